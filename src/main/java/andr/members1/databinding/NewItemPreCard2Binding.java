/*
 * Holds direct references to the eight views of the new_item_pre_card2 layout: a root, a detail
 * row, five text views and a check box. It declares no variable and writes no text or check state.
 * The dirty flags exist only to satisfy the framework's pending-binding checks, and
 * executeBindings just resets them. Instances come from the static inflate and bind methods, which
 * build one only for a root tagged with this layout's name.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewItemPreCard2Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final LinearLayout llDetail;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvRemark;
    /**
     * Starting at -1 makes hasPendingBindings true at once. The constructor's invalidateAll then
     * sets the value to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvMoney, 2);
        sViewsWithIds.put(R.id.tvLimit, 3);
        sViewsWithIds.put(R.id.tvNo, 4);
        sViewsWithIds.put(R.id.tvRemark, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.cb, 7);
    }

    public NewItemPreCard2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 must equal the highest slot plus one. A new entry in the ID map needs this count
        // raised to match.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cb = (CheckBox) bindings[7];
        this.llDetail = (LinearLayout) bindings[1];
        // Only the two tag-found views have their tags cleared here. The views found by ID are
        // left as the layout made them.
        this.llDetail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[6];
        this.tvLimit = (TextView) bindings[3];
        this.tvMoney = (TextView) bindings[2];
        this.tvNo = (TextView) bindings[4];
        this.tvRemark = (TextView) bindings[5];
        setRootTag(root);
        // Queues one pass. With no bound expressions, that pass only resets the flags, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        // Returns true for every id and stores nothing, so a call reports success without changing
        // any view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the entire effect of a rebind for this layout.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewItemPreCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemPreCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates new_item_pre_card2 under root, attaching it only if
        // attachToRoot is true, and returns the binding it built.
        return (NewItemPreCard2Binding) DataBindingUtil.inflate(inflater, R.layout.new_item_pre_card2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewItemPreCard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemPreCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.new_item_pre_card2, null, false), bindingComponent);
    }

    @NonNull
    public static NewItemPreCard2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemPreCard2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag passes. The constructor nulls the root's
        // tag, so a second bind on the same view throws.
        if ("layout/new_item_pre_card2_0".equals(view.getTag())) {
            return new NewItemPreCard2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
