/*
 * Hosts a goods list for a sale, with an optional member header and a mode for picking stock
 * items. onCreate reads the member and the flags from the intent, chooses between the member frame
 * and an add button by chooseGoods, fills the header and registers for EventBus events, which
 * onDestroy unregisters. Adding goods opens AddGoodsActivity and, on success, refreshes the
 * SPXFFragment1 in fragment_center. Other code reads the member through getHyList, and a
 * pay-success event closes the screen.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListview5Binding;
import andr.members2.activity.shop.good.AddGoodsActivity;
import andr.members2.adapter.newadapter.SPBeanNumAdapter1;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.fragment.sy.SPXFFragment1;
import andr.members2.utils.Constant;
import andr.members2.utils.HyListBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_CheckOutActivity4 extends BaseActivity implements NetCallBack, XListView.XListViewListener, SPBeanNumAdapter1.OnClick, HyListBean {
	private NewActivitySearchListview5Binding mBinding;
	/**
	 * Mode code from the intent, 0 when absent; Constant.KUCUN_CHOOSE_GOODS switches to the
	 * stock-picking layout.
	 */
	private int chooseGoods;
	private boolean isEditable;
	/**
	 * Member passed in as "jzBean"; when it is null the member row is hidden and getHyList returns
	 * null.
	 */
	private HYListbean jzBean;
	/**
	 * 是否可以0元或负数走单
	 */
	private boolean isCanZeroOrNegative = false;
	/**
	 * 是否可以选择会员
	 */
	private boolean isCanClickMember = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview5);

		jzBean = (HYListbean) getIntent().getSerializableExtra("jzBean");
		chooseGoods = getIntent().getIntExtra("chooseGoods", 0);
		// When the extras are absent, these default to editable, no zero or negative bills, and
		// member choice allowed.
		isEditable = (getIntent().getBooleanExtra("BUNDLE_EDITTEXT_IS_EDITABLE", true));
		isCanZeroOrNegative = getIntent().getBooleanExtra("IS_CAN_ZERO_OR_NEGATIVE", false);
		isCanClickMember = getIntent().getBooleanExtra("IS_CAN_CLICK_MEMBER", true);
		// 此模式下隐藏会员选择，显示添加商品按钮
		if (chooseGoods == Constant.KUCUN_CHOOSE_GOODS) {
			mBinding.chooseHyFrame.setVisibility(View.GONE);
			mBinding.tab.setRightImage(R.drawable.ic_add);
			// Made visible only in stock-picking mode so goods can be added from the tab.
			mBinding.tab.setBtnRightVisible(View.VISIBLE);
		} else {
			mBinding.chooseHyFrame.setVisibility(View.VISIBLE);
			mBinding.tab.setBtnRightVisible(View.INVISIBLE);
		}
		initHy();
		mBinding.tab.setBtnLeftListener(this);
		mBinding.tab.setBtnRightAddListener(this);
		// Paired with the unregister in onDestroy so finished screens stop receiving events.
		EventBus.getDefault().register(this);
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(EventBusMessage msg) {
		switch (msg.getType()) {
		// Event type EVENT_SUCCESS_PAY closes this screen, for example when a sale started here has
		// finished elsewhere.
		case Constant.EVENT_SUCCESS_PAY:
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

	public void initHy() {
		if (jzBean != null) {
			mBinding.llHyItem.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mBinding.imgIcon, Utils.getOptions());
			mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
			// The money field shows the member's MONEY through Utils.getContentZ.
			mBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
		} else {
			mBinding.llHyItem.setVisibility(View.GONE);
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
		case R.id.img_add:
			Intent intent = new Intent(this, AddGoodsActivity.class);
			startActivityForResult(intent, 12349);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 增加商品后返回，刷新页面
		if (requestCode == 12349 && resultCode == RESULT_OK) {
			// The cast expects an SPXFFragment1 in fragment_center; onRefresh is called so the
			// list shows the goods just added.
			SPXFFragment1 fragmentCenter = (SPXFFragment1) getSupportFragmentManager().findFragmentById(R.id.fragment_center);
			fragmentCenter.onRefresh();
		}
	}

	@Override
	public HYListbean getHyList() {
		// Returns the same member object, not a copy, so changes made through it reach this
		// screen.
		return jzBean;
	}

}
