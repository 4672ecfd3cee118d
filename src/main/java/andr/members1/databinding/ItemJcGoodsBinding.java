/*
 * Binds one goods row layout to an SPGLBean. The static inflate and bind methods build this object
 * from a view whose tag matches the layout. The constructor maps twelve views and schedules a
 * first rebind. setBean and invalidateAll raise dirty bits that executeBindings later reads and
 * clears, all under the object's lock. Only tvName and tvPrice are filled from the bean, through
 * Utils.getContent and Utils.getContentZ. The remaining views are exposed as public fields for
 * callers to wire up themselves.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemJcGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edNum;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgQx;
    @NonNull
    public final ImageView imgSub;
    @NonNull
    public final ImageView ivIco;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llLimitTime;
    @NonNull
    public final LinearLayout llNum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvLimitTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @Nullable
    private SPGLBean mBean;
    // bit 0: bean changed, bit 1: full rebind requested
    private long mDirtyFlags;

    public ItemJcGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The -1 sets every bit, but invalidateAll at the end of the constructor overwrites it
        // with 2 before any rebind pass runs.
        this.mDirtyFlags = -1L;
        // Fills a 12-slot array. Slot 0 is the root, slots 1 and 2 are the tagged name and price
        // views, and slots 3 to 11 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edNum = (EditText) bindings[7];
        this.imgAdd = (ImageView) bindings[8];
        this.imgQx = (ImageView) bindings[11];
        this.imgSub = (ImageView) bindings[6];
        this.ivIco = (ImageView) bindings[3];
        this.llDetail = (LinearLayout) bindings[4];
        this.llLimitTime = (LinearLayout) bindings[9];
        this.llNum = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views found by their binding tag have that tag cleared here, so it is not left on the
        // view.
        this.mboundView0.setTag(null);
        this.tvLimitTime = (TextView) bindings[10];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bean bit. Bit 1 alone still passes
            // the & 3 test, so name and price are rewritten anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setBean or invalidateAll until executeBindings resets the flags
            // to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 11 is handled. Any other id returns false so the caller knows the
        // layout lacks it, and a non-SPGLBean value makes the cast throw.
        if (11 == variableId) {
            setBean((SPGLBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBean(@Nullable SPGLBean Bean) {
        // Stores the bean, raises bit 0 under the lock, notifies property 11 listeners, then asks
        // for a rebind.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public SPGLBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is held as a plain field with no observed fields, so no field change ever
        // triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String beanPRICE = null;
        String beanNAME = null;
        String utilsGetContentBeanNAME = null;
        String utilsGetContentZBeanPRICE = null;
        synchronized (this) {
            // Copying and zeroing under the lock means a setBean that arrives during this pass
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SPGLBean bean = this.mBean;
        // Mask 3 covers both bits. For example, flags 1 gives 1 & 3 = 1 and flags 2 gives 2 & 3 =
        // 2, so a new bean and a full invalidate both redo the two texts.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                beanPRICE = bean.getPRICE();
                beanNAME = bean.getNAME();
            }
            utilsGetContentZBeanPRICE = Utils.getContentZ(beanPRICE);
            utilsGetContentBeanNAME = Utils.getContent(beanNAME);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanNAME);
            TextViewBindingAdapter.setText(this.tvPrice, utilsGetContentZBeanPRICE);
        }
    }

    @NonNull
    public static ItemJcGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJcGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.item_jc_goods, optionally attach it to root, and
        // create the matching binding.
        return (ItemJcGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.item_jc_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemJcGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJcGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to verify the layout tag.
        return bind(inflater.inflate(R.layout.item_jc_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemJcGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJcGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts the view only if its tag names this layout. Otherwise it throws a
        // RuntimeException that shows the actual tag.
        if ("layout/item_jc_goods_0".equals(view.getTag())) {
            return new ItemJcGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        // Registers the id-only views in the slot order the constructor reads them from.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_ico, 3);
        sViewsWithIds.put(R.id.ll_detail, 4);
        sViewsWithIds.put(R.id.ll_num, 5);
        sViewsWithIds.put(R.id.img_sub, 6);
        sViewsWithIds.put(R.id.ed_num, 7);
        sViewsWithIds.put(R.id.img_add, 8);
        sViewsWithIds.put(R.id.ll_limit_time, 9);
        sViewsWithIds.put(R.id.tv_limit_time, 10);
        sViewsWithIds.put(R.id.img_qx, 11);
    }
}
