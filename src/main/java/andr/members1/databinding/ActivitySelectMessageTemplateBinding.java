/*
 * Binds the message-template picker layout to one click listener that is shared by its nine
 * LinearLayout rows. The constructor captures the views. setListener stores the listener, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then hands the listener to every row. Dirty
 * bits live in mDirtyFlags and are read and written only inside blocks synchronized on this; bit
 * 0x2 forces a full rebind. Instances come from the static inflate and bind methods, and bind
 * rejects a root view whose tag does not name this layout.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ActivitySelectMessageTemplateBinding extends ViewDataBinding {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The Tab is found by its id rather than by a binding tag, and it lands in slot 10 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 10);
    }

    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final LinearLayout layout5;
    @NonNull
    public final LinearLayout layout6;
    @NonNull
    public final LinearLayout layout7;
    @NonNull
    public final LinearLayout layout8;
    @NonNull
    public final LinearLayout layout9;
    @NonNull
    public final Tab tab;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mListener;


    public ActivitySelectMessageTemplateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says this binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Fills an 11-slot array: slots 0 to 9 come from tagged views (0 is the root, 1 to 9 are
        // the rows), and slot 10 comes from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layout1 = (LinearLayout) bindings[1];
        // Clears the tag that was used to locate this view once the view has been captured.
        this.layout1.setTag(null);
        this.layout2 = (LinearLayout) bindings[2];
        this.layout2.setTag(null);
        this.layout3 = (LinearLayout) bindings[3];
        this.layout3.setTag(null);
        this.layout4 = (LinearLayout) bindings[4];
        this.layout4.setTag(null);
        this.layout5 = (LinearLayout) bindings[5];
        this.layout5.setTag(null);
        this.layout6 = (LinearLayout) bindings[6];
        this.layout6.setTag(null);
        this.layout7 = (LinearLayout) bindings[7];
        this.layout7.setTag(null);
        this.layout8 = (LinearLayout) bindings[8];
        this.layout8.setTag(null);
        this.layout9 = (LinearLayout) bindings[9];
        this.layout9.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tab gets no setTag(null) because it was located by id, not by tag.
        this.tab = (Tab) bindings[10];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies the current listener,
        // which is null until setListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x2 alone passes the 0x3 test in executeBindings
            // and so covers the listener too.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is stored before the dirty bit is set, so a rebind that sees bit 0x1 also
        // reads the new listener.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 34 changed, then schedules executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter call made
        // while views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // Mask 0x3 covers the listener bit and the full-rebind bit. For example, after setListener
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and all nine rows receive the same listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout1.setOnClickListener(listener);
            this.layout2.setOnClickListener(listener);
            this.layout3.setOnClickListener(listener);
            this.layout4.setOnClickListener(listener);
            this.layout5.setOnClickListener(listener);
            this.layout6.setOnClickListener(listener);
            this.layout7.setOnClickListener(listener);
            this.layout8.setOnClickListener(listener);
            this.layout9.setOnClickListener(listener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectMessageTemplateBinding>inflate(inflater, R.layout.activity_select_message_template, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check also covers this
        // path.
        return bind(inflater.inflate(R.layout.activity_select_message_template, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMessageTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other tag, including null, throws.
        if (!"layout/activity_select_message_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectMessageTemplateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
