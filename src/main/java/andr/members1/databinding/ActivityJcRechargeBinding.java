/*
 * Binds the activity_jc_recharge layout, which holds no bound expressions of its own. It captures
 * the views, an included toolbar and an included search title, and leaves all updating to those
 * two child bindings. mDirtyFlags tracks only a full rebind and changes reported by the search
 * bar. executeBindings clears it and then runs the toolbar binding followed by the search title
 * binding.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityJcRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addTv;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final SmartRefreshLayout layoutSmart;
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlCar;
    @Nullable
    public final SearchTitleBinding searchBar;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvRmb;
    @NonNull
    public final TextView tvYuEr;
    /**
     * Bit 0x1 is set when the search bar reports field 0, and bit 0x2 is the full-rebind bit set
     * by invalidateAll; no bit selects a view update in this class.
     */
    private long mDirtyFlags = -1L;

    static {
        // Fourteen slots; the root at slot 0 includes the toolbar layout at slot 1 and the search
        // title layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] { "toolbar", "search_title" }, new int[] { 1, 2 }, new int[] { R.layout.toolbar, R.layout.search_title });
        // The remaining captured views are found by id, in slots 3 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_yu_er, 5);
        sViewsWithIds.put(R.id.layout_smart, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.rl_car, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.add_tv, 10);
        sViewsWithIds.put(R.id.tv_rmb, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }

    public ActivityJcRechargeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One local field slot; onFieldChange sends id 0 to the search bar handler.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.addTv = (TextView) bindings[10];
        this.btnSubmit = (Button) bindings[13];
        this.imgIcon = (ImageView) bindings[3];
        this.layoutSmart = (SmartRefreshLayout) bindings[6];
        // The toolbar binding is held in a private field, while searchBar is public.
        this.mboundView0 = (ToolbarBinding) bindings[1];
        this.setContainedBinding(this.mboundView0);
        // The root LinearLayout is the only captured view whose tag is reset to null.
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycler = (RecyclerView) bindings[7];
        this.rlCar = (RelativeLayout) bindings[8];
        this.searchBar = (SearchTitleBinding) bindings[2];
        this.setContainedBinding(this.searchBar);
        this.tvMoney = (TextView) bindings[12];
        this.tvName = (TextView) bindings[4];
        this.tvNum = (TextView) bindings[9];
        this.tvRmb = (TextView) bindings[11];
        this.tvYuEr = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, then invalidates both included bindings so they refresh on the next
            // pass as well.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.searchBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if either included binding has
        // its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id and reports it as set while storing nothing; this class has no
        // variable setters.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 goes to the search bar handler; any other id returns false.
                return this.onChangeSearchBar((SearchTitleBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeSearchBar(final SearchTitleBinding searchBar, final int fieldId) {
        // Only fieldId 0 marks bit 0x1 and counts as handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets hasPendingBindings report false afterwards, once both
            // children have no pending work either.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The toolbar executes before the search title on every pass.
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.searchBar);
    }

    @NonNull
    public static ActivityJcRechargeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJcRechargeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil for this layout resource; the overloads without a
        // component pass the default one.
        return (ActivityJcRechargeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_jc_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityJcRechargeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJcRechargeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and binds the root.
        return bind(inflater.inflate(R.layout.activity_jc_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityJcRechargeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJcRechargeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; any other tag, including null,
        // raises a RuntimeException that reports the tag found.
        if (!"layout/activity_jc_recharge_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ActivityJcRechargeBinding(bindingComponent, view);
    }
}
