/*
 * Binds the new_activity_search_listview3 layout to typed view fields and applies one click
 * listener to three of its views. The static block assigns 21 array slots: two included layouts
 * and the views mapped by id. The constructor fills those slots through mapBindings and casts them
 * into the public fields. setListener only stores the listener and sets a dirty bit.
 * executeBindings then reads and clears the bits under the lock, applies the listener and runs
 * both included bindings, so a new listener reaches the views only after a rebind pass.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NewActivitySearchListview3Binding extends ViewDataBinding {
    /**
     * Describes the two layouts included inside the view at slot 1, whose bindings land in slots 6
     * and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place those views by
     * id instead of by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final CheckBox cb3;
    @Nullable
    public final SearchLayoutTitleBinding include;
    @NonNull
    public final LinearLayout layoutSelectAll;
    @NonNull
    public final LinearLayout layoutSx;
    @NonNull
    public final View line;
    @NonNull
    public final XListView listView;
    @NonNull
    public final LinearLayout llBottom1;
    @NonNull
    public final XListView lvLeft;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutSearchbarBinding mboundView11;
    /**
     * Bit 1 marks a change in the included title binding, bit 2 a new listener and bit 4 a full
     * invalidation; executeBindings consumes and zeroes them together.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    public final LinearLayout rg;
    @NonNull
    public final RelativeLayout rlFilter;
    @Nullable
    public final View rlSort;
    @NonNull
    public final CheckBox selectAllCb;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvPrint;
    @NonNull
    public final TextView tvSX;

    /**
     * Touches no view: it marks bit 2 and requests a rebind, and executeBindings applies the
     * listener later. The id 34 that setVariable accepts is also passed to notifyPropertyChanged,
     * so observers of this binding hear of the change.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    static {
        // The total of 21 must match the count given to mapBindings in the constructor; the ids
        // below take slot 5 and slots 8 through 20.
        IncludedLayouts includedLayouts = new IncludedLayouts(21);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_searchbar", "search_layout_title"}, new int[]{6, 7}, new int[]{R.layout.layout_searchbar, R.layout.search_layout_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_sort, 5);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.layout_sx, 10);
        sViewsWithIds.put(R.id.rg, 11);
        sViewsWithIds.put(R.id.cb1, 12);
        sViewsWithIds.put(R.id.cb2, 13);
        sViewsWithIds.put(R.id.cb3, 14);
        sViewsWithIds.put(R.id.rl_filter, 15);
        sViewsWithIds.put(R.id.ll_bottom1, 16);
        sViewsWithIds.put(R.id.tv2, 17);
        sViewsWithIds.put(R.id.select_all_cb, 18);
        sViewsWithIds.put(R.id.lv_left, 19);
        sViewsWithIds.put(R.id.listView, 20);
    }

    public NewActivitySearchListview3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: the included title binding, handled as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.cb1 = (CheckBox) bindings[12];
        this.cb2 = (CheckBox) bindings[13];
        this.cb3 = (CheckBox) bindings[14];
        this.include = (SearchLayoutTitleBinding) bindings[7];
        // Registers the included binding as a child, so its changes come back to this binding
        // through onFieldChange.
        setContainedBinding(this.include);
        this.layoutSelectAll = (LinearLayout) bindings[3];
        // Clears the binding tag that mapBindings used to locate this view.
        this.layoutSelectAll.setTag(null);
        this.layoutSx = (LinearLayout) bindings[10];
        this.line = (View) bindings[9];
        this.listView = (XListView) bindings[20];
        this.llBottom1 = (LinearLayout) bindings[16];
        this.lvLeft = (XListView) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutSearchbarBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.rg = (LinearLayout) bindings[11];
        this.rlFilter = (RelativeLayout) bindings[15];
        this.rlSort = (View) bindings[5];
        this.selectAllCb = (CheckBox) bindings[18];
        this.tab = (Tab) bindings[8];
        this.tv2 = (TextView) bindings[17];
        this.tvPrint = (TextView) bindings[4];
        this.tvPrint.setTag(null);
        this.tvSX = (TextView) bindings[2];
        this.tvSX.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first executeBindings pass applies the listener, which is null until
        // setListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 4 passes the mask of 6 in
            // executeBindings, so the listener is reapplied on the next pass.
            this.mDirtyFlags = 4;
        }
        // Invalidates the included bindings too, so their bound state is rebuilt along with this
        // one.
        this.mboundView11.invalidateAll();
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
        // Pending work in either included binding counts, because executeBindings runs theirs as
        // part of this one.
        if (this.mboundView11.hasPendingBindings() || this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Handles only id 34; any other id returns false, so the caller learns the variable does
        // not belong to this layout.
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((SearchLayoutTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(SearchLayoutTitleBinding Include, int fieldId) {
        // Only fieldId 0, a change of the whole included object, marks this binding dirty; other
        // field ids return false and schedule no rebind.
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
        long dirtyFlags;
        // The snapshot and the reset happen under one lock, so a concurrent setListener either
        // lands before the snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener Listener = this.mListener;
        // Mask 6 covers bits 2 and 4, so a new listener or a full invalidation reapplies it. For
        // example, flags of 1 (only the title changed) give 1 & 6 = 0, and the listeners are left
        // as they are.
        if ((dirtyFlags & 6) != 0) {
            this.layoutSelectAll.setOnClickListener(Listener);
            this.tvPrint.setOnClickListener(Listener);
            this.tvSX.setOnClickListener(Listener);
        }
        // Runs the included bindings on every pass, whatever the flags show.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.include);
    }

    @NonNull
    public static NewActivitySearchListview3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from its root, attaching to
        // root only when attachToRoot is true.
        return (NewActivitySearchListview3Binding) DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.new_activity_search_listview3, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; a view from any other layout, or one
        // with no tag, throws.
        if ("layout/new_activity_search_listview3_0".equals(view.getTag())) {
            return new NewActivitySearchListview3Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
