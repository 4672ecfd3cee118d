/*
 * Binds the views of the syks_fragment layout to typed public fields through the same path as the
 * other binding class: inflate or bind checks the layout tag, and the constructor maps 25 slots
 * with mapBindings and casts each slot to its field. Two fields, edYhje and tvPrice, are typed as
 * MoneyEditText1. Slots 0 to 7 have no entry in the id table, and the constructor clears the tag
 * on each of them after reading it. No variables or observed fields exist, so the flag methods
 * only track and clear pending state under the instance lock.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.MoneyEditText1;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SyksFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only slots 8 to 24 are reached by id. Slots 0 to 7 (the root, mboundView1, llXfje,
     * layoutItems, llYc1, llYc2, llJfbl and llRemark) are absent here and are read by index in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPrice1, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.ll_ptjz, 10);
        sViewsWithIds.put(R.id.fllv, 11);
        sViewsWithIds.put(R.id.tv_yhq, 12);
        sViewsWithIds.put(R.id.ed_yhje, 13);
        sViewsWithIds.put(R.id.tvjfbl, 14);
        sViewsWithIds.put(R.id.tv_get_jf, 15);
        sViewsWithIds.put(R.id.ll_seller, 16);
        sViewsWithIds.put(R.id.tvSeller, 17);
        sViewsWithIds.put(R.id.imageView1, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
        sViewsWithIds.put(R.id.dt_remark, 20);
        sViewsWithIds.put(R.id.check_print, 21);
        sViewsWithIds.put(R.id.check_msg, 22);
        sViewsWithIds.put(R.id.tv_yfje, 23);
        sViewsWithIds.put(R.id.btn, 24);
    }
    // views
    @NonNull
    public final Button btn;
    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final CheckBox checkPrint;
    @NonNull
    public final EditText dtRemark;
    @NonNull
    public final MoneyEditText1 edYhje;
    @NonNull
    public final LinearLayout fllv;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LinearLayout layoutItems;
    @NonNull
    public final LinearLayout llJfbl;
    @NonNull
    public final LinearLayout llPtjz;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSeller;
    @NonNull
    public final LinearLayout llXfje;
    @NonNull
    public final LinearLayout llYc1;
    @NonNull
    public final LinearLayout llYc2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView tvGetJf;
    @NonNull
    public final MoneyEditText1 tvPrice;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView tvYfje;
    @NonNull
    public final TextView tvYhq;
    @NonNull
    public final TextView tvjfbl;

    public SyksFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 25 spans slots 0 to 24; it must exceed the largest index used, which is 24
        // for btn.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[24];
        this.checkMsg = (CheckBox) bindings[22];
        this.checkPrint = (CheckBox) bindings[21];
        this.dtRemark = (EditText) bindings[20];
        this.edYhje = (MoneyEditText1) bindings[13];
        this.fllv = (LinearLayout) bindings[11];
        this.imageView1 = (ImageView) bindings[18];
        this.layoutItems = (LinearLayout) bindings[3];
        // Each view in slots 0 to 7 has its tag set to null after mapping, while views found by id
        // keep whatever tag they had.
        this.layoutItems.setTag(null);
        this.llJfbl = (LinearLayout) bindings[6];
        this.llJfbl.setTag(null);
        this.llPtjz = (LinearLayout) bindings[10];
        this.llRemark = (LinearLayout) bindings[7];
        this.llRemark.setTag(null);
        this.llSeller = (LinearLayout) bindings[16];
        this.llXfje = (LinearLayout) bindings[2];
        this.llXfje.setTag(null);
        this.llYc1 = (LinearLayout) bindings[4];
        this.llYc1.setTag(null);
        this.llYc2 = (LinearLayout) bindings[5];
        this.llYc2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGetJf = (TextView) bindings[15];
        this.tvPrice = (MoneyEditText1) bindings[9];
        this.tvPrice1 = (TextView) bindings[8];
        this.tvRemark = (TextView) bindings[19];
        this.tvSeller = (TextView) bindings[17];
        this.tvYfje = (TextView) bindings[23];
        this.tvYhq = (TextView) bindings[12];
        this.tvjfbl = (TextView) bindings[14];
        // Records this binding on the root only after every field is assigned, then forces an
        // initial rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 0 alone, so any earlier bits are dropped before the
            // rebind request.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; the lock pairs this read with the writes
            // in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every variable id and value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically; no view is updated afterwards because no binding
        // expressions exist.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static SyksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SyksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the syks_fragment layout under the optional parent and returns
        // its binding; attachToRoot decides whether the new tree is added to that parent.
        return (SyksFragmentBinding)DataBindingUtil.<SyksFragmentBinding>inflate(inflater, andr.members1.R.layout.syks_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SyksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the unattached root to bind, which checks the tag.
        return bind(inflater.inflate(andr.members1.R.layout.syks_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SyksFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SyksFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the root of this layout. A null or different tag throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/syks_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SyksFragmentBinding(bindingComponent, view);
    }
}
