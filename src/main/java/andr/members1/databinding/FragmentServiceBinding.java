/*
 * Binds the fragment_service layout to Java fields and pushes one click listener into it. The
 * constructor maps the inflated tree into an 11-slot array. It keeps the included
 * item_head_service layout as a nested binding and the toolbar and title as plain views.
 * setOnClick stores the listener, sets a dirty bit and schedules a rebind. The data binding
 * framework later calls executeBindings, which hands the listener to seven LinearLayouts and the
 * nested binding, then runs the nested binding's own pass.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FragmentServiceBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: slot 8 under the root (slot 0) is inflated from
     * item_head_service. It is filled in the static block at the end of the class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views reached only by id: toolbar at 9 and title at 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ItemHeadServiceBinding clHeadService;
    @NonNull
    public final LinearLayout llAcceptOpinion;
    @NonNull
    public final LinearLayout llBookManage;
    @NonNull
    public final LinearLayout llBookService;
    @NonNull
    public final LinearLayout llVipHf;
    @NonNull
    public final LinearLayout llVipOutRemind;
    @NonNull
    public final LinearLayout llVipYx;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout rlService;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bit 1 means the nested head binding reported a change, bit 2 means the click listener
     * changed, and bit 4 means full invalidation. It is read and written only under the instance
     * lock.
     */
    private long mDirtyFlags;
    @Nullable
    private OnClickListener mOnClick;

    public FragmentServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the nested head binding is the only one, at
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 11 entries placed by sIncludes, sViewsWithIds and
        // the binding tags. Each cast below relies on that slot order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.clHeadService = (ItemHeadServiceBinding) bindings[8];
        this.setContainedBinding(this.clHeadService);
        this.llAcceptOpinion = (LinearLayout) bindings[6];
        // Clears the tag the layout used to mark a bound view, so mapBindings could find it.
        this.llAcceptOpinion.setTag(null);
        this.llBookManage = (LinearLayout) bindings[5];
        this.llBookManage.setTag(null);
        this.llBookService = (LinearLayout) bindings[4];
        this.llBookService.setTag(null);
        this.llVipHf = (LinearLayout) bindings[2];
        this.llVipHf.setTag(null);
        this.llVipOutRemind = (LinearLayout) bindings[7];
        this.llVipOutRemind.setTag(null);
        this.llVipYx = (LinearLayout) bindings[3];
        this.llVipYx.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlService = (LinearLayout) bindings[1];
        this.rlService.setTag(null);
        this.title = (TextView) bindings[10];
        this.toolbar = (Toolbar) bindings[9];
        this.setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, so the listener, null until
        // set, is applied to every bound view once.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentServiceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_service, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other tag throws before a
        // binding is built.
        if (!"layout/fragment_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentServiceBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. Bit 4 alone still passes the mask of 6 in executeBindings.
            this.mDirtyFlags = 4L;
        }

        // The nested binding is invalidated as well, so its own pass reapplies everything.
        this.clHeadService.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.clHeadService.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is handled; any other id returns false and changes nothing.
        if (50 == variableId) {
            this.setOnClick((OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeClHeadService;
        switch (localFieldId) {
            case 0:
                onChangeClHeadService = this.onChangeClHeadService((ItemHeadServiceBinding) object, fieldId);
                break;
            default:
                onChangeClHeadService = false;
        }

        return onChangeClHeadService;
    }

    private boolean onChangeClHeadService(ItemHeadServiceBinding ClHeadService, int fieldId) {
        // Only a whole-object change (field id 0) of the head binding marks bit 1; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a setter running during this pass sets
        // bits for a later pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener onClick = this.mOnClick;
        // Example: after setOnClick the flags are 2, and 2 & 6 = 2, so every view gets the
        // listener. If only the head binding changed, the flags are 1 and 1 & 6 = 0, so the
        // listeners are left as they are.
        if ((dirtyFlags & 6L) != 0L) {
            this.clHeadService.setOnClick(onClick);
            this.llAcceptOpinion.setOnClickListener(onClick);
            this.llBookManage.setOnClickListener(onClick);
            this.llBookService.setOnClickListener(onClick);
            this.llVipHf.setOnClickListener(onClick);
            this.llVipOutRemind.setOnClickListener(onClick);
            this.llVipYx.setOnClickListener(onClick);
            this.rlService.setOnClickListener(onClick);
        }

        // Runs the nested head binding's pending pass whatever the flags above were.
        executeBindingsOn(this.clHeadService);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"item_head_service"}, new int[]{8}, new int[]{R.layout.item_head_service});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
}
