/*
 * Binds the hyczmodule_bottom_dialog2 layout: a LinearLayout root with four TextViews and a
 * RecyclerView, all found by id and exposed to the caller. No variables or includes exist, so the
 * only state is one dirty bit that the constructor sets through invalidateAll and executeBindings
 * clears. The static inflate overloads create the view tree and bind wraps an existing one; both
 * check the root's marker tag before the constructor maps the views.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout hyczmodule_bottom_dialog2.
 */
public class HyczmoduleBottomDialog2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 5 to the five view ids; the constructor reads exactly these indexes,
        // so the numbers here and there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_num, 1);
        sViewsWithIds.put(R.id.tv_count_num, 2);
        sViewsWithIds.put(R.id.tv_clean, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvCountNum;
    @NonNull
    public final TextView tvTypeNum;
    private long mDirtyFlags = -1L;

    public HyczmoduleBottomDialog2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, and 1 to 5 are the views in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears only the root's marker tag once mapping is done; the id'd views need no tag
        // cleared.
        this.mboundView0.setTag(null);
        // The RecyclerView is exposed as is; it gets no adapter or layout manager from this class.
        this.recycler = (RecyclerView) bindings[5];
        this.tvCancel = (TextView) bindings[4];
        this.tvClean = (TextView) bindings[3];
        this.tvCountNum = (TextView) bindings[2];
        this.tvTypeNum = (TextView) bindings[1];
        setRootTag(root);
        // Marks the single bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is the single bit 0x1, assigned under the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidation and the pass that clears it, since nothing else
            // sets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock is the whole pass, because no view here is set from data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HyczmoduleBottomDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyczmoduleBottomDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns this binding for it.
        return DataBindingUtil.<HyczmoduleBottomDialog2Binding>inflate(inflater, R.layout.hyczmodule_bottom_dialog2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyczmoduleBottomDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyczmoduleBottomDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and hands the tree to bind.
        return bind(inflater.inflate(R.layout.hyczmodule_bottom_dialog2, null, false), bindingComponent);
    }

    @NonNull
    public static HyczmoduleBottomDialog2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyczmoduleBottomDialog2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/hyczmodule_bottom_dialog2_0", null included, makes bind
        // throw.
        if (!"layout/hyczmodule_bottom_dialog2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyczmoduleBottomDialog2Binding(bindingComponent, view);
    }
}
