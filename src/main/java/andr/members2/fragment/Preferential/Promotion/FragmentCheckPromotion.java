/*
 * Shows the details of one promotion and lets the user stop or resume it, or open it for editing.
 * The promotion passed in the arguments supplies a bill ID, which keys a details request (request
 * code 1) and a stop/resume request (request code 2). Both replies come back through onSuccess,
 * which sends them by request code to the handler that fills the views or finishes the action.
 * Editing hides this fragment behind FragmentIssuePrePromotion on the back stack. When this
 * fragment is shown again, it reloads only if a FragmentMessage marked with its own class name
 * reported success.
 */
package andr.members2.fragment.Preferential.Promotion;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentCheckPromotionBinding;
import andr.members2.New_PreferentialActivity;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.PrePromotionBean;
import andr.members2.bean.dianpu.PrePromotionCheckBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCheckPromotion extends MyBaseFragment implements View.OnClickListener, NetCallBack {

    private View view;
    private NewFragmentCheckPromotionBinding mBinding;
    /**
     * Promotion read from the "BILLID" argument. It must be non-null before initView and either
     * request run: its bill ID keys both requests, and its ISSTOP flag picks the button label and
     * the stop/resume interface code.
     */
    private PrePromotionBean bean;
    private New_PreferentialActivity activity;
    /**
     * Details parsed from the reply to request 1. Null until the first successful load; handed to
     * the edit screen as-is.
     */
    private PrePromotionCheckBean dataBean;
    /**
     * Set from a matching FragmentMessage. Nothing here resets it, so once true, every later
     * re-show reloads the details.
     */
    private boolean isRefresh = false;

    @SuppressLint("ValidFragment")
    public FragmentCheckPromotion() {
    }

    /**
     * A null bundle leaves the fragment without arguments, so onCreate leaves bean null.
     */
    public static FragmentCheckPromotion newInstance(Bundle bundle) {
        FragmentCheckPromotion fragmentCheckCard = new FragmentCheckPromotion();
        if (bundle != null) {
            fragmentCheckCard.setArguments(bundle);
        }
        return fragmentCheckCard;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            bean = (PrePromotionBean) getArguments().getSerializable("BILLID");
        // The cast requires the host to be New_PreferentialActivity; onClick uses it to pop the
        // back stack.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_promotion, container, false);
        view = mBinding.getRoot();
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected void initData() {
        requestData1();
    }

    @Override
    protected void initView() {
        // The label follows the flag of the promotion passed in, not the reloaded details,
        // matching the branch requestData2 takes.
        if (bean.getISSTOP())
            mBinding.btnCommit.setText("恢复活动");
        else
            mBinding.btnCommit.setText("结束活动");
        mBinding.setOnclick(this);
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tab.setBtnRigthListener(this);
        mBinding.tab.setRightImage(R.drawable.select_type_edit);
        mBinding.tab.setBtnRightAddListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // popBackStack removes only the top entry and runs asynchronously, returning to
                // whatever screen added this one.
                activity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.btnCommit:
                requestData2();
                break;
            case R.id.img_add:
                Bundle bundle = new Bundle();
                bundle.putSerializable("PrePromotionCheckBean", dataBean);
                // dataBean is still null here if the details have not loaded yet.
                showFragment(FragmentIssuePrePromotion.newInstance(bundle), "FragmentIssuePrePromotion");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentMessage fragmentMessage) {
        if (fragmentMessage != null)
            if (fragmentMessage.getMARK().equals(FragmentCheckPromotion.class.getSimpleName()))
                isRefresh = fragmentMessage.isRequestSuccess();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment hidden by showFragment is shown again when that transaction is popped, so
        // this is the point where returning from the edit screen triggers a reload.
        if (!hidden) {
            if (isRefresh) requestData1();
        }
    }

    private void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021003");
        map.put("BillId", bean.getBILLID());
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The reply content is JSON whose "obj" field is read as a string and parsed a second
            // time into the detail bean.
            dataBean = JSON.parseObject((JSONObject.parseObject(content).getString("obj")), PrePromotionCheckBean.class);
        }
        // On a failed reply, dataBean keeps any earlier result and the views are redrawn from it;
        // with no earlier result, nothing changes.
        if (dataBean != null) changeUI();
    }

    private void changeUI() {
        mBinding.tvCaption.setText(dataBean.getCAPTION());
        if (dataBean.getREMARK1() == null) {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
            // a remark is missing.
            mBinding.tvRemark1.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvRemark1.setVisibility(View.VISIBLE);
            mBinding.tvRemark1.setText(dataBean.getREMARK1());
        }
        if (dataBean.getREMARK2() == null) {
            mBinding.tvRemark2.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvRemark2.setVisibility(View.VISIBLE);
            mBinding.tvRemark2.setText(dataBean.getREMARK2());
        }
        if (dataBean.getREMARK3() == null) {
            mBinding.tvRemark3.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvRemark3.setVisibility(View.VISIBLE);
            mBinding.tvRemark3.setText(dataBean.getREMARK3());
        }
        mBinding.tvPhone.setText("活动热线：" + Utils.getContent(dataBean.getTEL()));
        mBinding.tvAddress.setText(dataBean.getADDRESS());
        mBinding.tvTime.setText(dataBean.getDATENAME());
    }

    //是否中止
    private void requestData2() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // A stopped promotion sends one interface code and a running one the other; both carry the
        // same BillId.
        if (bean.getISSTOP()) {
            map.put("InterfaceCode", "210021006");
        } else {
            map.put("InterfaceCode", "210021004");
        }
        map.put("BillId", bean.getBILLID());
        XUitlsHttp.http().post(map, this, this, 2);
    }

    private void postMessage2(HttpBean bean) {
        Log.e("fbr", bean.toString());
        // The server message is shown whether or not the request succeeded.
        Utils.toast(bean.message);
        if (bean.success) {
            // Marks the promotion list for refresh, then pops every back stack entry inclusively,
            // leaving the activity's base screen.
            EventBus.getDefault().post(new FragmentMessage(FragmentPromotion.class.getSimpleName(), true));
            getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The request codes 1 and 2 match those passed to post in requestData1 and requestData2.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                postMessage(bean);
                break;
            case 2:
                postMessage2(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

    private void showFragment(Fragment fragment, String mark) {
        if (fragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();//创建一个fragment管理器
            //开启一个事务
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Hiding instead of replacing keeps this fragment's views and state, so the edit
            // screen's pop brings it back through onHiddenChanged.
            transaction.hide(this);
            if (fragment.isAdded()) {//当前已经添加到activity
                transaction.show(fragment);//显示当前的fragment
            } else {
                transaction.add(R.id.fragment, fragment, mark);
            }
            // With the back stack entry, popping reverses the whole transaction: the new fragment
            // is removed and this one is shown again.
            transaction.addToBackStack(null);
            // commitAllowingStateLoss still commits after the activity has saved its state, at the
            // cost of the transaction being lost if that state is restored.
            transaction.commitAllowingStateLoss();//事务提交
        }
    }
}
