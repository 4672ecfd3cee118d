/*
 * Binds the new_activity_main layout to typed fields for a ViewPager, a FrameLayout and an
 * included bottom layout. The static tables give mapBindings a 4-slot layout: root at 0, the
 * bottom include at 1, and the pager and frame at 2 and 3. There are no variables; invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the included binding so that it is
 * rebound with this one. The static inflate and bind methods create instances, checking the root
 * tag first.
 */
package andr.members1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class NewActivityMainBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the slot count given to mapBindings. The include puts new_layout_bottom
        // under root slot 0, with its binding in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"new_layout_bottom"},
            new int[] {1},
            new int[] {andr.members1.R.layout.new_layout_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.vp, 2);
        sViewsWithIds.put(andr.members1.R.id.fragment_container, 3);
    }
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * Binding of the included bottom layout; keeping it lets this class forward invalidation and
     * rebinding to it.
     */
    @Nullable
    private final andr.members1.databinding.NewLayoutBottomBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.support.v4.view.ViewPager vp;

    public NewActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns views and the include binding by slot; for example, the view with id
        // fragment_container ends up in bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (andr.members1.databinding.NewLayoutBottomBinding) bindings[1];
        // Makes the bottom binding a child, so executeBindingsOn in executeBindings rebinds it
        // within this pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.vp = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        // Starts the first pass for both this binding and the included one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Without this call, the bottom layout would keep its old bound state when the whole
        // layout is invalidated.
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
        // The child tracks its own dirty bits, so it is asked separately even when this binding
        // has none.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; every id is reported as set and nothing is stored.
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
        // Reading and clearing the flags under the lock means a change during the pass leaves a
        // new bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is rebinding the included bottom layout.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static andr.members1.databinding.NewActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates new_activity_main into root, attaching it when asked, and
        // returns this binding type.
        return (andr.members1.databinding.NewActivityMainBinding)android.databinding.DataBindingUtil.<andr.members1.databinding.NewActivityMainBinding>inflate(inflater, andr.members1.R.layout.new_activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.NewActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment; bind then does the tag check.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.NewActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views inflated from any other layout fail this test and cause a RuntimeException naming
        // the tag.
        if (!"layout/new_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new andr.members1.databinding.NewActivityMainBinding(bindingComponent, view);
    }
}
