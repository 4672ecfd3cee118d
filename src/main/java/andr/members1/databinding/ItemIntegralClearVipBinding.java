/*
 * Binds a member row to an HYListbean that is observed for property changes. Name, integral and
 * phone are filled from the bean; an image and a remark view are captured but receive no data.
 * setBean registers the bean as observed field 0 and sets bit 0x1. onFieldChange maps the bean's
 * later notifications to bits: field id 0 to 0x1, 44 to 0x2 and 39 to 0x4, while invalidateAll
 * sets 0x8. executeBindings then refreshes only the labels whose mask meets the collected bits, so
 * one property change can update a single text view.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemIntegralClearVipBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img and tv_remark are found by id in slots 4 and 5, so the constructor clears no tag on
        // them and nothing is ever bound to them.
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.tv_remark, 5);
    }
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvRemark;
    @Nullable
    private HYListbean mBean;

    private long mDirtyFlags = -1L;
    public ItemIntegralClearVipBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which setBean fills with the bean through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Six slots, 0 to 5: four from binding tags plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntegral = (android.widget.TextView) bindings[2];
        this.tvIntegral.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three label masks (0xb, 0x9, 0xd), so it alone refreshes
                // every label.
                mDirtyFlags = 0x8L;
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
        if (11 == variableId) {
            setBean((HYListbean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable HYListbean Bean) {
        // Registers the new bean in observed slot 0, replacing any earlier registration there, so
        // the bean's property notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public HYListbean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((HYListbean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(HYListbean Bean, int fieldId) {
        // Field id 0 is the data binding library's id for a change of the whole object, so it
        // marks all three labels through 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so notifications that arrive
            // mid-update set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanINTEGRALJavaLangObjectNull = null;
        java.lang.String beanNAME = null;
        java.lang.String beanINTEGRAL = null;
        java.lang.String beanMOBILENOJavaLangObjectNull = null;
        java.lang.String beanNAMEJavaLangObjectNull = null;
        HYListbean bean = mBean;
        java.lang.String beanMOBILENO = null;

        // 0xf covers all four bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x1 | 0x2 | 0x8: the name is re-read for a new bean, a whole-object change,
            // property 44 or invalidateAll.
            if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                }

                // read Utils.getContent(bean.NAME)
                beanNAMEJavaLangObjectNull = Utils.getContent(beanNAME);
            }
            // 0x9 = 0x1 | 0x8: no property id maps to this value, so the integral refreshes only
            // for a new bean, field id 0 or invalidateAll.
            if ((dirtyFlags & 0x9L) != 0) {

                if (bean != null) {
                    // read bean.INTEGRAL
                    beanINTEGRAL = bean.getINTEGRAL();
                }

                // read Utils.getContent(bean.INTEGRAL)
                beanINTEGRALJavaLangObjectNull = Utils.getContent(beanINTEGRAL);
            }
            // 0xd = 0x1 | 0x4 | 0x8. Example: the bean reports field 39, flags become 0x4; 0x4 &
            // 0xd = 4, so the phone is re-read, while 0x4 & 0xb and 0x4 & 0x9 are 0, so name and
            // integral stay as shown.
            if ((dirtyFlags & 0xdL) != 0) {

                if (bean != null) {
                    // read bean.MOBILENO
                    beanMOBILENO = bean.getMOBILENO();
                }

                // read Utils.getContent(bean.MOBILENO)
                beanMOBILENOJavaLangObjectNull = Utils.getContent(beanMOBILENO);
            }
        }
        // Each setText uses the same mask as its read step, so a label is set only from a value
        // computed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, beanINTEGRALJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNAMEJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanMOBILENOJavaLangObjectNull);
        }
    }
    @NonNull
    public static ItemIntegralClearVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralClearVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it; attachToRoot decides
        // whether the row joins root.
        return (ItemIntegralClearVipBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_integral_clear_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIntegralClearVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralClearVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind before the binding is built.
        return bind(inflater.inflate(R.layout.item_integral_clear_vip, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIntegralClearVipBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralClearVipBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag causes a RuntimeException that reports the tag
        // found.
        if (!"layout/item_integral_clear_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralClearVipBinding(bindingComponent, view);
    }
}
