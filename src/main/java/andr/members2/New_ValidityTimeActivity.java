/*
 * Shows a paged report of valid time-period statistics, with totals for member count, money and
 * points shown in a bottom bar. Each page comes from a background request whose body depends on
 * searchFlag: either the filter chosen on New_FilterActivity or the member code typed in the
 * search box. Typing does not query at once; a polling loop started in onResume checks isEdit
 * every 1.5 seconds and reloads from page 1 when it is set. Pull-to-refresh restarts at page 1 and
 * load-more asks for the next page, and both append into the same adapter.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.HYYCCountAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.bean.baobiao.PageInfo;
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

/**
 * 有效时段统计
 *
 */
public class New_ValidityTimeActivity extends BaseActivity implements
        XListView.XListViewListener {

    private HYYCCountAdapter hyycCountAdapter;
    /**
     * Holds only the most recently received page, not the whole list, so changUI judges emptiness
     * by the last response.
     */
    private List<HYYCCountBean> beans;
    private PageInfo pageInfo;
    private FilterBean fBean;
    private EditText edtSearch;

    private DataInfo dataInfo;
    private TextView tv_price;
    private TextView tv_price2;
    private TextView tv2;
    private LinearLayout llbottom;

    /**
     * Selects the request branch: true sends the filter fields from fBean, false sends only the
     * typed member code. Typing in the search box resets it to false.
     */
    private boolean searchFlag;// true:从筛选进来，false:输入会员号进来
    private String searchStr = "";  // 输入会员号
    /**
     * Page number sent as "PN"; refresh and typing reset it to 1 and load-more raises it by one.
     */
    private int pn = 1;
    private static final int BACK = 331;
    private Tab mTab;
    XListView lv;
    /**
     * Set by the search box watcher and cleared by the polling loop once it has started a reload.
     */
    protected boolean isEdit;
    /**
     * Polling loop condition: true from onResume, false from onPause, which ends the running loop.
     */
    private boolean isTime = true;
    /**
     * Generation number of the live polling loop; each TimeTask call raises it, so only the loop
     * that matches the current value keeps running.
     */
    private volatile int timeGen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview);
        initView();
        // The first load goes out with searchFlag false and an empty searchStr, so the request's
        // member code is blank.
        requestData1();
    }

    private void initView() {
        hyycCountAdapter = new HYYCCountAdapter(this, 2);
        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("有效时段统计");
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);
        lv = (XListView) findViewById(R.id.listView);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_price2 = (TextView) findViewById(R.id.tv_price2);
        // Hides two rows of the shared layout that this report does not use.
        findViewById(R.id.re2).setVisibility(View.GONE);
        findViewById(R.id.re3).setVisibility(View.GONE);
        // Looks up the same list view a second time; lv already points to it.
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setAdapter(hyycCountAdapter);
        setXUX(lv);

        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int arg1, int arg2,
                                      int arg3) {
                searchStr = c.toString();
                // Typing always switches back to member-code search, dropping the filter branch
                // until a new filter is chosen.
                searchFlag = false;
                pn = 1;
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: // 返回
                finish();
                break;
            case R.id.img_add:
                showdialog();
                break;
            default:
                break;
        }
    }

    // 筛选
    private void showdialog() {
        Intent it = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            it.putExtra("fBean", fBean);
        }
        it.putExtra("position", 11);
        // The request code BACK lets onActivityResult pick out this result from others.
        startActivityForResult(it, BACK);
    }

    // Takes the filter's result: it applies to the list's pages and refreshes until the user types a
    // member code.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            // The previous fBean was sent along in showdialog, so the filter screen can start from
            // the last choice.
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // Clearing the text runs the search watcher, which sets searchFlag false and isEdit
            // true; searchFlag is set to true only afterwards so the filter branch survives, and
            // the raised isEdit makes the polling loop reload with the filter.
            edtSearch.setText("");
            searchFlag = true;
        }
    }

    @Override
    public void requestData1() {
        // The request runs through execute, off the UI thread, and its HttpBean is handed to
        // postMessage when it returns.
        execute(new Runnable() {

            @Override
            public void run() {
                // A LinkedHashMap keeps the keys in the order they are put in.
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002070603");

                if (!searchFlag) {// 没有筛选直接输入会员号
                    map.put("Shops", "");
                    map.put("GoodsId", "");
                    map.put("VipCode", searchStr);
                    map.put("VipFlag", "");
                } else {// 筛选进来
                    if (fBean.getShopId() != null) {
                        map.put("Shops", fBean.getShopId().getSHOPID());
                    } else {
                        map.put("Shops", "");
                    }
                    if (fBean.getCzBean() != null) {
                        map.put("GoodsId", fBean.getCzBean().getNAME());
                    } else {
                        map.put("GoodsId", "");
                    }
                    map.put("VipCode", Utils.getContent(fBean.getVipFilter()));
                    map.put("VipFlag", Utils.getContent(fBean.getVipFlag()));
                }
                map.put("PN", "" + pn);
                map.put("PageData", "");
                map.put("VipCount", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // Page data is nested under "PageData", holding the paging numbers plus the rows in
            // "DataArr", while the totals for the bottom bar are read from the top level of the
            // same content as DataInfo.
            JSONObject jo = JSONObject.parseObject(content);
            JSONObject jsonObj = jo.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"),
                    HYYCCountBean.class);
            // Rows are appended, so callers that want a fresh list (refresh, the polling reload)
            // clean the adapter first.
            hyycCountAdapter.addData(beans);
        }
        // Runs on failure too, so the refresh and load-more indicators are always stopped.
        changUI();
    }

    @Override
    public void onRefresh() {
        hyycCountAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn = pn + 1;
        requestData1();
    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // Load-more stays on while fewer rows are held than the server's total: with 25 in
            // total and 20 loaded it is on, and once page 2 adds the last 5 it reaches 25 and
            // turns off.
            if (hyycCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        if (dataInfo != null) {
            tv2.setText(Utils.getContent(dataInfo.getVipCount()));
            tv_price.setText(Utils.getContent(dataInfo.getTotalMoney()));
            tv_price2.setText(Utils.getContent(dataInfo.getTotalIntegral()));
        }
        // The adapter is set again after every response.
        lv.setAdapter(hyycCountAdapter);
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    // 轮询
    private void TimeTask() {
        // Taking the new generation here makes any loop left from an earlier onResume exit at its
        // next check.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The loop ends when the activity pauses or when a newer TimeTask call has changed
                // timeGen.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        // The reload runs on the UI thread because it touches the adapter; isEdit
                        // is cleared there after the request is queued.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                hyycCountAdapter.clean();
                                // 通知listView刷新数据
                                hyycCountAdapter.notifyDataSetInvalidated();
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
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }
}
