/*
 * Gives a filter screen access to its views and attaches one shared click listener to six of them:
 * btn, tvClean, llGys, llShop, llBegin and llEnd. The listener is the only variable. setOnClick
 * sets bit 0x1 and requests a rebind, and executeBindings applies the listener to all six views
 * when that bit or the full-refresh bit 0x2 is set. The static inflate and bind methods create
 * instances, and bind checks the root's layout tag first.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityKcFilterBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 16 come from these ids; they include etBillno and the text views the screen reads
     * or fills itself, which the binding exposes but never writes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.frame_title_container, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_gys, 11);
        sViewsWithIds.put(R.id.tv_shop, 12);
        sViewsWithIds.put(R.id.tv_billno, 13);
        sViewsWithIds.put(R.id.et_billno, 14);
        sViewsWithIds.put(R.id.tv_begin, 15);
        sViewsWithIds.put(R.id.tv_end, 16);
    }

    public final TextView btn;
    public final EditText etBillno;
    public final LinearLayout frameTitleContainer;
    public final LinearLayout llBegin;
    public final LinearLayout llBillid;
    public final LinearLayout llEnd;
    public final LinearLayout llGys;
    public final LinearLayout llShop;
    private final LinearLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    public final TextView tvBegin;
    public final TextView tvBillno;
    public final TextView tvClean;
    public final TextView tvEnd;
    public final TextView tvGys;
    public final TextView tvShop;
    public final TextView tvTitle;
    // variables.
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public ActivityKcFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 17-slot array holds tagged views in slots 0 to 7 and the id-mapped views in 8 to 16,
        // matching the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[7];
        // Views found by their binding tag have the tag cleared once located; id-mapped views keep
        // theirs.
        this.btn.setTag(null);
        this.etBillno = (EditText) bindings[14];
        this.frameTitleContainer = (LinearLayout) bindings[9];
        this.llBegin = (LinearLayout) bindings[5];
        this.llBegin.setTag(null);
        this.llBillid = (LinearLayout) bindings[4];
        this.llBillid.setTag(null);
        this.llEnd = (LinearLayout) bindings[6];
        this.llEnd.setTag(null);
        this.llGys = (LinearLayout) bindings[2];
        this.llGys.setTag(null);
        this.llShop = (LinearLayout) bindings[3];
        this.llShop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.tvBegin = (TextView) bindings[15];
        this.tvBillno = (TextView) bindings[13];
        this.tvClean = (TextView) bindings[1];
        this.tvClean.setTag(null);
        this.tvEnd = (TextView) bindings[16];
        this.tvGys = (TextView) bindings[11];
        this.tvShop = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[10];
        setRootTag(root);
        // Forces the first pass, which applies whatever listener is set at that moment, null if
        // setOnClick has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the single mask 0x3 in executeBindings, so this bit alone
                // reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the only id accepted; any other id returns false without storing anything.
        if (50 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 under the lock, notifies id 50, then requests the rebind
     * that applies it.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a setOnClick made during this pass
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // All six views get the same listener, so the handler must tell them apart by the view it
        // receives; a null listener leaves every one of them without a click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btn.setOnClickListener(onClick);
            this.llBegin.setOnClickListener(onClick);
            this.llEnd.setOnClickListener(onClick);
            this.llGys.setOnClickListener(onClick);
            this.llShop.setOnClickListener(onClick);
            this.tvClean.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityKcFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityKcFilterBinding>inflate(inflater, R.layout.activity_kc_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKcFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_kc_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityKcFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of building a binding
        // over the wrong views.
        if (!"layout/activity_kc_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKcFilterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
