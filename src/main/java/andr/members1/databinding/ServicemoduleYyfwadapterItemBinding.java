/*
 * Binds one list-item layout to a YyfwBean, filling four TextViews with the bean's name, phone,
 * goods name and bracketed employee name. setBean stores the bean, sets dirty bit 0x1 and requests
 * a rebind, and invalidateAll sets 0x2 to force a full pass. executeBindings takes and clears the
 * bits under a lock and refreshes all four texts when either bit is set. Five further views are
 * only located by id, for callers to use directly through the public fields.
 */
package andr.members1.databinding;

import andr.members1.R;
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

public class ServicemoduleYyfwadapterItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts five id-only views into slots 5 to 9 of the bindings array, after the tagged slots 0 to
     * 4; these views carry no expression, so the constructor leaves their tags in place.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_wx, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_wwc, 7);
        sViewsWithIds.put(R.id.tv_ywc, 8);
        sViewsWithIds.put(R.id.tv_yqx, 9);
    }
    // views
    @NonNull
    public final ImageView imgWx;
    @NonNull
    public final TextView tvEmpName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvWwc;
    @NonNull
    public final TextView tvYqx;
    @NonNull
    public final TextView tvYwc;
    // variables
    @Nullable
    private YyfwBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * No observed fields are registered (super gets 0), so there is never a field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Expects root to be the inflated item layout. mapBindings fills 10 slots, and only the root
     * and the four bound TextViews have their tags cleared, before setRootTag and the first
     * invalidateAll.
     */
    public ServicemoduleYyfwadapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgWx = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmpName = (TextView) bindings[4];
        this.tvEmpName.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvProductName = (TextView) bindings[3];
        this.tvProductName.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvVipName = (TextView) bindings[1];
        this.tvVipName.setTag(null);
        this.tvWwc = (TextView) bindings[7];
        this.tvYqx = (TextView) bindings[9];
        this.tvYwc = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which the 0x3 mask in executeBindings includes, forcing every
     * text to refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1, so this reports pending work from construction until the first
     * pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 11 is handled, by casting to YyfwBean and calling setBean; other ids return false,
     * and a wrong type for 11 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setBean((YyfwBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1 and requests a rebind; null is accepted and leads to every bound text being
     * computed from null fields.
     */
    public void setBean(@Nullable YyfwBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Taking and zeroing the flags in one locked step keeps a concurrent setBean from being
        // lost; its bit schedules a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNAME = null;
        java.lang.String beanGOODSNAMEUtilsGetContentBeanGOODSNAME = null;
        java.lang.String stringFormatUtilsGetContentBeanEMPNAME = null;
        java.lang.String beanNAMEUtilsGetContentBeanNAME1 = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String beanPHONENO = null;
        java.lang.String beanEMPNAME = null;
        java.lang.String beanEMPNAMEUtilsGetContentBeanEMPNAME = null;
        java.lang.String beanPHONENOUtilsGetContentBeanPHONENO = null;
        andr.members2.bean.kucun.YyfwBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean skips the getters, and Utils.getContent is then called with null for
                // each field.
                if (bean != null) {
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.PHONENO
                    beanPHONENO = bean.getPHONENO();
                    // read bean.EMPNAME
                    beanEMPNAME = bean.getEMPNAME();
                }
            // read Utils.getContent(bean.NAME)
            beanNAMEUtilsGetContentBeanNAME1 = andr.members2.utils.Utils.getContent(beanNAME);
            // read Utils.getContent(bean.GOODSNAME)
            beanGOODSNAMEUtilsGetContentBeanGOODSNAME = andr.members2.utils.Utils.getContent(beanGOODSNAME);
            // read Utils.getContent(bean.PHONENO)
            beanPHONENOUtilsGetContentBeanPHONENO = andr.members2.utils.Utils.getContent(beanPHONENO);
            // read Utils.getContent(bean.EMPNAME)
            beanEMPNAMEUtilsGetContentBeanEMPNAME = andr.members2.utils.Utils.getContent(beanEMPNAME);


            // read ("【") + (Utils.getContent(bean.EMPNAME))
            stringFormatUtilsGetContentBeanEMPNAME = ("【") + (beanEMPNAMEUtilsGetContentBeanEMPNAME);
            // read (("【") + (Utils.getContent(bean.EMPNAME))) + ("】")
            stringFormatUtilsGetContentBeanEMPNAME = (stringFormatUtilsGetContentBeanEMPNAME) + ("】");
        }
        // Both bits need the same refresh here, because every bound view depends only on the bean.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpName, stringFormatUtilsGetContentBeanEMPNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanPHONENOUtilsGetContentBeanPHONENO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, beanGOODSNAMEUtilsGetContentBeanGOODSNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipName, beanNAMEUtilsGetContentBeanNAME1);
        }
    }
    /**
     * Uses the default binding component and inflates under root, attaching only when attachToRoot
     * is true.
     */
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleYyfwadapterItemBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yyfwadapter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root has no parent-supplied layout params, and routes
     * through bind for the tag check.
     */
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(andr.members1.R.layout.servicemodule_yyfwadapter_item, null, false), bindingComponent);
    }
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view's tag equals the item layout's root tag string; a
     * null tag also fails.
     */
    @NonNull
    public static ServicemoduleYyfwadapterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/servicemodule_yyfwadapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleYyfwadapterItemBinding(bindingComponent, view);
    }
}
