/*
 * Binds one HYListbean record and one click listener to the views of the
 * servicemodule_yxhydetail_top layout. Callers set the data through setBean and setListener, or
 * through setVariable by numeric id. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * setBean also registers the bean so that its property-change callbacks reach onFieldChange, which
 * maps each changed field id to its own bit. executeBindings later takes and clears those bits
 * under the instance lock, and rewrites only the views whose bit masks overlap them.
 */
package andr.members1.databinding;

import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

public class ServicemoduleYxhydetailTopBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11–17 of the bindings array: these views are only looked up by id,
     * and executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.layout1, 11);
        sViewsWithIds.put(andr.members1.R.id.icon, 12);
        sViewsWithIds.put(andr.members1.R.id.tv_sex, 13);
        sViewsWithIds.put(andr.members1.R.id.tv4, 14);
        sViewsWithIds.put(andr.members1.R.id.tv22, 15);
        sViewsWithIds.put(andr.members1.R.id.tv_date, 16);
        sViewsWithIds.put(andr.members1.R.id.tv_yxq, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView imgEdt;
    @NonNull
    public final android.widget.ImageView imgPayPhone;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv22;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvGzyg;
    @NonNull
    public final android.widget.TextView tvHytype;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvYxq;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private HYListbean mBean;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observable slot, slot 0, which setBean uses for the bean;
     * mapBindings fills 18 slots, 0 to 17, where slots 0–10 are the views that executeBindings
     * writes.
     */
    public ServicemoduleYxhydetailTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[12];
        this.imgEdt = (android.widget.ImageView) bindings[6];
        // Slots 0–10 are found through layout tags, so each tag is cleared once its view is
        // captured; views in slots 11–17 come from sViewsWithIds and keep their tags.
        this.imgEdt.setTag(null);
        this.imgPayPhone = (android.widget.ImageView) bindings[5];
        this.imgPayPhone.setTag(null);
        this.layout1 = (android.widget.LinearLayout) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv1 = (android.widget.TextView) bindings[1];
        this.tv1.setTag(null);
        this.tv22 = (android.widget.TextView) bindings[15];
        this.tv3 = (android.widget.TextView) bindings[3];
        this.tv3.setTag(null);
        this.tv4 = (android.widget.TextView) bindings[14];
        this.tv5 = (android.widget.TextView) bindings[2];
        this.tv5.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[8];
        this.tvAddress.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[16];
        this.tvGzyg = (android.widget.TextView) bindings[10];
        this.tvGzyg.setTag(null);
        this.tvHytype = (android.widget.TextView) bindings[4];
        this.tvHytype.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[9];
        this.tvRemark.setTag(null);
        this.tvSex = (android.widget.TextView) bindings[13];
        this.tvYxq = (android.widget.TextView) bindings[17];
        setRootTag(root);
        // Replaces the -1 field default with the full-refresh bit, so the first binding pass fills
        // every bound view.
        invalidateAll();
    }

    /**
     * Bit 0x400 is part of every view mask tested in executeBindings (0x402, 0x405, 0x421, 0x501
     * and the others), so this single bit forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Any bit still set, including the full-refresh bit left by the constructor, counts as pending
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the ids 34 (listener) and 11 (bean) are accepted; any other id leaves the state
     * unchanged and returns false. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setBean((HYListbean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, which 0x7fd leaves out, so a listener-only change skips every bean read
     * and only re-attaches the two image click listeners.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Registers the new bean in observable slot 0 before storing it, so its field changes reach
     * onFieldChange. Bit 0x1 is part of every text mask, so swapping the bean, or passing null,
     * refreshes all eight text views.
     */
    public void setBean(@Nullable HYListbean Bean) {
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

    /**
     * Only slot 0, the bean registered by setBean, is observed; a change from any other slot is
     * reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((HYListbean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bean field id to one view's bit: 44 name, 89 WILLLEVEL, 61 phone, 13 CODE, 90
     * WILLMONEY, 4 address, 67 remark, 21 EMPNAME. Field id 0 sets 0x1, which refreshes every text
     * view. Any other id returns false and schedules nothing.
     */
    private boolean onChangeBean(HYListbean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCODE = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanWILLLEVELContent = null;
        // mListener and mBean are each read once, so one pass uses a single consistent pair even
        // if a setter swaps them halfway through.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String beanNAME = null;
        java.lang.String beanADDRESSContent = null;
        java.lang.String hytypeText = null;
        java.lang.String beanADDRESS = null;
        java.lang.String codeText = null;
        java.lang.String beanREMARKContent = null;
        java.lang.String beanNAMEContent = null;
        java.lang.String beanEMPNAMEContent = null;
        boolean codeEmpty = false;
        java.lang.String priceText = null;
        java.lang.String beanWILLMONEY = null;
        java.lang.String beanPHONENO = null;
        java.lang.String beanEMPNAME = null;
        java.lang.String beanPHONENOContent = null;
        java.lang.String beanWILLLEVEL = null;
        HYListbean bean = mBean;

        // 0x7fd covers every bean-related bit plus the full-refresh bit but not the listener bit
        // 0x2, so the getters run only when some text may have changed.
        if ((dirtyFlags & 0x7fdL) != 0) {
                // A null bean leaves beanCODE null, and TextUtils.isEmpty treats null as empty, so
                // the placeholder branch is taken.
                if ((dirtyFlags & 0x421L) != 0) {
                    if (bean != null) {
                        beanCODE = bean.getCODE();
                    }
                    codeEmpty = TextUtils.isEmpty(beanCODE);
                    if ((dirtyFlags & 0x421L) != 0) {
                        // 0x1000: code empty, 0x800: code present
                        if (codeEmpty) {
                                // These bits are added only to the local copy; they exist to steer
                                // the codeText step further down during this same pass.
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    if (bean != null) {
                        beanREMARK = bean.getREMARK();
                    }
                    beanREMARKContent = Utils.getContent(beanREMARK);
                }
                if ((dirtyFlags & 0x405L) != 0) {
                    if (bean != null) {
                        beanNAME = bean.getNAME();
                    }
                    beanNAMEContent = Utils.getContent(beanNAME);
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    if (bean != null) {
                        beanADDRESS = bean.getADDRESS();
                    }
                    beanADDRESSContent = Utils.getContent(beanADDRESS);
                }
                if ((dirtyFlags & 0x441L) != 0) {
                    if (bean != null) {
                        beanWILLMONEY = bean.getWILLMONEY();
                    }
                    // WILLMONEY goes through getContentZ rather than getContent, unlike the other
                    // fields.
                    java.lang.String beanWILLMONEYContent = Utils.getContentZ(beanWILLMONEY);
                    // The price text is the rmb string resource followed directly by the processed
                    // amount, with no separator.
                    priceText = new java.lang.StringBuilder().append(tvPrice.getResources().getString(andr.members1.R.string.rmb)).append(beanWILLMONEYContent).toString();
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    if (bean != null) {
                        beanPHONENO = bean.getPHONENO();
                    }
                    beanPHONENOContent = Utils.getContent(beanPHONENO);
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (bean != null) {
                        beanEMPNAME = bean.getEMPNAME();
                    }
                    beanEMPNAMEContent = Utils.getContent(beanEMPNAME);
                }
                if ((dirtyFlags & 0x409L) != 0) {
                    if (bean != null) {
                        beanWILLLEVEL = bean.getWILLLEVEL();
                    }
                    beanWILLLEVELContent = Utils.getContent(beanWILLLEVEL);
                }
        }
        // Only set when CODE was non-empty, so Utils.getContent is never called for an empty code;
        // in that case codeText stays null.
        if ((dirtyFlags & 0x800L) != 0) {
            java.lang.String beanCODEContent = Utils.getContent(beanCODE);
            codeText = new java.lang.StringBuilder().append("No.").append(beanCODEContent).toString();
        }
        if ((dirtyFlags & 0x421L) != 0) {
                // Example: CODE "A12" sets 0x800, so codeText becomes "No." plus
                // Utils.getContent("A12"). An empty or null CODE yields "No.-" and codeText stays
                // null.
                hytypeText = ((codeEmpty) ? ("No.-") : (codeText));
        }
        // The same listener, possibly null, serves both images, so it has to tell the clicks apart
        // by the view it receives.
        if ((dirtyFlags & 0x402L) != 0) {
            this.imgEdt.setOnClickListener(listener);
            this.imgPayPhone.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x405L) != 0) {
                // Each write below uses its field's bit, plus 0x1 for a bean swap and 0x400 for a
                // full refresh, so a single field change touches only its own view.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, beanNAMEContent);
        }
        if ((dirtyFlags & 0x411L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, beanPHONENOContent);
        }
        if ((dirtyFlags & 0x409L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, beanWILLLEVELContent);
        }
        if ((dirtyFlags & 0x481L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanADDRESSContent);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGzyg, beanEMPNAMEContent);
        }
        if ((dirtyFlags & 0x421L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHytype, hytypeText);
        }
        if ((dirtyFlags & 0x441L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanREMARKContent);
        }
    }
    @NonNull
    public static ServicemoduleYxhydetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhydetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil with the given parent and attach flag,
        // and the binding is returned from there.
        return (ServicemoduleYxhydetailTopBinding)android.databinding.DataBindingUtil.<ServicemoduleYxhydetailTopBinding>inflate(inflater, andr.members1.R.layout.servicemodule_yxhydetail_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServicemoduleYxhydetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhydetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root's layout tag.
        return bind(inflater.inflate(andr.members1.R.layout.servicemodule_yxhydetail_top, null, false), bindingComponent);
    }
    @NonNull
    public static ServicemoduleYxhydetailTopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServicemoduleYxhydetailTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view inflated from any other layout, or
        // with no tag, throws instead of being bound.
        if (!"layout/servicemodule_yxhydetail_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleYxhydetailTopBinding(bindingComponent, view);
    }
}
