/*
 * Binds a pre-card issue confirmation layout to a PreCardIssueBean and a FragmentIssueCommit. The
 * constructor maps the inflated view tree into an array of views, keeps references to them, and
 * marks everything dirty so the first rebind fills every view. setBean and setFragment each set
 * their own dirty bit and request a rebind. executeBindings takes and clears those bits under the
 * object lock, writes the money, limit-price and quantity text from the bean, and wires the commit
 * button to the fragment. The static inflate and bind methods create instances, and bind checks
 * the root view's tag first.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PreCardIssueBean;
import andr.members2.fragment.Preferential.card.FragmentIssueCommit;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewFragmentCheckPrecardBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab has an id but no binding expression, so it is found by id and placed in slot 6;
        // the constructor reads it from bindings[6] and, unlike the tagged views, does not clear
        // its tag.
        sViewsWithIds.put(R.id.tab, 6);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutNum;
    // variables
    @Nullable
    private PreCardIssueBean mBean;
    @Nullable
    private OnClickListenerImpl mFragmentClickListener;
    @Nullable
    private FragmentIssueCommit mFragment;
    /**
     * Bit 0x1 means the fragment changed, 0x2 means the bean changed, and 0x4 means a full
     * invalidate. Starting at -1 sets every bit, so nothing counts as clean before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public NewFragmentCheckPrecardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the size of the slot array: slots 0 to 5 come from tagged views in the layout and
        // slot 6 from the id map. The casts below depend on that slot order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[5];
        // Each tagged view's binding tag is cleared once it has been mapped, so only the root
        // keeps a layout tag (set by setRootTag).
        this.btnCommit.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvMoney = (TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvLimitPrice = (TextView) bindings[2];
        this.tvLimitPrice.setTag(null);
        this.layoutNum = (LinearLayout) bindings[3];
        this.layoutNum.setTag(null);
        this.tab = (Tab) bindings[6];
        this.tvNum = (TextView) bindings[4];
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 mask (bean text) and the 0x5 mask (click listener)
                // in executeBindings, so one invalidate refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 25 and 11 match the values the two setters pass to notifyPropertyChanged. Any
            // other id returns false, telling the caller the variable was not taken.
            if (25 == variableId) {
                setFragment((FragmentIssueCommit) variable);
            }
            else if (11 == variableId) {
                setBean((PreCardIssueBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFragment(@Nullable FragmentIssueCommit Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR-ing keeps any bean bit that is already pending, so a fragment change does not
            // cancel a queued bean refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public FragmentIssueCommit getFragment() {
        return mFragment;
    }

    public void setBean(@Nullable PreCardIssueBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public PreCardIssueBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public final Button btnCommit;
    @NonNull
    private final TextView tvLimitPrice;
    @NonNull
    private final TextView tvMoney;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvNum;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvNamJavaLangStringVarStringLimitPrice = null;
        String beanLimitPrice = null;
        String beanQty = null;
        PreCardIssueBean bean = mBean;
        String beanQtyJavaLangObjectNullStringVarStringQty = null;
        java.lang.String beanLimitPriceJavaLangObjectNullStringVarStringLimitPrice = null;
        FragmentIssueCommit fragment = mFragment;
        java.lang.String tvLimitPriceTvLimitPriceResourcesGetStringRIdCanuse = null;
        String beanMoney = null;
        java.lang.String tvMoneyBeanMoneyJavaLangObjectNullStringBeanMoney = null;
        android.view.View.OnClickListener fragmentClickListenerJavaLangObjectNullNullFragmentClickListenerSetValueFragment = null;

        // Runs when the bean changed (0x2) or after a full invalidate (0x4). With a null bean the
        // three strings stay null, and String.valueOf turns each into the text "null". For
        // example, limitPrice "100" gives the man string + "100" + the canuse string in
        // tvLimitPrice.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.money
                    beanMoney = bean.getMoney();
                    // read bean.limitPrice
                    beanLimitPrice = bean.getLimitPrice();
                    // read bean.qty
                    beanQty = bean.getQty();
                }


                // read String.valueOf(bean.money)
                tvMoneyBeanMoneyJavaLangObjectNullStringBeanMoney = String.valueOf(beanMoney);


                // read String.valueOf(bean.qty)
                beanQtyJavaLangObjectNullStringVarStringQty = String.valueOf(beanQty);

                // read String.valueOf(bean.limitPrice)
                beanLimitPriceJavaLangObjectNullStringVarStringLimitPrice = String.valueOf(beanLimitPrice);
                // read @string/man + bean.limitPrice
                tvNamJavaLangStringVarStringLimitPrice = (tvLimitPrice.getResources().getString(R.string.man)) + (beanLimitPriceJavaLangObjectNullStringVarStringLimitPrice);
                // read (@string/man + bean.limitPrice) + @string/canuse
                tvLimitPriceTvLimitPriceResourcesGetStringRIdCanuse = (tvNamJavaLangStringVarStringLimitPrice) + (tvLimitPrice.getResources().getString(R.string.canuse));
        }
        // Runs on a fragment change (0x1) or a full invalidate (0x4). One listener object is
        // created lazily and reused, with only its target replaced.
        if ((dirtyFlags & 0x5L) != 0) {
        if(fragment != null) {

                    if (mFragmentClickListener == null) {
                        mFragmentClickListener = new OnClickListenerImpl();
                    }
                    fragmentClickListenerJavaLangObjectNullNullFragmentClickListenerSetValueFragment = mFragmentClickListener.setValue(fragment);
        }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // If the fragment is null, the local listener stays null and the button's click
            // listener is cleared.
            this.btnCommit.setOnClickListener(fragmentClickListenerJavaLangObjectNullNullFragmentClickListenerSetValueFragment);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    TextViewBindingAdapter.setText(this.tvMoney, tvMoneyBeanMoneyJavaLangObjectNullStringBeanMoney);
                    TextViewBindingAdapter.setText(this.tvLimitPrice, tvLimitPriceTvLimitPriceResourcesGetStringRIdCanuse);
                    TextViewBindingAdapter.setText(this.tvNum, beanQtyJavaLangObjectNullStringVarStringQty);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentIssueCommit value;
        public OnClickListenerImpl setValue(FragmentIssueCommit value) {
            this.value = value;
            // Returning null for a null fragment lets the caller set no listener at all, rather
            // than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click, with the clicked view, to the fragment's click method.
            value.click(arg0); 
        }
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewFragmentCheckPrecardBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.new_fragment_check_precard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(andr.members1.R.layout.new_fragment_check_precard, null, false), bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A view from any other layout fails
        // here with a RuntimeException instead of a wrong cast in the constructor.
        if (!"layout/new_fragment_check_precard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentCheckPrecardBinding(bindingComponent, view);
    }
}
