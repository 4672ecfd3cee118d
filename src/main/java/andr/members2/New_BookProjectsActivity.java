/*
 * Lists the shop's bookable projects page by page, and acts on a tapped item according to the
 * launching intent. When type is not 1, the tapped project goes back to the caller as the result.
 * When type is 1, the tap opens New_EditBookActivity, and the list reloads from page 1 if that
 * screen returns RESULT_OK. A which value of service shows a button that opens
 * New_ReleaseBookActivity; requests go through XUitlsHttp, and onSuccess and onFail route the
 * replies back.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityListviewBinding;
import andr.members1.widget.Tab;
import andr.members2.activity.New_EditBookActivity;
import andr.members2.adapter.newadapter.BookProjectAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.BookProjectBean;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class New_BookProjectsActivity extends BaseActivity implements NetCallBack {
    /**
     * Request code for the editor; onActivityResult reloads only for this code combined with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE = 2012;
    private XListView lv;
    private NewActivityListviewBinding mBinding;
    private BookProjectAdapter adapter;
    /**
     * Rows of the latest reply only; changeUI appends them to the adapter.
     */
    private List<BookProjectBean> dataBean;
    /**
     * 1-based page; onFail undoes a load-more increment, so the same page is asked for again.
     */
    private int pn = 1;
    private TextView tvEmpty;
    private Tab tab;
    /**
     * Read from the intent extra type, defaulting to 0: only 1 opens the editor, and any other
     * value returns the tapped project.
     */
    private int type;
    private String which;
    private PageInfo pageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_listview);
        type = getIntent().getIntExtra("type", 0);
        which = getIntent().getStringExtra("which");
        // Registered here and unregistered in onDestroy so the event EVENT_RELEASE_BOOK reload only
        // reaches a live activity.
        EventBus.getDefault().register(this);
        initView();
        requestData1();
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("预约项目列表");
        mBinding.setOnClick(this);
        // Only the exact value service shows the release button; null or empty keeps it hidden.
        if (!TextUtils.isEmpty(which)){
            if (which.equals("service")){
                mBinding.btn.setVisibility(View.VISIBLE);
                mBinding.btn.setText("发布预约");
                tab.setTitle("微信预约管理");
            }
        }
        lv = (XListView) findViewById(R.id.listview);
        tvEmpty = (TextView) findViewById(R.id.tv_no_data);
        // Load more starts enabled, and changeUI then turns it on or off from the total count.
        lv.setPullLoadEnable(true);
        lv.setPullRefreshEnable(true);
        adapter = new BookProjectAdapter(getApplicationContext());
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                pn = 1;
                adapter.clean();
                requestData1();
            }

            @Override
            public void onLoadMore() {
                ++pn;
                requestData1();
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The list position includes header rows, so they are subtracted to index the
                // adapter's beans; with one header, the first data row maps from 1 to 0.
                position = position - lv.getHeaderViewsCount();
                if (type!=1) {
                    Intent data = new Intent();
                    // The bean is cast to Serializable for the intent extra, and the caller reads
                    // it under the key project.
                    data.putExtra("project", (Serializable) adapter.getBeans().get(position));
                    setResult(RESULT_OK, data);
                    finish();
                }else {
                    Intent intent = new Intent(New_BookProjectsActivity.this, New_EditBookActivity.class);
                    intent.putExtra("BookProjectBean", (Serializable) adapter.getBeans().get(position));
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== RESULT_OK && requestCode== REQUEST_CODE){
            // Same full reload as pull to refresh: page 1 and an empty adapter.
            pn=1;
            adapter.clean();
            adapter.notifyDataSetChanged();
            requestData1();
        }
    }
    @Subscribe
    public void onEvent(EventBusMessage message) {
        int type = message.getType();
        switch (type) {
            // Event type EVENT_RELEASE_BOOK also triggers a full reload from page 1.
            case Constant.EVENT_RELEASE_BOOK:
                pn = 1;
                adapter.clean();
                adapter.notifyDataSetChanged();
                requestData1();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn:
                Intent intent = new Intent(this,New_ReleaseBookActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void requestData1() {
        Map<String, String> map = new HashMap<>();
        // Sent with request code 1, which onSuccess uses to route the reply to responseData1.
        map.put("InterfaceCode", "210020405");
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("PN", pn + "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.i("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The paging totals and the row array both sit under PageData.
            JSONObject s = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(s.toString(), PageInfo.class);
            dataBean = JSON.parseArray(s.getString("DataArr"), BookProjectBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        // Rows are appended before the checks, so the adapter count below already includes this
        // page.
        adapter.addData(dataBean);
        lv.stopLoadMore();
        lv.stopRefresh();
        if (dataBean == null || dataBean.size() == 0) {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Example: with a total of 12 and 10 shown, load more stays on; at 12 shown it is
            // turned off.
            if (adapter.getCount() < pageInfo.getTotalNumber()){
                lv.setPullLoadEnable(true);
            }else{
                lv.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply that reaches here is wrapped as successful; failures are handled in
        // onFail, which stops the list's refresh and load spinners.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Example: a failed load of page 3 sets pn back to 2, so the next load more asks for page
        // 3 again; page 1 is never lowered.
        if (pn > 1) {
            --pn;
        }
        lv.stopLoadMore();
        lv.stopRefresh();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
