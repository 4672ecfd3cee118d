/*
 * Shows a member-bound goods screen like New_CheckOutActivity4, but its member is a JZFSBean whose
 * points appear in the header. onCreate registers for EventBus before inflating the layout, reads
 * isFromPay and the member, and fills the header. onDestroy unregisters, and a pay-success event
 * finishes the screen. getHyList converts the member to HYListbean for code that reads it through
 * HyListBean.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListview6Binding;
import andr.members2.adapter.newadapter.SPBeanNumAdapter1;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.utils.Constant;
import andr.members2.utils.HyListBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_CheckOutActivity5 extends BaseActivity implements NetCallBack, XListView.XListViewListener, SPBeanNumAdapter1.OnClick, HyListBean {

	private NewActivitySearchListview6Binding mBinding;
	private JZFSBean jzBean;
	/**
	 * Public so other code can read it; it is true when the intent lacks the extra.
	 */
	public boolean isFromPay = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview6);
		isFromPay = getIntent().getBooleanExtra("isFromPay", true);
		jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");

		initHy();
		mBinding.tab.setBtnLeftListener(this);
	}

	public void initHy() {
		if (jzBean != null) {
			mBinding.llHyItem.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mBinding.imgIcon, Utils.getOptions());
			mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
			// Here the money field shows INTEGRAL, the member's points, not MONEY.
			mBinding.tvMoney.setText(Utils.getContentZ(jzBean.getINTEGRAL()));
		} else {
			mBinding.llHyItem.setVisibility(View.GONE);
		}
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(EventBusMessage msg) {
		switch (msg.getType()) {
		// Closes this screen once a payment elsewhere reports success.
		case Constant.EVENT_SUCCESS_PAY:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(String result, int requestCode) {

	}

	@Override
	public void onFail(Object e, int requestCode) {

	}

	@Override
	public void onDataChange(SPGLBean1 bean) {

	}

	@Override
	public void onItemBack(SPGLBean1 bean) {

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
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public HYListbean getHyList() {
		// Converts by a JSON round trip: properties whose names match HYListbean are carried over
		// and the rest are dropped. Each call returns a new object, so edits to it do not reach
		// jzBean.
		String s = JSON.toJSONString(jzBean);
		return JSON.parseObject(s, HYListbean.class);
	}
}
