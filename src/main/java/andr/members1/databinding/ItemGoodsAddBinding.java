/*
 * Binds the item_goods_add row layout to typed references for its root and eleven child views,
 * with no data variables and no binding expressions. The constructor resolves the children through
 * the static id table and then calls invalidateAll, so a first rebind is scheduled. That rebind
 * only clears the dirty flag, so callers fill the views themselves through the public fields. The
 * two-argument inflate and the bind overloads pass through the tag-checking bind method; the
 * three-argument inflate overloads hand the layout to DataBindingUtil.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemGoodsAddBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is left for
     * the root, so the ids take slots 1 to 11 and the array is sized 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.ll_detail, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.img_delete, 4);
        sViewsWithIds.put(R.id.ll_goods_price, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.ll_goods_pd, 8);
        sViewsWithIds.put(R.id.tv_pd_num, 9);
        sViewsWithIds.put(R.id.tv_kc_num, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llGoodsPd;
    @NonNull
    public final LinearLayout llGoodsPrice;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView tvKcNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPdNum;
    @NonNull
    public final TextView tvPrice;
    /**
     * Starting with every bit set makes the binding count as pending until the constructor's
     * invalidateAll narrows the flags to the single bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on the view in that slot matching its declared type; if the
        // layout disagrees, construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imgDelete = (android.widget.ImageView) bindings[4];
        this.imgIcon = (android.widget.ImageView) bindings[1];
        this.line = (View) bindings[11];
        this.llDetail = (android.widget.LinearLayout) bindings[2];
        this.llGoodsPd = (android.widget.LinearLayout) bindings[8];
        this.llGoodsPrice = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared after mapping; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.tvKcNum = (TextView) bindings[10];
        this.tvName = (TextView) bindings[3];
        this.tvNum = (TextView) bindings[7];
        this.tvPdNum = (TextView) bindings[9];
        this.tvPrice = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0 exists here, so the flags are assigned rather than OR-ed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed local fields, so no field change can reach
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them under the lock means a change made during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ItemGoodsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast to this
        // class.
        return (ItemGoodsAddBinding) DataBindingUtil.<ItemGoodsAddBinding>inflate(inflater, R.layout.item_goods_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false detaches the view, so the root's layout_
        // attributes are not applied until it is added to a parent.
        return bind(inflater.inflate(R.layout.item_goods_add, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal tolerates a null tag; for example, a view from another
        // layout with no tag throws with "null" in the message.
        if (!"layout/item_goods_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsAddBinding(bindingComponent, view);
    }
}
