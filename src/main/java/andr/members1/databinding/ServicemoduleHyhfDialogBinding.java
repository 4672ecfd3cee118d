/*
 * Holds typed references to the servicemodule_hyhf_dialog views: a title, a LinearLayout with a
 * name TextView and an arrow image, a time EditText, and cancel and sure TextViews. The
 * constructor finds every one of them by id when it maps the tree and casts each to its field
 * type. The binding carries no variables, so its only state is the dirty flag that invalidateAll
 * and executeBindings cycle.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout servicemodule_hyhf_dialog.
 */
public class ServicemoduleHyhfDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 7 in the bindings array. The constructor's casts
        // rely on these exact numbers, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_add_service, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.ed_time, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }
    @NonNull
    public final EditText edTime;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout llAddService;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1 and executeBindings empties it.
     */
    private long mDirtyFlags = -1L;

    public ServicemoduleHyhfDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots hold the root plus the seven ids above, so a new id needs both a new slot
        // here and a matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.edTime = (EditText) bindings[5];
        this.imgArrow = (ImageView) bindings[4];
        this.llAddService = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the children matched by id keep whatever tag the layout
        // gave them.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[6];
        this.tvName = (TextView) bindings[3];
        this.tvSure = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of calling it here.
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
        // Returns false for every id, since the layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags so hasPendingBindings turns false; a pass writes nothing into the
            // dialog's views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ServicemoduleHyhfDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleHyhfDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleHyhfDialogBinding>inflate(inflater, R.layout.servicemodule_hyhf_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicemoduleHyhfDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleHyhfDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Leaves the root detached from any parent, unlike the overload that takes a ViewGroup.
        return bind(inflater.inflate(R.layout.servicemodule_hyhf_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ServicemoduleHyhfDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleHyhfDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a different or missing tag throws here, before any of the seven casts can
        // fail.
        if (!"layout/servicemodule_hyhf_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleHyhfDialogBinding(bindingComponent, view);
    }
}
