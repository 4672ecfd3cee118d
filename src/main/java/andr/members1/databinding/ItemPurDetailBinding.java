/*
 * Binds one purchase-detail row layout to a PurDetailBean. The static inflate and bind factories
 * check the layout and build the binding, the constructor captures the row's views, and setBean
 * stores the bean, marks it dirty and asks for a rebind. When the pending binding runs,
 * executeBindings reads supplier, price, quantity, bill number, date and money, formats them
 * through Utils and writes them into six text views. Dirty state lives in mDirtyFlags and is
 * guarded by synchronizing on the binding; only bit 0x1 (bean set) or 0x2 (full invalidate) makes
 * executeBindings write anything.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.PurDetailBean;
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
import android.widget.TextView;

public class ItemPurDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by a binding tag, each keyed to its slot in the
     * bindings array; the two label views take slots 7 and 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_purprice_name, 7);
        sViewsWithIds.put(R.id.tv_price_name, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    public final TextView tvBillno;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceName;
    @NonNull
    public final TextView tvPurprice;
    @NonNull
    public final TextView tvPurpriceName;
    @NonNull
    public final TextView tvQty;
    @NonNull
    public final TextView tvSupplierName;
    // variables
    @Nullable
    private PurDetailBean mBean;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first pass;
     * the constructor then narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemPurDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Nine slots, 0 to 8, hold the root, the six bound text views and the two labels found by
        // id; every index used below must match this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared only on views found by their binding tag; the labels in slots 7 and 8
        // were found by id and keep their tags.
        this.boundView0.setTag(null);
        this.tvBillno = (TextView) bindings[1];
        this.tvBillno.setTag(null);
        this.tvDate = (TextView) bindings[5];
        this.tvDate.setTag(null);
        this.tvPrice = (TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvPriceName = (TextView) bindings[8];
        this.tvPurprice = (TextView) bindings[4];
        this.tvPurprice.setTag(null);
        this.tvPurpriceName = (TextView) bindings[7];
        this.tvQty = (TextView) bindings[3];
        this.tvQty.setTag(null);
        this.tvSupplierName = (TextView) bindings[2];
        this.tvSupplierName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the texts are filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, but 0x2 alone is enough for executeBindings to rewrite
                // every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not taken, and a value of the wrong type fails the cast.
        if (11 == variableId) {
            setBean((PurDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable PurDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean dirty; the views change when the scheduled rebind runs, not
            // inside this call, so a second setBean before then simply replaces mBean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public PurDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setBean arriving during this
            // pass sets 0x1 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurDetailBean bean = mBean;
        String supplierNameBean = null;
        String priceBean = null;
        String qtyBean = null;
        String billnoBean = null;
        String billdateBean = null;
        String moneyBean = null;

        // With a null bean the six raw values stay null and are still passed through Utils, so the
        // views get whatever Utils returns for null rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            String rmb = Utils.getRMBUinit();
            if (bean != null) {
                // read bean.SUPPLIERNAME
                supplierNameBean = bean.getSUPPLIERNAME();
                // read bean.PRICE
                priceBean = bean.getPRICE();
                // read bean.QTY
                qtyBean = bean.getQTY();
                // read bean.BILLNO
                billnoBean = bean.getBILLNO();
                // read bean.BILLDATE
                billdateBean = bean.getBILLDATE();
                // read bean.MONEY
                moneyBean = bean.getMONEY();
            }
            supplierNameBean = Utils.getContent(supplierNameBean);
            priceBean = Utils.getContent(priceBean);
            qtyBean = Utils.getContent(qtyBean);
            billnoBean = Utils.getContent(billnoBean);
            billdateBean = Utils.timedate1(billdateBean);
            moneyBean = Utils.getContent(moneyBean);

            // Plain concatenation with the unit from Utils.getRMBUinit; MONEY ends up in tvPrice
            // and PRICE in tvPurprice, so field names and view names do not pair up by name.
            priceBean = rmb + priceBean;
            // For a QTY of "3" the text becomes the fixed label prefix followed by 3; the bill
            // number gets its own prefix the same way.
            qtyBean = "数量:" + qtyBean;
            billnoBean = "单号:" + billnoBean;
            moneyBean = rmb + moneyBean;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvBillno, billnoBean);
            TextViewBindingAdapter.setText(this.tvDate, billdateBean);
            TextViewBindingAdapter.setText(this.tvPrice, moneyBean);
            TextViewBindingAdapter.setText(this.tvPurprice, priceBean);
            TextViewBindingAdapter.setText(this.tvQty, qtyBean);
            TextViewBindingAdapter.setText(this.tvSupplierName, supplierNameBean);
        }
    }
    @NonNull
    public static ItemPurDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ItemPurDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.item_pur_detail, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ItemPurDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its tag before building
        // the binding.
        return bind(inflater.inflate(andr.members1.R.layout.item_pur_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPurDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; a view inflated from any other
        // layout throws here instead of producing a binding with wrong casts.
        if (!"layout/item_pur_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
