/*
 * Form for creating or editing a promotion. When the arguments carry a PrePromotionCheckBean under
 * "PrePromotionCheckBean", the form shows that promotion, and the commit button saves it directly
 * with a request that, on success, sends a FragmentMessage marked with FragmentCheckPromotion's
 * name and pops back. Otherwise the dates are prefilled, and a valid commit packs the input into a
 * PrePromotionIssueBean and shows FragmentIssuePromotionSubmit as a preview. CheckData validates
 * the input and stores the trimmed values in fields that requestData then reads, so requestData
 * relies on CheckData having run first. Clicks from the bound layout arrive through Presenter.
 */
package andr.members2.fragment.Preferential.Promotion;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentIssuePrepromotionBinding;
import andr.members2.New_PreferentialActivity;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.PrePromotionCheckBean;
import andr.members2.bean.dianpu.PrePromotionIssueBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布活动
 */

public class FragmentIssuePrePromotion extends MyBaseFragment implements View
        .OnClickListener, NetCallBack {

    private NewFragmentIssuePrepromotionBinding mBinding;

    /**
     * Trimmed input captured by CheckData on each commit. requestData sends these same values, so
     * they match the screen only after CheckData has run.
     */
    private String caption;
    private String endDate;
    private String beginDate;
    private String et1;
    private String et2;
    private String et3;
    private String phone;
    private String address;
    /**
     * Promotion being edited. When it is non-null the whole fragment is in edit mode: title,
     * button text, bound fields, and the save request instead of the preview.
     */
    private PrePromotionCheckBean bean;
    /**
     * Nothing in this class assigns it after initialisation, so a new promotion is handed to the
     * preview with image 0.
     */
    private int imageId = 0;

    /**
     * Build this fragment through newInstance; arguments go in a Bundle so they are kept if the
     * fragment is recreated.
     */
    @SuppressLint("ValidFragment")
    public FragmentIssuePrePromotion() {}

    private New_PreferentialActivity activity;

    /**
     * A null bundle leaves the arguments unset, which onCreate reads as create mode because bean
     * stays null.
     */
    public static FragmentIssuePrePromotion newInstance(Bundle bundle) {
        FragmentIssuePrePromotion fragment = new FragmentIssuePrePromotion();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PrePromotionCheckBean) getArguments().getSerializable("PrePromotionCheckBean");
        }
        // The host must be a New_PreferentialActivity or this cast throws ClassCastException.
        // CheckData uses it for toasts and showdialog uses it for the picker.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_issue_prepromotion,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Edit mode: dates from the bean are passed through DateUtil.getLongFromString before
        // display, and setBean lets the layout fill the remaining fields from the bean.
        if (bean != null) {
            Log.e("fbr", bean.toString());
            mBinding.tab.setTitle("优惠活动详情");
            mBinding.btnCommit.setText("保存");
            mBinding.tvBeginDate.setText(DateUtil.getLongFromString(bean.getBEGINDATE()));
            mBinding.tvEndDate.setText(DateUtil.getLongFromString(bean.getENDDATE()));
            mBinding.setBean(bean);
        } else {
            // Create mode: the begin date is today, written as year-month-day without zero
            // padding, the same text form CheckData later reads back. Calendar months are 0-based,
            // hence the +1.
            Calendar c = Calendar.getInstance();
            mBinding.tvBeginDate.setText(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1)
                    + "-" + (c.get(Calendar.DAY_OF_MONTH)));
            // Calendar.add moves to next month, rolling the year and keeping the day within it.
            Calendar end = (Calendar) c.clone();
            end.add(Calendar.MONTH, 1);
            mBinding.tvEndDate.setText(end.get(Calendar.YEAR) + "-" + (end.get(Calendar.MONTH) + 1) +
                    "-" + (end.get(Calendar.DAY_OF_MONTH)));
        }
        mBinding.getRoot().findViewById(R.id.btn_left).setOnClickListener(this);
        // Giving the background a click listener makes it clickable, so its taps are consumed
        // here. onClick has no case for it, so they cause nothing else.
        mBinding.llBg.setOnClickListener(this);
        mBinding.setPresenter(new Presenter());
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Only request code 1, the edit save sent by requestData, is handled. An unsuccessful
        // response leaves the form open without any message.
        HttpBean baseBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                if (baseBean.success) {
                    String content = baseBean.content;
                    // The mark names FragmentCheckPromotion, which FragmentPromotion's
                    // onMessageEvent also accepts, so the list reloads the next time it is shown.
                    EventBus.getDefault().post(new FragmentMessage(FragmentCheckPromotion.class
                            .getSimpleName(), true));
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }

    }

    /**
     * 创建
     */
    private void CheckData() {
        // Each value is trimmed, so input made only of spaces counts as empty below.
        caption = mBinding.etCaption.getText().toString().trim();
        endDate = mBinding.tvEndDate.getText().toString().trim();
        beginDate = mBinding.tvBeginDate.getText().toString().trim();
        et1 = mBinding.etRemark1.getText().toString().trim();
        et2 = mBinding.etRemark2.getText().toString().trim();
        et3 = mBinding.etRemark3.getText().toString().trim();
        phone = mBinding.etPhone.getText().toString().trim();
        address = mBinding.etAddress.getText().toString().trim();

        // Checks run in order and only the first failure is toasted. For example, an empty caption
        // together with an end before the begin reports only the missing caption.
        if (caption.length() <= 0) {
            activity.showToast("请输入活动主题");
        } else if (et1.length() <= 0 && et2.length() <= 0 && et3.length() <= 0) {
            // One non-empty remark of the three is enough; this toast appears only when all three
            // are empty.
            activity.showToast("请输入优惠内容");
        } else if (DateUtil.getLongFromString(endDate) < DateUtil.getLongFromString(beginDate)) {
            // Equal dates pass; only an end strictly earlier than the begin is rejected.
            activity.showToast("结束日期不能小于开始日期");
        } else if (bean != null) {
            // Edit mode saves at once. Create mode instead goes to the preview, which sends the
            // publish request itself.
            requestData();
        } else {
            // This local bean shadows the field, so the edit-mode bean is untouched. Dates go into
            // it as the displayed text and are converted only when the preview publishes.
            PrePromotionIssueBean bean = new PrePromotionIssueBean();
            bean.setImgName(imageId);
            bean.setCaption(Utils.getContent(caption));
            bean.setRemark1(Utils.getContent(et1));
            bean.setRemark2(Utils.getContent(et2));
            bean.setRemark3(Utils.getContent(et3));
            bean.setBeginDate(beginDate);
            bean.setEndDate(endDate);
            bean.setTel(Utils.getContent(phone));
            bean.setAddress(Utils.getContent(address));
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            FragmentIssuePromotionSubmit fragment = FragmentIssuePromotionSubmit.newInstance(bundle);
            showFragment(fragment, "FragmentIssuePromotionSubmit");

        }
    }

    /**
     * 保存修改
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        // Interface code for saving an edited promotion. The request code 1 passed to post is the
        // value onSuccess switches on.
        map.put("InterfaceCode", "210021005");
        // ImgName and BillId come from the promotion being edited, so bean must be non-null here;
        // CheckData calls this only in edit mode.
        map.put("ImgName", Utils.getContent(bean.getIMGNAME()));
        map.put("Caption", Utils.getContent(caption));
        map.put("Remark1", Utils.getContent(et1));
        map.put("Remark2", Utils.getContent(et2));
        map.put("Remark3", Utils.getContent(et3));
        // Dates go out through DateUtil.getLongFromString, the same conversion CheckData used for
        // its order check.
        map.put("BeginDate", Utils.getContent(DateUtil.getLongFromString(beginDate)));
        map.put("EndDate", Utils.getContent(DateUtil.getLongFromString(endDate)));
        map.put("Tel", Utils.getContent(phone));
        map.put("Address", Utils.getContent(address));
        map.put("BillId", Utils.getContent(bean.getBILLID()));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Hides this form and adds the target into the R.id.fragment container (or shows it if already
     * added) in one back-stack entry. Pressing back therefore undoes both and reveals this form
     * again.
     */
    private void showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(this);
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                ft.add(R.id.fragment, fragment, tag);
            }
            ft.addToBackStack(null);
            // Allowing state loss avoids an exception when committing after the activity saved its
            // state, at the cost that such a transaction can be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Set as a binding variable in initView. The layout's click handlers call onClick, which
     * dispatches on the view id.
     */
    public class Presenter {
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.btnCommit:
                    CheckData();
                    break;
                case R.id.ll_BeginDate:
                    showdialog(mBinding.tvBeginDate, 0);
                    break;
                case R.id.ll_EndDate:
                    showdialog(mBinding.tvEndDate, 1);
                    break;
            }
        }
    }

    /**
     * num offsets the month the picker opens at: 0 for the begin date and 1 for the end date, so
     * the end picker starts a month ahead of today. Both pickers open from today, not from the
     * date already shown.
     */
    private void showdialog(final TextView tv, int num) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The listener's month is 0-based, so choosing May (4) writes 5. The text keeps
                // the same unpadded year-month-day form as initView.
                tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + num, c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
