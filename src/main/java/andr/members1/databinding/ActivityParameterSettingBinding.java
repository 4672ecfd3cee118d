/*
 * Holds the views of the activity_parameter_setting layout and applies one click listener to
 * twelve ImageViews, two TextViews and one LinearLayout. The listener is set through setListener
 * or through setVariable with id 34, which raises a dirty bit and schedules a rebind.
 * executeBindings then reads and clears the flags under a lock and applies the listener in a
 * single pass. The EditText, the Tab, the tv and tvJf labels and the llJf row are only exposed as
 * fields and receive no listener here. Every static inflate and bind factory ends in the
 * constructor, which maps the views and invalidates so the first pass runs.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

/**
 * Binding for activity_parameter_setting. A single click listener variable is shared by fifteen
 * views.
 */
public class ActivityParameterSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Only five views are found by id, in slots 16 to 20. Slots 1 to 15 hold the listener
        // targets, located by their layout tags, and slot 0 is the root. The constructor's casts
        // depend on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.tv, 17);
        sViewsWithIds.put(R.id.tv_jf, 18);
        sViewsWithIds.put(R.id.ll_jf, 19);
        sViewsWithIds.put(R.id.ed_jf, 20);
    }
    
    // views
    @NonNull
    public final EditText edJf;
    @NonNull
    public final ImageView ivAdjustMsg;
    @NonNull
    public final ImageView ivConsumeMsg;
    @NonNull
    public final TextView ivIntegral;
    @NonNull
    public final ImageView ivJfdx;
    @NonNull
    public final ImageView ivProductnoAuto;
    @NonNull
    public final ImageView ivRechargeMsg;
    @NonNull
    public final ImageView ivSalesDate;
    @NonNull
    public final ImageView ivSalesman;
    @NonNull
    public final ImageView ivScanPay;
    @NonNull
    public final ImageView ivSendMsgAuto;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final ImageView ivTipsJf;
    @NonNull
    public final ImageView ivVipnoAuto;
    @NonNull
    public final LinearLayout layoutMsg;
    @NonNull
    public final LinearLayout llJf;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView reserveTv;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvJf;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 0x1 flags a new listener and bit 0x2 a full invalidation. The starting -1 keeps
     * hasPendingBindings true until the constructor sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityParameterSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 21 slots are the root, the fifteen tagged views and the five views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.edJf = (EditText) bindings[20];
        this.ivAdjustMsg = (ImageView) bindings[8];
        // Each tagged view has its lookup tag cleared after it is read. Views mapped by id, such
        // as edJf, tab and tv, keep their tags.
        this.ivAdjustMsg.setTag(null);
        this.ivConsumeMsg = (ImageView) bindings[7];
        this.ivConsumeMsg.setTag(null);
        // Slot 11 holds a TextView, so both this field and its cast are TextView even though the
        // neighbouring fields are ImageViews.
        this.ivIntegral = (TextView) bindings[11];
        this.ivIntegral.setTag(null);
        this.ivJfdx = (ImageView) bindings[14];
        this.ivJfdx.setTag(null);
        this.ivProductnoAuto = (ImageView) bindings[1];
        this.ivProductnoAuto.setTag(null);
        this.ivRechargeMsg = (ImageView) bindings[6];
        this.ivRechargeMsg.setTag(null);
        this.ivSalesDate = (ImageView) bindings[10];
        this.ivSalesDate.setTag(null);
        this.ivSalesman = (ImageView) bindings[9];
        this.ivSalesman.setTag(null);
        this.ivScanPay = (ImageView) bindings[12];
        this.ivScanPay.setTag(null);
        this.ivSendMsgAuto = (ImageView) bindings[4];
        this.ivSendMsgAuto.setTag(null);
        this.ivTips = (ImageView) bindings[3];
        this.ivTips.setTag(null);
        this.ivTipsJf = (ImageView) bindings[13];
        this.ivTipsJf.setTag(null);
        this.ivVipnoAuto = (ImageView) bindings[2];
        this.ivVipnoAuto.setTag(null);
        this.layoutMsg = (LinearLayout) bindings[5];
        this.layoutMsg.setTag(null);
        this.llJf = (LinearLayout) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reserveTv = (TextView) bindings[15];
        this.reserveTv.setTag(null);
        this.tab = (Tab) bindings[16];
        this.tv = (TextView) bindings[17];
        this.tvJf = (TextView) bindings[18];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidation bit. Since 0x2 & 0x3 is non-zero, the next pass applies
            // the listener, which is null if none was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the starting -1, means a change is still waiting
                // for executeBindings.
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only id accepted. Other ids return false and change nothing. A value that is
        // not a View.OnClickListener throws ClassCastException at the cast.
        if (34 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is stored before the lock is taken; the lock covers only the dirty bit.
        this.mListener = Listener;
        synchronized(this) {
            // The OR preserves a pending 0x2 bit. For example, flags of 2 become 3, and one
            // executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified with the same id 34, and a rebind is scheduled even when the
        // listener is unchanged.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock means a setListener that arrives after this read
            // raises a new bit and triggers another pass, so no change is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so all fifteen views get one consistent listener even if
        // setListener runs mid-bind.
        android.view.View.OnClickListener listener = mListener;
        // Either bit reapplies the listener. Passing null clears the click handler on every one of
        // these views in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAdjustMsg.setOnClickListener(listener);
            this.ivConsumeMsg.setOnClickListener(listener);
            this.ivIntegral.setOnClickListener(listener);
            this.ivJfdx.setOnClickListener(listener);
            this.ivProductnoAuto.setOnClickListener(listener);
            this.ivRechargeMsg.setOnClickListener(listener);
            this.ivSalesDate.setOnClickListener(listener);
            this.ivSalesman.setOnClickListener(listener);
            this.ivScanPay.setOnClickListener(listener);
            this.ivSendMsgAuto.setOnClickListener(listener);
            this.ivTips.setOnClickListener(listener);
            this.ivTipsJf.setOnClickListener(listener);
            this.ivVipnoAuto.setOnClickListener(listener);
            this.layoutMsg.setOnClickListener(listener);
            this.reserveTv.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and attach it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityParameterSettingBinding>inflate(inflater, R.layout.activity_parameter_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root carries no container layout params, then checks the
        // result through bind.
        return bind(inflater.inflate(R.layout.activity_parameter_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityParameterSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParameterSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. The constructor clears that
        // tag, so binding the same view again, or a view from another layout, throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_parameter_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityParameterSettingBinding(bindingComponent, view);
    }
}
