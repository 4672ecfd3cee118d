/*
 * Binds the activity_generalize_main layout, exposing a Tab and a share TextView, and carries one
 * variable, a click listener applied to that TextView. mDirtyFlags holds two bits: 0x1 marks a
 * changed listener and 0x2 marks a full invalidate. setOnClick and invalidateAll set their bit and
 * request a rebind. executeBindings takes the bits and sets the listener on tvShare when either
 * bit is present. The inflate and bind factories return an instance only for a view tagged with
 * this layout.
 */
package andr.members1.databinding;

import andr.members1.BR;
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout activity_generalize_main.
 */
public class ActivityGeneralizeMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the Tab is found by id. tvShare is not listed, so mapBindings fills slot 1 from
        // that view's own tag, not from its id.
        sViewsWithIds.put(R.id.tab, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvShare;
    /**
     * Nullable: until setOnClick is called, binding applies null, which leaves tvShare with no
     * click listener.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * All bits start set, but the constructor's call to invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityGeneralizeMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 for the root, 1 for tvShare and 2 for the Tab.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[2];
        this.tvShare = (TextView) bindings[1];
        // Clears the tag on tvShare once it has been mapped. The root's tag is cleared the same
        // way above, so bind on this view afterwards throws.
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 because bit 0x1 belongs to the onClick variable. executeBindings tests
            // the mask 0x3, so a full invalidate also re-applies the listener.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns true only for BR.onClick. The cast throws ClassCastException if the value is not
        // a View.OnClickListener, and any other id returns false with nothing changed.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new listener.
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding, then schedules the rebind
        // that applies the listener to the view.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: straight after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and the
        // current listener, still null, is set on tvShare. A later setOnClick sets 0x1 and the new
        // listener is applied the same way.
        View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvShare.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityGeneralizeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGeneralizeMainBinding>inflate(inflater, R.layout.activity_generalize_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGeneralizeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind's tag check to confirm that the view came
        // from this layout.
        return bind(inflater.inflate(R.layout.activity_generalize_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGeneralizeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralizeMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's name with suffix _0, or has no tag, is
        // rejected with a RuntimeException that names the tag found.
        if (!"layout/activity_generalize_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGeneralizeMainBinding(bindingComponent, view);
    }
}
