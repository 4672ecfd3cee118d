/*
 * Gives typed access to the activity_shop_type_edit_add screen: a Tab header, two EditText inputs
 * (typeName and edtOrder) and an ImageView imgTip, inside a private root LinearLayout. Nothing is
 * bound from data, so callers read and write these views directly. The binding object mainly
 * locates them once by slot and keeps the standard dirty-flag bookkeeping. The constructor fills
 * the fields from mapBindings, clears the root tag and calls invalidateAll. executeBindings later
 * only resets the flags, and every static factory reaches the constructor through the tag check in
 * bind(view, component).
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding for layout activity_shop_type_edit_add.
 */
public class ActivityShopTypeEditAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 go to the tab, name input, order input and tip image; slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.type_name, 2);
        sViewsWithIds.put(R.id.edt_order, 3);
        sViewsWithIds.put(R.id.img_tip, 4);
    }
    @NonNull
    public final EditText edtOrder;
    @NonNull
    public final ImageView imgTip;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    /**
     * Assigned from slot 2; the cast assumes the view with R.id.type_name is an EditText, and a
     * different widget there fails at construction.
     */
    @NonNull
    public final EditText typeName;
    /**
     * Begins with all bits set so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopTypeEditAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, indices 0 to 4, match the ids above plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtOrder = (EditText) bindings[3];
        this.imgTip = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout marker is cleared after use; the id-located views keep their tags.
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[1];
        this.typeName = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single tracked bit, 0x1, by plain assignment and requests a pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read shared with invalidateAll and executeBindings; nonzero means a pass is owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected with false because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, since the super constructor got 0, so this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Atomically zeroes the flags; no view receives a value here, so the typed fields above
        // are the only way the screen's contents are touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil creates for R.layout.activity_shop_type_edit_add,
        // attached to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityShopTypeEditAddBinding>inflate(inflater, R.layout.activity_shop_type_edit_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A parentless inflate still has to pass the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_shop_type_edit_add, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag is null or not this layout's marker, reporting the tag it found.
        if (!"layout/activity_shop_type_edit_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopTypeEditAddBinding(bindingComponent, view);
    }
}
