/*
 * Shows a goods list: a paged left category menu and a paged right list of goods that can be
 * searched, filtered, sorted and selected for barcode printing. Filter, sort and category changes
 * all cancel the pending list request in post1, clear the list and selection, and call
 * requestData1 again. requestData1 reads shared fields (search text, category, page, filter and
 * sort codes) and posts with request code 1, and requestForMenu posts with code 2; onSuccess tells
 * the two replies apart by that code. Search edits only set isEdit, and a background loop started
 * in onResume reloads the list on its next tick. Tapping a goods row either returns it to the
 * caller or opens its details, depending on the intent extras.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListview3Binding;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.activity.Print_Tm_Activity;
import andr.members2.activity.shop.good.AddGoodsActivity;
import andr.members2.adapter.MuchDialogTextAdapter;
import andr.members2.adapter.newadapter.SPBeanAdapter;
import andr.members2.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.FiltrateBean;
import andr.members2.bean.SignBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.lingshou.SumTotalInfo;
import andr.members2.custom.CheckBoxManager;
import andr.members2.custom.PopWindowView;
import andr.members2.custom.SortViewManager;
import andr.members2.dialog.MuchDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.OnClickListener;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

/**
 * 说明：新的商品资料界面
 */
public class New_SPGLActivity extends BaseActivity implements XListView.XListViewListener,
        NetCallBack, AdapterView.OnItemClickListener {
    /**
     * lv is the right goods list with pull refresh; lvLeft is the category menu, which only loads
     * more pages through pn1.
     */
    private XListView lv, lvLeft;
    //搜索框内容
    private EditText edtSearch;
    //右边适配器选择
    private SPBeanAdapter hyAdapter;
    //左边adapter选择
    private SPXMBeanAdapter lvAdapter;
    // 用来填充的数据-右边列表
    private List<SPGLBean> beans;
    //左边菜单
    private List<SPGLXMBean> mxBeans;
    //tan窗口
    private MuchDialog muchDialog;
    /**
     * Text adapter given to muchDialog in initView; a click in that dialog opens the print screen
     * with the current selection.
     */
    private MuchDialogTextAdapter muchDialogTextAdapter;
    private List<String> dialogData;
    //搜索条件
    private String searchStr = "";
    //分页条件
    private int pn = 1;
    //第几页
    private int pn1 = 1;
    //传递过来的值，是那个界面跳转过来的
    private int which;
    /**
     * Shared by both replies: whichever response arrived last overwrites it, and changUI and the
     * menu branch compare adapter counts against its total.
     */
    private PageInfo pageInfo;
    private TextView tv2;
    /**
     * Raw TotalNumber string from the list reply's PageData, shown in the header through
     * Utils.getContentZ.
     */
    private String totalNumber;
    /**
     * Totals from the list reply's SumTotalInfo; while null the header shows zero stock and zero
     * cost.
     */
    private SumTotalInfo sInfo;
    private DataInfo dataInfo;
    private LinearLayout llbottom;
    private NewActivitySearchListview3Binding dataBinding;
    private ImageView ivDelete;
    /**
     * Set by the search text watcher and cleared by the TimeTask loop after it starts a reload.
     */
    private boolean isEdit;
    private Tab mTab;
    private SignBean selectSignBean;
    /**
     * Category ID sent as TypeID; set when a left menu item is clicked and cleared on every search
     * text change.
     */
    private String typeID;
    /**
     * Sort bar views bound by ButterKnife in onCreate and handed to mSortViewManager in
     * initFilterView.
     */
    @BindView(R.id.rl_default)RelativeLayout rlDefault;
    @BindView(R.id.rl_name)RelativeLayout rlName;
    @BindView(R.id.rl_price)RelativeLayout rlPrice;
    @BindView(R.id.rl_num)RelativeLayout rlNum;
    @BindView(R.id.tv_name)TextView tvName;
    @BindView(R.id.tv_price)TextView tvPrice;
    @BindView(R.id.tv_num)TextView tvNum;
    @BindView(R.id.tv_default)TextView tvDefault;
    @BindView(R.id.iv_default)ImageView ivDefault;
    @BindView(R.id.iv_name)ImageView ivName;
    @BindView(R.id.iv_price)ImageView ivPrice;
    @BindView(R.id.iv_num)ImageView ivNum;

    private SortViewManager mSortViewManager;
    private CheckBoxManager mCheckBoxManager;
    private PopWindowView mPopWindowView;


    /**
     * 是否显示筛选
     */
    private boolean isShowFilter = false;
    /**
     * When it equals "FragmentIssuePreGoods", tapping a row returns the goods as an activity
     * result instead of opening its details.
     */
    private String enterFlag;

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and the extras
     * must be read before initView, which branches on which.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview3);
        ButterKnife.bind(this);
        // The filter and sort bars are shown only when the caller asks for them with this extra.
        isShowFilter = getIntent().getBooleanExtra("SPGLACTIVTY_IS_OPEN_FILTER", false);//筛选功能
        which = getIntent().getIntExtra("which", -1);

        enterFlag = getIntent().getStringExtra("FragmentIssuePreGoods");

        dataBinding.setListener(this);
        //筛选栏
        dataBinding.layoutSx.setVisibility(isShowFilter ? View.VISIBLE : View.GONE);
        //排序栏
        dataBinding.rlSort.setVisibility(isShowFilter ? View.VISIBLE : View.GONE);
        // The included search bar sends its clicks to onClick here, including back, scan and add.
        dataBinding.include.setOnClick(this);

        initView();
        // The subscriber is sticky, so a pending sticky event is delivered during register;
        // registering after initView makes sure hyAdapter and the bindings already exist when
        // onEvent runs.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the print dialog, both lists and their adapters, and the search box. It then
     * schedules the menu request, adjusts buttons for the caller, starts the first goods request
     * with the default filters, and finally builds the filter and sort controls.
     */
    private void initView() {
        muchDialog = new MuchDialog(this);
        muchDialogTextAdapter = new MuchDialogTextAdapter();
        muchDialog.setLayoutManager(new LinearLayoutManager(this));
        muchDialog.setOnClickListener(new OnClickListener<View, Integer>() {
            @Override
            public void onClick(View view, Integer integer) {
                // Hands the adapter's selection map to the print screen, cast to Serializable for
                // the intent.
                startActivity(new Intent(New_SPGLActivity.this, Print_Tm_Activity.class).putExtra("beans", (Serializable) hyAdapter.getSelectMap()));
            }
        });
        muchDialog.setAdapter(muchDialogTextAdapter);

        llbottom = (LinearLayout) findViewById(R.id.ll_bottom1);
        llbottom.setVisibility(View.VISIBLE);
        tv2 = (TextView) findViewById(R.id.tv2);

        ivDelete = (ImageView) dataBinding.include.getRoot().findViewById(R.id.btn_Delete);
        lv = (XListView) findViewById(R.id.listView);
        // Load more starts disabled; changUI turns it on only while fewer rows are loaded than the
        // server total.
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);

        lvLeft = (XListView) findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        // The menu has no pull refresh, so only onLoadMore does anything: it asks for the next
        // menu page.
        lvLeft.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                pn1++;
                requestForMenu();
            }
        });
        hyAdapter = new SPBeanAdapter(this);
        // After each selection change the header is recounted, and select-all is ticked only when
        // every loaded row is selected. For example 20 loaded and 20 selected ticks it, while 0
        // loaded never does because of the size check.
        hyAdapter.setOnSelectStateChangedListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                changeTop();
                if (hyAdapter.getSelectMap() != null
                        && hyAdapter.getSelectMap().size() > 0
                        && hyAdapter.getBeans().size() == hyAdapter.getSelectMap()
                        .size()) {
                    dataBinding.selectAllCb.setChecked(true);
                } else {
                    dataBinding.selectAllCb.setChecked(false);
                }
            }
        });
        lv.setAdapter(hyAdapter);

        lvAdapter = new SPXMBeanAdapter(this);
        lvLeft.setAdapter(lvAdapter);

        edtSearch = (EditText) dataBinding.include.getRoot().findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入商品名称或编码");
        //添加监听事件
        edtSearch.addTextChangedListener(textWatcher);

        // Posted to the handler so the menu request runs after initView has finished on the main
        // thread.
        mHandler.post(new Runnable() {
            public void run() {
                requestForMenu();
            }
        });

        initLeftAdapter();

        // In pick mode (which 0 or 1) the print button is hidden.
        switch (which) {
            case 0:
            case 1:
                dataBinding.tvPrint.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The add button is hidden, but still takes space, when the caller passes isShowRight
        // false.
        if (!this.getIntent().getBooleanExtra("isShowRight", true)) {
            dataBinding.include.imgAdd.setVisibility(View.INVISIBLE);
        }


        // First goods page, sent with status, mode and isGift at -1, descType empty and default
        // sort.
        requestData1();

        initFilterView();
    }

    /**
     * Sets up three controls that each rebuild the goods request: the single-choice quick filters
     * cb1 to cb3, the filter popup and the sort bar.
     */
    private void initFilterView() {
        //1.多选框
        mCheckBoxManager = new CheckBoxManager();
        mCheckBoxManager.addBox(dataBinding.cb1);
        mCheckBoxManager.addBox(dataBinding.cb2);
        mCheckBoxManager.addBox(dataBinding.cb3);
        // Single select keeps at most one of cb1 to cb3 checked.
        mCheckBoxManager.setSingerSelect(true);
        mCheckBoxManager.setOnCheckBoxChangedListener(new CheckBoxManager.OnCheckBoxChangedListener() {
            @Override
            public void onCheckBoxChanged(CheckBox mCheckBox, Set<Integer> mSet, int operateType) {

            }

            @Override
            public void onSingleCheckBoxChanged(CheckBox mCheckBox, int operateType) {
                // Cancelling the in-flight list request keeps an older reply from appending rows
                // to the list that is about to be cleared.
                if (post1 != null) post1.cancel();
                if (mCheckBox.isChecked()) {
                    dataBinding.rlSort.setVisibility(View.GONE);
                    // The mapping is not in ID order: cb1 gives type 1, cb3 gives type 2 and cb2
                    // gives type 3, used both as descType and as the adapter filter type.
                    switch (mCheckBox.getId()) {
                        case R.id.cb1:
                            descType = "1";
                            hyAdapter.setFilterType(1);
                            break;
                        case R.id.cb3:
                            descType = "2";
                            hyAdapter.setFilterType(2);
                            break;
                        case R.id.cb2:
                            descType = "3";
                            hyAdapter.setFilterType(3);
                            break;
                    }
                } else {
                    // Unchecking clears the quick filter, restores default order and shows the
                    // sort bar again with its views reset.
                    hyAdapter.setFilterType(-1);
                    descType = "";
                    orderType = 0;
                    orderStatus = 0;
                    dataBinding.rlSort.setVisibility(View.VISIBLE);
                    mSortViewManager.initStatus(false);
                }
                resetRequest();
                resetSelectState();
                requestData1();
            }
        });

        //2.筛选框
        mPopWindowView = new PopWindowView(this);
        // Flat list with three header rows ("-1") each followed by two options sharing a typeId;
        // the popup returns indices into this list.
        final List<FiltrateBean> filtrateBeans = new ArrayList<FiltrateBean>();
        filtrateBeans.add(new FiltrateBean("商品类型", "-1"));
        filtrateBeans.add(new FiltrateBean("商品", "0").setSingle(true).setTypeId(0));
        filtrateBeans.add(new FiltrateBean("服务", "0").setSingle(true).setTypeId(0));

        filtrateBeans.add(new FiltrateBean("商品状态", "-1"));
        filtrateBeans.add(new FiltrateBean("启用", "0").setSingle(true).setTypeId(1));
        filtrateBeans.add(new FiltrateBean("停用", "0").setSingle(true).setTypeId(1));

        filtrateBeans.add(new FiltrateBean("是否支持积分兑换", "-1"));
        filtrateBeans.add(new FiltrateBean("支持", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("不支持", "0").setSingle(true).setTypeId(2));
        mPopWindowView.setFiltrateBeans(filtrateBeans);
        mPopWindowView.setOnPopWindowResultListener(new PopWindowView.OnPopWindowResultListener() {
            @Override
            public void onPopWindowResult(Set<Integer> mSet) {
                if (post1 != null) post1.cancel();
                // All three filters fall back to -1 (not sent as a condition value), and each
                // selected index then sets only its own group. Example: indices {1, 5} give mode 0
                // from "商品" and status 0 from "停用", while isGift stays -1.
                status = mode = isGift = -1;
                if (mSet != null && mSet.size() > 0) {
                    Iterator<Integer> mIterator = mSet.iterator();
                    while (mIterator.hasNext()) {
                        Integer next = mIterator.next();
                        FiltrateBean mFiltrateBean = filtrateBeans.get(next);
                        switch (mFiltrateBean.getTypeId()) {
                            case 0:
                                mode = "商品".equals(mFiltrateBean.getName()) ? 0 : 1;
                                break;
                            case 1:
                                status = "启用".equals(mFiltrateBean.getName()) ? 1 : 0;
                                break;
                            case 2:
                                isGift = "支持".equals(mFiltrateBean.getName()) ? 1 : 0;
                                break;
                        }
                    }
                }
                resetRequest();
                resetSelectState();
                requestData1();
            }
        });

        //3.排序框
        mSortViewManager = new SortViewManager(this);
        mSortViewManager.setTextColor(R.color.black, R.color.blue);
        mSortViewManager.setIcon(R.drawable.ic_sort_defalut, R.drawable.ic_asc, R.drawable.ic_desc);
        mSortViewManager.addView(rlDefault, tvDefault, null);
        mSortViewManager.addView(rlName, tvName, ivName);
        mSortViewManager.addView(rlPrice, tvPrice, ivPrice);
        mSortViewManager.addView(rlNum, tvNum, ivNum);
        mSortViewManager.initStatus(false);
        mSortViewManager.setOnSelectedListener(new SortViewManager.OnSelectedListener() {
            @Override
            public void onSelectedClick(int id, boolean isAsc) {
                if (post1 != null) post1.cancel();
                // orderStatus is 0 for ascending and 1 for descending; the default item forces
                // both codes to 0.
                switch (id) {
                    case R.id.rl_default:
                        orderType = 0;
                        orderStatus = 0;
                        break;
                    case R.id.rl_name:
                        orderType = 1;
                        orderStatus = isAsc ? 0 : 1;
                        break;
                    case R.id.rl_price:
                        orderType = 2;
                        orderStatus = isAsc ? 0 : 1;
                        break;
                    case R.id.rl_num:
                        orderType = 3;
                        orderStatus = isAsc ? 0 : 1;
                        break;
                }
                resetRequest();
                resetSelectState();
                requestData1();
            }
        });

    }


    /**
     * 处于打印状态状态就让他退出
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> msg) {
        // EVENT_GOODS_DELETE reloads from page 1 with the current filters, and EVENT_RESET_SP_LIST
        // leaves selection mode.
        int type = msg.getType();
        switch (type) {
            case Constant.EVENT_GOODS_DELETE:
                resetRequest();
                requestData1();
                break;
            case Constant.EVENT_RESET_SP_LIST:
                clearPrintState();
                break;
        }
    }

    /**
     * 清理打印接口
     */
    private void clearPrintState() {
        dataBinding.layoutSelectAll.setVisibility(View.GONE);
        hyAdapter.setMode(1);
        hyAdapter.notifyDataSetChanged();
        dataBinding.tvPrint.setText("打印条码");
        isPrint = true;
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Left menu click: clears the goods list and selection, takes the clicked item's ID as the
     * category, and reloads from page 1.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View view) {
                resetSelectState();
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) view.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                // When the first menu item is not checked, the search is cleared; the watcher is
                // removed around setText so the clear does not fire onTextChanged, which would
                // null typeID and trigger another search.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = bean.getID();
                // The old request is cancelled before the new one is posted, so its reply cannot
                // land in the cleared list.
                if (post1 != null) {
                    post1.cancel();
                }
                mHandler.post(new Runnable() {
                    public void run() {
                        requestData1();
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // XListView counts its header rows in the position, so they are subtracted; the bounds
        // check then ignores header and footer taps.
        position = position - lv.getHeaderViewsCount();
        if (position >= 0 && position <= hyAdapter.getBeans().size() - 1) {
            SPGLBean bean = hyAdapter.getBeans().get(position);
            switch (which) {
                case 0:
                case 1:
                    // Pick mode posts the tapped goods on the event bus and closes the screen.
                    EventBus.getDefault().post(new EventBusMessage<Object>(Constant.EVENT_RETURN_PRODUCT, bean));
                    finish();
                    break;
                default:
                    if (!TextUtils.isEmpty(enterFlag) && enterFlag.equals("FragmentIssuePreGoods")) {//从发货界面点击跳转过来的
                        Intent it1 = new Intent();
                        // Converts SPGLBean to GoodsCZBean by a fastjson round trip, so only
                        // fields with matching JSON names carry over.
                        String s = JSON.toJSONString(bean);
                        GoodsCZBean good = JSON.parseObject(s, GoodsCZBean.class);
                        it1.putExtra("FragmentIssuePreGoods", good);
                        setResult(Activity.RESULT_OK, it1);
                        finish();
                    } else {
                        Intent it = new Intent(this, New_SPDetailsActivity.class);
                        it.putExtra("SPGLBean", bean);
                        it.putExtra("New_SPGLActivity", 1);
                        startActivity(it);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_nfc:
                Intent it1 = new Intent();
                it1.setClass(New_SPGLActivity.this, QRScanActivity.class);
                it1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The scan result comes back in onActivityResult with SCANNIN_GREQUEST_CODE.
                startActivityForResult(it1, SCANNIN_GREQUEST_CODE);
                break;
            case R.id.tvSX:
                mPopWindowView.showOrDismiss(dataBinding.rlFilter);
                break;
            case R.id.tv_print:
                startActivity(new Intent(New_SPGLActivity.this, New_SPDYGLActivity.class));
                break;
            case R.id.layout_select_all:
                // The whole row toggles the checkbox, and the new state is then applied to every
                // loaded row.
                dataBinding.selectAllCb.setChecked(!dataBinding.selectAllCb.isChecked());
                selectAllChange(dataBinding.selectAllCb.isChecked());
                break;
            case R.id.img_add:
                Intent intent = new Intent(this, AddGoodsActivity.class);
                // The request code 12349 is checked in onActivityResult to reload after a goods
                // item is added.
                startActivityForResult(intent, 12349);
                break;
            default:
                break;
        }
    }


    //根据全选中的状态自动的选中
    private void selectAllChange(boolean isChecked) {
        hyAdapter.selectAll(isChecked);
        if (isChecked) {
            dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getBeans().size());
        } else {
            dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选" + 0);
        }

    }


    /**
     * True shows stock count and total cost in the header; false shows the selection count
     * instead.
     */
    private boolean isPrint = true;

    /**
     * Rebuilds the header text from the current totals or selection, depending on isPrint.
     */
    private void changeTop() {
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
                // Cost is formatted by Utils.m2 only when it parses as a number; otherwise the raw
                // text goes through Utils.getContent.
                if (Utils.checkNumber(stockcostamount)) {
                    sb.append(Utils.m2(Double.parseDouble(stockcostamount)));
                } else {
                    sb.append(Utils.getContent(stockcostamount));
                }
            } else {
                sb.append("0");
                sb.append(",总成本");
                sb.append("" + 0);
            }
            tv2.setText(sb.toString());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            String result = bundle.getString("result");
            edtSearch.setText(result);
        } else if (requestCode == 12349 && resultCode == Activity.RESULT_OK) { //添加成功
            resetRequest();
            requestData1();
        }
    }

    /**
     * The filter values below are sent with every goods request; -1 leaves that filter unset.
     */
    private int status = -1;//1是启用，0是停用
    private int mode = -1;//商品类型，商品（0）或服务（1）
    private int isGift = -1;//是否支持积分兑换，支持（1）或不支持（0）
    /**
     * Set by the quick filter checkboxes: "1", "2", "3" or empty.
     */
    private String descType = ""; //筛选类型
    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        //商品接口
        switch (which) {
            case 0:
                map.put("InterfaceCode", "210020114");
                map.put("Filter", Utils.getContent(searchStr));
                map.put("IsGift", "-1");
                map.put("GoodsMode", "1");
                break;
            default:
                map.put("InterfaceCode", "21002030101_v2");
                map.put("CompanyId", app.shopInfo.getCompanyID());
                map.put("FilterStr", Utils.getContent(searchStr));//过滤内容
                map.put("status", status + "");
                map.put("Mode", mode + "");
                map.put("Isgift", isGift + "");
                map.put("OrderType", orderType + ""); //排序类型
                map.put("OrderStatus", orderStatus + "");//排序状态 (0,默认升1降序)
                map.put("DescType", descType);
                break;
        }
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("PN", pn + "");
        map.put("TypeID", Utils.getContent(typeID));
        map.put("SumTotalInfo", "");
        // The handle is kept so later filter, sort and category changes can cancel this request;
        // replies come back to onSuccess or onFail with code 1.
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 获取菜单树
     */
    public void requestForMenu() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        map.put("PN", pn1 + "");
        XUitlsHttp.http().post(map, this, this, 2);
    }


    Callback.Cancelable post1;

    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("wangqin", result);
        if (requestCode == 1) {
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
                // Rows are added before they are marked, and the marking below changes the same
                // bean objects, so a ticked select-all carries over to each newly loaded page.
                hyAdapter.addData(beans);
                //全选
                if (dataBinding.selectAllCb.isChecked()) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelect(true);
                    }
                }
                hyAdapter.notifyDataSetChanged();
            }
            // Runs even when the reply reports failure, so refresh and load more indicators always
            // stop.
            changUI();
            //不是打印状态直接就显示
            if (!isPrint && dataBinding.selectAllCb.isChecked()) {
                dataBinding.tv2.setText("共" + Utils.getContentZ(totalNumber) + "种商品，已选" + hyAdapter.getBeans().size());
            }

        } else if (requestCode == 2) {
            //菜单
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject json = JSONObject.parseObject(content);

                JSONObject jsonObj = json.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLXMBean.class);

                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
                // Load more stays on while fewer menu items are loaded than the total; for example
                // 30 of 42 enables it.
                if (lvAdapter.getCount() < pageInfo.getTotalNumber()) {
                    lvLeft.setPullLoadEnable(true);
                } else {
                    lvLeft.setPullLoadEnable(false);
                }
            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        if (requestCode == 1) {
            if (pn > 1) pn--;
            lv.stopLoadMore();
            lv.stopRefresh();
        }
    }

    @Override
    public void responseData1(HttpBean result) {
    }

    /**
     * Stops the pull indicators and shows or hides the list based on beans, which holds only the
     * latest page.
     */
    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // Load more is enabled while the adapter has fewer rows than the server total; for
            // example 20 loaded of 45 enables it, and 45 of 45 disables it.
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
        resetRequest();
        resetSelectState();
        requestData1();
    }

    /**
     * Clears loaded rows and returns to page 1 while leaving all query fields as they are.
     */
    private void resetRequest() {
        hyAdapter.clean();
        hyAdapter.notifyDataSetChanged();
        pn = 1;
    }

    //清理所有的选择
    private void resetSelectState() {
        dataBinding.selectAllCb.setChecked(false);
        hyAdapter.getSelectMap().clear();
        changeTop();
    }


    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }


    /**
     * Turns each search edit into a pending reload: it stores the text, resets paging and category
     * and sets isEdit, and the timer loop sends the request.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
            searchStr = c.toString();
            pn = 1;
            // typeID is cleared after performClick, so a category value set during that call is
            // dropped.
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
            // The delete button is shown only while there is text, and its listener is set again
            // on each change.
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


    /**
     * This polls every 1500 ms while isTime is true. At most one reload runs per tick however many
     * keystrokes arrived, so typing is debounced. The loop stops after onPause sets isTime to
     * false, once the current sleep ends, or once a newer loop has started.
     */
    private void TimeTask() {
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
                    // Typing between ticks only sets isEdit, so a burst of keystrokes leads to one
                    // reload.
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hyAdapter.clean();
                                hyAdapter.notifyDataSetInvalidated();
                                resetSelectState();
                                requestData1();
                                // isEdit is cleared on the UI thread after the request starts.
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    //计时开关
    private boolean isTime = true;
    /**
     * Volatile so the pool thread sees the generation bumped by the UI thread.
     */
    private volatile int timeGen;

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    /**
     * 0 is default order, 1 name, 2 price and 3 quantity, matching the sort bar items.
     */
    private int orderType = 0;//排序类型
    //0升(默认)，1降
    private int orderStatus = 0;//排序
}
