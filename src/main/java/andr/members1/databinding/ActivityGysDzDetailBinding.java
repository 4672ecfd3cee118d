/*
 * Binds an inflated layout's views to a GysDzDetailTotalBean and a click listener, and keeps four
 * money TextViews in step with the bean in both directions. Setters and change callbacks record
 * which values are stale as bits in mDirtyFlags and then request a rebind. executeBindings later
 * takes and clears those bits, reads only the bean getters whose bits are set, and pushes those
 * values into the views. Text edits flow back through the inverse listeners into the bean's
 * setters, and the toolbar and recycler included layouts are refreshed at the end of every pass.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysDzDetailTotalBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityGysDzDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 12 to match the bindings array length that the constructor passes to mapBindings.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(12);
        // Tells mapBindings that the view at index 1 hosts two included layouts, whose child
        // bindings go to slots 8 and 9.
        sIncludes.setIncludes(1,
                new String[]{"toolbar", "layout_recyclerview"},
                new int[]{8, 9},
                new int[]{R.layout.toolbar, R.layout.layout_recyclerview});
        // These two views are found by resource id alone, at indices 10 and 11. The constructor
        // clears no tag on them, and executeBindings binds no value to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_startDate, 10);
        sViewsWithIds.put(R.id.tv_endDate, 11);
    }

    public final TextView btn;
    public final LinearLayout llDate;
    @Nullable
    public final LayoutRecyclerviewBinding recycler;
    @Nullable
    public final ToolbarBinding toolbar;
    public final TextView tvAddmoney;
    public final TextView tvEndDate;
    public final TextView tvEndmoney;
    public final TextView tvFirstmoney;
    public final TextView tvPaymoney;
    public final TextView tvStartDate;
    /**
     * Fires when tvAddmoney's text changes, once executeBindings has attached the watcher. It
     * copies the current text into the bean's ADDMONEY property and does nothing while no bean is
     * set.
     */
    private android.databinding.InverseBindingListener tvAddmoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.aDDMONEY
            //         is bean.setADDMONEY((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddmoney);
            // localize variables for thread safety
            andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setADDMONEY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the ADDMONEY listener, but it reads tvEndmoney and writes through
     * setEndMONEY.
     */
    private android.databinding.InverseBindingListener tvEndmoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.endMONEY
            //         is bean.setEndMONEY((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndmoney);
            // localize variables for thread safety
            andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setEndMONEY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, from tvFirstmoney into setFIRSTMONEY.
     */
    private android.databinding.InverseBindingListener tvFirstmoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.fIRSTMONEY
            //         is bean.setFIRSTMONEY((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvFirstmoney);
            // localize variables for thread safety
            andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setFIRSTMONEY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, from tvPaymoney into setPAYMONEY.
     */
    private android.databinding.InverseBindingListener tvPaymoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.pAYMONEY
            //         is bean.setPAYMONEY((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPaymoney);
            // localize variables for thread safety
            andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setPAYMONEY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private GysDzDetailTotalBean mBean;

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor calls
     * invalidateAll. Bit meanings are listed in the flag mapping comment below executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityGysDzDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields: recycler (0), toolbar (1) and bean (2).
        // These match the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills 12 slots by binding tag, include slot and id. The
        // indices used below come from that mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[7];
        // The layout-assigned tags are only needed by mapBindings, so each tagged view's tag is
        // cleared once the view is found.
        this.btn.setTag(null);
        this.llDate = (LinearLayout) bindings[2];
        this.llDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (LayoutRecyclerviewBinding) bindings[9];
        // Marks the included binding as contained in this one. Its pending work is then checked in
        // hasPendingBindings and run by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.recycler);
        this.toolbar = (ToolbarBinding) bindings[8];
        setContainedBinding(this.toolbar);
        this.tvAddmoney = (TextView) bindings[4];
        this.tvAddmoney.setTag(null);
        this.tvEndDate = (TextView) bindings[11];
        this.tvEndmoney = (TextView) bindings[6];
        this.tvEndmoney.setTag(null);
        this.tvFirstmoney = (TextView) bindings[3];
        this.tvFirstmoney.setTag(null);
        this.tvPaymoney = (TextView) bindings[5];
        this.tvPaymoney.setTag(null);
        this.tvStartDate = (TextView) bindings[10];
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x100 is part of every mask tested in executeBindings,
            // so any overwritten pending bit that is tested there is redone anyway.
            mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        toolbar.invalidateAll();
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when any of this binding's bits are set, or when either included
            // binding has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (recycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 50 and 11 dispatch to setOnClick and setBean. Any other id returns false,
        // which tells the caller this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setBean((GysDzDetailTotalBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Only bit 0x8 is marked, so the next pass reattaches the listener to btn and llDate
            // without rereading the bean.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setBean(@Nullable GysDzDetailTotalBean Bean) {
        // Registers this bean under local field id 2, so later property changes on it arrive at
        // case 2 of onFieldChange.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x4 appears in every bean-text mask, so a new bean rewrites all four money
            // views; with a null bean, null values are written.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public GysDzDetailTotalBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a registration was made under. Returning true reports that a
        // rebind is needed, while unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeRecycler((LayoutRecyclerviewBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeBean((GysDzDetailTotalBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecycler(LayoutRecyclerviewBinding Recycler, int fieldId) {
        // For the included bindings, only fieldId 0 is acted on; other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(GysDzDetailTotalBean Bean, int fieldId) {
        // fieldId 0 is treated like a new bean (bit 0x4, all four texts). Each other recognised id
        // marks only its own property bit. For example, a PAYMONEY change sets 0x40, and only
        // tvPaymoney is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 23) {
            // bean.fIRSTMONEY
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 3) {
            // bean.aDDMONEY
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 59) {
            // bean.pAYMONEY
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 22) {
            // bean.endMONEY
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by setters or callbacks while
        // this pass runs are kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPAYMONEY = null;
        java.lang.String beanEndMONEY = null;
        java.lang.String beanADDMONEY = null;
        java.lang.String beanFIRSTMONEY = null;
        // Reads the variables once, and every view in this pass uses these snapshots.
        android.view.View.OnClickListener onClick = mOnClick;
        andr.members2.bean.kucun.GysDzDetailTotalBean bean = mBean;

        // 0x1f4 is the union of the four per-text masks below. The getters are therefore skipped
        // entirely when only onClick or an included layout changed.
        if ((dirtyFlags & 0x1f4L) != 0) {


            // Each mask is the property's own bit plus 0x4 (bean replaced) and 0x100 (full
            // refresh); for example, 0x144 = 0x100 | 0x40 | 0x4. With flags 0x40, 0x40 & 0x144 is
            // nonzero but 0x40 & 0x184 is zero, so only PAYMONEY is read.
            if ((dirtyFlags & 0x144L) != 0) {

                // A null bean leaves the local value null, and that null is still written to
                // tvPaymoney below under the same mask.
                if (bean != null) {
                    // read bean.pAYMONEY
                    beanPAYMONEY = bean.getPAYMONEY();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (bean != null) {
                    // read bean.endMONEY
                    beanEndMONEY = bean.getEndMONEY();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                if (bean != null) {
                    // read bean.aDDMONEY
                    beanADDMONEY = bean.getADDMONEY();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                if (bean != null) {
                    // read bean.fIRSTMONEY
                    beanFIRSTMONEY = bean.getFIRSTMONEY();
                }
            }
        }
        // 0x108 means onClick changed or a full refresh is due; both clickable views share one
        // listener.
        if ((dirtyFlags & 0x108L) != 0) {

            this.btn.setOnClickListener(onClick);
            this.llDate.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddmoney, beanADDMONEY);
        }
        // Watchers are attached only on a full refresh, the first of which the constructor
        // requests, so they are not added again on ordinary passes.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddmoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvAddmoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndmoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvEndmoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFirstmoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvFirstmoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPaymoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvPaymoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndmoney, beanEndMONEY);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstmoney, beanFIRSTMONEY);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymoney, beanPAYMONEY);
        }
        // Included bindings run their own pending work after this binding's views are updated, on
        // every pass regardless of the bits.
        executeBindingsOn(toolbar);
        executeBindingsOn(recycler);
    }

    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): bean
        flag 3 (0x8L): onClick
        flag 4 (0x10L): bean.fIRSTMONEY
        flag 5 (0x20L): bean.aDDMONEY
        flag 6 (0x40L): bean.pAYMONEY
        flag 7 (0x80L): bean.endMONEY
        flag 8 (0x100L): invalidateAll()
    flag mapping end
    */
    @NonNull
    public static ActivityGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil using its default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGysDzDetailBinding) DataBindingUtil.<ActivityGysDzDetailBinding>inflate(inflater, andr.members1.R.layout.activity_gys_dz_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGysDzDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGysDzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the resulting
        // root view.
        return bind(inflater.inflate(andr.members1.R.layout.activity_gys_dz_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGysDzDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGysDzDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout sets this tag on its root; any other view is rejected, so the constructor's
        // index mapping is never applied to a different view tree.
        if (!"layout/activity_gys_dz_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGysDzDetailBinding(bindingComponent, view);
    }
}
