/*
 * Wires one screen layout to its views and keeps a single click listener attached to seven of
 * them. A static factory inflates or binds the layout, and the constructor pulls each view out of
 * the array that mapBindings fills. setOnClick records the listener and raises a bit in
 * mDirtyFlags; executeBindings later clears that bit, hands the listener to the clickable views,
 * then runs the included toolbar's bindings. Setters and executeBindings share mDirtyFlags under
 * the object's own lock, so a change made during a pass is kept for the next one.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityEditGysBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Declares one included layout, the toolbar, which lands in slot 14 of the 23-slot
        // bindings array under the root view in slot 0.
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {14},
                new int[] {R.layout.toolbar});
        // Views located by resource id rather than by binding tag; each id maps to the array slot
        // its view lands in (15 to 22), after the tagged views in slots 0 to 13 and the toolbar in
        // slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 15);
        sViewsWithIds.put(R.id.et_person, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
        sViewsWithIds.put(R.id.et_detail_address, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.et_frist_money, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.et_remark, 22);
    }
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText etDetailAddress;
    @NonNull
    public final EditText etFristMoney;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPerson;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivPerson;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout llAddress;
    @Nullable
    private final ToolbarBinding toolbar;
    /**
     * Listener given to every clickable view; executeBindings reads it without the lock, so the
     * last value stored before a pass is the one applied.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout row1;
    @NonNull
    private final LinearLayout row10;
    @NonNull
    private final LinearLayout row11;
    @NonNull
    private final LinearLayout row2;
    @NonNull
    private final LinearLayout row3;
    @NonNull
    private final LinearLayout row5;
    @NonNull
    private final LinearLayout row6;
    @NonNull
    private final LinearLayout row7;
    @NonNull
    private final LinearLayout row8;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvType;

    public ActivityEditGysBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields, which is why onFieldChange here never has a
        // change to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[13];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.btn.setTag(null);
        this.etDetailAddress = (EditText) bindings[18];
        this.etFristMoney = (EditText) bindings[20];
        this.etName = (EditText) bindings[15];
        this.etPerson = (EditText) bindings[16];
        this.etPhone = (EditText) bindings[17];
        this.etRemark = (EditText) bindings[22];
        this.ivPerson = (ImageView) bindings[4];
        this.ivPerson.setTag(null);
        this.ivStatus = (ImageView) bindings[12];
        this.ivStatus.setTag(null);
        this.llAddress = (LinearLayout) bindings[9];
        this.llAddress.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[14];
        // Links the toolbar binding to this one as its container, so the toolbar's rebind requests
        // go through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.row1 = (LinearLayout) bindings[1];
        this.row1.setTag(null);
        this.row10 = (LinearLayout) bindings[10];
        this.row10.setTag(null);
        this.row11 = (LinearLayout) bindings[11];
        this.row11.setTag(null);
        this.row2 = (LinearLayout) bindings[2];
        this.row2.setTag(null);
        this.row3 = (LinearLayout) bindings[3];
        this.row3.setTag(null);
        this.row5 = (LinearLayout) bindings[5];
        this.row5.setTag(null);
        this.row6 = (LinearLayout) bindings[6];
        this.row6.setTag(null);
        this.row7 = (LinearLayout) bindings[7];
        this.row7.setTag(null);
        this.row8 = (LinearLayout) bindings[8];
        this.row8.setTag(null);
        this.tvAddress = (TextView) bindings[21];
        this.tvType = (TextView) bindings[19];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, so the listeners get assigned even if setOnClick is never called; they are then
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending onClick bit need not be kept.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so both layouts are rebound in the coming pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs the
        // toolbar's bindings as its last step.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is recognised; any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Example: after a pass mDirtyFlags is 0; this makes it 0x1, and 0x1 & 0x3 is nonzero,
            // so the next pass reassigns all seven listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 50 are told before the rebind is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock; a setter called during the pass sets
            // fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Either the onClick bit or the invalidate bit triggers reassignment; a null listener
        // removes click handling from all seven views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btn.setOnClickListener(onClick);
            this.ivPerson.setOnClickListener(onClick);
            this.ivStatus.setOnClickListener(onClick);
            this.llAddress.setOnClickListener(onClick);
            this.row2.setOnClickListener(onClick);
            this.row3.setOnClickListener(onClick);
            this.row5.setOnClickListener(onClick);
        }
        // The toolbar's own bindings run after this layout's listeners are set.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityEditGysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and, when attachToRoot is
        // true, adds the view to root.
        return (ActivityEditGysBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_gys, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditGysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_edit_gys, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditGysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditGysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other tag, including null,
        // throws before a binding is built.
        if (!"layout/activity_edit_gys_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGysBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
