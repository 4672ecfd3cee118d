/*
 * Shows a paged list of VipRegisterBean rows from the server, with pull-to-refresh and load-more.
 * Each request posts an interface code, the type field as Type, and the page number pn. The reply
 * arrives in onSuccess under request code 1 and is parsed into page info and rows; changeUI then
 * either replaces or extends the adapter's rows. The shared fields isRefresh and pn record what
 * the last request was, so the reply handling and onFail know whether to clear the list or step
 * the page back. Tapping a row opens the detail screen with that row and the type.
 */
package andr.members2.fragment.vipregister;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.activity.New_VipRegisterDetailActivity;
import andr.members2.adapter.newadapter.VipRegisterAdapter;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.VipRegisterBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FragmentVipRegister extends MyBaseFragment implements NetCallBack {

    View view;
    private VipRegisterAdapter adapter;
    private List<VipRegisterBean> dataBean;
    private PageInfo pageInfo;
    /**
     * The type is sent as the request's Type parameter and passed along to the detail screen.
     */
    private int type = 0;
    /**
     * Pages are numbered from 1; refresh resets pn to 1 and load-more adds one.
     */
    private int pn = 1;
    private ArrayList<VipRegisterBean> list = new ArrayList<>();
    private NewFragmentListviewBinding mBinding;
    /**
     * Starts as true, so the first load replaces the list rather than appending to it.
     */
    private boolean isRefresh = true;

    @SuppressLint("ValidFragment")
    public FragmentVipRegister() {
    }

    @SuppressLint("ValidFragment")
    public FragmentVipRegister(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_listview,container,false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        requestData1("" + type);
    }

    @Override
    protected void initView() {
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created here, and changeUI relies on it, so this must run before any
        // reply is handled.
        adapter = new VipRegisterAdapter(list);
        mBinding.recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new VipRegisterAdapter.onItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                Intent intent = new Intent(getActivity(), New_VipRegisterDetailActivity.class);
                VipRegisterBean bean = adapter.getBean(position);
                // The bean goes in as an extra, so VipRegisterBean must be Serializable or
                // Parcelable for the call to compile.
                intent.putExtra("bean", bean);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        setPullRefresher();
    }

    public void setPullRefresher() {
        // With auto load-more off, the next page loads only when the user pulls up at the bottom.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pn = 1;
                requestData1("" + type);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Moving to the next page happens before the request; onFail undoes this step if
                // the request fails.
                pn++;
                requestData1("" + type);
            }
        });
    }

    private void requestData1(String type) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020710");
        map.put("Type", type);
        map.put("PN", pn+"");
        // Request code 1 is the value that onSuccess routes to postMessage.
        XUitlsHttp.http().post(map, this, this, 1);
    }


    private void postMessage(HttpBean bean) {
        // Both finish calls run so that whichever spinner, refresh or load-more, started this
        // request stops.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();

        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The reply's PageData object supplies both the PageInfo fields and, under DataArr,
            // the array of rows.
            JSONObject jsonObject = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            dataBean = JSON.parseArray(jsonObject.getString("DataArr"), VipRegisterBean.class);

            changeUI();
        } else {
            // On an unsuccessful reply the rows and the load-more state stay as they were, and
            // only the message is shown.
            showToast(bean.message);
        }
    }

    private void changeUI() {
        // An empty state shows only on a refresh whose page info reports PN 0; a load-more reply
        // never hides the list.
        if (isRefresh && pageInfo.getPN() == 0) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
        }

        if (isRefresh){
            adapter.clean();
            adapter.addData(dataBean);
        }else {
            adapter.addData(dataBean);
        }

        // The count is compared after this page is added, so it includes the rows just received.
        if ((adapter.getCount() < pageInfo.getTotalNumber())){
            mBinding.refreshLayout.setEnableLoadMore(true);
        }else {
            mBinding.refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                postMessage(bean);
                break;

        }
    }

    /**
     * A failure stops the spinners, moves a load-more's page back and says it failed.
     */
    @Override
    public void onFail(Object e, int requestCode) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // The pn > 1 bound keeps the page from going below the first page.
        if (!isRefresh && pn > 1) {
            pn--;
        }
        showToast("网络请求失败");
    }
}
