/*
 * Builds a FilterBean for a purchase list. It starts from the bean passed in, or from a fresh bean
 * covering the last 30 days. The shop arrives as an event from New_MDInfoActivity and the supplier
 * as an activity result from GysListActivity. The confirm button writes every field back into the
 * bean and posts it. Hidden rows keep their values, so a TYPE 2 filter still carries whatever
 * shop, supplier or bill number the passed bean held.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcFilterBinding;
import andr.members2.BaseActivity;
import andr.members2.New_MDInfoActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.utils.Constant;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Filter of the purchase screens: date range, and unless "TYPE" is 2 also shop, supplier and bill
 * number. The filter (dates as yyyy-MM-dd) is posted as event EVENT_FILTER and the screen closes.
 */
public class KcFilterActivity extends BaseActivity {
    /**
     * Request code for the supplier list's result.
     */
    private static final int CHOOSE_GYS = 0x5601;
    private ActivityKcFilterBinding dataBinding;
    private FilterBean fBean;
    /**
     * The picked shop and supplier are held here until the confirm button copies them into fBean;
     * null clears that field in the bean.
     */
    private MDInfoBean shop;
    private GysListBean gys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kc_filter);
        dataBinding.tvTitle.setText("查询");
        dataBinding.setOnClick(this);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
        // TYPE defaults to 1 when absent, so only an explicit 2 hides the shop, supplier and
        // bill-number rows.
        if (getIntent().getIntExtra("TYPE", 1) == 2) {
            dataBinding.llShop.setVisibility(View.GONE);
            dataBinding.llGys.setVisibility(View.GONE);
            dataBinding.llBillid.setVisibility(View.GONE);
        }
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        // Without a passed filter, only the dates get defaults; with one, every row is refilled
        // from it, so reopening shows the last filter.
        if (fBean == null) {
            fBean = new FilterBean();
            defaultDates();
        } else {
            dataBinding.tvBegin.setText(Utils.getContent(fBean.getBeginDate()));
            dataBinding.tvEnd.setText(Utils.getContent(fBean.getEndDate()));
            shop = fBean.getShopId();
            gys = fBean.getGysListBean();
            // A null shop or supplier shows an empty row instead of a name.
            dataBinding.tvShop.setText(shop != null ? Utils.getContent(shop.getSHOPNAME()) : "");
            dataBinding.tvGys.setText(gys != null ? Utils.getContent(gys.getNAME()) : "");
            dataBinding.etBillno.setText(Utils.getContent(fBean.getBillNO()));
        }
    }

    /** The last 30 days up to today. */
    private void defaultDates() {
        try {
            // A ParseException is only logged, which leaves the date labels as they were.
            dataBinding.tvBegin.setText(Utils.timedate(Utils.get30DaysLong()));
            dataBinding.tvEnd.setText(Utils.timedate(new Date().getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /** Type EVENT_RETURN_SHOP carries the shop picked in New_MDInfoActivity. */
    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        if (message.getType() == Constant.EVENT_RETURN_SHOP) {
            shop = (MDInfoBean) message.getMessage();
            dataBinding.tvShop.setText(Utils.getContent(shop.getSHOPNAME()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v == dataBinding.llBegin) {
            DatePopUtils.showDatePop(this, dataBinding.llBegin, dataBinding.tvBegin);
        } else if (v == dataBinding.llEnd) {
            DatePopUtils.showDatePop(this, dataBinding.llEnd, dataBinding.tvEnd);
        } else if (v == dataBinding.llShop) {
            New_MDInfoActivity.start(this, 1, true, null);
        } else if (v == dataBinding.llGys) {
            // type 9 is passed to the supplier list, and the pick comes back under the key
            // "GysListBean".
            startActivityForResult(new Intent(this, GysListActivity.class).putExtra("type", 9), CHOOSE_GYS);
        } else if (v == dataBinding.tvClean) {
            // Reset clears shop, supplier and bill number and restores the 30-day range; fBean
            // itself changes only on confirm.
            shop = null;
            gys = null;
            dataBinding.tvShop.setText("");
            dataBinding.tvGys.setText("");
            dataBinding.etBillno.setText("");
            defaultDates();
        } else if (v == dataBinding.btn) {
            // The dates are taken as the label text, so whatever format the labels show is what
            // the list receives.
            fBean.setBeginDate(dataBinding.tvBegin.getText().toString().trim());
            fBean.setEndDate(dataBinding.tvEnd.getText().toString().trim());
            fBean.setShopId(shop);
            fBean.setGysListBean(gys);
            fBean.setBillNO(dataBinding.etBillno.getText().toString().trim());
            // The filter is posted before finish, so the list screen receives it while this screen
            // closes.
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_FILTER, fBean));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_GYS && resultCode == RESULT_OK && data != null) {
            gys = (GysListBean) data.getSerializableExtra("GysListBean");
            dataBinding.tvGys.setText(Utils.getContent(gys.getNAME()));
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
}
