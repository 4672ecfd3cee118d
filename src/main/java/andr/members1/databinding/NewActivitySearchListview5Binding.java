/*
 * Binds the new_activity_search_listview5 layout to typed view fields, with no variables, observed
 * fields or included layouts. The static block maps nine view ids to slots 1 through 9 of a
 * ten-entry array, with the root at slot 0. The constructor casts those slots into the public
 * fields. The dirty flag only records that a pass is due: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, and that pass updates no view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewActivitySearchListview5Binding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts, so mapBindings resolves views by tag and
     * by the id map alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout chooseHyFrame;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgMoney;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Holds the single bit 1 set by invalidateAll; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.choose_hy_frame, 2);
        sViewsWithIds.put(R.id.ll_hy_item, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.img_money, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public NewActivitySearchListview5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0, plus the nine ids mapped in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chooseHyFrame = (FrameLayout) bindings[2];
        this.imgDelete = (ImageView) bindings[6];
        this.imgIcon = (ImageView) bindings[4];
        this.imgMoney = (ImageView) bindings[7];
        this.line = (View) bindings[9];
        this.llHyItem = (LinearLayout) bindings[3];
        this.llRoot = (LinearLayout) bindings[0];
        // The root is the one view here located by binding tag, so its tag is cleared; the other
        // nine were found by id.
        this.llRoot.setTag(null);
        this.tab = (Tab) bindings[1];
        this.tvMoney = (TextView) bindings[8];
        this.tvName = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding as pending and schedules a pass, even though that pass changes no
        // view.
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
        // The flag alone decides, since there are no child bindings to ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, and it ends the pending state.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching to root only when attachToRoot is true.
        return (NewActivitySearchListview5Binding) DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview5, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.new_activity_search_listview5, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if ("layout/new_activity_search_listview5_0".equals(view.getTag())) {
            return new NewActivitySearchListview5Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
