/*
 * List of members for the date carried by the "bean" extra, fetched page by page with interface
 * code 210020710_01 over a BeginDate to EndDate range. initView turns the bean's BILLDATE into
 * that range, sets up the adapter and the pull handlers, shows the progress and asks for page 1.
 * Replies come back through XUitlsHttp to onSuccess under request code 1, which hides the progress
 * and passes the wrapped HttpBean to responseData1. That method acts only on success: it parses
 * PageData and lets changeUI either replace the rows (isRefresh true) or append them (load-more).
 * Tapping a row opens MemberDetailActivity for that member.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityVipRegisterDetailBinding;
import andr.members2.BaseActivity;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.adapter.newadapter.VipRgAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.VipRegisterBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_VipRegisterDetailActivity extends BaseActivity implements NetCallBack {

    private NewActivityVipRegisterDetailBinding mBinding;
    private VipRegisterBean bean;
    private String billdate;
    private String beginDate;
    private String endDate;
    private VipRgAdapter adapter;
    private PageInfo pageInfo;
    private ArrayList<VipRegisterBean> beans = new ArrayList<>();
    private int pn = 1;
    private List<HYListbean> dataBean = new ArrayList<>();
    private boolean isRefresh = true;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_vip_register_detail);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        bean= (VipRegisterBean) intent.getSerializableExtra("bean");
        // type 0 means a single day, so begin and end are both the converted billdate. Any other
        // value widens the range to the first and last day of that date's month, as DateUtil
        // computes them.
        type = intent.getIntExtra("type", 0);
        if (bean!=null){
            billdate = bean.getBILLDATE();
            // With no bean or an empty BILLDATE, beginDate and endDate stay null and the date
            // label keeps whatever the layout sets.
            if (!TextUtils.isEmpty(billdate)){
                if (type==0){
                    beginDate = DateUtil.dateForStringTime(billdate);
                    endDate=DateUtil.dateForStringTime(billdate);
                }else {
                    beginDate=DateUtil.getBeginDayofMonth(billdate)+"";
                    endDate=DateUtil.getEndDayofMonth(billdate)+"";
                }
                mBinding.tvDate.setText(billdate);
            }
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        adapter = new VipRgAdapter(dataBean);
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new VipRgAdapter.onItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                Intent intent =new Intent(New_VipRegisterDetailActivity.this, MemberDetailActivity.class);
                // The row comes from the adapter's current data and is sent under the key "beans"
                // for MemberDetailActivity.
                HYListbean bean = adapter.getBean(position);
                intent.putExtra("beans", bean);
                startActivity(intent);
            }
        });
        setPullRefresher();
        showProgress();
        requestData1();
    }

    public void setPullRefresher() {
        // 禁止自动触发上拉加载
        mBinding.sr.setEnableAutoLoadMore(false);
        mBinding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isRefresh tells changeUI to clear the adapter before adding the reply; a pull
                // shows no progress, since only the first load does.
                isRefresh = true;
                pn = 1;
                requestData1();
                refreshLayout.finishRefresh();
            }
        });
        mBinding.sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number moves on before the request; onFail moves it back so a failed
                // load-more is retried for the same page.
                pn++;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020710_01");
        map.put("PN",  pn+"");
        map.put("BeginDate", Utils.getContent(beginDate));
        map.put("EndDate", Utils.getContent(endDate));
        // This activity is both the context and the NetCallBack, and request code 1 is the case
        // onSuccess dispatches on.
        XUitlsHttp.http().post(map, this, this, 1);

    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("fbr1",bean.toString());
        // A reply with success false changes nothing: the rows, isRefresh and pn all stay as they
        // were.
        if (bean.success){
            String content = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(),PageInfo.class);
            // dataBean is replaced by this page's rows only, and changeUI then adds them to the
            // adapter.
            dataBean = JSON.parseArray(jsonObject.getString("DataArr"), HYListbean.class);
            changeUI();
        }

    }

    private void changeUI() {
        // The empty view is chosen only on a refresh whose PageData reports PN 0; a load-more
        // reply never hides the list.
        if (isRefresh&&pageInfo.getPN()==0){
            mBinding.sr.setVisibility(View.GONE);
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        }else {
            mBinding.sr.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
        }
        if (isRefresh){
            // clean empties the adapter so that a refresh starts over with the page 1 rows, while
            // a load-more keeps earlier pages and appends to them.
            adapter.clean();
            adapter.addData(dataBean);
        }else {
            adapter.addData(dataBean);
        }
        // This check runs after the new page is added, so the count compared to TotalNumber
        // includes the rows just received.
        if (adapter.getCount() < pageInfo.getTotalNumber()) {
            mBinding.sr.setEnableLoadMore(true);
        } else {
            mBinding.sr.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // hideProgress runs on every success; onFail hides the progress shown in initView
        // when the request fails.
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        // Only a failed load-more steps pn back; a failed refresh leaves pn at 1. For example, if
        // page 3 fails, pn returns to 2.
        if (!isRefresh && pn > 1) {
            pn--;
        }
    }
}
