/*
 * Wraps the inflated new_fragment_check_promotion view tree and routes a single click-listener
 * variable to btnCommit. The constructor takes each view from the array that mapBindings fills and
 * stores it in a field. setOnclick, or setVariable with id 56, stores the listener, sets a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the dirty bits under the lock
 * and attaches the listener to btnCommit through a reused OnClickListenerImpl. The static inflate
 * and bind overloads are the entry points, and bind rejects a root whose tag does not name this
 * layout.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewFragmentCheckPromotionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array. Slots 0 and 1 (the root
        // and btnCommit) are absent because mapBindings places those views by their tags, not by
        // id.
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.ll_card, 3);
        sViewsWithIds.put(R.id.tvCaption, 4);
        sViewsWithIds.put(R.id.tvRemark1, 5);
        sViewsWithIds.put(R.id.tvRemark2, 6);
        sViewsWithIds.put(R.id.tvRemark3, 7);
        sViewsWithIds.put(R.id.tvShop, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.tvPhone, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
    }
    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCaption;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark1;
    @NonNull
    public final TextView tvRemark2;
    @NonNull
    public final TextView tvRemark3;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private View.OnClickListener mOnclick;
    // listeners
    private OnClickListenerImpl mOnclickOnClickAndroidViewViewOnClickListener;

    // runtime flag
    private long mDirtyFlags = -1;

    public NewFragmentCheckPromotionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count, indices 0 to 11, with tvAddress in the highest slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[1];
        // Only the two tag-placed views have their tag cleared here; the id-mapped views are left
        // as they are.
        this.btnCommit.setTag(null);
        this.llCard = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[2];
        this.tvAddress = (TextView) bindings[11];
        this.tvCaption = (TextView) bindings[4];
        this.tvPhone = (TextView) bindings[10];
        this.tvRemark1 = (TextView) bindings[5];
        this.tvRemark2 = (TextView) bindings[6];
        this.tvRemark3 = (TextView) bindings[7];
        this.tvShop = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[9];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so btnCommit's listener
        // state is applied even if setOnclick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full refresh. Overwriting any pending bit 0 loses nothing,
                // because executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56 is handled. A non-null value of another type makes the cast throw
        // ClassCastException, and any other id returns false with no state changed.
        if (56 == variableId) {
            setOnclick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnclick(@Nullable View.OnClickListener Onclick) {
        // The field is written outside the lock, and only the dirty bit is guarded. Each call
        // still requests its own rebind, so the latest value is applied.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnclick() {
        return mOnclick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            View.OnClickListener onclickOnClickAndroidViewViewOnClickListener = null;
            android.view.View.OnClickListener onclickValue = mOnclick;


        // Runs when either bit is set, for example 0x1 after setOnclick or 0x2 after
        // invalidateAll. When mOnclick is null the wrapper is skipped and the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (onclickValue != null) {
                    // read onclick.onClick
                if (mOnclickOnClickAndroidViewViewOnClickListener == null) {
                    mOnclickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One wrapper object is reused across rebinds. Only its delegate changes, so
                // btnCommit keeps receiving the same listener instance.
                mOnclickOnClickAndroidViewViewOnClickListener.setValue(onclickValue);
                onclickOnClickAndroidViewViewOnClickListener = mOnclickOnClickAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // A null here clears btnCommit's listener, so setting the variable to null removes
            // click handling from the button.
            this.btnCommit.setOnClickListener(onclickOnClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewFragmentCheckPromotionBinding>inflate(inflater, andr.members1.R.layout.new_fragment_check_promotion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the layout's own root comes back and
        // is then checked and wrapped by bind.
        return bind(inflater.inflate(andr.members1.R.layout.new_fragment_check_promotion, null, false), bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPromotionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is the one this layout's root carries after inflation. A view from
        // another layout, or one whose tag was replaced, fails with a RuntimeException that shows
        // the actual tag.
        if (!"layout/new_fragment_check_promotion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentCheckPromotionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that onClick forwards every click to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate so the result can stand for "no listener."
            // executeBindings ignores the result and only calls this with a non-null delegate.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
