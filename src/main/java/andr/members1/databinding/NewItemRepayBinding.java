/*
 * Wraps the new_item_repay layout, whose ConstraintLayout root holds two LinearLayout rows and
 * four text views. The class only exposes those views as fields. No variable is declared, and
 * executeBindings sets no content, only clearing the dirty flags. The root is the single view
 * found by its binding tag, and the other six are found by ID through sViewsWithIds. The static
 * inflate and bind methods are how an instance is made, and bind throws unless the root carries
 * this layout's tag.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewItemRepayBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llItem1;
    @NonNull
    public final LinearLayout llItem2;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvMoney1;
    @NonNull
    public final TextView tvMoney2;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    /**
     * -1 sets all bits, so hasPendingBindings is true until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ll_item1, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_money1, 3);
        sViewsWithIds.put(R.id.ll_item2, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_money2, 6);
    }

    public NewItemRepayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers slots 0 to 6. Each cast depends on the view type the layout declares
        // at that ID.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llItem1 = (LinearLayout) bindings[1];
        this.llItem2 = (LinearLayout) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding marker. Afterwards the root's tag is null, so bind will no
        // longer accept this view.
        this.mboundView0.setTag(null);
        this.tvMoney1 = (TextView) bindings[3];
        this.tvMoney2 = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[5];
        this.tvType = (TextView) bindings[2];
        setRootTag(root);
        // Queues one pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the next
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because the layout has no variables
        // to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock is all a rebind does for this layout.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewItemRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates new_item_repay under root, attaching it when attachToRoot is
        // true, and returns the binding created for it.
        return (NewItemRepayBinding) DataBindingUtil.inflate(inflater, R.layout.new_item_repay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewItemRepayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.new_item_repay, null, false), bindingComponent);
    }

    @NonNull
    public static NewItemRepayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemRepayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag string names this layout's root. A view from another layout, or a root already
        // bound, fails and raises RuntimeException with the tag it found.
        if ("layout/new_item_repay_0".equals(view.getTag())) {
            return new NewItemRepayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
