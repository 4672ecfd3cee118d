/*
 * Binds the activity_help_web_view layout, exposing a ProgressBar and a WebView by id and an
 * included toolbar as a ToolbarBinding. The toolbar is the single observed local field, and its
 * whole-object changes set dirty bit 0x1. invalidateAll sets 0x2 and cascades to the toolbar.
 * executeBindings clears the bits and then runs the toolbar's bindings, so this binding writes to
 * neither the progress bar nor the web view and callers drive both directly.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Binding for layout activity_help_web_view.
 */
public class ActivityHelpWebViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar binding at 1 inside the root, progress_bar at 2
        // and web_view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;
    /**
     * Every bit starts set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityHelpWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The slot count 4 must match sIncludes and the highest index read below, web_view at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Ties the toolbar to this binding, so changes in it come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbar);
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 is the toolbar bit; only 0x2 is left set.
            mDirtyFlags = 0x2L;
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
        // The toolbar's separate dirty flags also count, so a pending toolbar pass keeps this
        // true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
        // Only field id 0 marks bit 0x1 and returns true to request a rebind; other ids return
        // false.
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
            // The reset happens under the lock, so a change that arrives during the pass waits for
            // the next one.
            mDirtyFlags = 0;
        }
        // Forwards the pass to the toolbar after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHelpWebViewBinding>inflate(inflater, R.layout.activity_help_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached, then binds it after the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_help_web_view, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHelpWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_help_web_view_0 is accepted; any other tag throws a
        // RuntimeException naming it.
        if (!"layout/activity_help_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpWebViewBinding(bindingComponent, view);
    }
}
