/*
 * Holds typed references to the views of one screen and pushes values into them. Four variables
 * are stored by setters: a list layout manager, an item decoration, an adapter and a detail bean.
 * Each setter raises one bit in a dirty mask and requests a rebind. executeBindings later takes
 * and clears that mask and updates only the views whose inputs changed. Text comes from the bean's
 * obj and skuObj parts, passed through Utils.getContent or Utils.getContentZ, and six skuObj
 * values get fixed label prefixes. An included toolbar binding is invalidated, checked and
 * executed together with this one.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Slot numbers 0 to 20 in the array from mapBindings decide which view each field receives. The
 * numbers in the static block and in the constructor must therefore agree.
 */
public class ActivityKcpdYpdBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots, one for each view this binding tracks. The include entry says the root
        // in slot 0 contains a layout tagged "toolbar", and that layout's binding is placed in
        // slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {16},
            new int[] {R.layout.toolbar});
        // These views have an id but no bound expression, so they are found by id and placed in
        // slots 17 to 20. The constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.tv_pdje, 18);
        sViewsWithIds.put(R.id.tv_yqsl, 19);
        sViewsWithIds.put(R.id.tv_yqje, 20);
    }
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvBillno;
    @NonNull
    public final TextView tvPdhj;
    @NonNull
    public final TextView tvPdje;
    @NonNull
    public final TextView tvPkje;
    @NonNull
    public final TextView tvPksl;
    @NonNull
    public final TextView tvPyje;
    @NonNull
    public final TextView tvPysl;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final TextView tvWpsku;
    @NonNull
    public final TextView tvWriter;
    @NonNull
    public final TextView tvYpsku;
    @NonNull
    public final TextView tvYqje;
    @NonNull
    public final TextView tvYqsl;
    @NonNull
    public final TextView tvYwsj;
    // variables
    @Nullable
    private RecyclerView.LayoutManager mManager;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private KcpdDetailBean mBean;

    public ActivityKcpdYpdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field: the toolbar, at local id 0. That is why
        // onFieldChange only handles case 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns an array indexed by slot. Each cast
        // below must match the view type in that slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.llTop = (LinearLayout) bindings[2];
        // Bound views carry a marker tag that mapBindings uses to find them. The tag is cleared
        // once the view is captured.
        this.llTop.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (RecyclerView) bindings[7];
        this.recycler.setTag(null);
        this.scrollView = (NestedScrollView) bindings[17];
        this.toolbar = (ToolbarBinding) bindings[16];
        // The toolbar slot holds the included layout's own binding. Registering it as contained
        // ties it to this binding.
        setContainedBinding(this.toolbar);
        this.tvBillno = (TextView) bindings[3];
        this.tvBillno.setTag(null);
        this.tvPdhj = (TextView) bindings[6];
        this.tvPdhj.setTag(null);
        this.tvPdje = (TextView) bindings[18];
        this.tvPkje = (TextView) bindings[15];
        this.tvPkje.setTag(null);
        this.tvPksl = (TextView) bindings[14];
        this.tvPksl.setTag(null);
        this.tvPyje = (TextView) bindings[13];
        this.tvPyje.setTag(null);
        this.tvPysl = (TextView) bindings[12];
        this.tvPysl.setTag(null);
        this.tvRemark = (TextView) bindings[9];
        this.tvRemark.setTag(null);
        this.tvShop = (TextView) bindings[5];
        this.tvShop.setTag(null);
        this.tvWpsku = (TextView) bindings[11];
        this.tvWpsku.setTag(null);
        this.tvWriter = (TextView) bindings[8];
        this.tvWriter.setTag(null);
        this.tvYpsku = (TextView) bindings[10];
        this.tvYpsku.setTag(null);
        this.tvYqje = (TextView) bindings[20];
        this.tvYqsl = (TextView) bindings[19];
        this.tvYwsj = (TextView) bindings[4];
        this.tvYwsj.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings (0x30,
                // 0x28, 0x24, 0x22) contains it. The next pass therefore re-applies the adapter,
                // decoration and manager and rewrites all texts. This assignment replaces the mask
                // rather than ORing into it, so the all-ones initial value of the field is
                // overwritten.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar binding keeps its own dirty state, so it has to be invalidated
        // separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which records a toolbar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar binding also counts, even when this binding's own mask
        // is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // object of the wrong type makes the cast throw ClassCastException.
        if (41 == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        }
        else if (32 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (6 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (11 == variableId) {
            setBean((KcpdDetailBean) variable);
        }
        else {
            // An unknown id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable RecyclerView.LayoutManager manager) {
        this.mManager = manager;
        synchronized(this) {
            // Bit 0x2 is tested only in mask 0x22 together with the full-refresh bit. A new
            // manager therefore re-applies just the layout manager and leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        // requestRebind schedules executeBindings instead of running it now. Several setter calls
        // in a row are then applied in one pass, because their bits accumulate in the mask.
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return mManager;
    }
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            // Bit 0x4 pairs with mask 0x24, so only the item decoration step runs for this change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Example: after the first pass, setAdapter alone leaves the mask at 0x8. 0x8 & 0x28
            // is non-zero, so the adapter is set. 0x8 & 0x30 is zero, so no text is rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setBean(@Nullable KcpdDetailBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x10 drives every text view through mask 0x30. Any new bean, even null,
            // recomputes and rewrites all twelve strings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public KcpdDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding. Any other id reports no change.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes hasPendingBindings report work. The toolbar's own views are
                    // refreshed by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters, and it then requests a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the same lock the setters use. A setter that
            // runs during this pass therefore sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilsGetContentBeanObjUSERNAME = null;
        // Variables are read once into locals, so the whole pass works from one snapshot even if a
        // setter replaces a field meanwhile.
        andr.members2.bean.kucun.KcpdDetailBean bean = mBean;
        java.lang.String javaLangStringUtilsGetContentZBeanSkuObjUQTY = null;
        java.lang.String utilsGetContentBeanObjBILLDATE = null;
        java.lang.String beanSkuObjUMONEY = null;
        java.lang.String utilsGetContentBeanObjBILLNO = null;
        java.lang.String javaLangStringSKUUtilsGetContentZBeanSkuObjNOTSKU = null;
        andr.members2.bean.kucun.KcpdDetailBean.ObjBean beanObj = null;
        java.lang.String utilsGetContentBeanObjSTOCKQTY = null;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        java.lang.String beanObjSTOCKQTY = null;
        andr.members2.bean.kucun.KcpdDetailBean.SkuObjBean beanSkuObj = null;
        java.lang.String beanSkuObjDMONEY = null;
        java.lang.String beanSkuObjUQTY = null;
        java.lang.String beanSkuObjNOTSKU = null;
        java.lang.String utilsGetContentBeanObjREMARK = null;
        java.lang.String beanObjREMARK = null;
        java.lang.String beanObjSHOPNAME = null;
        java.lang.String utilsGetContentBeanObjSHOPNAME = null;
        android.support.v7.widget.RecyclerView.LayoutManager manager = mManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String beanSkuObjDQTY = null;
        java.lang.String beanObjUSERNAME = null;
        java.lang.String javaLangStringUtilsGetContentZBeanSkuObjDQTY = null;
        java.lang.String javaLangStringSKUUtilsGetContentZBeanSkuObjSKU = null;
        java.lang.String beanSkuObjSKU = null;
        java.lang.String javaLangStringUtilsGetContentZBeanSkuObjUMONEY = null;
        java.lang.String beanObjBILLDATE = null;
        java.lang.String beanObjBILLNO = null;
        java.lang.String javaLangStringUtilsGetContentZBeanSkuObjDMONEY = null;

        // Runs only when the bean changed or everything was invalidated. Otherwise every string
        // local stays null, and the matching setText block below, guarded by the same mask, is
        // skipped as well.
        if ((dirtyFlags & 0x30L) != 0) {
                    // read bean
                    if (bean != null) {
                        // read bean.obj
                        beanObj = bean.getObj();
                        // read bean.skuObj
                        beanSkuObj = bean.getSkuObj();
                    }
                    // If bean or its obj is null, these six fields stay null, and that null is
                    // what Utils.getContent receives below.
                    if (beanObj != null) {
                        // read bean.obj.BILLDATE
                        beanObjBILLDATE = beanObj.getBILLDATE();
                        // read bean.obj.USERNAME
                        beanObjUSERNAME = beanObj.getUSERNAME();
                        // read bean.obj.STOCKQTY
                        beanObjSTOCKQTY = beanObj.getSTOCKQTY();
                        // read bean.obj.REMARK
                        beanObjREMARK = beanObj.getREMARK();
                        // read bean.obj.SHOPNAME
                        beanObjSHOPNAME = beanObj.getSHOPNAME();
                        // read bean.obj.BILLNO
                        beanObjBILLNO = beanObj.getBILLNO();
                    }
                    // Likewise, a null bean or skuObj leaves these six values null, and null
                    // reaches Utils.getContentZ before the label prefix is added.
                    if (beanSkuObj != null) {
                        // read bean.skuObj.NOTSKU
                        beanSkuObjNOTSKU = beanSkuObj.getNOTSKU();
                        // read bean.skuObj.DMONEY
                        beanSkuObjDMONEY = beanSkuObj.getDMONEY();
                        // read bean.skuObj.UQTY
                        beanSkuObjUQTY = beanSkuObj.getUQTY();
                        // read bean.skuObj.DQTY
                        beanSkuObjDQTY = beanSkuObj.getDQTY();
                        // read bean.skuObj.UMONEY
                        beanSkuObjUMONEY = beanSkuObj.getUMONEY();
                        // read bean.skuObj.SKU
                        beanSkuObjSKU = beanSkuObj.getSKU();
                    }

                // read Utils.getContent(bean.obj.BILLDATE)
                utilsGetContentBeanObjBILLDATE = Utils.getContent(beanObjBILLDATE);
                // read Utils.getContent(bean.obj.USERNAME)
                utilsGetContentBeanObjUSERNAME = Utils.getContent(beanObjUSERNAME);
                // read Utils.getContent(bean.obj.STOCKQTY)
                utilsGetContentBeanObjSTOCKQTY = Utils.getContent(beanObjSTOCKQTY);
                // read Utils.getContent(bean.obj.REMARK)
                utilsGetContentBeanObjREMARK = Utils.getContent(beanObjREMARK);
                // read Utils.getContent(bean.obj.SHOPNAME)
                utilsGetContentBeanObjSHOPNAME = Utils.getContent(beanObjSHOPNAME);
                // read Utils.getContent(bean.obj.BILLNO)
                utilsGetContentBeanObjBILLNO = Utils.getContent(beanObjBILLNO);
                // read Utils.getContentZ(bean.skuObj.NOTSKU)
                java.lang.String utilsGetContentZBeanSkuObjNOTSKU = Utils.getContentZ(beanSkuObjNOTSKU);
                // read Utils.getContentZ(bean.skuObj.DMONEY)
                java.lang.String utilsGetContentZBeanSkuObjDMONEY = Utils.getContentZ(beanSkuObjDMONEY);
                // read Utils.getContentZ(bean.skuObj.UQTY)
                java.lang.String utilsGetContentZBeanSkuObjUQTY = Utils.getContentZ(beanSkuObjUQTY);
                // read Utils.getContentZ(bean.skuObj.DQTY)
                java.lang.String utilsGetContentZBeanSkuObjDQTY = Utils.getContentZ(beanSkuObjDQTY);
                // read Utils.getContentZ(bean.skuObj.UMONEY)
                java.lang.String utilsGetContentZBeanSkuObjUMONEY = Utils.getContentZ(beanSkuObjUMONEY);
                // read Utils.getContentZ(bean.skuObj.SKU)
                java.lang.String utilsGetContentZBeanSkuObjSKU = Utils.getContentZ(beanSkuObjSKU);

                // read ("未盘SKU："+Utils.getContentZ(bean.skuObj.NOTSKU))
                javaLangStringSKUUtilsGetContentZBeanSkuObjNOTSKU = ("未盘SKU："+utilsGetContentZBeanSkuObjNOTSKU);
                // read ("盘亏金额："+Utils.getContentZ(bean.skuObj.DMONEY))
                javaLangStringUtilsGetContentZBeanSkuObjDMONEY = ("盘亏金额："+utilsGetContentZBeanSkuObjDMONEY);
                // read ("盘盈数量："+Utils.getContentZ(bean.skuObj.UQTY))
                javaLangStringUtilsGetContentZBeanSkuObjUQTY = ("盘盈数量："+utilsGetContentZBeanSkuObjUQTY);
                // read ("盘亏数量："+Utils.getContentZ(bean.skuObj.DQTY))
                javaLangStringUtilsGetContentZBeanSkuObjDQTY = ("盘亏数量："+utilsGetContentZBeanSkuObjDQTY);
                // read ("盘盈金额："+Utils.getContentZ(bean.skuObj.UMONEY))
                javaLangStringUtilsGetContentZBeanSkuObjUMONEY = ("盘盈金额："+utilsGetContentZBeanSkuObjUMONEY);
                // read ("已盘SKU："+Utils.getContentZ(bean.skuObj.SKU))
                javaLangStringSKUUtilsGetContentZBeanSkuObjSKU = ("已盘SKU："+utilsGetContentZBeanSkuObjSKU);
        }

        // Runs for the adapter bit 0x8 or a full refresh. The adapter is passed to
        // BindingUtils.setRecyclerAdapter as is, including null.
        if ((dirtyFlags & 0x28L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // Runs for the decoration bit 0x4 or a full refresh, so a full refresh calls
        // addItemDecoration again with the current decoration.
        if ((dirtyFlags & 0x24L) != 0) {
            andr.members2.utils.BindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        // Runs for the manager bit 0x2 or a full refresh. The manager is passed to BindingUtils
        // even if null.
        if ((dirtyFlags & 0x22L) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.recycler, manager);
        }
        // Uses the same mask as the computation block, so every value set here was computed in
        // this pass. tvPdje, tvYqsl and tvYqje have no binding and keep the text from the layout.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvBillno, utilsGetContentBeanObjBILLNO);
            TextViewBindingAdapter.setText(this.tvPdhj, utilsGetContentBeanObjSTOCKQTY);
            TextViewBindingAdapter.setText(this.tvPkje, javaLangStringUtilsGetContentZBeanSkuObjDMONEY);
            TextViewBindingAdapter.setText(this.tvPksl, javaLangStringUtilsGetContentZBeanSkuObjDQTY);
            TextViewBindingAdapter.setText(this.tvPyje, javaLangStringUtilsGetContentZBeanSkuObjUMONEY);
            TextViewBindingAdapter.setText(this.tvPysl, javaLangStringUtilsGetContentZBeanSkuObjUQTY);
            TextViewBindingAdapter.setText(this.tvRemark, utilsGetContentBeanObjREMARK);
            TextViewBindingAdapter.setText(this.tvShop, utilsGetContentBeanObjSHOPNAME);
            TextViewBindingAdapter.setText(this.tvWpsku, javaLangStringSKUUtilsGetContentZBeanSkuObjNOTSKU);
            TextViewBindingAdapter.setText(this.tvWriter, utilsGetContentBeanObjUSERNAME);
            TextViewBindingAdapter.setText(this.tvYpsku, javaLangStringSKUUtilsGetContentZBeanSkuObjSKU);
            TextViewBindingAdapter.setText(this.tvYwsj, utilsGetContentBeanObjBILLDATE);
        }
        // The toolbar binding's pending work runs after this binding's own updates, on every pass
        // whatever the mask.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityKcpdYpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcpdYpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding through the generated
        // mapper, which ends in this class's constructor.
        return DataBindingUtil.<ActivityKcpdYpdBinding>inflate(inflater, R.layout.activity_kcpd_ypd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKcpdYpdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcpdYpdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The root gets no layout params from a
        // parent before it is bound.
        return bind(inflater.inflate(R.layout.activity_kcpd_ypd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityKcpdYpdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKcpdYpdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag from the layout must equal this string. A view inflated from any other
        // layout fails here with a RuntimeException that names its tag.
        if (!"layout/activity_kcpd_ypd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the children, clears their marker tags and schedules the first full
        // binding pass.
        return new ActivityKcpdYpdBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
