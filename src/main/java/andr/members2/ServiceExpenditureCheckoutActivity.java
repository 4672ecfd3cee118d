/*
 * Lists members for service checkout and pages them from interface 210020104_1_1 into a
 * pull-to-refresh XListView. Typing does not query at once: onTextChanged records the text and
 * sets isEdit. A background loop started in onResume checks isEdit every 1.5 seconds and runs the
 * search on the UI thread. A QR scan result is written into the search box and so goes the same
 * way. A tap on the first row opens one screen, and a tap on a member row opens its detail unless
 * the card is marked lost. EventBus delete-member events reload the list, and closing the screen
 * posts a shop-head refresh event.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListviewBinding;
import andr.members1.utils.MPools;
import andr.members2.activity.GDListActivity;
import andr.members2.adapter.newadapter.HYListBeanAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 执行服务
 */
public class ServiceExpenditureCheckoutActivity extends BaseActivity
        implements XListView.XListViewListener, AdapterView.OnItemClickListener, View.OnClickListener, NetCallBack {

    private String searchStr = "";
    private String vipCount; // 数量总和
    private List<HYListbean> beans;
    /**
     * The polling loop runs while this is true. onPause clears it, and onResume sets it again
     * before starting a fresh loop.
     */
    private boolean isTime = true;
    /**
     * Generation number of the polling loop. Each TimeTask bumps it, so an older loop sees its own
     * gen no longer matches and exits. For example, a pause and resume inside one 1.5 s sleep
     * leave loop 1 with gen 1 against timeGen 2, so only loop 2 keeps polling.
     */
    private volatile int timeGen;
    private EditText edtSearch;
    /**
     * Page number sent as PN. Text changes and refresh reset it to 1, and onLoadMore raises it
     * before each request.
     */
    private int pn = 1;
    private HYListBeanAdapter hyAdapter;
    private XListView lv;
    private ImageView ivDelete;
    private TextView tv2; // 搜索会员信息个数
    /**
     * Set on each text change and cleared on the UI thread once the search request has been sent.
     */
    private boolean isEdit;

    private NewActivitySearchListviewBinding dataBinding;

    private LinearLayout llbottom;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, ServiceExpenditureCheckoutActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview);
        initView();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        dataBinding.setListener(this);
        dataBinding.tab.setVisibility(View.GONE);
        dataBinding.layoutTab.setVisibility(View.VISIBLE);
        dataBinding.layoutRight.setVisibility(View.VISIBLE);
        dataBinding.ivPoint.setVisibility(View.GONE);

        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);

        tv2 = (TextView) findViewById(R.id.tv2);
        findViewById(R.id.re2).setVisibility(View.GONE);
        findViewById(R.id.re3).setVisibility(View.GONE);


        findViewById(R.id.btn_nfc).setOnClickListener(this);
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more starts off; changUI turns it on once a response shows that more records exist.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        hyAdapter = new HYListBeanAdapter(this);
        hyAdapter.setMode(2);
        lv.setAdapter(hyAdapter);
        lv.setOnItemClickListener(this);
        // Image loading pauses only while the list flings, not during a normal scroll.
        lv.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {

            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            /**
             * 编辑框的内容正在发生改变时的回调方法 >>记下搜索内容，由定时任务发起查询
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Resetting pn makes the next search start from page 1 instead of the page last
                // loaded for the old text.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edtSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    // Clearing the box counts as a text change, so on the next poll the empty
                    // search runs again and queries only this shop.
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            edtSearch.setText("");
                        }
                    });
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        // First load, with empty search text, so it shows the members of this shop.
        showProgress();
        requestData1();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage msg){
        switch (msg.getType()){
            // Event type EVENT_DELETE_VIP reloads the list from page 1.
            case Constant.EVENT_DELETE_VIP :
                onRefresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells other subscribers, with type EVENT_REFRESH_SHOP_HEAD, that this screen is closing.
        // It is posted before unregistering.
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_REFRESH_SHOP_HEAD));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_nfc:
                Intent it2 = new Intent();
                it2.setClass(this, QRScanActivity.class);
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // SCANNIN_GREQUEST_CODE links the scan result to onActivityResult. Putting the scan
                // text into the search box sets off a new search.
                startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
                break;
            case R.id.btn_right:
                startActivity(new Intent(this, New_AddVipHYActivity.class));
                break;
            case R.id.layout_right:
                Intent mIntent = new Intent(this, GDListActivity.class);
                mIntent.putExtra("ROUTER_SOURCE_TYPE", 1);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void requestData1() {
        String methodID = "210020104_1_1";
        final String InterfaceCode = "InterfaceCode";
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put(InterfaceCode, methodID);
        params.put("Name", searchStr);
        params.put("PN", pn + "");
        // 无搜索内容时只查本店
        if (TextUtils.isEmpty(searchStr)) {
            params.put("ShopId", app.mMDInfoBean.ID);
        } else {
            // With search text present, ShopId is sent empty.
            params.put("ShopId", "");
        }

        params.put("VipFlag", "");//会员标签
        params.put("DiscountTypeName", "");//权益卡
        params.put("birthday", "-1");
        params.put("PayCount", "-1");
        params.put("LossVip", "-1");
        // Request code 1; every success goes through onSuccess to responseData1.
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("lihua", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject json = JSONObject.parseObject(content);
            // 会员个数
            vipCount = json.getString("VipCount");
            JSONObject jsonObj = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"), HYListbean.class);
            // Results are added to what the adapter already holds. Paths that start a new search,
            // onRefresh and the polling loop, clear the adapter first.
            hyAdapter.addData(beans);
        }
        // Runs even after a failed response. If no response has succeeded yet, pageInfo is still
        // null there and load-more stays off.
        changUI();
    }

    private PageInfo pageInfo;

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        lv.setVisibility(View.VISIBLE);
        // One row is subtracted from the count, matching onItemClick, where adapter position 0 is
        // not a member. For example, 21 rows (20 members) against a TotalNumber of 35 turns
        // load-more on; a TotalNumber of 20 turns it off.
        if (pageInfo != null && hyAdapter.getCount() - 1 < pageInfo.getTotalNumber()) {
            lv.setPullLoadEnable(true);
        } else {
            lv.setPullLoadEnable(false);
        }
        hyAdapter.notifyDataSetChanged();
        // vipCount is the total sent by the server, not the number of rows loaded so far.
        tv2.setText(Utils.getContentZ(vipCount));
    }


    @Override
    public void onRefresh() {
        // Clearing before requesting keeps page 1 from being added on top of rows already shown.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // Increments before the request, so the call sends the next page number.
        pn++;
        requestData1();
    }

    /**
     * 启动一个线程开启定时
     */
    private void TimeTask() {
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {

            @Override
            public void run() {
                // Checked after each 1.5 s sleep, so at most one search per interval runs however
                // fast the user types. A pause, or a newer loop, ends this one at its next check.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        // The adapter and the request are touched only on the UI thread; this
                        // thread just sleeps and checks the flags.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                hyAdapter.clean();
                                // Invalidating at once empties the visible list while the new
                                // search is in flight.
                                hyAdapter.notifyDataSetInvalidated();
                                requestData1();
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling loop at its next check, so no searches fire while the screen is
        // hidden.
        isTime = false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // Starts a new loop generation each time the screen resumes.
        TimeTask();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows are removed from the count first. For example, with one header a tap at list
        // position 2 becomes 1, giving trP 0, the first member bean.
        position = position - lv.getHeaderViewsCount();
        if (position == 0) {
            Intent intent = new Intent(this, New_HYConSumeActivity1.class);
            startActivity(intent);
        } else {
            int trP = position - 1;
            HYListbean hyListbean = hyAdapter.getBeans().get(trP);
            // STATUS "2" shows the lost-card toast and opens nothing.
            if (hyListbean.getSTATUS().equals("2")) {
                Utils.toast("此会员卡已挂失");
            } else {
                Intent it = new Intent(getApplicationContext(), New_ConsumDetailActivity.class);
                it.putExtra("beans", hyListbean);
                startActivity(it);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            // Setting the text sets off the watcher, so the scanned value is searched on the next
            // poll.
            edtSearch.setText(result);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Each success is wrapped with the success flag; responseData1 then reads bean.success
        // from the wrapper.
        responseData1(new HttpBean(HttpBean.FLAGSUCCESS, result));
    }

    /**
     * Failures are not handled here; the list keeps its current contents.
     */
    @Override
    public void onFail(Object e, int requestCode) {

    }
}
