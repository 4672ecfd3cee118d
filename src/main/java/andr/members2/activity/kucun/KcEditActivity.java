/*
 * Edits a stock-transfer bill held in one KcManageBean. The shop rows are filled by shop-picker
 * events, goods lines by the BaseGoodsBillActivity helpers, and save copies the date, remark,
 * goods JSON and check flag into the bean before sending it with REQUEST4. When a saved bill is
 * passed in, REQUEST2 loads it, and the detail observer replaces the bean and refills the header
 * views and lines. The save reply is handled by observeSave in the base class.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.databinding.ActivityEditKcBinding;
import andr.members2.New_MDInfoActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.utils.Constant;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KCmanageModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * New or saved 库存调拨 bill: out shop (the current one by default), in shop, goods, date and
 * remark; saved as draft or checked (KCmanageModel). A saved bill ("value") is loaded first.
 */
public class KcEditActivity extends BaseGoodsBillActivity {
    private ActivityEditKcBinding dataBinding;
    private KCmanageModel viewModel;
    private String type;
    /**
     * Starts empty so a new bill can be built field by field; a loaded bill replaces the whole
     * object.
     */
    private KcManageBean bill = new KcManageBean();
    // Which row the shop picker (event EVENT_RETURN_SHOP) answers.
    private boolean isOutShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_kc);
        // The goods list, count and amount views are handed to the base class before any goods are
        // shown.
        setGoodsViews(dataBinding.fllv, dataBinding.tvCount, dataBinding.tvJe);
        // type is not read on this screen; it is only passed with the load and save requests.
        type = getIntent().getStringExtra("type");
        setTitle("库存调拨");
        dataBinding.setOnClick(this);
        // The out shop defaults to the current shop, so a new bill only needs an in shop before
        // saving.
        bill.setSHOPID(app.mMDInfoBean.ID);
        dataBinding.tvOut.setText(Utils.getContent(app.mMDInfoBean.NAME));
        dataBinding.tvYwDate.setText(DateUtil.getDateFromString1(Calendar.getInstance().getTime()));
        viewModel = ViewModelProviders.of(this).get(KCmanageModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        observeSave(viewModel.getSaveLiveData());
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // A failed load leaves the defaults and any user input in place.
                if (responseBean.getValue("response") != LoadState.LOADSUCCESS) {
                    return;
                }
                KcManageBean loaded = (KcManageBean) responseBean.getValue("values");
                // If no header comes back, the current bean is kept, but the views are still
                // refreshed from it.
                if (loaded != null) {
                    bill = loaded;
                }
                dataBinding.tvOut.setText(Utils.getContent(bill.getSHOPNAME()));
                dataBinding.tvIn.setText(Utils.getContent(bill.getINSHOPNAME()));
                String billDate = Utils.getContent(bill.getBILLDATE());
                // BILLDATE is read as epoch milliseconds in text form; an empty or non-digit value
                // keeps today's date in the label.
                if (!TextUtils.isEmpty(billDate) && TextUtils.isDigitsOnly(billDate)) {
                    dataBinding.tvYwDate.setText(DateUtil.getDateFromString1(new Date(Long.parseLong(billDate))));
                }
                dataBinding.dtRemark.setText(Utils.getContent(bill.getREMARK()));
                showLines((List<CgGoodsBean>) responseBean.getValue("values1"), false);
            }
        });
        KcManageBean saved = (KcManageBean) getIntent().getSerializableExtra("value");
        if (saved != null) {
            showProgress();
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST2);
            requestBean.addValue("values", saved.getBILLID());
            requestBean.addValue("values1", type);
            viewModel.loadData(requestBean);
        }
        // The goods list is shown at once, still empty; a loaded bill's lines arrive later through
        // showLines.
        showGoods();
    }

    @Override
    protected int getPriceType() {
        return 2;
    }

    /** Type EVENT_RETURN_SHOP carries the shop picked in New_MDInfoActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        if (message.getType() != Constant.EVENT_RETURN_SHOP) {
            return;
        }
        MDInfoBean shop = (MDInfoBean) message.getMessage();
        // Both shop rows open the same picker and get the same event type, so isOutShop, set by
        // the row that was tapped, decides which side is updated.
        if (isOutShop) {
            bill.setSHOPID(shop.getSHOPID());
            bill.setSHOPNAME(shop.getSHOPNAME());
            dataBinding.tvOut.setText(Utils.getContent(shop.getSHOPNAME()));
        } else {
            bill.setINSHOPID(shop.getSHOPID());
            bill.setINSHOPNAME(shop.getSHOPNAME());
            dataBinding.tvIn.setText(Utils.getContent(shop.getSHOPNAME()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == dataBinding.llOut) {
            isOutShop = true;
            New_MDInfoActivity.start(this, 1, true, null);
        } else if (v == dataBinding.llIn) {
            isOutShop = false;
            // When choosing the in shop, the ID of the current out shop is passed to the picker.
            New_MDInfoActivity.start(this, 1, true, bill.getSHOPID());
        } else if (v == dataBinding.llDate) {
            DatePopUtils.showDatePop(this, dataBinding.llDate, dataBinding.tvYwDate);
        } else if (v == dataBinding.rlChooseGoods) {
            chooseGoods();
        } else if (v == dataBinding.rlScan) {
            scanGoods();
        } else if (v == dataBinding.tvTempSave) {
            // The draft button sends ISCHECK "0" and the main button sends "1"; the rest of save
            // is the same for both.
            save("0");
        } else if (v == dataBinding.btn) {
            save("1");
        }
    }

    private void save(String isCheck) {
        if (Utils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(bill.getINSHOPID())) {
            Utils.toast("请选择调入店铺");
            return;
        }
        // Both IDs go through Utils.getContent before comparing, so an out shop and an in shop of
        // "12" are refused.
        if (Utils.getContent(bill.getINSHOPID()).equals(Utils.getContent(bill.getSHOPID()))) {
            Utils.toast("调入店铺不能与调出店铺相同");
            return;
        }
        if (goods.isEmpty()) {
            Utils.toast("请选择商品");
            return;
        }
        // Fields are copied from the views only after every check passes, so a refused save leaves
        // the bean unchanged.
        bill.setBILLDATE("" + DateUtil.getDateTime(Utils.getContent(dataBinding.tvYwDate)).getTime());
        bill.setREMARK(dataBinding.dtRemark.getText().toString().trim());
        bill.setGoodsJson(getGoodsJson());
        bill.setISCHECK(isCheck);
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST4);
        requestBean.addValue("values", bill);
        requestBean.addValue("values1", type);
        viewModel.loadData(requestBean);
    }
}
