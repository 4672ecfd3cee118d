/*
 * Shows the transaction history of one account as a paged, pull-to-refresh list, with income,
 * expense and balance totals above it. initDataPost builds the request from either the date range
 * held in cCount or a FilterBean in fBean, and the optional AccountManageBean argument supplies
 * the account ID. XUitlsHttp posts the request with code 1 and calls back onSuccess or onFail.
 * postMessage parses the totals and one page of rows into the adapter, and changeUI refreshes the
 * labels, the empty view and whether loading more is allowed. onRefresh and onLoadMore set the
 * page number in cCount before calling initData, and onFail undoes a forward move.
 */
package andr.members2.fragment.paymode;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_PayModeActivity;
import andr.members2.adapter.newadapter.AccountPayDetailAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.AccountManageBean;
import andr.members2.bean.dianpu.AccountPayDetailBean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 账户管理流水
 *
 */
@SuppressLint("ValidFragment")
public class FragmentPayDetail1 extends MyFragment implements XListView.XListViewListener, NetCallBack {
    private New_PayModeActivity activity;
    private MyApplication app;
    private XListView lv;
    private AccountPayDetailAdapter adapter;
    private String CMoney;//收
    private String DMoney;//支
    private String PayTypeAmount;//总余额
    /**
     * Paging info parsed from PageData; changeUI compares its total with the adapter's row count.
     */
    private PageInfo pageInfo;
    private TextView tvPrice1, tvPrice2, tvPrice3, tvNoData;
    /**
     * Holds only the rows of the most recent page, not the whole list; changeUI uses it to choose
     * between the list and the empty view.
     */
    private List<AccountPayDetailBean> payDetailBean;

    public FragmentPayDetail1(){

    }

    @SuppressLint("ValidFragment")
    public FragmentPayDetail1(int position) {
        // pageNo is inherited from MyFragment and is set here from the position argument.
        this.pageNo = position;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PayModeActivity) getActivity();
        app = (MyApplication) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_paymode_detail_1, null);
        lv = (XListView) view.findViewById(R.id.lv);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //上拉下拉设置
        lv.setPullLoadEnable(false);
        adapter = new AccountPayDetailAdapter(activity.getApplicationContext());
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        tvPrice1 = (TextView) view.findViewById(R.id.tvPrice1);
        tvPrice2 = (TextView) view.findViewById(R.id.tvPrice2);
        tvPrice3 = (TextView) view.findViewById(R.id.tvPrice3);
        setXUX(lv);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load starts here, after onViewCreated has set up the list and adapter that the
        // reply fills.
        initData();
    }

    @Override
    public void initDataPost() {
        Bundle arguments = getArguments();
        AccountManageBean bean = null;
        if (arguments != null) {
            // The account to list arrives as a serializable argument under AccountManageBean;
            // without it PayTypeId is sent empty unless a filter supplies one.
            bean = (AccountManageBean) arguments.getSerializable("AccountManageBean");
        }
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020907");
        // With no filter, the dates come from cCount and are converted by
        // DateUtil.getLongFromString before being sent as text; with a filter, fBean's date
        // strings are sent unchanged.
        if (fBean == null) {
            map.put("ShopId", activity.getApp().mMDInfoBean.ID);
            map.put("PayTypeId", bean == null ? "" : Utils.getContent(bean.getPAYTYPEID()));
            map.put("PN", "" + cCount.getPN());
            map.put("BeginDate", "" + DateUtil.getLongFromString(cCount.getBeginDate()));
            map.put("EndDate", "" + DateUtil.getLongFromString(cCount.getEndDate()));
            // BillCount, CMoney, DMoney and PageData are sent as empty strings in both branches.
            map.put("BillCount", "");
            map.put("CMoney", "");
            map.put("DMoney", "");
            map.put("PageData", "");
        } else {
            map.put("ShopId", activity.getApp().mMDInfoBean.ID);
            // A pay type chosen in the filter takes precedence over the account passed in the
            // arguments.
            if (null != fBean.getPayType()) {
                map.put("PayTypeId", fBean.getPayType().getID());
            } else {
                map.put("PayTypeId", bean == null ? "" : Utils.getContent(bean.getPAYTYPEID()));
            }
            map.put("PN", "" + cCount.getPN());
            map.put("BeginDate", fBean.getBeginDate());
            map.put("EndDate", fBean.getEndDate());
            map.put("BillCount", "");
            map.put("CMoney", "");
            map.put("DMoney", "");
            map.put("PageData", "");
        }
        // onSuccess and onFail match request code 1 to route the reply.
        XUitlsHttp.http().post(map, this, this, 1);
    }


    /**
     * 将数据进行显示
     */
    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObject = JSON.parseObject(content);
            CMoney = jsonObject.getString("CMoney");
            DMoney = jsonObject.getString("DMoney");
            PayTypeAmount = jsonObject.getString("PayTypeAmount");
            // PageData is parsed twice: once as a whole into PageInfo for the totals, and once for
            // its DataArr array into row beans.
            pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
            payDetailBean = JSON.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), AccountPayDetailBean.class);
            // Page 1 replaces the adapter's rows and later pages append, so a fresh first page
            // never sits on top of old rows.
            if (cCount.getPN() == 1) {
                adapter.clean();
            }
            adapter.addData(payDetailBean);
        }
        changeUI();
    }

    private void changeUI() {
        // Each total label changes only when the reply supplies a non-empty value, so a missing
        // field leaves the previous figure on screen.
        if (!TextUtils.isEmpty(CMoney)) {
            tvPrice1.setText(CMoney);
        }
        if (!TextUtils.isEmpty(DMoney)) {
            tvPrice2.setText(DMoney);
        }
        if (!TextUtils.isEmpty(PayTypeAmount)) {
            tvPrice3.setText(PayTypeAmount);
        }
        lv.stopLoadMore();//停止加载更多
        lv.stopRefresh();//停止刷新
        if (payDetailBean == null || payDetailBean.size() == 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // For example, with 20 rows loaded and a total of 45, load more stays on; once the
            // adapter holds 45 rows it is switched off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();//设置完成后进行刷新


    }

    @Override
    public void onRefresh() {
        // Clearing the adapter as well as resetting PN to 1 empties the list at once, before the
        // reply arrives.
        adapter.clean();
        cCount.setPN(1);
        initData();

    }

    @Override
    public void onLoadMore() {//进行加载更多操作
        // The page number moves forward before the request is sent; onFail moves it back if this
        // load fails.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    public void initFilter(FilterBean fBean) {
        // Passes the filter and this fragment's adapter to MyFragment's changeAdapter.
        changeAdapter(adapter, fBean);
    }

    @Override
    public void onSuccess(String arg, int requestCode) {
        // The raw reply is wrapped with HttpBean.FLAGSUCCESS, and bean.success then decides
        // between showing the data and toasting the server message.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, arg);
        switch (requestCode) {
            case 1:
                if (bean.success) {
                    postMessage(bean);
                } else {
                    Utils.toast(bean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object arg, int requestCode) {
        if (requestCode == 1) {
            // Only pages above 1 are rolled back. A failed load of page 3 leaves PN at 2, so the
            // next load more asks for page 3 again, while page 1 stays at 1.
            if (cCount.getPN() > 1) {
                cCount.setPN(cCount.getPN() - 1);
            }
            lv.stopLoadMore();//停止加载更多
            lv.stopRefresh();//停止刷新
        }
    }
}
