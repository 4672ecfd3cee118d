/*
 * Binds one list-row layout to a YytxBean and fills four text views from it. The constructor maps
 * the inflated tree into typed view fields and calls invalidateAll. setBean stores the bean, marks
 * flag 0x1 and requests a rebind. When the framework later calls executeBindings, it takes and
 * clears mDirtyFlags under the object lock and reads VIPNAME, MOBILENO, GOODSNAME and VISITDATE.
 * The first three go through Utils.getContent, and the date goes through Utils.timedate1 when it
 * is non-null, or becomes an empty string when it is null. The static inflate and bind methods are
 * the ways an instance gets created.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.YytxBean;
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

public class ServiceHyhfListItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are listed here, mapped from layout id to slots
        // 5 to 8 of the bindings array; the root and the four bound text views in slots 0 to 4 are
        // found by their tags instead.
        sViewsWithIds.put(R.id.ll_context, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_status1, 7);
        sViewsWithIds.put(R.id.tv_phone_call, 8);
    }
    // views
    @NonNull
    public final LinearLayout llContext;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final ImageView tvPhoneCall;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatus1;
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private YytxBean mBean;

    public ServiceHyhfListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree and fills 9 slots, and each cast below relies on its slot
        // number matching the layout, for example slot 1 being tvName.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llContext = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views are found through their tags, so each tag is cleared once mapping is done;
        // views found by id, such as llContext, keep their tags.
        this.mboundView0.setTag(null);
        this.tvGoodsName = (android.widget.TextView) bindings[3];
        this.tvGoodsName.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvPhoneCall = (android.widget.ImageView) bindings[8];
        this.tvStatus = (android.widget.TextView) bindings[6];
        this.tvStatus1 = (android.widget.TextView) bindings[7];
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1; nothing is lost
                // because executeBindings tests both bits with the mask 0x3, so either bit
                // rewrites all four texts, even when no bean was ever set.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet taken
            // and cleared the flags.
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
            // 11 is the id of the bean variable; any other id returns false so the caller can tell
            // the variable is not part of this layout.
            case 11 :
                setBean((YytxBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable YytxBean Bean) {
        // The field is written before the flag is raised, so a bind that picks up 0x1 also sees
        // the new bean; notifyPropertyChanged(11) informs observers, and requestRebind schedules
        // executeBindings.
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
        // The constructor declares 0 observed fields, so changes inside the bean never cause a
        // rebind; new values appear only after setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setBean that arrives during
            // binding raises a fresh flag and leads to another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanVISITDATEJavaLangObjectNull = false;
        java.lang.String utilsGetContentBeanGOODSNAME = null;
        java.lang.String utilsGetContentBeanMOBILENO = null;
        java.lang.String beanVIPNAME = null;
        java.lang.String beanVISITDATE = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String beanVISITDATEJavaLangObjectNullJavaLangStringUtilsTimedate1BeanVISITDATE = null;
        java.lang.String utilsGetContentBeanVIPNAME = null;
        java.lang.String beanMOBILENO = null;
        java.lang.String utilsTimedate1BeanVISITDATE = null;
        andr.members2.bean.service.YytxBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all four raw values stay null, still go through getContent, and
                // the date takes the empty-string branch.
                if (bean != null) {
                    // read bean.VIPNAME
                    beanVIPNAME = bean.getVIPNAME();
                    // read bean.VISITDATE
                    beanVISITDATE = bean.getVISITDATE();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.MOBILENO
                    beanMOBILENO = bean.getMOBILENO();
                }


                // read Utils.getContent(bean.VIPNAME)
                utilsGetContentBeanVIPNAME = Utils.getContent(beanVIPNAME);
                // read bean.VISITDATE == null
                beanVISITDATEJavaLangObjectNull = (beanVISITDATE) == (null);
                // read Utils.getContent(bean.GOODSNAME)
                utilsGetContentBeanGOODSNAME = Utils.getContent(beanGOODSNAME);
                // read Utils.getContent(bean.MOBILENO)
                utilsGetContentBeanMOBILENO = Utils.getContent(beanMOBILENO);
                // 0x8 and 0x4 are local bits that record which side of the date ternary applies;
                // only 0x4 leads to calling timedate1, so a null date never reaches it. For
                // example, with a null VISITDATE the flags become 0x2|0x8, timedate1 is skipped,
                // and tvTime gets "".
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanVISITDATEJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // read Utils.timedate1(bean.VISITDATE)
                utilsTimedate1BeanVISITDATE = Utils.timedate1(beanVISITDATE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read bean.VISITDATE == null ? "" : Utils.timedate1(bean.VISITDATE)
                beanVISITDATEJavaLangObjectNullJavaLangStringUtilsTimedate1BeanVISITDATE = ((beanVISITDATEJavaLangObjectNull) ? ("") : (utilsTimedate1BeanVISITDATE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsName, utilsGetContentBeanGOODSNAME);
            TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanVIPNAME);
            TextViewBindingAdapter.setText(this.tvPhone, utilsGetContentBeanMOBILENO);
            // tvTime receives the ternary result, never the raw VISITDATE.
            TextViewBindingAdapter.setText(this.tvTime, beanVISITDATEJavaLangObjectNullJavaLangStringUtilsTimedate1BeanVISITDATE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.VISITDATE == null ? "" : Utils.timedate1(bean.VISITDATE)
        flag 3 (0x8L): bean.VISITDATE == null ? "" : Utils.timedate1(bean.VISITDATE)
    flag mapping end*/

    @NonNull
    public static ServiceHyhfListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceHyhfListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into the parent, and returns the binding
        // it creates for the layout's root.
        return DataBindingUtil.<ServiceHyhfListItemBinding>inflate(inflater, R.layout.service_hyhf_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServiceHyhfListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceHyhfListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means no parent layout params are applied, and the result still
        // passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.service_hyhf_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ServiceHyhfListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceHyhfListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // with a null tag, fails with a RuntimeException that names the tag it found.
        if (!"layout/service_hyhf_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceHyhfListItemBinding(bindingComponent, view);
    }
}
