/*
 * Binds the activity_edit_kcpd screen to one nullable click listener and an included toolbar
 * binding. inflate or bind builds the binding, and its constructor collects all views once through
 * mapBindings and then calls invalidateAll. setOnClick stores the listener, sets dirty bit 0x2 and
 * schedules a rebind. executeBindings later takes and clears the bits under the instance lock and,
 * if 0x2 or 0x4 is set, gives the same listener to eight views. The toolbar is observed as local
 * field 0, and invalidation, pending checks and each binding pass are forwarded to it.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityEditKcpdBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 22 slots match the array length given to mapBindings; the include named toolbar,
        // found under the root at index 0, is bound from R.layout.toolbar into slot 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[] { "toolbar" },
                new int[] { 12 },
                new int[] { R.layout.toolbar });
        // Views with an id but no binding expression are looked up by id into slots 13 to 21,
        // after the tagged views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_Shop, 13);
        sViewsWithIds.put(R.id.tv_uncheck_goods, 14);
        sViewsWithIds.put(R.id.fllv, 15);
        sViewsWithIds.put(R.id.ll_info, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.dt_remark, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.tv_count, 20);
        sViewsWithIds.put(R.id.tv_je, 21);
    }

    // views
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.EditText dtRemark;
    @NonNull
    public final android.widget.LinearLayout fllv;
    @NonNull
    public final android.widget.ImageView ivIsall;
    @NonNull
    public final android.widget.ImageView ivTips;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.LinearLayout llRemark;
    @NonNull
    public final android.widget.LinearLayout llShop;
    @NonNull
    public final android.widget.LinearLayout llUncheckGoods;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.RelativeLayout rlChooseGoods;
    @NonNull
    public final android.widget.RelativeLayout rlScan;
    /**
     * invalidateAll, hasPendingBindings and executeBindings call it without a null check, so they
     * rely on slot 12 holding the toolbar binding.
     */
    @Nullable
    public final andr.members1.databinding.ToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvJe;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvShop;
    @NonNull
    public final android.widget.TextView tvTempSave;
    @NonNull
    public final android.widget.TextView tvUncheckGoods;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    /**
     * The third super argument is the count of observed local fields, one here for the toolbar.
     * Views whose tag is reset to null were found through their binding tags. setContainedBinding
     * links the toolbar so its changes reach onFieldChange, and invalidateAll queues the first
     * pass.
     */
    public ActivityEditKcpdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[11];
        this.btn.setTag(null);
        this.dtRemark = (android.widget.EditText) bindings[18];
        this.fllv = (android.widget.LinearLayout) bindings[15];
        this.ivIsall = (android.widget.ImageView) bindings[8];
        this.ivIsall.setTag(null);
        this.ivTips = (android.widget.ImageView) bindings[7];
        this.ivTips.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[19];
        this.llInfo = (android.widget.LinearLayout) bindings[16];
        this.llRemark = (android.widget.LinearLayout) bindings[9];
        this.llRemark.setTag(null);
        this.llShop = (android.widget.LinearLayout) bindings[2];
        this.llShop.setTag(null);
        this.llUncheckGoods = (android.widget.LinearLayout) bindings[3];
        this.llUncheckGoods.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlChooseGoods = (android.widget.RelativeLayout) bindings[5];
        this.rlChooseGoods.setTag(null);
        this.rlScan = (android.widget.RelativeLayout) bindings[4];
        this.rlScan.setTag(null);
        this.toolbar = (andr.members1.databinding.ToolbarBinding) bindings[12];
        setContainedBinding(this.toolbar);
        this.tvCount = (android.widget.TextView) bindings[20];
        this.tvJe = (android.widget.TextView) bindings[21];
        this.tvRemark = (android.widget.TextView) bindings[17];
        this.tvShop = (android.widget.TextView) bindings[13];
        this.tvTempSave = (android.widget.TextView) bindings[10];
        this.tvTempSave.setTag(null);
        this.tvUncheckGoods = (android.widget.TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, the full-refresh bit, rather than OR-ing it in; since
     * executeBindings tests 0x6, this bit alone reassigns every listener. The toolbar is
     * invalidated as well so it rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set here, including 0x1 from a toolbar change, or while the toolbar
     * has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 50 is accepted, and its value is cast to OnClickListener, so another type
     * under that id throws ClassCastException. Any other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (50 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit so the next pass reads the new value.
     * requestRebind schedules the pass instead of running it, and executePendingBindings applies
     * it at once.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other ids from the
     * toolbar are ignored.
     */
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one lock, so a setter running after the copy leaves bits for
     * the next pass. Example: after setOnClick alone the copy is 0x2, and 0x2 & 0x6 is nonzero, so
     * all eight views get the listener. After a toolbar change alone the copy is 0x1, the test
     * fails and only the toolbar pass runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x6L) != 0) {
            this.btn.setOnClickListener(onClick);
            this.ivIsall.setOnClickListener(onClick);
            this.ivTips.setOnClickListener(onClick);
            this.llShop.setOnClickListener(onClick);
            this.llUncheckGoods.setOnClickListener(onClick);
            this.rlChooseGoods.setOnClickListener(onClick);
            this.rlScan.setOnClickListener(onClick);
            this.tvTempSave.setOnClickListener(onClick);
        }
        // The toolbar's own pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityEditKcpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates R.layout.activity_edit_kcpd, attaching it to root when
     * attachToRoot is true, and returns the binding for it.
     */
    @NonNull
    public static ActivityEditKcpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditKcpdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_kcpd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditKcpdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditKcpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_kcpd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditKcpdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/activity_edit_kcpd_0. Any other tag, or none, throws
     * RuntimeException naming what was found, before a binding is built.
     */
    @NonNull
    public static ActivityEditKcpdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_edit_kcpd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditKcpdBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): OnClick
        flag 2 (0x4L): null
    flag mapping end*/
}
