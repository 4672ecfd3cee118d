/*
 * Shows the goods that a stocktake has not yet counted and lets the user count them one at a time
 * or all at once. requestData1 fetches the whole list on a pool thread, postMessage parses it into
 * kcwpdBeanAll, and the list is then shown in pages of 20 cut out locally. Counting one item
 * removes it from the visible list, appends its ID to chooseGood and lowers the two on-screen
 * totals. A batch count sends every remaining item over EventBus with one typed quantity and then
 * closes the screen. Typing in the search box or scanning a code starts a fresh fetch filtered by
 * that text.
 */
package andr.members2.activity.kucun;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.KcwpdAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.kucun.KcwpdBean;
import andr.members2.bean.kucun.SumTotalInfoBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.dialog.CustomDialog;
import andr.members2.dialog.CustomTsDialog;
import andr.members2.dialog.InventoryTaskingCommodityDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KcpdModel;
import andr.qr_codescan.QRScanActivity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KcwpdActivity extends BaseActivity {

    private SmartRefreshLayout layout_swipe_refresh;
    private RecyclerView recycler;
    /**
     * Index of the last page appended to the adapter. getCurrentPageData(0) resets it to 0 on each
     * fetch, and onLoadMore moves it up by one.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    private String editStr = "";
    private String searchStr = "";
    private String Goodsids;
    private int IsCheck = 1;
    private int IsAll = 1;
    private ImageView btn_nfc;
    /**
     * Comma-separated goods IDs. It starts from the GOODS_ID_LIST intent extra, is sent to the
     * server as Goodsids on every fetch, and grows by one ID for each item counted singly. The
     * batch count uses it to skip items already counted.
     */
    private String chooseGood;
    private CustomDialog dialogpd;
    private TextView tv_wpd_sku;
    private TextView tv_wpd_kc;
    private Button btn_ts_queren;
    private EditText editText;
    private Button btn_ts_quxiao;
    private Button btn_plpd;
    private CustomTsDialog dialogts;
    private KcpdModel viewModel;
    private KcManageBean kcManageBean;
    private KcwpdAdapter kcwpdAdapter;

    private EditText edtSearch;
    private ImageView ivDelete;
    private boolean isEdit;

    private KcwpdBean kcwpdBean;
    /**
     * The full list from the response's "List" array. Every page shown, the batch count and
     * GetGoodsList all read from this list rather than from the adapter.
     */
    private List<KcwpdBean> kcwpdBeanAll;
    /**
     * Holds PageData.DataArr from the last response; the screen's pages are taken from
     * kcwpdBeanAll instead.
     */
    private List<KcwpdBean> kcwpdBeanPage;

    private InventoryTaskingCommodityDialog mCommodityDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcwpd);
        // chooseGood is read before any fetch can start, because requestData1 sends it as
        // Goodsids.
        chooseGood = getIntent().getStringExtra("GOODS_ID_LIST");
        intiview();
        initDialog();
        initRecyclerView();
        // Must come after initRecyclerView. The auto refresh fires onRefresh, which fetches data
        // and ends in changeUI, and that needs the adapter and listener to exist already.
        layout_swipe_refresh.autoRefresh();
    }

    /**
     * The commodity dialog opens when a row is tapped (see initRecyclerView). Its confirm callback
     * treats the item as counted.
     */
    private void initDialog() {
        mCommodityDialog = new InventoryTaskingCommodityDialog(this);
        mCommodityDialog.setOnDialogListener(new InventoryTaskingCommodityDialog.OnDialogListener() {
            @Override
            public void onConfigClick(GoodsBean1 goodsBean1) {
                // Only the rows now in the adapter are searched, and only the first row with a
                // matching ID is removed. kcwpdBeanAll is left unchanged, so a later page load or
                // batch count still sees the item; the batch count skips it through chooseGood.
                // The EventBus post below runs even when no row matches.
                for (int i = 0; i < kcwpdAdapter.getData().size(); i++) {
                    if (kcwpdAdapter.getData().get(i).getID().equals(goodsBean1.getID())) {
                        kcwpdAdapter.getData().remove(i);
                        kcwpdAdapter.notifyDataSetChanged();
                        chooseGood = chooseGood + "," + goodsBean1.getID();
                        // The totals are lowered locally with no new fetch. For example, a SKU
                        // count of 12 and stock of 300 become 11 and 295 after counting an item
                        // with STOCKQTY 5.
                        currentSKUQTY--;
                        currentSTOCKQTY -= Integer.valueOf(goodsBean1.getSTOCKQTY());
                        tv_wpd_sku.setText("未盘点商品数：" + currentSKUQTY);
                        tv_wpd_kc.setText("未盘点库存：" + currentSTOCKQTY);
                        break;
                    }
                }
                // The counted item is handed on through EventBus code EVENT_KCWPD_GOODSBEAN.
                // Whatever subscribes to it does the saving.
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_KCWPD_GOODSBEAN, goodsBean1));
            }
        });
    }

    public void onFail(Object e, int requestCode) {

    }

    public void intiview() {
        setTitle("预计未盘点商品");
        layout_swipe_refresh = (SmartRefreshLayout) findViewById(R.id.layout_swipe_refresh);
        ivDelete = findViewById(R.id.btn_Delete);
        edtSearch = findViewById(R.id.edt_Search);
        btn_nfc = (ImageView) findViewById(R.id.btn_nfc);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        tv_wpd_sku = (TextView) findViewById(R.id.tv_wpd_sku);
        tv_wpd_kc = (TextView) findViewById(R.id.tv_wpd_kc);
        btn_plpd = (Button) findViewById(R.id.btn_plpd);
        edtSearch.setHint(" 请输入商品名称或编码");
        kcwpdBeanAll = new ArrayList<>();
        kcwpdBeanPage = new ArrayList<>();


        btn_nfc.setOnClickListener(this);
        edtSearch.addTextChangedListener(textWatcher);
        btn_plpd.setOnClickListener(this);
        dialogpd = new CustomDialog(this, R.style.dialog, new CustomDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_queren:
                        editText = (EditText) dialogpd.ReturnView().findViewById(R.id.edt_text);
                        editStr = editText.getText().toString().trim();
                        // The field is cleared so the dialog opens empty next time. editStr keeps
                        // the typed value, and GetGoodsList uses it later.
                        editText.setText("");
                        if (TextUtils.isEmpty(editStr)) {
                            Utils.toast("请输入盘点数量");
                        } else {
                            float qty;
                            // A value that does not parse, such as "abc", shows the toast and
                            // returns before dismiss, so the dialog stays open for another try.
                            try {
                                qty = Float.valueOf(editStr);
                            } catch (NumberFormatException e) {
                                Utils.toast("请输入盘点数量");
                                return;
                            }
                            dialogpd.dismiss();
                            if (kcwpdBeanAll == null) {
                                Utils.toast("当前未选择批量盘点的商品");
                                return;
                            }
                            // The limit is checked on the full fetched list, before items counted
                            // singly are filtered out. With more than 100 the dialog is already
                            // dismissed and the screen stays open.
                            if (kcwpdBeanAll.size() > 100) {
                                Utils.toast("未盘商品数大于100，不可以进行批量盘点");
                                return;
                            } else {
                                // This list covers the whole list minus items already counted one
                                // by one. copyListBean turns it into GoodsBean1 objects, and each
                                // one gets the same count typed by the user.
                                List<KcwpdBean> bean = new ArrayList<>();
                                // String.valueOf keeps split from being called on a null
                                // reference, because it turns null into "null".
                                List<String> counted = Arrays.asList(String.valueOf(chooseGood).split(","));
                                for (KcwpdBean item : kcwpdBeanAll) {
                                    if (!counted.contains(item.getID())) {
                                        bean.add(item);
                                    }
                                }
                                List<GoodsBean1> mKcwpdBeans = GsonUtil.copyListBean(bean, new TypeToken<List<GoodsBean1>>() {
                                }.getType());
                                for (GoodsBean1 mBean : mKcwpdBeans) {
                                    // editStr has already been parsed into qty above.
                                    mBean.setSellerNum(qty);
                                }
                                // The batch is posted through EventBus code
                                // EVENT_KCWPD_LIST_KCWPDBEAN, and then this screen closes without
                                // waiting for any reply.
                                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_KCWPD_LIST_KCWPDBEAN, mKcwpdBeans));
                            }
                            finish();
                        }
                        break;

                    case R.id.btn_quxiao:
                        dialogpd.dismiss();
                        break;
                }
            }
        });
        dialogts = new CustomTsDialog(this, R.style.dialog, new CustomTsDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                    case R.id.btn_ts_queren:
                        // The confirm dialog comes first, and only its confirm button opens the
                        // quantity dialog (dialogpd).
                        dialogts.dismiss();
                        dialogpd.show();
                        break;

                    case R.id.btn_ts_quxiao:
                        dialogts.dismiss();
                        break;
                }
            }
        });
    }

    private void initRecyclerView() {
        kcwpdAdapter = new KcwpdAdapter(null);
        recycler.addItemDecoration(Utils.getLine(this));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(kcwpdAdapter);
        layout_swipe_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                KcwpdActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The index is increased before the call, so page 1 comes after page 0.
                        // The call also stores the new index and ends the load-more animation.
                        kcwpdAdapter.addData(getCurrentPageData(++pageIndex));
                    }
                });
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh fetches again from the server, and the response resets paging to
                // page 0.
                requestData1();
            }
        });
        kcwpdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's KcwpdBean is handed to the dialog; the confirm callback in initDialog
                // gets the result back as a GoodsBean1.
                mCommodityDialog.setData((KcwpdBean) adapter.getData().get(position));
                mCommodityDialog.show();
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each keystroke starts a new fetch with the current text as FilterStr.
            // Pull-to-refresh is turned off while a search is active.
            searchStr = charSequence.toString();
            requestData1();
            layout_swipe_refresh.setEnableRefresh(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (edtSearch.getText().toString().length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // setText("") fires onTextChanged at once, which fetches the unfiltered
                        // list and turns refresh off again. The next line then turns refresh back
                        // on, so these two lines have to stay in this order.
                        edtSearch.setText("");
                        layout_swipe_refresh.setEnableRefresh(true);
                    }
                });
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Sends every pending item as a count (REQUEST2) using the quantity from editStr. On success it
     * posts event KUCUN_KCDB_REFRESH and closes both this screen and KcpdEditActivity, if that
     * screen is open.
     */
    public void SubmitData() {
        // Each call registers one more observer on the save LiveData, tied to this activity's
        // lifecycle.
        viewModel = ViewModelProviders.of(this).get(KcpdModel.class);
        if (kcManageBean == null) {
            kcManageBean = new KcManageBean();
        }
        kcManageBean.setBILLID(Utils.getContent(kcManageBean.getBILLID()));
        kcManageBean.setCOMPANYID(Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        kcManageBean.setSHOPID(Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        // The bill date is the server time from the app's time helper, turned into a string.
        kcManageBean.setBILLDATE(MyApplication.getmDemoApp().getServerTimeHelper().getTime() + "");
        kcManageBean.setMANUALNO(Utils.getContent(kcManageBean.getMANUALNO()));
        kcManageBean.setISALL(IsAll + "");
        kcManageBean.setREMARK(Utils.getContent(kcManageBean.getREMARK()));
        // The goods JSON is built from kcwpdBeanAll with the quantity in editStr, so editStr must
        // already hold a number.
        kcManageBean.setGoodsJson(GetGoodsList());
        kcManageBean.setISCHECK(IsCheck + "");

        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", kcManageBean);
        showProgress();
        viewModel.loadData(requestBean);
        Logger.i("提交批量");
        viewModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Only LOADSUCCESS is handled. Any other state just hides the progress and leaves
                // the screen open.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    Utils.toast("操作成功");
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_KCDB_REFRESH));
                    if (KcpdEditActivity.instance != null) {
                        KcpdEditActivity.instance.finish();
                    }
                    finish();
                }
            }
        });
    }


    /**
     * Builds one entry per item in kcwpdBeanAll with its ID, its price as a float, an empty remark
     * and the same Qty parsed from editStr. An empty or non-numeric editStr throws
     * NumberFormatException on the first item. A null list is serialised on its own instead, which
     * gives "null".
     */
    public String GetGoodsList() {
        String s;
        if (kcwpdBeanAll == null) {
            s = JSON.toJSONString(null, new PascalNameFilter(), new SerializerFeature[0]);
        } else {
            List<GoodsSendInfoBean1> sendBean = new ArrayList<>();
            GoodsSendInfoBean1 bean;
            for (KcwpdBean KcwpdBean : kcwpdBeanAll) {
                bean = new GoodsSendInfoBean1();
                bean.setGoodsId(KcwpdBean.getID());
                float scale = Float.valueOf(editStr);
                bean.setQty(scale);
                bean.setPrice((float) KcwpdBean.getPRICE());
                bean.setRemark("");
                sendBean.add(bean);
            }
            // PascalNameFilter capitalises the first letter of each property name, so goodsId is
            // written as GoodsId.
            s = JSON.toJSONString(sendBean, new PascalNameFilter(), new SerializerFeature[0]);
        }
        return s;
    }

    @Override
    public void requestData1() {
        // The HTTP call runs on a pool thread. postMessage is then called on that same worker
        // thread, not on the UI thread.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210021230_1");
                map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
                map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
                map.put("status", "-1");
                map.put("FilterStr", "" + searchStr);
                map.put("Goodsids", chooseGood);
                // Always asks for page 1. The screen pages its list locally from the full "List"
                // array, not through this parameter.
                map.put("PN", "1");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private String content;
    private SumTotalInfoBean sumTotalInfoBean;
    private PageInfo mPageInfo;
    /**
     * Both totals come from SumTotalInfo on each fetch and are then lowered in place for each item
     * counted singly.
     */
    private int currentSTOCKQTY;
    private int currentSKUQTY;

    @Override
    public void postMessage(HttpBean bean) {
        hideProgress();
        Logger.d("返回数据:" + bean.toString());
        if (bean.success) {
            content = bean.content;
            // The response content must hold SumTotalInfo, PageData with a DataArr array, and a
            // List array. If any of them is missing, the parse fails on this worker thread.
            JSONObject json = JSONObject.parseObject(content);
            JSONObject jsonObj = json.getJSONObject("SumTotalInfo");
            sumTotalInfoBean = JSON.parseObject(jsonObj.toString(), SumTotalInfoBean.class);
            JSONObject pageData = json.getJSONObject("PageData");
            mPageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            JsonArray dataArrjsonArray = new JsonParser().parse(pageData.toString()).getAsJsonObject()
                    .getAsJsonArray("DataArr");
            kcwpdBeanPage = GsonUtil.toJavaListBean(dataArrjsonArray, KcwpdBean.class);

            //获取到所有商品
            JsonArray jsonArray = new JsonParser().parse(content).getAsJsonObject()
                    .getAsJsonArray("List");
            kcwpdBeanAll = GsonUtil.toJavaListBean(jsonArray, KcwpdBean.class);

            // Parsing happens on the worker thread, and changeUI moves the adapter and text
            // updates onto the UI thread.
            changeUI();
        } else {
            Utils.toast(bean.message);
        }
    }

    //获取分页数据
    private List<KcwpdBean> getCurrentPageData(final int pageIndex) {
        Logger.d("商品列表：" + kcwpdBeanAll.size());
        // Stores the requested page so that a fetch, which asks for page 0, resets paging for
        // later load-more calls.
        this.pageIndex = pageIndex;
        final List<KcwpdBean> mKcwpdBeans = new ArrayList<>();
        int start;
        // Worked example with 45 items and a page size of 20. Page 0 gives 0 to 20, page 1 gives
        // 20 to 40, and page 2 gives 40 to 45 and sets no-more-data. A further page 3 starts and
        // ends at 45 and returns an empty list.
        if (kcwpdBeanAll.size() < pageSize * pageIndex) {
            start = kcwpdBeanAll.size();
        } else {
            start = pageIndex * pageSize;
        }
        int end = (pageIndex + 1) * pageSize;
        layout_swipe_refresh.setNoMoreData(false);
        if (kcwpdBeanAll.size() < end) {
            end = kcwpdBeanAll.size();
            layout_swipe_refresh.setNoMoreData(true);
        }

        // Page 0 comes from a fetch, so the refresh animation is ended. Any later page comes from
        // load-more, so that animation is ended instead.
        if (pageIndex > 0) {
            layout_swipe_refresh.finishLoadMore();
        } else {
            layout_swipe_refresh.finishRefresh();
        }
        for (int i = start; i < end; i++) {
            mKcwpdBeans.add(kcwpdBeanAll.get(i));
        }
        Logger.i("KcwpdBean:" + mKcwpdBeans.toString());
        return mKcwpdBeans;

    }

    private void changeUI() {
        if (this == null) return;
        KcwpdActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces the adapter data with page 0 and resets the counters to the server
                // totals, which drops any local decrements made before this fetch.
                kcwpdAdapter.setNewData(getCurrentPageData(0));
                currentSKUQTY = sumTotalInfoBean.getSKUQTY();
                currentSTOCKQTY = sumTotalInfoBean.getSTOCKQTY();
                tv_wpd_sku.setText("未盘点商品数：" + currentSKUQTY);
                tv_wpd_kc.setText("未盘点库存：" + currentSTOCKQTY);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_plpd:
                // The batch count starts with the confirm dialog; the quantity dialog only opens
                // from its confirm button.
                dialogts.show();
                break;

            //扫描二维码
            case R.id.btn_nfc:
                Intent it2 = new Intent();
                it2.setClass(KcwpdActivity.this, QRScanActivity.class);
                // The scanner's result comes back in onActivityResult under SCANNIN_GREQUEST_CODE.
                it2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(it2, SCANNIN_GREQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than an OK scan for SCANNIN_GREQUEST_CODE shows the failure toast, and
        // that includes the user cancelling the scan.
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            // Putting the scanned text into the search box fires the text watcher, which fetches
            // the list filtered by that code.
            String result = data.getExtras().getString("result");
            edtSearch.setText(result);
        } else {
            Toast.makeText(KcwpdActivity.this, "扫描信息失败！", Toast.LENGTH_LONG).show();
        }
    }

}
