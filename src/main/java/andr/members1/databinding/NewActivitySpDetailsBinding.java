/*
 * Binds the new_activity_sp_details layout to one SPGLBean. The constructor maps the layout's
 * views into fields. Each setBean or invalidateAll call then requests a rebind, and
 * executeBindings copies nine bean strings into nine text views. A single long, mDirtyFlags,
 * records what changed, and every read and write of it is synchronized on this object. Bit 0 marks
 * a new bean and bit 1 a full refresh; either one makes executeBindings rebuild every bound text.
 * Views with no binding expression are only exposed as fields for the calling screen to use
 * directly.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.lingshou.SPGLBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewActivitySpDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts carry their own binding, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 10 to 26 are found by id; slots 0 to
        // 9 are the root and the tagged views that receive bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.ll_person, 11);
        sViewsWithIds.put(R.id.iv_imageID, 12);
        sViewsWithIds.put(R.id.tv_status_gift, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.ll_fl, 15);
        sViewsWithIds.put(R.id.good_type, 16);
        sViewsWithIds.put(R.id.tv_fl, 17);
        sViewsWithIds.put(R.id.ll_unit, 18);
        sViewsWithIds.put(R.id.goodsStandard, 19);
        sViewsWithIds.put(R.id.ll_discrib, 20);
        sViewsWithIds.put(R.id.ll_jf, 21);
        sViewsWithIds.put(R.id.ll_jj, 22);
        sViewsWithIds.put(R.id.ll_kc, 23);
        sViewsWithIds.put(R.id.ll_bottom_kucun, 24);
        sViewsWithIds.put(R.id.img_rk, 25);
        sViewsWithIds.put(R.id.img_ck, 26);
    }
    // views
    @NonNull
    public final TextView goodType;
    @NonNull
    public final LinearLayout goodsStandard;
    @NonNull
    public final ImageView imgCk;
    @NonNull
    public final ImageView imgRk;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llBottomKucun;
    @NonNull
    public final LinearLayout llDiscrib;
    @NonNull
    public final LinearLayout llFl;
    @NonNull
    public final LinearLayout llJf;
    @NonNull
    public final LinearLayout llJj;
    @NonNull
    public final LinearLayout llKc;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llUnit;
    /**
     * Slot 0, the layout root; it is private, and callers reach it through the base class's
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvDiscrib;
    @NonNull
    public final TextView tvFl;
    @NonNull
    public final TextView tvJf;
    @NonNull
    public final TextView tvJj;
    @NonNull
    public final TextView tvKc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStandard;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusGift;
    @NonNull
    public final TextView tvUnit;
    // variables
    @Nullable
    private SPGLBean mBean;

    /**
     * Passing 0 to super means no observable fields are watched. mapBindings walks the root and
     * fills an array of 27 slots, so the size must exceed the highest index used (26); adding a
     * mapped view means raising it.
     */
    public NewActivitySpDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.goodType = (android.widget.TextView) bindings[16];
        this.goodsStandard = (android.widget.LinearLayout) bindings[19];
        this.imgCk = (android.widget.ImageView) bindings[26];
        this.imgRk = (android.widget.ImageView) bindings[25];
        this.ivImageID = (android.widget.ImageView) bindings[12];
        this.llBottomKucun = (android.widget.LinearLayout) bindings[24];
        this.llDiscrib = (android.widget.LinearLayout) bindings[20];
        this.llFl = (android.widget.LinearLayout) bindings[15];
        this.llJf = (android.widget.LinearLayout) bindings[21];
        this.llJj = (android.widget.LinearLayout) bindings[22];
        this.llKc = (android.widget.LinearLayout) bindings[23];
        this.llPerson = (android.widget.LinearLayout) bindings[11];
        this.llUnit = (android.widget.LinearLayout) bindings[18];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view leaves the view's tag free for
        // other use. The same is done for each bound text view below.
        this.rootView.setTag(null);
        this.tab = (andr.members1.widget.Tab) bindings[10];
        this.tvAddr = (android.widget.TextView) bindings[2];
        this.tvAddr.setTag(null);
        this.tvDiscrib = (android.widget.TextView) bindings[6];
        this.tvDiscrib.setTag(null);
        this.tvFl = (android.widget.TextView) bindings[17];
        this.tvJf = (android.widget.TextView) bindings[7];
        this.tvJf.setTag(null);
        this.tvJj = (android.widget.TextView) bindings[8];
        this.tvJj.setTag(null);
        this.tvKc = (android.widget.TextView) bindings[9];
        this.tvKc.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvStandard = (android.widget.TextView) bindings[5];
        this.tvStandard.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[14];
        this.tvStatusGift = (android.widget.TextView) bindings[13];
        this.tvUnit = (android.widget.TextView) bindings[4];
        this.tvUnit.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass,
        // so the views are filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0, which does no harm because
                // executeBindings tests both bits with the same mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this binding answers to, the same id setBean passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setBean((SPGLBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0 under the lock, notifies listeners of id 11 and schedules a
     * rebind. The text changes on the next executeBindings pass, not inside this call. Null is
     * accepted and still marks the binding dirty.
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
        // Always false, since no observable fields were registered, so field changes never trigger
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A setBean that arrives during this pass
        // sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGiftintegral = null;
        java.lang.String beanSpecs = null;
        java.lang.String beanPurprice = null;
        java.lang.String beanRemark = null;
        java.lang.String beanName = null;
        java.lang.String beanPrice = null;
        java.lang.String beanUnitname = null;
        java.lang.String beanCode = null;
        java.lang.String beanStockqty = null;
        java.lang.String toStringTvPriceAndBeanPrice = null;

        // Reading mBean once into a local keeps the whole pass on one bean even if setBean swaps
        // it meanwhile.
        andr.members2.bean.lingshou.SPGLBean bean = mBean;

        // Mask 0x3 is true after either setBean (0x1) or invalidateAll (0x2), so both rebuild all
        // nine strings.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every getter is skipped, and each local stays null when it is
                // handed to Utils.getContent below.
                if (bean != null) {
                    // read bean.giftintegral
                    beanGiftintegral = bean.getGIFTINTEGRAL();
                    // read bean.specs
                    beanSpecs = bean.getSPECS();
                    // read bean.purprice
                    beanPurprice = bean.getPURPRICE();
                    // read bean.remark
                    beanRemark = bean.getREMARK();
                    // read bean.name
                    beanName = bean.getNAME();
                    // read bean.price
                    beanPrice = bean.getPRICE();
                    // read bean.unitname
                    beanUnitname = bean.getUNITNAME();
                    // read bean.code
                    beanCode = bean.getCODE();
                    // read bean.stockqty
                    beanStockqty = bean.getSTOCKQTY();
                }

                // read Utils.getContent(bean.giftintegral)
                beanGiftintegral = andr.members2.utils.Utils.getContent(beanGiftintegral);
                // read Utils.getContent(bean.specs)
                beanSpecs = andr.members2.utils.Utils.getContent(beanSpecs);
                // read Utils.getContent(bean.purprice)
                beanPurprice = andr.members2.utils.Utils.getContent(beanPurprice);
                // read Utils.getContent(bean.remark)
                beanRemark = andr.members2.utils.Utils.getContent(beanRemark);
                // read Utils.getContent(bean.name)
                beanName = andr.members2.utils.Utils.getContent(beanName);
                // read Utils.getContent(bean.price)
                beanPrice = andr.members2.utils.Utils.getContent(beanPrice);
                // read Utils.getContent(bean.unitname)
                beanUnitname = andr.members2.utils.Utils.getContent(beanUnitname);
                // read Utils.getContent(bean.code)
                beanCode = andr.members2.utils.Utils.getContent(beanCode);
                // read Utils.getContent(bean.stockqty)
                beanStockqty = andr.members2.utils.Utils.getContent(beanStockqty);
            // read tvPrice.getResources().getString(R.string.rmb) + Utils.getContent(bean.price)
            toStringTvPriceAndBeanPrice = tvPrice.getResources().getString(R.string.rmb) + beanPrice;
        }
        // Mapping, since the field names don't show it: tvAddr gets code, tvDiscrib remark, tvJf
        // giftintegral, tvJj purprice, tvKc stockqty, tvName name, tvStandard specs and tvUnit
        // unitname.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, beanCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscrib, beanRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJf, beanGiftintegral);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJj, beanPurprice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKc, beanStockqty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            // The R.string.rmb text from tvPrice's resources is put directly before the price with
            // no separator. If getContent returns "12.50", the view shows that resource text
            // followed by "12.50".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, toStringTvPriceAndBeanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandard, beanSpecs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, beanUnitname);
        }
    }

    @NonNull
    public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding registered for it. The cast
        // holds only while that layout maps to this class.
        return (NewActivitySpDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.new_activity_sp_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so layout params on the layout root are not
        // resolved against a parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.new_activity_sp_details, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySpDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySpDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout and carry exactly this tag. Any other view, or
        // a null tag, throws a RuntimeException that includes the tag found.
        if (!"layout/new_activity_sp_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // bindingComponent may be null when no default component is set; it is passed to the
        // constructor as is.
        return new NewActivitySpDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
