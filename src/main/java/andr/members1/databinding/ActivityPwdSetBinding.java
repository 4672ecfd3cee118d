/*
 * Binds the password-setting screen, whose only variable is a click listener shared by the button,
 * the switch image and the Tab widget. Setting the listener or invalidating raises a dirty bit and
 * requests a rebind, and executeBindings then hands that same listener to all three views. The
 * text field and state label are exposed only as fields for direct use by calling code.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.utils.DataBindingUtils;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityPwdSetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 hold views that carry an id but no binding expression; slots 0 to 4 are
     * located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.edt, 6);
    }
    // views
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvState;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full invalidate. They are tested
     * together with mask 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Seven slots, 0 to 6. The views in slots 0 to 4 have their binding tags cleared once they are
     * found, and no observable fields are tracked.
     */
    public ActivityPwdSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[4];
        this.btn.setTag(null);
        this.edt = (EditText) bindings[6];
        this.ivSwitch = (ImageView) bindings[3];
        this.ivSwitch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.tab = (Tab) bindings[1];
        this.tab.setTag(null);
        this.tvState = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 and requests a rebind, so the next pass hands the current listener to all three
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 34 goes to setListener, where a value that is not an OnClickListener throws
     * ClassCastException. Any other id returns false and leaves the listener unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before raising bit 0x1 so the scheduled pass reads the new value. A null
     * listener is passed through to all three views.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * No observable fields are tracked, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a listener set during the pass triggers
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.btn.setOnClickListener(listener);
            this.ivSwitch.setOnClickListener(listener);
            // The Tab receives the listener through DataBindingUtils.setTabListener; how it is
            // attached depends on that method.
            DataBindingUtils.setTabListener(this.tab, listener);
        }
    }
    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPwdSetBinding)DataBindingUtil.<ActivityPwdSetBinding>inflate(inflater, andr.members1.R.layout.activity_pwd_set
, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and binds the root through bind.
     */
    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(andr.members1.R.layout.activity_pwd_set
, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPwdSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException with the actual tag when the view is not the root of
     * activity_pwd_set.
     */
    @NonNull
    public static ActivityPwdSetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_pwd_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdSetBinding(bindingComponent, view);
    }
}
