/*
 * Shows a PreGoodsCheckBean in the new_fragment_issue_pregoods view tree. The constructor casts
 * each of the 30 slots that mapBindings fills into a view field. setBean, or setVariable with id
 * 11, stores the bean, sets dirty bit 0 and requests a rebind. executeBindings takes and clears
 * the dirty bits under the lock, reads six strings from the bean, passes each through
 * Utils.getContent, and writes the results into five EditTexts and tvGoodsName. The flow is one
 * way, with no listeners copying edits back into the bean. The static inflate and bind overloads
 * create the binding, and bind refuses a root whose tag does not name this layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PreGoodsCheckBean;
import andr.members2.utils.Utils;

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
import android.widget.TextView;

public class NewFragmentIssuePregoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 15 to 29 hold views found by id. Slots 0 to 14 are not listed because mapBindings
        // places those views by their tags, and these are exactly the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.tab, 15);
        sViewsWithIds.put(R.id.tvGoodsName1, 16);
        sViewsWithIds.put(R.id.tvPrice1, 17);
        sViewsWithIds.put(R.id.tvDisprice, 18);
        sViewsWithIds.put(R.id.tvRemark, 19);
        sViewsWithIds.put(R.id.tvStartDate1, 20);
        sViewsWithIds.put(R.id.tvStartDate, 21);
        sViewsWithIds.put(R.id.tvEndStart1, 22);
        sViewsWithIds.put(R.id.tvEndDate, 23);
        sViewsWithIds.put(R.id.tvPhone, 24);
        sViewsWithIds.put(R.id.tvAddress, 25);
        sViewsWithIds.put(R.id.ll_pic, 26);
        sViewsWithIds.put(R.id.uploading_img, 27);
        sViewsWithIds.put(R.id.tvTips, 28);
        // btnCommit only gets an id slot; this class attaches no listener or text to it.
        sViewsWithIds.put(R.id.btnCommit, 29);
    }
    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etDisprice;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout llEndDate;
    @NonNull
    public final LinearLayout llGoodsName;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final LinearLayout llStartDate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDisprice;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndStart1;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsName1;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartDate1;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final ImageView uploadingImg;
    // variables
    @Nullable
    private PreGoodsCheckBean mBean;

    // runtime flag
    private long mDirtyFlags = -1;

    public NewFragmentIssuePregoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 30 slots, indices 0 to 29, with btnCommit in the last one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[29];
        // Only tag-placed views (slots 0 to 14) have their tag reset. Id-mapped views such as
        // llPic and tvTips are left untouched.
        this.etAddress = (EditText) bindings[14];
        this.etAddress.setTag(null);
        this.etDisprice = (EditText) bindings[6];
        this.etDisprice.setTag(null);
        this.etPhone = (EditText) bindings[12];
        this.etPhone.setTag(null);
        this.etPrice = (EditText) bindings[4];
        this.etPrice.setTag(null);
        this.etRemark = (EditText) bindings[8];
        this.etRemark.setTag(null);
        this.llEndDate = (LinearLayout) bindings[10];
        this.llEndDate.setTag(null);
        this.llGoodsName = (LinearLayout) bindings[1];
        this.llGoodsName.setTag(null);
        this.llPic = (LinearLayout) bindings[26];
        this.llStartDate = (LinearLayout) bindings[9];
        this.llStartDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tab = (Tab) bindings[15];
        this.tvAddress = (TextView) bindings[25];
        this.tvDisprice = (TextView) bindings[18];
        this.tvEndDate = (TextView) bindings[23];
        this.tvEndStart1 = (TextView) bindings[22];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvGoodsName1 = (TextView) bindings[16];
        this.tvPhone = (TextView) bindings[24];
        this.tvPrice1 = (TextView) bindings[17];
        this.tvRemark = (TextView) bindings[19];
        this.tvStartDate = (TextView) bindings[21];
        this.tvStartDate1 = (TextView) bindings[20];
        this.tvTips = (TextView) bindings[28];
        this.uploadingImg = (ImageView) bindings[27];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the six fields are
        // written once even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces a full refresh. Overwriting a pending bit 0 loses nothing,
                // because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is handled. A non-null value that is not a PreGoodsCheckBean makes the cast
        // throw ClassCastException, and any other id returns false with no state changed.
        if (11 == variableId) {
            setBean((PreGoodsCheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable PreGoodsCheckBean Bean) {
        // The field is written outside the lock, and only the dirty bit is guarded. Each call
        // requests its own rebind, so the newest bean is shown.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the bean variable changed, before the
        // rebind is requested.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so when the bean is null each getContent call below receives
        // null instead of a value from an earlier pass.
        java.lang.String beanPRICE = null;
        java.lang.String utilsGetContentBeanPRICE = null;
        java.lang.String beanGOODSREMARK = null;
        java.lang.String utilsGetContentBeanGOODSREMARK = null;
        java.lang.String beanADDRESS = null;
        java.lang.String utilsGetContentBeanADDRESS = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String utilsGetContentBeanGOODSNAME = null;
        java.lang.String beanTEL = null;
        java.lang.String utilsGetContentBeanTEL = null;
        java.lang.String beanDISPRICE = null;
        java.lang.String utilsGetContentBeanDISPRICE = null;
        // The field is read once into a local, so all six values in this pass come from the same
        // bean even if setBean runs meanwhile.
        andr.members2.bean.dianpu.PreGoodsCheckBean bean = mBean;

        // Runs when either bit is set, for example 0x1 after setBean or 0x2 after invalidateAll.
        // With neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the six getters are skipped, but getContent still runs on each
                // of the null locals.
                if (bean != null) {
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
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


                // read Utils.getContent(bean.PRICE)
                utilsGetContentBeanPRICE = Utils.getContent(beanPRICE);
                // read Utils.getContent(bean.GOODSREMARK)
                utilsGetContentBeanGOODSREMARK = Utils.getContent(beanGOODSREMARK);
                // read Utils.getContent(bean.ADDRESS)
                utilsGetContentBeanADDRESS = Utils.getContent(beanADDRESS);
                // read Utils.getContent(bean.GOODSNAME)
                utilsGetContentBeanGOODSNAME = Utils.getContent(beanGOODSNAME);
                // read Utils.getContent(bean.TEL)
                utilsGetContentBeanTEL = Utils.getContent(beanTEL);
                // read Utils.getContent(bean.DISPRICE)
                utilsGetContentBeanDISPRICE = Utils.getContent(beanDISPRICE);
        }
        // The target views do not follow the bean names one to one. For example, etPhone takes TEL
        // and etRemark takes GOODSREMARK, while GOODSNAME goes to the TextView tvGoodsName rather
        // than an EditText.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText avoids rewriting a view whose contents are unchanged,
            // so a rebind with equal text leaves that EditText's current text object in place.
            TextViewBindingAdapter.setText(this.etAddress, utilsGetContentBeanADDRESS);
            TextViewBindingAdapter.setText(this.etDisprice, utilsGetContentBeanDISPRICE);
            TextViewBindingAdapter.setText(this.etPhone, utilsGetContentBeanTEL);
            TextViewBindingAdapter.setText(this.etPrice, utilsGetContentBeanPRICE);
            TextViewBindingAdapter.setText(this.etRemark, utilsGetContentBeanGOODSREMARK);
            TextViewBindingAdapter.setText(this.tvGoodsName, utilsGetContentBeanGOODSNAME);
        }
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true, and returns
        // the binding for the layout's root.
        return DataBindingUtil.<NewFragmentIssuePregoodsBinding>inflate(inflater, andr.members1.R.layout.new_fragment_issue_pregoods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(andr.members1.R.layout.new_fragment_issue_pregoods, null, false), bindingComponent);
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentIssuePregoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is the one this layout's root carries after inflation. Any other view
        // fails with a RuntimeException that shows the tag it actually has.
        if (!"layout/new_fragment_issue_pregoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentIssuePregoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
