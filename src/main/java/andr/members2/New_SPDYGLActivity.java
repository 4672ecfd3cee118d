/*
 * Shows the goods list screen: a category list on the left, a paged and searchable goods list on
 * the right, and a bottom summary that can select goods for label printing. requestData1 sends the
 * goods request (class code 1) using searchStr, typeID and pn, and onSuccess appends each returned
 * page to hyAdapter. requestForMenu (class code 2) fills the category list. Typing only sets
 * isEdit; a polling loop started in onResume sees the flag and reloads. Selection changes drive
 * the bottom summary and the print dialog, and with which == 0 a tapped item is posted on the
 * event bus instead of opening its details.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListview3Binding;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.activity.Print_Tm_Activity;
import andr.members2.adapter.MuchDialogTextAdapter;
import andr.members2.adapter.newadapter.SPBeanAdapter;
import andr.members2.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SignBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.lingshou.SumTotalInfo;
import andr.members2.dialog.MuchDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.OnClickListener;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述功能：商品管理页面
 */
public class New_SPDYGLActivity extends BaseActivity implements XListView.XListViewListener, NetCallBack,
                                                                AdapterView.OnItemClickListener {

    private NewActivitySearchListview3Binding dataBinding;
    /**
     * lv shows the goods rows with pull-to-refresh and load-more; lvLeft shows the categories with
     * both gestures turned off.
     */
    private XListView lv, lvLeft;
    private SPBeanAdapter hyAdapter;
    private SPXMBeanAdapter lvAdapter;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    private List<SPGLBean> beans;// 商品集合
    private List<SPGLXMBean> mxBeans;// 商品分类
    private EditText edtSearch;// 搜索框
    private ImageView ivDelete;// 清空搜索框文本的按键
    private String searchStr = "";
    private Tab mTab;
    /**
     * Sent as "PN". onLoadMore raises it, a new search, category change or refresh sets it back to
     * 1, and onFail lowers it when it is above 1 so a failed load-more can be retried.
     */
    private int pn = 1;// 默认第一页
    private String typeID;// 请求的商品分类ID
    /**
     * Handle of the latest goods request; a category tap cancels it so an older page is not
     * appended to the newly chosen category.
     */
    org.xutils.common.Callback.Cancelable post1;
    /**
     * Read from the "which" extra, with -1 when the extra is absent. Only 0 changes behaviour: it
     * sets the title, hides the bottom bar, uses a different interface code and changes what an
     * item tap does.
     */
    private int which;// 判断从哪里进来 0：选择商品
    private TextView tv2;// 底部合计
    private LinearLayout llbottom;// 合计布局
    /**
     * Holds the "FragmentIssuePreGoods" extra; an item tap returns a result only when it equals
     * that same string.
     */
    private String enterFlag;
    /**
     * Starts true. initView puts the adapter into mode 2 and clears it, so from then on changeTop
     * shows the selected-count text.
     */
    private boolean isPrint = true;
    /**
     * TotalNumber string from PageData of the latest goods response, shown in every summary text.
     */
    private String totalNumber;// 商品总数
    private SumTotalInfo sInfo;// 库存、成本金额
    /**
     * Written on the UI thread by the text watcher and read by the polling thread, which reloads
     * the list and then clears it.
     */
    private volatile boolean isEdit;// 是否编辑中
    private MuchDialog muchDialog;
    private MuchDialogTextAdapter muchDialogTextAdapter;
    /**
     * Rebuilt on every print tap, so the dialog never shows lines from an earlier tap.
     */
    private List<String> dialogData;//位置对应值，与适配器顺序一致
    /**
     * Not reset between taps, so if no spec is marked selected on a later tap, the earlier spec is
     * still used.
     */
    private SignBean selectSignBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setListener(this) sends the bound views' clicks to onClick below.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview3);
        dataBinding.setListener(this);
        dataBinding.include.setOnClick(this);
        which = getIntent().getIntExtra("which", -1);
        enterFlag = getIntent().getStringExtra("FragmentIssuePreGoods");
        initView();
        // Registered after initView so that onEvent can use hyAdapter; it is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        dataBinding.tvPrint.setVisibility(View.VISIBLE);
        muchDialog = new MuchDialog(this);
        muchDialogTextAdapter = new MuchDialogTextAdapter();
        muchDialog.setLayoutManager(new LinearLayoutManager(this));
        // Confirming the dialog sends the current selection map to the printer if one is
        // connected; otherwise it opens PrintNewActivity with type 10 and the map as a
        // Serializable extra.
        muchDialog.setOnClickListener(new OnClickListener<View, Integer>() {
            @Override
            public void onClick(View view, Integer integer) {

                if (SingletonPattern.getInstance().getTmPrinter().isConnect()) {//打印机已连接时直接打印
                    SingletonPattern.getInstance().getTmPrinter().handle(
                            hyAdapter.getSelectMap());
                } else {
                    startActivity(new Intent(New_SPDYGLActivity.this, PrintNewActivity.class)
                            .putExtra("type", 10)
                            .putExtra("selectMap", (Serializable) hyAdapter.getSelectMap()));
                }
            }
        });
        muchDialog.setAdapter(muchDialogTextAdapter);

        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        tv2 = (TextView) findViewById(R.id.tv2);
        ivDelete = (ImageView) dataBinding.include.getRoot().findViewById(R.id.btn_Delete);
        mTab = (Tab) findViewById(R.id.tab);
        dataBinding.include.imgAdd.setVisibility(View.GONE);
        dataBinding.include.btnRight.setVisibility(View.VISIBLE);

        lv = (XListView) findViewById(R.id.listView);
        lvLeft = (XListView) findViewById(R.id.lv_left);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);
        hyAdapter = new SPBeanAdapter(this);
        // After each selection change the summary is updated, and the select-all box is checked
        // only when the loaded rows and the selected entries have the same count. Example: 20
        // loaded and 20 selected checks it, 19 selected clears it.
        hyAdapter.setOnSelectStateChangedListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                changeTop();

                if (hyAdapter.getSelectMap() != null && hyAdapter.getSelectMap().size() > 0 &&
                        hyAdapter.getBeans().size() == hyAdapter.getSelectMap().size()) {
                    dataBinding.selectAllCb.setChecked(true);
                } else {
                    dataBinding.selectAllCb.setChecked(false);
                }
            }
        });

        // isPrint starts true, so the first initView call always takes this branch.
        if (isPrint) {
            dataBinding.tvPrint.setText("确认打印");
            dataBinding.layoutSelectAll.setVisibility(View.VISIBLE);
            hyAdapter.setMode(2);
            isPrint = false;
        }
        lv.setAdapter(hyAdapter);
        lvAdapter = new SPXMBeanAdapter(this);
        lvLeft.setAdapter(lvAdapter);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        edtSearch = (EditText) dataBinding.include.getRoot().findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入商品名称或编码");
        edtSearch.addTextChangedListener(textWatcher);

        /** 获取商品目录 **/
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();
        switch (which) {
            case 0:
                mTab.setTitle("选择商品");
                mTab.setBtnRightVisible(View.INVISIBLE);
                llbottom.setVisibility(View.GONE);
                break;
        }
        // The right-hand button also stays hidden when the caller passes isShowRight as false.
        if (!getIntent().getBooleanExtra("isShowRight", true))
            mTab.setBtnRightVisible(View.INVISIBLE);
        requestData1();
    }

    /**
     * 接收商品信息修改
     */

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            // Event EVENT_RESET_SP_LIST reloads the list from page 1 and clears selection; 65552
            // only redraws rows already loaded.
            case Constant.EVENT_RESET_SP_LIST:
                clearPrintState();
                break;
            case 65552:
                hyAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 清除编辑选中状态
     */
    private void clearPrintState() {
        // Delegates to onRefresh, which clears rows and selection and then loads page one.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
            searchStr = c.toString();
            pn = 1;
            lvAdapter.performClick();
            typeID = null;
            isEdit = true;
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // The clear button sets the text to "", which fires this watcher again, so clearing
            // the search also schedules a reload.
            if (edtSearch.getText().toString().length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        edtSearch.setText("");

                    }
                });
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    };

    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {

            @Override
            public void onItemBack(View view) {
                // Selection is dropped before switching category, because selected entries belong
                // to the rows being discarded.
                resetSelectState();
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) view.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                // mxBeans.get(0) is the first category from the menu response. The search text is
                // cleared with the watcher detached so that it does not set isEdit and cause a
                // second reload through the polling loop.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = bean.getID();
                if (post1 != null) {
                    post1.cancel();
                }
                // Posted rather than called directly, so the request is sent after this click
                // callback returns.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        requestData1();
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Adapter index excludes header rows. Example: position 1 with one header gives index 0.
        int vPosition = position - lv.getHeaderViewsCount();
        SPGLBean bean = hyAdapter.getBeans().get(vPosition);
        switch (which) {
            case 0:
                // In pick mode (which == 0) the chosen goods are sent on the event bus with type
                // EVENT_RETURN_PRODUCT and the screen closes instead of opening details.
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_RETURN_PRODUCT, bean));
                finish();
                break;
            default:
                // 带回选中的商品
                if (!TextUtils.isEmpty(enterFlag) && enterFlag.equals("FragmentIssuePreGoods")) {
                    Intent it = new Intent();
                    String s = JSON.toJSONString(bean);
                    GoodsCZBean goodsBean = JSON.parseObject(s, GoodsCZBean.class);
                    it.putExtra("FragmentIssuePreGoods", goodsBean);
                    setResult(RESULT_OK, it);
                    finish();
                    break;
                }
                // Outside pick mode and return mode, a tap opens the details screen for that row.
                Intent it = new Intent(this, New_SPDetailsActivity.class);
                it.putExtra("SPGLBean", bean);
                startActivity(it);
                break;
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Scan result comes back through onActivityResult and is written into the search box.
            case R.id.btn_nfc:
                Intent it = new Intent();
                it.setClass(this, QRScanActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(it, SCANNIN_GREQUEST_CODE);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.layout_select_all:
                dataBinding.selectAllCb.setChecked(!dataBinding.selectAllCb.isChecked());
                selectAllChange(dataBinding.selectAllCb.isChecked());
                break;
            case R.id.btn_right:
                // Opens Print_Tm_Activity with the current selection map, even when the map is
                // empty.
                startActivity(new Intent(this, Print_Tm_Activity.class).
                        putExtra("beans", (Serializable) hyAdapter.getSelectMap()));
                break;
            case R.id.tv_print:
                // Printing needs at least one selected goods item; otherwise only a toast is
                // shown.
                if (hyAdapter.getSelectMap() == null || hyAdapter.getSelectMap().size() <= 0) {
                    Utils.toast("请选择要打印的商品");
                    return;
                }
                // Takes the first label spec marked as selected from the configurable printer
                // settings.
                List<SignBean> signBeans = SingletonPattern.getInstance().getConfigurablePrinterField().getSignBeans();
                if (signBeans!=null && signBeans.size()>0){
                    for (int i =0;i<signBeans.size();i++){
                        if (signBeans.get(i).isSelect()){
                            selectSignBean = signBeans.get(i);
                            break;
                        }
                    }
                }
                // Dialog text has two lines. Example: with 3 goods selected and getPeace()
                // returning 2, the second line reads "共选择3种商品，待打印标签6张". The first line uses the
                // literal "40*30" when no spec has been chosen.
                if (dialogData == null) {
                    dialogData = new ArrayList<>();
                }
                dialogData.clear();
                muchDialogTextAdapter.getData().clear();
                if (selectSignBean != null) {
                    dialogData.add("1、打印规格位" + selectSignBean.getValue() + "标签/条码");
                }
                else {
                    dialogData.add("1、打印规格位" + "40*30" + "标签/条码");
                }
                dialogData.add("2、共选择" + hyAdapter.getSelectMap().size() + "种商品，待打印标签" + hyAdapter.getSelectMap().size() * SingletonPattern.getInstance().getConfigurablePrinterField().getPeace() + "张");
                muchDialogTextAdapter.addData(dialogData);
                muchDialog.show();
                break;
            default:

                break;
        }
    }

    /**
     * The adapter selects or clears all loaded rows, and the count shown is the number of loaded
     * rows, not totalNumber. Example: totalNumber "50" with 20 rows loaded gives "共50种商品，已选20".
     */
    private void selectAllChange(boolean isChecked) {
        hyAdapter.selectAll(isChecked);

        if (isChecked) {
            dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getBeans().size());
        } else {
            dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选0");
        }
    }

    // 底部合计数据变化
    private void changeTop() {
        // Shows the selection count when isPrint is false. The other branch builds the stock line
        // from sInfo.
        if (!isPrint) {
            dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getSelectMap().size());
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append("共" + Utils.getContentZ(totalNumber) + "种商品");
            sb.append(",库存数");
            if (sInfo != null) {
                sb.append(Utils.getContentZ(sInfo.getSTOCKQTY()));
                sb.append(",总成本");
                String stockcostamount = sInfo.getSTOCKCOSTAMOUNT();
                // Cost goes through Utils.m2 only when checkNumber accepts it; otherwise the raw
                // text goes through Utils.getContent. Zeros are shown when sInfo is null.
                if (Utils.checkNumber(stockcostamount)) {
                    sb.append(Utils.m2(Double.parseDouble(stockcostamount)));
                } else {
                    sb.append(Utils.getContent(stockcostamount));
                }
            } else {
                sb.append("0");
                sb.append(",总成本");
                sb.append("0");
            }

            tv2.setText(sb.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            // Setting the text runs the watcher, so the scanned code becomes the filter and the
            // polling loop reloads.
            edtSearch.setText(result);
        } else if (requestCode == 12349 && resultCode == RESULT_OK) {
            hyAdapter.clean();
            hyAdapter.notifyDataSetInvalidated();
            pn = 1;
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        // LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        // Pick mode uses interface 210020114 with Filter, IsGift and GoodsMode. Other modes use
        // 21002030101_v1 with CompanyId, FilterStr, status and Mode.
        switch (which) {
            case 0:
                map.put("InterfaceCode", "210020114");//选择商品
                map.put("Filter", searchStr);
                map.put("IsGift", "-1");//是否赠品
                map.put("GoodsMode", "1");

                break;
            default:
                map.put("InterfaceCode", "21002030101_v1");//商品资料
                map.put("CompanyId", app.shopInfo.getCompanyID());
                map.put("FilterStr", searchStr); //过滤条件
                map.put("status", "-1");//0 在售 1停售 -1全部
                map.put("Mode", "-1");// 0-正常商品1-赠品2-低耗商品3临时品-1全部
                break;
        }

        // Shop, page, category and summary parameters are shared by both modes. Class code 1
        // routes the reply to the goods branch of onSuccess and onFail.
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("PN", "" + pn);
        map.put("TypeID", Utils.getContent(typeID));
        map.put("SumTotalInfo", "");
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    public void requestForMenu() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // Class code 2 marks the category reply. onFail only handles code 1, so a failed category
        // request shows no message.
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public void onSuccess(String result, int classCode) {
        Log.e("wangqin", result);
        // Rows are appended, not replaced, so every caller that starts again from page one clears
        // the adapter first. changUI runs even when the reply is not a success, so the refresh and
        // load-more indicators always stop.
        if (classCode == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject json = JSONObject.parseObject(content);
                JSONObject jsonObj = json.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                totalNumber = jsonObj.getString("TotalNumber");
                sInfo = JSON.parseObject(json.getString("SumTotalInfo"),
                        SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                beans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLBean.class);
                hyAdapter.addData(beans);
                // When select-all is checked, each newly loaded page is marked selected too, so
                // load-more keeps everything selected.
                if (dataBinding.selectAllCb.isChecked()) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelect(true);
                    }
                }
                hyAdapter.notifyDataSetChanged();
            }
            changUI();
            // With select-all checked, this overwrites the changeTop text so the count covers
            // every loaded row.
            if (!isPrint && dataBinding.selectAllCb.isChecked()) {
                dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getBeans().size());
            }
        } else if (classCode == 2) {
            // Categories are appended to lvAdapter; mxBeans keeps only this reply's list, which
            // the category tap handler reads.
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");

                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);

                dataInfo = JSON.parseObject(content, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLXMBean.class);
                lvAdapter.addData(mxBeans);

                lvAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(Object ex, int classCode) {
        // Only goods request failures stop the indicators, roll back pn and show a toast.
        if (classCode == 1) {
            lv.stopLoadMore();
            lv.stopRefresh();
            if (pn > 1) {
                pn--;
            }
            Utils.toast("网络请求失败");
        }
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    // 判断返回请求状态
    private void changUI() {
        // Load-more stays on only while fewer rows are loaded than PageData's total. Example: 20
        // of 45 leaves it on; 45 of 45 turns it off. An empty beans list from the latest reply
        // hides the list.
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            if (hyAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        changeTop();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        // Refresh clears rows, selection and page before requesting, so the reply starts from an
        // empty list.
        hyAdapter.clean();
        hyAdapter.notifyDataSetChanged();
        pn = 1;
        resetSelectState();
        requestData1();
    }

    private void resetSelectState() {
        dataBinding.selectAllCb.setChecked(false);
        // Clears the adapter's own map, so select-all text and the print dialog both count zero
        // afterwards.
        hyAdapter.getSelectMap().clear();
        changeTop();
    }

    @Override
    public void onLoadMore() {
        // The next page is appended by onSuccess; pn is rolled back by onFail if the request fails.
        pn++;
        requestData1();
    }

    // ////////定时任务////////////
    private volatile boolean isTime = true;
    /**
     * Loop generation. Each TimeTask call raises it, and only the loop holding the current value
     * keeps running.
     */
    private volatile int timeGen;

    private void TimeTask() {
        // Example: pause then resume starts loop 2. Loop 1 wakes, sees gen 1 differs from timeGen
        // 2 and leaves before reloading, so only one loop acts on isEdit. The check after the
        // sleep stops a paused or replaced loop from reloading.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isTime || gen != timeGen) {
                        break;
                    }
                    if (isEdit) {
                        // The reload runs on the UI thread because it touches views and the
                        // adapter. isEdit is cleared only after the request is sent.
                        New_SPDYGLActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hyAdapter.clean();
                                hyAdapter.notifyDataSetInvalidated();
                                resetSelectState();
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
        // Clearing isTime lets the polling loop end after its current sleep; onResume starts a new
        // loop, and an older loop ends once it sees it is no longer the current one.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isTime must be true before TimeTask starts, or the new loop would exit at once.
        isTime = true;
        TimeTask();
    }
}
