/*
 * Binds the service VIP list screen: a button, a segment tab bar, a ViewPager and an included
 * toolbar that has its own NewToolbarBinding. The only variable is an onClick listener, which
 * executeBindings passes to the button. The toolbar binding is a contained child: invalidateAll,
 * hasPendingBindings and executeBindings each forward to it. When the child reports a change,
 * onFieldChange sets bit 0x1. Bit 0x2 marks onClick and 0x4 forces a full rebind, and every read
 * or write of mDirtyFlags is synchronized on this.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SegmentTabLayout;

public class ActivityServiceVipListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 6 matches the bindings array size. The root (slot 0) includes new_toolbar, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"new_toolbar"}, new int[]{2}, new int[]{R.layout.new_toolbar});
        // These three views have no binding tags and are found by id into slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tablayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    @NonNull
    public final Button btn;
    @NonNull
    public final RelativeLayout llTablayout;
    @Nullable
    public final NewToolbarBinding toolbarLayout;
    @NonNull
    public final SegmentTabLayout tabLayout;
    @NonNull
    public final ViewPager vp;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;


    public ActivityServiceVipListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed field, local field 0, which is the included toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[1];
        this.btn.setTag(null);
        // Views found by id, such as this one, tabLayout and vp, get no setTag(null).
        this.llTablayout = (RelativeLayout) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (SegmentTabLayout) bindings[4];
        this.toolbarLayout = (NewToolbarBinding) bindings[2];
        // Registers the toolbar as a child binding so that it shares this binding's lifecycle and
        // its changes reach onFieldChange.
        setContainedBinding(this.toolbarLayout);
        this.vp = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x6 test in executeBindings, so the button is rebound on the next
            // pass.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are refreshed by the executeBindingsOn call
        // in the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is accepted; a value that is not a View.OnClickListener throws
        // ClassCastException, and any other id returns false.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x2 is the onClick bit; the field is stored first, so the rebind reads the new
            // value.
            mDirtyFlags |= 0x2L;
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
        // Local field 0 is the toolbar binding; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((NewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(NewToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 on the child sets bit 0x1; other field ids return false. Bit 0x1 is
        // outside the 0x6 mask, so it does not rebind the button.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter call that arrives during the
        // update is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // For example, after setOnClick the flags are 0x2 and 0x2 & 0x6 is nonzero, so the button
        // gets the listener; a pass with only 0x1 set skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btn.setOnClickListener(onClick);
        }
        // Runs on every pass, whatever the flags, so the toolbar applies its own pending changes
        // after the button.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * The -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public static ActivityServiceVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityServiceVipListBinding>inflate(inflater, R.layout.activity_service_vip_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityServiceVipListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_service_vip_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityServiceVipListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityServiceVipListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout, null included, is rejected with a
        // RuntimeException.
        if (!"layout/activity_service_vip_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceVipListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
