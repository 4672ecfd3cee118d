/*
 * Binds the activity_generalize_account screen to a single nullable click listener shared by two
 * RTextViews, tvGetAuthCode and tvSave. The remaining views, edit fields, a Tab and a TextView,
 * are exposed for lookup only, and no value is bound to them. setOnClick stores the listener, sets
 * bit 0x1 and schedules a rebind. executeBindings gives the listener to both views when that bit
 * or the full-refresh bit 0x2 is set.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityGeneralizeAccountBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views are placed in slots 3 to 8, after the root and the two views found by binding
     * tags in slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.et_bank_name, 4);
        sViewsWithIds.put(R.id.et_bank_code, 5);
        sViewsWithIds.put(R.id.et_bank_people, 6);
        sViewsWithIds.put(R.id.et_auth_code, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
    }

    // views
    @NonNull
    public final android.widget.EditText etAuthCode;
    @NonNull
    public final android.widget.EditText etBankCode;
    @NonNull
    public final android.widget.EditText etBankName;
    @NonNull
    public final android.widget.EditText etBankPeople;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final andr.members1.widget.Tab tab;
    @NonNull
    public final ruffian.library.widget.RTextView tvGetAuthCode;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final ruffian.library.widget.RTextView tvSave;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    /**
     * No fields are observed, hence 0, and mapBindings returns nine slots. Only the three tagged
     * views have their tags cleared, and invalidateAll queues the first pass.
     */
    public ActivityGeneralizeAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etAuthCode = (android.widget.EditText) bindings[7];
        this.etBankCode = (android.widget.EditText) bindings[5];
        this.etBankName = (android.widget.EditText) bindings[4];
        this.etBankPeople = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (andr.members1.widget.Tab) bindings[3];
        this.tvGetAuthCode = (ruffian.library.widget.RTextView) bindings[1];
        this.tvGetAuthCode.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[8];
        this.tvSave = (ruffian.library.widget.RTextView) bindings[2];
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, so the next pass assigns the listener even if setOnClick was
     * never called, in which case both views get null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 2 is accepted and cast to OnClickListener, so a value of another type
     * throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Writes the field before the bit so the scheduled pass reads it; every call marks the binding
     * dirty, even with the same listener.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * There are no cases: nothing is observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the bits in one lock. Example: setOnClick alone leaves 0x1, and 0x1 & 0x3
     * is nonzero, so both views get the listener; with no bit set the pass does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener OnClick = mOnClick;

        if ((dirtyFlags & 0x3L) != 0) {
            this.tvGetAuthCode.setOnClickListener(OnClick);
            this.tvSave.setOnClickListener(OnClick);
        }
    }

    @NonNull
    public static ActivityGeneralizeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate attaches the new views to root only when attachToRoot is true and
     * returns their binding.
     */
    @NonNull
    public static ActivityGeneralizeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGeneralizeAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_generalize_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGeneralizeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGeneralizeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_generalize_account, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGeneralizeAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root tag equals layout/activity_generalize_account_0, so
     * a view from another layout, or an untagged one, is rejected.
     */
    @NonNull
    public static ActivityGeneralizeAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_generalize_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGeneralizeAccountBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
