/*
 * Binds one row of the servicemodule_yanqi_adapter layout to a YanQiBean and shows the bean's name
 * in the single TextView. setBean stores the bean and sets a dirty bit. The next binding pass
 * reads the bean, passes its name through Utils.getContent and writes the result with
 * TextViewBindingAdapter. Both slots, the root LinearLayout and the text view, are found by
 * binding tags, so no include or id tables are needed.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.YanQiBean;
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
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServicemoduleYanqiAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private YanQiBean mBean;
    /**
     * Bit 1 means the bean changed and bit 2 means everything is invalid. It is -1 until the
     * constructor's invalidateAll sets it to 2, and it is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tv;

    public ServicemoduleYanqiAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags are cleared once the views are captured, and the root then receives this
        // binding through setRootTag.
        this.mboundView0.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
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
        // 11 is the bean's variable id. Any other id is refused with false, so a caller can tell
        // whether this layout takes that variable.
        if (11 == variableId) {
            setBean((YanQiBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same bean or a null bean still marks bit 1 and requests a rebind. A null bean
     * leads to the text view showing Utils.getContent(null).
     */
    public void setBean(@Nullable YanQiBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that the bean property changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public YanQiBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String tvandroidTextBeanNameTvString = null;
        // The bean is read outside the lock, so the pass uses whatever bean is set when it runs,
        // even one set after the flags were taken.
        YanQiBean bean = this.mBean;
        String beanName = null;
        // Mask 3 covers both bits. After setBean (flags 1) or invalidateAll (flags 2) the name is
        // recomputed, and with flags 0 nothing is touched.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                beanName = bean.getName();
            }
            tvandroidTextBeanNameTvString = Utils.getContent(beanName);
        }
        // Uses the same mask, so the text is written exactly when it was recomputed.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tv, tvandroidTextBeanNameTvString);
        }
    }

    @NonNull
    public static ServicemoduleYanqiAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYanqiAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ServicemoduleYanqiAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.servicemodule_yanqi_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicemoduleYanqiAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYanqiAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.servicemodule_yanqi_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static ServicemoduleYanqiAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged with this layout's name. Any other tag, including null, throws a
     * RuntimeException.
     */
    @NonNull
    public static ServicemoduleYanqiAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/servicemodule_yanqi_adapter_0".equals(view.getTag())) {
            return new ServicemoduleYanqiAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
