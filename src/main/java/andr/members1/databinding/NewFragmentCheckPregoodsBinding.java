/*
 * Binds a pre-ordered goods check layout to a PreGoodsCheckBean, the only bound variable. setBean
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads the bean's remark, address,
 * name, phone and price once per pass. It substitutes empty text for a null remark, phone or
 * address, a resource string for a null goods name, and prefixes the price with a resource string.
 * The tab, goods image, price, date and commit button views are mapped by id and never written
 * here; callers reach them through the public fields.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PreGoodsCheckBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewFragmentCheckPregoodsBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five ids fill slots 11 to 15, after the tagged views in slots 0 to 10. Their tags
        // are left as they are because no binding expression targets them.
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.ivGoods, 12);
        sViewsWithIds.put(R.id.tvPrice, 13);
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.btnCommit, 15);
    }
    // variables
    @Nullable
    private PreGoodsCheckBean mBean;
    /**
     * Only 0x1 (bean changed) and 0x2 (full invalidate) are stored in this field. The higher bits,
     * 0x4 to 0x200, are set only on the local copy inside executeBindings, to record which branch
     * of each null check was taken.
     */
    private long mDirtyFlags = -1L;

    public NewFragmentCheckPregoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: 0 to 10 come from tagged views, 11 to 15 from the id map. The casts below
        // depend on that order, for example slot 8 being the phone TextView inside the layoutPhone
        // row at slot 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[15];
        this.ivGoods = (ImageView) bindings[12];
        this.layoutGoods = (LinearLayout) bindings[0];
        this.layoutGoods.setTag(null);
        this.layoutShop = (LinearLayout) bindings[1];
        this.layoutShop.setTag(null);
        this.tvShopName = (TextView) bindings[2];
        this.tvShopName.setTag(null);
        this.tvRmb = (TextView) bindings[3];
        this.tvRmb.setTag(null);
        this.layoutDetail = (LinearLayout) bindings[4];
        this.layoutDetail.setTag(null);
        this.layoutRemark = (LinearLayout) bindings[5];
        this.layoutRemark.setTag(null);
        this.layoutPhone = (LinearLayout) bindings[7];
        this.layoutPhone.setTag(null);
        this.layoutAddress = (LinearLayout) bindings[9];
        this.layoutAddress.setTag(null);
        this.tab = (Tab) bindings[11];
        this.tvAddress = (TextView) bindings[10];
        this.tvAddress.setTag(null);
        this.tvDate = (TextView) bindings[14];
        this.tvPhone = (TextView) bindings[8];
        this.tvPhone.setTag(null);
        this.tvPrice = (TextView) bindings[13];
        this.tvRemark = (TextView) bindings[6];
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that guards every computation and view write in
                // executeBindings, so an invalidate refreshes all five bound text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 11 is the same value setBean passes to notifyPropertyChanged. Other ids are
            // rejected with false.
            if (11 == variableId) {
                setBean((PreGoodsCheckBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBean(@Nullable PreGoodsCheckBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending full invalidate (0x2) from being replaced by the narrower
            // bean bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public PreGoodsCheckBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public final Button btnCommit;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    private final LinearLayout layoutGoods;
    @NonNull
    private final LinearLayout layoutShop;
    @NonNull
    private final TextView tvShopName;
    @NonNull
    private final TextView tvRmb;
    @NonNull
    private final LinearLayout layoutDetail;
    @NonNull
    private final LinearLayout layoutRemark;
    @NonNull
    private final LinearLayout layoutPhone;
    @NonNull
    private final LinearLayout layoutAddress;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRemark;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock lets a setBean call made during this pass queue
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean beanGOODSREMARKObjectNull = false;
        String beanGOODSREMARK = null;
        java.lang.String stringValueOfBeanGOODSREMARK = null;
        java.lang.String tvRmbTvRmbResourcesGetStringRIdRmbStringValueOfBeanDISPRICE = null;
        PreGoodsCheckBean bean = mBean;
        String beanTEL = null;
        java.lang.String stringValueOfBeanTEL = null;
        java.lang.String tvShopNameBeanGOODSNAME = null;
        String beanADDRESS = null;
        String beanGOODSNAME = null;
        java.lang.String stringValueOfBeanADDRESS = null;
        java.lang.String beanGOODSREMARKJavaLangObjectNullJavaLangStringVarString = null;
        java.lang.String beanADDRESSJavaLangObjectNullJavaLangStringVarString = null;
        java.lang.String tvPhoneBeanTELJavaLangObjectNullJavaLangStringVarString = null;
        boolean beanADDRESSObjectNull = false;
        boolean beanTELObjectNull = false;
        String beanDISPRICE = null;
        java.lang.String stringValueOfBeanDISPRICE = null;
        boolean beanGOODSNAMEObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all five fields null. The shop name then falls back to the
                // shopname string, remark, phone and address show empty text, and the price shows
                // the rmb string followed by "null".
                if (bean != null) {
                    // read bean.GOODSREMARK
                    beanGOODSREMARK = bean.getGOODSREMARK();
                    // read bean.ADDRESS
                    beanADDRESS = bean.getADDRESS();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.TEL
                    beanTEL = bean.getTEL();
                    // read bean.DISPRICE
                    beanDISPRICE = bean.getDISPRICE();
                }


                // read bean.GOODSREMARK == null
                beanGOODSREMARKObjectNull = (beanGOODSREMARK) == (null);
                // read bean.ADDRESS == null
                beanADDRESSObjectNull = (beanADDRESS) == (null);
                // read bean.GOODSNAME == null
                beanGOODSNAMEObjectNull = (beanGOODSNAME) == (null);
                // read bean.TEL == null
                beanTELObjectNull = (beanTEL) == (null);

                // read String.valueOf(bean.DISPRICE)
                stringValueOfBeanDISPRICE = String.valueOf(beanDISPRICE);

                // Each null check records its branch as a bit pair: 0x8/0x4 for remark null or
                // present, 0x200/0x100 for address, 0x20/0x10 for goods name, and 0x80/0x40 for
                // phone. The repeated 0x3 test already holds inside this block, because dirtyFlags
                // only gains bits here.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(beanGOODSREMARKObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(beanADDRESSObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(beanGOODSNAMEObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(beanTELObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read @string/rmb + String.valueOf(bean.DISPRICE)
                tvRmbTvRmbResourcesGetStringRIdRmbStringValueOfBeanDISPRICE = (tvRmb.getResources().getString(R.string.rmb)) + (stringValueOfBeanDISPRICE);
        }
        // String.valueOf is applied to the remark only when it is present (0x4). When it is null,
        // this local stays null and the ternary below picks "" instead.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read String.valueOf(bean.GOODSREMARK)
                    stringValueOfBeanGOODSREMARK = String.valueOf(beanGOODSREMARK);
        }
        // Same for phone: with a null TEL, 0x80 is set instead of 0x40, this step is skipped, and
        // stringValueOfBeanTEL stays null.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read String.valueOf(bean.TEL)
                    stringValueOfBeanTEL = String.valueOf(beanTEL);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // A missing goods name shows the shopname resource string instead of empty
                    // text, unlike the other three fields.
                    if(beanGOODSNAMEObjectNull) {
                            // read @string/shopname
                            tvShopNameBeanGOODSNAME = tvShopName.getResources().getString(R.string.shopname);
                    }
                    else {
                            // read bean.GOODSNAME
                            tvShopNameBeanGOODSNAME = beanGOODSNAME;
                    }
        }
        // For example, an address of "Main St" sets 0x100, so this produces "Main St" and the
        // ternary below passes it through unchanged.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read String.valueOf(bean.ADDRESS)
                    stringValueOfBeanADDRESS = String.valueOf(beanADDRESS);
        }
        // Each ternary chooses between "" and the converted value using the null flag computed
        // earlier. The converted value is non-null only when its present bit was set, so the two
        // always agree.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean.GOODSREMARK == null ? "" : String.valueOf(bean.GOODSREMARK)
                beanGOODSREMARKJavaLangObjectNullJavaLangStringVarString = ((beanGOODSREMARKObjectNull) ? ("") : (stringValueOfBeanGOODSREMARK));
                // read bean.TEL == null ? "" : String.valueOf(bean.TEL)
                tvPhoneBeanTELJavaLangObjectNullJavaLangStringVarString = ((beanTELObjectNull) ? ("") : (stringValueOfBeanTEL));
                // read bean.ADDRESS == null ? "" : String.valueOf(bean.ADDRESS)
                beanADDRESSJavaLangObjectNullJavaLangStringVarString = ((beanADDRESSObjectNull) ? ("") : (stringValueOfBeanADDRESS));
        }
        // Only these five text views are written. The id-mapped views, such as the price and date,
        // keep whatever text callers set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopName, tvShopNameBeanGOODSNAME);
            TextViewBindingAdapter.setText(this.tvRmb, tvRmbTvRmbResourcesGetStringRIdRmbStringValueOfBeanDISPRICE);
            TextViewBindingAdapter.setText(this.tvAddress, beanADDRESSJavaLangObjectNullJavaLangStringVarString);
            TextViewBindingAdapter.setText(this.tvPhone, tvPhoneBeanTELJavaLangObjectNullJavaLangStringVarString);
            TextViewBindingAdapter.setText(this.tvRemark, beanGOODSREMARKJavaLangObjectNullJavaLangStringVarString);
        }
    }
    @NonNull
    public static NewFragmentCheckPregoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPregoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewFragmentCheckPregoodsBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.new_fragment_check_pregoods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPregoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPregoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then routes through bind so the layout tag
        // is still checked.
        return bind(inflater.inflate(andr.members1.R.layout.new_fragment_check_pregoods, null, false), bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPregoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPregoodsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout with a RuntimeException, before the
        // constructor's casts could fail.
        if (!"layout/new_fragment_check_pregoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentCheckPregoodsBinding(bindingComponent, view);
    }
}
