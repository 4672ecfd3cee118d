/*
 * Shows the details of one card bill and lets the user submit it. The bill id and a PreCardBean
 * come in through the arguments. Once the activity exists, a background request loads the details,
 * unwraps "obj" from the response into PreCardCheckBean, and binds it on the UI thread together
 * with the passed card. The commit button in the layout calls click(View), which sends a second
 * request; its interface code depends on the loaded details. A successful submit toasts the
 * message, posts a FragmentMessage through EventBus and clears the back stack.
 */
package andr.members2.fragment.Preferential.card;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewFragmentCheckPrecard1Binding;
import andr.members1.utils.MPools;
import andr.members2.New_PreferentialActivity;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.bean.dianpu.PreCardCheckBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 代金券详情
 */
@SuppressLint("ValidFragment")
public class FragmentCheckCard1 extends Fragment implements View.OnClickListener {

    /**
     * Back button; a click on it pops one back stack entry through onClick.
     */
    private Button btnLeft;

    private NewFragmentCheckPrecard1Binding mBinding;
    /**
     * Read from the "BILLID" argument and sent as BillId in both requests; it stays null if no
     * arguments were given.
     */
    private String billid;
    private New_PreferentialActivity activity;
    /**
     * Set by postMessage on a worker thread after a successful load; while it is still null,
     * requestData2 falls back to interface code 210021025.
     */
    private PreCardCheckBean dataBean;
    /**
     * Taken from the "PreCardBean" argument and bound to the layout unchanged; no request
     * refreshes it.
     */
    private PreCardBean preCardBean;

    public FragmentCheckCard1() {
    }


    /**
     * A null bundle leaves the arguments unset, so onCreate leaves billid and preCardBean null.
     */
    public static FragmentCheckCard1 newInstance(Bundle bundle) {
        FragmentCheckCard1 fragmentCheckCard = new FragmentCheckCard1();
        if (bundle != null) {
            fragmentCheckCard.setArguments(bundle);
        }
        return fragmentCheckCard;
    }


    @Override
    public void onCreate(@Nullable    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            billid = getArguments().getString("BILLID");
            preCardBean = (PreCardBean) getArguments().getSerializable("PreCardBean");
        }
        // The cast requires the host to be New_PreferentialActivity; changeUI and postMessage2 use
        // this reference to reach the UI thread.
        activity = (New_PreferentialActivity) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       mBinding= DataBindingUtil.inflate(inflater,R.layout.new_fragment_check_precard1,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout calls click(View) through this variable, so it is bound before the request
        // starts.
        mBinding.setFragment(this);
        initData();
        initView();
    }

    private void initData() {
        requestData1();
    }

    private void initView() {
        btnLeft = mBinding.getRoot().findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                if (activity != null) {
                    // Pops only the top entry, while a successful submit clears the whole stack.
                    activity.getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    /**
     * Called from the layout through the fragment binding variable, not from a listener set in
     * code; no repeat-tap check exists, so each tap sends a request.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                requestData2();
                break;
        }
    }

    private void requestData1() {
        // getDt runs on the MPools pool, and postMessage also runs on that worker thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> parameters = new LinkedHashMap<>();
                parameters.put("InterfaceCode", "210021024_01");
                parameters.put("BillId", billid);
                HttpBean httpBean = HttpServer.getInstance().getDt(parameters);
                postMessage(httpBean);
            }
        });
    }

    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        // On failure dataBean keeps its old value (null on first load), but changeUI still runs,
        // so the passed card is bound anyway.
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            // The details arrive as a JSON string under "obj" inside content and are parsed a
            // second time into PreCardCheckBean.
            String s = jsonObject.getString("obj");
            dataBean = JSON.parseObject(s, PreCardCheckBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        // Binding setters are called on the UI thread because this method is reached from the
        // worker thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.setBean(dataBean);
                mBinding.setCardBean(preCardBean);
            }
        });
    }


    private void requestData2() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> parameters = new LinkedHashMap<>();
                // An ISVALID of 0 selects 210021028; any other value selects 210021025, as does
                // not having loaded the details.
                if (dataBean!=null){
                    if (dataBean.getISVALID()==0){
                        parameters.put("InterfaceCode", "210021028");
                    }else {
                        parameters.put("InterfaceCode", "210021025");
                    }
                }else {
                    parameters.put("InterfaceCode", "210021025");
                }

                parameters.put("BillId", billid);
                HttpBean httpBean = HttpServer.getInstance().getDt(parameters);
                postMessage2(httpBean);
            }
        });
    }

    private void postMessage2(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        // On failure nothing is shown and this screen stays open.
        if (bean.success) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.toast( bean.message );

                    // The message carries FragmentCard's simple class name and true, and goes to
                    // any EventBus subscriber.
                    FragmentMessage mess = new FragmentMessage(FragmentCard.class.getSimpleName(), true);
                    EventBus.getDefault().post(mess);
                    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name this
                    // pops every back stack entry at once, not only this screen.
                    getActivity().getSupportFragmentManager().popBackStackImmediate(null,1);
                }
            });


        }

    }

}
