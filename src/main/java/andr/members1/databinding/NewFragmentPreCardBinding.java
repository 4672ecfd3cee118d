/*
 * Binds the pre-card list screen. Its only variable is a BaseAdapter, which executeBindings
 * installs on the XListView; the tab, buttons and text views are only exposed as fields for the
 * caller to wire up. Bit 0x1 marks an adapter change and 0x2 a full refresh, and either one
 * matches the 0x3 mask, so both reapply the adapter. Inflate and bind end in the constructor,
 * which maps ten view slots and schedules the first pass.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.views.XListView;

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
import android.widget.TextView;

public class NewFragmentPreCardBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2–9 are found by id. Slots 0 and 1 (the root and the list) are absent here, and
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.ll_tab, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvAll, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.btnDetail, 8);
        sViewsWithIds.put(R.id.btnIssue, 9);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnDetail;
    @NonNull
    public final Button btnIssue;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final XListView lv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEmpty;

    public NewFragmentPreCardBinding(android.databinding.DataBindingComponent root, View view) {
        super(root, view, 0);
        // Ten slots, 0–9. Each cast assumes the layout's view type at that slot.
        Object[] bindings = mapBindings(root, view, 10, sIncludes, sViewsWithIds);
        this.btnDetail = (Button) bindings[8];
        this.btnIssue = (Button) bindings[9];
        this.llBottom = (LinearLayout) bindings[7];
        this.llTab = (LinearLayout) bindings[3];
        this.lv = (XListView) bindings[1];
        this.lv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[2];
        this.tvAll = (TextView) bindings[5];
        this.tvDate = (TextView) bindings[4];
        this.tvEmpty = (TextView) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 & 0x3 is non-zero, so the first pass calls setAdapter on the list even before
            // any adapter is given; in that case it passes null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 6, through an unchecked cast to BaseAdapter. Any other id returns false
        // and stores nothing.
        if (6 == variableId) {
            setAdapter((android.widget.BaseAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable android.widget.BaseAdapter Adapter) {
        this.Adapter = Adapter;
        synchronized (this) {
            // Bit 0x1 alone still hits the 0x3 mask, so the next pass reapplies the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public android.widget.BaseAdapter getAdapter() {
        return Adapter;
    }

    @Nullable
    private android.widget.BaseAdapter Adapter;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setAdapter call made during the pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.BaseAdapter adapter = getAdapter();

        if ((dirtyFlags & 0x3L) != 0) {
            // Nothing compares the old and new adapter. Setting the same one again still calls
            // setAdapter on the list.
            this.lv.setAdapter(adapter);
        }
    }

    @NonNull
    public static NewFragmentPreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NewFragmentPreCardBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.new_fragment_pre_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentPreCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_fragment_pre_card, null, false), bindingComponent);
    }

    @NonNull
    public static NewFragmentPreCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Also rejects a null tag, because equals is called on the constant.
        if (!"layout/new_fragment_pre_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentPreCardBinding(bindingComponent, view);
    }
}
