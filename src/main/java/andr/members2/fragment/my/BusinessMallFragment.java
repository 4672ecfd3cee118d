package andr.members2.fragment.my;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members2.PurchDetailActivity;
import andr.members2.PurchDetailsActivity;
import andr.members2.activity.my.PurchPrinterActivity;
import andr.members2.activity.my.businessmall.BusinessMallDetailActivity;
import andr.members2.adapter.BusinessMallAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.wode.PurchBean;
import andr.members2.fragment.BaseFragment;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Paged list of purchasable items. type 0 keeps the server rows and appends four fixed service
 * entries to the first page; any other type discards the server rows and shows four fixed printer
 * entries. The TYPE code of each row decides which detail screen opens.
 */
public class BusinessMallFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, NetCallBack, OnRefreshListener, OnLoadMoreListener {
    private View layout;
    private BusinessMallAdapter adapter;
    private LayoutRecyclerviewBinding mDataBinding;
    private List<PurchBean> beans = new ArrayList<>();
    /**
     * Page number sent as "PN". Starts at 1, goes back to 1 on refresh, goes up by one on each
     * load-more and back down by one when that load-more fails.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    /**
     * Tells onSuccess whether to replace the adapter data (refresh) or append to it (load-more).
     */
    private boolean isRefresh = true;
    private int type;

    public BusinessMallFragment() {
    }

    /**
     * Sets type and keeps it in the arguments, so an instance the system rebuilds through the
     * empty constructor reads it back in onCreate.
     */
    @SuppressLint("ValidFragment")
    public BusinessMallFragment(int _type) {
        type = _type;
        Bundle args = new Bundle();
        args.putInt("type", _type);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation. It must be detached from its old
        // parent before it is returned, or adding it to the new container throws.
        if (layout == null) {
            layout = inflater.inflate(R.layout.layout_recyclerview, null);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataBinding = DataBindingUtil.bind(view);
        initView();
    }

    private void initView() {
        mDataBinding.setManager(new LinearLayoutManager(getContext()));
        mDataBinding.setItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(getContext().getResources().getColor(R.color.divider)).sizeResId(R.dimen.dimen_5).build());
        mDataBinding.setOnRefresh(this);
        mDataBinding.setOnLoadMore(this);
        adapter = new BusinessMallAdapter();
        mDataBinding.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // autoRefresh fires onRefresh, which makes the first request. No other code here loads the
        // first page.
        mDataBinding.smratLayout.autoRefresh();
    }

    private void initData() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100119");
        map.put("PageData", "");
        map.put("PN", "" + pn);
        map.put("ClientType", "1");
        map.put("status", "1");
        // type 0 sends "-10" with version "3", and every other type sends "2" with version "0".
        // The two fields must change together.
        map.put("type", type == 0 ? "-10" : "2");
        map.put("isreturnarr", "0");
        map.put("list", "");
        map.put("version", type == 0 ? "3" : "0");
        map.put("Platform", "");
        // Results come back through onSuccess and onFail on this fragment, tagged with request
        // code 1.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PurchBean bean = (PurchBean) adapter.getData().get(position);
        // An unmatched TYPE, or one of "2" and "7"–"9", does nothing on click. The detail screens
        // read the bean back under the key "PurchBean".
        switch (bean.getTYPE()) {
            case "0":
                Intent intent0 = new Intent(getContext(), PurchDetailActivity.class);
                intent0.putExtra("PurchBean", bean);
                startActivity(intent0);
                break;
            case "1":
                Intent intent1 = new Intent(getContext(), PurchDetailsActivity.class);
                intent1.putExtra("PurchBean", bean);
                startActivity(intent1);
                break;
            case "3":
            case "4":
            case "5":
            case "6":
                Intent intent3 = new Intent(getContext(), BusinessMallDetailActivity.class);
                intent3.putExtra("PurchBean", bean);
                startActivity(intent3);
                break;
            case "10":
            case "11":
            case "12":
            case "13":
                Intent intent4 = new Intent(getContext(), PurchPrinterActivity.class);
                intent4.putExtra("PurchBean", bean);
                startActivity(intent4);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Both spinners are stopped on every response, because this callback does not know whether
        // it answers a refresh or a load-more.
        mDataBinding.smratLayout.finishRefresh();
        mDataBinding.smratLayout.finishLoadMore();
        Log.e("MallLog", result);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (bean.success) {
            String content = bean.content;
            JSONObject json = JSONObject.parseObject(content);
            // PageData is parsed twice: once whole into PageInfo for the total count, and once for
            // its DataArr rows.
            pageInfo = JSON.parseObject(json.getString("PageData"), PageInfo.class);
            beans = JSON.parseArray(json.getJSONObject("PageData").getString("DataArr"), PurchBean.class);
            // The fixed rows come only with the first page, so a load-more does not repeat them.
            if (type == 0 && isRefresh) {
                beans.add(new PurchBean("对接独立公众号", "独立公众号形象展示与后台运营管理", "880", "3", null, null));
                beans.add(new PurchBean("微信会员功能", "微信一键注册会员,自动推送节省短信费用", "免费", "4", null, null));
                beans.add(new PurchBean("扫码支付功能", "微信、支付宝、花呗、信用卡等聚合支付", "免费", "5", null, null));
                beans.add(new PurchBean("邀请有礼", "邀请朋友合作，即送大礼包", "详情", "6", null, null));
            } else if (type != 0) {
                // For non-zero types the server rows are dropped, so only the four fixed printer
                // rows are shown.
                beans.clear();
                if (isRefresh) {
                    beans.add(new PurchBean("智能触屏收银机", "双屏触摸屏一体收银机", "2180", "10", null, null));
                    beans.add(new PurchBean("便携式蓝牙小票打印机", "体积小、超轻、携带方便", "350", "11", null, null));
                    beans.add(new PurchBean("高性价比蓝牙小票打印机", "性价比高,打印清晰", "248", "12", null, null));
                    beans.add(new PurchBean("条码标签小票打印机", "58mm打印宽度,无需碳带", "360", "13", null, null));
                }
            }
            if (isRefresh) {
                adapter.setNewData(beans);
            } else {
                adapter.addData(beans);
            }
            // Load-more stays enabled while the server total exceeds the server rows of the pages
            // asked so far; the fixed rows are not counted. For example, a total of 12 with a
            // first page of 10 keeps it on.
            if (pageInfo.getTotalNumber() > pn * pageInfo.getPageSize()) {
                mDataBinding.smratLayout.setEnableLoadMore(true);
            } else {
                mDataBinding.smratLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        mDataBinding.smratLayout.finishRefresh();
        mDataBinding.smratLayout.finishLoadMore();
        // A failed load-more goes back to the last page loaded, so the next one asks for it again.
        if (!isRefresh) {
            pn -= 1;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        pn += 1;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        pn = 1;
        initData();
    }
}
