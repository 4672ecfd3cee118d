/*
 * Shows one GysDzDetailBean in the item_gys_dz_detail layout. setBean stores the bean, sets dirty
 * flag 0 and requests a rebind. executeBindings later reads six getters, passes each through Utils
 * and writes the results into six text views, three of them prefixed with the Utils.getRMBUinit
 * text. The bean is not registered for field changes, so edits made inside it reach the screen
 * only when setBean or invalidateAll runs again. Three more text views are only looked up by id
 * for callers to fill, and mBean and mDirtyFlags are the state shared between the setters and the
 * rebind pass.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysDzDetailBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ItemGysDzDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the views without expressions are listed here, in slots 7 to 9. Slots 1 to 6 are views
     * with expressions, which mapBindings finds by their own tags; with the root in slot 0, the
     * array is sized 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_add_name, 7);
        sViewsWithIds.put(R.id.tv_qmqk, 8);
        sViewsWithIds.put(R.id.tv_pay_name, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddName;
    @NonNull
    public final TextView tvBillno;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEndMoney;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPayName;
    @NonNull
    public final TextView tvQmqk;
    @NonNull
    public final TextView tvType;
    // variables
    @Nullable
    private GysDzDetailBean mBean;

    /**
     * All bits are set so the binding counts as pending until invalidateAll narrows the flags to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGysDzDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts depend on each slot's view type matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd = (TextView) bindings[4];
        // The tags that located the expression views are cleared once they are mapped; the id-only
        // views in slots 7 to 9 keep theirs.
        this.tvAdd.setTag(null);
        this.tvAddName = (TextView) bindings[7];
        this.tvBillno = (TextView) bindings[1];
        this.tvBillno.setTag(null);
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvEndMoney = (TextView) bindings[5];
        this.tvEndMoney.setTag(null);
        this.tvPay = (TextView) bindings[6];
        this.tvPay.setTag(null);
        this.tvPayName = (TextView) bindings[9];
        this.tvQmqk = (TextView) bindings[8];
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the six views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x2 bit is not tied to the bean, yet it passes the 0x3 test in executeBindings.
            // That makes the pass recompute every text, with a null bean if none was set.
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
        // Id 11 is the only variable id this class takes. Any other id returns false, so the
        // caller can tell the value was not stored.
        if (11 == variableId) {
            setBean((GysDzDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before its bit is set, so the rebind that follows reads the new
     * reference. No registration is made, so later changes inside the bean are not observed.
     * notifyPropertyChanged(11) tells any listeners on this binding that the variable changed.
     */
    public void setBean(@Nullable GysDzDetailBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a still-pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public GysDzDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so that bits set during the pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetBILLNO = null;
        java.lang.String utilsRMBUinitUtilsGetContentBeanPAYMONEY = null;
        java.lang.String beanGetBILLTYPE = null;
        java.lang.String beanGetBILLDATE = null;
        java.lang.String utilsRMBUinitUtilsGetContentBeanCURMONEY = null;
        java.lang.String beanGetADDMONEY = null;
        java.lang.String utilsGetContentBeanBILLDATE = null;
        java.lang.String beanGetCURMONEY = null;
        java.lang.String beanGetPAYMONEY = null;
        java.lang.String utilsGetContentBeanPAYMONEY = null;
        java.lang.String utilsRMBUinitUtilsGetContentBeanADDMONEY = null;
        java.lang.String utilsGetContentBeanBILLNO = null;
        java.lang.String utilsGetContentBeanBILLTYPE = null;
        java.lang.String utilsTimedate1BeanBILLDATE = null;
        java.lang.String utilsRMBUinit = null;
        java.lang.String utilsGetContentBeanCURMONEY = null;
        java.lang.String utilsGetContentBeanADDMONEY = null;
        // Reading mBean once gives the whole pass a single reference, even if setBean replaces the
        // bean meanwhile.
        andr.members2.bean.kucun.GysDzDetailBean bean = mBean;

        // The 0x3 mask covers the bean bit and the all-fields bit. Every view here depends only on
        // the bean, so either bit recomputes all six texts together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all six getter locals stay null and are still passed to Utils,
                // so each view shows whatever Utils returns for null.
                if (bean != null) {
                    // read bean.BILLNO
                    beanGetBILLNO = bean.getBILLNO();
                    // read bean.PAYMONEY
                    beanGetPAYMONEY = bean.getPAYMONEY();
                    // read bean.BILLTYPE
                    beanGetBILLTYPE = bean.getBILLTYPE();
                    // read bean.CURMONEY
                    beanGetCURMONEY = bean.getCURMONEY();
                    // read bean.BILLDATE
                    beanGetBILLDATE = bean.getBILLDATE();
                    // read bean.ADDMONEY
                    beanGetADDMONEY = bean.getADDMONEY();
                }


                // read Utils.getContent(bean.BILLNO)
                utilsGetContentBeanBILLNO = andr.members2.utils.Utils.getContent(beanGetBILLNO);
                // read Utils.getContent(bean.PAYMONEY)
                utilsGetContentBeanPAYMONEY = andr.members2.utils.Utils.getContent(beanGetPAYMONEY);
                // read Utils.getContent(bean.BILLTYPE)
                utilsGetContentBeanBILLTYPE = andr.members2.utils.Utils.getContent(beanGetBILLTYPE);
                // read Utils.timedate1(bean.BILLDATE)
                utilsTimedate1BeanBILLDATE = andr.members2.utils.Utils.timedate1(beanGetBILLDATE);
                // read Utils.getRMBUinit()
                utilsRMBUinit = andr.members2.utils.Utils.getRMBUinit();
                // read Utils.getContent(bean.CURMONEY)
                utilsGetContentBeanCURMONEY = andr.members2.utils.Utils.getContent(beanGetCURMONEY);
                // read Utils.getContent(bean.ADDMONEY)
                utilsGetContentBeanADDMONEY = andr.members2.utils.Utils.getContent(beanGetADDMONEY);



                // read Utils.getRMBUinit() + (Utils.getContent(bean.PAYMONEY))
                utilsRMBUinitUtilsGetContentBeanPAYMONEY = (utilsRMBUinit) + (utilsGetContentBeanPAYMONEY);
                // read Utils.getRMBUinit() + (Utils.getContent(bean.CURMONEY))
                utilsRMBUinitUtilsGetContentBeanCURMONEY = (utilsRMBUinit) + (utilsGetContentBeanCURMONEY);
                // read Utils.getRMBUinit() + (Utils.getContent(bean.ADDMONEY))
                utilsRMBUinitUtilsGetContentBeanADDMONEY = (utilsRMBUinit) + (utilsGetContentBeanADDMONEY);
        }
        // Uses the same mask as the compute step, so views are written only in a pass that
        // recomputed their texts; otherwise the null locals would blank them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Added money is the unit text from Utils.getRMBUinit joined by string concatenation
            // to the formatted value; tvEndMoney and tvPay are built the same way from CURMONEY
            // and PAYMONEY.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, utilsRMBUinitUtilsGetContentBeanADDMONEY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillno, utilsGetContentBeanBILLNO);
            // The date goes through Utils.timedate1 rather than getContent, unlike the other
            // fields.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, utilsTimedate1BeanBILLDATE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndMoney, utilsRMBUinitUtilsGetContentBeanCURMONEY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPay, utilsRMBUinitUtilsGetContentBeanPAYMONEY);
            // Bill number and bill type get no unit prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, utilsGetContentBeanBILLTYPE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_gys_dz_detail and returns its binding, which is cast to
        // this class.
        return (ItemGysDzDetailBinding)DataBindingUtil.<ItemGysDzDetailBinding>inflate(inflater, R.layout.item_gys_dz_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGysDzDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_gys_dz_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGysDzDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGysDzDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, null included, is rejected before construction.
        if (!"layout/item_gys_dz_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGysDzDetailBinding(bindingComponent, view);
    }
}
