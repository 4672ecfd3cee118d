/*
 * Binds one stock-detail list row to a KcDetailBean, showing its shop name and quantity. The
 * static inflate and bind methods build the object once the root's tag matches the layout. The
 * constructor maps three tagged views and schedules a first rebind. setBean and invalidateAll
 * raise dirty bits under the object's lock, and executeBindings clears them and writes both texts
 * through Utils.getContent.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcDetailBean;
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

public class ItemKcDetailListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null here because every view this class uses carries a binding tag, so none needs
     * lookup by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvQty;
    @NonNull
    public final TextView tvShopName;
    @Nullable
    private KcDetailBean mBean;
    // bit 0: bean changed, bit 1: full rebind requested
    private long mDirtyFlags;

    public ItemKcDetailListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Replaced with 2 by invalidateAll before the constructor returns.
        this.mDirtyFlags = -1L;
        // Fills a 3-slot array: slot 0 is the ConstraintLayout root, slot 1 is tvShopName and slot
        // 2 is tvQty, all found by tag.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each tagged view has its marker tag cleared once it has been found.
        this.mboundView0.setTag(null);
        this.tvQty = (TextView) bindings[2];
        this.tvQty.setTag(null);
        this.tvShopName = (TextView) bindings[1];
        this.tvShopName.setTag(null);
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone forces both texts to be rewritten, even though a pending bean bit is
            // dropped.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 11 is handled; other ids return false and a wrong type fails the cast.
        if (11 == variableId) {
            setBean((KcDetailBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable KcDetailBean Bean) {
        // Stores the bean, raises bit 0 under the lock, notifies property 11, then requests a
        // rebind.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public KcDetailBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the bean is a plain field with no observed properties.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String utilsGetContentBeanSHOPNAME = null;
        String beanQTY = null;
        String utilsGetContentBeanQTY = null;
        String beanSHOPNAME = null;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setBean from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        KcDetailBean bean = this.mBean;
        // With flags 2 after invalidateAll, 2 & 3 = 2, so both values are read and formatted
        // again.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                beanQTY = bean.getQTY();
                beanSHOPNAME = bean.getSHOPNAME();
            }
            // QTY is a String and uses getContent, not the getContentZ helper used for numbers in
            // the other rows.
            utilsGetContentBeanQTY = Utils.getContent(beanQTY);
            utilsGetContentBeanSHOPNAME = Utils.getContent(beanSHOPNAME);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvQty, utilsGetContentBeanQTY);
            TextViewBindingAdapter.setText(this.tvShopName, utilsGetContentBeanSHOPNAME);
        }
    }

    @NonNull
    public static ItemKcDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands inflation of R.layout.item_kc_detail_list and optional attachment to
        // DataBindingUtil.
        return (ItemKcDetailListBinding) DataBindingUtil.inflate(inflater, R.layout.item_kc_detail_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemKcDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind confirms the tag.
        return bind(inflater.inflate(R.layout.item_kc_detail_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemKcDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKcDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag if the view is not this layout.
        if ("layout/item_kc_detail_list_0".equals(view.getTag())) {
            return new ItemKcDetailListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        // There is neither an include table nor an id map, so mapBindings relies on tags alone.
        SparseIntArray sparseIntArray = null;
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }
}
