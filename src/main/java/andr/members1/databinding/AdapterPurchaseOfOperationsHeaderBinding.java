/*
 * Binds a header row to a PurHeadBean in both directions. The bean's number, quantity and money
 * strings flow into three TextViews, and edits to the number and quantity views flow back into the
 * bean through two InverseBindingListeners. The bean is registered as observable slot 0, so its
 * property-change callbacks reach onFieldChange, which maps each property to its own dirty bit.
 * executeBindings recomputes and writes only the views whose bits are set. It attaches the text
 * watchers only on the full-refresh bit 0x10, which invalidateAll sets from the constructor.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.PurHeadBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdapterPurchaseOfOperationsHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvQty;
    // bean
    private PurHeadBean mBean;

    /**
     * Dirty bits: 0x1 means the bean was replaced or all its fields changed; 0x2 is NUM, 0x4 is
     * QTY and 0x8 is MONEY; 0x10 is a full refresh.
     */
    private long mDirtyFlags = -1;

    public AdapterPurchaseOfOperationsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot in the base class, the slot that setBean fills
        // through updateRegistration(0, bean).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvNum = (TextView) bindings[1];
        this.tvNum.setTag(null);
        this.tvQty = (TextView) bindings[2];
        this.tvQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough for a full refresh. Each view mask (0x13, 0x15 and 0x19)
            // includes 0x10, so all three texts are rewritten and the watchers are attached.
            mDirtyFlags = 0x10L;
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
        switch (variableId) {
            // bean
            case 11:
                setBean((PurHeadBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable PurHeadBean bean) {
        // This moves change observation to the new bean before the field is replaced. Passing null
        // leaves slot 0 with nothing observed.
        updateRegistration(0, bean);
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
// 通知数据改变
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public PurHeadBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so a change from any other slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBean((PurHeadBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(PurHeadBean bean, int fieldId) {
        // all fields
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        // bean.nUM
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        // bean.qTY
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        // bean.mONEY
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanValueQTY = null;
        String beanValueMONEY = null;
        String beanValueNUM = null;
        String moneyText = null;
        String rmbUnit = null;
        // bean
        PurHeadBean bean = mBean;

        // The mask 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The currency unit is fetched only when the money text will be rebuilt, which happens
            // on the bean, MONEY or full-refresh bits, because it is used nowhere else.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read Utils.getRMBUinit()
                    rmbUnit = Utils.getRMBUinit();
            }
            // Example: a QTY-only change sets 0x4. That bit matches 0x15 but not 0x13 or 0x19, so
            // only QTY is read and only tvQty is rewritten; NUM and MONEY stay untouched.
            if ((dirtyFlags & 0x15L) != 0) {


                if (bean != null) {
                    // read bean.qTY
                    beanValueQTY = bean.getQTY();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                if (bean != null) {
                    // read bean.nUM
                    beanValueNUM = bean.getNUM();
                }
            }
            // moneyText is the currency unit followed by getContent of MONEY. If the bean is null,
            // MONEY stays null and is still passed through getContent.
            if ((dirtyFlags & 0x19L) != 0) {


                if (bean != null) {
                    // read bean.mONEY
                    beanValueMONEY = bean.getMONEY();
                }


                // read Utils.getContent(bean.mONEY)
                String moneyContent = Utils.getContent(beanValueMONEY);


                // read (Utils.getRMBUinit() + Utils.getContent(bean.mONEY))
                moneyText = (rmbUnit + moneyContent);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, moneyText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.tvNum, beanValueNUM);
        }
        // The watchers are attached only on the full-refresh bit, so an ordinary field change does
        // not re-attach them. The watchers forward user edits through the two listeners below.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvQty, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvQtyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvQty, beanValueQTY);
        }
    }
    /**
     * Reads tvNum's current text and stores it in the bean through setNUM. When no bean is set,
     * the edit is not stored anywhere.
     */
    private InverseBindingListener tvNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.nUM
            //         is bean.setNUM((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNum);
            // localize variables for thread safety
            // bean
            PurHeadBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setNUM(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The same reverse path for quantity: tvQty's text goes into the bean through setQTY, and
     * nothing is stored when the bean is null.
     */
    private InverseBindingListener tvQtyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.qTY
            //         is bean.setQTY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvQty);
            // localize variables for thread safety
            // bean
            PurHeadBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setQTY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterPurchaseOfOperationsHeaderBinding>inflate(inflater, R.layout.adapter_purchase_of_operations_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_purchase_of_operations_header, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPurchaseOfOperationsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag, or a RuntimeException is thrown before
        // any view is cast.
        if (!"layout/adapter_purchase_of_operations_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPurchaseOfOperationsHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.nUM
        flag 2 (0x4L): bean.qTY
        flag 3 (0x8L): bean.mONEY
        flag 4 (0x10L): null
    flag mapping end*/
}
