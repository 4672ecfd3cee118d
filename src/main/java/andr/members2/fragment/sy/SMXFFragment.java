/*
 * Runs a point-of-sale cart filled by camera scans or typed codes. Each code is posted to the
 * server, and the returned product is added to checkBeans1 or has its quantity raised by one.
 * onDataChange then recomputes the money and count labels. SMSellAdapter and the bottom cart
 * dialog render the same list, so every change is followed by notifyDataSetChanged. On the main
 * button the cart becomes GoodsBean1 copies: in stock-scan mode they are posted over EventBus and
 * the host finishes; otherwise they go to New_SPJZActivity for checkout. Setup order is onCreate
 * (host), onCreateView (cached layout), then onViewCreated (binding, listeners, EventBus
 * registration).
 */
package andr.members2.fragment.sy;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.BottomDialog1Binding;
import andr.members1.databinding.NewActivitySaomaPayBinding;
import andr.members2.BaseActivity;
import andr.members2.New_GoodsChangeActivity;
import andr.members2.New_SPJZActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.activity.kucun.ScanGoodsActivity;
import andr.members2.adapter.newadapter.SMSellAdapter;
import andr.members2.adapter.newadapter.ShopCarAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 页面名称：扫码消费
 * 类型: fragment
 **/
@SuppressLint("ValidFragment")
public class SMXFFragment extends MyFragment implements NetCallBack, View.OnClickListener, New_SYActivity1.Resume, QRCodeView.Delegate {

    /**
     * Host activity, cast in onCreate, so the host must extend BaseActivity or the cast throws
     * ClassCastException.
     */
    private BaseActivity mContext;

    /**
     * Built in initView over the very checkBeans1 list, so any change to that list needs a
     * notifyDataSetChanged to show.
     */
    private SMSellAdapter spAdapter;
    private NewActivitySaomaPayBinding mBinding;

    private Dialog mCameraDialog;
    private BottomDialog1Binding binding;
    /**
     * Set when a cart-dialog row opens the edit screen, so that onResume or resume() can show the
     * dialog again afterwards.
     */
    private boolean isShowDialog;
    /**
     * Read from the intent only when the host is ScanGoodsActivity; otherwise it keeps its default
     * 0. Equal to Constant.KUCUN_SCAN_GOODS means stock-scan mode.
     */
    private int scanGoods;
    /**
     * Also read only for a ScanGoodsActivity host, then handed to SMSellAdapter and to the edit
     * screen.
     */
    private int type;
    /**
     * Product from the latest successful lookup, parsed from the response's "obj" object.
     */
    private SPGLBean1 checkBean;

    //http请求数据
    private String searchStr = "";
    //购物车的数据
    private ArrayList<SPGLBean1> checkBeans1 = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (BaseActivity) getActivity();
    }

    /**
     * Kept across view recreations so the inflated hierarchy, and the cart shown in it, survives.
     */
    View layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_saoma_pay, null);
        } else {
            // A view can have only one parent, and adding one that still has a parent throws
            // IllegalStateException, so the cached layout is detached first.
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
        mBinding = DataBindingUtil.bind(view);
        initView();
        // Registered after initView, and unregistered in onDestroyView, so each created view pairs
        // one register with one unregister.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY:
                Object msg = message.getMessage();
                // The payload arrives untyped, so it is written to JSON and parsed back to turn it
                // into SPGLBean1 objects.
                List<SPGLBean1> spglBean1s = JSONArray.parseArray(JSONArray.toJSONString(msg), SPGLBean1.class);
                updateData(spglBean1s);
                break;
        }
    }

    /**
     * Matches cart items to the incoming list by ID. An item absent from the list keeps its row
     * but drops to quantity 0. For example, cart [A×2, B×1] with incoming [A×5] becomes [A×5,
     * B×0]. A matched item takes the incoming update flag, price, temp price and quantity.
     */
    private void updateData(List<SPGLBean1> list) {//跟新购物车
        for (int i = 0; i < checkBeans1.size(); i++) {
            boolean isExit = false;
            SPGLBean1 spglBean1 = checkBeans1.get(i);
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
        // onDataChange also writes each item's trueMoney, so it runs before the list redraws.
        onDataChange();
        spAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        if (mContext instanceof ScanGoodsActivity) {//扫描商品
            Intent intent = getActivity().getIntent();
            scanGoods = intent.getIntExtra("scanGoods", 0);
            type = intent.getIntExtra("type", 0);
        }
        // In stock-scan mode the button reads as a confirm action and the camera and scan line
        // start at once, without waiting for a visibility change.
        if (scanGoods == Constant.KUCUN_SCAN_GOODS) {
            mBinding.btn.setText("选好了");
            mBinding.zxingview.startCamera();
            mBinding.zxingview.showScanRect();
            mBinding.zxingview.startSpot();
        }

        mBinding.zxingview.setDelegate(this);
        mBinding.rlCar.setOnClickListener(this);
        layout.findViewById(R.id.btn).setOnClickListener(this);
        mBinding.ivKeyboard.setOnClickListener(this);
        mBinding.ivScan.setOnClickListener(this);
        mBinding.ivSubmit.setOnClickListener(this);
        mBinding.imgDelete.setOnClickListener(this);
        mBinding.gdBtn.setOnClickListener(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).build());
        // The adapter receives the list reference itself, not a copy.
        spAdapter = new SMSellAdapter(checkBeans1, type);
        mBinding.rv.setAdapter(spAdapter);
        spAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                editGoodsActivity(position);
            }
        });

        spAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes checkBeans1 directly, since the adapter is backed by that list.
                SPGLBean1 spglBean1 = checkBeans1.get(position);
                float sellerNum = spglBean1.getSellerNum();
                switch (view.getId()) {
                    case R.id.img_add:

                        spglBean1.setSellerNum(sellerNum + 1);
                        adapter.notifyDataSetChanged();
                        onDataChange();
                        break;
                    case R.id.img_sub:
                        // The cast truncates, so a quantity of 1.5 counts as 1 and the row is
                        // removed, while 3 becomes 2.
                        if ((int) sellerNum <= 1) {
                            checkBeans1.remove(position);
                        } else {
                            spglBean1.setSellerNum(sellerNum - 1);

                        }
                        adapter.notifyDataSetChanged();
                        onDataChange();
                        break;
                }
            }
        });

        // Only toggles the clear icon; the code is sent to the server solely from the submit icon.
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (TextUtils.isEmpty(s1)) {
                    mBinding.imgDelete.setVisibility(View.GONE);
                } else {
                    mBinding.imgDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Converts the cart item to a GoodsBean1 through a JSON round trip. Request code 12348 is what
     * onActivityResult checks for to apply the edited result.
     */
    private void editGoodsActivity(int position) {
        String s = JSON.toJSONString(checkBeans1.get(position));
        GoodsBean1 goodsBean = JSON.parseObject(s, GoodsBean1.class);

        Intent intent = new Intent(getActivity(), New_GoodsChangeActivity.class);
        intent.putExtra("GoodsBean", goodsBean);
        intent.putExtra("type", type);
        startActivityForResult(intent, 12348);
    }


    /**
     * Looks up the code in searchStr, which callers set first. LinkedHashMap keeps the parameters
     * in insertion order. This fragment is the callback, and request code 1 routes the reply to
     * onSuccess.
     */
    void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030110");
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("Code", Utils.getContent(searchStr));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("fbr", result);
        // Only replies to request code 1 are handled; others are logged and dropped.
        if (requestCode == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject obj = JSONObject.parseObject(content).getJSONObject("obj");
                checkBean = JSON.parseObject(obj.toString(), SPGLBean1.class);
                // The scan line is restarted after each successful lookup, so the camera keeps
                // reading codes one after another.
                setDataNum();
                spAdapter.notifyDataSetChanged();

                mBinding.zxingview.startSpot();//连续扫描

            } else {
                // Server-side failure: its message is shown and the cart is left unchanged.
                Utils.toast(bean.message);
            }
        }
    }

    /**
     * Network failures get no handling here: no toast and no scan restart.
     */
    @Override
    public void onFail(Object e, int requestCode) {

    }


    /**
     * A lookup without a product or ID only shows a toast. A known ID adds one to the existing
     * row; a new one adds checkBean itself with quantity 1. For example, cart [A×2]: scanning A
     * gives [A×3], then scanning B gives [A×3, B×1].
     */
    public void setDataNum() {//购买的数据加1
        if (checkBean == null || checkBean.getID() == null) {
            Utils.toast("商品编码不存在");
            return;
        }
        boolean isExit = false;
        for (int i = 0; i < checkBeans1.size(); i++) {
            if (checkBeans1.get(i).getID().equals(checkBean.getID())) {
                isExit = true;
                checkBeans1.get(i).setSellerNum(checkBeans1.get(i).getSellerNum() + 1);
                break;
            }
        }

        if (!isExit) {
            checkBean.setSellerNum(1f);
            checkBeans1.add(checkBean);
        }
        onDataChange();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("fbr", "onStop: ");
        // The camera is released whenever the fragment stops; setUserVisibleHint or the permission
        // callback restart it.
        mBinding.zxingview.stopSpot();
        mBinding.zxingview.stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.zxingview.onDestroy();
    }

    @Override
    public void initDataPost() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_car:
                setDialog();
                break;
            case R.id.btn://付款
                // The elements are the same cart objects; the JSON round trip then turns them into
                // independent GoodsBean1 objects.
                ArrayList<SPGLBean1> spglBeans = filterGoods();
                ArrayList<GoodsBean1> gBeans = new ArrayList<GoodsBean1>();
                if (spglBeans.size() > 0) {
                    String s = JSON.toJSONString(spglBeans);
                    gBeans = (ArrayList<GoodsBean1>) JSON.parseArray(s, GoodsBean1.class);
                }

                // Stock-scan mode never opens checkout. It posts the goods only when there are
                // some, and finishes only a ScanGoodsActivity host.
                if (scanGoods == Constant.KUCUN_SCAN_GOODS) {//表示是扫描商品，不能跳
                    if (gBeans != null && gBeans.size() > 0) {
                        EventBus.getDefault().post(new EventBusMessage<Object>(Constant.KUCUN_SCAN_GOODS, (Object) gBeans));
                    }
                    if (getActivity() instanceof ScanGoodsActivity) {
                        getActivity().finish();
                    }
                    break;
                }

                Intent it = new Intent(mContext, New_SPJZActivity.class);
                // The flag is sent only when the host is New_SYActivity1.
                if (mContext instanceof New_SYActivity1) {
                    it.putExtra("isDeleteHy", true);
                }

                if (gBeans.size() > 0) {
                    it.putExtra("SPGLBean", gBeans);
                    // Started from the activity rather than the fragment, so the
                    // REQUEST_SELECT_VIP result is delivered to the activity's onActivityResult.
                    getActivity().startActivityForResult(it, Constant.REQUEST_SELECT_VIP);
                } else {
                    Utils.toast("请选择商品");
                }
                break;
            case R.id.img_delete:
                mBinding.etCode.setText("");
                mBinding.imgDelete.setVisibility(View.GONE);
                break;
            // Keyboard mode shows the code field with its scan and submit icons and hides the
            // keyboard icon; the scan icon case reverses this.
            case R.id.iv_keyboard://键盘
                mBinding.ivScan.setVisibility(View.VISIBLE);
                mBinding.ivSubmit.setVisibility(View.VISIBLE);
                mBinding.ivKeyboard.setVisibility(View.GONE);
                mBinding.etCode.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_scan://扫描
                mBinding.ivScan.setVisibility(View.GONE);
                mBinding.ivSubmit.setVisibility(View.GONE);
                mBinding.ivKeyboard.setVisibility(View.VISIBLE);
                mBinding.etCode.setVisibility(View.GONE);
                break;
            case R.id.iv_submit://提交
                // Trimmed before the lookup so that surrounding spaces are not sent as part of the
                // code.
                searchStr = mBinding.etCode.getText().toString().trim();
                requestData1();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.e("fbr", "isVisibleToUser: " + isVisibleToUser);
        // This can be called before onViewCreated has bound the views, hence the null check. The
        // camera then runs only while the page is visible to the user.
        if (mBinding != null) {
            if (isVisibleToUser) {
                mBinding.zxingview.startCamera();
                mBinding.zxingview.showScanRect();
                mBinding.zxingview.startSpot();
            } else {
                mBinding.zxingview.stopCamera();
                mBinding.zxingview.hiddenScanRect();
                mBinding.zxingview.stopSpot();
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the edited quantity to the first cart item with the same ID, and its temp price
        // becomes PRICE. With no match or no extra, nothing changes.
        if (requestCode == 12348 && resultCode == mContext.RESULT_OK) {
            GoodsBean1 gBean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            if (gBean != null) {
                for (int i = 0; i < checkBeans1.size(); i++) {
                    if (checkBeans1.get(i).getID().equals(gBean.getID())) {
                        checkBeans1.get(i).setSellerNum(gBean.getSellerNum());
                        checkBeans1.get(i).setPRICE(gBean.getTempPrice());
                        onDataChange();
                        spAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }


    /***
     * 复制购物车中的商品
     */
    private ArrayList<SPGLBean1> filterGoods() {
        // Shallow copy: a new list holding the same item objects.
        ArrayList<SPGLBean1> beans = new ArrayList<>();
        for (int i = 0; i < checkBeans1.size(); i++) {
            beans.add(checkBeans1.get(i));
        }
        return beans;
    }


    /**
     * Each unit price is PRICE, or TEMPPRICE when the item is flagged as updated, and must parse
     * as a float. Price "2.5" with quantity 3 adds 7.5 to the total. numAmount is an int, so each
     * += truncates: 2 + 1.5 gives 3.
     */
    public void onDataChange() {//改变金额和数量的方法
        float mount = 0f;
        int numAmount = 0;
        for (int i = 0; i < checkBeans1.size(); i++) {
            Float price = Float.parseFloat(checkBeans1.get(i).getPRICE());
            if (checkBeans1.get(i).isUpdate()) {
                price = Float.parseFloat(checkBeans1.get(i).getTempPrice());
            }
            checkBeans1.get(i).setTrueMoney(price + "");
            float num = checkBeans1.get(i).getSellerNum();
            numAmount += num;
            mount += price * num;
        }
        mBinding.tvMoney.setText(Utils.getContentZ(mount));
        mBinding.tvNum.setText(Utils.getContentZ(numAmount));
    }

    /**
     * The cart and the labels are reset, and the list adapter is notified.
     */
    public void onPageClean() {
        // Clearing the shared list also empties the adapter's data. The labels are reset directly,
        // since onDataChange is not called here.
        checkBeans1.clear();
        mBinding.tvMoney.setText("0.00");
        mBinding.tvNum.setText("0");
        spAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh bottom dialog on each call, showing the item count and the current
     * count-label text. Row clicks open the edit screen and mark the dialog for reshowing. Clean
     * empties both the cart and the dialog list.
     */
    private void setDialog() {
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);
        binding.tvDescrib.setText("共" + checkBeans1.size() + "种商品,总数量为:");
        binding.tvDescrib.append(Utils.getContent(mBinding.tvNum));
        binding.lv.setPullLoadEnable(false);
        binding.lv.setPullRefreshEnable(false);
        final ShopCarAdapter adapterShop = new ShopCarAdapter(mContext);
        adapterShop.addData(checkBeans1);
        binding.lv.setAdapter(adapterShop);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List header rows are subtracted so that position indexes the data. That index is
                // then used with checkBeans1, which relies on both lists holding the same order.
                position = position - binding.lv.getHeaderViewsCount();
                SPGLBean1 bean = adapterShop.getBeans().get(position);
                isShowDialog = true;
                mCameraDialog.cancel();
                editGoodsActivity(position);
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
                onPageClean();
                adapterShop.clean();
                adapterShop.notifyDataSetChanged();
            }
        });
        mCameraDialog.setContentView(binding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Spans the full screen width.
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度

        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the measured height is the content's
        // natural height, which becomes the window height.
        binding.getRoot().measure(0, 0);
        lp.height = binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("fbr", "onResume: ");
        // The flag is not cleared here; only resume() resets it after showing the dialog.
        if (isShowDialog) {
            mCameraDialog.show();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("fbr", "onPause: ");
    }

    @Override
    public void getPermissionSuccess(Object tag) {//动态权限
        // Tag 1 is the camera request: granting it starts the preview and the scan line.
        switch ((int) tag) {
            case 1:
                mBinding.zxingview.startCamera();
                mBinding.zxingview.showScanRect();
                mBinding.zxingview.startSpot();
                break;
        }
    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        super.getPermissionFail(permission, tag);
    }

    /**
     * Called through New_SYActivity1.Resume. It shows the pending dialog once and clears the flag
     * so it is not shown again.
     */
    @Override
    public void resume() {
        if (isShowDialog) {
            mCameraDialog.show();
            isShowDialog = false;
        }
    }

    public void dataClean() {
        onPageClean();
    }


    //二维码扫描功能
    @Override
    public void onScanQRCodeSuccess(String result) {//扫描成功
        Log.e("fbr", "扫描结果： " + result);
        // The device vibrates for 200 ms on each decoded code. The result then replaces searchStr
        // and goes to the same lookup as a typed code.
        vibrate();
        searchStr = result;
        requestData1();
    }


    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera-open error is only logged, so the screen shows no message.
        Log.e("fbr", "未获取相机权限");
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // The duration is in milliseconds, and the call needs the VIBRATE permission.
        vibrator.vibrate(200);
    }
}
