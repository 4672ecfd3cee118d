/*
 * Binds the item_text layout, a ConstraintLayout root holding one TextView whose text follows a
 * single String variable. setBean or setVariable stores the string, marks a dirty bit and asks for
 * a rebind. executeBindings later reads and clears the bits under the object lock and copies the
 * string into tvName. The static inflate and bind helpers build instances, and bind rejects any
 * root view not tagged for this layout.
 */
package andr.members1.databinding;

import andr.members1.R;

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

public class ItemTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private String mBean;

    /**
     * Dirty bits: 0x1 means the string changed and 0x2 means everything must be redrawn. The
     * initial -1 is replaced with 0x2 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1l;

    public ItemTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has exactly two slots: 0 for the root and 1 for tvName.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed in, because 0x2 alone already forces every view to update,
            // including when the string is still null.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted, the same id setBean reports to property listeners. Any other id
        // returns false, and a non-String value for id 11 throws ClassCastException.
        if (11 == variableId) {
            setBean((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable String Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public String getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting together means anything marked dirty after this point causes
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String Bean = mBean;
        String mBeanName = null;
        // Mask 0x3 matches a new string (0x1) or a full invalidate (0x2). With flags 0, tvName is
        // left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            mBeanName = Bean;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, mBeanName);
        }
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view inflated from item_text carries the tag layout/item_text_0, while a view
        // from any other layout fails here.
        if (!"layout/item_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextBinding(bindingComponent, view);
    }
}
