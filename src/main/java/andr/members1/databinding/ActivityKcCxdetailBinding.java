/*
 * Binds one goods record onto a detail screen and sets up its list. It writes the record's name,
 * category, specs, price, purchase price and quantity into text views, attaches one click listener
 * to ivEdit and tvCheck, and gives the RecyclerView its adapter, layout manager and item
 * decoration. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. The
 * static inflate and bind methods create instances, and bind accepts only a root carrying this
 * layout's tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.utils.BindingUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityKcCxdetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 10 to 13, so the constructor reads the toolbar, title
     * container, title text and goods image from the same array as the tagged views; none of these
     * four ever receives a bound value.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.frame_title_container, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.iv_goods, 13);
    }

    public final android.widget.LinearLayout frameTitleContainer;
    public final android.widget.ImageView ivEdit;
    public final android.widget.ImageView ivGoods;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recycler;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvCheck;
    public final android.widget.TextView tvGoodsClassify;
    public final android.widget.TextView tvGoodsName;
    public final android.widget.TextView tvGoodsSize;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvPurPrice;
    public final android.widget.TextView tvQty;
    public final android.widget.TextView tvTitle;
    // variables.
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mManager;
    @Nullable
    private android.support.v7.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private SPFXDetailsBean mBean;

    public ActivityKcCxdetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array: slots 0 to 9 hold the views found through their binding tags and
        // slots 10 to 13 the views listed in sViewsWithIds, which is why the casts use those
        // indices.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.frameTitleContainer = (android.widget.LinearLayout) bindings[11];
        this.ivEdit = (android.widget.ImageView) bindings[1];
        // Each view found by its binding tag has the tag cleared once it has been located; the
        // id-mapped views are left as they are.
        this.ivEdit.setTag(null);
        this.ivGoods = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[9];
        this.recycler.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[10];
        this.tvCheck = (android.widget.TextView) bindings[8];
        this.tvCheck.setTag(null);
        this.tvGoodsClassify = (android.widget.TextView) bindings[3];
        this.tvGoodsClassify.setTag(null);
        this.tvGoodsName = (android.widget.TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvGoodsSize = (android.widget.TextView) bindings[4];
        this.tvGoodsSize.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvPurPrice = (android.widget.TextView) bindings[6];
        this.tvPurPrice.setTag(null);
        this.tvQty = (android.widget.TextView) bindings[7];
        this.tvQty.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20 and schedules the first pass,
        // so every block in executeBindings runs once even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so
                // this one bit refreshes every view from the current variables; assigning instead
                // of OR-ing drops pending finer bits, which that full pass covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use, so a
            // bit set by another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable ids; an unknown id returns false so the caller can
        // tell this layout has no such variable, and a value of the wrong type fails at the cast
        // with ClassCastException.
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
            setBean((SPFXDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its own bit under the lock, notify
     * listeners with the matching id, then request a rebind; the bit has to be set before
     * requestRebind so the scheduled pass sees it.
     */
    public void setManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    public void setItemDecoration(@Nullable android.support.v7.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Bit 0x10 shares mask 0x30 with the full-refresh bit, so replacing the bean rewrites all six
     * text views but leaves the click listener and RecyclerView settings untouched.
     */
    public void setBean(@Nullable SPFXDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public SPFXDetailsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called while this pass runs
        // sets a new bit for the next pass instead of having it erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        boolean beanPURPRICEJavaLangObjectNull = false;
        java.lang.String beanSPECS = null;
        java.lang.String beanPRICE = null;
        java.lang.String beanQTY = null;
        java.lang.String beanPURPRICE = null;
        java.lang.String beanCATEGORYNAME = null;
        java.lang.String beanGOODSNAME = null;
        java.lang.String tvSpecsBeanSPECS = null;
        java.lang.String tvPriceBeanPRICE = null;
        java.lang.String tvPURPRICETvPURPRICeBeanPURPRICE = null;
        java.lang.String tvGoodsClassifyAndroidStringDescCATEGORYNAME = null;
        java.lang.String beanSPECSJavaLangObjectNullString = null;
        java.lang.String beanPRICEJavaLangObjectNullString = null;
        java.lang.String beanPURPRICEJavaLangObjectNullString = null;
        boolean beanPRICEJavaLangObjectNull = false;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        boolean beanSPECSJavaLangObjectNull = false;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        andr.members2.bean.baobiao.SPFXDetailsBean bean = mBean;

        // With a null bean every getter is skipped and all values stay null: the name and quantity
        // views are cleared, specs shows its prefix with "-", purchase price shows its prefix with
        // "0", price shows a bare "0", and category shows its prefix followed by the text null, as
        // Java concatenation renders null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (bean != null) {
                    // read bean.SPECS
                    beanSPECS = bean.getSPECS();
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.QTY
                    beanQTY = bean.getQTY();
                    // read bean.PURPRICE
                    beanPURPRICE = bean.getPURPRICE();
                    // read bean.CATEGORYNAME
                    beanCATEGORYNAME = bean.getCATEGORYNAME();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                }

                // read bean.SPECS != null
                beanSPECSJavaLangObjectNull = (beanSPECS) != null;
                // read bean.PRICE != null
                beanPRICEJavaLangObjectNull = (beanPRICE) != null;
                // read bean.PURPRICE != null
                beanPURPRICEJavaLangObjectNull = (beanPURPRICE) != null;

                // read ("分类：") + (beanCATEGORYNAME)
                tvGoodsClassifyAndroidStringDescCATEGORYNAME = ("分类：") + (beanCATEGORYNAME);

                // Each null test sets one of two bits (0x80 or 0x40 for SPECS, 0x800 or 0x400 for
                // PRICE, 0x200 or 0x100 for PURPRICE), and the blocks below build a concatenated
                // string only for a present field. For example SPECS "L" with PRICE null sets 0x80
                // and 0x400, giving the specs prefix plus "L" while the price string block is
                // skipped.
                if((dirtyFlags & 0x30L) != 0) {
                    if(beanSPECSJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(beanPRICEJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(beanPURPRICEJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Runs only when SPECS was non-null in this pass, so beanSPECS is never concatenated as
        // null here.
        if ((dirtyFlags & 0x80L) != 0) {

                // read ("规格：") + (beanSPECS)
                tvSpecsBeanSPECS = ("规格：") + (beanSPECS);
        }

        // The prefix comes from Utils.getRMBUinit() and is added only for a non-null PRICE; the
        // fallback chosen below is "0" without that prefix.
        if ((dirtyFlags & 0x800L) != 0) {

                // read Utils.getRMBUinit() + (beanPRICE)
                tvPriceBeanPRICE = Utils.getRMBUinit() + (beanPRICE);
        }

        // Runs only when PURPRICE was non-null, pairing the purchase-price prefix with the real
        // value.
        if ((dirtyFlags & 0x200L) != 0) {

                // read ("进货价：") + (beanPURPRICE)
                tvPURPRICETvPURPRICeBeanPURPRICE = ("进货价：") + (beanPURPRICE);
        }

        // Picks the value string or the fixed placeholder for each field from the null tests
        // above; a skipped concatenation leaves its variable null, but that branch is not chosen.
        if ((dirtyFlags & 0x30L) != 0) {

                // read bean.SPECS != null ? "规格：" + beanSPECS : "规格：-"
                beanSPECSJavaLangObjectNullString = ((beanSPECSJavaLangObjectNull) ? (tvSpecsBeanSPECS) : ("规格：-"));
                // read bean.PURPRICE != null ? "进货价：" + beanPURPRICE : "进货价：0"
                beanPURPRICEJavaLangObjectNullString = ((beanPURPRICEJavaLangObjectNull) ? (tvPURPRICETvPURPRICeBeanPURPRICE) : ("进货价：0"));
                // read bean.PRICE != null ? Utils.getRMBUinit() + beanPRICE : "0"
                beanPRICEJavaLangObjectNullString = ((beanPRICEJavaLangObjectNull) ? (tvPriceBeanPRICE) : ("0"));
        }

        // Mask 0x28 is the onClick bit 0x8 plus the full-refresh bit. Both views share one
        // listener, so the handler must tell them apart by the view it receives.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivEdit.setOnClickListener(onClick);
            this.tvCheck.setOnClickListener(onClick);
        }
        // Each RecyclerView setting is reapplied only when its own bit or the full bit is set:
        // 0x24 for the adapter, 0x22 for the decoration, 0x21 for the layout manager.
        if ((dirtyFlags & 0x24L) != 0) {

            BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // All six text views share mask 0x30 and are written together from the strings prepared
        // above.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodsClassify, tvGoodsClassifyAndroidStringDescCATEGORYNAME);
            TextViewBindingAdapter.setText(this.tvGoodsName, beanGOODSNAME);
            TextViewBindingAdapter.setText(this.tvGoodsSize, beanSPECSJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.tvPrice, beanPRICEJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.tvPurPrice, beanPURPRICEJavaLangObjectNullString);
            TextViewBindingAdapter.setText(this.tvQty, beanQTY);
        }
    }

    @NonNull
    public static ActivityKcCxdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcCxdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityKcCxdetailBinding>inflate(inflater, R.layout.activity_kc_cxdetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKcCxdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcCxdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_kc_cxdetail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityKcCxdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcCxdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws RuntimeException before any slot is cast.
        if (!"layout/activity_kc_cxdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKcCxdetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Manager
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): adapter
        flag 3 (0x8L): onClick
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
        flag 6 (0x40L): bean.SPECS != null ? "规格：" + beanSPECS : "规格：-" == false
        flag 7 (0x80L): bean.SPECS != null ? "规格：" + beanSPECS : "规格：-" == true
        flag 8 (0x100L): bean.PURPRICE != null ? "进货价：" + beanPURPRICE : "进货价：0" == false
        flag 9 (0x200L): bean.PURPRICE != null ? "进货价：" + beanPURPRICE : "进货价：0" == true
        flag 10 (0x400L): bean.PRICE != null ? Utils.getRMBUinit() + beanPRICE : "0" == false
        flag 11 (0x800L): bean.PRICE != null ? Utils.getRMBUinit() + beanPRICE : "0" == true
    flag mapping end*/
}
