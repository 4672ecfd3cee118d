/*
 * Shows a paged goods list, filtered by a category menu on the left and a search box, where the
 * user sets a quantity for each item. Chosen items collect in checkBeans, and their total count
 * and money appear in the bottom bar. Network replies come back to onSuccess and onFail with
 * request code 1 for a goods page and 2 for the menu. Quantity changes come in through the adapter
 * callback, the edit screen's result and EventBus messages, and each of these paths passes the
 * item to onDataChange, which rebuilds the totals from the whole selection. A pool thread started
 * in onResume checks every 1.5 seconds and reloads the list after the search text changes, and the
 * checkout button passes the selection to New_SPJZActivity.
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
import andr.members2.New_SPJZActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.adapter.newadapter.SPBeanNumAdapter1;
import andr.members2.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.adapter.newadapter.ShopCarAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.lingshou.SumTotalInfo;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.Constant;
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
import org.xutils.common.Callback;

/**
 * Acts as its own list refresh and load-more listener, network callback, click listener, quantity
 * callback for the goods adapter, and receiver of the host activity's Resume hook.
 */
public class SPXFFragment2 extends MyFragment implements XListView.XListViewListener, NetCallBack, View.OnClickListener
        , SPBeanNumAdapter1.OnClick,New_SYActivity1.Resume {
    /**
     * Held from onCreate so the polling thread can reach runOnUiThread and the dialogs and intents
     * have a context; the polling loop skips its work while this is null.
     */
    private Activity mContext;
    private NewActivitySearchListview4Binding mBinding;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private XListView lv, lvLeft;
    private Tab mTab;
    private SPBeanNumAdapter1 hyAdapter;
    private SPXMBeanAdapter lvAdapter;
    private String typeID;
    private EditText edtSearch;
    private TextView tv_money;
    private ImageView ivDelete;
    /**
     * Menu categories from request 2; the category click callback reads element 0, so a click
     * needs the menu loaded with at least one entry.
     */
    private List<SPGLXMBean> mxBeans;
    /**
     * Holds only the most recently parsed goods page, not everything in the adapter; changUI and
     * setDataNum work on this page alone.
     */
    private List<SPGLBean1> beans;
    private String searchStr = "";
    /**
     * One-based page number sent as PN; refresh, category change and search reset it to 1,
     * load-more raises it, and a failed goods request lowers it again.
     */
    private int pn = 1;
    private SumTotalInfo sInfo;
    /**
     * Built without a looper argument, so it posts to the looper of the thread that creates the
     * fragment; posting pushes a request to a later pass of that loop.
     */
    private Handler mHandler = new Handler();

    /**
     * The empty constructor is the one the framework calls when it recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public SPXFFragment2() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * The inflated view is kept for the fragment's lifetime, so list rows, adapters and search
     * text survive when the view is torn down and rebuilt.
     */
    View layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and wires the views; later calls reuse the cached view.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
            initData();
            initView();
        } else {
            // A view can have only one parent, so the cached view must leave its old container
            // before it is returned and added again.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }

        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view that was already inflated rather than inflating a new one;
        // onDataChange and onPageClean use mBinding, so they require this to have run first.
        mBinding = (NewActivitySearchListview4Binding) DataBindingUtil.bind(view);
        mBinding.include.setOnClick(this);
        mBinding.rlCar.setOnClickListener(this);
        // Registration is undone in onDestroy, not in onDestroyView, so events still reach the
        // fragment while its view is being recreated; a recreated view finds it still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        // Only the quantity-or-money change event is handled; other event types fall through and
        // are ignored.
        switch (message.getType()) {
            case Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY:
                Object msg = message.getMessage();
                // Serialising the payload and parsing it back turns whatever the message carries
                // into new SPGLBean1 objects, so the sender's objects are never changed here.
                List<SPGLBean1> list = JSONArray.parseArray(JSONArray.toJSONString(msg), SPGLBean1.class);
                updateData(list);
                break;
        }
    }

    /**
     * Brings the selection into line with an incoming list, matching by ID. A selected item whose
     * ID is in the list takes its edited flag, price, temporary price and quantity; a selected
     * item that is missing gets quantity 0. IDs that appear only in the incoming list are not
     * added. For example, with A×2 and B×1 selected and an incoming list holding only A×5, A
     * becomes 5, B drops to 0 and is then removed.
     */
    private void updateData(List<SPGLBean1> list) {
        for (int i = 0; i < checkBeans.size(); i++) {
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
                spglBean1.setSellerNum(0f);
            } else {
                spglBean1.setUpdate(bean1.isUpdate());
                spglBean1.setPRICE(bean1.getPRICE());
                spglBean1.setTempPrice(bean1.getTempPrice());
                spglBean1.setSellerNum(bean1.getSellerNum());
            }
        }
        // This second pass runs after every item has been updated, so that each removal inside
        // onDataChange does not disturb the first loop's indices; it walks from the end, so a
        // removal skips no entry.
        for (int i = checkBeans.size() - 1; i >= 0; i--) {
            isResult = true;
            // Each item is passed in as its own entry, so onDataChange finds it by ID, drops it
            // when its quantity is 0 and recomputes the totals, leaving the totals from the last
            // call on screen.
            onDataChange(checkBeans.get(i));
        }
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration check in onViewCreated.
        EventBus.getDefault().unregister(this);
    }


    Dialog mCameraDialog;

    @Override
    public void initView() {
        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        mTab = (Tab) layout.findViewById(R.id.tab);
        mTab.setVisibility(View.GONE);
        lv = (XListView) layout.findViewById(R.id.listView);
        // Load-more starts off and is switched on by changUI only when the server reports more
        // items than the adapter holds.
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
        // The same watcher instance is detached and reattached in the category callback, so it
        // must stay a field.
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        // The first page goes out with no category and the starting search text; the menu request
        // is posted and so is sent after it.
        requestData1();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();// 得到左侧菜单列表
            }
        });
        initLeftAdapter();

        layout.findViewById(R.id.btn).setOnClickListener(this);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
    }

    /**
     * When a category is clicked, the goods list is emptied, paging restarts at 1 and typeID takes
     * the clicked entry's ID. Any goods request still running is cancelled, so a late reply for
     * the old category cannot append to the emptied list. The new request is then posted to the
     * handler.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(final View view) {
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) view.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                // The search text survives only while the first menu entry is checked; in every
                // other case the box and searchStr are cleared.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    // Detaching the watcher keeps the clearing from firing onTextChanged, which
                    // would null typeID and mark the search as edited.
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
     * Handle of the latest goods request; each call to requestData1 replaces it, so only the
     * newest request can be cancelled.
     */
    Callback.Cancelable post1;

    /**
     * Builds the goods page request from the current searchStr, pn and typeID; the reply is
     * handled as request code 1 in onSuccess or onFail.
     */
    void requestData1() {
        // A LinkedHashMap keeps the parameters in the order they are put.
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
     * Requests the category menu; the reply arrives as request code 2.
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

    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("devlog", result);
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
                setDataNum();
                hyAdapter.addData(beans);
            }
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
            }
        }
    }

    /**
     * Hides the list when the last parsed page is empty or null; otherwise load-more stays on
     * while the adapter holds fewer items than TotalNumber. For example, with 40 items loaded and
     * TotalNumber 45 load-more stays on, and once 45 are loaded it turns off.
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


    @Override
    public void onClick(View v) {
        // The checkout button, the scan button and the cart bar are dispatched by view ID.
        switch (v.getId()) {
            case R.id.btn:
                Intent it = new Intent(mContext, New_SPJZActivity.class);
                // The extra flag is added only when the host is New_SYActivity1.
                if (mContext instanceof New_SYActivity1) {
                    it.putExtra("isDeleteHy", true);
                }
                // Checkout opens only when something is selected; the list is copied and then
                // converted to GoodsBean1 through JSON, so the next screen works on separate
                // objects.
                ArrayList<SPGLBean1> spglBeans = filterGoods();
                if (spglBeans.size() > 0) {
                    String s = JSON.toJSONString(spglBeans);
                    ArrayList<GoodsBean1> gBeans = (ArrayList<GoodsBean1>) JSON.parseArray(s, GoodsBean1.class);
                    it.putExtra("SPGLBean", gBeans);
                    // Started from the host activity, so the result goes to that activity's
                    // onActivityResult under REQUEST_SELECT_VIP.
                    getActivity().startActivityForResult(it, Constant.REQUEST_SELECT_VIP);
                } else {
                    Utils.toast("请选择商品");
                }
                break;
            case R.id.btn_nfc:
                Intent scanIntent = new Intent();
                scanIntent.setClass(mContext, QRScanActivity.class);
                scanIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started from the fragment, so the scan result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(scanIntent, BaseActivity.SCANNIN_GREQUEST_CODE);
                break;
            case R.id.rl_car:
                setDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BaseActivity.SCANNIN_GREQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            edtSearch.setText(result);
            return;
        }
        if (requestCode == 12348 && resultCode == Activity.RESULT_OK) {
            GoodsBean1 gBean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            if (gBean != null) {
                // With a selection present, a selected item with the same ID takes the values and
                // the method returns; for each selected item that does not match, the adapter's
                // rows are searched too.
                if (checkBeans != null && checkBeans.size() > 0) {
                    for (int i = 0; i < checkBeans.size(); i++) {
                        if (checkBeans.get(i).getID().equals(gBean.getID())) {
                            checkBeans.get(i).setSellerNum(gBean.getSellerNum());
                            checkBeans.get(i).setTempPrice(gBean.getTempPrice());
                            checkBeans.get(i).setUpdate(gBean.isUpdate());
                            onDataChange(checkBeans.get(i));
                            hyAdapter.notifyDataSetChanged();
                            return;
                        }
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
                } else {
                    // With nothing selected, the matching row is updated and passed to
                    // onDataChange, which adds it to the selection when its quantity is not zero.
                    for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                        SPGLBean1 spglBean1 = hyAdapter.getBeans().get(i);
                        if (spglBean1.getID().equals(gBean.getID())) {
                            spglBean1.setSellerNum(gBean.getSellerNum());
                            spglBean1.setTempPrice(gBean.getTempPrice());
                            spglBean1.setUpdate(gBean.isUpdate());
                            onDataChange(spglBean1);
                            hyAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Each text change only records state: it stores the text, restarts paging, clears the
     * category and raises isEdit. The request itself is sent later by the polling loop, so a burst
     * of typing within one 1.5 second tick leads to a single reload.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence cs, int start, int before,
                                  int count) {
            searchStr = cs.toString();
            pn = 1;
            lvAdapter.performClick();
            // typeID is cleared after performClick, so a category set during that call does not
            // survive.
            typeID = null;
            isEdit = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete button appears only while there is text; clearing the text through it
            // fires the watcher again and queues a reload with an empty search.
            if (edtSearch.getText().toString().length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edtSearch.setText("");
                    }
                });
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    };


    @Override
    public void onRefresh() {
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // The page number rises before the request is sent; onFail moves it back if the request
        // fails.
        pn++;
        requestData1();
    }

    /**
     * The current selection, holding at most one entry per ID; onDataChange stores the bean object
     * it is given, not a copy.
     */
    private ArrayList<SPGLBean1> checkBeans = new ArrayList<>();// 保存选择的数据

    /**
     * Returns a new list holding the same item objects, so changes to its items show in the
     * selection.
     */
    private ArrayList<SPGLBean1> filterGoods() {
        ArrayList<SPGLBean1> beans = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            beans.add(checkBeans.get(i));
        }
        return beans;
    }

    /**
     * Copies only the quantity of each selected item onto items of the last parsed page with the
     * same ID. For example, if ID 7 is selected with quantity 3 and the new page contains ID 7,
     * that row shows 3.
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

    private boolean isResult = false;

    @Override
    public void onDataChange(final SPGLBean1 bean) {
        if (bean != null) {
            // 当前的数是否存在,根据数的加减情况进行判断,然后记录下来数据
            boolean isExit = false;
            for (int i = 0; i < checkBeans.size(); i++) {
                if (checkBeans.get(i).getID().equals(bean.getID())) {
                    isExit = true;
                    checkBeans.get(i).setSellerNum(bean.getSellerNum());
                    if (checkBeans.get(i).getSellerNum() == 0) {
                        checkBeans.get(i).setUpdate(false);
                        checkBeans.remove(i);
                    }
                    break;
                }
            }
            if (!isExit && bean.getSellerNum() != 0) {
                checkBeans.add(bean);
            }

            float mount = 0;
            BigDecimal sum = new BigDecimal(BigInteger.ZERO);
            sum.setScale(2);
            int numAmount = 0;
            for (int i = 0; i < checkBeans.size(); i++) {
                // Each item uses its list price unless its edited flag is set, in which case the
                // temporary price must parse as a float.
                Float price = Float.parseFloat(Utils.getContentZ(checkBeans.get(i).getPRICE()));
                if (checkBeans.get(i).isUpdate()) {
                    price = Float.parseFloat(checkBeans.get(i).getTempPrice());
                }
                // The price actually used is stored on the item, for example 2.5 becomes "2.5".
                checkBeans.get(i).setTrueMoney("" + price);
                float num = checkBeans.get(i).getSellerNum();
                // The compound addition narrows back to int after each step, so quantities 1.5 and
                // 1.5 give 1 and then 2.
                numAmount += num;
                mount += price * num;
                // The price goes in through its decimal text and the quantity as an exact value.
                // For example, price 2.5 with quantity 2 plus price 8 with quantity 1 adds up to
                // 13.0.
                BigDecimal priceDecimal = new BigDecimal("" + price);
                BigDecimal numDecimal = new BigDecimal(num);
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
        String s = JSON.toJSONString(bean);
        GoodsBean1 goodsBean = JSON.parseObject(s, GoodsBean1.class);
        Intent intent = new Intent(getActivity(), New_GoodsChangeActivity.class);
        intent.putExtra("GoodsBean", goodsBean);
        startActivityForResult(intent, 12348);
    }

    /**
     * Clearing the search box fires the watcher and queues a reload; the selection, the totals and
     * the adapter's quantities are reset. The edited flags on the items are not touched here.
     */
    public void onPageClean() {
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }

    /**
     * Set when a cart row opens the edit screen, so resume() can show the cart again once, when
     * the host calls it.
     */
    boolean isShowDialog;

    /**
     * Builds a new cart dialog on each call, replacing mCameraDialog. It lists the current
     * selection, states the number of item kinds and the shown total count, and lets a row open
     * the edit screen or clear everything.
     */
    private void setDialog() {
        setDataNum();
        //加载布局
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);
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
                position = position - lv.getHeaderViewsCount();
                SPGLBean1 spglBean = adapterShop.getBeans().get(position);
                // The flag is set before the dialog closes and the edit screen opens, so resume()
                // reopens this dialog object with its earlier rows.
                isShowDialog = true;
                mCameraDialog.cancel();
                onItemBack(spglBean);
            }
        });
        // 取消
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.cancel();
            }
        });
        // 清空
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the page totals and the selection. The dialog's own list is
                // emptied separately. The edited-price flags are reset before the selection empties.
                for (int i = 0; i < checkBeans.size(); i++) {
                    checkBeans.get(i).setUpdate(false);
                }
                onPageClean();
                // The dialog's list holds its own entries, so it has to be emptied separately from
                // the selection.
                adapterShop.clean();
                adapterShop.notifyDataSetChanged();
            }
        });
        // The dialog sits at the bottom of the window, takes the full display width and takes the
        // height the content measures to.
        mCameraDialog.setContentView(binding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获取窗口对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.x = 0;//新位置X坐标
        lp.y = 0;//新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // 设置窗口高度为包裹内容
        binding.getRoot().measure(0, 0);
        lp.height = binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f; //透明度
        // 将属性设置给窗口
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * The polling loop keeps running while this is true; onPause sets it false and onResume sets
     * it true before starting a new loop.
     */
    private boolean isTime = true;
    /**
     * Each TimeTask call takes the next generation number, and an older loop exits once a newer
     * one exists, so a quick pause and resume does not leave two loops running. It is volatile so
     * the pool thread sees each increment.
     */
    private volatile int timeGen;

    /**
     * Runs on an MPools thread, sleeping 1.5 seconds between checks. When isEdit is set, the list
     * is cleared and requestData1 is run on the UI thread with the current search, page and
     * category, and then the flag is lowered. For example, text typed 0.2 seconds into a tick is
     * sent about 1.3 seconds later.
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
                    if (isEdit && mContext != null) {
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
        });
    }

    /**
     * Raised by the text watcher on the UI thread, read by the polling thread, and lowered on the
     * UI thread after the reload.
     */
    private boolean isEdit;

    @Override
    public void onPause() {
        // The loop sees the flag only after its current sleep, so it stops within about 1.5
        // seconds.
        super.onPause();
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    // 移除当前数据
    public void dataClean() {
        // A public entry point that resets the selection and the search in the same way as the
        // cart's clear button, but without clearing the edited flags first.
        onPageClean();
    }

    @Override
    public void resume() {
        if (isShowDialog) {
            mCameraDialog.show();
            isShowDialog = false;
        }
    }
}
