/*
 * Exposes the views of the item_generalize_my_client layout as typed fields: an icon ImageView and
 * seven TextViews for shop name, product name, shop code, register time, login count, shop number
 * and pay, under a LinearLayout root. Nothing is bound from data, so setVariable refuses every id
 * and executeBindings only clears the dirty flags; callers fill the views themselves. bind checks
 * the layout marker tag on the root before the constructor maps all eight views in one pass. The
 * dirty flags are guarded by synchronizing on the instance.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout item_generalize_my_client.
 */
public class ItemGeneralizeMyClientBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this order and must match the indices cast in the constructor; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_shop_code, 4);
        sViewsWithIds.put(R.id.tv_register_time, 5);
        sViewsWithIds.put(R.id.tv_login_times, 6);
        sViewsWithIds.put(R.id.tv_shop_num, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
    }
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvLoginTimes;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvRegisterTime;
    @NonNull
    public final TextView tvShopCode;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopNum;
    /**
     * Every bit starts set, so the binding begins in the dirty state.
     */
    private long mDirtyFlags = -1L;

    public ItemGeneralizeMyClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 9 is the root plus eight id-mapped views; a ninth id would need this raised to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is removed after the view is found.
        this.mboundView0.setTag(null);
        this.tvLoginTimes = (TextView) bindings[6];
        this.tvPay = (TextView) bindings[8];
        this.tvProductName = (TextView) bindings[3];
        this.tvRegisterTime = (TextView) bindings[5];
        this.tvShopCode = (TextView) bindings[4];
        this.tvShopName = (TextView) bindings[2];
        this.tvShopNum = (TextView) bindings[7];
        setRootTag(root);
        // Collapses the flags to 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there are no variables with their own flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True while a queued rebind has not yet cleared the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so the result is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen together under the lock, and no view is touched afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and returns this binding
        // type.
        return DataBindingUtil.<ItemGeneralizeMyClientBinding>inflate(inflater, R.layout.item_generalize_my_client, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGeneralizeMyClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached and must then pass bind's tag check.
        return bind(inflater.inflate(R.layout.item_generalize_my_client, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGeneralizeMyClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGeneralizeMyClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag throws, and the message includes the tag that
        // was found.
        if (!"layout/item_generalize_my_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGeneralizeMyClientBinding(bindingComponent, view);
    }
}
