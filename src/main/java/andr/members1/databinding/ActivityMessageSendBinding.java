/*
 * Binds the message-send screen's views, including the binding of a nested toolbar layout, and
 * applies one click listener to five views. The flow matches a single-layout binding: the
 * constructor maps the views, setClickListener sets dirty bit 1, and executeBindings applies the
 * listener. Invalidation, the pending check and each binding pass also reach the nested toolbar
 * binding. A change reported by that child sets bit 0, which re-runs the child's bindings without
 * re-applying the listener.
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
import android.widget.TextView;

public class ActivityMessageSendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized like the bindings array. The call records that slot 0, the root, contains the
        // toolbar layout as an include, and that its binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {andr.members1.R.layout.toolbar_layout});
        // Id-mapped views take slots 7 to 14; slots 0 to 6 are tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_select_tv, 7);
        sViewsWithIds.put(R.id.msg_content_layout, 8);
        sViewsWithIds.put(R.id.layout_msg_content, 9);
        sViewsWithIds.put(R.id.edt_message, 10);
        sViewsWithIds.put(R.id.tv_sign, 11);
        sViewsWithIds.put(R.id.msg_number_tv, 12);
        sViewsWithIds.put(R.id.msg_total_number_tv, 13);
        sViewsWithIds.put(R.id.msg_count_fee, 14);
    }
    // views
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.TextView buyTv;
    @NonNull
    public final android.widget.EditText edtMessage;
    @Nullable
    public final ToolbarLayoutBinding include;
    @NonNull
    public final android.widget.LinearLayout layoutMsgContent;
    @NonNull
    public final android.widget.LinearLayout layoutVipSelectTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout msgContentLayout;
    @NonNull
    public final android.widget.TextView msgCountFee;
    @NonNull
    public final android.widget.TextView msgNumberTv;
    @NonNull
    public final android.widget.ImageView msgSignIv;
    @NonNull
    public final android.widget.TextView msgTotalNumberTv;
    @NonNull
    public final android.widget.TextView selectMsgTv;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView vipSelectTv;
    // variables
    @Nullable
    private View.OnClickListener mClickListener;

    public ActivityMessageSendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed field, local id 0, which holds the include and is routed through
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSend = (android.widget.Button) bindings[5];
        this.btnSend.setTag(null);
        this.buyTv = (android.widget.TextView) bindings[4];
        this.buyTv.setTag(null);
        this.edtMessage = (android.widget.EditText) bindings[10];
        this.include = (ToolbarLayoutBinding) bindings[6];
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.include);
        this.layoutMsgContent = (android.widget.LinearLayout) bindings[9];
        this.layoutVipSelectTv = (android.widget.LinearLayout) bindings[1];
        this.layoutVipSelectTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgContentLayout = (android.widget.LinearLayout) bindings[8];
        this.msgCountFee = (android.widget.TextView) bindings[14];
        this.msgNumberTv = (android.widget.TextView) bindings[12];
        this.msgSignIv = (android.widget.ImageView) bindings[3];
        this.msgSignIv.setTag(null);
        this.msgTotalNumberTv = (android.widget.TextView) bindings[13];
        this.selectMsgTv = (android.widget.TextView) bindings[2];
        this.selectMsgTv.setTag(null);
        this.tvSign = (android.widget.TextView) bindings[11];
        this.vipSelectTv = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, then invalidates the child as well, so both bindings run on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts, even when this binding's own bits are
        // clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, the same id setClickListener reports. Any other id returns false
        // and changes nothing.
        if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR preserves bits 0 and 2 if they are already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include slot reserved in the constructor; other ids are not
        // observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarLayoutBinding Include, int fieldId) {
        // Only field id 0 marks bit 0; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setter that runs mid-pass schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 covers bits 1 and 2 only. After a change reported by the include alone the flags are
        // 0x1, and 0x1 & 0x6 = 0, so the listeners are not set again; after construction the flags
        // are 0x4, which passes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSend.setOnClickListener(clickListener);
            this.buyTv.setOnClickListener(clickListener);
            this.layoutVipSelectTv.setOnClickListener(clickListener);
            this.msgSignIv.setOnClickListener(clickListener);
            this.selectMsgTv.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever the flags, after this binding's own views are updated.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageSendBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_send, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_message_send, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException is thrown, including
        // when the tag is null.
        if (!"layout/activity_message_send_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageSendBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
