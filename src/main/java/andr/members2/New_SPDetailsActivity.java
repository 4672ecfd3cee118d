/*
 * Shows the details of one goods item. onCreate reads the passed SPGLBean and list type, registers
 * for EventBus messages and sends a request with code 1 for a fresh copy of the record. onSuccess
 * wraps the reply in an HttpBean and routes it to responseData1. That method replaces bean and
 * calls changeUI to bind it to the layout. The bus messages either reload the record or close the
 * screen. Click handlers open the edit, stock-out, stock-in and stock-detail screens from the
 * current bean.
 */
package andr.members2;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySpDetailsBinding;
import andr.members2.activity.shop.good.AddGoodsActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Constant;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class New_SPDetailsActivity extends BaseActivity implements NetCallBack {
    /**
     * Starts as the intent extra and is replaced by each parsed server reply; the request ID and
     * every click handler read whichever copy is current.
     */
    private SPGLBean bean;
    /**
     * Read from the extra keyed "New_SPGLActivity", defaulting to 0, and only forwarded to
     * AddGoodsActivity.
     */
    private int type;
    private NewActivitySpDetailsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_details);
        // Registration is undone in onDestroy, so events arrive only while this activity exists.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("New_SPGLActivity", 0);
        bean = (SPGLBean) getIntent().getSerializableExtra("SPGLBean");
        // Trade type "1" shows the bottom stock bar; any other value hides it.
        if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
            mBinding.llBottomKucun.setVisibility(View.VISIBLE);
        } else mBinding.llBottomKucun.setVisibility(View.GONE);
        mBinding.llKc.setOnClickListener(this);
        mBinding.imgRk.setOnClickListener(this);
        mBinding.imgCk.setOnClickListener(this);
        mBinding.ivImageID.setOnClickListener(this);
        mBinding.tab.setRightImage(R.drawable.select_type_edit);
        mBinding.tab.setBtnRightAddListener(this);
        // The spinner shown here is hidden by responseData1 on a reply or by onFail on a network
        // failure.
        showProgress();
        requestData1();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030102");
        // On a reload this uses the ID of the bean parsed from the last reply, not the original
        // extra.
        map.put("ID", bean.getID());
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            // The reply content is a JSON object whose "obj" field is parsed into a new SPGLBean;
            // on failure the old bean stays and only a toast appears.
            this.bean = JSON.parseObject(JSON.parseObject(bean.content).getString("obj"), SPGLBean.class);
            changeUI();
        } else {
            showToast(bean.message);
        }

    }

    /**
     * 数据绑定 页面赋值
     */
    private void changeUI() {
        mBinding.setBean(bean);
        // ISGIFT is passed through Utils.getContent like the other fields.
        if (Utils.getContent(bean.getISGIFT()).contains("true")) {
            mBinding.tvStatusGift.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatusGift.setVisibility(View.GONE);
        }
        // STATUS "0" shows the status label; every other value, including empty, hides it.
        if (Utils.getContent(bean.getSTATUS()).equals("0")) {
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatus.setVisibility(View.GONE);
        }
        DisplayImageOptions ops = Utils.getOptions(R.drawable.yhzq);
        // Image URL is MData.SITE plus "/resources/goodsimage/" plus the goods ID plus ".png",
        // with yhzq as the placeholder options.
        ImageLoaderUtils.displayImage(
                Utils.getContent(MData.SITE + "/resources/goodsimage/" + bean.getID() +
                        ".png"), mBinding.ivImageID, ops);
        // GOODSMODE "0" labels the item 商品, anything else 服务; a non-empty type name is appended
        // after a hyphen, e.g. "服务-" plus the name.
        if (Utils.getContent(bean.getGOODSMODE()).equals("0")) {
            if (TextUtils.isEmpty(bean.getTYPENAME())) {
                mBinding.tvFl.setText("商品");
            } else {
                mBinding.tvFl.setText("商品" + "-" + Utils.getContent(bean.getTYPENAME()));
            }
        } else {
            if (TextUtils.isEmpty(bean.getTYPENAME())) {
                mBinding.tvFl.setText("服务");
            } else {
                mBinding.tvFl.setText("服务" + "-" + Utils.getContent(bean.getTYPENAME()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            // A stock or data change elsewhere triggers a fresh request, which rebinds the page
            // through responseData1.
            case Constant.EVENT_GOODS_DATA_UPDATE:// 库存变更，重新加载
                requestData1();
                break;
            case Constant.EVENT_GOODS_DELETE:// finish
                this.finish();
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.img_add:
                Intent it = new Intent(New_SPDetailsActivity.this, AddGoodsActivity.class);
                // Converts SPGLBean to GoodsManageBean by a JSON round trip, so only fields whose
                // JSON names match carry over.
                String s = JSON.toJSONString(bean);
                GoodsManageBean goodsManageBean = JSON.parseObject(s, GoodsManageBean.class);
                it.putExtra("GoodsManageBean", goodsManageBean);
                it.putExtra("type", type);
                startActivity(it);
                break;
            case R.id.img_ck:
                // The stock actions here and below run only for GOODSMODE "0"; service items get a
                // toast instead.
                if (!Utils.getContent(bean.getGOODSMODE()).equals("0")) {
                    Utils.toast("服务类商品不计算库存");
                } else {
                    Intent it1 = new Intent(New_SPDetailsActivity.this, New_SPCKActivity.class);
                    it1.putExtra("SPGLBean", bean);
                    startActivity(it1);
                }
                break;
            case R.id.img_rk:
                if (!Utils.getContent(bean.getGOODSMODE()).equals("0")) {
                    Utils.toast("服务类商品不计算库存");
                } else {
                    Intent it2 = new Intent(New_SPDetailsActivity.this, New_SPRKActivity.class);
                    it2.putExtra("SPGLBean", bean);
                    startActivity(it2);
                }
                break;
            case R.id.ll_kc:
                if (!Utils.getContent(bean.getGOODSMODE()).equals("0")) {
                    Utils.toast("服务类商品不计算库存");
                } else {
                    Intent intent = new Intent(this, New_KCdetailActivity.class);
                    // The stock detail screen receives the current shop ID and goods ID in a
                    // KCmanageBean, plus the full bean.
                    KCmanageBean kBean = new KCmanageBean();
                    kBean.setSHOPID(app.mMDInfoBean.ID);
                    kBean.setGOODSID(bean.getID());
                    intent.putExtra("KCmanageBean", kBean);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
                break;
            case R.id.iv_imageID:
                RouterUtil.skipPictureActivity(New_SPDetailsActivity.this, mBinding.ivImageID, ImgUtils
                        .getImageUrl(bean.getID()));
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply is wrapped as a success HttpBean; only request code 1 is routed.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Failure only hides the spinner; no message is shown and bean keeps its previous value.
        hideProgress();
    }
}
