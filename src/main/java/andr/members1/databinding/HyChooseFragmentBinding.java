/*
 * Binds the hy_choose_fragment layout: a LinearLayout root that includes the recycleview layout,
 * whose own binding is exposed as re. No variables are bound; the class forwards invalidation,
 * pending checks and binding passes to the included binding, and observes that binding as local
 * field 0. Bit 0x1 of the dirty flags records a change reported by the include, and bit 0x2
 * records a full invalidation.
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
import android.widget.LinearLayout;

/**
 * Binding for layout hy_choose_fragment.
 */
public class HyChooseFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the two binding slots; the root (index 0) includes one layout, tagged
        // "recycleview", and its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"recycleview"}, new int[] {1},
                new int[] {R.layout.recycleview});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final RecycleviewBinding re;
    private long mDirtyFlags = -1L;

    public HyChooseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, which the included binding occupies as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slot 0 is the root and slot 1 is the included RecycleviewBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.re = (RecycleviewBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.re);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit here, because 0x1 is reserved for changes reported by
            // the include.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full refresh reaches its views too.
        re.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here even when this binding's own
        // flags are zero.
        if (re.hasPendingBindings()) {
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
            case 0:
                // Local field 0 is the included binding; any other id is not observed and yields
                // false.
                return onChangeRe((RecycleviewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRe(RecycleviewBinding re, int fieldId) {
        // Field id 0 is the library's "all properties" id; only that id marks bit 0x1 and returns
        // true so a rebind is requested, and other ids change nothing.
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
            dirtyFlags = mDirtyFlags;
            // Clears both bits under the lock; neither bit drives a view of this layout.
            mDirtyFlags = 0;
        }
        // Runs the include's pending pass inside this pass, which is the only work done here.
        executeBindingsOn(re);
    }

    @NonNull
    public static HyChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyChooseFragmentBinding>inflate(inflater, R.layout.hy_choose_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyChooseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyChooseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_choose_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static HyChooseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyChooseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root marker tag.
        if (!"layout/hy_choose_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyChooseFragmentBinding(bindingComponent, view);
    }
}
