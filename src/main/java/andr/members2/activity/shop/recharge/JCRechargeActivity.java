/*
 * Lets the user pick products for a counted-visit recharge for one member, then forwards the picks
 * to JCRechargeCardActivity. initData posts a paged product query, and onSuccess parses the reply
 * and either replaces or extends the list. Before showing rows, onSuccess copies quantity, price
 * and limit date from selectedData onto matching rows, so picks survive reloads and paging. Edits
 * from the detail screen, the price dialog and the date picker all pass through onDataChange,
 * which updates selectedData and the totals bar. Typing only raises isEdit; a background loop
 * started in onResume turns that flag into a page-1 reload.
 */
package andr.members2.activity.shop.recharge;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityJcRechargeBinding;
import andr.members1.databinding.HyczmoduleBottomDialog2Binding;
import andr.members1.utils.ServerTimeHelper;
import andr.members2.BaseActivity;
import andr.members2.adapter.JCListAdapter;
import andr.members2.adapter.JcCarAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.dialog.MoneyInputDialog;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.dateview.view.ChangeDatePopwindow;
import andr.qr_codescan.QRScanActivity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.x;

public class JCRechargeActivity extends BaseActivity implements NetCallBack, OnRefreshListener,
                                                                OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, JCListAdapter.onItemChange {

    /**
     * Assigned in onCreate before initView runs, because every listener and view helper below
     * reads it.
     */
    private ActivityJcRechargeBinding mDataBinding;
    //PAGE
    private JCListAdapter adapter;
    /**
     * 1-based page sent as PN: onLoadMore increments it, refresh and search reset it to 1, and
     * onFail steps it back after a failed load-more.
     */
    private int PN = 1;
    /**
     * True makes the next successful reply replace the list (setNewData); false appends it
     * (addData).
     */
    private boolean isRefresh = true;
    /**
     * Last text typed in the search box, sent as FilterStr through Utils.getContent; null until
     * the user types.
     */
    private String searchStr;
    /**
     * Paging info from the last reply; its total count decides whether load-more stays enabled.
     */
    private PageInfo pageInfo;
    /**
     * Products the user has given a quantity, keyed by ID; list rows are rebuilt on every reload,
     * so this list holds the picks across pages and searches.
     */
    List<SPGLBean> selectedData = new ArrayList<>();
    /**
     * Written by the text watcher and the UI-thread reload, read by the polling thread, hence
     * volatile.
     */
    private volatile boolean isEdit;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Only records the query and flags it; the request itself waits for the next polling
            // tick, so several keystrokes cause one reload.
            searchStr = charSequence.toString();
            PN = 1;
            isEdit = true;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Clearing the box through the delete button is itself a text change, so it also
            // schedules a reload with an empty filter.
            if (mDataBinding.searchBar.edtSearch.getText().toString().length() > 0) {
                mDataBinding.searchBar.btnDelete.setVisibility(View.VISIBLE);
                mDataBinding.searchBar.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDataBinding.searchBar.edtSearch.setText("");
                    }
                });
            } else {
                mDataBinding.searchBar.btnDelete.setVisibility(View.GONE);
            }
        }
    };
    //dialog
    private Dialog mCameraDialog;
    /**
     * Price entry dialog built with this activity as its third argument; its confirm is handled in
     * onClick under tv_sure_money.
     */
    private MoneyInputDialog mDialog;

    /**
     * Member passed in under "jzBean"; may be null, which initHyListBean tolerates; on submit it
     * is sent on as JSON.
     */
    private JZFSBean jzBean;
    /**
     * Rows parsed from the most recent reply, before they reach the adapter.
     */
    private List<SPGLBean> beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_jc_recharge);
        // Read before initView because initHyListBean fills the header from it.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        initView();
    }

    private void initView() {
        setTitle("计次充值");
        initHyListBean();
        initRecycle();
        // Starts each screen with an empty selection.
        selectedData = new ArrayList<>();
        mDataBinding.searchBar.btnNfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_nfc:
                        Intent intent = new Intent();
                        intent.setClass(JCRechargeActivity.this, QRScanActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The scan result returns through onActivityResult under
                        // SCANNIN_GREQUEST_CODE.
                        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                        break;
                    default:
                        break;
                }
            }
        });
        mDataBinding.searchBar.edtSearch.setHint("请输入商品名称");
        mDataBinding.searchBar.edtSearch.addTextChangedListener(textWatcher);
        //价格的dialog
        mDialog = new MoneyInputDialog(this, R.style.dialog_custom, this);
        mDataBinding.btnSubmit.setOnClickListener(this);
        mDataBinding.rlCar.setOnClickListener(this);
        // Registration is matched by the unregister in onDestroy, so finished screens stop
        // receiving events.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage msg) {
        switch (msg.getType()) {
            // Message type EVENT_SUCCESS_PAY closes this screen.
            case Constant.EVENT_SUCCESS_PAY:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRecycle() {
        adapter = new JCListAdapter();
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recycler.addItemDecoration(Utils.setHorizontalDivider(this));
        mDataBinding.recycler.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnChange(this);
        mDataBinding.layoutSmart.setOnRefreshListener(this);
        mDataBinding.layoutSmart.setOnLoadMoreListener(this);
        // Triggers onRefresh, which performs the first page-1 load.
        mDataBinding.layoutSmart.autoRefresh();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SCANNIN_GREQUEST_CODE is the scan started from the search bar; its text becomes the
        // search query and so triggers a reload through the watcher.
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            String result = data.getExtras().getString("result");
            mDataBinding.searchBar.edtSearch.setText(result);
        } else if (requestCode == Constant.REQUEST2 && resultCode == RESULT_OK) {
            // Detail screen result: fields are copied onto every row equal to the returned bean,
            // and the returned bean itself is handed to onDataChange for the selection.
            SPGLBean spList = (SPGLBean) data.getSerializableExtra("spList");
            for (int i = 0; i < adapter.getData().size(); i++) {
                SPGLBean myData = adapter.getData().get(i);
                if (spList.equals(myData)) {
                    myData.setSellerNum(spList.getSellerNum());
                    myData.setPRICE(spList.getPRICE());
                    myData.setEdZk(spList.getEdZk());
                    myData.setIsLimitTime(spList.isLimitTime());
                    myData.setLimitTime(spList.getLimitTime());
                }
            }
            //更新数据
            onDataChange(spList);
            adapter.notifyDataSetChanged();

        }

    }

    /**
     * Cleared in onPause and set again in onResume; the polling loop checks it once per tick.
     */
    private volatile boolean isTime = true;
    /**
     * Generation counter: each TimeTask call bumps it, so any loop still running from an earlier
     * generation exits at its next check.
     */
    private volatile int timeGen;

    /**
     * Polls every 1.5 s and reloads page 1 once typing has set isEdit, so a burst of keystrokes
     * triggers at most one search per tick. The loop stops at the next tick after onPause clears
     * isTime, and onResume starts a new one; an older loop ends when a new one starts.
     */
    private void TimeTask() {
        // Captured per loop; a later TimeTask call makes gen differ from timeGen and ends this
        // loop.
        final int gen = ++timeGen;
        x.task().run(new Runnable() {
            @Override
            public void run() {
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The reload runs on the UI thread because it touches paging state and the
                    // network callback updates views.
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PN = 1;
                                isEdit = false;
                                isRefresh = true;
                                initData();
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
        this.isTime = false;
    }

    protected void onResume() {
        super.onResume();
        this.isTime = true;
        TimeTask();
    }

    /**
     * Request code 1 is the case onSuccess handles; the activity serves as both context and
     * callback.
     */
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "21002030101_v1");
        params.put("CompanyId", app.shopInfo.getCompanyID());
        params.put("FilterStr", Utils.getContent(searchStr));
        params.put("status", "-1");
        params.put("Mode", "0");
        params.put("ShopId", app.mMDInfoBean.ID);
        // Sent as text, for example "3" for the third page.
        params.put("PN", PN + "");
        params.put("TypeID", "");
        params.put("SumTotalInfo", "");
        XUitlsHttp.http().post(params,this,this,1);
    }

    /**
     * 初始化会员信息
     */
    private void initHyListBean() {
        if (jzBean != null) {
            Utils.ImageLoader(this, jzBean.getIMAGEURL(), mDataBinding.imgIcon, R.drawable.vip_icon);
            mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mDataBinding.tvYuEr.setText(Utils.getContent(jzBean.getMONEY()));
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm in the price dialog: the chosen bean takes the entered price, then totals
            // are recomputed.
            case R.id.tv_sure_money:
                SPGLBean currentBean = mDialog.getCurrentBean();
                currentBean.setPRICE(Utils.getContentZ(mDialog.getResult()));
                adapter.notifyDataSetChanged();
                onDataChange(currentBean);
                mDialog.dismiss();
                break;
            case R.id.btn_submit:
                // The cast holds because selectedData is always created as an ArrayList, which
                // also lets it travel as a Serializable extra.
                ArrayList<SPGLBean> checkedData = (ArrayList<SPGLBean>) selectedData;
                if (checkedData.size() == 0) {
                    Utils.toast("请选择商品");
                    return;
                }
                Intent intent = new Intent(this, JCRechargeCardActivity.class);
                // fastjson's PascalNameFilter upper-cases the first letter of each property name
                // in the JSON.
                intent.putExtra("hyListbean", JSON.toJSONString(jzBean, new PascalNameFilter(), new SerializerFeature[0]));
                intent.putExtra("spList", checkedData);
                startActivity(intent);
                break;
            case R.id.rl_car:
                setDialog();
                break;
        }
    }


    /**
     * Bottom sheet listing only picks with a nonzero quantity, with the number of kinds and the
     * summed quantity; for picks of 2 and 3 it shows 2 kinds and 5 in all.
     */
    private void setDialog() {
        mCameraDialog = new Dialog(this, R.style.BottomDialog);
        HyczmoduleBottomDialog2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hyczmodule_bottom_dialog2, null, false);
        JcCarAdapter adapter = new JcCarAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        float numCount = 0;
        for (SPGLBean sp : selectedData) {
            if (sp.getSellerNum() != 0) {
                numCount += sp.getSellerNum();
                adapter.addData(sp);
            }
        }
        adapter.notifyDataSetChanged();
        binding.tvTypeNum.setText(Utils.getContentZ(adapter.getData().size()));
        binding.tvCountNum.setText(Utils.getNumOfFloat(numCount));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCameraDialog.dismiss();
            }
        });
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every pick and the quantities on loaded rows before closing the sheet.
                onPageClean();
                mCameraDialog.dismiss();
            }
        });
        mCameraDialog.setContentView(binding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // Measuring unconstrained gives the content's natural height, which becomes the window
        // height.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * Resets quantities only; prices and limit dates set on loaded rows remain.
     */
    private void onPageClean() {
        selectedData.clear();
        mDataBinding.tvNum.setText("0");
        mDataBinding.tvMoney.setText("0");
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSellerNum(0);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        // Both spinners are stopped, whichever one started the request; load-more is re-decided
        // below.
        mDataBinding.layoutSmart.finishRefresh();
        mDataBinding.layoutSmart.finishLoadMore();
        mDataBinding.layoutSmart.setEnableLoadMore(true);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                if (httpBean.success) {
                    String content = httpBean.content;
                    // Reply layout: PageData holds the paging fields and a DataArr array of
                    // products.
                    JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
                    pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                    beans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLBean.class);
                    // Restores each new row's quantity, price, discount and limit date from the
                    // pick with the same ID, stopping at the first match.
                    for (int i = 0; i < beans.size(); i++) {
                        for (int j = 0; j < selectedData.size(); j++) {
                            if (beans.get(i).getID().equals(selectedData.get(j).getID())) {
                                beans.get(i).setSellerNum(selectedData.get(j).getSellerNum());
                                beans.get(i).setPRICE(selectedData.get(j).getPRICE());
                                beans.get(i).setEdZk(selectedData.get(j).getEdZk());
                                beans.get(i).setIsLimitTime(selectedData.get(j).isLimitTime());
                                beans.get(i).setLimitTime(selectedData.get(j).getLimitTime());
                                break;
                            }
                        }
                    }

                    if (isRefresh) {
                        adapter.setNewData(beans);
                    } else {
                        adapter.addData(beans);
                    }
                    // Load-more stays on while the server total exceeds loaded rows: total 45 with
                    // 40 shown keeps it on, 45 shown turns it off.
                    if (pageInfo != null && pageInfo.getTotalNumber() > adapter.getData().size()) {
                        mDataBinding.layoutSmart.setEnableLoadMore(true);
                    } else {
                        mDataBinding.layoutSmart.setEnableLoadMore(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        mDataBinding.layoutSmart.finishRefresh();
        mDataBinding.layoutSmart.finishLoadMore();
        // Undoes the page bump of a failed load-more so a retry asks for the same page: PN 3
        // fails, drops to 2, next load-more asks for 3 again.
        if (!isRefresh && PN > 1) {
            PN--;
        }
        Utils.toast("加载失败");
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row the tapped child view belongs to.
        final SPGLBean spList = (SPGLBean) adapter.getData().get(position);
        if (view.getId() == R.id.tv_limit_time) {
            //弹出时间选择
            ChangeDatePopwindow changeDatePopwindow = new ChangeDatePopwindow(this);
            changeDatePopwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            changeDatePopwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                @Override
                public void onClick(String year, String month, String day) {
                    // The picked day is compared with the server clock, not the device clock; a
                    // day before the current server time is rejected with a toast.
                    Date newDate = Utils.getNewDate1(year + month + day);
                    long time = ServerTimeHelper.getInstance().getTime();
                    String lString = DateUtil.getLongFromString(time);
                    long ServerTime = DateUtil.dateForLongTime(lString);
                    if (newDate.compareTo(new Date(ServerTime)) < 0) {
                        Utils.toast("不能小于当前日期!");
                    } else {
                        // Marks the row as time-limited and feeds it back through onDataChange so
                        // the selection keeps the date.
                        spList.setLimitTime(newDate);
                        spList.setIsLimitTime(true);
                        JCRechargeActivity.this.onDataChange(spList);
                        adapter.notifyDataSetChanged();
                    }

                }
            });
            // Redraws on dismiss so the row shows its state even if no date was accepted.
            changeDatePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (view.getId() == R.id.img_qx) {
            // Clears only the flag; the stored limit date is left on the bean.
            spList.setIsLimitTime(false);
            onDataChange(spList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转到明细界面
        Intent intent = new Intent(this, JCDetailsActivity.class);
        // The edited bean returns under Constant.REQUEST2 in onActivityResult.
        intent.putExtra("spList", (Serializable) adapter.getData().get(position));
        startActivityForResult(intent, Constant.REQUEST2);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Appends the next page; onFail rolls PN back if it fails.
        isRefresh = false;
        PN++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the current search text and replaces the list.
        isRefresh = true;
        PN = 1;
        initData();
    }

    @Override
    public void onDataChange(SPGLBean spListbean) {
        if (spListbean != null) {
            for (int i = 0; i < selectedData.size(); i++) {
                if (selectedData.get(i).getID().equals(spListbean.getID())) {
                    selectedData.remove(i);
                }
            }
            // The changed bean goes to the end, so the list order follows the order of last
            // change.
            selectedData.add(spListbean);
            for (int i = 0; i < selectedData.size(); i++) {
                if (selectedData.get(i).getSellerNum() <= 0) {
                    selectedData.remove(i);
                }
            }
            int saleCount = 0;
            BigDecimal allMoney = new BigDecimal(0);
            for (int i = 0; i < selectedData.size(); i++) {
                SPGLBean spBean = selectedData.get(i);
                int saleNum = spBean.getSellerNum();
                if (saleNum != 0) {
                    saleCount = saleCount + saleNum;
                    // Line amount is PRICE, read through getContentZ and parsed as double, times
                    // the quantity; picks A with 2 at 10.5 and B with 1 at 3 give a count of 3 and
                    // money of 24.
                    BigDecimal price = BigDecimalUtils.safeMultiply(Double.parseDouble(Utils.getContentZ(spBean.getPRICE())), spBean.getSellerNum(), 2);
                    allMoney = BigDecimalUtils.safeAdd(2, allMoney, price);
                }
            }
            mDataBinding.tvNum.setText(Utils.getContent(saleCount));
            // The BigDecimal total goes through Utils.getNoPointDate for display.
            mDataBinding.tvMoney.setText(Utils.getNoPointDate(allMoney));
        }
    }
}
