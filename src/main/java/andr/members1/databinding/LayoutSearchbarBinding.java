/*
 * Binds a search-bar layout to one click listener, which is applied only to the btnNfc image.
 * mapBindings finds seven views: the root and btnNfc by binding tag, and the other five through
 * the id-to-index table built in the static block. setOnClick stores the listener, raises a dirty
 * bit and requests a rebind, and executeBindings then clears the bits and sets the listener on
 * btnNfc. Every inflate and bind entry point ends in the constructor after a tag check.
 */
package andr.members1.databinding;

import andr.members1.R;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class LayoutSearchbarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView btnNfc;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final Button btnSearch1;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final LinearLayout layoutSearch;
    @Nullable
    private View.OnClickListener mOnClick;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the bindings array, leaving slots 0 and 1 for the
        // tagged root and btnNfc.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_icon, 2);
        sViewsWithIds.put(R.id.edt_Search, 3);
        sViewsWithIds.put(R.id.btn_Search, 4);
        sViewsWithIds.put(R.id.btn_Delete, 5);
        sViewsWithIds.put(R.id.btn_Search1, 6);
    }

    public LayoutSearchbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only btnNfc and layoutSearch have their tags cleared below, since only those two were
        // found by tag; the id-mapped views are not touched.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDelete = (ImageView) bindings[5];
        this.btnNfc = (ImageView) bindings[1];
        this.btnNfc.setTag((Object) null);
        this.btnSearch = (ImageView) bindings[4];
        this.btnSearch1 = (Button) bindings[6];
        this.edtSearch = (EditText) bindings[3];
        this.ivLeftIcon = (ImageView) bindings[2];
        this.layoutSearch = (LinearLayout) bindings[0];
        this.layoutSearch.setTag((Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit. executeBindings tests 0x3, so either this bit
            // or the listener bit reapplies the listener.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setOnClick notifies with is accepted. Any other id returns false, and a
        // value that is not a click listener throws ClassCastException.
        if (50 == variableId) {
            this.setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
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
            // The snapshot and reset happen under the lock, so a listener set after this point
            // raises bit 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Example: after setOnClick(null), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so null is
        // passed and btnNfc is left with no listener. The other buttons and the EditText get no
        // listener here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnNfc.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutSearchbarBinding) DataBindingUtil.<LayoutSearchbarBinding>inflate(inflater, R.layout.layout_searchbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_searchbar, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutSearchbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, or one with no tag,
        // throws before a binding is created.
        if (!"layout/layout_searchbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchbarBinding(bindingComponent, view);
    }
    /* flag mapping
       flag 0 (0x1L): OnClick
       flag 1 (0x2L): null
    flag mapping end*/
}
