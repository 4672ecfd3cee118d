/*
 * Binds a popup layout made of a CardView, a SmartRefreshLayout and a RecyclerView to five values:
 * a refresh listener, a load-more listener, a layout manager, an item decoration and an adapter.
 * Each setter stores its value, ORs one bit into mDirtyFlags, notifies that value's id and asks
 * for a rebind. executeBindings later copies and clears those bits, then passes only the changed
 * values to BindingUtils. Bit 32 comes from invalidateAll and pushes every value through on the
 * first pass. Instances come from the static inflate and bind methods, and bind refuses a root
 * whose tag is not this layout's tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.utils.BindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PopwindowRecycleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView cv;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smratLayout;
    @Nullable
    private OnRefreshListener mOnRefresh;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * Pending changes as bits: 1 refresh listener, 2 layout manager, 4 item decoration, 8
     * load-more listener, 16 adapter, 32 everything. Every read and write holds the lock on this.
     */
    private long mDirtyFlags;

    public PopwindowRecycleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Flags start with every bit set while the views are mapped. invalidateAll then replaces
        // them with the single full-rebind bit 32.
        this.mDirtyFlags = -1L;
        // Three slots: 0 the card root, 1 the refresh layout, 2 the recycler. All three are found
        // by their tags, since no layouts are included and no views are looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cv = (CardView) bindings[0];
        // Each captured view has its binding tag cleared once it is held in a field.
        this.cv.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smratLayout = (SmartRefreshLayout) bindings[1];
        this.smratLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of ORing it is enough, because every mask in executeBindings
            // contains bit 32.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a value by its binding id to the typed setter. An unknown id returns false and
     * changes nothing. A value of the wrong type fails with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
        synchronized (this) {
            // Every setter below follows the same order: store the value, set its own bit under
            // the lock (2, 4, 8 or 16), notify its id, then request a rebind that later runs
            // executeBindings.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefresh() {
        return this.mOnRefresh;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    public void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return this.mOnLoadMore;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks its bit for the next pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnRefreshListener onRefresh = this.mOnRefresh;
        RecyclerView.LayoutManager manager = this.mManager;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        OnLoadMoreListener onLoadMore = this.mOnLoadMore;
        RecyclerView.Adapter adapter = this.mAdapter;
        // Each mask pairs one value's bit with 32. For example, 48 = 32 | 16 fires on an adapter
        // change or a full invalidate, and 36 = 32 | 4 fires for the decoration. After setAdapter
        // alone the flags are 16, so only this branch runs.
        if ((48L & dirtyFlags) != 0L) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }

        if ((36L & dirtyFlags) != 0L) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }

        if ((34L & dirtyFlags) != 0L) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }

        // 40 = 32 | 8 and, below, 33 = 32 | 1 cover the two refresh-layout listeners. A null
        // listener is passed through as is.
        if ((40L & dirtyFlags) != 0L) {
            BindingUtils.setOnLoadListener(this.smratLayout, onLoadMore);
        }

        if ((33L & dirtyFlags) != 0L) {
            BindingUtils.setOnRefreshListener(this.smratLayout, onRefresh);
        }

    }

    @NonNull
    public static PopwindowRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for the layout id and runs the same tag check as bind.
        return (PopwindowRecycleBinding) DataBindingUtil.inflate(inflater, R.layout.popwindow_recycle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopwindowRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root directly.
        return bind(inflater.inflate(R.layout.popwindow_recycle, null, false), bindingComponent);
    }

    @NonNull
    public static PopwindowRecycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowRecycleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a different tag, or no tag at all, throws before any binding is created.
        if (!"layout/popwindow_recycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new PopwindowRecycleBinding(bindingComponent, view);
        }
    }
}
