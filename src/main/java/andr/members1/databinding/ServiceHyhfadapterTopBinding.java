/*
 * Binds a header layout to a YytxBean, showing a date line and a count line. setBean stores the
 * bean and sets flag 0x1, while invalidateAll sets 0x2, and either flag makes executeBindings
 * rebuild both texts. tvDate gets getContent(DATESTR), a space, and getContent(WEEKNAME). tvAdd
 * gets "合计：" followed by getContentZ(FCOUNT) and then "条". mDirtyFlags, guarded by the object
 * lock, is the only state shared between the setters and executeBindings; the static inflate and
 * bind methods create instances.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.YytxBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServiceHyhfadapterTopBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvDate;
    // variables
    @Nullable
    private YytxBean mBean;

    public ServiceHyhfadapterTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 3 slots: 0 is the root, 1 is tvDate and 2 is tvAdd; the casts rely on this
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd = (android.widget.TextView) bindings[2];
        this.tvAdd.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask in executeBindings, so this first pass writes both
                // texts even with no bean, and a null bean shows "合计：", getContentZ(null) and "条".
                mDirtyFlags = 2;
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
        switch(variableId) {
            // 11 is the bean variable id; any other id returns false.
            case 11 :
                setBean((YytxBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable YytxBean Bean) {
        // Storing before raising the flag lets a bind that sees 0x1 also see this bean, and
        // requestRebind schedules executeBindings.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public YytxBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared to the base class, so changes inside the bean do not
        // refresh the header until setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a setBean made during
            // binding from being cleared without its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDATESTR = null;
        java.lang.String andrMembers2UtilsUtilsGetContentBeanWEEKNAME = null;
        andr.members2.bean.service.YytxBean bean = mBean;
        java.lang.String andrMembers2UtilsUtilsGetContentZBeanFCOUNT = null;
        java.lang.String andrMembers2UtilsUtilsGetContentBeanDATESTR = null;
        java.lang.String beanWEEKNAME = null;
        java.lang.String beanFCOUNT = null;

        // Inside this block the locals beanFCOUNT and beanDATESTR are reused, first for the raw
        // getter values and then for the finished display strings, so after the block they no
        // longer hold the bean's fields.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.DATESTR
                    beanDATESTR = bean.getDATESTR();
                    // read bean.WEEKNAME
                    beanWEEKNAME = bean.getWEEKNAME();
                    // read bean.FCOUNT
                    beanFCOUNT = bean.getFCOUNT();
                }


                // read andr.members2.utils.Utils.getContent(bean.WEEKNAME)
                andrMembers2UtilsUtilsGetContentBeanWEEKNAME = andr.members2.utils.Utils.getContent(beanWEEKNAME);
                // read andr.members2.utils.Utils.getContentZ(bean.FCOUNT)
                andrMembers2UtilsUtilsGetContentZBeanFCOUNT = andr.members2.utils.Utils.getContentZ(beanFCOUNT);
                // read andr.members2.utils.Utils.getContent(bean.DATESTR)
                andrMembers2UtilsUtilsGetContentBeanDATESTR = andr.members2.utils.Utils.getContent(beanDATESTR);
                // read "合计：" + andr.members2.utils.Utils.getContentZ(bean.FCOUNT)
                beanFCOUNT = ("合计：") + (andrMembers2UtilsUtilsGetContentZBeanFCOUNT);
                // read andr.members2.utils.Utils.getContent(bean.DATESTR) + " " + andr.members2.utils.Utils.getContent(bean.WEEKNAME)
                beanDATESTR = (andrMembers2UtilsUtilsGetContentBeanDATESTR) + (" ") + (andrMembers2UtilsUtilsGetContentBeanWEEKNAME);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // "条" is appended here under the same 0x3 test, so with getContentZ yielding 5, tvAdd
            // shows "合计：5条".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, beanFCOUNT + "条");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanDATESTR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ServiceHyhfadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceHyhfadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the header layout, optionally into root, through DataBindingUtil, which returns
        // the binding created for it.
        return DataBindingUtil.<ServiceHyhfadapterTopBinding>inflate(inflater, R.layout.service_hyhfadapter_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceHyhfadapterTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceHyhfadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.service_hyhfadapter_top, null, false), bindingComponent);
    }

    @NonNull
    public static ServiceHyhfadapterTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceHyhfadapterTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, or one with a null tag,
        // throws, and the message shows the tag that was found.
        if (!"layout/service_hyhfadapter_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceHyhfadapterTopBinding(bindingComponent, view);
    }
}
