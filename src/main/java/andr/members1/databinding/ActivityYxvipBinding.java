/*
 * Binds the activity_yxvip layout to typed view fields and wires in three included layouts
 * (toolbar, search bar, recycler) that sit inside the second bound container. Construction maps
 * the inflated tree into a 15-slot array using the static include and id tables. It registers each
 * include as a contained binding, then calls invalidateAll so the first pass runs executeBindings.
 * A change reported by an include sets one dirty bit, and executeBindings clears the bits and then
 * flushes the includes' own pending bindings. The only variable is a click listener, which is
 * stored and read back.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityYxvipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 16; bits 1, 2 and 4 are set by recycler, search and toolbar
     * changes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout llBottom1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout re2;
    @NonNull
    public final RelativeLayout re3;
    @Nullable
    public final LayoutRecyclerviewBinding recycler;
    @Nullable
    public final LayoutSearchbarBinding search;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice2;

    public ActivityYxvipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local observed fields, matching ids 0 to 2 that onFieldChange
        // routes to recycler, search and toolbar.
        super(bindingComponent, root, 3);
        // Slots 0 and 1 hold the tagged root and container, 2 to 4 the included bindings described
        // by sIncludes, and 5 to 14 the views found through sViewsWithIds; a cast below fails if
        // the layout puts a different view type in a slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llBottom1 = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.re2 = (RelativeLayout) bindings[9];
        this.re3 = (RelativeLayout) bindings[12];
        this.recycler = (LayoutRecyclerviewBinding) bindings[4];
        // Registers the include as a child binding of this one.
        this.setContainedBinding(this.recycler);
        this.search = (LayoutSearchbarBinding) bindings[3];
        this.setContainedBinding(this.search);
        this.toolbar = (ToolbarBinding) bindings[2];
        this.setContainedBinding(this.toolbar);
        this.tv1 = (TextView) bindings[6];
        this.tv12 = (TextView) bindings[10];
        this.tv13 = (TextView) bindings[13];
        this.tv2 = (TextView) bindings[7];
        this.tv3 = (TextView) bindings[8];
        this.tvPrice = (TextView) bindings[11];
        this.tvPrice2 = (TextView) bindings[14];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 lies above the three include bits, so it requests a full rebind without claiming
            // that any single include changed.
            this.mDirtyFlags = 16L;
        }

        // Each include is invalidated as well, so a full refresh also reaches the views they own.
        this.toolbar.invalidateAll();
        this.search.invalidateAll();
        this.recycler.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            // This binding's own bits answer first; only when they are clear are the three
            // includes asked, and any one of them still pending makes the result true.
            if (this.mDirtyFlags != 0L) {
                return pending;
            }
        }

        if (!this.toolbar.hasPendingBindings() && !this.search.hasPendingBindings() && !this.recycler.hasPendingBindings()) {
            pending = false;
        }

        return pending;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 34 is accepted and routed to setListener; any other id returns false so
        // the caller knows it was not handled, and a value of the wrong type fails the cast.
        if (34 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId 0, 1 and 2 select the recycler, search and toolbar handlers, which set
        // dirty bits 1, 2 and 4; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeRecycler((LayoutRecyclerviewBinding) object, fieldId);
                break;
            case 1:
                changed = this.onChangeSearch((LayoutSearchbarBinding) object, fieldId);
                break;
            case 2:
                changed = this.onChangeToolbar((ToolbarBinding) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }

        return changed;
    }

    private boolean onChangeRecycler(LayoutRecyclerviewBinding Recycler, int fieldId) {
        boolean changed;
        // Only fieldId 0 counts as a change; for example, a recycler report with fieldId 0 turns
        // flags 0 into 1 and returns true, while any other fieldId leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeSearch(LayoutSearchbarBinding Search, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and reset under the lock, so a change arriving during the flush sets
            // fresh bits for the next pass instead of being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The includes flush in toolbar, search, recycler order, each running its own pending
        // bindings.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.search);
        executeBindingsOn(this.recycler);
    }

    @NonNull
    public static ActivityYxvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYxvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityYxvipBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yxvip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYxvipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYxvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated detached and passed through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_yxvip, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYxvipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYxvipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; a null tag also fails the equals check
        // and throws.
        if (!"layout/activity_yxvip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityYxvipBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The includes belong to the view in slot 1 and fill slots 2, 3 and 4, the same slots the
        // constructor casts to the three include bindings.
        sIncludes.setIncludes(1, new String[]{"toolbar", "layout_searchbar", "layout_recyclerview"}, new int[]{2, 3, 4}, new int[]{R.layout.toolbar, R.layout.layout_searchbar, R.layout.layout_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are found by resource id and placed in slots 5 to 14.
        sViewsWithIds.put(R.id.ll_bottom1, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.re2, 9);
        sViewsWithIds.put(R.id.tv12, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.re3, 12);
        sViewsWithIds.put(R.id.tv13, 13);
        sViewsWithIds.put(R.id.tv_price2, 14);
    }
}
