/*
 * Binds one purchase-list row layout to a PurListBean, showing goods name, goods code, quantity
 * and money. The inflate and bind factories build the binding, setBean records the bean and marks
 * it dirty, and executeBindings later turns the bean's fields into display strings and writes four
 * text views. mDirtyFlags, guarded by synchronizing on the binding, carries bit 0x1 for a new bean
 * and 0x2 for a full invalidate. Inside executeBindings the bits 0x4 and 0x8 exist only in the
 * local copy and pick between an empty code and a code wrapped in parentheses.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.PurListBean;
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

public class ItemPurListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The money label is found by resource id and lands in slot 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_money_name, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNum;
    // variables
    @Nullable
    private PurListBean mBean;

    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; the constructor then sets
     * it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemPurListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Six slots: root, four bound text views in slots 1 to 4, and the label found by id in
        // slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvMoney = (TextView) bindings[4];
        this.tvMoney.setTag(null);
        // This label was found by id, so its tag is left alone, unlike the bound views around it.
        this.tvMoneyName = (TextView) bindings[5];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNo = (TextView) bindings[2];
        this.tvNo.setTag(null);
        this.tvNum = (TextView) bindings[3];
        this.tvNum.setTag(null);
        setRootTag(root);
        // Forces an initial full bind so the row shows formatted text even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 11 goes to setBean; any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setBean((PurListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable PurListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only marks the bean dirty; the texts change when the scheduled rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public PurListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the superclass, so this never has a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setBean during this pass schedules a fresh
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurListBean bean = mBean;
        String moneyBean = null;
        String qtyBean = null;
        String goodsnameBean = null;
        boolean hasGoodscode = false;
        String goodscodeBean = null;
        String goodscodeBeanJavaLangObjectNull = null;
        String strings = null;
        String goodscodeBeanJavaLangObjectNullTostring = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String rmb = Utils.getRMBUinit();
            if (bean != null) {
                // read bean.MONEY
                moneyBean = bean.getMONEY();
                // read bean.QTY
                qtyBean = bean.getQTY();
                // read bean.GOODSNAME
                goodsnameBean = bean.getGOODSNAME();
                // read bean.GOODSCODE
                goodscodeBean = bean.getGOODSCODE();
            }
            qtyBean = Utils.getContent(qtyBean);
            goodsnameBean = Utils.getContent(goodsnameBean);

            // The null test uses the raw GOODSCODE, before any Utils call, so an empty string
            // counts as present and shows as "()".
            hasGoodscode = goodscodeBean != null;
            moneyBean = Utils.getContent(moneyBean);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasGoodscode) {
                        // These bits go only into the local copy and record which branch of the
                        // code text is needed; mDirtyFlags never holds them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For a code "A12" this builds "(" + "A12" + ")" = "(A12)"; with no code the strings
            // stay null and are never used.
            if((dirtyFlags & 0x8L) != 0) {

                    // read ("(") + (bean.GOODSCODE)
                    goodscodeBeanJavaLangObjectNull = ("(") + (goodscodeBean);
                    // read (("(") + (bean.GOODSCODE)) + (")")
                    goodscodeBeanJavaLangObjectNullTostring = (goodscodeBeanJavaLangObjectNull) + (")");
            }

            // Prefixes the quantity with a fixed label, so a QTY of "5" shows as that label
            // followed by 5, and the money gets the Utils currency unit in front.
            qtyBean = "数量：" + qtyBean;
            moneyBean = rmb + moneyBean;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // goods code in parentheses, or empty when there is none
            strings = hasGoodscode ? goodscodeBeanJavaLangObjectNullTostring : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, moneyBean);
            // tvName shows GOODSNAME and tvNo shows the parenthesized code, so the view names do
            // not match the bean fields by name.
            TextViewBindingAdapter.setText(this.tvName, goodsnameBean);
            TextViewBindingAdapter.setText(this.tvNo, strings);
            TextViewBindingAdapter.setText(this.tvNum, qtyBean);
        }
    }
    @NonNull
    public static ItemPurListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent and attach flag, DataBindingUtil inflates the layout and creates the binding
     * itself.
     */
    @NonNull
    public static ItemPurListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ItemPurListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.item_pur_list, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ItemPurListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the layout marker.
        return bind(inflater.inflate(andr.members1.R.layout.item_pur_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPurListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPurListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any layout other than item_pur_list throws here, before any cast in the
        // constructor can fail.
        if (!"layout/item_pur_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPurListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.GOODSCODE == null
        flag 3 (0x8L): bean.GOODSCODE != null
    flag mapping end*/
}
