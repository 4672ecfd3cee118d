/*
 * Binds the purchase-printer screen, which nests two included layouts (a toolbar and a printer
 * header) and has one click-listener variable wired to its button. The constructor maps nine
 * slots, registers both included bindings as contained children and starts a full invalidate that
 * also invalidates both children. A change reported by either child sets that child's own dirty
 * bit, and the listener setter sets another bit. executeBindings rebinds the button only for the
 * listener bit or the full-invalidate bit, and always lets both children run their own pending
 * bindings afterwards.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityPurchPrinterBinding extends ViewDataBinding {
    /**
     * new_toolbar is included inside the view at slot 0 and its binding goes to slot 3.
     * item_head_printer is included inside the view at slot 1 and its binding goes to slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Slots 5 to 8 are views that carry an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, 
            new String[] {"new_toolbar"},
            new int[] {3},
            new int[] {andr.members1.R.layout.new_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"item_head_printer"},
            new int[] {4},
            new int[] {R.layout.item_head_printer});
        sViewsWithIds.put(R.id.smart_layout, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btn;
    /**
     * Binding of the included printer header. Its change notices arrive in onFieldChange as local
     * field 0, and the toolbar's arrive as local field 1.
     */
    @Nullable
    public final ItemHeadPrinterBinding clContainer;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final NewToolbarBinding toolbar;
    @NonNull
    public final ViewPager vp;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bits: 0x1 means the header child changed, 0x2 the toolbar child changed, 0x4 the listener
     * changed, and 0x8 a full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPurchPrinterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The super argument 2 is the number of tracked local fields, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[6];
        this.btn = (Button) bindings[2];
        this.btn.setTag(null);
        this.clContainer = (ItemHeadPrinterBinding) bindings[4];
        // Registers the header as a contained child of this binding, and the same is done for the
        // toolbar below.
        this.setContainedBinding(this.clContainer);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[5];
        this.tabLayout = (TabLayout) bindings[7];
        this.toolbar = (NewToolbarBinding) bindings[3];
        this.setContainedBinding(this.toolbar);
        this.vp = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x8 alone and invalidates both children too, so the next pass rebinds the
     * whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        clContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each child, and returns true as soon as any has
     * work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (clContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 50 goes to setOnClick, where a value that is not an OnClickListener throws
     * ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 after storing the listener. Passing null clears the button's listener on the
     * next pass.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Routes local field 0 to the header handler and local field 1 to the toolbar handler; any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClContainer((ItemHeadPrinterBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((NewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports true; any other field id is ignored and the binding
     * is not marked dirty.
     */
    private boolean onChangeClContainer(ItemHeadPrinterBinding ClContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the header handler, but sets bit 0x2.
     */
    private boolean onChangeToolbar(NewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask 0xc covers bits 0x4 and 0x8. After setOnClick the flags are 0x4, and 0x4 & 0xc = 0x4,
     * so the button is rebound. A header change alone leaves 0x1, and 0x1 & 0xc = 0, so the button
     * keeps its listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0xcL) != 0) {
            this.btn.setOnClickListener(onClick);
        }
        // Both children run on every pass whatever bits were set, after the button, and each one
        // decides from its own flags what to rebind.
        executeBindingsOn(toolbar);
        executeBindingsOn(clContainer);
    }
    @NonNull
    public static ActivityPurchPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPurchPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPurchPrinterBinding)DataBindingUtil.<ActivityPurchPrinterBinding>inflate(inflater, andr.members1.R.layout.activity_purch_printer
, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPurchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPurchPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(andr.members1.R.layout.activity_purch_printer
, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPurchPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPurchPrinterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the actual tag when the view is not the root of
        // activity_purch_printer.
        if (!"layout/activity_purch_printer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchPrinterBinding(bindingComponent, view);
    }
}
