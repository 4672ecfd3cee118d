/*
 * Confirms a voucher before it is issued. It receives the PreCardIssueBean filled in by the issue
 * form under "bean" and binds it to the layout for review. The commit button in the layout calls
 * click(View). That shows a progress indicator and sends the issue request from the thread pool,
 * with each bean field turned into a request parameter. The response is handled on the UI thread:
 * the server message is toasted, and a response carrying a BillId posts a FragmentMessage and
 * clears the back stack.
 */
package andr.members2.fragment.Preferential.card;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewFragmentCheckPrecardBinding;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.New_PreferentialActivity;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.PreCardIssueBean;
import andr.members2.fragment.BaseFragment;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 代金券发布确认
 */
@SuppressLint("ValidFragment")
public class FragmentIssueCommit extends BaseFragment implements View.OnClickListener {

    private Tab tab;
    private Button btnLeft;
    private View view;

    private NewFragmentCheckPrecardBinding mBinding;
    /**
     * Form values built by FragmentIssuePreCard; bound for display and read field by field when
     * the request is built.
     */
    private PreCardIssueBean bean;
    private New_PreferentialActivity activity;


    public FragmentIssueCommit() {
    }

    public static FragmentIssueCommit newInstance(Bundle bundle) {
        FragmentIssueCommit fragmentCheckCard = new FragmentIssueCommit();
        if (bundle != null) {
            fragmentCheckCard.setArguments(bundle);
        }
        return fragmentCheckCard;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PreCardIssueBean) getArguments().getSerializable("bean");
        }
        // The cast requires the host to be New_PreferentialActivity; postMessage uses it to get
        // back to the UI thread.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_precard, container, false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        tab = (Tab) view.findViewById(R.id.tab);
        btnLeft = (Button) view.findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);
        // Binding happens here, after onCreate has read the bean, so the layout shows the form
        // values.
        mBinding.setBean(bean);
        // The layout calls click(View) through this variable.
        mBinding.setFragment(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Pops only this confirmation; the form was hidden rather than removed, so it
                // reappears with its values.
                activity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btnCommit:
                // Taps for which Utils.isFastClick returns true are ignored, so quick repeats do
                // not send the request twice.
                if (!Utils.isFastClick()) {
                    requestData1();
                }
                break;
        }
    }



    private void requestData1() {
        // Shown on the UI thread before the worker starts; postMessage hides it again whatever the
        // result.
        showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> parameters = new LinkedHashMap<>();
                parameters.put("InterfaceCode","210021021");
                // Prefixing with "" turns the chosen background index into a string parameter.
                parameters.put("ImgName",""+bean.getIMAGENAME());
                parameters.put("ShopList","");
                // Money and Qty are sent as the text the form stored.
                parameters.put("Money",bean.getMoney());
                parameters.put("Qty",bean.getQty());
                parameters.put("Remark",Utils.getContent(bean.getRemark()));
                // The form's year-month-day text is converted by DateUtil to a long, then sent as
                // a string.
                parameters.put("BeginDate",""+ DateUtil.getLongFromString(bean.getBeginDate()));
                parameters.put("EndDate",""+DateUtil.getLongFromString(bean.getEndDate()));
                // A null phone becomes "" and a null limit becomes "0", so both keys are always
                // present.
                parameters.put("Tel",bean.getTel()!=null?bean.getTel():"");
                parameters.put("LimitMoney",bean.getLimitPrice()!=null? bean.getLimitPrice():"0");
                parameters.put("Address","");

                HttpBean httpBean = HttpServer.getInstance().getDt(parameters);
                postMessage(httpBean);
            }
        });
    }

    private void postMessage(final HttpBean bean) {
        // The whole response is handled on the UI thread, so progress is hidden and the message is
        // toasted on failure too.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                Log.e("fbr", bean.toString());
                Utils.toast( bean.message );
                if (bean.success){
                    String content = bean.content;
                    JSONObject jsonObject = JSONObject.parseObject(content);
                    // A successful response without BillId only shows the toast and leaves this
                    // screen open.
                    if (jsonObject.containsKey("BillId")){
                        FragmentMessage mess = new FragmentMessage(FragmentCard.class.getSimpleName(), true);
                        EventBus.getDefault().post(mess);
                        // Flag 1 is POP_BACK_STACK_INCLUSIVE; with a null name every entry is
                        // popped, removing both this screen and the form.
                        getActivity().getSupportFragmentManager().popBackStackImmediate(null,1);
                    }
                }

            }
        });


    }
}
