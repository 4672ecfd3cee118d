/*
 * Binds a detail layout to one YyfwBean and one click listener. The constructor finds fourteen
 * views, and setBean and setListener store their value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits to decide which views to refresh. Bean
 * fields pass through Utils.getContent into seven TextViews, and the cancel and ensure views share
 * the listener. Bit 0x1 marks the listener, 0x2 the bean and 0x4 a full refresh, and every static
 * inflate and bind path ends in the constructor.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.kucun.YyfwBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServicemoduleYyfwDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 13 of the bindings array, past slots 0 to 9, which mapBindings
     * fills from binding tags; these four views get no expression, so the constructor leaves their
     * tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.iv_img, 11);
        sViewsWithIds.put(R.id.tv_yykssj, 12);
        sViewsWithIds.put(R.id.ll_layout, 13);
    }
    // views
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSjhm;
    @NonNull
    public final TextView tvYykssj;
    @NonNull
    public final TextView tvYyr;
    @NonNull
    public final TextView tvYyxm;
    @NonNull
    public final TextView tvYyyg;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private YyfwBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This binding passes 0 observed fields to super, so no field change is ever tracked and
     * nothing needs a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Expects root to be the inflated detail layout. mapBindings fills 14 slots, with slot 0 being
     * the root, and each tagged view has its tag set to null so the tag serves only this lookup.
     * setRootTag then links the root to this binding, and invalidateAll schedules the first full
     * pass.
     */
    public ServicemoduleYyfwDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[11];
        this.llLayout = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[10];
        this.tvCancel = (TextView) bindings[8];
        this.tvCancel.setTag(null);
        this.tvEnsure = (TextView) bindings[9];
        this.tvEnsure.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvRemark = (TextView) bindings[7];
        this.tvRemark.setTag(null);
        this.tvSjhm = (TextView) bindings[6];
        this.tvSjhm.setTag(null);
        this.tvYykssj = (TextView) bindings[12];
        this.tvYyr = (TextView) bindings[5];
        this.tvYyr.setTag(null);
        this.tvYyxm = (TextView) bindings[3];
        this.tvYyxm.setTag(null);
        this.tvYyyg = (TextView) bindings[4];
        this.tvYyyg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing it in; both masks in executeBindings
     * include 0x4, so the next pass refreshes the listener and every text regardless of what was
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set; since mDirtyFlags starts at -1, it is true even before
     * invalidateAll has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes by id: 34 goes to setListener and 11 to setBean, and any other id returns false and
     * changes nothing. A value of the wrong type for either id makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setBean((YyfwBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1, so the next pass re-sets only the two click listeners, then notifies observers
     * of id 34 and requests a rebind; null is accepted and clears both listeners at that pass.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * ORs in 0x2. Example: after setBean alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the
     * texts refresh, while 0x2 & 0x5 is zero, so the listeners stay as they were.
     */
    public void setBean(@Nullable YyfwBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public YyfwBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass instead of having its bit wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanREMARK = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String beanGOODSNAMEUtilsGetContentBeanGOODSNAME = null;
        java.lang.String beanREMARKUtilsGetContentBeanREMARK = null;
        java.lang.String beanNAMEUtilsGetContentBeanNAME1 = null;
        java.lang.String beanEMPNAMEUtilsGetContentBeanEMPNAME = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String beanPHONENO = null;
        java.lang.String beanEMPNAME = null;
        java.lang.String beanNAME = null;
        andr.members2.bean.kucun.YyfwBean bean = mBean;
        java.lang.String beanPHONENOUtilsGetContentBeanPHONENO1 = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean the getters are skipped and every field stays null, but
                // Utils.getContent is still called with null, so the views show whatever it
                // returns for null.
                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.PHONENO
                    beanPHONENO = bean.getPHONENO();
                    // read bean.EMPNAME
                    beanEMPNAME = bean.getEMPNAME();
                }
            // read Utils.getContent(bean.REMARK)
            beanREMARKUtilsGetContentBeanREMARK = andr.members2.utils.Utils.getContent(beanREMARK);
            // read Utils.getContent(bean.NAME)
            beanNAMEUtilsGetContentBeanNAME1 = andr.members2.utils.Utils.getContent(beanNAME);
            // read Utils.getContent(bean.GOODSNAME)
            beanGOODSNAMEUtilsGetContentBeanGOODSNAME = andr.members2.utils.Utils.getContent(beanGOODSNAME);
            // read Utils.getContent(bean.PHONENO)
            beanPHONENOUtilsGetContentBeanPHONENO1 = andr.members2.utils.Utils.getContent(beanPHONENO);
            // read Utils.getContent(bean.EMPNAME)
            beanEMPNAMEUtilsGetContentBeanEMPNAME = andr.members2.utils.Utils.getContent(beanEMPNAME);
        }
        // Mask 0x5 covers the listener bit and the full-refresh bit; both views receive the same
        // listener object.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvCancel.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The phone text goes to both tvPhone and tvSjhm and the name text to both tvName and
            // tvYyr, while GOODSNAME fills tvYyxm, EMPNAME tvYyyg and REMARK tvRemark.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNAMEUtilsGetContentBeanNAME1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanPHONENOUtilsGetContentBeanPHONENO1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanREMARKUtilsGetContentBeanREMARK);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSjhm, beanPHONENOUtilsGetContentBeanPHONENO1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYyr, beanNAMEUtilsGetContentBeanNAME1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYyxm, beanGOODSNAMEUtilsGetContentBeanGOODSNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYyyg, beanEMPNAMEUtilsGetContentBeanEMPNAME);
        }
    }
    @NonNull
    public static ServicemoduleYyfwDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is true,
     * and returns the binding for its root view.
     */
    @NonNull
    public static ServicemoduleYyfwDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleYyfwDetailsBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yyfw_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYyfwDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the root takes no layout params from a parent,
     * then passes through bind for the tag check.
     */
    @NonNull
    public static ServicemoduleYyfwDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(andr.members1.R.layout.servicemodule_yyfw_details, null, false), bindingComponent);
    }
    @NonNull
    public static ServicemoduleYyfwDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the detail layout's root tag string; any other tag,
     * including null, throws a RuntimeException naming the tag found.
     */
    @NonNull
    public static ServicemoduleYyfwDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/servicemodule_yyfw_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleYyfwDetailsBinding(bindingComponent, view);
    }
}
