/*
 * Binds a dialog layout holding cancel and confirm TextViews and a WheelView, and hands one
 * View.OnClickListener to both buttons. setListener or setVariable stores the listener, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings then puts that listener on both buttons. The
 * WheelView is exposed only as a public field, for the caller to set up directly. Because
 * invalidateAll sets the full-refresh bit 0x2 from the constructor, the first pass runs even
 * before a listener is given and installs null.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.dateview.view.wheelview.WheelView;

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

public class BottmSelectDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // wheelView is registered by id at slot 3 and keeps its tag, while the constructor clears
        // the tags of the root and both buttons.
        sViewsWithIds.put(R.id.wheelView, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final WheelView wheelView;
    // listener
    private View.OnClickListener mListener;

    private long mDirtyFlags = -1;

    public BottmSelectDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 is the slot count: the root, the two buttons and the wheel.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvEnsure = (TextView) bindings[2];
        this.tvEnsure.setTag(null);
        this.wheelView = (WheelView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with the full-refresh bit, which the 0x3 mask in
            // executeBindings matches.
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
        // Only variable id 34, which the code labels listener, is accepted, and any other id
        // returns false. A value that is not a View.OnClickListener throws ClassCastException.
        switch (variableId) {
            // listener
            case 34:
                setListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        // The field is written outside the lock; only the dirty bits are synchronized.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
// 通知数据改变
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are reserved (0 is passed to the super constructor), so field
        // changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listener
        View.OnClickListener listener = mListener;

        // The same listener instance is given to both buttons. A listener that must act
        // differently for cancel and confirm therefore has to check which view it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener clears the click listener of both buttons.
            this.tvCancel.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
    }

    @NonNull
    public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BottmSelectDialogBinding>inflate(inflater, R.layout.bottm_select_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bottm_select_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static BottmSelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottmSelectDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; any other view throws a
        // RuntimeException before the constructor runs.
        if (!"layout/bottm_select_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottmSelectDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
