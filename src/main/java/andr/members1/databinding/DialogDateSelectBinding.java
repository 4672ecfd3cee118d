/*
 * Binds one click listener to the two buttons of the dialog_date_select layout. It also exposes
 * six WheelView fields, for a begin year, month and day and an end year, month and day.
 * setListener stores the listener, marks bit 0x1 dirty and requests a rebind, and executeBindings
 * later applies it to both buttons. invalidateAll uses bit 0x2 with the same effect. The wheels
 * are only located here; what they show is set by the code holding this binding.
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

public class DialogDateSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the wheels are found by id, in slots 3 to 8. The two buttons in slots 1 and 2 are
        // found by their tags instead.
        sViewsWithIds.put(R.id.begin_wv_birth_year, 3);
        sViewsWithIds.put(R.id.begin_wv_birth_month, 4);
        sViewsWithIds.put(R.id.begin_wv_birth_day, 5);
        sViewsWithIds.put(R.id.end_wv_birth_year, 6);
        sViewsWithIds.put(R.id.end_wv_birth_month, 7);
        sViewsWithIds.put(R.id.end_wv_birth_day, 8);
    }

    // views
    @NonNull
    public final WheelView beginWvBirthDay;
    @NonNull
    public final WheelView beginWvBirthMonth;
    @NonNull
    public final WheelView beginWvBirthYear;
    @NonNull
    public final TextView btnMyinfoCancel;
    @NonNull
    public final TextView btnMyinfoSure;
    @NonNull
    public final WheelView endWvBirthDay;
    @NonNull
    public final WheelView endWvBirthMonth;
    @NonNull
    public final WheelView endWvBirthYear;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    // runtime
    @NonNull
    private final LinearLayout mboundView0;
    // instance fields
    private long mDirtyFlags = -1L;
    public DialogDateSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, 0 to 8. Each cast must match the view class the layout uses at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.beginWvBirthDay = (WheelView) bindings[5];
        this.beginWvBirthMonth = (WheelView) bindings[4];
        this.beginWvBirthYear = (WheelView) bindings[3];
        this.btnMyinfoCancel = (TextView) bindings[1];
        // The buttons' tags are cleared after lookup, as is the root's below, so getTag on them
        // returns null afterwards.
        this.btnMyinfoCancel.setTag(null);
        this.btnMyinfoSure = (TextView) bindings[2];
        this.btnMyinfoSure.setTag(null);
        this.endWvBirthDay = (WheelView) bindings[8];
        this.endWvBirthMonth = (WheelView) bindings[7];
        this.endWvBirthYear = (WheelView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh. Together with the listener bit 0x1 it forms the 0x3 mask
            // checked in executeBindings.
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
        // Only id 34 is handled. The value is cast to a click listener, so another type throws
        // ClassCastException, and any other id returns false.
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers about id 34, then schedules executeBindings instead of updating the
        // buttons at once. getListener can therefore already return the new listener before the
        // buttons use it.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both buttons get the same listener in this pass.
        android.view.View.OnClickListener listener = mListener;


        // Either bit triggers the update: 0x1 after setListener, 0x2 after invalidateAll. Because
        // the constructor calls invalidateAll, the first pass sets the buttons' listeners even if
        // none was given, in which case they are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener handles both buttons, so it must check the clicked view to tell
            // btnMyinfoCancel from btnMyinfoSure.
            this.btnMyinfoCancel.setOnClickListener(listener);
            this.btnMyinfoSure.setOnClickListener(listener);
        }
    }


    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogDateSelectBinding>inflate(inflater, R.layout.dialog_date_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.dialog_date_select, null, false), bindingComponent);
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for another layout's root, and for a root already bound here, since the
        // constructor clears this tag.
        if (!"layout/dialog_date_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDateSelectBinding(bindingComponent, view);
    }
}
