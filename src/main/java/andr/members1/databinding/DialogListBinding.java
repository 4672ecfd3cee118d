/*
 * Holds the views of a list dialog and pushes five variables onto them: layout manager, item
 * decoration, adapter, refresh listener and load-more listener. The views are a LinearLayout root,
 * a SmartRefreshLayout and the RecyclerView inside it. Each setter stores its value, sets one bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears all bits in one locked step, then calls only the DataBindingUtils helpers whose bits were
 * set. The static inflate and bind methods create instances, and bind rejects a view whose tag
 * does not name this layout.
 */
package andr.members1.databinding;

import andr.members2.utils.DataBindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@SuppressWarnings("unchecked")
public class DialogListBinding extends ViewDataBinding  {

    /**
     * No included layouts are passed to mapBindings, so only this layout's own views are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means mapBindings reaches the three views only through their binding tags, not through
     * a table of view ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    // variables
    @Nullable
    private OnLoadMoreListener mOnLoadMoreListener;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private OnRefreshListener mOnRefreshListener;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The third super argument 0 registers no observable fields, which is why onFieldChange can
     * always return false.
     */
    public DialogListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 3-slot array from the view tree, matching the casts below: slot 0 is
        // the root LinearLayout, slot 1 the SmartRefreshLayout and slot 2 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured, so no view keeps that
        // marker.
        this.layout.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x20 bit, so the
        // first executeBindings pass applies all five variables, including those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so it forces each step to run.
                // For example, 0x20 & 0x24 is non-zero, so the adapter is set again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and true again after any
            // setter until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (32 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (6 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (55 == variableId) {
            setOnRefreshListener((OnRefreshListener) variable);
        }
        else if (53 == variableId) {
            setOnLoadMoreListener((OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, notifies property 33 and requests
     * a rebind. The RecyclerView changes only when executeBindings runs. The other four setters
     * follow the same order with their own bit and id.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Returns the last stored value, which can be ahead of what the RecyclerView shows until the
     * pending rebind runs.
     */
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnRefreshListener(@Nullable OnRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }
    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener OnLoadMoreListener) {
        this.mOnLoadMoreListener = OnLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public OnLoadMoreListener getOnLoadMoreListener() {
        return mOnLoadMoreListener;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter called while the views are
        // updated below therefore sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every update in this pass uses one value even
        // if a setter runs meanwhile.
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener = mOnRefreshListener;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMoreListener = mOnLoadMoreListener;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // Each mask pairs one variable's bit with 0x20. After setItemDecoration alone the flags
        // are 0x2: 0x2 & 0x22 is non-zero, while 0x2 & 0x24, 0x21, 0x30 and 0x28 are all zero, so
        // only the decoration helper runs.
        if ((dirtyFlags & 0x22L) != 0) {
                    DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                    DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        // The load-more listener is applied before the refresh listener, and either may be null on
        // the first pass.
        if ((dirtyFlags & 0x30L) != 0) {
                    DataBindingUtils.setOnLoadListener(this.smartLayout, onLoadMoreListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    DataBindingUtils.setOnRefreshListener(this.smartLayout, onRefreshListener);
        }
    }
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into an optional parent using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogListBinding)DataBindingUtil.<DialogListBinding>inflate(inflater, andr.members1.R.layout.dialog_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the tag check still applies.
        return bind(inflater.inflate(andr.members1.R.layout.dialog_list, null, false), bindingComponent);
    }
    @NonNull
    public static DialogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, including one with no
        // tag, throws RuntimeException before a binding is built.
        if (!"layout/dialog_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): adapter
        flag 3 (0x8L): onRefreshListener
        flag 4 (0x10L): onLoadMoreListener
        flag 5 (0x20L): null
    flag mapping end*/
}
