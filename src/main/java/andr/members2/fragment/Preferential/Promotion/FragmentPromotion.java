/*
 * Paged list of promotions. initData loads page pn through requestData1, and onSuccess parses the
 * page into pageInfo and dataBean, which changeUI appends to the adapter. Pull-to-refresh clears
 * the adapter and restarts at page 1, and load-more moves to the next page. Tapping a row opens
 * FragmentCheckPromotion for it, and the submit button opens an empty FragmentIssuePrePromotion;
 * each hides this list in a back-stack transaction. FragmentMessage events from those flows set
 * isRefresh, and onHiddenChanged reloads from page 1 once when the list becomes visible again.
 */
package andr.members2.fragment.Preferential.Promotion;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentPreGoodsBinding;
import andr.members2.New_PreferentialActivity;
import andr.members2.adapter.newadapter.PrePromotionAdapter;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.PrePromotionBean;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠活动列表
 */

public class FragmentPromotion extends MyBaseFragment implements View.OnClickListener,
        NetCallBack {

    private NewFragmentPreGoodsBinding mBinding;

    private PrePromotionAdapter adapter;
    /**
     * Rows of the latest response only. The adapter accumulates every loaded page.
     */
    private List<PrePromotionBean> dataBean = new ArrayList<>();
    /**
     * Paging totals from the last successful response. changeUI compares the adapter's count with
     * its total to decide whether load-more stays enabled.
     */
    private PageInfo pageInfo;
    /**
     * 1-based page number, sent as PN.
     */
    private int pn = 1;
    private Button btnRight;
    private boolean isRefresh = false;      //是否刷新页面，当切换至此界面查看数据

    @SuppressLint("ValidFragment")
    public FragmentPromotion() {

    }

    private New_PreferentialActivity activity;
    private FragmentIssuePrePromotion fragmentIssuePrePromotion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_pre_goods, container,
                false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {

        showProgress();
        requestData1();
    }

    @Override
    protected void initView() {
        mBinding.tab.setTitle("优惠活动");
        mBinding.btnSubmit.setText("发布优惠活动");
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.tab.setBtnLeftListener(this);
        btnRight = (Button) mBinding.getRoot().findViewById(R.id.btn_right);
        btnRight.setClickable(false);
        mBinding.tab.setRightImage(R.drawable.ic_zjm);
        mBinding.tab.setBtnRightAddListener(this);
        // Both pull directions start enabled. changeUI turns load-more off once every row is
        // loaded.
        mBinding.lv.setPullLoadEnable(true);
        mBinding.lv.setPullRefreshEnable(true);
        adapter = new PrePromotionAdapter(activity);
        mBinding.lv.setAdapter(adapter);

        //点击详情
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                // XListView counts its header rows in position, so they are subtracted to index
                // the adapter's data; with one header, tapping position 1 opens row 0.
                int p = position - mBinding.lv.getHeaderViewsCount();
                Bundle bundle = new Bundle();
                // The whole PrePromotionBean is stored under the key BILLID.
                bundle.putSerializable("BILLID", (Serializable) adapter.getBean().get(p));
                FragmentCheckPromotion fragment = FragmentCheckPromotion.newInstance(bundle);
                showFragment(fragment, "FragmentCheckPromotion");
            }
        });
        mBinding.lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The adapter is emptied first because changeUI appends, so page 1 replaces the
                // rows instead of duplicating them.
                adapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is lowered if the request
                // fails.
                pn++;
                requestData1();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentMessage message) {
        // Both marks are accepted: FragmentIssuePromotionSubmit posts this class's name after
        // publishing, and FragmentIssuePrePromotion posts FragmentCheckPromotion's name after
        // saving an edit. A message whose request failed sets isRefresh to false.
        if (message != null &&
                (message.getMARK().equals(FragmentPromotion.class.getSimpleName()) || message
                        .getMARK().equals(FragmentCheckPromotion.class.getSimpleName()))) {
            isRefresh = message.isRequestSuccess();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads once per event: the flag is cleared after the request is sent, so later re-shows
        // keep the current rows.
        if (!hidden && isRefresh) {
            adapter.clean();
            pn = 1;
            requestData1();
            isRefresh = false;
        }
    }

    /**
     * Same hide-and-add back-stack pattern as the form's showFragment, but commit() throws if
     * called after the activity saved its state.
     */
    private void showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(this);
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                ft.add(R.id.fragment, fragment, tag);
            }
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // A null bundle gives the form no arguments, so it opens in create mode.
                fragmentIssuePrePromotion = FragmentIssuePrePromotion.newInstance(null);
                showFragment(fragmentIssuePrePromotion, "FragmentIssuePrePromotion");
                break;
            case R.id.btn_left:
                activity.finish();
                break;
            case R.id.img_add:
                activity.app.goHome();
                break;
        }
    }

    private void requestData1() {

        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021002");
        // IsValid is always sent as -1; only PN changes between requests.
        map.put("IsValid", "-1");
        map.put("PN", pn + "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Progress is hidden for any response. Both branches end in changeUI, which also stops the
        // pull indicators.
        hideProgress();
        HttpBean baseBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                if (baseBean.success) {
                    String content = baseBean.content;
                    JSONObject jsonObj = JSONObject.parseObject(content);
                    // Paging fields are read from the PageData object itself, and the rows from
                    // its DataArr array.
                    jsonObj = jsonObj.getJSONObject("PageData");
                    pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                    dataBean = JSON.parseArray(jsonObj.getString("DataArr"), PrePromotionBean
                            .class);
                } else {
                    // An unsuccessful response appends no rows and shows the server's message.
                    dataBean = new ArrayList<>();
                    showToast(baseBean.message);
                }
                changeUI();
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // A failed request stops the list's loading indicators and steps back the raised page.
        hideProgress();
        mBinding.lv.stopRefresh();
        mBinding.lv.stopLoadMore();
        if (pn > 1) {
            pn--;
        }
    }

    private void changeUI() {
        adapter.addData(dataBean);
        mBinding.lv.stopLoadMore();
        mBinding.lv.stopRefresh();
        // The list is hidden only while no rows are loaded, so a refused page keeps the earlier ones.
        if (adapter.getCount() == 0) {
            mBinding.lv.setVisibility(View.GONE);
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.lv.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
            // Load-more stays on while fewer rows are loaded than the server's total. With a total
            // of 25, it stays enabled at 20 loaded rows and is turned off at 25.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                //可以继续加载
                mBinding.lv.setPullLoadEnable(true);
            } else {
                mBinding.lv.setPullLoadEnable(false);
            }
        }

        // Tells the list to redraw after addData changed the adapter's contents.
        adapter.notifyDataSetChanged();
    }
}
