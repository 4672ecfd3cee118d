/*
 * Binds the activity_quick_expenditure form, exposing its header Tab, icon, amount and discount
 * inputs, point and seller rows, remark field and two check boxes as typed fields. One variable, a
 * click listener, is shared by llJfbl, llSeller and btn. setOnClick stores it and sets bit 0x1.
 * invalidateAll sets bit 0x2. executeBindings drains the flags under the lock and reapplies the
 * listener to all three views when either bit is present. Callers normally read and write the
 * exposed views directly, and reach the listener either through setOnClick or through setVariable
 * with BR.onClick.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout activity_quick_expenditure.
 */
public class ActivityQuickExpenditureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views take slots 4 to 16; slots 0 to 3 are the root, llJfbl, llSeller and
        // btn, the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.et_money, 8);
        sViewsWithIds.put(R.id.ed_yhje, 9);
        sViewsWithIds.put(R.id.tv_yfje, 10);
        sViewsWithIds.put(R.id.tvjfbl, 11);
        sViewsWithIds.put(R.id.tv_get_jf, 12);
        sViewsWithIds.put(R.id.tv_seller, 13);
        sViewsWithIds.put(R.id.dt_remark, 14);
        sViewsWithIds.put(R.id.check_msg, 15);
        sViewsWithIds.put(R.id.check_print, 16);
    }
    @NonNull
    public final Button btn;
    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final CheckBox checkPrint;
    @NonNull
    public final EditText dtRemark;
    @NonNull
    public final EditText edYhje;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llJfbl;
    @NonNull
    public final LinearLayout llSeller;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvGetJf;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView tvYfje;
    @NonNull
    public final TextView tvjfbl;
    /**
     * Null until setOnClick runs; a null value here is still pushed to the three views, leaving
     * them without a listener.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Every bit set at construction, so the binding is pending before invalidateAll settles it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuickExpenditureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 17 is one past the highest slot, 16, used for check_print.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[3];
        // Slots 1 to 3 are found through their tags, so each tag is cleared after mapping; the
        // views under R.id entries keep theirs.
        this.btn.setTag(null);
        this.checkMsg = (CheckBox) bindings[15];
        this.checkPrint = (CheckBox) bindings[16];
        this.dtRemark = (EditText) bindings[14];
        this.edYhje = (EditText) bindings[9];
        this.etMoney = (EditText) bindings[8];
        this.imgIcon = (ImageView) bindings[5];
        this.llJfbl = (LinearLayout) bindings[1];
        this.llJfbl.setTag(null);
        this.llSeller = (LinearLayout) bindings[2];
        this.llSeller.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[4];
        this.tvGetJf = (TextView) bindings[12];
        this.tvMoney = (TextView) bindings[7];
        this.tvName = (TextView) bindings[6];
        this.tvSeller = (TextView) bindings[13];
        this.tvYfje = (TextView) bindings[10];
        this.tvjfbl = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, yet 0x2 & 0x3 is nonzero, so a full invalidate reapplies the
            // listener to all three views.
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
        // Matches only BR.onClick; the cast is unchecked, so a non-listener object throws
        // ClassCastException, and any other id returns false.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field write is outside the lock and the flag OR inside; notifyPropertyChanged informs
     * observers of this binding before the pass is scheduled.
     */
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing before reading mOnClick means a setOnClick arriving mid-pass sets bit 0x1 again
        // and is applied on the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Flags 0x1 after setOnClick give 0x1 & 0x3 = 1, so llJfbl, llSeller and btn all receive
        // the listener; flags 0 skip the writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener serves all three views, so it has to tell clicks apart by the View
            // it is given.
            this.llJfbl.setOnClickListener(onClick);
            this.llSeller.setOnClickListener(onClick);
            this.btn.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityQuickExpenditureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuickExpenditureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding happen inside DataBindingUtil, which returns this type for the
        // layout id.
        return DataBindingUtil.<ActivityQuickExpenditureBinding>inflate(inflater, R.layout.activity_quick_expenditure, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQuickExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuickExpenditureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check as an externally supplied
        // view.
        return bind(inflater.inflate(R.layout.activity_quick_expenditure, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQuickExpenditureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuickExpenditureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched tag raises a RuntimeException naming the tag that was found.
        if (!"layout/activity_quick_expenditure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuickExpenditureBinding(bindingComponent, view);
    }
}
