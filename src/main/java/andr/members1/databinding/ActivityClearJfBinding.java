/*
 * Binds the activity_clear_jf layout: it resolves the layout's views into public fields, embeds
 * the included toolbar binding, and gives the button and the select row one shared click listener.
 * A caller supplies the listener through setOnClick, or through setVariable with id 50. Either way
 * a dirty bit is raised and a rebind is requested. executeBindings later takes and clears the
 * bits, attaches the listener, and then runs the toolbar's own pending bindings. Every read and
 * write of the dirty bits happens under this binding's monitor.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityClearJfBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
    @NonNull
    public final CheckBox cbMsg;
    @NonNull
    public final CheckBox cbWx;
    @NonNull
    public final EditText edtMessage;
    @NonNull
    public final LinearLayout layoutVipSelectTv;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TextView vipSelectTv;
    /**
     * Bit set of pending work: 1 means the included toolbar changed, 2 means the click listener
     * changed, and 4 means a full invalidation. Zero means there is nothing to apply.
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClick;

    static {
        // Eleven binding slots. The toolbar include goes in slot 3 inside the root in slot 0, and
        // the id table below puts views without expressions in slots 4 to 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip, 4);
        sViewsWithIds.put(R.id.vip_select_tv, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.edt_message, 7);
        sViewsWithIds.put(R.id.ll_notice, 8);
        sViewsWithIds.put(R.id.cb_wx, 9);
        sViewsWithIds.put(R.id.cb_msg, 10);
    }

    public ActivityClearJfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observed local field. That field is the toolbar, which
        // onFieldChange receives as local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Tagged views fill slots 0 to 3 and id lookups fill slots 4 to 10. Every cast below must
        // match these slot numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[2];
        // The tag was only needed to find this view, so it is cleared once the view is resolved.
        this.btn.setTag((Object) null);
        this.cbMsg = (CheckBox) bindings[10];
        this.cbWx = (CheckBox) bindings[9];
        this.edtMessage = (EditText) bindings[7];
        this.layoutVipSelectTv = (LinearLayout) bindings[1];
        this.layoutVipSelectTv.setTag((Object) null);
        this.llNotice = (LinearLayout) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.toolbar = (ToolbarBinding) bindings[3];
        // Registers the toolbar as a nested binding so that its changes reach onFieldChange.
        this.setContainedBinding(this.toolbar);
        this.tvMessage = (TextView) bindings[6];
        this.tvVip = (TextView) bindings[4];
        this.vipSelectTv = (TextView) bindings[5];
        this.setRootTag(root);
        // Replaces the initial -1 with bit 4, so the first executeBindings attaches the listener
        // even if none was set.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityClearJfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClearJfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // with a null tag, ends in the exception.
        if ("layout/activity_clear_jf_0".equals(view.getTag())) {
            return new ActivityClearJfBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @NonNull
    public static ActivityClearJfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClearJfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.activity_clear_jf, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClearJfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClearJfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityClearJfBinding) DataBindingUtil.inflate(inflater, R.layout.activity_clear_jf, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are taken and zeroed under the lock. A setter racing with this pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (((ViewDataBinding) this)) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener onClick = this.mOnClick;
        // Mask 6 covers bit 2 (listener set) and bit 4 (invalidateAll). For example, after
        // setOnClick the flags are 2, and 2 & 6 = 2, so both views get the listener. A
        // toolbar-only change (flags 1) gives 1 & 6 = 0 and skips this step.
        if ((dirtyFlags & 6L) != 0L) {
            this.btn.setOnClickListener(onClick);
            this.layoutVipSelectTv.setOnClickListener(onClick);
        }

        // The toolbar is asked to apply its own pending bindings on every pass, whatever the flags
        // are.
        this.executeBindingsOn(this.toolbar);
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public boolean hasPendingBindings() {
        synchronized (((ViewDataBinding) this)) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work also counts as pending when only the included toolbar has unapplied changes.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (((ViewDataBinding) this)) {
            // Overwrites rather than ORs, because bit 4 alone already forces the listener step.
            this.mDirtyFlags = 4L;
        }

        ((ViewDataBinding) this.toolbar).invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 of the toolbar sets bit 1. Returning true asks for a rebind, and any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized (((ViewDataBinding) this)) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is accepted. Any other id returns false, so the caller knows the
        // variable was not handled. A value of the wrong type fails at the cast.
        if (50 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        // The field is written before bit 2 is raised, so a pass that sees the bit reads the new
        // listener. Observers of property 50 are then notified and a rebind is scheduled.
        this.mOnClick = onClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }
}
