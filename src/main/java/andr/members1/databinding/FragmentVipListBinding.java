/*
 * Binds the fragment_vip_list layout and wires five caller-supplied objects into its list and
 * refresh container. An item decoration, a layout manager and an adapter go to the RecyclerView;
 * refresh and load-more listeners go to the SmartRefreshLayout. Each setter stores its value, sets
 * one dirty bit and schedules a rebind. executeBindings then calls only the DataBindingUtils
 * helpers whose bit, or the full-invalidation bit 32, is set. Values are read from the fields at
 * pass time, so several setters called before one pass are applied together.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FragmentVipListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id: count text at 4, select-all box at 5, empty text at 6, send button
     * at 7. Slots 0 to 3 are the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnSend;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final CheckBox selectAllCb;
    @NonNull
    public final TextView selectVipTotalNumberTv;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Bit 1 is the divider, 2 the manager, 4 the refresh listener, 8 the adapter, 16 the load-more
     * listener and 32 full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private BaseQuickAdapter mAdapter;
    @Nullable
    private OnLoadMoreListener mOnload;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private RecyclerView.ItemDecoration mItemDivider;
    @Nullable
    private OnRefreshListener mRefresh;

    static {
        sViewsWithIds.put(R.id.select_vip_total_number_tv, 4);
        sViewsWithIds.put(R.id.select_all_cb, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
    }

    public FragmentVipListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills an 8-slot array whose indices match the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSend = (Button) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerview = (RecyclerView) bindings[3];
        this.recyclerview.setTag(null);
        this.selectAllCb = (CheckBox) bindings[5];
        this.selectVipTotalNumberTv = (TextView) bindings[4];
        this.smartLayout = (SmartRefreshLayout) bindings[2];
        // Only the tagged views at slots 0 to 3 have their tags cleared; the id-only views keep
        // theirs.
        this.smartLayout.setTag(null);
        this.tvEmpty = (TextView) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentVipListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vip_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_vip_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVipListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_vip_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentVipListBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask in executeBindings includes 32. The next pass
            // therefore calls all five helpers, each with whatever its field holds, null if never
            // set.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no nested bindings, pending work is only this object's flags.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id, and the matching setter passes the same id to
        // notifyPropertyChanged. An unknown id returns false and changes nothing.
        if (1 == variableId) {
            this.setItemDivider((RecyclerView.ItemDecoration) variable);
        } else if (41 == variableId) {
            this.setManager((RecyclerView.LayoutManager) variable);
        } else if (69 == variableId) {
            this.setRefresh((OnRefreshListener) variable);
        } else if (6 == variableId) {
            this.setAdapter((BaseQuickAdapter) variable);
        } else if (57 == variableId) {
            this.setOnload((OnLoadMoreListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItemDivider(@Nullable RecyclerView.ItemDecoration ItemDivider) {
        this.mItemDivider = ItemDivider;
        synchronized (this) {
            // Bit 1 reaches executeBindings through mask 33; each setter below follows the same
            // pattern with its own bit.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDivider() {
        return this.mItemDivider;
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

    public void setRefresh(@Nullable OnRefreshListener Refresh) {
        this.mRefresh = Refresh;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getRefresh() {
        return this.mRefresh;
    }

    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return this.mAdapter;
    }

    public void setOnload(@Nullable OnLoadMoreListener Onload) {
        this.mOnload = Onload;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnload() {
        return this.mOnload;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every field is copied to a local after the flags are cleared, so one pass uses one
     * consistent set of values.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecyclerView.ItemDecoration itemDivider = this.mItemDivider;
        RecyclerView.LayoutManager manager = this.mManager;
        OnRefreshListener refresh = this.mRefresh;
        BaseQuickAdapter adapter = this.mAdapter;
        OnLoadMoreListener onload = this.mOnload;
        // Mask 40 is bits 8 and 32, so the adapter is pushed only after setAdapter or full
        // invalidation. Within one pass the helpers run in this order: adapter, layout manager,
        // decoration, then the two listeners.
        if ((40L & dirtyFlags) != 0L) {
            DataBindingUtils.setRecyclerAdapter(this.recyclerview, adapter);
        }

        if ((34L & dirtyFlags) != 0L) {
            DataBindingUtils.setRecyclerLayoutManager(this.recyclerview, manager);
        }

        // addItemDecoration runs on every pass with bit 1 or 32, including each invalidateAll, not
        // only the first.
        if ((33L & dirtyFlags) != 0L) {
            DataBindingUtils.addItemDecoration(this.recyclerview, itemDivider);
        }

        // Example: setRefresh then setOnload before a pass leave flags 4 | 16 = 20. 36 & 20 = 4
        // and 48 & 20 = 16, so both listeners are set. 40, 34 and 33 each give zero against 20, so
        // the RecyclerView is not touched.
        if ((36L & dirtyFlags) != 0L) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refresh);
        }

        if ((48L & dirtyFlags) != 0L) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, onload);
        }

    }

    static {
        // No included layouts, so mapBindings gets null. Static blocks run in text order, so this
        // one runs after sViewsWithIds is filled, both before any instance exists.
        sIncludes = null;
    }
}
