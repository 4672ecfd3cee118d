/*
 * Binds a settings screen layout to its views and to one click listener. The constructor maps the
 * inflated tree into a twelve-slot array, keeps typed references to the layouts, and schedules a
 * first rebind. When a listener arrives through setListener or setVariable, a dirty bit is set and
 * a rebind is requested. executeBindings later takes and clears the dirty bits under the object's
 * lock and attaches that listener to three of the layouts. Every static inflate and bind overload
 * ends in the constructor, and bind rejects any root whose tag does not name this layout.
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
import android.widget.LinearLayout;

public class NewActivitySetting1Binding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 to 3 are missing here because
     * those views are found through their binding tags, not through IDs.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.ll_JFSetting, 5);
        sViewsWithIds.put(R.id.ll_PayMode, 6);
        sViewsWithIds.put(R.id.ll_ZKType, 7);
        sViewsWithIds.put(R.id.ll_ShopManage, 8);
        sViewsWithIds.put(R.id.ll_YGfile, 9);
        sViewsWithIds.put(R.id.ll_YHManage, 10);
        sViewsWithIds.put(R.id.ll_print_set, 11);
    }
    // views
    @NonNull
    public final LinearLayout llJFSetting;
    @NonNull
    public final LinearLayout llParameterSet;
    @NonNull
    public final LinearLayout llPayMode;
    @NonNull
    public final LinearLayout llPrintSet;
    @NonNull
    public final LinearLayout llScanPay;
    @NonNull
    public final LinearLayout llShopManage;
    @NonNull
    public final LinearLayout llSystemReset;
    @NonNull
    public final LinearLayout llYGfile;
    @NonNull
    public final LinearLayout llYHManage;
    @NonNull
    public final LinearLayout llZKType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full rebind is due. The constructor's
     * call to invalidateAll replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewActivitySetting1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Walks the root's tree and returns 12 views, indexed by the slots in sViewsWithIds and by
        // the tags on the tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llJFSetting = (LinearLayout) bindings[5];
        this.llParameterSet = (LinearLayout) bindings[1];
        // Clears the binding marker that mapBindings used to locate this view.
        this.llParameterSet.setTag(null);
        this.llPayMode = (LinearLayout) bindings[6];
        this.llPrintSet = (LinearLayout) bindings[11];
        this.llScanPay = (LinearLayout) bindings[3];
        this.llScanPay.setTag(null);
        this.llShopManage = (LinearLayout) bindings[8];
        this.llSystemReset = (LinearLayout) bindings[2];
        this.llSystemReset.setTag(null);
        this.llYGfile = (LinearLayout) bindings[9];
        this.llYHManage = (LinearLayout) bindings[10];
        this.llZKType = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[4];
        setRootTag(root);
        // Sets the dirty state to 0x2, so the first executeBindings applies the current listener
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x3 test in
                // executeBindings still fires because it includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags, for example right after
            // construction or right after setListener.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the binding variable id of "listener"
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            // Returning false reports that this binding has no variable with that id, and nothing
            // is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps an already pending full rebind (0x2) alongside the listener change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the listener property by its id 34 before the rebind is scheduled.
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
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter on another thread either
            // lands in this pass or sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // The 0x3 mask covers both bits. Flags of 0x1 after setListener and 0x2 after
        // invalidateAll both apply the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only these three layouts receive the listener here. A null listener is applied as
            // is, which removes their click listeners.
            this.llParameterSet.setOnClickListener(listener);
            this.llScanPay.setOnClickListener(listener);
            this.llSystemReset.setOnClickListener(listener);
        }
    }
    @NonNull
    public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching it to root only
        // when attachToRoot is true.
        return (NewActivitySetting1Binding)DataBindingUtil.<NewActivitySetting1Binding>inflate(inflater, andr.members1.R.layout.new_activity_setting1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySetting1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout params, and then routes the
        // view through bind so its tag is checked.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_setting1, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivitySetting1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivitySetting1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout, or one with a null tag, fails this equals check
        // and makes bind throw.
        if (!"layout/new_activity_setting1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivitySetting1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
