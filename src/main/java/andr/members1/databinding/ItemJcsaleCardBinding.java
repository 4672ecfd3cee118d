/*
 * Binds one sales-count card row to an ObjCount bean. inflate or bind creates the object after
 * checking the layout tag. The constructor maps six views and requests an initial rebind. setBean
 * and invalidateAll set dirty bits under the object's lock, and executeBindings consumes them to
 * write the goods name, the count string and the formatted sale number. ivIco and llDetail are
 * only exposed as public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemJcsaleCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivIco;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCalccount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSaleNumf;
    @Nullable
    private ObjCount mBean;
    // bit 0: bean changed, bit 1: full rebind requested
    private long mDirtyFlags;

    public ItemJcsaleCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Overwritten with 2 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Fills a 6-slot array. Slot 0 is the root, slots 1 to 3 are the tagged name, count and
        // sale views, and slots 4 and 5 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivIco = (ImageView) bindings[4];
        this.llDetail = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCalccount = (TextView) bindings[2];
        this.tvCalccount.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSaleNumf = (TextView) bindings[3];
        this.tvSaleNumf.setTag(null);
        // Attaches this binding to the root so the binding can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, discarding a pending bean bit. The & 3 test still rebinds all three
            // texts.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Handles only id 11 and returns false for any other. A value that is not an ObjCount
        // fails the cast.
        if (11 == variableId) {
            setBean((ObjCount) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable ObjCount Bean) {
        // Stores the bean, raises bit 0 under the lock, notifies property 11, then requests a
        // rebind.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ObjCount getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String beanCALCCOUNT = null;
        String utilsGetContentZBeanSaleNumf = null;
        // Defaults to 0 and keeps that value when the bean is null, so getContentZ receives 0
        // rather than null.
        int beanSaleNumf = 0;
        String beanGOODSNAME = null;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setBean arriving mid-pass raises a new bit
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObjCount bean = this.mBean;
        // Either bit triggers the bean read. For example, after setBean on clean flags, 1 & 3 = 1.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                beanCALCCOUNT = bean.getCALCCOUNT();
                beanSaleNumf = bean.getSaleNumf();
                beanGOODSNAME = bean.getGOODSNAME();
            }
            // Only the sale number goes through a Utils helper. CALCCOUNT and GOODSNAME are
            // written as returned by the bean.
            utilsGetContentZBeanSaleNumf = Utils.getContentZ(beanSaleNumf);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvCalccount, beanCALCCOUNT);
            TextViewBindingAdapter.setText(this.tvName, beanGOODSNAME);
            TextViewBindingAdapter.setText(this.tvSaleNumf, utilsGetContentZBeanSaleNumf);
        }
    }

    @NonNull
    public static ItemJcsaleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJcsaleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation of R.layout.item_jcsale_card, with optional attachment to root, to
        // DataBindingUtil.
        return (ItemJcsaleCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_jcsale_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemJcsaleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJcsaleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the tag.
        return bind(inflater.inflate(R.layout.item_jcsale_card, null, false), bindingComponent);
    }

    @NonNull
    public static ItemJcsaleCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJcsaleCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, reporting the tag it found.
        if ("layout/item_jcsale_card_0".equals(view.getTag())) {
            return new ItemJcsaleCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the indices read in the constructor.
        sparseIntArray.put(R.id.iv_ico, 4);
        sViewsWithIds.put(R.id.ll_detail, 5);
    }
}
