/*
 * Binds the item_total_consumption_head layout, a LinearLayout row of seven TextViews, to one
 * SPFXCountBean. setBean or setVariable stores the bean and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. The rebind that follows runs executeBindings, which snapshots and clears the bits,
 * reads seven bean getters and runs each value through Utils.getContent. The code text is first
 * wrapped in parentheses. All seven TextViews are written together only after every value has been
 * computed. The static inflate and bind helpers create instances and check the root view's tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.baobiao.SPFXCountBean;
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
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemTotalConsumptionHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDetailPrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProfit;
    @NonNull
    public final TextView tvPurPrice;
    // variables
    @Nullable
    private SPFXCountBean mBean;

    /**
     * Bit 0x1 marks a new bean and 0x2 a full redraw. The constructor's invalidateAll overwrites
     * the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1l;

    public ItemTotalConsumptionHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root LinearLayout and 1 to 7 are the TextViews in the order name,
        // code, price, detail price, purchase price, quantity and profit. These indexes must agree
        // with the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode = (TextView) bindings[2];
        this.tvCode.setTag(null);
        this.tvDetailPrice = (TextView) bindings[4];
        this.tvDetailPrice.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNum = (TextView) bindings[6];
        this.tvNum.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvProfit = (TextView) bindings[7];
        this.tvProfit.setTag(null);
        this.tvPurPrice = (TextView) bindings[5];
        this.tvPurPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate needs only 0x2, because every check in executeBindings masks with
            // 0x3 and so treats it like a bean change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the bean's id, and any other id returns false. The cast throws
        // ClassCastException if the value is not an SPFXCountBean.
        if (11 == variableId) {
            setBean((SPFXCountBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable SPFXCountBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORed in under the lock so the bit cannot slip between executeBindings reading the
            // flags and zeroing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public SPFXCountBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under one lock, so a setBean arriving mid-pass schedules its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String charBeanGOODSCODE = null;
        String utilsGetContentBeanGOODSNAME = null;
        String utilsGetContentBeanDETAILPRICE = null;
        String utilsGetContentBeanDETAILQTY = null;
        String utilsGetContentCharBeanGOODSCODEChar = null;
        String utilsGetContentBeanSALEMONEY = null;
        String BeanSALEMONEY = null;
        String BeanDETAILQTY = null;
        String utilsGetContentBeanGROSSPROFITMONEY = null;
        String BeanGROSSPROFITMONEY = null;
        String BeanPURPRICE = null;
        String utilsGetContentBeanPURPRICE = null;
        SPFXCountBean Bean = mBean;
        String BeanGOODSCODE = null;
        String BeanDETAILPRICE = null;
        String BeanGOODSNAME = null;
        // Mask 0x3 covers both bits, so a new bean or an invalidate recomputes all seven texts.
        // The bean is read again as a whole, not field by field.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every raw value stays null, and Utils.getContent still receives
            // each one. Concatenating a char with a null String yields the text null, so the code
            // argument becomes "(null)". With GOODSCODE "A01" it becomes "(A01)".
            if (Bean != null) {
                // read mBean.GOODSNAME
                BeanGOODSNAME = Bean.getGOODSNAME();
                // read mBean.DETAILPRICE
                BeanDETAILPRICE = Bean.getDETAILPRICE();
                // read mBean.DETAILQTY
                BeanDETAILQTY = Bean.getDETAILQTY();
                // read mBean.SALEMONEY
                BeanSALEMONEY = Bean.getSALEMONEY();
                // read mBean.GROSSPROFITMONEY
                BeanGROSSPROFITMONEY = Bean.getGROSSPROFITMONEY();
                // read mBean.PURPRICE
                BeanPURPRICE = Bean.getPURPRICE();
                // read mBean.GOODSCODE
                BeanGOODSCODE = Bean.getGOODSCODE();
            }


            // read Utils.getContent(mBean.GOODSNAME)
            utilsGetContentBeanGOODSNAME = Utils.getContent(BeanGOODSNAME);
            // read Utils.getContent(mBean.DETAILPRICE)
            utilsGetContentBeanDETAILPRICE = Utils.getContent(BeanDETAILPRICE);
            // read Utils.getContent(mBean.DETAILQTY)
            utilsGetContentBeanDETAILQTY = Utils.getContent(BeanDETAILQTY);
            // read ('(') + (mBean.GOODSCODE)
            charBeanGOODSCODE = ('(') + (BeanGOODSCODE);
            // read Utils.getContent(mBean.SALEMONEY)
            utilsGetContentBeanSALEMONEY = Utils.getContent(BeanSALEMONEY);
            // read Utils.getContent(mBean.GROSSPROFITMONEY)
            utilsGetContentBeanGROSSPROFITMONEY = Utils.getContent(BeanGROSSPROFITMONEY);
            // read Utils.getContent(mBean.PURPRICE)
            utilsGetContentBeanPURPRICE = Utils.getContent(BeanPURPRICE);
            // read Utils.getContent((('(') + (mBean.GOODSCODE)) + (')'))
            utilsGetContentCharBeanGOODSCODEChar = Utils.getContent((charBeanGOODSCODE) + (')'));
        }
        // Same mask as the computation above, so the texts are written only when they were
        // recomputed. When flags are 0, the views keep whatever text they last showed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCode, utilsGetContentCharBeanGOODSCODEChar);
            TextViewBindingAdapter.setText(this.tvDetailPrice, utilsGetContentBeanDETAILPRICE);
            TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanGOODSNAME);
            TextViewBindingAdapter.setText(this.tvNum, utilsGetContentBeanDETAILQTY);
            TextViewBindingAdapter.setText(this.tvPrice, utilsGetContentBeanSALEMONEY);
            TextViewBindingAdapter.setText(this.tvProfit, utilsGetContentBeanGROSSPROFITMONEY);
            TextViewBindingAdapter.setText(this.tvPurPrice, utilsGetContentBeanPURPRICE);
        }
    }

    @NonNull
    public static ItemTotalConsumptionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTotalConsumptionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with the parent lets the layout params come from root,
        // and it attaches only when attachToRoot is true.
        return (ItemTotalConsumptionHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_total_consumption_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTotalConsumptionHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTotalConsumptionHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached and has no layout params from a
        // container. It then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_total_consumption_head, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTotalConsumptionHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTotalConsumptionHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/item_total_consumption_head_0. A view from
        // another layout fails here with a RuntimeException that names the tag it found.
        if (!"layout/item_total_consumption_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTotalConsumptionHeadBinding(bindingComponent, view);
    }
}
