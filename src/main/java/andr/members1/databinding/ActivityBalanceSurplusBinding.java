/*
 * Binds the activity_balance_surplus layout. It finds the root LinearLayout, a Tab, two radio
 * groups with their buttons and a ViewPager once in the constructor and exposes them as final
 * fields. The layout declares no variables, so setVariable refuses every id and executeBindings
 * only clears the pending flag. Instances come from the static inflate and bind methods, which all
 * end in the constructor. The constructor maps the views, tags the root and schedules the first
 * binding pass.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Binding for layout activity_balance_surplus.
 */
public class ActivityBalanceSurplusBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root.
        // For example, R.id.pager maps to 13, so bindings[13] is cast to ViewPager in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb1, 3);
        sViewsWithIds.put(R.id.rb2, 4);
        sViewsWithIds.put(R.id.rb3, 5);
        sViewsWithIds.put(R.id.rb4, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.day1, 8);
        sViewsWithIds.put(R.id.day3, 9);
        sViewsWithIds.put(R.id.day7, 10);
        sViewsWithIds.put(R.id.day30, 11);
        sViewsWithIds.put(R.id.day, 12);
        sViewsWithIds.put(R.id.pager, 13);
    }
    @NonNull
    public final RadioButton day;
    @NonNull
    public final RadioButton day1;
    @NonNull
    public final RadioButton day3;
    @NonNull
    public final RadioButton day30;
    @NonNull
    public final RadioButton day7;
    @NonNull
    public final RadioGroup group;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final Tab tab;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityBalanceSurplusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // 14 slots: the root at 0 plus the 13 id slots above. The size must stay larger than the
        // highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.day = (RadioButton) bindings[12];
        this.day1 = (RadioButton) bindings[8];
        this.day3 = (RadioButton) bindings[9];
        this.day30 = (RadioButton) bindings[11];
        this.day7 = (RadioButton) bindings[10];
        this.group = (RadioGroup) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so the view no longer carries the
        // binding marker.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[13];
        this.rb1 = (RadioButton) bindings[3];
        this.rb2 = (RadioButton) bindings[4];
        this.rb3 = (RadioButton) bindings[5];
        this.rb4 = (RadioButton) bindings[6];
        this.rg = (RadioGroup) bindings[2];
        this.tab = (Tab) bindings[1];
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for "everything is dirty"; the layout has no other flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false because the layout has no variables, which tells the caller the id was not
        // taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock that invalidateAll uses, so a
            // request made after this point sets the flag again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach choice, then builds the
        // binding through bind.
        return DataBindingUtil.<ActivityBalanceSurplusBinding>inflate(inflater, R.layout.activity_balance_surplus, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout parameters from the XML are
        // not applied against any container.
        return bind(inflater.inflate(R.layout.activity_balance_surplus, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceSurplusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceSurplusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from any other layout throws
        // a RuntimeException instead of being miscast.
        if (!"layout/activity_balance_surplus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceSurplusBinding(bindingComponent, view);
    }
}
