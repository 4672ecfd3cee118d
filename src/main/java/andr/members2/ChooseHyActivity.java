/*
 * Member picker: a paged, searchable member list that hands the tapped member back to the caller
 * as its activity result. Typing only records the text, resets the page to 1 and sets isEdit. A
 * background loop started in onResume checks isEdit every 1.5 seconds, and when it is set the loop
 * clears the list and runs requestData1 on the UI thread, so a burst of keystrokes costs one
 * request. Pull-to-refresh and load-more also go through requestData1, with the page number held
 * in pn, and responseData1 then changUI updates the list, the paging switch and the member total.
 * A QR scan result is typed into the search box, so it follows the same delayed-search path.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListview3Binding;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.HYListBeanAdapter;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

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

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ChooseHyActivity extends BaseActivity implements
        XListView.XListViewListener, AdapterView.OnItemClickListener, NetCallBack {

    private String searchStr = "";
    /**
     * Page number sent as "PN"; set to 1 by new search text and by refresh, and raised by one on
     * load-more.
     */
    private int pn = 1;
    XListView lv;
    private List<HYListbean> beans;
    private Tab mTab;
    private EditText edtSearch;
    private NewActivitySearchListview3Binding mBinding;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    private ImageView ivDelete;
    private boolean isEdit;
    private HYListBeanAdapter hyAdapter;
    /**
     * Keeps the polling loop running; set true in onResume and false in onPause.
     */
    private boolean isTime = true;
    /**
     * Raised by each TimeTask call; a loop keeps running only while its own captured value still
     * matches, so an older loop stops once a newer one starts.
     */
    private volatile int timeGen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview3);
        initView();
    }

    private void initView() {
        mBinding.include.setOnClick(this);
        mBinding.tvPrint.setVisibility(View.GONE);
        // When the caller passes "pay", tapping a member whose STATUS is "2" shows a warning
        // instead of returning that member.
        type = getIntent().getStringExtra("pay");
        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        tv2 = (TextView) findViewById(R.id.tv2);
        ivDelete = (ImageView) mBinding.include.getRoot().findViewById(R.id.btn_Delete);
        mTab = (Tab) findViewById(R.id.tab);

        mTab.setTitle("会员选择");
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more stays off until changUI sees that the server has more members than the adapter
        // holds.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        findViewById(R.id.lv_left).setVisibility(View.GONE);
        hyAdapter = new HYListBeanAdapter(this);
        lv.setAdapter(hyAdapter);
        lv.setOnItemClickListener(this);
        edtSearch = (EditText) mBinding.include.getRoot().findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Only records the new search; the request itself is sent later by the TimeTask
                // loop, which reads isEdit.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text. Clearing the text also counts
                // as an edit, so the next poll reloads the list with no name filter.
                if (edtSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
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
        requestData1();
    }

    public static final String EXTRA_PARAM = "pay";
    private String type;
    private TextView tv2;
    private LinearLayout llbottom;
    private TextView tv_price;
    private TextView tv_price2;

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_nfc:
                Intent it = new Intent();   // 创建Intent对象
                it.setClass(this, QRScanActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(it, SCANNIN_GREQUEST_CODE);
                break;
            case R.id.img_add:
                showdialog();
                break;
        }
    }

    private void showdialog() {
        startActivity(new Intent(this, New_AddVipHYActivity.class));
    }



    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "210020104_1_1");
        map.put("Name", searchStr);
        // With no search text, the list is limited to the current shop; with search text, ShopId
        // is sent empty.
        if (TextUtils.isEmpty(searchStr)) {
            map.put("ShopId", app.mMDInfoBean.ID);
        } else {
            map.put("ShopId", "");
        }
        map.put("PN", "" + pn);
        map.put("VipFlag", "");
        map.put("DiscountTypeName", "");
        map.put("birthday", "-1");
        map.put("PayCount", "-1");
        map.put("LossVip", "-1");//流失会员
        map.put("Status", "-1");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObj = JSONObject.parseObject(content)
                    .getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"),
                    HYListbean.class);
            hyAdapter.addData(beans);
            changUI();
        } else {
            Utils.toast(bean.message);
        }
    }

    private void changUI() {
        // Ends whichever pull gesture started this request.
        lv.stopLoadMore();
        lv.stopRefresh();
        // beans holds only the latest page, so an empty page hides the list even if earlier pages
        // are still in the adapter.
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // Load-more stays on while fewer rows are loaded than the server total. For example,
            // 20 loaded of 45 leaves it on, and once 45 are loaded it turns off.
            if (hyAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        hyAdapter.notifyDataSetChanged();
        if (dataInfo != null) {
            tv2.setText(Utils.getContent("合计会员数:" + pageInfo.getTotalNumber()));
        } else {
            tv2.setText("合计会员数:0");
        }
    }

    @Override
    public void handlerMessage(Message msg) {


    }

    @Override
    public void onRefresh() {
        // The adapter is emptied before page 1 is requested again, so the refreshed rows start
        // from empty.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

    private void TimeTask() {
        // Each start takes a new generation number, which makes any loop left from an earlier
        // onResume stop at its next check.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The loop ends within about one 1.5 s sleep after onPause sets isTime to false or
                // after a newer loop starts.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is cleared before the new search request, because pn
                                // was already reset to 1 when the text changed. isEdit is cleared
                                // so the same edit is not searched again.
                                hyAdapter.clean();
                                hyAdapter.notifyDataSetChanged();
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // XListView puts header views ahead of the adapter rows, so the header count is taken off
        // to get the adapter index. For example, with one header, position 3 is adapter row 2.
        int trP = position - lv.getHeaderViewsCount();
        HYListbean hyListbean = hyAdapter.getBeans()
                .get(trP);
        if ((type != null && type.equals("pay")) && hyListbean.getSTATUS().equals("2")) {
            Utils.toast("此会员卡已挂失");
        } else {
            Intent it = new Intent();
            it.putExtra("HYListbean", hyListbean);
            setResult(RESULT_OK, it);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNIN_GREQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The scanned text goes into the search box, which sets isEdit; the polling loop
                // then runs the search within about 1.5 seconds.
                String result = data.getExtras().getString("result");
                edtSearch.setText(result);
            }
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Only request code 1 is issued here, and it goes to responseData1.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;
        }

    }

    @Override
    public void onFail(Object e, int requestCode) {
        // A failed request only shows the error, so a pull-to-refresh or load-more started
        // beforehand is not stopped here.
        Utils.toast(e.toString());
    }
}
