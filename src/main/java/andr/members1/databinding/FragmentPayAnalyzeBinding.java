/*
 * Connects the RecyclerView in fragment_pay_analyze, and the SmartRefreshLayout around it, to a
 * layout manager, item decoration, adapter and refresh and load-more listeners supplied by the
 * caller. Each of these setters, reached directly or through setVariable, stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings later snapshots and clears the bits and
 * forwards only the changed values to helper methods in DataBindingUtils. Callers get an instance
 * from inflate or bind, which checks the root view's tag before building the binding.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.utils.DataBindingUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FragmentPayAnalyzeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private OnLoadMoreListener mLoadMoreListener;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private OnRefreshListener mRefreshListener;
    @Nullable
    private Utils mUtils;
    /**
     * Bit values: 2 manager, 4 item decoration, 8 load-more listener, 16 adapter, 32 refresh
     * listener, 64 full invalidation; the constructor replaces this starting value through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPayAnalyzeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the ConstraintLayout root, 1 the SmartRefreshLayout and 2 the
        // RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is included in every mask in executeBindings, so a full invalidation makes all
            // five helper calls run with the current values, nulls included.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 41, 32, 37, 6 and 70 match the ids the corresponding setters pass to
        // notifyPropertyChanged; an id not listed returns false, and a value of the wrong type for
        // a listed id fails its cast.
        if (85 == variableId) {
            this.setUtils((Utils) variable);
        } else if (41 == variableId) {
            this.setManager((RecyclerView.LayoutManager) variable);
        } else if (32 == variableId) {
            this.setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (37 == variableId) {
            this.setLoadMoreListener((OnLoadMoreListener) variable);
        } else if (6 == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else if (70 == variableId) {
            this.setRefreshListener((OnRefreshListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setUtils(@Nullable Utils Utils) {
        this.mUtils = Utils;
    }

    @Nullable
    public Utils getUtils() {
        return this.mUtils;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager manager) {
        this.mManager = manager;
        synchronized (this) {
            // Bit 2 selects only the setRecyclerLayoutManager call on the next pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            // Bit 4 selects only the addItemDecoration call on the next pass.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    public void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
        synchronized (this) {
            // Bit 8 selects only the setOnLoadListener call on the next pass.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getLoadMoreListener() {
        return this.mLoadMoreListener;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 16 selects only the setRecyclerAdapter call on the next pass.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setRefreshListener(@Nullable OnRefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
        synchronized (this) {
            // Bit 32 selects only the setOnRefreshListener call on the next pass.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getRefreshListener() {
        return this.mRefreshListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock lets a setter that runs mid-pass
        // set a new bit and schedule another pass rather than be dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each field is read once into a local, so the helper call below uses that value even if a
        // setter changes the field during the pass.
        RecyclerView.LayoutManager manager = this.mManager;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        OnLoadMoreListener loadMoreListener = this.mLoadMoreListener;
        RecyclerView.Adapter adapter = this.mAdapter;
        OnRefreshListener refreshListener = this.mRefreshListener;
        // Each mask is one value's own bit plus 64: for example 68 = 4 + 64, so after
        // setItemDecoration alone the flags are 4, 4 & 68 = 4, and only this call runs while the
        // other four tests give 0.
        if ((dirtyFlags & 68L) != 0L) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }

        // On a full invalidation the helpers run in this order on the RecyclerView: decoration,
        // then layout manager, then adapter.
        if ((dirtyFlags & 66L) != 0L) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }

        if ((dirtyFlags & 80L) != 0L) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }

        // 96 = 32 + 64 and 72 = 8 + 64, so the refresh and load-more listeners are pushed to
        // smartLayout independently of each other.
        if ((dirtyFlags & 96L) != 0L) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListener);
        }

        if ((dirtyFlags & 72L) != 0L) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListener);
        }

    }

    @NonNull
    public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds as long as R.layout.fragment_pay_analyze is mapped to this binding class.
        return (FragmentPayAnalyzeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pay_analyze, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then passes through bind, so the root tag is
        // checked here too.
        return bind(inflater.inflate(R.layout.fragment_pay_analyze, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPayAnalyzeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayAnalyzeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws instead of binding views from a different layout.
        if (!"layout/fragment_pay_analyze_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentPayAnalyzeBinding(bindingComponent, view);
        }
    }

    static {
        // Both are null, so mapBindings gets no included-layout table and no id map for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
