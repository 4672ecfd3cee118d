/*
 * Binds a goods-editing form to a GoodsManageBean in two directions: bean strings fill ten text
 * fields and two checkboxes, and text edits in those ten fields are written back into the bean. A
 * click listener and a check-change listener can also be supplied and attached to several views.
 * Every setter and every bean property notification only ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of those bits and updates only the views whose
 * bits are set. Instances come from the static inflate or bind methods; both end in the
 * constructor, which maps the views and schedules a first full bind.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds one final reference per view in the layout, plus three bindable variables (mOnClick,
 * mOnCheck, mBean), and uses a single long bit mask to track which parts of the UI are stale.
 */
public class FragmentAddGoodsBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array, so
     * mapBindings can find them by id.
     */
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 22 to 25 come after the 22 expression-bound views (0 to 21), giving the 26 slots
        // the constructor asks mapBindings to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_initial_inventory, 22);
        sViewsWithIds.put(R.id.et_initial_inventory, 23);
        sViewsWithIds.put(R.id.ll_jifennum, 24);
        sViewsWithIds.put(R.id.bt_save, 25);
    }
    // views
    @NonNull
    public final android.widget.Button btSave;
    @NonNull
    public final android.widget.CheckBox cbJifen;
    @NonNull
    public final CheckBox cbStatus;
    @NonNull
    public final MoneyEditText etCostprice;
    @NonNull
    public final EditText etDescribe;
    @NonNull
    public final EditText etGoodsname;
    @NonNull
    public final EditText etInitialInventory;
    @NonNull
    public final MoneyEditText etJifen;
    @NonNull
    public final android.widget.EditText etOrder;
    @NonNull
    public final MoneyEditText etSellprice;
    @NonNull
    public final EditText etSpecs;
    @NonNull
    public final EditText etStockWarn;
    @NonNull
    public final TextView goodType;
    @NonNull
    public final android.widget.ImageView imgTip;
    @NonNull
    public final android.widget.ImageView ivCode;
    @NonNull
    public final android.widget.LinearLayout layoutGoodsType;
    @NonNull
    public final android.widget.LinearLayout llInitialInventory;
    @NonNull
    public final android.widget.LinearLayout llJifennum;
    @NonNull
    public final android.widget.LinearLayout llSPUnit;
    @NonNull
    public final android.widget.LinearLayout llStatus;
    /**
     * Root ScrollView (slot 0) and the LinearLayout in slot 1 carry binding tags but no id, so
     * they are held privately under positional names.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final TextView tvAddInitialInventory;
    @NonNull
    public final EditText tvCode;
    @NonNull
    public final TextView tvGoodsunit;
    @NonNull
    public final android.widget.ImageView uploadingImg;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private android.widget.CompoundButton.OnCheckedChangeListener mOnCheck;
    @Nullable
    private GoodsManageBean mBean;
    /**
     * Fires when the TextWatcher installed in executeBindings sees etCostprice change. It copies
     * the current text into the bean, which is the return half of the PURPRICE binding.
     */
    private android.databinding.InverseBindingListener etCostpriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.PURPRICE
            //         is bean.setPURPRICE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCostprice);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            // Reads mBean once into a local, so a setBean call on another thread cannot swap the
            // object between the null check and the write.
            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                // If the bean's setter raises a property change, onChangeBean marks bit 0x100 and
                // a rebind pushes the same text back. TextViewBindingAdapter.setText leaves a view
                // alone when its text already matches, so the round trip ends there.
                bean.setPURPRICE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the description field: each edit overwrites REMARK on the current bean, and
     * edits are dropped while no bean is set.
     */
    private android.databinding.InverseBindingListener etDescribeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.REMARK
            //         is bean.setREMARK((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDescribe);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setREMARK(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etGoodsname edits into NAME; a change notification for NAME comes back as bit 0x8.
     */
    private android.databinding.InverseBindingListener etGoodsnameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.NAME
            //         is bean.setNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsname);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setNAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etJifen edits into GIFTINTEGRAL. That property's own notification maps to bit 0x2000.
     */
    private android.databinding.InverseBindingListener etJifenandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.GIFTINTEGRAL
            //         is bean.setGIFTINTEGRAL((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etJifen);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setGIFTINTEGRAL(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etOrder edits into ORDERNO, which is tracked by bit 0x1000.
     */
    private android.databinding.InverseBindingListener etOrderandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.ORDERNO
            //         is bean.setORDERNO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOrder);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setORDERNO(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etSellprice edits into PRICE, which is tracked by bit 0x80.
     */
    private android.databinding.InverseBindingListener etSellpriceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.PRICE
            //         is bean.setPRICE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSellprice);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setPRICE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etSpecs edits into SPECS, which is tracked by bit 0x200.
     */
    private android.databinding.InverseBindingListener etSpecsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.SPECS
            //         is bean.setSPECS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSpecs);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setSPECS(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etStockWarn edits into MINSTOCKNUMBER, which is tracked by bit 0x800.
     */
    private android.databinding.InverseBindingListener etStockWarnandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.MINSTOCKNUMBER
            //         is bean.setMINSTOCKNUMBER((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etStockWarn);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setMINSTOCKNUMBER(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * goodType is a TextView, but it is still watched, so any code that sets its text also updates
     * TYPENAME on the bean (bit 0x20).
     */
    private android.databinding.InverseBindingListener goodTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.TYPENAME
            //         is bean.setTYPENAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(goodType);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setTYPENAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes tvCode edits into CODE, which is tracked by bit 0x10.
     */
    private android.databinding.InverseBindingListener tvCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.CODE
            //         is bean.setCODE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCode);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setCODE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * tvGoodsunit is a TextView as well; text set on it by code flows into UNITNAME (bit 0x40).
     */
    private android.databinding.InverseBindingListener tvGoodsunitandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.UNITNAME
            //         is bean.setUNITNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvGoodsunit);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            andr.members2.bean.dianpu.GoodsManageBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            // bean != null
            if (beanJavaLangObjectNull) {
                bean.setUNITNAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super reserves one observed-object slot; slot 0 is the bean, registered in
     * setBean and routed by onFieldChange.
     */
    public FragmentAddGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 26 slots by binding tag or by the sViewsWithIds
        // table, so every field below is a cast of one slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btSave = (android.widget.Button) bindings[25];
        this.cbJifen = (android.widget.CheckBox) bindings[17];
        // Clears the layout's binding tag on each expression-bound view. The four id-only views
        // (btSave, etInitialInventory, llInitialInventory, llJifennum) keep their tags and skip
        // this call.
        this.cbJifen.setTag(null);
        this.cbStatus = (CheckBox) bindings[20];
        this.cbStatus.setTag(null);
        this.etCostprice = (MoneyEditText) bindings[10];
        this.etCostprice.setTag(null);
        this.etDescribe = (EditText) bindings[13];
        this.etDescribe.setTag(null);
        this.etGoodsname = (EditText) bindings[2];
        this.etGoodsname.setTag(null);
        this.etInitialInventory = (EditText) bindings[23];
        this.etJifen = (MoneyEditText) bindings[18];
        this.etJifen.setTag(null);
        this.etOrder = (android.widget.EditText) bindings[16];
        this.etOrder.setTag(null);
        this.etSellprice = (MoneyEditText) bindings[9];
        this.etSellprice.setTag(null);
        this.etSpecs = (EditText) bindings[12];
        this.etSpecs.setTag(null);
        this.etStockWarn = (EditText) bindings[14];
        this.etStockWarn.setTag(null);
        this.goodType = (TextView) bindings[6];
        this.goodType.setTag(null);
        this.imgTip = (android.widget.ImageView) bindings[15];
        this.imgTip.setTag(null);
        this.ivCode = (android.widget.ImageView) bindings[4];
        this.ivCode.setTag(null);
        this.layoutGoodsType = (android.widget.LinearLayout) bindings[5];
        this.layoutGoodsType.setTag(null);
        this.llInitialInventory = (android.widget.LinearLayout) bindings[22];
        this.llJifennum = (android.widget.LinearLayout) bindings[24];
        this.llSPUnit = (android.widget.LinearLayout) bindings[7];
        this.llSPUnit.setTag(null);
        this.llStatus = (android.widget.LinearLayout) bindings[19];
        this.llStatus.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddInitialInventory = (TextView) bindings[11];
        this.tvAddInitialInventory.setTag(null);
        this.tvCode = (EditText) bindings[3];
        this.tvCode.setTag(null);
        this.tvGoodsunit = (TextView) bindings[8];
        this.tvGoodsunit.setTag(null);
        this.uploadingImg = (android.widget.ImageView) bindings[21];
        this.uploadingImg.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        // invalidateAll must come last, after every field is assigned, because the bind it
        // schedules touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x4000 rather than OR-ing it in. Every gate in executeBindings
     * includes that bit, so the next pass sets every text, checkbox, listener and text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from the first setter or notification until
     * executeBindings takes the snapshot.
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
     * Dispatches on the variable ids used by the layout: 50 is the click listener, 49 the check
     * listener and 11 the bean. Any other id returns false and changes nothing; a value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setOnCheck((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (11 == variableId) {
            setBean((GoodsManageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 gates only the six setOnClickListener calls in executeBindings, so swapping the
     * listener does not re-read the bean.
     */
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Bit 0x4 re-attaches the listener to both checkboxes. Since their inverse listener is null,
     * checkbox changes never reach the bean through this class; only onCheck sees them.
     */
    public void setOnCheck(@Nullable android.widget.CompoundButton.OnCheckedChangeListener onCheck) {
        this.mOnCheck = onCheck;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public android.widget.CompoundButton.OnCheckedChangeListener getOnCheck() {
        return mOnCheck;
    }
    /**
     * updateRegistration comes first: it moves the property listener from the old bean to the new
     * one in slot 0, so notifications from a replaced bean stop marking this binding dirty.
     */
    public void setBean(@Nullable GoodsManageBean bean) {
        updateRegistration(0, bean);
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x1 belongs to every bean-field gate in executeBindings, so a new or null bean
            // refreshes all ten texts and both checkboxes. A null bean leaves the text values null
            // and both checkboxes unchecked.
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
     * Only slot 0 is ever registered, so any other local id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((GoodsManageBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into the dirty bit for that one view. Example: id 44 sets 0x8, and
     * in executeBindings the 0x4009 gates then read NAME and set etGoodsname while every other
     * field is skipped. Id 0, the whole-object notification, sets 0x1 and refreshes everything.
     * Ids not listed return false.
     */
    private boolean onChangeBean(GoodsManageBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it under the lock, so a change arriving while views are being
        // updated marks a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanORDERNO = null;
        boolean beanISGIFT = false;
        java.lang.String beanCODE = null;
        java.lang.String beanUNITNAME = null;
        java.lang.String beanPRICE = null;
        java.lang.String beanNAME = null;
        java.lang.String beanMINSTOCKNUMBER = null;
        java.lang.String beanSTATUS = null;
        java.lang.String beanTYPENAME = null;
        java.lang.String beanGIFTINTEGRAL = null;
        java.lang.String beanSPECS = null;
        java.lang.String beanREMARK = null;
        java.lang.String beanPURPRICE = null;
        boolean cbJifenChecked = false;
        boolean cbStatusChecked = false;
        android.view.View.OnClickListener onClick = mOnClick;
        android.widget.CompoundButton.OnCheckedChangeListener onCheck = mOnCheck;
        // bean
        andr.members2.bean.dianpu.GoodsManageBean bean = mBean;

        // 0x7ff9 covers every bit except the two listener bits 0x2 and 0x4, so the bean-reading
        // section is skipped when only a listener changed.
        if ((dirtyFlags & 0x7ff9L) != 0) {


            // Each mask is 0x4000 | 0x1 | the field's own bit. A field is read again on a full
            // invalidation, on a bean swap, or on its own notification; here the CODE bit is 0x10.
            if (((dirtyFlags & 0x4011L) != 0)) {

                    if (bean != null) {
                        // read bean.CODE
                        beanCODE = bean.getCODE();
                    }
            }
            if (((dirtyFlags & 0x4021L) != 0)) {

                    if (bean != null) {
                        // read bean.TYPENAME
                        beanTYPENAME = bean.getTYPENAME();
                    }
            }
            if (((dirtyFlags & 0x4201L) != 0)) {

                    if (bean != null) {
                        // read bean.SPECS
                        beanSPECS = bean.getSPECS();
                    }
            }
            if (((dirtyFlags & 0x4401L) != 0)) {

                    if (bean != null) {
                        // read bean.REMARK
                        beanREMARK = bean.getREMARK();
                    }
            }
            // STATUS and ISGIFT have no bit of their own in onChangeBean. The two checkboxes
            // refresh only on a full invalidation, a bean swap or a whole-object (id 0)
            // notification.
            if (((dirtyFlags & 0x4001L) != 0)) {

                    if (bean != null) {
                        // read bean.STATUS
                        beanSTATUS = bean.getSTATUS();
                        // read bean.ISGIFT
                        beanISGIFT = bean.isISGIFT();
                    }
                // These extra bits record the chosen branch in the local copy only; mDirtyFlags
                // was already cleared and does not receive them.
                if((dirtyFlags & 0x4001L) != 0) {
                    if(beanISGIFT) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read Utils.getContentZ(bean.STATUS)
                    java.lang.String beanSTATUSContent = Utils.getContentZ(beanSTATUS);
                    cbJifenChecked = beanISGIFT;
                    // read Integer.parseInt(Utils.getContentZ(bean.STATUS)) == 1
                    int beanSTATUSValue = java.lang.Integer.parseInt(beanSTATUSContent);
                    // Example: if getContentZ gives "1", parse yields 1 and cbStatus is checked;
                    // "0" or "2" leaves it unchecked.
                    boolean beanSTATUSIsOne = beanSTATUSValue == 1;
                if((dirtyFlags & 0x4001L) != 0) {
                    if(beanSTATUSIsOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    cbStatusChecked = beanSTATUSIsOne;
            }
            if (((dirtyFlags & 0x4081L) != 0)) {

                    if (bean != null) {
                        // read bean.PRICE
                        beanPRICE = bean.getPRICE();
                    }
            }
            if (((dirtyFlags & 0x4041L) != 0)) {

                    if (bean != null) {
                        // read bean.UNITNAME
                        beanUNITNAME = bean.getUNITNAME();
                    }
            }
            if (((dirtyFlags & 0x4009L) != 0)) {

                    if (bean != null) {
                        // read bean.NAME
                        beanNAME = bean.getNAME();
                    }
            }
            // GIFTINTEGRAL's own bit is 0x2000, so its mask is 0x6001.
            if (((dirtyFlags & 0x6001L) != 0)) {

                    if (bean != null) {
                        // read bean.GIFTINTEGRAL
                        beanGIFTINTEGRAL = bean.getGIFTINTEGRAL();
                    }
            }
            if (((dirtyFlags & 0x4101L) != 0)) {

                    if (bean != null) {
                        // read bean.PURPRICE
                        beanPURPRICE = bean.getPURPRICE();
                    }
            }
            if (((dirtyFlags & 0x4801L) != 0)) {

                    if (bean != null) {
                        // read bean.MINSTOCKNUMBER
                        beanMINSTOCKNUMBER = bean.getMINSTOCKNUMBER();
                    }
            }
            if (((dirtyFlags & 0x5001L) != 0)) {

                    if (bean != null) {
                        // read bean.ORDERNO
                        beanORDERNO = bean.getORDERNO();
                    }
            }
        }


        // Both checkboxes are set together under the same gate that read STATUS and ISGIFT, so
        // they never show values from two different beans.
        if ((dirtyFlags & 0x4001L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbJifen, cbJifenChecked);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbStatus, cbStatusChecked);
        }
        // The null inverse listener makes the checkboxes one-way: the bean fills them, but a user
        // toggle does not write ISGIFT or STATUS.
        if ((dirtyFlags & 0x4004L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbJifen, (android.widget.CompoundButton.OnCheckedChangeListener)onCheck, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbStatus, (android.widget.CompoundButton.OnCheckedChangeListener)onCheck, (android.databinding.InverseBindingListener)null);
        }
        // Text is pushed before the watchers in the next block are attached. On the first pass a
        // programmatic setText therefore does not call back into the bean.
        if ((dirtyFlags & 0x4101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCostprice, beanPURPRICE);
        }
        // The watchers are installed only under 0x4000, meaning once per full invalidation. On
        // later bean swaps they keep reading mBean, so edits reach whichever bean is current.
        if ((dirtyFlags & 0x4000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCostprice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCostpriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescribe, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescribeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsnameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJifen, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etJifenandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrder, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSellprice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSellpriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSpecs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSpecsandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStockWarn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStockWarnandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGoodsunit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGoodsunitandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, beanREMARK);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsname, beanNAME);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etJifen, beanGIFTINTEGRAL);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOrder, beanORDERNO);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSellprice, beanPRICE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecs, beanSPECS);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etStockWarn, beanMINSTOCKNUMBER);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodType, beanTYPENAME);
        }
        // The one mOnClick instance serves six views, so the listener has to tell them apart by
        // the view it receives.
        if ((dirtyFlags & 0x4002L) != 0) {
            this.imgTip.setOnClickListener(onClick);
            this.ivCode.setOnClickListener(onClick);
            this.layoutGoodsType.setOnClickListener(onClick);
            this.llSPUnit.setOnClickListener(onClick);
            this.tvAddInitialInventory.setOnClickListener(onClick);
            this.uploadingImg.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, beanCODE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsunit, beanUNITNAME);
        }
    }
    /**
     * The three-argument form uses the app's default DataBindingComponent; DataBindingUtil.inflate
     * with a parent lets the layout use that parent's layout parameters.
     */
    @NonNull
    public static FragmentAddGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAddGoodsBinding>inflate(inflater, andr.members1.R.layout.fragment_add_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, so the root-tag check
     * below still applies.
     */
    @NonNull
    public static FragmentAddGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(andr.members1.R.layout.fragment_add_goods, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root inflated from fragment_add_goods carries the tag "layout/fragment_add_goods_0".
     * Any other view, or one whose tag was already cleared, throws a RuntimeException before the
     * constructor runs.
     */
    @NonNull
    public static FragmentAddGoodsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_add_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddGoodsBinding(bindingComponent, view);
    }

}
