/*
 * Binds the activity_integral_clear layout: a refreshable list whose layout manager, item
 * decoration, adapter, refresh listener and load-more listener are variables passed to
 * BindingUtils helpers. Each setter stores its value, raises its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under a lock and calls only the
 * helpers whose bit, or the full-invalidation bit 0x40, is set; then it runs the included toolbar
 * binding. The toolbar is also watched as local field 0, so a change there sets bit 0x1 and
 * triggers a rebind. Instances come from the inflate and bind factories, which check the root
 * view's tag.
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

public class ActivityIntegralClearBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, smartLayout at 1, recycler at 2 and the toolbar include at 3.
        // Every view carries a binding, which is why no id-only table is built.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout clRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @Nullable
    public final andr.members1.databinding.ToolbarBinding toolbar;
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefresh;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mOnLoadMore;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public ActivityIntegralClearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, namely the toolbar at local id 0, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        this.toolbar = (andr.members1.databinding.ToolbarBinding) bindings[3];
        // Makes the toolbar a child binding, so it is invalidated, checked for pending work and
        // executed along with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Full invalidation here makes the first pass call all five helpers, passing null for any
        // variable not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x40, so after this call all
                // helpers rerun with the current values.
                mDirtyFlags = 0x40L;
        }
        // Invalidation cascades to the toolbar, so its bindings are recomputed on the same rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 54 onRefresh, 41 manager, 32 itemDecoration, 52 onLoadMore, 6 adapter
        if (54 == variableId) {
            setOnRefresh((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (41 == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (32 == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (52 == variableId) {
            setOnLoadMore((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (6 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            // Ids that belong to none of the five variables are refused, and the caller sees
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            // Each setter owns one bit: onRefresh 0x2, manager 0x4, itemDecoration 0x8, onLoadMore
            // 0x10 and adapter 0x20. This lets executeBindings call only the matching helper.
            mDirtyFlags |= 0x2L;
        }
        // Observers of variable id 54 are notified before the rebind is scheduled. The other
        // setters do the same with their own ids.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setOnLoadMore(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in none of the executeBindings masks, so a toolbar change
                    // only triggers a pass that reruns the toolbar binding. Returning true is what
                    // requests that rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter racing with this pass raises bits
            // for the next rebind rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // For example, after only setManager, dirtyFlags is 0x4. 0x4 & 0x44 is nonzero, while
        // 0x48, 0x60, 0x42 and 0x50 each give zero, so only the layout manager is reapplied.
        if ((dirtyFlags & 0x44L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs whenever itemDecoration is set or everything is invalidated, each time with the
            // current decoration value.
            andr.members2.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // The refresh and load-more listeners go to smartLayout, while the other three variables
        // go to recycler.
        if ((dirtyFlags & 0x42L) != 0) {
            andr.members2.utils.BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            andr.members2.utils.BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        // The toolbar binding executes after this layout's own views, on every pass, whatever bits
        // were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): onRefresh
        flag 2 (0x4L): manager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): onLoadMore
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/

    @NonNull
    public static ActivityIntegralClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIntegralClearBinding) DataBindingUtil.inflate(inflater, R.layout.activity_integral_clear, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIntegralClearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralClearBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below also
        // applies to this path.
        return bind(inflater.inflate(R.layout.activity_integral_clear, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIntegralClearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntegralClearBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other view, including one from a different
        // layout, throws with its actual tag in the message.
        if (!"layout/activity_integral_clear_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralClearBinding(bindingComponent, view);
    }
}
