/*
 * Binds a search title bar to a single View.OnClickListener, which executeBindings attaches to its
 * delete, left, NFC, right and add views. setOnClick stores the listener, sets bit 1 and requests
 * a rebind. invalidateAll sets bit 2, and the mask 3 in executeBindings covers both bits. Views
 * found by tag get the listener. The search container, left icon, edit text and both search
 * buttons are found by id through sViewsWithIds and get no listener here. The static inflate and
 * bind methods create instances after checking the root's layout tag.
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

public class SearchLayoutTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView btnLeft;
    @NonNull
    public final ImageView btnNfc;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final Button btnSearch1;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;
    private long mDirtyFlags;

    static {
        // Assigns view ids to slots 6 to 10, after the tag-found slots 0 to 5. The constructor
        // clears tags only on slots 0 to 5, so these views keep theirs.
        sViewsWithIds.put(R.id.layout_Search, 6);
        sViewsWithIds.put(R.id.iv_left_icon, 7);
        sViewsWithIds.put(R.id.edt_Search, 8);
        sViewsWithIds.put(R.id.btn_Search, 9);
        sViewsWithIds.put(R.id.btn_Search1, 10);
    }

    public SearchLayoutTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eleven slots: 0 the root LinearLayout, 1 to 5 the tagged views that receive the
        // listener, and 6 to 10 the views looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnDelete = (ImageView) bindings[3];
        this.btnDelete.setTag(null);
        this.btnLeft = (ImageView) bindings[1];
        this.btnLeft.setTag(null);
        this.btnNfc = (ImageView) bindings[2];
        this.btnNfc.setTag(null);
        this.btnRight = (Button) bindings[5];
        this.btnRight.setTag(null);
        this.btnSearch = (ImageView) bindings[9];
        this.btnSearch1 = (Button) bindings[10];
        this.edtSearch = (EditText) bindings[8];
        this.imgAdd = (ImageView) bindings[4];
        this.imgAdd.setTag(null);
        this.ivLeftIcon = (ImageView) bindings[7];
        this.layoutSearch = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. Together with the listener bit 1 it makes up mask 3.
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
        // Only id 50 is accepted. Any other id returns false and leaves the listener unchanged.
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
            // The bit is set before the rebind request, so the next executeBindings sees the new
            // listener.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a concurrent setOnClick from being lost.
            // Its bit simply waits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener onClick = this.mOnClick;
        // 3 = 1 | 2, so this branch runs on a listener change or a full invalidate. The same
        // listener, possibly null, goes to all five views, so it receives clicks from each of them
        // and can tell them apart by the clicked view.
        if ((3L & dirtyFlags) != 0L) {
            this.btnDelete.setOnClickListener(onClick);
            this.btnLeft.setOnClickListener(onClick);
            this.btnNfc.setOnClickListener(onClick);
            this.btnRight.setOnClickListener(onClick);
            this.imgAdd.setOnClickListener(onClick);
        }

    }

    @NonNull
    public static SearchLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchLayoutTitleBinding) DataBindingUtil.inflate(inflater, R.layout.search_layout_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root through the tag check below.
        return bind(inflater.inflate(R.layout.search_layout_title, null, false), bindingComponent);
    }

    @NonNull
    public static SearchLayoutTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLayoutTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag. A view with a null tag fails the check
        // as well.
        if (!"layout/search_layout_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SearchLayoutTitleBinding(bindingComponent, view);
        }
    }
}
