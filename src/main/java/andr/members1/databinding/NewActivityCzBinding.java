/*
 * Holds typed references to the views of the new_activity_cz layout so callers can reach them
 * without lookups. The static inflate and bind factories create the layout or check a view's tag,
 * then call the constructor. The constructor walks the view tree once through mapBindings into a
 * 28-slot array and copies each slot into a field. The layout declares no variables or
 * expressions, so the dirty-flag methods only set and clear a pending flag, and executeBindings
 * writes nothing to the views.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MoneyEditText;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewActivityCzBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 8 to 27 are found
     * by id here, while slots 0 to 7 are views the constructor reads by index and whose tags it
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.choose_hy_frame, 9);
        sViewsWithIds.put(R.id.ll_hy_item, 10);
        sViewsWithIds.put(R.id.img_icon, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.img_delete, 13);
        sViewsWithIds.put(R.id.tv_money, 14);
        sViewsWithIds.put(R.id.tv_choose, 15);
        sViewsWithIds.put(R.id.tv1, 16);
        sViewsWithIds.put(R.id.etPrice1, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.etPrice2, 19);
        sViewsWithIds.put(R.id.tvPrice, 20);
        sViewsWithIds.put(R.id.tvPayMode, 21);
        sViewsWithIds.put(R.id.tvSeller, 22);
        sViewsWithIds.put(R.id.tv_remark, 23);
        sViewsWithIds.put(R.id.dt_remark, 24);
        sViewsWithIds.put(R.id.check_print, 25);
        sViewsWithIds.put(R.id.check_msg, 26);
        sViewsWithIds.put(R.id.btn, 27);
    }
    // views
    @NonNull
    public final Button btn;
    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final CheckBox checkPrint;
    @NonNull
    public final FrameLayout chooseHyFrame;
    @NonNull
    public final EditText dtRemark;
    @NonNull
    public final MoneyEditText etPrice1;
    @NonNull
    public final MoneyEditText etPrice2;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llHjje;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSeller;
    @NonNull
    public final LinearLayout llZffs;
    @NonNull
    public final LinearLayout llZfje;
    @NonNull
    public final LinearLayout llZsje;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayMode;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSeller;

    public NewActivityCzBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 28 covers slots 0 to 27. Each field below is cast from its slot, so a layout
        // that puts a view of a different class at a slot fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[27];
        this.checkMsg = (CheckBox) bindings[26];
        this.checkPrint = (CheckBox) bindings[25];
        this.chooseHyFrame = (FrameLayout) bindings[9];
        this.dtRemark = (EditText) bindings[24];
        this.etPrice1 = (MoneyEditText) bindings[17];
        this.etPrice2 = (MoneyEditText) bindings[19];
        this.imgDelete = (ImageView) bindings[13];
        this.imgIcon = (ImageView) bindings[11];
        this.llHjje = (LinearLayout) bindings[4];
        // Views in slots 0 to 7 are found through their tag during mapping. Setting the tag to
        // null once the view is captured means a later getTag on it returns null.
        this.llHjje.setTag(null);
        this.llHyItem = (LinearLayout) bindings[10];
        this.llRemark = (LinearLayout) bindings[7];
        this.llRemark.setTag(null);
        this.llSeller = (LinearLayout) bindings[6];
        this.llSeller.setTag(null);
        this.llZffs = (LinearLayout) bindings[5];
        this.llZffs.setTag(null);
        this.llZfje = (LinearLayout) bindings[2];
        this.llZfje.setTag(null);
        this.llZsje = (LinearLayout) bindings[3];
        this.llZsje.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tab = (Tab) bindings[8];
        this.tv1 = (TextView) bindings[16];
        this.tv2 = (TextView) bindings[18];
        this.tvChoose = (TextView) bindings[15];
        this.tvMoney = (TextView) bindings[14];
        this.tvName = (TextView) bindings[12];
        this.tvPayMode = (TextView) bindings[21];
        this.tvPrice = (TextView) bindings[20];
        this.tvRemark = (TextView) bindings[23];
        this.tvSeller = (TextView) bindings[22];
        // setRootTag stores this binding on the root view so DataBindingUtil can find it from the
        // view later. invalidateAll then marks the binding dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was installed through
        // DataBindingUtil.setDefaultComponent, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding it built for the new view.
        return (NewActivityCzBinding)DataBindingUtil.<NewActivityCzBinding>inflate(inflater, R.layout.new_activity_cz, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against a parent. The result still passes through bind's tag check.
        return bind(inflater.inflate(R.layout.new_activity_cz, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivityCzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityCzBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/new_activity_cz_0. Any other view,
        // including one with a null tag, fails here rather than with a cast error inside the
        // constructor.
        if (!"layout/new_activity_cz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityCzBinding(bindingComponent, view);
    }
}
