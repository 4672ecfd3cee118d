/*
 * Holds references to the four TextViews of the item_generalize_earning_withdraw_day layout, used
 * for name, pay type, money and time, under a LinearLayout root. The layout binds no variables, so
 * executeBindings only clears the dirty flags, and code holding the binding fills the views
 * through the public fields. Instances come from the inflate overloads or from bind, which refuses
 * a view without the layout's marker tag. The constructor resolves the views once, so the fields
 * stay valid for the life of the binding.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout item_generalize_earning_withdraw_day.
 */
public class ItemGeneralizeEarningWithdrawDayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 4, in the order the constructor casts them; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_pay_type, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvTime;
    /**
     * Every bit starts set, so the binding is dirty from creation.
     */
    private long mDirtyFlags = -1L;

    public ItemGeneralizeEarningWithdrawDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 covers the root plus four id-mapped text views; adding an id here means raising
        // this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared after lookup, so it is not carried past construction.
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvName = (TextView) bindings[1];
        this.tvPayType = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[4];
        setRootTag(root);
        // Queues the first rebind, which does nothing more than clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true only between invalidateAll and the rebind that clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognized, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a concurrent invalidate from
            // being missed.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding built for this
        // layout.
        return DataBindingUtil.<ItemGeneralizeEarningWithdrawDayBinding>inflate(inflater, R.layout.item_generalize_earning_withdraw_day, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.item_generalize_earning_withdraw_day, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGeneralizeEarningWithdrawDayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout, or one with no tag, throws before any binding is built.
        if (!"layout/item_generalize_earning_withdraw_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGeneralizeEarningWithdrawDayBinding(bindingComponent, view);
    }
}
