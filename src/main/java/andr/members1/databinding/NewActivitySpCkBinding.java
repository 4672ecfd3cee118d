/*
 * Fills a product screen with values from an SPGLBean and with the current date. The constructor
 * collects 19 views, keeps typed references to them, and schedules a full rebind. setBean stores
 * the bean, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the object's lock, reads the bean's name, price, stock and purchase price, and combines
 * them with resource labels into three strings for text views. The date goes into tvTime only on a
 * full rebind, so later setBean calls leave it unchanged.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class NewActivitySpCkBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 5 to 18 of the bindings array. Slots 1 to 4 hold the text views found
     * through binding tags, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.ll_person, 6);
        sViewsWithIds.put(R.id.iv_imageID, 7);
        sViewsWithIds.put(R.id.ll_fl, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.ll_unit, 10);
        sViewsWithIds.put(R.id.rg_type, 11);
        sViewsWithIds.put(R.id.rb_th, 12);
        sViewsWithIds.put(R.id.rb_ds, 13);
        sViewsWithIds.put(R.id.rb_db, 14);
        sViewsWithIds.put(R.id.ll_discrib, 15);
        sViewsWithIds.put(R.id.ll_jf, 16);
        sViewsWithIds.put(R.id.tv_discribe, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
    }
    // views
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llDiscrib;
    @NonNull
    public final LinearLayout llFl;
    @NonNull
    public final LinearLayout llJf;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llUnit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbDb;
    @NonNull
    public final RadioButton rbDs;
    @NonNull
    public final RadioButton rbTh;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final EditText tvDiscribe;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final MoneyEditText tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private SPGLBean mBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 marks a full rebind. The constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewActivitySpCkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 19 slots so that every index from sViewsWithIds and every tagged slot up to 18
        // fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[18];
        this.ivImageID = (ImageView) bindings[7];
        this.llDiscrib = (LinearLayout) bindings[15];
        this.llFl = (LinearLayout) bindings[8];
        this.llJf = (LinearLayout) bindings[16];
        this.llPerson = (LinearLayout) bindings[6];
        this.llUnit = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbDb = (RadioButton) bindings[14];
        this.rbDs = (RadioButton) bindings[13];
        this.rbTh = (RadioButton) bindings[12];
        this.rgType = (RadioGroup) bindings[11];
        this.tab = (Tab) bindings[5];
        this.tvAddr = (TextView) bindings[2];
        // Only the root and the four text views written by executeBindings carry binding tags, and
        // each tag is cleared once its view has been found.
        this.tvAddr.setTag(null);
        this.tvDiscribe = (EditText) bindings[17];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        // tvNum and tvDiscribe are kept only as references, and executeBindings never writes to
        // them.
        this.tvNum = (MoneyEditText) bindings[9];
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Because of this call, the first executeBindings pass sets tvTime and writes the three
        // bean strings even while mBean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. The bean is still applied
                // because the 0x3 test also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the binding variable id of "bean"
        if (11 == variableId) {
            setBean((SPGLBean) variable);
        }
        else {
            // Any id other than 11 is reported as unknown by returning false, and nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable SPGLBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending full rebind alongside the bean change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public SPGLBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a concurrent setBean either is handled
            // in this pass or leaves new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean$PRICE = null;
        java.lang.String bean$STOCKQTY = null;
        java.lang.String bean$NAME = null;
        java.lang.String bean$PURPRICE = null;
        java.lang.String tvNameJavaLangStringCommonUtilsGetContentBeanNAME = null;
        java.lang.String tvPriceAndroidStringRmbTvPriceJavaLangStringCommonUtilsGetContentBeanPRICE = null;
        java.lang.String tvAddrStockBeanSTOCKQTYCbBeanPURPRICE = null;
        // Reads the field once into a local, so the whole pass works with a single bean even if
        // setBean runs meanwhile.
        SPGLBean bean = mBean;

        // Either bit triggers the text update: setBean yields 0x1 and invalidateAll yields 0x2.
        // For example, with STOCKQTY "12" and PURPRICE "3.5", tvAddr becomes the R.string.stock
        // text plus "12", then a space, then the R.string.cb text plus "3.5".
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean skips the getters, so all four values stay null. The concatenations
            // below then render STOCKQTY and PURPRICE as the text "null", while NAME and PRICE
            // pass through Utils.getContent.
            if(bean != null) {
                // read bean.PRICE
                bean$PRICE = bean.getPRICE();
                // read bean.STOCKQTY
                bean$STOCKQTY = bean.getSTOCKQTY();
                // read bean.NAME
                bean$NAME = bean.getNAME();
                // read bean.PURPRICE
                bean$PURPRICE = bean.getPURPRICE();
            }


            // read Utils.getContent(bean.PRICE)
            java.lang.String stringBeanPRICETvPri = Utils.getContent(bean$PRICE);
            // read tvAddr.getResources().getString(R.string.stock) + bean.STOCKQTY
            java.lang.String tvAddrAndroidStringStockBeanSTOCKQTY = tvAddr.getResources().getString(R.string.stock) + bean$STOCKQTY;
            // read Utils.getContent(bean.NAME)
            tvNameJavaLangStringCommonUtilsGetContentBeanNAME = Utils.getContent(bean$NAME);
            // read tvPrice.getResources().getString(R.string.rmb) + Utils.getContent(bean.PRICE)
            tvPriceAndroidStringRmbTvPriceJavaLangStringCommonUtilsGetContentBeanPRICE = tvPrice.getResources().getString(R.string.rmb) + stringBeanPRICETvPri;
            // read tvAddr.getResources().getString(R.string.stock) + bean.STOCKQTY + ' ' + tvAddr.getResources().getString(R.string.cb) + bean.PURPRICE
            tvAddrStockBeanSTOCKQTYCbBeanPURPRICE = tvAddrAndroidStringStockBeanSTOCKQTY + ' ' + tvAddr.getResources().getString(R.string.cb) + bean$PURPRICE;
        }
        // Uses the same mask as the block above, so the three strings were computed in this pass
        // before they are written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddr, tvAddrStockBeanSTOCKQTYCbBeanPURPRICE);
            TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangStringCommonUtilsGetContentBeanNAME);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbTvPriceJavaLangStringCommonUtilsGetContentBeanPRICE);
        }
        // Only a full rebind sets the date. With flags 0x1 from setBean this test fails, and
        // tvTime keeps the date written by the last invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // The date is read when this line runs, not when the bean was set.
            TextViewBindingAdapter.setText(this.tvTime, Utils.getNowDate());
        }
    }
    @NonNull
    public static NewActivitySpCkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySpCkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching it to root only
        // when attachToRoot is true.
        return (NewActivitySpCkBinding)DataBindingUtil.<NewActivitySpCkBinding>inflate(inflater, andr.members1.R.layout.new_activity_sp_ck, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivitySpCkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySpCkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is still checked.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_sp_ck, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivitySpCkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySpCkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that was not inflated from this layout lacks this tag, and a null tag also fails
        // the equals check, so bind throws.
        if (!"layout/new_activity_sp_ck_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivitySpCkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
