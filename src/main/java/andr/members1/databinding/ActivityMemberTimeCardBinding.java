/*
 * Gives typed access to an inflated activity_member_time_card layout: its ListView and the binding
 * of an included toolbar layout. The constructor maps three slots (root, toolbar include, list),
 * adopts the toolbar binding as a child and stores itself on the root. Invalidate, the pending
 * check and execute each forward to the toolbar binding, so parent and child refresh together.
 * mDirtyFlags uses 0x2 for a full invalidate and 0x1 for a change the toolbar reports.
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
import android.widget.ListView;

/**
 * Binding for layout activity_member_time_card.
 */
public class ActivityMemberTimeCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Records that the root, slot 0, includes the toolbar layout under the name "toolbar" in
        // slot 1. Slot 2 comes from R.id.recycler below, giving the 3 slots the constructor
        // requests.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ListView recycler;
    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * All bits set at first, so hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberTimeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the toolbar binding, which later reaches
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (ListView) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes the toolbar binding treat this one as its container, so its rebind requests are
        // routed through the parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, leaving 0x1 free to mark toolbar changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its views are rebound in the same pass as the
        // parent's.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts, even when this binding's own flags are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the toolbar, is the only observed field; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty: flags of 0x2 left by invalidateAll become 0x3,
        // and returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a concurrent change from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, since only the child has views that need work.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityMemberTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberTimeCardBinding>inflate(inflater, R.layout.activity_member_time_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberTimeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberTimeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then sends the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_member_time_card, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberTimeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberTimeCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag is not that of this layout's root.
        if (!"layout/activity_member_time_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberTimeCardBinding(bindingComponent, view);
    }
}
