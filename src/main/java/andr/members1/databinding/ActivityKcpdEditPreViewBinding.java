/*
 * Binds the views of the activity_kcpd_edit_pre_view layout to fields and applies four variables
 * (a layout manager, an item decoration, an adapter and a click listener) to the recycler and two
 * clickable views. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and reapplies
 * only the views whose bits are set. The included toolbar binding is held as a child:
 * invalidation, pending checks and binding execution are passed on to it. Instances come from the
 * static inflate and bind factories.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.utils.BindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the view references for one inflated layout instance plus the last values given to its
 * four variables.
 */
public class ActivityKcpdEditPreViewBinding extends ViewDataBinding {

    /**
     * sIncludes describes one included toolbar layout placed in slot 4 of a 14-slot array under
     * root slot 0, while sViewsWithIds sends views found only by id to slots 5 through 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ypsku, 5);
        sViewsWithIds.put(R.id.tv_wpsku, 6);
        sViewsWithIds.put(R.id.tv_pysl, 7);
        sViewsWithIds.put(R.id.tv_pyje, 8);
        sViewsWithIds.put(R.id.tv_pksl, 9);
        sViewsWithIds.put(R.id.tv_pkje, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.tv_pd_num, 12);
        sViewsWithIds.put(R.id.tv_kc_num, 13);
    }
    // views
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvKcNum;
    @NonNull
    public final android.widget.TextView tvPdNum;
    @NonNull
    public final android.widget.TextView tvPkje;
    @NonNull
    public final android.widget.TextView tvPksl;
    @NonNull
    public final android.widget.TextView tvPyje;
    @NonNull
    public final android.widget.TextView tvPysl;
    @NonNull
    public final android.widget.TextView tvTempSave;
    @NonNull
    public final android.widget.TextView tvWpsku;
    @NonNull
    public final android.widget.TextView tvYpsku;
    @NonNull
    public final RecyclerView recycler;
    // variables
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private RecyclerView.Adapter mAdapter;

    public ActivityKcpdEditPreViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed child objects; the toolbar is observed as local field 0,
        // which onFieldChange matches.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree once and fills 14 slots: 0 to 3 are views found by binding
        // tag, 4 is the toolbar binding, and 5 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[3];
        // Clearing the tag removes the binding marker used to locate this view, leaving its tag
        // null.
        this.btn.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        this.recycler.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[4];
        // Registers the toolbar as a child so its rebinds are routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvKcNum = (android.widget.TextView) bindings[13];
        this.tvPdNum = (android.widget.TextView) bindings[12];
        this.tvPkje = (android.widget.TextView) bindings[10];
        this.tvPksl = (android.widget.TextView) bindings[9];
        this.tvPyje = (android.widget.TextView) bindings[8];
        this.tvPysl = (android.widget.TextView) bindings[7];
        this.tvTempSave = (android.widget.TextView) bindings[2];
        this.tvTempSave.setTag(null);
        this.tvWpsku = (android.widget.TextView) bindings[6];
        this.tvYpsku = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies all four variables, even those still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x20 is the full-invalidate bit, and every mask
                // tested in executeBindings includes it, so this one bit forces every view to be
                // reapplied.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings also binds it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids matched here are the same values each setter passes to notifyPropertyChanged.
        // Any other id leaves state unchanged and returns false; a value of the wrong type fails
        // at the cast with ClassCastException.
        if (41 == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (32 == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (6 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x2 selects the layout-manager step in executeBindings; a null manager is stored
            // and passed on like any other value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 0x4 selects the item-decoration step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 selects the adapter step.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 selects the step that sets the listener on both btn and tvTempSave.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar registered in the constructor, is watched; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 stands for a change to the whole child binding. It sets bit 0x1 and returns
        // true so a rebind is requested; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running meanwhile sets its
            // bit again for the next pass instead of being lost. The views are then updated
            // outside the lock from local copies of the fields.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        RecyclerView.Adapter adapter = mAdapter;
        View.OnClickListener OnClick = mOnClick;

        // Example: after only setAdapter, dirtyFlags is 0x8. Here 0x30 & 0x8 is 0, so the
        // listeners are left alone, while below 0x28 & 0x8 is 0x8, so only the adapter step runs.
        if ((dirtyFlags & 0x30L) != 0) {
                this.btn.setOnClickListener(OnClick);
                this.tvTempSave.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // The toolbar is bound last on every pass, whether or not any bit here was set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): manager
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): adapter
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
    @NonNull
    public static ActivityKcpdEditPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcpdEditPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil.inflate both inflates and binds; attachToRoot
        // decides whether the new view is added to root.
        return (ActivityKcpdEditPreViewBinding)DataBindingUtil.<ActivityKcpdEditPreViewBinding>inflate(inflater, andr.members1.R.layout.activity_kcpd_edit_pre_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKcpdEditPreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcpdEditPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // one, then binds through the tag check below.
        return bind(inflater.inflate(andr.members1.R.layout.activity_kcpd_edit_pre_view, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityKcpdEditPreViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcpdEditPreViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, such as the root of another layout, is
        // rejected with a RuntimeException that names the tag it found.
        if (!"layout/activity_kcpd_edit_pre_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKcpdEditPreViewBinding(bindingComponent, view);
    }
}
