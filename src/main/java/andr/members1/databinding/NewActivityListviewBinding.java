/*
 * Binds the new_activity_listview layout to typed view fields and carries one variable, a click
 * listener applied to the btn view. mapBindings fills a 14-slot array from the id table and from
 * tagged views, and the constructor casts the slots into fields, then calls invalidateAll.
 * setOnClick, or setVariable with the matching id, stores the listener and sets a dirty bit, and
 * requestRebind schedules a pass. executeBindings applies the listener when either of its two flag
 * bits is set. The static inflate and bind methods create instances after checking the root view's
 * tag.
 */
package andr.members1.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class NewActivityListviewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layout is included here, so mapBindings gets null for includes.
        sIncludes = null;
        // Slots 1 and 2 are absent from this table: title and btn are found through their binding
        // tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(andr.members1.R.id.tab, 3);
        sViewsWithIds.put(andr.members1.R.id.ll_person, 4);
        sViewsWithIds.put(andr.members1.R.id.iv_imageID, 5);
        sViewsWithIds.put(andr.members1.R.id.tv_name, 6);
        sViewsWithIds.put(andr.members1.R.id.tv_addr, 7);
        sViewsWithIds.put(andr.members1.R.id.tv_status_gift, 8);
        sViewsWithIds.put(andr.members1.R.id.tv_kc, 9);
        sViewsWithIds.put(andr.members1.R.id.tv_price, 10);
        sViewsWithIds.put(andr.members1.R.id.tv_status, 11);
        sViewsWithIds.put(andr.members1.R.id.listview, 12);
        sViewsWithIds.put(andr.members1.R.id.tv_no_data, 13);
    }
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.ImageView ivImageID;
    @NonNull
    public final andr.members2.views.XListView listview;
    @NonNull
    public final android.widget.LinearLayout llPerson;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final andr.members1.widget.Tab tab;
    @NonNull
    public final android.widget.LinearLayout title;
    @NonNull
    public final android.widget.TextView tvAddr;
    @NonNull
    public final android.widget.TextView tvKc;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvStatusGift;
    /**
     * Listener stored by setOnClick; it is null until a caller sets one, and a caller may set
     * null.
     */
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public NewActivityListviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the slot count, so indices 0 through 13 are valid; for example, the view with id
        // listview is read from bindings[12].
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[2];
        // Clearing the binding tags on btn, the root and title leaves them as ordinary views once
        // they have been mapped.
        this.btn.setTag(null);
        this.ivImageID = (android.widget.ImageView) bindings[5];
        this.listview = (andr.members2.views.XListView) bindings[12];
        this.llPerson = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (andr.members1.widget.Tab) bindings[3];
        this.title = (android.widget.LinearLayout) bindings[1];
        this.title.setTag(null);
        this.tvAddr = (android.widget.TextView) bindings[7];
        this.tvKc = (android.widget.TextView) bindings[9];
        this.tvName = (android.widget.TextView) bindings[6];
        this.tvNoData = (android.widget.TextView) bindings[13];
        this.tvPrice = (android.widget.TextView) bindings[10];
        this.tvStatus = (android.widget.TextView) bindings[11];
        this.tvStatusGift = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even if no listener is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. It overwrites any earlier bits, which is enough
                // because it alone makes the listener be reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 is the same id setOnClick passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing, and a value that is not an OnClickListener makes the cast
        // throw ClassCastException.
        if (50 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first and then sets bit 0x1 under the lock, so a pass that sees the bit
     * also sees the new listener.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property, then schedules a rebind of this binding.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setOnClick arriving during the pass sets bit
            // 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3 covers both bits: dirtyFlags is 0x1 after setOnClick and 0x2 after invalidateAll,
        // and either gives a nonzero result, so the current listener, even a null one, is set on
        // btn. With dirtyFlags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btn.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static andr.members1.databinding.NewActivityListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates new_activity_listview into root, attaching it when attachToRoot
        // is true, and returns this binding type.
        return (andr.members1.databinding.NewActivityListviewBinding)android.databinding.DataBindingUtil.<andr.members1.databinding.NewActivityListviewBinding>inflate(inflater, andr.members1.R.layout.new_activity_listview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.NewActivityListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_listview, null, false), bindingComponent);
    }
    @NonNull
    public static andr.members1.databinding.NewActivityListviewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static andr.members1.databinding.NewActivityListviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from new_activity_listview, or one with no tag, fails this test, and
        // bind throws with the tag it found.
        if (!"layout/new_activity_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new andr.members1.databinding.NewActivityListviewBinding(bindingComponent, view);
    }
}
