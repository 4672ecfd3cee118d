/*
 * Edits a stock-search filter, starting from the FilterBean passed as "fBean" or, if there is
 * none, a new one with both toggles "1". The user picks a shop, which comes back from
 * New_MDInfoActivity through onEvent, and a category, which comes back from ShopTypeActivity
 * through onActivityResult, and flips two toggles. Confirming writes all of it into that same
 * FilterBean, posts it and finishes. Clearing resets only local state, and nothing is posted
 * before confirm.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcSearchFilterBinding;
import andr.members2.BaseActivity;
import andr.members2.New_MDInfoActivity;
import andr.members2.ShopTypeActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.utils.Constant;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Collects shop, category and two toggles, then posts them to KcSearchActivity as event
 * EVENT_FILTER. "-1" means the toggle is selected and "1" means not selected.
 */
public class KcSearchFilterActivity extends BaseActivity {
    private MDInfoBean shopBean;
    private ActivityKcSearchFilterBinding dataBinding;
    private SPGLXMBean mSPGLXMBean;
    /**
     * Maps to ZeroQty; true is sent as "-1".
     */
    private boolean isZeroQty = false;
    /**
     * Maps to Satus; true is sent as "-1".
     */
    private boolean isStatus = false;

    /**
     * The bean that checkData changes in place and posts; never null after initView.
     */
    private FilterBean fBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kc_search_filter);
        initView();
    }

    public void initView() {
        // Null when the search screen has no filter yet.
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        setTitle("查询");
        dataBinding.setOnClick(this);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
        if (fBean != null) {
            dataBinding.tvShop.setText(fBean.getShopId() != null ? fBean.getShopId().getSHOPNAME() : "");
            dataBinding.tvClassify.setText(fBean.getSPGLXMBean() != null ? fBean.getSPGLXMBean().getNAME() : "");
            shopBean = fBean.getShopId();
            mSPGLXMBean = fBean.getSPGLXMBean();
            // A toggle reads as on only when the stored string is exactly "-1".
            isStatus = fBean.getSatus().equals("-1");
            isZeroQty = fBean.getZeroQty().equals("-1");
        } else {
            fBean = new FilterBean();
            fBean.setZeroQty("1");
            fBean.setSatus("1");
        }
        dataBinding.ivStatusZero.setSelected(isZeroQty);
        dataBinding.ivStatusStop.setSelected(isStatus);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            // Type EVENT_RETURN_SHOP carries the shop picked in New_MDInfoActivity, which is opened
            // with isChose.
            case Constant.EVENT_RETURN_SHOP:
                // The picked shop replaces shopBean right away, but it reaches the search screen
                // only when checkData posts it.
                shopBean = (MDInfoBean) message.getMessage();
                dataBinding.tvShop.setText(Utils.getContent(shopBean.getSHOPNAME()));
                break;
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shop:
                Intent intent = new Intent(this, New_MDInfoActivity.class);
                intent.putExtra("isChose", true);
                startActivity(intent);
                break;
            case R.id.iv_status_stop:
                isStatus = !isStatus;
                dataBinding.ivStatusStop.setSelected(isStatus);
                break;
            case R.id.iv_status_zero:
                isZeroQty = !isZeroQty;
                dataBinding.ivStatusZero.setSelected(isZeroQty);
                break;
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_classify:
                Intent intent2 = new Intent(this, ShopTypeActivity.class);
                startActivityForResult(intent2, Constant.CHOOSE_GOODS_TYPE);
                break;
            case R.id.tv_clean:
                cleanSearch();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constant.CHOOSE_GOODS_TYPE:
                // A cancelled pick leaves the previous category in place.
                if (resultCode == RESULT_OK) {
                    mSPGLXMBean = (SPGLXMBean) data.getSerializableExtra("result");
                    dataBinding.tvClassify.setText(mSPGLXMBean.getNAME());
                }
                break;
        }
    }

    /**
     * Changes only local fields and views. fBean stays as it was until checkData, so leaving
     * without confirming keeps the search screen's filter unchanged.
     */
    private void cleanSearch() {
        dataBinding.tvShop.setText("");
        dataBinding.tvClassify.setText("");

        shopBean = null;
        mSPGLXMBean = null;

        isZeroQty = false;
        dataBinding.ivStatusZero.setSelected(false);
        isStatus = false;
        dataBinding.ivStatusStop.setSelected(false);
    }

    /**
     * A null shop or category is posted as is. The search screen then keeps its previous shopID,
     * but its category falls back to an empty CategoryId.
     */
    private void checkData() {
        fBean.setZeroQty(isZeroQty ? "-1" : "1");
        fBean.setSatus(isStatus ? "-1" : "1");
        fBean.setShopId(shopBean);
        fBean.setSPGLXMBean(mSPGLXMBean);
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_FILTER, fBean));
        finish();
    }
}
