/*
 * Binds the purchase detail layout to a PurHeadBean: its QTY, NUM, MONEY and AVGMONEY values go to
 * four text views, and user edits of three of them are written back into the bean. Setting or
 * observing the bean sets bits in mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose mask matches. The included toolbar and recycler
 * layouts are held as child bindings, and they are invalidated, checked and executed together with
 * this one. Instances come from the static inflate and bind methods, and bind accepts a root view
 * only when its tag names this layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.PurHeadBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityPurDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llDate;
    @Nullable
    private PurHeadBean mBean;
    /**
     * Bit set of pending work, guarded by synchronized(this): 4 means the bean was replaced, 16,
     * 32 and 64 mean single bean properties from onChangeBean, 128 means a full rebind from
     * invalidateAll, and 1 and 2 mean recycler and toolbar changes.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    public final LayoutRecyclerviewBinding recycler;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoney1;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvQty;
    @NonNull
    public final TextView tvStartDate;
    /**
     * These inverse listeners copy text typed into tvMoney, tvNum and tvQty back into the current
     * bean; they are attached only during a full rebind.
     */
    private InverseBindingListener tvMoneyandroidTextAttrChanged;
    private InverseBindingListener tvNumandroidTextAttrChanged;
    private InverseBindingListener tvQtyandroidTextAttrChanged;

    public ActivityPurDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observed-field slots 0 (recycler), 1 (toolbar) and 2 (bean), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.tvMoneyandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityPurDetailBinding.this.tvMoney);
                boolean beanNotNull = true;
                PurHeadBean mBean = ActivityPurDetailBinding.this.mBean;
                // With no bean set, the edited text is dropped rather than stored anywhere.
                if (mBean == null) {
                    beanNotNull = false;
                }
                if (beanNotNull) {
                    mBean.setMONEY(callbackArg_0);
                }
            }
        };
        this.tvNumandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityPurDetailBinding.this.tvNum);
                boolean beanNotNull = true;
                PurHeadBean mBean = ActivityPurDetailBinding.this.mBean;
                if (mBean == null) {
                    beanNotNull = false;
                }
                if (beanNotNull) {
                    mBean.setNUM(callbackArg_0);
                }
            }
        };
        this.tvQtyandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityPurDetailBinding.this.tvQty);
                boolean beanNotNull = true;
                PurHeadBean mBean = ActivityPurDetailBinding.this.mBean;
                if (mBean == null) {
                    beanNotNull = false;
                }
                if (beanNotNull) {
                    mBean.setQTY(callbackArg_0);
                }
            }
        };
        this.mDirtyFlags = -1;
        // mapBindings fills 11 slots: views with expressions in 0-5, the included bindings in 6
        // and 7 per sIncludes, and id-only views in 8-10 per sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llDate = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (LayoutRecyclerviewBinding) bindings[7];
        setContainedBinding(this.recycler);
        this.toolbar = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbar);
        this.tvEndDate = (TextView) bindings[10];
        this.tvMoney = (TextView) bindings[5];
        this.tvMoney.setTag(null);
        this.tvMoney1 = (TextView) bindings[4];
        this.tvMoney1.setTag(null);
        this.tvNum = (TextView) bindings[2];
        this.tvNum.setTag(null);
        this.tvQty = (TextView) bindings[3];
        this.tvQty.setTag(null);
        this.tvStartDate = (TextView) bindings[9];
        setRootTag(root);
        // Sets flag 128 so that the first executeBindings fills every text view and attaches the
        // text watchers.
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Inside slot 1 (mboundView1), the toolbar and recycler layouts are included and their
        // bindings are placed in slots 6 and 7.
        includedLayouts.setIncludes(1, new String[]{"toolbar", "layout_recyclerview"}, new int[]{6, 7}, new int[]{R.layout.toolbar, R.layout.layout_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_date, 8);
        sViewsWithIds.put(R.id.tv_startDate, 9);
        sViewsWithIds.put(R.id.tv_endDate, 10);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 128 is in every mask executeBindings tests, so
            // all work is redone anyway.
            this.mDirtyFlags = 128;
        }
        this.toolbar.invalidateAll();
        this.recycler.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts as pending here.
        return this.toolbar.hasPendingBindings() || this.recycler.hasPendingBindings();
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        String beanAVGMONEY = null;
        String beanNUM = null;
        String beanQTY = null;
        String beanMONEY = null;
        // Taking and zeroing the flags under the lock lets changes that arrive during the update
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PurHeadBean bean = this.mBean;
        // 244 is 4|16|32|64|128, the union of every mask that reads the bean; bits 1 or 2 on their
        // own skip all getters.
        if ((244 & dirtyFlags) != 0) {
            // 164 is 128|32|4. Example: dirtyFlags 32 gives 164&32 = 32, so QTY is read, while
            // 148&32 and 196&32 are 0, so NUM and MONEY are not.
            if ((164 & dirtyFlags) != 0) {
                if (bean != null) {
                    beanQTY = bean.getQTY();
                }
            }
            if ((148 & dirtyFlags) != 0) {
                if (bean != null) {
                    beanNUM = bean.getNUM();
                }
            }
            // 132 is 128|4 with no single-property bit, so AVGMONEY refreshes only on a full
            // rebind or when the bean is replaced.
            if ((132 & dirtyFlags) != 0) {
                if (bean != null) {
                    beanAVGMONEY = bean.getAVGMONEY();
                }
            }
            if ((196 & dirtyFlags) != 0) {
                if (bean != null) {
                    beanMONEY = bean.getMONEY();
                }
            }
        }
        if ((196 & dirtyFlags) != 0) {
            // With a null bean, beanMONEY stays null and is passed to the view as it is.
            TextViewBindingAdapter.setText(this.tvMoney, beanMONEY);
        }
        if ((128 & dirtyFlags) != 0) {
            // Watchers hang only on the full-rebind bit, so they are attached after invalidateAll
            // and not on each bean change.
            TextViewBindingAdapter.setTextWatcher(this.tvMoney, null, null, null, this.tvMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvNum, null, null, null, this.tvNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvQty, null, null, null, this.tvQtyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 132) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney1, beanAVGMONEY);
        }
        if ((dirtyFlags & 148) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, beanNUM);
        }
        if ((dirtyFlags & 164) != 0) {
            TextViewBindingAdapter.setText(this.tvQty, beanQTY);
        }
        // Child bindings run after this layout's own views are updated.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.recycler);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 50 selects the click listener and id 11 the bean; any other id returns false to
        // report that it was not handled.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setBean((PurHeadBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener; no flag is set and no rebind is requested.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setBean(@Nullable PurHeadBean Bean) {
        // Registers the new bean as observed field 2, so that its property changes reach
        // onChangeBean.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 4 is in every bean mask, so all four bean values are re-read on the next pass.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public PurHeadBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecycler((LayoutRecyclerviewBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeBean((PurHeadBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole child object changed; other ids are ignored and return false.
     */
    private boolean onChangeRecycler(LayoutRecyclerviewBinding Recycler, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBean(PurHeadBean Bean, int fieldId) {
        // Each recognised id sets one bit. 0 sets 4, which covers all properties. 45 sets 16,
        // which mask 148 maps to NUM. 66 sets 32 for QTY (mask 164), and 40 sets 64 for MONEY
        // (mask 196).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 40) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    @NonNull
    public static ActivityPurDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the parent-aware overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPurDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pur_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_pur_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout; any other tag, including null,
        // throws.
        if ("layout/activity_pur_detail_0".equals(view.getTag())) {
            return new ActivityPurDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
