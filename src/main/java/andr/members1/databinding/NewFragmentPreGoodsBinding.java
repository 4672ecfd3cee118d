/*
 * Holds the views of the pre-goods list screen without binding any data. It declares no variables,
 * so executeBindings only clears the dirty flags and writes nothing to the views. The tab, list,
 * empty-state text, bottom bar and submit button are exposed as fields for the caller to set up.
 * Inflate and bind both end in the constructor after bind's tag check.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.views.XListView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewFragmentPreGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1–5 are found by id. Slot 0, the root, is absent here and is the only view whose
        // tag is cleared.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.lv, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final XListView lv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvEmpty;

    public NewFragmentPreGoodsBinding(android.databinding.DataBindingComponent root, View view) {
        super(root, view, 0);
        // Six slots, 0–5. Each cast assumes the layout's view type at that slot.
        Object[] bindings = mapBindings(root, view, 6, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[5];
        this.llBottom = (LinearLayout) bindings[4];
        this.lv = (XListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[1];
        this.tvEmpty = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks that a pass is pending; no binding code tests it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first pass. The
        // copied value is never read.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NewFragmentPreGoodsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.new_fragment_pre_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_fragment_pre_goods, null, false), bindingComponent);
    }

    @NonNull
    public static NewFragmentPreGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, and the message then ends in "null".
        if (!"layout/new_fragment_pre_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentPreGoodsBinding(bindingComponent, view);
    }
}
