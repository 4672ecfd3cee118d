/*
 * Collects filter values for stock-transfer queries and returns them as a FilterBean. initView
 * takes an existing FilterBean from the "fBean" extra to prefill shops, dates and bill number, or
 * starts a new one with a default range from Utils.get30DaysLong to now; the "which" extra only
 * goes to the layout binding. Shop rows open New_MDInfoActivity, and the picked shop comes back
 * through the EVENT_RETURN_SHOP handler, routed by isOutShop. checkData copies the form into
 * fBean, posts it and finishes.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcdbFilterBinding;
import andr.members2.BaseActivity;
import andr.members2.New_MDInfoActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.Constant;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Filter form for stock-transfer queries; the result is posted as EventBusMessage type EVENT_FILTER
 * and the screen closes.
 */
public class KcDBFilterActivity extends BaseActivity {
	private ActivityKcdbFilterBinding dataBinding;
	/**
	 * Type EVENT_RETURN_SHOP events with a picked shop go to the out shop when true, otherwise to
	 * the in shop and the shop fields together.
	 */
	private boolean isOutShop = true;//呼出的是呼入还是触发店铺的选择，默认是呼出店的选择
	/**
	 * Current shop picks; null means no shop filter, the state cleanSearch restores.
	 */
	private MDInfoBean outShop, inShop, shop;
	/**
	 * Never null after initView; checkData fills it from the form and posts it.
	 */
	private FilterBean fBean;
	/**
	 * -1 when the extra is absent.
	 */
	private int which;


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kcdb_filter);
		initView();
	}

	public void initView() {
		fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
		which = getIntent().getIntExtra("which", -1);
		setTitle("查询");
		dataBinding.setOnClick(this);
		dataBinding.setWhich(which);
		getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
		if (fBean != null) {
			dataBinding.tvOutShop.setText(fBean.getOutShop() != null ? fBean.getOutShop().getSHOPNAME() : "");
			dataBinding.tvInShop.setText(fBean.getInShop() != null ? fBean.getInShop().getSHOPNAME() : "");
			dataBinding.tvShop.setText(fBean.getShop() != null ? fBean.getShop().getSHOPNAME() : "");
			// Stored dates are millisecond strings, as written by checkData, and Utils.timedate
			// formats them for display.
			dataBinding.tvBegin.setText(Utils.timedate(fBean.getBeginDate()));
			dataBinding.tvEnd.setText(Utils.timedate(fBean.getEndDate()));
			outShop = fBean.getOutShop();
			inShop = fBean.getInShop();
			shop = fBean.getShop();
			dataBinding.etBillno.setText(fBean.getBillNO());
		} else {
			fBean = new FilterBean();
			try {
				// A ParseException here leaves both date fields as the layout set them.
				dataBinding.tvBegin.setText(Utils.timedate(Utils.get30DaysLong()));
				dataBinding.tvEnd.setText(Utils.timedate(new Date().getTime()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		dataBinding.executePendingBindings();

	}

	@Subscribe
	public void onEvent(EventBusMessage<Object> message) {
		switch (message.getType()) {
			case Constant.EVENT_RETURN_SHOP:
				// Out and in picks share one event type, so the flag set by the last row tapped
				// decides which field takes the shop.
				if (isOutShop) {
					outShop = (MDInfoBean) message.getMessage();
					dataBinding.tvOutShop.setText(Utils.getContent(outShop.getSHOPNAME()));
				} else {
					inShop = (MDInfoBean) message.getMessage();
					dataBinding.tvInShop.setText(Utils.getContent(inShop.getSHOPNAME()));
					shop = (MDInfoBean) message.getMessage();
					dataBinding.tvShop.setText(Utils.getContent(shop.getSHOPNAME()));
				}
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

	/**
	 * 点击事件
	 *
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_out_shop:
				isOutShop = true;
				New_MDInfoActivity.start(this, 1, true, null);
				break;
			case R.id.ll_in_shop:
				isOutShop = false;
				New_MDInfoActivity.start(this, 1, true, null);
				break;
			// The plain shop row also clears isOutShop, so its pick goes through the same branch
			// as the in shop and fills both fields.
			case R.id.ll_shop:
				isOutShop = false;
				New_MDInfoActivity.start(this, 1, true, null);
				break;
			case R.id.ll_begin:
				// The popup writes the chosen date into the TextView, and checkData later reads it
				// back from there.
				DatePopUtils.showDatePop(this, dataBinding.llBegin, dataBinding.tvBegin);
				break;
			case R.id.ll_end:
				DatePopUtils.showDatePop(this, dataBinding.llEnd, dataBinding.tvEnd);
				break;
			case R.id.tv_clean:
				cleanSearch();
				break;
			case R.id.btn:
				checkData();
				break;
		}
	}

	/**
	 * Resets the form, dates included, without posting; fBean keeps its old values until checkData
	 * overwrites them.
	 */
	private void cleanSearch() {
		outShop = null;
		inShop = null;
		shop = null;
		dataBinding.tvOutShop.setText("");
		dataBinding.tvInShop.setText("");
		dataBinding.tvShop.setText("");
		dataBinding.etBillno.setText("");
		try {
			dataBinding.tvBegin.setText(Utils.timedate(Utils.get30DaysLong()));
			dataBinding.tvEnd.setText(Utils.timedate(new Date().getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	private void checkData() {
		// Both dates are read back from the text fields, parsed with getDateFromString1, passed
		// through getDate0 for the begin and getDate23 for the end, and stored as millisecond
		// strings, the form initView formats when the screen is reopened.
		fBean.setBeginDate(DateUtil.getDate0(DateUtil.getDateFromString1(dataBinding.tvBegin.getText().toString().trim())).getTime() + "");
		fBean.setEndDate(DateUtil.getDate23(DateUtil.getDateFromString1(dataBinding.tvEnd.getText().toString().trim())).getTime() + "");
		fBean.setOutShop(outShop);
		fBean.setInShop(inShop);
		fBean.setShop(shop);
		fBean.setBillNO(dataBinding.etBillno.getText().toString().trim());
		// Subscribers to EVENT_FILTER receive this same fBean, and the screen closes right after
		// posting.
		EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_FILTER, fBean));
		finish();
	}
}
