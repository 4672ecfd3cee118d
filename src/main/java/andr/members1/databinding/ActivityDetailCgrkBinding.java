/*
 * Binds the activity_detail_cgrk layout to a CgrkEditBean, a click listener and three RecyclerView
 * helpers, and keeps twelve text fields in step with the bean in both directions. The constructor
 * finds every view once through mapBindings and keeps them in fields. Setters such as setBean, and
 * bean change notifications routed through onFieldChange, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and pushes only the matching bean
 * getters into their TextViews. In the other direction, the InverseBindingListener fields copy
 * edited text back into the bean through its setters.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.view.View;

/**
 * Holds one final field per located view plus the five bound variables; reads and writes of
 * mDirtyFlags in this class go through synchronized(this), so setters and rebinding can run on
 * different threads without losing bits.
 */
public class ActivityDetailCgrkBinding extends android.databinding.ViewDataBinding {
    /**
     * Describes the one include: the root at index 0 contains a layout included as "toolbar",
     * whose binding is stored in slot 29 of the 37-entry bindings array built by mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(37);
    /**
     * Lists views that carry an ID but no binding expression, giving each a slot from 30 to 36 so
     * mapBindings can find them by ID; these slots get no setTag(null) in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {29},
            new int[] {R.layout.toolbar});
        // Slots 30 to 36 sit above all expression-bound slots (0 to 28) and the include slot 29,
        // so the array length 37 covers every index used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_billno_name, 30);
        sViewsWithIds.put(R.id.tv_yf_name, 31);
        sViewsWithIds.put(R.id.tv_yfje, 32);
        sViewsWithIds.put(R.id.tv_fk_name, 33);
        sViewsWithIds.put(R.id.tv_sf_name, 34);
        sViewsWithIds.put(R.id.iv_invalid, 35);
        sViewsWithIds.put(R.id.ll_bottom, 36);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivInvalid;
    /**
     * llBottom and ivInvalid come from the ID-only slots (36 and 35); nothing in this class writes
     * to them after construction.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBottom;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llDp;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llGys;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llRkid;
    /**
     * The private LinearLayout fields have no ID in the layout; each is located and has its tag
     * cleared, and none of them is written by executeBindings.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 shows bean.getGOODSQTY() and reports edits back through
     * mboundView10androidTextAttrChanged, so it is two-way like the public tv fields.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 is one-way: it shows the string from Utils.getRMBUinit(), which is read only on
     * a full invalidate.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView11;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView14;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView16;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView18;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView19;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView21;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView23;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView25;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The RecyclerView's layout manager, item decoration and adapter come from the manager,
     * itemDecoration and adapter variables through BindingUtils, each gated by its own dirty bit.
     */
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rv;
    /**
     * Binding of the included toolbar from slot 29; invalidateAll and hasPendingBindings forward
     * to it, and executeBindings rebinds it at the end of every pass.
     */
    @android.support.annotation.Nullable
    public final andr.members1.databinding.ToolbarBinding toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBillnoName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDate;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDp;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvFkName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvFkzh;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvGoodsMoney;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvGys;
    /**
     * tvInValid and tvPrint both get the same onClick listener, so a shared handler receives
     * either view as its argument and must tell them apart itself.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvInValid;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOther;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvPrint;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRemark;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvRkid;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSfName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSfje;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvYfName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvYfje;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvYh;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvZdr;
    // variables
    @android.support.annotation.Nullable
    private andr.members2.bean.kucun.CgrkEditBean mBean;
    /**
     * Each variable is copied into a local at the start of executeBindings, so one pass works on a
     * single snapshot even if a setter runs meanwhile.
     */
    @android.support.annotation.Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @android.support.annotation.Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @android.support.annotation.Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mOnClick;
    /**
     * Fires when mboundView10's text changes after the watcher is attached: it reads the current
     * text as a String and stores it through setGOODSQTY.
     */
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getGOODSQTY()
            //         is bean.setGOODSQTY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            // With no bean set the typed text stays only in the view; a later setBean sets bit
            // 0x2, which overwrites the view with the new bean's value.
            if (beanJavaLangObjectNull) {
                bean.setGOODSQTY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvDate: edited text goes to setBILLDATE, and is dropped while mBean is
     * null.
     */
    private android.databinding.InverseBindingListener tvDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getBILLDATE()
            //         is bean.setBILLDATE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDate);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setBILLDATE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvDp's text into setSHOPNAME whenever the view's text changes.
     */
    private android.databinding.InverseBindingListener tvDpandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getSHOPNAME()
            //         is bean.setSHOPNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvDp);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setSHOPNAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvFkzh's text into setPAYTYPENAME; the value is stored as the raw displayed string.
     */
    private android.databinding.InverseBindingListener tvFkzhandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getPAYTYPENAME()
            //         is bean.setPAYTYPENAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvFkzh);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPAYTYPENAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvGoodsMoney's text into setGOODSMONEY; no number parsing happens here, the bean
     * receives exactly the displayed String.
     */
    private android.databinding.InverseBindingListener tvGoodsMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getGOODSMONEY()
            //         is bean.setGOODSMONEY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvGoodsMoney);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setGOODSMONEY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvGys's text into setSUPPLIERNAME.
     */
    private android.databinding.InverseBindingListener tvGysandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getSUPPLIERNAME()
            //         is bean.setSUPPLIERNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvGys);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setSUPPLIERNAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvOther's text into setOTHERMONEY, again as an unparsed String.
     */
    private android.databinding.InverseBindingListener tvOtherandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getOTHERMONEY()
            //         is bean.setOTHERMONEY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvOther);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setOTHERMONEY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvRemark's text into setREMARK.
     */
    private android.databinding.InverseBindingListener tvRemarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getREMARK()
            //         is bean.setREMARK((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemark);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setREMARK(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvRkid's text into setBILLNO; note the forward direction for this field refreshes
     * only on whole-bean changes (see the 0x20002 mask in executeBindings).
     */
    private android.databinding.InverseBindingListener tvRkidandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getBILLNO()
            //         is bean.setBILLNO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvRkid);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setBILLNO(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvSfje's text into setPAYMONEY as a String.
     */
    private android.databinding.InverseBindingListener tvSfjeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getPAYMONEY()
            //         is bean.setPAYMONEY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvSfje);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setPAYMONEY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvYh's text into setBREAKSMONEY as a String.
     */
    private android.databinding.InverseBindingListener tvYhandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getBREAKSMONEY()
            //         is bean.setBREAKSMONEY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvYh);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setBREAKSMONEY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvZdr's text into setUSERNAME; this is the last of the twelve two-way listeners.
     */
    private android.databinding.InverseBindingListener tvZdrandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getUSERNAME()
            //         is bean.setUSERNAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvZdr);
            // localize variables for thread safety
            // bean
            andr.members2.bean.kucun.CgrkEditBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setUSERNAME(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * The 2 passed to super is the number of observed local fields, matching the two cases handled
     * in onFieldChange: 0 for the toolbar and 1 for the bean.
     */
    public ActivityDetailCgrkBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills a 37-slot array: views with binding markers go to
        // their own index, ID-only views to the slots in sViewsWithIds, and the toolbar include to
        // slot 29.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.ivInvalid = (android.widget.ImageView) bindings[35];
        this.llBottom = (android.widget.LinearLayout) bindings[36];
        this.llDp = (android.widget.LinearLayout) bindings[8];
        // Views found through a binding marker have their tag cleared once located; the ID-only
        // views (tvBillnoName, tvFkName, tvSfName, tvYfName, tvYfje, ivInvalid, llBottom) keep
        // theirs.
        this.llDp.setTag(null);
        this.llGys = (android.widget.LinearLayout) bindings[6];
        this.llGys.setTag(null);
        this.llRkid = (android.widget.LinearLayout) bindings[2];
        this.llRkid.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[13];
        this.rv.setTag(null);
        // Slot 29 holds the included layout's binding object rather than a View, hence the cast to
        // ToolbarBinding.
        this.toolbar = (andr.members1.databinding.ToolbarBinding) bindings[29];
        // Marks the toolbar binding as contained in this one; invalidateAll, hasPendingBindings
        // and executeBindings below all forward to it.
        setContainedBinding(this.toolbar);
        this.tvBillnoName = (android.widget.TextView) bindings[30];
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvDate.setTag(null);
        this.tvDp = (android.widget.TextView) bindings[9];
        this.tvDp.setTag(null);
        this.tvFkName = (android.widget.TextView) bindings[33];
        this.tvFkzh = (android.widget.TextView) bindings[20];
        this.tvFkzh.setTag(null);
        this.tvGoodsMoney = (android.widget.TextView) bindings[12];
        this.tvGoodsMoney.setTag(null);
        this.tvGys = (android.widget.TextView) bindings[7];
        this.tvGys.setTag(null);
        this.tvInValid = (android.widget.TextView) bindings[27];
        this.tvInValid.setTag(null);
        this.tvOther = (android.widget.TextView) bindings[17];
        this.tvOther.setTag(null);
        this.tvPrint = (android.widget.TextView) bindings[28];
        this.tvPrint.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[26];
        this.tvRemark.setTag(null);
        this.tvRkid = (android.widget.TextView) bindings[3];
        this.tvRkid.setTag(null);
        this.tvSfName = (android.widget.TextView) bindings[34];
        this.tvSfje = (android.widget.TextView) bindings[22];
        this.tvSfje.setTag(null);
        this.tvYfName = (android.widget.TextView) bindings[31];
        this.tvYfje = (android.widget.TextView) bindings[32];
        this.tvYh = (android.widget.TextView) bindings[15];
        this.tvYh.setTag(null);
        this.tvZdr = (android.widget.TextView) bindings[24];
        this.tvZdr.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit and
        // schedules the first pass, which attaches the text watchers and reads every bean field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 17 (0x20000) alone is enough because every mask tested in
        // executeBindings includes it, so a full pass touches every view.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Forwards to the toolbar so the included layout also rebinds fully on the next pass.
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (32 == variableId) {
            setItemDecoration((android.support.v7.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (6 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (50 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setBean((andr.members2.bean.kucun.CgrkEditBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same four steps: store the value, OR in its own dirty bit (here
     * 0x4), notify property listeners with the id used in setVariable, then request a rebind; the
     * RecyclerView changes only when executeBindings runs.
     */
    public void setManager(@android.support.annotation.Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    /**
     * Bit 0x8; each call marks the decoration dirty, so the next pass hands it to
     * BindingUtils.addItemDecoration again.
     */
    public void setItemDecoration(@android.support.annotation.Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    /**
     * Bit 0x10; the next pass passes the adapter to BindingUtils.setRecyclerAdapter.
     */
    public void setAdapter(@android.support.annotation.Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x20; the next pass sets this listener, possibly null, on both tvInValid and tvPrint.
     */
    public void setOnClick(@android.support.annotation.Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Besides the usual steps, moves the observation at local id 1 to the new bean, so
     * notifications from a replaced bean no longer reach onChangeBean. Bit 0x2 is in every bean
     * mask, so all twelve bean-backed views are rewritten; a null bean writes null to each of
     * them.
     */
    public void setBean(@android.support.annotation.Nullable andr.members2.bean.kucun.CgrkEditBean Bean) {
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public andr.members2.bean.kucun.CgrkEditBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((andr.members1.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBean((andr.members2.bean.kucun.CgrkEditBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(andr.members1.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, a change of the toolbar binding as a whole, sets bit 0x1; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(andr.members2.bean.kucun.CgrkEditBean Bean, int fieldId) {
        // Field id 0 is a change of the whole bean and sets 0x2, which refreshes every bean view.
        // Other ids set one property bit each, following the flag table at the end of the class;
        // for example fieldId 7 sets 0x40, which overlaps only the 0x20042 mask, so only tvDate is
        // re-read and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Ids not listed above, including any bean properties not shown in this layout, set no bit
        // and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSUPPLIERNAME = null;
        java.lang.String beanREMARK = null;
        // Non-bean variables are read straight from the fields into locals; bean strings start as
        // null and are filled only when their mask matches.
        android.support.v7.widget.RecyclerView.LayoutManager Manager = mManager;
        java.lang.String beanGOODSQTY = null;
        java.lang.String beanBILLNO = null;
        java.lang.String beanGOODSMONEY = null;
        java.lang.String beanBILLDATE = null;
        java.lang.String utilsRMBUinit = null;
        java.lang.String beanUSERNAME = null;
        java.lang.String beanPAYMONEY = null;
        java.lang.String beanPAYTYPENAME = null;
        java.lang.String beanSHOPNAME = null;
        java.lang.String beanOTHERMONEY = null;
        android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration = mItemDecoration;
        android.support.v7.widget.RecyclerView.Adapter Adapter = mAdapter;
        android.view.View.OnClickListener OnClick = mOnClick;
        java.lang.String beanBREAKSMONEY = null;
        andr.members2.bean.kucun.CgrkEditBean Bean = mBean;

        // The currency unit string is fetched only on a full invalidate, so a different value from
        // Utils shows up only after invalidateAll.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read andr.members2.utils.Utils.getRMBUinit()
            utilsRMBUinit = andr.members2.utils.Utils.getRMBUinit();
        }
        // 0x3ffc2 is the union of the bean bit 0x2, every per-property bit from 0x40 to 0x10000,
        // and invalidate-all 0x20000; when none is set, no bean getter runs.
        if ((dirtyFlags & 0x3ffc2L) != 0) {


            if (((dirtyFlags & 0x20082L) != 0)) {
                    // With a null bean the string stays null and the matching setText below clears
                    // that TextView.
                    if (Bean != null) {
                        // read bean.getSUPPLIERNAME()
                        beanSUPPLIERNAME = Bean.getSUPPLIERNAME();
                    }
            }
            // The REMARK mask 0x30002 combines invalidate-all 0x20000, its own bit 0x10000 and the
            // bean bit 0x2.
            if (((dirtyFlags & 0x30002L) != 0)) {
                    if (Bean != null) {
                        // read bean.getREMARK()
                        beanREMARK = Bean.getREMARK();
                    }
            }
            // Worked example: 0x20202 = 0x20000 | 0x200 | 0x2, so a notification for field 28
            // (which sets 0x200) matches here and in the mboundView10 block, and nowhere else.
            if (((dirtyFlags & 0x20202L) != 0)) {
                    if (Bean != null) {
                        // read bean.getGOODSQTY()
                        beanGOODSQTY = Bean.getGOODSQTY();
                    }
            }
            // BILLNO's mask 0x20002 has no per-property bit, so tvRkid is refreshed only by
            // setBean, a whole-bean notification or invalidateAll, not by a single-field
            // notification.
            if (((dirtyFlags & 0x20002L) != 0)) {
                    if (Bean != null) {
                        // read bean.getBILLNO()
                        beanBILLNO = Bean.getBILLNO();
                    }
            }
            // GOODSMONEY uses bit 0x400, set by field id 27 in onChangeBean.
            if (((dirtyFlags & 0x20402L) != 0)) {
                    if (Bean != null) {
                        // read bean.getGOODSMONEY()
                        beanGOODSMONEY = Bean.getGOODSMONEY();
                    }
            }
            if (((dirtyFlags & 0x20042L) != 0)) {
                    if (Bean != null) {
                        // read bean.getBILLDATE()
                        beanBILLDATE = Bean.getBILLDATE();
                    }
            }
            // USERNAME uses bit 0x8000, set by field id 84.
            if (((dirtyFlags & 0x28002L) != 0)) {
                    if (Bean != null) {
                        // read bean.getUSERNAME()
                        beanUSERNAME = Bean.getUSERNAME();
                    }
            }
            if (((dirtyFlags & 0x24002L) != 0)) {
                    if (Bean != null) {
                        // read bean.getPAYMONEY()
                        beanPAYMONEY = Bean.getPAYMONEY();
                    }
            }
            // PAYTYPENAME uses bit 0x2000, set by field id 60.
            if (((dirtyFlags & 0x22002L) != 0)) {
                    if (Bean != null) {
                        // read bean.getPAYTYPENAME()
                        beanPAYTYPENAME = Bean.getPAYTYPENAME();
                    }
            }
            if (((dirtyFlags & 0x20102L) != 0)) {
                    if (Bean != null) {
                        // read bean.getSHOPNAME()
                        beanSHOPNAME = Bean.getSHOPNAME();
                    }
            }
            // OTHERMONEY uses bit 0x1000, set by field id 47.
            if (((dirtyFlags & 0x21002L) != 0)) {
                    if (Bean != null) {
                        // read bean.getOTHERMONEY()
                        beanOTHERMONEY = Bean.getOTHERMONEY();
                    }
            }
            // BREAKSMONEY uses bit 0x800, set by field id 10.
            if (((dirtyFlags & 0x20802L) != 0)) {
                    if (Bean != null) {
                        // read bean.getBREAKSMONEY()
                        beanBREAKSMONEY = Bean.getBREAKSMONEY();
                    }
            }
        }
        // Each view write uses exactly the mask its getter used above, so a view is written only
        // in a pass where its value was actually read.
        if ((dirtyFlags & 0x20202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanGOODSQTY);
        }
        // Watchers are attached only on a full invalidate, which normally means the first pass
        // after construction; they remain attached afterwards, so every later edit in these twelve
        // views reaches its inverse listener.
        if ((dirtyFlags & 0x20000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // One-way: mboundView11 gets the unit string with no watcher attached.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, utilsRMBUinit);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDateandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDp, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDpandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFkzh, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFkzhandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGoodsMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGoodsMoneyandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGys, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGysandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOther, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOtherandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemarkandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRkid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRkidandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSfje, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSfjeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvYh, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvYhandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvZdr, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvZdrandroidTextAttrChanged);
        }
        // The three RecyclerView helpers run only when their own bit or invalidate-all is set, so
        // changing the bean never touches the RecyclerView.
        if ((dirtyFlags & 0x20004L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.rv, Manager);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            // Runs again each time bit 0x8 is set, so repeated setItemDecoration calls each reach
            // addItemDecoration.
            andr.members2.utils.BindingUtils.addItemDecoration(this.rv, ItemDecoration);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            // The adapter is set after the layout manager and item decoration within the same
            // pass.
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.rv, Adapter);
        }
        if ((dirtyFlags & 0x20042L) != 0) {
            // tvDate and tvFkzh, tvGoodsMoney and the other text views below take values read
            // under the same masks in the bean block above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanBILLDATE);
        }
        if ((dirtyFlags & 0x20102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDp, beanSHOPNAME);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFkzh, beanPAYTYPENAME);
        }
        if ((dirtyFlags & 0x20402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsMoney, beanGOODSMONEY);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGys, beanSUPPLIERNAME);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            // Both views take the same listener under bit 0x20, including null when onClick was
            // cleared.
            this.tvInValid.setOnClickListener(OnClick);
            this.tvPrint.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0x21002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, beanOTHERMONEY);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // Bit 0x10000 (field id 67) reaches only tvRemark.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanREMARK);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            // Fires on 0x20002 only, matching the read of getBILLNO above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRkid, beanBILLNO);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
            // Bit 0x4000 (field id 59) reaches only tvSfje.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSfje, beanPAYMONEY);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYh, beanBREAKSMONEY);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            // Bit 0x8000 (field id 84) reaches only tvZdr.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvZdr, beanUSERNAME);
        }
        // Rebinds the included toolbar last, on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }

    @android.support.annotation.NonNull
    public static ActivityDetailCgrkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityDetailCgrkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_detail_cgrk and returns its binding as this class.
        return android.databinding.DataBindingUtil.<ActivityDetailCgrkBinding>inflate(inflater, R.layout.activity_detail_cgrk, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityDetailCgrkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityDetailCgrkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout_ attributes have no parent to apply
        // to; the result goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_detail_cgrk, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityDetailCgrkBinding bind(@android.support.annotation.NonNull View view) {
        // Binds an already-inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityDetailCgrkBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, carrying the exact tag shown; any other view
        // throws RuntimeException rather than producing a binding with the wrong slots.
        if (!"layout/activity_detail_cgrk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailCgrkBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): bean
        flag 2 (0x4L): manager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): adapter
        flag 5 (0x20L): onClick
        flag 6 (0x40L): bean.bILLDATE
        flag 7 (0x80L): bean.sUPPLIERNAME
        flag 8 (0x100L): bean.sHOPNAME
        flag 9 (0x200L): bean.gOODSQTY
        flag 10 (0x400L): bean.gOODSMONEY
        flag 11 (0x800L): bean.bREAKSMONEY
        flag 12 (0x1000L): bean.oTHERMONEY
        flag 13 (0x2000L): bean.pAYTYPENAME
        flag 14 (0x4000L): bean.pAYMONEY
        flag 15 (0x8000L): bean.uSERNAME
        flag 16 (0x10000L): bean.rEMARK
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
