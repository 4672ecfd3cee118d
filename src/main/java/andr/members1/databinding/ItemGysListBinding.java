/*
 * Shows one GysListBean as a row with a name and an amount. Callers get an instance from inflate
 * or bind, which checks the root tag and then runs the constructor. setBean, or setVariable with
 * id 11, stores the bean, sets a dirty bit and asks for a rebind. The later executeBindings pass
 * reads the bean and writes both texts. All of these share the dirty bits under the instance lock,
 * so a bean set during a pass is picked up by the next one.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ItemGysListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    private GysListBean mBean;
    /**
     * Bit 1 means the bean changed and bit 2 means a full refresh; executeBindings acts when
     * either is set (mask 3). The field starts with every bit set, and the constructor then sets
     * it to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemGysListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 4 views into slots 0 to 3. The views bound below have their
        // locating tags cleared, while tvStatus in slot 3 keeps its tag and gets no value here.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bean bit is dropped; nothing is lost,
            // since bit 2 alone makes executeBindings rewrite every text.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id accepted; any other id returns false, so the caller knows the
        // value was not applied.
        if (11 == variableId) {
            this.setBean((GysListBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable GysListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // there; the rebind is requested afterwards, so the pass sees the bit.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public GysListBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setBean and invalidateAll lead to a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setBean that arrives mid-pass sets
            // its bit again and gets its own rebind, instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GysListBean bean = this.mBean;
        String name = null;
        String content2 = null;
        String money1 = null;
        String money2 = null;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null bean, name and amount stay null and still go through Utils.getContent,
            // so the row is rewritten rather than keeping an earlier bean's text.
            if (bean != null) {
                name = bean.getNAME();
                money2 = bean.getCURRMONEY();
            }
            content2 = Utils.getContent(name);
            money1 = Utils.getContent(money2);
            // The fixed label 应付： is prefixed to the amount even when the bean is null.
            money1 = "应付：" + money1;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMoney, money1);
            TextViewBindingAdapter.setText(this.tvName, content2);
        }
    }

    @NonNull
    public static ItemGysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGysListBinding) DataBindingUtil.inflate(inflater, R.layout.item_gys_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGysListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and then goes through bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.item_gys_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemGysListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGysListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view was inflated from; a view from any other layout
        // fails here with a RuntimeException instead of a wrong cast later.
        if (!"layout/item_gys_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGysListBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 3);
    }
}
