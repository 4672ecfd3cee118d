/*
 * Binds the new_activity_personal_enter layout to typed fields for its text views, image, frame,
 * AdViewPager and many LinearLayout rows. mapBindings fills a 20-slot array from the id table plus
 * two tagged containers, and the constructor casts each slot into a field. The layout has no
 * variables and no includes. The dirty flag therefore only records that a pass is due, and
 * executeBindings clears it without touching any view. The static inflate and bind methods create
 * instances after checking the root view's tag.
 */
package andr.members1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class NewActivityPersonalEnterBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included in this layout, so mapBindings receives null for includes.
        sIncludes = null;
        // Ids cover slots 2 through 19. Slots 0 and 1, the root and mboundView1, have no id here
        // and are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tv_shopName, 2);
        sViewsWithIds.put(andr.members1.R.id.fl_ad, 3);
        sViewsWithIds.put(andr.members1.R.id.vp_ad, 4);
        sViewsWithIds.put(andr.members1.R.id.ll_dot, 5);
        sViewsWithIds.put(andr.members1.R.id.ll_person, 6);
        sViewsWithIds.put(andr.members1.R.id.iv_imageID, 7);
        sViewsWithIds.put(andr.members1.R.id.tv_name, 8);
        sViewsWithIds.put(andr.members1.R.id.tv_addr, 9);
        sViewsWithIds.put(andr.members1.R.id.ll_purch, 10);
        sViewsWithIds.put(andr.members1.R.id.ll_change_pwd, 11);
        sViewsWithIds.put(andr.members1.R.id.ll_yj_share, 12);
        sViewsWithIds.put(andr.members1.R.id.ll_go_market, 13);
        sViewsWithIds.put(andr.members1.R.id.ll_share, 14);
        sViewsWithIds.put(andr.members1.R.id.ll_help, 15);
        sViewsWithIds.put(andr.members1.R.id.ll_about, 16);
        sViewsWithIds.put(andr.members1.R.id.ll_generalize, 17);
        sViewsWithIds.put(andr.members1.R.id.ll_print, 18);
        sViewsWithIds.put(andr.members1.R.id.ll_cancel_login, 19);
    }
    @NonNull
    public final android.widget.FrameLayout flAd;
    @NonNull
    public final android.widget.ImageView ivImageID;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    @NonNull
    public final android.widget.LinearLayout llCancelLogin;
    @NonNull
    public final android.widget.LinearLayout llChangePwd;
    @NonNull
    public final android.widget.LinearLayout llDot;
    @NonNull
    public final android.widget.LinearLayout llGeneralize;
    @NonNull
    public final android.widget.LinearLayout llGoMarket;
    @NonNull
    public final android.widget.LinearLayout llHelp;
    @NonNull
    public final android.widget.LinearLayout llPerson;
    @NonNull
    public final android.widget.LinearLayout llPrint;
    @NonNull
    public final android.widget.LinearLayout llPurch;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llYjShare;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView tvAddr;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final andr.members1.widget.AdViewPager vpAd;

    public NewActivityPersonalEnterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots means indices 0 to 19; for example, the view with id ll_cancel_login is read
        // from bindings[19], the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast must match the view type found in that slot; a mismatch throws
        // ClassCastException during construction.
        this.flAd = (android.widget.FrameLayout) bindings[3];
        this.ivImageID = (android.widget.ImageView) bindings[7];
        this.llAbout = (android.widget.LinearLayout) bindings[16];
        this.llCancelLogin = (android.widget.LinearLayout) bindings[19];
        this.llChangePwd = (android.widget.LinearLayout) bindings[11];
        this.llDot = (android.widget.LinearLayout) bindings[5];
        this.llGeneralize = (android.widget.LinearLayout) bindings[17];
        this.llGoMarket = (android.widget.LinearLayout) bindings[13];
        this.llHelp = (android.widget.LinearLayout) bindings[15];
        this.llPerson = (android.widget.LinearLayout) bindings[6];
        this.llPrint = (android.widget.LinearLayout) bindings[18];
        this.llPurch = (android.widget.LinearLayout) bindings[10];
        this.llShare = (android.widget.LinearLayout) bindings[14];
        this.llYjShare = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The two tagged containers have their binding tags cleared once mapped, so they stay
        // ordinary views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddr = (android.widget.TextView) bindings[9];
        this.tvName = (android.widget.TextView) bindings[8];
        this.tvShopName = (android.widget.TextView) bindings[2];
        this.vpAd = (andr.members1.widget.AdViewPager) bindings[4];
        // Stores this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag and means the whole layout must be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has cleared the flag; no child binding exists to hold
        // further pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is answered with true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change callback returns false.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; with no expressions to apply, clearing the flag is
        // the whole effect of a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static andr.members1.databinding.NewActivityPersonalEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityPersonalEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates new_activity_personal_enter into root, attaching it if
        // attachToRoot is true, and returns this binding type.
        return (andr.members1.databinding.NewActivityPersonalEnterBinding)android.databinding.DataBindingUtil.<andr.members1.databinding.NewActivityPersonalEnterBinding>inflate(inflater, andr.members1.R.layout.new_activity_personal_enter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.NewActivityPersonalEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set on DataBindingUtil, then takes the detached
        // inflate path below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityPersonalEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag and constructs the
        // binding.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_personal_enter, null, false), bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.NewActivityPersonalEnterBinding bind(@NonNull android.view.View view) {
        // Same default-component lookup as the inflate overloads, so binding an existing view and
        // inflating a new one use the same component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityPersonalEnterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of new_activity_personal_enter carries this tag. Other views, or a missing
        // tag, throw a RuntimeException with the tag found.
        if (!"layout/new_activity_personal_enter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new andr.members1.databinding.NewActivityPersonalEnterBinding(bindingComponent, view);
    }
}
