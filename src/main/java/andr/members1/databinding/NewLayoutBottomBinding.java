/*
 * Gives typed access to a bottom bar of fourteen views: an outer root, the mainBottom row, and
 * four groups, each a LinearLayout followed by an ImageView and a TextView. Nothing is bound to
 * data. No variable is accepted into state, and executeBindings only clears the dirty flags, so
 * whatever holds these public fields sets icons, text and clicks. The root is found by its binding
 * tag, and the other thirteen views by ID. Instances come from the static inflate and bind
 * methods, which check the root tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewLayoutBottomBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 13 by ID, in groups of three (container, image, text) after mainBottom.
     * For example, lly_faxian is slot 8, followed by ib_taolun at 9 and tv_faxian at 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ibHome;
    @NonNull
    public final ImageView ibMe;
    @NonNull
    public final ImageView ibService;
    @NonNull
    public final ImageView ibTaolun;
    @NonNull
    public final LinearLayout llyFaxian;
    @NonNull
    public final LinearLayout llyHome;
    @NonNull
    public final LinearLayout llyService;
    @NonNull
    public final LinearLayout llyWode;
    @NonNull
    public final LinearLayout mainBottom;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvFaxian;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvWode;
    /**
     * All bits are set at first, so hasPendingBindings is true until executeBindings resets the
     * flags.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.main_bottom, 1);
        sViewsWithIds.put(R.id.lly_home, 2);
        sViewsWithIds.put(R.id.ib_home, 3);
        sViewsWithIds.put(R.id.tv_home, 4);
        sViewsWithIds.put(R.id.lly_service, 5);
        sViewsWithIds.put(R.id.ib_service, 6);
        sViewsWithIds.put(R.id.tv_service, 7);
        sViewsWithIds.put(R.id.lly_faxian, 8);
        sViewsWithIds.put(R.id.ib_taolun, 9);
        sViewsWithIds.put(R.id.tv_faxian, 10);
        sViewsWithIds.put(R.id.lly_wode, 11);
        sViewsWithIds.put(R.id.ib_me, 12);
        sViewsWithIds.put(R.id.tv_wode, 13);
    }

    public NewLayoutBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is slot 13 plus one. Each cast must match the view type the layout declares for that
        // ID.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ibHome = (ImageView) bindings[3];
        this.ibMe = (ImageView) bindings[12];
        this.ibService = (ImageView) bindings[6];
        // ibTaolun sits at slot 9, inside the lly_faxian group, not in a group of its own.
        this.ibTaolun = (ImageView) bindings[9];
        this.llyFaxian = (LinearLayout) bindings[8];
        this.llyHome = (LinearLayout) bindings[2];
        this.llyService = (LinearLayout) bindings[5];
        this.llyWode = (LinearLayout) bindings[11];
        // mainBottom at slot 1 is a different view from mboundView0, the root at slot 0.
        this.mainBottom = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared. After this it is null,
        // and bind rejects the same view.
        this.mboundView0.setTag(null);
        this.tvFaxian = (TextView) bindings[10];
        this.tvHome = (TextView) bindings[4];
        this.tvService = (TextView) bindings[7];
        this.tvWode = (TextView) bindings[13];
        setRootTag(root);
        // Queues one pass, which resets the flags and sets no view content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and zeroed under the lock. For this layout, that is the whole
            // rebind.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewLayoutBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLayoutBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates new_layout_bottom under root, attaching it only if attachToRoot
        // is true, and returns the binding it built.
        return (NewLayoutBottomBinding) DataBindingUtil.inflate(inflater, R.layout.new_layout_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLayoutBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.new_layout_bottom, null, false), bindingComponent);
    }

    @NonNull
    public static NewLayoutBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewLayoutBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a fresh root of this layout carries this tag. Any other view, or a root already
        // bound, ends in RuntimeException showing the tag found.
        if ("layout/new_layout_bottom_0".equals(view.getTag())) {
            return new NewLayoutBottomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
