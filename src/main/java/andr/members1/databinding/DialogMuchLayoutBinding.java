/*
 * Binds a dialog layout to six variables: a click listener, refresh and load-more listeners, a
 * layout manager, an item decoration and an adapter. The layout has a SmartRefreshLayout wrapping
 * a RecyclerView, plus a bottom LinearLayout with cancel and ensure TextViews. Every setter except
 * the item decoration's stores its value, sets a bit in mDirtyFlags, notifies the property and
 * requests a rebind. executeBindings then swaps the flags out under the lock and calls
 * DataBindingUtils or setOnClickListener only for the bits that changed. Instances come from the
 * static inflate and bind methods, and bind refuses a view whose tag does not name this layout.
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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@SuppressWarnings("unchecked")
public class DialogMuchLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views reached by id rather than by binding tag; mapBindings uses it to place them in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_bottom has no binding tag, so it is found by id and stored in slot 5, after the
        // tagged views in slots 0 to 4.
        sViewsWithIds.put(andr.members1.R.id.layout_bottom, 5);
    }
    // views
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEnsure;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private OnRefreshListener mRefresh;
    @Nullable
    private RecyclerView.LayoutManager mManger;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private OnLoadMoreListener mLoadMore;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMuchLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 slots are: 0 root LinearLayout, 1 SmartRefreshLayout, 2 RecyclerView, 3 tvCancel,
        // 4 tvEnsure, 5 layoutBottom.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // layoutBottom's tag is left alone because it was matched by id, not by a binding tag.
        this.layoutBottom = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        this.tvCancel = (TextView) bindings[3];
        this.tvCancel.setTag(null);
        this.tvEnsure = (TextView) bindings[4];
        this.tvEnsure.setTag(null);
        setRootTag(root);
        // Sets the flags to the single 0x40 bit, which every mask in executeBindings contains, so
        // the first pass applies the adapter, layout manager, both refresh listeners and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x40 alone already selects every step, so no
                // earlier pending bit is lost in effect.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setRefresh((OnRefreshListener) variable);
        }
        else if (42 == variableId) {
            setManger((RecyclerView.LayoutManager) variable);
        }
        else if (32 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (6 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (36 == variableId) {
            setLoadMore((OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The same listener ends up on both tvCancel and tvEnsure, so it has to tell them apart by the
     * View it receives.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Same order as every flagged setter: store the value, set its bit under the lock, notify its
     * property id, then request a rebind.
     */
    public void setRefresh(@Nullable OnRefreshListener Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public OnRefreshListener getRefresh() {
        return mRefresh;
    }
    public void setManger(@Nullable RecyclerView.LayoutManager Manger) {
        this.mManger = Manger;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getManger() {
        return mManger;
    }
    /**
     * Stores the value only. It sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings reads no decoration, so the value is reached only through
     * getItemDecoration.
     */
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }
    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setLoadMore(@Nullable OnLoadMoreListener LoadMore) {
        this.mLoadMore = LoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public OnLoadMoreListener getLoadMore() {
        return mLoadMore;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter that runs during
            // the updates below marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals give every view update in this pass one value, even if a setter runs
        // concurrently.
        android.view.View.OnClickListener listener = mListener;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refresh = mRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager manger = mManger;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMore = mLoadMore;

        // Masks pair each bit with 0x40. After setLoadMore alone the flags are 0x20, which meets
        // only the 0x60 mask, so just the load-more listener is reapplied.
        if ((dirtyFlags & 0x50L) != 0) {
                    DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // In this pass the adapter is attached before the layout manager.
        if ((dirtyFlags & 0x44L) != 0) {
                    DataBindingUtils.setRecyclerLayoutManager(this.recycler, manger);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                    DataBindingUtils.setOnLoadListener(this.smartLayout, loadMore);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                    DataBindingUtils.setOnRefreshListener(this.smartLayout, refresh);
        }
        // A null listener here leaves both TextViews with no click handler, as
        // setOnClickListener(null) does for any View.
        if ((dirtyFlags & 0x41L) != 0) {
            this.tvCancel.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
    }
    @NonNull
    public static DialogMuchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMuchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogMuchLayoutBinding)DataBindingUtil.<DialogMuchLayoutBinding>inflate(inflater, andr.members1.R.layout.dialog_much_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogMuchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMuchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check below still runs.
        return bind(inflater.inflate(andr.members1.R.layout.dialog_much_layout, null, false), bindingComponent);
    }
    @NonNull
    public static DialogMuchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMuchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, or one with no tag,
        // throws RuntimeException.
        if (!"layout/dialog_much_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMuchLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): refresh
        flag 2 (0x4L): manger
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): adapter
        flag 5 (0x20L): loadMore
        flag 6 (0x40L): null
    flag mapping end*/
}
