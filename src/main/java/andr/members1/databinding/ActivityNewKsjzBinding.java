/*
 * Holds references to every view of layout activity_new__ksjz and attaches one click listener to
 * llDate and rlChooseMember. The constructor looks up all 38 slots once with mapBindings and
 * schedules a full pass. setOnClick stores the listener, sets dirty bit 1 and schedules a rebind.
 * executeBindings clears the flags and attaches the listener when bit 1 or the full-refresh bit 2
 * is set. The other fields are handles for outside code to use; nothing in this class writes their
 * text or state.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MoneyEditText1;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityNewKsjzBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps 28 layout ids to slots 10 to 37 of the mapBindings array; slots 0 to 9 are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btn;
    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final CheckBox checkPrint;
    @NonNull
    public final FrameLayout chooseHyFrame;
    @NonNull
    public final EditText dtRemark;
    @NonNull
    public final MoneyEditText1 edYhje;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgMoney;
    @Nullable
    public final View line;
    @Nullable
    public final View line1;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llJfbl;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSeller;
    @NonNull
    public final LinearLayout llYc1;
    @NonNull
    public final LinearLayout llYc2;
    @NonNull
    public final LinearLayout llYchj;
    /**
     * Bit 1 = listener changed, bit 2 = full refresh; the starting -1 lasts only until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final RelativeLayout rlChooseMember;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvGetJf;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView tvYfje;
    @NonNull
    public final TextView tvYhq;
    @NonNull
    public final TextView tvhjje;
    @NonNull
    public final TextView tvhjprice;
    @NonNull
    public final TextView tvjfbl;

    static {
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.choose_hy_frame, 13);
        sViewsWithIds.put(R.id.ll_hy_item, 14);
        sViewsWithIds.put(R.id.img_icon, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.img_delete, 17);
        sViewsWithIds.put(R.id.img_money, 18);
        sViewsWithIds.put(R.id.tv_money, 19);
        sViewsWithIds.put(R.id.tv_choose, 20);
        sViewsWithIds.put(R.id.tvhjje, 21);
        sViewsWithIds.put(R.id.tvhjprice, 22);
        sViewsWithIds.put(R.id.tv_discount, 23);
        sViewsWithIds.put(R.id.tv_yhq, 24);
        sViewsWithIds.put(R.id.ed_yhje, 25);
        sViewsWithIds.put(R.id.tvjfbl, 26);
        sViewsWithIds.put(R.id.tv_get_jf, 27);
        sViewsWithIds.put(R.id.ll_seller, 28);
        sViewsWithIds.put(R.id.tvSeller, 29);
        sViewsWithIds.put(R.id.imageView1, 30);
        sViewsWithIds.put(R.id.tv_date, 31);
        sViewsWithIds.put(R.id.tv_remark, 32);
        sViewsWithIds.put(R.id.dt_remark, 33);
        sViewsWithIds.put(R.id.check_print, 34);
        sViewsWithIds.put(R.id.check_msg, 35);
        sViewsWithIds.put(R.id.tv_yfje, 36);
        sViewsWithIds.put(R.id.btn, 37);
    }

    public ActivityNewKsjzBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 38 is one past the highest slot (37 for btn), so every field below finds its view; a
        // view placed at a higher slot would need this size raised.
        Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[37];
        this.checkMsg = (CheckBox) bindings[35];
        this.checkPrint = (CheckBox) bindings[34];
        this.chooseHyFrame = (FrameLayout) bindings[13];
        this.dtRemark = (EditText) bindings[33];
        this.edYhje = (MoneyEditText1) bindings[25];
        this.imageView1 = (ImageView) bindings[30];
        this.imgDelete = (ImageView) bindings[17];
        this.imgIcon = (ImageView) bindings[15];
        this.imgMoney = (ImageView) bindings[18];
        this.line = (View) bindings[10];
        this.line1 = (View) bindings[11];
        this.llDate = (LinearLayout) bindings[8];
        // Views in slots 0 to 9 have their lookup tag reset to null once read; of these, only
        // llDate and rlChooseMember receive anything from executeBindings.
        this.llDate.setTag(null);
        this.llDiscount = (LinearLayout) bindings[4];
        this.llDiscount.setTag(null);
        this.llHyItem = (LinearLayout) bindings[14];
        this.llJfbl = (LinearLayout) bindings[7];
        this.llJfbl.setTag(null);
        this.llRemark = (LinearLayout) bindings[9];
        this.llRemark.setTag(null);
        this.llSeller = (LinearLayout) bindings[28];
        this.llYc1 = (LinearLayout) bindings[5];
        this.llYc1.setTag(null);
        this.llYc2 = (LinearLayout) bindings[6];
        this.llYc2.setTag(null);
        this.llYchj = (LinearLayout) bindings[3];
        this.llYchj.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlChooseMember = (RelativeLayout) bindings[1];
        this.rlChooseMember.setTag(null);
        this.tab = (Tab) bindings[12];
        this.tvChoose = (TextView) bindings[20];
        this.tvDate = (TextView) bindings[31];
        this.tvDiscount = (TextView) bindings[23];
        this.tvGetJf = (TextView) bindings[27];
        this.tvMoney = (TextView) bindings[19];
        this.tvName = (TextView) bindings[16];
        this.tvRemark = (TextView) bindings[32];
        this.tvSeller = (TextView) bindings[29];
        this.tvYfje = (TextView) bindings[36];
        this.tvYhq = (TextView) bindings[24];
        this.tvhjje = (TextView) bindings[21];
        this.tvhjprice = (TextView) bindings[22];
        this.tvjfbl = (TextView) bindings[26];
        setRootTag(root);
        // Forces a first pass so both listeners are applied even before setOnClick; with no
        // listener set yet, that pass attaches null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; mask 3 in executeBindings includes bit 2, so it covers the
            // listener bit it overwrites.
            this.mDirtyFlags = 2;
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
     * Only id 50, the click listener, is accepted; the unchecked cast throws ClassCastException
     * for another type, and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (50 != variableId) {
            return false;
        }
        setOnClick((View.OnClickListener) variable);
        return true;
    }

    /**
     * The reference is stored at once but reaches the views only when executeBindings runs, so
     * clicks before that pass still use the previous listener.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the same lock lets a concurrent setOnClick set bit 1 again and
        // schedule another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Mask 3 is bit 1 or bit 2. Example: after setOnClick the flags are 1 and 3 & 1 = 1; after
        // invalidateAll they are 2 and 3 & 2 = 2. Either way both views get the current listener,
        // which must tell them apart by the clicked view.
        if ((3 & dirtyFlags) != 0) {
            this.llDate.setOnClickListener(onClick);
            this.rlChooseMember.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityNewKsjzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewKsjzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewKsjzBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new__ksjz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewKsjzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewKsjzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked against its root tag by bind before the binding is
        // built.
        return bind(inflater.inflate(R.layout.activity_new__ksjz, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewKsjzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewKsjzBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; anything else, including an untagged view,
        // throws a RuntimeException carrying the tag found.
        if ("layout/activity_new__ksjz_0".equals(view.getTag())) {
            return new ActivityNewKsjzBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
