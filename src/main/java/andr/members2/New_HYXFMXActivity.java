/*
 * Shows a member's consumption history as a pageable list, with running totals above it. initView
 * hides the editing sections of the shared layout, wires pull-to-refresh and load-more to a page
 * counter, and requests page 1. Each reply adds rows to the adapter and records the totals.
 * changeUI then redraws the totals, stops the list's loading indicators and decides whether more
 * pages can be loaded. The refresh callback, the load-more callback and the request all share the
 * page counter pn.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.HYXMDetailAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYxfmxBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_HYXFMXActivity extends BaseActivity {
    /**
     * Member from the Intent; its ID is sent as VipId on every page request.
     */
    private JZFSBean jzBean;
    private ImageView icon;
    private LinearLayout mllPostCard;
    private TextView mTv1,  mTv_hytype, mTv3, mTv4, mTv5;
    private TextView tv_money, tv_jf;
    private Tab tab;
    private Button btSave;
    private LinearLayout mll_changePsw, mll_gsbk, mll_cardnum, mll_mx;
    private TextView mtvFrom;
    private TextView mtvTo;
    private TextView mtvUpdate, mtvMX1, mtvMX2;
    private XListView mxlv;
    private List<HYxfmxBean> beans;
    private HYXMDetailAdapter adapter;
    /**
     * One-based page number sent as PN. Refresh resets it to 1 and load-more raises it by one.
     */
    private int pn = 1;
    /**
     * Paging info from the latest reply; its total count decides whether load-more stays on.
     */
    private PageInfo pageInfo;
    /**
     * SumMoney, SumBillCount and CalcCount are copied from the top level of the latest reply and
     * shown by changeUI.
     */
    private String SumMoney;
    private String SumBillCount;
    private String CalcCount;
    private EditText etCardNum;
    private EditText etpsw1;
    private EditText etpsw2;
    private EditText etPrice;
    private EditText et_describe;
    private EditText etInstruction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update1);
        initData();
        initView();
    }

    private void initData() {
        jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setBtnRightVisible(View.INVISIBLE);
        mllPostCard = (LinearLayout) findViewById(R.id.postcard);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);

        mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
        mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
        mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
        mll_mx = (LinearLayout) findViewById(R.id.ll_mx);
        mtvFrom = (TextView) findViewById(R.id.tvFrom);
        mtvTo = (TextView) findViewById(R.id.tvTo);
        mtvUpdate = (TextView) findViewById(R.id.tvUpdate);
        mtvMX1 = (TextView) findViewById(R.id.tvMX1);
        mtvMX2 = (TextView) findViewById(R.id.tvMX2);
        btSave = (Button) findViewById(R.id.bt_save);
        mxlv = (XListView) findViewById(R.id.mxlv);

        // The layout is shared with other member screens, so every section except ll_mx is hidden
        // here, along with the member card and the save button.
        mll_changePsw.setVisibility(View.GONE);
        mll_gsbk.setVisibility(View.GONE);
        mll_mx.setVisibility(View.GONE);
        mllPostCard.setVisibility(View.GONE);
        btSave.setVisibility(View.GONE);
        tab.setTitle("消费明细");
        mtvMX1.setText("累计消费：");
        mtvMX2.setText("计次时段消费：");
        mll_mx.setVisibility(View.VISIBLE);
        mxlv.setPullLoadEnable(true);
        mxlv.setPullRefreshEnable(true);
        mxlv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Clears the old rows before page 1 is fetched again, so a refresh replaces the
                // list instead of appending to it.
                adapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                pn++;
                requestData1();
            }
        });
        // beans is still null at this point; rows only reach the adapter later, through addData.
        adapter = new HYXMDetailAdapter(getApplicationContext(), beans);
        mxlv.setAdapter(adapter);
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: {
                finish();
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void requestData1() {
        hideProgress();
        execute(new Runnable() {

            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("InterfaceCode", "210020130");
                // The shop id is read from the app's store info each time the request is built.
                params.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
                params.put("VipId", jzBean.getID());
                params.put("PN", pn + "");


                HttpBean httpBean = HttpServer.getInstance().getDt(params);

                postMessage(httpBean);
            }

        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.i("fbr", httpBean.toString());
        if (httpBean.success) {
            String content = httpBean.content;
            // The reply nests the rows as PageData.DataArr, while the sums sit beside PageData at
            // the top level.
            JSONObject json = JSONObject.parseObject(content);
            JSONObject dataArr = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(dataArr.toString(), PageInfo.class);
            SumMoney = json.getString("SumMoney");
            SumBillCount = json.getString("SumBillCount");
            CalcCount = json.getString("CalcCount");
            beans = JSON.parseArray(dataArr.getString("DataArr"), HYxfmxBean.class);
            // Rows are appended, so after a load-more the rows of page 2 follow those of page 1.
            adapter.addData(beans);
        }
        // Runs on failure too, so the loading indicators still stop; the totals then keep their
        // previous values.
        changeUI();
    }

    /**
     * 修改ui
     */
    private void changeUI() {
        // Each total is wrapped in a font tag and appended as HTML, so only the numbers show in
        // orange, for example "120元/3笔" after the label.
        String str = "<font color=\"#ff8a00\">" + SumMoney + "元/" + SumBillCount + "笔</font>";
        mtvMX1.setText("累计消费:");
        mtvMX1.append(Html.fromHtml(str));
        String str2 = "<font color=\"#ff8a00\">" + CalcCount + "次</font>";
        mtvMX2.setText("计次时段消费:");
        mtvMX2.append(Html.fromHtml(str2));
        mxlv.stopLoadMore();
        mxlv.stopRefresh();
        // Emptiness is judged on the last page received, not on the adapter's total row count.
        if (beans == null || beans.size() == 0) {
            mxlv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            mxlv.setVisibility(View.VISIBLE);
            // Load-more stays on while fewer rows are shown than the server total: 20 shown of 45
            // keeps it on, and 45 of 45 turns it off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mxlv.setPullLoadEnable(true);
            } else {
                mxlv.setPullLoadEnable(false);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
