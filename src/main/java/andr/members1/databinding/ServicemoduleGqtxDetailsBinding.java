/*
 * Binds a detail-screen layout that embeds a toolbar layout. Its only expression puts the stored
 * click listener on tvYq. The included toolbar has its own ToolbarBinding, held in mboundView0.
 * invalidateAll and hasPendingBindings pass through to that child, and executeBindings runs the
 * child's bindings after setting the listener. All other views are exposed as plain fields for the
 * screen code to fill in. setListener and invalidateAll share mDirtyFlags with executeBindings,
 * guarded by the object lock.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServicemoduleGqtxDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots. One include, named toolbar and using R.layout.toolbar, sits inside
        // view 0 and fills slot 6, so mapBindings places a ToolbarBinding object there instead of
        // a plain view.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        // Slots 7 to 17 are views found by id; slots 0 to 5 (root, mboundView1, llYxqz,
        // llConsumeTimes, llSycs and tvYq) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.ll_good, 10);
        sViewsWithIds.put(R.id.good_img, 11);
        sViewsWithIds.put(R.id.tv_good_name, 12);
        sViewsWithIds.put(R.id.tv_good_date, 13);
        sViewsWithIds.put(R.id.tv_yxq, 14);
        sViewsWithIds.put(R.id.tv_lasttime, 15);
        sViewsWithIds.put(R.id.tv_consume_times, 16);
        sViewsWithIds.put(R.id.tv_sycs, 17);
    }
    // views
    @NonNull
    public final ImageView goodImg;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout llConsumeTimes;
    @NonNull
    public final LinearLayout llGood;
    @NonNull
    public final LinearLayout llSycs;
    @NonNull
    public final LinearLayout llYxqz;
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView tvConsumeTimes;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGoodDate;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvLasttime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSycs;
    @NonNull
    public final TextView tvYq;
    @NonNull
    public final TextView tvYxq;
    // variables
    @Nullable
    private View.OnClickListener mListener;

    public ServicemoduleGqtxDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the 18 slots; slot 6 holds the toolbar binding, and the field named
        // mboundView0 holds it, while the root LinearLayout from slot 0 goes to mboundView01.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.goodImg = (android.widget.ImageView) bindings[11];
        this.img = (android.widget.ImageView) bindings[7];
        this.llConsumeTimes = (android.widget.LinearLayout) bindings[3];
        this.llConsumeTimes.setTag(null);
        this.llGood = (android.widget.LinearLayout) bindings[10];
        this.llSycs = (android.widget.LinearLayout) bindings[4];
        this.llSycs.setTag(null);
        this.llYxqz = (android.widget.LinearLayout) bindings[2];
        this.llYxqz.setTag(null);
        this.mboundView0 = (andr.members1.databinding.ToolbarBinding) bindings[6];
        // setContainedBinding registers this binding as the parent of the toolbar binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConsumeTimes = (android.widget.TextView) bindings[16];
        this.tvDesc = (android.widget.TextView) bindings[9];
        this.tvGoodDate = (android.widget.TextView) bindings[13];
        this.tvGoodName = (android.widget.TextView) bindings[12];
        this.tvLasttime = (android.widget.TextView) bindings[15];
        this.tvName = (android.widget.TextView) bindings[8];
        this.tvSycs = (android.widget.TextView) bindings[17];
        this.tvYq = (android.widget.TextView) bindings[5];
        this.tvYq.setTag(null);
        this.tvYxq = (android.widget.TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so the first pass always sets tvYq's listener,
                // even when it is null.
                mDirtyFlags = 2;
        }
        // The toolbar binding is invalidated as well, so a full refresh here also refreshes the
        // included toolbar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting for bindings to
        // settle waits for the child too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 34 is the listener variable id in this layout; any other id returns false.
            case 34 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written before the flag is raised, so a bind that sees 0x1 uses this
        // listener; notifyPropertyChanged(34) informs observers.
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
        // Nothing observable is tracked, so only setListener or invalidateAll cause this binding
        // to run again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setListener that arrives during this pass
            // from being cleared without its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener here is passed straight through, which removes any click listener from
        // tvYq.
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.tvYq.setOnClickListener(listener);
        }
        // This call sits outside the flag test, so the toolbar's pending bindings run on every
        // pass of this method, even when only the child was dirty.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ServicemoduleGqtxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleGqtxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the detail layout, optionally into root, through DataBindingUtil, which builds
        // this binding along with the included toolbar binding.
        return DataBindingUtil.<ServicemoduleGqtxDetailsBinding>inflate(inflater, R.layout.servicemodule_gqtx_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicemoduleGqtxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleGqtxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.servicemodule_gqtx_details, null, false), bindingComponent);
    }

    @NonNull
    public static ServicemoduleGqtxDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleGqtxDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; other views, including one with
        // a null tag, throw a RuntimeException that reports the tag it found.
        if (!"layout/servicemodule_gqtx_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleGqtxDetailsBinding(bindingComponent, view);
    }
}
