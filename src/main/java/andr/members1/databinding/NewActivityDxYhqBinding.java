/*
 * Holds typed references to the views of the new_activity_dx_yhq layout and fills two date labels
 * on each full rebind. The static factories inflate the layout or tag-check a view, then call the
 * constructor. The constructor maps the tree once into a 22-slot array and copies the slots into
 * fields. Bit 0 of mDirtyFlags is the only flag; it is set at construction and by invalidateAll.
 * executeBindings consumes that bit and writes the start and end date texts.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewActivityDxYhqBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 9 to 21 are resolved by id. Slots 0 to 8 hold tag-found views, including the date
     * labels at slots 5 and 7 that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.ll_hy_choose, 10);
        sViewsWithIds.put(R.id.tv_member_num, 11);
        sViewsWithIds.put(R.id.tvPrice1, 12);
        sViewsWithIds.put(R.id.ed_price, 13);
        sViewsWithIds.put(R.id.ed_limit, 14);
        sViewsWithIds.put(R.id.tvRemark, 15);
        sViewsWithIds.put(R.id.etRemark, 16);
        sViewsWithIds.put(R.id.tvStartDate1, 17);
        sViewsWithIds.put(R.id.tvEndStart1, 18);
        sViewsWithIds.put(R.id.tvPhone, 19);
        sViewsWithIds.put(R.id.cb_zfb, 20);
        sViewsWithIds.put(R.id.btnCommit, 21);
    }
    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final CheckBox cbZfb;
    @NonNull
    public final MoneyEditText edLimit;
    @NonNull
    public final MoneyEditText edPrice;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout llBegin;
    @NonNull
    public final LinearLayout llEndStartDate;
    @NonNull
    public final LinearLayout llHyChoose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvEndStart1;
    @NonNull
    public final TextView tvEndStartDate;
    @NonNull
    public final TextView tvMemberNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartDate1;

    public NewActivityDxYhqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 22 covers slots 0 to 21. The casts below fail if the layout places a view of
        // another class at one of these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[21];
        this.cbZfb = (CheckBox) bindings[20];
        this.edLimit = (MoneyEditText) bindings[14];
        this.edPrice = (MoneyEditText) bindings[13];
        this.etRemark = (EditText) bindings[16];
        this.llBegin = (LinearLayout) bindings[4];
        this.llBegin.setTag(null);
        this.llEndStartDate = (LinearLayout) bindings[6];
        this.llEndStartDate.setTag(null);
        this.llHyChoose = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tab = (Tab) bindings[9];
        this.tvEndStart1 = (TextView) bindings[18];
        // This label sits in a tag-found slot because executeBindings sets its text. Its tag is
        // cleared once the view is captured.
        this.tvEndStartDate = (TextView) bindings[7];
        this.tvEndStartDate.setTag(null);
        this.tvMemberNum = (TextView) bindings[11];
        this.tvPhone = (TextView) bindings[19];
        this.tvPrice1 = (TextView) bindings[12];
        this.tvRemark = (TextView) bindings[15];
        this.tvStartDate = (TextView) bindings[5];
        this.tvStartDate.setTag(null);
        this.tvStartDate1 = (TextView) bindings[17];
        setRootTag(root);
        // Because this sets bit 0, the first executeBindings run fills both date labels.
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
        // Example: the constructor leaves 0x1, so the first pass sets tvStartDate from
        // Utils.getNowDate() and tvEndStartDate from Utils.getNextYearDate(). A later pass without
        // invalidateAll sees 0 and leaves both labels untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndStartDate, Utils.getNextYearDate());
            TextViewBindingAdapter.setText(this.tvStartDate, Utils.getNowDate());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding created for it.
        return (NewActivityDxYhqBinding)DataBindingUtil.<NewActivityDxYhqBinding>inflate(inflater, R.layout.new_activity_dx_yhq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then routes the view through bind so
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.new_activity_dx_yhq, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivityDxYhqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityDxYhqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the tag layout/new_activity_dx_yhq_0. Any other
        // view fails here before the constructor casts its children.
        if (!"layout/new_activity_dx_yhq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityDxYhqBinding(bindingComponent, view);
    }
}
