/*
 * Binds the checkout layout's view tree to typed fields and wires one shared click listener onto
 * three of its views. Construction maps every tagged or id-bearing view into a slot array, copies
 * the slots into fields, then marks everything dirty so the first rebind runs. setOnClick stores
 * the listener and raises a dirty bit, and executeBindings later reads and clears the bits under a
 * lock before applying the listener to the views. The static inflate and bind helpers are the
 * entry points, and bind refuses a view whose root tag does not name this layout.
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
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NewActivityCheckoutBase6Binding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts with bindings of their own for mapBindings
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slot indices 14 to 42 for views found by id; slots 0 to 13 are
     * left for views that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 14);
        sViewsWithIds.put(R.id.choose_hy_frame, 15);
        sViewsWithIds.put(R.id.ll_hy_item, 16);
        sViewsWithIds.put(R.id.img_icon, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.img_delete, 19);
        sViewsWithIds.put(R.id.img_money, 20);
        sViewsWithIds.put(R.id.tv_money, 21);
        sViewsWithIds.put(R.id.tv_choose, 22);
        sViewsWithIds.put(R.id.fllv, 23);
        sViewsWithIds.put(R.id.ll_ychj, 24);
        sViewsWithIds.put(R.id.tvhjje, 25);
        sViewsWithIds.put(R.id.tvhjprice, 26);
        sViewsWithIds.put(R.id.tvZKType, 27);
        sViewsWithIds.put(R.id.tv_youhui, 28);
        sViewsWithIds.put(R.id.ed_yhje, 29);
        sViewsWithIds.put(R.id.tvSeller, 30);
        sViewsWithIds.put(R.id.imageView1, 31);
        sViewsWithIds.put(R.id.tv_date, 32);
        sViewsWithIds.put(R.id.tvjfbl, 33);
        sViewsWithIds.put(R.id.tv_get_jf, 34);
        sViewsWithIds.put(R.id.edt_name, 35);
        sViewsWithIds.put(R.id.edt_contact, 36);
        sViewsWithIds.put(R.id.tv_remark, 37);
        sViewsWithIds.put(R.id.dt_remark, 38);
        sViewsWithIds.put(R.id.check_print, 39);
        sViewsWithIds.put(R.id.check_msg, 40);
        sViewsWithIds.put(R.id.tv_yfje, 41);
        sViewsWithIds.put(R.id.btn, 42);
    }
    // views
    @NonNull
    public final Button btn;
    /**
     * One of the three views whose click listener is set in executeBindings; its tag is cleared in
     * the constructor.
     */
    @NonNull
    public final Button btnGd;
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
    public final EditText edtContact;
    @NonNull
    public final EditText edtName;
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
    public final LinearLayout llAddGood;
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
    public final LinearLayout llSkdh;
    @NonNull
    public final LinearLayout llSkxm;
    @NonNull
    public final LinearLayout llYc1;
    @NonNull
    public final LinearLayout llYc15;
    @NonNull
    public final LinearLayout llYc2;
    @NonNull
    public final RelativeLayout llYchj;
    /**
     * Root of the layout, kept private; bind checks its tag before construction, and setRootTag
     * then records this binding on it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvDate;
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
    public final TextView tvYouhui;
    @NonNull
    public final TextView tvZKType;
    @NonNull
    public final TextView tvhjje;
    @NonNull
    public final TextView tvhjprice;
    @NonNull
    public final TextView tvjfbl;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 0 (0x1) marks a new onClick and bit 1 (0x2) marks a full invalidation; it starts at -1
     * (all bits set) and is read and written only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Every field is final and filled here from the slot array, so each view reference is fixed
     * for the binding's lifetime.
     */
    public NewActivityCheckoutBase6Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and fills 43 slots, using view tags for slots 0 to 13 and
        // sViewsWithIds for slots 14 to 42.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[42];
        this.btnGd = (Button) bindings[13];
        // Clears the binding tag once the view has been captured, so the layout's own tag strings
        // do not stay on the views.
        this.btnGd.setTag(null);
        this.checkMsg = (CheckBox) bindings[40];
        this.checkPrint = (CheckBox) bindings[39];
        this.chooseHyFrame = (FrameLayout) bindings[15];
        this.dtRemark = (EditText) bindings[38];
        this.edYhje = (MoneyEditText1) bindings[29];
        this.edtContact = (EditText) bindings[36];
        this.edtName = (EditText) bindings[35];
        this.fllv = (LinearLayout) bindings[23];
        this.imageView1 = (ImageView) bindings[31];
        this.imgDelete = (ImageView) bindings[19];
        this.imgIcon = (ImageView) bindings[17];
        this.imgMoney = (ImageView) bindings[20];
        this.llAddGood = (LinearLayout) bindings[3];
        this.llAddGood.setTag(null);
        this.llDate = (LinearLayout) bindings[8];
        this.llDate.setTag(null);
        this.llHyItem = (LinearLayout) bindings[16];
        this.llJfbl = (LinearLayout) bindings[9];
        this.llJfbl.setTag(null);
        this.llPtjz = (LinearLayout) bindings[2];
        this.llPtjz.setTag(null);
        this.llRemark = (LinearLayout) bindings[12];
        this.llRemark.setTag(null);
        this.llSeller = (LinearLayout) bindings[7];
        this.llSeller.setTag(null);
        this.llSkdh = (LinearLayout) bindings[11];
        this.llSkdh.setTag(null);
        this.llSkxm = (LinearLayout) bindings[10];
        this.llSkxm.setTag(null);
        this.llYc1 = (LinearLayout) bindings[5];
        this.llYc1.setTag(null);
        this.llYc15 = (LinearLayout) bindings[4];
        this.llYc15.setTag(null);
        this.llYc2 = (LinearLayout) bindings[6];
        this.llYc2.setTag(null);
        this.llYchj = (RelativeLayout) bindings[24];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tab = (Tab) bindings[14];
        this.tvChoose = (TextView) bindings[22];
        this.tvDate = (TextView) bindings[32];
        this.tvGetJf = (TextView) bindings[34];
        this.tvMoney = (TextView) bindings[21];
        this.tvName = (TextView) bindings[18];
        this.tvRemark = (TextView) bindings[37];
        this.tvSeller = (TextView) bindings[30];
        this.tvYfje = (TextView) bindings[41];
        this.tvYouhui = (TextView) bindings[28];
        this.tvZKType = (TextView) bindings[27];
        this.tvhjje = (TextView) bindings[25];
        this.tvhjprice = (TextView) bindings[26];
        this.tvjfbl = (TextView) bindings[33];
        // Links this binding to the root view so it can later be found again from that view.
        setRootTag(root);
        // Forces a first rebind so the listener, still null here, is applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of OR-ing it in; executeBindings tests both
                // bits together, so no pending update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is handled; any other id returns false. A value that is not a
        // View.OnClickListener fails the cast with a ClassCastException.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before raising bit 0x1 and scheduling a rebind, so executeBindings sees
     * the new value.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 50 changed; the views themselves only change on
        // the next executeBindings.
        notifyPropertyChanged(50);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a setOnClick made during the
            // view update raises a new bit and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the listener is applied; after setOnClick alone, 0x1 & 0x3 = 1 applies it too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnGd.setOnClickListener(onClick);
            this.llAddGood.setOnClickListener(onClick);
            this.llDate.setOnClickListener(onClick);
        }
    }
    public static NewActivityCheckoutBase6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewActivityCheckoutBase6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and attach it or not, then
        // build the binding.
        return DataBindingUtil.<NewActivityCheckoutBase6Binding>inflate(inflater, andr.members1.R.layout.new_activity_checkout_base6, root, attachToRoot, bindingComponent);
    }
    public static NewActivityCheckoutBase6Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewActivityCheckoutBase6Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_checkout_base6, null, false), bindingComponent);
    }
    public static NewActivityCheckoutBase6Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewActivityCheckoutBase6Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout's first variant; any other view, including one with
        // no tag, throws before the constructor runs.
        if (!"layout/new_activity_checkout_base6_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityCheckoutBase6Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
