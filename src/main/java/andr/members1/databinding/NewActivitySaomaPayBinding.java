/*
 * Holds the views of the scan-to-pay screen so callers can use them as fields instead of looking
 * each one up by id. No variables or expressions are bound: setVariable always returns false, and
 * executeBindings only clears the dirty flags. A caller gets an instance through inflate or bind,
 * and the constructor fills the fields from the mapBindings array. invalidateAll then schedules
 * one pass, which changes nothing on screen.
 */
package andr.members1.databinding;

import andr.members1.R;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for layout new_activity_saoma_pay.
 */
public class NewActivitySaomaPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id. The numbers are its slots, 1 to 12, in the
        // array built by mapBindings, and slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.zxingview, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.iv_keyboard, 3);
        sViewsWithIds.put(R.id.iv_scan, 4);
        sViewsWithIds.put(R.id.iv_submit, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.gd_btn, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.rl_car, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.btn, 12);
    }
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final TextView gdBtn;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView ivKeyboard;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlCar;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final ZXingView zxingview;
    private long mDirtyFlags = -1L;

    public NewActivitySaomaPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 13 slots: the root plus the twelve ids above. Each cast below assumes the
        // layout puts the matching view type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[12];
        this.etCode = (EditText) bindings[2];
        this.gdBtn = (TextView) bindings[7];
        this.imgDelete = (ImageView) bindings[6];
        this.ivKeyboard = (ImageView) bindings[3];
        this.ivScan = (ImageView) bindings[4];
        this.ivSubmit = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only view located by a binding tag, so it is the only one whose tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.rlCar = (RelativeLayout) bindings[9];
        this.rv = (RecyclerView) bindings[8];
        this.tvMoney = (TextView) bindings[11];
        this.tvNum = (TextView) bindings[10];
        this.zxingview = (ZXingView) bindings[1];
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 0x1 is the only flag, and it simply means a pass is still
            // owed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings runs, because
            // invalidateAll leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock is the pass's only effect, and it is what makes
            // hasPendingBindings return false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewActivitySaomaPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySaomaPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot controls whether the inflated layout is added to root. Either way, the
        // binding is created for the inflated root.
        return DataBindingUtil.<NewActivitySaomaPayBinding>inflate(inflater, R.layout.new_activity_saoma_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySaomaPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySaomaPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.new_activity_saoma_pay, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySaomaPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySaomaPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check and throws, quoting the tag it
        // actually has, which may be null.
        if (!"layout/new_activity_saoma_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivitySaomaPayBinding(bindingComponent, view);
    }
}
