/*
 * Binds the activity_gys_pay layout, exposing nine id-mapped views (TextViews, EditTexts, two
 * LinearLayout rows and a Button) and an included toolbar as a ToolbarBinding. The toolbar is
 * observed local field 0, and its whole-object changes set dirty bit 0x1 through onChangeToolbar.
 * invalidateAll sets 0x2 and also invalidates the toolbar. executeBindings clears the flags and
 * then runs the toolbar's bindings, so no view value is set here and callers fill the views
 * themselves.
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
import android.widget.TextView;

/**
 * Binding for layout activity_gys_pay.
 */
public class ActivityGysPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the toolbar binding at 1 inside the root, and nine id-only
        // views at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_curr_money, 3);
        sViewsWithIds.put(R.id.et_money, 4);
        sViewsWithIds.put(R.id.ll_fkzh, 5);
        sViewsWithIds.put(R.id.tv_fkzh, 6);
        sViewsWithIds.put(R.id.ll_date, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.et_remark, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llFkzh;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCurrMoney;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFkzh;
    @NonNull
    public final TextView tvName;
    private long mDirtyFlags = -1L;

    public ActivityGysPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the toolbar is the only one.
        super(bindingComponent, root, 1);
        // Each index read below must agree with sIncludes and sViewsWithIds, for example btn at
        // slot 10 and tvName at slot 2. A mismatch makes a cast fail or bind the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[10];
        this.etMoney = (EditText) bindings[4];
        this.etRemark = (EditText) bindings[9];
        this.llDate = (LinearLayout) bindings[7];
        this.llFkzh = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Links the include to this binding, so the toolbar's rebind requests and field changes
        // come back here.
        setContainedBinding(this.toolbar);
        this.tvCurrMoney = (TextView) bindings[3];
        this.tvDate = (TextView) bindings[8];
        this.tvFkzh = (TextView) bindings[6];
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit 0x2 and clears the toolbar bit, then cascades the
            // invalidation to the toolbar before scheduling a pass.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because it keeps separate dirty flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar; every other id is ignored with false.
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true so a rebind follows. Other field ids
        // change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock, so flags set by another thread while the pass runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run after this binding's flags are reset, in the same pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityGysPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGysPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_gys_pay into the given parent, attaching it
        // only when attachToRoot is true, and returns the binding it creates.
        return DataBindingUtil.<ActivityGysPayBinding>inflate(inflater, R.layout.activity_gys_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGysPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGysPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_gys_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGysPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGysPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not layout/activity_gys_pay_0 with a RuntimeException
        // naming the tag found.
        if (!"layout/activity_gys_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGysPayBinding(bindingComponent, view);
    }
}
