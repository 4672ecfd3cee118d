/*
 * Fills the header of a printer purchase screen from a PurchBean: name, remark and a price with a
 * currency unit in front. Creation always goes through inflate or bind, which verifies the root
 * tag and then constructs; the constructor maps seven views and requests a first full pass.
 * setBean or setVariable with id 11 swaps the bean and raises dirty bit 1. executeBindings then
 * clears the bits under the lock and writes the three texts. The banner, divider and info
 * container are only exposed for callers; no value from the bean reaches them.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.wode.PurchBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

public class ItemHeadPrinterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Banner banner;
    @Nullable
    public final View divider;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    public final TextView tvPrinterName;
    @NonNull
    public final TextView tvPrinterPrice;
    @NonNull
    public final TextView tvPrinterRemake;
    private PurchBean mBean;
    /**
     * Bit 1 means a new bean and bit 2 a full refresh; starting at -1 sets every bit until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHeadPrinterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 3 are the three bound text views located by tag, and 4
        // to 6 are found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[5];
        this.divider = (View) bindings[4];
        this.llInfo = (LinearLayout) bindings[6];
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvPrinterName = (TextView) bindings[1];
        this.tvPrinterName.setTag(null);
        this.tvPrinterPrice = (TextView) bindings[3];
        this.tvPrinterPrice.setTag(null);
        this.tvPrinterRemake = (TextView) bindings[2];
        this.tvPrinterRemake.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with bit 2, which still covers the bean case because
            // executeBindings checks mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the one id this binding understands; other ids return false and change nothing.
        if (11 == variableId) {
            this.setBean((PurchBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable PurchBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // The flag is raised under the same lock executeBindings uses to take the flags, so
            // this change is either in the current pass or triggers the next.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public PurchBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always reports no change.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means a bean set while texts are being written
            // schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PurchBean bean = this.mBean;
        String rmb = null;
        String remake = null;
        String price = null;
        String name = null;
        if ((dirtyFlags & 3L) != 0L) {
            // The currency unit is read on every pass, before the bean check, so the price text
            // always starts with it.
            rmb = Utils.getRMBUinit();
            if (bean != null) {
                remake = bean.getREMARK();
                price = bean.getPRICE();
                name = bean.getNAME();
            }

            // With a null bean, price is still null here, and Java string concatenation gives the
            // unit followed by the text null.
            price = rmb + price;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Name and remark are passed as read, without Utils.getContent, so a null bean passes
            // null for both.
            TextViewBindingAdapter.setText(this.tvPrinterName, name);
            TextViewBindingAdapter.setText(this.tvPrinterPrice, price);
            TextViewBindingAdapter.setText(this.tvPrinterRemake, remake);
        }

    }

    @NonNull
    public static ItemHeadPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHeadPrinterBinding) DataBindingUtil.inflate(inflater, R.layout.item_head_printer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHeadPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not applied, then validates
        // through bind.
        return bind(inflater.inflate(R.layout.item_head_printer, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemHeadPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadPrinterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_head_printer has a different root tag and is rejected with
        // a RuntimeException here.
        if (!"layout/item_head_printer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemHeadPrinterBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the constructor, or the casts there
        // would fail.
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
    }
}
