/*
 * Binds a tabbed screen layout with a left button, a right-hand area, a title, a tab bar and a
 * view pager. The only variable is a click listener, set through setListener or through
 * setVariable with id 34. Setting it stores it, marks bit 1 and requests a rebind. executeBindings
 * then hands that same listener to both the left button and the right-hand layout. invalidateAll
 * uses bit 2 for a full rebind, and the mask 3 in executeBindings covers both bits.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityNewSy1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without expressions, mapped to slots 3 to 8. The two views that receive the
        // listener sit at slots 1 and 2, and the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
        sViewsWithIds.put(R.id.iv_point, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }

    @NonNull

    public final Button btnLeft;
    @NonNull

    public final TextView btnRight;
    @NonNull

    public final ImageView ivPoint;
    @NonNull

    public final RelativeLayout layoutRight;
    @NonNull

    public final LinearLayout tab;
    @NonNull

    public final TabLayout tabLayout;
    @NonNull

    public final TextView tvTitle;
    @NonNull

    public final ViewPager vp;
    /**
     * Bit 1 means the listener changed and bit 2 means a full rebind. It is touched only under
     * synchronized (this).
     */
    private long mDirtyFlags;
    @Nullable

    private View.OnClickListener mListener;
    @NonNull

    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills 9 slots, and only btnLeft, layoutRight and the root have their layout tags
     * cleared, since they carry binding expressions. invalidateAll then sets the flags to 2,
     * replacing -1, and schedules the first bind.
     */
    public ActivityNewSy1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnLeft = (Button) bindings[1];
        this.btnLeft.setTag(null);
        this.btnRight = (TextView) bindings[5];
        this.ivPoint = (ImageView) bindings[6];
        this.layoutRight = (RelativeLayout) bindings[2];
        this.layoutRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (LinearLayout) bindings[3];
        this.tabLayout = (TabLayout) bindings[7];
        this.tvTitle = (TextView) bindings[4];
        this.vp = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityNewSy1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewSy1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag by throwing a RuntimeException.
        if ("layout/activity_new__sy1_0".equals(view.getTag())) {
            return new ActivityNewSy1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityNewSy1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewSy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_new__sy1, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewSy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewSy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewSy1Binding) DataBindingUtil.inflate(inflater, R.layout.activity_new__sy1, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a listener set during the pass is
        // applied by the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mListener;
        // 3 is listener (1) plus full rebind (2). Both views get the same listener, including
        // null, which removes their click handlers. The handler must therefore tell the two views
        // apart by the view it receives.
        if ((dirtyFlags & 3) != 0) {
            this.btnLeft.setOnClickListener(onClickListener);
            this.layoutRight.setOnClickListener(onClickListener);
        }
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 2 rather than adding it, then requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Notifies with id 34, the same id setVariable accepts, before requesting a rebind. The views
     * are not touched until executeBindings runs.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Only id 34 is accepted; any other id returns false. A value for id 34 that is not a
     * View.OnClickListener throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
