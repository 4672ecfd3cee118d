/*
 * Fills one row of the servicemodule_hygqtx_adapter layout from an HYListbean. setBean stores the
 * bean, marks it dirty and asks for a rebind, and executeBindings later writes three derived
 * strings into tvName, tvPhone and tvDate. The image and the two style TextViews are only exposed
 * as fields and are never written here. setVariable lets a caller pass the bean by its BR id
 * instead of calling setBean. Dirty bit 0x1 tracks the bean and 0x2 tracks a full invalidation.
 */
package andr.members1.databinding;

import andr.members1.BR;
import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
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

/**
 * Binding for layout servicemodule_hygqtx_adapter.
 */
public class ServicemoduleHygqtxAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 6. Slots 1 to 3 are the tagged TextViews that receive
        // bound text, and slot 0 is the root.
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.tv_style1, 5);
        sViewsWithIds.put(R.id.tv_style2, 6);
    }
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvStyle1;
    @NonNull
    public final TextView tvStyle2;
    @Nullable
    private HYListbean mBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means everything is invalid; the initial -1 sets
     * both of them, along with every other bit.
     */
    private long mDirtyFlags = -1L;

    public ServicemoduleHygqtxAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate = (TextView) bindings[3];
        // Only views found through binding tags have their tags cleared; img and the style views,
        // which are matched by id, keep theirs.
        this.tvDate.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvStyle1 = (TextView) bindings[5];
        this.tvStyle2 = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 on its own still passes the 0x3 test in executeBindings, so a full invalidation
            // refreshes all three texts even when the bean is unchanged.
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
        // Any other id returns false, telling the caller this binding has no such variable; an
        // object for BR.bean that is not an HYListbean fails the cast.
        if (BR.bean == variableId) {
            setBean((HYListbean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable HYListbean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about BR.bean before the rebind is queued; passing the same
        // bean again still marks it dirty.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public HYListbean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HYListbean bean = mBean;
        String tvNameText = null;
        String tvPhoneText = null;
        String tvDateText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all three texts stay null, so the row's previous text is cleared
            // instead of kept.
            if (bean != null) {
                tvNameText = Utils.getContent(bean.getVIPNAME());
                // Example: if the goods name yields Soap and the quantity yields 2, the line reads
                // Soap x2, with a space before the x and none after it.
                tvPhoneText = Utils.getContent(bean.getGOODSNAME()) + " x" + Utils.getContentZ(bean.getQTY());
                // The invalid date passes through getContentZ first, and that result is what
                // Utils.timedate formats.
                tvDateText = Utils.timedate(Utils.getContentZ(bean.getINVALIDDATE()));
            }
        }
        // Uses the same mask as above, so text is pushed only on passes where the values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
            TextViewBindingAdapter.setText(this.tvPhone, tvPhoneText);
            TextViewBindingAdapter.setText(this.tvDate, tvDateText);
        }
    }

    @NonNull
    public static ServicemoduleHygqtxAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleHygqtxAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServicemoduleHygqtxAdapterBinding>inflate(inflater, R.layout.servicemodule_hygqtx_adapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ServicemoduleHygqtxAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleHygqtxAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.servicemodule_hygqtx_adapter, null, false), bindingComponent);
    }

    @NonNull
    public static ServicemoduleHygqtxAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServicemoduleHygqtxAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A row view that is reused must have been inflated from this layout, because any other
        // root tag throws here.
        if (!"layout/servicemodule_hygqtx_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServicemoduleHygqtxAdapterBinding(bindingComponent, view);
    }
}
