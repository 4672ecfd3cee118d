/*
 * Lists coupons for a member in a list with pull-to-refresh and page-by-page loading. position
 * picks the query Type (1 gives 3, anything else gives 4) and is also passed to the adapter. The
 * host must be New_YHQFileActivity, which supplies the member bean. initDataPost posts the current
 * page number pn; onSuccess parses PageData into paging info and DataArr rows and appends the rows
 * to the adapter. changeUI then turns load-more on only while fewer rows are shown than the
 * server's total, and getResult exposes the adapter's chosen coupon to the host.
 */
package andr.members2.fragment.yhq;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_YHQFileActivity;
import andr.members2.adapter.newadapter.YHQAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.NetCallBack;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public  class YHQFragment extends MyFragment implements XListView.XListViewListener,NetCallBack {
    View layout;
    private YHQAdapter adapter;
    private XListView lv;
    private New_YHQFileActivity mContext;
    private int position;
    private List<YHQNewBean> beans;
    private PageInfo pageInfo;
    /**
     * Page cursor: starts at 1, onRefresh resets it, onLoadMore advances it, and onFail rolls a
     * failed advance back.
     */
    private int pn = 1;

    @SuppressLint("ValidFragment")
    public YHQFragment(){
        super();
    }

    @SuppressLint("ValidFragment")
    public YHQFragment(int position){
        super();
        this.position = position;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException under any other host activity.
        mContext = (New_YHQFileActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData and initView run only on first inflation; a reused layout is just detached from
        // its old parent.
        if(layout == null){
            layout = inflater.inflate(R.layout.fragment_yhq_details,null);
            initData();
            initView();
        }else{
            ViewGroup parent = (ViewGroup) layout.getParent();
            if(parent != null){
                parent.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void initView() {
        adapter = new YHQAdapter(mContext,position);
        lv = (XListView) layout.findViewById(R.id.lv);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
    }

    void requestData1(){
    }

    private static final int SUCCESS = 1;
    @Override
    public void initDataPost() {
        HashMap<String,String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021027");

        // Without a member bean, openID and VipId are sent as empty strings.
        if(mContext.jzBean != null){
            map.put("openID", mContext.jzBean.getOPENID());
            map.put("VipId", mContext.jzBean.getID());
        }else{
            map.put("openID", "");
            map.put("VipId", "");
        }
        map.put("PN",""+pn);
        map.put("PageData","");

        if(position == 1){
            map.put("Type","3");
        }else{
            map.put("Type","4");
        }

        XUitlsHttp http = XUitlsHttp.http();
        http.post(map,this,this,SUCCESS);
    }

    private void changeUI() {
        if(mContext != null){
            // All list updates are posted to the activity's UI thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    lv.stopLoadMore();
                    lv.stopRefresh();

                    if (beans != null && beans.size()!= 0) {
                        lv.setVisibility(View.VISIBLE);
                        // Example: 20 rows loaded of 35 total keeps load-more on; 35 of 35 turns
                        // it off.
                        if (adapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    } else {
                        // An empty page hides the list entirely, even if earlier pages were shown.
                        lv.setVisibility(View.GONE);
                    }

                }
            });
        }
    }


    public YHQNewBean getResult() {
        return adapter.getReturnBean();
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared and pn reset so page 1 replaces the rows instead of being
        // appended.
        adapter.clean();
        pn = 1 ;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request, and onFail rolls it back if the request
        // fails.
        pn++;
        initData();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("debugtag", result);
        if (requestCode == SUCCESS) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,result);
            if(bean.success){
                String  content = bean.content;
                // PageData holds both the paging fields, read into PageInfo, and the DataArr row
                // array.
                JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
                pageInfo =  JSON.parseObject(jsonObj.toString(),PageInfo.class);
                beans = JSON.parseArray(jsonObj.getString("DataArr"),YHQNewBean.class);
                // Rows are appended, so each loaded page accumulates below the previous ones.
                adapter.addData(beans);
                adapter.notifyDataSetChanged();

                changeUI();

            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        lv.stopLoadMore();
        lv.stopRefresh();
        // Example: loading page 3 fails, so pn returns to 2; pn never drops below 1.
        if (pn > 1) {
            pn--;
        }
        Utils.toast("网络请求失败");
    }
}
