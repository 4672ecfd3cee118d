/*
 * Lists cards in pages fetched through PreCardViewModel and opens detail, issue and per-card
 * screens on top of itself. requestData1 sends the page number pn to the view model. Its LiveData
 * observer stores the list in dataBean and calls changeUI, which either replaces the adapter's
 * contents or appends to them, depending on isPullToRefresh. Child screens are added by
 * showFragment with this fragment hidden and on the back stack. An EventBus FragmentMessage marked
 * with this class's simple name makes the list reload page 1 the next time this fragment is shown.
 */
package andr.members2.fragment.Preferential.card;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.New_PreferentialActivity;
import andr.members2.adapter.newadapter.PreCardAdapter;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.fragment.CouponDxDetailActivity;
import andr.members2.utils.NetCallBack;
import andr.members2.viewmodel.PreCardViewModel;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCard extends MyBaseFragment implements View.OnClickListener, NetCallBack {
    private View view;
    private New_PreferentialActivity activity;
    private Tab tab;
    private LinearLayout ll_bottom;
    private Button btnDetail, btnIssue;
    private XListView lv;
    private PreCardAdapter adapter;
    private FragmentPreCardDetail fragmentPreCardDetail;
    private FragmentIssuePreCard fragmentIssuePreCard;
    private Button btnLeft, btnRight;
    private TextView tvEmpty;
    /**
     * Holds only the latest page delivered by the view model; the adapter accumulates the pages.
     */
    private List<PreCardBean> dataBean = new ArrayList<>();
    /**
     * One-based page number sent as PN. It is reset to 1 on refresh and on an EventBus-triggered
     * reload.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    /**
     * Set from an EventBus message while the fragment is hidden, and consumed by onHiddenChanged
     * when the fragment becomes visible.
     */
    private boolean isRefresh = false;
    /**
     * True when the next result should replace the list rather than append to it. It starts true
     * so the first load replaces.
     */
    private boolean isPullToRefresh = true;
    private PreCardViewModel mViewModel;

    @SuppressLint("ValidFragment")
    public FragmentCard() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_pre_card, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        mViewModel = ViewModelProviders.of(this).get(PreCardViewModel.class);
        mViewModel.getPageInfo().observe(this, new Observer<PageInfo>() {
            @Override
            public void onChanged(@Nullable PageInfo pageInfo1) {
                pageInfo = pageInfo1;
            }
        });
        // Every list emitted by the view model is rendered through changeUI. changeUI uses lv,
        // adapter and tvEmpty from initView, so initView must have run before the first list
        // arrives.
        mViewModel.getPreCardBean().observe(this, new Observer<List<PreCardBean>>() {
            @Override
            public void onChanged(@Nullable List<PreCardBean> preCardBeans) {
                dataBean = preCardBeans;
                changeUI();
            }
        });
        // The first request goes out with pn = 1 and isPullToRefresh still true.
        requestData1();
    }

    @Override
    protected void initView() {
        tab = view.findViewById(R.id.tab);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        ll_bottom.setVisibility(View.VISIBLE);
        btnDetail = view.findViewById(R.id.btnDetail);
        btnIssue = view.findViewById(R.id.btnIssue);
        btnDetail.setOnClickListener(this);
        btnIssue.setOnClickListener(this);
        tab.setRightImage(R.drawable.ic_zjm);
        tab.setBtnRightAddListener(this);
        btnLeft = view.findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);
        btnRight = view.findViewById(R.id.btn_right);
        btnRight.setClickable(false);

        lv = view.findViewById(R.id.lv);
        lv.setPullLoadEnable(true);
        lv.setPullRefreshEnable(true);
        lv.setDivider(null);
        adapter = new PreCardAdapter(activity, 11);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts the list position to an adapter index by skipping header rows: with one
                // header, position 1 is item 0.
                int p = position - lv.getHeaderViewsCount();
                PreCardBean preCardBean = adapter.getBean().get(p);
                // Cards with ISLITMITVIP set open CouponDxDetailActivity by bill id. Other cards
                // open FragmentCheckCard1 inside this activity, with the bill id and the bean
                // itself, cast to Serializable for the bundle.
                if (preCardBean.isISLITMITVIP()) {
                    startActivity(new Intent(getContext(), CouponDxDetailActivity.class)
                            .putExtra("billid", preCardBean.getBILLID()));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("BILLID", adapter.getBean().get(p).getBILLID());
                    bundle.putSerializable("PreCardBean", (Serializable) adapter.getBean().get(p));
                    FragmentCheckCard1 fragmentCheckCar1 = FragmentCheckCard1.newInstance(bundle);
                    showFragment(fragmentCheckCar1, "FragmentCheckCard1");
                }
            }
        });
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                isPullToRefresh = true;
                // The adapter is cleared before the request so old rows do not stay under page 1;
                // changeUI clears it again on this path.
                adapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                isPullToRefresh = false;
                // Asks for the next page, e.g. pn 2 becomes 3, and changeUI then appends the
                // result.
                pn++;
                requestData1();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentMessage o) {
        // 消费者
        if (o != null && o.getMARK().equals(FragmentCard.class.getSimpleName())) {
            isRefresh = o.isRequestSuccess();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 在最前端显示
        if (!hidden && isRefresh) {
            Log.e("fbr", FragmentCard.class.getSimpleName() + ":在FragmentCard接收了EventBus事件" + isRefresh);
            adapter.clean();
            adapter.notifyDataSetChanged();
            pn = 1;
            requestData1();
            isRefresh = false;
        }

    }

    /**
     * Hides this fragment and shows or adds the target into R.id.fragment as one back-stack entry.
     * Popping that entry restores this list and fires onHiddenChanged(false).
     */
    private void showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.hide(this);
            if (fragment.isAdded()) {
                beginTransaction.show(fragment);
            } else {
                beginTransaction.add(R.id.fragment, fragment, tag);
            }
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                activity.finish();
                break;
            case R.id.img_add:
                activity.app.goHome();
                break;
            case R.id.btnDetail:
                // A new instance is created each time, so showFragment always takes the add branch
                // for it.
                fragmentPreCardDetail = new FragmentPreCardDetail();
                showFragment(fragmentPreCardDetail, "FragmentPreCardDetail");
                break;
            case R.id.btnIssue:
                fragmentIssuePreCard = new FragmentIssuePreCard();
                showFragment(fragmentIssuePreCard, "FragmentIssuePreCard");
                break;
        }
    }

    /**
     * 获取 预售卡
     */
    private void requestData1() {
        // LinkedHashMap keeps the parameters in insertion order. The result arrives later through
        // the view model's observers, not as a return value.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021023_01");
        map.put("IsValid", "-1");
        map.put("PN", pn + "");
        mViewModel.setData(map);
    }


    private void changeUI() {
        // Both loading indicators are stopped, whichever gesture started the request.
        lv.stopLoadMore();
        lv.stopRefresh();
        // The refresh path replaces the adapter's contents with dataBean and turns load-more back
        // on, in case an empty page had turned it off.
        if (isPullToRefresh) {
            adapter.clean();
            adapter.notifyDataSetChanged();
            adapter.addData(dataBean);
            adapter.notifyDataSetInvalidated();
            lv.setPullLoadEnable(true);
        } else {
            // On the load-more path, an empty or null page turns off further load-more. For
            // example, if page 3 returns no rows, the footer stops loading until the next refresh
            // re-enables it.
            if (dataBean == null || dataBean.size() <= 0) {
                lv.setPullLoadEnable(false);
            }
            adapter.addData(dataBean);
            adapter.notifyDataSetChanged();
        }
        // Swaps the list for the empty-state text when the adapter holds no rows after the update.
        if (adapter.getBean() == null || adapter.getBean().size() == 0) {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Only request code 1 is handled, and it re-renders from the current dataBean rather than
        // from result.
        switch (requestCode) {
            case 1:
                changeUI();
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }
}
