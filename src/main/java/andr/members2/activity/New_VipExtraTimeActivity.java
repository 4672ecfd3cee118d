/*
 * Paged list of records for the member and goods item in the HYYCCountBean passed as the "bean"
 * extra, using interface code 21002070603_01. requestData1 sends the member ID, goods ID and page
 * number pn through HttpServer inside a Runnable given to execute, then passes the resulting
 * HttpBean to postMessage. responseData1 parses PageData and appends its DataArr rows to the
 * adapter. Only on success does it call changeUI, which switches between the list and the empty
 * view and sets load-more. Refresh restarts at page 1 with an emptied adapter, and load-more
 * advances pn.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.newadapter.VipExtraTimeAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipExtraTimeBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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

public class New_VipExtraTimeActivity extends BaseActivity {
    private NewFragmentListviewBinding mBinding;
    private List<VipExtraTimeBean> beans = new ArrayList<>();
    private VipExtraTimeAdapter adapter;
    private PageInfo pageInfo;
    private int pn=1;
    private DataInfo dataInfo;
    private HYYCCountBean hyycCountBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean extra is cast with no null check and its IDs are read on every request, so the
        // caller has to supply it.
        hyycCountBean= (HYYCCountBean) getIntent().getSerializableExtra("bean");
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        initView();
    }

    private void initView() {
        mBinding.tab.setVisibility(View.VISIBLE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        adapter = new VipExtraTimeAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);

        setPullRefresher();
        requestData1();

    }


    private void setPullRefresher() {
        // 禁止自动触发上拉加载
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn = 1;
                // The adapter's own list is cleared in place before page 1 is requested, so the
                // reply replaces the rows instead of being added to them.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                requestData1();
                refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pn++;
                requestData1();
                // finishLoadMore is called straight away rather than when the reply arrives.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002070603_01");
                map.put("VipID",Utils.getContent(hyycCountBean.getID()));
                // pn is read when the Runnable runs, so a refresh or load-more that changes it
                // before then changes which page is fetched.
                map.put("PN", pn + "");
                map.put("GoodsId", Utils.getContent(hyycCountBean.getGOODSID()));
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });

    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("fbr",bean.toString());
        if (bean.success){
            String content = bean.content;
            JSONObject jsonObj = JSONObject
                    .parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            // beans now holds only this page; changeUI checks it for emptiness, while the running
            // total comes from the adapter.
            beans = JSON.parseArray(jsonObj.getString("DataArr"), VipExtraTimeBean.class);
            adapter.addData(beans);
            changeUI();
        } else if (pn > 1) {
            // A failed load-more moves the page back, so the next load-more asks for it again.
            pn--;
        }
        // This runs after every reply, success or not, and ends any refresh animation still
        // showing; a failed reply leaves the list and the empty view as they were.
        mBinding.refreshLayout.finishRefresh();
    }

    private void changeUI() {
        if (beans==null||beans.size()<=0){
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // adapter.getData() holds every row loaded since the last refresh. With 40 rows and a
            // TotalNumber of 40, load-more is switched off; with 30 of 40 it stays on.
            if (adapter.getData().size() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
