/*
 * Search text changes and pull-to-refresh reset to page 1 and call requestData1, which fetches a
 * page on a background task. responseData1 fills units and the adapter's names side by side, and
 * item taps read units by the same index. Adding goes through a dialog whose result is posted with
 * FLAG_ADD; handlerMessage takes that message and reloads the list on success. pn and searchStr
 * are shared by these paths and copied at request time.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods units (20610201), searchable and paged; new units are added from the right button
 * (20610202). With "isChoseUnit" a tapped unit goes back as "SPUnitBean".
 */
public class New_SPUnitActivity extends BaseActivity {
    /**
     * Marks the add result so handlerMessage can tell it apart; list pages are posted under
     * FLAG_REQUEST instead.
     */
    private static final int FLAG_ADD = 0x5201;
    private XListView lv;
    private ArrayAdapter<String> adapter;
    /**
     * Kept in step with the adapter's strings: entry i here is the unit shown in row i.
     */
    private List<SPUnitBean2> units = new ArrayList<>();
    private boolean isChoseUnit;
    private String searchStr = "";
    private int pn = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_ygfile);
        isChoseUnit = getIntent().getBooleanExtra("isChoseUnit", false);
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle(isChoseUnit ? "选择商品单位" : "商品单位");
        tab.setBtnRight("新增");
        tab.setBtnLeftListener(this);
        tab.setBtnRigthListener(this);
        // The layout's add and NFC buttons are hidden; adding uses the title bar's right button
        // instead.
        findViewById(R.id.btn_add).setVisibility(View.GONE);
        findViewById(R.id.btn_nfc).setVisibility(View.GONE);
        EditText edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入单位名称");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads from page 1 with the new text, so each keystroke sends a
                // request.
                searchStr = s.toString().trim();
                refresh();
            }
        });
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load more stays off until a reply shows that the server holds more rows.
        lv.setPullLoadEnable(false);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so responseData1 sees pn above 1 and
                // appends.
                pn++;
                requestData1();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the list's header views, e.g. with one header, position 1 is
                // units[0]; the bounds check also drops footer taps.
                int i = position - lv.getHeaderViewsCount();
                if (isChoseUnit && i >= 0 && i < units.size()) {
                    setResult(RESULT_OK, new Intent().putExtra("SPUnitBean", units.get(i)));
                    finish();
                }
            }
        });
        refresh();
    }

    private void refresh() {
        pn = 1;
        requestData1();
    }

    @Override
    public void requestData1() {
        showProgress();
        // pn and searchStr are copied so the background task sends the values of this call even if
        // they change meanwhile.
        final int page = pn;
        final String filter = searchStr;
        execute(new Runnable() {
            @Override
            public void run() {
                postMessage(mHttpServer.getSPUnitList(app.shopInfo.getCompanyID(), filter, page), FLAG_REQUEST, page);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Only the add result is handled here; a success reloads page 1 so the new unit appears.
        if (msg.what == FLAG_ADD) {
            HttpBean bean = (HttpBean) msg.obj;
            hideProgress();
            showToast(bean.message);
            if (bean.success) {
                refresh();
            }
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        lv.stopRefresh();
        lv.stopLoadMore();
        if (!bean.success) {
            showToast(bean.message);
            return;
        }
        JSONObject pageData = JSONObject.parseObject(bean.content).getJSONObject("PageData");
        PageInfo pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
        List<SPUnitBean2> page = JSON.parseArray(pageData.getString("DataArr"), SPUnitBean2.class);
        // Page 1 clears both lists together so they stay aligned.
        if (pn == 1) {
            units.clear();
            adapter.clear();
        }
        // A reply without rows adds nothing.
        if (page != null) {
            units.addAll(page);
            for (SPUnitBean2 unit : page) {
                adapter.add(Utils.getContent(unit.getNAME()));
            }
        }
        // For example, 20 of 32 units keeps load more on; at 32, or without page info, it turns
        // off.
        lv.setPullLoadEnable(pageInfo != null && units.size() < pageInfo.getTotalNumber());
        // The empty label follows all units held, not just the last page.
        findViewById(R.id.tvEmpty).setVisibility(units.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void showAddDialog() {
        final EditText et = new EditText(this);
        et.setHint("请输入单位名称");
        new AlertDialog.Builder(this).setTitle("新增商品单位").setView(et)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String name = et.getText().toString().trim();
                        // The dialog still closes, so an empty name means opening it again.
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入单位名称");
                            return;
                        }
                        showProgress();
                        execute(new Runnable() {
                            @Override
                            public void run() {
                                // Only the company, the name and the user ID are filled; the other
                                // two arguments are empty strings.
                                postMessage(mHttpServer.addSPUtilInfo(app.shopInfo.getCompanyID(), "", name, "",
                                        app.shopInfo.getUserID()), FLAG_ADD);
                            }
                        });
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // The add dialog opens in choosing mode too.
                showAddDialog();
                break;
        }
    }
}
