/*
 * Shows one CgGoodsBean in an item_cg_goods row: five TextViews get the name, code, purchase
 * price, quantity with unit and total money, and an ImageView is exposed by id but left unbound.
 * setBean, or setVariable with BR.bean, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * Later, executeBindings takes and clears the flags under the lock, builds the strings with
 * Utils.getContent and writes them to the views. Because the flags are shared between those calls,
 * a change made before the rebind runs is merged into one update.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.utils.Utils;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout item_cg_goods.
 */
public class ItemCgGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgIcon needs an id entry, at slot 6, the last of seven. The text views fill slots
        // 1 to 5 through mapBindings without being listed here.
        sViewsWithIds.put(R.id.img_icon, 6);
    }
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQty;
    @NonNull
    public final TextView tvTotalMoney;
    @Nullable
    private CgGoodsBean mBean;
    /**
     * Starts with every bit set, so the row is treated as dirty before any bean is set.
     */
    private long mDirtyFlags = -1L;

    public ItemCgGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 7 slots cover the root, five bound text views and the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode = (TextView) bindings[2];
        // Each bound text view's lookup tag is cleared once the reference is taken, as is done for
        // the root.
        this.tvCode.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvQty = (TextView) bindings[4];
        this.tvQty.setTag(null);
        this.tvTotalMoney = (TextView) bindings[5];
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the invalidate-all bit and 0x1L is the bean bit; executeBindings tests the
            // mask 0x3L, so either bit refreshes all five texts.
            mDirtyFlags = 0x2L;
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
        // Only BR.bean is accepted, and any other id returns false. A value passed with that id
        // that is not a CgGoodsBean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((CgGoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable CgGoodsBean bean) {
        // The field is assigned before the flag is set, so a rebind triggered by the flag reads
        // the new bean.
        this.mBean = bean;
        synchronized (this) {
            // The OR keeps any invalidate bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public CgGoodsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every text in this pass comes from the same
        // object even if setBean runs again.
        CgGoodsBean bean = mBean;
        String tvNameText = null;
        String tvCodeText = null;
        String tvPriceText = null;
        String tvQtyText = null;
        String tvTotalMoneyText = null;
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so the texts are
        // computed. When the flags are 0, as in a second pass with no change, the method ends
        // without touching the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all five strings stay null, and null is what each view is given
            // below.
            if (bean != null) {
                tvNameText = Utils.getContent(bean.getGOODSNAME());
                tvCodeText = Utils.getContent(bean.getGOODSCODE());
                tvPriceText = Utils.getContent(bean.getPURPRICE());
                // Quantity and unit are joined after an "x" with no space, so if getContent yields
                // "3" and "box" the view shows "x3box".
                tvQtyText = "x" + Utils.getContent(bean.getQTY()) + Utils.getContent(bean.getUNITNAME());
                tvTotalMoneyText = Utils.getContent(bean.getMONEY());
            }
        }
        // This is the same mask test as above, so the setters run only in passes where the strings
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
            TextViewBindingAdapter.setText(this.tvCode, tvCodeText);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            TextViewBindingAdapter.setText(this.tvQty, tvQtyText);
            TextViewBindingAdapter.setText(this.tvTotalMoney, tvTotalMoneyText);
        }
    }

    @NonNull
    public static ItemCgGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCgGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCgGoodsBinding>inflate(inflater, R.layout.item_cg_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCgGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCgGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cg_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCgGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCgGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, and reports the tag it found.
        if (!"layout/item_cg_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCgGoodsBinding(bindingComponent, view);
    }
}
