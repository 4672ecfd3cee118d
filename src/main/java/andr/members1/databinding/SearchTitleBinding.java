/*
 * Binds the search title layout without any bindable variables. It only captures the root
 * LinearLayout and five child views found by id, and exposes them as public fields. Dirty flags
 * still follow the usual cycle: invalidateAll sets bit 1 and executeBindings clears it, but no
 * view is updated. The static inflate and bind methods create instances after checking the root's
 * layout tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView btnNfc;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final LinearLayout llSearchRoot;
    private long mDirtyFlags;

    static {
        // Assigns view ids to slots 1 to 5. Slot 0, the root, is found by its tag instead.
        sViewsWithIds.put(R.id.iv_left_icon, 1);
        sViewsWithIds.put(R.id.edt_Search, 2);
        sViewsWithIds.put(R.id.btn_nfc, 3);
        sViewsWithIds.put(R.id.btn_Search, 4);
        sViewsWithIds.put(R.id.btn_Delete, 5);
    }

    public SearchTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root plus the five id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDelete = (ImageView) bindings[5];
        this.btnNfc = (ImageView) bindings[3];
        this.btnSearch = (ImageView) bindings[4];
        this.edtSearch = (EditText) bindings[2];
        this.ivLeftIcon = (ImageView) bindings[1];
        this.llSearchRoot = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The id-mapped children keep their tags.
        this.llSearchRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses. It keeps hasPendingBindings true until the
            // first executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to store, and any id gets true.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchTitleBinding) DataBindingUtil.inflate(inflater, R.layout.search_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root directly.
        return bind(inflater.inflate(R.layout.search_title, null, false), bindingComponent);
    }

    @NonNull
    public static SearchTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including an untagged one, throws instead of being
        // bound.
        if (!"layout/search_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SearchTitleBinding(bindingComponent, view);
        }
    }
}
