/*
 * Shows a paged server list of members for picking guests inside ServiceVipListActivity, and
 * tracks which members the user ticks. Pull-to-refresh and load-more both set PN and call
 * initDataPost, which posts the shop ID, the page and cCount's date range with request code 1.
 * onSuccess routes that code to responseData1, which replaces or appends rows according to
 * isRefresh and keeps load-more on while the server total exceeds the rows held. The checked flag
 * on each HYListbean is the only selection state: after every change, checkAllBtn resyncs the
 * select-all box and changeTop rebuilds selectBeans, the count and the summary label. The root
 * view is cached, so the adapter and listeners are set up only on the first view creation.
 */
package andr.members2.fragment.service;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.FragmentVipListBinding;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.activity.service.ServiceVipListActivity;
import andr.members2.adapter.service.HyListAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 筛选客人页面
 */

public class AddNewVipFragment extends MyFragment implements OnRefreshListener, OnLoadMoreListener, NetCallBack {

    /**
     * Set in onAttach by casting the host activity, so attaching to any other activity throws
     * ClassCastException; initDataPost reads the shop ID through it.
     */
    private ServiceVipListActivity mContext;
    private FragmentVipListBinding mBinding;
    private HyListAdapter adapter;
    /**
     * Starts as the list the adapter is built with; each response then replaces it with that
     * page's rows only, not the whole list shown.
     */
    private List<HYListbean> mHYListbeans = new ArrayList<>();

    private int PN = 1;//	筛选结果的当前页码
    private boolean isRefresh = true;// 刷新和加载更多的判断，默认是刷新

    private View view;
    /**
     * Cleared when onCreateView finds a cached view, which keeps onViewCreated from running
     * initView a second time.
     */
    private boolean isEnterFirst = true;
    /**
     * Paging info from the latest successful response; it stays null until then, and
     * changeSelectNumber does nothing while it is null.
     */
    private PageInfo pageInfo;

    private ArrayList<HYListbean> selectBeans;//选择的会员 item
    private int selectNumber;//选择的会员数量
    private List<HYListbean> tempSelectedBeans;// 再次筛选客人的时候用来存已经选择的会员
    /**
     * Read from the arguments in onAttach; passed to the adapter and used to pick the interface
     * code.
     */
    private int type;
    private ParameterBean bean;

    @SuppressLint("ValidFragment")
    public AddNewVipFragment() {
        this.bean = new ParameterBean();
    }

    @SuppressLint("ValidFragment")
    private AddNewVipFragment(ParameterBean bean) {
        this.bean = bean;
        // Type and page go in the arguments, so a fragment the system rebuilds keeps them.
        Bundle args = new Bundle();
        args.putInt("type", bean.getType());
        args.putInt("pageNo", bean.getPageNo());
        setArguments(args);
    }

    /**
     * Builds the fragment through the private constructor, which stores type and page in the
     * arguments.
     */
    public static AddNewVipFragment getInstant(ParameterBean bean) {
        return new AddNewVipFragment(bean);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (ServiceVipListActivity) getActivity();
        type = getArguments().getInt("type");
        // pageNo is a field inherited from MyFragment.
        pageNo = getArguments().getInt("pageNo");
    }


    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates; later calls reuse the view and detach it from its old parent
        // first, because a view that already has a parent cannot be added to another container.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vip_list, null);
        } else {
            isEnterFirst = false;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        // Adapter, listeners and the first load are set up only on the first view creation; a
        // reused view keeps its adapter.
        if (isEnterFirst) {
            initView();
        }

    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    //刷新回调通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        // Only message type EVENT_UPDATE_VIP is handled. It reloads the list by triggering the
        // pull-to-refresh, which resets PN to 1. Any other type is ignored.
        switch (message.getType()) {
            case Constant.EVENT_UPDATE_VIP:
                mBinding.smartLayout.autoRefresh();
                break;
        }
    }


    @Override public void initView() {
        mBinding.setManager(new LinearLayoutManager(mContext));
        mBinding.setItemDivider(Utils.setHorizontalDivider(mContext));
        adapter = new HyListAdapter(mHYListbeans);
        adapter.setType(type);
        mBinding.setAdapter(adapter);

        mBinding.setRefresh(this);
        mBinding.setOnload(this);

        // Tapping a row's child view flips that member's checked flag, then resyncs the select-all
        // box and recounts the selection.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HYListbean bean = (HYListbean) adapter.getData().get(position);
                bean.setChecked(!bean.isChecked());
                adapter.notifyDataSetChanged();
                checkAllBtn();
                changeTop();
            }
        });

        // Tapping the row itself opens the member's details, passing the bean under "beans".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HYListbean hyListbean = (HYListbean) adapter.getData().get(position);
                Intent it = new Intent(mContext, MemberDetailActivity.class);
                it.putExtra("beans", hyListbean);
                startActivity(it);
            }
        });

        initData2();
        // First load: autoRefresh runs onRefresh, which fetches page 1.
        mBinding.smartLayout.autoRefresh();
        initCheckBoxAllSelect();
    }


    private void initCheckBoxAllSelect() {
        // The box has already toggled when onClick runs, so its new state is copied to every
        // loaded row; rows on pages not yet loaded are not touched.
        mBinding.selectAllCb.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    HYListbean hyListbean = adapter.getData().get(i);
                    hyListbean.setChecked(mBinding.selectAllCb.isChecked());
                }
                adapter.notifyDataSetChanged();
                changeTop();
            }
        });
    }

    /**
     * Rebuilds the selection from scratch from the adapter rows, so selectBeans is a new list in
     * row order on each call; for example, with 3 of 10 rows checked, selectNumber becomes 3 and
     * selectBeans holds those 3.
     */
    private void changeTop() {
        //选择的会员 item
        selectBeans = new ArrayList<>();
        //重置选择的会员数量
        selectNumber = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isChecked()) {
                selectNumber++;
                selectBeans.add(adapter.getData().get(i));
            }
        }
        changeSelectNumber();
    }

    /**
     * The total shown comes from pageInfo, which is the server-side total, not the number of rows
     * loaded so far.
     */
    private void changeSelectNumber() {
        if ((pageInfo) == null)
            return;
        String total = Utils.getContent(pageInfo.getTotalNumber());
        mBinding.selectVipTotalNumberTv.setText("共筛选" + total + "，已选" + selectNumber);
    }

    /**
     * 判断选择状态
     */
    private void checkAllBtn() {
        // Starts true and turns false at the first unchecked row, so an empty list leaves
        // select-all checked.
        boolean b = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isChecked()) {
                b = false;
                break;
            }
        }
        mBinding.selectAllCb.setChecked(b);
    }


    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // Refresh is blocked while a page is loading, so the two requests cannot overlap.
        mBinding.smartLayout.setEnableRefresh(false);
        // On failure PN is rolled back, so the next load-more asks for the failed page again.
        PN = PN + 1;
        initDataPost();
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Load-more stays off until a successful response turns it back on.
        mBinding.smartLayout.setEnableLoadMore(false);
        PN = 1;
        initDataPost();
    }


    /**
     * Refresh and load-more both end here; the request carries the current PN and the date range
     * held in cCount.
     */
    @Override public void initDataPost() {
        String methodID;
        // The type from ParameterBean picks the interface code: SERVICE_NEW_ADD_VIP selects _01 and
        // any other value selects _02.
        if (type == Constant.SERVICE_NEW_ADD_VIP) {
            methodID = "2100211_01";
        } else {
            methodID = "2100211_02";
        }
        String InterfaceCode = "InterfaceCode";
        // LinkedHashMap keeps the parameters in insertion order, with InterfaceCode first.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put(InterfaceCode, methodID);
        params.put("PN", "" + PN);
        params.put("ShopId", mContext.getApp().mMDInfoBean.ID);
        params.put("BeginDate", "" + cCount.getBeginDate());
        params.put("EndDate", "" + cCount.getEndDate());
        // Request code 1 is what onSuccess routes to responseData1.
        XUitlsHttp.http().post(params, this, this, 1);

    }

    private void responseData1(HttpBean bean) {
        if (bean.success) {
            // PageData carries both the paging fields, read into pageInfo, and the DataArr row
            // array.
            JSONObject jsonObj = JSON.parseObject(bean.content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            mHYListbeans = JSON.parseArray(jsonObj.getString("DataArr"), HYListbean.class);
            // A refresh replaces the list with page 1; a load-more appends the new page.
            if (isRefresh) {
                adapter.setNewData(mHYListbeans);
            } else {
                adapter.addData(mHYListbeans);
            }
            // Re-ticks members kept from an earlier pick; it runs only over this page's rows, so
            // rows from earlier pages keep their flags.
            initBeansSelectState();
            // For example, with 45 in total and 40 rows held, load-more stays on; once all 45 are
            // held, it is turned off.
            if (pageInfo.getTotalNumber() > adapter.getData().size()) {
                mBinding.smartLayout.setEnableLoadMore(true);
            } else {
                mBinding.smartLayout.setEnableLoadMore(false);
            }
            // Newly added unchecked rows clear the select-all box, and the count label is rebuilt.
            checkAllBtn();
            changeTop();
        } else {
            // A failed refresh already has PN at 1, so only load-more pages are stepped back.
            if (!isRefresh && PN > 1) {
                PN = PN - 1;
            }
            Utils.toast(bean.message);
        }
    }

    /**
     * Matches with List.contains, so a row counts as picked when it equals a stored bean under
     * HYListbean's equals.
     */
    private void initBeansSelectState() {
        if (tempSelectedBeans != null && tempSelectedBeans.size() > 0) {
            for (int i = 0; mHYListbeans.size() > i; i++) {
                if (tempSelectedBeans.contains(mHYListbeans.get(i))) {
                    mHYListbeans.get(i).setChecked(true);
                }
            }
        }
    }


    @Override public void onSuccess(String result, int requestCode) {
        // Refresh is re-enabled here and in onFail, so a failed load-more leaves pull-to-refresh
        // usable.
        mBinding.smartLayout.setEnableRefresh(true);
        // Both finish calls are made because either action could have started the request.
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(httpBean);
                break;
        }
    }

    /**
     * Unlike a server-reported failure in responseData1, this path shows no toast; it only ends
     * the loading state and steps PN back.
     */
    @Override public void onFail(Object e, int requestCode) {
        mBinding.smartLayout.setEnableRefresh(true);
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
        if (!isRefresh && PN > 1) {
            PN = PN - 1;
        }
    }


    /**
     * Null until changeTop first runs; changeTop assigns a new list each time, so a list a caller
     * already holds is not updated by later picks.
     */
    public ArrayList<HYListbean> getSelectBeans() {
        return selectBeans;
    }

    /**
     * A new date range reloads from page 1; onRefresh ignores its argument, so null is passed.
     */
    @Override protected void dateChanged() {
        onRefresh(null);
    }
}
