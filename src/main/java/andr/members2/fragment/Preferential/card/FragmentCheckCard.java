/*
 * Shows one card's details for the BILLID passed in its arguments and can submit that card.
 * requestData1 runs on an MPools worker and fetches through HttpServer.getDt. postMessage parses
 * the response's obj field into dataBean on that worker, then changeUI posts the view updates to
 * the UI thread. btnCommit sends a second request with the same bill id through requestData2, and
 * postMessage2 shows a toast on success.
 */
package andr.members2.fragment.Preferential.card;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_PreferentialActivity;
import andr.members2.bean.dianpu.PreCardCheckBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * andr.members2.fragment.Preferential.card
 * <p>
 * 查看预售卡
 */

@SuppressLint("ValidFragment")
public class FragmentCheckCard extends Fragment implements View.OnClickListener {
    private View view;
    private New_PreferentialActivity activity;
    private Button btnLeft, btnCommit;
    private PreCardCheckBean dataBean;
    // page elem
    private TextView tvNo, tvPrice, tvName, tvPhone, tvUseTime;
    private TextView tvStatus, tvNum, tvGetNum, tvUseNum;
    private LinearLayout ll_card;
    /**
     * Read from the arguments in onCreate; stays null when newInstance got no bundle.
     */
    private String billid;

    public FragmentCheckCard() {
    }

    /**
     * Arguments are only set when a bundle is given; onCreate reads BILLID from them.
     */
    public static FragmentCheckCard newInstance(Bundle bundle) {
        FragmentCheckCard fragmentCheckCard = new FragmentCheckCard();
        if (bundle != null) {
            fragmentCheckCard.setArguments(bundle);
        }
        return fragmentCheckCard;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            billid = getArguments().getString("BILLID");
        }
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_check_precard, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fetch starts before initView binds the views. This works because changeUI's runnable
        // is posted from the worker and can only run on the UI thread after onActivityCreated
        // returns.
        initData();
        initView();
    }

    private void initData() {
        requestData1();
    }

    private void initView() {
        btnLeft = view.findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);
        btnCommit = view.findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);

        tvNo = view.findViewById(R.id.tvNo);
        tvPrice = view.findViewById(R.id.tvPrice);
        tvName = view.findViewById(R.id.tvName);
        tvPhone = view.findViewById(R.id.tvPhone);
        tvUseTime = view.findViewById(R.id.tvUseTime);
        tvStatus = view.findViewById(R.id.tvStatus);
        tvNum = view.findViewById(R.id.tvNum);
        tvGetNum = view.findViewById(R.id.tvGetNum);
        tvUseNum = view.findViewById(R.id.tvUseNum);
        ll_card = view.findViewById(R.id.ll_card);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // Goes back by popping the activity's fragment back stack.
                activity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.btnCommit:
                requestData2();
                break;
        }
    }

    private void requestData1() {
        // getDt is called directly on the worker, so the network call stays off the UI thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210021024");
                map.put("BillId", billid);
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage(dt);
            }
        });
    }

    /**
     * 解析返回数据
     */
    private void postMessage(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        // On a failed response, dataBean keeps its previous value (null on the first load), and
        // changeUI then leaves the views untouched.
        if (httpBean.success) {
            String content = httpBean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            // The card itself sits under the obj key of the response JSON.
            String obj = jsonObject.getString("obj");
            dataBean = JSON.parseObject(obj, PreCardCheckBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        // Views may only be touched on the UI thread, and postMessage runs on the worker.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dataBean == null) {
                    return;
                }
                tvNo.setText("编号:" + dataBean.getBILLID());
                tvPrice.setText("￥" + dataBean.getMONEY());
                // A missing remark or phone hides the field with INVISIBLE, which keeps its space
                // in the layout.
                if (dataBean.getREMARK() == null) {
                    tvName.setVisibility(View.INVISIBLE);
                } else {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(dataBean.getREMARK());
                }

                if (dataBean.getTEL() == null) {
                    tvPhone.setVisibility(View.INVISIBLE);
                } else {
                    tvPhone.setVisibility(View.VISIBLE);
                    tvPhone.setText(dataBean.getTEL());
                }
                tvUseTime.setText(dataBean.getDATENAME());
                // ISSTOP true shows 已停用; otherwise it shows 发行中.
                tvStatus.setText(dataBean.getISSTOP() ? "已停用" : "发行中");
                // Counts are turned into text by string concatenation, because setText(int) would
                // treat a number as a resource id.
                tvNum.setText(dataBean.getQTY() + "");
                tvGetNum.setText(dataBean.getRECEQTY() + "");
                tvUseNum.setText(dataBean.getUSEQTY() + "");

                // IMGNAME is matched against the indices 0 to 4, in the same order FragmentBgStyle
                // reports: 0 red, 1 yellow, 2 green, 3 blue, 4 pink. For example, 3 gives ic_blue,
                // and any other value falls back to ic_kq.
                String imageUrl = Utils.getContent(dataBean.getIMGNAME());
                if (imageUrl.equals("0")) {
                    ll_card.setBackgroundResource(R.drawable.ic_red);
                } else if (imageUrl.equals("1")) {
                    ll_card.setBackgroundResource(R.drawable.ic_yellow);
                } else if (imageUrl.equals("2")) {
                    ll_card.setBackgroundResource(R.drawable.ic_green);
                } else if (imageUrl.equals("3")) {
                    ll_card.setBackgroundResource(R.drawable.ic_blue);
                } else if (imageUrl.equals("4")) {
                    ll_card.setBackgroundResource(R.drawable.ic_pink);
                } else {
                    ll_card.setBackgroundResource(R.drawable.ic_kq);
                }
            }
        });

    }

    /**
     * 提交预售卡
     */
    private void requestData2() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                // Submits with the same bill id as the fetch; the view is not refreshed
                // afterwards.
                map.put("InterfaceCode", "210021025");
                map.put("BillId", billid);
                HttpBean dt = HttpServer.getInstance().getDt(map);
                postMessage2(dt);
            }
        });
    }

    private void postMessage2(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        // Only success gives feedback; a failed submit is only logged.
        if (httpBean.success) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showToast("成功提交");
                }
            });
        }
    }
}
