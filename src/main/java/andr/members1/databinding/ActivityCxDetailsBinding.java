/*
 * Binds the views of the activity_cx_details layout to typed fields. A static table maps seven
 * view ids to slots in an eight-entry array, and the constructor fills the fields from that array.
 * Every static inflate and bind factory ends in that constructor. The layout declares no
 * variables, so setVariable, onFieldChange and executeBindings do no view work, and a single dirty
 * flag only tracks whether a rebind is pending.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class ActivityCxDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is left out because the root view goes there; the ids map to slots 1 through 7, which
     * the constructor casts by index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.titlegroup, 3);
        sViewsWithIds.put(R.id.bt_sr, 4);
        sViewsWithIds.put(R.id.bt_zc, 5);
        sViewsWithIds.put(R.id.bt_yye, 6);
        sViewsWithIds.put(R.id.fragment, 7);
    }

    @NonNull
    public final RadioButton btSr;

    @NonNull
    public final RadioButton btYye;

    @NonNull
    public final RadioButton btZc;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final Tab tab;

    @NonNull
    public final RadioGroup titlegroup;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityCxDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count: the root plus the seven ids in sViewsWithIds; sIncludes is null, so
        // no included layouts are mapped.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btSr = (RadioButton) bindings[4];
        this.btYye = (RadioButton) bindings[6];
        this.btZc = (RadioButton) bindings[5];
        this.fragment = (FrameLayout) bindings[7];
        this.llTop = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag below then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[1];
        this.titlegroup = (RadioGroup) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; setting it marks the whole binding dirty before requestRebind
            // schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so a concurrent invalidateAll is not lost;
            // dirtyFlags is not read afterwards because no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCxDetailsBinding) DataBindingUtil.<ActivityCxDetailsBinding>inflate(inflater, R.layout.activity_cx_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return bind(inflater.inflate(R.layout.activity_cx_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCxDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCxDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs, including a null tag, fails here with a RuntimeException, so
        // only a view inflated from this layout passes.
        if (!"layout/activity_cx_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCxDetailsBinding(bindingComponent, view);
    }
}
