/*
 * Binds one list-row layout to a SynthesizeBean and turns its bill id, begin and end dates, limit
 * money and money strings into the text of four TextViews. setBean or setVariable stores the bean,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings later copies and clears the dirty bits
 * under the lock, reads the bean once and writes all four texts. The constructor ends with
 * invalidateAll, which sets the full-refresh bit 0x2, so the first pass fills the views even
 * before any bean is set. Every static inflate and bind factory reaches the constructor only after
 * the root view's tag has been checked.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.SynthesizeBean;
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

public class AdapterItemConsumeIntegralDetailYhqBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_describe is registered by id, at slot 5 of the bindings array. The constructor
        // clears the tags of the other bound views but not tvDescribe's, and executeBindings never
        // writes text to tvDescribe.
        sViewsWithIds.put(R.id.tv_describe, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVipNo;
    // bean
    private SynthesizeBean mBean;

    /**
     * Bit 0x1 means the bean was replaced and 0x2 means a full refresh. The initial -1 is replaced
     * by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AdapterItemConsumeIntegralDetailYhqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 is the slot count: slot 0 holds the root LinearLayout and slots 1 to 5 hold the
        // five TextViews, matching the indexes cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescribe = (TextView) bindings[5];
        this.tvLimit = (TextView) bindings[2];
        this.tvLimit.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvVipNo = (TextView) bindings[3];
        this.tvVipNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by the full-refresh
            // bit. The 0x3 mask in executeBindings still covers that bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11, which the code labels bean, is accepted. Any other id returns false
        // so the caller can tell this binding has no such variable. A value for id 11 that is not
        // a SynthesizeBean throws ClassCastException in the cast.
        switch (variableId) {
            // bean
            case 11:
                setBean((SynthesizeBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable SynthesizeBean bean) {
        // The bean field is written outside the lock; only the dirty bits are guarded by
        // synchronized.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
// 通知数据改变
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public SynthesizeBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observable slots, so no field change can ever dirty
        // this binding; only setBean and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that a setBean arriving during
        // this pass sets a fresh bit and triggers its own rebind, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanBillId = null;
        String beanEndDate = null;
        String beanLimitMoney = null;
        String beanBeginDate = null;
        String beanMoney = null;
        String moneyText = null;
        String limitText = null;
        String timeText = null;
        String billIdText = null;
        // bean
        SynthesizeBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean, every raw value stays null and is still passed through
            // Utils.getContent or getContentZ. The views then show whatever those return for null,
            // wrapped in the fixed prefix and suffix text.
            if (bean != null) {
                // read bean.billID
                beanBillId = bean.getBILLID();
                // read bean.endDate
                beanEndDate = bean.getENDDATE();
                // read bean.limitMoney
                beanLimitMoney = bean.getLIMITMONEY();
                // read bean.beginDate
                beanBeginDate = bean.getBEGINDATE();
                // read bean.money
                beanMoney = bean.getMONEY();
            }


            // read Utils.getContent(bean.billID)
            String billIdContent = Utils.getContent(beanBillId);
            // read Utils.getContent(bean.endDate)
            String endDateContent = Utils.getContent(beanEndDate);
            // read Utils.getContentZ(bean.limitMoney)
            String limitMoneyContent = Utils.getContentZ(beanLimitMoney);
            // read Utils.getContent(bean.beginDate)
            String beginDateContent = Utils.getContent(beanBeginDate);
            // read Utils.getContentZ(bean.money)
            moneyText = Utils.getContentZ(beanMoney);
            // read ("No." + Utils.getContent(bean.billID))
            billIdText = ("No." + billIdContent);
            // read (("满" + Utils.getContentZ(bean.limitMoney)) + "元可用")
            limitText = ("满" + limitMoneyContent + "元可用");
            // read ((Utils.getContent(bean.beginDate) + "-") + Utils.getContent(bean.endDate))
            timeText = (beginDateContent + "-" + endDateContent);
        }
        // This block uses the same 0x3 mask as the compute block, so texts are written only on a
        // pass where the values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvLimit, limitText);
            // tvName receives the money value and tvVipNo receives the bill id. For example, the
            // bill id becomes "No." followed by getContent of BILLID, and the time text is
            // getContent of BEGINDATE, then "-", then getContent of ENDDATE.
            TextViewBindingAdapter.setText(this.tvName, moneyText);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvVipNo, billIdText);
        }
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, attaching the view
        // to root only when attachToRoot is true.
        return DataBindingUtil.<AdapterItemConsumeIntegralDetailYhqBinding>inflate(inflater, R.layout.adapter_item_consume_integral_detail_yhq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then routed through bind, so the tag check
        // below still runs.
        return bind(inflater.inflate(R.layout.adapter_item_consume_integral_detail_yhq, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag. Any other view, including one with no
        // tag, throws RuntimeException instead of being bound to the wrong children.
        if (!"layout/adapter_item_consume_integral_detail_yhq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemConsumeIntegralDetailYhqBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
