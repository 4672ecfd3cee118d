/*
 * Gives typed access to the views of the activity_generalize_my_earnings layout: a Tab, three
 * LinearLayout rows and four TextViews. The constructor asks mapBindings for nine slots, slot 0
 * for the root and slots 1 to 8 from the id table below, then casts each slot into its field. With
 * no layout variables, the binding only keeps a one-bit dirty flag, which invalidateAll sets and
 * executeBindings clears. inflate and bind are the entry points, and bind throws unless the view
 * carries this layout's tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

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
 * Binding for layout activity_generalize_my_earnings.
 */
public class ActivityGeneralizeMyEarningsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: the layout has no included layouts, so no nested bindings are built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids mapped to slots 1 to 8. Slot 0 is the root, so the count passed to mapBindings
        // is 9; adding an id here needs that count and the casts updated to match.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.ll_total_earning, 3);
        sViewsWithIds.put(R.id.tv_total_earning, 4);
        sViewsWithIds.put(R.id.ll_total_withdraw, 5);
        sViewsWithIds.put(R.id.tv_total_withdraw, 6);
        sViewsWithIds.put(R.id.ll_my_client, 7);
        sViewsWithIds.put(R.id.tv_withdraw, 8);
    }
    @NonNull
    public final LinearLayout llMyClient;
    @NonNull
    public final LinearLayout llTotalEarning;
    @NonNull
    public final LinearLayout llTotalWithdraw;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTotalEarning;
    @NonNull
    public final TextView tvTotalWithdraw;
    @NonNull
    public final TextView tvWithdraw;
    /**
     * Starts with all bits set; the constructor's call to invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGeneralizeMyEarningsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the array by walking the view tree. The casts rely on the table above, for example
        // R.id.ll_my_client maps to 7 and slot 7 is cast to LinearLayout, so a mismatched index
        // gives a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llMyClient = (LinearLayout) bindings[7];
        this.llTotalEarning = (LinearLayout) bindings[3];
        this.llTotalWithdraw = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, so a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[1];
        this.tvMoney = (TextView) bindings[2];
        this.tvTotalEarning = (TextView) bindings[4];
        this.tvTotalWithdraw = (TextView) bindings[6];
        this.tvWithdraw = (TextView) bindings[8];
        setRootTag(root);
        // Schedules the first rebind and leaves hasPendingBindings true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Taken under the same lock that executeBindings uses to read and clear the flag.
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
        // This layout declares no variables, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGeneralizeMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizeMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGeneralizeMyEarningsBinding>inflate(inflater, R.layout.activity_generalize_my_earnings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGeneralizeMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizeMyEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_generalize_my_earnings, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGeneralizeMyEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizeMyEarningsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag to equal this layout's name with suffix _0. Any other tag, or
        // none, raises a RuntimeException that includes the tag seen.
        if (!"layout/activity_generalize_my_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGeneralizeMyEarningsBinding(bindingComponent, view);
    }
}
