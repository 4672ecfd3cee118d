/*
 * Binds the promotion-issuing form layout to a Presenter and a PrePromotionCheckBean. Each setter
 * stores its object, sets a dirty bit and asks for a rebind; executeBindings later copies the
 * bean's caption, three remarks, phone and address into the six EditTexts and routes clicks on the
 * commit button and both date rows to the presenter. Bit 0x1 marks the presenter, 0x2 the bean and
 * 0x4 a full refresh, and every bind pass reads and clears mDirtyFlags under the object's lock.
 * The static inflate and bind methods all end in the constructor, which maps the views and
 * schedules the first full pass.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;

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

public class NewFragmentIssuePrepromotionBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab, 17);
        sViewsWithIds.put(R.id.iv_bg, 18);
        sViewsWithIds.put(R.id.iv_iar, 19);
        sViewsWithIds.put(R.id.tvCaption1, 20);
        sViewsWithIds.put(R.id.tvRemark1, 21);
        sViewsWithIds.put(R.id.tvRemark2, 22);
        sViewsWithIds.put(R.id.tvRemark3, 23);
        sViewsWithIds.put(R.id.tvBeginDate1, 24);
        sViewsWithIds.put(R.id.tvBeginDate, 25);
        sViewsWithIds.put(R.id.tvEndDate1, 26);
        sViewsWithIds.put(R.id.tvEndDate, 27);
        sViewsWithIds.put(R.id.tvPhone, 28);
        sViewsWithIds.put(R.id.tvAddress, 29);
    }
    /**
     * A single listener instance, created the first time a non-null presenter is bound and
     * retargeted on later presenter changes, so a rebind does not allocate a new listener.
     */
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCaption;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRemark1;
    @NonNull
    public final EditText etRemark2;
    @NonNull
    public final EditText etRemark3;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivIar;
    @NonNull
    public final LinearLayout llBeginDate;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    public final LinearLayout llEndDate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    public final Tab tab;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBeginDate;
    @NonNull
    public final TextView tvBeginDate1;
    @NonNull
    public final TextView tvCaption1;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndDate1;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark1;
    @NonNull
    public final TextView tvRemark2;
    @NonNull
    public final TextView tvRemark3;

    public NewFragmentIssuePrepromotionBinding(android.databinding.DataBindingComponent root, View view) {
        super(root, view, 0);
        // Walks the view tree once and fills a 30-slot array. Each cast below assumes the layout
        // puts that view type at that slot; a different type fails with ClassCastException.
        Object[] bindings = mapBindings(root, view, 30, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[16];
        // Each view in slots 0–16 has its tag cleared after capture, while the id-only views
        // (ivBg, ivIar, tab and the TextViews in 17–29) keep theirs.
        this.btnCommit.setTag(null);
        this.etAddress = (EditText) bindings[15];
        this.etAddress.setTag(null);
        this.etCaption = (EditText) bindings[3];
        this.etCaption.setTag(null);
        this.etPhone = (EditText) bindings[13];
        this.etPhone.setTag(null);
        this.etRemark1 = (EditText) bindings[5];
        this.etRemark1.setTag(null);
        this.etRemark2 = (EditText) bindings[7];
        this.etRemark2.setTag(null);
        this.etRemark3 = (EditText) bindings[9];
        this.etRemark3.setTag(null);
        this.ivBg = (ImageView) bindings[18];
        this.ivIar = (ImageView) bindings[19];
        this.llBeginDate = (LinearLayout) bindings[10];
        this.llBeginDate.setTag(null);
        this.llBg = (LinearLayout) bindings[1];
        this.llBg.setTag(null);
        this.llEndDate = (LinearLayout) bindings[11];
        this.llEndDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tab = (Tab) bindings[17];
        this.tvAddress = (TextView) bindings[29];
        this.tvBeginDate = (TextView) bindings[25];
        this.tvBeginDate1 = (TextView) bindings[24];
        this.tvCaption1 = (TextView) bindings[20];
        this.tvEndDate = (TextView) bindings[27];
        this.tvEndDate1 = (TextView) bindings[26];
        this.tvPhone = (TextView) bindings[28];
        this.tvRemark1 = (TextView) bindings[21];
        this.tvRemark2 = (TextView) bindings[22];
        this.tvRemark3 = (TextView) bindings[23];
        // invalidateAll runs only after every final field is assigned, because the bind pass it
        // schedules reads those fields.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x4 alone matches both masks in executeBindings (0x4 &
                // 0x5 = 4, 0x4 & 0x6 = 4), so listeners and all six text fields are redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until a bind pass clears the flags, and true again after any setter
     * or invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 65 goes to setPresenter and 11 to setBean, each through an
     * unchecked cast, so an object of the wrong type throws ClassCastException. Any other id
     * changes nothing and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setPresenter((andr.members2.fragment.Preferential.Promotion.FragmentIssuePrePromotion.Presenter) variable);
        } else if (11 == variableId) {
            setBean((andr.members2.bean.dianpu.PrePromotionCheckBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable andr.members2.fragment.Preferential.Promotion.FragmentIssuePrePromotion.Presenter Presenter) {
        this.Presenter = Presenter;
        synchronized (this) {
            // Sets only bit 0x1, so the next pass rebinds the click listeners but leaves the text
            // fields alone (0x1 & 0x6 = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public andr.members2.fragment.Preferential.Promotion.FragmentIssuePrePromotion.Presenter getPresenter() {
        return Presenter;
    }
    @Nullable
    private andr.members2.fragment.Preferential.Promotion.FragmentIssuePrePromotion.Presenter Presenter;
    public void setBean(@Nullable andr.members2.bean.dianpu.PrePromotionCheckBean Bean) {
        this.Bean = Bean;
        synchronized (this) {
            // Bit 0x2 reaches only the text fields. Because 0x2 & 0x5 = 0, the listeners keep
            // their current target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public andr.members2.bean.dianpu.PrePromotionCheckBean getBean() {
        return Bean;
    }
    @Nullable
    private andr.members2.bean.dianpu.PrePromotionCheckBean Bean;
    /**
     * No observable fields are watched, so field-change notifications never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits that stay for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String remark2 = null;
        String caption = null;
        String remark1 = null;
        String remark3 = null;
        String phone = null;
        andr.members2.fragment.Preferential.Promotion.FragmentIssuePrePromotion.Presenter presenter = getPresenter();
        andr.members2.bean.dianpu.PrePromotionCheckBean bean = getBean();
        String contentString = null;
        String contentString1 = null;
        String contentString2 = null;
        String contentString3 = null;
        String address = null;
        String contentString4 = null;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;
        String contentString5 = null;

        // Presenter change or full refresh. With a null presenter the local listener stays null,
        // so the three views below lose their click handlers.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // read presenter::onClick
                    if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                        mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null presenter, setValue returns the shared instance. onClick
                    // reads its field at click time, so the already attached object follows the
                    // new presenter.
                    presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener.setValue(presenter);
                }
        }
        // Bean change or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null bean leaves all six strings null. They still pass through
                // Utils.getContent, and the fields receive whatever it returns for null.
                if (bean != null) {
                    // read bean.remark2
                    remark2 = bean.getREMARK2();
                    // read bean.caption
                    caption = bean.getCAPTION();
                    // read bean.remark1
                    remark1 = bean.getREMARK1();
                    // read bean.ADDRESS
                    address = bean.getADDRESS();
                    // read bean.remark3
                    remark3 = bean.getREMARK3();
                    // read bean.TEL
                    phone = bean.getTEL();
                }


                // read andr.members2.utils.Utils.getContent(bean.remark2)
                contentString = andr.members2.utils.Utils.getContent(remark2);
                // read andr.members2.utils.Utils.getContent(bean.caption)
                contentString2 = andr.members2.utils.Utils.getContent(caption);
                // read andr.members2.utils.Utils.getContent(bean.remark1)
                contentString3 = andr.members2.utils.Utils.getContent(remark1);
                // read andr.members2.utils.Utils.getContent(bean.ADDRESS)
                contentString1 = andr.members2.utils.Utils.getContent(address);
                // read andr.members2.utils.Utils.getContent(bean.remark3)
                contentString4 = andr.members2.utils.Utils.getContent(remark3);
                // read andr.members2.utils.Utils.getContent(bean.TEL)
                contentString5 = andr.members2.utils.Utils.getContent(phone);
        }
        // Uses the same mask as the read phase above, so the listener written here is always the
        // one just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCommit.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llBeginDate.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llEndDate.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Bean-to-view mapping: ADDRESS goes to etAddress, CAPTION to etCaption, TEL to
            // etPhone, and REMARK1–3 to etRemark1–3. The contentString suffixes do not follow this
            // view order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, contentString1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCaption, contentString2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, contentString5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark1, contentString3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark2, contentString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark3, contentString4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to. It is replaced on every setValue.
         */
        private andr.members2.fragment.Preferential.Promotion.FragmentIssuePrePromotion.Presenter value;
        public OnClickListenerImpl setValue(andr.members2.fragment.Preferential.Promotion.FragmentIssuePrePromotion.Presenter value) {
            this.value = value;
            // Returns null for a null presenter, so executeBindings installs no listener that
            // would forward to a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view itself, so the presenter can tell the commit button and
            // the two date rows apart by the view it receives.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return (NewFragmentIssuePrepromotionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.new_fragment_issue_prepromotion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.new_fragment_issue_prepromotion, null, false), bindingComponent);
    }
    @NonNull
    public static NewFragmentIssuePrepromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentIssuePrepromotionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // equals is called on the constant, so a missing (null) tag also fails, and the message
        // then ends in "null".
        if (!"layout/new_fragment_issue_prepromotion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentIssuePrepromotionBinding(bindingComponent, view);
    }
}
