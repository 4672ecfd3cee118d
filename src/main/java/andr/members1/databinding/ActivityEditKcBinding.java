/*
 * Wires one screen layout to its views, keeps a single click listener on seven of them and
 * observes the included toolbar binding. Views come from the array that mapBindings fills, reached
 * through the static inflate and bind factories. setOnClick and toolbar change reports each raise
 * their own bit in mDirtyFlags under the object's lock. executeBindings takes and clears all bits,
 * reassigns listeners only when the onClick or invalidate bit is set, and always runs the
 * toolbar's bindings last.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityEditKcBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // One included layout, the toolbar, fills slot 10 of the 21-slot bindings array, under the
        // root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {10},
                new int[] {R.layout.toolbar});
        // Views found by resource id map to slots 11 to 20, after the tagged views in slots 0 to 9
        // and the toolbar in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_out, 11);
        sViewsWithIds.put(R.id.tv_in, 12);
        sViewsWithIds.put(R.id.fllv, 13);
        sViewsWithIds.put(R.id.ll_goods, 14);
        sViewsWithIds.put(R.id.tv_yw_date, 15);
        sViewsWithIds.put(R.id.tv_remark, 16);
        sViewsWithIds.put(R.id.dt_remark, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.tv_count, 19);
        sViewsWithIds.put(R.id.tv_je, 20);
    }
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText dtRemark;
    @NonNull
    public final LinearLayout fllv;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llIn;
    @NonNull
    public final LinearLayout llOut;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final RelativeLayout rlChooseGoods;
    @NonNull
    public final RelativeLayout rlScan;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvIn;
    @NonNull
    public final TextView tvJe;
    @NonNull
    public final TextView tvOut;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTempSave;
    @NonNull
    public final TextView tvYwDate;
    /**
     * Listener for every clickable view; executeBindings reads it without the lock, so the last
     * value stored before a pass is applied.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout row1;

    public ActivityEditKcBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the toolbar binding, reported to onFieldChange as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[9];
        // Clearing the tag removes the binding marker mapBindings used to find this view.
        this.btn.setTag(null);
        this.dtRemark = (EditText) bindings[17];
        this.fllv = (LinearLayout) bindings[13];
        this.llBottom = (LinearLayout) bindings[18];
        this.llDate = (LinearLayout) bindings[6];
        this.llDate.setTag(null);
        this.llGoods = (LinearLayout) bindings[14];
        this.llIn = (LinearLayout) bindings[3];
        this.llIn.setTag(null);
        this.llOut = (LinearLayout) bindings[2];
        this.llOut.setTag(null);
        this.llRemark = (LinearLayout) bindings[7];
        this.llRemark.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.row1 = (LinearLayout) bindings[1];
        this.row1.setTag(null);
        this.rlChooseGoods = (RelativeLayout) bindings[5];
        this.rlChooseGoods.setTag(null);
        this.rlScan = (RelativeLayout) bindings[4];
        this.rlScan.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[10];
        // Makes this binding the toolbar's container so the toolbar's rebind requests are routed
        // through here.
        setContainedBinding(this.toolbar);
        this.tvCount = (TextView) bindings[19];
        this.tvIn = (TextView) bindings[12];
        this.tvJe = (TextView) bindings[20];
        this.tvOut = (TextView) bindings[11];
        this.tvRemark = (TextView) bindings[16];
        this.tvTempSave = (TextView) bindings[8];
        this.tvTempSave.setTag(null);
        this.tvYwDate = (TextView) bindings[15];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass, so listeners
        // are assigned even when setOnClick is never called; they are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone passes the 0x6 mask, so earlier onClick or
                // toolbar bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well so both layouts rebind together.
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
        // Toolbar work counts as pending, since executeBindings always runs the toolbar's
        // bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is recognised; other ids return false with no effect, and a value of
        // the wrong type fails the cast.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Example: flags at 0 become 0x2; 0x2 & 0x6 is nonzero, so the next pass reassigns all
            // seven listeners.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 50 are notified before the rebind is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the toolbar; any other id is declined.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 reported by the toolbar marks this binding dirty; other ids return false
        // and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x1, which is outside the 0x6 mask: a toolbar change alone re-runs
                        // the toolbar's bindings but leaves the listeners as they are.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock so a setter or toolbar change during the
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: flags 0x1 give 0x1 & 0x6 = 0 and skip this block; flags 0x3 give 0x2 and
        // reassign the listeners, a null listener clearing click handling on all seven views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btn.setOnClickListener(onClick);
            this.llDate.setOnClickListener(onClick);
            this.llIn.setOnClickListener(onClick);
            this.llOut.setOnClickListener(onClick);
            this.rlChooseGoods.setOnClickListener(onClick);
            this.rlScan.setOnClickListener(onClick);
            this.tvTempSave.setOnClickListener(onClick);
        }
        // Runs whether or not the block above ran, so toolbar changes are still applied.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityEditKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and adds the view to root
        // when attachToRoot is true.
        return (ActivityEditKcBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_kc, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityEditKcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditKcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_edit_kc, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditKcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditKcBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other tag, including null,
        // throws before a binding is built.
        if (!"layout/activity_edit_kc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditKcBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
