/*
 * Binds the activity_hyhf layout to this class and attaches one click listener to two of its
 * containers. The static tables give each layout slot an index in the array that mapBindings
 * fills. The constructor reads the views and the included toolbar binding out of that array.
 * Setting the listener or invalidating raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock, applies the listener, and then
 * runs the toolbar binding.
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

public class ActivityHyhfBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 10 matches the array size given to mapBindings. The toolbar include sits
        // at index 3 under the root at index 0, and its binding arrives in that array slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Views that have ids but no binding expressions get indices 4 through 9, so the
        // constructor can still read them from the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_begin, 4);
        sViewsWithIds.put(R.id.tv_end, 5);
        sViewsWithIds.put(R.id.tv_hfzt, 6);
        sViewsWithIds.put(R.id.ll_contain, 7);
        sViewsWithIds.put(R.id.smart_layout, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    @NonNull
    public final android.widget.FrameLayout llContain;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    public final android.widget.LinearLayout llHfzt;
    @Nullable
    private final andr.members1.databinding.ToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final android.widget.TextView tvBegin;
    @NonNull
    public final android.widget.TextView tvEnd;
    @NonNull
    public final android.widget.TextView tvHfzt;
    @Nullable
    private android.view.View.OnClickListener mListener;

    public ActivityHyhfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llContain = (android.widget.FrameLayout) bindings[7];
        this.llDate = (android.widget.LinearLayout) bindings[1];
        // Clears the tag this view carried for mapping once it has been picked out of the array.
        this.llDate.setTag(null);
        this.llHfzt = (android.widget.LinearLayout) bindings[2];
        this.llHfzt.setTag(null);
        this.toolbarBinding = (andr.members1.databinding.ToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding, so invalidation and execution of this binding
        // reach it too.
        setContainedBinding(this.toolbarBinding);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[9];
        this.smartLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8];
        this.tvBegin = (android.widget.TextView) bindings[4];
        this.tvEnd = (android.widget.TextView) bindings[5];
        this.tvHfzt = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks everything dirty so the first pass installs the listener even when setListener was
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and the mask 0x3 in executeBindings includes
                // it, so an invalidation alone reapplies the current listener.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34: listener
        if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so no update is lost between them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter called during this pass raises
        // fresh bits for a later rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        // For example, after only setListener, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, both
        // containers receive the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llDate.setOnClickListener(Listener);
            this.llHfzt.setOnClickListener(Listener);
        }
        // Runs after this layout's own views, so the toolbar is bound last.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ActivityHyhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHyhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHyhfBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hyhf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHyhfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHyhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below also
        // applies to this path.
        return bind(inflater.inflate(R.layout.activity_hyhf, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHyhfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHyhfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout, so a view inflated from any other layout fails here
        // with its tag in the message.
        if (!"layout/activity_hyhf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHyhfBinding(bindingComponent, view);
    }
}
