/*
 * Maps the views of a member search list and owns a nested binding for an included title layout.
 * The list has filter checkboxes, an empty-state text and a bottom bar for selecting and sending.
 * It binds no variables of its own, and its main job is to keep the included binding in step.
 * invalidateAll and hasPendingBindings also reach into the included binding, and changes reported
 * by it set bit 0x1. Each executeBindings pass hands control to the included binding's pending
 * bindings.
 */
package andr.members1.databinding;

import andr.members1.R;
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout new_activity_search_listview_new.
 */
public class NewActivitySearchListviewNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots in all. The include inside the root (slot 0) is recorded as a nested
        // binding at slot 1, so mapBindings puts a SearchLayoutTitleBinding there rather than a
        // plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"search_layout_title"}, new int[] {1},
                new int[] {R.layout.search_layout_title});
        // The remaining children are found by id and stored at slots 2 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSX, 2);
        sViewsWithIds.put(R.id.cb1, 3);
        sViewsWithIds.put(R.id.cb2, 4);
        sViewsWithIds.put(R.id.cb3, 5);
        sViewsWithIds.put(R.id.cb4, 6);
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.select_all_cb, 10);
        sViewsWithIds.put(R.id.select_vip_total_number_tv, 11);
        sViewsWithIds.put(R.id.btn_send, 12);
        sViewsWithIds.put(R.id.btn_all_vip, 13);
        sViewsWithIds.put(R.id.btn_select_vip, 14);
    }
    @NonNull
    public final Button btnAllVip;
    @NonNull
    public final Button btnSelectVip;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final CheckBox cb3;
    @NonNull
    public final CheckBox cb4;
    @Nullable
    public final SearchLayoutTitleBinding include;
    @NonNull
    public final XListView listView;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CheckBox selectAllCb;
    @NonNull
    public final TextView selectVipTotalNumberTv;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvSX;
    private long mDirtyFlags = -1L;

    public NewActivitySearchListviewNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, reserves one observed local field with id 0, which onFieldChange
        // maps to the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnAllVip = (Button) bindings[13];
        this.btnSelectVip = (Button) bindings[14];
        this.btnSend = (Button) bindings[12];
        this.cb1 = (CheckBox) bindings[3];
        this.cb2 = (CheckBox) bindings[4];
        this.cb3 = (CheckBox) bindings[5];
        this.cb4 = (CheckBox) bindings[6];
        this.include = (SearchLayoutTitleBinding) bindings[1];
        // Registers include as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.include);
        this.listView = (XListView) bindings[7];
        this.llBottom = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectAllCb = (CheckBox) bindings[10];
        this.selectVipTotalNumberTv = (TextView) bindings[11];
        this.tvEmpty = (TextView) bindings[8];
        this.tvSX = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so the first pass after construction
        // refreshes both.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one reserved in the constructor, so any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((SearchLayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(SearchLayoutTitleBinding include, int fieldId) {
        // Only field id 0 from the included binding sets bit 0x1 and returns true, and other field
        // ids are ignored.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but never tested, because the pass always hands control to the
            // included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    @NonNull
    public static NewActivitySearchListviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, and the binding covers
        // the inflated root either way.
        return DataBindingUtil.<NewActivitySearchListviewNewBinding>inflate(inflater, R.layout.new_activity_search_listview_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.new_activity_search_listview_new, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListviewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListviewNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout tag cannot match the slot layout above, so it throws, quoting
        // the tag it has.
        if (!"layout/new_activity_search_listview_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivitySearchListviewNewBinding(bindingComponent, view);
    }
}
