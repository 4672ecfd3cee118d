/*
 * Binds one row of the kc_cgrk_adapter layout to a CgrkBean, showing its supplier name, bill
 * number, money, bill date and shop name in five TextViews. A row is created through inflate or
 * bind, whose constructor finds the views and marks everything dirty. setBean and invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those
 * bits and writes the texts. The bean is not observed, so edits made inside a bean after it is set
 * show only after another setBean or invalidateAll.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.CgrkBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class KcCgrkAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvShop;
    @Nullable
    private CgrkBean mBean;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with bit 2. Bit
     * 1 means a new bean was set, and executeBindings tests both bits through the mask 3.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no views found by id alone, so every view below is
        // located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public KcCgrkAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree and fills a six-slot array. The slot order
        // follows the layout's binding tags, not field order, so index 4 is the date view and
        // index 1 the name view.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been found; only the root keeps a tag, which
        // setRootTag sets.
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[4];
        this.tvDate.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNo = (TextView) bindings[2];
        this.tvNo.setTag(null);
        this.tvShop = (TextView) bindings[5];
        this.tvShop.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the texts are filled even if setBean is never called; in
        // that case a null bean sends null into every Utils call.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so it drops bit 1. Bit 2 alone still passes
            // the mask 3 and refreshes every text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean variable id is accepted; any other id returns false, telling the caller
        // that this layout lacks that variable.
        if (11 == variableId) {
            setBean((CgrkBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable CgrkBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding object itself and then requests a rebind; the view
        // texts change only when executeBindings runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public CgrkBean getBean() {
        return mBean;
    }

    /**
     * Always false, because the super call reserved 0 observed local fields, so no bean change
     * events ever reach this binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setBean arriving during the work
            // below then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String utilsRMBUinit = null;
        String utilsGetContentBeanSUPPLIERNAME = null;
        String beanSUPPLIERNAME = null;
        String utilsGetContentBeanGOODSMONEY = null;
        String beanGOODSMONEY = null;
        String utilsGetContentBeanBILLNO = null;
        String beanBILLNO = null;
        String utilsTimedate1BeanBILLDATE = null;
        String beanBILLDATE = null;
        String utilsGetContentBeanSHOPNAME = null;
        String utilsRMBUinitUtilsGetContentBeanGOODSMONEY = null;
        String beanSHOPNAME = null;
        CgrkBean bean = mBean;
        // Any dirty bit recomputes all five values together. With a null bean the getters are
        // skipped and each Utils call receives null.
        if ((dirtyFlags & 3L) != 0) {
            utilsRMBUinit = Utils.getRMBUinit();
            if (bean != null) {
                beanSUPPLIERNAME = bean.getSUPPLIERNAME();
                beanBILLNO = bean.getBILLNO();
                beanGOODSMONEY = bean.getGOODSMONEY();
                beanBILLDATE = bean.getBILLDATE();
                beanSHOPNAME = bean.getSHOPNAME();
            }
            utilsGetContentBeanSUPPLIERNAME = Utils.getContent(beanSUPPLIERNAME);
            utilsGetContentBeanBILLNO = Utils.getContent(beanBILLNO);
            utilsGetContentBeanGOODSMONEY = Utils.getContent(beanGOODSMONEY);
            utilsTimedate1BeanBILLDATE = Utils.timedate1(beanBILLDATE);
            utilsGetContentBeanSHOPNAME = Utils.getContent(beanSHOPNAME);
            // The money text is the unit string from getRMBUinit followed by the processed amount,
            // joined by plain string concatenation.
            utilsRMBUinitUtilsGetContentBeanGOODSMONEY = utilsRMBUinit + utilsGetContentBeanGOODSMONEY;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, utilsTimedate1BeanBILLDATE);
            TextViewBindingAdapter.setText(this.tvMoney, utilsRMBUinitUtilsGetContentBeanGOODSMONEY);
            TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanSUPPLIERNAME);
            TextViewBindingAdapter.setText(this.tvNo, utilsGetContentBeanBILLNO);
            TextViewBindingAdapter.setText(this.tvShop, utilsGetContentBeanSHOPNAME);
        }
    }

    @NonNull
    public static KcCgrkAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The variants that take a parent go through DataBindingUtil.inflate, which inflates the
        // layout and returns this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KcCgrkAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KcCgrkAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.kc_cgrk_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KcCgrkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KcCgrkAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.kc_cgrk_adapter, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static KcCgrkAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KcCgrkAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. Any other view, including one from a different
        // layout, fails with a RuntimeException that names the tag found.
        if ("layout/kc_cgrk_adapter_0".equals(view.getTag())) {
            return new KcCgrkAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
