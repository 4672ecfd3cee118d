/*
 * Binds the fragment_kucun layout's two container views and eight LinearLayout entries so that one
 * click listener can be attached to all eight at once. A caller gets an instance through inflate
 * or bind, then passes the listener through setOnClick or setVariable; that path stores the
 * listener, marks a dirty bit and requests a rebind. executeBindings, run later by the
 * ViewDataBinding base class, reads and clears the dirty bits under the instance lock and applies
 * the stored listener to every entry.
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
import android.widget.LinearLayout;

public class FragmentKucunBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llCgrk;
    @NonNull
    public final LinearLayout llCgth;
    @NonNull
    public final LinearLayout llCgtj;
    @NonNull
    public final LinearLayout llGysdz;
    @NonNull
    public final LinearLayout llGysgl;
    @NonNull
    public final LinearLayout llKccx;
    @NonNull
    public final LinearLayout llKcdb;
    @NonNull
    public final LinearLayout llKcpd;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Value 1 marks a newly set listener and value 2 marks a full invalidation; the constructor
     * replaces this starting value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentKucunBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 10-slot array by index: slots 0 and 1 are the two private containers
        // and slots 2 to 9 are the eight public entries, which are not in declaration order (for
        // example llCgtj is slot 9).
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llCgrk = (LinearLayout) bindings[2];
        this.llCgrk.setTag(null);
        this.llCgth = (LinearLayout) bindings[3];
        this.llCgth.setTag(null);
        this.llCgtj = (LinearLayout) bindings[9];
        this.llCgtj.setTag(null);
        this.llGysdz = (LinearLayout) bindings[7];
        this.llGysdz.setTag(null);
        this.llGysgl = (LinearLayout) bindings[6];
        this.llGysgl.setTag(null);
        this.llKccx = (LinearLayout) bindings[8];
        this.llKccx.setTag(null);
        this.llKcdb = (LinearLayout) bindings[4];
        this.llKcdb.setTag(null);
        this.llKcpd = (LinearLayout) bindings[5];
        this.llKcpd.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the listener field, null until
        // setOnClick runs, is applied even if no listener is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 1, but the mask 3 in executeBindings covers bit
            // 2 as well, so the current listener is still reapplied.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again whenever a setter
            // marks a bit after that.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 50 is accepted and routed to setOnClick; any other id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type fails the
        // cast.
        if (50 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // Bit 1 makes the next executeBindings pass re-set the listener; notifyPropertyChanged
            // reports the same id 50 that setVariable routes here.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener onClick = this.mOnClick;
        // Mask 3 joins bit 1 and bit 2: right after construction the flags are 2, and 2 & 3 = 2,
        // so the listener is applied; a null listener removes any earlier listener from all eight
        // entries.
        if ((dirtyFlags & 3L) != 0L) {
            this.llCgrk.setOnClickListener(onClick);
            this.llCgth.setOnClickListener(onClick);
            this.llCgtj.setOnClickListener(onClick);
            this.llGysdz.setOnClickListener(onClick);
            this.llGysgl.setOnClickListener(onClick);
            this.llKccx.setOnClickListener(onClick);
            this.llKcdb.setOnClickListener(onClick);
            this.llKcpd.setOnClickListener(onClick);
        }

    }

    @NonNull
    public static FragmentKucunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKucunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds as long as R.layout.fragment_kucun is mapped to this binding class.
        return (FragmentKucunBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_kucun, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentKucunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKucunBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_kucun, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentKucunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKucunBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, null included, makes this throw rather than map a
        // view tree from another layout.
        if (!"layout/fragment_kucun_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentKucunBinding(bindingComponent, view);
        }
    }

    static {
        // Both are null, so mapBindings gets no included-layout table and no id map for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
