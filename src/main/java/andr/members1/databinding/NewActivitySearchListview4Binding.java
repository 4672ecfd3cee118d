/*
 * Binds the new_activity_search_listview4 layout to typed view fields and holds one included
 * search bar binding. The class has no variables, so a rebind only forwards to the included
 * binding. The static block assigns 15 array slots: the root at 0, the include's container at 1,
 * the include's binding at 2 and the id-mapped views from 3 to 14. The constructor fills the
 * fields from mapBindings, then invalidateAll marks everything dirty so that the first pass runs
 * the included binding.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.views.XListView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NewActivitySearchListview4Binding extends ViewDataBinding {
    /**
     * The search bar layout is included inside the view at slot 1, and its binding takes slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addTv;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btn;
    @NonNull
    public final Button btnGd;
    @Nullable
    public final LayoutSearchbarBinding include;
    @NonNull
    public final View line;
    @NonNull
    public final XListView listView;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final XListView lvLeft;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 1 marks a change in the included binding and bit 2 a full invalidation;
     * hasPendingBindings tests them only for being non-zero, and executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rlCar;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvRmb;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_searchbar"}, new int[]{2}, new int[]{R.layout.layout_searchbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.lv_left, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.rl_car, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.add_tv, 10);
        sViewsWithIds.put(R.id.tv_rmb, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.btn_gd, 13);
        sViewsWithIds.put(R.id.btn, 14);
    }

    public NewActivitySearchListview4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the included search bar, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.addTv = (TextView) bindings[10];
        this.bottomLayout = (LinearLayout) bindings[7];
        this.btn = (Button) bindings[14];
        this.btnGd = (Button) bindings[13];
        this.include = (LayoutSearchbarBinding) bindings[2];
        // Makes the search bar binding a child, so its own changes come back through
        // onFieldChange.
        setContainedBinding(this.include);
        this.line = (View) bindings[4];
        this.listView = (XListView) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.llRoot.setTag(null);
        this.lvLeft = (XListView) bindings[5];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCar = (RelativeLayout) bindings[8];
        this.tab = (Tab) bindings[3];
        this.tvMoney = (TextView) bindings[12];
        this.tvNum = (TextView) bindings[9];
        this.tvRmb = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the child as well, since it holds all of the bound state this class drives.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the search bar keeps this binding pending too.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((LayoutSearchbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(LayoutSearchbarBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole included object, sets bit 1; other field ids
        // return false and do not schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, so hasPendingBindings turns false once a pass has run.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Running the included binding is all the view work this pass does.
        executeBindingsOn(this.include);
    }

    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return (NewActivitySearchListview4Binding) DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview4, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then verifies the root tag in bind.
        return bind(inflater.inflate(R.layout.new_activity_search_listview4, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact layout tag, including an untagged one, throws a
        // RuntimeException that names the tag found.
        if ("layout/new_activity_search_listview4_0".equals(view.getTag())) {
            return new NewActivitySearchListview4Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
