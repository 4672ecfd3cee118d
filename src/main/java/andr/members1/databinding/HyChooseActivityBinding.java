/*
 * Binds the hy_choose_activity layout and lets callers attach a MyFragmentAdapter to its
 * ViewPager. The constructor exposes the tab strip, two radio groups with their buttons, a confirm
 * text view and the pager as fields; only the pager is driven by a binding. setAdapter stores the
 * adapter, sets dirty bit 1 and schedules a rebind. executeBindings then passes the stored adapter
 * to the pager.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.fragment.MyFragmentAdapter;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class HyChooseActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RadioButton btSr;
    @NonNull
    public final RadioButton btSrBottom;
    @NonNull
    public final RadioButton btZc;
    @NonNull
    public final RadioButton btZcBottom;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final RadioGroup titleGroup;
    @NonNull
    public final RadioGroup titleGroupBottom;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final ViewPager vp;
    /**
     * Bit 1 means the adapter changed and bit 2 means full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private MyFragmentAdapter mAdapter;

    static {
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.title_group, 4);
        sViewsWithIds.put(R.id.bt_sr, 5);
        sViewsWithIds.put(R.id.bt_zc, 6);
        sViewsWithIds.put(R.id.title_group_bottom, 7);
        sViewsWithIds.put(R.id.bt_sr_bottom, 8);
        sViewsWithIds.put(R.id.bt_zc_bottom, 9);
        sViewsWithIds.put(R.id.tv_sure, 10);
    }

    public HyChooseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills an 11-slot array; each cast below depends on the slot numbers set in
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btSr = (RadioButton) bindings[5];
        this.btSrBottom = (RadioButton) bindings[8];
        this.btZc = (RadioButton) bindings[6];
        this.btZcBottom = (RadioButton) bindings[9];
        this.llTop = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[2];
        this.titleGroup = (RadioGroup) bindings[4];
        this.titleGroupBottom = (RadioGroup) bindings[7];
        this.tvSure = (TextView) bindings[10];
        this.vp = (ViewPager) bindings[1];
        // Only the bound pager and the root carry binding tags to clear.
        this.vp.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HyChooseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyChooseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyChooseActivityBinding) DataBindingUtil.inflate(inflater, R.layout.hy_choose_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyChooseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_choose_activity, null, false), bindingComponent);
    }

    @NonNull
    public static HyChooseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyChooseActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag throws instead of being bound.
        if (!"layout/hy_choose_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HyChooseActivityBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask of 3, so the first pass after construction sets the
            // pager adapter, to null if none was set yet.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts; any other id returns false.
        if (6 == variableId) {
            this.setAdapter((MyFragmentAdapter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapter(@Nullable MyFragmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers hear that property 6 changed, and the pager is updated later in
        // executeBindings, not here.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public MyFragmentAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared together under the lock, so bits set by a concurrent
        // setter are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyFragmentAdapter adapter = this.mAdapter;
        // Example: after setAdapter the flags are 1, and 1 & 3 = 1, so vp.setAdapter runs with the
        // stored adapter. With flags 0 nothing happens.
        if ((3L & dirtyFlags) != 0L) {
            this.vp.setAdapter(adapter);
        }

    }
}
