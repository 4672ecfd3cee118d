/*
 * Binds the servicemodule_yxhy_add layout to an HYListbean and one click listener, keeping the
 * views and the bean in step. Bean values flow into the text views through executeBindings, and
 * InverseBindingListeners attached as text watchers copy edits back through the bean's setters.
 * Pending work lives in the bit set mDirtyFlags: the setters and bean change notifications OR bits
 * in, and executeBindings reads and clears them to choose which views to refresh. The included
 * toolbar binding is invalidated, checked and executed along with this one. Instances come from
 * the static inflate and bind methods, which require the root view to carry this layout's tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText1;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Holds typed references to the layout's views plus the two bound variables, bean and listener;
 * the public view fields are final and are set once in the constructor from the array returned by
 * mapBindings.
 */
public class ServicemoduleYxhyAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnNfc;
    @NonNull
    public final EditText edtCode;
    @NonNull
    public final MoneyEditText1 edtMoney;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final EditText edtPwd;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final LinearLayout llBrithday;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llYxq;
    /**
     * Binding of the included toolbar, kept so that invalidation, pending checks and execution are
     * passed on to it.
     */
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * May be null; then every bean-driven text is set to null and text typed by the user is not
     * stored anywhere.
     */
    @Nullable
    private HYListbean mBean;
    /**
     * Each of these listeners is installed as a text watcher on its view and pushes that view's
     * current text into the matching bean setter.
     */
    private InverseBindingListener edtCodeandroidTextAttrChanged;
    private InverseBindingListener edtMoneyandroidTextAttrChanged;
    private InverseBindingListener edtNameandroidTextAttrChanged;
    private InverseBindingListener edtPhoneandroidTextAttrChanged;
    private InverseBindingListener edtPwdandroidTextAttrChanged;
    /**
     * Bit 1 is the bean itself, 2 the listener, 4 to 1024 single bean properties as mapped in
     * onChangeBean, and 2048 a full rebind; always read and written under synchronized(this).
     */
    private long mDirtyFlags;
    private InverseBindingListener etAddressandroidTextAttrChanged;
    private InverseBindingListener etRemarkandroidTextAttrChanged;
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    public final RadioButton rbFamale;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    public final TextView tvBrithday;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvFlag;
    @NonNull
    public final TextView tvGzyg;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvYxq;
    /**
     * tvFlag is a TextView, yet it is still two-way: its watcher writes its text back through
     * setWILLLEVEL.
     */
    private InverseBindingListener tvFlagandroidTextAttrChanged;

    static {
        // Sized 25 to match the number of slots mapBindings fills in the constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{18}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rg_sex, 19);
        sViewsWithIds.put(R.id.rb_male, 20);
        sViewsWithIds.put(R.id.rb_famale, 21);
        sViewsWithIds.put(R.id.tv_brithday, 22);
        sViewsWithIds.put(R.id.ll_pwd, 23);
        sViewsWithIds.put(R.id.ll_yxq, 24);
    }

    public ServicemoduleYxhyAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to reserve one observed-field slot, used by setBean as local
        // field 0.
        super(bindingComponent, root, 1);
        // Reads mBean at change time instead of capturing it, so after setBean the edits go to the
        // new bean; the flag ends true only when a bean is set, so with no bean the typed text is
        // dropped.
        this.edtCodeandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(edtCode);
                boolean beanJavaLangObjectNull = true;
                HYListbean bean = mBean;
                if (bean == null) {
                    beanJavaLangObjectNull = false;
                }
                if (beanJavaLangObjectNull) {
                    bean.setCODE(callbackArg_0);
                }
            }
        };
        // Same pattern for the money field, stored through setWILLMONEY as a String.
        this.edtMoneyandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(edtMoney);
                boolean beanJavaLangObjectNull = true;
                HYListbean bean = mBean;
                if (bean == null) {
                    beanJavaLangObjectNull = false;
                }
                if (beanJavaLangObjectNull) {
                    bean.setWILLMONEY(callbackArg_0);
                }
            }
        };
        this.edtNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(edtName);
                boolean beanJavaLangObjectNull = true;
                HYListbean bean = mBean;
                if (bean == null) {
                    beanJavaLangObjectNull = false;
                }
                if (beanJavaLangObjectNull) {
                    bean.setNAME(callbackArg_0);
                }
            }
        };
        this.edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPhone);
                boolean beanJavaLangObjectNull = true;
                HYListbean bean = mBean;
                if (bean == null) {
                    beanJavaLangObjectNull = false;
                }
                if (beanJavaLangObjectNull) {
                    bean.setPHONENO(callbackArg_0);
                }
            }
        };
        this.edtPwdandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPwd);
                boolean beanJavaLangObjectNull = true;
                HYListbean bean = mBean;
                if (bean == null) {
                    beanJavaLangObjectNull = false;
                }
                if (beanJavaLangObjectNull) {
                    bean.setPASSWORD(callbackArg_0);
                }
            }
        };
        this.etAddressandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
                boolean beanJavaLangObjectNull = true;
                HYListbean bean = mBean;
                if (bean == null) {
                    beanJavaLangObjectNull = false;
                }
                if (beanJavaLangObjectNull) {
                    bean.setADDRESS(callbackArg_0);
                }
            }
        };
        this.etRemarkandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
                boolean beanJavaLangObjectNull = true;
                HYListbean bean = mBean;
                if (bean == null) {
                    beanJavaLangObjectNull = false;
                }
                if (beanJavaLangObjectNull) {
                    bean.setREMARK(callbackArg_0);
                }
            }
        };
        this.tvFlagandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvFlag);
                boolean beanJavaLangObjectNull = true;
                HYListbean bean = mBean;
                if (bean == null) {
                    beanJavaLangObjectNull = false;
                }
                if (beanJavaLangObjectNull) {
                    bean.setWILLLEVEL(callbackArg_0);
                }
            }
        };
        // Marks everything dirty while views are mapped; invalidateAll at the end replaces this
        // with just the full-rebind bit 2048.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns the views in 25 slots, placed by the layout's
        // binding tags and by sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btnNfc = (ImageView) bindings[5];
        // Views with binding expressions have their tag reset to null after mapping; views reached
        // only by id, such as llPwd, llYxq, the radio views and tvBrithday, are left untouched.
        this.btnNfc.setTag(null);
        this.edtCode = (EditText) bindings[4];
        this.edtCode.setTag(null);
        this.edtMoney = (MoneyEditText1) bindings[6];
        this.edtMoney.setTag(null);
        this.edtName = (EditText) bindings[2];
        this.edtName.setTag(null);
        this.edtPhone = (EditText) bindings[3];
        this.edtPhone.setTag(null);
        this.edtPwd = (EditText) bindings[9];
        this.edtPwd.setTag(null);
        this.etAddress = (EditText) bindings[14];
        this.etAddress.setTag(null);
        this.etRemark = (EditText) bindings[15];
        this.etRemark.setTag(null);
        this.ivTips = (ImageView) bindings[8];
        this.ivTips.setTag(null);
        this.llBrithday = (LinearLayout) bindings[7];
        this.llBrithday.setTag(null);
        this.llPwd = (LinearLayout) bindings[23];
        this.llRemark = (LinearLayout) bindings[12];
        this.llRemark.setTag(null);
        this.llYxq = (LinearLayout) bindings[24];
        // Slot 18 is where sIncludes put the toolbar; setContainedBinding makes it a child of this
        // binding.
        this.mboundView0 = (ToolbarBinding) bindings[18];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbFamale = (RadioButton) bindings[21];
        this.rbMale = (RadioButton) bindings[20];
        this.rgSex = (RadioGroup) bindings[19];
        this.tvBrithday = (TextView) bindings[22];
        this.tvDelete = (TextView) bindings[16];
        this.tvDelete.setTag(null);
        this.tvFlag = (TextView) bindings[13];
        this.tvFlag.setTag(null);
        this.tvGzyg = (TextView) bindings[11];
        this.tvGzyg.setTag(null);
        this.tvSave = (TextView) bindings[17];
        this.tvSave.setTag(null);
        this.tvYxq = (TextView) bindings[10];
        this.tvYxq.setTag(null);
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Schedules the first executeBindings pass, in which every mask matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 2048 is part of every mask tested in executeBindings, so
            // listeners, text watchers and all texts refresh and lower bits would add nothing.
            this.mDirtyFlags = 2048;
        }
        // The toolbar is invalidated too, so its bindings are redone in the same pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or if the included toolbar still has work
            // of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 34 goes to setListener and 11 to setBean, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setBean((HYListbean) variable);
        }
        return true;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 2 is matched only by the listener block (mask 2050) in executeBindings, so
            // changing only the listener rewrites no text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setBean(@Nullable HYListbean Bean) {
        // Registers the new bean in slot 0 before storing it, so its field changes arrive at
        // onFieldChange with local id 0; passing null stops observing the previous bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 1 is in every bean-text mask, so a new bean refreshes all eight bound texts but
            // neither the listeners nor the watchers.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public HYListbean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean registered in setBean, is observed; false tells the base
        // class no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeBean((HYListbean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(HYListbean Bean, int fieldId) {
        // Id 0 means the whole bean changed and sets the same bit as setBean; each other known id
        // sets one bit tied to one view, e.g. 44 sets 4, tested only by the edtName mask 2053
        // (2048 + 4 + 1); unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != 67) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving while views are being updated set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String beanCODEGetCODE = null;
        String beanREMARKGetREMARK = null;
        // Both variables are read after the flags are cleared, so a value set during this pass is
        // used now and its bit triggers a harmless repeat.
        View.OnClickListener listener = this.mListener;
        String beanNAMEGetNAME = null;
        String beanADDRESSGetADDRESS = null;
        String utilsGetContentBeanGetEMPNAME = null;
        String beanPASSWORDGetPASSWORD = null;
        String beanWILLMONEYGetWILLMONEY = null;
        String beanPHONENOGetPHONENO = null;
        String beanEMPNAMEGetEMPNAME = null;
        String beanWILLLEVELGetWILLLEVEL = null;
        HYListbean bean = this.mBean;
        // 4093 is every bit except 2, so bean getters are skipped when only the listener changed.
        if ((4093 & dirtyFlags) != 0) {
            // Each bean mask is 2048 + property bit + 1, e.g. 2065 = 2048 + 16 + 1: the code is
            // reread on a full rebind, a CODE change (field id 13) or a new bean.
            if ((dirtyFlags & 2065) != 0) {
                // With no bean the value stays null and the later setText clears the field.
                if (bean != null) {
                    beanCODEGetCODE = bean.getCODE();
                }
            }
            if ((dirtyFlags & 3073) != 0) {
                if (bean != null) {
                    beanREMARKGetREMARK = bean.getREMARK();
                }
            }
            if ((dirtyFlags & 2053) != 0) {
                if (bean != null) {
                    beanNAMEGetNAME = bean.getNAME();
                }
            }
            if ((dirtyFlags & 2561) != 0) {
                if (bean != null) {
                    beanADDRESSGetADDRESS = bean.getADDRESS();
                }
            }
            if ((dirtyFlags & 2113) != 0) {
                if (bean != null) {
                    beanPASSWORDGetPASSWORD = bean.getPASSWORD();
                }
            }
            if ((dirtyFlags & 2081) != 0) {
                if (bean != null) {
                    beanWILLMONEYGetWILLMONEY = bean.getWILLMONEY();
                }
            }
            if ((dirtyFlags & 2057) != 0) {
                if (bean != null) {
                    beanPHONENOGetPHONENO = bean.getPHONENO();
                }
            }
            if ((dirtyFlags & 2177) != 0) {
                if (bean != null) {
                    beanEMPNAMEGetEMPNAME = bean.getEMPNAME();
                }
                // Utils.getContent is called even when there is no bean, in which case it gets
                // null.
                utilsGetContentBeanGetEMPNAME = Utils.getContent(beanEMPNAMEGetEMPNAME);
            }
            if ((dirtyFlags & 2305) != 0) {
                if (bean != null) {
                    beanWILLLEVELGetWILLLEVEL = bean.getWILLLEVEL();
                }
            }
        }
        // 2050 = 2048 + 2: click handlers are set again on a full rebind or a listener change; one
        // listener serves all eight views and receives the clicked View to tell them apart, and a
        // null listener clears them.
        if ((2050 & dirtyFlags) != 0) {
            this.btnNfc.setOnClickListener(listener);
            this.ivTips.setOnClickListener(listener);
            this.llBrithday.setOnClickListener(listener);
            this.llRemark.setOnClickListener(listener);
            this.tvDelete.setOnClickListener(listener);
            this.tvGzyg.setOnClickListener(listener);
            this.tvSave.setOnClickListener(listener);
            this.tvYxq.setOnClickListener(listener);
        }
        if ((dirtyFlags & 2065) != 0) {
            TextViewBindingAdapter.setText(this.edtCode, beanCODEGetCODE);
        }
        if ((2048 & dirtyFlags) != 0) {
            // Watchers are attached only when bit 2048 is set, that is after construction or
            // invalidateAll, so they are not added again on each small update; the three nulls
            // leave the before, on and after callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.edtCode, null, null, null, this.edtCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtMoney, null, null, null, this.edtMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtName, null, null, null, this.edtNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, null, null, null, this.edtPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPwd, null, null, null, this.edtPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAddress, null, null, null, this.etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, null, this.etRemarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFlag, null, null, null, this.tvFlagandroidTextAttrChanged);
        }
        if ((dirtyFlags & 2081) != 0) {
            TextViewBindingAdapter.setText(this.edtMoney, beanWILLMONEYGetWILLMONEY);
        }
        if ((dirtyFlags & 2053) != 0) {
            TextViewBindingAdapter.setText(this.edtName, beanNAMEGetNAME);
        }
        if ((dirtyFlags & 2057) != 0) {
            TextViewBindingAdapter.setText(this.edtPhone, beanPHONENOGetPHONENO);
        }
        if ((dirtyFlags & 2113) != 0) {
            TextViewBindingAdapter.setText(this.edtPwd, beanPASSWORDGetPASSWORD);
        }
        if ((dirtyFlags & 2561) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, beanADDRESSGetADDRESS);
        }
        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(this.etRemark, beanREMARKGetREMARK);
        }
        if ((dirtyFlags & 2305) != 0) {
            // Example: when the bean reports field id 89, onChangeBean sets 256, only masks 2305
            // and 4093 match, and only tvFlag is rewritten.
            TextViewBindingAdapter.setText(this.tvFlag, beanWILLLEVELGetWILLLEVEL);
        }
        if ((dirtyFlags & 2177) != 0) {
            // tvGzyg has no text watcher, so its shown text is never written back into the bean.
            TextViewBindingAdapter.setText(this.tvGzyg, utilsGetContentBeanGetEMPNAME);
        }
        // Runs the included toolbar's pending bindings after this layout's views are updated.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ServicemoduleYxhyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; root and attachToRoot behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYxhyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding class registered for this
        // layout id.
        return (ServicemoduleYxhyAddBinding) DataBindingUtil.inflate(inflater, R.layout.servicemodule_yxhy_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicemoduleYxhyAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYxhyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.servicemodule_yxhy_add, null, false), bindingComponent);
    }

    @NonNull
    public static ServicemoduleYxhyAddBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYxhyAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or with no tag, fails
        // with a RuntimeException that names the tag found.
        if ("layout/servicemodule_yxhy_add_0".equals(view.getTag())) {
            return new ServicemoduleYxhyAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
