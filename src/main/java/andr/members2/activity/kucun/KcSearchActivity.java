/*
 * Shows a paged stock list for one shop, with a totals header, a category dropdown, a shop popup
 * and a text or scanned-code search. Every list request goes through getMap, which rebuilds the
 * parameters from shopID, mSPGLXMBean, fBean and searchStr before KcSearchModel.loadData is
 * called. Results come back through three LiveData observers registered in initView: categories,
 * list and shops. Typing only records the text and sets isEdit; a pool-thread poller started in
 * onResume checks isEdit every 1.5 seconds and refreshes on the UI thread. Filter results and
 * data-change notices arrive through onEvent.
 */
package andr.members2.activity.kucun;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivitySearchKcBinding;
import andr.members1.databinding.ItemTextBinding;
import andr.members1.databinding.PopwindowRecycleBinding;
import andr.members1.utils.MPools;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.KcSearchListAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.KcSearchHeadBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.dialog.GoodsStylePopWindow;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.OnClickListener;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KcSearchModel;
import andr.qr_codescan.QRScanActivity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Stock search screen. Each query rebuilds a parameter map from the current shop, category, filter
 * flags and search text, and sends it as REQUEST1. The list observer replaces the whole
 * adapter data on every success, for both refresh and load-more.
 */
public class KcSearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivitySearchKcBinding dataBinding;
    private KcSearchModel viewModel;
    private KcSearchListAdapter hyAdapter;
    /**
     * Is still null when the adapter is built in initView; after that it holds the list from the
     * latest successful list response.
     */
    private List<SPFXDetailsBean> beans;
    private EasyPopup shopPopWindow;
    private GoodsStylePopWindow goodsStylePopWindow;
    private List<MDInfoBean> shopBeans;
    /**
     * Last filter posted by KcSearchFilterActivity. While null, getMap sends Satus "-1" and
     * ZeroQty "1", and the filter screen starts from its own defaults.
     */
    private FilterBean fBean;
    private MDInfoBean shopBean;
    /**
     * Selected category. Null, or the synthetic entry with an empty ID, sends an empty CategoryId.
     */
    private SPGLXMBean mSPGLXMBean;
    /**
     * Sent as ShopId and copied onto an item before its detail screen opens, so the list and the
     * detail always use the same shop.
     */
    private String shopID;
    private String searchStr = "";
    private EditText edtSearch;
    /**
     * Written by the text watcher on the UI thread and read by the poller thread; volatile so the
     * poller sees the change.
     */
    private volatile boolean isEdit;
    /**
     * Sets the selected state of whichever sort arrow changeSortStatus shows.
     */
    private boolean isDesc = true;
    /**
     * True only between onResume and onPause; the poller loop stops once it reads false.
     */
    private volatile boolean isTime = true;
    /**
     * Generation counter: each TimeTask call increments it, and a poller keeps looping only while
     * its captured value still equals this.
     */
    private volatile int timeGen;
    /**
     * Rebuilt from scratch by getMap before each list request, so no value from an earlier query
     * carries over.
     */
    private HashMap<String, String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_kc);
        initView();
    }

    /**
     * Builds the UI, then the view model and its observers, and only then sends the first request.
     * onRefresh calls viewModel.loadData, so the first load must wait until the view model exists.
     */
    private void initView() {
        dataBinding.setOnClick(this);
        dataBinding.search.setOnClick(this);

        dataBinding.tvTitle.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);
        // Default shop is the application's current shop. The filter screen (event EVENT_FILTER) or
        // the shop popup can replace it.
        shopID = Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID);
        dataBinding.search.edtSearch.setHint("请输入商品名称/编码");
        dataBinding.toolbar.inflateMenu(R.menu.menu_search);
        // Opens the filter screen and passes the current fBean, so the screen opens with the
        // filter last applied.
        dataBinding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(KcSearchActivity.this, KcSearchFilterActivity.class);
                if (fBean != null) {
                    intent.putExtra("fBean", fBean);
                }
                startActivity(intent);
                return true;
            }
        });
        //商品类型弹窗
        goodsStylePopWindow = new GoodsStylePopWindow(this);
        // A picked category is stored for getMap and the list is reloaded with REFRESH.
        goodsStylePopWindow.setOnClickListener(new OnClickListener<View, SPGLXMBean>() {
            @Override
            public void onClick(View view, SPGLXMBean msg) {
                mSPGLXMBean = msg;
                dataBinding.tvGoodsStyle.setText(msg.getNAME());
                onRefresh(null);
            }
        });
        // Scrolling past the end of the category popup requests the next category page (REQUEST4,
        // LOADMORE). The classify observer then resets the popup data and shows it again.
        goodsStylePopWindow.getDataBinding().smratLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RequestBean requestBean = new RequestBean();
                requestBean.addValue("request", Constant.REQUEST4);
                requestBean.addValue("response", LoadState.LOADMORE);
                viewModel.loadData(requestBean);
            }
        });
        //列表
        hyAdapter = new KcSearchListAdapter(beans);
        dataBinding.recycler.setAdapter(hyAdapter);
        dataBinding.recycler.setManager(new LinearLayoutManager(this));
        dataBinding.recycler.setOnRefresh(this);
        dataBinding.recycler.setOnLoadMore(this);
        // Load-more stays off until the first list response turns it back on in the list observer.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        dataBinding.recycler.setItemDecoration(Utils.setHorizontalDivider(this));
        hyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SPFXDetailsBean spfxDetailsBean = hyAdapter.getData().get(position);
                // Sets the shop on the list item itself, so the detail screen receives the shop
                // this list was queried for.
                spfxDetailsBean.setSHOPID(shopID);
                Intent intent = new Intent(KcSearchActivity.this, KcCXDetailActivity.class);
                intent.putExtra("SPFXDetailsBean", spfxDetailsBean);
                startActivity(intent);
            }
        });
        
        //数据实例化
        viewModel = ViewModelProviders.of(this).get(KcSearchModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        // On success, puts a synthetic first entry with an empty ID ahead of the categories and
        // fills the popup. Load-more is turned on only while more categories remain on the server.
        // The activity is dimmed only when the popup is not already open, because load-more
        // responses arrive while it is showing.
        viewModel.getClassifyLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    List<SPGLXMBean> data = (List<SPGLXMBean>) responseBean.getValue("values");
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                    SPGLXMBean spglxmBean = new SPGLXMBean("", "全部", true);
                    // A copy is shown, so the entry stays out of the list the next page is added to.
                    data = data == null ? new ArrayList<SPGLXMBean>() : new ArrayList<>(data);
                    data.add(0, spglxmBean);
                    goodsStylePopWindow.setData(data);
                    // This compares against the category count, leaving out the synthetic entry.
                    if (pageInfo.getTotalNumber() <= data.size() - 1) {
                        // Example: with 12 categories on the server and 12 received, the size
                        // after the insert is 13, 12 <= 12 holds, and load-more turns off.
                        goodsStylePopWindow.getDataBinding().smratLayout.setEnableLoadMore(false);
                    } else {
                        goodsStylePopWindow.getDataBinding().smratLayout.setEnableLoadMore(true);
                    }
                    if (!goodsStylePopWindow.isShowing()) {
                        Utils.setBackgroundAlpha(0.8f, KcSearchActivity.this);
                    }
                    goodsStylePopWindow.showAsDropDown(dataBinding.tvGoodsStyle, 10, 10);
                }
            }
        });
        // Handles responses to both refresh and load-more. Both indicators are finished because
        // the response does not say which request it answers.
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                dataBinding.recycler.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                dataBinding.recycler.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                // Load-more is turned on before the state is checked, so a failed response leaves
                // it on and the user can retry. A success then decides below.
                dataBinding.recycler.smratLayout.setEnableLoadMore(true);
                if (loadState == LoadState.LOADSUCCESS) {
                    KcSearchHeadBean totalBean = (KcSearchHeadBean) responseBean.getValue("values2");
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    beans = responseBean.getValues("values1");
                    // When the shop setting IsPurPrice is "0", the stock money total is masked
                    // with asterisks before it is bound to the header.
                    if (app.shopInfo.getIsPurPrice().equals("0")) {
                        totalBean.setSTOCKMONEY("***");
                    }
                    dataBinding.setBean(totalBean);
                    if (pageInfo == null) {
                        pageInfo = new PageInfo();
                    }
                    if (beans == null) {
                        beans = new ArrayList<>();
                    }
                    // Example: a total of 40 with 20 items received keeps load-more on; a total of
                    // 20 with 20 items received turns it off.
                    if (pageInfo.getTotalNumber() <= beans.size()) {
                        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
                    } else {
                        dataBinding.recycler.smratLayout.setEnableLoadMore(true);
                    }
                    dataBinding.executePendingBindings();
                    hyAdapter.replaceData(beans);
                }
            }
        });
        // Answers REQUEST3, sent by a tap on the title. Each success builds a new shop popup from
        // the returned list.
        viewModel.getShopLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    shopBeans = (List<MDInfoBean>) responseBean.getValue("values");
                    showShopPopWindow(shopBeans);
                }
            }
        });
        edtSearch = dataBinding.search.edtSearch;
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No request is sent here; the poller picks up isEdit. setText calls inside this
                // class also pass through this method, so they set isEdit too.
                searchStr = s.toString();
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete button shows only while the field has text. Its listener is attached
                // again on every change.
                if (edtSearch.getText().toString().length() > 0) {
                    dataBinding.search.btnDelete.setVisibility(View.VISIBLE);
                    dataBinding.search.btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            edtSearch.setText("");
                        }
                    });
                } else {
                    dataBinding.search.btnDelete.setVisibility(View.GONE);
                }
            }
        });
        // Initial load. The list observer hides the progress indicator when the response comes in.
        showProgress();
        onRefresh(null);
    }

    /**
     * Hides all four sort arrows, then shows only the given one, with its selected state taken
     * from isDesc.
     */
    private void changeSortStatus(ImageView imageView) {
        dataBinding.ivDefault.setVisibility(View.GONE);
        dataBinding.ivGoodsCode.setVisibility(View.GONE);
        dataBinding.ivName.setVisibility(View.GONE);
        dataBinding.ivStore.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setSelected(isDesc);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            // Type EVENT_FILTER is the filter result posted by KcSearchFilterActivity. A null
            // payload still triggers a refresh with the existing filter.
            case Constant.EVENT_FILTER:
                fBean = (FilterBean) message.getMessage();
                if (fBean != null) {
                    shopBean = fBean.getShopId();
                    mSPGLXMBean = fBean.getSPGLXMBean();
                    if (shopBean != null) {
                        dataBinding.tvTitle.setText(shopBean.getSHOPNAME());
                        shopID = shopBean.getSHOPID();
                    }
                    if (mSPGLXMBean != null) {
                        dataBinding.tvGoodsStyle.setText(mSPGLXMBean.getNAME());
                    }
                    // setText runs the watcher at once, so searchStr is already empty when
                    // onRefresh below calls getMap.
                    edtSearch.setText("");
                }
                onRefresh(null);
                break;
            // Starts the refresh through the refresh layout instead of calling onRefresh directly,
            // so its refresh indicator is shown.
            case Constant.EVENT_GOODS_DATA_UPDATE:
                dataBinding.recycler.smratLayout.autoRefresh();
                break;
        }
    }

    //开启刷新轮询
    private void TimeTask() {
        // Capturing the new generation lets an older poller still sleeping from an earlier resume
        // see the mismatch and exit.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop goes on and checks its condition
                        // again.
                        e.printStackTrace();
                    }
                    // isEdit is cleared on the UI thread only after onRefresh has sent the
                    // request. Text typed during one tick therefore triggers one refresh on the
                    // next tick.
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onRefresh(null);
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Builds a new popup, half the screen wide, on each shop response. Picking a shop switches
     * shopID and the title, clears the search text, refreshes and closes the popup.
     */
    public void showShopPopWindow(final List<MDInfoBean> shopBeans) {
        shopPopWindow = EasyPopup.create()
                .setContentView(this, R.layout.popwindow_recycle)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(Utils.getScreenWidth(this) / 2)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply();
        PopwindowRecycleBinding bind = DataBindingUtil.bind(shopPopWindow.getContentView());
        bind.setManager(new LinearLayoutManager(this));
        bind.setItemDecoration(Utils.setHorizontalDivider(this));
        GoodsItemAdapter goodsItemAdapter = new GoodsItemAdapter(shopBeans);
        bind.setAdapter(goodsItemAdapter);
        goodsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shopBean = shopBeans.get(position);
                shopID = shopBean.getSHOPID();
                dataBinding.tvTitle.setText(shopBeans.get(position).getSHOPNAME());
                // Clearing the text before onRefresh makes the new shop's query go out with an
                // empty Filter, since the watcher updates searchStr synchronously.
                edtSearch.setText("");
                onRefresh(null);
                if (shopPopWindow != null && shopPopWindow.isShowing()) {
                    shopPopWindow.dismiss();
                }
            }
        });
        shopPopWindow.showAtAnchorView(dataBinding.frameTitleContainer, 2, 0, 0, 10);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // Only some branches fill the request. A tap on the title asks for the shop list, whose
        // reply arrives in the shop observer. A tap on the category label asks for the first
        // category page, and the classify observer shows the popup.
        RequestBean requestBean = new RequestBean();
        switch (v.getId()) {
            case R.id.frame_title_container:
                requestBean.addValue("request", Constant.REQUEST3);
                viewModel.loadData(requestBean);
                break;
            case R.id.btn_nfc:
                Intent it2 = new Intent();
                it2.setClass(KcSearchActivity.this, QRScanActivity.class);
                // SCANNIN_GREQUEST_CODE ties the scan result to onActivityResult below.
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
                break;
            case R.id.tv_goods_style:
                requestBean.addValue("response", LoadState.REFRESH);
                requestBean.addValue("request", Constant.REQUEST4);
                viewModel.loadData(requestBean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text goes into the search field. The watcher then sets searchStr and isEdit,
        // and the poller runs the search on its next tick.
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            String result = data.getExtras().getString("result");
            edtSearch.setText(result);
        }
    }

    /**
     * Sends the same rebuilt parameters as onRefresh. The map holds no page number, so LOADMORE is
     * the only difference.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean requestBean = new RequestBean();
        getMap();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.LOADMORE);
        requestBean.addValue("values1", map);
        viewModel.loadData(requestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turned off before the request so no load-more can fire while the refresh is pending; the
        // list observer turns it back on.
        dataBinding.recycler.smratLayout.setEnableLoadMore(false);
        RequestBean requestBean = new RequestBean();
        getMap();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("response", LoadState.REFRESH);
        requestBean.addValue("values1", map);
        viewModel.loadData(requestBean);
    }

    /**
     * Without a filter, Satus is "-1" and ZeroQty is "1". Without a category, CategoryId is empty.
     * OrderType and OrderMode are always sent empty.
     */
    private void getMap() {
        map = new HashMap<>();
        map.put("InterfaceCode", "210021241");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", shopID);
        map.put("CategoryId", mSPGLXMBean != null ? Utils.getContent(mSPGLXMBean.getID()) : "");
        map.put("Satus", fBean != null ? fBean.getSatus() : "-1");
        map.put("ZeroQty", fBean != null ? fBean.getZeroQty() : "1");
        map.put("Filter", searchStr);
        map.put("OrderType", "");
        map.put("OrderMode", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The running poller stops after its current sleep, when it next checks isTime.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // A new poller starts on every resume. The one from before the pause exits once it sees
        // isTime false or a newer poller started.
        TimeTask();
    }

    /**
     * Lists shop names in the shop popup. The bind field is overwritten on each convert call and
     * ends up holding the last row bound.
     */
    class GoodsItemAdapter extends BaseQuickAdapter<MDInfoBean, BaseViewHolder> {

        private ItemTextBinding bind;

        public GoodsItemAdapter(List<MDInfoBean> data) {
            super(R.layout.item_text, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MDInfoBean item) {
            bind = DataBindingUtil.bind(helper.itemView);
            bind.setBean(item.getSHOPNAME());
        }
    }
}
