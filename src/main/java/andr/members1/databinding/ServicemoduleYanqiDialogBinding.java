/*
 * Binds the servicemodule_yanqi_dialog layout, a LinearLayout holding a RecyclerView and four
 * TextViews, to three variables: a click listener, a layout manager and an adapter. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then applies
 * only the parts whose own bit, or the invalidate-all bit, is set. The adapter and the layout
 * manager reach the RecyclerView through BindingUtils, and the one listener is shared by the
 * cancel, date and ensure views. The title view has no binding and is found by id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServicemoduleYanqiDialogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds only the title view, at slot 5. Slots 0 to 4 are found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * Bits are 1 for the listener, 2 for the layout manager, 4 for the adapter and 8 for
     * invalidate all. The value is -1 until invalidateAll sets it to 8, and it is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final TextView tvTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public ServicemoduleYanqiDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        this.recycler.setTag(null);
        this.tvCancel = (TextView) bindings[3];
        this.tvCancel.setTag(null);
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvEnsure = (TextView) bindings[4];
        this.tvEnsure.setTag(null);
        // There is no setTag(null) here because the title was located by id rather than by a
        // binding tag.
        this.tvTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8. Every mask in executeBindings includes 8, so all three parts are
            // applied on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 34, 41 and 6 select the listener, the layout manager and the adapter. A value of the
        // wrong type fails the cast with a ClassCastException, and an unknown id returns false.
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (41 == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        } else if (6 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The same listener instance is installed on all three clickable views. If they need different
     * actions, it has to tell them apart by the View it receives.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    /**
     * The manager is only stored and flagged here. It reaches the RecyclerView during the next
     * binding pass.
     */
    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    /**
     * Like the other setters, this one notifies observers of its property id (6) before requesting
     * a rebind.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter that runs during this pass sets
        // its bit again and so triggers another pass.
        View.OnClickListener clickListener = this.mListener;
        RecyclerView.LayoutManager manager = this.mManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        // 12 is the adapter bit (4) plus the invalidate-all bit (8). For example, after setManager
        // alone the flags are 2, so 12&2 and 9&2 are both 0 and only the layout manager call below
        // runs.
        if ((12 & dirtyFlags) != 0) {
            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // 10 is the layout manager bit (2) plus the invalidate-all bit (8).
        if ((10 & dirtyFlags) != 0) {
            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // 9 is the listener bit (1) plus the invalidate-all bit (8). A null listener is passed on
        // as it is and replaces any earlier one.
        if ((9 & dirtyFlags) != 0) {
            this.tvCancel.setOnClickListener(clickListener);
            this.tvDate.setOnClickListener(clickListener);
            this.tvEnsure.setOnClickListener(clickListener);
        }
    }

    @NonNull
    public static ServicemoduleYanqiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYanqiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ServicemoduleYanqiDialogBinding) DataBindingUtil.inflate(inflater, R.layout.servicemodule_yanqi_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicemoduleYanqiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleYanqiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.servicemodule_yanqi_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ServicemoduleYanqiDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged with this layout's name. Any other tag, including null, throws a
     * RuntimeException.
     */
    @NonNull
    public static ServicemoduleYanqiDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/servicemodule_yanqi_dialog_0".equals(view.getTag())) {
            return new ServicemoduleYanqiDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
