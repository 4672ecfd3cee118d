/*
 * Binds the shop-operate screen, whose layout holds a tab bar, a view pager and an included
 * toolbar layout with its own NewToolbarBinding. The class has no variables of its own; its work
 * is to keep the included toolbar binding in step. invalidateAll also invalidates the toolbar,
 * executeBindings flushes it, and hasPendingBindings reports the toolbar's pending work as well as
 * its own. The toolbar is registered as observable field 0, so its changes come back through
 * onFieldChange and set bit 1.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityNewShopOperateBinding extends ViewDataBinding {
    /**
     * Declares one included layout: new_toolbar is placed inside the root (slot 0), and its
     * binding goes into slot 1 of the four-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"new_toolbar"}, new int[]{1}, new int[]{R.layout.new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    @NonNull

    public final TabLayout tabLayout;
    @Nullable

    public final NewToolbarBinding toolbar;
    @NonNull

    public final ViewPager vp;
    private long mDirtyFlags;
    @NonNull

    private final ConstraintLayout mboundView0;

    /**
     * The 1 passed to super reserves one observable field, used for the toolbar.
     * setContainedBinding registers the toolbar binding as a child of this one.
     */
    public ActivityNewShopOperateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.toolbar = (NewToolbarBinding)bindings[1];
        setContainedBinding(this.toolbar);
        this.vp = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityNewShopOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewShopOperateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_new_shop_operate_0".equals(view.getTag())) {
            return new ActivityNewShopOperateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new_shop_operate, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewShopOperateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_shop_operate, root, attachToRoot, bindingComponent);
    }

    /**
     * With nothing of its own to bind, a pass only clears the flags and then runs any pending
     * bindings of the included toolbar.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked only when this binding has no bits set; pending work in either one
        // counts.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 for a full rebind and invalidates the toolbar as well, so both are refreshed on
     * the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((NewToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the generic all-properties change. Only that marks bit 1 and returns true,
     * which lets the framework schedule a rebind; other field ids are ignored.
     */
    private boolean onChangeToolbar(NewToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * No variables are declared, so nothing is stored, and it returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
