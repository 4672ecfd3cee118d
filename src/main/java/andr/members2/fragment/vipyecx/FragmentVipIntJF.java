/*
 * Shows one member's paged points history for the member bean supplied by the host
 * New_YEJFChangeActivity. requestData1 shows progress and posts the member ID and page through
 * XUitlsHttp with request code 1. The reply comes back to this NetCallBack's onSuccess or onFail.
 * onSuccess wraps the text in an HttpBean for postMessage, which hides progress and appends the
 * parsed DataArr rows. changeUI then toggles the list, the no-data view and load-more. Refresh
 * clears the adapter and reloads page 1, load-more asks for the next page, and a failure steps pn
 * back.
 */
package andr.members2.fragment.vipyecx;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.activity.New_YEJFChangeActivity;
import andr.members2.adapter.newadapter.VipJFAdapter;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipJFchangeBean;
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

public class FragmentVipIntJF extends MyBaseFragment implements NetCallBack {
    private New_YEJFChangeActivity activity;

    private NewFragmentListviewBinding mBinding;

    /**
     * Starts as the list handed to the adapter. After each reply it holds the newly parsed page,
     * which changeUI uses to choose between the list and the no-data view.
     */
    private List<VipJFchangeBean> beans=new ArrayList<>();
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private int pn=1;

    private VipJFAdapter adapter;

    private YEJFCountBean yejfCountBean;//传过来的会员信息

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity= (New_YEJFChangeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.new_fragment_listview,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // requestData1 reads this bean's ID, so initData must have run before initView sends the
        // first request.
        yejfCountBean= activity.getBean();
    }

    @Override
    protected void initView() {
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(activity).build());
        adapter=new VipJFAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);

        setPullRefresher();
        requestData1();
    }


    public void setPullRefresher() {
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    pn=1;
                    // Rows are cleared here because postMessage always appends. finishRefresh is
                    // called right after the request is sent, not when the reply arrives.
                    adapter.clean();
                    requestData1();
                    refreshLayout.finishRefresh();
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Next page; if it fails, onFail takes pn back so the same page is asked for
                    // again.
                    pn+=1;
                    requestData1();
                    refreshLayout.finishLoadMore();
            }
        });
    }

    //请求会员积分
    private void requestData1(){
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070601_02");
        map.put("VipId", Utils.getContent(yejfCountBean.getID()));
        map.put("PN", pn+"");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void postMessage(final HttpBean bean) {
        hideProgress();
        Log.e("fbr", bean.toString());
                if (bean.success) {
                    String content = bean.content;
                    JSONObject jsonObj1 = JSONObject.parseObject(content);
                    JSONObject jsonObj = jsonObj1.getJSONObject("PageData");
                    pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                    dataInfo = JSON.parseObject(content, DataInfo.class);

                    beans = JSON.parseArray(jsonObj.getString("DataArr"), VipJFchangeBean.class);
                    // Appended whatever the page number: a fresh page 1 relies on the refresh
                    // handler having already cleared the adapter.
                    adapter.addData(beans);
                }
                changeUI();
    }

    private void changeUI() {
        if (beans == null || beans.size() <= 0) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Example: TotalNumber 25 with 25 rows shown disables load-more; with 20 rows it stays
            // on.
            if (adapter.getCount() < pageInfo.getTotalNumber())
                mBinding.refreshLayout.setEnableLoadMore(true);
            else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw text is wrapped as a successful HttpBean so postMessage can parse it the same
        // way as the other list fragments.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            // requestData1 always posts with code 1, so any other code is ignored.
            case 1:
                postMessage(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Hides the progress shown by requestData1. changeUI is not run, so the list and load-more
        // state stay as they were.
        hideProgress();
        if (pn > 1)
            pn -= 1;
        Utils.toast("网络请求失败");
    }
}
