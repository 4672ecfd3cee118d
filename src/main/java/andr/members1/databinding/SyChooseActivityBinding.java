/*
 * Binds the views of the sy_choose_activity layout to typed public fields. The static inflate and
 * bind methods are the entry points: inflate produces the layout's view tree, and bind checks the
 * root tag before calling the constructor. The constructor fills a 16-slot array through
 * mapBindings and casts each slot to its field, then calls invalidateAll. The layout declares no
 * variables or observed fields, so the dirty-flag methods only track and clear pending state and
 * change no views. Every read and write of mDirtyFlags synchronizes on the instance.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class SyChooseActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry here because it
     * holds the root LinearLayout, which the constructor reads directly.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.title_group, 3);
        sViewsWithIds.put(R.id.bt_ksxf, 4);
        sViewsWithIds.put(R.id.bt_spxf, 5);
        sViewsWithIds.put(R.id.bt_jfdh, 6);
        sViewsWithIds.put(R.id.choose_hy_frame, 7);
        sViewsWithIds.put(R.id.ll_hy_item, 8);
        sViewsWithIds.put(R.id.img_icon, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.img_delete, 11);
        sViewsWithIds.put(R.id.img_money, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tv_choose, 14);
        sViewsWithIds.put(R.id.vp, 15);
    }
    // views
    @NonNull
    public final RadioButton btJfdh;
    @NonNull
    public final RadioButton btKsxf;
    @NonNull
    public final RadioButton btSpxf;
    @NonNull
    public final FrameLayout chooseHyFrame;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgMoney;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final RadioGroup titleGroup;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ViewPager vp;

    public SyChooseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 16 covers the root at slot 0 plus the ids at slots 1 to 15; a smaller count
        // would push index 15 out of range. A null sIncludes means no included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btJfdh = (RadioButton) bindings[6];
        this.btKsxf = (RadioButton) bindings[4];
        this.btSpxf = (RadioButton) bindings[5];
        this.chooseHyFrame = (FrameLayout) bindings[7];
        this.imgDelete = (ImageView) bindings[11];
        this.imgIcon = (ImageView) bindings[9];
        this.imgMoney = (ImageView) bindings[12];
        this.llHyItem = (LinearLayout) bindings[8];
        this.llTop = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been read, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[1];
        this.titleGroup = (RadioGroup) bindings[3];
        this.tvChoose = (TextView) bindings[14];
        this.tvMoney = (TextView) bindings[13];
        this.tvName = (TextView) bindings[10];
        this.vp = (ViewPager) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 0 alone, the single flag listed below, and then asks for
            // a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; holding the lock keeps this read consistent with
            // the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id and value is ignored and true is still
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; with no expressions to evaluate, the
        // copied value is unused and the run only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static SyChooseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SyChooseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by layout id under the optional parent and returns the binding DataBindingUtil
        // creates for that root.
        return (SyChooseActivityBinding)DataBindingUtil.<SyChooseActivityBinding>inflate(inflater, andr.members1.R.layout.sy_choose_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SyChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SyChooseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is unattached and goes through the tag
        // check in bind.
        return bind(inflater.inflate(andr.members1.R.layout.sy_choose_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SyChooseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SyChooseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one whose tag
        // is null, makes bind throw a RuntimeException naming the tag it found.
        if (!"layout/sy_choose_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SyChooseActivityBinding(bindingComponent, view);
    }
}
