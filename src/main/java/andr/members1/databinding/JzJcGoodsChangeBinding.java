/*
 * Binds the jz_jc_goods_change screen, a LinearLayout that includes a toolbar layout and shows
 * fields of one ObjCount. It also wires a single click listener to a button and two image views.
 * setListener and setBean each set their own dirty bit, and invalidateAll sets a third bit and
 * also invalidates the included ToolbarBinding. executeBindings applies only the groups whose bits
 * are set: listeners for a listener change, the five texts for a bean change, both for an
 * invalidate. It then runs the toolbar's bindings in the same pass. The static inflate and bind
 * helpers create instances after checking the root tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.ObjCount;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JzJcGoodsChangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView edDate;
    @NonNull
    public final EditText edSellNum;
    @NonNull
    public final TextView edZk;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgSub;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llDiscrib;
    @NonNull
    public final LinearLayout llFl;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llUnit;
    @Nullable
    private final ToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final FrameLayout staffHold;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSingePrice;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private ObjCount mBean;

    static {
        // Seventeen slots in all: 0 to 8 are views with bindings or the root, 9 is the included
        // toolbar, and 10 to 16 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar include sits inside the root (slot 0) and is bound with R.layout.toolbar
        // into slot 9. This is why mboundView0 is read from bindings[9] as a ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        // These views have no expressions, so they are located by resource id rather than by tag.
        // Each id is mapped to its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_person, 10);
        sViewsWithIds.put(R.id.iv_imageID, 11);
        sViewsWithIds.put(R.id.tv_singe_price, 12);
        sViewsWithIds.put(R.id.ll_fl, 13);
        sViewsWithIds.put(R.id.ll_unit, 14);
        sViewsWithIds.put(R.id.ll_discrib, 15);
        sViewsWithIds.put(R.id.staff_hold, 16);
    }

    /**
     * Bit 0x1 marks a new listener, 0x2 a new bean and 0x4 a full redraw. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1l;

    public JzJcGoodsChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 17 must equal the slot count declared for sIncludes, so that indexes 9 to 16
        // exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[8];
        this.btn.setTag(null);
        this.edDate = (TextView) bindings[3];
        this.edDate.setTag(null);
        this.edSellNum = (EditText) bindings[6];
        this.edSellNum.setTag(null);
        this.edZk = (TextView) bindings[4];
        this.edZk.setTag(null);
        this.imgAdd = (ImageView) bindings[7];
        this.imgAdd.setTag(null);
        this.imgSub = (ImageView) bindings[5];
        this.imgSub.setTag(null);
        // Views found by id have no binding tag to clear, so setTag(null) is called only on the
        // tagged views.
        this.ivImageID = (ImageView) bindings[11];
        this.llDiscrib = (LinearLayout) bindings[15];
        this.llFl = (LinearLayout) bindings[13];
        this.llPerson = (LinearLayout) bindings[10];
        this.llUnit = (LinearLayout) bindings[14];
        this.mboundView0 = (ToolbarBinding) bindings[9];
        // Registering the toolbar binding as contained ties it to this binding, so it rebinds as
        // part of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.staffHold = (FrameLayout) bindings[16];
        this.tvAddr = (TextView) bindings[2];
        this.tvAddr.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSingePrice = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is needed, because both masks in executeBindings (0x5 and 0x6) include it.
            mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full invalidate redraws the whole screen
        // and not just this layout's own views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole binding, even when this
        // binding's own flags are 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 34 selects the listener and id 11 the bean, and any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setBean((ObjCount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Only bit 0x1 is set, so a listener change alone reapplies the click listeners and
            // leaves the texts as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    public void setBean(@Nullable ObjCount Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x2 touches only the text group, so a new bean does not reassign listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ObjCount getBean() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        String utilsGetContentZBeanSaleNumf = null;
        // Stays 0 when the bean is null, so Utils.getContentZ then receives 0 rather than a value
        // read from a bean.
        int BeanSaleNumf = 0;
        String BeanCALCCOUNT = null;
        String utilsGetContentZBeanCALCCOUNT = null;
        String utilsGetContentBeanGOODSNAME = null;
        String BeanINVALIDDATE = null;
        String utilsGetContentBeanINVALIDDATE = null;
        String BeanGOODSNAME = null;
        String BeanGOODSID = null;
        String utilsGetContentBeanGOODSID = null;
        ObjCount Bean = mBean;
        // Mask 0x6 means a new bean or a full invalidate. Values are read only inside this block,
        // so a listener-only pass skips every getter.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Bean != null) {
                // read mBean.SaleNumf
                BeanSaleNumf = Bean.getSaleNumf();
                // read mBean.GOODSNAME
                BeanGOODSNAME = Bean.getGOODSNAME();
                // read mBean.INVALIDDATE
                BeanINVALIDDATE = Bean.getINVALIDDATE();
                // read mBean.CALCCOUNT
                BeanCALCCOUNT = Bean.getCALCCOUNT();
                // read mBean.GOODSID
                BeanGOODSID = Bean.getGOODSID();
            }


            // read Utils.getContentZ(mBean.SaleNumf)
            utilsGetContentZBeanSaleNumf = Utils.getContentZ(BeanSaleNumf);
            // read Utils.getContent(mBean.GOODSNAME)
            utilsGetContentBeanGOODSNAME = Utils.getContent(BeanGOODSNAME);
            // read Utils.getContent(mBean.INVALIDDATE)
            utilsGetContentBeanINVALIDDATE = Utils.getContent(BeanINVALIDDATE);
            // read Utils.getContentZ(mBean.CALCCOUNT)
            utilsGetContentZBeanCALCCOUNT = Utils.getContentZ(BeanCALCCOUNT);
            // read Utils.getContent(mBean.GOODSID)
            utilsGetContentBeanGOODSID = Utils.getContent(BeanGOODSID);
        }
        // Example: after setListener alone the flags are 0x1, so 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, and only the three listeners are set. The same listener serves all three
        // views, so it must tell them apart by the view it receives.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btn.setOnClickListener(listener);
            this.imgAdd.setOnClickListener(listener);
            this.imgSub.setOnClickListener(listener);
        }
        // The texts are written only when they were recomputed above. This includes the null bean
        // case, where every getter result stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.edDate, utilsGetContentBeanINVALIDDATE);
            // edSellNum is editable, but each bean change or invalidate overwrites whatever the
            // user typed with the bean's SaleNumf text.
            TextViewBindingAdapter.setText(this.edSellNum, utilsGetContentZBeanSaleNumf);
            TextViewBindingAdapter.setText(this.edZk, utilsGetContentZBeanCALCCOUNT);
            TextViewBindingAdapter.setText(this.tvAddr, utilsGetContentBeanGOODSID);
            TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanGOODSNAME);
        }
        // The toolbar's pending bindings run last, after this layout's views, within the same
        // rebind.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static JzJcGoodsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JzJcGoodsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with the parent lets root supply layout params, and it
        // attaches only when attachToRoot is true.
        return (JzJcGoodsChangeBinding) DataBindingUtil.inflate(inflater, R.layout.jz_jc_goods_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JzJcGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JzJcGoodsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.jz_jc_goods_change, null, false), bindingComponent);
    }

    @NonNull
    public static JzJcGoodsChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JzJcGoodsChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/jz_jc_goods_change_0. Any other tag, including none,
        // raises a RuntimeException that names the tag found.
        if (!"layout/jz_jc_goods_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JzJcGoodsChangeBinding(bindingComponent, view);
    }
}
