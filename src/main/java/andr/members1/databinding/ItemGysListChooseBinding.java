/*
 * Shows only the name of a GysListBean in a single-text row. inflate and bind check the layout tag
 * before constructing, and the constructor calls invalidateAll so the first pass writes the text.
 * setBean records the bean, marks bit 1 and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, then derives the text through Utils.getContent.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ItemGysListChooseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    public final TextView tvName;
    private GysListBean mBean;
    /**
     * Bit 1 marks a new bean and bit 2 marks a full refresh; both are tested together with mask 3.
     */
    private long mDirtyFlags = -1L;

    public ItemGysListChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are expected: slot 0 is the root and slot 1 the name view. Each tag is cleared
        // once the view is taken.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough here, because executeBindings tests bit 1 and bit 2 together;
            // the constructor relies on this for the first fill.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is handled; callers passing another id get false back and the bean is left
        // unchanged.
        if (11 == variableId) {
            this.setBean((GysListBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable GysListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // The bean field is written before the locked flag update, so by the time the
            // requested pass runs it reads the new bean.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public GysListBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules work; new text comes only through
        // setBean or invalidateAll.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed atomically, so bits set by a concurrent setBean after
            // this point start a fresh pass rather than vanish.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GysListBean bean = this.mBean;
        String name = null;
        String content = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (bean != null) {
                name = bean.getNAME();
            }

            // getContent is called even when name stayed null because the bean was null, so
            // clearing the bean still rewrites the row.
            content = Utils.getContent(name);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, content);
        }

    }

    @NonNull
    public static ItemGysListChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGysListChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This path passes the parent to DataBindingUtil, which attaches the view when
        // attachToRoot is true.
        return (ItemGysListChooseBinding) DataBindingUtil.inflate(inflater, R.layout.item_gys_list_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGysListChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGysListChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_gys_list_choose, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemGysListChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGysListChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched root tag throws with the actual tag in the message, so passing a view from
        // the wrong layout fails immediately.
        if (!"layout/item_gys_list_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemGysListChooseBinding(bindingComponent, view);
        }
    }
}
