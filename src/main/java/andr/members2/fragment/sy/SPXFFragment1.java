/*
 * Lets the user pick goods and quantities for a checkout or stock screen, with a paged goods list
 * on the right and a paged category menu on the left. Goods pages arrive through requestData1 and
 * onSuccess with code 1, category pages through requestForMenu and code 2, and a failed goods page
 * reaches onFail. checkBeans holds the selected goods: quantity edits from the list, the edit
 * screen, EventBus messages and the cart dialog all pass through onDataChange, which merges them
 * by ID and recomputes the totals. Typing in the search box only sets a flag, and a background
 * loop started in onResume runs the search on the UI thread.
 */
package andr.members2.fragment.sy;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.BottomDialog1Binding;
import andr.members1.databinding.NewActivitySearchListview4Binding;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.BaseActivity;
import andr.members2.New_CheckOutActivity4;
import andr.members2.New_GoodsChangeActivity;
import andr.members2.New_SPJZActivity;
import andr.members2.New_SYActivity;
import andr.members2.adapter.newadapter.SPBeanNumAdapter1;
import andr.members2.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.adapter.newadapter.ShopCarAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.lingshou.SumTotalInfo;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.HyListBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.qr_codescan.QRScanActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;

/**
 * 选择商品的fragment
 *
 */
@SuppressLint("ValidFragment")
public class SPXFFragment1 extends MyFragment implements XListView.XListViewListener, NetCallBack, View.OnClickListener, SPBeanNumAdapter1.OnClick, New_SYActivity.Resume {

    private String searchStr = "";
    /**
     * Page number of the goods list; onLoadMore raises it, and onRefresh, a category click or a
     * new search sets it back to 1.
     */
    private int pn = 1; //当前页
    /**
     * Holds only the last goods page received, not every row shown; setDataNum and changUI read
     * it.
     */
    private List<SPGLBean1> beans;
    private EditText edtSearch;
    private XListView lvLeft;
    private XListView lv; //主界面的商品列表
    private Tab mTab;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private Activity mContext;
    /**
     * Category rows from the last menu page; the category click handler reads its first entry.
     */
    private List<SPGLXMBean> mxBeans;
    private ImageView ivDelete;
    private SumTotalInfo sInfo;
    private TextView tv_money;
    private Handler mHandler = new Handler();
    /**
     * Null after a search so the search covers all categories; a category click sets it to that
     * row's ID.
     */
    private String typeID; //商品类别的ID，用于请求后台，来刷新商品列表
    /**
     * Selected goods with their quantities and prices, matched by ID; the totals and the cart
     * dialog are built from this list.
     */
    private ArrayList<SPGLBean1> checkBeans = new ArrayList<>();
    private int chooseGoods;
    private boolean isResult = false;
    /**
     * Goods handed over by the checkout screen's intent; used only when type is 3.
     */
    List<GoodsBean1> temp;  //当上一个页面传来商品数据时

    private int pn1 = 1;  //左边菜单的分页
    /**
     * Read once when the fragment is created; purchase prices are replaced on load and the type 1
     * total shows "***" while this is true.
     */
    private boolean isHidePurPrice = MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0"); //是否隐藏进货价

    private boolean isEditable;
    /**
     * Set from the host intent; together with a bean's allowZero flag it lets a zero quantity stay
     * in checkBeans.
     */
    private boolean isCanZeroOrNegative = false;   //允许负数或库存为0的商品录入

    private boolean isCanClickMember = true;  //是否允许点击会员

    /**
     * Runs the search after typing. Each call bumps timeGen, so a loop from an earlier onResume
     * sees a new generation and ends. Only one loop keeps running. Every 1.5 s the live loop
     * checks isEdit, which the text watcher sets. When it is set, the loop clears the goods list
     * and requests page 1 on the UI thread, then clears the flag. Many keystrokes within one
     * interval therefore cause a single request. Setting isTime false in onPause ends the loop
     * after its current sleep.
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
                    if (isEdit) {
                        if (mContext != null) {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hyAdapter.clean();
                                    hyAdapter.notifyDataSetInvalidated();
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

    /**
     * Inflated once and kept, so later onCreateView calls hand back the same view tree.
     */
    View layout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Intent extras are read only when the host is New_CheckOutActivity4; other hosts keep the
        // field defaults, such as type 0 and editable false.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
            if (mContext instanceof New_CheckOutActivity4) {
                New_CheckOutActivity4 mCheckoutActivity4 = (New_CheckOutActivity4) mContext;
                chooseGoods = mCheckoutActivity4.getIntent().getIntExtra("chooseGoods", 0);
                type = mCheckoutActivity4.getIntent().getIntExtra("type", 0);
                isEditable = mCheckoutActivity4.getIntent().getBooleanExtra("BUNDLE_EDITTEXT_IS_EDITABLE", true); //默认可以编辑状态
                isCanZeroOrNegative = mCheckoutActivity4.getIntent().getBooleanExtra("IS_CAN_ZERO_OR_NEGATIVE", false);
                isCanClickMember = mCheckoutActivity4.getIntent().getBooleanExtra("IS_CAN_CLICK_MEMBER", true);
                temp = (ArrayList<GoodsBean1>) mCheckoutActivity4.getIntent().getSerializableExtra("ENTRY_SPGLBEAN1");
                if (checkBeans == null) {
                    checkBeans = new ArrayList<>();
                }
            }
            initData();
            initView();
        } else {
            // A kept view may still hang on the container it had before; it is detached so the
            // framework can attach it again without an error.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    /**
     * Bound in onViewCreated; onDataChange writes the item count through it, so totals must not be
     * recomputed before the view is bound.
     */
    private NewActivitySearchListview4Binding mBinding;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        mBinding.include.setOnClick(this);
        // In stock-choosing mode the confirm button text changes and onClick returns the goods to
        // the caller instead of opening the checkout screen.
        if (chooseGoods == Constant.KUCUN_CHOOSE_GOODS) {
            mBinding.btn.setText("选好了");
        }
        mBinding.rlCar.setOnClickListener(this);
        // Type 3 preloads the selection: the passed GoodsBean1 list goes through JSON into
        // SPGLBean1 beans, and updateData computes their totals.
        if (type == 3) {
            checkBeans = (ArrayList<SPGLBean1>) JSONArray.parseArray(JSONArray.toJSONString(temp), SPGLBean1.class);
            if (checkBeans != null && checkBeans.size() > 0) {
                updateData(checkBeans);
            }
        }
        // Paired with the unregister in onDestroyView, because the kept layout makes this method
        // run again each time the view is recreated.
        EventBus.getDefault().register(this);
    }

    /**
     * Sticky, so a message posted before this fragment registered is still delivered; it runs on
     * the main thread because it updates views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY:
                Object mobj = message.getMessage();
                List<SPGLBean1> list3 = JSONArray.parseArray(JSONArray.toJSONString(mobj), SPGLBean1.class);
                updateData(list3);
                break;
            // Message type 5 seeds an empty selection with the sent list. If goods are already
            // selected, only their quantities and prices are refreshed from it, and goods not in
            // the list drop to zero.
            case 5:
                Object mobj1 = message.getMessage();
                List<SPGLBean1> list1 = JSONArray.parseArray(JSONArray.toJSONString(mobj1), SPGLBean1.class);
                if (checkBeans.size() <= 0) {
                    checkBeans.addAll(list1);
                    updateData(list1);
                } else {
                    updateData(list1);
                }
                break;
        }
        // Removes the sticky EventBusMessage after handling, so registering again does not replay
        // it.
        EventBusMessage busMessage = EventBus.getDefault().getStickyEvent(EventBusMessage.class);
        if (busMessage != null) {
            EventBus.getDefault().removeStickyEvent(busMessage);
        }
    }

    /**
     * Syncs the selection with a list from another screen. Example: selected A×2 and B×1, list
     * holds A×3. A takes quantity 3 and the prices from the list, B drops to 0. The backward pass
     * then removes B in onDataChange and leaves A, and the totals show A×3 only.
     */
    private void updateData(List<SPGLBean1> list) {
        //不在新列表中的已选商品数量清零，在新列表中的用新数据更新
        for (int i = 0; i < checkBeans.size(); i++) {
            checkBeans.get(i).setAllowZero(isCanZeroOrNegative);
            boolean isExit = false;
            SPGLBean1 spglBean1 = checkBeans.get(i);
            SPGLBean1 bean1 = null;
            for (int j = 0; j < list.size(); j++) {
                if (spglBean1.getID().equals(list.get(j).getID())) {
                    bean1 = list.get(j);
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                spglBean1.setSellerNum(0.0f);
            } else {
                // When both references are the same bean, the copy is skipped; its fields already
                // hold the new values.
                if (spglBean1 != bean1) {
                    spglBean1.setUpdate(bean1.isUpdate());
                    spglBean1.setPRICE(bean1.getPRICE());
                    spglBean1.setTempPrice(bean1.getTempPrice());
                    spglBean1.setSellerNum(bean1.getSellerNum());
                    spglBean1.setPURPRICE(bean1.getPURPRICE());
                }
            }
        }


        // onDataChange may remove the current entry, so the list is walked from the end and no
        // element is skipped.
        for (int i = checkBeans.size() - 1; i >= 0; i--) {
            isResult = true;
            onDataChange(checkBeans.get(i));
        }

        // The list rows share bean objects with checkBeans in some cases, so the adapter is
        // refreshed to show the new quantities.
        hyAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // The delete icon starts hidden or shown by the layout; afterTextChanged toggles it later.
        ivDelete = layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        mTab = layout.findViewById(R.id.tab);
        mTab.setVisibility(View.GONE);
        lv = layout.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more stays off until changUI learns from the page total that more goods exist.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lvLeft = layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);

        // The category menu pages by load-more alone; pn1 goes up and the next menu page is
        // appended in onSuccess.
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

        tv_money = layout.findViewById(R.id.tv_money);

        hyAdapter = new SPBeanNumAdapter1(getActivity(), this);
        hyAdapter.setCanZeroOrNegative(isCanZeroOrNegative);
        lv.setAdapter(hyAdapter);

        // Type 1 puts the list adapter in mode 3, and onDataChange prices that type by purchase
        // price.
        if (type == 1) {
            hyAdapter.setMode(3);
        }

        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);
        edtSearch = layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        // The first goods page is requested at once. The menu request is posted to the handler, so
        // it is sent after the current setup finishes.
        requestData1();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();
        layout.findViewById(R.id.btn).setOnClickListener(this);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
    }

    /**
     * A category click clears the shown goods and loads page 1 of that category. If the first menu
     * row is not checked, the search box is emptied with the watcher removed, so clearing it does
     * not set isEdit. The pending goods request is cancelled, so an old page cannot be appended to
     * the new category. The new request is posted rather than sent at once.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View view) {
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) view.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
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
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        requestData1();
                    }
                });
            }
        });

    }

    /**
     * Handle of the latest goods request, kept so a category change can cancel it.
     */
    Callback.Cancelable post1;

    /**
     * Builds the goods page request from the current search text, page, status and category. The
     * map keeps insertion order. Request code 1 routes the reply to the goods branch of onSuccess
     * or to onFail.
     */
    void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030101_v1");
        map.put("PageData", "");
        map.put("FilterStr", searchStr);
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("PN", pn + "");
        map.put("status", "1");
        // Mode 1 is requested only for chooseGoods KUCUN_CHOOSE_GOODS when the shop trade type is
        // not "1"; every other case sends -1.
        if (chooseGoods == Constant.KUCUN_CHOOSE_GOODS && !MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
            map.put("Mode", "1");
        } else {
            map.put("Mode", "-1");
        }
        // typeID is null after a search, so it passes through Utils.getContent before going into
        // the map.
        map.put("TypeID", Utils.getContent(typeID));
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("SumTotalInfo", "");
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Requests page pn1 of the category menu; code 2 sends the reply to the menu branch of
     * onSuccess, and onFail ignores that code.
     */
    public void requestForMenu() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        map.put("PN", "" + pn1);
        XUitlsHttp.http().post(map, this, this, 2);
    }

    private SPXMBeanAdapter lvAdapter;

    private SPBeanNumAdapter1 hyAdapter;

    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("debug_tag", result);
        if (requestCode == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject json = JSONObject.parseObject(content);
                JSONObject jsonObj = json.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                sInfo = JSON.parseObject(json.getString("SumTotalInfo"), SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                beans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLBean1.class);
                for (SPGLBean1 spglBean1 : beans) {
                    // When the shop hides purchase prices, or the server already masked one as
                    // "***", PURPRICE is overwritten with PURPRICE1. Each fresh row starts with
                    // allowZero false.
                    if (isHidePurPrice || (spglBean1.getPURPRICE() != null && spglBean1.getPURPRICE().equals("***"))) {
                        spglBean1.setPURPRICE(Utils.getContentZ(spglBean1.getPURPRICE1()));
                    }
                    spglBean1.setAllowZero(false);
                }
                // Copies the quantities already chosen onto the matching fresh rows before they
                // reach the adapter, so a reloaded page shows the selection.
                setDataNum();
                Logger.i("商品数据" + beans.toString());
                hyAdapter.addData(beans);
            }
            // Runs even when the reply is not a success, so the refresh and load-more spinners
            // always stop.
            changUI();
        } else if (requestCode == 2) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
                // Menu load-more stays on while the menu adapter holds fewer rows than the server
                // total, e.g. 20 of 35 after page 1.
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
        // A failed goods page stops the list's spinners and a load-more's page moves back.
        if (requestCode == 1) {
            lv.stopLoadMore();
            lv.stopRefresh();
            if (pn > 1) {
                pn--;
            }
        }
    }

    /**
     * Stops the list spinners. It then shows or hides the list by the page just received, and
     * turns load-more on while the adapter holds fewer rows than the server total.
     */
    private void changUI() {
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
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The confirm button turns the selection into GoodsBean1 objects through a JSON round
            // trip. A stock-choosing host gets them by an EventBus post and then finishes. Any
            // other host must implement HyListBean; it opens the checkout screen with the chosen
            // member, or shows a toast when nothing is selected.
            case R.id.btn:
                ArrayList<SPGLBean1> spglBeans = filterGoods();
                ArrayList<GoodsBean1> gBeans = new ArrayList<>();
                if (spglBeans.size() > 0) {
                    String s = JSON.toJSONString(spglBeans);
                    gBeans = (ArrayList<GoodsBean1>) JSON.parseArray(s, GoodsBean1.class);
                }
                // Read from the host intent again rather than the field, so a host other than
                // New_CheckOutActivity4 can still turn on stock-choosing mode.
                int scanGoods = getActivity().getIntent().getIntExtra("chooseGoods", 0);
                if (scanGoods == Constant.KUCUN_CHOOSE_GOODS) {
                    if (gBeans != null && gBeans.size() > 0) {
                        EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_CHOOSE_GOODS, gBeans));
                    }
                    getActivity().finish();
                } else {
                    Intent it = new Intent(mContext, New_SPJZActivity.class);
                    HYListbean hyList = ((HyListBean) mContext).getHyList();
                    it.putExtra("isWhich", 10);
                    it.putExtra("HYListbean", hyList);
                    it.putExtra("IS_CAN_CLICK_MEMBER", isCanClickMember);
                    if (mContext instanceof New_SYActivity) {  //要抹掉上一个会员
                        it.putExtra("isDeleteHy", true);
                    }
                    if (gBeans.size() > 0) {
                        it.putExtra("SPGLBean", gBeans);
                        // Started through the activity, so the result reaches the activity with
                        // REQUEST_SELECT_VIP and not this fragment's onActivityResult.
                        getActivity().startActivityForResult(it,
                                Constant.REQUEST_SELECT_VIP
                        );
                    } else {
                        Utils.toast("请选择商品");
                    }
                }
                break;
            case R.id.btn_nfc:
                Intent it2 = new Intent();
                it2.setClass(mContext, QRScanActivity.class);
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started from the fragment, so the scan result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(it2, BaseActivity.SCANNIN_GREQUEST_CODE);
                break;
            case R.id.rl_car:
                setDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SCANNIN_GREQUEST_CODE is the scanner; its text goes into the search box, which starts a search
        // through the watcher.
        if (requestCode == BaseActivity.SCANNIN_GREQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                edtSearch.setText(result);
            }
            return;
        }
        //来自编辑后返回进行数量的更新
        if (requestCode == 12348) {
            if (resultCode == Activity.RESULT_OK) {
                GoodsBean1 gBean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
                if (gBean != null) {
                    // The scan of checkBeans returns as soon as it reaches the edited ID. Before
                    // that match, each selected entry with a different ID triggers a scan of the
                    // loaded rows. There a row with the edited ID is updated and passed to
                    // onDataChange.
                    if (checkBeans != null && checkBeans.size() > 0) {
                        for (int i = 0; i < checkBeans.size(); i++) {
                            if (checkBeans.get(i).getID().equals(gBean.getID())) {
                                checkBeans.get(i).setSellerNum(gBean.getSellerNum());
                                checkBeans.get(i).setTempPrice(gBean.getTempPrice());
                                checkBeans.get(i).setUpdate(gBean.isUpdate());
                                checkBeans.get(i).setAllowZero(true);
                                onDataChange(checkBeans.get(i));
                                hyAdapter.notifyDataSetChanged();
                                return;
                            } else {
                                for (int j = 0; j < hyAdapter.getBeans().size(); j++) {
                                    SPGLBean1 spglBean1 = hyAdapter.getBeans().get(j);
                                    if (spglBean1.getID().equals(gBean.getID())) {
                                        spglBean1.setSellerNum(gBean.getSellerNum());
                                        spglBean1.setTempPrice(gBean.getTempPrice());
                                        spglBean1.setUpdate(gBean.isUpdate());
                                        spglBean1.setAllowZero(true);
                                        onDataChange(spglBean1);
                                        hyAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // With nothing selected, only the loaded rows are searched; onDataChange
                        // then adds the edited row to the selection.
                        for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                            SPGLBean1 spglBean1 = hyAdapter.getBeans().get(i);
                            if (spglBean1.getID().equals(gBean.getID())) {
                                spglBean1.setSellerNum(gBean.getSellerNum());
                                spglBean1.setTempPrice(gBean.getTempPrice());
                                spglBean1.setUpdate(gBean.isUpdate());
                                spglBean1.setAllowZero(true);
                                onDataChange(spglBean1);
                                hyAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 复制已选择的商品
     *
     * @return 返回已选商品的arrayList
     */
    private ArrayList<SPGLBean1> filterGoods() {
        ArrayList<SPGLBean1> beans = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            beans.add(checkBeans.get(i));
        }
        return beans;
    }

    /**
     * Set by the text watcher and cleared by the TimeTask loop after it starts the search.
     */
    private boolean isEdit;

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
            // The clear icon shows only while the box has text. Clearing it fires onTextChanged
            // again, which starts a search with an empty filter.
            if (edtSearch.getText().toString().length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // 把输入框清空
                        edtSearch.setText("");
                    }
                });

            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    };


    /**
     * 为了将数据全部保留
     */
    public void setDataNum() {
        for (SPGLBean1 mBean1 : checkBeans) {
            if (beans != null) {
                for (SPGLBean1 mBean2 : beans) {
                    if (mBean1.getID().equals(mBean2.getID())) {
                        mBean2.setSellerNum(mBean1.getSellerNum());
                        mBean2.setAllowZero(isCanZeroOrNegative);  //是否隐式允许负数
                    }
                }
            }
        }
    }

    @Override
    public void onDataChange(SPGLBean1 bean) {
        if (bean == null) return;
        boolean isExit = false;
        for (int i = 0; i < checkBeans.size(); i++) {
            if (checkBeans.get(i).getID().equals(bean.getID())) {
                isExit = true;
                checkBeans.get(i).setSellerNum(bean.getSellerNum());
                if (!(checkBeans.get(i).isAllowZero() && isCanZeroOrNegative) && checkBeans.get(i).getSellerNum() == 0) {
                    // The update flag is cleared first because the removed bean may still be a
                    // shown row; the next time it is chosen, its normal price is used.
                    checkBeans.get(i).setUpdate(false); //放在移除前
                    checkBeans.remove(i);
                }
                break;
            }
        }
        if (!isExit) {
            if (isCanZeroOrNegative && bean.isAllowZero()) {
                checkBeans.add(bean);  //处于能输负数的情况，并且库存为0的商品不过滤，予许输入。
            } else if (bean.getSellerNum() != 0) {
                checkBeans.add(bean);
            }
        }

        float mount = 0; // 用于储存的价格
        int numAmount = 0; //当前储存的商品数量
        BigDecimal sum = new BigDecimal(BigInteger.ZERO);
        sum.setScale(2);
        // Each line is priced at the purchase price for type 1 and the sale price otherwise, or at
        // tempPrice when the update flag is set. The total is summed with BigDecimal built from
        // the float strings. Example: "10" × 2 gives 20.00, and tempPrice "8.5" × 1 gives 8.50, so
        // the total shows 28.50.
        for (int i = 0; i < checkBeans.size(); i++) {
            float price;
            if (type == 1) {
                price = Float.parseFloat(Utils.getContentZ(checkBeans.get(i).getPURPRICE()));
            } else {
                price = Float.parseFloat(Utils.getContentZ(checkBeans.get(i).getPRICE()));
            }
            if (checkBeans.get(i).isUpdate()) {
                price = Float.parseFloat(checkBeans.get(i).getTempPrice());
            }
            float num = checkBeans.get(i).getSellerNum();
            // The price actually used is stored on the bean as its true money for the screens that
            // receive it later.
            checkBeans.get(i).setTrueMoney(price + "");

            numAmount += num;
            mount += price * num;
            BigDecimal priceDecimal = new BigDecimal(price + "");
            BigDecimal numDecimal = new BigDecimal(num + "");
            BigDecimal multiply = priceDecimal.multiply(numDecimal);

            sum = sum.add(multiply);
        }
        if (sum == null) {
            tv_money.setText("0");
        } else {
            tv_money.setText(Utils.getContentZ(sum.toString()));
        }
        mBinding.tvNum.setText(Utils.getContentZ(numAmount));

        // The purchase-price total stays hidden when the shop hides purchase prices, even though
        // the item count is shown.
        if (type == 1 && isHidePurPrice) {
            tv_money.setText("***");
        }

    }

    @Override
    public void onItemBack(SPGLBean1 bean) {
        String s = JSON.toJSONString(bean);
        GoodsBean1 goodsBean = JSON.parseObject(s, GoodsBean1.class);
        Intent intent = new Intent(getActivity(), New_GoodsChangeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("IS_CAN_ZERO_OR_NEGATIVE", isCanZeroOrNegative);
        intent.putExtra("GoodsBean", goodsBean);
        intent.putExtra("BUNDLE_EDITTEXT_IS_EDITABLE", isEditable);
        startActivityForResult(intent, 12348);
    }

    public void dataClean() {
        onPageClean();
    }

    /**
     * Clearing the search text sets isEdit through the watcher, so the goods list reloads from
     * page 1 too. The selection, both totals and the adapter's quantities are reset.
     */
    public void onPageClean() {
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }

    /**
     * Controls the TimeTask loop; onPause sets it false and onResume sets it true again and starts
     * a new loop.
     */
    private boolean isTime = true;
    /**
     * Generation of the current TimeTask loop; volatile so the pool thread sees each bump made on
     * the UI thread.
     */
    private volatile int timeGen;

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    @Override
    public void initDataPost() {

    }

    Dialog mCameraDialog;
    private int type;
    /**
     * True while the cart dialog is closed for an item edit, so resume() shows it again
     * afterwards.
     */
    boolean isShowDialog;

    /**
     * Shows the selected goods in a bottom dialog. setDataNum runs first so the loaded rows match
     * the selection. Tapping an item closes the dialog and opens the edit screen, and resume()
     * reopens the dialog later. Clean clears the update flags, then the whole selection, then the
     * dialog list.
     */
    private void setDialog() {
        setDataNum();
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.bottom_dialog1, null, false);

        binding.tvDescrib.setText("共" + checkBeans.size() + "种商品,总数量为:");
        binding.tvDescrib.append(Utils.getContent(mBinding.tvNum));

        binding.lv.setPullLoadEnable(false);
        binding.lv.setPullRefreshEnable(false);
        ShopCarAdapter adapterShop = new ShopCarAdapter(mContext);
        if (type == 1) {
            adapterShop.setMode(3);
        }

        binding.lv.setAdapter(adapterShop);
        adapterShop.addData(checkBeans);
        adapterShop.notifyDataSetChanged();

        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int i = position - lv.getHeaderViewsCount();
                SPGLBean1 spglBean = adapterShop.getBeans().get(i);
                isShowDialog = true;
                mCameraDialog.cancel();
                onItemBack(spglBean);

            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.cancel();
            }
        });

        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Update flags are cleared while the beans are still in checkBeans, because
                // onPageClean empties that list next.
                for (int i = 0; i < checkBeans.size(); i++) {
                    checkBeans.get(i).setUpdate(false); //清除更新标识
                }
                onPageClean();
                adapterShop.clean();
                adapterShop.notifyDataSetChanged();
            }
        });

        mCameraDialog.setContentView(binding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // The dialog spans the full screen width; its height comes from measuring the content with
        // unspecified limits.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().measure(0, 0);
        lp.height = binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    @Override
    public void resume() {
        if (isShowDialog) {
            mCameraDialog.show();
            isShowDialog = false;
        }
    }

    @Override
    public void onRefresh() {
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn++;
        requestData1();
    }

}
