/*
 * Binds the activity_consume_integral_detail layout: a tab strip, name and phone labels, and a
 * RecyclerView inside a SmartRefreshLayout. Seven nullable inputs arrive through their setters or
 * setVariable: a click listener, load-more and refresh listeners, a layout manager, an item
 * decoration, an adapter and a JZFSBean. Each setter stores its value, raises its own dirty bit,
 * notifies observers and requests a rebind. executeBindings then takes and clears the bits and
 * pushes only the changed inputs into the views, using the DataBindingUtils helpers and
 * TextViewBindingAdapter. There are no observed fields and no included layouts, so rebinding
 * happens only through the setters and invalidateAll.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.DataBindingUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActivityConsumeIntegralDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvConsumeWay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNone;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPhone;
    /**
     * Dirty bits: 1 listener, 2 load listener, 4 layout manager, 8 item decoration, 16 adapter, 32
     * refresh listener, 64 bean, and 128 full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private JZFSBean mBean;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private OnLoadMoreListener mOnLoadListener;
    @Nullable
    private OnRefreshListener mOnRefreshListener;

    static {
        // There are no includes. Slots 1 to 5 hold views with expressions, found by tag, and this
        // table places the other five views in slots 6 to 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.tv_consume_way, 9);
        sViewsWithIds.put(R.id.tv_none, 10);
    }

    public ActivityConsumeIntegralDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eleven slots with the root at slot 0. Each cast below must use the slot the view was
        // mapped to.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[7];
        this.layout = (RelativeLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were used only to locate these views during mapping, so they are cleared
        // afterwards.
        this.mboundView0.setTag((Object) null);
        this.recycler = (RecyclerView) bindings[5];
        this.recycler.setTag((Object) null);
        this.smartLayout = (SmartRefreshLayout) bindings[4];
        this.smartLayout.setTag((Object) null);
        this.tab = (Tab) bindings[1];
        this.tab.setTag((Object) null);
        this.tvConsumeWay = (TextView) bindings[9];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag((Object) null);
        this.tvNone = (TextView) bindings[10];
        this.tvNumber = (TextView) bindings[8];
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flags to 128, so the first pass applies every input, including inputs that are
        // still null.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, including one with a null tag, is rejected with
        // the exception.
        if ("layout/activity_consume_integral_detail_0".equals(view.getTag())) {
            return new ActivityConsumeIntegralDetailBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then lets bind verify the root's tag.
        return bind(inflater.inflate(R.layout.activity_consume_integral_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConsumeIntegralDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consume_integral_detail, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are taken and zeroed under the lock. Bits raised by a setter during the pass
        // are kept for the next pass.
        synchronized (((ViewDataBinding) this)) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Local copies give the whole pass one consistent set of values, even if a setter replaces
        // a field meanwhile.
        View.OnClickListener listener = this.mListener;
        String beanName = null;
        OnLoadMoreListener onLoadListener = this.mOnLoadListener;
        String contentMobileNo = null;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        String contentName = null;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        RecyclerView.Adapter adapter = this.mAdapter;
        String beanMobileNo = null;
        OnRefreshListener onRefreshListener = this.mOnRefreshListener;
        JZFSBean bean = this.mBean;
        // Mask 192 combines the bean bit 64 with the invalidation bit 128. With a null bean both
        // strings stay null and still pass through Utils.getContent, so the labels always receive
        // that method's result.
        if ((192L & dirtyFlags) != 0L) {
            if (bean != null) {
                beanName = bean.getNAME();
                beanMobileNo = bean.getMOBILENO();
            }

            contentName = Utils.getContent(beanName);
            contentMobileNo = Utils.getContent(beanMobileNo);
        }

        // Each mask pairs one input bit with 128. For example, after setAdapter alone the flags
        // are 16. Then 144 & 16 is non-zero, so only the adapter is applied, while 136, 132, 130,
        // 160 and 129 each give zero with 16.
        if ((136L & dirtyFlags) != 0L) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }

        if ((144L & dirtyFlags) != 0L) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }

        if ((132L & dirtyFlags) != 0L) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }

        if ((130L & dirtyFlags) != 0L) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, onLoadListener);
        }

        if ((160L & dirtyFlags) != 0L) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, onRefreshListener);
        }

        // Mask 129 is the listener bit 1 plus 128. The click listener reaches the tab through the
        // setTabListener helper rather than a plain setOnClickListener.
        if ((129L & dirtyFlags) != 0L) {
            DataBindingUtils.setTabListener(this.tab, listener);
        }

        // Reuses the strings computed under the same 192 mask above, so the text is set only when
        // the bean changed or everything was invalidated.
        if ((192L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, contentName);
            TextViewBindingAdapter.setText(this.tvPhone, contentMobileNo);
        }

    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public JZFSBean getBean() {
        return this.mBean;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    @Nullable
    public OnLoadMoreListener getOnLoadListener() {
        return this.mOnLoadListener;
    }

    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return this.mOnRefreshListener;
    }

    public boolean hasPendingBindings() {
        synchronized (((ViewDataBinding) this)) {
            // No nested bindings exist, so pending work depends only on this binding's own flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized (((ViewDataBinding) this)) {
            // Overwrites rather than ORs, because bit 128 alone satisfies every mask in
            // executeBindings.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never schedules a rebind here.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id is routed to its typed setter. An unknown id returns false, and a value
        // of the wrong type fails at the cast.
        if (34 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else if (51 == variableId) {
            this.setOnLoadListener((OnLoadMoreListener) variable);
        } else if (33 == variableId) {
            this.setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (32 == variableId) {
            this.setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (6 == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else if (55 == variableId) {
            this.setOnRefreshListener((OnRefreshListener) variable);
        } else if (11 == variableId) {
            this.setBean((JZFSBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // The value is stored before bit 16 is raised, so a pass that sees the bit reads the new
        // adapter. synchronized (this) uses the same monitor as the locks cast to ViewDataBinding
        // elsewhere in the class.
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setBean(@Nullable JZFSBean bean) {
        // Bit 64 drives both text labels through mask 192. Passing null leaves the labels with the
        // output of Utils.getContent(null).
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        // Bit 8 is checked by mask 136 and applied through addItemDecoration.
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        // Bit 4 is checked by mask 132, which applies the layout manager to the recycler.
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        // Bit 1 is checked by mask 129, which hands the listener to the tab.
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setOnLoadListener(@Nullable OnLoadMoreListener onLoadListener) {
        // Bit 2 is checked by mask 130, which sets the load-more listener on the refresh layout.
        this.mOnLoadListener = onLoadListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setOnRefreshListener(@Nullable OnRefreshListener onRefreshListener) {
        // Bit 32 is checked by mask 160, which sets the refresh listener on the same refresh
        // layout.
        this.mOnRefreshListener = onRefreshListener;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }
}
