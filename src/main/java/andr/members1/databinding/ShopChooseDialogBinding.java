/*
 * Binds a dialog layout that holds a ListView to a ShopChooseAdapter1. setAdapter records the
 * adapter, marks bit 1 dirty and requests a rebind, and executeBindings then hands the stored
 * adapter to the list. No observable fields are tracked, so only setAdapter or invalidateAll cause
 * the list to be refreshed. Instances come from inflate or bind, and bind checks that the root
 * view's tag names shop_choose_dialog.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.adapter.newadapter.ShopChooseAdapter1;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class ShopChooseDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The confirm row and the cancel and confirm texts are found by id only and get no binding
        // expressions, so their tags are not cleared.
        sViewsWithIds.put(R.id.ll_sure_bh, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.sure_tv, 4);
    }

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final LinearLayout llSureBh;
    @NonNull
    public final ListView lv;
    @Nullable
    private ShopChooseAdapter1 mAdapter;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView sureTv;
    private long mDirtyFlags;

    public ShopChooseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: 0 is the root, 1 the tagged ListView, and 2 to 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[3];
        this.llSureBh = (LinearLayout) bindings[2];
        this.lv = (ListView) bindings[1];
        this.lv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sureTv = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ShopChooseDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopChooseDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ShopChooseDialogBinding)
                DataBindingUtil.<ShopChooseDialogBinding>inflate(
                        inflater, R.layout.shop_choose_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopChooseDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.shop_choose_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ShopChooseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopChooseDialogBinding bind(
            @NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here instead of being cast into the wrong
        // fields.
        if (!"layout/shop_choose_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopChooseDialogBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh bit; together with bit 1 from setAdapter it forms mask 3
            // in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable accepted. Any other id returns false, and a non-adapter object
        // for id 6 throws ClassCastException.
        if (6 == variableId) {
            setAdapter((ShopChooseAdapter1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable ShopChooseAdapter1 adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ShopChooseAdapter1 getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopChooseAdapter1 adapter = mAdapter;

        // 3 is 2|1, so the list gets the adapter after setAdapter or invalidateAll. A null adapter
        // is passed on to the ListView unchanged.
        if ((dirtyFlags & 3) != 0) {

            this.lv.setAdapter(adapter);
        }
    }
}
