/*
 * Lets the user pick goods from a paged, searchable list and returns the picks to the calling
 * screen. Each request runs through execute and HttpServer, and responseData1 appends the page to
 * the adapter. changUI then updates the pull states and re-marks the preselected goods that the
 * caller passed as goodsResult. Typing does not request at once: a background loop, started in
 * onResume and stopped by onPause, checks every 1.5 s for an edit and then clears the list and
 * searches again. Pressing btn_Select returns the checked loaded goods plus the preselected goods
 * not yet loaded.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.GoodsAdapter1;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.views.XListView;
import andr.members2.widget.ChooseDialog;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_CountActivity1 extends BaseActivity implements XListView.XListViewListener{
    private Tab mTab;
    private EditText edtSearch;
    XListView lv;
    private GoodsAdapter1 hyAdapter;
    private List<GoodsBean1> beans;
    private PageInfo pageInfo;
    private DataInfo dataInfo;

    /**
     * 1-based page number sent as PN; set back to 1 by a new search or a refresh, and raised by
     * one per load-more.
     */
    private int pn = 1;
    private String searchStr = "";
    /**
     * Sent as IsGift, or as -1 when the intent gives no value or an empty one.
     */
    private String isGift;
    /**
     * Set by the text watcher and cleared by the polling loop once it has started the new search,
     * so a search waits up to one 1.5 s tick after the last keystroke.
     */
    private boolean isEdit;
    /**
     * The polling loop runs only while this is true; onPause clears it and onResume sets it again.
     */
    private boolean isTime = true;
    /**
     * Numbers each polling loop so that only the newest one keeps running; volatile because it is
     * read on the pool thread.
     */
    private volatile int timeGen;
    /**
     * The caller's preselection; onRefresh replaces it with the current selection so that checks
     * survive the clear.
     */
    private ArrayList<GoodsBean1> goodsResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview2);
        // Read before initView, whose first request sends it.
        isGift = getIntent().getStringExtra("isGift");
        initView();
    }

    private void initView(){
        mTab=(Tab)findViewById(R.id.tab);
        lv=(XListView)findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        findViewById(R.id.btn_nfc).setOnClickListener(this);
        hyAdapter=new GoodsAdapter1(this);
        lv.setAdapter(hyAdapter);

        edtSearch=(EditText)findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入商品名称或编码");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
                // Only records the search; TimeTask makes the request once it sees isEdit.
                searchStr = c.toString();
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
        findViewById(R.id.btn_Select).setOnClickListener(this);
        goodsResult = (ArrayList<GoodsBean1>) getIntent().getSerializableExtra("goodsResult");
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right:
                showdialog();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_nfc:// 扫一扫
                Intent it2 = new Intent();
                it2.setClass(this, QRScanActivity.class);
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The scan result comes back in onActivityResult.
                startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
                break;
            case R.id.btn_Select://返回
                // The selection goes back under the key "GoodsBean1" with RESULT_OK.
                Intent data = new Intent();
                ArrayList<GoodsBean1> returnBeans = getSelection();
                data.putExtra("GoodsBean1",returnBeans);
                setResult(RESULT_OK,data);
                finish();
                break;
        }

    }

    private void showdialog() {
        ChooseDialog dialog = new ChooseDialog(this);
        dialog.setViewType(9);
        dialog.setOnSearchClickListener(new ChooseDialog.OnSearchListener() {
            @Override
            public void onSearch(String fromData) {
                // The chosen value is only shown as a toast; it does not change the search.
                Toast.makeText(New_CountActivity1.this,fromData,Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    @Override
    public void requestData1() {
        // The network call runs inside execute, and its HttpBean is passed to postMessage rather
        // than handled here.
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020114");
                map.put("Filter", searchStr);
                map.put("PN", pn+"");
                map.put("PageData","");
                map.put("GoodsMode","-1");
                map.put("IsGift", TextUtils.isEmpty(isGift)?"-1":isGift);
                map.put("PagaData","");
                map.put("ShopId", app.mMDInfoBean.ID);
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("DebugTag",bean.toString());
        if (bean.success){
            String content = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            // The paging fields and the DataArr rows are both read from inside the "PagaData"
            // object.
            JSONObject jsonObj = jsonObject.getJSONObject("PagaData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content,DataInfo.class);
            beans =  JSON.parseArray(jsonObj.getString("DataArr"), GoodsBean1.class);
            // addData appends, so pages build up in the adapter; only onRefresh and the polling
            // loop clear it.
            hyAdapter.addData(beans);
        }
        changUI();
    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // beans holds only the page just received, so this tests that page and not every row in
        // the adapter; after a failed response it still holds the previous page.
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // For example, PN 2 with PageSize 20 and TotalNumber 45 gives 40 < 45, so load-more
            // stays on; with 50 it would give 40 < 40, so it turns off.
            if (pageInfo.getPN()*pageInfo.getPageSize() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else{
                lv.setPullLoadEnable(false);
            }
        }
        if(goodsResult != null) {
            // Marks the loaded items matching the preselection; goodsResult keeps every preselected
            // item, so those on pages not loaded yet are marked when their page arrives.
            hyAdapter.setCheckedItem(delData());
        }
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onRefresh() {
        // Saves the current selection, with the preselected items not loaded, before clearing so
        // it can be reapplied to the fresh first page.
        goodsResult = getSelection();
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
        // Taking a new number here ends any older loop at its next check.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Each onResume starts a new loop; a loop from a quick pause/resume ends once it
                // sees that a newer one has started.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The check runs on the pool thread, but the clear and the request are posted
                    // to the UI thread because they touch the adapter.
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is cleared before requesting because responseData1
                                // appends to it; pn was already reset to 1 by the text watcher.
                                hyAdapter.clean();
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
        // The loop stops after its current sleep; onResume starts a fresh one.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    /**
     * Returns the preselected items whose CODE matches a loaded item, each pointed (local) at one
     * such loaded item and each loaded item taking at most one of them; goodsResult is left whole.
     */
    private List<GoodsBean1> delData() {
        List<GoodsBean1> gBeans=new ArrayList<GoodsBean1>();
        // Example: loaded codes [A, B, A] and preselection [P1(A), P2(A)]. Row 0 takes P1 (local
        // 0), row 1 finds no match, and row 2 skips P1 because it is already taken and takes P2
        // (local 2).
        for(int i=0;i<hyAdapter.getBeans().size(); i++){
            GoodsBean1 GoodsBean1=hyAdapter.getBeans().get(i);
            for(int j=0;j<goodsResult.size(); j++){
                GoodsBean1 GoodsBean11=goodsResult.get(j);
                // contains uses GoodsBean1.equals, which keeps one preselected item from being
                // assigned to two rows.
                if(GoodsBean11.getCODE().equals(GoodsBean1.getCODE()) && !gBeans.contains(GoodsBean11)){
                    GoodsBean11.setLocal(i);
                    gBeans.add(GoodsBean11);
                    break;
                }
            }
        }
        return gBeans;
    }

    /** The checked loaded items, followed by the preselected items not loaded. */
    private ArrayList<GoodsBean1> getSelection() {
        // Checked loaded items come first, in the adapter's getReturnBeans order.
        ArrayList<GoodsBean1> selection = new ArrayList<GoodsBean1>(hyAdapter.getReturnBeans());
        if (goodsResult != null) {
            List<GoodsBean1> notLoaded = new ArrayList<GoodsBean1>(goodsResult);
            // removeAll uses equals; delData returns the very objects taken from goodsResult, so
            // exactly the matched ones are removed.
            notLoaded.removeAll(delData());
            selection.addAll(notLoaded);
        }
        return selection;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SCANNIN_GREQUEST_CODE is the QR scan; the scanned text goes into the search box, which
        // triggers a new search through the text watcher.
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            edtSearch.setText(result);
        }
    }
}
