/*
 * Binds one GzjlBean to the servicemodule_yxhygzjl_adapter layout, writing its EMPNAME and REMARK
 * values, after Utils.getContent, into two text views. The bean is set through setBean, or through
 * setVariable with id 11, which marks the binding dirty and requests a rebind. The bean is not
 * registered for change callbacks, so changes inside the same object show only after the bean is
 * set again or invalidateAll is called.
 */
package andr.members1.databinding;

import andr.members2.bean.service.GzjlBean;
import andr.members2.utils.Utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ServicemoduleYxhygzjlAdapterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDate is only looked up by id; nothing in this binding writes to it.
        sViewsWithIds.put(andr.members1.R.id.tv_date, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRemark;
    // variables
    @Nullable
    private GzjlBean mBean;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ServicemoduleYxhygzjlAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable slots, which matches setBean never calling
        // updateRegistration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[2];
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 from setBean it makes up the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; other ids return false, and a non-GzjlBean value throws
        // ClassCastException.
        if (11 == variableId) {
            setBean((GzjlBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean without observing it, so only this call or invalidateAll makes the views
     * pick up new field values.
     */
    public void setBean(@Nullable GzjlBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public GzjlBean getBean() {
        return mBean;
    }

    /**
     * No slot is observed, so no field change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so that a setBean during this pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanREMARK = null;
        java.lang.String beanREMARKContent = null;
        java.lang.String beanEMPNAMEContent = null;
        java.lang.String beanEMPNAME = null;
        GzjlBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both getters are skipped and Utils.getContent receives null for
                // each field.
                if (bean != null) {
                    beanREMARK = bean.getREMARK();
                    beanEMPNAME = bean.getEMPNAME();
                }
                beanREMARKContent = Utils.getContent(beanREMARK);
                beanEMPNAMEContent = Utils.getContent(beanEMPNAME);
        }
        // Both text views are written together whenever the bean was set or a full refresh was
        // requested, because both share the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanEMPNAMEContent);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanREMARKContent);
        }
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ServicemoduleYxhygzjlAdapterBinding)android.databinding.DataBindingUtil.<ServicemoduleYxhygzjlAdapterBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yxhygzjl_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind, which checks the root's
        // layout tag.
        return bind(inflater.inflate(andr.members1.R.layout.servicemodule_yxhygzjl_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhygzjlAdapterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root that lacks this exact layout tag throws, so a view from another layout cannot be
        // bound.
        if (!"layout/servicemodule_yxhygzjl_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleYxhygzjlAdapterBinding(bindingComponent, view);
    }
}
