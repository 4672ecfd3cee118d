/*
 * Binds one row layout, servicemodule_yjsl_adapter, to a YjslBean. The constructor pulls the views
 * out of the inflated tree. setBean stores the bean and marks it dirty, and a later
 * executeBindings pass writes the bean's VIPNAME, REMARK and WRITETIME, each passed through Utils,
 * into three TextViews. A long of dirty bits, guarded by synchronizing on this, is the only state
 * shared between the setter and the deferred rebind. The static inflate and bind methods create
 * instances.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.YjslBean;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServicemoduleYjslAdapterBinding extends ViewDataBinding {

    /**
     * This row includes no other layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // img has an id but no bound expression, so it is found by id and lands in slot 4, after
        // the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
    }

    // views
    @NonNull
    public final ImageView img;
    /**
     * The root LinearLayout has no id, so it stays private and is kept only so its binding tag can
     * be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    // variables
    private YjslBean mBean;
    // dirty flag
    private long mDirtyFlags = -1;

    public ServicemoduleYjslAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super is the number of observed objects; nothing here is observed, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // mapBindings fills a 5-slot array from the tree; each setTag(null) below clears the tag
        // that was used to find a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass writes all three texts even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-everything bit, and it sits inside the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // Only variable id 11 is accepted, and it goes to setBean; a value of another type fails
        // the cast. Any other id returns false, so the caller knows the variable is not in this
        // layout.
        if (11 == variableId) {
            setBean((YjslBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable YjslBean Bean) {
        // The bean is stored before the flag is set, so the scheduled pass reads the new value;
        // null is allowed and feeds null into Utils for every text.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // This schedules executeBindings instead of running it, so several setter calls before the
        // pass collapse into one update.
        super.requestRebind();
    }

    @Nullable
    public YjslBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setBean arriving mid-pass sets a fresh bit
            // and asks for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String utilsTimedateUtilsGetContentZBeanWRITETIME = null;
        String utilsGetContentBeanREMARK = null;
        String utilsGetContentBeanVIPNAME = null;
        String beanREMARK = null;
        String beanVIPNAME = null;
        String beanWRITETIME = null;
        YjslBean bean = mBean;

        // Example: after the constructor the flags are 0x2, and setBean makes them 0x3; either bit
        // alone passes this test and recomputes all three strings.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the raw strings stay null but still pass through Utils, so the
            // views are rewritten rather than keeping earlier text.
            if (bean != null) {
                // read bean.REMARK
                beanREMARK = bean.getREMARK();
                // read bean.VIPNAME
                beanVIPNAME = bean.getVIPNAME();
                // read bean.WRITETIME
                beanWRITETIME = bean.getWRITETIME();
            }

            // read Utils.getContent(bean.REMARK)
            utilsGetContentBeanREMARK = Utils.getContent(beanREMARK);
            // read Utils.getContent(bean.VIPNAME)
            utilsGetContentBeanVIPNAME = Utils.getContent(beanVIPNAME);
            // read Utils.timedate(Utils.getContentZ(bean.WRITETIME))
            utilsTimedateUtilsGetContentZBeanWRITETIME = Utils.timedate(Utils.getContentZ(beanWRITETIME));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date text is WRITETIME run through getContentZ and then timedate.
            TextViewBindingAdapter.setText(this.tvDate, utilsTimedateUtilsGetContentZBeanWRITETIME);
            TextViewBindingAdapter.setText(this.tvDesc, utilsGetContentBeanREMARK);
            TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanVIPNAME);
        }
    }

    @NonNull
    public static ServicemoduleYjslAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleYjslAdapterBinding>inflate(inflater, R.layout.servicemodule_yjsl_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYjslAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.servicemodule_yjsl_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static ServicemoduleYjslAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/servicemodule_yjsl_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleYjslAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
