/*
 * Shows a paged member list that can be searched, filtered and multi-selected, then passes the
 * chosen rows on through sticky EventBus messages. Each list request (requestData1, code 1) comes
 * back through onSuccess to responseData1 and changeUI. Those two decide whether the page replaces
 * or extends the adapter, and they rebuild selectIndexSet, the set of selected adapter positions,
 * partly from the members passed in at start. The filter popup is filled by two chained requests,
 * flags (code 2) then discount types (code 3), after which the popup is rebuilt. Typing does not
 * query at once: a pool thread started in onResume checks an edit flag every 1500 ms and sends the
 * search, and onPause ends that loop.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListviewNewBinding;
import andr.members1.utils.MPools;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.adapter.newadapter.HYListBeanAdapter2;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.FiltrateBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.custom.CheckBoxManager;
import andr.members2.custom.PopWindowView;
import andr.members2.utils.Constant;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会员管理
 */
public class VIPManagement1 extends BaseActivity implements XListView.XListViewListener, AdapterView.OnItemClickListener,
        CheckBoxManager.OnCheckBoxChangedListener, NetCallBack {
    private XListView lv;
    private HYListBeanAdapter2 adapter;
    /**
     * Holds the page parsed by the last list response, not the whole list; changeUI and
     * getSelectIndexFromSelectedBeansId use its size to tell which adapter rows are new.
     */
    private List<HYListbean> beans;
    private ImageView img_add;
    private ImageView ivDelete;
    private EditText edtSearch;
    /**
     * Sent as Name on every list request; it changes on each keystroke while the request itself
     * waits for TimeTask.
     */
    private String searchStr = "";
    /**
     * Page number for requestData1: set back to 1 by refreshes, filter changes and edits, raised
     * by one in onLoadMore.
     */
    private int PN = 1;
    private Button btn_send;
    /**
     * Selected rows are stored as positions in adapter.getBeans(), not as IDs; onClick maps them
     * back to rows, so the set is rebuilt whenever the adapter content is replaced.
     */
    private Set<Integer> selectIndexSet = new HashSet<>();
    private List<HYListbean> selectBeans;
    private boolean isRefres = false;
    /**
     * onLoadMore is the one place that sets this false; changeUI sets it back to true after each
     * response.
     */
    private boolean pull_to_refresh = true;
    private CheckBoxManager checkBoxManager;
    private CheckBox cb1, cb2, cb3, cb4;
    /**
     * Filter values sent with each list request; -1 (and "0" for OweMoney) is what resetData
     * restores. The popup and quick checkboxes set them, e.g. birthday 7 for 近7天 or LossVip 90 for
     * 近三个月.
     */
    private int birthday = -1;
    private int PayCount = -1;
    private int LossVip = -1;
    private String OweMoney = "0";
    /**
     * VipCount from the last list or count response, shown in the summary text.
     */
    private String totalMenber;
    private List<VipFlagBean> netData;
    private List<DiscountTypeBean> discountTypeBeans;
    /**
     * Quoted, comma-separated names such as 'X','Y', emptied by resetData and refilled from the
     * popup selection.
     */
    private StringBuilder VipFlag;
    private StringBuilder DiscountTypeName;
    private TextView tvSX;
    private PopWindowView popWindowView;
    private ImageView ivNFC;
    private DataInfo dataInfo;
    /**
     * Null until the first successful list response; changeSelectNumber writes nothing before
     * then.
     */
    private PageInfo pageInfo;
    private TextView select_vip_total_number_tv;
    private boolean isTime = true;
    /**
     * Generation of the current TimeTask loop. It is volatile so that a loop on the pool thread
     * sees an increment made on the main thread and stops.
     */
    private volatile int timeGen;
    /**
     * Request code for the add member screen, matched in onActivityResult.
     */
    private final static int ADDVIPSUCCESS = 6734;
    /**
     * Set by the text watcher and cleared by the TimeTask loop once it has sent the delayed
     * search.
     */
    private boolean isEdit;

    /**
     * Uses type -1, which shows the send button instead of the bottom select bar.
     */
    public static void start(Context context, List<HYListbean> beans) {
        start(context, beans, -1);
    }

    /**
     * beans is cast to ArrayList to go in as a Serializable extra, so callers pass an ArrayList or
     * null. Type 1 or 2 makes the screen a picker that returns its selection and finishes; other
     * types open the message screen after selection.
     */
    public static void start(Context context, List<HYListbean> beans, int type) {
        context.startActivity(new Intent(context, VIPManagement1.class)
                .putExtra("datas", (ArrayList<HYListbean>) beans)
                .putExtra("type", type)
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //标题
    private ImageView btn_left;
    private CheckBox select_all_cb;
    private int type;

    /**
     * Members passed in at start. Their IDs are matched against loaded rows to preselect them;
     * EVENT_CLEAR_CHECK_STATE empties it so that later pages preselect nothing.
     */
    private List<HYListbean> tempSelectedBeans;
    /**
     * Every flag from the flag response, joined by initVipFlag as quoted values.
     */
    private StringBuilder vipFlagSb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview_new);
        tempSelectedBeans = (ArrayList<HYListbean>) getIntent().getSerializableExtra("datas");
        type = getIntent().getIntExtra("type", -1);
        // Both builders must exist before initView, because initView ends by calling requestData1,
        // which reads them.
        VipFlag = new StringBuilder();
        DiscountTypeName = new StringBuilder();
        initView();

        EventBus.getDefault().register(this);
    }


    private NewActivitySearchListviewNewBinding mDataBinding;

    private void initView() {
        popWindowView = new PopWindowView(this);
        // Starts the chained flag and discount requests. initPopData below first fills the popup
        // with the fixed sections only, and the popup is rebuilt once the discount list arrives.
        requestPopData();
        initPopData();
        img_add = mDataBinding.include.imgAdd;
        btn_left = mDataBinding.include.btnLeft;
        mDataBinding.include.setOnClick(this);
        btn_send = findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        mDataBinding.btnAllVip.setOnClickListener(this);
        mDataBinding.btnSelectVip.setOnClickListener(this);
        select_vip_total_number_tv = (TextView) findViewById(R.id.select_vip_total_number_tv);
        // Types 1 and 2 show the bottom bar with the select and all buttons; any other type shows
        // the send button.
        if (type == 1 || type == 2) {
            btn_send.setVisibility(View.GONE);
            mDataBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            btn_send.setVisibility(View.VISIBLE);
            mDataBinding.llBottom.setVisibility(View.GONE);
        }
        tvSX = findViewById(R.id.tvSX);
        tvSX.setOnClickListener(this);
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);
        cb4 = findViewById(R.id.cb4);
        checkBoxManager = new CheckBoxManager();
        select_all_cb = (CheckBox) findViewById(R.id.select_all_cb);
        select_all_cb.setOnClickListener(this);
        checkBoxManager.addBox(cb1);
        checkBoxManager.addBox(cb2);
        checkBoxManager.addBox(cb3);
        checkBoxManager.addBox(cb4);
        checkBoxManager.setSingerSelect(true);
        checkBoxManager.setOnCheckBoxChangedListener(this);
        edtSearch = mDataBinding.include.edtSearch;
        ivNFC = mDataBinding.include.btnNfc;
        ivDelete = mDataBinding.include.btnDelete;
        lv = (XListView) findViewById(R.id.listView);
        lv.setHeaderDividersEnabled(false);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(true);
        lv.setRefreshListViewListener(this);
        // beans is still null at this point; rows reach the adapter through addData once responses
        // arrive.
        adapter = new HYListBeanAdapter2(getApplicationContext(), beans);
        // Type 1 sets adapter type 0; the quick checkboxes and the popup later replace it with 1
        // to 4 or -1.
        if (type == 1) {
            adapter.setType(0);
        }
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        findViewById(R.id.btn_nfc).setOnClickListener(this);
        adapter.setOnCheckedChangeListener(new OnCheckedChangeListener<CompoundButton, Boolean, Integer>() {


            @Override
            public void onCheckedChanged(CompoundButton compoundButton, Boolean aBoolean, Integer integer) {
                // integer is the row position. Toggling a selected row removes it and unchecks
                // select all; adding a row checks select all only when every row is then in the
                // set.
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
        // Typing only records the text and marks it edited; TimeTask sends the request later,
        // starting again from page 1.
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence c, int arg1, int arg2, int arg3) {
                searchStr = c.toString();
                PN = 1;
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                if (edtSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    // The clear button empties the field, which runs this watcher again and so
                    // schedules an unfiltered reload.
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
        showProgress();
        requestData1();
    }

    @Subscribe
    public void onEvent(EventBusMessage messages) {
        switch (messages.getType()) {
            // Clears both the current selection and the IDs passed in at start, so that later
            // refreshes do not select those members again.
            case Constant.EVENT_CLEAR_CHECK_STATE:
                select_all_cb.setChecked(false);
                if (tempSelectedBeans != null) {
                    tempSelectedBeans.clear();
                }
                saveAllIndex(false);
                break;
            // Each of these events reloads the list from page 1. REQUEST_UPDATE_DATE also forces a
            // full rebuild of the selection state.
            case Constant.EVENT_DELETE_VIP:
                adapter.clean();
                adapter.notifyDataSetChanged();
                PN = 1;
                requestData1();
                break;
            case Constant.REQUEST_UPDATE_DATE:
                pull_to_refresh = true;
                adapter.clean();
                adapter.notifyDataSetChanged();
                PN = 1;
                requestData1();
                break;
            case Constant.EVENT_SET_PWD:
                adapter.clean();
                adapter.notifyDataSetChanged();
                PN = 1;
                requestData1();
                break;
        }
    }


    /**
     * 请求弹出窗数据
     */
    private void requestPopData() {
        // Answered in onSuccess with code 2, whose success branch stores the flags and starts the
        // discount request.
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "210020140");
        XUitlsHttp.http().post(map, this, this, 2);
    }


    /**
     * 保存全部选择的位置
     */
    private void saveAllIndex(boolean isSelectAll) {
        // Fills positions 0 to size−1, e.g. 20 loaded rows give {0,…,19}; unchecking empties the
        // set. The summary text is refreshed either way.
        if (isSelectAll) {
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
     * 初始化弹出窗数据
     */
    private void initPopData() {
        // Order matters: onPopWindowResult receives positions in this list and looks each one up
        // here. Headers carry "-1"; options carry "0" and a typeId from 0 to 4 that picks the
        // filter they set.
        final List<FiltrateBean> filtrateBeans = new ArrayList<>();
        filtrateBeans.add(new FiltrateBean("折扣类型", "-1"));
        if (discountTypeBeans != null) {
            for (int i = 0; i < discountTypeBeans.size(); i++) {
                DiscountTypeBean discountTypeBean = discountTypeBeans.get(i);
                filtrateBeans.add(new FiltrateBean(Utils.getContent(discountTypeBean.getNAME()), "0").setTypeId(0));
            }
        }
        filtrateBeans.add(new FiltrateBean("标识", "-1"));
        if (netData != null) {
            for (int i = 0; i < netData.size(); i++) {
                filtrateBeans.add(new FiltrateBean(Utils.getContent(netData.get(i).getVIPFLAG()), "1").setTypeId(1));
            }
        }
        filtrateBeans.add(new FiltrateBean("生日", "-1"));
        filtrateBeans.add(new FiltrateBean("今天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("明天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("近7天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(2));
        filtrateBeans.add(new FiltrateBean("消费次数", "-1"));
        filtrateBeans.add(new FiltrateBean("消费前10", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("消费前50", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("消费前100", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("有过消费", "0").setSingle(true).setTypeId(3));
        filtrateBeans.add(new FiltrateBean("流失用户", "-1"));
        filtrateBeans.add(new FiltrateBean("近30天", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近三个月", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近六个月", "0").setSingle(true).setTypeId(4));
        filtrateBeans.add(new FiltrateBean("近一年", "0").setSingle(true).setTypeId(4));
        // The listener captures this local list, so a later rebuild installs a listener that
        // matches the new positions.
        popWindowView.setFiltrateBeans(filtrateBeans);
        popWindowView.setOnPopWindowResultListener(new PopWindowView.OnPopWindowResultListener() {

            @Override
            public void onPopWindowResult(Set<Integer> indexSet) {
                Iterator<Integer> iterator = indexSet.iterator();
                if (indexSet != null && indexSet.size() > 0) {
                    //有筛选条件时清除快捷勾选框
                    checkBoxManager.clear();
                }

                // Each popup result starts from cleared filters, so the request holds only what is
                // chosen now; values set by the quick checkboxes are dropped as well.
                resetData();
                List<String> disList = new ArrayList<>();
                List<String> vipList = new ArrayList<>();
                while (iterator.hasNext()) {
                    Integer index = iterator.next();
                    FiltrateBean bean = filtrateBeans.get(index);
                    switch (bean.getTypeId()) {
                        case 0:
                            //折扣
                            disList.add(bean.getName());
                            break;
                        case 1:
                            vipList.add(bean.getName());
                            break;
                        case 2:
                            //生日
                            if (bean.getName().contains("今天")) {
                                birthday = 0;
                            } else if (bean.getName().contains("明天")) {
                                birthday = 1;
                            } else if (bean.getName().contains("近7天")) {
                                birthday = 7;
                            } else if (bean.getName().contains("近30天")) {
                                birthday = 30;
                            }
                            break;
                        case 3:
                            // 消费前100 is tested before 消费前10 because it also contains 消费前10; in the
                            // other order it would set PayCount to 10. The remaining option, 有过消费,
                            // gives 0.
                            if (bean.getName().contains("消费前100")) {
                                PayCount = 100;
                            } else if (bean.getName().contains("消费前50")) {
                                PayCount = 50;
                            } else if (bean.getName().contains("消费前10")) {
                                PayCount = 10;
                            } else {
                                //有过消费
                                PayCount = 0;
                            }
                            break;
                        case 4:
                            // 近30天 also names a birthday option; typeId 4 keeps the two apart and
                            // maps the choice to 30, 90, 180 or 365 days.
                            if (bean.getName().contains("近30天")) {
                                LossVip = 30;
                            } else if (bean.getName().contains("近三个月")) {
                                LossVip = 90;
                            } else if (bean.getName().contains("近六个月")) {
                                LossVip = 180;
                            } else if (bean.getName().contains("近一年")) {
                                LossVip = 365;
                            }
                            break;
                    }
                }
                int size = disList.size();
                int vipSize = vipList.size();
                // Joins the names as quoted values, e.g. X and Y give 'X','Y'; no comma follows
                // the last one.
                for (int i = 0; i < vipSize; i++) {
                    VipFlag.append("'" + vipList.get(i) + "'");
                    if (i != vipSize - 1) {
                        VipFlag.append(",");
                    }
                }
                for (int i = 0; i < size; i++) {
                    DiscountTypeName.append("'" + disList.get(i) + "'");
                    if (i != size - 1) {
                        DiscountTypeName.append(",");
                    }
                }
                // setType(-1) drops any quick checkbox type on the adapter before the list reloads
                // from page 1.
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
            // The result returns to onActivityResult with ADDVIPSUCCESS, which reloads page 1.
            case R.id.img_add:
                Intent intent = new Intent(this, New_AddVipHYActivity.class);
                startActivityForResult(intent, ADDVIPSUCCESS);
                break;

            case R.id.btn_select_vip:
            case R.id.btn_send:
                // Each selected position is resolved against the current adapter rows to build the
                // list that is posted.
                selectBeans = new ArrayList<>();
                Iterator<Integer> iterator = selectIndexSet.iterator();
                while (iterator.hasNext()) {
                    Integer index = iterator.next();
                    HYListbean hyListbean = adapter.getBeans().get(index);
                    selectBeans.add(hyListbean);
                }
                if (type == 1 || type == 2) {
                    EventBusMessage<List<HYListbean>> msgs = new EventBusMessage<>(Constant.EVENT_SELECT_VIP, selectBeans);
                    // A sticky post lets the receiving screen get the list even if it subscribes
                    // after this post. Pickers then finish; other types open the message screen.
                    EventBus.getDefault().postSticky(msgs);
                    finish();
                } else {
                    EventBusMessage<List<HYListbean>> msgs = new EventBusMessage<>(Constant.EVENT_SELECT_VIP, selectBeans);
                    EventBus.getDefault().postSticky(msgs);
                    MessageSendActivity.start(this);
                }
                break;

            case R.id.btn_all_vip:
                // Fetches the company-wide count. Picker types return this count instead of a row
                // list, as handled under code 5 in onSuccess.
                requestTotalMenber();
                break;

            case R.id.btn_left:
                finish();
                break;
            case R.id.tvSX:
                popWindowView.show(tvSX);
                break;
            case R.id.btn_nfc:
                Intent it2 = new Intent();
                it2.setClass(this, QRScanActivity.class);
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The scan result comes back to onActivityResult and is written into the search
                // box, so it goes through the delayed search.
                startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
                break;
            case R.id.select_all_cb:
                if (select_all_cb.isChecked()) {
                    saveAllIndex(true);
                    adapter.setSelectAll(true);
                } else {
                    saveAllIndex(false);
                    adapter.setSelectAll(false);
                }
                break;
        }
    }

    private void requestTotalMenber() {
        // Code 5; onSuccess hides the progress shown here.
        showProgress();
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210020104_5");
        map.put("CompanyId", app.shopInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 5);

    }

    /**
     * 改变选择的数字
     */
    private void changeSelectNumber() {
        if (pageInfo != null) {
            String total = Utils.getContent(pageInfo.getTotalNumber());
            // With VipCount 120, TotalNumber 45 and 3 rows chosen it reads 会员总数120位，共筛选45位，已选3个.
            select_vip_total_number_tv.setText("会员总数" + totalMenber + "位，" + "共筛选" + total + "位，" + "已选" + selectIndexSet.size() + "个");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isRefres makes responseData1 empty the adapter before adding page 1.
        if (requestCode == ADDVIPSUCCESS && resultCode == RESULT_OK) {
            isRefres = true;
            PN = 1;
            requestData1();
        } else if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // Setting the text triggers the text watcher, so the scanned value is searched after
            // the next TimeTask check.
            String scanResult = bundle.getString("result");
            edtSearch.setText(scanResult);
        }
    }

    @Override
    public void requestData1() {
        // Each list request sends the current search, page and every filter field; code 1 routes
        // the response to responseData1.
        String methodID = "210020104_1_1";
        String InterfaceCode = "InterfaceCode";
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put(InterfaceCode, methodID);
        params.put("Name", searchStr);
        params.put("PN", PN + "");
        // With a search term, ShopId is sent empty; with none, it is the current shop's ID.
        if (TextUtils.isEmpty(searchStr)) {
            params.put("ShopId", app.mMDInfoBean.ID);
        } else {
            params.put("ShopId", "");
        }
        params.put("VipFlag", Utils.getContent(VipFlag.toString()));
        params.put("DiscountTypeName", Utils.getContent(DiscountTypeName.toString()));
        params.put("birthday", birthday + "");
        params.put("PayCount", PayCount + "");
        params.put("LossVip", LossVip + "");
        params.put("Status", -1 + "");
        params.put("OweMoney", OweMoney);
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        // isRefres is set only after a member is added. The next response then empties the
        // adapter before the new page is added.
        if (isRefres) {
            adapter.clean();
            isRefres = false;
        }
        // VipCount feeds the summary text; PageData is parsed once as PageInfo and once more for
        // its DataArr rows.
        if (bean.success) {
            String content = bean.content;
            JSONObject json = JSONObject.parseObject(content);
            totalMenber = json.getString("VipCount");
            JSONObject jsonObj = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            beans = JSON.parseArray(jsonObj.getString("DataArr"), HYListbean.class);
            adapter.addData(beans);
        } else {
            Utils.toast(bean.message);
        }
        // changeUI also runs when the request reports failure, so the refresh and load more
        // indicators stop in both cases.
        changeUI();
    }


    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // An empty page hides the list and shows the empty text.
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // Load more stays on while fewer rows are shown than TotalNumber: 20 of 45 keeps it
            // on, 45 of 45 turns it off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        changeSelectNumber();
        // pull_to_refresh true means the page just received replaces the whole list: the adapter
        // is rebuilt from beans, the selection is cleared, then restored from the IDs passed in at
        // start. When it is false (load more), the new page is appended, the selection is kept and
        // rows on the new page matching the IDs passed in at start are added to it.
        if (pull_to_refresh) {
            adapter.clean();
            adapter.notifyDataSetChanged();
            adapter.addData(beans);
            select_all_cb.setChecked(false);
            saveAllIndex(false);
            getSelectIndexFromSelectedBeansId();
            adapter.notifyDataSetInvalidated();
        } else {
            getSelectIndexFromSelectedBeansId();
            if (select_all_cb.isChecked()) {
                saveAllIndex(true);
            }
            adapter.notifyDataSetChanged();
        }
        // Reset so that any later response, other than the one after onLoadMore, replaces the
        // list.
        pull_to_refresh = true;
    }

    /**
     * 从IdList获取List索引
     */
    private void getSelectIndexFromSelectedBeansId() {
        if (tempSelectedBeans != null && tempSelectedBeans.size() > 0 && adapter.getBeans() != null) {
            List<HYListbean> beans = adapter.getBeans();
            // Only rows not scanned before are checked: the whole list after a refresh, the newly
            // appended page after a load more.
            int start = this.beans == null ? 0 : Math.max(0, beans.size() - this.beans.size());
            // This is a nested scan costing passed × scanned comparisons. The break stops at the
            // first row with the same ID.
            for (int i = 0; i < tempSelectedBeans.size(); i++) {
                for (int j = start; j < beans.size(); j++) {
                    if (tempSelectedBeans.get(i).getID().equals(beans.get(j).getID())) {
                        selectIndexSet.add(j);
                        break;
                    }
                }
            }
            adapter.setSelectIndexSet(selectIndexSet);
            // If every loaded row matched a passed-in ID, select all is checked and
            // saveAllIndex(true) refills the set with every position.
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
        // Reloads from page 1; changeUI then rebuilds the adapter from the returned page.
        pull_to_refresh = true;
        adapter.clean();
        PN = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // The next response is appended rather than replacing the list; PN moves to the following
        // page, e.g. 2 after the first.
        pull_to_refresh = false;
        PN++;
        requestData1();
    }

    public void onPause() {
        super.onPause();
        // The search loop stops at its next check; onResume starts a new one.
        isTime = false;
    }

    protected void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    /**
     * Delays the search while typing. The text watcher only sets isEdit, and this loop checks it
     * every 1500 ms, so a burst of keystrokes gives a single request. The loop ends once isTime is
     * false (onPause), and onResume starts a new one; an older loop also ends once a newer one
     * has started.
     */
    private void TimeTask() {
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {

            @Override
            public void run() {
                while (isTime && gen == timeGen) {
                    try {
                        // An interrupt is printed and the loop goes on to its checks.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        // The reload runs on the main thread, where the watcher also writes, so it
                        // reads the latest searchStr; isEdit is cleared there after the request is
                        // sent.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                if (TextUtils.isEmpty(searchStr)) {
                                    adapter.clean();
                                    adapter.notifyDataSetInvalidated();
                                    requestData1();
                                } else {
                                    adapter.clean();
                                    adapter.notifyDataSetInvalidated();
                                    requestData1();
                                }
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Asks for the list with a different interface code and no filter fields; code 4 routes the
     * response to responseData1. The second Name put replaces the first value and keeps its
     * position in the LinkedHashMap.
     */
    private void requestData2() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "210020104_1");
        map.put("Name", "");
        map.put("Name", searchStr);
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("PN", PN + "");
        XUitlsHttp.http().post(map, this, this, 4);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Positions count list headers, so they are shifted by the header count; clicks outside
        // the row range do nothing.
        position -= lv.getHeaderViewsCount();
        Intent it;
        if (position >= 0 && position <= adapter.getBeans().size() - 1) {
            HYListbean hyListbean = adapter.getBeans().get(position);
            it = new Intent(getApplicationContext(), MemberDetailActivity.class);
            it.putExtra("beans", hyListbean);
            startActivity(it);
        }
    }

    private void checkIsSelectAll() {
        // This only ever checks select all; the toggle callback unchecks it when a row is removed.
        if (selectIndexSet.size() == adapter.getBeans().size()) {
            select_all_cb.setChecked(true);
        }
    }


    @Override
    public void onCheckBoxChanged(CheckBox box, Set<Integer> childSet, int childIndex) {

    }

    @Override
    public void onSingleCheckBoxChanged(CheckBox box, int childIndex) {
        // Clearing every filter first makes each quick checkbox exclusive of the others and of any
        // popup filter; unchecking a box reloads the unfiltered list.
        resetData();
        switch (box.getId()) {
            case R.id.cb1:
                // 近30天生日
                if (box.isChecked()) {
                    birthday = 30;
                    adapter.setType(1);
                } else {
                    //重置
                    adapter.setType(-1);
                }
                break;

            case R.id.cb2:
                // 消费前100
                if (box.isChecked()) {
                    PayCount = 100;
                    adapter.setType(2);
                } else {
                    adapter.setType(-1);
                }
                break;

            case R.id.cb3:
                // 30天未到店(流失会员)
                if (box.isChecked()) {
                    LossVip = 30;
                    adapter.setType(3);
                } else {
                    adapter.setType(-1);
                }
                break;

            case R.id.cb4:
                if (box.isChecked()) {
                    // OweMoney is sent as "1" while this box is checked and as "0" otherwise.
                    OweMoney = "1";
                    adapter.setType(4);
                } else {
                    //重置
                    OweMoney = "0";
                    adapter.setType(-1);
                }
                break;
        }
        adapter.clean();
        adapter.notifyDataSetChanged();
        PN = 1;
        requestData1();
    }

    private void resetData() {
        // Restores the no-filter values. The builders are emptied in place because requestData1
        // and the popup listener use these same instances.
        VipFlag.delete(0, VipFlag.length());
        DiscountTypeName.delete(0, DiscountTypeName.length());
        birthday = -1;
        PayCount = -1;
        LossVip = -1;
        OweMoney = "0";
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Dispatches on the code passed to post: 1 and 4 are list pages, 2 flags, 3 discount types
        // and 5 the total count.
        switch (requestCode) {
            case 1:
            case 4:
                responseData1(httpBean);
                break;
            case 2:
                // The discount request starts only after the flags arrive, so that initPopData
                // under code 3 sees both lists; if the flag request fails, the popup keeps its
                // fixed sections.
                if (httpBean.success) {
                    String content = httpBean.content;
                    JSONObject jsonObject = JSONObject.parseObject(content);
                    netData = JSON.parseArray(jsonObject.getString("List"), VipFlagBean.class);
                    initVipFlag();
                    requestDiscount();
                }
                break;
            case 3:
                if (httpBean.success) {
                    String content = httpBean.content;
                    JSONObject jsonObject = JSONObject.parseObject(content);
                    discountTypeBeans = JSON.parseArray(jsonObject.getString("List"), DiscountTypeBean.class);
                    initPopData();
                }
                break;
            case 5:
                hideProgress();
                if (httpBean.success) {
                    String content = httpBean.content;
                    JSONObject jsonObject = JSONObject.parseObject(content);
                    totalMenber = jsonObject.getString("VipCount");
                    // Picker types return the total as EVENT_SELECT_ALL_VIP and close; for other
                    // types the count is only stored.
                    if (type == 1 || type == 2) {
                        EventBusMessage<Object> msgs = new EventBusMessage<>(Constant.EVENT_SELECT_ALL_VIP);
                        msgs.setMessage(totalMenber);
                        EventBus.getDefault().postSticky(msgs);
                        finish();
                    }
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object msg, int requestCode) {
        // Runs for any request code, so a failed flag, discount or count request also stops the
        // list indicators.
        hideProgress();
        lv.stopRefresh();
        lv.stopLoadMore();
    }

    private void initVipFlag() {
        // Builds the same quoted, comma-separated form as the popup filter, from every flag in the
        // response.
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


    /**
     * 折扣类型
     */
    private void requestDiscount() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // Code 3; its success branch stores the list and rebuilds the popup.
        map.put("InterfaceCode", "21002060201");
        map.put("Name", "");
        XUitlsHttp.http().post(map, this, this, 3);
    }
}
