/*
 * Shows a pageable, searchable list of goods requested with IsGift set to 1, filtered by a
 * category list on the left, and keeps a cart of the rows whose quantity is non-zero, with a total
 * of GIFTINTEGRAL times quantity and a total item count. The view is inflated once and reused.
 * initView wires the adapters, asks for goods page one and queues the category request, and both
 * replies return through onSuccess under request codes 1 and 2. Typing in the search box only
 * marks the search as edited; a background loop started in onResume turns that mark into a reload
 * of page one on the UI thread. Quantity changes from the list adapter's callback and from the
 * single-item screen both go through onDataChange, and the checkout button and the bottom cart
 * dialog pass the cart on to other screens.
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
import andr.members2.New_GoodsJFChangeActivity;
import andr.members2.New_SPDHActivity;
import andr.members2.New_SYActivity;
import andr.members2.adapter.newadapter.SPBeanNumAdapter;
import andr.members2.adapter.newadapter.SPXMBeanAdapter;
import andr.members2.adapter.newadapter.ShopCarAdapter1;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.lingshou.SPGLBean;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 积分消费
 */
public class JFXFFragment extends MyFragment implements XListView.XListViewListener, NetCallBack,
        AdapterView.OnItemClickListener, View.OnClickListener, SPBeanNumAdapter.OnClick, New_SYActivity.Resume {
    private XListView lv;
    private XListView lvLeft;
    private EditText edtSearch;
    private ImageView ivDelete;
    private LinearLayout llbottom;
    private TextView add_tv;
    private Tab mTab;
    /**
     * Category ID sent as TypeID. A category click sets it, and any change to the search text sets
     * it back to null, so the next search request carries no category.
     */
    private String typeID;
    private SPBeanNumAdapter hyAdapter;
    private SPXMBeanAdapter lvAdapter;
    private TextView tv_money;
    private NewActivitySearchListview4Binding mBinding;
    /**
     * Set when a row of the cart dialog opens the single-item screen, so the dialog is shown again
     * when this screen returns. resume() clears it after showing the dialog; onResume shows the
     * dialog but leaves it set.
     */
    private boolean isShowDialog;
    View layout;

    private Dialog mCameraDialog;

    private String searchStr = ""; // 搜索框值
    /**
     * Starts at 1. onLoadMore raises it, onFail undoes that raise, and a refresh, a category click
     * or a search edit sets it back to 1.
     */
    private int pn = 1; // 页数
    /**
     * The TimeTask loop reads this flag and clears it, turning one or more keystrokes into a
     * single reload.
     */
    private boolean isEdit; // 搜索框内容已修改
    /**
     * Categories from the last reply to request 2. A category click reads the first entry, so it
     * expects this list to be loaded and non-empty.
     */
    private List<SPGLXMBean> mxBeans;
    /**
     * Holds only the rows of the most recently received goods page, not every loaded page; changUI
     * and setDataNum work on this list.
     */
    private List<SPGLBean> beans;
    private Handler mHandler = new Handler();
    private Activity mContext;
    private SumTotalInfo sInfo; // 积分信息
    private PageInfo pageInfo;
    private DataInfo dataInfo;

    /**
     * The cart. When entries are added through onDataChange, there is one entry per ID and each
     * has a non-zero quantity. An entry can be the same object as an adapter row.
     */
    private ArrayList<SPGLBean> checkBeans = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public JFXFFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // The inflated view is kept across view recreations, so the two requests and the listener
        // wiring run only on the first creation.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
            initData();
            initView();
        } else {
            // A reused view may still be attached to its old parent, and a view can have only one
            // parent, so it is detached before being returned.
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
        // Rebinding runs on every view creation, even when the view is reused, so the binding
        // always points at the current view.
        mBinding = DataBindingUtil.bind(view);
        mBinding.include.setOnClick(this);
        mBinding.rlCar.setOnClickListener(this);
    }

    @Override
    public void initView() {
        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        mTab = (Tab) layout.findViewById(R.id.tab);
        mTab.setVisibility(View.GONE);

        lv = (XListView) layout.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more stays off until changUI finds that the server holds more rows than the
        // adapter.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);
        add_tv = (TextView) layout.findViewById(R.id.add_tv);
        add_tv.setText(add_tv.getText().toString() + "积分:");
        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);

        tv_money = (TextView) layout.findViewById(R.id.tv_money);

        hyAdapter = new SPBeanNumAdapter(getActivity(), this);
        lv.setAdapter(hyAdapter);
        // Mode 2 is the same value the cart dialog's adapter uses on this screen.
        hyAdapter.setMode(2);

        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);

        edtSearch = (EditText) layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");

        // Goods page one is requested at once. The category request is posted to the handler, so
        // it is sent after the current message finishes.
        requestData1();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();

        layout.findViewById(R.id.btn).setOnClickListener(this);
        layout.findViewById(R.id.tv_rmb).setVisibility(View.GONE);
        layout.findViewById(R.id.btn_nfc);
    }

    /**
     * A category click drops every loaded row, resets paging to page one with the chosen category
     * ID, and requests again.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View view) {
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) view.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();

                // The search text is cleared only when the first category entry is not checked.
                // The watcher is detached around setText so that clearing the text does not null
                // typeID or mark the search as edited.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = bean.getID();
                // A goods request still in flight is cancelled, so its reply for the old filter
                // does not land in the list that was just cleared.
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


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions from the list include header rows, so the header count is subtracted to index
        // into the adapter, which holds every loaded page.
        position = position - lv.getHeaderViewsCount();
        SPGLBean spglBean = hyAdapter.getBeans().get(position);

        // The JSON round trip turns the row into a GoodsBean by matching property names. This
        // screen is started without asking for a result, unlike onItemBack.
        String s = JSON.toJSONString(spglBean);
        GoodsBean goodsBean = JSON.parseObject(s, GoodsBean.class);
        Intent intent = new Intent(getActivity(), New_GoodsJFChangeActivity.class);
        intent.putExtra("GoodsBean", goodsBean);
        startActivity(intent);
    }

    /**
     * Handle of the latest goods request only. The category request is not kept.
     */
    Callback.Cancelable post1;

    /**
     * 请求数据
     */
    void requestData1() {
        // Sends the current filter, page and category; the reply arrives in onSuccess with code 1.
        // For example, after a refresh and two load-mores, PN is sent as "3".
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020114");
        map.put("Filter", searchStr);
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("PN", "" + pn);
        map.put("TypeID", Utils.getContent(typeID));
        map.put("IsGift", "1");
        map.put("GoodsMode", "-1");
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 请求左侧lv
     */
    public void requestForMenu() {
        // Asks for the category list with empty PageData and PID; the reply arrives in onSuccess
        // with code 2.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        XUitlsHttp.http().post(map, this, this, 2);
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("JFXFFragment", result);
        if (requestCode == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject json = JSONObject.parseObject(content);
                JSONObject jsonObj = json.getJSONObject("PagaData");
                // Page info and the row array both come from the nested page object, while the
                // total info and DataInfo are read from the top level.
                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                // 总积分
                sInfo = JSON.parseObject(json.getString("SumTotalInfo"), SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                beans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLBean.class);
                // Cart quantities are copied onto the new rows before they are appended, so goods
                // already in the cart show their chosen quantity.
                setDataNum();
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
                // addData appends to the category list rather than replacing it.
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * Stops both spinners and decides whether load-more is offered. For example, if the adapter
     * holds 40 rows and TotalNumber is 45, load-more is enabled; once it holds 45, it is disabled.
     */
    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // The whole list is hidden when the latest page is empty or was never parsed, even if
        // earlier pages are still in the adapter.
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
    public void onClick(View v) {
        Intent it;
        switch (v.getId()) {
            case R.id.btn:
                it = new Intent(mContext, New_SPDHActivity.class);
                // The hosting activity must implement HyListBean, or this cast throws
                // ClassCastException.
                HYListbean hyList = ((HyListBean) mContext).getHyList();
                it.putExtra("HYListbean", hyList);
                if (mContext instanceof New_SYActivity) {
                    it.putExtra("isDeleteHy", true);
                }
                // Checkout goes ahead only when the cart holds at least one entry; otherwise a
                // toast asks the user to choose goods.
                ArrayList<SPGLBean> spglBeans = filterGoods();
                if (spglBeans.size() > 0) {
                    String s = JSON.toJSONString(spglBeans);
                    ArrayList<GoodsBean> gBeans = (ArrayList<GoodsBean>) JSON.parseArray(s, GoodsBean.class);
                    it.putExtra("SPGLBean", gBeans);
                    // Started from the activity rather than the fragment, so the result with code
                    // REQUEST_SELECT_VIP is delivered to the activity's onActivityResult.
                    getActivity().startActivityForResult(it, Constant.REQUEST_SELECT_VIP);
                } else
                    Utils.toast("请选择商品");
                break;
            case R.id.btn_nfc:
                it = new Intent();
                it.setClass(mContext, QRScanActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started from the fragment, so the scan result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(it, BaseActivity.SCANNIN_GREQUEST_CODE);
                break;
            case R.id.rl_car:
                setDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text goes into the search box. That fires the watcher, so the next pass of
        // the TimeTask loop reloads with it.
        if (requestCode == BaseActivity.SCANNIN_GREQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            edtSearch.setText(result);
        } else if (requestCode == 12348 && resultCode == Activity.RESULT_OK) {
            GoodsBean gBean = (GoodsBean) data.getSerializableExtra("GoodsBean");
            if (gBean != null) {
                // The edited quantity from the single-item screen is written back to the matching
                // loaded row, or straight to the cart when no row matches. It is then passed to
                // onDataChange so the cart and the totals follow.
                List<SPGLBean> rows = hyAdapter.getBeans();
                boolean found = false;
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getID().equals(gBean.getID())) {
                        rows.get(i).setSellerNum(gBean.getSellerNum());
                        onDataChange(rows.get(i));
                        hyAdapter.notifyDataSetChanged();
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    onDataChange(JSON.parseObject(JSON.toJSONString(gBean), SPGLBean.class));
                }
            }
        }

    }

    @Override
    public void initDataPost() {
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // A failed goods page stops the list's spinners, a load-more's page moves back and a
        // toast tells the user.
        if (requestCode == 1) {
            lv.stopLoadMore();
            lv.stopRefresh();
            if (pn > 1) {
                pn--;
            }
            Utils.toast("网络请求失败");
        }
    }

    /**
     * Cleared in onPause to end the TimeTask loop, and set again in onResume.
     */
    private boolean isTime = true;
    /**
     * Raised each time TimeTask starts. An older loop sees a value that no longer matches its own
     * and exits, so only one loop keeps polling after repeated resumes.
     */
    private volatile int timeGen;

    /**
     * Every text change resets the search to page one with no category and marks it as edited. The
     * actual request is left to the TimeTask loop.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence c, int arg1, int arg2,
                                  int arg3) {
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
            // The clear button shows only while there is text. Clearing through it fires this
            // watcher again, which hides the button.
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
     * Returns a new list that holds the same entry objects as the cart, so the caller can change
     * the list without changing the cart itself.
     */
    private ArrayList<SPGLBean> filterGoods() {
        ArrayList<SPGLBean> beans = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            beans.add(checkBeans.get(i));
        }
        return beans;
    }

    /**
     * For each cart entry, copies its quantity onto every row of the latest page with the same ID.
     * beans must be non-null whenever the cart is non-empty.
     */
    public void setDataNum() {
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean bean1 = checkBeans.get(i);
            for (int j = 0; j < beans.size(); j++) {
                SPGLBean bean2 = beans.get(j);
                if (bean1.getID().equals(bean2.getID())) {
                    bean2.setSellerNum(bean1.getSellerNum());
                }
            }
        }
    }

    /**
     * 设置总数
     */
    @Override
    public void onDataChange(SPGLBean bean) {
        // A null bean is ignored. Otherwise the cart is updated by ID: an existing entry takes the
        // new quantity and is removed when that quantity is zero, and an unknown bean is added
        // only with a non-zero quantity.
        if (bean != null) {
            boolean isExit = false;
            for (int i = 0; i < checkBeans.size(); i++) {
                if (checkBeans.get(i).getID().equals(bean.getID())) {
                    isExit = true;
                    checkBeans.get(i).setSellerNum(bean.getSellerNum());
                    // Removing at index i is fine here because the loop breaks right after.
                    if (checkBeans.get(i).getSellerNum() == 0)
                        checkBeans.remove(i);
                    break;
                }
            }
            // 不存在则添加
            if (!isExit && bean.getSellerNum() != 0) {
                checkBeans.add(bean);
            }
            // Both totals are recomputed from the whole cart. For example, entries with
            // GIFTINTEGRAL "10" at quantity 2 and "5.5" at quantity 1 give 25.5 and 3.
            float mount = 0;
            int numAmount = 0;
            for (int i = 0; i < checkBeans.size(); i++) {
                // Float.parseFloat throws NumberFormatException for non-numeric text and
                // NullPointerException for null, so every cart entry needs a numeric GIFTINTEGRAL.
                Float price = Float.parseFloat(checkBeans.get(i).getGIFTINTEGRAL());
                int num = checkBeans.get(i).getSellerNum();
                numAmount += num;
                mount += (price) * num;
            }
            tv_money.setText(Utils.getContentZ(mount));
            mBinding.tvNum.setText(Utils.getContentZ(numAmount));
        }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops every loaded row and reloads page one with the current filter and
        // category.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page. If the request fails, onFail moves pn back so the same page can
        // be retried.
        pn++;
        requestData1();
    }

    /**
     * item点击事件 兑换商品
     *
     * @param bean
     */
    @Override
    public void onItemBack(SPGLBean bean) {
        // 单个商品兑换
        String s = JSON.toJSONString(bean);
        // The single-item screen is started for a result, and its edited quantity returns through
        // onActivityResult with code 12348.
        GoodsBean goodsBean = JSON.parseObject(s, GoodsBean.class);
        Intent intent = new Intent(getActivity(), New_GoodsJFChangeActivity.class);
        intent.putExtra("GoodsBean", goodsBean);
        startActivityForResult(intent, 12348);
    }

    /**
     * 清空数据
     */
    public void onPageClean() {
        // Setting empty text fires the watcher, which nulls the category and marks the search as
        // edited, so the list reloads as well.
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }

    private void TimeTask() {
        // The generation number is taken here, so this loop runs only until TimeTask starts again
        // or isTime is cleared.
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Checks once every 1500 ms. Several edits within one sleep lead to a single
                // reload.
                while (isTime && gen == timeGen) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit && mContext != null) {
                        // The adapter and the request are touched only on the UI thread. isEdit is
                        // cleared there, after the request has been sent.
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

    private void setDialog() {
        // Cart quantities are copied onto the latest page's rows before the dialog is built.
        setDataNum();
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.bottom_dialog1, null, false);
        // The description shows the number of distinct cart entries, followed by the total
        // quantity already shown on this screen.
        binding.tvDescrib.setText("共" + checkBeans.size() + "种商品,总数量为:");
        binding.tvDescrib.append(Utils.getContent(mBinding.tvNum));
        binding.lv.setPullLoadEnable(false);
        binding.lv.setPullRefreshEnable(false);

        final ShopCarAdapter1 adapterShop = new ShopCarAdapter1(mContext);
        // 积分消费
        adapterShop.setMode(2);
        adapterShop.addData(checkBeans);
        binding.lv.setAdapter(adapterShop);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long
                    id) {
                // The index is adjusted by the header count of the main list, not of the dialog's
                // list.
                position = position - lv.getHeaderViewsCount();
                SPGLBean spglBean = adapterShop.getBeans().get(position);
                // The flag is set before the dialog closes and the single-item screen opens, so
                // the dialog can be shown again on return.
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
                // Clears the page and the cart, then empties the dialog's own copy of the rows
                // before closing it.
                onPageClean();
                adapterShop.clean();
                adapterShop.notifyDataSetChanged();
                mCameraDialog.cancel();
            }
        });
        mCameraDialog.setContentView(binding.getRoot());

        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The dialog spans the full screen width. measure(0, 0) uses unspecified specs, so its
        // height is the content's natural height.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().measure(0, 0);
        lp.height = binding.getRoot().getMeasuredHeight();

        lp.alpha = 9.0f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    /**
     * 清空数据
     */
    public void dataClean() {
        // Same as onPageClean.
        this.onPageClean();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the current TimeTask loop at its next check.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // A new loop starts on every resume, and the generation check ends any loop left from
        // before.
        TimeTask();
        if (isShowDialog) {
            mCameraDialog.show();
        }
    }

    @Override
    public void resume() {
        // Shows the cart dialog again after a row of it opened the single-item screen, then clears
        // the flag.
        if (isShowDialog) {
            mCameraDialog.show();
            isShowDialog = false;
        }
    }
}
