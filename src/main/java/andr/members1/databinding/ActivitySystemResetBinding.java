/*
 * Connects the views of the activity_system_reset layout to typed fields and hands them all one
 * click listener. A static bind or inflate call checks the root view's tag, and the constructor
 * then fills a 25-slot view array and casts each slot into its field. setListener and
 * invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object lock, then sets the stored listener on the thirteen clickable
 * views.
 */
package andr.members1.databinding;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivitySystemResetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // sViewsWithIds gives view ids their slots in the bindings array. Slots 0 to 14 come from
        // layout tags read by mapBindings, so these numbers must stay distinct from those and
        // below the array size of 25 passed in the constructor.
        sViewsWithIds.put(R.id.tab, 15);
        sViewsWithIds.put(R.id.clear_data_tv, 16);
        sViewsWithIds.put(R.id.clear_vip_tv, 17);
        sViewsWithIds.put(R.id.clear_product_tv, 18);
        sViewsWithIds.put(R.id.clear_expend_tv, 19);
        sViewsWithIds.put(R.id.clear_other_tv, 20);
        sViewsWithIds.put(R.id.clear_ensure_tv, 21);
        sViewsWithIds.put(R.id.layout_ensure, 22);
        sViewsWithIds.put(R.id.tip_tv, 23);
        sViewsWithIds.put(R.id.ed_check, 24);
    }
    // views
    @NonNull
    public final TextView clearDataTv;
    @NonNull
    public final TextView clearEnsureTv;
    @NonNull
    public final TextView clearExpendTv;
    @NonNull
    public final TextView clearOtherTv;
    @NonNull
    public final TextView clearProductTv;
    @NonNull
    public final TextView clearVipTv;
    @NonNull
    public final EditText edCheck;
    @NonNull
    public final TextView ensureClearTv;
    @NonNull
    public final ImageView ivClearData;
    @NonNull
    public final ImageView ivClearEnsure;
    @NonNull
    public final ImageView ivClearExpend;
    @NonNull
    public final ImageView ivClearOther;
    @NonNull
    public final ImageView ivClearProduct;
    @NonNull
    public final ImageView ivClearVip;
    @NonNull
    public final ImageView ivTipsData;
    @NonNull
    public final ImageView ivTipsExpend;
    @NonNull
    public final ImageView ivTipsOther;
    @NonNull
    public final ImageView ivTipsProduct;
    @NonNull
    public final ImageView ivTipsVip;
    @NonNull
    public final LinearLayout layoutEnsure;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView tvBtnCheck;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange
     * always returns false. Each cast must match the view class in the layout, or construction
     * fails with a ClassCastException.
     */
    public ActivitySystemResetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.clearDataTv = (TextView) bindings[16];
        this.clearEnsureTv = (TextView) bindings[21];
        this.clearExpendTv = (TextView) bindings[19];
        this.clearOtherTv = (TextView) bindings[20];
        this.clearProductTv = (TextView) bindings[18];
        this.clearVipTv = (TextView) bindings[17];
        this.edCheck = (EditText) bindings[24];
        this.ensureClearTv = (TextView) bindings[14];
        // Clearing the tag that mapBindings used to find this view leaves the view's tag free for
        // other code.
        this.ensureClearTv.setTag(null);
        this.ivClearData = (ImageView) bindings[3];
        this.ivClearData.setTag(null);
        this.ivClearEnsure = (ImageView) bindings[12];
        this.ivClearEnsure.setTag(null);
        this.ivClearExpend = (ImageView) bindings[9];
        this.ivClearExpend.setTag(null);
        this.ivClearOther = (ImageView) bindings[11];
        this.ivClearOther.setTag(null);
        this.ivClearProduct = (ImageView) bindings[7];
        this.ivClearProduct.setTag(null);
        this.ivClearVip = (ImageView) bindings[5];
        this.ivClearVip.setTag(null);
        this.ivTipsData = (ImageView) bindings[2];
        this.ivTipsData.setTag(null);
        this.ivTipsExpend = (ImageView) bindings[8];
        this.ivTipsExpend.setTag(null);
        this.ivTipsOther = (ImageView) bindings[10];
        this.ivTipsOther.setTag(null);
        this.ivTipsProduct = (ImageView) bindings[6];
        this.ivTipsProduct.setTag(null);
        this.ivTipsVip = (ImageView) bindings[4];
        this.ivTipsVip.setTag(null);
        this.layoutEnsure = (LinearLayout) bindings[22];
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.tab = (Tab) bindings[15];
        this.tipTv = (TextView) bindings[23];
        this.tvBtnCheck = (TextView) bindings[13];
        this.tvBtnCheck.setTag(null);
        // setRootTag links this binding to the root view so DataBindingUtil can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before this constructor body, so mDirtyFlags starts as
                // all ones and is then replaced here by bit 0x2 alone. Bit 0x2 still falls inside
                // executeBindings' mask 0x3, so the first pass sets the current listener, which is
                // null until setListener is called.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from any setter or invalidateAll call until executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 34 is the listener variable. Any other id returns false so callers can tell the
        // variable is not part of this layout. A value that is not an OnClickListener throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 34 :
                setListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is only stored and flagged with bit 0x1 here. It reaches the views on the next
     * executeBindings pass. Passing null removes the listeners from every bound view on that pass.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 combines the listener bit 0x1 with the invalidateAll bit 0x2. Either one re-applies
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // All thirteen views share one listener, so it must tell clicks apart by the view
                // it receives, for example by its id.
                this.ensureClearTv.setOnClickListener(listener);
                this.ivClearData.setOnClickListener(listener);
                this.ivClearEnsure.setOnClickListener(listener);
                this.ivClearExpend.setOnClickListener(listener);
                this.ivClearOther.setOnClickListener(listener);
                this.ivClearProduct.setOnClickListener(listener);
                this.ivClearVip.setOnClickListener(listener);
                this.ivTipsData.setOnClickListener(listener);
                this.ivTipsExpend.setOnClickListener(listener);
                this.ivTipsOther.setOnClickListener(listener);
                this.ivTipsProduct.setOnClickListener(listener);
                this.ivTipsVip.setOnClickListener(listener);
                this.tvBtnCheck.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent. This overload and the ones below it all end in
        // the four-argument inflate or in bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySystemResetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_system_reset, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and without attaching, and the result still passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_system_reset, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySystemResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemResetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag. Any other view makes bind throw, with the tag
        // it found in the message.
        if (!"layout/activity_system_reset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemResetBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
