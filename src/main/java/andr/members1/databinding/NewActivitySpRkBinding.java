/*
 * Binds the new_activity_sp_rk layout to an SPGLBean for display: name, price after the
 * R.string.rmb text, and one combined line in tvAddr built from the stock and cb resources with
 * the bean's stockqty and purprice. tvTime gets Utils.getNowDate(). The dirty-flag scheme is
 * shared with the details binding: bit 0 after setBean, bit 1 after invalidateAll, with every
 * access synchronized on this. Bean text is rebuilt when either bit is set, but tvTime only on bit
 * 1, so it is set at construction and on invalidateAll and not when a new bean arrives. tvNum,
 * tvDiscribe, rgType with rbCg and rbDb, and btnSave get no bound values; the screen reads and
 * wires them itself.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.widget.MoneyEditText;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NewActivitySpRkBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 17 are found by id; slots 0 to 4 are the root and the four tagged text views
        // that receive bound text.
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.ll_person, 6);
        sViewsWithIds.put(R.id.iv_imageID, 7);
        sViewsWithIds.put(R.id.ll_fl, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.ll_unit, 10);
        sViewsWithIds.put(R.id.rg_type, 11);
        sViewsWithIds.put(R.id.rb_cg, 12);
        sViewsWithIds.put(R.id.rb_db, 13);
        sViewsWithIds.put(R.id.ll_discrib, 14);
        sViewsWithIds.put(R.id.ll_jf, 15);
        sViewsWithIds.put(R.id.tv_discribe, 16);
        sViewsWithIds.put(R.id.btn_save, 17);
    }
    // views
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.ImageView ivImageID;
    @NonNull
    public final android.widget.LinearLayout llDiscrib;
    @NonNull
    public final android.widget.LinearLayout llFl;
    @NonNull
    public final android.widget.LinearLayout llJf;
    @NonNull
    public final android.widget.LinearLayout llPerson;
    @NonNull
    public final android.widget.LinearLayout llUnit;
    /**
     * Slot 0, the layout root; it is private, and callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.RadioButton rbCg;
    @NonNull
    public final android.widget.RadioButton rbDb;
    @NonNull
    public final android.widget.RadioGroup rgType;
    @NonNull
    public final Tab tab;
    @NonNull
    public final android.widget.TextView tvAddr;
    @NonNull
    public final android.widget.EditText tvDiscribe;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final MoneyEditText tvNum;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private SPGLBean mBean;

    /**
     * The 18-slot array must cover the highest index used, 17. The 0 passed to super means no
     * observable fields are tracked.
     */
    public NewActivitySpRkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[17];
        this.ivImageID = (android.widget.ImageView) bindings[7];
        this.llDiscrib = (android.widget.LinearLayout) bindings[14];
        this.llFl = (android.widget.LinearLayout) bindings[8];
        this.llJf = (android.widget.LinearLayout) bindings[15];
        this.llPerson = (android.widget.LinearLayout) bindings[6];
        this.llUnit = (android.widget.LinearLayout) bindings[10];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used, freeing the view's tag. Slots 1 to 4 get the
        // same treatment below.
        this.rootView.setTag(null);
        this.rbCg = (android.widget.RadioButton) bindings[12];
        this.rbDb = (android.widget.RadioButton) bindings[13];
        this.rgType = (android.widget.RadioGroup) bindings[11];
        this.tab = (andr.members1.widget.Tab) bindings[5];
        this.tvAddr = (android.widget.TextView) bindings[2];
        this.tvAddr.setTag(null);
        this.tvDiscribe = (android.widget.EditText) bindings[16];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNum = (andr.members2.widget.MoneyEditText) bindings[9];
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, which is the pass that writes
        // tvTime.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 set alone is the only way tvTime is refreshed after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; it matches the id notified in setBean, and other ids return
        // false.
        if (11 == variableId) {
            setBean((SPGLBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, sets bit 0 under the lock and schedules a pass. Views update later in
     * executeBindings, and a null bean is accepted.
     */
    public void setBean(@Nullable SPGLBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        // Always false, because nothing observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setBean during this pass triggers another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        java.lang.String beanStockqty = null;
        java.lang.String beanName = null;
        java.lang.String beanPurprice = null;
        java.lang.String tvPriceGetResourcesAndroidStringRmb = null;
        java.lang.String beanPriceAndTvPriceGetResourcesAndroidStringRmb = null;
        java.lang.String tvAddrGetResourcesAndroidStringCb = null;
        java.lang.String tvAddrGetResourcesAndroidStringStock = null;
        java.lang.String beanStockqtyAndTvAddrGetResourcesAndroidStringCb = null;
        java.lang.String beanStockqtyAndTvAddrGetResourcesAndroidStringCbAndBeanPurprice = null;
        java.lang.String stringBeanStockqtyTvAddrGetResourcesAndroidStringStock = null;
        java.lang.String beanStockqtyAndTvAddrGetResourcesAndroidStringStockAndBeanStockqtyAndTvAddrGetResourcesAndroidStringCbAndBeanPurprice = null;

        // One local read keeps the pass on a single bean.
        andr.members2.bean.lingshou.SPGLBean bean = mBean;

        // tvAddr text example: with stockqty "5" and purprice "3.2" it reads the stock resource
        // text, "5", a space, the cb resource text, then "3.2". Both resource strings come from
        // tvAddr's resources and the rmb text from tvPrice's.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only price and name go through Utils.getContent; stockqty and purprice are
                // appended exactly as the getters return them. With a null bean, all four locals
                // stay null.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPRICE();
                    // read bean.stockqty
                    beanStockqty = bean.getSTOCKQTY();
                    // read bean.name
                    beanName = bean.getNAME();
                    // read bean.purprice
                    beanPurprice = bean.getPURPRICE();
                }

                // read Utils.getContent(bean.price)
                beanPrice = andr.members2.utils.Utils.getContent(beanPrice);
                // read Utils.getContent(bean.name)
                beanName = andr.members2.utils.Utils.getContent(beanName);
            // read tvPrice.getResources().getString(R.string.rmb)
            tvPriceGetResourcesAndroidStringRmb = tvPrice.getResources().getString(R.string.rmb);
            // read tvPrice.getResources().getString(R.string.rmb) + Utils.getContent(bean.price)
            beanPriceAndTvPriceGetResourcesAndroidStringRmb = tvPriceGetResourcesAndroidStringRmb + beanPrice;
            // read tvAddr.getResources().getString(R.string.cb)
            tvAddrGetResourcesAndroidStringCb = tvAddr.getResources().getString(R.string.cb);
            // read tvAddr.getResources().getString(R.string.stock)
            tvAddrGetResourcesAndroidStringStock = tvAddr.getResources().getString(R.string.stock);
            // read tvAddr.getResources().getString(R.string.stock) + bean.stockqty
            stringBeanStockqtyTvAddrGetResourcesAndroidStringStock = tvAddrGetResourcesAndroidStringStock + beanStockqty;
            // read tvAddr.getResources().getString(R.string.stock) + bean.stockqty + " "
            beanStockqtyAndTvAddrGetResourcesAndroidStringStockAndBeanStockqtyAndTvAddrGetResourcesAndroidStringCbAndBeanPurprice = stringBeanStockqtyTvAddrGetResourcesAndroidStringStock + " ";
            // read tvAddr.getResources().getString(R.string.stock) + bean.stockqty + " " + tvAddr.getResources().getString(R.string.cb)
            beanStockqtyAndTvAddrGetResourcesAndroidStringCb = beanStockqtyAndTvAddrGetResourcesAndroidStringStockAndBeanStockqtyAndTvAddrGetResourcesAndroidStringCbAndBeanPurprice + tvAddrGetResourcesAndroidStringCb;
            // read tvAddr.getResources().getString(R.string.stock) + bean.stockqty + " " + tvAddr.getResources().getString(R.string.cb) + bean.purprice
            beanStockqtyAndTvAddrGetResourcesAndroidStringCbAndBeanPurprice = beanStockqtyAndTvAddrGetResourcesAndroidStringCb + beanPurprice;
        }
        // Runs after setBean or invalidateAll and writes the three bean-driven views.
        if ((dirtyFlags & 0x3L) != 0) {

            // The combined stock and cb line, not a separate field per value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, beanStockqtyAndTvAddrGetResourcesAndroidStringCbAndBeanPurprice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanPriceAndTvPriceGetResourcesAndroidStringRmb);
        }
        // Only bit 1, set by invalidateAll, reaches this, so setBean leaves the shown time
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            // The value is whatever Utils.getNowDate() returns at the moment of the pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, andr.members2.utils.Utils.getNowDate());
        }
    }

    @NonNull
    public static NewActivitySpRkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpRkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for this layout; the cast depends on that
        // mapping.
        return (NewActivitySpRkBinding) DataBindingUtil.inflate(inflater, R.layout.new_activity_sp_rk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySpRkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpRkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.new_activity_sp_rk, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySpRkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpRkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact root tag; otherwise a RuntimeException reports the tag
        // that was found.
        if (!"layout/new_activity_sp_rk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivitySpRkBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
