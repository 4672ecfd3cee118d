/*
 * Wraps the activity_pay_success view tree, exposing its tab, text views, QR image and inner
 * layout as fields, and puts one click listener on tv1 and tv3. setListener stores the listener
 * and sets bit 0x1 of mDirtyFlags. invalidateAll sets bit 0x2. executeBindings takes the flags
 * under the lock and, if either bit is set, pushes the current listener to both text views.
 * setVariable is the generic route to the same setter, keyed by BR.listener, and all static
 * factories end in bind(view, component), which checks the root tag.
 */
package andr.members1.databinding;

import andr.members1.BR;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout activity_pay_success.
 */
public class ActivityPaySuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the id-located views in slots 3 to 7; slots 0 to 2 hold the root, tv1 and tv3,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.tv_flag, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.iv_qrcode, 7);
    }
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvFlag;
    @NonNull
    public final TextView tvMoney;
    /**
     * Null until setListener runs; executeBindings copies whatever value is here, null included,
     * to both text views.
     */
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Every bit set until the constructor's invalidateAll, so pending bindings are reported from
     * creation.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaySuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 8 covers slots 0 to 7, matching the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivQrcode = (ImageView) bindings[7];
        this.layout = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[3];
        this.tv1 = (TextView) bindings[1];
        this.tv1.setTag(null);
        this.tv3 = (TextView) bindings[2];
        this.tv3.setTag(null);
        this.tvFlag = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which executeBindings treats like a listener change: 0x2 & 0x3 =
            // 0x2, nonzero, so the listener is reapplied even if setListener was never called.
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
        // The cast is unchecked, so a non-listener object passed under BR.listener throws
        // ClassCastException; any other id returns false untouched.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the field, ORs in bit 0x1 under the lock, notifies property observers of this
     * binding, then schedules a pass; passing null removes the listener from both views on that
     * pass.
     */
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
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
        // Read after the flags are cleared; a setListener that lands meanwhile sets bit 0x1 again,
        // so the newest listener is applied now or on the next pass.
        View.OnClickListener listener = mListener;
        // After setListener the flags are 0x1, and 0x1 & 0x3 = 1, so both views update; with no
        // bit set, the views keep their listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tv1.setOnClickListener(listener);
            this.tv3.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPaySuccessBinding>inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag makes the equals test fail and raises a RuntimeException.
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }
}
