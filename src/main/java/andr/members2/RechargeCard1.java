/*
 * Tops up a member's stored-value card. The member passed in by intent is shown, staff enter a
 * recharge amount and an optional gift amount, and they can pick salespeople. The confirm button
 * runs checkData, which validates the input and passes the amount and member to the inherited
 * initPay. requestSubmit posts the recharge with request code 1, and onSuccess sends the reply to
 * responseData1. On success that method refreshes other open screens, prints if asked, and closes.
 * The chosen pay mode, the salesperson list and the member bean are fields that these steps read
 * and update.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYCZDetails;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MoneyEditText;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class RechargeCard1 extends BasePayActivity {
	/**
	 * Request codes that onActivityResult matches to tell a returned pay mode apart from a
	 * returned staff list.
	 */
	private static final int RECHARGECARD_ZFFS = 123;
	private static final int RECHARGECARD_SELLER = 124;

	private Tab mTab;
	private LinearLayout mLl_zffs, mLl_seller;
	private TextView mTvPayMode, mTvSeller, mTvPrice;
	private MoneyEditText etPrice1, etPrice2;
	private TextView mTv_hytype;
	private ImageView icon;
	private TextView mTv1, mTv3, mTv4;// 消费次数
	private TextView mTv5;
	private CheckBox check_msg, check_print;

	/**
	 * Starts empty, is filled from the company's default pay type in onCreate, and is replaced by
	 * a picker result or by the mode handed to requestSubmit.
	 */
	private ChoosePayModeBean mode = new ChoosePayModeBean();// 支付方式
	private JZFSBean jzBean;// 会员信息

	/**
	 * Selected salespeople. Stays null until the staff picker returns; checked when a salesperson
	 * is required and sent as SaleEmpList.
	 */
	private ArrayList<StaffBean> beans;
	private EditText dt_remark;
	private View layout;
	private TextView tv_money;
	private TextView tv_jf, tv_yu_er, tv_youhui;
	private ArrayList<HYCZDetails.ObjCount> objCounts;
	private PrintAssist printAssist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_rechargecard1);

		// Only forwarded to the member detail screen when its button is clicked.
		objCounts = (ArrayList<HYCZDetails.ObjCount>) getIntent().getSerializableExtra("objCounts");
		initView();
		printAssist = new PrintAssist(this);
		// Must be read before initCard, which leaves the member card blank when this is null.
		jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
		initCard();
		// The default pay type label is only shown when the configured ID is non-empty, so a
		// missing default leaves the layout's text.
		if (app.companyConfig != null) {
			mode.setID(Utils.getContent(app.companyConfig.getPAYTYPEID()));
			mode.setNAME(Utils.getContent(app.companyConfig.getPAYTYPENAME()));
			if (!TextUtils.isEmpty(mode.getID())) {
				mTvPayMode.setText(Utils.getContent(mode.getNAME()));
			}
		}
		if (MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint()) {
			check_print.setChecked(true);
		}
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setRightImage(R.drawable.ic_zjm);
		mTab.setBtnRightAddListener(this);

		mLl_zffs = (LinearLayout) findViewById(R.id.ll_zffs);
		mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
		mTvPayMode = (TextView) findViewById(R.id.tvPayMode);
		mTvSeller = (TextView) findViewById(R.id.tvSeller);
		etPrice1 = (MoneyEditText) findViewById(R.id.etPrice1);
		// Signed decimal input allows a negative amount, so either field may briefly hold just "-"
		// or "+", which getTotalPrice skips.
		etPrice1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
		etPrice2 = (MoneyEditText) findViewById(R.id.etPrice2);
		mTvPrice = (TextView) findViewById(R.id.tvPrice);
		mTv1 = (TextView) findViewById(R.id.tv1);
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
		mTv3 = (TextView) findViewById(R.id.tv3);
		mTv4 = (TextView) findViewById(R.id.tv4);
		mTv5 = (TextView) findViewById(R.id.tv5);
		tv_jf = (TextView) findViewById(R.id.tv_jf);
		tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);
		icon = (ImageView) findViewById(R.id.icon);
		check_msg = (CheckBox) findViewById(R.id.check_msg);
		check_print = (CheckBox) findViewById(R.id.check_print);
		check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
		dt_remark = (EditText) findViewById(R.id.dt_remark);
		tv_money = (TextView) findViewById(R.id.tv_money);
		mLl_zffs.setOnClickListener(this);
		mLl_seller.setOnClickListener(this);
		findViewById(R.id.btn).setOnClickListener(this);
		etPrice1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				getTotalPrice();
				tv_money.setText(Utils.getContent(s));
			}
		});
		etPrice2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
				getTotalPrice();
			}
		});
	}

	private void initCard() {
		if (jzBean != null) {
			String sex;
			if (jzBean.getSEX() == 0) {
				sex = "先生";
			} else {
				sex = "女士";
			}
			String name = Utils.getContent(jzBean.getNAME());
			// The suffix is found with lastIndexOf on a string that ends with it, so the span
			// branch is the one taken. For name "王" the string is "王    先生", index is 5, and the
			// span covers 5 to 7.
			String s = name + "    " + sex;
			int index = s.lastIndexOf(sex);
			SpannableString spannableString = new SpannableString(s);
			RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
			if (index != -1) {
				// Renders the title at 0.85 of normal size, so the name stands out.
				spannableString.setSpan(sizeSpan, index, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				mTv1.setText(spannableString);
			} else {
				mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
			}
			mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
			mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
			mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
			mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
			findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Utils.call(getSelf(), jzBean.getMOBILENO());
				}
			});
			findViewById(R.id.img_detail).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent it = new Intent(getSelf(), MemberDetailActivity.class);
					it.putExtra("jzBean", jzBean);
					it.putExtra("objCount", objCounts);
					Utils.startActivity(562, it);
				}
			});
			tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
			tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
			tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
		}
	}

	/** 获取合计价格 */
	private void getTotalPrice() {
		String price1 = etPrice1.getText().toString().trim();
		String price2 = etPrice2.getText().toString().trim();
		if (!price1.equals("-") && !price1.equals("+") && !price2.equals("-") && !price2.equals("+")) {
			if (price1.length() == 0) {
				price1 = "0";
			}
			if (price2.length() == 0) {
				price2 = "0";
			}
			try {
				mTvPrice.setText(String.format("%.2f", Float.parseFloat(price1) + Float.parseFloat(price2)));
			} catch (NumberFormatException e) {
				// Incomplete input such as "." or "-." is left until the user types a digit.
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.ll_seller:
			intent.setClass(this, New_StaffFileActivity.class);
			// The picker's result comes back in onActivityResult under RECHARGECARD_SELLER.
			intent.putExtra("beans", beans);
			startActivityForResult(intent, RECHARGECARD_SELLER);
			break;
		case R.id.btn:
			checkData();
			break;
		case R.id.btn_left:

			finish();
			break;
		case R.id.img_add:
			app.goHome();
			break;
		}
	}

	/**
	 * Checks run in order: recharge amount present, then salespeople only when the parameter
	 * setting requires them. The gift amount is not checked. Passing builds the payment bean and
	 * calls initPay.
	 */
	private void checkData() {
		if (TextUtils.isEmpty(etPrice1.getText().toString())) {
			Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
		} else if (parameterSetting != null && parameterSetting.isISNEEDSALER() && (beans == null || beans.size() <= 0)) {
			Utils.toast("请选择销售员");
		} else {
			// A JSON round trip converts the member bean into the list-bean type; properties with
			// matching names carry over.
			String s = JSON.toJSONString(jzBean);
			HYListbean hyListbean = JSON.parseObject(s, HYListbean.class);
			initPay(Utils.getContent(etPrice1), hyListbean, false, true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RECHARGECARD_ZFFS && resultCode == RESULT_OK) {
			// Only a RESULT_OK return replaces the selection; a cancelled picker leaves the
			// previous mode and sellers.
			mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
			mTvPayMode.setText(mode.getNAME());
		} else if (requestCode == RECHARGECARD_SELLER && resultCode == RESULT_OK) {
			beans = (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
			changUI(beans);
		}
	}

	@Override
	public void requestSubmit(ChoosePayModeBean mode) {
		this.mode = mode;
		showProgress();
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "210020111");
		map.put("ID", Utils.getContent(jzBean.getID()));
		map.put("AddMoney", Utils.getContent(etPrice1.getText().toString()));
		String gifMoney = etPrice2.getText().toString();
		if (TextUtils.isEmpty(gifMoney)) {
			gifMoney = "0";
		}
		map.put("GiftMoney", gifMoney);
		map.put("shopid", ((MyApplication) getApplication()).mMDInfoBean.ID);
		// "1" asks the server to send an SMS notice, "0" does not.
		map.put("IsSmd", check_msg.isChecked() ? "1" : "0");
		map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
		map.put("PayTypeID", mode.getID());
		map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
		map.put("BillId", "");
		XUitlsHttp.http().post(map, this, this, 1);
	}

	/**
	 * Lets the base class read the SMS checkbox.
	 */
	@Override
	public CheckBox getCheckMsg() {
		return check_msg;
	}

	/**
	 * An empty or null selection shows the placeholder "可多选"; otherwise the names are joined by
	 * Utils.
	 */
	private void changUI(ArrayList<StaffBean> staffBeans) {
		if (beans != null && beans.size() > 0) {
			mTvSeller.setText("");
			String s = Utils.getSaleEmpListName(staffBeans);
			mTvSeller.setText(s);
		} else {
			mTvSeller.setText("可多选");
		}
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void requestData1() {
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("wangqin", bean.toString());
		hideProgress();
		Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
		if (bean.success) {
			Activity a = app.getActivityByName(New_ConsumDetailActivity.class.getName());
			if (a != null) {
				((NotifyData) a).notifyData();
			}
			Activity checkOutActivity = app.getActivityByName(Checkout.class.getName());
			if (checkOutActivity != null) {
				((NotifyData) checkOutActivity).notifyData();
			}
			if (check_print.isChecked()) {
				BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
				if (MyApplication.getmDemoApp().isConnect()) {
					printAssist.loadData(1, MyApplication.getmDemoApp(), billBean);
				} else {
					PrintNewActivity.start(this, billBean, 1);
				}
			}
			finish();
		}else{
			Utils.toast(bean.message);
		}
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		super.onSuccess(result, requestCode);
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		switch (requestCode) {
		case 1:
			responseData1(httpBean);
			break;
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {
		super.onFail(e, requestCode);
		Utils.toast(e.toString());
	}
}
