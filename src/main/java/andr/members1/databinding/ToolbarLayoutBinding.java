/*
 * Binds the toolbar_layout layout: a Toolbar root holding three TextViews with ids back_tv,
 * title_tv and back_right_tv, each exposed as a public field. The static inflate methods either go
 * through DataBindingUtil or inflate the layout and hand it to bind, which checks the root's tag.
 * The constructor reads all four views from one mapped array by fixed index, clears the root's
 * marker tag, attaches itself to the root and marks itself dirty. mDirtyFlags, guarded by the
 * object's lock, is the only state that changes afterwards.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding for layout toolbar_layout.
 */
public class ToolbarLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which array index each field is read from in the
        // constructor. If an id is added or renumbered, the count passed to mapBindings must be
        // changed to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.back_right_tv, 3);
    }
    @NonNull
    public final TextView backRightTv;
    @NonNull
    public final TextView backTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Starts with all bits set, so the binding reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 plus the three mapped ids at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Index 3 is the back_right_tv entry; indices are not in field order, so each field must
        // match its sViewsWithIds slot.
        this.backRightTv = (TextView) bindings[3];
        this.backTv = (TextView) bindings[1];
        this.titleTv = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[0];
        // Only the root carried the layout marker tag; the three TextViews keep theirs.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock because executeBindings reads and zeroes the same field.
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
        // No variables are declared, so every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared in one locked step, so an invalidateAll arriving later is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarLayoutBinding>inflate(inflater, R.layout.toolbar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent; bind checks the tag before the binding is made.
        return bind(inflater.inflate(R.layout.toolbar_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root has "layout/toolbar_layout_0"; other views throw a
        // RuntimeException showing their real tag.
        if (!"layout/toolbar_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarLayoutBinding(bindingComponent, view);
    }
}
