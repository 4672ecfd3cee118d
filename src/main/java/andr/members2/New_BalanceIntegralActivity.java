/*
 * Shows a paged list of member balance and points records, with totals for member count, money and
 * points in a bottom bar. searchFlag picks what each request sends: either the shop ID and the
 * typed member code, or the fields of a FilterBean returned by New_FilterActivity. Each reply
 * appends one page to the adapter and refreshes the totals. Typing does not send a request at
 * once: the text watcher only sets isEdit and resets the page, and a polling loop started in
 * onResume checks that flag every 1.5 seconds, then clears the list and reloads.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.YEJFCountAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_BalanceIntegralActivity extends BaseActivity implements XListView.XListViewListener {
    private XListView lv;
    private EditText edtSearch;
    private YEJFCountAdapter yejfCountAdapter;
    private FilterBean fBean;
    private LinearLayout llbottom;
    private TextView tv2, tv_price, tv_price2;
    private Tab mTab;
    /**
     * Sent as VipCode while searchFlag is false; it starts empty, so the first request carries no
     * member code.
     */
    private String searchStr = "";
    /**
     * False means the request uses the shop and searchStr; true means it reads fBean, which must
     * then be non-null.
     */
    private boolean searchFlag;
    /**
     * 1-based page number; new text and pull to refresh set it back to 1, and load more raises it.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    private DataInfo dataInfo;

    private List<YEJFCountBean> beans;
    /**
     * Request code for the filter screen; onActivityResult only accepts results that carry it.
     */
    private static final int BACK = 0x14b;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview);
        initView();
    }

    private void initView() {
        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_price2 = (TextView) findViewById(R.id.tv_price2);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("余额积分统计");
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);

        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load more stays off until changUI finds fewer rows shown than the reported total.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        yejfCountAdapter = new YEJFCountAdapter(this);
        lv.setAdapter(yejfCountAdapter);
        setXUX(lv);
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
                // Any text change, including the clear done in onActivityResult, switches back to
                // shop and typed code, rewinds to page 1 and sets isEdit, so the polling loop
                // reloads within about 1.5 seconds.
                searchStr = c.toString();
                searchFlag = false;
                pn = 1;
                isEdit = true;
            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable arg0) {

            }
        });
        // The first page is requested at once with searchFlag false, so it lists the current shop
        // with no member code.
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                showdialog();
                break;
            default:
                break;
        }
    }

    private void showdialog() {
        Intent it = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            it.putExtra("fBean", fBean);
        }
        // Any earlier filter is sent back to the filter screen, together with position 9.
        it.putExtra("position", 9);
        startActivityForResult(it, BACK);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // Clearing the box fires onTextChanged, which sets searchFlag to false and sets
            // isEdit. Setting searchFlag to true after that is what makes the reload started by
            // isEdit use the new filter, so swapping these two lines would make that reload ignore
            // the filter.
            edtSearch.setText("");
            // The filter applies to the list's pages and refreshes until the user types in the box.
            searchFlag = true;
        }
    }

    @Override
    public void requestData1() {
        execute(new Runnable() {

            @Override
            public void run() {
                // LinkedHashMap keeps the keys in the order they are put.
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002070601");
                if (!searchFlag) {
                    map.put("Shops", app.mMDInfoBean.ID);
                    map.put("VipCode", searchStr);
                    map.put("VipFlag", "");
                } else {
                    // A filter without a shop sends an empty Shops value.
                    if (fBean.getShopId() != null) {
                        map.put("Shops", fBean.getShopId().getSHOPID());
                    } else {
                        map.put("Shops", "");
                    }
                    map.put("VipCode", Utils.getContent(fBean.getVipFilter()));
                    map.put("VipFlag", Utils.getContent(fBean.getVipFlag()));
                }
                // The last four keys go out as empty strings; they share their names with the
                // fields read back in responseData1.
                map.put("PN", pn + "");
                map.put("PageData", "");
                map.put("VipCount", "");
                map.put("TotalMoney", "");
                map.put("TotalIntegral", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                // The reply bean is handed to postMessage; responseData1 below is the override
                // that reads it.
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // Paging data and the row array sit under PageData, while the totals are parsed from
            // the top level of the same content into DataInfo.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"), YEJFCountBean.class);
            // addData appends, so pages pile up; onRefresh and the polling loop clear the adapter
            // before asking for page 1 again.
            yejfCountAdapter.addData(beans);
        }
        // changUI also runs when the request fails, so the refresh and load spinners always stop.
        changUI();
    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();

        // Visibility depends only on the latest page, which is held in beans.
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // Example: with 25 records in total and 20 shown, load more stays on; once the next
            // page brings the count to 25, it is turned off.
            if (yejfCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }

        }
        // The totals come from the last successful reply; a failure leaves the previous values on
        // screen.
        if (dataInfo != null) {
            tv2.setText(Utils.getContent(dataInfo.getVipCount()));
            tv_price.setText(Utils.getContent(dataInfo.getTotalMoney()));
            tv_price2.setText(Utils.getContent(dataInfo.getTotalIntegral()));
        }
        yejfCountAdapter.notifyDataSetChanged();

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        // Clearing before resetting pn keeps the refreshed page from being appended to the old
        // rows.
        yejfCountAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    private boolean isTime = true;
    /**
     * Each TimeTask call raises this counter, and a loop keeps running only while its captured
     * value still matches. A loop left from an earlier resume therefore exits after its next sleep
     * instead of running beside the new one.
     */
    private volatile int timeGen;
    /**
     * Set by the text watcher on the UI thread and read by the polling loop.
     */
    private boolean isEdit;

    // 每隔1.5秒检查搜索框是否有改动，有则重新请求
    private void TimeTask() {
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {

            @Override
            public void run() {
                // Both conditions are checked only after each 1.5 second sleep, so a pause or a
                // newer loop stops this one at most one interval later.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {

                        // The adapter change and the request are posted to the UI thread, because
                        // this loop runs on a thread from the MPools executor.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                yejfCountAdapter.clean();
                                yejfCountAdapter.notifyDataSetInvalidated();
                                requestData1();
                                // Clearing the flag here stops the next pass of the loop from
                                // reloading again unless new text arrives.
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    public void onPause() {
        super.onPause();
        // Ends the polling loop; onResume sets this back to true and starts a new loop.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

}
