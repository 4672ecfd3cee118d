/*
 * Gives code typed access to the views of the bottom_dialog2 layout: a GridView, an ImageView, a
 * FrameLayout, several LinearLayouts and six texts. The constructor looks them all up once through
 * mapBindings over 14 slots. No variables are bound, so the single dirty bit only records whether
 * the first binding pass has run. The static inflate overloads either let DataBindingUtil build
 * the instance or inflate the layout themselves and hand the root to bind, which checks the root
 * tag before calling the constructor.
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
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomDialog2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 13. Slot 0 is the root and slot 1 has no entry here, so
        // mapBindings finds that view by its tag rather than its id.
        sViewsWithIds.put(R.id.tv_sk, 2);
        sViewsWithIds.put(R.id.ll_dx, 3);
        sViewsWithIds.put(R.id.tv_ys, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_all_jf, 6);
        sViewsWithIds.put(R.id.tv_des1, 7);
        sViewsWithIds.put(R.id.tv_dkjf, 8);
        sViewsWithIds.put(R.id.tv_dkje, 9);
        sViewsWithIds.put(R.id.img_use_jf, 10);
        sViewsWithIds.put(R.id.ll_height, 11);
        sViewsWithIds.put(R.id.gridView, 12);
        sViewsWithIds.put(R.id.frame_sure, 13);
    }

    // views
    @NonNull
    public final FrameLayout frameSure;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final ImageView imgUseJf;
    @NonNull
    public final LinearLayout llDx;
    @NonNull
    public final LinearLayout llDxSetting;
    @NonNull
    public final LinearLayout llHeight;
    @NonNull
    public final TextView tvAllJf;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDes1;
    @NonNull
    public final TextView tvDkje;
    @NonNull
    public final TextView tvDkjf;
    @NonNull
    public final TextView tvSk;
    @NonNull
    public final TextView tvYs;
    // runtime
    @NonNull
    private final LinearLayout mboundView0;
    // instance fields
    private long mDirtyFlags = -1L;
    public BottomDialog2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 must exceed the highest slot, 13. Each cast must match the view class at
        // that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.frameSure = (FrameLayout) bindings[13];
        this.gridView = (GridView) bindings[12];
        this.imgUseJf = (ImageView) bindings[10];
        this.llDx = (LinearLayout) bindings[3];
        this.llDxSetting = (LinearLayout) bindings[1];
        // Slot 1 was found by tag, so its tag is cleared after lookup, like the root's below.
        this.llDxSetting.setTag(null);
        this.llHeight = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllJf = (TextView) bindings[6];
        this.tvCancel = (TextView) bindings[5];
        this.tvDes1 = (TextView) bindings[7];
        this.tvDkje = (TextView) bindings[9];
        this.tvDkjf = (TextView) bindings[8];
        this.tvSk = (TextView) bindings[2];
        this.tvYs = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with the one bit in use. hasPendingBindings
            // stays true until executeBindings clears it.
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
        // There is nothing to set, and every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a concurrent invalidateAll either lands
            // before this block and is consumed here, or lands after it and leaves the bit set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BottomDialog2Binding>inflate(inflater, R.layout.bottom_dialog2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // container itself.
        return bind(inflater.inflate(R.layout.bottom_dialog2, null, false), bindingComponent);
    }

    @NonNull
    public static BottomDialog2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from another layout. It also rejects a root this class already bound,
        // because the constructor nulls that tag.
        if (!"layout/bottom_dialog2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomDialog2Binding(bindingComponent, view);
    }
}
