/*
 * Binds one list row, three text views inside a ConstraintLayout, to an IntegralClearBean. setBean
 * stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings clears the flags and, when either bit is set, rewrites all three labels from the
 * bean's fields passed through Utils.getContent. No field of the bean is observed, so a change
 * inside the same bean shows only after setBean or invalidateAll runs again.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.IntegralClearBean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemIntegralClearListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views: all four slots are filled from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvBillno;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvType;
    @Nullable
    private IntegralClearBean mBean;

    /**
     * Every bit set at first, so a bind counts as pending until the constructor's invalidateAll
     * sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemIntegralClearListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, one per tagged view in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillno = (android.widget.TextView) bindings[1];
        this.tvBillno.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvType = (android.widget.TextView) bindings[2];
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so it alone refreshes
                // every label.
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
        // Only variable id 11 is known here; for any other id this returns false and leaves the
        // bean unchanged.
        if (11 == variableId) {
            setBean((IntegralClearBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable IntegralClearBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks the bean as changed so executeBindings recomputes the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public IntegralClearBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits atomically; a setBean arriving during the update
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanVIPCOUNT = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanREMARKJavaLangObjectNull = null;
        java.lang.String beanDATESTRJavaLangObjectNull = null;
        IntegralClearBean bean = mBean;
        java.lang.String beanDATESTR = null;
        java.lang.String beanVIPCOUNTJavaLangObjectNull = null;

        // Either bit, 0x1 from setBean or 0x2 from invalidateAll, gives a nonzero result with 0x3,
        // so both cases recompute all three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips the getters, and Utils.getContent then receives null for each
                // value.
                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.VIPCOUNT
                    beanVIPCOUNT = bean.getVIPCOUNT();
                    // read bean.DATESTR
                    beanDATESTR = bean.getDATESTR();
                }


                // read Utils.getContent(bean.REMARK)
                beanREMARKJavaLangObjectNull = Utils.getContent(beanREMARK);
                // read Utils.getContent(bean.VIPCOUNT)
                beanVIPCOUNTJavaLangObjectNull = Utils.getContent(beanVIPCOUNT);
                // read Utils.getContent(bean.DATESTR)
                beanDATESTRJavaLangObjectNull = Utils.getContent(beanDATESTR);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvBillno shows VIPCOUNT, tvDate shows DATESTR and tvType shows REMARK.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillno, beanVIPCOUNTJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanDATESTRJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, beanREMARKJavaLangObjectNull);
        }
    }
    @NonNull
    public static ItemIntegralClearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralClearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it; attachToRoot decides
        // whether the row joins root.
        return (ItemIntegralClearListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_integral_clear_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIntegralClearListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralClearListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and checked by bind before a binding is built.
        return bind(inflater.inflate(R.layout.item_integral_clear_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIntegralClearListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralClearListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag causes a RuntimeException that reports
        // the tag found.
        if (!"layout/item_integral_clear_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralClearListBinding(bindingComponent, view);
    }
}
