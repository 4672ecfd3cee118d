/*
 * Wraps the inflated activity_new__yejfchange layout and exposes its views as final fields: a Tab,
 * a top LinearLayout, a RadioGroup with two RadioButtons, and a FrameLayout. Every static inflate
 * and bind factory ends in the constructor. The constructor takes each view from the array that
 * mapBindings fills and then calls invalidateAll. No variables are bound, so executeBindings only
 * clears the dirty flag and changes no view.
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

public class ActivityNewYejfchangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so the ids start at slot 1, and the constructor's casts must match these slot
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.btYE, 4);
        sViewsWithIds.put(R.id.btJF, 5);
        sViewsWithIds.put(R.id.fragment, 6);
    }
    
    // views
    @NonNull
    public final RadioButton btJF;
    @NonNull
    public final RadioButton btYE;
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final Tab tab;
    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets it to 1. executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityNewYejfchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 7 covers the root plus the six ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btJF = (RadioButton) bindings[5];
        this.btYE = (RadioButton) bindings[4];
        this.fragment = (FrameLayout) bindings[6];
        this.llTop = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind already checked this root tag, and the tag is cleared here before setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.rg = (RadioGroup) bindings[3];
        this.tab = (Tab) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // The same lock guards the read-and-reset in executeBindings, so a flag change cannot be
        // lost between the two.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the starting -1, means executeBindings has not yet
            // consumed a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // With no variables there is nothing to apply. Zeroing the flag still matters, because
            // it makes hasPendingBindings return false afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the two-argument inflate, this path attaches to root only when attachToRoot asks
        // for it.
        return DataBindingUtil.<ActivityNewYejfchangeBinding>inflate(inflater, R.layout.activity_new__yejfchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_new__yejfchange, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewYejfchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewYejfchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found if the view's tag is not this layout's
        // root marker. That includes a view from another layout, or a root already bound whose tag
        // the constructor cleared.
        if (!"layout/activity_new__yejfchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewYejfchangeBinding(bindingComponent, view);
    }
}
