/*
 * An inventory-count screen: a category list on the left (request code 2, handled by responseLeft)
 * and a paged goods list on the right (request code 1, handled by responseRight), with onSuccess
 * routing each response by its code. Refresh, load-more, category clicks and the search box all
 * share pn, isRefresh and typeID, and changeUI uses isRefresh to replace or append a page.
 * Quantities the user enters arrive through onDataChange and are kept in checkBeans, which
 * setDataNum copies onto every freshly loaded page so counts survive reloads. Typing does not send
 * a request directly; it sets isEdit, and the polling loop in TimeTask sends one request on the UI
 * thread.
 */
package andr.members2.activity;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityInventoryBinding;
import andr.members1.utils.MPools;
import andr.members2.BaseActivity;
import andr.members2.adapter.newadapter.InventoryLeftAdapter;
import andr.members2.adapter.newadapter.InventoryRightAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.custom.CheckBoxManager;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.xutils.common.Callback.Cancelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 新的盘点
 */

public class New_InventoryActivity extends BaseActivity implements NetCallBack, InventoryRightAdapter.OnClick, CheckBoxManager.OnCheckBoxChangedListener {
    private NewActivityInventoryBinding mBinding;
    /**
     * Category rows for the left adapter; after responseLeft, index 0 is always the fixed leading
     * entry that initLeftAdapter inspects.
     */
    private List<SPGLXMBean> xmBeans = new ArrayList<>();
    private String searchStr = "";
    private int pn = 1;
    /**
     * Only the most recently received goods page, not the whole list shown by rightAdapter.
     */
    private List<SPGLBean1> rBeans = new ArrayList<>();
    /**
     * Goods whose counted quantity is non-zero, at most one per ID; kept across refreshes,
     * searches and category changes.
     */
    private List<SPGLBean1> checkBeans = new ArrayList<>();
    /**
     * True makes the next successful goods response replace the list; false makes it append.
     */
    private boolean isRefresh = true;
    private InventoryRightAdapter rightAdapter;
    private InventoryLeftAdapter leftAdapter;
    private EditText edtSearch;
    private PageInfo pageInfo;
    private ImageView ivDelete;
    private CheckBoxManager checkBoxManager;
    private Handler mHandler = new Handler();
    /**
     * Handle of the latest goods request, kept so a category click can cancel a request still in
     * flight.
     */
    private Cancelable post1;
    private int tempPosition;
    private String typeID;
    /**
     * Written on the UI thread and read by the pool thread in TimeTask, hence volatile.
     */
    private volatile boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_inventory);
        // initView already sends the first goods request, so setRefresher registers its listeners
        // after that request is out.
        initView();
        setRefresher();
    }

    private void setRefresher() {
        // Load-more runs only on an explicit pull, never automatically at the end of the list.
        mBinding.sr.setEnableAutoLoadMore(false);
        mBinding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over at page 1 and replaces the current list.
                isRefresh = true;
                pn = 1;
                requestData1();
            }
        });
        mBinding.sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // The page number moves before the request is sent; a failed request steps it
                // back in onFail, so the next pull asks for the same page.
                pn++;
                requestData1();
            }
        });
    }

    private void initView() {
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);
        findViewById(R.id.btn_nfc).setOnClickListener(this);
        findViewById(R.id.btn_left).setOnClickListener(this);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        checkBoxManager = new CheckBoxManager();
        checkBoxManager.addBox(mBinding.cb1);
        checkBoxManager.addBox(mBinding.cb2);
        checkBoxManager.addBox(mBinding.cb3);
        checkBoxManager.addBox(mBinding.cb4);
        checkBoxManager.setSingerSelect(true);
        checkBoxManager.setOnCheckBoxChangedListener(this);
        leftAdapter = new InventoryLeftAdapter();
        mBinding.rvType.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvType.setAdapter(leftAdapter);
        rightAdapter = new InventoryRightAdapter(this,this);
        mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvGoods.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        mBinding.rvGoods.setAdapter(rightAdapter);
        // First goods page, sent with pn 1, an empty search and no typeID.
        requestData1();
        // Posted to the main-thread handler, so the category request is sent after the current
        // main-thread work finishes.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();
    }

    private void initLeftAdapter() {
        leftAdapter.setOnItemClickListener(new OnItemClickListener<SPGLXMBean>() {
            @Override
            public void onItemClick(SPGLXMBean spglxmBean) {
                // Picking a category restarts paging at page 1 and replaces the list.
                pn = 1;
                typeID = spglxmBean.getID();
                isRefresh = true;
                // The search text is cleared only when the leading entry is not checked after the
                // click.
                if (!xmBeans.get(0).isChecked()) {
                    // 清空搜索框时不触发文字监听
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                // Cancelling the older request keeps its response from arriving after the new one
                // and overwriting the list.
                if (post1 != null) {
                    post1.cancel();
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        requestData1();
                    }
                });
            }
        });
    }

    private void requestForMenu() {
        HashMap<String, String> map = new HashMap<>();
        // Request code 2 below routes this response to responseLeft.
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public void requestData1() {
        // A LinkedHashMap sends the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030101_v1");
        map.put("PageData", "");
        map.put("FilterStr", searchStr);
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("PN", "" + pn);
        map.put("status", "1");
        map.put("Mode","-1");
        map.put("TypeID", Utils.getContent(typeID));
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("SumTotalInfo", "");
        // Request code 1 routes the response to responseRight; the handle is kept for
        // cancellation.
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_nfc:
                // Tag 1 comes back to getPermissionSuccess, which opens the scanner.
                getPermission(Manifest.permission.CAMERA,1);
                break;
        }
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        switch ((int)tag){
            case 1:
                Intent it2 = new Intent();
                it2.setClass(this, QRScanActivity.class);
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The result returns to onActivityResult under SCANNIN_GREQUEST_CODE.
                startActivityForResult(it2,SCANNIN_GREQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String result = data.getExtras().getString("result");
            // Setting the text fires textWatcher, so the scanned value becomes the search string
            // and the polling loop sends the request.
            edtSearch.setText( result);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Logs every raw response body before it is parsed.
        Log.e("inventory",result);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseRight(bean);
                break;
            case 2:
                responseLeft(bean);
                break;
        }
    }

    private void responseLeft(HttpBean bean) {
        if (bean.success) {
            JSONObject jsonObj = JSONObject.parseObject(bean.content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            // DataArr holds the category rows, and a fixed leading entry is then inserted at index
            // 0.
            xmBeans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLXMBean.class);
            xmBeans.add(0, new SPGLXMBean(null, "全部", true));
            leftAdapter.replaceData(xmBeans);
        } else {
            Utils.toast(bean.message);
        }
    }

    private void responseRight(HttpBean bean) {
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            // pageInfo is overwritten by each response, so changeUI always compares against the
            // latest total.
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            rBeans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLBean1.class);
            // Counts must be copied onto the new page before changeUI hands it to the adapter.
            setDataNum();
            changeUI();
        } else {
            Utils.toast(bean.message);
        }
    }

    private void changeUI() {
        // Both spinners are closed, whichever gesture started the request.
        mBinding.sr.finishRefresh();
        mBinding.sr.finishLoadMore();
        if (isRefresh) {
            rightAdapter.replaceData(rBeans);
        } else {
            rightAdapter.addData(rBeans);
        }

        // For example, with a total of 45 and 20 rows per page, 40 shown rows keep load-more on;
        // after the third page, 45 rows turn it off.
        if (rightAdapter.getItemCount() < pageInfo.getTotalNumber()) {
            mBinding.sr.setEnableLoadMore(true);
        } else {
            mBinding.sr.setEnableLoadMore(false);
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Only a failed goods request during load-more (code 1, isRefresh false) rolls pn back; a
        // refresh or a category request leaves it unchanged.
        if (requestCode == 1 && !isRefresh && pn > 1) {
            pn--;
        }
        mBinding.sr.finishRefresh();
        mBinding.sr.finishLoadMore();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every text change restarts paging and clears the category filter, but it only raises
            // isEdit instead of sending a request.
            searchStr = s.toString();
            pn = 1;
            leftAdapter.performClick();
            typeID = null;
            isEdit = true;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon appears only when the trimmed text is non-empty; tapping it clears
            // the text, which runs this watcher again.
            if (edtSearch.getText().toString().trim().length() > 0) {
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
    };

    /**
     * 定时任务
     */
    private volatile boolean isTime = true;
    /**
     * Generation counter: each TimeTask call takes a new number, and a loop keeps running only
     * while its number is still the latest.
     */
    private volatile int timeGen;

    private void TimeTask() {
        // For example, if onPause and onResume run twice within one sleep, the first loop holds
        // gen 1, sees timeGen 2 and stops.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // isTime is cleared in onPause, so the loop ends within one sleep of leaving the
                // screen; each onResume starts a new loop, and an older loop ends when it does.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // isEdit is cleared only after the request is sent, so for example five
                    // keystrokes within one 1.5 s sleep produce a single request carrying the
                    // final text.
                    if (isEdit) {
                        // requestData1 touches views and adapters, so it runs on the UI thread
                        // rather than the pool thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
    protected void onResume() {
        super.onResume();
        // isTime must be true again before the new loop starts, or its while test would fail at
        // once.
        isTime = true;
        TimeTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }


    /**
     * Matches by ID across both lists (checkBeans × page size comparisons) and overwrites the
     * server's SellerNum with the counted quantity.
     */
    private void setDataNum() {
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean1 bean1 = checkBeans.get(i);
            for (int j = 0; j < rBeans.size(); j++) {
                SPGLBean1 bean2 = rBeans.get(j);
                if (bean1.getID().equals(bean2.getID())) {
                    bean2.setSellerNum(bean1.getSellerNum());
                }
            }
        }
    }

    @Override
    public void onDataChange(SPGLBean1 bean) {
        // A null bean is ignored, and the summary line is left as it was.
        if (bean == null) {
            return;
        }
        boolean isExit = false;
        for (SPGLBean1 bean1 : checkBeans) {
            if (bean.getID().equals(bean1.getID())) {
                isExit = true;
                // The stored bean's count is overwritten with the new value, not added to it.
                bean1.setSellerNum(bean.getSellerNum());
                if (bean1.getSellerNum() == 0) {
                    // Removing during the for-each loop is followed at once by break, so the
                    // iterator is never advanced afterwards.
                    checkBeans.remove(bean1);
                }
                break;
            }
        }
        // A new ID is recorded only with a non-zero count, so setting zero on an unknown item
        // changes nothing.
        if (!isExit && bean.getSellerNum() != 0) {
            checkBeans.add(bean);
        }
        int totalNum = 0;
        for (SPGLBean1 bean1 : checkBeans) {
            totalNum += bean1.getSellerNum();
        }
        // For example, counts of 3 and 2 on two goods give "共盘点商品2种,合计5".
        mBinding.tvMessage.setText("共盘点商品" + checkBeans.size() + "种,合计" + totalNum);
    }

    @Override
    public void onItemBack(SPGLBean1 bean) {

    }

    @Override
    public void onCheckBoxChanged(CheckBox box, Set<Integer> set, int deleteIndex) {

    }

    @Override
    public void onSingleCheckBoxChanged(CheckBox box, int childIndex) {
        // Any change of the four boxes reloads goods with the current pn, searchStr and typeID.
        leftAdapter.performClick();
        switch (box.getId()) {
            case R.id.cb1:
                if (box.isChecked()) {
                }
                break;
        }
        requestData1();
    }
}
