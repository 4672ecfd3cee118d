/*
 * Binds the new_fragment_check_precard1 layout to three variables. A FragmentCheckCard1 receives
 * commit-button clicks, a PreCardCheckBean fills six text views, and a PreCardBean's LIMITMONEY
 * fills tvLimit. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and updates only the views
 * whose inputs changed. Bit 0x8, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes all three groups at once.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.bean.dianpu.PreCardCheckBean;
import andr.members2.fragment.Preferential.card.FragmentCheckCard1;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout new_fragment_check_precard1.
 */
public class NewFragmentCheckPrecard1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tab and ll_card take slots 9 and 10, after the eight tagged views in slots 0 to 8, so
        // mapBindings gets an array size of 11.
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.ll_card, 10);
    }
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvUseTime;
    /**
     * Held so the reused click listener can forward clicks to it; when it is null the button gets
     * no listener.
     */
    @Nullable
    private FragmentCheckCard1 mFragment;
    /**
     * Created on the first pass that has a fragment and reused afterwards; only its target
     * changes.
     */
    @Nullable
    private OnClickListenerImpl mFragmentClickImpl;
    @Nullable
    private PreCardCheckBean mBean;
    @Nullable
    private PreCardBean mCardBean;
    /**
     * All bits are set at the start; the constructor's invalidateAll then sets the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public NewFragmentCheckPrecard1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[8];
        // Views with expressions carry binding marker tags, which are cleared here. tab and llCard
        // are found by id and keep their own tags.
        this.btnCommit.setTag(null);
        this.llCard = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[9];
        this.tvLimit = (TextView) bindings[3];
        this.tvLimit.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvNo = (TextView) bindings[1];
        this.tvNo.setTag(null);
        this.tvNum = (TextView) bindings[7];
        this.tvNum.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvUseTime = (TextView) bindings[6];
        this.tvUseTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies outside the three variable bits 0x1, 0x2 and 0x4 but is included in every
            // mask checked in executeBindings, so it forces every view group to update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id that is not one of the three variables and leaves the state
        // unchanged.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            // The cast throws a ClassCastException if the value given for this id has another
            // type.
            setFragment((FragmentCheckCard1) variable);
        } else if (BR.bean == variableId) {
            setBean((PreCardCheckBean) variable);
        } else if (BR.cardBean == variableId) {
            setCardBean((PreCardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable FragmentCheckCard1 fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 0x1 marks the fragment as changed, so only the 0x9 mask redoes the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public FragmentCheckCard1 getFragment() {
        return mFragment;
    }

    public void setBean(@Nullable PreCardCheckBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Bit 0x2 belongs to the bean; the 0xa mask picks it up to rebuild the six texts that
            // come from the bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public PreCardCheckBean getBean() {
        return mBean;
    }

    public void setCardBean(@Nullable PreCardBean cardBean) {
        this.mCardBean = cardBean;
        synchronized (this) {
            // Bit 0x4 belongs to the card bean and feeds only tvLimit, through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardBean);
        super.requestRebind();
    }

    @Nullable
    public PreCardBean getCardBean() {
        return mCardBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock. A setter that runs during this pass sets a
            // fresh bit that this pass does not clear, so the work stays pending.
            mDirtyFlags = 0;
        }
        // The fields are read once, so every view in this pass sees the same values even if a
        // setter runs at the same time.
        FragmentCheckCard1 fragment = mFragment;
        PreCardCheckBean bean = mBean;
        PreCardBean cardBean = mCardBean;
        String tvNoText = null;
        String tvPriceText = null;
        String tvNameText = null;
        String tvPhoneText = null;
        String tvUseTimeText = null;
        String tvNumText = null;
        String tvLimitText = null;
        View.OnClickListener fragmentClick = null;
        // 0x9 is fragment bit 0x1 plus invalidate bit 0x8. With a null fragment the listener stays
        // null, and the button's listener is cleared below.
        if ((dirtyFlags & 0x9L) != 0 && fragment != null) {
            if (mFragmentClickImpl == null) {
                mFragmentClickImpl = new OnClickListenerImpl();
            }
            fragmentClick = mFragmentClickImpl.setValue(fragment);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (bean != null) {
                // For example, a bean with BILLID 42 and MONEY 9.9 gives the literal label
                // followed by 42, and "￥9.9". A null bean leaves all six texts null, which blanks
                // those views.
                tvNoText = "编号:" + bean.getBILLID();
                tvPriceText = "￥" + bean.getMONEY();
                tvNameText = Utils.getContent(bean.getREMARK());
                tvPhoneText = Utils.getContent(bean.getTEL());
                tvUseTimeText = Utils.getContent(bean.getDATENAME());
                // QTY 3 is shown as "3".
                tvNumText = String.valueOf(bean.getQTY());
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (cardBean != null) {
                // A LIMITMONEY of 100 yields "满100可用"; a null cardBean sets tvLimit to null.
                tvLimitText = "满" + cardBean.getLIMITMONEY() + "可用";
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs whenever 0x9 is dirty, even with a null listener, which removes any earlier
            // listener.
            this.btnCommit.setOnClickListener(fragmentClick);
        }
        // The texts are computed first and then applied together here, under the same 0xa mask.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvNo, tvNoText);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
            TextViewBindingAdapter.setText(this.tvPhone, tvPhoneText);
            TextViewBindingAdapter.setText(this.tvUseTime, tvUseTimeText);
            TextViewBindingAdapter.setText(this.tvNum, tvNumText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvLimit, tvLimitText);
        }
    }

    /** Forwards clicks to FragmentCheckCard1.click(View). */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Replaced on every pass with the current fragment. onClick calls through it without a
         * null check.
         */
        private FragmentCheckCard1 value;

        public OnClickListenerImpl setValue(FragmentCheckCard1 value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to the fragment's click method.
            this.value.click(arg0);
        }
    }

    @NonNull
    public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewFragmentCheckPrecard1Binding>inflate(inflater, R.layout.new_fragment_check_precard1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.new_fragment_check_precard1, null, false), bindingComponent);
    }

    @NonNull
    public static NewFragmentCheckPrecard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentCheckPrecard1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag, or is null, is rejected with a
        // RuntimeException.
        if (!"layout/new_fragment_check_precard1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentCheckPrecard1Binding(bindingComponent, view);
    }
}
