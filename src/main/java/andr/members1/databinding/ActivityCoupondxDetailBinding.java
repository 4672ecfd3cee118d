/*
 * Shows one PreCardBean on a coupon detail screen: a custom Tab takes a click listener, and a
 * money label, a limit label and six TextViews show the bean's fields. setBean and setListenr each
 * store a value, set a dirty bit and request a rebind. executeBindings reads the bean's counts,
 * dates, limit, money and validity, formats them through Utils into strings, and writes the texts
 * only when the bean bit or the initial bit is set. If the bean is null, counts and dates stay 0
 * and strings stay null before formatting. The static inflate and bind factories check the root
 * view's tag before constructing.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.utils.DataBindingUtils;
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
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityCoupondxDetailBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout view is found by its id, which lands in slot 10, instead of by a binding tag;
        // this is why its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 10);
    }
    // views
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView tvFxsl;
    @NonNull
    public final TextView tvFxzt;
    @NonNull
    public final TextView tvGz;
    @NonNull
    public final TextView tvLqsl;
    @NonNull
    public final TextView tvRq;
    @NonNull
    public final TextView tvSysl;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mLimitText;
    @NonNull
    private final Tab mTab;
    @NonNull
    private final TextView mMoneyText;
    // variables
    @Nullable
    private PreCardBean mBean;
    @Nullable
    private View.OnClickListener mListenr;

    public ActivityCoupondxDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Eleven slots: 0 root, 1 Tab, 2 money, 3 limit, 4 to 9 the text views, 10 the id-found
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[10];
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTab = (Tab) bindings[1];
        this.mTab.setTag(null);
        this.mMoneyText = (TextView) bindings[2];
        this.mMoneyText.setTag(null);
        this.mLimitText = (TextView) bindings[3];
        this.mLimitText.setTag(null);
        this.tvFxsl = (TextView) bindings[6];
        this.tvFxsl.setTag(null);
        this.tvFxzt = (TextView) bindings[9];
        this.tvFxzt.setTag(null);
        this.tvGz = (TextView) bindings[4];
        this.tvGz.setTag(null);
        this.tvLqsl = (TextView) bindings[7];
        this.tvLqsl.setTag(null);
        this.tvRq = (TextView) bindings[5];
        this.tvRq.setTag(null);
        this.tvSysl = (TextView) bindings[8];
        this.tvSysl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) belongs to both masks 0x5 and 0x6, so the first pass sets the Tab
                // listener and every text.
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
        // Ids match those the setters pass to notifyPropertyChanged; an unknown id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setListenr((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setBean((PreCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListenr(@Nullable View.OnClickListener Listenr) {
        this.mListenr = Listenr;
        synchronized(this) {
            // Bit 0 affects only the Tab listener update (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListenr() {
        return mListenr;
    }
    public void setBean(@Nullable PreCardBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 1 makes every text be recomputed from the bean (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public PreCardBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when bean is null: 0 for counts, dates and ISVALID, and null for
        // strings, which still pass through Utils below.
        int beanUSEQTY = 0;
        int beanQTY = 0;
        long beanENDDATE = 0L;
        java.lang.String beanLIMITMONEY = null;
        long beanBEGINDATE = 0L;
        int beanISVALID = 0;
        int beanRECEQTY = 0;
        java.lang.String beanMONEY = null;
        boolean beanIsValidZero = false;
        java.lang.String useQtyText = null;
        java.lang.String qtyText = null;
        java.lang.String receQtyText = null;
        java.lang.String moneyText = null;
        java.lang.String ruleText = null;
        java.lang.String limitText = null;
        java.lang.String dateRangeText = null;
        java.lang.String beanISVALIDJavaLangString = null;
        View.OnClickListener listenr = mListenr;
        PreCardBean bean = mBean;

        // All texts come from one block, because the bean bit 0x2 and the initial bit 0x4 share
        // mask 0x6. For example, after setListenr alone, dirty is 0x1: 0x6 misses, so nothing is
        // recomputed or rewritten, and only 0x5 matches for the Tab.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean the reads are skipped, so the views show whatever Utils returns
                // for 0 or null.
                if (bean != null) {
                    // read bean.USEQTY
                    beanUSEQTY = bean.getUSEQTY();
                    // read bean.QTY
                    beanQTY = bean.getQTY();
                    // read bean.ENDDATE
                    beanENDDATE = bean.getENDDATE();
                    // read bean.LIMITMONEY
                    beanLIMITMONEY = bean.getLIMITMONEY();
                    // read bean.BEGINDATE
                    beanBEGINDATE = bean.getBEGINDATE();
                    // read bean.ISVALID
                    beanISVALID = bean.getISVALID();
                    // read bean.RECEQTY
                    beanRECEQTY = bean.getRECEQTY();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                }

                // read Utils.getContentZ(bean.USEQTY)
                useQtyText = Utils.getContentZ(beanUSEQTY);
                // read Utils.getContentZ(bean.QTY)
                qtyText = Utils.getContentZ(beanQTY);
                // read Utils.timedate(bean.ENDDATE)
                java.lang.String endDateText = Utils.timedate(beanENDDATE);
                // read Utils.getContent(bean.LIMITMONEY)
                java.lang.String limitMoneyText = Utils.getContent(beanLIMITMONEY);
                // read Utils.timedate(bean.BEGINDATE)
                java.lang.String beginDateText = Utils.timedate(beanBEGINDATE);
                // read bean.ISVALID == 0
                beanIsValidZero = beanISVALID == 0;
                // read Utils.getContentZ(bean.RECEQTY)
                receQtyText = Utils.getContentZ(beanRECEQTY);
                // read Utils.getContent(bean.MONEY)
                moneyText = Utils.getContent(beanMONEY);
        // Marks bit 4 in the local copy when ISVALID is 0 and bit 3 otherwise; this copy is
        // discarded when the method ends.
        if((dirtyFlags & 0x6L) != 0) {
            if(beanIsValidZero) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // The formatted limit amount feeds two strings: one joined with literal text, the
                // other joined with the R.string.man and R.string.canuse resources read through
                // mLimitText's Resources.
                ruleText = new java.lang.StringBuilder().append("满").append(limitMoneyText).append("元可用").toString();
                limitText = new java.lang.StringBuilder().append(mLimitText.getResources().getString(R.string.man))
                        .append(limitMoneyText).append(mLimitText.getResources().getString(R.string.canuse)).toString();
                // Joins the formatted begin and end dates with a literal separator; for a null
                // bean both come from Utils.timedate(0).
                dateRangeText = new java.lang.StringBuilder().append(beginDateText).append("至").append(endDateText).toString();

            // read bean.ISVALID == 0 ? "已停用" : "发行中"
            beanISVALIDJavaLangString = beanIsValidZero ? "已停用" : "发行中";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on bit 0 or the initial bit 2; the listener is passed on even when it is null.
            DataBindingUtils.setTabListener(this.mTab, listenr);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All eight texts are written together; TextViewBindingAdapter.setText skips a write
            // when the new text equals the current one.
            TextViewBindingAdapter.setText(this.mMoneyText, moneyText);
            TextViewBindingAdapter.setText(this.mLimitText, limitText);
            TextViewBindingAdapter.setText(this.tvFxsl, qtyText);
            TextViewBindingAdapter.setText(this.tvFxzt, beanISVALIDJavaLangString);
            TextViewBindingAdapter.setText(this.tvGz, ruleText);
            TextViewBindingAdapter.setText(this.tvLqsl, receQtyText);
            TextViewBindingAdapter.setText(this.tvRq, dateRangeText);
            TextViewBindingAdapter.setText(this.tvSysl, useQtyText);
        }
    }

    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCoupondxDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupondx_detail,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_coupondx_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCoupondxDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoupondxDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; any other view, including one with a null
        // tag, is rejected with a RuntimeException.
        if (!"layout/activity_coupondx_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoupondxDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listenr
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.ISVALID == 0 ? "已停用" : "发行中"
        flag 4 (0x10L): bean.ISVALID == 0 ? "已停用" : "发行中"
    flag mapping end*/
}
