/*
 * Binds a filter layout to two variables, which and onClick, each with its own dirty bit alongside
 * one bit for full invalidation. The setters store the value, set their bit and request a rebind;
 * executeBindings takes and clears the bits under the lock, then reapplies only the parts whose
 * inputs changed. onClick goes to seven clickable views, while which decides visibility: 1 shows
 * llShop, -1 shows the section in slot 2, and any other value hides both. Instances come from the
 * inflate and bind factories, and bind checks the root's tag before constructing.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 库存调拨 筛选条件
 */

public class ActivityKcdbFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 10 to 19 of the bindings array; slots 0 to 9 hold the tagged views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.frame_title_container, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_out_shop, 13);
        sViewsWithIds.put(R.id.tv_in_shop, 14);
        sViewsWithIds.put(R.id.tv_shop, 15);
        sViewsWithIds.put(R.id.tv_billno, 16);
        sViewsWithIds.put(R.id.et_billno, 17);
        sViewsWithIds.put(R.id.tv_begin, 18);
        sViewsWithIds.put(R.id.tv_end, 19);
    }

    @NonNull
    public final TextView btn;
    @NonNull
    public final EditText etBillno;
    @NonNull
    public final LinearLayout frameTitleContainer;
    @NonNull
    public final LinearLayout llBegin;
    @NonNull
    public final LinearLayout llBillid;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final LinearLayout llInShop;
    @NonNull
    public final LinearLayout llOutShop;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBegin;
    @NonNull
    public final TextView tvBillno;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvInShop;
    @NonNull
    public final TextView tvOutShop;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Integer mWhich;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bits: 0x1 means which changed, 0x2 means onClick changed, 0x4 means full invalidation; -1
     * starts with every bit set so bindings are pending right away.
     */
    private long mDirtyFlags = -1;

    public ActivityKcdbFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots: ten tagged views plus the ten id-only ones mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[9];
        this.btn.setTag(null);
        this.etBillno = (EditText) bindings[17];
        this.frameTitleContainer = (LinearLayout) bindings[11];
        this.llBegin = (LinearLayout) bindings[7];
        this.llBegin.setTag(null);
        // llBillid keeps its reference but gets neither a listener nor a visibility from
        // executeBindings.
        this.llBillid = (LinearLayout) bindings[6];
        this.llBillid.setTag(null);
        this.llEnd = (LinearLayout) bindings[8];
        this.llEnd.setTag(null);
        this.llInShop = (LinearLayout) bindings[4];
        this.llInShop.setTag(null);
        this.llOutShop = (LinearLayout) bindings[3];
        this.llOutShop.setTag(null);
        this.llShop = (LinearLayout) bindings[5];
        this.llShop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.tvBegin = (TextView) bindings[18];
        this.tvBillno = (TextView) bindings[16];
        this.tvClean = (TextView) bindings[1];
        this.tvClean.setTag(null);
        this.tvEnd = (TextView) bindings[19];
        this.tvInShop = (TextView) bindings[14];
        this.tvOutShop = (TextView) bindings[13];
        this.tvShop = (TextView) bindings[15];
        this.tvTitle = (TextView) bindings[12];
        setRootTag(root);
        // The first pass applies which and onClick while both are still null, so both sections
        // start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4; the masks 0x5 and 0x6 in executeBindings both include it, so every
            // binding is redone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 92 and 50 match the ids the two setters pass to notifyPropertyChanged; unknown ids
            // return false and change nothing.
            case 92:
                setWhich((Integer) variable);
                break;
            case 50:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; executeBindings unboxes it to 0, which counts as neither 1 nor -1 and so
     * hides both sections.
     */
    public void setWhich(@Nullable Integer Which) {
        this.mWhich = Which;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 92, and requestRebind schedules executeBindings
        // rather than running it at once.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public Integer getWhich() {
        return mWhich;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step lets a setter that runs mid-rebind
            // set its bit again and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int whichJavaLangObjectNullBooleanBooleanFalseBooleanTrue = 0;
        boolean whichEqualsInteger1 = false;
        Integer which = mWhich;
        int whichJavaLangObjectNullBooleanBooleanTrueBooleanFalse = 0;
        boolean whichEqualsIntegerMinus1 = false;
        android.view.View.OnClickListener onClick = mOnClick;

        // Recomputed when which changed (0x1) or everything was invalidated (0x4). Example: which
        // = -1 gives whichEqualsInteger1 false and whichEqualsIntegerMinus1 true, so llShop gets
        // GONE and mboundView2 VISIBLE; which = 1 gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {


            // safeUnbox makes a null which compare as 0 instead of throwing on unboxing.
            whichEqualsInteger1 = (DynamicUtil.safeUnbox(which)) == (1);
            whichEqualsIntegerMinus1 = (DynamicUtil.safeUnbox(which)) == (-1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (whichEqualsInteger1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (whichEqualsIntegerMinus1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read which == 1 ? View.VISIBLE : View.GONE
            whichJavaLangObjectNullBooleanBooleanFalseBooleanTrue = ((whichEqualsInteger1) ? (View.VISIBLE) : (View.GONE));

            // read which == -1 ? View.VISIBLE : View.GONE
            whichJavaLangObjectNullBooleanBooleanTrueBooleanFalse = ((whichEqualsIntegerMinus1) ? (View.VISIBLE) : (View.GONE));
        }
        // Reattaches the listener when onClick changed (0x2) or on full invalidation (0x4);
        // llBillid and the edit text get none.
        if ((dirtyFlags & 0x6L) != 0) {


            this.btn.setOnClickListener(onClick);
            this.llBegin.setOnClickListener(onClick);
            this.llEnd.setOnClickListener(onClick);
            this.llInShop.setOnClickListener(onClick);
            this.llOutShop.setOnClickListener(onClick);
            this.llShop.setOnClickListener(onClick);
            this.tvClean.setOnClickListener(onClick);
        }
        // Uses the visibilities computed above under the same 0x5 mask; with which at 1 or -1
        // exactly one of the two sections shows.
        if ((dirtyFlags & 0x5L) != 0) {


            this.llShop.setVisibility(whichJavaLangObjectNullBooleanBooleanFalseBooleanTrue);
            this.mboundView2.setVisibility(whichJavaLangObjectNullBooleanBooleanTrueBooleanFalse);
        }
    }

    @NonNull
    public static ActivityKcdbFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcdbFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKcdbFilterBinding) DataBindingUtil.<ActivityKcdbFilterBinding>inflate(inflater, R.layout.activity_kcdb_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityKcdbFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcdbFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_kcdb_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityKcdbFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcdbFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view fails with a RuntimeException
        // naming the tag it had.
        if (!"layout/activity_kcdb_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKcdbFilterBinding(bindingComponent, view);
    }
}
