/*
 * Shows a paged list of balance-surplus records for one of four report kinds, chosen by
 * currentSelectIndex (0 to 3), which comes from the fragment arguments. The view is inflated once
 * and cached. initAdapter picks the adapter class and initDataPost builds the request for the
 * current kind, filter and page. The response goes from onSuccess through postMessage (parsing)
 * and changeUI (pull-state flags) to initView, which merges rows into the adapter and writes a
 * summary line. Paging is driven by the page number in cCount: refresh resets it to 1, load-more
 * increments it, and a failure steps it back. dataChanged switches the report kind and reloads
 * from page 1.
 */
package andr.members2.fragment;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_BalanceSurplusActivity;
import andr.members2.adapter.newadapter.BalanceSurplusAdapter;
import andr.members2.adapter.newadapter.BalanceSurplusCountAdapter;
import andr.members2.adapter.newadapter.BalanceSurplusIntegralAdapter;
import andr.members2.adapter.newadapter.BalanceSurplusMoneyAdapter;
import andr.members2.adapter.newadapter.MyBaseAdapter;
import andr.members2.bean.BalanceSurplusBean;
import andr.members2.bean.BalanceSurplusDataBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NotifyChanged;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class BalanceSurplusFragment extends MyFragment implements  XListView.XListViewListener, NetCallBack,NotifyChanged<Integer> {


    private List<BalanceSurplusBean> beans;
    private PageInfo pageInfo;
    private BalanceSurplusDataBean balanceSurplusDataBean;
    private MyBaseAdapter balanceSurplusAdapter;
    private XListView lv;
    View view ;
    /**
     * Selects both the adapter class and the summary text: 0 is money, 1 is points, 2 is count,
     * and 3 uses the plain BalanceSurplusAdapter.
     */
    private int currentSelectIndex;
    private TextView tv1;

    private MyApplication app;
    private String shopId;



    @SuppressLint("ValidFragment")
    public BalanceSurplusFragment(){

    }

    @SuppressLint("ValidFragment")
    public BalanceSurplusFragment(int pageNo){
        this.pageNo=pageNo;

    }

    private New_BalanceSurplusActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate. A missing key reads as 0, the money kind.
        currentSelectIndex = getArguments().getInt("currentSelectIndex");
        // The host must be a New_BalanceSurplusActivity, otherwise this cast throws.
        activity= (New_BalanceSurplusActivity)getActivity();
        app = (MyApplication) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        beans = new ArrayList<>();
        // The inflated view is reused across view recreation. A view can have only one parent, so
        // it is detached from its old container before being returned.
        if(view==null) {
            view= View.inflate(getContext(), R.layout.fragment_balance_surplus,null);
            lv = (XListView) view.findViewById(R.id.lv);
            tv1 = (TextView) view.findViewById(R.id.tv1);
            // Load-more stays off until a response shows that further pages exist.
            lv.setPullLoadEnable(false);

            initAdapter();
            lv.setRefreshListViewListener(this);
            setXUX(lv);
            initData();
        }else {
            if(view.getParent()!=null)
                ((ViewGroup)view.getParent()).removeView(view);
        }



        return view;
    }

    private void initAdapter() {
            // An index outside 0 to 3 leaves the previous adapter in place, and no adapter at all
            // on first use.
            switch (currentSelectIndex) {
                case 0:
                    balanceSurplusAdapter = new BalanceSurplusMoneyAdapter(getActivity(), beans);
                    lv.setAdapter(balanceSurplusAdapter);
                    break;
                case 1:
                    balanceSurplusAdapter = new BalanceSurplusIntegralAdapter(getActivity(), beans);
                    lv.setAdapter(balanceSurplusAdapter);
                    break;
                case 2:
                    balanceSurplusAdapter = new BalanceSurplusCountAdapter(getActivity(), beans);
                    lv.setAdapter(balanceSurplusAdapter);
                    break;
                case 3:
                    balanceSurplusAdapter = new BalanceSurplusAdapter(getActivity(), beans);
                    lv.setAdapter(balanceSurplusAdapter);
                    break;
            }
    }



    @Override
    public void initDataPost() {
        HashMap<String,String > map = new LinkedHashMap<>();
        // Kinds 2 and 3 send the same interface code; they differ only in the adapter and the
        // summary text.
        switch (currentSelectIndex) {
            case 0:
                map.put("InterfaceCode", "21002071101");
                break;
            case 1:
                map.put("InterfaceCode", "21002071102");
                break;
            case 2:
                map.put("InterfaceCode", "21002071103");
                break;
            case 3:
                map.put("InterfaceCode", "21002071103");
                break;
        }
        // Without a filter, the dates come from cCount and the shop from the app's current store.
        // With a filter, the filter's shop, dates and goods code are used, falling back to the
        // app's store when the filter has no shop. The page number and AppType always come from
        // cCount.
        if(fBean==null){
            map.put("Shops",app.mMDInfoBean.ID);
            map.put("BeginDate",cCount.getBeginDate()+"");
            map.put("EndDate",cCount.getEndDate()+"");
            map.put("PN",cCount.getPN()+"");
            map.put("PageData","");
            map.put("AppType",cCount.getAppType()+"");
            map.put("GoodCode","");
            map.put("GrossProfitData","");
            map.put("Orderby","DetailQty asc");
        }else{
            MDInfoBean shopId = fBean.getShopId();
            if(shopId!=null)
                map.put("Shops", Utils.getContent(shopId.getSHOPID()));
            else map.put("Shops",app.mMDInfoBean.ID);
            map.put("BeginDate",fBean.getBeginDateTypeLong()+"");
            map.put("EndDate",fBean.getEndDateTypeLong()+"");
            map.put("PN",cCount.getPN()+"");
            map.put("PageData","");
            map.put("AppType",cCount.getAppType()+"");
            map.put("GoodCode",Utils.getContent(fBean.getGoodsAndFW()));
            map.put("GrossProfitData","");
            map.put("Orderby","DetailQty asc");
        }

        // Request code 1 is the only code onSuccess handles.
        XUitlsHttp.http().post(map,this,this,1);
    }




    private void postMessage(HttpBean bean) {
        Log.e("devlog",bean.toString());
        String content = bean.content;
        // The content is parsed into three things: the whole body as BalanceSurplusDataBean for
        // the totals, its page info for paging, and the PageData.DataArr array as this page's
        // rows.
        JSONObject jsonObject = JSONObject.parseObject(content);
        balanceSurplusDataBean = JSON.parseObject(content, BalanceSurplusDataBean.class);
        JSONObject pageData = jsonObject.getJSONObject("PageData");
        pageInfo = JSON.parseObject(balanceSurplusDataBean.getPageData(), PageInfo.class);
        beans = JSON.parseArray(pageData.getString("DataArr"), BalanceSurplusBean.class);



        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // An empty page hides the list, but initView still runs so the summary line is refreshed.
        if(beans==null||beans.size()==0)lv.setVisibility(View.GONE);
        else {
            lv.setVisibility(View.VISIBLE);
            // Load-more is enabled only while the current page is below the page count. For
            // example, page 2 of 3 enables it and page 3 of 3 disables it.
            if(pageInfo.getPN()<pageInfo.getPageNumber())
                lv.setPullLoadEnable(true);
            else
                lv.setPullLoadEnable(false);
        }
        initView();
    }

    @Override
    public void initView(){
        // Page 1 clears the adapter first, so a refresh replaces the rows; later pages append to
        // them.
        if(pageInfo.getPN()==1)
            balanceSurplusAdapter.clean();
        balanceSurplusAdapter.addData(beans);
        balanceSurplusAdapter.notifyDataSetChanged();
        switch (currentSelectIndex) {
            case 0:
                // The summary is built from the response totals; the points kind omits the 元
                // currency suffix.
                tv1.setText("共" + Utils.getContent(balanceSurplusDataBean.getBillcount()) + "笔，金额：" + Utils.getContent(balanceSurplusDataBean.getTotalmoney()) + "元");
                break;
            case 1:
                tv1.setText("共" + Utils.getContent(balanceSurplusDataBean.getBillcount()) + "笔，积分：" + Utils.getContent(balanceSurplusDataBean.getTotalmoney()));
                break;
            case 2:
            case 3:
                tv1.setText("共" + Utils.getContent(balanceSurplusDataBean.getBillcount()) + "笔");
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts at page 1.
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. onFail rolls it back if the request fails.
        cCount.setPN(cCount.getPN()+1);
        initData();
    }

    public void initFilter(FilterBean fBean){
        changeAdapter(balanceSurplusAdapter,fBean);
    }
    @Override
    public void onSuccess(String result, int requestCode) {
        switch (requestCode){
            case 1:
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                // Results not flagged as successful are not parsed, so the list and summary keep
                // their previous contents.
                if (httpBean.success) {
                    postMessage(httpBean);
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        lv.stopLoadMore();
        lv.stopRefresh();
        // Undoes the increment made by onLoadMore. For example, a failed load of page 3 returns
        // the page number to 2, so the next load-more asks for page 3 again.
        if(cCount.getPN()>1)
            cCount.setPN(cCount.getPN()-1);
    }

    @Override
    public void dataChanged(Integer integer) {
        // The Integer is unboxed, so this compares values. The same kind is ignored; a new kind
        // rebuilds the adapter, clears it and reloads from page 1.
        if(integer!=currentSelectIndex){
            currentSelectIndex = integer;
            initAdapter();
            balanceSurplusAdapter.clean();
            cCount.setPN(1);
            initData();
        }
    }
}
