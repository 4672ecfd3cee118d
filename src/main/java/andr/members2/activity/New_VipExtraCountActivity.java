/*
 * Paged list of records for the member and goods item in the HYYCCountBean passed as the "bean"
 * extra. requestData1 builds a request with interface code 21002070602_01, the member and goods
 * IDs and the page number pn. It runs the request through HttpServer inside a Runnable given to
 * execute and hands the HttpBean to postMessage. responseData1 reads PageData from the reply,
 * appends its DataArr rows to the adapter and lets changeUI choose between the list and the
 * no-data view and decide whether load-more is allowed. Pull-to-refresh resets pn to 1 and empties
 * the adapter.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.newadapter.VipExtraCountAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipExtraCountBean;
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

public class New_VipExtraCountActivity extends BaseActivity {
    private NewFragmentListviewBinding mBinding;
    private List<VipExtraCountBean> beans = new ArrayList<>();
    private VipExtraCountAdapter adapter;
    private PageInfo pageInfo;
    private int pn=1;
    private DataInfo dataInfo;
    private HYYCCountBean hyycCountBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hyycCountBean must be set before initView, because initView sends the first request and
        // that request reads the bean's IDs with no null check.
        hyycCountBean= (HYYCCountBean) getIntent().getSerializableExtra("bean");
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        initView();
    }

    private void initView() {
        mBinding.tab.setVisibility(View.VISIBLE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        adapter = new VipExtraCountAdapter(beans);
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
                // The adapter is emptied before the request so that page 1 replaces the old rows
                // instead of being added to them; finishRefresh runs at once and does not wait for
                // the reply.
                adapter.clean();
                adapter.notifyDataSetChanged();
                requestData1();
                refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pn is bumped before the request; a failed page moves it back, so the next
                // load-more retries it.
                pn++;
                requestData1();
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
                map.put("InterfaceCode", "21002070602_01");
                map.put("VipID", Utils.getContent(hyycCountBean.getID()));
                // pn is read when the Runnable runs, so the page sent is whatever pn holds at that
                // moment, not when requestData1 was called.
                map.put("PN", pn + "");
                map.put("GoodsId",Utils.getContent(hyycCountBean.getGOODSID()));
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The reply is expected to be an object whose PageData holds the paging fields and a
            // DataArr array of rows; beans is replaced by just this page before it is appended to
            // the adapter.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"), VipExtraCountBean.class);
            adapter.addData(beans);
        } else if (pn > 1) {
            pn--;
        }
        // changeUI also runs after a failure. On a failed first load, beans is still the empty
        // list created with the field, so the no-data view appears and pageInfo, which is still
        // null, is never read.
        changeUI();
    }


    private void changeUI() {

        if (beans != null && beans.size() > 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Load-more stays on while the adapter holds fewer rows than TotalNumber: with 20 rows
            // loaded and a TotalNumber of 35 it is enabled, and once 35 rows are held it is turned
            // off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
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
