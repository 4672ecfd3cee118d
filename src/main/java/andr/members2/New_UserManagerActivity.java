/*
 * Lists the company's user accounts in an XListView, loading them in two groups through the same
 * paged request: the enabled accounts first, then the stopped ones from page 1 once the first
 * group runs out. The fields pn, isStop and groupCount track where paging stands. refresh() resets
 * them and runs on start, on pull to refresh, and after the add or edit screen returns RESULT_OK.
 * requestData1 fetches one page off the UI thread and posts the result. responseData1 appends the
 * rows and decides whether to page on, switch groups or stop.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.UserManagerAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.views.XListView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Accounts of the company (20660615): the enabled ones first, then the stopped ones, page by
 * page. A tap opens the account in New_EditUserManageActivity, the right button adds one; a saved
 * change reloads the list.
 */
public class New_UserManagerActivity extends BaseActivity {
    /**
     * One request code serves both the add and edit launches, so either one returning RESULT_OK
     * reloads the list.
     */
    private static final int EDIT = 0x5301;
    private XListView lv;
    private UserManagerAdapter adapter;
    /**
     * Next page number to request within the current group; it starts at 1.
     */
    private int pn = 1;
    // false while the enabled accounts are paged, true for the stopped ones.
    private boolean isStop;
    // Rows of the current group loaded so far.
    private int groupCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_ygfile);
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("用户管理");
        tab.setBtnRight("新增");
        tab.setBtnLeftListener(this);
        tab.setBtnRigthListener(this);
        findViewById(R.id.btn_add).setVisibility(View.GONE);
        findViewById(R.id.edt_Search).setVisibility(View.GONE);
        findViewById(R.id.btn_nfc).setVisibility(View.GONE);
        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more starts off. responseData1 turns it on only while the current group has rows
        // left.
        lv.setPullLoadEnable(false);
        adapter = new UserManagerAdapter(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                requestData1();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include the XListView header rows, so those are subtracted. Anything
                // outside the loaded beans, such as a header or footer, is ignored.
                int i = position - lv.getHeaderViewsCount();
                if (i >= 0 && i < adapter.getBeans().size()) {
                    Intent it = new Intent(New_UserManagerActivity.this, New_EditUserManageActivity.class);
                    it.putExtra("UserManagerBean", adapter.getBeans().get(i));
                    startActivityForResult(it, EDIT);
                }
            }
        });
        refresh();
    }

    /**
     * Resets paging to page 1 of the enabled group and empties the list before fetching, so old
     * rows never mix with the new load.
     */
    private void refresh() {
        pn = 1;
        isStop = false;
        groupCount = 0;
        adapter.clean();
        adapter.notifyDataSetChanged();
        requestData1();
    }

    @Override
    public void requestData1() {
        showProgress();
        // Copies the paging state into finals, so the background task sends the values as they
        // were when it was queued.
        final int page = pn;
        final boolean stop = isStop;
        execute(new Runnable() {
            @Override
            public void run() {
                postMessage(mHttpServer.getUserList(app.shopInfo.getCompanyID(), stop, page));
            }
        });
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
        // The content holds a PageData object. Its fields map to PageInfo, and its DataArr array
        // holds the rows.
        JSONObject pageData = JSONObject.parseObject(bean.content).getJSONObject("PageData");
        PageInfo pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
        List<UserManagerBean> page = JSON.parseArray(pageData.getString("DataArr"), UserManagerBean.class);
        adapter.addData(page);
        adapter.notifyDataSetChanged();
        // A null page counts as zero rows.
        groupCount += page == null ? 0 : page.size();
        // More pages exist only when this page brought rows and the loaded count is still below
        // TotalNumber. For example, with TotalNumber 25 and pages of 10, there is more after 10
        // and 20 rows, and none after 25.
        boolean more = page != null && page.size() > 0 && pageInfo != null && groupCount < pageInfo.getTotalNumber();
        if (more) {
            pn++;
        } else if (!isStop) {
            // The enabled accounts are done; the stopped ones follow from their first page.
            isStop = true;
            pn = 1;
            groupCount = 0;
            requestData1();
            // Returns early, so load-more and the empty view are set only by the stopped group's
            // first response.
            return;
        }
        // Reached either with more true or with the stopped group exhausted. The latter keeps
        // load-more off until the next refresh.
        lv.setPullLoadEnable(more);
        // The empty view shows only when neither group produced any row.
        findViewById(R.id.tvEmpty).setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled edit, leaves the list as it is.
        if (requestCode == EDIT && resultCode == RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                startActivityForResult(new Intent(this, New_EditUserManageActivity.class), EDIT);
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
