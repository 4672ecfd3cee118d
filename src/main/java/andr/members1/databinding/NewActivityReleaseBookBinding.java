/*
 * Holds the views of the release-book screen and applies one click listener to five of them. A
 * caller gets an instance through the static inflate or bind methods, which hand the root view to
 * the constructor. The constructor fills the public fields from the array built by mapBindings and
 * then calls invalidateAll. setOnClick, or setVariable with BR.onClick, stores the listener, sets
 * bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * reads and clears those bits under the object lock and pushes the current listener onto the
 * views.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members1.widget.Tab;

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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout new_activity_release_book.
 */
public class NewActivityReleaseBookBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are named by id but carry no bound expression are found by id and stored at
        // these slots, 5 to 12. Slots 1 to 4 hold the clickable views, found by their binding
        // tags, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.tv_goods, 6);
        sViewsWithIds.put(R.id.et_price, 7);
        sViewsWithIds.put(R.id.ll_booknum, 8);
        sViewsWithIds.put(R.id.et_book_num, 9);
        sViewsWithIds.put(R.id.ll_maxnum, 10);
        sViewsWithIds.put(R.id.et_max_num, 11);
        sViewsWithIds.put(R.id.et_remark, 12);
    }
    @NonNull
    public final Button btSave;
    @NonNull
    public final EditText etBookNum;
    @NonNull
    public final EditText etMaxNum;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout llBooknum;
    @NonNull
    public final LinearLayout llGoods;
    @NonNull
    public final LinearLayout llMaxnum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvGoods;
    @NonNull
    public final TextView tvStart;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public NewActivityReleaseBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 13 slots, 0 to 12, and each cast below throws if the layout puts a different
        // view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btSave = (Button) bindings[4];
        // Views that mapBindings located by binding tag have that tag cleared here, leaving
        // View.getTag free for the app's own use.
        this.btSave.setTag(null);
        this.etBookNum = (EditText) bindings[9];
        this.etMaxNum = (EditText) bindings[11];
        this.etPrice = (EditText) bindings[7];
        this.etRemark = (EditText) bindings[12];
        this.llBooknum = (LinearLayout) bindings[8];
        this.llGoods = (LinearLayout) bindings[1];
        this.llGoods.setTag(null);
        this.llMaxnum = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[5];
        this.tvEnd = (TextView) bindings[3];
        this.tvEnd.setTag(null);
        this.tvGoods = (TextView) bindings[6];
        this.tvStart = (TextView) bindings[2];
        this.tvStart.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It overwrites rather than ORs because a full pass
            // also applies any pending listener change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a listener change or a full invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the onClick variable is known, and any other id returns false. A value that is not
        // a View.OnClickListener makes the cast throw.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        // A null listener is accepted, and the next pass then clears the click listeners on all
        // five views.
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change now, but the views only change when the
        // requested pass runs.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so an outside change never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setOnClick made during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both the listener bit and the full-pass bit. For example, 0x2 right
        // after construction or 0x1 after setOnClick both enter the block, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llGoods.setOnClickListener(onClick);
            this.tvStart.setOnClickListener(onClick);
            this.tvEnd.setOnClickListener(onClick);
            this.btSave.setOnClickListener(onClick);
            // Tab receives the same listener through its own setter rather than through
            // setOnClickListener.
            this.tab.setBtnLeftListener(onClick);
        }
    }

    @NonNull
    public static NewActivityReleaseBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityReleaseBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root, and
        // attachToRoot decides whether the inflated view is added to root.
        return DataBindingUtil.<NewActivityReleaseBookBinding>inflate(inflater, R.layout.new_activity_release_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityReleaseBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityReleaseBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout params, and then passes the
        // view to bind for the tag check.
        return bind(inflater.inflate(R.layout.new_activity_release_book, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityReleaseBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityReleaseBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, because any other view would not match the slot
        // indices. On a mismatch it fails at once and puts the actual tag in the message.
        if (!"layout/new_activity_release_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityReleaseBookBinding(bindingComponent, view);
    }
}
