/*
 * Gives typed access to the views of a search-list layout: a Tab header and one item row with an
 * icon, a name and an amount. Nothing is bound by expression, so the class only maps views and
 * tracks a single dirty bit. The static inflate and bind methods create it, and the constructor
 * fills the fields from mapBindings. The first executeBindings pass then clears the flag without
 * touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout new_activity_search_listview6.
 */
public class NewActivitySearchListview6Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five children are found by id and stored at slots 1 to 5. Slot 0 is the root, found
        // by its binding tag.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.ll_hy_item, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
    }
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    private long mDirtyFlags = -1L;

    public NewActivitySearchListview6Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots, 0 to 5, matching the map above. The casts assume the layout has
        // those view types at those ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[3];
        this.llHyItem = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[1];
        this.tvMoney = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        // Lets this binding be recovered from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag bit, and when set it means a full pass is still owed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs, whether after construction or after any later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing outside this binding can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock. With nothing to bind, the pass
            // ends here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewActivitySearchListview6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return DataBindingUtil.<NewActivitySearchListview6Binding>inflate(inflater, R.layout.new_activity_search_listview6, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview6Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.new_activity_search_listview6, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview6Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException
        // naming that tag.
        if (!"layout/new_activity_search_listview6_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivitySearchListview6Binding(bindingComponent, view);
    }
}
