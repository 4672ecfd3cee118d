/*
 * Connects the filter layout's views to one click-listener variable: the constructor pulls each
 * view out of the array that mapBindings fills, marks every binding dirty and asks for a rebind.
 * setOnClick stores the listener, sets its dirty bit and requests another rebind. executeBindings
 * later takes and clears the dirty bits under the same lock and hands the listener to the six
 * clickable views. The inflate and bind factories produce instances; the overloads that inflate
 * without a parent go through bind, which checks the root's tag first.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 库存搜索 筛选条件
 */

public class ActivityKcSearchFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 13 of the bindings array for views found by id alone; slots 0 to
     * 8 hold the views whose binding tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.frame_title_container, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_shop, 12);
        sViewsWithIds.put(R.id.tv_classify, 13);
    }

    @NonNull
    public final TextView btn;
    @NonNull
    public final LinearLayout frameTitleContainer;
    @NonNull
    public final ImageView ivStatusStop;
    @NonNull
    public final ImageView ivStatusZero;
    @NonNull
    public final LinearLayout llClassify;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvClassify;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 marks a changed onClick and bit 0x2 a full invalidation; the starting value of -1
     * has every bit set, so bindings are pending from the moment the object exists.
     */
    private long mDirtyFlags = -1;

    public ActivityKcSearchFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the slot count: nine tagged views plus the five id-only views mapped above, and
        // each cast below depends on its slot holding that widget type.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[8];
        // Each tagged view has its tag set back to null once found, so the binding tag is not left
        // on the view.
        this.btn.setTag(null);
        this.frameTitleContainer = (LinearLayout) bindings[10];
        this.ivStatusStop = (ImageView) bindings[7];
        this.ivStatusStop.setTag(null);
        this.ivStatusZero = (ImageView) bindings[5];
        this.ivStatusZero.setTag(null);
        this.llClassify = (LinearLayout) bindings[3];
        this.llClassify.setTag(null);
        this.llShop = (LinearLayout) bindings[2];
        this.llShop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (Toolbar) bindings[9];
        this.tvClassify = (TextView) bindings[13];
        this.tvClean = (TextView) bindings[1];
        this.tvClean.setTag(null);
        this.tvShop = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[11];
        setRootTag(root);
        // Forces the first executeBindings to apply the listener, which at this point is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, which is enough because executeBindings tests the mask 0x3 covering
            // both bits.
            mDirtyFlags = 0x2L;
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
            // 50 is the same id setOnClick passes to notifyPropertyChanged; any other id leaves
            // the binding unchanged and returns false.
            case 50:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null listener is accepted and passed as it is to all six views on the next rebind.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // rebind sets its bit again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Runs when either the listener changed (0x1) or everything was invalidated (0x2); all six
        // views receive the same listener object.
        if ((dirtyFlags & 0x3L) != 0) {


            this.btn.setOnClickListener(onClick);
            this.ivStatusStop.setOnClickListener(onClick);
            this.ivStatusZero.setOnClickListener(onClick);
            this.llClassify.setOnClickListener(onClick);
            this.llShop.setOnClickListener(onClick);
            this.tvClean.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityKcSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityKcSearchFilterBinding) DataBindingUtil.<ActivityKcSearchFilterBinding>inflate(inflater, R.layout.activity_kc_search_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityKcSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked like any other view.
        return bind(inflater.inflate(R.layout.activity_kc_search_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityKcSearchFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcSearchFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a view from any other layout, or one
        // with no tag, fails here with a RuntimeException naming the tag it had.
        if (!"layout/activity_kc_search_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKcSearchFilterBinding(bindingComponent, view);
    }
}
