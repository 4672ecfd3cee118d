/*
 * Binds the new_activity_checkout_base2 layout: construction looks up 52 views once and exposes
 * most of them as public final fields, so callers reach views directly rather than through
 * findViewById. Instances come from the inflate overloads or from bind, which first checks the
 * root view's tag. The binding tracks one variable, a click listener. setOnClick or
 * setVariable(50, ...) stores it and sets a dirty bit under the instance lock. executeBindings
 * later takes and clears those bits under the same lock and attaches the listener to the llDate
 * row, the only view the binding changes.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewActivityCheckoutBase2Binding extends ViewDataBinding {
    /**
     * Always null here because the layout has no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, slots 13 to 51; slots 0 to 12 are the
     * tagged views found by tag instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addTv;
    @NonNull
    public final Button btn;
    @NonNull
    public final CheckBox checkAll;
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
    public final LinearLayout fllv;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgMoney;
    @NonNull
    public final ImageView ivSaoMa;
    @NonNull
    public final LinearLayout layoutItems;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llJfbl;
    @NonNull
    public final LinearLayout llPtjz;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSeller;
    @NonNull
    public final LinearLayout llXfje;
    @NonNull
    public final LinearLayout llYc1;
    @NonNull
    public final LinearLayout llYc15;
    @NonNull
    public final LinearLayout llYc2;
    @NonNull
    public final LinearLayout llYchj;
    @NonNull
    public final LinearLayout llZffs;
    /**
     * Last listener given to setOnClick. It may be null, and then executeBindings clears llDate's
     * listener.
     */
    @Nullable
    private OnClickListener mOnClick;
    /**
     * Root of the layout. It is kept only so that its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Bit value 1 means the listener changed and bit value 2 means invalidateAll was called. Zero
     * means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv122;
    @NonNull
    public final TextView tv99;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDelect;
    @NonNull
    public final TextView tvGetJf;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final MoneyEditText1 tvPrice;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRmb;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView tvYfje;
    @NonNull
    public final TextView tvYhq;
    @NonNull
    public final TextView tvZKType;
    @NonNull
    public final TextView tvhjje;
    @NonNull
    public final TextView tvhjprice;
    @NonNull
    public final TextView tvjfbl;
    @NonNull
    public final TextView tvzffs;

    public NewActivityCheckoutBase2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty until invalidateAll, at the end of the constructor, narrows the
        // flags to 2.
        this.mDirtyFlags = -1;
        // 52 is the slot count: the 13 tagged views (0 to 12) plus the 39 id entries (13 to 51).
        // Each cast below must match the view type at that slot, or construction throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.addTv = (TextView) bindings[48];
        this.btn = (Button) bindings[51];
        this.checkAll = (CheckBox) bindings[27];
        this.checkMsg = (CheckBox) bindings[47];
        this.checkPrint = (CheckBox) bindings[46];
        this.chooseHyFrame = (FrameLayout) bindings[14];
        this.dtRemark = (EditText) bindings[45];
        this.edYhje = (MoneyEditText1) bindings[34];
        this.fllv = (LinearLayout) bindings[29];
        this.imageView1 = (ImageView) bindings[40];
        this.imgDelete = (ImageView) bindings[18];
        this.imgIcon = (ImageView) bindings[16];
        this.imgMoney = (ImageView) bindings[19];
        this.ivSaoMa = (ImageView) bindings[28];
        this.layoutItems = (LinearLayout) bindings[4];
        // Each view found by tag has that tag cleared after lookup, so the tag is not left on the
        // view. Views found by id keep their tags.
        this.layoutItems.setTag((Object) null);
        this.llDate = (LinearLayout) bindings[10];
        this.llDate.setTag((Object) null);
        this.llHyItem = (LinearLayout) bindings[15];
        this.llJfbl = (LinearLayout) bindings[11];
        this.llJfbl.setTag((Object) null);
        this.llPtjz = (LinearLayout) bindings[23];
        this.llRemark = (LinearLayout) bindings[12];
        this.llRemark.setTag((Object) null);
        this.llSeller = (LinearLayout) bindings[38];
        this.llXfje = (LinearLayout) bindings[2];
        this.llXfje.setTag((Object) null);
        this.llYc1 = (LinearLayout) bindings[7];
        this.llYc1.setTag((Object) null);
        this.llYc15 = (LinearLayout) bindings[6];
        this.llYc15.setTag((Object) null);
        this.llYc2 = (LinearLayout) bindings[8];
        this.llYc2.setTag((Object) null);
        this.llYchj = (LinearLayout) bindings[5];
        this.llYchj.setTag((Object) null);
        this.llZffs = (LinearLayout) bindings[9];
        this.llZffs.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.tab = (Tab) bindings[13];
        this.tv12 = (TextView) bindings[35];
        this.tv122 = (TextView) bindings[36];
        this.tv99 = (TextView) bindings[24];
        this.tvAdd = (TextView) bindings[25];
        this.tvDate = (TextView) bindings[41];
        this.tvDelect = (TextView) bindings[26];
        this.tvGetJf = (TextView) bindings[43];
        this.tvMoney = (TextView) bindings[20];
        this.tvName = (TextView) bindings[17];
        this.tvPrice = (MoneyEditText1) bindings[22];
        this.tvPrice1 = (TextView) bindings[21];
        this.tvRemark = (TextView) bindings[44];
        this.tvRmb = (TextView) bindings[49];
        this.tvSeller = (TextView) bindings[39];
        this.tvYfje = (TextView) bindings[50];
        this.tvYhq = (TextView) bindings[33];
        this.tvZKType = (TextView) bindings[32];
        this.tvhjje = (TextView) bindings[30];
        this.tvhjprice = (TextView) bindings[31];
        this.tvjfbl = (TextView) bindings[42];
        this.tvzffs = (TextView) bindings[37];
        // Stores this binding on the root view so that the library can find it again from that
        // view.
        setRootTag((View) root);
        // Makes sure the first binding pass runs even if no listener is ever set.
        invalidateAll();
    }

    /**
     * Replaces all flags with 2 rather than OR-ing them. executeBindings tests the mask 3, so this
     * still forces the listener to be applied.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, that is, after construction, invalidateAll or
     * setOnClick, until executeBindings clears them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 50 and returns false for any other id. A value that is not an
     * OnClickListener throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 50:
                setOnClick((OnClickListener) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * The field is written before the lock is taken. Only the dirty bit is set inside it.
     */
    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers registered on this binding that variable 50 changed, then schedules a
        // rebind so llDate gets the new listener.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Always false, because the super constructor was given zero observed fields, so no field
     * change can mark the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked block means a bit set by another thread
        // after the snapshot stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        // Example: after construction the flags are 2, and 2 & 3 = 2, so the first pass attaches
        // mOnClick, possibly null. A later setOnClick sets the flags to 1, and 1 & 3 = 1, so the
        // listener is attached again.
        if ((dirtyFlags & 3) != 0) {
            this.llDate.setOnClickListener(onClick);
        }
    }

    /**
     * Uses the app-wide default binding component. DataBindingUtil.inflate creates the instance
     * and goes through the tag check in bind.
     */
    @NonNull
    public static NewActivityCheckoutBase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityCheckoutBase2Binding) DataBindingUtil.inflate(inflater, R.layout.new_activity_checkout_base2, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static NewActivityCheckoutBase2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes the fresh root straight to bind, which throws if the layout's root does not carry
        // the expected tag.
        return bind(inflater.inflate(R.layout.new_activity_checkout_base2, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityCheckoutBase2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other tag, including null, fails the
        // check.
        if ("layout/new_activity_checkout_base2_0".equals(view.getTag())) {
            return new NewActivityCheckoutBase2Binding(bindingComponent, view);
        }
        // The message includes the tag that was found, which helps tell a wrong layout from a
        // missing tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No included layouts, matching the null passed on to mapBindings.
        sIncludes = null;
        // The ids put here must stay in step with the slot indices cast in the constructor. Adding
        // a view means both a new entry and a larger slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 13);
        sViewsWithIds.put(R.id.choose_hy_frame, 14);
        sViewsWithIds.put(R.id.ll_hy_item, 15);
        sViewsWithIds.put(R.id.img_icon, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.img_delete, 18);
        sViewsWithIds.put(R.id.img_money, 19);
        sViewsWithIds.put(R.id.tv_money, 20);
        sViewsWithIds.put(R.id.tvPrice1, 21);
        sViewsWithIds.put(R.id.tvPrice, 22);
        sViewsWithIds.put(R.id.ll_ptjz, 23);
        sViewsWithIds.put(R.id.tv99, 24);
        sViewsWithIds.put(R.id.tvAdd, 25);
        sViewsWithIds.put(R.id.tvDelect, 26);
        sViewsWithIds.put(R.id.check_All, 27);
        sViewsWithIds.put(R.id.ivSaoMa, 28);
        sViewsWithIds.put(R.id.fllv, 29);
        sViewsWithIds.put(R.id.tvhjje, 30);
        sViewsWithIds.put(R.id.tvhjprice, 31);
        sViewsWithIds.put(R.id.tvZKType, 32);
        sViewsWithIds.put(R.id.tv_yhq, 33);
        sViewsWithIds.put(R.id.ed_yhje, 34);
        sViewsWithIds.put(R.id.tv12, 35);
        sViewsWithIds.put(R.id.tv122, 36);
        sViewsWithIds.put(R.id.tvzffs, 37);
        sViewsWithIds.put(R.id.ll_seller, 38);
        sViewsWithIds.put(R.id.tvSeller, 39);
        sViewsWithIds.put(R.id.imageView1, 40);
        sViewsWithIds.put(R.id.tv_date, 41);
        sViewsWithIds.put(R.id.tvjfbl, 42);
        sViewsWithIds.put(R.id.tv_get_jf, 43);
        sViewsWithIds.put(R.id.tv_remark, 44);
        sViewsWithIds.put(R.id.dt_remark, 45);
        sViewsWithIds.put(R.id.check_print, 46);
        sViewsWithIds.put(R.id.check_msg, 47);
        sViewsWithIds.put(R.id.add_tv, 48);
        sViewsWithIds.put(R.id.tv_rmb, 49);
        sViewsWithIds.put(R.id.tv_yfje, 50);
        sViewsWithIds.put(R.id.btn, 51);
    }
}
