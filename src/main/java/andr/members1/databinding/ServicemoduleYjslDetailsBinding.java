/*
 * Binds the detail layout, servicemodule_yjsl_details, to three variables. A YjslBean fills the
 * read-only figures. A YjslObjBean supplies REMARK for display and CHECKREMARK for two-way editing
 * through an EditText. One click listener is shared by three views. Setters and the objBean
 * observer set bits in mDirtyFlags under a lock and schedule a rebind; executeBindings snapshots
 * the bits, updates only the views whose masks match, and then rebinds the included toolbar. Text
 * typed into the EditText flows back through edtTextChanged into objBean.setCHECKREMARK.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.YjslBean;
import andr.members2.bean.service.YjslObjBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServicemoduleYjslDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included under the root (slot 0) and its binding lands in slot 16;
        // 19 is also the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{16}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // img and tv_lasttime have ids but no expressions, so they come from slots 17 and 18 and
        // have no binding tag to clear.
        sViewsWithIds.put(R.id.img, 17);
        sViewsWithIds.put(R.id.tv_lasttime, 18);
    }

    // views
    private InverseBindingListener edtTextChanged = new InverseBindingListener() {
        // This runs after executeBindings installs it as the EditText watcher, and copies the
        // current text into the objBean held at that moment.
        @Override
        public void onChange() {
            // Inverse of objBean.CHECKREMARK
            //         is objBean.setCHECKREMARK((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edt);
            // localize variables for thread safety
            // objBean
            YjslObjBean objBean = mObjBean;
            // objBean != null
            boolean objBeanJavaLangObjectNull = false;

            // With no objBean set, the typed text is dropped rather than stored anywhere.
            objBeanJavaLangObjectNull = (objBean) != (null);
            if (objBeanJavaLangObjectNull) {
                // If this setter raises a change for field 12, onChangeObjBean sets 0x8 and edt is
                // rebound with the text it already shows.
                objBean.setCHECKREMARK(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivPhone;
    /**
     * The child binding for the included toolbar; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    @Nullable
    private final ToolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView11 to 13 and mboundView5 have no ids, so they stay private; mboundView5 has its
     * tag cleared but never receives a value.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    public final TextView tvBalence;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvLasttime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTotalConsume;
    @NonNull
    public final TextView tvTotalTimes;
    // variables
    private YjslObjBean mObjBean;
    /**
     * Null until setListener is called; each pass that sees bit 0x2 hands it to three views.
     */
    private View.OnClickListener mListener;
    private YjslBean mBean;
    // dirty flag
    private long mDirtyFlags = -1;

    public ServicemoduleYjslDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observed slots; slot 0 is used by updateRegistration for objBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.edt = (EditText) bindings[14];
        this.edt.setTag(null);
        this.img = (ImageView) bindings[17];
        this.ivMsg = (ImageView) bindings[4];
        this.ivMsg.setTag(null);
        this.ivPhone = (ImageView) bindings[3];
        this.ivPhone.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[16];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBalence = (TextView) bindings[6];
        this.tvBalence.setTag(null);
        this.tvCommit = (TextView) bindings[15];
        this.tvCommit.setTag(null);
        this.tvIntegral = (TextView) bindings[7];
        this.tvIntegral.setTag(null);
        this.tvLasttime = (TextView) bindings[18];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNumber = (TextView) bindings[10];
        this.tvNumber.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvTotalConsume = (TextView) bindings[9];
        this.tvTotalConsume.setTag(null);
        this.tvTotalTimes = (TextView) bindings[8];
        this.tvTotalTimes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and is part of every mask in executeBindings; it alone
            // also installs the text watcher.
            mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so its views refresh on the first pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here, even when this binding's own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three ids are accepted: 34 for the listener, 48 for objBean and 11 for bean, matching
        // the ids each setter notifies; a value of the wrong type fails its cast.
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (48 == variableId) {
            setObjBean((YjslObjBean) variable);
        } else if (11 == variableId) {
            setBean((YjslBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setObjBean(@Nullable YjslObjBean ObjBean) {
        // Registration comes first: it stops observing the previous objBean and starts observing
        // the new one in slot 0, so an old object no longer marks this binding dirty; null only
        // unregisters.
        updateRegistration(0, ObjBean);
        this.mObjBean = ObjBean;
        synchronized (this) {
            // 0x1 recomputes both the REMARK text and the edt text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public YjslObjBean getObjBean() {
        return mObjBean;
    }

    public void setBean(@Nullable YjslBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // 0x4 drives every bean-backed text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public YjslBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (objBean) is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeObjBean((YjslObjBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObjBean(YjslObjBean ObjBean, int fieldId) {
        // Field id 0 sets the same bit as a new objBean, so every objBean-backed view is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one set of values.
        View.OnClickListener listener = mListener;
        YjslObjBean objBean = mObjBean;
        YjslBean bean = mBean;
        String objBeanREMARK = null;
        String objBeanCHECKREMARK = null;
        String utilsGetContentObjBeanREMARK = null;
        String beanLASTTIME = null;
        String beanINTEGRAL = null;
        String beanPAYCOUNT = null;
        String beanMAXMONEY = null;
        String beanPAYMONEY = null;
        String beanVIPNAME = null;
        String beanAVGPRICE = null;
        String beanMONEY = null;
        String beanMOBILENO = null;
        String utilsTimedateBeanLASTTIME = null;
        String utilsGetContentZBeanMAXMONEY = null;
        String utilsGetContentZBeanAVGPRICE = null;
        String utilsGetContentBeanVIPNAME = null;
        String utilsGetContentBeanMOBILENO = null;
        String tvIntegralText = null;
        String tvTotalTimesText = null;
        String tvTotalConsumeText = null;
        String tvBalenceText = null;

        // 0x19 is objBean, CHECKREMARK or full. Example: a CHECKREMARK change alone gives 0x8; 0x8
        // & 0x19 enters this block, but 0x8 & 0x11 is 0, so REMARK is not recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (objBean != null) {
                    // read objBean.REMARK
                    objBeanREMARK = objBean.getREMARK();
                }
                // read Utils.getContent(objBean.REMARK)
                utilsGetContentObjBeanREMARK = Utils.getContent(objBeanREMARK);
            }
            // CHECKREMARK is read on any of these bits; a null objBean leaves it null for edt.
            if (objBean != null) {
                // read objBean.CHECKREMARK
                objBeanCHECKREMARK = objBean.getCHECKREMARK();
            }
        }
        // 0x14 is bean or full. With a null bean all nine fields stay null but still pass through
        // Utils and the builders, so the views are rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            if (bean != null) {
                // read bean.LASTTIME
                beanLASTTIME = bean.getLASTTIME();
                // read bean.INTEGRAL
                beanINTEGRAL = bean.getINTEGRAL();
                // read bean.PAYCOUNT
                beanPAYCOUNT = bean.getPAYCOUNT();
                // read bean.MAXMONEY
                beanMAXMONEY = bean.getMAXMONEY();
                // read bean.PAYMONEY
                beanPAYMONEY = bean.getPAYMONEY();
                // read bean.VIPNAME
                beanVIPNAME = bean.getVIPNAME();
                // read bean.AVGPRICE
                beanAVGPRICE = bean.getAVGPRICE();
                // read bean.MONEY
                beanMONEY = bean.getMONEY();
                // read bean.MOBILENO
                beanMOBILENO = bean.getMOBILENO();
            }

            // read Utils.timedate(bean.LASTTIME)
            utilsTimedateBeanLASTTIME = Utils.timedate(beanLASTTIME);
            // INTEGRAL, PAYCOUNT, PAYMONEY and MONEY feed only the prefixed texts below, while
            // MAXMONEY and AVGPRICE are shown without the prefix.
            String utilsGetContentZBeanINTEGRAL = Utils.getContentZ(beanINTEGRAL);
            String utilsGetContentZBeanPAYCOUNT = Utils.getContentZ(beanPAYCOUNT);
            utilsGetContentZBeanMAXMONEY = Utils.getContentZ(beanMAXMONEY);
            String utilsGetContentZBeanPAYMONEY = Utils.getContentZ(beanPAYMONEY);
            utilsGetContentBeanVIPNAME = Utils.getContent(beanVIPNAME);
            utilsGetContentZBeanAVGPRICE = Utils.getContentZ(beanAVGPRICE);
            String utilsGetContentZBeanMONEY = Utils.getContentZ(beanMONEY);
            utilsGetContentBeanMOBILENO = Utils.getContent(beanMOBILENO);
            // @string/rmb prefixed to each value
            tvIntegralText = new StringBuilder()
                    .append(tvIntegral.getResources().getString(R.string.rmb)).append(utilsGetContentZBeanINTEGRAL)
                    .toString();
            // Each prefix string is fetched from the resources of the view it will be set on.
            tvTotalTimesText = new StringBuilder()
                    .append(tvTotalTimes.getResources().getString(R.string.rmb)).append(utilsGetContentZBeanPAYCOUNT)
                    .toString();
            tvTotalConsumeText = new StringBuilder()
                    .append(tvTotalConsume.getResources().getString(R.string.rmb)).append(utilsGetContentZBeanPAYMONEY)
                    .toString();
            tvBalenceText = new StringBuilder()
                    .append(tvBalence.getResources().getString(R.string.rmb)).append(utilsGetContentZBeanMONEY)
                    .toString();
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Set whenever objBean or CHECKREMARK changes, keeping edt in step with the model.
            TextViewBindingAdapter.setText(this.edt, objBeanCHECKREMARK);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only invalidateAll sets 0x10, so the watcher is installed on the first pass rather
            // than on every data change; the three null callbacks leave edtTextChanged as the only
            // one notified.
            TextViewBindingAdapter.setTextWatcher(this.edt, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    edtTextChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // One listener serves all three views, so it must tell them apart by the View it
            // receives; a null listener removes it from all three.
            this.ivMsg.setOnClickListener(listener);
            this.ivPhone.setOnClickListener(listener);
            this.tvCommit.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, utilsGetContentZBeanMAXMONEY);
            TextViewBindingAdapter.setText(this.mboundView12, utilsGetContentZBeanAVGPRICE);
            TextViewBindingAdapter.setText(this.tvBalence, tvBalenceText);
            TextViewBindingAdapter.setText(this.tvIntegral, tvIntegralText);
            TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanVIPNAME);
            // tvNumber shows LASTTIME through timedate; tvLasttime itself is not bound.
            TextViewBindingAdapter.setText(this.tvNumber, utilsTimedateBeanLASTTIME);
            TextViewBindingAdapter.setText(this.tvPhone, utilsGetContentBeanMOBILENO);
            TextViewBindingAdapter.setText(this.tvTotalConsume, tvTotalConsumeText);
            TextViewBindingAdapter.setText(this.tvTotalTimes, tvTotalTimesText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The REMARK text changes only on 0x11, so edits to CHECKREMARK leave it alone.
            TextViewBindingAdapter.setText(this.mboundView13, utilsGetContentObjBeanREMARK);
        }
        // Runs on every pass and lets the toolbar apply its own pending bindings in the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @NonNull
    public static ServicemoduleYjslDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleYjslDetailsBinding>inflate(inflater, R.layout.servicemodule_yjsl_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYjslDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.servicemodule_yjsl_details, null, false), bindingComponent);
    }
    @NonNull
    public static ServicemoduleYjslDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYjslDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/servicemodule_yjsl_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleYjslDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): objBean
        flag 1 (0x2L): listener
        flag 2 (0x4L): bean
        flag 3 (0x8L): objBean.CHECKREMARK
        flag 4 (0x10L): null
    flag mapping end*/
}
