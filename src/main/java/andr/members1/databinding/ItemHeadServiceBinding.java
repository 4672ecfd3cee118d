/*
 * Binds a header row of four clickable blocks, each with a count label, to a HeadBean and one
 * shared click listener. The constructor captures the inflated views into final fields and
 * schedules a first full bind. setBean and setOnClick store a value, set a dirty bit and request a
 * rebind; executeBindings later reads and clears those bits to decide which views to update. Bit
 * 0x1 tracks the listener, 0x2 the bean and 0x4 a full invalidation, and the bits are read and
 * written while locking the instance. The static inflate and bind overloads are how instances get
 * created.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.service.HeadBean;
import andr.members2.utils.Utils;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemHeadServiceBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: ll_head_service goes to slot 9 of the
        // bindings array, which is why the constructor never clears that view's tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head_service, 9);
    }
    @NonNull
    public final android.support.constraint.ConstraintLayout clHeadService;
    @NonNull
    public final android.widget.LinearLayout llAdd;
    @NonNull
    public final android.widget.LinearLayout llBirthday;
    @NonNull
    public final android.widget.LinearLayout llBookRemind;
    @NonNull
    public final android.widget.LinearLayout llHeadService;
    @NonNull
    public final android.widget.LinearLayout llOutRemind;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvBookRemind;
    @NonNull
    public final android.widget.TextView tvOutRemind;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private HeadBean mBean;

    /**
     * Starts with every bit set, so the instance reports pending bindings until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemHeadServiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into ten slots, indexes 0 to 9; tagged views land at the index in
        // their tag, and id-mapped views land at the index from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.clHeadService = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, once the view has been captured in
        // its field.
        this.clHeadService.setTag(null);
        this.llAdd = (android.widget.LinearLayout) bindings[1];
        this.llAdd.setTag(null);
        this.llBirthday = (android.widget.LinearLayout) bindings[3];
        this.llBirthday.setTag(null);
        this.llBookRemind = (android.widget.LinearLayout) bindings[5];
        this.llBookRemind.setTag(null);
        // No setTag(null) here, because this view was matched by id, not by tag.
        this.llHeadService = (android.widget.LinearLayout) bindings[9];
        this.llOutRemind = (android.widget.LinearLayout) bindings[7];
        this.llOutRemind.setTag(null);
        this.tvAdd = (android.widget.TextView) bindings[2];
        this.tvAdd.setTag(null);
        this.tvBirthday = (android.widget.TextView) bindings[4];
        this.tvBirthday.setTag(null);
        this.tvBookRemind = (android.widget.TextView) bindings[6];
        this.tvBookRemind.setTag(null);
        this.tvOutRemind = (android.widget.TextView) bindings[8];
        this.tvOutRemind.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every label and listener is set even if no variable is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 falls inside both masks in executeBindings (0x6
                // and 0x5), so it alone refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means at least one change has been recorded that executeBindings has
            // not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 50 and 11 select onClick and bean. Any other id returns false so the caller knows
        // this layout does not declare that variable. A value of the wrong type for a known id
        // fails the cast with ClassCastException.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setBean((HeadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks only the listener as changed; labels are not recomputed for this bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 50 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setBean(@Nullable HeadBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public HeadBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that runs while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBirthVip = null;
        java.lang.String beanBirthVipJavaLangObjectNull = null;
        java.lang.String beanAddVipJavaLangObjectNull = null;
        java.lang.String beanInvallVipJavaLangObjectNull = null;
        java.lang.String beanAddVip = null;
        android.view.View.OnClickListener onClick = mOnClick;
        HeadBean bean = mBean;
        java.lang.String beanInvallVip = null;
        java.lang.String beanServiceVip = null;
        java.lang.String beanServiceVipJavaLangObjectNull = null;

        // Runs when the bean changed (0x2) or after invalidateAll (0x4). Example: setBean alone
        // leaves flags at 0x2; 0x2 & 0x6 = 2, so the texts refresh, while 0x2 & 0x5 = 0, so the
        // listeners are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the getters are skipped and Utils.getContent receives null for
                // each field, yet the labels are still rewritten below.
                if (bean != null) {
                    // read bean.invallVip
                    beanInvallVip = bean.getInvallVip();
                    // read bean.serviceVip
                    beanServiceVip = bean.getServiceVip();
                    // read bean.birthVip
                    beanBirthVip = bean.getBirthVip();
                    // read bean.addVip
                    beanAddVip = bean.getAddVip();
                }


                // read Utils.getContent(bean.invallVip)
                beanInvallVipJavaLangObjectNull = Utils.getContent(beanInvallVip);
                // read Utils.getContent(bean.serviceVip)
                beanServiceVipJavaLangObjectNull = Utils.getContent(beanServiceVip);
                // read Utils.getContent(bean.birthVip)
                beanBirthVipJavaLangObjectNull = Utils.getContent(beanBirthVip);
                // read Utils.getContent(bean.addVip)
                beanAddVipJavaLangObjectNull = Utils.getContent(beanAddVip);


                // read (Utils.getContent(bean.invallVip)) + ("位")
                beanInvallVipJavaLangObjectNull = beanInvallVipJavaLangObjectNull + ("位");
                // read (Utils.getContent(bean.serviceVip)) + ("位")
                beanServiceVipJavaLangObjectNull = beanServiceVipJavaLangObjectNull + ("位");
                // read (Utils.getContent(bean.birthVip)) + ("位")
                beanBirthVipJavaLangObjectNull = beanBirthVipJavaLangObjectNull + ("位");
                // read (Utils.getContent(bean.addVip)) + ("位")
                beanAddVipJavaLangObjectNull = beanAddVipJavaLangObjectNull + ("位");
        }
        // Runs for a listener change (0x1) or a full invalidation. The same listener, possibly
        // null, is set on all four blocks, so the handler has to tell them apart by the clicked
        // view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llAdd.setOnClickListener(((android.view.View.OnClickListener) onClick));
            this.llBirthday.setOnClickListener(((android.view.View.OnClickListener) onClick));
            this.llBookRemind.setOnClickListener(((android.view.View.OnClickListener) onClick));
            this.llOutRemind.setOnClickListener(((android.view.View.OnClickListener) onClick));
        }
        // Uses the same mask as the read step, so the strings set here were always just computed.
        // tvAdd gets addVip, tvBirthday birthVip, tvBookRemind serviceVip and tvOutRemind
        // invallVip, each with 位 appended.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, beanAddVipJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, beanBirthVipJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookRemind, beanServiceVipJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutRemind, beanInvallVipJavaLangObjectNull);
        }
    }
    @NonNull
    public static ItemHeadServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeadServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding; attachToRoot decides whether
        // the new row is added to root.
        return (ItemHeadServiceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_head_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHeadServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeadServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is not attached anywhere, then passes the view
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_head_service, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHeadServiceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeadServiceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from the one this layout's root carries, for example
        // a view from another layout, with a RuntimeException that names the tag found.
        if (!"layout/item_head_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadServiceBinding(bindingComponent, view);
    }
}
