/*
 * Binds one GoodsObjBean to a goods row of item_kcpd_ypd_goods, showing its name, two stock
 * quantities, a quantity and a money amount. setBean and invalidateAll set bits 1 and 2 of
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the instance
 * lock, runs four of the fields through helper formatting, and writes five TextViews. Instances
 * come only from the static inflate and bind methods, and bind checks the
 * layout/item_kcpd_ypd_goods_0 root tag first.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcpdDetailBean.GoodsObjBean;
import andr.members2.utils.DataConvertUtil;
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

public class ItemKcpdYpdGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView arrows;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPdh;
    @NonNull
    public final TextView tvPdqh;
    @NonNull
    public final TextView tvYkje;
    @NonNull
    public final TextView tvYks;
    /**
     * Bit 1 marks a new bean and bit 2 a full refresh; executeBindings tests them together with
     * mask 3, always under this object's lock.
     */
    private long mDirtyFlags;
    @Nullable
    private GoodsObjBean mBean;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.arrows, 7);
    }

    public ItemKcpdYpdGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots, 0 to 7: the root, the five bound TextViews at 1 to 5, and the two by-id
        // views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.arrows = (TextView) bindings[7];
        this.imgIcon = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPdh = (TextView) bindings[3];
        this.tvPdh.setTag(null);
        // tvPdqh sits at slot 2 and tvPdh at slot 3; executeBindings gives tvPdqh CURSTOCKQTY and
        // tvPdh STOCKQTY.
        this.tvPdqh = (TextView) bindings[2];
        this.tvPdqh.setTag(null);
        this.tvYkje = (TextView) bindings[5];
        this.tvYkje.setTag(null);
        this.tvYks = (TextView) bindings[4];
        this.tvYks.setTag(null);
        setRootTag(root);
        // Sets bit 2 and schedules the first pass, so the row is filled even before setBean is
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id setBean passes to notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setBean((GoodsObjBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable GoodsObjBean Bean) {
        // The bean is stored outside the lock; only the flag update is synchronized.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public GoodsObjBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String curStockQty = null;
        String stockQty = null;
        String goodsname = null;
        String money = null;
        String moneyText = null;
        String qty = null;
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setBean arriving mid-pass sets bit 1 again
        // and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodsObjBean bean = this.mBean;
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                curStockQty = bean.getCURSTOCKQTY();
                stockQty = bean.getSTOCKQTY();
                qty = bean.getQTY();
                // GOODSNAME is the one field not passed through a helper, so with a null bean or
                // null name, tvName receives null.
                goodsname = bean.getGOODSNAME();
                money = bean.getMONEY();
            }
            // Each quantity variable is reassigned with its own Utils.getContentZ result, even
            // when the bean is null and the raw value stayed null.
            curStockQty = Utils.getContentZ(curStockQty);
            stockQty = Utils.getContentZ(stockQty);
            qty = Utils.getContentZ(qty);
            // Money goes through Utils.getContentZ first and then DataConvertUtil.removeZeroOfDot,
            // in that order; it is the only field given the second step.
            moneyText = DataConvertUtil.removeZeroOfDot(Utils.getContentZ(money));
        }
        // Same mask as above: a new bean or a full refresh rewrites all five bound views at once.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvName, goodsname);
            TextViewBindingAdapter.setText(this.tvPdh, stockQty);
            TextViewBindingAdapter.setText(this.tvPdqh, curStockQty);
            TextViewBindingAdapter.setText(this.tvYkje, moneyText);
            TextViewBindingAdapter.setText(this.tvYks, qty);
        }
    }

    @NonNull
    public static ItemKcpdYpdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcpdYpdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKcpdYpdGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.item_kcpd_ypd_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemKcpdYpdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcpdYpdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then verifies the tag.
        return bind(inflater.inflate(R.layout.item_kcpd_ypd_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemKcpdYpdGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcpdYpdGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, null included, throws a RuntimeException naming the tag found.
        if ("layout/item_kcpd_ypd_goods_0".equals(view.getTag())) {
            return new ItemKcpdYpdGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
