/*
 * Binds the reconnection layout's views to public fields and attaches one click listener to both
 * the cancel and confirm text views. The static inflate and bind factories either inflate the
 * layout or take an existing root view, check the root's tag and then construct the binding. The
 * constructor maps views into fixed slots and schedules a first full rebind. setOnClick stores the
 * listener, raises a dirty bit and requests a rebind. executeBindings later takes and clears the
 * flags under the lock, and applies the listener when a relevant bit is set.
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
import android.widget.TextView;

import ruffian.library.widget.RRelativeLayout;

public class ActivityReconnectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.line2, 5);
    }
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final RRelativeLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it. Bit 0x1 means
     * the listener changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityReconnectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 6 covers indices 0 to 5, which are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.line = (View) bindings[4];
        this.line2 = (View) bindings[5];
        this.mboundView0 = (RRelativeLayout) bindings[0];
        // The tag was only needed to find this view, so it is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvConfirm = (TextView) bindings[2];
        this.tvConfirm.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, so any earlier bits are replaced. Bit
            // 0x2 still falls inside the 0x3 mask in executeBindings, so the listener is
            // reapplied.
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
        // Variable id 50 is the only one accepted. Any other id returns false, which tells the
        // caller the variable was not handled.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        // The views are not touched here; they change only when the requested rebind runs
        // executeBindings.
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared while the lock is held. A setOnClick that runs
            // during the binding pass then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // The 0x3 mask covers both a listener change (0x1) and a full invalidation (0x2). For
        // example, after setOnClick alone the flags are 0x1, 0x1 & 0x3 is nonzero, and both views
        // get the listener, including null.
        if ((dirtyFlags & 0x3L) != 0) {


            this.tvCancel.setOnClickListener(onClick);
            this.tvConfirm.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityReconnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReconnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReconnectionBinding) DataBindingUtil.<ActivityReconnectionBinding>inflate(inflater, R.layout.activity_reconnection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReconnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReconnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.activity_reconnection, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReconnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReconnectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or differs is not the root of this layout, so a
        // RuntimeException is thrown instead of mapping the wrong views.
        if (!"layout/activity_reconnection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReconnectionBinding(bindingComponent, view);
    }
}
