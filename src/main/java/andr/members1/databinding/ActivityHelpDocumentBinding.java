/*
 * Binds the activity_help_document layout and wires one click listener, the onClick variable, to
 * both the llHelp and llSpjc rows, next to an included toolbar. setOnClick, or setVariable with
 * BR.onClick, stores the listener, sets dirty bit 0x2 and requests a rebind. executeBindings then
 * applies the listener to both rows whenever bit 0x2 or the invalidate-all bit 0x4 is set. A
 * toolbar change sets only bit 0x1 and does not reapply the listener.
 */
package andr.members1.databinding;

import andr.members1.BR;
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

/**
 * Binding for layout activity_help_document.
 */
public class ActivityHelpDocumentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the two rows at 1 and 2, and the toolbar binding at 3 inside
        // the root. With no id-only views, the rows are found through their binding tags, which
        // the constructor then clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {3},
                new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout llHelp;
    @NonNull
    public final LinearLayout llSpjc;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * A single listener shared by both rows, null until one is set.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bits: 0x1 for a toolbar change, 0x2 for an onClick change and 0x4 for invalidate all. All
     * bits start set.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpDocumentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llHelp = (LinearLayout) bindings[1];
        this.llHelp.setTag(null);
        this.llSpjc = (LinearLayout) bindings[2];
        this.llSpjc.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only 0x4, which still passes the 0x6 mask, so the next pass reapplies the
            // current listener even if it was never changed.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.onClick is accepted, and a value that is not a View.OnClickListener fails the
        // cast with ClassCastException. Any other id returns false.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // The onClick bit is set before observers are notified and a rebind is requested, so
            // the scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // The mask 0x6 covers the onClick bit 0x2 and the invalidate-all bit 0x4. After only
        // setOnClick, flags are 0x2 and 0x2 & 0x6 = 0x2, so both rows get the listener. After only
        // a toolbar change, flags are 0x1 and 0x1 & 0x6 = 0, so the rows are left alone. A null
        // listener is applied to both rows as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llHelp.setOnClickListener(onClick);
            this.llSpjc.setOnClickListener(onClick);
        }
        // The toolbar's own pending bindings run last in the same pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityHelpDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHelpDocumentBinding>inflate(inflater, R.layout.activity_help_document, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHelpDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_help_document, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHelpDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the layout/activity_help_document_0 tag throws a RuntimeException that
        // names the tag found.
        if (!"layout/activity_help_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpDocumentBinding(bindingComponent, view);
    }
}
