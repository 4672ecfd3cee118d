/*
 * Binds the shop-type screen: three clickable views, a SmartRefreshLayout and a RecyclerView. Six
 * variables feed it: a click listener, a layout manager, an item decoration, a load-more listener,
 * an adapter and a refresh listener. Each setter stores its value, sets its own dirty bit (0x1 up
 * to 0x20) and requests a rebind. executeBindings then applies only the groups whose bit, or the
 * full-rebind bit 0x40, is set, and it does so through the DataBindingUtils helpers. mDirtyFlags
 * is the state the setters and the rebind share, and every access to it is synchronized on this.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.utils.DataBindingUtils;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActivityShopTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nothing is included and no view is found by id alone; all six views are located by
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView addImg;
    @NonNull
    public final ImageView editImg;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvBack;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private OnLoadMoreListener mLoadMoreListener;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private OnRefreshListener mRefreshListener;


    public ActivityShopTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Slots: 0 is the root, 1 tvBack, 2 addImg, 3 editImg, 4 smartLayout, 5 recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addImg = (ImageView) bindings[2];
        this.addImg.setTag(null);
        this.editImg = (ImageView) bindings[3];
        this.editImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[4];
        this.smartLayout.setTag(null);
        this.tvBack = (TextView) bindings[1];
        this.tvBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a full rebind runs all six groups.
            mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (33 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (32 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (37 == variableId) {
            setLoadMoreListener((OnLoadMoreListener) variable);
        } else if (6 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (70 == variableId) {
            setRefreshListener((OnRefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Storing the value before setting bit 0x1 ensures the rebind that sees the bit also reads
        // the new listener.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that property 34 changed, then executeBindings is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Bit 0x2 belongs only to the layout manager, so only the 0x42 group reruns for this
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            // Bit 0x4 selects the addItemDecoration call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public void setLoadMoreListener(@Nullable OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized (this) {
            // Bit 0x8 selects the setOnLoadListener call on the refresh layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x10 selects setRecyclerAdapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setRefreshListener(@Nullable OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized (this) {
            // Bit 0x20 selects setOnRefreshListener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter call made during this pass
        // sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six fields are read into locals once, and each group below uses only its own value.
        View.OnClickListener listener = mListener;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        RecyclerView.Adapter adapter = mAdapter;
        OnRefreshListener refreshListener = mRefreshListener;
        // Each mask is one variable's bit plus 0x40. For example, after setAdapter alone the flags
        // are 0x10: only 0x50 & 0x10 is nonzero, so only setRecyclerAdapter runs. After
        // invalidateAll the flags are 0x40, and all six tests pass.
        if ((dirtyFlags & 0x41L) != 0) {
            // The same listener goes to addImg, editImg and tvBack.
            this.addImg.setOnClickListener(listener);
            this.editImg.setOnClickListener(listener);
            this.tvBack.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // On a full rebind the recycler calls run in this order: decoration, then adapter,
            // then layout manager.
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        // Both refresh-layout listeners go through helpers and are applied only when their own bit
        // or 0x40 is set.
        if ((dirtyFlags & 0x48L) != 0) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListener);
        }
    }
    /**
     * The -1 is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShopTypeBinding>inflate(inflater, R.layout.activity_shop_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so this path also gets the tag check.
        return bind(inflater.inflate(R.layout.activity_shop_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout, null included, throws before any binding is
        // built.
        if (!"layout/activity_shop_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): loadMoreListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): refreshListener
        flag 6 (0x40L): null
    flag mapping end*/
}
