/*
 * Binds a TempBean record and one click listener to the dialog_consume_detail layout. setBean and
 * setListener each store their value, set a dirty bit and request a rebind. executeBindings later
 * reads the bits and updates only the affected views. From the bean it builds four texts, each
 * passed through Utils.getContent: a bill number prefixed with "No.", an amount prefixed with "￥",
 * a payment type and a date. The listener goes to three clickable layouts. Bit 0x1 stands for the
 * listener, 0x2 for the bean and 0x4 for a full invalidation.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.baobiao.TempBean;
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

import java.math.BigDecimal;

public class DialogConsumeDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider line is found by id, at slot 8. Slots 1 to 7 are found by tag, which is
        // why the constructor clears their tags.
        sViewsWithIds.put(R.id.view_line, 8);
    }

    // views
    @NonNull
    public final LinearLayout layoutCancellation;
    @NonNull
    public final LinearLayout layoutPrint;
    @NonNull
    public final LinearLayout layoutReturn;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewLine;
    // variables
    @Nullable
    private TempBean mBean;
    @Nullable
    private View.OnClickListener mListener;
    // runtime
    @NonNull
    private final LinearLayout mboundView0;
    // instance fields
    private long mDirtyFlags = -1L;
    public DialogConsumeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 to 7 are the tagged texts and layouts, and 8 is the
        // divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutCancellation = (LinearLayout) bindings[6];
        this.layoutCancellation.setTag(null);
        this.layoutPrint = (LinearLayout) bindings[5];
        this.layoutPrint.setTag(null);
        this.layoutReturn = (LinearLayout) bindings[7];
        this.layoutReturn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvNo = (TextView) bindings[1];
        this.tvNo.setTag(null);
        this.tvPayWay = (TextView) bindings[4];
        this.tvPayWay.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.viewLine = (View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is set on its own, but both masks in executeBindings, 0x6 and 0x5, include it. A
            // full invalidation therefore refreshes the texts and the listeners alike.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 goes to setListener and id 11 to setBean. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setBean((TempBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x1 selects only the listener block in executeBindings, so the bean texts are
            // left unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setBean(@Nullable TempBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 selects only the text block in executeBindings, so the click listeners are
            // left unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public TempBean getBean() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanBILLNOProductionTvNoAndroidStringTvNoString = null;
        java.lang.String beanBILLNO = null;
        // Both fields are copied to locals first, so the whole pass uses one listener and one bean
        // even if a setter runs during it.
        android.view.View.OnClickListener listener = mListener;
        BigDecimal beanPAYMONEY = null;
        java.lang.String beanPAYTYPENAME = null;
        java.lang.String beanFDATE = null;
        java.lang.String beanPAYTYPENAMEProductionTvPayWayAndroidStringTvPayWayString = null;
        java.lang.String beanFDATEProductionTvTimeAndroidStringTvTimeString = null;
        andr.members2.bean.baobiao.TempBean bean = mBean;
        java.lang.String beanPAYMONEYProductionTvMoneyAndroidStringTvMoneyString = null;

        // 0x6 means bean changed or full invalidation. Example: after only setBean the flags are
        // 0x2. Then 0x2 & 0x6 is 2, so the texts update, while 0x2 & 0x5 is 0, so the listeners
        // are not reset.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean the four values stay null but are still passed to Utils.getContent,
            // so that method decides what the views show.
            if (bean != null) {
                // read bean.BILLNO
                beanBILLNO = bean.getBILLNO();
                // read bean.PAYMONEY
                beanPAYMONEY = bean.getPAYMONEY();
                // read bean.PAYTYPENAME
                beanPAYTYPENAME = bean.getPAYTYPENAME();
                // read bean.FDATE
                beanFDATE = bean.getFDATE();
            }


            beanBILLNO = Utils.getContent(beanBILLNO);
            String beanPAYMONEYString = Utils.getContent(beanPAYMONEY);
            beanPAYTYPENAMEProductionTvPayWayAndroidStringTvPayWayString = Utils.getContent(beanPAYTYPENAME);
            beanFDATEProductionTvTimeAndroidStringTvTimeString = Utils.getContent(beanFDATE);


            // Example: if getContent returns A1 for the bill number, tvNo shows No.A1. The amount,
            // a BigDecimal, is turned into a String by getContent before the yuan sign is
            // prepended.
            beanBILLNOProductionTvNoAndroidStringTvNoString = new StringBuilder().append("No.").append(beanBILLNO).toString();
            beanPAYMONEYProductionTvMoneyAndroidStringTvMoneyString = new StringBuilder().append("￥").append(beanPAYMONEYString).toString();
        }
        // 0x5 means listener changed or full invalidation. One listener serves all three layouts,
        // so it has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutCancellation.setOnClickListener(listener);
            this.layoutPrint.setOnClickListener(listener);
            this.layoutReturn.setOnClickListener(listener);
        }
        // Uses the same mask as the block that computes the texts, so the null starting values of
        // the locals never reach the views.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, beanPAYMONEYProductionTvMoneyAndroidStringTvMoneyString);
            TextViewBindingAdapter.setText(this.tvNo, beanBILLNOProductionTvNoAndroidStringTvNoString);
            TextViewBindingAdapter.setText(this.tvPayWay, beanPAYTYPENAMEProductionTvPayWayAndroidStringTvPayWayString);
            TextViewBindingAdapter.setText(this.tvTime, beanFDATEProductionTvTimeAndroidStringTvTimeString);
        }
    }


    @NonNull
    public static DialogConsumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConsumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogConsumeDetailBinding>inflate(inflater, R.layout.dialog_consume_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConsumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_consume_detail, null, false), bindingComponent);
    }

    @NonNull
    public static DialogConsumeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConsumeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_consume_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConsumeDetailBinding(bindingComponent, view);
    }
}
