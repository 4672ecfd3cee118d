/*
 * Shows a paged list of records for the member held by the hosting activity, fetched with an HTTP
 * post that carries the member ID and a page number. initView sets up the list and the refresh
 * layout, then asks for the first page. Pull-to-refresh resets the page to 1 and clears the
 * adapter, and load-more moves to the next page. Responses come back through onSuccess under
 * request code 1. They are parsed into page info and rows, the rows are appended to the adapter,
 * and changeUI switches between the list and the empty view and decides whether load-more stays
 * available.
 */
package andr.members2.fragment.vipyecx;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.activity.New_YEJFChangeActivity;
import andr.members2.adapter.newadapter.VipYEAdapter;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipYEJFchangeBean;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * 积分转储值
 */
public class FragmentVipIntYE extends MyBaseFragment implements NetCallBack {
    private NewFragmentListviewBinding mBinding;
    private New_YEJFChangeActivity activity;
    /**
     * After the first response this holds only the rows of the most recent page; the adapter keeps
     * the accumulated rows.
     */
    private List<VipYEJFchangeBean> beans = new ArrayList<>();
    private VipYEAdapter adapter;
    private YEJFCountBean yejfCountBean;
    /**
     * 1-based page number sent as "PN"; load-more raises it and a failed request lowers it again.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_YEJFChangeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = (NewFragmentListviewBinding) DataBindingUtil.inflate(inflater, R.layout.new_fragment_listview, container, false); return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // requestData1 reads this bean's ID, so it must be set before a request is made.
        yejfCountBean = activity.getBean();
    }

    @Override
    protected void initView() {
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).build());
        adapter = new VipYEAdapter(beans); mBinding.recyclerview.setAdapter(adapter); setPullRefresher(); requestData1();
    }

    public void setPullRefresher() {
        // Auto load-more is off, so the next page is fetched only on a user pull; changeUI turns
        // load-more on or off from the total count.
        mBinding.refreshLayout.setEnableAutoLoadMore(false); mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The adapter is cleared before page 1 is requested so the reloaded rows are not
                // appended to the old ones; the spinner is closed at once rather than when the
                // response arrives.
                pn = 1; adapter.clean(); requestData1(); refreshLayout.finishRefresh();
            }
        }); mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pn++; requestData1(); refreshLayout.finishLoadMore();
            }
        });
    }

    //获取储值积分转换页面数据
    private void requestData1() {
        // Request code 1 is what routes the response to postMessage in onSuccess; the
        // LinkedHashMap keeps the parameters in insertion order.
        showProgress(); HashMap<String, String> map = new LinkedHashMap<>(); map.put("InterfaceCode", "21002070601_01"); map.put("VipID", Utils.getContent(yejfCountBean.getID())); map.put("PN", pn + ""); XUitlsHttp.http().post(map, this, this, 1);
    }

    private void postMessage(HttpBean bean) {
        hideProgress(); Log.e("fbr", bean.toString()); if (bean.success) {
            // The response body must contain a PageData object whose DataArr array holds the rows;
            // PageData becomes PageInfo, and the whole body becomes DataInfo.
            String content = bean.content; JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class); beans = JSON.parseArray(jsonObj.getString("DataArr"), VipYEJFchangeBean.class);
            adapter.addData(beans); changeUI();
        } else {
            Utils.toast(bean.message);
        }
    }

    private void changeUI() {
        if (beans != null && beans.size() > 0) {
            // Example: with a total of 25 and pages of 10, the adapter count of 20 after two pages
            // is below 25, so load-more stays on; after the third page the count is 25 and
            // load-more is turned off.
            mBinding.refreshLayout.setVisibility(View.VISIBLE); mBinding.tvNoData.setVisibility(View.GONE); if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            } adapter.notifyDataSetChanged();
        } else {
            mBinding.refreshLayout.setVisibility(View.GONE); mBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every response reaching this method is wrapped as a success; only request code 1 is
        // handled, and other codes are ignored.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result); switch (requestCode) {
            case 1:
                postMessage(bean); break; default: break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // A failed request hides the progress, moves a load-more's page back and says it failed.
        hideProgress();
        // The check keeps the page at 1 or above; a failed load of page 3 returns pn to 2, so the
        // next load-more asks for page 3 again.
        if (pn > 1) {
            pn--;
        }
        Utils.toast("网络请求失败");
    }
}
