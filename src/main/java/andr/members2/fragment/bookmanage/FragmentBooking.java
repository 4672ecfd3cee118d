/*
 * Shows the pending bookings (Status "0") with the same search, scan, paging and 1.5-second
 * polling flow as FragmentBooked, and adds a confirm and a cancel action on each row.
 * BookingAdapter calls back here for both actions. Confirm sends at once, while cancel first asks
 * in a dialog. Both go through requestData2, which posts interface 210020402 via XUitlsHttp with
 * Status "1" for confirm or "2" for cancel. The reply comes back in onSuccess under request code 1
 * and is handled by postMessage2, which reloads page 1 and posts the change event.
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
import andr.members2.fragment.BaseFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists bookings with Status "0" for the current shop and lets each row be confirmed or cancelled.
 * After a successful change it reloads itself and posts sticky event EVENT_BOOKING_STATE_CHANGED so
 * FragmentBooked reloads too.
 */
public class FragmentBooking extends BaseFragment implements View.OnClickListener,NetCallBack {

    private View view;
    /**
     * type is 1 for cancel and 2 for confirm. requestData2 maps it to the new Status, and
     * postMessage2 reads it again to choose the toast.
     */
    private int pn = 1,type = 1;
    private XListView lv;
    private BookingAdapter adapter;
    private List<BookManageBean> dataBean;
    private PageInfo pageInfo;
    private New_BookingManagement activity;
    private TextView tvEmpty, tvNum, tvVipNum;
    private EditText etSearch;
    private ImageView ivSearch, ivDelete;
    /**
     * The count shown in the pending label. It stays 0 until a reply has set pageInfo.
     */
    private int totalNumber;
    private Integer vipCount;
    private String searchStr = "";
    private boolean isEdit, isTime = true;
    /**
     * volatile so that the polling thread sees the increment that TimeTask makes on the UI thread.
     */
    private volatile int timeGen;
    private AlertDialog alertDialog;
    private List<BookManageBean> adapterBeans;
    /**
     * The row being confirmed or cancelled, read from the adapter's current list at click time.
     */
    private BookManageBean bookManageBean;
    private RelativeLayout rlbottom;
    private Tab tab;

    @SuppressLint("ValidFragment")
    public FragmentBooking() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a New_BookingManagement host. requestData1 reads the shop ID through
        // this reference.
        activity = (New_BookingManagement) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as FragmentBooked. This fragment only posts the booking event and
        // registers no EventBus subscriber.
        view = inflater.inflate(R.layout.new_fragment_sp_manage, null);
        hideView();
        return view;
    }

    private void hideView() {
        tab = (Tab) view.findViewById(R.id.tab);
        tab.setVisibility(View.GONE);
        rlbottom = (RelativeLayout) view.findViewById(R.id.rlBookBottom);
        rlbottom.setVisibility(View.VISIBLE);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first because the first reply reaches changeUI, which needs the
        // adapter and views.
        initView();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case BaseActivity.SCANNIN_GREQUEST_CODE:
                // 扫描二维码/条码回传
                if (resultCode == Activity.RESULT_OK) {
                    String result = data.getExtras().getString("result");
                    etSearch.setText(result);
                }
                break;
        }
    }

    private void initData() {
        requestData1();
    }

    public void initView() {
        lv = (XListView) view.findViewById(R.id.listView);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        tvNum = (TextView) view.findViewById(R.id.tvNum);
        tvVipNum = (TextView) view.findViewById(R.id.tvVipNum);
        etSearch = (EditText) view.findViewById(R.id.edt_Search);
        ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
        ivSearch = (ImageView) view.findViewById(R.id.btn_Search);
        ivDelete = (ImageView) view.findViewById(R.id.btn_Delete);
        // The clear button is routed through onClick here, while FragmentBooked attaches its own
        // listener inside the text watcher.
        ivDelete.setOnClickListener(this);
        tvNum = (TextView) view.findViewById(R.id.tvNum);
        lv.setPullLoadEnable(true);
        lv.setPullRefreshEnable(true);
        // The second argument is 1 here and 2 in FragmentBooked.
        adapter = new BookingAdapter(activity, 1);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                pn = 1;
                adapter.clean();
                requestData1();
                Log.i("fbr", "" + adapter.getCount());
            }

            @Override
            public void onLoadMore() {
                pn++;
                requestData1();
                Log.i("fbr", "" + adapter.getCount());
            }
        });

        // Cancel first asks for confirmation in a dialog, whereas confirm below sends at once.
        adapter.setOnItemCancelListener(new BookingAdapter.onItemCancelListener() {

            @Override
            public void onCancelClick(int position) {
                showCancelDialog(position);
            }
        });


        adapter.setOnItemConfirmListener(new BookingAdapter.onItemConfirmListener() {

            @Override
            public void onConfirmClick(int position) {
                // position is resolved against adapter.getBeans() at click time, so it refers to
                // the list currently shown.
                bookManageBean = adapter.getBeans().get(position);
                type = 2;
                requestData2(type, bookManageBean);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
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
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        view.findViewById(R.id.btn_nfc).setOnClickListener(this);
    }

    /**
     * Only the positive button sends the cancel. The negative button has no listener and just
     * dismisses the dialog. position is final so the listener can use it later.
     */
    private void showCancelDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BDAlertDialog);
        builder.setMessage("是否确认取消预约？").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        type = 1;
                        adapterBeans = adapter.getBeans();
                        bookManageBean = adapterBeans.get(position);
                        requestData2(type, bookManageBean);
                    }
                }).
                setNegativeButton("取消", null);
        alertDialog = builder.create();
        alertDialog.show();
    }

    private void requestData1() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020401");
                map.put("ShopID", activity.getApp().mMDInfoBean.ID);
                map.put("Filter", searchStr);
                map.put("PN", pn + "");
                // Status "0" selects pending bookings. After a confirm (Status 1) or cancel
                // (Status 2) a booking no longer matches, so the reload drops it.
                map.put("Status", "0");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    private void postMessage(HttpBean bean) {
        // Runs for every reply, including ordinary loads that were not preceded by showProgress in
        // postMessage2.
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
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

    /**
     * Type 1 sends Status "2" and type 2 sends Status "1". Any other type sends no Status.
     */
    private void requestData2(int type, BookManageBean bookManageBean) {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "210020402");
        map.put("ID", bookManageBean.getID());
        if (type == 1) {
            map.put("Status", "2");
        } else if (type == 2) {
            map.put("Status", "1");
        }
        // The reply comes back through this fragment's NetCallBack methods. The final 1 is the
        // request code that onSuccess dispatches on.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void postMessage2(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            // The progress shown here is hidden by postMessage when this reload's reply arrives.
            showProgress();
            // On success it reloads page 1 here and posts sticky EVENT_BOOKING_STATE_CHANGED so
            // FragmentBooked updates. The event stays sticky, so FragmentBooked also reloads
            // whenever it registers later.
            pn = 1;
            // Clearing the adapter and resetting pn makes the reloaded page 1 replace the list, so
            // the changed row disappears from it.
            adapter.clean();
            requestData1();
            EventBus.getDefault().postSticky(new EventBusMessage(Constant.EVENT_BOOKING_STATE_CHANGED, ""));
            // type still holds the action just sent: 1 means cancel, and any other value is
            // reported as a confirm.
            if (type == 1) {
                Toast.makeText(getActivity(), "取消成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "确认成功", Toast.LENGTH_SHORT).show();
            }
        } else {
            // On failure the list is left as it is and the server's message is shown.
            Toast.makeText(getActivity(), "操作失败：" + bean.message, Toast.LENGTH_SHORT).show();
        }
    }

    private void changeUI() {
        // Uses getActivity(), so nothing is updated once the fragment is detached.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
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
                        // stays on. After the next page brings 25 rows, it turns off.
                        if (adapter.getCount() < pageInfo.getTotalNumber()) {
                            lv.setPullLoadEnable(true);
                        } else {
                            lv.setPullLoadEnable(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Keeps the previous count when pageInfo is still null, so the label shows 0
                    // before any successful reply.
                    totalNumber = pageInfo != null ? pageInfo.getTotalNumber() : totalNumber;
                    tvNum.setText("预约中：" + totalNumber + "个");
                    tvVipNum.setText("会员数：" + String.valueOf(vipCount));
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new loop. Incrementing timeGen in TimeTask ends any loop left over
        // from an earlier resume.
        isTime = true;
        TimeTask();
    }

    private void TimeTask() {
        // The loop runs only while this captured generation still matches timeGen and isTime is
        // true.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A pending search edit is reloaded on the UI thread. If the fragment is
                    // detached, isEdit stays set for a later tick.
                    if (isEdit) {
                        FragmentActivity a = getActivity();
                        if (a != null) {
                            a.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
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
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(it2, BaseActivity.SCANNIN_GREQUEST_CODE);
                break;
        }
    }

    /**
     * Clears the list and reloads with the current pn and searchStr. pn is not reset here, so it
     * reloads whatever page pn points at.
     */
    public void refresh() {
        adapter.clean();
        adapter.notifyDataSetInvalidated();
        initData();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // onSuccess only receives a result string, so it is wrapped as a success-flagged HttpBean.
        // postMessage2 can then handle it the same way as getDt replies.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                postMessage2(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }
}
