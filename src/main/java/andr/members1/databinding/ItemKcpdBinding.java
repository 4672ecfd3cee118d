/*
 * Binds one KcpdBean to a three-line row of item_kcpd: bill number, formatted bill date, and a
 * sentence joining the stock quantity with the goods amount. setBean and invalidateAll set bits 1
 * and 2 of mDirtyFlags and schedule a rebind. executeBindings clears the flags under the lock,
 * formats the fields and sets the three TextViews. Instances come from the static inflate and bind
 * methods, which require the layout/item_kcpd_0 root tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcpdBean;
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

public class ItemKcpdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvBillno;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    /**
     * Bit 1 marks a new bean and bit 2 a full refresh; mask 3 in executeBindings tests for either.
     * It is accessed only under the instance lock.
     */
    private long mDirtyFlags;
    @Nullable
    private KcpdBean mBean;

    public ItemKcpdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the root at 0 and the three TextViews at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBillno = (TextView) bindings[1];
        this.tvBillno.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvDesc = (TextView) bindings[2];
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 matches the id setBean passes to notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setBean((KcpdBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable KcpdBean Bean) {
        // The bean is written outside the lock; only the dirty bit is guarded.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public KcpdBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String desc = null;
        String billNo = null;
        String goodsMoney = null;
        String billDate = null;
        String moneyText = null;
        String dateText = null;
        // Taking and zeroing the flags in one locked step lets a concurrent setBean set bit 1
        // again for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        KcpdBean bean = this.mBean;
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                // desc first holds the raw STOCKQTY and is later overwritten by the full sentence.
                desc = bean.getSTOCKQTY();
                billNo = bean.getBILLNO();
                goodsMoney = bean.getGOODSMONEY();
                billDate = bean.getBILLDATE();
            }
            String stockQty = Utils.getContent(desc);
            billNo = Utils.getContent(billNo);
            moneyText = Utils.getContent(goodsMoney);
            // Only the date goes through Utils.timedate1; the other three fields go through
            // Utils.getContent.
            dateText = Utils.timedate1(billDate);
            // Joins the fixed label, the quantity, a separator and the amount: with 5 and 10 from
            // Utils.getContent, tvDesc reads 盈亏合计数量5,金额10.
            desc = "盈亏合计数量" + stockQty + ",金额";
            desc = desc + moneyText;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvBillno, billNo);
            TextViewBindingAdapter.setText(this.tvDate, dateText);
            TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
    }

    @NonNull
    public static ItemKcpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKcpdBinding) DataBindingUtil.inflate(inflater, R.layout.item_kcpd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemKcpdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_kcpd, null, false), bindingComponent);
    }

    @NonNull
    public static ItemKcpdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcpdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, null included, throws a RuntimeException naming the tag found.
        if ("layout/item_kcpd_0".equals(view.getTag())) {
            return new ItemKcpdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
