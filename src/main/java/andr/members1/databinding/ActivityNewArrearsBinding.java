/*
 * Binds the views of layout activity_new__arrears to a JZFSBean and one shared click listener. The
 * constructor finds every view once through mapBindings and marks everything dirty. The setters
 * store a new bean or listener, set a dirty bit and schedule a rebind. executeBindings later reads
 * and clears those bits and writes only the views they cover: bit 1 is the listener, bit 2 the
 * bean and bit 4 a full refresh, all guarded by locking on the binding. The static inflate and
 * bind methods all end in the constructor.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityNewArrearsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    public final ImageView btnLeft;
    @NonNull
    public final Button btnSubmit;
    @Nullable
    public final View divider;
    @NonNull
    public final MoneyEditText edtMoney;
    @NonNull
    public final EditText edtRemark;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llArrears;
    @NonNull
    public final LinearLayout llPerson;
    /**
     * Pending-work bitmask: 1 = listener changed, 2 = bean changed, 4 = full refresh. It starts at
     * -1, every bit set, until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView7;
    @Nullable
    private JZFSBean mBean;
    @NonNull
    public final LinearLayout remark;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvArrears;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvStatus;

    static {
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.ll_person, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.ll_arrears, 14);
        sViewsWithIds.put(R.id.edt_money, 15);
        sViewsWithIds.put(R.id.remark, 16);
        sViewsWithIds.put(R.id.edt_remark, 17);
    }

    public ActivityNewArrearsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is one past the highest slot (17 for edtRemark), so the array holds every view read
        // below; a view placed at a higher slot would need this size raised.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnLeft = (ImageView) bindings[1];
        // Views in slots 0 to 8 have their lookup tag reset to null once read, while the views
        // mapped through sViewsWithIds keep their tags.
        this.btnLeft.setTag(null);
        this.btnSubmit = (Button) bindings[8];
        this.btnSubmit.setTag(null);
        this.divider = (View) bindings[9];
        this.edtMoney = (MoneyEditText) bindings[15];
        this.edtRemark = (EditText) bindings[17];
        this.ivImageID = (ImageView) bindings[3];
        this.ivImageID.setTag(null);
        this.llArrears = (LinearLayout) bindings[14];
        this.llPerson = (LinearLayout) bindings[12];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.remark = (LinearLayout) bindings[16];
        this.title = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[10];
        this.tvArrears = (TextView) bindings[5];
        this.tvArrears.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[6];
        this.tvPhone.setTag(null);
        this.tvRight = (TextView) bindings[2];
        this.tvRight.setTag(null);
        this.tvStatus = (TextView) bindings[13];
        setRootTag(root);
        // Schedules the first pass so the texts and listeners are written even if setBean and
        // setOnClick are never called; with no bean the texts come from Utils.getContent(null).
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 lies inside both masks used in executeBindings (6 and
            // 5), so it covers any bits it overwrites.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts id 11 for the bean and id 50 for the listener, casting without a check, so a wrong
     * type throws ClassCastException; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setBean((JZFSBean) variable);
                break;
            case 50:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Only the reference and bit 2 change here; views update when executeBindings runs, so a bean
     * edited in place afterwards stays unshown until setBean or invalidateAll runs again.
     */
    public void setBean(@Nullable JZFSBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public JZFSBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String arrearsText = null;
        String nameText = null;
        String beanMOBILENO = null;
        String beanNAME = null;
        View.OnClickListener onClick = this.mOnClick;
        String beanIMAGEURL = null;
        JZFSBean bean = this.mBean;
        String rmbUnit = null;
        String beanOWEMONEY = null;
        String phoneText = null;
        // Mask 6 is bean (2) or full refresh (4). Example: after only setBean the flags are 2, 6 &
        // 2 = 2 so the texts are rebuilt, while 5 & 2 = 0 skips the listeners.
        if ((6 & dirtyFlags) != 0) {
            rmbUnit = Utils.getRMBUinit();
            // A null bean leaves all four values null; they still pass through Utils.getContent,
            // and loadimage gets a null URL.
            if (bean != null) {
                beanNAME = bean.getNAME();
                beanIMAGEURL = bean.getIMAGEURL();
                beanMOBILENO = bean.getMOBILENO();
                beanOWEMONEY = bean.getOWEMONEY();
            }
            nameText = Utils.getContent(beanNAME);
            phoneText = Utils.getContent(beanMOBILENO);
            String oweMoneyText = Utils.getContent(beanOWEMONEY);
            // String.valueOf turns a null unit into the text "null" instead of throwing; the owed
            // amount follows the unit with no separator.
            arrearsText = new StringBuilder(String.valueOf(rmbUnit)).append(oweMoneyText).toString();
        }
        // Mask 5 is listener (1) or full refresh (4); one listener serves all three views, so it
        // must tell them apart by the clicked view.
        if ((5 & dirtyFlags) != 0) {
            this.btnLeft.setOnClickListener(onClick);
            this.btnSubmit.setOnClickListener(onClick);
            this.tvRight.setOnClickListener(onClick);
        }
        if ((6 & dirtyFlags) != 0) {
            JZFSBean.loadimage(this.ivImageID, beanIMAGEURL);
            TextViewBindingAdapter.setText(this.tvArrears, arrearsText);
            TextViewBindingAdapter.setText(this.tvName, nameText);
            TextViewBindingAdapter.setText(this.tvPhone, phoneText);
        }
    }

    @NonNull
    public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewArrearsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new__arrears, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewArrearsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its tag before building
        // the binding.
        return bind(inflater.inflate(R.layout.activity_new__arrears, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewArrearsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewArrearsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other view, including an
        // untagged one, throws a RuntimeException carrying the tag it found.
        if ("layout/activity_new__arrears_0".equals(view.getTag())) {
            return new ActivityNewArrearsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
