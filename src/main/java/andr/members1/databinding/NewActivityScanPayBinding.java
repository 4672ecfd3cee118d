/*
 * Wraps the scan-pay layout, whose only referenced child is one button, and lets a caller set a
 * click listener for it. The listener arrives through setOnClick, or setVariable with BR.onClick,
 * which stores it, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock and assigns the listener to the button
 * whenever either bit was set.
 */
package andr.members1.databinding;

import andr.members1.BR;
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
import android.widget.LinearLayout;

/**
 * Binding for layout new_activity_scan_pay.
 */
public class NewActivityScanPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, because mapBindings finds both the root and the button
        // through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final Button btn;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;
    private long mDirtyFlags = -1L;

    public NewActivityScanPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are two slots: 0 for the root and 1 for the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[1];
        // Clearing the binding tag leaves the button's tag free for other uses.
        this.btn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass. It overwrites any pending 0x1 because that pass sets the
            // listener anyway.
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
        // Any id other than onClick returns false. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        // A null listener is accepted, and the next pass then removes the button's click listener.
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change now, but the button only changes when the scheduled pass
        // runs.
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
            // The flags are copied and then reset, so a listener set during this pass marks the
            // flags again and is applied by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Just after construction the flags are 0x2, so the first pass sets the listener, which is
        // still null if none was given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btn.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static NewActivityScanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityScanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return DataBindingUtil.<NewActivityScanPayBinding>inflate(inflater, R.layout.new_activity_scan_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityScanPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityScanPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.new_activity_scan_pay, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityScanPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityScanPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, quoting the tag it found.
        if (!"layout/new_activity_scan_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityScanPayBinding(bindingComponent, view);
    }
}
