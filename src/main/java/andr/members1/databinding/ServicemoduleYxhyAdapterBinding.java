/*
 * Binds one list-row layout to an HYListbean. The constructor maps the inflated views into fields.
 * setBean, or setVariable with id 11, stores the bean and marks it dirty, and change notices from
 * the bean for NAME and PHONENO set their own dirty bits through onFieldChange. executeBindings
 * later takes and clears those bits, reads only the properties whose bits are set, runs each
 * through Utils.getContent and writes the name and phone text views. The methods that touch
 * mDirtyFlags lock on this, because values may be set on one thread and rebound on another.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ServicemoduleYxhyAdapterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 3 to 7 in the array from
        // mapBindings; slots 0 to 2 are the root and the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.ll_sign, 4);
        sViewsWithIds.put(R.id.tv_gq, 5);
        sViewsWithIds.put(R.id.tv_gs, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout llSign;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvGq;
    @NonNull
    public final android.widget.TextView tvGs;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Nullable
    private HYListbean mBean;

    public ServicemoduleYxhyAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects, matching the single registration slot 0 that
        // setBean uses for the bean.
        super(bindingComponent, root, 1);
        // Eight slots in all: the root, tvName, tvPhone and the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[3];
        this.llSign = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and the bound text views are only needed to find them during
        // mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[7];
        this.tvGq = (android.widget.TextView) bindings[5];
        this.tvGs = (android.widget.TextView) bindings[6];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[2];
        this.tvPhone.setTag(null);
        setRootTag(root);
        // This sets flag 3, so the first executeBindings writes both text views even when no bean
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, which is inside both masks 0xb and 0xd, so a full invalidation
                // recomputes and rewrites both fields.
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
        // 11: id of the "bean" variable
        if (11 == variableId) {
            setBean((HYListbean) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable HYListbean Bean) {
        // Slot 0 drops the listener on any previous bean and listens to the new one, so its later
        // property changes reach onFieldChange with localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeBean((HYListbean) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised fieldId sets one dirty bit and returns true to ask for a rebind; any other
     * id returns false and changes nothing.
     */
    private boolean onChangeBean(HYListbean Bean, int fieldId) {
        // 0: all properties, 44: NAME, 61: PHONENO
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
        else if (fieldId == 61) {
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
        java.lang.String beanNAME = null;
        java.lang.String beanPHONENO = null;
        java.lang.String bindString = null;
        java.lang.String bindString1 = null;
        andr.members2.bean.dianpu.HYListbean bean = mBean;

        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change made during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb covers the bean, bean.NAME and full invalidation; a PHONENO-only change
                // (0x4) fails this test, so the name is not recomputed.
                if ((dirtyFlags & 0xbL) != 0) {
                    // With a null bean, beanNAME stays null and Utils.getContent(null) decides
                    // what the view shows.
                    if (bean != null) {
                        // read bean.NAME
                        beanNAME = bean.getNAME();
                    }
                    // read Utils.getContent(bean.NAME)
                    bindString = Utils.getContent(beanNAME);
                }
                // 0xd covers the bean, bean.PHONENO and full invalidation; a NAME-only change
                // (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (bean != null) {
                        // read bean.PHONENO
                        beanPHONENO = bean.getPHONENO();
                    }
                    // read Utils.getContent(bean.PHONENO)
                    bindString1 = Utils.getContent(beanPHONENO);
                }
        }
        // This uses the same mask as the compute step, so a view is written only when its value
        // was just recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bindString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, bindString1);
        }
    }

    @NonNull
    public static ServicemoduleYxhyAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYxhyAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ServicemoduleYxhyAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.servicemodule_yxhy_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicemoduleYxhyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYxhyAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks the root tag before wrapping
        // it.
        return bind(inflater.inflate(R.layout.servicemodule_yxhy_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static ServicemoduleYxhyAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYxhyAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag, so passing any other view throws, and the
        // message shows the tag that was found.
        if (!"layout/servicemodule_yxhy_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleYxhyAdapterBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.NAME
        flag 2 (0x4L): bean.PHONENO
        flag 3 (0x8L): null
    flag mapping end*/
}
