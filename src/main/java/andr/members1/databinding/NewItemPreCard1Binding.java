/*
 * Binds one row layout to a PreCardBean. The constructor collects eleven views from the inflated
 * tree. setBean stores the bean, sets a dirty bit and asks for a rebind. When the framework later
 * runs executeBindings, it copies the bean's date name, remark and money into three text views.
 * mDirtyFlags is the shared state between these steps and is guarded by synchronized(this):
 * setBean ORs in bit 1, invalidateAll assigns 2, and executeBindings reads and clears both bits in
 * one step. The static inflate and bind methods are the entry points, and bind throws unless the
 * root carries this layout's tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.PreCardBean;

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

public class NewItemPreCard1Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvIssueNum;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvState1;
    @NonNull
    public final TextView tvState2;
    @NonNull
    public final TextView tvState3;
    @Nullable
    private PreCardBean mBean;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the constructor's
     * invalidateAll replaces the value with 2. Bit 1 means the bean changed and bit 2 means a full
     * refresh.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvLimit, 5);
        sViewsWithIds.put(R.id.llState, 6);
        sViewsWithIds.put(R.id.tvState1, 7);
        sViewsWithIds.put(R.id.tvState3, 8);
        sViewsWithIds.put(R.id.tvState2, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
    }

    public NewItemPreCard1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 11 must be the highest slot plus one. Each cast below relies on the view type
        // the layout declares for that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llDetail = (LinearLayout) bindings[2];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        // Because bindings[0] is the root itself, the root's tag is null after construction.
        this.llDetail.setTag(null);
        this.llState = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvDetail = (TextView) bindings[10];
        this.tvIssueNum = (TextView) bindings[4];
        this.tvIssueNum.setTag(null);
        this.tvLimit = (TextView) bindings[5];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvState1 = (TextView) bindings[7];
        this.tvState2 = (TextView) bindings[9];
        this.tvState3 = (TextView) bindings[8];
        setRootTag(root);
        // Queues a first pass even if no bean is ever set. With a null bean, that pass shows the
        // text "null" for date and money and an empty remark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 instead of ORing, which drops a pending bit 1. That does not change
            // the outcome, because executeBindings tests the mask 3 and treats either bit alike.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id of the bean variable. Any other id returns false and changes nothing. A
        // value for id 11 that is not a PreCardBean fails the cast with ClassCastException.
        if (11 == variableId) {
            setBean((PreCardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable PreCardBean Bean) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        // Schedules a rebind instead of binding at once, so the views change only when
        // executeBindings runs and reads whatever bean is current then.
        super.requestRebind();
    }

    @Nullable
    public PreCardBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a change in a field never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean BeanREMARKJavaLangObjectNull = false;
        String stringValueOfBeanDATENAME = null;
        String BeanREMARKJavaLangObjectNullJavaLangStringBeanREMARK = null;
        String stringValueOfBeanMONEY = null;
        String beanREMARK = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset in one locked step. A setBean call during binding sets
            // a fresh bit and gets its own later pass.
            this.mDirtyFlags = 0;
        }
        PreCardBean Bean = this.mBean;
        if ((dirtyFlags & 3) != 0) {
            if (Bean != null) {
                beanREMARK = Bean.getREMARK();
                stringValueOfBeanDATENAME = Bean.getDATENAME();
                stringValueOfBeanMONEY = Bean.getMONEY();
            }
            if (beanREMARK == null) {
                BeanREMARKJavaLangObjectNull = true;
            }
            // For a null value, String.valueOf(Object) gives the four-letter text "null". For
            // example, a DATENAME of null shows as "null", and "2-5" stays "2-5".
            stringValueOfBeanDATENAME = String.valueOf(stringValueOfBeanDATENAME);
            stringValueOfBeanMONEY = String.valueOf(stringValueOfBeanMONEY);
            if ((dirtyFlags & 3) != 0) {
                if (BeanREMARKJavaLangObjectNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A null REMARK becomes "". Any other remark, such as "A12", passes through unchanged.
            BeanREMARKJavaLangObjectNullJavaLangStringBeanREMARK = BeanREMARKJavaLangObjectNull ? "" : beanREMARK;
        }
        if ((dirtyFlags & 3) != 0) {
            // The mapping is tvDate from DATENAME, tvIssueNum from REMARK, and tvName from MONEY.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvDate, stringValueOfBeanDATENAME);
            TextViewBindingAdapter.setText(this.tvIssueNum, BeanREMARKJavaLangObjectNullJavaLangStringBeanREMARK);
            TextViewBindingAdapter.setText(this.tvName, stringValueOfBeanMONEY);
        }
    }

    @NonNull
    public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and lets
        // DataBindingUtil build this binding. The cast holds for this layout.
        return (NewItemPreCard1Binding) DataBindingUtil.inflate(inflater, R.layout.new_item_pre_card1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemPreCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply. bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.new_item_pre_card1, null, false), bindingComponent);
    }

    @NonNull
    public static NewItemPreCard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemPreCard1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check passes only on a freshly inflated root of this layout. A root that was already
        // bound has a null tag because of the constructor, so binding it again throws.
        if ("layout/new_item_pre_card1_0".equals(view.getTag())) {
            return new NewItemPreCard1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
