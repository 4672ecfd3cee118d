/*
 * Binds the activity_jcxfcard layout by finding its views once and exposing them as fields; it
 * declares no variables of its own. Its only binding work is to forward invalidation, pending
 * checks and execution to the included toolbar binding.
 */
package andr.members1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityJcxfcardBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count passed to mapBindings. Slot 0 is the root LinearLayout,
        // slot 1 the included toolbar, and slots 2 to 14 the views listed by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {andr.members1.R.layout.toolbar});
        // Maps each view id to the slot the constructor reads it from. For example, btn_submit
        // goes to bindings[14], which becomes btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.img_icon, 2);
        sViewsWithIds.put(andr.members1.R.id.tv_name, 3);
        sViewsWithIds.put(andr.members1.R.id.tv_yu_er, 4);
        sViewsWithIds.put(andr.members1.R.id.recycler, 5);
        sViewsWithIds.put(andr.members1.R.id.tv_count, 6);
        sViewsWithIds.put(andr.members1.R.id.ll_choose_staff, 7);
        sViewsWithIds.put(andr.members1.R.id.tv_staff_list, 8);
        sViewsWithIds.put(andr.members1.R.id.ll_Date, 9);
        sViewsWithIds.put(andr.members1.R.id.tv_date, 10);
        sViewsWithIds.put(andr.members1.R.id.tv_remarke, 11);
        sViewsWithIds.put(andr.members1.R.id.check_print, 12);
        sViewsWithIds.put(andr.members1.R.id.check_msg, 13);
        sViewsWithIds.put(andr.members1.R.id.btn_submit, 14);
    }
    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.CheckBox checkMsg;
    @NonNull
    public final android.widget.CheckBox checkPrint;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.LinearLayout llChooseStaff;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @Nullable
    private final andr.members1.databinding.ToolbarBinding mboundView0;
    /**
     * Root LinearLayout, kept private; the constructor clears its tag after the lookup.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.EditText tvRemarke;
    @NonNull
    public final android.widget.TextView tvStaffList;
    @NonNull
    public final android.widget.TextView tvYuEr;

    /**
     * Only bit 0x1 is ever set, by invalidateAll. hasPendingBindings reports work until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Fills all 15 slots in one walk of the root view and casts each slot to its field type, then
     * tags the root and schedules a first pass.
     */
    public ActivityJcxfcardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[14];
        this.checkMsg = (android.widget.CheckBox) bindings[13];
        this.checkPrint = (android.widget.CheckBox) bindings[12];
        this.imgIcon = (android.widget.ImageView) bindings[2];
        this.llChooseStaff = (android.widget.LinearLayout) bindings[7];
        this.llDate = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (andr.members1.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvCount = (android.widget.TextView) bindings[6];
        this.tvDate = (android.widget.TextView) bindings[10];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvRemarke = (android.widget.EditText) bindings[11];
        this.tvStaffList = (android.widget.TextView) bindings[8];
        this.tvYuEr = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and invalidates the toolbar binding before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing, because the class holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty bit under the lock. With no values of its own to apply, its only work is
     * running the toolbar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static andr.members1.databinding.ActivityJcxfcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.ActivityJcxfcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (andr.members1.databinding.ActivityJcxfcardBinding)android.databinding.DataBindingUtil.<ActivityJcxfcardBinding>inflate(inflater, andr.members1.R.layout.activity_jcxfcard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.ActivityJcxfcardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the root to bind, which checks the layout tag.
     */
    @NonNull
    public static andr.members1.databinding.ActivityJcxfcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(andr.members1.R.layout.activity_jcxfcard, null, false), bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.ActivityJcxfcardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.ActivityJcxfcardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including null, raises a RuntimeException
        // that names the tag found.
        if (!"layout/activity_jcxfcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new andr.members1.databinding.ActivityJcxfcardBinding(bindingComponent, view);
    }
}
