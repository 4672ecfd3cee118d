/*
 * Binds the new_activity_checkout_base4 layout on the same pattern as its sibling bindings: the
 * constructor resolves 27 views into fields, and only the llDate row is driven by the binding. A
 * click listener set through setOnClick or setVariable(50, ...) is stored, a dirty bit is set
 * under the instance lock, and executeBindings later consumes the bits and attaches the listener.
 * The inflate overloads and bind produce instances, and bind refuses a root view without the
 * expected tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MyListView1;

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
import android.widget.ScrollView;
import android.widget.TextView;

public class NewActivityCheckoutBase4Binding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for slots 7 to 26. Slots 0 to 6 are the tagged container rows and the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgMoney;
    @NonNull
    public final LinearLayout llBcxf;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llLjxf;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSeller;
    @NonNull
    public final LinearLayout llXfxm;
    @NonNull
    public final MyListView1 lv;
    /**
     * Listener last passed to setOnClick; null until set. A null value makes executeBindings clear
     * llDate's listener.
     */
    @Nullable
    private OnClickListener mOnClick;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit value 1 means the listener changed and bit value 2 means a full invalidation was
     * requested. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final Tab tab;
    @NonNull
    public final EditText tvBcxf;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLjxf;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView tvXfxm;

    public NewActivityCheckoutBase4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set while construction runs; invalidateAll at the end leaves the flags at
        // 2.
        this.mDirtyFlags = -1;
        // 27 slots: 7 tagged views plus 20 ids from sViewsWithIds. A view of the wrong type at any
        // slot makes the matching cast throw.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[26];
        this.checkMsg = (CheckBox) bindings[25];
        this.checkPrint = (CheckBox) bindings[24];
        this.chooseHyFrame = (FrameLayout) bindings[9];
        this.dtRemark = (EditText) bindings[23];
        this.imgDelete = (ImageView) bindings[13];
        this.imgIcon = (ImageView) bindings[11];
        this.imgMoney = (ImageView) bindings[14];
        this.llBcxf = (LinearLayout) bindings[2];
        // Views reached by tag have their tags cleared once they are found. Views reached by id
        // keep theirs.
        this.llBcxf.setTag((Object) null);
        this.llDate = (LinearLayout) bindings[5];
        this.llDate.setTag((Object) null);
        this.llHyItem = (LinearLayout) bindings[10];
        this.llLjxf = (LinearLayout) bindings[3];
        this.llLjxf.setTag((Object) null);
        this.llRemark = (LinearLayout) bindings[6];
        this.llRemark.setTag((Object) null);
        this.llSeller = (LinearLayout) bindings[4];
        this.llSeller.setTag((Object) null);
        this.llXfxm = (LinearLayout) bindings[1];
        this.llXfxm.setTag((Object) null);
        this.lv = (MyListView1) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.sv = (ScrollView) bindings[8];
        this.tab = (Tab) bindings[7];
        this.tvBcxf = (EditText) bindings[18];
        this.tvDate = (TextView) bindings[21];
        this.tvLjxf = (TextView) bindings[19];
        this.tvMoney = (TextView) bindings[15];
        this.tvName = (TextView) bindings[12];
        this.tvRemark = (TextView) bindings[22];
        this.tvSeller = (TextView) bindings[20];
        this.tvXfxm = (TextView) bindings[17];
        // Links the root view to this binding so that it can be found from the view later.
        setRootTag((View) root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 2, which still hits the 3 mask in executeBindings, and requests a
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from construction, invalidateAll or setOnClick until executeBindings zeroes the flags.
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
     * Only id 50 is handled; every other id returns false. The cast throws if the value is not an
     * OnClickListener.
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
     * The listener is stored before the lock is taken. The dirty bit, the change notice for 50 and
     * the rebind request follow in that order.
     */
    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Always false: the super constructor was told there are no observed fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot and reset happen under one lock, so later setOnClick calls dirty the next pass
     * instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        // Example: the flags are 2 after construction, and 2 & 3 = 2, so the listener (possibly
        // null) is attached. After setOnClick they become 1, and 1 & 3 = 1 applies it again.
        if ((dirtyFlags & 3) != 0) {
            this.llDate.setOnClickListener(onClick);
        }
    }

    /**
     * Delegates with the default component to DataBindingUtil.inflate, which builds the binding
     * for this layout.
     */
    @NonNull
    public static NewActivityCheckoutBase4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityCheckoutBase4Binding) DataBindingUtil.inflate(inflater, R.layout.new_activity_checkout_base4, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent; bind then checks the root tag.
     */
    @NonNull
    public static NewActivityCheckoutBase4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_activity_checkout_base4, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityCheckoutBase4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts a view whose tag equals the string below. Any other tag, null included, ends in a
     * RuntimeException that names the tag found.
     */
    @NonNull
    public static NewActivityCheckoutBase4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/new_activity_checkout_base4_0".equals(view.getTag())) {
            return new NewActivityCheckoutBase4Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No includes, matching the null given to mapBindings.
        sIncludes = null;
        // Entries must match the slot numbers used in the constructor's casts, and the slot count
        // 27 must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.choose_hy_frame, 9);
        sViewsWithIds.put(R.id.ll_hy_item, 10);
        sViewsWithIds.put(R.id.img_icon, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.img_delete, 13);
        sViewsWithIds.put(R.id.img_money, 14);
        sViewsWithIds.put(R.id.tv_money, 15);
        sViewsWithIds.put(R.id.lv, 16);
        sViewsWithIds.put(R.id.tv_xfxm, 17);
        sViewsWithIds.put(R.id.tv_bcxf, 18);
        sViewsWithIds.put(R.id.tv_ljxf, 19);
        sViewsWithIds.put(R.id.tv_Seller, 20);
        sViewsWithIds.put(R.id.tv_date, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.dt_remark, 23);
        sViewsWithIds.put(R.id.check_print, 24);
        sViewsWithIds.put(R.id.check_msg, 25);
        sViewsWithIds.put(R.id.btn, 26);
    }
}
