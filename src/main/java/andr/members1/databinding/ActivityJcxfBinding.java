/*
 * Binds the activity_jcxf layout by finding its views once, exposing them as fields, and pushing
 * five settable values (a refresh listener, a load-more listener, an adapter, an item decoration
 * and a layout manager) onto the SmartRefreshLayout and RecyclerView through BindingUtils. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock and reapplies only the values whose bit,
 * or the invalidate-all bit, is set. The included toolbar binding is invalidated, checked and
 * executed along with this one.
 */
package andr.members1.databinding;

import andr.members2.utils.BindingUtils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityJcxfBinding extends android.databinding.ViewDataBinding  {

    /**
     * Records the single include in the layout: the toolbar layout, placed inside the view at slot
     * 0 and stored at slot 3 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count passed to mapBindings. Slots 0 to 2 hold the root,
        // layoutSmart and recycler, slot 3 holds the toolbar, and slots 4 to 17 hold the views
        // listed by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {andr.members1.R.layout.toolbar});
        // Maps each view id to the slot the constructor reads it from. For example, the view with
        // id btn ends up in bindings[17] and becomes the btn field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.choose_hy_frame, 4);
        sViewsWithIds.put(andr.members1.R.id.ll_hy_item, 5);
        sViewsWithIds.put(andr.members1.R.id.img_icon, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_name, 7);
        sViewsWithIds.put(andr.members1.R.id.img_delete, 8);
        sViewsWithIds.put(andr.members1.R.id.tv_money, 9);
        sViewsWithIds.put(andr.members1.R.id.tv_choose, 10);
        sViewsWithIds.put(andr.members1.R.id.line, 11);
        sViewsWithIds.put(andr.members1.R.id.bottom_layout, 12);
        sViewsWithIds.put(andr.members1.R.id.rl_car, 13);
        sViewsWithIds.put(andr.members1.R.id.tv_num, 14);
        sViewsWithIds.put(andr.members1.R.id.add_tv, 15);
        sViewsWithIds.put(andr.members1.R.id.tv_je, 16);
        sViewsWithIds.put(andr.members1.R.id.btn, 17);
    }
    // views
    @NonNull
    public final android.widget.TextView addTv;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.FrameLayout chooseHyFrame;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout layoutSmart;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llHyItem;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * Binding of the included toolbar; invalidateAll, hasPendingBindings and executeBindings all
     * forward to it.
     */
    @Nullable
    private final andr.members1.databinding.ToolbarBinding mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.RelativeLayout rlCar;
    @NonNull
    public final android.widget.LinearLayout tvChoose;
    @NonNull
    public final android.widget.TextView tvJe;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnLoadMoreListener mOnLoadMore;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefresh;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark the refresh listener, manager, item decoration,
     * load-more listener and adapter as changed, and 0x20 marks everything. Starting at -1 sets
     * every bit. Read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the root view once through mapBindings to fill all 18 slots, then casts each slot to
     * its field type. A layout whose views don't have these types fails here with a
     * ClassCastException.
     */
    public ActivityJcxfBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addTv = (android.widget.TextView) bindings[15];
        this.bottomLayout = (android.widget.LinearLayout) bindings[12];
        this.btn = (android.widget.Button) bindings[17];
        this.chooseHyFrame = (android.widget.FrameLayout) bindings[4];
        this.imgDelete = (android.widget.ImageView) bindings[8];
        this.imgIcon = (android.widget.ImageView) bindings[6];
        this.layoutSmart = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        // Clears this view's tag after the lookup; the root and recycler tags are cleared the same
        // way.
        this.layoutSmart.setTag(null);
        this.line = (android.view.View) bindings[11];
        this.llHyItem = (android.widget.LinearLayout) bindings[5];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView0 = (andr.members1.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.rlCar = (android.widget.RelativeLayout) bindings[13];
        this.tvChoose = (android.widget.LinearLayout) bindings[10];
        this.tvJe = (android.widget.TextView) bindings[16];
        this.tvMoney = (android.widget.TextView) bindings[9];
        this.tvName = (android.widget.TextView) bindings[7];
        this.tvNum = (android.widget.TextView) bindings[14];
        // Tags the root with this binding; invalidateAll then schedules the first pass, which
        // applies all five values even while they are still null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it, because that bit is part of every mask in
     * executeBindings, so the next pass reapplies all five values. The toolbar binding is
     * invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or when the toolbar binding still has
     * pending work; the lock is held only while reading mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id. A value of the
     * wrong type for a known id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow the same steps: store the value, set its bit under the lock, notify
     * listeners for its id, and request a rebind. Several setter calls made before the next pass
     * are therefore applied together.
     */
    public void setOnRefresh(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager manager) {
        this.mManager = manager;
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
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smartrefresh.layout.listener.OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * No observable fields are tracked (the constructor passes 0), so a field change never marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under one lock, so a setter that runs during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefresh = mOnRefresh;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener onLoadMore = mOnLoadMore;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // Each mask is the value's own bit plus 0x20. After setOnRefresh alone the flags are 0x1:
        // 0x1 & 0x21 is nonzero, so the refresh listener is reapplied, while 0x1 & 0x28 is zero,
        // so the load-more listener is skipped.
        if ((dirtyFlags & 0x21L) != 0) {
                BindingUtils.setOnRefreshListener(this.layoutSmart, onRefresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                BindingUtils.setOnLoadListener(this.layoutSmart, onLoadMore);
        }
        // On a full pass the recycler receives its adapter, then its item decoration, then its
        // layout manager.
        if ((dirtyFlags & 0x30L) != 0) {
                BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Runs the toolbar's pending bindings after this layout's own values are applied.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static andr.members1.databinding.ActivityJcxfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.ActivityJcxfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (andr.members1.databinding.ActivityJcxfBinding)android.databinding.DataBindingUtil.<ActivityJcxfBinding>inflate(inflater, andr.members1.R.layout.activity_jcxf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.ActivityJcxfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the result to bind, so the inflated root must carry the
     * expected layout tag.
     */
    @NonNull
    public static andr.members1.databinding.ActivityJcxfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(andr.members1.R.layout.activity_jcxf, null, false), bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.ActivityJcxfBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.ActivityJcxfBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string. Any other tag, including null, raises a
        // RuntimeException that names the tag found.
        if (!"layout/activity_jcxf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new andr.members1.databinding.ActivityJcxfBinding(bindingComponent, view);
    }
}
