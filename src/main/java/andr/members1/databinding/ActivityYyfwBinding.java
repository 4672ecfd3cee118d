/*
 * Binds the activity_yyfw layout and pushes six settable values onto its views. One click listener
 * is shared by two buttons and three rows; an adapter, layout manager and item decoration go to
 * the list, and refresh and load-more listeners go to the refresh layout. Each setter stores its
 * value, sets its own dirty bit (1 to 32), announces the property and requests a rebind.
 * executeBindings snapshots and clears the bits, then applies only the values whose own bit, or
 * the full-refresh bit 64, is set. The list and refresh-layout work goes through BindingUtils
 * helpers.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActivityYyfwBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private OnRefreshListener mOnRefresh;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 64, the bit that every update mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final FrameLayout llContain;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llHfxm;
    @NonNull
    public final LinearLayout llHfzt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smratLayout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvBegin;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvFwxm;
    @NonNull
    public final TextView tvHfzt;

    public ActivityYyfwBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: nothing bound here is observable, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        // Slots 0 to 7 are views the layout tagged for binding, and their tags are cleared below;
        // slots 8 to 15 are found by id and only exposed as fields.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnAdd = (Button) bindings[6];
        this.btnAdd.setTag(null);
        this.btnSubmit = (Button) bindings[7];
        this.btnSubmit.setTag(null);
        this.layout = (LinearLayout) bindings[9];
        this.llBottom = (LinearLayout) bindings[15];
        this.llContain = (FrameLayout) bindings[14];
        this.llDate = (LinearLayout) bindings[1];
        this.llDate.setTag(null);
        this.llHfxm = (LinearLayout) bindings[2];
        this.llHfxm.setTag(null);
        this.llHfzt = (LinearLayout) bindings[3];
        this.llHfzt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.recycler.setTag(null);
        this.smratLayout = (SmartRefreshLayout) bindings[4];
        this.smratLayout.setTag(null);
        this.tab = (Tab) bindings[8];
        this.tvBegin = (TextView) bindings[10];
        this.tvEnd = (TextView) bindings[11];
        this.tvFwxm = (TextView) bindings[12];
        this.tvHfzt = (TextView) bindings[13];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 lies above the six setter bits, so the next executeBindings runs every branch
            // once with whatever values are currently stored, null included.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending as long as any setter bit or the invalidate bit has not been consumed by
            // executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched one at a time and routed to the typed setter; unknown ids return false,
        // and a value of the wrong type fails the cast before the setter runs.
        if (54 == variableId) {
            this.setOnRefresh((OnRefreshListener) variable);
        } else if (34 == variableId) {
            this.setListener((View.OnClickListener) variable);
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
        // The value is stored before the bit is set, so the rebind requested at the end reads the
        // new listener.
        this.mOnRefresh = OnRefresh;
        synchronized (this) {
            // Bit 1 belongs to the refresh listener; the int literal widens to long in the or.
            this.mDirtyFlags |= 1;
        }

        // 54 is the same id setVariable uses for this property, so observers of that id are told
        // it changed.
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefresh() {
        return this.mOnRefresh;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 2 marks the click listener.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            // Bit 4 marks the layout manager.
            this.mDirtyFlags |= 4;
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
            // Bit 8 marks the item decoration.
            this.mDirtyFlags |= 8;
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
            // Bit 16 marks the load-more listener.
            this.mDirtyFlags |= 16;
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
            // Bit 32 marks the adapter.
            this.mDirtyFlags |= 32;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no field change to react to.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Fields are copied to locals once, so every branch below works from one snapshot even if
        // a setter runs in the meantime.
        OnRefreshListener onRefresh = this.mOnRefresh;
        View.OnClickListener listener = this.mListener;
        RecyclerView.LayoutManager manager = this.mManager;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        OnLoadMoreListener onLoadMore = this.mOnLoadMore;
        RecyclerView.Adapter adapter = this.mAdapter;
        // Each mask is 64 plus one setter bit: 66 = 64 | 2 listener, 96 = 64 | 32 adapter, 72 = 64
        // | 8 decoration, 68 = 64 | 4 manager, 80 = 64 | 16 load-more, 65 = 64 | 1 refresh. After
        // only setAdapter the flags are 32, so only 96 & 32 is non-zero and only the adapter is
        // rebound.
        if ((66L & dirtyFlags) != 0L) {
            // One listener handles all five clickable views, so telling them apart is left to the
            // listener.
            this.btnAdd.setOnClickListener(listener);
            this.btnSubmit.setOnClickListener(listener);
            this.llDate.setOnClickListener(listener);
            this.llHfxm.setOnClickListener(listener);
            this.llHfzt.setOnClickListener(listener);
        }

        if ((96L & dirtyFlags) != 0L) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }

        if ((72L & dirtyFlags) != 0L) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }

        if ((68L & dirtyFlags) != 0L) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }

        if ((80L & dirtyFlags) != 0L) {
            BindingUtils.setOnLoadListener(this.smratLayout, onLoadMore);
        }

        if ((65L & dirtyFlags) != 0L) {
            BindingUtils.setOnRefreshListener(this.smratLayout, onRefresh);
        }

    }

    @NonNull
    public static ActivityYyfwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYyfwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent the inflation goes through DataBindingUtil, which creates this binding
        // from the layout.
        return (ActivityYyfwBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yyfw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYyfwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYyfwBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and reuses bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_yyfw, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYyfwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYyfwBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout's tag, a null tag included, is rejected with a
        // RuntimeException.
        if (!"layout/activity_yyfw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityYyfwBinding(bindingComponent, view);
        }
    }

    static {
        // No included layouts, so mapBindings has nothing nested to fill.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id lookups fill slots 8 to 15, matching the casts in the constructor.
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.tv_begin, 10);
        sViewsWithIds.put(R.id.tv_end, 11);
        sViewsWithIds.put(R.id.tvFwxm, 12);
        sViewsWithIds.put(R.id.tv_hfzt, 13);
        sViewsWithIds.put(R.id.ll_contain, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
    }
}
