/*
 * Binds a second checkout layout's views to typed fields, with no data variables or listeners to
 * apply. The constructor fills 25 slots from view tags and ids, copies them into fields, and marks
 * the binding dirty. executeBindings only takes and clears the dirty flags, so rebinding never
 * changes any view. The static inflate and bind helpers build instances, and bind checks the root
 * tag first.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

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
import android.widget.TextView;

public class NewActivityCheckoutBase7Binding extends ViewDataBinding {
    /**
     * Null because no included layout carries its own binding for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 4 to 24; slots 0 to 3 hold the views found through binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.choose_hy_frame, 5);
        sViewsWithIds.put(R.id.ll_hy_item, 6);
        sViewsWithIds.put(R.id.img_icon, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.img_money, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.tv_choose, 12);
        sViewsWithIds.put(R.id.ll_ptjz, 13);
        sViewsWithIds.put(R.id.fllv, 14);
        sViewsWithIds.put(R.id.tvhjje, 15);
        sViewsWithIds.put(R.id.tvhjprice, 16);
        sViewsWithIds.put(R.id.tvSeller, 17);
        sViewsWithIds.put(R.id.imageView1, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
        sViewsWithIds.put(R.id.dt_remark, 20);
        sViewsWithIds.put(R.id.check_print, 21);
        sViewsWithIds.put(R.id.check_msg, 22);
        sViewsWithIds.put(R.id.tv_yfje, 23);
        sViewsWithIds.put(R.id.btn, 24);
    }
    // views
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
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llPtjz;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSeller;
    /**
     * Unlike in the other checkout binding, this llYchj is a LinearLayout and comes from a tagged
     * slot whose tag is cleared.
     */
    @NonNull
    public final LinearLayout llYchj;
    /**
     * Root of the layout, kept private; bind checks its tag and setRootTag records this binding on
     * it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvChoose;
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
    public final TextView tvhjje;
    @NonNull
    public final TextView tvhjprice;
    /**
     * A single bit (0x1) means a full invalidation; it starts at -1, so the binding reports
     * pending work from construction on.
     */
    private long mDirtyFlags = -1L;

    public NewActivityCheckoutBase7Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 25 slots in one pass over the tree, tags giving slots 0 to 3 and sViewsWithIds the
        // rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[24];
        this.checkMsg = (CheckBox) bindings[22];
        this.checkPrint = (CheckBox) bindings[21];
        this.chooseHyFrame = (FrameLayout) bindings[5];
        this.dtRemark = (EditText) bindings[20];
        this.fllv = (LinearLayout) bindings[14];
        this.imageView1 = (ImageView) bindings[18];
        this.imgDelete = (ImageView) bindings[9];
        this.imgIcon = (ImageView) bindings[7];
        this.imgMoney = (ImageView) bindings[10];
        this.llHyItem = (LinearLayout) bindings[6];
        this.llPtjz = (LinearLayout) bindings[13];
        this.llRemark = (LinearLayout) bindings[3];
        // Clears the binding tag of each tagged view once it has been captured.
        this.llRemark.setTag(null);
        this.llSeller = (LinearLayout) bindings[2];
        this.llSeller.setTag(null);
        this.llYchj = (LinearLayout) bindings[1];
        this.llYchj.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[4];
        this.tvChoose = (TextView) bindings[12];
        this.tvMoney = (TextView) bindings[11];
        this.tvName = (TextView) bindings[8];
        this.tvRemark = (TextView) bindings[19];
        this.tvSeller = (TextView) bindings[17];
        this.tvYfje = (TextView) bindings[23];
        this.tvhjje = (TextView) bindings[15];
        this.tvhjprice = (TextView) bindings[16];
        setRootTag(root);
        // Marks the binding dirty once; with nothing bound, the rebind that follows only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x1, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; with no variables, the value read is not used
        // to update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static NewActivityCheckoutBase7Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewActivityCheckoutBase7Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the given parent, attached or not, and build the
        // binding.
        return DataBindingUtil.<NewActivityCheckoutBase7Binding>inflate(inflater, andr.members1.R.layout.new_activity_checkout_base7, root, attachToRoot, bindingComponent);
    }
    public static NewActivityCheckoutBase7Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewActivityCheckoutBase7Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then uses bind so the same tag check
        // runs.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_checkout_base7, null, false), bindingComponent);
    }
    public static NewActivityCheckoutBase7Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewActivityCheckoutBase7Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout's first variant; any other tag, or none, throws a
        // RuntimeException before construction.
        if (!"layout/new_activity_checkout_base7_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityCheckoutBase7Binding(bindingComponent, view);
    }
}
