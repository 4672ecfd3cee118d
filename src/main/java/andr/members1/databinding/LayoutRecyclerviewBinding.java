/*
 * Binds a layout of a LinearLayout root, a SmartRefreshLayout and a RecyclerView to five settable
 * values: a layout manager, an item decoration, an adapter, and refresh and load-more listeners.
 * Each setter stores its value, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and passes only the changed values to
 * BindingUtils. The static inflate and bind methods all end in the constructor, which marks
 * everything dirty so the first pass applies all five values, nulls included.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.utils.BindingUtils;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LayoutRecyclerviewBinding extends ViewDataBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smratLayout;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private OnRefreshListener mOnRefresh;
    /**
     * Bit set of values not yet pushed to the views. It starts as all ones so the first
     * executeBindings applies every value. Bits 0 to 4 belong to the setters in the order they are
     * declared, and bit 5 (0x20) marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecyclerviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are collected: index 0 is the root, 1 is the refresh layout and 2 is the
        // recycler, and the casts below depend on that index assignment.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag((Object) null);
        this.smratLayout = (SmartRefreshLayout) bindings[1];
        this.smratLayout.setTag((Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 0x20, which every mask in executeBindings
            // includes, so all five values are reapplied. Any pending single bits are dropped,
            // because this bit already covers them.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unmatched id returns false and changes nothing. For a matched id, a value of the
        // wrong type throws ClassCastException before its setter runs.
        if (54 == variableId) {
            this.setOnRefresh((OnRefreshListener) variable);
        } else if (41 == variableId) {
            this.setManager((RecyclerView.LayoutManager) variable);
        } else if (32 == variableId) {
            this.setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (52 == variableId) {
            this.setOnLoadMore((OnLoadMoreListener) variable);
        } else if (6 == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnRefresh(@Nullable OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        // The field is written before the dirty bit is raised and the rebind requested. The other
        // four setters repeat this pattern with bits 0x2, 0x4, 0x8 and 0x10.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call registers 0 of them, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter that runs after this point
        // raises its bit again and is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRefreshListener onRefresh = mOnRefresh;
        RecyclerView.LayoutManager manager = mManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        OnLoadMoreListener onLoadMore = mOnLoadMore;
        RecyclerView.Adapter adapter = mAdapter;
        // Each call is masked by its own bit plus 0x20. Example: after only setManager, dirtyFlags
        // is 0x2, so 0x2 & 0x22 is nonzero and the manager is applied, while 0x2 & 0x24 is zero
        // and the decoration call is skipped. On the recycler the calls run manager, then
        // decoration, then adapter.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingUtils.setOnRefreshListener(this.smratLayout, onRefresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingUtils.setOnLoadListener(this.smratLayout, onLoadMore);
        }
    }

    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutRecyclerviewBinding) DataBindingUtil.<LayoutRecyclerviewBinding>inflate(inflater, R.layout.layout_recyclerview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's tag check still applies.
        return bind(inflater.inflate(R.layout.layout_recyclerview, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag marks this layout is accepted. Any other view, including one with
        // no tag, throws before a binding is created.
        if (!"layout/layout_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRecyclerviewBinding(bindingComponent, view);
    }
    /* flag mapping
   flag 0 (0x1L): onRefresh
   flag 1 (0x2L): Manager
   flag 2 (0x4L): ItemDecoration
   flag 3 (0x8L): OnLoadMore
   flag 4 (0x10L): adapter
   flag 5 (0x20L): null
flag mapping end*/
}
