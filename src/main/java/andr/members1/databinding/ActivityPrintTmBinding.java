/*
 * Binds a print screen holding a RecyclerView and three sizing EditTexts to three variables. The
 * first is a click listener for llSpecifications, switchTv and tvEnsure; the other two are the
 * adapter and layout manager passed to the recycler through DataBindingUtils. Each setter sets one
 * bit in mDirtyFlags and requests a rebind, and executeBindings takes and clears the bits and
 * applies only the groups whose mask matches. The constructor marks everything dirty, so the first
 * pass applies all three values even while they are still null.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.utils.DataBindingUtils;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityPrintTmBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views found by id, slots 7 to 11, none of which any expression touches.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edtFenShu;
    @NonNull
    public final EditText edtSignH;
    @NonNull
    public final EditText edtSignW;
    @NonNull
    public final LinearLayout llSpecifications;
    @NonNull
    public final LinearLayout llWH;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * Pending bits: 1 listener, 2 layout manager, 4 adapter, 8 all; any nonzero value makes
     * hasPendingBindings report true.
     */
    private long mDirtyFlags;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView switchTv;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final TextView tvSpecifications;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.tv_specifications, 8);
        sViewsWithIds.put(R.id.edt_sign_w, 9);
        sViewsWithIds.put(R.id.edt_sign_h, 10);
        sViewsWithIds.put(R.id.edt_fen_shu, 11);
    }

    public ActivityPrintTmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 12 slots are requested, indices 0 through 11 assigned below.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edtFenShu = (EditText) bindings[11];
        this.edtSignH = (EditText) bindings[10];
        this.edtSignW = (EditText) bindings[9];
        this.llSpecifications = (LinearLayout) bindings[2];
        this.llSpecifications.setTag(null);
        this.llWH = (LinearLayout) bindings[3];
        this.llWH.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        // recycler has its tag cleared because the adapter and layout-manager expressions target
        // it, unlike views reached only by id such as tvSpecifications or the three EditTexts.
        this.recycler.setTag(null);
        this.switchTv = (ImageView) bindings[4];
        this.switchTv.setTag(null);
        this.tab = (Tab) bindings[7];
        this.tvEnsure = (TextView) bindings[6];
        this.tvEnsure.setTag(null);
        this.tvSpecifications = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 8 matches masks 9, 10 and 12 alike, so this forces listener, adapter and layout manager
     * all to be reapplied.
     */
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * 34, 33 and 6 select listener, layout manager and adapter; any other id is refused by
     * returning false without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (33 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (6 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Stores the value, marks bit 1 under the lock, notifies observers and schedules a rebind; the
     * other two setters follow the same order with their own bits.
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
     * Marks only bit 2, so the next pass reassigns the layout manager without touching the adapter
     * or the listeners.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    /**
     * Marks only bit 4; the adapter is reapplied on the next pass even if the same instance is set
     * again.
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

    /**
     * With no observable fields registered, there is never a field change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setAdapter then setListener before a pass gives dirtyFlags 5; 9 & 5 and 12 & 5 are
     * nonzero while 10 & 5 is 0, so listeners and adapter are reapplied but the layout manager is
     * not.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mListener;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        // All three clickable views share one listener, so it must tell them apart by the view it
        // receives; null is assigned as is.
        if ((9 & dirtyFlags) != 0) {
            this.llSpecifications.setOnClickListener(listener);
            this.switchTv.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
        // In a full pass the adapter is passed before the layout manager; both go through
        // DataBindingUtils rather than to the RecyclerView directly.
        if ((dirtyFlags & 12) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((10 & dirtyFlags) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
    }

    @NonNull
    public static ActivityPrintTmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintTmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPrintTmBinding) DataBindingUtil.inflate(inflater, R.layout.activity_print_tm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintTmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintTmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_print_tm, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrintTmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintTmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_print_tm_0".equals(view.getTag())) {
            return new ActivityPrintTmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
