/*
 * Binds the activity_integral_clear_detail layout to its views and keeps them in step with seven
 * variables: a refresh listener, a load-more listener, a RecyclerView layout manager, an item
 * decoration, an adapter, a click listener and an IntegralDetailBean. Each setter records one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose mask matches. The bean feeds the message field
 * and the VIP count label, and the click listener goes to the VIP selector row. The recycler and
 * refresh layout are configured through BindingUtils, and an included toolbar binding is
 * invalidated, checked and executed alongside this one.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.IntegralDetailBean;
import andr.members2.utils.BindingUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActivityIntegralClearDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbMsg;
    @NonNull
    public final CheckBox cbWx;
    @NonNull
    public final EditText edtMessage;
    @NonNull
    public final LinearLayout layoutVipSelectTv;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TextView vipSelectTv;
    /**
     * Bit set of pending work: 0x1 toolbar change, 0x2 refresh listener, 0x4 layout manager, 0x8
     * item decoration, 0x10 load-more listener, 0x20 adapter, 0x40 click listener, 0x80 bean,
     * 0x100 full rebind. The constructor replaces the starting -1 with 0x100 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private OnRefreshListener mOnRefresh;
    @Nullable
    private IntegralDetailBean mBean;
    @Nullable
    private RecyclerView.Adapter mAdapter;

    static {
        // Thirteen binding slots; the toolbar layout is included inside the root at slot 0, and
        // its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 6 }, new int[] { R.layout.toolbar });
        // Views found by id take slots 7 to 12; none of them has a bound expression, so
        // executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.ll_notice, 9);
        sViewsWithIds.put(R.id.cb_wx, 10);
        sViewsWithIds.put(R.id.cb_msg, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
    }

    public ActivityIntegralClearDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One local field slot, which onFieldChange routes to the toolbar as id 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, and slots 1 to 5 are the views with bound expressions, which have no
        // id entry; their tags are reset to null below once they are captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cbMsg = (CheckBox) bindings[11];
        this.cbWx = (CheckBox) bindings[10];
        this.edtMessage = (EditText) bindings[4];
        this.edtMessage.setTag(null);
        this.layoutVipSelectTv = (LinearLayout) bindings[2];
        this.layoutVipSelectTv.setTag(null);
        this.llNotice = (LinearLayout) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[6];
        // Registers this binding as the container of the included toolbar binding.
        this.setContainedBinding(this.toolbar);
        this.tvDetail = (TextView) bindings[12];
        this.tvMessage = (TextView) bindings[8];
        this.tvVip = (TextView) bindings[7];
        this.vipSelectTv = (TextView) bindings[3];
        this.vipSelectTv.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every variable, even those
        // still null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone is enough because every mask in executeBindings
            // includes it.
            this.mDirtyFlags = 256L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or if the toolbar has pending work of its
            // own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Dispatches a variable id to its setter: 54 refresh listener, 41 layout manager, 32 item
        // decoration, 52 load-more listener, 6 adapter, 50 click listener, 11 bean. Any other id
        // returns false, and a non-null value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (54 == variableId) {
            this.setOnRefresh((OnRefreshListener)variable);
        }
        else if (41 == variableId) {
            this.setManager((RecyclerView.LayoutManager)variable);
        }
        else if (32 == variableId) {
            this.setItemDecoration((RecyclerView.ItemDecoration)variable);
        }
        else if (52 == variableId) {
            this.setOnLoadMore((OnLoadMoreListener)variable);
        }
        else if (6 == variableId) {
            this.setAdapter((RecyclerView.Adapter)variable);
        }
        else if (50 == variableId) {
            this.setOnClick((View.OnClickListener)variable);
        }
        else if (11 == variableId) {
            this.setBean((IntegralDetailBean)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR in its dirty bit under the lock,
     * notify observers of the property with the same id setVariable uses, then request a rebind.
     * The views change only when executeBindings runs.
     */
    public void setOnRefresh(@Nullable final OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefresh() {
        return this.mOnRefresh;
    }

    public void setManager(@Nullable final RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    public void setItemDecoration(@Nullable final RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    public void setOnLoadMore(@Nullable final OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return this.mOnLoadMore;
    }

    public void setAdapter(@Nullable final RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setOnClick(@Nullable final View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * The bean sets 0x80, which falls under the 0x180 mask that recomputes both text values.
     */
    public void setBean(@Nullable final IntegralDetailBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public IntegralDetailBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbar((ToolbarBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only fieldId 0 marks bit 0x1 and reports the change as handled; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeToolbar(final ToolbarBinding toolbar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter called during the
            // rest of this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Variables are read after the lock is released; a value changed in between is applied now
        // and again on the next pass.
        final OnRefreshListener onRefresh = this.mOnRefresh;
        final RecyclerView.LayoutManager manager = this.mManager;
        final RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        final OnLoadMoreListener onLoadMore = this.mOnLoadMore;
        final RecyclerView.Adapter adapter = this.mAdapter;
        final View.OnClickListener onClick = this.mOnClick;
        final IntegralDetailBean bean = this.mBean;
        String contentRemark = null;
        String vipCountText = null;
        // Runs when the bean changed (0x80) or on a full rebind (0x100).
        if ((dirtyFlags & 0x180L) != 0x0L) {
            String vipCount = null;
            if (bean != null) {
                contentRemark = bean.getREMARK();
                vipCount = bean.getVIPCOUNT();
            }
            // Utils.getContent is applied even when the bean is null, so both views receive
            // whatever it returns for a null input.
            contentRemark = Utils.getContent(contentRemark);
            final String contentVipCount = Utils.getContent(vipCount);
            // VIP count followed by the "person" unit
            vipCountText = new StringBuilder().append(contentVipCount).append("\u4eba").toString();
        }
        // Same mask as above, so the text is set only when it was just computed; otherwise the
        // locals stay null and the views are left as they are.
        if ((dirtyFlags & 0x180L) != 0x0L) {
            TextViewBindingAdapter.setText(this.edtMessage, contentRemark);
            TextViewBindingAdapter.setText(this.vipSelectTv, vipCountText);
        }
        // Each mask pairs one variable bit with 0x100. Example: after only setBean the flags are
        // 0x80; 0x80 & 0x180 is non-zero, so the text updates, while 0x80 & 0x140 is zero, so the
        // click listener is not reassigned.
        if ((dirtyFlags & 0x140L) != 0x0L) {
            this.layoutVipSelectTv.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x120L) != 0x0L) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x108L) != 0x0L) {
            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x104L) != 0x0L) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        if ((dirtyFlags & 0x110L) != 0x0L) {
            BindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x102L) != 0x0L) {
            BindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        // The toolbar binding executes on every pass, whichever bits were set; no mask here tests
        // bit 0x1.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityIntegralClearDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralClearDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityIntegralClearDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_integral_clear_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralClearDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralClearDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_integral_clear_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIntegralClearDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralClearDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; any other tag, including null,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_integral_clear_detail_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ActivityIntegralClearDetailBinding(bindingComponent, view);
    }
}
