/*
 * Binds one row of the kc_kclist_adapter layout to an observable KcManageBean, showing bill date,
 * in-shop name, money, bill number and shop name, while an arrow image and a status text are only
 * found by id. setBean registers the bean as observed local field 0, so the bean's property events
 * come back through onFieldChange and onChangeBean. Each event sets one bit in mDirtyFlags.
 * executeBindings then refreshes only the texts whose masks those bits hit, so a change to one
 * property rewrites one view rather than the whole row.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcManageBean;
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
import android.widget.ImageView;
import android.widget.TextView;

public class KcKclistAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvIn;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvOut;
    @NonNull
    public final TextView tvStatus1;
    @Nullable
    private KcManageBean mBean;
    /**
     * Bit layout: 1 for the whole bean (a new bean or field id 0), 2 for field id 74, 4 for 29, 8
     * for 27, 16 for 7, and 32 for invalidateAll. The starting -1 covers them all until the
     * constructor replaces it with 32.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // img_arrow and tv_status1 have no bound values, so they are found by id into slots 6 and
        // 7, and their tags are never cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_arrow, 6);
        sViewsWithIds.put(R.id.tv_status1, 7);
    }

    public KcKclistAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 reserves one observed local field, the slot that
        // updateRegistration(0, ...) uses for the bean.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgArrow = (ImageView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[5];
        this.tvDate.setTag(null);
        this.tvIn = (TextView) bindings[2];
        this.tvIn.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvNo = (TextView) bindings[4];
        this.tvNo.setTag(null);
        this.tvOut = (TextView) bindings[1];
        this.tvOut.setTag(null);
        this.tvStatus1 = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, and every mask in executeBindings includes 32, so a full
            // invalidation refreshes all five texts.
            mDirtyFlags = 32L;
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
        if (11 == variableId) {
            setBean((KcManageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable KcManageBean Bean) {
        // Moves the property listener from any previous bean to this one, or drops it for null,
        // before the field is replaced. Events from an old row bean then stop marking this row
        // dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public KcManageBean getBean() {
        return mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBean((KcManageBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(KcManageBean Bean, int fieldId) {
        // Field id 0 signals that the whole bean changed and dirties every text through bit 1.
        // Each other recognised id dirties one text, and unknown ids return false so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String utilsTimedate1BeanBILLDATE = null;
        String utilsGetContentBeanBILLNO = null;
        String utilsGetContentBeanINSHOPNAME = null;
        String utilsRMBUinit = null;
        String utilsGetContentBeanSHOPNAME = null;
        String beanSHOPNAME = null;
        String utilsRMBUinitUtilsGetContentBeanGOODSMONEY = null;
        String beanINSHOPNAME = null;
        String beanBILLNO = null;
        String utilsGetContentBeanGOODSMONEY = null;
        String beanGOODSMONEY = null;
        String beanBILLDATE = null;
        KcManageBean bean = mBean;
        // The unit string is fetched only when the money text will be rebuilt: mask 41 is bits 32,
        // 8 and 1. Trace: an event with field id 27 leaves the flags at 8. 8 & 41 is nonzero,
        // while 8 & 37, 8 & 33, 8 & 49 and 8 & 35 are all zero, so only tvMoney is rewritten.
        if ((dirtyFlags & 41L) != 0) {
            utilsRMBUinit = Utils.getRMBUinit();
        }
        // 63 is the union of all six bits, so this outer test passes whenever anything is dirty.
        if ((dirtyFlags & 63L) != 0) {
            // Mask 37 (bits 32, 4 and 1) ties the in-shop name to field id 29.
            if ((dirtyFlags & 37L) != 0) {
                if (bean != null) {
                    beanINSHOPNAME = bean.getINSHOPNAME();
                }
                utilsGetContentBeanINSHOPNAME = Utils.getContent(beanINSHOPNAME);
            }
            // Mask 33 has no per-field bit, so the bill number refreshes only on a new bean, a
            // whole-bean event or invalidateAll.
            if ((dirtyFlags & 33L) != 0) {
                if (bean != null) {
                    beanBILLNO = bean.getBILLNO();
                }
                utilsGetContentBeanBILLNO = Utils.getContent(beanBILLNO);
            }
            // Mask 41 ties the money text to field id 27; the unit fetched above is joined to the
            // processed amount.
            if ((dirtyFlags & 41L) != 0) {
                if (bean != null) {
                    beanGOODSMONEY = bean.getGOODSMONEY();
                }
                utilsGetContentBeanGOODSMONEY = Utils.getContent(beanGOODSMONEY);
                utilsRMBUinitUtilsGetContentBeanGOODSMONEY = utilsRMBUinit + utilsGetContentBeanGOODSMONEY;
            }
            // Mask 49 (bits 32, 16 and 1) ties the bill date to field id 7.
            if ((dirtyFlags & 49L) != 0) {
                if (bean != null) {
                    beanBILLDATE = bean.getBILLDATE();
                }
                utilsTimedate1BeanBILLDATE = Utils.timedate1(beanBILLDATE);
            }
            // Mask 35 (bits 32, 2 and 1) ties the shop name, shown in tvOut, to field id 74.
            if ((dirtyFlags & 35L) != 0) {
                if (bean != null) {
                    beanSHOPNAME = bean.getSHOPNAME();
                }
                utilsGetContentBeanSHOPNAME = Utils.getContent(beanSHOPNAME);
            }
        }
        // Each write repeats the mask that computed its value, so a view whose value was skipped
        // is not overwritten with the null default.
        if ((dirtyFlags & 49L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, utilsTimedate1BeanBILLDATE);
        }
        if ((dirtyFlags & 37L) != 0) {
            TextViewBindingAdapter.setText(this.tvIn, utilsGetContentBeanINSHOPNAME);
        }
        if ((dirtyFlags & 41L) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, utilsRMBUinitUtilsGetContentBeanGOODSMONEY);
        }
        if ((dirtyFlags & 33L) != 0) {
            TextViewBindingAdapter.setText(this.tvNo, utilsGetContentBeanBILLNO);
        }
        if ((dirtyFlags & 35L) != 0) {
            TextViewBindingAdapter.setText(this.tvOut, utilsGetContentBeanSHOPNAME);
        }
    }

    @NonNull
    public static KcKclistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KcKclistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KcKclistAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.kc_kclist_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KcKclistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KcKclistAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.kc_kclist_adapter, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static KcKclistAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KcKclistAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with the wrong tag ends in a RuntimeException rather than a binding wired to the
        // wrong views.
        if ("layout/kc_kclist_adapter_0".equals(view.getTag())) {
            return new KcKclistAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
