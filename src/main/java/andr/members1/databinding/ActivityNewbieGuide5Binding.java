/*
 * Wraps the activity_newbie_guide5 layout, a ConstraintLayout holding two guidelines, an image and
 * two buttons, and binds one click listener to both buttons. Callers set the listener through
 * setOnClick, or through setVariable with id 50. Either path raises a dirty bit and requests a
 * rebind, and executeBindings later copies the current listener onto both buttons. Every static
 * inflate and bind factory reaches the constructor, which maps the views and invalidates
 * everything so the first pass runs.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

public class ActivityNewbieGuide5Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Only the guidelines and the image are listed here. The buttons in slots 1 and 2 are not
        // listed, so mapBindings locates them by the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.iv, 5);
    }
    
    // views
    @NonNull
    public final Button btnBeginUse;
    @NonNull
    public final Button btnQuickStart;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full invalidation. The starting -1 keeps
     * hasPendingBindings true until the constructor sets the value to 2.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityNewbieGuide5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBeginUse = (Button) bindings[2];
        // Clears the lookup tag once the button has been read. The guidelines and the image, found
        // by id, keep their tags.
        this.btnBeginUse.setTag(null);
        this.btnQuickStart = (Button) bindings[1];
        this.btnQuickStart.setTag(null);
        this.guideline1 = (Guideline) bindings[3];
        this.guideline2 = (Guideline) bindings[4];
        this.iv = (ImageView) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidation bit. The next executeBindings then sees 2 & 0x3 != 0 and
            // applies the listener, which is null if setOnClick was never called.
            mDirtyFlags = 2L;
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
        // 50 is the only id accepted. Any other id changes nothing and returns false. A value that
        // is not a View.OnClickListener throws ClassCastException at the cast.
        if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The field is written before the lock is taken; the lock covers only the dirty bit.
        this.mOnClick = OnClick;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit. For example, right after construction the flags go
            // from 2 to 3, and a single executeBindings pass handles both.
            mDirtyFlags |= 1L;
        }
        // Notifies observers with the same id 50 used by setVariable, then schedules
        // executeBindings. Setting the same listener again still triggers both steps.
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
        synchronized(this) {
            // Because the flags are read and zeroed under the lock, a setOnClick that arrives
            // after this point raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both buttons receive the same listener within this pass.
        android.view.View.OnClickListener onClick = mOnClick;
        // The mask 0x3 covers both bits, so either a new listener or a full invalidation reapplies
        // it. A null listener clears the click handler on both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBeginUse.setOnClickListener(onClick);
            this.btnQuickStart.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityNewbieGuide5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewbieGuide5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewbieGuide5Binding>inflate(inflater, R.layout.activity_newbie_guide5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewbieGuide5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewbieGuide5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_newbie_guide5, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewbieGuide5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewbieGuide5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's marker tag. The constructor clears that tag,
        // so binding the same view a second time throws here.
        if (!"layout/activity_newbie_guide5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewbieGuide5Binding(bindingComponent, view);
    }
}
