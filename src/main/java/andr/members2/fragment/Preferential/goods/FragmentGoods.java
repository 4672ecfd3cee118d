/*
 * Root list of discounted-goods bills in New_PreferentialActivity, loaded page by page through
 * XUitlsHttp with this fragment as callback. initView sets up the tab, the submit button and the
 * XListView, and initData shows progress and requests page 1. Refresh, load-more and a pending
 * reload all go through requestData1. Replies reach onSuccess or onFail; postMessage parses
 * PageData, and changeUI appends rows and sets the empty view and load-more state. Tapping a row
 * opens FragmentCheckGoods for its BILLID, and a FragmentMessage from there sets isRefresh so the
 * list reloads when it is shown again.
 */
package andr.members2.fragment.Preferential.goods;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentPreGoodsBinding;
import andr.members2.New_PreferentialActivity;
import andr.members2.adapter.newadapter.PreGoodsAdapter;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.PreGoodsBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠商品 .
 */
public class FragmentGoods extends MyBaseFragment implements View.OnClickListener, NetCallBack {
    private NewFragmentPreGoodsBinding mBinding;

    private PageInfo pageInfo;
    /**
     * One-based page number sent as PN; it is lowered only by onFail and never below 1.
     */
    private int pn = 1;
    /**
     * Holds only the latest page, not the whole list; the adapter accumulates the rows.
     */
    private List<PreGoodsBean> dataBean = new ArrayList<>();
    private Button btnRight;

    private PreGoodsAdapter adapter;
    /**
     * Set by onMessageEvent and consumed by onHiddenChanged, so a reload waits until this fragment
     * is visible.
     */
    private boolean isRefresh = false;

    private New_PreferentialActivity activity;
    private FragmentIssuePreGoods fragmentIssuePreGoods;

    @SuppressLint("ValidFragment")
    public FragmentGoods() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_pre_goods, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * Overrides the MyBaseFragment hook by signature; the progress shown here is hidden in
     * onSuccess or onFail.
     */
    protected void initData() {
        showProgress();
        requestData1();
    }

    protected void initView() {
        mBinding.tab.setRightImage(R.drawable.ic_zjm);
        mBinding.tab.setBtnRightAddListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.tab.setBtnLeftListener(this);
        btnRight = (Button) mBinding.getRoot().findViewById(R.id.btn_right);
        btnRight.setClickable(false);

        mBinding.lv.setPullLoadEnable(true);
        mBinding.lv.setPullRefreshEnable(true);
        adapter = new PreGoodsAdapter(activity);
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // position counts XListView header views, so they are subtracted to index the
                // adapter's list; with one header, tapping the first row gives position 1 and p 0.
                int p = position - mBinding.lv.getHeaderViewsCount();
                Bundle bundle = new Bundle();
                bundle.putString("BILLID", adapter.getBean().get(p).getBILLID());
                FragmentCheckGoods fragmentCheckGoods=FragmentCheckGoods.newInstance(bundle);
                showFragment(fragmentCheckGoods,"FragmentCheckGoods");
            }
        });
        mBinding.lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                adapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                pn += 1;
                requestData1();
            }
        });
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentMessage message) {
        // Only messages marked with this class's simple name count; any other mark is ignored.
        if (message != null && message.getMARK().equals(FragmentGoods.class.getSimpleName())) {
            isRefresh = message.isRequestSuccess();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible again, for example after FragmentCheckGoods pops, reloads from page 1
        // once if a change was reported.
        if (!hidden) {
            if (isRefresh) {
                isRefresh = false;
                adapter.clean();
                pn = 1;
                requestData1();//网络请求
            }
        }
    }

    private void showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.hide(this);//隐藏
            // Reuses an already added fragment by showing it instead of adding it twice to
            // R.id.fragment.
            if (fragment.isAdded()) {
                beginTransaction.show(fragment);
            } else {
                beginTransaction.add(R.id.fragment, fragment, tag);
            }
            // Recording the transaction lets a back-stack pop undo it, showing this hidden list
            // again.
            beginTransaction.addToBackStack(null);
            // A plain commit throws IllegalStateException if called after the activity saved its
            // state.
            beginTransaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // A fresh FragmentIssuePreGoods with no arguments, unlike the one
                // FragmentCheckGoods opens with a bean.
                fragmentIssuePreGoods = new FragmentIssuePreGoods();
                showFragment(fragmentIssuePreGoods, "FragmentIssuePreGoods");
                break;
            case R.id.btn_left:
                // As the root of this flow, the back button closes the whole activity instead of
                // popping.
                activity.finish();
                break;
            case R.id.img_add:
                activity.app.goHome();
                break;



        }
    }


    private void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021012");
        map.put("IsValid", "-1");
        map.put("PN", "" + pn);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObj = JSONObject.parseObject(content);
            // PageData carries both the paging fields parsed into pageInfo and the DataArr array
            // of rows.
            JSONObject newJsonObject = jsonObj.getJSONObject("PageData");
            pageInfo = JSON.parseObject(newJsonObject.toString(), PageInfo.class);
            dataBean = JSON.parseArray(newJsonObject.getString("DataArr"), PreGoodsBean.class);
        } else {
            // A refused page is handled as a failure, so the previous page is not added again.
            onFail(bean, 1);
            return;
        }
        changeUI();
    }


    /**
     * 更新UI.
     */
    private void changeUI() {
        // Appending here is what accumulates pages; refresh and reload clear the adapter before
        // asking for page 1.
        adapter.addData(dataBean);
        mBinding.lv.stopLoadMore();//加载
        mBinding.lv.stopRefresh();
        // Visibility follows the latest page, not the adapter total: a null or empty page hides
        // the list and shows tvEmpty.
        if (dataBean == null || dataBean.size() == 0) {
            mBinding.lv.setVisibility(View.GONE);
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.lv.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
            // Load-more stays on only while the adapter holds fewer rows than the server total;
            // with a total of 25, 20 rows keep it on and 25 turn it off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.lv.setPullLoadEnable(true);
            } else {
                mBinding.lv.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Progress is hidden before parsing, so it also ends when the reply is refused.
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                postMessage(bean);
                break;

        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        // Only the list request, code 1, is handled here.
        if (requestCode == 1) {
            if (pn > 1) {
                // Stepping back makes the next load-more repeat the failed page; page 1 stays 1.
                pn -= 1;
            }
            // Stops both spinners so the list can be pulled again.
            mBinding.lv.stopLoadMore();
            mBinding.lv.stopRefresh();
        }
    }
}
