/*
 * Shows a row from an observable GysDZListBean in the item_gys_dzlist layout. setBean registers
 * the bean as local field 0. The bean's property-change callbacks then come back through
 * onFieldChange and onChangeBean, which set a dirty bit per property. executeBindings refreshes
 * only the text view tied to a set bit: the name for one property, the money text for another.
 * Replacing the bean or calling invalidateAll refreshes both. The dirty flags are guarded by the
 * binding's own monitor and are taken and cleared at the start of each pass.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysDZListBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ItemGysDzlistBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private GysDZListBean mBean;

    private long mDirtyFlags = -1L;

    public ItemGysDzlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to track one observed local field, the bean.
        super(bindingComponent, root, 1);
        // No id table is used; the root and the two expression views fill 3 slots, and the casts
        // depend on each slot's view type matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit belongs to both the 0xb and 0xd masks, so the first pass fills both text
            // views even with no bean.
            mDirtyFlags = 0x8L;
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
        // Any id other than 11 returns false, so the caller can tell the value was not stored.
        if (11 == variableId) {
            setBean((GysDZListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable GysDZListBean Bean) {
        // Registering before storing moves the change listener from the previous bean to the new
        // one; passing null removes it.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Flag 0 covers the whole bean, so both texts are recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public GysDZListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is registered; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBean((GysDZListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(GysDZListBean Bean, int fieldId) {
        // Field id 0 reports a change to the whole object, so it sets the same bit as setBean.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for other property ids tells the base class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits raised during the pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String beanCURRMONEY = null;
        java.lang.String javaLangStringUtilsGetContentBeanCURRMONEY = null;
        java.lang.String beanNAME = null;
        java.lang.String utilsGetContentBeanNAME = null;
        java.lang.String utilsGetContentBeanCURRMONEY = null;
        andr.members2.bean.kucun.GysDZListBean bean = mBean;

        // 0xf is the union of all four bits, so it skips the compute step when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the bean, money-property and all-fields bits, the only changes that affect
            // the money text.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null bean, the value stays null and is still passed to Utils.getContent,
                // then joined to the fixed label prefix.
                if (bean != null) {
                    // read bean.CURRMONEY
                    beanCURRMONEY = bean.getCURRMONEY();
                }


                // read Utils.getContent(bean.CURRMONEY)
                utilsGetContentBeanCURRMONEY = andr.members2.utils.Utils.getContent(beanCURRMONEY);


                // read ("应付：") + (Utils.getContent(bean.CURRMONEY))
                javaLangStringUtilsGetContentBeanCURRMONEY = ("应付：") + (utilsGetContentBeanCURRMONEY);
            }
            // 0xb is the bean, name-property and all-fields bits.
            if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                }


                // read Utils.getContent(bean.NAME)
                utilsGetContentBeanNAME = andr.members2.utils.Utils.getContent(beanNAME);
            }
        }
        // The write uses the same mask as its compute step, so a view whose text was not
        // recomputed is not blanked by the null local.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, javaLangStringUtilsGetContentBeanCURRMONEY);
        }
        // Sets the name only in passes that recomputed it.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanNAME);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.NAME
        flag 2 (0x4L): bean.CURRMONEY
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static ItemGysDzlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGysDzlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_gys_dzlist and returns its binding, which is cast to this
        // class.
        return (ItemGysDzlistBinding)DataBindingUtil.<ItemGysDzlistBinding>inflate(inflater, R.layout.item_gys_dzlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGysDzlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGysDzlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_gys_dzlist, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGysDzlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGysDzlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, null included, is rejected with a
        // RuntimeException before construction.
        if (!"layout/item_gys_dzlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGysDzlistBinding(bindingComponent, view);
    }
}
