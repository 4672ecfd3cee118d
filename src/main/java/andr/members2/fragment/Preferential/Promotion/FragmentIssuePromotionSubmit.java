/*
 * Preview of a new promotion before it is published. It reads the PrePromotionIssueBean that
 * FragmentIssuePrePromotion puts under "bean" and shows its caption, remarks, phone, address and
 * period. The commit button posts those values as a publish request with request code 1. A
 * response containing BillId toasts success, sends a FragmentMessage marked with
 * FragmentPromotion's name and clears the whole back stack; an unsuccessful response or a failed
 * request shows a toast instead.
 */
package andr.members2.fragment.Preferential.Promotion;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentCheckPromotionBinding;
import andr.members2.New_PreferentialActivity;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.PrePromotionIssueBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠活动发布预览
 */
public class FragmentIssuePromotionSubmit extends MyBaseFragment implements View.OnClickListener,
        NetCallBack {

    private NewFragmentCheckPromotionBinding mBinding;
    private View view;

    /**
     * showData and requestData1 read this without a null check, so the fragment must be created
     * with a bundle holding "bean".
     */
    private PrePromotionIssueBean bean;

    @SuppressLint("ValidFragment")
    public FragmentIssuePromotionSubmit() {

    }

    private New_PreferentialActivity activity;

    public static FragmentIssuePromotionSubmit newInstance(Bundle bundle) {
        FragmentIssuePromotionSubmit fragment = new FragmentIssuePromotionSubmit();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PrePromotionIssueBean) getArguments().getSerializable("bean");
        }
        // The host must be a New_PreferentialActivity or this cast throws. onClick and postMessage
        // use it.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_promotion,
                container, false);
        view = mBinding.getRoot();
        return view;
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
        mBinding.btnCommit.setText("发布");
        // The layout's onclick variable and the title bar's left and right buttons all route to
        // onClick, which handles only btnCommit and btn_left.
        mBinding.setOnclick(this);
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tab.setBtnRigthListener(this);
        showData();
    }

    private void showData() {
        mBinding.tvCaption.setText(bean.getCaption());

        // A remark left empty on the form hides its row with INVISIBLE, which keeps the row's
        // space, so the three remarks keep their positions.
        if (bean.getRemark1() != null && bean.getRemark1().length() > 0) {
            mBinding.tvRemark1.setVisibility(View.VISIBLE);
            mBinding.tvRemark1.setText(bean.getRemark1());
        } else {
            mBinding.tvRemark1.setVisibility(View.INVISIBLE);
        }
        if (bean.getRemark2() != null && bean.getRemark2().length() > 0) {
            mBinding.tvRemark2.setVisibility(View.VISIBLE);
            mBinding.tvRemark2.setText(bean.getRemark2());
        } else {
            mBinding.tvRemark2.setVisibility(View.INVISIBLE);
        }
        if (bean.getRemark3() != null && bean.getRemark3().length() > 0) {
            mBinding.tvRemark3.setVisibility(View.VISIBLE);
            mBinding.tvRemark3.setText(bean.getRemark3());
        } else {
            mBinding.tvRemark3.setVisibility(View.INVISIBLE);
        }
        // Phone and period are shown as the bean holds them. The dates are still the
        // year-month-day text from the form and are converted only in requestData1.
        mBinding.tvPhone.setText("活动热线：" + bean.getTel());
        mBinding.tvAddress.setText(bean.getAddress());
        mBinding.tvTime.setText("活动时间：" + bean.getBeginDate() + "至" + bean.getEndDate());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                // A tap that Utils.isFastClick reports as too fast is dropped, which keeps rapid
                // repeat taps from resending the publish request.
                if (!Utils.isFastClick()) {
                    requestData1();
                }
                break;
            case R.id.btn_left:
                activity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    private void requestData1() {

        // LinkedHashMap keeps the parameters in insertion order for the post.
        HashMap<String, String> map = new LinkedHashMap<>();
        // Interface code for publishing a new promotion. ShopList is always sent empty.
        map.put("InterfaceCode", "210021001");
        // The numeric image name becomes text by concatenation. The form's date text is converted
        // by DateUtil.getLongFromString.
        map.put("ImgName", bean.getImgName() + "");
        map.put("Caption", bean.getCaption());
        map.put("Remark1", bean.getRemark1());
        map.put("Remark2", bean.getRemark2());
        map.put("Remark3", bean.getRemark3());
        map.put("BeginDate", DateUtil.getLongFromString(bean.getBeginDate()) + "");
        map.put("EndDate", DateUtil.getLongFromString(bean.getEndDate()) + "");
        map.put("Tel", bean.getTel());
        map.put("Address", bean.getAddress());
        map.put("ShopList", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }


    private void postMessage(HttpBean baseBean) {
        Log.e("fbr", baseBean.toString());
        if (baseBean.success) {
            String content = baseBean.content;
            // A successful response without BillId in its content does nothing visible.
            if (JSONObject.parseObject(content).containsKey("BillId")) {
                activity.showToast("发布成功");
                // FragmentPromotion's onMessageEvent accepts this mark and sets its isRefresh, so
                // the list reloads when it is shown again.
                EventBus.getDefault().post(new FragmentMessage(FragmentPromotion.class
                        .getSimpleName(), true));
                // Popping every back-stack entry inclusively undoes the transactions that hid the
                // list, added the form and added this preview. When the form was opened from
                // FragmentPromotion, that list becomes visible again.
                getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else  //错误提示
        {
            showToast(baseBean.message);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Request code 1 is the publish call from requestData1; postMessage decides between
        // success and error.
        HttpBean baseBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                postMessage(baseBean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Transport failures show the error object's text as a toast.
        showToast(e.toString());
    }
}
