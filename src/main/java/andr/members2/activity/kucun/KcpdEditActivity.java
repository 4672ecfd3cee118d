/*
 * Edits a stock-take bill held in one KcManageBean plus the base class's goods list. Goods come
 * from the picker and scanner helpers or as events from KcwpdActivity, and addCounted keeps one
 * line per goods ID so a recount replaces the earlier line. A saved bill is loaded with REQUEST3,
 * and showBill rebuilds the header and lines from the detail. save checks the input, fills the
 * bean and sends it with REQUEST2, and observeSave handles the reply.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.databinding.ActivityEditKcpdBinding;
import andr.members2.New_MDInfoActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KcpdModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * New or saved ("BILLID") 库存盘点 bill: shop, counted goods (picked, scanned, or counted in the
 * uncounted-goods screen, events EVENT_KCWPD_GOODSBEAN and EVENT_KCWPD_LIST_KCWPDBEAN), whole-stock
 * flag and remark; saved as draft or checked (KcpdModel). KcwpdActivity closes this screen through
 * {@link #instance} after its own submit.
 */
public class KcpdEditActivity extends BaseGoodsBillActivity {
    /**
     * Holds the most recently created editor until that same editor is destroyed.
     */
    public static KcpdEditActivity instance;
    private ActivityEditKcpdBinding dataBinding;
    private KcpdModel viewModel;
    private KcManageBean bill = new KcManageBean();
    /**
     * Whole-stock flag, sent as ISALL "1" or "0"; while it is true, a bill with no lines may be
     * saved.
     */
    private boolean isAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_kcpd);
        setGoodsViews(dataBinding.fllv, dataBinding.tvCount, dataBinding.tvJe);
        setTitle("库存盘点");
        dataBinding.setOnClick(this);
        // The shop defaults to the current one; a loaded bill or a picked shop replaces it.
        bill.setSHOPID(app.mMDInfoBean.ID);
        dataBinding.tvShop.setText(Utils.getContent(app.mMDInfoBean.NAME));
        dataBinding.ivIsall.setSelected(isAll);
        viewModel = ViewModelProviders.of(this).get(KcpdModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        observeSave(viewModel.getSaveLiveData());
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    showBill((KcpdDetailBean) responseBean.getValue("values"));
                }
            }
        });
        String billId = getIntent().getStringExtra("BILLID");
        if (!TextUtils.isEmpty(billId)) {
            // The ID is stored before the load, so the bean sent on save carries this bill's ID.
            bill.setBILLID(billId);
            showProgress();
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST3);
            requestBean.addValue("values", billId);
            viewModel.loadData(requestBean);
        }
        showGoods();
    }

    private void showBill(KcpdDetailBean detail) {
        // A null detail leaves the screen as it was.
        if (detail == null) {
            return;
        }
        if (detail.getObj() != null) {
            bill.setSHOPID(detail.getObj().getSHOPID());
            dataBinding.tvShop.setText(Utils.getContent(detail.getObj().getSHOPNAME()));
            dataBinding.dtRemark.setText(Utils.getContent(detail.getObj().getREMARK()));
            isAll = detail.getObj().isISALL();
            dataBinding.ivIsall.setSelected(isAll);
        }
        // Lines are rebuilt from scratch, which drops anything added before the load finished.
        goods.clear();
        if (detail.getGoodsObj() != null) {
            // The counted quantity of a line is its stock after counting.
            for (KcpdDetailBean.GoodsObjBean line : detail.getGoodsObj()) {
                GoodsBean1 g = new GoodsBean1();
                g.setID(line.getGOODSID());
                g.setNAME(line.getGOODSNAME());
                g.setPRICE(line.getGOODSPRICE());
                // The stock-quantity text becomes the float count, e.g. "12" gives 12.0.
                g.setSellerNum(Float.parseFloat(Utils.getContentZ(line.getSTOCKQTY())));
                goods.add(g);
            }
        }
        showGoods();
    }

    @Override
    protected int getPriceType() {
        return 3;
    }

    @Override
    protected boolean isZeroAllowed() {
        // A counted quantity of 0 is accepted, which matches the tip that uncounted goods count as
        // 0 under a whole-stock take.
        return true;
    }

    /**
     * EVENT_RETURN_SHOP: shop picked in New_MDInfoActivity; EVENT_KCWPD_GOODSBEAN: one goods
     * counted in KcwpdActivity; EVENT_KCWPD_LIST_KCWPDBEAN: the goods counted there in one batch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.EVENT_RETURN_SHOP:
                MDInfoBean shop = (MDInfoBean) message.getMessage();
                bill.setSHOPID(shop.getSHOPID());
                dataBinding.tvShop.setText(Utils.getContent(shop.getSHOPNAME()));
                break;
            case Constant.EVENT_KCWPD_GOODSBEAN:
                addCounted((GoodsBean1) message.getMessage());
                showGoods();
                break;
            case Constant.EVENT_KCWPD_LIST_KCWPDBEAN:
                // Each item goes through addCounted, so goods already in the list are replaced,
                // and the list is redrawn once after the batch.
                for (GoodsBean1 g : (List<GoodsBean1>) message.getMessage()) {
                    addCounted(g);
                }
                showGoods();
                break;
        }
    }

    private void addCounted(GoodsBean1 counted) {
        // Linear search by ID after Utils.getContent: with lines "A","B", a new count for "B"
        // replaces index 1, while a new "C" is appended.
        for (int i = 0; i < goods.size(); i++) {
            if (Utils.getContent(goods.get(i).getID()).equals(Utils.getContent(counted.getID()))) {
                goods.set(i, counted);
                return;
            }
        }
        goods.add(counted);
    }

    /** IDs of the goods counted so far, which the uncounted-goods screen leaves out. */
    private String getCountedIds() {
        // With no goods yet, the joined result is an empty string.
        List<String> ids = new ArrayList<>();
        for (GoodsBean1 g : goods) {
            ids.add(g.getID());
        }
        return TextUtils.join(",", ids);
    }

    @Override
    public void onClick(View v) {
        if (v == dataBinding.llShop) {
            New_MDInfoActivity.start(this, 1, true, null);
        } else if (v == dataBinding.ivIsall) {
            // The toggle only changes the flag and the icon; save reads the flag.
            isAll = !isAll;
            dataBinding.ivIsall.setSelected(isAll);
        } else if (v == dataBinding.ivTips) {
            Utils.showTipsDialog(this, dataBinding.ivTips, "全盘：未盘点的商品按盘点数0处理；\n不选则只调整已盘点的商品");
        } else if (v == dataBinding.llUncheckGoods) {
            // Counted IDs go out as a comma list, e.g. "3,7".
            startActivity(new Intent(this, KcwpdActivity.class).putExtra("GOODS_ID_LIST", getCountedIds()));
        } else if (v == dataBinding.rlChooseGoods) {
            chooseGoods();
        } else if (v == dataBinding.rlScan) {
            scanGoods();
        } else if (v == dataBinding.tvTempSave) {
            save("0");
        } else if (v == dataBinding.btn) {
            save("1");
        }
    }

    private void save(String isCheck) {
        if (Utils.isFastClick()) {
            return;
        }
        // With whole-stock on, an empty goods list is allowed, because uncounted goods are then
        // taken as 0 according to the tip text.
        if (goods.isEmpty() && !isAll) {
            Utils.toast("请选择盘点商品");
            return;
        }
        // The bill date is the server time helper's current time; this screen has no date picker.
        bill.setBILLDATE(app.getServerTimeHelper().getTime() + "");
        // MANUALNO is passed through Utils.getContent before sending, whether it was loaded or
        // never set.
        bill.setMANUALNO(Utils.getContent(bill.getMANUALNO()));
        bill.setISALL(isAll ? "1" : "0");
        bill.setREMARK(dataBinding.dtRemark.getText().toString().trim());
        bill.setGoodsJson(getGoodsJson());
        bill.setISCHECK(isCheck);
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", bill);
        viewModel.loadData(requestBean);
    }

    @Override
    protected void onDestroy() {
        // Only the editor that is stored clears the field, so destroying an older screen does not
        // drop a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
