/*
 * Wraps an inflated new_fragment_listview view tree and exposes a Tab, a SmartRefreshLayout, a
 * RecyclerView and tvNoData as typed fields. It binds no layout variables. Every inflate and bind
 * path ends in the constructor, which resolves the views by id, attaches the binding to the root
 * and schedules a rebind that only clears the dirty flag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
 * Binding for layout new_fragment_listview.
 */
public class NewFragmentListviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are tab 1, refreshLayout 2, recyclerview 3 and tv_no_data 4, with the root at 0,
        // giving an array size of 5.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvNoData;
    /**
     * Starts fully set, so pending work is reported from construction.
     */
    private long mDirtyFlags = -1L;

    public NewFragmentListviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Views come back in slot order. Each cast below requires the layout to declare the
        // matching type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding marker tag; the child views with ids have none to clear.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        // tab reads slot 1, which matches its entry in sViewsWithIds; the two must change
        // together.
        this.tab = (Tab) bindings[1];
        this.tvNoData = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone flag marks the layout as needing a pass.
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
        // There are no layout variables, so no id is accepted.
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
            // Clearing the flag here ends the pending state; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When a parent root is given with attachToRoot true, the inflated tree is added to it.
        return DataBindingUtil.<NewFragmentListviewBinding>inflate(inflater, R.layout.new_fragment_listview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then calls bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.new_fragment_listview, null, false), bindingComponent);
    }

    @NonNull
    public static NewFragmentListviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentListviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag mismatch, including a null tag, raises a RuntimeException that shows the actual
        // tag.
        if (!"layout/new_fragment_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentListviewBinding(bindingComponent, view);
    }
}
