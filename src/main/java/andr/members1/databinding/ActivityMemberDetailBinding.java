/*
 * Binds the member-detail screen's views to public fields and applies one click listener to six
 * row containers. The constructor fills the fields from the view tree and marks everything dirty.
 * setOnClick stores the listener, sets dirty bit 0 and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and applies the current listener whenever either
 * known bit is set. The static inflate and bind overloads are the entry points; every route ends
 * in the constructor, either through DataBindingUtil or through bind's tag check.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MyGridView;
import andr.members2.widget.MyListView1;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class ActivityMemberDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 9 to 20 of the bindings array. Slots 0 to 8 hold views found by
        // their binding tags, which is why those are the views whose tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.sv, 10);
        sViewsWithIds.put(R.id.gv, 11);
        sViewsWithIds.put(R.id.lv, 12);
        sViewsWithIds.put(R.id.tv_ciKa, 13);
        sViewsWithIds.put(R.id.tv_arrears, 14);
        sViewsWithIds.put(R.id.tv_total_recharge, 15);
        sViewsWithIds.put(R.id.tv_total_expenditure, 16);
        sViewsWithIds.put(R.id.tv_expenditure_open, 17);
        sViewsWithIds.put(R.id.tv_vip_binding_whether, 18);
        sViewsWithIds.put(R.id.tv_vip_binding_no, 19);
        sViewsWithIds.put(R.id.iv_vip_binding_yes, 20);
    }
    // views
    @NonNull
    public final MyGridView gv;
    @NonNull
    public final ImageView ivVipBindingYes;
    @NonNull
    public final LinearLayout llArrears;
    @NonNull
    public final LinearLayout llCiKa;
    @NonNull
    public final LinearLayout llExpenditurePwd;
    @NonNull
    public final LinearLayout llLv;
    @NonNull
    public final LinearLayout llTotalExpenditure;
    @NonNull
    public final LinearLayout llTotalRecharge;
    @NonNull
    public final LinearLayout llVipBinding;
    @NonNull
    public final MyListView1 lv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvArrears;
    @NonNull
    public final TextView tvCiKa;
    @NonNull
    public final TextView tvExpenditureOpen;
    @NonNull
    public final TextView tvTotalExpenditure;
    @NonNull
    public final TextView tvTotalRecharge;
    @NonNull
    public final TextView tvVipBindingNo;
    @NonNull
    public final TextView tvVipBindingWhether;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityMemberDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 is the length of the array, so the valid slots are 0 to 20; every index used below
        // must stay inside that range.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.gv = (MyGridView) bindings[11];
        this.ivVipBindingYes = (ImageView) bindings[20];
        this.llArrears = (LinearLayout) bindings[4];
        // Clears the tag that marked this view for binding, so the tag is free once the view has
        // been found.
        this.llArrears.setTag(null);
        this.llCiKa = (LinearLayout) bindings[3];
        this.llCiKa.setTag(null);
        this.llExpenditurePwd = (LinearLayout) bindings[7];
        this.llExpenditurePwd.setTag(null);
        this.llLv = (LinearLayout) bindings[2];
        this.llLv.setTag(null);
        this.llTotalExpenditure = (LinearLayout) bindings[6];
        this.llTotalExpenditure.setTag(null);
        this.llTotalRecharge = (LinearLayout) bindings[5];
        this.llTotalRecharge.setTag(null);
        this.llVipBinding = (LinearLayout) bindings[8];
        this.llVipBinding.setTag(null);
        this.lv = (MyListView1) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sv = (ScrollView) bindings[10];
        this.tab = (Tab) bindings[9];
        this.tvArrears = (TextView) bindings[14];
        this.tvCiKa = (TextView) bindings[13];
        this.tvExpenditureOpen = (TextView) bindings[17];
        this.tvTotalExpenditure = (TextView) bindings[16];
        this.tvTotalRecharge = (TextView) bindings[15];
        this.tvVipBindingNo = (TextView) bindings[19];
        this.tvVipBindingWhether = (TextView) bindings[18];
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces a first binding pass even if setOnClick is never called; that pass applies the
        // listener, which is null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the pending bits with bit 1, which
                // alone satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation or setOnClick until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50 is accepted, the same id setOnClick reports. Any other id returns false and
        // changes nothing; a value that is not a listener fails the cast.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // OR keeps bit 1 if a full invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the super call passes 0), so field changes never mark it
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the listener is applied; after only setOnClick the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llArrears.setOnClickListener(onClick);
            this.llCiKa.setOnClickListener(onClick);
            this.llExpenditurePwd.setOnClickListener(onClick);
            this.llTotalExpenditure.setOnClickListener(onClick);
            this.llTotalRecharge.setOnClickListener(onClick);
            this.llVipBinding.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_detail, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.activity_member_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the layout tag for this screen. A missing tag also fails the equals
        // check and throws, with the found tag in the message.
        if (!"layout/activity_member_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
