/*
 * Holds direct references to the purchase detail views, located by id into nine slots, and stores
 * an optional PurchBean. Nothing is observed, and executeBindings only clears the dirty flags, so
 * no view is written from the bean. Instances come from the static inflate and bind methods, and
 * bind accepts a root only when its tag names this layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.wode.PurchBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityPurchDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llPerson;
    @Nullable
    private PurchBean mBean;
    /**
     * Starts at -1 and is reset to 2 by invalidateAll in the constructor; only whether it is zero
     * matters to hasPendingBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvYj;

    static {
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.ll_person, 2);
        sViewsWithIds.put(R.id.iv_imageID, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.shop_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_yj, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }

    public ActivityPurchDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 observed fields nothing is registered, which is consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[8];
        this.ivImageID = (ImageView) bindings[3];
        this.llPerson = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopName = (TextView) bindings[5];
        this.tab = (Tab) bindings[1];
        this.tvName = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[6];
        this.tvYj = (TextView) bindings[7];
        setRootTag(root);
        // Leaves a pending flag, so hasPendingBindings reports true until executeBindings runs.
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

    protected void executeBindings() {
        // Only consumes the pending flags, after which hasPendingBindings returns false; no view
        // is updated.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the bean, the same id ActivityPurDetailBinding uses for its bean.
        if (11 == variableId) {
            setBean((PurchBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable PurchBean Bean) {
        // Only stores the bean; no registration, dirty bit or rebind follows, so the views do not
        // change when it is set.
        this.mBean = Bean;
    }

    @Nullable
    public PurchBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change is reported as not handled.
        return false;
    }

    @NonNull
    public static ActivityPurchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPurchDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_purch_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_purch_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout; any other tag, including null,
        // throws.
        if ("layout/activity_purch_detail_0".equals(view.getTag())) {
            return new ActivityPurchDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
