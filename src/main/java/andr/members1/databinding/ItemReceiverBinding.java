/*
 * Binds one coupon-receiver row layout to a CouponReceiverBean, putting the receiver's VIPNAME and
 * MOBILENO into two text views without any formatting. The inflate and bind factories build the
 * binding from the layout, setBean stores the bean and marks it dirty, and executeBindings copies
 * the two fields into the views on the next pass. The image and the plain view are only exposed as
 * fields and never written. mDirtyFlags, guarded by synchronizing on the binding, holds 0x1 for a
 * new bean and 0x2 for a full invalidate.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.CouponReceiverBean;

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

public class ItemReceiverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and the plain view are found by resource id and occupy slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private CouponReceiverBean mBean;

    /**
     * Begins with all bits set so a binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public ItemReceiverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Five slots: root, the two bound text views in slots 1 and 2, and the two views found by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the root and the two text views are cleared
        // below.
        this.img = (ImageView) bindings[3];
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.view = (View) bindings[4];
        setRootTag(root);
        // Triggers an initial bind, which with no bean yet writes null into both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setBean((CouponReceiverBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable CouponReceiverBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The views are updated by the scheduled rebind, not here, so only the last bean set
            // before that pass is shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public CouponReceiverBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock so a concurrent setBean is picked
            // up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponReceiverBean bean = mBean;
        String vipnameBean = null;
        String mobilenoBean = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves both values null, and null is then passed to setText for both
            // views.
            if (bean != null) {
                // read bean.VIPNAME
                vipnameBean = bean.getVIPNAME();
                // read bean.MOBILENO
                mobilenoBean = bean.getMOBILENO();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Unlike the purchase rows, the values go in as read, with no Utils formatting or
            // label prefix.
            TextViewBindingAdapter.setText(this.tvName, vipnameBean);
            TextViewBindingAdapter.setText(this.tvPhone, mobilenoBean);
        }
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ItemReceiverBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.item_receiver, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the layout check.
        return bind(inflater.inflate(andr.members1.R.layout.item_receiver, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReceiverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as item_receiver throws here, so the casts in the constructor only
        // see this layout.
        if (!"layout/item_receiver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReceiverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
