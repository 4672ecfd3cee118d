/*
 * Shows a paged, searchable list of members fetched from the server and lets the user tick rows or
 * all rows; when opened with mode 1, the send button returns the ticked members to the caller. The
 * filter fields (search text, flag and discount lists, birthday, consumption and loss values, page
 * number) are read by requestData1, which posts with request code 1. onSuccess passes that reply
 * to responseData1 and changeUI, which append the page, set paging and re-tick preselected
 * members. Request code 2 loads member flags and then chains request code 3 for discount types,
 * which rebuilds the pop-up filter. A pool thread polls every 1.5 seconds so that typing starts a
 * search only after the text changes.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListviewNewBinding;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.adapter.newadapter.HYListBeanAdapter4;
import andr.members2.bean.FiltrateBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.custom.CheckBoxManager;
import andr.members2.custom.PopWindowView;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.OnCheckedChangeListener;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VIPManagement2 extends BaseActivity implements XListView.XListViewListener,
        AdapterView.OnItemClickListener, CheckBoxManager.OnCheckBoxChangedListener, NetCallBack {
    /**
     * Request code for the add-member screen; onActivityResult reloads the first page only when
     * that screen returns RESULT_OK.
     */
    private static final int ADDVIPSUCCESS = 6734;
    /**
     * Holds row positions in the adapter's list, not member IDs, and the adapter is given this
     * same set; positions only match while the list is unchanged, so every refresh empties the set
     * before preselected rows are re-ticked.
     */
    private Set<Integer> selectIndexSet = new HashSet<Integer>();
    private List<String> selectedBeanIds; // 跳转界面传进来的已选成员Id
    private List<HYListbean> tempSelectedBeans;// 通过经手人ID在所有数据中找到一样的ID并且放入selectIndexSet，这个时候已经过滤了相同的部分
    private HYListBeanAdapter4 adapter;
    private XListView lv;
    private ImageView img_add, btn_left, ivDelete, ivNFC;
    private Button btn_send;
    private CheckBox cb1, cb2, cb3, cb4;
    private TextView select_vip_total_number_tv;
    private CheckBox select_all_cb;
    private CheckBoxManager checkBoxManager;
    private List<HYListbean> beans;
    private EditText edtSearch;
    /**
     * An empty search restricts the query to the current shop's ID, while any search text sends an
     * empty ShopId instead.
     */
    private String searchStr = "";
    /**
     * Page to request: reset to 1 by a refresh or a new filter, raised by onLoadMore and lowered
     * again in onFail when a load-more request fails.
     */
    private int PN = 1;
    /**
     * When set, the next list response empties the adapter before adding its rows; responseData1
     * clears it again.
     */
    private boolean isRefres = false;
    /**
     * False only while a load-more request is pending; changeUI and onFail set it back to true
     * after each list response.
     */
    private boolean pull_to_refresh = true;
    private int type;
    private DataInfo dataInfo;
    /**
     * The value -1 means this filter is off; resetData restores -1, and the pop-up or quick check
     * boxes set a day or count value that is sent as decimal text.
     */
    private int birthday = -1;
    private int PayCount = -1;
    private int LossVip = -1;
    private Tab tab;
    private int enterMode = -1;// 进来的方式
    private PageInfo pageInfo;
    private NewActivitySearchListviewNewBinding mDataBinding;
    private TextView tvSX;
    private PopWindowView popWindowView;
    private List<DiscountTypeBean> discountTypeBeans;
    private List<VipFlagBean> netData;
    /**
     * Quote-wrapped, comma-joined names, for example 'A','B', built from the pop-up choice or from
     * vipFlagSb and emptied by resetData before each new filter.
     */
    private StringBuilder VipFlag;
    private StringBuilder DiscountTypeName;
    /**
     * All known member flags joined in the same quoted form once the flag list arrives; stays null
     * until then.
     */
    private StringBuilder vipFlagSb;
    /**
     * Set by the search text watcher and cleared by the polling loop after it has sent the search
     * request.
     */
    private boolean isEdit;
    /**
     * Overall member count from the last list reply's VipCount, shown in the summary line.
     */
    private String totalMenber;

    /**
     * Caller passes the preselected member IDs; the list is cast to ArrayList, so it must be an
     * ArrayList or null.
     */
    public static void start(Context context, int type, String name, List<String> datas) {
        context.startActivity(new Intent(context, VIPManagement2.class)
                .putExtra("type", type)
                .putExtra("class", name)
                .putStringArrayListExtra("datas", (ArrayList) datas)   // 得到已经选择过的member
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview_new);
        type = getIntent().getIntExtra("type", -1);
        selectedBeanIds = getIntent().getStringArrayListExtra("datas"); // 传进来的已选会员的ID
        // New_DxYhqActivity passes its current selection as "returnBeans".
        tempSelectedBeans = (ArrayList<HYListbean>) getIntent().getSerializableExtra("returnBeans");
        VipFlag = new StringBuilder();
        DiscountTypeName = new StringBuilder();
        // Any value other than 1 keeps the default send-button label and makes the send button
        // return nothing.
        enterMode = getIntent().getIntExtra("New_DxYhqActivity", 0);
        initView();
    }

    /**
     * 初始化一些控件
     */
    private void initView() {
        // Created first because initPopData, called just below and again from the network
        // callback, hands its entries to this window.
        popWindowView = new PopWindowView(this);

        // The flag and discount lists arrive later, so initPopData first builds only the fixed
        // groups and is called again once discount types are parsed.
        requestPopData();
        initPopData();

        img_add = mDataBinding.include.imgAdd;
        btn_left = mDataBinding.include.btnLeft;
        // Routes the header's clicks, such as back and add, to onClick.
        mDataBinding.include.setOnClick(this);

        select_vip_total_number_tv = (TextView) findViewById(R.id.select_vip_total_number_tv);
        btn_send = (Button) findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        tvSX = (TextView) findViewById(R.id.tvSX);
        tvSX.setOnClickListener(this);

        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        cb4 = (CheckBox) findViewById(R.id.cb4);

        checkBoxManager = new CheckBoxManager();
        select_all_cb = (CheckBox) findViewById(R.id.select_all_cb);
        select_all_cb.setOnClickListener(this);
        checkBoxManager.addBox(cb1);
        checkBoxManager.addBox(cb2);
        checkBoxManager.addBox(cb3);
        checkBoxManager.addBox(cb4);
        // Only one of the four quick filters can be checked at a time; each change goes to
        // onSingleCheckBoxChanged.
        checkBoxManager.setSingerSelect(true);
        checkBoxManager.setOnCheckBoxChangedListener(this);

        //编号、姓名、快码
        edtSearch = mDataBinding.include.edtSearch;
        ivNFC = mDataBinding.include.btnNfc;
        ivDelete = mDataBinding.include.btnDelete;//清空

        lv = (XListView) findViewById(R.id.listView);
        lv.setHeaderDividersEnabled(false);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(true);
        lv.setRefreshListViewListener(this);
        // beans is still null here; rows reach the adapter later through addData.
        adapter = new HYListBeanAdapter4(this, beans);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        findViewById(R.id.btn_nfc).setOnClickListener(this);

        // The Integer argument is the row position; a click toggles that position in
        // selectIndexSet.
        adapter.setOnCheckedChangeListener(new OnCheckedChangeListener<CompoundButton, Boolean, Integer>() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, Boolean aBoolean, Integer integer) {
                // Unticking any row clears select-all, while ticking may complete the set, which
                // checkIsSelectAll detects.
                if (selectIndexSet.contains(integer)) {
                    selectIndexSet.remove(integer);
                    adapter.setSelectAll(false);
                    select_all_cb.setChecked(false);
                } else {
                    selectIndexSet.add(integer);
                    checkIsSelectAll();
                }
                adapter.setSelectIndexSet(selectIndexSet);
                changeSelectNumber();
            }
        });


        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
                // Only records the text and resets to page 1; no request is sent here, because the
                // polling loop in TimeTask sends it after seeing isEdit.
                searchStr = c.toString();
                PN = 1;
                isEdit = true;

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The clear button is shown only while text exists; clearing it fires this watcher
                // again, so isEdit is set and the list reloads unfiltered.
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
        });

        if (enterMode == 1) {
            btn_send.setText(Utils.getStr(R.string.sure));
        }
        // Loads page 1 with no filters set.
        requestData1();
    }

    /**
     * The reply arrives in onSuccess with request code 2, which parses the flags and then asks for
     * discount types.
     */
    private void requestPopData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020140");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * Builds one flat list in which "-1" entries are group headings, "0" entries are discount type
     * names and "1" entries are flag names; the birthday, consumption and loss groups are
     * single-choice with type IDs 2, 3 and 4.
     */
    private void initPopData() {
        // Final because the listener below maps the chosen positions back into this same list;
        // each call makes a new list and replaces the listener.
        final List<FiltrateBean> filtrateBeans = new ArrayList<>();
        filtrateBeans.add(new FiltrateBean("折扣类型", "-1"));
        if (discountTypeBeans != null) {
            for (int i = 0; i < discountTypeBeans.size(); i++) {
                DiscountTypeBean discountTypeBean = discountTypeBeans.get(i);
                filtrateBeans.add(new FiltrateBean(Utils.getContent(discountTypeBean.getNAME()), "0"));
            }
        }

        filtrateBeans.add(new FiltrateBean("标识", "-1"));
        if (netData != null) {
            for (int i = 0; i < netData.size(); i++) {
                filtrateBeans.add(new FiltrateBean(Utils.getContent(netData.get(i).getVIPFLAG()), "1"));
            }
        }

        filtrateBeans.add(new FiltrateBean("生日", "-1"));
        filtrateBeans.add(new FiltrateBean("今天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("明天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("近7天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(2));

        filtrateBeans.add(new FiltrateBean("消费次数", "-1"));
        filtrateBeans.add(new FiltrateBean("今消费前10", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("消费前50", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("消费前100", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("有过消费", "0").setSingle(true).setTypeId(3));

        filtrateBeans.add(new FiltrateBean("流失用户", "-1"));
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近三个月", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近六个月", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近一年", "0").setSingle(true).setTypeId(4));
        popWindowView.setFiltrateBeans(filtrateBeans);
        popWindowView.setOnPopWindowResultListener(new PopWindowView.OnPopWindowResultListener() {
            // 0折扣类型    1标识   2生日  3消费   4流失
            @Override
            public void onPopWindowResult(Set<Integer> set) {
                Iterator<Integer> iterator = set.iterator();
                if (set != null && set.size() > 0) {
                    // Choosing anything in the pop-up unticks the quick check boxes, and resetData
                    // drops earlier values, so only this choice filters the next request.
                    checkBoxManager.clear();
                }
                resetData();
                List<String> disList = new ArrayList<>();
                List<String> vipList = new ArrayList<>();
                while (iterator.hasNext()) {
                    Integer next = iterator.next();
                    // The set holds positions in filtrateBeans, so the entry is looked up by
                    // index.
                    FiltrateBean filtrateBean = filtrateBeans.get(next);
                    switch (filtrateBean.getId()) {
                        case "0":
                            disList.add(filtrateBean.getName());
                            break;
                        case "1":
                            vipList.add(filtrateBean.getName());
                            break;
                        case "2":
                            // The day value comes from the label text; for example "近7天" yields
                            // birthday = 7.
                            if (filtrateBean.getName().contains("今天")) {
                                birthday = 0;
                            } else if (filtrateBean.getName().contains("明天")) {
                                birthday = 1;
                            } else if (filtrateBean.getName().contains("近7天")) {
                                birthday = 7;
                            } else if (filtrateBean.getName().contains("近30天")) {
                                birthday = 30;
                            }
                            break;
                        case "3":
                            // Labels are matched by digits; "消费前50" yields 50, and "有过消费",
                            // containing no digits, falls through to 0.
                            if (filtrateBean.getName().contains("10")) {
                                PayCount = 10;
                            } else if (filtrateBean.getName().contains("50")) {
                                PayCount = 50;
                            } else if (filtrateBean.getName().contains("100")) {
                                PayCount = 100;
                            } else {
                                PayCount = 0;
                            }
                            break;
                        case "4":
                            // Loss period in days; for example "近三个月" yields 90.
                            if (filtrateBean.getName().contains("近30天")) {
                                LossVip = 30;
                            } else if (filtrateBean.getName().contains("近三个月")) {
                                LossVip = 90;
                            } else if (filtrateBean.getName().contains("近六个月")) {
                                LossVip = 180;
                            } else if (filtrateBean.getName().contains("近一年")) {
                                LossVip = 365;
                            }
                            break;
                    }
                }
                // Joins chosen flags with quotes and commas; for example [A, B] becomes 'A','B'
                // with no trailing comma.
                for (int i = 0; i < vipList.size(); i++) {
                    VipFlag.append("'" + vipList.get(i) + "'");
                    if (i != vipList.size() - 1) {
                        VipFlag.append(",");
                    }
                }

                for (int i = 0; i < disList.size(); i++) {
                    DiscountTypeName.append("'" + disList.get(i) + "'");
                    if (i != disList.size() - 1) {
                        DiscountTypeName.append(",");
                    }
                }
                // Empties the list and clears the adapter's quick-filter type before fetching page
                // 1 with the new filters.
                adapter.clean();
                adapter.setType(-1);
                adapter.notifyDataSetChanged();
                PN = 1;
                requestData1();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_nfc:
                Intent it2 = new Intent();
                it2.setClass(this, QRScanActivity.class);
                // SCANNIN_GREQUEST_CODE is used for the scan screen; onActivityResult only reacts
                // to ADDVIPSUCCESS, so a scan result is not processed here.
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
                break;
            case R.id.img_add:
                Intent intent = new Intent(this, New_AddVipHYActivity.class);
                startActivityForResult(intent, ADDVIPSUCCESS);
                break;
            case R.id.select_all_cb:
                // The click listener runs after the box has toggled, so isChecked already shows
                // the new state.
                if (select_all_cb.isChecked()) {
                    saveAllIndex(true);
                    adapter.setSelectAll(true);
                } else {
                    saveAllIndex(false);
                    adapter.setSelectAll(false);
                }
                break;
            case R.id.btn_send:
                // Collects the ticked rows by position; the order follows the HashSet's iteration,
                // not the on-screen order.
                beans = new ArrayList<HYListbean>();
                for (Iterator<Integer> iterator = selectIndexSet.iterator(); iterator.hasNext(); ) {
                    HYListbean hyListbean = adapter.getBeans().get(iterator.next());
                    beans.add(hyListbean);
                }
                // Only mode 1 sends the selection back and closes the screen.
                if (enterMode == 1) {
                    Intent it = new Intent();
                    it.putExtra("returnBeans", (Serializable) beans);
                    setResult(RESULT_OK, it);
                    finish();
                }
                break;
            case R.id.tvSX:
                popWindowView.show(tvSX);
                break;

            default:
                break;
        }
    }

    /**
     * 保存或者清空全部index
     *
     * @param bool true为全部选中, false清空全部 换界面的时候调用
     */
    private void saveAllIndex(boolean bool) {
        // Adds every position from 0 to the list size minus one, covering every loaded row but not
        // pages not yet fetched.
        if (bool) {
            List<HYListbean> beans = adapter.getBeans();
            for (int i = 0; i < beans.size(); i++) {
                selectIndexSet.add(i);
            }
            adapter.setSelectAll(true);
        } else {
            selectIndexSet.clear();
            adapter.setSelectAll(false);
        }
        changeSelectNumber();
    }

    /**
     * 更新会员多少条
     */
    public void changeSelectNumber() {
        // Nothing is shown until the first list reply has set pageInfo.
        if (pageInfo != null) {
            String total = Utils.getContent(pageInfo.getTotalNumber());
            // For example VipCount 200, TotalNumber 35 and 3 ticked rows show
            // "会员总数200位，共筛选35位，已选3个".
            select_vip_total_number_tv.setText("会员总数" + totalMenber + "位，共筛选" + total + "位" + "，已选" + selectIndexSet.size() + "个");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDVIPSUCCESS && resultCode == RESULT_OK) {
            // isRefres makes the next list response empty the adapter before adding its rows.
            isRefres = true;
            PN = 1;
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        String methodID = "210020104_1_1";
        String InterfaceCode = "InterfaceCode";
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put(InterfaceCode, methodID);
        params.put("Name", searchStr);
        params.put("PN", PN + "");
        if (TextUtils.isEmpty(searchStr)) {
            params.put("ShopId", app.mMDInfoBean.ID);
        } else {
            params.put("ShopId", "");
        }
        // Empty builders give empty strings, which are sent as the filters being off.
        params.put("VipFlag", Utils.getContent(VipFlag.toString()));
        params.put("DiscountTypeName", Utils.getContent(DiscountTypeName.toString()));
        params.put("birthday", birthday + "");
        params.put("PayCount", PayCount + "");
        params.put("LossVip", LossVip + "");
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        if (isRefres) {
            adapter.clean();
            isRefres = false;
        }
        if (bean.success) {
            String content2 = bean.content;
            JSONObject json = JSONObject.parseObject(content2);
            totalMenber = json.getString("VipCount");
            JSONObject jsonObj = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            String dataArr = jsonObj.getString("DataArr");
            beans = JSON.parseArray(dataArr, HYListbean.class);

            adapter.addData(beans);
        }
        changeUI();
    }

    /**
     * 更新界面
     */
    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // 设置是否可以加载 防止不够一页的情况
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // Load more stays on while fewer rows are loaded than the server's total; for example
            // 20 of 35 keeps it on, and 35 of 35 turns it off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {// 前提是第二页也够一页  上拉加载
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        changeSelectNumber();
        // A refresh response replaces the list and selection and then reapplies the preselected
        // members; a load-more response marks the preselected members among the new rows and
        // extends select-all to them.
        if (pull_to_refresh) {// 下拉刷新
            adapter.clean();
            adapter.notifyDataSetChanged();
            adapter.addData(beans);
            select_all_cb.setChecked(false);
            // Empties the selection because old positions no longer fit the rebuilt list, before
            // preselected rows are ticked again.
            saveAllIndex(false);
            getSelectIndexFromSelectedBeansId();
            adapter.notifyDataSetInvalidated();
        } else { // 上拉加载更多数据
            getSelectIndexFromSelectedBeansId();
            if (select_all_cb.isChecked()) {
                saveAllIndex(true);
            }
            adapter.notifyDataSetChanged();
        }
        // The next response is treated as a refresh unless onLoadMore sets this to false again.
        pull_to_refresh = true;
    }

    /**
     * 将已选择的文件设置为选中   在此处的beans是本次分页所有的数据
     */
    private void getSelectIndexFromSelectedBeansId() {
        // A passed bean list takes precedence; otherwise placeholder beans are built that carry
        // only the preselected IDs.
        if (tempSelectedBeans == null && selectedBeanIds != null) {
            tempSelectedBeans = new ArrayList<HYListbean>();
            for (String id : selectedBeanIds) {
                HYListbean bean = new HYListbean();
                bean.setID(id);
                tempSelectedBeans.add(bean);
            }
        }
        if (tempSelectedBeans != null && tempSelectedBeans.size() > 0 && adapter.getBeans() != null) {
            List<HYListbean> beans = adapter.getBeans();
            // Only rows not scanned before are checked: the whole list after a refresh, the newly
            // appended page after a load more.
            int start = this.beans == null ? 0 : Math.max(0, beans.size() - this.beans.size());
            // Each preselected ID ticks at most the first matching row from start onward, so the
            // work is preselected count times scanned rows.
            for (int i = 0; i < tempSelectedBeans.size(); i++) {
                for (int j = start; j < beans.size(); j++) {
                    if (tempSelectedBeans.get(i).getID().equals(beans.get(j).getID())) {
                        selectIndexSet.add(j);
                        break;
                    }
                }
            }
            adapter.setSelectIndexSet(selectIndexSet);
            // 如果已加载的数据全部被选中  则将它全选
            if (beans.size() > 0 && selectIndexSet.size() == beans.size()) {
                select_all_cb.setChecked(true);
                saveAllIndex(true);
            }
            changeSelectNumber();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        pull_to_refresh = true;
        adapter.clean();
        PN = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pull_to_refresh = false;
        PN++;
        requestData1();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling loop started in onResume.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // Each resume starts a new loop on the pool; the generation number makes any older loop
        // still running exit.
        TimeTask();
    }

    private boolean isTime = true;
    /**
     * Volatile because the main thread raises it while the pool thread compares it.
     */
    private volatile int timeGen;

    private void TimeTask() {
        // Captures this loop's generation; a later call raises timeGen and ends this loop.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The loop ends once onPause sets isTime to false, or once a newer loop has started;
                // onResume then starts a new loop on the pool.
                while (isTime && gen == timeGen) {
                    try {
                        // Polls every 1.5 seconds, so several keystrokes within one interval
                        // produce a single search request.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread because it touches the adapter and list
                                // views.
                                adapter.clean();
                                adapter.notifyDataSetInvalidated();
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
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Removes header rows from the list position; for example one header and position 3 give
        // adapter index 2.
        final int trP = position - lv.getHeaderViewsCount();
        HYListbean hyListbean = adapter.getBeans().get(trP);
        Intent it = new Intent(getApplicationContext(), MemberDetailActivity.class);
        it.putExtra("beans", hyListbean);
        startActivity(it);
    }

    @Override
    public void onCheckBoxChanged(CheckBox cb, Set<Integer> checkedBoxs, int showKids) {

    }

    @Override
    public void onSingleCheckBoxChanged(CheckBox cb, int showKids) {
        // Clears all filters first so that a quick filter replaces any pop-up choice; unchecking a
        // box leaves the list unfiltered.
        resetData();
        switch (cb.getId()) {
            case R.id.cb1:
                if (cb.isChecked()) {
                    birthday = 30;
                    adapter.setType(1);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb2:
                if (cb.isChecked()) {
                    PayCount = 100;
                    adapter.setType(2);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb3:
                if (cb.isChecked()) {
                    LossVip = 30;
                    adapter.setType(3);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb4:
                if (cb.isChecked()) {
                    // vipFlagSb stays null until the flag list arrives, so checking early filters
                    // by no flags.
                    if (vipFlagSb != null) {
                        VipFlag.append(vipFlagSb.toString());
                    }
                    adapter.setType(4);
                } else {
                    adapter.setType(-1);
                }
                break;

            default:
                break;
        }
        adapter.clean();
        adapter.notifyDataSetChanged();
        PN = 1;
        requestData1();
    }

    /**
     * 判断是否选满了，如果选满了自动全选
     */
    private void checkIsSelectAll() {
        // Only checks the box; the set is already full, so saveAllIndex is not needed.
        if (selectIndexSet.size() == adapter.getBeans().size()) {
            select_all_cb.setChecked(true);
        }
    }

    private void resetData() {
        // Puts every filter back to its off state: empty lists and -1 for the day and count
        // filters.
        VipFlag.delete(0, VipFlag.length());
        DiscountTypeName.delete(0, DiscountTypeName.length());
        birthday = -1;
        PayCount = -1;
        LossVip = -1;

    }

    /**
     * 成功的回调
     */
    @Override
    public void onSuccess(String result, int requestCode) {
        // Dispatches by request code: 1 is the member list, 2 the flag list and 3 the discount
        // types.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(httpBean);
                break;
            case 2:
                if (httpBean.success) {
                    String content = httpBean.content;
                    // Parses the "List" array and then chains the discount request, so request 3
                    // is only sent after 2 has returned.
                    netData = JSON.parseArray(JSONObject.parseObject(content).getString("List"), VipFlagBean.class);
                    initVipFlag();
                    requestDiscount();
                }
                break;
            case 3:
                if (httpBean.success) {
                    String content = httpBean.content;
                    discountTypeBeans = JSON.parseArray(JSONObject.parseObject(content).getString("List"), DiscountTypeBean.class);
                    // Rebuilds the pop-up entries with both lists, since flags were stored before
                    // this request was sent.
                    initPopData();
                }
                break;
        }

    }

    private void initVipFlag() {
        // Joins every flag in the same quoted, comma-separated form as the pop-up choice; an empty
        // list gives an empty string.
        vipFlagSb = new StringBuilder();
        if (netData != null) {
            for (int i = 0; i < netData.size(); i++) {
                vipFlagSb.append("'" + netData.get(i).getVIPFLAG() + "'");
                if (i < netData.size() - 1) {
                    vipFlagSb.append(",");
                }
            }
        }
    }

    private void requestDiscount() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        // Empty Name, so no name filter is sent for discount types.
        map.put("InterfaceCode", "21002060201");
        map.put("Name", "");
        XUitlsHttp.http().post(map, this, this, 3);
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        // A failed load more rolls PN back, for example from 3 to 2, so the next load more asks
        // for page 3 again.
        if (requestCode == 1) {
            lv.stopLoadMore();
            lv.stopRefresh();
            if (!pull_to_refresh) {
                PN--;
            }
            pull_to_refresh = true;
        } else if (requestCode == 2) {
            requestDiscount();
        }
    }
}
