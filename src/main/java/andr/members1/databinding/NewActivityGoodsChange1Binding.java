/*
 * Connects the goods-change screen's layout to a single GoodsBean variable and fills an image,
 * name, code, points label and seller-number field from it. setBean sets a dirty bit and requests
 * a rebind. executeBindings then copies and clears the bits and, if any of them were set,
 * recomputes every text and the image together. The static inflate and bind methods build an
 * instance from the layout, and bind checks the root view's tag first.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.GoodsBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewActivityGoodsChange1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6–9 are views that are referenced but carry no expressions; slots 0–5 are found
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.ll_person, 7);
        sViewsWithIds.put(R.id.ll_discrib, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }

    @NonNull
    public final Button btn;
    @NonNull
    public final EditText edSellNum;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llDiscrib;
    @NonNull
    public final LinearLayout llPerson;
    @Nullable
    private GoodsBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvName;
    /**
     * Bit 0x1 marks the bean as changed and 0x2 marks a full invalidate. The starting value of -1
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NewActivityGoodsChange1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are ten slots because the tagged views take indexes 0–5 and the id-mapped views
        // take 6–9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[9];
        this.edSellNum = (EditText) bindings[5];
        this.edSellNum.setTag(null);
        this.ivImageID = (ImageView) bindings[1];
        this.ivImageID.setTag(null);
        this.llDiscrib = (LinearLayout) bindings[8];
        this.llPerson = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tab = (Tab) bindings[6];
        this.tvAddr = (TextView) bindings[3];
        this.tvAddr.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x2 falls inside the 0x3 mask, so the first pass fills every view even
            // when no bean has been set.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the bean id is recognised here; any other id is rejected with false and nothing
        // changes.
        if (11 == variableId) {
            setBean((GoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable GoodsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to read and clear it, so the
            // change is not lost if a pass is running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public GoodsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and resets them in one locked step, so this pass works from a fixed
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGIFTINTEGRAL = null;
        java.lang.String beanGIFTINTEGRALJavaLangObjectNullStringBuilderNull = null;
        java.lang.String beanCODEJavaLangObjectNull = null;
        java.lang.String beanNAME = null;
        java.lang.String beanNAMEJavaLangObjectNull = null;
        int beanSellerNum = 0;
        java.lang.String beanSellerNumJavaLangObjectNull = null;
        java.lang.String beanGIFTINTEGRALJavaLangObjectNull = null;
        java.lang.String beanCODE = null;
        java.lang.String beanID = null;
        andr.members2.bean.dianpu.GoodsBean bean = mBean;


        // Example: after setBean, 0x1 & 0x3 is 1; after invalidateAll, 0x2 & 0x3 is 2. Either
        // value causes all five values to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the strings null and SellerNum at 0. Those defaults are still
                // converted below, and the seller number goes through getContentZ, while the other
                // fields use getContent.
                if (bean != null) {
                    // read bean.GIFTINTEGRAL
                    beanGIFTINTEGRAL = bean.getGIFTINTEGRAL();
                    // read bean.CODE
                    beanCODE = bean.getCODE();
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.ID
                    beanID = bean.getID();
                    // read bean.SellerNum
                    beanSellerNum = bean.getSellerNum();
                }


                // read Utils.getContent(bean.GIFTINTEGRAL)
                beanGIFTINTEGRALJavaLangObjectNull = andr.members2.utils.Utils.getContent(beanGIFTINTEGRAL);
                // read (Utils.getContent(bean.GIFTINTEGRAL)) + ("积分")
                beanGIFTINTEGRALJavaLangObjectNullStringBuilderNull = (beanGIFTINTEGRALJavaLangObjectNull) + ("积分");
                // read Utils.getContent(bean.CODE)
                beanCODEJavaLangObjectNull = andr.members2.utils.Utils.getContent(beanCODE);
                // read Utils.getContent(bean.NAME)
                beanNAMEJavaLangObjectNull = andr.members2.utils.Utils.getContent(beanNAME);
                // read Utils.getContentZ(bean.SellerNum)
                beanSellerNumJavaLangObjectNull = andr.members2.utils.Utils.getContentZ(beanSellerNum);
        }
        // This block uses the same mask as the read block above, so views are written only when
        // their values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edSellNum, beanSellerNumJavaLangObjectNull);
            // The image view receives the bean's raw ID, not a value converted through Utils.
            andr.members2.utils.DataBindingUtils.setImageUri(this.ivImageID, beanID);
            // The points label shows the converted GIFTINTEGRAL value followed by a fixed literal
            // suffix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGIFTINTEGRALJavaLangObjectNullStringBuilderNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, beanCODEJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNAMEJavaLangObjectNull);
        }
    }
    @NonNull
    public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The data-binding utility inflates the layout and creates its binding, attaching the view
        // to the parent only when attachToRoot is true.
        return (NewActivityGoodsChange1Binding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.new_activity_goods_change1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_goods_change1, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivityGoodsChange1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityGoodsChange1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's binding tag causes a RuntimeException that reports the
        // tag that was actually found.
        if (!"layout/new_activity_goods_change1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityGoodsChange1Binding(bindingComponent, view);
    }
}
