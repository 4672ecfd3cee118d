/*
 * Binds the hyczmudule_goods_change1 layout to an SPGLBean and a click listener, and includes a
 * toolbar layout. The bean fills four views: two TextViews and two MoneyEditTexts. The listener
 * goes to the add and subtract ImageViews. The setters record which input changed as a bit in
 * mDirtyFlags and request a rebind, and executeBindings then updates only the views behind the
 * changed bits. The bits are 0x1 for a toolbar change, 0x2 for the bean, 0x4 for the listener and
 * 0x8 for a full refresh. Other id'd views are only exposed for caller code.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout hyczmudule_goods_change1.
 */
public class HyczmuduleGoodsChange1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 14 slots; the root (index 0) includes the toolbar layout, whose binding goes in
        // slot 7, after the six tagged views in slots 1 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {7},
                new int[] {R.layout.toolbar});
        // Only views with no binding expression are looked up by id, in slots 8 to 13; slots 1 to
        // 6 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_imageID, 8);
        sViewsWithIds.put(R.id.ed_sell_num, 9);
        sViewsWithIds.put(R.id.img_qx, 10);
        sViewsWithIds.put(R.id.ll_limit_time, 11);
        sViewsWithIds.put(R.id.tv_limit_time, 12);
        sViewsWithIds.put(R.id.btn, 13);
    }
    @NonNull
    public final Button btn;
    @NonNull
    public final MoneyEditText edPrice;
    @NonNull
    public final EditText edSellNum;
    @NonNull
    public final MoneyEditText edZk;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgQx;
    @NonNull
    public final ImageView imgSub;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llLimitTime;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvLimitTime;
    @NonNull
    public final TextView tvName;
    @Nullable
    private SPGLBean mBean;
    @Nullable
    private View.OnClickListener mListener;
    private long mDirtyFlags = -1L;

    public HyczmuduleGoodsChange1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, taken by the toolbar binding as field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[13];
        this.edPrice = (MoneyEditText) bindings[3];
        // Views in slots 1 to 6 have their binding tags cleared once found, because those tags
        // only serve the mapping step.
        this.edPrice.setTag(null);
        this.edSellNum = (EditText) bindings[9];
        this.edZk = (MoneyEditText) bindings[4];
        this.edZk.setTag(null);
        this.imgAdd = (ImageView) bindings[6];
        this.imgAdd.setTag(null);
        this.imgQx = (ImageView) bindings[10];
        this.imgSub = (ImageView) bindings[5];
        this.imgSub.setTag(null);
        this.ivImageID = (ImageView) bindings[8];
        this.llLimitTime = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[7];
        setContainedBinding(this.toolbar);
        this.tvAddr = (TextView) bindings[2];
        this.tvAddr.setTag(null);
        this.tvLimitTime = (TextView) bindings[12];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; it lies inside both masks used in executeBindings, so
            // every bound view is refreshed.
            mDirtyFlags = 0x8L;
        }
        // Invalidating the toolbar too makes a full refresh reach its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the bean and listener ids, so callers can tell when an id is
        // unknown to this layout; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((SPGLBean) variable);
        } else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, which may be null, and marks bit 0x2. For example, from flags 0 this gives
     * 0x2, which matches the 0xa mask but not the 0xc mask, so the next pass rewrites only the
     * four text views.
     */
    public void setBean(@Nullable SPGLBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the bean property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public SPGLBean getBean() {
        return mBean;
    }

    /**
     * Marks bit 0x4. From flags 0 this gives 0x4, which misses the 0xa mask and hits the 0xc mask,
     * so only the two click listeners are reassigned.
     */
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Field id 0, the library's "all properties" id, sets bit 0x1; that bit lies in neither
        // mask below, so a toolbar change only leads to the toolbar's own pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setter call made during the pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The bean and listener are read once into locals so the pass uses one consistent pair
        // even if a setter runs meanwhile.
        SPGLBean bean = mBean;
        View.OnClickListener listener = mListener;
        String tvNameText = null;
        String tvAddrText = null;
        String edPriceText = null;
        String edZkText = null;
        // 0xa is 0x8 | 0x2: the texts are recomputed on a full refresh or after setBean.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null bean all four strings stay null, and the views below are set to null
            // text, which empties them.
            if (bean != null) {
                tvNameText = Utils.getContent(bean.getNAME());
                tvAddrText = Utils.getContent(bean.getCODE());
                edPriceText = Utils.getContent(bean.getPRICE());
                // A line not yet discounted shows the discount 1 (its full price)
                edZkText = bean.getEdZk() == null ? "1" : bean.getEdZk().toPlainString();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
            TextViewBindingAdapter.setText(this.tvAddr, tvAddrText);
            TextViewBindingAdapter.setText(this.edPrice, edPriceText);
            TextViewBindingAdapter.setText(this.edZk, edZkText);
        }
        // 0xc is 0x8 | 0x4: the listener is reapplied on a full refresh or after setListener; a
        // null listener removes the click handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            this.imgAdd.setOnClickListener(listener);
            this.imgSub.setOnClickListener(listener);
        }
        // Runs the included toolbar's pending pass last, whatever bits were set.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static HyczmuduleGoodsChange1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyczmuduleGoodsChange1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyczmuduleGoodsChange1Binding>inflate(inflater, R.layout.hyczmudule_goods_change1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyczmuduleGoodsChange1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyczmuduleGoodsChange1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through the tag-checked path.
        return bind(inflater.inflate(R.layout.hyczmudule_goods_change1, null, false), bindingComponent);
    }

    @NonNull
    public static HyczmuduleGoodsChange1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyczmuduleGoodsChange1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of this layout, which carries the
        // "layout/hyczmudule_goods_change1_0" tag.
        if (!"layout/hyczmudule_goods_change1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyczmuduleGoodsChange1Binding(bindingComponent, view);
    }
}
