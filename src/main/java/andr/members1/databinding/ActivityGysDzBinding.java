/*
 * Binds the activity_gys_dz layout, exposing an EditText, an ImageView, three TextViews and a
 * RecyclerView by id, plus an included toolbar held as its own ToolbarBinding. The toolbar is
 * registered as observed local field 0, so its changes reach onFieldChange and set dirty bit 0x1,
 * while invalidateAll sets 0x2. Each executeBindings pass only clears these bits and forwards to
 * the toolbar's bindings, so callers fill the exposed views themselves.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout activity_gys_dz.
 */
public class ActivityGysDzBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots mapBindings fills. The one include sits inside the root at slot 0
        // and its binding lands in slot 1, built from R.layout.toolbar under the name toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 through 7, and each number must agree with the cast at the
        // same index in the constructor.
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_curr, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_curr_count, 5);
        sViewsWithIds.put(R.id.tv_curr_money, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivCurr;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCurrCount;
    @NonNull
    public final TextView tvCurrMoney;
    private long mDirtyFlags = -1L;

    public ActivityGysDzBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, the toolbar, which onFieldChange sees as local field
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[2];
        this.ivCurr = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[7];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes this binding the container of the include, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvCount = (TextView) bindings[4];
        this.tvCurrCount = (TextView) bindings[5];
        this.tvCurrMoney = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, above the toolbar bit 0x1. The toolbar is invalidated
            // too, so both refresh in the same pass.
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
        // The toolbar keeps its own dirty flags, so pending work there also counts as pending
        // here.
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
                // Local field 0 is the included toolbar; any other id returns false.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the base class request a
        // rebind. Any other field id leaves the flags unchanged.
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
            // Clearing inside the lock keeps a change that arrives during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityGysDzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGysDzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGysDzBinding>inflate(inflater, R.layout.activity_gys_dz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGysDzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGysDzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_gys_dz, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGysDzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGysDzBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout/activity_gys_dz_0 tag; otherwise a RuntimeException
        // naming the tag found is thrown.
        if (!"layout/activity_gys_dz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGysDzBinding(bindingComponent, view);
    }
}
