/*
 * Shows a paged list of card-coupon usage records for one shop and one month, using data from the
 * hosting New_PreferentialActivity. The first load starts in onActivityCreated, after initView has
 * put the current month in tvDate. Picking a month, pull-to-refresh and load-more each reset or
 * advance pn and then call requestData1. That method hands the shared Runnable run to a thread
 * pool, which builds the request from tvDate and pn and calls the server synchronously. The reply
 * goes to postMessage, which switches to the UI thread to append rows and then lets changeUI set
 * the empty view and load-more state.
 */
package andr.members2.fragment.Preferential.card;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.New_PreferentialActivity;
import andr.members2.adapter.newadapter.PreCardUseDetailAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.PreCardUseBean;
import andr.members2.utils.TimePickerDialog;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;
import andr.members2.widget.dateview.view.ChangeDatePopwindow;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 卡券使用明细
 */
public class FragmentPreCardDetail extends Fragment implements View.OnClickListener {
    private New_PreferentialActivity activity;
    private PreCardUseDetailAdapter adapter;
    private List<PreCardUseBean> preCardUseBeans;
    private PageInfo pageInfo;
    private XListView lv;
    /**
     * One-based page number sent as PN; refresh and a new month set it to 1, load-more adds 1, and
     * a failed page beyond the first is taken back.
     */
    private int pn = 1;
    private View view;
    private TextView tvDate;
    /**
     * The same month format is used for the label and for the DateStr filter, so the text in
     * tvDate is what the server receives.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    private TimePickerDialog mTimePickerDialog;
    private Tab tab;

    @SuppressLint("ValidFragment")
    public FragmentPreCardDetail() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must be a New_PreferentialActivity, otherwise this cast throws
        // ClassCastException; its progress, app data and UI thread are used throughout.
        activity = (New_PreferentialActivity)getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_pre_card, container, false);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        requestData1();
    }

    private void initView() {
        view.findViewById(R.id.ll_tab).setVisibility(View.VISIBLE);
        tvDate = (TextView)view.findViewById(R.id.tvDate);
        tvDate.setOnClickListener(this);
        view.findViewById(R.id.tvAll).setOnClickListener(this);
        tab = (Tab)view.findViewById(R.id.tab);
        tab.setTitle("卡券使用明细");
        tab.setBtnRightVisible(View.INVISIBLE);
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        lv = (XListView)view.findViewById(R.id.lv);
        // Load-more stays off until changeUI knows the total count.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new PreCardUseDetailAdapter(activity.getApplicationContext());
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing first and restarting at page 1 keeps refreshed rows from being appended
                // after the old ones.
                adapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                pn += 1;
                requestData1();
            }
        });
        // Runs before onActivityCreated calls initData, so the first request already filters by
        // the current month.
        setTextDate();
    }

    private void setTextDate() {
        Date date = new Date(System.currentTimeMillis());
        tvDate.setText(simpleDateFormat.format(date));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            // Both the month label and the tvAll view open the same month picker.
            case R.id.tvAll:
                showdialog();
                break;
            case R.id.tvDate:
                showdialog();
                break;
        }
    }

    private void showdialog() {
        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(activity, false);
        mChangeBirthDialog.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener1() {
            @Override
            public void onClick(String year, String month, String day, String hour, String min) {
                // The picked parts are joined into one string, parsed by Utils.getNewDate1 and
                // reformatted to yyyy-MM, so only year and month reach the label and the request.
                Date newDate = Utils.getNewDate1(year + month + day);
                String dateStr = simpleDateFormat.format(newDate);
                tvDate.setText(dateStr);

                // A new month starts a fresh list from page 1.
                pn = 1;
                adapter.clean();
                adapter.notifyDataSetChanged();
                requestData1();
            }
        });
    }


    private void requestData1() {
        // The progress indicator shown here is hidden in postMessage once the response reaches the
        // UI thread.
        activity.showProgress();
        MPools.getPools().execute(run);
    }

    /**
     * A single instance is reused for every request; it reads tvDate and pn when it runs on the
     * pool thread, not when requestData1 was called.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            HashMap<String, Object> map = new LinkedHashMap<>();
            map.put("InterfaceCode", "210021026");
            map.put("ShopId", activity.getApp().mMDInfoBean.ID);
            map.put("DateStr", tvDate.getText().toString().trim());
            map.put("UserName", "");
            map.put("PN", "" + pn);
            // Blocks the pool thread until the server answers; the result is handed on whether or
            // not it succeeded.
            HttpBean bean = HttpServer.getInstance().getDt(map);
            postMessage(bean);
        }
    };

    private void postMessage(final HttpBean bean){
        Log.e("fbr", bean.toString());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideProgress();
                if(bean.success){
                    String content = bean.content;
                    JSONObject json = JSON.parseObject(content);
                    // PageData holds both the paging info and the DataArr array of rows.
                    pageInfo = JSON.parseObject(json.getString("PageData"), PageInfo.class);
                    preCardUseBeans = JSON.parseArray(
                            json.getJSONObject("PageData").getString("DataArr"), PreCardUseBean.class);
                    adapter.addData(preCardUseBeans);
                } else if (pn > 1) {
                    // Rolling back pn makes the next load-more ask for the same page again.
                    pn -= 1;
                }

                changeUI();
            }
        });
    }

    private void changeUI(){
        lv.stopLoadMore();
        lv.stopRefresh();
        // Visibility follows the most recently received page's list, not the adapter total: a null
        // or empty page hides the list and shows tvEmpty.
        if(preCardUseBeans == null||preCardUseBeans.size() == 0){
            lv.setVisibility(View.GONE);
            view.findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        }else{
            view.findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // Load-more stays on only while fewer rows are shown than the server's total; with a
            // total of 25, 20 shown rows keep it on and 25 turn it off.
            if(adapter.getCount()<pageInfo.getTotalNumber()){
                lv.setPullLoadEnable(true);
            }else {
                lv.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
    }


}
