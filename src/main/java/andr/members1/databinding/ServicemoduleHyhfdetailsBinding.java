/*
 * Binds the servicemodule_hyhfdetails layout to typed view fields. The constructor resolves twenty
 * view slots once: slot 0 is the root LinearLayout, slot 1 is the included toolbar's own binding,
 * and slots 2 to 19 are the views that carry ids. The class declares no bindable variables, so its
 * binding pass only clears its dirty flag and runs the nested toolbar binding. invalidateAll and
 * hasPendingBindings also forward to the toolbar binding, which keeps the two in step. The static
 * inflate and bind methods are the entry points, and bind rejects any view whose tag does not name
 * this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServicemoduleHyhfdetailsBinding extends ViewDataBinding {
    /**
     * Describes the include tags. It has room for 20 slots, and the static block records that view
     * slot 0 holds one include, "toolbar", whose binding goes into slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its fixed slot in the array that mapBindings builds. These views are
     * found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edRemarke;
    @NonNull
    public final ImageView imgGoods;
    @NonNull
    public final ImageView imgIcon;
    /**
     * Nested binding for the included toolbar, taken from slot 1. Every invalidate, pending check
     * and binding pass is forwarded to it.
     */
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Guarded by synchronized(this). It is -1 until the constructor's invalidateAll sets it to 1,
     * and 0 once a binding pass has consumed it.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvAvgXf;
    @NonNull
    public final TextView tvCurrentXfDate;
    @NonNull
    public final TextView tvGoodsCs;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvLastTime;
    @NonNull
    public final TextView tvMaxXf;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayAll;
    @NonNull
    public final TextView tvPayCount;
    @NonNull
    public final ImageView tvPhoneCall;
    @NonNull
    public final TextView tvStoreJf;
    @NonNull
    public final TextView tvStoreMoney;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVisitEmp;

    static {
        // The count of 20 must match the count passed to mapBindings and must cover the highest
        // slot used, which is 19.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_phone_call, 5);
        sViewsWithIds.put(R.id.tv_store_money, 6);
        sViewsWithIds.put(R.id.tv_store_jf, 7);
        sViewsWithIds.put(R.id.tv_pay_count, 8);
        sViewsWithIds.put(R.id.tv_pay_all, 9);
        sViewsWithIds.put(R.id.tv_last_time, 10);
        sViewsWithIds.put(R.id.tv_max_xf, 11);
        sViewsWithIds.put(R.id.tv_avg_xf, 12);
        sViewsWithIds.put(R.id.tv_current_xf_date, 13);
        sViewsWithIds.put(R.id.img_goods, 14);
        sViewsWithIds.put(R.id.tv_goods_name, 15);
        sViewsWithIds.put(R.id.tv_goods_cs, 16);
        sViewsWithIds.put(R.id.tv_visitEmp, 17);
        sViewsWithIds.put(R.id.ed_remarke, 18);
        sViewsWithIds.put(R.id.tv_submit, 19);
    }

    public ServicemoduleHyhfdetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the view tree under root and returns one entry per slot. The casts below depend on
        // each slot holding the view type listed for it, so the slot numbers here, in sIncludes
        // and in sViewsWithIds must agree.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.edRemarke = (EditText) bindings[18];
        this.imgGoods = (ImageView) bindings[14];
        this.imgIcon = (ImageView) bindings[2];
        this.mboundView0 = (ToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child so that it is rebound together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag attaches
        // this binding to the root.
        this.mboundView01.setTag(null);
        this.tvAvgXf = (TextView) bindings[12];
        this.tvCurrentXfDate = (TextView) bindings[13];
        this.tvGoodsCs = (TextView) bindings[16];
        this.tvGoodsName = (TextView) bindings[15];
        this.tvLastTime = (TextView) bindings[10];
        this.tvMaxXf = (TextView) bindings[11];
        this.tvName = (TextView) bindings[3];
        this.tvPayAll = (TextView) bindings[9];
        this.tvPayCount = (TextView) bindings[8];
        this.tvPhoneCall = (ImageView) bindings[5];
        this.tvStoreJf = (TextView) bindings[7];
        this.tvStoreMoney = (TextView) bindings[6];
        this.tvSubmit = (TextView) bindings[19];
        this.tvTime = (TextView) bindings[4];
        this.tvVisitEmp = (TextView) bindings[17];
        setRootTag(root);
        // Marks everything dirty, so the first pass also binds the toolbar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock, because the toolbar keeps its own dirty state.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is clear here, so any pending work can only come from the
        // toolbar.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing, and returns true for any id without any effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. The snapshot is not read afterwards because this
     * layout has no expressions, so the only work is running the toolbar's pending bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    /**
     * Inflates with the app-wide default component.
     */
    @NonNull
    public static ServicemoduleHyhfdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When a parent is given, inflation goes through DataBindingUtil, which builds the binding for
     * this layout and may attach the view to root.
     */
    @NonNull
    public static ServicemoduleHyhfdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ServicemoduleHyhfdetailsBinding) DataBindingUtil.inflate(inflater, R.layout.servicemodule_hyhfdetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicemoduleHyhfdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view detached from any parent, then hands it to bind for the tag check.
     */
    @NonNull
    public static ServicemoduleHyhfdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.servicemodule_hyhfdetails, null, false), bindingComponent);
    }

    @NonNull
    public static ServicemoduleHyhfdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag names this layout. Any other tag, including null, throws a
     * RuntimeException that includes the tag in its message.
     */
    @NonNull
    public static ServicemoduleHyhfdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/servicemodule_hyhfdetails_0".equals(view.getTag())) {
            return new ServicemoduleHyhfdetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
