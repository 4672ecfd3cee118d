/*
 * Binds one form layout of text fields, image buttons and row containers to a GoodsManageBean and
 * a shared click listener, in both directions. Setting the bean or listener, or a field change
 * reported by the bean, raises bits in a dirty mask. The data binding runtime later calls
 * executeBindings, which copies only the affected bean strings into the views. Each editable view
 * carries a text watcher that writes the user's text back through the matching bean setter. The
 * static inflate and bind methods create the instance from the sp_service_fragment layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.widget.MoneyEditText;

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

/**
 * The base class receives one observable slot, slot 0, for the bean. All pending-change state
 * lives in mDirtyFlags and is read and written under the instance lock.
 */
public class SpServiceFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is nothing to map for included
        // views.
        sIncludes = null;
        // These four rows carry no binding expressions, so mapBindings finds them by view id. The
        // table gives each id a slot in the bindings array, taking slots 17 to 20 after the tagged
        // views in slots 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_product_type, 17);
        sViewsWithIds.put(R.id.ll_dqhf, 18);
        sViewsWithIds.put(R.id.ll_hlzq, 19);
        sViewsWithIds.put(R.id.ll_jifennum, 20);
    }
    @NonNull
    public final MoneyEditText edtHfday;
    @NonNull
    public final MoneyEditText edtHlday;
    @NonNull
    public final MoneyEditText edtIncomePrice;
    @NonNull
    public final EditText edtProductDesc;
    @NonNull
    public final EditText edtProductName;
    @NonNull
    public final MoneyEditText edtProductPrice;
    @NonNull
    public final MoneyEditText edtVipPrice;
    @NonNull
    public final MoneyEditText etJifen;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivDqhf;
    @NonNull
    public final ImageView ivHlzq;
    @NonNull
    public final ImageView ivJf;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llDqhf;
    @NonNull
    public final LinearLayout llHlzq;
    @NonNull
    public final LinearLayout llJifennum;
    @NonNull
    public final LinearLayout llProductType;
    /**
     * Root view of the layout, at slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView tvProductType;
    @NonNull
    public final MoneyEditText tvServiceTime;
    /**
     * Source of every displayed string and target of every write-back. When it is null, the views
     * get null text and user edits are dropped.
     */
    @Nullable
    private GoodsManageBean mBean;
    /**
     * Shared by the image views and the product type text; it may be null, which clears their
     * click handlers.
     */
    @Nullable
    private View.OnClickListener mListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtHfdayandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the text of edtHfday changes, including changes made by setText during a
        // rebind. It reads mBean at call time, so it always writes into whichever bean is bound at
        // that moment.
        @Override
        public void onChange() {
            // Inverse of bean.RETURNVISITDAY()
            //         is bean.setRETURNVISITDAY((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtHfday);
            // bean
            GoodsManageBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            // With no bean bound, the typed text is kept only in the view. It reappears in the
            // bean only after a later bean is set and the text is entered again.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setRETURNVISITDAY(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back pattern for edtHlday into setCYCLEDAY; all ten watchers differ only in view
     * and setter.
     */
    private InverseBindingListener edtHldayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.CYCLEDAY()
            //         is bean.setCYCLEDAY((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtHlday);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            GoodsManageBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setCYCLEDAY(callbackArg_0);
            }
        }
    };
    /**
     * Copies the edtIncomePrice text into the bean's PURPRICE, which is shown in a different view
     * than PRICE.
     */
    private InverseBindingListener edtIncomePriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.PURPRICE()
            //         is bean.setPURPRICE((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtIncomePrice);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            GoodsManageBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPURPRICE(callbackArg_0);
            }
        }
    };
    /**
     * Copies the free-text description into REMARK, which executeBindings reads back under dirty
     * bit 0x100.
     */
    private InverseBindingListener edtProductDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.REMARK()
            //         is bean.setREMARK((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtProductDesc);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            GoodsManageBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setREMARK(callbackArg_0);
            }
        }
    };
    /**
     * Copies the product name into NAME, whose dirty bit is 0x4.
     */
    private InverseBindingListener edtProductNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.NAME()
            //         is bean.setNAME((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtProductName);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            GoodsManageBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setNAME(callbackArg_0);
            }
        }
    };
    /**
     * Copies edtProductPrice into PRICE under dirty bit 0x20; the text is stored as a string and
     * never parsed here.
     */
    private InverseBindingListener edtProductPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.PRICE()
            //         is bean.setPRICE((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtProductPrice);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            GoodsManageBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPRICE(callbackArg_0);
            }
        }
    };
    /**
     * Copies edtVipPrice into VIPPRICE, which executeBindings reads back under mask 0x1041.
     */
    private InverseBindingListener edtVipPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.VIPPRICE()
            //         is bean.setVIPPRICE((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVipPrice);
            // bean
            GoodsManageBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setVIPPRICE(callbackArg_0);
            }
        }
    };
    /**
     * Copies etJifen into GIFTINTEGRAL. Its dirty bit 0x800 is the highest per-field bit below the
     * full-rebind bit 0x1000.
     */
    private InverseBindingListener etJifenandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.GIFTINTEGRAL()
            //         is bean.setGIFTINTEGRAL((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etJifen);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            GoodsManageBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setGIFTINTEGRAL(callbackArg_0);
            }
        }
    };
    /**
     * tvProductType is a plain TextView that also gets the click listener. Its text normally
     * changes only through binding or code, and this watcher still mirrors any such change into
     * TYPENAME.
     */
    private InverseBindingListener tvProductTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.TYPENAME()
            //         is bean.setTYPENAME((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProductType);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            GoodsManageBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setTYPENAME(callbackArg_0);
            }
        }
    };
    /**
     * tvServiceTime is a MoneyEditText, and its text is stored as SERVICEMINUTE.
     */
    private InverseBindingListener tvServiceTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.SERVICEMINUTE()
            //         is bean.setSERVICEMINUTE((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvServiceTime);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            GoodsManageBean bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setSERVICEMINUTE(callbackArg_0);
            }
        }
    };
    /**
     * Bit map: 0x1 bean replaced or fully changed, 0x2 listener, 0x4 to 0x800 the ten single bean
     * fields, 0x1000 full rebind. It starts at -1, all bits set, so hasPendingBindings is already
     * true before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Must receive the root of the sp_service_fragment layout. The bind method checks this through
     * the root's tag before calling here.
     */
    public SpServiceFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 1 reserves exactly one observable slot, matching updateRegistration(0, ...) in
        // setBean and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills a 21-entry array. Views tagged in the layout land at their tag index, and the four
        // id-only rows land at the slots from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21 , sIncludes, sViewsWithIds);
        this.edtHfday = (andr.members2.widget.MoneyEditText) bindings[10];
        this.edtHfday.setTag(null);
        this.edtHlday = (andr.members2.widget.MoneyEditText) bindings[12];
        this.edtHlday.setTag(null);
        this.edtIncomePrice = (andr.members2.widget.MoneyEditText) bindings[7];
        this.edtIncomePrice.setTag(null);
        this.edtProductDesc = (android.widget.EditText) bindings[8];
        this.edtProductDesc.setTag(null);
        this.edtProductName = (android.widget.EditText) bindings[2];
        this.edtProductName.setTag(null);
        this.edtProductPrice = (andr.members2.widget.MoneyEditText) bindings[5];
        this.edtProductPrice.setTag(null);
        this.edtVipPrice = (andr.members2.widget.MoneyEditText) bindings[6];
        this.edtVipPrice.setTag(null);
        this.etJifen = (andr.members2.widget.MoneyEditText) bindings[14];
        this.etJifen.setTag(null);
        this.img = (android.widget.ImageView) bindings[16];
        this.img.setTag(null);
        this.ivDqhf = (android.widget.ImageView) bindings[9];
        this.ivDqhf.setTag(null);
        this.ivHlzq = (android.widget.ImageView) bindings[11];
        this.ivHlzq.setTag(null);
        this.ivJf = (android.widget.ImageView) bindings[13];
        this.ivJf.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[15];
        this.ivStatus.setTag(null);
        // The id-only rows keep their tags, since they were found by id rather than by a binding
        // tag.
        this.llDqhf = (android.widget.LinearLayout) bindings[18];
        this.llHlzq = (android.widget.LinearLayout) bindings[19];
        this.llJifennum = (android.widget.LinearLayout) bindings[20];
        this.llProductType = (android.widget.LinearLayout) bindings[17];
        // Clearing each bound view's tag removes the binding marker placed in the layout, so the
        // tags are free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvProductType = (android.widget.TextView) bindings[3];
        this.tvProductType.setTag(null);
        this.tvServiceTime = (andr.members2.widget.MoneyEditText) bindings[4];
        this.tvServiceTime.setTag(null);
        // Marks the root so that DataBindingUtil can later return this same binding for the root
        // view.
        setRootTag(root);
        // Replaces the initial -1 with just 0x1000 and schedules the first executeBindings. That
        // pass attaches the watchers and fills every view.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. It assigns rather than ORs, and 0x1000 alone satisfies every mask
     * test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings on the runtime's timing. The views are not updated before this
        // call returns.
        requestRebind();
    }

    /**
     * The check runs under the lock so that a flag set concurrently by a setter or field callback
     * is seen.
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
     * The runtime uses this to set layout variables by numeric id. Id 34 maps to the listener and
     * 11 to the bean, the same ids these setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A wrong object type for a known id throws ClassCastException from the cast in the call
        // below.
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setBean((andr.members2.bean.dianpu.GoodsManageBean) variable);
        }
        else {
            // Unknown ids are reported as not set instead of throwing, which lets callers try
            // several bindings.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x2 is raised, so the next pass touches just the six click handlers and no text.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself, under the same id that setVariable accepts.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Replacing the bean redraws all ten text views, since bit 0x1 is part of every text mask.
     */
    public void setBean(@Nullable GoodsManageBean Bean) {
        // Moves slot 0's observer from the previous bean to the new one, or removes it when Bean
        // is null. After this, the old bean's changes no longer mark this binding dirty.
        updateRegistration(0, Bean);
        // Assigned after registration and before the flag is raised, so a pass triggered by the
        // flag reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public GoodsManageBean getBean() {
        return mBean;
    }

    /**
     * The runtime calls this when an observed object in a slot reports a change. Returning true
     * tells it the change matters and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((GoodsManageBean) object, fieldId);
        }
        return false;
    }
    /**
     * Translates the bean's field id into one dirty bit so only the matching view is refreshed.
     * For example, field 44 sets 0x4, and only the NAME read and edtProductName update pass the
     * mask 0x1005.
     */
    private boolean onChangeBean(GoodsManageBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            // Field id 0 means the whole bean changed, so it reuses bit 0x1 and refreshes every
            // text view.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // NAME
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // TYPENAME
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // SERVICEMINUTE
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // PRICE
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // VIPPRICE
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // PURPRICE
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // REMARK
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // RETURNVISITDAY
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // CYCLEDAY
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // GIFTINTEGRAL
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Field ids with no mapping here are ignored and cause no rebind.
        return false;
    }

    /**
     * Runs on the runtime's schedule. Each view is updated only when its mask overlaps the
     * snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the flags under the lock means that changes arriving
        // during this pass set new bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTYPENAME = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanPRICE = null;
        // The listener and bean are read once, so the whole pass uses one consistent pair even if
        // a setter runs meanwhile.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String beanNAME = null;
        java.lang.String beanGIFTINTEGRAL = null;
        java.lang.String beanCYCLEDAY = null;
        java.lang.String beanPURPRICE = null;
        java.lang.String beanVIPPRICE = null;
        java.lang.String beanRETURNVISITDAY = null;
        andr.members2.bean.dianpu.GoodsManageBean bean = mBean;
        java.lang.String beanSERVICEMINUTE = null;

        // Each mask is the field's own bit plus 0x1 for a new bean and 0x1000 for a full rebind.
        // For example, 0x1009 = 0x1000 | 0x8 | 0x1 for TYPENAME.
        if ((dirtyFlags & 0x1009L) != 0) {

                if (bean != null) {
                    // read bean.TYPENAME()
                    beanTYPENAME = bean.getTYPENAME();
                }
        }
        if ((dirtyFlags & 0x1101L) != 0) {

                if (bean != null) {
                    // read bean.REMARK()
                    beanREMARK = bean.getREMARK();
                }
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                if (bean != null) {
                    // read bean.PRICE()
                    beanPRICE = bean.getPRICE();
                }
        }
        if ((dirtyFlags & 0x1005L) != 0) {

                if (bean != null) {
                    // read bean.NAME()
                    beanNAME = bean.getNAME();
                }
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                if (bean != null) {
                    // read bean.GIFTINTEGRAL()
                    beanGIFTINTEGRAL = bean.getGIFTINTEGRAL();
                }
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                if (bean != null) {
                    // read bean.CYCLEDAY()
                    beanCYCLEDAY = bean.getCYCLEDAY();
                }
        }
        if ((dirtyFlags & 0x1081L) != 0) {

                if (bean != null) {
                    // read bean.PURPRICE()
                    beanPURPRICE = bean.getPURPRICE();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                if (bean != null) {
                    // read bean.VIPPRICE()
                    beanVIPPRICE = bean.getVIPPRICE();
                }
        }
        if ((dirtyFlags & 0x1201L) != 0) {

                if (bean != null) {
                    // read bean.RETURNVISITDAY()
                    beanRETURNVISITDAY = bean.getRETURNVISITDAY();
                }
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                if (bean != null) {
                    // read bean.SERVICEMINUTE()
                    beanSERVICEMINUTE = bean.getSERVICEMINUTE();
                }
        }
        // Even with a null bean, this still runs when the mask matches and sets null text,
        // clearing the view.
        if ((dirtyFlags & 0x1201L) != 0) {

            // The library setter skips the update when the view already shows equal text. This
            // keeps a write-back followed by a field notification from resetting the cursor or
            // looping.
            TextViewBindingAdapter.setText(this.edtHfday, beanRETURNVISITDAY);
        }
        // Bit 0x1000 is present only after invalidateAll, so the watchers are attached on the
        // first pass and on later full rebinds. Ordinary field changes never re-add them.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only the after-change callback is supplied. The library wraps it in a TextWatcher
            // that calls the inverse listener, which writes the text into the bean.
            TextViewBindingAdapter.setTextWatcher(this.edtHfday, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtHfdayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtHlday, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtHldayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtIncomePrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtIncomePriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtProductDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtProductDescandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtProductName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtProductNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtProductPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtProductPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtVipPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtVipPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etJifen, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etJifenandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProductType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvProductTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvServiceTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvServiceTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.edtHlday, beanCYCLEDAY);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.edtIncomePrice, beanPURPRICE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.edtProductDesc, beanREMARK);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.edtProductName, beanNAME);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.edtProductPrice, beanPRICE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.edtVipPrice, beanVIPPRICE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.etJifen, beanGIFTINTEGRAL);
        }
        // Mask 0x1002 means a new listener, or a full rebind, reassigns all six click handlers
        // together.
        if ((dirtyFlags & 0x1002L) != 0) {

            // Every clickable view shares one listener, so its onClick has to tell the views
            // apart, for example by view id.
            this.img.setOnClickListener(listener);
            this.ivDqhf.setOnClickListener(listener);
            this.ivHlzq.setOnClickListener(listener);
            this.ivJf.setOnClickListener(listener);
            this.ivStatus.setOnClickListener(listener);
            this.tvProductType.setOnClickListener(listener);
        }
        // The product type text is written after its click handler, but the two steps are
        // independent and their order here has no effect.
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.tvProductType, beanTYPENAME);
        }
        // SERVICEMINUTE is the last field, refreshed on mask 0x1011 = 0x1000 | 0x10 | 0x1.
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.tvServiceTime, beanSERVICEMINUTE);
        }
    }

    /**
     * Inflates the data binding layout using the default {@link DataBindingComponent}.
     */
    @NonNull
    public static SpServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component for any custom binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout with an optional root and an optional
     * {@link DataBindingComponent}.
     */
    @NonNull
    public static SpServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for this layout's
        // root, hence the cast.
        return (SpServiceFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.sp_service_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds it using the default
     * {@link DataBindingComponent}.
     */
    @NonNull
    public static SpServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout parameters from the XML are not applied against
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and binds it with an optional
     * {@link DataBindingComponent}.
     */
    @NonNull
    public static SpServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes null as parent and false for attach, then binds the detached view directly.
        return bind(inflater.inflate(andr.members1.R.layout.sp_service_fragment, null, false), bindingComponent);
    }
    /**
     * For a view that was inflated elsewhere from the same layout.
     */
    @NonNull
    public static SpServiceFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpServiceFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the sp_service_fragment layout carries this tag. Any other view is
        // rejected before a constructor cast could fail on a mismatched view.
        if (!"layout/sp_service_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding and clears the view tags again, so binding the same view
        // twice creates two independent bindings.
        return new SpServiceFragmentBinding(bindingComponent, view);
    }
}
