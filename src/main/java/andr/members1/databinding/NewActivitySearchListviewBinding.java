/*
 * Maps the views of a searchable list screen and binds one click listener to two of them. The
 * screen has a Tab, a search bar, an XListView and a bottom bar with prices. The listener comes in
 * through setListener, or setVariable with BR.listener, which stores it, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and,
 * if either was set, gives the same listener to btnBack and layoutRight. Every other view is only
 * exposed as a field for the caller to set up.
 */
package andr.members1.databinding;

import andr.members1.BR;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for layout new_activity_search_listview.
 */
public class NewActivitySearchListviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id and stored at slots 3 to 17. Slots 1 and 2 hold btnBack and
        // layoutRight, found by binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.layout_tab, 4);
        sViewsWithIds.put(R.id.iv_point, 5);
        sViewsWithIds.put(R.id.layout_Search, 6);
        sViewsWithIds.put(R.id.edt_Search, 7);
        sViewsWithIds.put(R.id.btn_Delete, 8);
        sViewsWithIds.put(R.id.btn_nfc, 9);
        sViewsWithIds.put(R.id.btn_Search, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.ll_bottom1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.tv_price2, 15);
        sViewsWithIds.put(R.id.re2, 16);
        sViewsWithIds.put(R.id.re3, 17);
    }
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView btnNfc;
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivPoint;
    @NonNull
    public final RelativeLayout layoutRight;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final LinearLayout layoutTab;
    @NonNull
    public final XListView listView;
    @NonNull
    public final LinearLayout llBottom1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout re2;
    @NonNull
    public final RelativeLayout re3;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice2;
    /**
     * Shared by btnBack and layoutRight, and null until a caller sets it.
     */
    @Nullable
    private View.OnClickListener mListener;
    private long mDirtyFlags = -1L;

    public NewActivitySearchListviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 18 slots, 0 to 17, and a cast throws if the layout puts another view type at a
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnBack = (TextView) bindings[1];
        // The two tagged views and the root have their binding tags cleared after mapping, leaving
        // getTag free for other uses.
        this.btnBack.setTag(null);
        this.btnDelete = (ImageView) bindings[8];
        this.btnNfc = (ImageView) bindings[9];
        this.btnSearch = (Button) bindings[10];
        this.edtSearch = (EditText) bindings[7];
        this.ivPoint = (ImageView) bindings[5];
        this.layoutRight = (RelativeLayout) bindings[2];
        this.layoutRight.setTag(null);
        this.layoutSearch = (LinearLayout) bindings[6];
        this.layoutTab = (LinearLayout) bindings[4];
        this.listView = (XListView) bindings[11];
        this.llBottom1 = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.re2 = (RelativeLayout) bindings[16];
        this.re3 = (RelativeLayout) bindings[17];
        this.tab = (Tab) bindings[3];
        this.tv2 = (TextView) bindings[13];
        this.tvPrice = (TextView) bindings[14];
        this.tvPrice2 = (TextView) bindings[15];
        // Links this binding to the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything must be rebound. Overwriting bit 0x1 does no harm, since
            // the full pass sets the listener too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever either the listener bit or the full-pass bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the listener variable is recognised, and other ids return false. A value of the
        // wrong type fails the cast.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        // Null is accepted, and the next pass then clears both click listeners.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told now, but the views only change when the requested pass runs.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a setListener made during the
            // pass from being lost: it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // Flags of 0x1 after setListener, 0x2 after invalidateAll, or 0x3 after both all give a
        // nonzero mask and update both views, while 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(listener);
            this.layoutRight.setOnClickListener(listener);
        }
    }

    @NonNull
    public static NewActivitySearchListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, and the binding is
        // built for it either way.
        return DataBindingUtil.<NewActivitySearchListviewBinding>inflate(inflater, R.layout.new_activity_search_listview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.new_activity_search_listview, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With the wrong root tag it fails at once, quoting the tag it found.
        if (!"layout/new_activity_search_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivitySearchListviewBinding(bindingComponent, view);
    }
}
