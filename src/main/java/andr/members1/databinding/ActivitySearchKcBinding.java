/*
 * Binds the stock search screen's views, two included sub-layouts (a search bar and a recycler
 * list), a click listener and a KcSearchHeadBean. Setting the listener or the bean, or a change
 * reported by the observed bean or the nested bindings, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes a snapshot of the flags, reads only the bean properties whose bits
 * are set, builds the money text, and pushes the values into the text views before running the
 * nested bindings. Two inverse listeners copy text edits in tvAll and tvMoney back into the bean,
 * so those two fields bind in both directions. The bits are: 0x1 recycler, 0x2 search, 0x4 bean,
 * 0x8 listener, 0x10 STOCKQTY, 0x20 STOCKMONEY, 0x40 STOCKTYPE and 0x80 full rebind. Bits 0x100
 * and 0x200 record whether the money is null or not, and are set only inside a binding pass.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcSearchHeadBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivitySearchKcBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(4, new String[]{"layout_searchbar"}, new int[]{13}, new int[]{R.layout.layout_searchbar});
        sIncludes.setIncludes(1, new String[]{"layout_recyclerview"}, new int[]{14}, new int[]{R.layout.layout_recyclerview});
        // Views found by id take slots 15 to 24. Their tags are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ll_Container, 16);
        sViewsWithIds.put(R.id.tv_default, 17);
        sViewsWithIds.put(R.id.iv_default, 18);
        sViewsWithIds.put(R.id.tv_goods_code, 19);
        sViewsWithIds.put(R.id.iv_goods_code, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.iv_name, 22);
        sViewsWithIds.put(R.id.tv_store, 23);
        sViewsWithIds.put(R.id.iv_store, 24);
    }

    /**
     * Runs when tvAll's text changes and writes the new text into the bean's STOCKQTY. The bean is
     * copied into a local first, so a concurrent setBean cannot swap it between the null check and
     * the write. With no bean set, the edit is dropped.
     */
    private InverseBindingListener tvAllandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.STOCKQTY
            //         is bean.setSTOCKQTY((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAll);
            // localize variables for thread safety
            // bean
            KcSearchHeadBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setSTOCKQTY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes tvMoney's text into STOCKTYPE, the same property that executeBindings displays in
     * tvMoney. The edit is dropped when no bean is set.
     */
    private InverseBindingListener tvMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.STOCKTYPE
            //         is bean.setSTOCKTYPE((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMoney);
            // localize variables for thread safety
            // bean
            KcSearchHeadBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {


                bean.setSTOCKTYPE(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    public final LinearLayout frameTitleContainer;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final ImageView ivGoodsCode;
    @NonNull
    public final ImageView ivName;
    @NonNull
    public final ImageView ivStore;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llDefault;
    @NonNull
    public final LinearLayout llGoodsCode;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llStore;
    @Nullable
    public final LayoutRecyclerviewBinding recycler;
    @Nullable
    public final LayoutSearchbarBinding search;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvArrears;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvGoodsCode;
    @NonNull
    public final TextView tvGoodsStyle;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private KcSearchHeadBean mBean;

    /**
     * Every bit stays set until the constructor's invalidateAll assigns 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchKcBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, ids 0 to 2, which are dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.frameTitleContainer = (LinearLayout) bindings[2];
        this.frameTitleContainer.setTag(null);
        this.ivDefault = (ImageView) bindings[18];
        this.ivGoodsCode = (ImageView) bindings[20];
        this.ivName = (ImageView) bindings[22];
        this.ivStore = (ImageView) bindings[24];
        this.llContainer = (LinearLayout) bindings[16];
        this.llDefault = (LinearLayout) bindings[9];
        this.llDefault.setTag(null);
        this.llGoodsCode = (LinearLayout) bindings[10];
        this.llGoodsCode.setTag(null);
        this.llName = (LinearLayout) bindings[11];
        this.llName.setTag(null);
        this.llStore = (LinearLayout) bindings[12];
        this.llStore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler = (LayoutRecyclerviewBinding) bindings[14];
        // Registers the included binding as a child of this binding; search is registered the same
        // way below.
        setContainedBinding(this.recycler);
        this.search = (LayoutSearchbarBinding) bindings[13];
        setContainedBinding(this.search);
        this.toolbar = (Toolbar) bindings[15];
        this.tvAll = (TextView) bindings[6];
        this.tvAll.setTag(null);
        this.tvArrears = (TextView) bindings[7];
        this.tvArrears.setTag(null);
        this.tvDefault = (TextView) bindings[17];
        this.tvGoodsCode = (TextView) bindings[19];
        this.tvGoodsStyle = (TextView) bindings[5];
        this.tvGoodsStyle.setTag(null);
        this.tvMoney = (TextView) bindings[8];
        this.tvMoney.setTag(null);
        this.tvName = (TextView) bindings[21];
        this.tvStore = (TextView) bindings[23];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, but 0x80 lies inside every mask tested in executeBindings (0xf4,
            // 0x94, 0xa4, 0xc4, 0x88 and 0x80), so every view is refreshed.
            mDirtyFlags = 0x80L;
        }
        // The nested bindings are invalidated too, so a full rebind also reaches the included
        // layouts.
        search.invalidateAll();
        recycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in either included layout also counts as pending for this screen.
        if (search.hasPendingBindings()) {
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
        // Variable id 50 sets the click listener and id 11 sets the bean. Any other id returns
        // false.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setBean((KcSearchHeadBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setBean(@Nullable KcSearchHeadBean Bean) {
        // Moves observation to the new bean under local field id 2, so its property changes arrive
        // in onFieldChange case 2.
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x4 lies in all three bean masks (0x94, 0xa4 and 0xc4), so a new bean re-reads
            // all three properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public KcSearchHeadBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change by the local field id it was registered under; any unknown id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeRecycler((LayoutRecyclerviewBinding) object, fieldId);
            case 1:
                return onChangeSearch((LayoutSearchbarBinding) object, fieldId);
            case 2:
                return onChangeBean((KcSearchHeadBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecycler(LayoutRecyclerviewBinding Recycler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearch(LayoutSearchbarBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(KcSearchHeadBean Bean, int fieldId) {
        // Field id 0 marks a change to the whole bean, so it sets the same 0x4 bit as setBean and
        // refreshes all three texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 77) {
            // STOCKQTY
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 76) {
            // STOCKMONEY
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 78) {
            // STOCKTYPE
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSTOCKQTY = null;
        java.lang.String utilsRMBUinitBeanSTOCKMONEY = null;
        andr.members2.bean.kucun.KcSearchHeadBean bean = mBean;
        java.lang.String utilsRMBUinit = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String beanSTOCKMONEY = null;
        boolean beanSTOCKMONEYJavaLangObjectNull = false;
        java.lang.String beanSTOCKTYPE = null;
        java.lang.String beanSTOCKMONEYJavaLangObjectNullUtilsRMBUinitBeanSTOCKMONEYJavaLangString0 = null;

        // The 0xf4 mask is the bean bit, the three property bits and the full-rebind bit. A pass
        // triggered only by the listener or a nested layout skips every bean read.
        if ((dirtyFlags & 0xf4L) != 0) {


            if ((dirtyFlags & 0x94L) != 0) {
                if (bean != null) {
                    // read bean.STOCKQTY
                    beanSTOCKQTY = bean.getSTOCKQTY();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (bean != null) {
                    // read bean.STOCKMONEY
                    beanSTOCKMONEY = bean.getSTOCKMONEY();
                }


                // The result records whether the money is non-null, choosing bit 0x200 or 0x100.
                // These bits live only in the local snapshot, never in mDirtyFlags.
                beanSTOCKMONEYJavaLangObjectNull = (beanSTOCKMONEY) != (null);
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (beanSTOCKMONEYJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (bean != null) {
                    // read bean.STOCKTYPE
                    beanSTOCKTYPE = bean.getSTOCKTYPE();
                }
            }
        }
        // read Utils.RMBUinit()


        if ((dirtyFlags & 0x200L) != 0) {

            // The currency unit from Utils.getRMBUinit() is prefixed only when STOCKMONEY is
            // non-null. For example, money "12.5" becomes the unit followed by "12.5".
            utilsRMBUinit = andr.members2.utils.Utils.getRMBUinit();
            utilsRMBUinitBeanSTOCKMONEY = utilsRMBUinit + beanSTOCKMONEY;
        }
        if ((dirtyFlags & 0xa4L) != 0) {


            // Null money shows "0" instead of concatenating the unit with null. For example, a new
            // bean whose STOCKMONEY is null takes the 0x100 path, and tvArrears reads "0".
            if (beanSTOCKMONEYJavaLangObjectNull) {
                beanSTOCKMONEYJavaLangObjectNullUtilsRMBUinitBeanSTOCKMONEYJavaLangString0 = utilsRMBUinitBeanSTOCKMONEY;
            } else {
                beanSTOCKMONEYJavaLangObjectNullUtilsRMBUinitBeanSTOCKMONEYJavaLangString0 = "0";
            }
        }

        // Runs on a listener change (0x8) or a full rebind (0x80). All seven views share one
        // listener, which must tell them apart by the view it receives.
        if ((dirtyFlags & 0x88L) != 0) {


            this.frameTitleContainer.setOnClickListener(onClick);
            this.llDefault.setOnClickListener(onClick);
            this.llGoodsCode.setOnClickListener(onClick);
            this.llName.setOnClickListener(onClick);
            this.llStore.setOnClickListener(onClick);
            this.tvGoodsStyle.setOnClickListener(onClick);
            this.tvTitle.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // tvAll shows STOCKQTY. With no bean the value stays null and is passed to setText as
            // is.
            TextViewBindingAdapter.setText(this.tvAll, beanSTOCKQTY);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The text watchers that drive the two inverse listeners are attached only on a full
            // rebind, at construction or after invalidateAll, and not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.tvAll, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvAllandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvMoney, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // tvArrears shows the formatted money text, or "0" when the money is null.
            TextViewBindingAdapter.setText(this.tvArrears, beanSTOCKMONEYJavaLangObjectNullUtilsRMBUinitBeanSTOCKMONEYJavaLangString0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // tvMoney shows STOCKTYPE, not the money value.
            TextViewBindingAdapter.setText(this.tvMoney, beanSTOCKTYPE);
        }
        // The nested bindings run after this binding's own views are updated.
        executeBindingsOn(search);
        executeBindingsOn(recycler);
    }

    @NonNull
    public static ActivitySearchKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchKcBinding) DataBindingUtil.<ActivitySearchKcBinding>inflate(inflater, R.layout.activity_search_kc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchKcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search_kc, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchKcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchKcBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is missing or differs is not the root of this layout, so a
        // RuntimeException is thrown before any view is cast.
        if (!"layout/activity_search_kc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchKcBinding(bindingComponent, view);
    }
}
