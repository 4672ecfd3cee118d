/*
 * Gives code typed access to the views of the bottom_dialog1 layout: three texts, a fourth text
 * view and an XListView. The constructor has mapBindings walk the inflated tree once and casts
 * each array slot into a public field. No variables or expressions are bound, so the dirty flag
 * only records whether the first binding pass is still pending. Every static inflate and bind path
 * ends in the constructor, after a check of the root tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.views.XListView;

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

public class BottomDialog1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so 6 slots are
        // needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_sk, 2);
        sViewsWithIds.put(R.id.tv_clean, 3);
        sViewsWithIds.put(R.id.tv_describ, 4);
        sViewsWithIds.put(R.id.lv, 5);
    }

    // views
    @NonNull
    public final XListView lv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvDescrib;
    @NonNull
    public final TextView tvSk;
    // runtime
    @NonNull
    private final LinearLayout mboundView0;
    // instance fields
    private long mDirtyFlags = -1L;
    public BottomDialog1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 6 views indexed by the slots above. Each cast below must match the view class
        // that the layout places at that slot, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lv = (XListView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root. Clearing its tag means a later bind on the same root fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvClean = (TextView) bindings[3];
        this.tvDescrib = (TextView) bindings[4];
        this.tvSk = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the starting -1L (all bits set) to the one bit this class uses.
            // requestRebind then schedules executeBindings.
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
        // There are no variables, so nothing is stored and every id reports true.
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
            // The flags are read and cleared under one lock, so an invalidateAll that runs after
            // this block leaves its bit set for a later pass. There are no views to update with
            // the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BottomDialog1Binding>inflate(inflater, R.layout.bottom_dialog1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach. The root's layout_ parameters are therefore
        // not resolved until a caller adds it to a container.
        return bind(inflater.inflate(R.layout.bottom_dialog1, null, false), bindingComponent);
    }

    @NonNull
    public static BottomDialog1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for bottom_dialog1 is accepted. A root from another layout throws,
        // and so does one this class has already bound, since the constructor cleared its tag.
        if (!"layout/bottom_dialog1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomDialog1Binding(bindingComponent, view);
    }
}
