/*
 * Shows a searchable, paged list of gift goods next to a category list, and keeps a cart of chosen
 * goods with a running total of GIFTINTEGRAL times quantity. requestData1 posts the goods query
 * (request code 1) built from searchStr, typeID and the page number pn. requestForMenu loads the
 * categories (code 2). Both replies arrive in onSuccess, which appends them to the two adapters.
 * Quantity changes go through onDataChange, which keeps checkBeans as the cart and recomputes the
 * totals; setDataNum copies cart quantities onto each freshly loaded page. Text edits only raise
 * isEdit, and a background loop started in onResume turns that into one reload on the UI thread
 * every 1.5 s at most.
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
import andr.members2.New_CheckOutActivity5;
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

public class JFXFFragment1 extends MyFragment implements XListView.XListViewListener, NetCallBack, AdapterView.OnItemClickListener, View.OnClickListener, SPBeanNumAdapter.OnClick, New_SYActivity.Resume {



    /**
     * Shows the cart total, the sum of GIFTINTEGRAL times SellerNum over checkBeans, as computed
     * in onDataChange.
     */
    private TextView tv_money;
    private TextView add_tv;

    private XListView lvLeft;
    private XListView lv;
    private Tab mTab;
    private EditText edtSearch;
    private ImageView ivDelete;
    /**
     * Sent as the Filter parameter in every goods request; the text watcher keeps it in step with
     * the search box.
     */
    private String searchStr = "";

    private SPBeanNumAdapter hyAdapter;
    private SPXMBeanAdapter lvAdapter;
    /**
     * Holds only the most recently received page, not every loaded row; changUI and setDataNum
     * read it.
     */
    private List<SPGLBean> beans;
    /**
     * Categories from the menu reply; initLeftAdapter reads the checked state of the first entry.
     */
    private List<SPGLXMBean> mxBeans;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private SumTotalInfo sInfo;
    private LinearLayout llbottom;
    private Dialog mCameraDialog;
    /**
     * 1-based page number sent as PN; onLoadMore raises it, and onFail lowers it again after a
     * failed load-more.
     */
    private int pn = 1;


    private Activity mContext;
    private Handler mHandler = new Handler();
    /**
     * ID of the tapped category, or null after a text edit; Utils.getContent turns it into the
     * TypeID parameter.
     */
    private String typeID;
    private NewActivitySearchListview4Binding mBinding;
    /**
     * The cart. onDataChange keeps at most one entry per ID and drops an entry whose quantity
     * reaches zero.
     */
    private ArrayList<SPGLBean> checkBeans = new ArrayList<>();
    /**
     * Set by the text watcher and cleared by the polling loop once it has issued the reload.
     */
    private boolean isEdit;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Resets the page and drops the category so the next reload starts at page 1 across
            // all categories; the reload itself is left to the polling loop.
            searchStr = s.toString();
            pn = 1;
            lvAdapter.performClick();
            typeID = null;
            isEdit = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon is shown only while the box has text, and tapping it empties the
            // box, which fires this watcher again.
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

    @SuppressLint("ValidFragment")
    public JFXFFragment1() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

    }

    View layout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached across view recreation; a reused view is detached from its
        // old parent first, because a view can have only one parent.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the cached root, so the binding's fields refer to the same views that initView
        // looked up.
        mBinding = DataBindingUtil.bind(view);
        mBinding.include.setOnClick(this);
        mBinding.rlCar.setOnClickListener(this);
    }


    @Override
    public void initView() {
        ivDelete = layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        mTab = layout.findViewById(R.id.tab);
        mTab.setVisibility(View.GONE);

        lv = layout.findViewById(R.id.listView);
        // Pull-to-refresh stays on, while load-more stays off until changUI finds more rows on the
        // server.
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);
        add_tv = layout.findViewById(R.id.add_tv);
        add_tv.setText(add_tv.getText().toString() + "积分:");
        lvLeft = layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);

        tv_money = layout.findViewById(R.id.tv_money);
        hyAdapter = new SPBeanNumAdapter(getActivity(), this);
        lv.setAdapter(hyAdapter);
        hyAdapter.setMode(2);

        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);

        edtSearch = layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        requestData1();
        // Goods load right away; the category request is posted to the main handler, so it is sent
        // after initView returns.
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


    private void initLeftAdapter() {

        // A category tap clears the goods list, starts again at page 1 with that category's ID,
        // and cancels any goods request still in flight, so a reply for the old filter is not
        // appended to the cleared list.
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View view) {
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) view.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                // While the first category is unchecked, the search text is cleared with the
                // watcher detached, so clearing it neither raises isEdit nor nulls typeID.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = bean.getID();
                if (post1 != null){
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
        // Subtracting the header count maps the list position to an index into the adapter, every
        // loaded page; for example position 3 with one header gives index 2.
        int i = position - lv.getHeaderViewsCount();
        SPGLBean spglBean = hyAdapter.getBeans().get(i);
        // The row becomes a GoodsBean through a JSON round trip, so only fields whose JSON names
        // match are carried over.
        String s = JSON.toJSONString(spglBean);
        GoodsBean goodsBean = JSON.parseObject(s,GoodsBean.class);
        Intent intent = new Intent(getActivity(), New_GoodsJFChangeActivity.class);
        intent.putExtra("GoodsBean",  goodsBean);
        startActivity(intent);
    }

    /**
     * Handle of the latest goods request; the category tap uses it to cancel.
     */
    Callback.Cancelable post1;
    void requestData1() {
        // A LinkedHashMap keeps the parameters in insertion order; IsGift and GoodsMode are the
        // same on every query, and ShopId comes from the application's current shop.
        HashMap<String, String> map = new LinkedHashMap();
        map.put("InterfaceCode", "210020114");
        map.put("Filter", searchStr);
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("PN", pn + "");
        map.put("TypeID", Utils.getContent(typeID));
        map.put("IsGift", "1");
        map.put("GoodsMode", "-1");
        // Request code 1 sends the reply to the goods branch of onSuccess or onFail.
        post1 = XUitlsHttp.http().post(map, this, this, 1);
    }

    public void requestForMenu() {
        HashMap<String, String> map = new LinkedHashMap();
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        // Request code 2 sends the reply to the category branch of onSuccess.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("devlog",result);
        if (requestCode == 1) {
            // changUI runs even when the reply is unsuccessful, so the refresh and load-more
            // spinners always stop.
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject json = JSONObject.parseObject(content);
                JSONObject jsonObj = json.getJSONObject("PagaData");
                // pageInfo supplies the total row count that changUI compares with the adapter
                // count.
                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                sInfo = JSON.parseObject(json.getString("SumTotalInfo"), SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                beans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLBean.class);
                // Cart quantities are applied before the page is appended; for example, if the
                // cart holds item A with quantity 3 and page 2 lists A with 0, the row shows 3.
                setDataNum();
                hyAdapter.addData(beans);
            }
            changUI();
        } else if (requestCode == 2) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
                // The category reply writes into the same pageInfo and dataInfo fields as the
                // goods reply, so whichever reply arrives later is what they hold.
                pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Settles the list after a goods reply. The list is hidden when the latest page is empty.
     * Otherwise load-more stays on while rows are missing: with 20 of 45 loaded it is enabled, and
     * with 45 of 45 it is disabled.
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
    public void initDataPost() {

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
        // The exchange button needs the host activity to implement HyListBean. The extra "which"
        // is 0 only when a checkout host is in pay mode, and isDeleteHy is set only under
        // New_SYActivity. An empty cart shows a toast instead.
        switch (v.getId()) {
            case R.id.btn:
                Intent it = new Intent(mContext, New_SPDHActivity.class);
                HYListbean hyList = ((HyListBean) mContext).getHyList();
                if (mContext instanceof New_CheckOutActivity5) {
                    boolean isFromPay = ((New_CheckOutActivity5) mContext).isFromPay;
                    if (isFromPay) {
                        it.putExtra("which", 0);
                    }
                }
                it.putExtra("HYListbean", hyList);
                if (mContext instanceof New_SYActivity) {
                    it.putExtra("isDeleteHy", true);
                }
                ArrayList<SPGLBean> spglBeans = filterGoods();
                if (spglBeans.size() > 0) {
                    String s = JSON.toJSONString(spglBeans);
                    // The cart rows become GoodsBean objects through a JSON round trip before they
                    // are passed to the next screen.
                    ArrayList<GoodsBean> gBeans = (ArrayList<GoodsBean>) JSON.parseArray(s, GoodsBean.class);
                    it.putExtra("SPGLBean", gBeans);
                    // The host activity starts the exchange screen so that its own
                    // onActivityResult receives the result for REQUEST_SELECT_VIP.
                    getActivity().startActivityForResult(it, Constant.REQUEST_SELECT_VIP);
                } else {
                    Utils.toast("请选择商品");
                }

                break;
            case R.id.btn_nfc:
                Intent it2 = new Intent();
                it2.setClass(mContext, QRScanActivity.class);
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The scanner is started from the fragment, so its result comes back to this
                // fragment's onActivityResult.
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
        if (requestCode == BaseActivity.SCANNIN_GREQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String result = data.getExtras().getString("result");
            // Writing the scan into the search box fires the text watcher, so the polling loop
            // reloads the list with that code as the filter.
            edtSearch.setText(result);
        } else if (requestCode == 12348 && resultCode == Activity.RESULT_OK) {
            GoodsBean gBean = (GoodsBean) data.getSerializableExtra("GoodsBean");
            if (gBean != null) {
                // Only the first loaded row with a matching ID is updated, and the adapter is then
                // refreshed, after which the method returns.
                List<SPGLBean> rows = hyAdapter.getBeans();
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).getID().equals(gBean.getID())) {
                        rows.get(i).setSellerNum(gBean.getSellerNum());
                        // Passing the updated row to onDataChange adds it to, changes it in, or
                        // removes it from the cart, and refreshes both totals.
                        onDataChange(rows.get(i));
                        hyAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }


    /**
     * Returns a new list holding the same SPGLBean objects as the cart, in cart order.
     */
    private ArrayList<SPGLBean> filterGoods() {
        ArrayList<SPGLBean> beans = new ArrayList<>();

        for (int i = 0; i < checkBeans.size(); i++) {
            beans.add(checkBeans.get(i));
        }
        return beans;

    }

    /**
     * For each cart entry, every row of the latest page with the same ID takes the cart quantity.
     * Rows that are not in the cart keep the quantity they arrived with.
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

    @Override
    public void onDataChange(SPGLBean bean) {
        if (bean == null) return;
        boolean isExit = false;
        for (int i = 0; i < checkBeans.size(); i++) {
            if (checkBeans.get(i).getID().equals(bean.getID())) {
                isExit = true;
                checkBeans.get(i).setSellerNum(bean.getSellerNum());
                if (checkBeans.get(i).getSellerNum() == 0) {
                    // Removing at index i is followed at once by leaving the loop, so the shifted
                    // indices are never used.
                    checkBeans.remove(i);
                    break;
                }
                break;
            }
        }
        // A row not yet in the cart is added only with a nonzero quantity, so a zero update for an
        // unknown ID changes nothing.
        if (!isExit && bean.getSellerNum() != 0) {
            checkBeans.add(bean);
        }
        float mount = 0f;
        int numAmount = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            Float price = Float.parseFloat(checkBeans.get(i).getGIFTINTEGRAL());
            int num = checkBeans.get(i).getSellerNum();
            numAmount += num;
            mount = mount + price * num;
        }
        tv_money.setText(Utils.getContentZ(mount));
        mBinding.tvNum.setText(Utils.getContentZ(numAmount));
    }


    /**
     * Opens the goods editor with request code 12348 through the fragment, so onActivityResult
     * here can write the edited quantity back.
     */
    @Override
    public void onItemBack(SPGLBean bean) {
        String s = JSON.toJSONString(bean);
        GoodsBean goodsBean = JSON.parseObject(s, GoodsBean.class);
        Intent intent = new Intent(getActivity(), New_GoodsJFChangeActivity.class);
        intent.putExtra("GoodsBean", goodsBean);
        startActivityForResult(intent, 12348);
    }

    public void onPageClean() {
        // Clearing the box fires the watcher, so the list reloads unfiltered on the next poll
        // while the cart and both totals are reset here.
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }


    @Override
    public void onRefresh() {
        // The adapter is emptied first because onSuccess appends rather than replaces.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; if the request fails, onFail lowers it again.
        pn++;
        requestData1();
    }


    private boolean isTime = true;
    /**
     * Generation counter for the polling loop; it is volatile so the pool thread sees the value
     * written by each new onResume.
     */
    private volatile int timeGen;

    // Checks every 1.5s while resumed and reloads the list once the search text has changed
    private void TimeTask() {
        final int gen = ++timeGen;
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The loop ends when onPause clears isTime or a newer loop has started; each
                // onResume starts a new loop, so only one polls at a time.
                while (isTime && gen == timeGen) {
                    try {
                        // The loop sleeps before each check, so the first reload comes about 1.5 s
                        // after the edit. An interrupt is only printed, and the loop keeps going.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Several edits within one interval make a single reload; typing "abc" quickly
                    // sends one request with Filter "abc".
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
     * Builds a bottom dialog listing the cart, with a row tap that opens the editor, a cancel
     * action and a clear action.
     */
    private void setDialog() {
        // Syncs the loaded rows with the cart before the dialog shows the cart's count and
        // quantities.
        setDataNum();
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);
        // The text gives the number of distinct cart entries, followed by the total quantity
        // copied from the count view.
        binding.tvDescrib.setText("共" + checkBeans.size() + "种商品,总数量为:");
        binding.tvDescrib.append(Utils.getContent(mBinding.tvNum));
        binding.lv.setPullLoadEnable(false);
        binding.lv.setPullRefreshEnable(false);
        final ShopCarAdapter1 adapterShop = new ShopCarAdapter1(mContext);
        adapterShop.setMode(2);
        adapterShop.addData(checkBeans);
        binding.lv.setAdapter(adapterShop);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int i = position - lv.getHeaderViewsCount();
                SPGLBean spglBean = adapterShop.getBeans().get(i);
                // The flag makes onResume or resume show the dialog again when the editor returns.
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
        // Clearing the cart also empties the dialog's adapter before the dialog closes.
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        lp.x = 0;
        lp.y = 0;
        // The dialog spans the screen width. measure(0,0) measures the content with an unspecified
        // spec, so its natural height becomes the window height.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        binding.getRoot().measure(0,0);
        lp.height = binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isTime ends the running polling loop at its next check.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // Each resume starts a fresh loop with a new generation, so any older loop exits.
        TimeTask();
        if (isShowDialog) {
            mCameraDialog.show();
        }
    }

    private boolean isShowDialog;
    @Override
    public void resume() {
        if (isShowDialog) {
            mCameraDialog.show();
            isShowDialog = false;
        }

    }

    /**
     * Public entry that resets the search, the cart and the totals through onPageClean.
     */
    public void dataClean() {
        onPageClean();
    }
}
