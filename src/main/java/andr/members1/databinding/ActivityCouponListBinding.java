/*
 * Binds the coupon list screen's views to five settable variables: a click listener, an adapter, a
 * layout manager, and refresh and load-more listeners. The views are a button, a RecyclerView
 * inside a SmartRefreshLayout, and an included toolbar binding. Each setter stores its value, sets
 * one dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, pushes only the changed values into the views, and runs the toolbar's own pending
 * bindings. Instances come from the static inflate and bind factories, which check the root view's
 * layout tag before constructing.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.utils.DataBindingUtils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActivityCouponListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots that mapBindings fills; slot 0, the root, holds one
        // include, new_toolbar, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"new_toolbar"},
            new int[] {4},
            new int[] {R.layout.new_toolbar});
        // No view here is found by id alone, so the id table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btn;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @Nullable
    public final NewToolbarBinding toolbar;
    /**
     * The root ConstraintLayout from slot 0, kept private because it is reached only through the
     * binding.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnRefreshListener mOnRefresh;
    @Nullable
    private LinearLayoutManager mManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMore;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityCouponListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the one field, index 0, is the toolbar
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Returns five slots: 0 root, 1 refresh layout, 2 RecyclerView, 3 button, 4 toolbar
        // binding, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[3];
        // Each mapped view's tag is reset to null, since the tag was only needed to find the view.
        this.btn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        this.rv.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        this.toolbar = (NewToolbarBinding) bindings[4];
        // Registers the included toolbar as a child binding so it is tied to this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks all values dirty so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6 (0x40), which every mask in executeBindings includes, so all
                // five view updates run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches each id against the one its setter passes to notifyPropertyChanged; an unknown
        // id returns false so callers know the variable is not in this layout, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (54 == variableId) {
            setOnRefresh((OnRefreshListener) variable);
        }
        else if (41 == variableId) {
            setManager((LinearLayoutManager) variable);
        }
        else if (52 == variableId) {
            setOnLoadMore((OnLoadMoreListener) variable);
        }
        else if (6 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRefresh(@Nullable OnRefreshListener OnRefresh) {
        this.mOnRefresh = OnRefresh;
        // Bits are set under the same lock executeBindings uses to read and clear them, so a
        // change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row lead to one pass.
        super.requestRebind();
    }
    @Nullable
    public OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }
    public void setManager(@Nullable LinearLayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public LinearLayoutManager getManager() {
        return mManager;
    }
    public void setOnLoadMore(@Nullable OnLoadMoreListener OnLoadMore) {
        this.mOnLoadMore = OnLoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public OnLoadMoreListener getOnLoadMore() {
        return mOnLoadMore;
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((NewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(NewToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other field id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // marks fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so each view gets one consistent value for the whole pass.
        OnRefreshListener onRefresh = mOnRefresh;
        LinearLayoutManager manager = mManager;
        OnLoadMoreListener onLoadMore = mOnLoadMore;
        RecyclerView.Adapter adapter = mAdapter;
        View.OnClickListener onClick = mOnClick;
        // Each mask pairs one variable bit with the invalidate bit 0x40. For example, after
        // setOnClick alone, dirty is 0x20: 0x60 matches and the button gets its listener, while
        // 0x50 misses and the adapter is left as it was.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btn.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The adapter is applied through a project helper; whether a null adapter is forwarded
            // depends on that helper.
            DataBindingUtils.setRecyclerAdapter(this.rv, adapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.rv.setLayoutManager(manager);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, onLoadMore);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, onRefresh);
        }
        // The toolbar's pending bindings run after this layout's own updates.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCouponListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_coupon_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; any other view, including one with a null
        // tag, is rejected with a RuntimeException before construction.
        if (!"layout/activity_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): onRefresh
        flag 2 (0x4L): manager
        flag 3 (0x8L): onLoadMore
        flag 4 (0x10L): adapter
        flag 5 (0x20L): onClick
        flag 6 (0x40L): null
    flag mapping end*/
}
