/*
 * Connects the book-editing screen's layout to two variables: an activity that handles clicks and
 * a BookProjectBean whose values fill the form fields. The setters record which variable changed
 * as a bit in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * and refreshes only the affected views. The click listeners are updated when the activity bit is
 * set, and the five text fields are updated when the bean bit is set. The static inflate and bind
 * methods build an instance from the layout, and bind rejects any view whose root tag does not
 * match.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.activity.New_EditBookActivity;
import andr.members2.bean.dianpu.BookProjectBean;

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

public class NewActivityEditBookBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding-array slots 11–19. These are views that are referenced but carry
     * no expressions, so the constructor casts them without clearing their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.tvGoods, 13);
        sViewsWithIds.put(R.id.ivArrow, 14);
        sViewsWithIds.put(R.id.tvPrice, 15);
        sViewsWithIds.put(R.id.tvBookNum, 16);
        sViewsWithIds.put(R.id.tvLimitNum, 17);
        sViewsWithIds.put(R.id.tvRemark, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
    }

    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etBookNum;
    @NonNull
    public final EditText etLimitNum;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llChooseGoods;
    @Nullable
    private New_EditBookActivity mActivity;
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;
    @Nullable
    private BookProjectBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvBookNum;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvGoods;
    @NonNull
    public final TextView tvGoods1;
    @NonNull
    public final TextView tvLimitNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStart;
    /**
     * Bit 0x1 marks the activity as changed, 0x2 the bean, and 0x4 a full invalidate. The initial
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public NewActivityEditBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0–10 hold the expression-bound views found by their layout tags, and slots 11–19
        // come from sViewsWithIds, so the array needs 20 entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnDelete = (Button) bindings[9];
        // Each expression-bound view has its temporary binding tag cleared once it is captured, so
        // that only the root keeps a tag.
        this.btnDelete.setTag(null);
        this.btnSave = (Button) bindings[10];
        this.btnSave.setTag(null);
        this.etBookNum = (EditText) bindings[6];
        this.etBookNum.setTag(null);
        this.etLimitNum = (EditText) bindings[7];
        this.etLimitNum.setTag(null);
        this.etPrice = (EditText) bindings[5];
        this.etPrice.setTag(null);
        this.etRemark = (EditText) bindings[8];
        this.etRemark.setTag(null);
        this.ivArrow = (ImageView) bindings[14];
        this.llBottom = (LinearLayout) bindings[19];
        this.llChooseGoods = (LinearLayout) bindings[3];
        this.llChooseGoods.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (Tab) bindings[11];
        this.tvBookNum = (TextView) bindings[16];
        this.tvDate = (TextView) bindings[12];
        this.tvEnd = (TextView) bindings[2];
        this.tvEnd.setTag(null);
        this.tvGoods = (TextView) bindings[13];
        this.tvGoods1 = (TextView) bindings[4];
        this.tvGoods1.setTag(null);
        this.tvLimitNum = (TextView) bindings[17];
        this.tvPrice = (TextView) bindings[15];
        this.tvRemark = (TextView) bindings[18];
        this.tvStart = (TextView) bindings[1];
        this.tvStart.setTag(null);
        // The root is tagged before invalidateAll so that the first pass binds every view, even
        // before either variable is set.
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set here, and it falls inside both the 0x5 mask and the 0x6 mask in
            // executeBindings, so listeners and texts are both refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit, from either variable or from a full invalidate, counts as a
            // pending binding until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 selects the activity and id 11 the bean. Any other id leaves state unchanged and
        // returns false so the caller can tell it was not accepted.
        if (5 == variableId) {
            setActivity((New_EditBookActivity) variable);
        } else if (11 == variableId) {
            setBean((BookProjectBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable New_EditBookActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to read and reset it,
            // so a change made while a pass is running is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public New_EditBookActivity getActivity() {
        return mActivity;
    }

    public void setBean(@Nullable BookProjectBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Setting only the bean leaves the 0x1 bit clear, so the click listeners are not
            // touched on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public BookProjectBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed for field-level changes, which matches the zero passed to
        // the superclass constructor; views update only through the setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset together inside the lock so that this pass works from
            // a fixed snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanREMARK = null;
        java.lang.String beanPRICE = null;
        int beanLIMITQTY = 0;
        java.lang.String beanSERVICEQTYJavaLangObjectNull = null;
        java.lang.String beanPRICEJavaLangObjectNull = null;
        New_EditBookActivity activity = mActivity;
        java.lang.String beanREMARKJavaLangObjectNull = null;
        java.lang.String beanGOODSNAMEJavaLangObjectNull = null;
        int beanSERVICEQTY = 0;
        java.lang.String beanLIMITQTYJavaLangObjectNull = null;
        java.lang.String beanGOODSNAME = null;
        View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;
        andr.members2.bean.dianpu.BookProjectBean bean = mBean;


        // Example: after setActivity alone the flags are 0x1, and 0x1 & 0x5 is nonzero, so this
        // block runs; after setBean alone they are 0x2, and 0x2 & 0x5 is 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (activity != null) {
                    // read activity::onClick
                    if (mActivityOnClickAndroidViewViewOnClickListener == null) { mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                    // One listener instance is kept for the whole binding and is only repointed at
                    // the current activity, instead of being allocated on every pass.
                    activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // Example: after setBean alone, 0x2 & 0x6 is 2, so the bean values are read. After
        // invalidateAll, 0x4 & 0x6 is 4, so they are read as well.
        if ((dirtyFlags & 0x6L) != 0) {



                // When the bean is null the locals keep their defaults (null strings and 0
                // counts), and those defaults are still passed to Utils.getContent below.
                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.GOODSNAME
                    beanGOODSNAME = bean.getGOODSNAME();
                    // read bean.SERVICEQTY
                    beanSERVICEQTY = bean.getSERVICEQTY();
                    // read bean.LIMITQTY
                    beanLIMITQTY = bean.getLIMITQTY();
                }


                // read Utils.getContent(bean.REMARK)
                beanREMARKJavaLangObjectNull = andr.members2.utils.Utils.getContent(beanREMARK);
                // read Utils.getContent(bean.PRICE)
                beanPRICEJavaLangObjectNull = andr.members2.utils.Utils.getContent(beanPRICE);
                // read Utils.getContent(bean.GOODSNAME)
                beanGOODSNAMEJavaLangObjectNull = andr.members2.utils.Utils.getContent(beanGOODSNAME);
                // read Utils.getContent(bean.SERVICEQTY)
                beanSERVICEQTYJavaLangObjectNull = andr.members2.utils.Utils.getContent(beanSERVICEQTY);
                // read Utils.getContent(bean.LIMITQTY)
                beanLIMITQTYJavaLangObjectNull = andr.members2.utils.Utils.getContent(beanLIMITQTY);
        }
        // Uses the same mask as the listener block above. If the activity is null the listener
        // stays null and is set on all five views, which removes their click handlers.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDelete.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.btnSave.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.llChooseGoods.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvEnd.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvStart.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The quantity and limit are ints converted through Utils.getContent; the price,
            // remark and goods name are strings passed through the same helper.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBookNum, beanSERVICEQTYJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLimitNum, beanLIMITQTYJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, beanPRICEJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, beanREMARKJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoods1, beanGOODSNAMEJavaLangObjectNull);
        }
    }
    @NonNull
    public static NewActivityEditBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, as the other no-component overloads
        // below do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static NewActivityEditBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The data-binding utility inflates the layout and creates the binding for it, attaching
        // the view to the parent only when attachToRoot is true.
        return (NewActivityEditBookBinding)DataBindingUtil.inflate(inflater, andr.members1.R.layout.new_activity_edit_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivityEditBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityEditBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed through bind, so the root-tag
        // check below applies.
        return bind(inflater.inflate(andr.members1.R.layout.new_activity_edit_book, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivityEditBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityEditBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; any other view, or a view with no tag,
        // fails with a RuntimeException that names the tag it found.
        if (!"layout/new_activity_edit_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityEditBookBinding(bindingComponent, view);
    }
    /**
     * Forwards every click to the activity stored by setValue, so a single object can serve as the
     * listener for all five clickable views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private andr.members2.activity.New_EditBookActivity value;
        public OnClickListenerImpl setValue(andr.members2.activity.New_EditBookActivity value) {
            this.value = value;
            // Returning null for a null activity makes the listener assignment yield no listener
            // at all, instead of one with no activity to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
