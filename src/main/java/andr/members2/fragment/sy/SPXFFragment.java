/*
 * Shows a searchable, paged goods list with a category menu beside it, and keeps a cart of chosen
 * goods with their quantities and totals. Goods pages (request code 1) and the category menu (code
 * 2) are posted through XUitlsHttp and come back to onSuccess or onFail. Quantity changes come
 * from the list adapter, the goods edit screen (request 12348), the cart dialog and EventBus, and
 * all of them go through onDataChange, which rebuilds checkBeans and the totals. Typing only
 * raises isEdit, and a background loop started in onResume reloads the list about every 1.5
 * seconds. The checkout button passes the cart to New_SPJZActivity.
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
import andr.members2.New_GoodsChangeActivity;
import andr.members2.New_HYConSumeActivity1;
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
 * Acts as the pull-refresh listener, the HTTP callback, the click handler, the adapter's quantity
 * and item callback, and the host activity's resume hook all at once.
 */
public class SPXFFragment extends MyFragment implements XListView.XListViewListener, NetCallBack, View.OnClickListener, SPBeanNumAdapter1.OnClick, New_SYActivity.Resume{
    @SuppressLint("ValidFragment")
    public SPXFFragment() {
    }

    /**
     * Inflated only once and then reused when the view is recreated, so the list, cart and pending
     * state survive tab switches.
     */
    View layout;
    private Tab mTab;
    private EditText edtSearch;
    private String searchStr = "";
    private XListView lv;
    private XListView lvLeft;
    private SPBeanNumAdapter1 hyAdapter;
    /**
     * Page number sent as PN. It is reset to 1 on a new search, category or refresh, raised by
     * load-more and stepped back when a page fails.
     */
    private int pn = 1;
    /**
     * The latest goods page received. setDataNum copies cart counts onto it, and changUI checks
     * whether it is empty.
     */
    private List<SPGLBean1> beans;
    private PageInfo pageInfo;
    private SumTotalInfo sInfo;
    private DataInfo dataInfo;
    private Activity mContext;
    private SPXMBeanAdapter lvAdapter;
    private List<SPGLXMBean> mxBeans;
    private TextView tv_money;
    /**
     * Category filter sent as TypeID. It is set by a click in the left menu and cleared whenever
     * the search text changes.
     */
    private String typeID;
    private Handler mHandler = new Handler();
    /**
     * The cart: selected goods with nonzero counts, one entry per ID. Only onDataChange adds or
     * removes entries, and the totals are summed from this list.
     */
    private ArrayList<SPGLBean1> checkBeans = new ArrayList<>();
    private int isWhich = -1;//是否是会员开卡二步,0：是
    private volatile boolean isEdit;//是否监听输入框值发生改变
    private boolean isResult = false;//true:调整内点击是数量发生改变
    /**
     * With 0, the checkout intent carries isWhich=0.
     */
    public void setIsWhich(int isWhich) {
        this.isWhich = isWhich;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for building intents and the dialog, and for runOnUiThread from the polling thread.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the cached layout is detached from its old container
        // before it is returned again. Data is loaded only when the layout is first inflated.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4,
                    null);
            initData();
            initView();
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    NewActivitySearchListview4Binding mBinding;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding is redone on each view creation. mBinding must exist before onDataChange or
        // onPageClean runs, because both write tvNum. Registering here pairs with the unregister
        // in onDestroyView.
        mBinding = DataBindingUtil.bind(view);
        mBinding.include.setOnClick(this);
        mBinding.rlCar.setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY:{
                Object msg = message.getMessage();
                // The payload is typed only as Object, so it is serialised and parsed again to get
                // SPGLBean1 items.
                List<SPGLBean1> list = JSONArray.parseArray(JSONArray.toJSONString(msg),SPGLBean1.class);
                updateData(list);
                break;
            }
        }
    }
    /**
     * Applies the cart list sent with event EVENT_CHANGED_PRODUCT_NUM_OR_MONEY to the local
     * selection. Matching is by ID. A selected item missing from the incoming list gets a count of
     * 0. A matching item takes its price, temp price, update flag and count.
     */
    private void updateData(List<SPGLBean1> list) {
        for (int i = 0; i < checkBeans.size(); i++) {
            boolean isExit = false;
            SPGLBean1 spglBean1 = checkBeans.get(i);
            SPGLBean1 bean1 = null;
            for (int j = 0; j < list.size(); j++) {
                // Matching is by ID. Example: cart A(2), B(1) with incoming A(3) gives A count 3
                // with A's prices, and B count 0, so the loop below removes B.
                if (spglBean1.getID().equals(list.get(j).getID())) {
                    bean1 = list.get(j);
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                spglBean1.setSellerNum(0f);
            } else {
                spglBean1.setUpdate(bean1.isUpdate());
                spglBean1.setPRICE(bean1.getPRICE());
                spglBean1.setTempPrice(bean1.getTempPrice());
                spglBean1.setSellerNum(bean1.getSellerNum());
            }
        }
        // Each selected item is passed back through onDataChange so that zero-count entries leave
        // the cart and the totals are recomputed. isResult is raised before each call. The list is
        // walked from the end, so removing an entry skips none.
        for (int i = checkBeans.size() - 1; i >= 0; i--) {
            isResult = true;
            onDataChange(checkBeans.get(i));
        }
        // Redraws the visible goods so their counts follow the updated cart.
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private ImageView ivDelete;

    @Override
    public void initView() {
        // Runs only on first inflation. It wires the lists and search box, sends the first goods
        // request at once and posts the menu request.
        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        mTab = (Tab) layout.findViewById(R.id.tab);
        mTab.setVisibility(View.GONE);
        lv = (XListView) layout.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        tv_money = (TextView) layout.findViewById(R.id.tv_money);

        hyAdapter = new SPBeanNumAdapter1(getActivity(), this);
        lv.setAdapter(hyAdapter);
        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);
        edtSearch = (EditText) layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        requestData1();
        // Posting puts the menu request on the main queue, so it is sent after initView has
        // finished.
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

    private void initLeftAdapter() {
        // A category click clears the goods list, cancels any goods request still in flight so a
        // stale page is not appended, and then posts a request for page 1 of that category.
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View view) {
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) view.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                // The search text is cleared only when the first menu entry is not the checked
                // one.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    // The watcher is detached around setText so clearing the box does not reset
                    // typeID or raise isEdit.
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
     * Handle of the latest goods request, kept so a category switch can cancel it.
     */
    Callback.Cancelable post1;

    /**
     * Builds the goods query from the current search text, page, category, shop and company. The
     * response comes back as request code 1.
     */
    void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030101_v1");
        map.put("PageData", "");
        map.put("FilterStr", searchStr);
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("PN", "" + pn);
        map.put("status", "1");
        map.put("Mode", "-1");
        map.put("TypeID", Utils.getContent(typeID));
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("SumTotalInfo", "");
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Requests the category menu. The response comes back as code 2 and fills the left adapter.
     */
    public void requestForMenu() {

        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        XUitlsHttp.http().post(map, this, this, 2);

    }

    @Override
    public void initDataPost() {

    }

    @SuppressWarnings("static-access")
    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("devlog", result);
        // Goods page: reads PageData into pageInfo, DataArr into beans and SumTotalInfo, then
        // appends the page to the adapter. changUI runs even when the response is not a success,
        // so the spinners always stop.
        if (requestCode == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject json = JSONObject.parseObject(content);
                JSONObject jsonObj = json.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                sInfo = JSON.parseObject(json.getString("SumTotalInfo"),
                        SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                beans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLBean1.class);
                // Cart counts are copied onto the new items before they are appended, so selected
                // quantities show on reloaded pages.
                setDataNum();
                hyAdapter.addData(beans);

            }
            changUI();
        } else if (requestCode == 2) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject jsonObj = JSONObject.parseObject(content)
                        .getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObj.getString("DataArr"),
                        SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stops both spinners and hides the list when the last page was empty. Load-more stays on
     * while fewer items are shown than TotalNumber: with 40 shown and 45 in total it stays
     * enabled, and with 45 shown it turns off.
     */
    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            if (hyAdapter.getCount() < pageInfo.getTotalNumber())
                lv.setPullLoadEnable(true);
            else
                lv.setPullLoadEnable(false);
        }
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // A failed goods page stops the list's spinners and a load-more's page moves back.
        if (requestCode == 1) {
            lv.stopLoadMore();
            lv.stopRefresh();
            // The guard keeps pn at 1 or more. A failed load-more of page 3 moves pn back to 2.
            if (pn > 1) {
                pn--;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clearing first makes page 1 replace the list instead of being appended to it.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // The next page is appended in onSuccess.
        ++pn;
        requestData1();
    }

    /**
     * Typing sends no request itself. It sets the filter, resets page and category and raises
     * isEdit, and the polling loop in TimeTask then sends one reload per tick.
     */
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
            // The delete icon shows only while there is text. Tapping it clears the box, which
            // runs this watcher again and triggers a reload. The listener is set again on each
            // change.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Checkout. The host activity must implement HyListBean, or the cast throws
            // ClassCastException. The member, entry flags and cart go to New_SPJZActivity, and an
            // empty cart only shows a toast.
            case R.id.btn:
                Intent it = new Intent(mContext, New_SPJZActivity.class);
                HYListbean hyList = ((HyListBean) mContext).getHyList();
                if (isWhich == 0) { //开卡的时候进入的是这个引入
                    it.putExtra("isWhich", 0);
                }
                it.putExtra("HYListbean", hyList);
                if (mContext instanceof New_SYActivity) {
                    it.putExtra("isDeleteHy", true); //删除会员
                }
                if (mContext instanceof New_HYConSumeActivity1) {
                    it.putExtra("IS_CAN_CLICK_MEMBER", false);
                }
                ArrayList<SPGLBean1> spglBeans = filterGoods();
                if (spglBeans.size() > 0) {
                    String s = JSON.toJSONString(spglBeans); //先转换成Json字符串
                    // The JSON round trip turns each SPGLBean1 into a GoodsBean1 by matching field
                    // names.
                    ArrayList<GoodsBean1> gBeans = (ArrayList<GoodsBean1>) JSON.parseArray(s, GoodsBean1.class);
                    it.putExtra("SPGLBean", gBeans);
                    // Started from the activity, not the fragment, so REQUEST_SELECT_VIP is
                    // delivered to the host activity's onActivityResult.
                    getActivity().startActivityForResult(it, Constant.REQUEST_SELECT_VIP);
                } else {
                    Utils.toast("请选择商品");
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
        // The scanned text goes into the search box, and the watcher then triggers a reload with
        // it.
        if (requestCode == BaseActivity.SCANNIN_GREQUEST_CODE) {
            if (Activity.RESULT_OK == resultCode) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                edtSearch.setText(result);
            }
        }
        // Copies the edited count, temporary price and edited flag onto the item with the same ID,
        // looking in the cart and in the loaded goods, then passes it to onDataChange to add,
        // remove and retotal.
        if (requestCode == 12348) { //点击商品详情,修改之后的详情
            if (Activity.RESULT_OK == resultCode) {
                GoodsBean1 gBean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
                if (gBean != null) {
                    if (checkBeans != null && checkBeans.size() > 0) {
                        for (int i = 0; i < checkBeans.size(); i++) {
                            if (checkBeans.get(i).getID().equals(gBean.getID())) { //从已经选择的地方修改的
                                checkBeans.get(i).setSellerNum(gBean.getSellerNum());
                                checkBeans.get(i).setTempPrice(gBean.getTempPrice());
                                checkBeans.get(i).setUpdate(gBean.isUpdate());
                                onDataChange(checkBeans.get(i));
                                hyAdapter.notifyDataSetChanged();
                                break;
                            } else {
                                for (int j = 0; j < hyAdapter.getBeans().size(); j++) {
                                    SPGLBean1 spglBean1 = hyAdapter.getBeans().get(j);
                                    if (spglBean1.getID().equals(gBean.getID())) {
                                        spglBean1.setSellerNum(gBean.getSellerNum());
                                        spglBean1.setTempPrice(gBean.getTempPrice());
                                        spglBean1.setUpdate(gBean.isUpdate());
                                        onDataChange(spglBean1);
                                        hyAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // With an empty cart, only the loaded goods are searched for the edited
                        // item.
                        for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                            SPGLBean1 spglBean1 = hyAdapter.getBeans().get(i);
                            if (spglBean1.getID().equals(gBean.getID())) {
                                spglBean1.setSellerNum(gBean.getSellerNum());
                                spglBean1.setTempPrice(gBean.getTempPrice());
                                spglBean1.setUpdate(gBean.isUpdate());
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
     * 返回已选商品列表的副本
     */
    private ArrayList<SPGLBean1> filterGoods() {
        // Only the list is new, and the SPGLBean1 objects are shared with the cart.
        ArrayList<SPGLBean1> beans = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            beans.add(checkBeans.get(i));
        }
        return beans;
    }

    /**
     * For each cart entry, copies its count onto any item in the latest page with the same ID.
     * beans must be loaded first.
     */
    public void setDataNum() {
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean1 bean1 = checkBeans.get(i);
            for (int j = 0; j < beans.size(); j++) {
                SPGLBean1 bean2 = beans.get(j);
                if (bean1.getID().equals(bean2.getID())) {
                    bean2.setSellerNum(bean1.getSellerNum());
                }
            }
        }
    }

    @Override
    public void onDataChange(SPGLBean1 bean) {
        if (bean != null) {
            boolean isExit = false;
            for (int i = 0; i < checkBeans.size(); i++) {
                if (checkBeans.get(i).getID().equals(bean.getID())) {
                    isExit = true;
                    checkBeans.get(i).setSellerNum(bean.getSellerNum());
                    // A count of 0 takes the entry out of the cart and clears its edited-price
                    // flag. The loop breaks right after, so the removal skips no element.
                    if (checkBeans.get(i).getSellerNum() == 0) {
                        checkBeans.get(i).setUpdate(false);
                        checkBeans.remove(i);
                    }
                    break;
                }
            }
            if (!isExit) {
                if (bean.getSellerNum() != 0) {
                    // The bean itself is stored, not a copy, so later changes to the adapter's
                    // item also reach the cart entry.
                    checkBeans.add(bean);
                }
            }
            float mount = 0f;
            int numAmount = 0;
            BigDecimal priceDecimal;
            BigDecimal numDecimal;
            BigDecimal sum = new BigDecimal(BigInteger.ZERO);
            sum.setScale(2);
            for (int i = 0; i < checkBeans.size(); i++) {
                // The price must parse as a float, or NumberFormatException is thrown. When the
                // edited flag is set, TempPrice replaces PRICE.
                Float price = Float.parseFloat(checkBeans.get(i).getPRICE());
                if (checkBeans.get(i).isUpdate()) {
                    price = Float.parseFloat(checkBeans.get(i).getTempPrice());
                }
                SPGLBean1 goodsBean1 = checkBeans.get(i);
                goodsBean1.setTrueMoney(price + "");
                float num = checkBeans.get(i).getSellerNum();
                // The compound assignment narrows to int at each step. Counts 1.5 and 2 give
                // (int)1.5 = 1, then 1 + 2 = 3.
                numAmount += num;
                mount += price * num;

                // Building BigDecimals from the floats' strings keeps short decimal values exact:
                // 19.9f times 3 becomes "19.9" × "3.0" = 59.70.
                priceDecimal = new BigDecimal(price + "");
                numDecimal = new BigDecimal(num + "");
                BigDecimal multiply = priceDecimal.multiply(numDecimal);
                sum = sum.add(multiply);
            }
            if (sum == null) {
                tv_money.setText("0");
            } else {
                tv_money.setText(Utils.getContentZ(sum.toString()));
            }
            mBinding.tvNum.setText(Utils.getContentZ(numAmount));
        }
    }

    @Override
    public void onItemBack(SPGLBean1 bean) {
        String s = JSON.toJSONString(bean); //先转换成Json字符串
        GoodsBean1 goodsBean = JSON.parseObject(s, GoodsBean1.class);
        Intent intent = new Intent(getActivity(), New_GoodsChangeActivity.class);
        intent.putExtra("GoodsBean", goodsBean);
        startActivityForResult(intent, 12348);
    }

    /**
     * 清空已选商品及合计
     */
    public void onPageClean() {
        // Clearing the search text runs the watcher, so the goods list is reloaded too.
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }


    Dialog mCameraDialog;
    /**
     * The polling loop runs only while this is true. onPause clears it.
     */
    private volatile boolean isTime = true;
    /**
     * Generation counter for the polling loop, so a newer TimeTask makes older loops exit.
     */
    private volatile int timeGen;

    /**
     * 计时任务
     */
    private void TimeTask() {
        // Example: first resume makes gen 1, and pause plus resume makes gen 2. Loop 1 wakes, sees
        // 2 ≠ 1 and exits at its next check.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Checks isEdit every 1.5 seconds. The reload runs on the UI thread because it
                // touches the adapter and views.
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
                                    // Cleared only after the request is sent, so text changes made
                                    // before this tick are covered by one request.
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
    public void onPause() {
        super.onPause();
        // Stops the polling loop when it next wakes.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // Starts a new polling generation each time the fragment is shown.
        TimeTask();
    }

    /**
     * Set when a cart row opens the edit screen, so resume() can reopen the cart dialog
     * afterwards.
     */
    boolean isShowDialog;

    /**
     * Builds a new bottom-sheet cart each time it is opened. setDataNum first syncs cart counts
     * onto the loaded page.
     */
    private void setDialog() {
        setDataNum();
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.bottom_dialog1, null, false);
        // Header shows the number of distinct goods, followed by the total quantity read from
        // tvNum.
        binding.tvDescrib.setText("共" + checkBeans.size() + "种商品,总数量为:");
        binding.tvDescrib.append(Utils.getContent(mBinding.tvNum));
        binding.lv.setPullLoadEnable(false);
        binding.lv.setPullRefreshEnable(false);
        final ShopCarAdapter adapterShop = new ShopCarAdapter(mContext);
        adapterShop.addData(checkBeans);
        binding.lv.setAdapter(adapterShop);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int i = position - lv.getHeaderViewsCount();
                SPGLBean1 spglBean = adapterShop.getBeans().get(i);
                // Closes the dialog and opens the edit screen for the tapped cart item. The flag
                // makes resume() show the dialog again later.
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
                // The edited-price flags are reset before onPageClean empties checkBeans.
                for (int i = 0; i < checkBeans.size(); i++) {
                    checkBeans.get(i).setUpdate(false);
                }
                // Empties the cart and totals. The dialog's adapter is then cleared so the open
                // sheet matches.
                onPageClean();
                adapterShop.clean();
                adapterShop.notifyDataSetChanged();
            }
        });

        mCameraDialog.setContentView(binding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        // Pins the sheet to the bottom at full screen width. Its height comes from measuring the
        // content with unspecified specs (0, 0), which gives its natural height.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        binding.getRoot().measure(0, 0);

        lp.height = binding.getRoot().getMeasuredHeight();

        lp.alpha = 9.0f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    public void dataClean() {
        // Public entry for clearing the search text, cart and totals.
        onPageClean();
    }

    @Override
    public void resume() {
        // Hook called by the host activity on resume. It reshows the cart dialog after an edit
        // started from it. mCameraDialog exists here because only that dialog's item click sets
        // isShowDialog.
        if (isShowDialog) {
            mCameraDialog.show();
            isShowDialog = false;
        }
    }
}
