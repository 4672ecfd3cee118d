/*
 * Shows one period's staff summary: header totals plus a per-employee list, both fetched by a
 * single POST. countNo selects the variant: 1 is sales and 2 is recharge. It decides the interface
 * code, which summary bean is parsed, and which detail screen a row opens. initDataPost builds the
 * parameters from the filter bean or from the app's store and cCount dates, then posts with
 * request code 1. onSuccess routes the reply to postMessage, which parses Info and List and calls
 * changeUI, which calls initView. Each pending request is kept in mLinkedList so initFilter can
 * cancel them all before it applies a new filter.
 */
package andr.members2.fragment.workeranalysis;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_CZdetailActivity;
import andr.members2.New_XSdetailActivity;
import andr.members2.adapter.newadapter.YGFXAdapter;
import andr.members2.bean.baobiao.BKProfitBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.baobiao.YGFXBean;
import andr.members2.bean.baobiao.YGFXProfitBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 今天的的汇总
 */

@SuppressLint("ValidFragment")
public class Fragment_today_total_w extends BaseWorkerFragment<Total> implements XListView.XListViewListener,NetCallBack {
    /**
     * Separate from the base class's private view; it caches the whole page so later onCreateView
     * calls reuse it instead of rebuilding.
     */
    View view;

    private TextView tv_sell_num;//销售数

    private TextView tv_sale;//销售额

    private TextView tv_profit;//利润

    private TextView tv_profit_percent;//利润率

    MyApplication app;
    private Activity activity;


    private List<YGFXBean> beans;

    private YGFXProfitBean profitBean;
    private BKProfitBean bkProfitBean;
    private YGFXAdapter ygfxAdapter;
    private int countNo; //countNo一个数字 区分不同的平台  每个平台计数都是从1开始  有一个表里面又有多个平台（
    /**
     * Every post appends its Cancelable here; initFilter cancels each entry before a filter
     * change.
     */
    public List<Callback.Cancelable> mLinkedList = new LinkedList<>();
    private TextView tv_sell;

    public Fragment_today_total_w() {
    }

    /**
     * Both values also go into the arguments, which onCreate reads back.
     */
    public Fragment_today_total_w(int pageNo, int countNo) {
        super();
        this.pageNo = pageNo;
        this.countNo = countNo;
        // Kept in the arguments too, so a page the system rebuilds through the empty constructor has them.
        Bundle args = new Bundle();
        args.putInt("pageNo", pageNo);
        args.putInt("countNo", countNo);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments (empty constructor, nothing set), pageNo and countNo keep their field
        // values, so countNo stays 0.
        if (getArguments() != null) {
            pageNo = getArguments().getInt("pageNo");
            countNo = getArguments().getInt("countNo");
        }
        activity = getActivity();
        // The application's mMDInfoBean supplies the default store ID when no filter shop is
        // chosen.
        app = (MyApplication) getActivity().getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First creation builds on the base view (already inflated, headers bound, list found),
        // then wires the adapter with countNo and makes this fragment the refresh listener.
        if (view == null) {
            view = super.onCreateView(inflater, container, savedInstanceState);

            tv_sell_num = (TextView) view.findViewById(R.id.tv_sell_num);
            tv_sale = (TextView) view.findViewById(R.id.tv_sale);
            tv_profit = (TextView) view.findViewById(R.id.tv_profit);
            tv_profit_percent = (TextView) view.findViewById(R.id.tv_profit_percent);

            ygfxAdapter = new YGFXAdapter(getActivity(), countNo);
            lv.setAdapter(ygfxAdapter);
            lv.setPullLoadEnable(false);
            lv.setRefreshListViewListener(this);
            view.findViewById(R.id.ll_discrib).setVisibility(View.GONE);

            tv_sell = (TextView) view.findViewById(R.id.tv_sell);
            setXUX(lv);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void initDataPost() {
        Map<String, String> map = new LinkedHashMap<>();

        // Only 1 and 2 set an InterfaceCode; any other countNo posts without one.
        if (countNo == 1) {
            map.put("InterfaceCode", "21002070801_V1");
        } else if (countNo == 2) {
            map.put("InterfaceCode", "21002070803");
        }

        // Without a filter, the current store and the cCount date range are used. The store ID is
        // wrapped in single quotes, e.g. ID 88 becomes "'88'".
        if (fBean == null) {
            map.put("ShipIDList", "'" + app.mMDInfoBean.ID + "'");
            map.put("BeginDate", cCount.getBeginDate() + "");
            map.put("EndDate", cCount.getEndDate() + "");
            map.put("List", "");
            map.put("Info", "");
        } else {
            // A filter without a shop falls back to the application's current store.
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                map.put("ShipIDList", "'" + Utils.getContent(shopId.getSHOPID()) + "'");
            } else {
                map.put("ShipIDList", "'" + app.mMDInfoBean.ID + "'");
            }

            map.put("BeginDate", fBean.getBeginDateTypeLong() + "");
            map.put("EndDate", fBean.getEndDateTypeLong() + "");
            map.put("List", "");
            map.put("Info", "");
        }

        // Request code 1 is the only code onSuccess handles, so the reply reaches postMessage.
        Callback.Cancelable mCancelable = XUitlsHttp.http().post(map, this, this, 1);
        mLinkedList.add(mCancelable);
    }


    //请求结果处理
    private void postMessage(HttpBean bean) {
        Log.e("debugtag", bean.toString());
        // When success is false, beans and both summary beans keep their previous values, and
        // changeUI still redraws with them.
        if (bean.success) {
            String content = bean.content;
            JSONObject json = JSONObject.parseObject(content);
            // Info is parsed into the bean matching countNo; List is parsed for both variants into
            // YGFXBean rows.
            if (countNo == 1) {
                profitBean = JSON.parseObject(json.getString("Info"), YGFXProfitBean.class);
            } else if (countNo == 2) {
                bkProfitBean = JSON.parseObject(json.getString("Info"), BKProfitBean.class);
            }

            beans = JSON.parseArray(json.getString("List"), YGFXBean.class);

        }
        changeUI();
    }

    private void changeUI() {

        // activity is set in onCreate; if it is still null, no list or header is touched.
        if(activity != null){
            lv.stopLoadMore();
            lv.stopRefresh();

            // A null or empty list hides the list and shows the no-data text.
            if (beans != null && beans.size() != 0) {
                lv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                lv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
            initView();
        }
    }

    @Override
    public void initView() {
        //刷新adapter  ygfxAdapter
        ygfxAdapter.clean();
        ygfxAdapter.addData(beans);

        if (beans != null) {
            // Item clicks are wired only when a list arrived; the listener is replaced on every
            // refresh.
            ygfxAdapter.notifyDataSetInvalidated();
            if (countNo == 1) {
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        // Row positions include XListView's header views. With one header, a tap
                        // reporting position 3 maps to bean index 2.
                        int position = arg2 - lv.getHeaderViewsCount();
                        YGFXBean bean = ygfxAdapter.getBeans().get(position);
                        // cCount and fBean travel with the row so the detail screen queries the
                        // same period and filter.
                        Intent it = new Intent(getActivity(), New_XSdetailActivity.class);
                        it.putExtra("YGFXBean", bean);
                        it.putExtra("cCount", cCount);
                        it.putExtra("fBean", fBean);
                        startActivity(it);
                    }
                });
            } else if (countNo == 2) {
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        int position = arg2 - lv.getHeaderViewsCount();
                        YGFXBean bean = ygfxAdapter.getBeans().get(position);
                        Intent it = new Intent(getActivity(), New_CZdetailActivity.class);
                        it.putExtra("YGFXBean", bean);
                        it.putExtra("cCount", cCount);
                        it.putExtra("fBean", fBean);
                        startActivity(it);
                    }
                });
            }
        }


        // Amounts are prefixed with the currency unit from Utils, and the rate gets a trailing
        // "%".
        String rmb = Utils.getRMBUinit();
        if(profitBean != null) {
            tv_sell_num.setText(Utils.getContentZ(profitBean.getSUMQTY()));
            tv_sale.setText(rmb + Utils.getContentZ(profitBean.getSUMPAYMONEY()));
            tv_profit.setText(rmb + Utils.getContentZ(profitBean.getSUMGPMONEY()));
            tv_profit_percent.setText(Utils.getContentZ(profitBean.getRATE()) + "%");
        }
        // In the recharge variant, the first column is relabelled and shows the recharge count
        // (PAYCOUNT) instead of a quantity.
        if(bkProfitBean != null) {
            tv_sell.setText("充值次数");

            tv_sell_num.setText(Utils.getContentZ(bkProfitBean.getPAYCOUNT()));///由充值次数替代
            tv_sale.setText(rmb + Utils.getContentZ(bkProfitBean.getSUMPAYMONEY()));
            tv_profit.setText(rmb + Utils.getContentZ(bkProfitBean.getSUMGPMONEY()));
            tv_profit_percent.setText(Utils.getContentZ(bkProfitBean.getRATE()) + "%");
        }

    }

    @Override
    public void onRefresh() {
        // The page number is reset to 1 before reloading through initData.
        cCount.setPN(1);
        Logger.i("21002070801_V1刷新");
        initData();
    }

    @Override
    public void onLoadMore() {

    }


    //筛选
    public void initFilter(FilterBean fBean) {//请求数据之前  先取消正在请求的数据
        // Cancelling pending requests keeps a late reply from an old filter from overwriting the
        // new results; changeAdapter then applies the filter.
        for (int i = 0; i < mLinkedList.size(); i++) {
            mLinkedList.get(i).cancel();
        }


        changeAdapter(ygfxAdapter, fBean);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean  = new HttpBean(HttpBean.FLAGSUCCESS,result);
        // Codes other than 1 are ignored.
        switch (requestCode){
            case 1:
                postMessage(httpBean);
                break;
        }

    }

    @Override
    public void onFail(Object e, int requestCode) {
        // On failure only the refresh spinner stops; the list, totals and no-data view keep their
        // last state.
        lv.stopRefresh();
    }
}
