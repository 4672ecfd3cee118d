/*
 * Binds one SPFXDetailsBean to the text views of the item_kc_search_list row layout. The
 * constructor locates the views through mapBindings and leaves the binding pending. setBean stores
 * the bean, sets bit 1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings later takes and clears the flags under the instance lock and, when either bit is
 * set, formats six bean fields into six TextViews. Instances are built through the static inflate
 * and bind methods, and bind rejects any view whose root tag does not name this layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemKcSearchListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddName;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvPurprice;
    @NonNull
    public final TextView tvPurpriceName;
    @NonNull
    public final TextView tvQty;
    @NonNull
    public final TextView tvQtyName;
    @NonNull
    public final TextView tvQtyTotal;
    @NonNull
    public final TextView tvQtyTotalName;
    /**
     * Bit 1 means a new bean and bit 2 means a full refresh; executeBindings acts when either is
     * set (mask 3). It is read and written only under this object's lock.
     */
    private long mDirtyFlags;
    @Nullable
    private SPFXDetailsBean mBean;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 7);
        sViewsWithIds.put(R.id.tv_qty_name, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.tv_purprice_name, 10);
        sViewsWithIds.put(R.id.tv_qty_total_name, 11);
        sViewsWithIds.put(R.id.tv_qty_total, 12);
    }

    public ItemKcSearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set so the binding counts as pending; invalidateAll below narrows
        // it to bit 2 and schedules the first pass.
        this.mDirtyFlags = -1L;
        // 13 slots, indices 0 to 12, matching the highest index read below.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that located this view once it is held in a field; the by-id views
        // (imgIcon, tvAdd, tvPurpriceName and the quantity labels) keep theirs.
        this.rootLayout.setTag(null);
        this.tvAdd = (TextView) bindings[9];
        this.tvAddName = (TextView) bindings[5];
        this.tvAddName.setTag(null);
        this.tvCode = (TextView) bindings[2];
        this.tvCode.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvGoodsName = (TextView) bindings[1];
        this.tvGoodsName.setTag(null);
        this.tvPurprice = (TextView) bindings[6];
        this.tvPurprice.setTag(null);
        this.tvPurpriceName = (TextView) bindings[10];
        this.tvQty = (TextView) bindings[4];
        this.tvQty.setTag(null);
        this.tvQtyName = (TextView) bindings[8];
        this.tvQtyTotal = (TextView) bindings[12];
        this.tvQtyTotalName = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone is enough for executeBindings to refresh every
            // bound view.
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
        // 11 is the same id that setBean reports through notifyPropertyChanged; any other id
        // returns false, telling the caller this binding has no such variable.
        if (11 == variableId) {
            setBean((SPFXDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable SPFXDetailsBean Bean) {
        // The bean field is written outside the lock and only the dirty bit is synchronized, so
        // executeBindings reads whichever bean is current when it runs.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public SPFXDetailsBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String codeText = null;
        String priceText = null;
        String billDate = null;
        String qty = null;
        String goodsCode = null;
        String rawBillDate = null;
        String rawQty = null;
        String rawPrice = null;
        boolean isEmpty = false;
        String rawGoodsName = null;
        String price = null;
        String goodsName = null;
        // Reading and zeroing the flags in one locked step means a setBean landing after this
        // point sets bit 1 again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SPFXDetailsBean bean = this.mBean;
        if ((dirtyFlags & 3) != 0) {
            String rmb = Utils.getRMBUinit();
            if (bean != null) {
                rawPrice = bean.getPRICE();
                rawQty = bean.getQTY();
                rawBillDate = bean.getBILLDATE();
                price = bean.getPURPRICE();
                rawGoodsName = bean.getGOODSNAME();
                goodsCode = bean.getGOODSCODE();
            }
            // Java concatenation turns a null rawPrice, as with a null bean, into the text null
            // after the unit prefix.
            priceText = rmb + rawPrice;
            qty = Utils.getContent(rawQty);
            billDate = Utils.timedate1(rawBillDate);
            // The null test runs on the raw PURPRICE value, which is shown as is and, unlike the
            // other fields, is not passed through Utils.getContent.
            isEmpty = price == null;
            goodsName = Utils.getContent(rawGoodsName);
            codeText = Utils.getContent(goodsCode);
            if ((dirtyFlags & 3) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Wraps the formatted code in parentheses: if Utils.getContent returns A01, tvCode
            // shows (A01).
            codeText = new StringBuilder().append("(").append(codeText).toString();
            codeText = codeText + ")";
        }
        if ((dirtyFlags & 3) != 0) {
            if (isEmpty) {
                // A missing purchase price displays as 0: PURPRICE null gives tvPurprice "0",
                // while "12.5" is shown unchanged.
                price = "0";
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Only the six tag-bound views are written here; the by-id views are left for callers
            // to fill.
            TextViewBindingAdapter.setText(this.tvAddName, priceText);
            TextViewBindingAdapter.setText(this.tvCode, codeText);
            TextViewBindingAdapter.setText(this.tvDate, billDate);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
            TextViewBindingAdapter.setText(this.tvPurprice, price);
            TextViewBindingAdapter.setText(this.tvQty, qty);
        }
    }

    @NonNull
    public static ItemKcSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKcSearchListBinding) DataBindingUtil.inflate(inflater, R.layout.item_kc_search_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemKcSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_kc_search_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemKcSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcSearchListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag layout/item_kc_search_list_0 identifies the view as this layout; any other
        // tag, null included, ends in a RuntimeException naming the tag found.
        if ("layout/item_kc_search_list_0".equals(view.getTag())) {
            return new ItemKcSearchListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
