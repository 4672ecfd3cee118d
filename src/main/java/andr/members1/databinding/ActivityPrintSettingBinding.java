/*
 * Binds the print-setting screen's views to three variables: a click listener, a
 * ConfigurablePrinterField whose footnote fills tvFootnote, and a shop name shown in tvTitle. The
 * constructor finds the views once and exposes them as fields. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and pushes
 * only the changed values into the views. The static bind methods accept only a root carrying this
 * layout's tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.ConfigurablePrinterField;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityPrintSettingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns, for views found by id rather than
     * by binding tag; slots 9 to 16 are filled this way, after the tagged views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView connectPrintTv;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout layoutPrintTest;
    @NonNull
    public final LinearLayout layoutSelectPrint;
    @NonNull
    public final RelativeLayout layoutSpecification;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit set of values still to be pushed to views: 1 listener, 2 field, 4 shop name, 8
     * everything; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private ConfigurablePrinterField mField;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private String mShopName;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView switchTv;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvFootnote;
    @NonNull
    public final TextView tvPrint;
    @NonNull
    public final TextView tvPrintTest;
    @NonNull
    public final TextView tvSelectPrinter;
    @NonNull
    public final TextView tvSelectSpecification;
    @NonNull
    public final TextView tvTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.tv_print, 11);
        sViewsWithIds.put(R.id.tv_select_printer, 12);
        sViewsWithIds.put(R.id.layout_print_test, 13);
        sViewsWithIds.put(R.id.connect_print_tv, 14);
        sViewsWithIds.put(R.id.tv_select_specification, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }

    public ActivityPrintSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sets every bit before the views are captured; invalidateAll at the end of the
        // constructor then replaces this with the all bit 8.
        this.mDirtyFlags = -1;
        // 17 is the size of the slot array, covering indices 0 through 16 assigned below.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.connectPrintTv = (TextView) bindings[14];
        this.ivTips = (ImageView) bindings[2];
        // Views driven by expressions have their lookup tag cleared once captured; views reached
        // only by id, such as connectPrintTv, keep theirs.
        this.ivTips.setTag(null);
        this.layout = (RelativeLayout) bindings[10];
        this.layoutPrintTest = (RelativeLayout) bindings[13];
        this.layoutSelectPrint = (LinearLayout) bindings[4];
        this.layoutSelectPrint.setTag(null);
        this.layoutSpecification = (RelativeLayout) bindings[6];
        this.layoutSpecification.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (RecyclerView) bindings[16];
        this.switchTv = (ImageView) bindings[3];
        this.switchTv.setTag(null);
        this.tab = (Tab) bindings[9];
        this.tvFootnote = (TextView) bindings[8];
        this.tvFootnote.setTag(null);
        this.tvPrint = (TextView) bindings[11];
        this.tvPrintTest = (TextView) bindings[5];
        this.tvPrintTest.setTag(null);
        this.tvSelectPrinter = (TextView) bindings[12];
        this.tvSelectSpecification = (TextView) bindings[15];
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 8, which every mask in executeBindings (9, 10, 12) includes,
     * so the next pass rewrites all listeners and both texts.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
     * Routes a value by its id to the matching typed setter and returns false for any other id,
     * leaving the value unused; a value of the wrong type for a known id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (24 == variableId) {
            setField((ConfigurablePrinterField) variable);
        } else if (80 == variableId) {
            setShopName((String) variable);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Each setter stores the value outside the lock, marks its own bit, notifies property
     * observers and schedules a rebind; setting it twice before a pass just applies the later
     * value once.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setField(@Nullable ConfigurablePrinterField Field) {
        this.mField = Field;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public ConfigurablePrinterField getField() {
        return this.mField;
    }

    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Nullable
    public String getShopName() {
        return this.mShopName;
    }

    /**
     * The 0 passed to the superclass constructor registers no observable fields, so no field
     * change ever triggers a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock so that a setter called during this pass
     * marks a fresh bit for the next one; the variables themselves are read without the lock.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mListener;
        String fieldFootnote = null;
        ConfigurablePrinterField field = this.mField;
        String shopName = this.mShopName;
        // The footnote is read only when the field bit or the all bit is set; with a null field it
        // stays null and null is passed to the text setter. Example: after setField alone
        // dirtyFlags is 2, 10 & 2 is nonzero, so the footnote is refreshed.
        if ((10 & dirtyFlags) != 0 && field != null) {
            fieldFootnote = field.getFootnote();
        }
        // Mask 9 is the listener bit plus the all bit; with dirtyFlags 2 from setField alone, 9 &
        // 2 is 0, so the seven click listeners are left untouched. A null listener is assigned as
        // is.
        if ((9 & dirtyFlags) != 0) {
            this.ivTips.setOnClickListener(listener);
            this.layoutSelectPrint.setOnClickListener(listener);
            this.layoutSpecification.setOnClickListener(listener);
            this.switchTv.setOnClickListener(listener);
            this.tvFootnote.setOnClickListener(listener);
            this.tvPrintTest.setOnClickListener(listener);
            this.tvTitle.setOnClickListener(listener);
        }
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvFootnote, fieldFootnote);
        }
        // Mask 12 covers the shop-name bit 4 and the all bit 8.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, shopName);
        }
    }

    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPrintSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_print_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_print_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrintSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_print_setting_0".equals(view.getTag())) {
            return new ActivityPrintSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
