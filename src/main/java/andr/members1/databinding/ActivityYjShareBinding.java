/*
 * Connects the views of the activity_yj_share layout to typed fields, and keeps edYj and phoneTv
 * in two-way text sync with the activity's opinion and phone ObservableFields. setActivity and
 * setOnClick store their values, set dirty bits and request a rebind. executeBindings then reads
 * each field, registers to observe it in slot 0 or 1 and pushes its text into the view. When a
 * field changes, onFieldChange marks its bit so the next pass re-applies the text. User edits
 * travel back through the two inverse listeners, which write the view text into the same fields.
 * The click listener goes to five views only when onClick or a full invalidation is flagged.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.YJShareActivity;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class ActivityYjShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these two views lack binding expressions. Slots 0 to 9 come from layout tags,
        // inside the 12-slot array mapped in the constructor.
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.ed_qq, 11);
    }
    // views
    @NonNull
    public final Button btnSave;
    @NonNull
    public final TextView dhKf;
    @NonNull
    public final EditText edQq;
    @NonNull
    public final EditText edYj;
    @NonNull
    public final ImageView iv;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    private final LinearLayout boundView5;
    @NonNull
    private final TextView phoneTv;
    @NonNull
    public final TextView qqKf;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView wxKf;
    // variables
    @Nullable
    private YJShareActivity mActivity;
    @Nullable
    private View.OnClickListener mOnClick;
    // Inverse Binding Event Handlers
    private InverseBindingListener edYjandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.opinion.get()
            //         is activity.opinion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edYj);
            // localize variables for thread safety
            // activity.opinion
            ObservableField<java.lang.String> activityOpinion = null;
            // activity
            andr.members2.YJShareActivity activity = mActivity;
            // activity.opinion != null
            boolean activityOpinionJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            // Both null checks must pass before writing back, since the activity variable can be
            // unset.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityOpinion = activity.opinion;

                activityOpinionJavaLangObjectNull = (activityOpinion) != (null);
                if (activityOpinionJavaLangObjectNull) {

                    activityOpinion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, from phoneTv's text into activity.phone, guarded by the same null
     * checks.
     */
    private InverseBindingListener phoneTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.phone.get()
            //         is activity.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneTv);
            // localize variables for thread safety
            // activity.phone != null
            boolean activityPhoneJavaLangObjectNull = false;
            // activity.phone
            ObservableField<java.lang.String> activityPhone = null;
            // activity
            andr.members2.YJShareActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityPhone = activity.phone;

                activityPhoneJavaLangObjectNull = (activityPhone) != (null);
                if (activityPhoneJavaLangObjectNull) {

                    activityPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityYjShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved: 0 for activity.opinion and 1 for activity.phone. They
        // match the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[9];
        this.btnSave.setTag(null);
        this.dhKf = (TextView) bindings[2];
        this.dhKf.setTag(null);
        this.edQq = (EditText) bindings[11];
        // edQq gets no cleared tag because it has no binding expression. edYj does, because it
        // carries both text and a watcher.
        this.edYj = (EditText) bindings[6];
        this.edYj.setTag(null);
        this.iv = (ImageView) bindings[8];
        this.iv.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView5 = (LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.phoneTv = (TextView) bindings[7];
        this.phoneTv.setTag(null);
        this.qqKf = (TextView) bindings[3];
        this.qqKf.setTag(null);
        this.tab = (Tab) bindings[10];
        this.wxKf = (TextView) bindings[4];
        this.wxKf.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings includes it, so a full
                // pass rebinds everything. The text watchers are attached only on such a pass.
                mDirtyFlags = 0x10L;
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
        // Id 5 is the activity variable and id 50 is the click listener. Any other id returns
        // false.
        switch (variableId) {
            case 5 :
                setActivity((YJShareActivity) variable);
                break;
            case 50 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside both the 0x15 and 0x16 masks. Replacing the activity therefore re-reads
     * both fields and moves observation from the old fields to the new ones.
     */
    public void setActivity(@Nullable YJShareActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public YJShareActivity getActivity() {
        return mActivity;
    }
    /**
     * Bit 0x8 matters only to the 0x18 branch, so changing the listener does not re-read any text.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot given to updateRegistration, so the order of these cases must
        // stay in step with slots 0 and 1 there.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityOpinion((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityPhone((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityOpinion(ObservableField<java.lang.String> ActivityOpinion, int fieldId) {
        // fieldId 0 is the change id an ObservableField sends on set. Returning true makes the
        // base class schedule a rebind that picks up bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityPhone(ObservableField<java.lang.String> ActivityPhone, int fieldId) {
        // Same as the opinion handler, using bit 0x2 for phone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass start
        // a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityOpinionGet = null;
        andr.members2.YJShareActivity activity = mActivity;
        android.view.View.OnClickListener onClick = mOnClick;
        ObservableField<java.lang.String> activityOpinion = null;
        java.lang.String activityPhoneGet = null;
        java.lang.String activityPhoneActivityPhoneGet = null;
        ObservableField<java.lang.String> activityPhone = null;
        java.lang.String activityOpinionActivityOpinionGet = null;

        // 0x17 combines opinion, phone, activity and full invalidation. When only onClick changed
        // (0x8), this skips reading the fields.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is opinion 0x1 plus activity 0x4 plus full 0x10. For example, after setActivity
            // the flags are 0x4, and 0x4 & 0x15 is nonzero, so opinion is re-read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (activity != null) {
                        // read activity.opinion
                        activityOpinion = activity.opinion;
                    }
                    // This is called even when the field is null, so any observer on a previously
                    // bound field is removed.
                    updateRegistration(0, activityOpinion);


                    if (activityOpinion != null) {
                        // read activity.opinion.get()
                        activityOpinionGet = activityOpinion.get();
                    }
                    // read activity.opinion.get()
                    activityOpinionActivityOpinionGet = activityOpinionGet;
            }
            // 0x16 is phone 0x2 plus activity 0x4 plus full 0x10. A change to opinion alone (0x1)
            // skips this block.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (activity != null) {
                        // read activity.phone
                        activityPhone = activity.phone;
                    }
                    updateRegistration(1, activityPhone);


                    if (activityPhone != null) {
                        // read activity.phone.get()
                        activityPhoneGet = activityPhone.get();
                    }
                    // read activity.phone.get()
                    activityPhoneActivityPhoneGet = activityPhoneGet;
            }
        }
        // 0x18 is onClick 0x8 plus full 0x10. For example, setOnClick leaves 0x8, which is enough
        // to set the listener on all five views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnSave.setOnClickListener(onClick);
            this.dhKf.setOnClickListener(onClick);
            this.iv.setOnClickListener(onClick);
            this.qqKf.setOnClickListener(onClick);
            this.wxKf.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The text stays null when the activity or activity.opinion is null, and that null is
            // what the adapter receives.
            TextViewBindingAdapter.setText(this.edYj, activityOpinionActivityOpinionGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Each call replaces any watcher the adapter already put on the view, so repeated full
            // passes do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.edYj, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edYjandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Uses the same mask as the phone read above, so the view is updated only when that
            // value may have changed.
            TextViewBindingAdapter.setText(this.phoneTv, activityPhoneActivityPhoneGet);
        }
    }

    @NonNull
    public static ActivityYjShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYjShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityYjShareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yj_share, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYjShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYjShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same tag check in bind.
        return bind(inflater.inflate(R.layout.activity_yj_share, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYjShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYjShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag. Any other view throws, with the tag it found in
        // the message.
        if (!"layout/activity_yj_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYjShareBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.opinion
        flag 1 (0x2L): activity.phone
        flag 2 (0x4L): activity
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
