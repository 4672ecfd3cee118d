/*
 * Shows a searchable, pageable list of the bookings requested with Status "1" and keeps it in step
 * with searches, scans and changes made on the other tab. requestData1 builds the query from
 * searchStr and pn on a pool thread. postMessage parses the reply into pageInfo, dataBean and
 * vipCount, and changeUI appends dataBean to the adapter on the UI thread. Refresh and onEvent
 * reset pn to 1 and clear the adapter first, while load-more only increments pn, so pages
 * accumulate. Typing only sets isEdit, and the polling loop started in onResume does the actual
 * reload within about 1.5 seconds.
 */
package andr.members2.fragment.bookmanage;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.BaseActivity;
import andr.members2.New_BookingManagement;
import andr.members2.adapter.newadapter.BookingAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.BookManageBean;
import andr.members2.utils.Constant;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists bookings with Status "1" for the current shop, paged by pn, and refreshes itself when
 * FragmentBooking posts event EVENT_BOOKING_STATE_CHANGED after a confirm or cancel.
 */
public class FragmentBooked extends Fragment implements View.OnClickListener {

    private View view;
    /**
     * Page number sent as PN, where 1 is the first page. Refresh, search edits and the booking
     * event reset it to 1, and load-more increments it.
     */
    private int pn = 1;
    private XListView lv;
    private BookingAdapter adapter;
    /**
     * The last page parsed by postMessage, or null after a failed request. changeUI passes it to
     * adapter.addData.
     */
    private List<BookManageBean> dataBean;
    /**
     * Paging data from the last successful reply. Its total decides whether load-more stays
     * enabled and fills the tvNum label.
     */
    private PageInfo pageInfo;
    private New_BookingManagement activity;
    private TextView tvEmpty, tvNum, tvVipNum;
    private EditText etSearch;
    private ImageView ivSearch, ivDelete;
    /**
     * Read from the reply's top-level VipCount. It is null until the first successful reply.
     */
    private Integer vipCount;
    /**
     * Filter text sent with every request. It is empty while the search box is empty.
     */
    private String searchStr = "";
    /**
     * isEdit marks a search change that the polling loop has not yet reloaded for. isTime keeps
     * that loop alive and is cleared in onPause.
     */
    private boolean isEdit, isTime = true;
    /**
     * volatile so that the pool thread running the loop sees the increment that TimeTask makes on
     * the UI thread.
     */
    private volatile int timeGen;
    private Tab tab;
    private RelativeLayout rlbottom;

    @SuppressLint("ValidFragment")
    public FragmentBooked() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a New_BookingManagement host. requestData1 reads the shop ID through
        // this cached reference.
        activity = (New_BookingManagement) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // FragmentBooking uses the same layout, and hideView adapts it for the booking screens.
        view = inflater.inflate(R.layout.new_fragment_sp_manage, null);
        hideView();
        // Registered here and unregistered in onDestroy. If the view is created again without
        // destroying the fragment, the existing registration is kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    /**
     * Hides the layout's tab strip and shows the booking bottom bar instead.
     */
    private void hideView() {
        tab = (Tab) view.findViewById(R.id.tab);
        tab.setVisibility(View.GONE);
        rlbottom = (RelativeLayout) view.findViewById(R.id.rlBookBottom);
        rlbottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, because the reply reaches changeUI, which uses
        // adapter, lv and the text views that initView sets.
        initView();
        initData();
    }


    /**
     * Sticky subscription, so an EVENT_BOOKING_STATE_CHANGED posted before this fragment registered
     * is still delivered on register. POSTING runs this on the poster's thread, while requestData1
     * does the network work on the pool.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_BOOKING_STATE_CHANGED:
                // A sticky EVENT_BOOKING_STATE_CHANGED delivered on register comes before initView;
                // initData loads the first page then.
                if (adapter == null) {
                    break;
                }
                pn = 1;
                // Clearing first makes page 1 replace the old rows instead of being appended to
                // them. notifyDataSetChanged shows the empty list until the reply arrives.
                adapter.clean();
                adapter.notifyDataSetChanged();
                requestData1();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView, so the default bus stops delivering to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        requestData1();
    }

    private void initView() {
        lv = (XListView) view.findViewById(R.id.listView);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        tvNum = (TextView) view.findViewById(R.id.tvNum);
        tvVipNum = (TextView) view.findViewById(R.id.tvVipNum);
        etSearch = (EditText) view.findViewById(R.id.edt_Search);
        ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
        ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
        ivDelete = (ImageView) view.findViewById(R.id.btn_Delete);
        tvNum = (TextView) view.findViewById(R.id.tvNum);
        tvVipNum = (TextView) view.findViewById(R.id.tvVipNum);
        // Load-more starts enabled. changeUI turns it off once the adapter holds the server's
        // total row count.
        lv.setPullLoadEnable(true);
        lv.setPullRefreshEnable(true);
        // The second argument is 2 here and 1 in FragmentBooking.
        adapter = new BookingAdapter(activity, 2);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and clears the adapter, so the reply replaces the
                // list. The count below is logged before the pool thread's reply arrives.
                pn = 1;
                adapter.clean();
                requestData1();
                Log.i("fbr", "" + adapter.getCount());
            }

            @Override
            public void onLoadMore() {
                // Load-more does not clear the adapter, so changeUI appends the next page to the
                // rows already shown. For example, after page 1 pn becomes 2.
                pn++;
                requestData1();
                Log.i("fbr", "" + adapter.getCount());
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
                // Only records the filter and flags isEdit. The TimeTask loop performs the reload,
                // so bursts of typing are collected into its next 1.5-second tick.
                searchStr = c.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                if (etSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    // A new click listener is attached on every non-empty change. Clearing the box
                    // fires the watcher again, which flags another reload with an empty filter.
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            etSearch.setText("");
                        }
                    });
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        // The scan button opens QRScanActivity. Its result is written into the search box in
        // onActivityResult and then goes through the same isEdit path.
        view.findViewById(R.id.btn_nfc).setOnClickListener(this);
    }


    /**
     * Runs the blocking getDt call on the shared pool and hands the reply to postMessage on that
     * same thread. searchStr and pn are read when the task runs, not when it is queued.
     */
    private void requestData1() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020401");
                map.put("ShopID", activity.getApp().mMDInfoBean.ID);
                map.put("Filter", searchStr);
                map.put("PN", pn + "");
                // Status "1" is the value that FragmentBooking's confirm action sets, so confirmed
                // bookings appear in this list.
                map.put("Status", "1");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    /**
     * On failure dataBean is cleared while pageInfo and vipCount are kept. changeUI still runs
     * and appends nothing.
     */
    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // The reply is expected to hold a PageData object, which carries the paging fields and
            // the DataArr rows, plus a top-level VipCount.
            JSONObject json = JSONObject.parseObject(content);
            JSONObject jsonObj = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataBean = JSON.parseArray(jsonObj.getString("DataArr"), BookManageBean.class);
            vipCount = json.getInteger("VipCount");
        } else {
            dataBean = null;
        }
        changeUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case BaseActivity.SCANNIN_GREQUEST_CODE:
                // 扫描二维码/条码回传
                if (resultCode == Activity.RESULT_OK) {
                    // The scanner returns its text under the key "result". Putting it in the
                    // search box triggers the watcher, so the next polling tick searches for it.
                    String result = data.getExtras().getString("result");
                    etSearch.setText(result);
                }
                break;
        }
    }

    /**
     * Must run on the UI thread because postMessage calls it from the pool thread. It appends the
     * page, ends both pull indicators and switches between the list and tvEmpty.
     */
    private void changeUI() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.addData(dataBean);
                    lv.stopLoadMore();
                    lv.stopRefresh();
                    if (adapter.getCount() == 0) {
                        lv.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        lv.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                        // For example, with a TotalNumber of 25 and 20 rows loaded, load-more
                        // stays on. After the next page brings the count to 25, it is turned off.
                        if (adapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (pageInfo != null) {
                        tvNum.setText("已到店：" + pageInfo.getTotalNumber() + "个");
                    }
                    tvVipNum.setText("会员数：" + String.valueOf(vipCount));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Delete:
                etSearch.setText("");
                break;
            case R.id.btn_nfc:
                // 跳转到扫描界面扫描
                Intent it2 = new Intent();
                it2.setClass(getActivity(), QRScanActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing scanner instance in the task and
                // finishes the activities above it.
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(it2, BaseActivity.SCANNIN_GREQUEST_CODE);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The polling loop sees this at its next wake-up and exits. onResume starts a fresh loop.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // Every resume starts a new polling loop; an older loop ends once a newer one starts.
        TimeTask();
    }

    private void TimeTask() {
        // The loop keeps running only while this captured value still equals timeGen and isTime is
        // true.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime && gen == timeGen) {
                    try {
                        // Each tick waits 1.5 seconds before checking isEdit and then re-checks
                        // the loop condition.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        // getActivity returns null once the fragment is detached. In that case
                        // isEdit stays set and a later tick retries.
                        FragmentActivity a = getActivity();
                        if (a != null) {
                            a.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The watcher already reset pn to 1, so the old rows are
                                    // cleared before requesting the first page for the new filter.
                                    // isEdit is cleared only after the request is queued.
                                    adapter.clean();
                                    adapter.notifyDataSetInvalidated();
                                    requestData1();
                                    isEdit = false;
                                }
                            });
                        }

                    }
                }
            }
        });
    }

}
