/*
 * Binds the new_activity_inventory layout to typed view fields and keeps its one included title
 * layout in step with it. The static tables tell mapBindings which view ids and which include go
 * to which slot of a 15-entry array. The constructor casts each slot into a field, registers the
 * included binding and calls invalidateAll. Later passes run through the dirty-flag word:
 * invalidateAll sets it, and executeBindings clears it and forwards the pass to the included
 * binding. The static inflate and bind methods create instances, checking the root view's tag
 * first.
 */
package andr.members1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class NewActivityInventoryBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 15 matches the slot count passed to mapBindings, so slots 0 through 14 exist. The
        // include entry places search_layout_title under root slot 0 and puts its binding in slot
        // 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"search_layout_title"},
            new int[] {1},
            new int[] {andr.members1.R.layout.search_layout_title});
        // Each id maps to its slot in the bindings array; a view whose id is not listed here and
        // that carries no binding tag gets no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.cl_filter, 2);
        sViewsWithIds.put(andr.members1.R.id.cb1, 3);
        sViewsWithIds.put(andr.members1.R.id.cb2, 4);
        sViewsWithIds.put(andr.members1.R.id.cb3, 5);
        sViewsWithIds.put(andr.members1.R.id.cb4, 6);
        sViewsWithIds.put(andr.members1.R.id.tvSX, 7);
        sViewsWithIds.put(andr.members1.R.id.rv_type, 8);
        sViewsWithIds.put(andr.members1.R.id.sr, 9);
        sViewsWithIds.put(andr.members1.R.id.rv_goods, 10);
        sViewsWithIds.put(andr.members1.R.id.ll_bottom, 11);
        sViewsWithIds.put(andr.members1.R.id.tv_message, 12);
        sViewsWithIds.put(andr.members1.R.id.btn1, 13);
        sViewsWithIds.put(andr.members1.R.id.btn2, 14);
    }
    @NonNull
    public final android.widget.Button btn1;
    @NonNull
    public final android.widget.Button btn2;
    @NonNull
    public final android.widget.CheckBox cb1;
    @NonNull
    public final android.widget.CheckBox cb2;
    @NonNull
    public final android.widget.CheckBox cb3;
    @NonNull
    public final android.widget.CheckBox cb4;
    @NonNull
    public final android.support.constraint.ConstraintLayout clFilter;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    /**
     * Binding for the included title layout, held so this class can invalidate, query and rebind
     * it along with its own state.
     */
    @Nullable
    private final andr.members1.databinding.SearchLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvGoods;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvType;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout sr;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvSX;

    public NewActivityInventoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns an array indexed by slot. For example, the view
        // with id btn2 lands in bindings[14], which is why btn2 is read from index 14 below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btn1 = (android.widget.Button) bindings[13];
        this.btn2 = (android.widget.Button) bindings[14];
        this.cb1 = (android.widget.CheckBox) bindings[3];
        this.cb2 = (android.widget.CheckBox) bindings[4];
        this.cb3 = (android.widget.CheckBox) bindings[5];
        this.cb4 = (android.widget.CheckBox) bindings[6];
        this.clFilter = (android.support.constraint.ConstraintLayout) bindings[2];
        this.llBottom = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (andr.members1.databinding.SearchLayoutTitleBinding) bindings[1];
        // Registering the child binding ties it to this one, so executeBindingsOn below rebinds it
        // as part of the parent's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that marked the root container, leaving it an ordinary view once
        // it has been mapped.
        this.mboundView01.setTag(null);
        this.rvGoods = (android.support.v7.widget.RecyclerView) bindings[10];
        this.rvType = (android.support.v7.widget.RecyclerView) bindings[8];
        this.sr = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9];
        this.tvMessage = (android.widget.TextView) bindings[12];
        this.tvSX = (android.widget.TextView) bindings[7];
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single flag and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has; it means everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so a full rebind also reaches the title layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included binding still has
            // some. Both checks are needed because the child keeps its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change made while the pass runs then sets
        // new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding's own views have no expressions to apply, so the pass consists only of
        // rebinding the included title layout.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static andr.members1.databinding.NewActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource into root, attaching it when attachToRoot
        // is true, and returns the binding for it.
        return (andr.members1.databinding.NewActivityInventoryBinding)android.databinding.DataBindingUtil.<andr.members1.databinding.NewActivityInventoryBinding>inflate(inflater, andr.members1.R.layout.new_activity_inventory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.NewActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the same tag check and
        // construction as bind.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_inventory, null, false), bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.NewActivityInventoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityInventoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view inflated from new_activity_inventory carries this tag. Any other view,
        // or one with no tag, makes this throw a RuntimeException naming the tag it found.
        if (!"layout/new_activity_inventory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new andr.members1.databinding.NewActivityInventoryBinding(bindingComponent, view);
    }
}
