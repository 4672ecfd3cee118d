/*
 * Binds a header layout to a YyfwBean, showing a total count line in tvAdd and a date with weekday
 * in tvDate. setBean stores the bean, ORs in dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings clears the bits under a lock and rebuilds both texts
 * when either bit is set. All three views are found by binding tag, so no id map is needed.
 */
package andr.members1.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServicemoduleYyfwadapterTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding needs carries a binding tag, and none is located by id
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvDate;
    // variables
    @Nullable
    private YyfwBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nothing is observed (super receives 0), so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills 3 slots: the root in 0, tvDate in 1 and tvAdd in 2. Each has its tag
     * cleared before setRootTag and the first invalidateAll.
     */
    public ServicemoduleYyfwadapterTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd = (TextView) bindings[2];
        this.tvAdd.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, which the 0x3 mask includes, so both texts are rebuilt on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 11 is recognised and passed to setBean; any other id returns false, and a
     * non-YyfwBean value for 11 throws ClassCastException.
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
     * ORs in 0x1 so that a pending full refresh is kept, then notifies observers of id 11 and
     * requests a rebind.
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
        // Reading and zeroing the flags under one lock means a bean set during this pass gets its
        // own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFCOUNTTotalText = null;
        java.lang.String stringBeanFCOUNT = null;
        java.lang.String beanFCOUNTUtilsGetContentZBeanFCOUNT1 = null;
        java.lang.String beanWEEKNAMEUtilsGetContentBeanWEEKNAME1 = null;
        java.lang.String beanDATESTRBeanWEEKNAME = null;
        java.lang.String beanWEEKNAME = null;
        java.lang.String beanFCOUNT = null;
        java.lang.String beanDATESTR = null;
        java.lang.String beanDATESTRUtilsGetContentBeanDATESTR = null;
        andr.members2.bean.kucun.YyfwBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the three fields stay null, yet the Utils calls and
                // concatenations still run, so both views still get text.
                if (bean != null) {
                    // read bean.WEEKNAME
                    beanWEEKNAME = bean.getWEEKNAME();
                    // read bean.FCOUNT
                    beanFCOUNT = bean.getFCOUNT();
                    // read bean.DATESTR
                    beanDATESTR = bean.getDATESTR();
                }
            // read Utils.getContent(bean.WEEKNAME)
            beanWEEKNAMEUtilsGetContentBeanWEEKNAME1 = andr.members2.utils.Utils.getContent(beanWEEKNAME);
            // read Utils.getContentZ(bean.FCOUNT)
            beanFCOUNTUtilsGetContentZBeanFCOUNT1 = andr.members2.utils.Utils.getContentZ(beanFCOUNT);
            // read Utils.getContent(bean.DATESTR)
            beanDATESTRUtilsGetContentBeanDATESTR = andr.members2.utils.Utils.getContent(beanDATESTR);


            // read ("合计：") + (Utils.getContentZ(bean.FCOUNT))
            stringBeanFCOUNT = ("合计：") + (beanFCOUNTUtilsGetContentZBeanFCOUNT1);
            // read (("合计：") + (Utils.getContentZ(bean.FCOUNT))) + ("条")
            beanFCOUNTTotalText = (stringBeanFCOUNT) + ("条");
            // read (Utils.getContent(bean.DATESTR)) + (" ")
            beanDATESTRBeanWEEKNAME = (beanDATESTRUtilsGetContentBeanDATESTR) + (" ");
            // read ((Utils.getContent(bean.DATESTR)) + (" ")) + (Utils.getContent(bean.WEEKNAME))
            beanDATESTRBeanWEEKNAME = ((beanDATESTRUtilsGetContentBeanDATESTR) + (" ")) + (beanWEEKNAMEUtilsGetContentBeanWEEKNAME1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, beanFCOUNTTotalText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanDATESTRBeanWEEKNAME);
        }
    }
    /**
     * Inflates with the default binding component, attaching to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleYyfwadapterTopBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yyfwadapter_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root has no parent-supplied layout params, and then checks
     * the tag through bind.
     */
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(andr.members1.R.layout.servicemodule_yyfwadapter_top, null, false), bindingComponent);
    }
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged with this header layout's root tag string is accepted; any other tag, or
     * null, throws a RuntimeException that includes the tag found.
     */
    @NonNull
    public static ServicemoduleYyfwadapterTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/servicemodule_yyfwadapter_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleYyfwadapterTopBinding(bindingComponent, view);
    }
}
