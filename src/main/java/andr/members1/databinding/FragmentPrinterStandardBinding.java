/*
 * Binds the fragment_printer_standard layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView, to a layout manager and adapter supplied by the caller. setManager and setAdapter,
 * reached directly or through setVariable, store their value, set a dirty bit and request a
 * rebind. executeBindings then snapshots and clears the bits and forwards the changed values to
 * BindingUtils, applying the adapter before the layout manager.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.utils.BindingUtils;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPrinterStandardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    /**
     * Value 1 marks the manager, 2 the adapter and 4 a full invalidation; invalidateAll in the
     * constructor replaces this starting value.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrinterStandardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root SmartRefreshLayout itself and 1 the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recycler = (RecyclerView) bindings[1];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[0];
        this.smartLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is part of both masks in executeBindings, so the next pass pushes both the adapter
            // and the manager, even when they are still null.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 41 goes to setManager and 6 to setAdapter, the same ids those setters report;
        // anything else returns false, and a value of the wrong type fails its cast.
        if (41 == variableId) {
            this.setManager((RecyclerView.LayoutManager) variable);
        } else if (6 == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager manager) {
        this.mManager = manager;
        synchronized (this) {
            // Bit 1 selects only the layout manager call on the next pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 2 selects only the adapter call on the next pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags under the lock means a setter that runs during this pass marks a new
        // bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecyclerView.LayoutManager manager = this.mManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        // 6 = 2 + 4 and 5 = 1 + 4: after setManager alone the flags are 1, so 1 & 6 = 0 skips the
        // adapter call and 1 & 5 = 1 runs only the manager call.
        if ((dirtyFlags & 6L) != 0L) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }

        // On a full invalidation both calls run, the adapter first and the manager second.
        if ((dirtyFlags & 5L) != 0L) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }

    }

    @NonNull
    public static FragmentPrinterStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrinterStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds as long as R.layout.fragment_printer_standard is mapped to this binding
        // class.
        return (FragmentPrinterStandardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_printer_standard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPrinterStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrinterStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_printer_standard, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPrinterStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrinterStandardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws rather than being mapped as this layout.
        if (!"layout/fragment_printer_standard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentPrinterStandardBinding(bindingComponent, view);
        }
    }

    static {
        // Both are null, so mapBindings gets no included-layout table and no id map for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
