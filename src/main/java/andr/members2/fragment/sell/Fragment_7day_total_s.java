/*
 * Shows a paged goods-sales list with totals for sold quantity, sales, gross profit and margin
 * inside New_VIPGoodsSellActivity. onCreateView builds the view once and starts the first load.
 * initDataPost posts request code 1, and onSuccess hands the reply to postMessage, which fills the
 * adapter and the totals. changeUI then updates the list on the UI thread. Refresh and load-more
 * move the page number in cCount and reload, and onFail rolls that number back.
 */
package andr.members2.fragment.sell;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_VIPGoodsSellActivity;
import andr.members2.New_XFdetailActivity;
import andr.members2.adapter.newadapter.SPFXAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SPFXCountBean;
import andr.members2.bean.baobiao.SPFXProfitBean;
import andr.members2.bean.baobiao.Total;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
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

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class Fragment_7day_total_s extends BaseSellFragment<Total> implements XListView.XListViewListener, NetCallBack {
    /**
     * Holds only the rows of the most recently received page; the adapter keeps the rows gathered
     * across pages.
     */
    private List<SPFXCountBean> beans;
    private SPFXAdapter spfxAdapter;
    private New_VIPGoodsSellActivity activity;
    private TextView tv_sell_num;
    private TextView tv_sale;
    private TextView tv_profit;
    private TextView tv_profit_percent;
    /**
     * Paging info from the last successful reply; changeUI reads its PN and PageNumber, and onFail
     * restores PN from it.
     */
    private PageInfo pageInfo;
    /**
     * Inflated once and reused on later onCreateView calls.
     */
    View view;
    /**
     * Totals taken from the first element of GrossProfitData; it stays null until a reply arrives,
     * so initView leaves the total fields alone until then.
     */
    private SPFXProfitBean profitBean;
    private MyApplication app;
    private String shopId;
    /**
     * Android recreates fragments through this public no-argument constructor, so a value passed
     * to the other constructor does not survive recreation.
     */
    @SuppressLint("ValidFragment")
    public Fragment_7day_total_s() {
    }

    /**
     * Stores the page number in the inherited pageNo field; the lint suppression covers the
     * non-default constructor.
     */
    @SuppressLint("ValidFragment")
    public Fragment_7day_total_s(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a New_VIPGoodsSellActivity; any other host throws ClassCastException at
        // this cast.
        activity = (New_VIPGoodsSellActivity) getActivity();
        // The adapter is created before any data exists and is filled later through clean and
        // addData.
        spfxAdapter = new SPFXAdapter(getActivity(), beans);
        app = (MyApplication) activity.getApplication();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout, list wiring and first load happen only once; later calls reuse the cached
        // view.
        if (view == null) {
            view = super.onCreateView(inflater, container, savedInstanceState);
            // Load-more starts switched off, and changeUI switches it on only while more pages
            // remain.
            lv.setPullLoadEnable(false);
            lv.setAdapter(spfxAdapter);
            lv.setRefreshListViewListener(this);
            tv_sell_num = (TextView) view.findViewById(R.id.tv_sell_num);
            tv_sale = (TextView) view.findViewById(R.id.tv_sale);
            tv_profit = (TextView) view.findViewById(R.id.tv_profit);
            tv_profit_percent = (TextView) view.findViewById(R.id.tv_profit_percent);
            view.findViewById(R.id.ll_discrib).setVisibility(View.GONE);

            setXUX(lv);
            initData();
        } else {
            // A View can have only one parent, so the cached view is detached from its old
            // container before it is returned again.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        return view;

    }

    @Override
    public void initDataPost() {

        // LinkedHashMap keeps the parameters in insertion order for the request.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070701_V1");
        // Without a filter, the request uses cCount's dates and the app's current shop. With a
        // filter, it uses the filter's dates and goods code, and the filter's shop or the current
        // shop when the filter names none. Both branches take the page number and app type from
        // cCount and sort by DetailQty ascending.
        if (fBean == null) {
            map.put("Shops", app.mMDInfoBean.ID);
            map.put("BeginDate", "" + cCount.getBeginDate());
            map.put("EndDate", "" + cCount.getEndDate());
            map.put("PN", "" + cCount.getPN());
            map.put("PageData", "");
            map.put("AppType", "" + cCount.getAppType());
            map.put("GoodCode", "");
            map.put("GrossProfitData", "");
            map.put("Orderby", "DetailQty asc");
        } else {
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                map.put("Shops", Utils.getContent(shopId.getSHOPID()));
            } else {
                map.put("Shops", app.mMDInfoBean.ID);
            }

            map.put("BeginDate", "" + fBean.getBeginDateTypeLong());
            map.put("EndDate", "" + fBean.getEndDateTypeLong());
            map.put("PN", "" + cCount.getPN());
            map.put("PageData", "");
            map.put("AppType", "" + cCount.getAppType());
            map.put("GoodCode", Utils.getContent(fBean.getGoodsAndFW()));
            map.put("GrossProfitData", "");
            map.put("Orderby", "DetailQty asc");
        }
        // Request code 1 is the code onSuccess routes to postMessage.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void postMessage(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The reply holds PageData, which has the paging fields and a DataArr row list, and
            // GrossProfitData, whose first element carries the totals.
            JSONObject json = JSONObject.parseObject(content);
            JSONObject jsonObj = json.getJSONObject("PageData");

            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            profitBean = JSON.parseObject(json.getJSONArray("GrossProfitData").get(0).toString(), SPFXProfitBean.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"), SPFXCountBean.class);
            // Page 1 means a refresh or a new query, so earlier rows are cleared before the new
            // ones are added; later pages are appended.
            if (pageInfo.getPN() == 1) {
                spfxAdapter.clean();
            }
            spfxAdapter.addData(beans);

            changeUI();
        }
    }

    private void changeUI() {
        // runOnUiThread lets this be called from whichever thread delivered the reply; nothing
        // happens if the fragment has no activity.
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Both indicators are stopped because either a pull-to-refresh or a load-more
                    // may have started this request.
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    if (beans == null || beans.size() == 0) {
                        lv.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        lv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        // More pages remain while PN is below PageNumber, so page 2 of 3 enables
                        // load-more and page 3 of 3 disables it.
                        if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    }
                    initView();
                }
            });
    }

    @Override
    public void initView() {
        spfxAdapter.notifyDataSetChanged();
        // The listener is set again on every update and reads the adapter's current rows when a
        // row is clicked.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions include the XListView header views, so with one header, position
                // 1 maps to row 0.
                int i = position - lv.getHeaderViewsCount();
                SPFXCountBean bean = spfxAdapter.getBeans().get(i);
                Intent it = new Intent(getActivity(), New_XFdetailActivity.class);
                //开始时间，结束时间
                it.putExtra("cCount", cCount);
                //商品ID
                it.putExtra("Goodsid", bean.getGOODSID());
                //商品销售分析对象
                it.putExtra("SPFXCountBean", bean);
                // This may be null when no filter has been applied.
                it.putExtra("FilterBean", fBean);
                startActivity(it);
            }
        });

        if (profitBean != null) {
            String rmb = Utils.getRMBUinit();
            tv_sell_num.setText(Utils.getContentZ(profitBean.getSALEQTY()));
            tv_sale.setText(rmb + Utils.getContentZ(profitBean.getSALEMONEY()));
            tv_profit.setText(rmb + Utils.getContentZ(profitBean.getGROSSPROFITMONEY()));

            String rate = profitBean.getGROSSPROFITRATE();

            // A numeric rate is scaled to a percentage, so 0.25 becomes 25.0 before formatting;
            // any other text is shown as received.
            if (Utils.checkNumber(rate)) {
                tv_profit_percent.setText(Utils.getContent(Float.parseFloat(rate) * 100));
            } else {
                tv_profit_percent.setText(Utils.getContent(rate));
            }

        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes postMessage clear the adapter when the reply arrives.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page; if the request fails, onFail restores PN from pageInfo.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    public void initFilter(FilterBean fBean) {
        // Passes this fragment's adapter and the new filter to the inherited changeAdapter.
        changeAdapter(spfxAdapter, fBean);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every result reaching this callback is wrapped as a success, and the request code picks
        // the handler; other codes are dropped.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                postMessage(httpBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Back to the last page loaded: a failed refresh keeps the rows already shown, too.
        if (pageInfo != null) {
            cCount.setPN(pageInfo.getPN());
        }
        if (activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stops both indicators so the list is not left spinning after a failed
                    // request.
                    lv.stopLoadMore();
                    lv.stopRefresh();
                }
            });
    }
}
