/*
 * Binds the activity_gdlist screen, with a Tab, a SmartRefreshLayout and a RecyclerView, to five
 * nullable variables: an adapter, a layout manager, refresh and load-more listeners, and a tab
 * click listener. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then hands only the changed values to the DataBindingUtils helpers. Bit 0x20
 * stands for a full refresh and is paired with every setter bit, so invalidateAll, which the
 * constructor calls, sends all five values on the next pass. Nothing is observed, so only setters
 * and invalidateAll mark the binding dirty.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityGdlistBinding extends android.databinding.ViewDataBinding {

    /**
     * With no includes and no id-only views, every view is found through its binding tag, which is
     * why all four tags are cleared in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final andr.members1.widget.Tab tab;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mRefreshListener;

    /**
     * Zero observed local fields are passed up because nothing here is watched for changes;
     * mapBindings fills four slots, with the root in slot 0.
     */
    public ActivityGdlistBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recycler.setTag(null);
        this.smartLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.smartLayout.setTag(null);
        this.tab = (andr.members1.widget.Tab) bindings[1];
        this.tab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20; because every test in executeBindings includes it, the next pass
     * reapplies all five values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids 34, 41, 37, 6 and 70 to their setters and casts each value, so a wrong
     * type throws ClassCastException. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (34 == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else if (41 == variableId) {
                setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
            }
            else if (37 == variableId) {
                setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
            }
            else if (6 == variableId) {
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
            }
            else if (70 == variableId) {
                setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each of the five setters follows the same order: store the value, set its bit under the
     * lock, notify callbacks for its variable id, then schedule a rebind, so the scheduled pass
     * sees the stored value. Setting the same value twice still marks it dirty and reapplies it.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    /**
     * The switch has no cases, so observed-field callbacks never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Each test pairs one setter bit with 0x20. Example: after setManager alone the copy is 0x2,
     * and only 0x2 & 0x22 is nonzero, so only setRecyclerLayoutManager runs. Right after
     * construction the copy is 0x20, which matches all five tests.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots all five fields so one pass uses one consistent set even if a setter runs
        // meanwhile.
        final android.view.View.OnClickListener listener = mListener;
        final android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        final com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        final android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        final com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;

        // Adapter and layout manager go to the same RecyclerView through separate helper calls, so
        // setting one does not resend the other.
        if ((dirtyFlags & 0x28L) != 0) {
            andr.members2.utils.DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            andr.members2.utils.DataBindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Refresh and load-more listeners reach the same SmartRefreshLayout through separate
        // calls, each triggered only by its own bit or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            andr.members2.utils.DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            andr.members2.utils.DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListener);
        }
        // The click listener goes to the Tab through setTabListener, and a null listener is passed
        // on unchanged.
        if ((dirtyFlags & 0x21L) != 0) {
            andr.members2.utils.DataBindingUtils.setTabListener(this.tab, listener);
        }
    }

    @NonNull
    public static ActivityGdlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil.inflate with R.layout.activity_gdlist, attaching to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityGdlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGdlistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gdlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGdlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then runs bind, so the tag check below applies here too.
     */
    @NonNull
    public static ActivityGdlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_gdlist, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGdlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any root whose tag is not layout/activity_gdlist_0, null included, with a
     * RuntimeException showing the tag.
     */
    @NonNull
    public static ActivityGdlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_gdlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGdlistBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): Manager
        flag 2 (0x4L): LoadMoreListener
        flag 3 (0x8L): Adapter
        flag 4 (0x10L): RefreshListener
        flag 5 (0x20L): null
    flag mapping end*/
}
