/*
 * Gives typed access to the views of the activity_generalize_poster layout: a Tab, a poster
 * LinearLayout, a shop-name TextView, an ImageView and a save TextView. The constructor has
 * mapBindings fill six slots and casts them into fields by the index in the id table. No variables
 * are declared, so the only binding state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings. Instances come from inflate or bind, and bind refuses a view without this
 * layout's tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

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
 * Binding for layout activity_generalize_poster.
 */
public class ActivityGeneralizePosterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null since nothing is included from other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5 after the root in slot 0, giving the array size of 6 used in
        // the constructor.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.ll_poster, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final LinearLayout llPoster;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvShopName;
    /**
     * Set to all ones at first and narrowed to 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityGeneralizePosterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts assume the mapped indexes: R.id.iv_qr_code maps to 4, so slot 4 must hold an
        // ImageView or the cast throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivQrCode = (ImageView) bindings[4];
        this.llPoster = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping; bind on the same view later would throw.
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[1];
        this.tvSave = (TextView) bindings[5];
        this.tvShopName = (TextView) bindings[3];
        setRootTag(root);
        // Requests the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variables exist here, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGeneralizePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGeneralizePosterBinding>inflate(inflater, R.layout.activity_generalize_poster, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGeneralizePosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_generalize_poster, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGeneralizePosterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizePosterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged with this layout's name plus _0; otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/activity_generalize_poster_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGeneralizePosterBinding(bindingComponent, view);
    }
}
