/*
 * Binds the purchase-details layout to one PurchBean. It fills the name, remark and price text
 * views from the bean and shows or hides three layouts according to the bean's TYPE. The
 * constructor maps the inflated hierarchy into 24 slots, casts each slot to its view field and
 * starts a full invalidate, so the first pass binds every bound view. Setting the bean raises a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * instance lock, reads the bean once and writes the results to the views. The static inflate and
 * bind methods are the ways to obtain an instance.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.wode.PurchBean;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a direct reference to each view of the layout and one bean variable. Slots 0 to 6 hold the
 * views that take values from the bean, while slots 7 to 23 are exposed only for calling code to
 * use directly.
 */
public class ActivityPurchDetailsBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings
     * here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 23 so mapBindings can place views that carry an id but no
     * binding expression; the bound views in slots 0 to 6 are located by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.ll_person, 8);
        sViewsWithIds.put(R.id.iv_imageID, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_yj, 11);
        sViewsWithIds.put(R.id.tv_shop, 12);
        sViewsWithIds.put(R.id.time_tv, 13);
        sViewsWithIds.put(R.id.tv_sub, 14);
        sViewsWithIds.put(R.id.tv_num, 15);
        sViewsWithIds.put(R.id.tv_add, 16);
        sViewsWithIds.put(R.id.leave_msg_edt, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
        sViewsWithIds.put(R.id.ll_wx, 19);
        sViewsWithIds.put(R.id.cb_wx, 20);
        sViewsWithIds.put(R.id.ll_zfb, 21);
        sViewsWithIds.put(R.id.cb_zfb, 22);
        sViewsWithIds.put(R.id.btn, 23);
    }
    // views
    @NonNull
    public final Button btn;
    @NonNull
    public final CheckBox cbWx;
    @NonNull
    public final CheckBox cbZfb;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final EditText leaveMsgEdt;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    public final LinearLayout llZfb;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView remarkTv;
    @NonNull
    private final LinearLayout llOptionA;
    @NonNull
    private final LinearLayout llOptionB;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvYfje;
    @NonNull
    public final TextView tvYj;
    // variables
    @Nullable
    private PurchBean mBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidate, and executeBindings acts
     * when either is set (mask 0x3). The all-ones start value is overwritten by the invalidateAll
     * call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The super argument 0 means no observable fields are tracked, which is why onFieldChange
     * always returns false. The array size 24 must cover the highest slot, 23, read below.
     */
    public ActivityPurchDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[23];
        this.cbWx = (CheckBox) bindings[20];
        this.cbZfb = (CheckBox) bindings[22];
        this.ivImageID = (ImageView) bindings[9];
        this.leaveMsgEdt = (EditText) bindings[17];
        this.llPerson = (LinearLayout) bindings[8];
        this.llShop = (LinearLayout) bindings[3];
        // Each bound view has the tag that let mapBindings find it cleared, which leaves the
        // view's tag free for application use.
        this.llShop.setTag(null);
        this.llWx = (LinearLayout) bindings[19];
        this.llZfb = (LinearLayout) bindings[21];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkTv = (TextView) bindings[2];
        this.remarkTv.setTag(null);
        this.llOptionA = (LinearLayout) bindings[4];
        this.llOptionA.setTag(null);
        this.llOptionB = (LinearLayout) bindings[5];
        this.llOptionB.setTag(null);
        this.tab = (Tab) bindings[7];
        this.timeTv = (TextView) bindings[13];
        this.tvAdd = (TextView) bindings[16];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNum = (TextView) bindings[15];
        this.tvPrice = (TextView) bindings[10];
        this.tvShop = (TextView) bindings[12];
        this.tvState = (TextView) bindings[18];
        this.tvSub = (TextView) bindings[14];
        this.tvYfje = (TextView) bindings[6];
        this.tvYfje.setTag(null);
        this.tvYj = (TextView) bindings[11];
        // Tags the root with this binding so it can be looked up from the view later, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is dropped; 0x2 alone still passes
     * the 0x3 test, so every bound view is rewritten anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Id 11 goes to setBean, where a value that is not a
     * PurchBean throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setBean((PurchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before raising bit 0x1 so that the pass scheduled by requestRebind sees the
     * new value. A null bean is accepted: executeBindings then passes null strings to
     * Utils.getContent and hides the three layouts.
     */
    public void setBean(@Nullable PurchBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered on this binding that variable 11 changed, before the rebind
        // is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public PurchBean getBean() {
        return mBean;
    }

    /**
     * Nothing is observed, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanREMARK = null;
        String remarkTvJavaLangStringEmpty = null;
        String beanPRICE = null;
        String tvYfjeJavaLangStringEmpty = null;
        String beanNAME = null;
        boolean beanTYPEInt0 = false;
        String beanTYPE = null;
        String tvNameJavaLangStringEmpty = null;
        int beanTYPEInt0Visibility = 0;
        PurchBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all four strings stay null.
                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.TYPE
                    beanTYPE = bean.getTYPE();
                }


                // read Utils.getContent(bean.REMARK)
                remarkTvJavaLangStringEmpty = Utils.getContent(beanREMARK);
                // read Utils.getContent(bean.PRICE)
                tvYfjeJavaLangStringEmpty = Utils.getContent(beanPRICE);
                // read Utils.getContent(bean.NAME)
                tvNameJavaLangStringEmpty = Utils.getContent(beanNAME);
                // read Integer.parseInt(bean.TYPE) == 0
                try {
                    // Worked cases: TYPE "0" yields true and VISIBLE, and "2" yields false. For
                    // "abc" or a null TYPE, parseInt throws NumberFormatException, which is caught
                    // below, so these also yield false and INVISIBLE.
                    beanTYPEInt0 = (Integer.parseInt(beanTYPE)) == (0);
                } catch (NumberFormatException e) {
                    beanTYPEInt0 = false;
                }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(beanTYPEInt0) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                    // read Integer.parseInt(bean.TYPE) == 0 ? View.VISIBLE : View.INVISIBLE
                beanTYPEInt0Visibility = ((beanTYPEInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // INVISIBLE rather than GONE, so hidden layouts keep their space. All six views are
        // written together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

                this.llShop.setVisibility(beanTYPEInt0Visibility);
                TextViewBindingAdapter.setText(this.remarkTv, remarkTvJavaLangStringEmpty);
                this.llOptionA.setVisibility(beanTYPEInt0Visibility);
                this.llOptionB.setVisibility(beanTYPEInt0Visibility);
                TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangStringEmpty);
                TextViewBindingAdapter.setText(this.tvYfje, tvYfjeJavaLangStringEmpty);
            }
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityPurchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPurchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates activity_purch_details under the optional parent and
        // returns the binding created for its root.
        return (ActivityPurchDetailsBinding)DataBindingUtil.<ActivityPurchDetailsBinding>inflate(inflater, andr.members1.R.layout.activity_purch_details
, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPurchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and binds the new root through
     * bind.
     */
    @NonNull
    public static ActivityPurchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(andr.members1.R.layout.activity_purch_details
, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPurchDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException with the actual tag when the view's tag is not the root tag of
     * activity_purch_details, so a view from another layout never reaches the casts in the
     * constructor.
     */
    @NonNull
    public static ActivityPurchDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_purch_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchDetailsBinding(bindingComponent, view);
    }
}
