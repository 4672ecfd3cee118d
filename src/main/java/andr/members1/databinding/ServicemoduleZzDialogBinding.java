/*
 * Binds a dialog layout to an HYListbean and one click listener, copying the bean's CODE,
 * LEVELNAME, level money and WILLMONEY into the dialog's text views and writing edits of edtCode
 * back into the bean's CODE. Setters and bean change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and refreshes only the
 * views whose mask matches. Instances come from the static inflate or bind methods, and bind
 * rejects any root view whose tag does not name this layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bits in mDirtyFlags: 1 means the bean was replaced or changed as a whole, 2 the listener, 4 bean
 * field id 13, 8 bean field id 90, and 16 the full refresh requested by invalidateAll.
 */
public class ServicemoduleZzDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id at slots 11 to 14 of the bindings array and have no binding
        // expressions. That is why the constructor leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ll_pwd, 12);
        sViewsWithIds.put(R.id.edt_pwd, 13);
        sViewsWithIds.put(R.id.tv_yjyg, 14);
    }

    @NonNull
    public final EditText edtCode;
    @NonNull
    public final EditText edtPwd;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final LinearLayout llYjyg;
    @Nullable
    private HYListbean mBean;
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final TextView tvLevelName;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYjyg;
    @NonNull
    public final TextView tvYxdj;
    private InverseBindingListener edtCodeandroidTextAttrChanged;
    private long mDirtyFlags;

    public ServicemoduleZzDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two-way binding for edtCode: on each text change the current text is written into
        // mBean's CODE. When no bean is set the edit is simply dropped.
        this.edtCodeandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String code = TextViewBindingAdapter.getTextString(edtCode);
                boolean beanJavaLangObjectNull = false;
                HYListbean beanJavaLangObject = mBean;
                if (beanJavaLangObject != null)
                    beanJavaLangObjectNull = true;
                if (beanJavaLangObjectNull) {
                    beanJavaLangObject.setCODE(code);
                }
            }
        };
        // Starts with every bit set. invalidateAll at the end of the constructor then narrows this
        // to bit 16, which forces the first full bind.
        this.mDirtyFlags = -1;
        // Slots 0 to 10 are views carrying binding tags, and those tags are cleared below; slots
        // 11 to 14 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.edtCode = (EditText) bindings[3];
        this.edtCode.setTag(null);
        this.edtPwd = (EditText) bindings[13];
        this.llLevel = (LinearLayout) bindings[4];
        this.llLevel.setTag(null);
        this.llPwd = (LinearLayout) bindings[12];
        this.llYjyg = (LinearLayout) bindings[7];
        this.llYjyg.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel = (TextView) bindings[9];
        this.tvCancel.setTag(null);
        this.tvEnsure = (TextView) bindings[10];
        this.tvEnsure.setTag(null);
        this.tvLevelName = (TextView) bindings[5];
        this.tvLevelName.setTag(null);
        this.tvMoney = (TextView) bindings[6];
        this.tvMoney.setTag(null);
        this.tvTitle = (TextView) bindings[11];
        this.tvYjyg = (TextView) bindings[14];
        this.tvYxdj = (TextView) bindings[8];
        this.tvYxdj.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ServicemoduleZzDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleZzDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ServicemoduleZzDialogBinding)
                DataBindingUtil.<ServicemoduleZzDialogBinding>inflate(
                        inflater, R.layout.servicemodule_zz_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicemoduleZzDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleZzDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.servicemodule_zz_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ServicemoduleZzDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleZzDialogBinding bind(
            @NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from servicemodule_zz_dialog carries this tag. Binding any other
        // view fails here, before the constructor would cast the wrong child views.
        if (!"layout/servicemodule_zz_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleZzDialogBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because bit 16 already selects every block in
            // executeBindings (16 is part of masks 29, 21, 17, 25 and 18).
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Id 34 maps to the listener and id 11 to the bean. A wrong object type for either id throws
     * ClassCastException, and any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setBean((HYListbean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setBean(@Nullable HYListbean Bean) {
        // Registers the bean as observed field 0, so its property change events come back through
        // onFieldChange case 0. Passing null drops the previous bean's registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
            case 0:
                return onChangeBean((HYListbean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(HYListbean Bean, int fieldId) {
        // Field id 0 marks the whole bean dirty (bit 1), id 13 only the edtCode text (bit 4), and
        // id 90 only tvYxdj (bit 8). Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String tvLevelNameLEVELNAME = null;
        String tvMoneyResourcesGetStringRe = null;
        String Beantring = null;
        String tvYxdjWillMoney = null;
        String bean_CODE = null;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are updating sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        HYListbean bean = mBean;

        // 29 is 16|8|4|1, so the values are read only when a full refresh, a new bean or one of
        // the two watched bean fields is pending.
        if ((dirtyFlags & 29) != 0) {

            // 21 is 16|4|1: CODE is reread on a full refresh, a new bean, or bean field 13.
            if ((dirtyFlags & 21) != 0) {

                if (bean != null) {
                    // read bean.CODE
                    bean_CODE = bean.getCODE();
                }
            }
            if ((dirtyFlags & 17) != 0) {


                if (bean != null) {
                    // read bean.LEVELNAME
                    Beantring = bean.getLEVELNAME();
                    // read bean.levelMoney
                    tvYxdjWillMoney = bean.getLevelMoney();
                }


                // The rmb string resource is prefixed to the processed level money. For example, a
                // null bean gives the prefix followed by whatever Utils.getContentZ returns for
                // null.
                tvMoneyResourcesGetStringRe = Utils.getContentZ(tvYxdjWillMoney);
                tvMoneyResourcesGetStringRe = tvMoney.getResources().getString(R.string.rmb) + tvMoneyResourcesGetStringRe;


                Beantring = Utils.getContent(Beantring);
            }
            // 25 is 16|8|1. tvYxdjWillMoney is reused here: if the bean is present its level money
            // value is replaced by WILLMONEY before formatting, and if it is null the variable is
            // still null.
            if ((dirtyFlags & 25) != 0) {


                if (bean != null) {
                    // read bean.willMoney
                    tvYxdjWillMoney = bean.getWILLMONEY();
                }


                tvYxdjWillMoney = Utils.getContentZ(tvYxdjWillMoney);
                tvYxdjWillMoney = tvYxdj.getResources().getString(R.string.rmb) + tvYxdjWillMoney;
            }
        }
        if ((dirtyFlags & 21) != 0) {

            TextViewBindingAdapter.setText(this.edtCode, bean_CODE);
        }
        if ((dirtyFlags & 16) != 0) {

            // Runs only on a full refresh (bit 16), so the text watcher that feeds
            // edtCodeandroidTextAttrChanged is attached once per invalidateAll and not on every
            // bean change.
            TextViewBindingAdapter.setTextWatcher(this.edtCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtCodeandroidTextAttrChanged);
        }
        // 18 is 16|2: all four clickable views share the one listener, and a null listener clears
        // their click handling.
        if ((dirtyFlags & 18) != 0) {

            this.llLevel.setOnClickListener(listener);
            this.llYjyg.setOnClickListener(listener);
            this.tvCancel.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
        // Mask 17 matches the block that computed these strings, so they are never written with
        // values left unset.
        if ((dirtyFlags & 17) != 0) {

            TextViewBindingAdapter.setText(this.tvLevelName, Beantring);
            TextViewBindingAdapter.setText(this.tvMoney, tvMoneyResourcesGetStringRe);
        }
        if ((dirtyFlags & 25) != 0) {

            TextViewBindingAdapter.setText(this.tvYxdj, tvYxdjWillMoney);
        }
    }
}
