/*
 * Records a stored-value top-up for one member. The user picks a member (picker on request code
 * 12345), a pay mode and sellers, and enters a top-up amount and a gift amount whose sum is shown
 * live. checkData validates these before passing the amount and member to initPay. requestSubmit
 * posts interface 210020111 with request code 1, and onSuccess routes the reply to responseData1.
 * On success, responseData1 refreshes any open consume-detail or checkout screen, optionally
 * prints the bill and closes. The fields mode, beans and jzBean carry the choices between the
 * click handlers, the result handlers and the submit.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityCzBinding;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MoneyEditText;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 会员储值充值
 */
public class New_CZActivity extends BasePayActivity{
	/**
	 * Used for the member card views (llHyItem, tvChoose, imgIcon, tvName, tvMoney); the other
	 * views are looked up with findViewById.
	 */
	private NewActivityCzBinding mBinding;
	private EditText dt_remark; // 备注
	/**
	 * etPrice1 is sent as AddMoney and etPrice2 as GiftMoney, and their sum is shown in mTvPrice.
	 */
	private MoneyEditText etPrice1, etPrice2;
	private TextView mTvPrice, mTvPayMode, mTvSeller;
	private CheckBox check_msg;
	private CheckBox check_print;
	/**
	 * Starts empty and is seeded from the company config in onCreate. It is replaced by the
	 * pay-mode picker result and again by the argument to requestSubmit, and its ID is sent as
	 * PayTypeID.
	 */
	private ChoosePayModeBean mode = new ChoosePayModeBean();
	/**
	 * Passed unchanged to the pay-mode picker as the netData extra.
	 */
	private List<ChoosePayModeBean> netData;
	/**
	 * Request codes for the two pickers; the member picker uses the literal 12345 instead.
	 */
	private static final int RECHARGECARD_ZFFS = 123;
	private static final int RECHARGECARD_SELLER = 124;
	/**
	 * Sellers returned by the staff picker and also handed back to it as the beans extra. The
	 * field stays null until a pick returns.
	 */
	private ArrayList<StaffBean> beans;
	private LinearLayout mLl_zffs, mLl_seller;
	private PrintAssist printAssist;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_cz);
		initView();
		printAssist = new PrintAssist(this);
		mBinding.imgDelete.setOnClickListener(this);
		// The label is set only when the configured pay type ID is non-empty; otherwise tvPayMode
		// keeps its layout text.
		if(app.companyConfig != null){
			mode.setID(Utils.getContent(app.companyConfig.getPAYTYPEID()));
			mode.setNAME(Utils.getContent(app.companyConfig.getPAYTYPENAME()));
			if(!TextUtils.isEmpty(mode.getID())){
				mTvPayMode.setText(Utils.getContent(mode.getNAME()));
			}
		}
	}
	/**
	 * Member to top up. It is null until the member picker returns and is cleared by img_delete,
	 * and checkData refuses to continue while it is null.
	 */
	private HYListbean jzBean;
	@Override
	public void requestData1() {
		
	}

	@SuppressWarnings("deprecation")
	private void initView() {
		mLl_zffs = (LinearLayout) findViewById(R.id.ll_zffs);
		mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
		mTvPayMode = (TextView) findViewById(R.id.tvPayMode);
		mTvSeller = (TextView) findViewById(R.id.tvSeller);
		etPrice1 = (MoneyEditText) findViewById(R.id.etPrice1);
		// Signed decimal input allows negative amounts, which is why getTotalPrice skips a lone
		// sign.
		etPrice1.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED);
		etPrice2 = (MoneyEditText) findViewById(R.id.etPrice2);
		mTvPrice = (TextView) findViewById(R.id.tvPrice);
		check_msg = (CheckBox) findViewById(R.id.check_msg);
		check_print = (CheckBox) findViewById(R.id.check_print);
		check_print.setChecked(MyApplication.getmDemoApp()
				.getConfigurablePrinterField().isAutoPrint());
		dt_remark = (EditText) findViewById(R.id.dt_remark);

		mLl_zffs.setOnClickListener(this);
		mLl_seller.setOnClickListener(this);
		findViewById(R.id.btn).setOnClickListener(this);
		// Both amount fields recompute the total after every edit.
		etPrice1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				getTotalPrice();
			}
		});
		etPrice2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				getTotalPrice();
			}
		});
		mBinding.chooseHyFrame.setOnClickListener(this);

	}

	/**
	 * An empty field counts as 0, and a lone "-" or "+" returns early, keeping the old total. For
	 * example, "100" and "20.5" give "120.50", and "100" with an empty gift field gives "100.00".
	 */
	private void getTotalPrice() {
		String price1 = etPrice1.getText().toString().trim();
		if (price1.equals("-") || price1.equals("+")) {
			return;
		}
		String price2 = etPrice2.getText().toString().trim();
		if (price2.equals("-") || price2.equals("+")) {
			return;
		}
		if (price1.length() == 0) {
			price1 = "0";
		}
		if (price2.length() == 0) {
			price2 = "0";
		}
		try {
			mTvPrice.setText(String.format("%.2f", Float.parseFloat(price1)
					+ Float.parseFloat(price2)));
		} catch (NumberFormatException e) {
			// Incomplete input such as "." or "-." is left until the user types a digit.
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Shared by the pay-mode and seller picker cases; the member picker builds its own intent.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.img_add:
			app.goHome();
			break;
		case R.id.btn:
			checkData();
			break;
		case R.id.img_delete:
			// Hides the member card, shows the choose prompt again and drops the selected member,
			// so checkData asks for a member again.
			mBinding.llHyItem.setVisibility(View.GONE);
			mBinding.tvChoose.setVisibility(View.VISIBLE);
			if(jzBean!=null){
				jzBean = null;
			}
			break;
		case R.id.ll_zffs:
			intent.setClass(this, New_ChoosePayModeActivity.class);
			intent.putExtra("payMode", 2);
			// The list is cast to ArrayList so it can travel as a Serializable extra.
			intent.putExtra("netData", (ArrayList) netData);
			startActivityForResult(intent, RECHARGECARD_ZFFS);
			break;
		case R.id.ll_seller:
			intent.setClass(this, New_StaffFileActivity.class);
			intent.putExtra("beans", beans);
			startActivityForResult(intent, RECHARGECARD_SELLER);
			break;
		case R.id.choose_hy_frame:
			Intent it = new Intent(this, ChooseHyActivity.class);
			startActivityForResult(it, 12345);
			break;
		}
	}
	
	/**
	 * Checks run in order: member, then amount, then sellers. Sellers are checked only when
	 * parameterSetting requires them. The gift field is not checked and may be empty.
	 */
	private void checkData() {
		if(jzBean==null){
			Utils.toast("请选择会员");
			return;
		}
		// The text is tested untrimmed, so input made only of spaces passes this check.
		if(TextUtils.isEmpty(etPrice1.getText().toString())){
			Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
			return;
		}
		if(parameterSetting.isISNEEDSALER()){
			if(beans==null || beans.size()<=0){
				Utils.toast("请选择销售员");
				return;
			}
		}
		initPay(Utils.getContent(etPrice1.getText().toString()), jzBean, false,true);
	}
	@Override
	public CheckBox getCheckMsg() {
		return check_msg;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 支付方式
		if (requestCode == RECHARGECARD_ZFFS) {
			// A cancelled pick leaves the current pay mode, sellers and member unchanged.
			if (resultCode == RESULT_OK) {
				mode = (ChoosePayModeBean) data
						.getSerializableExtra("mode");
				mTvPayMode.setText(mode
						.getNAME());
			}
		} else if (requestCode == RECHARGECARD_SELLER) {
			if (resultCode == RESULT_OK) {
				beans = (ArrayList<StaffBean>) data
						.getSerializableExtra("ListStaff");

				// Refreshes the seller label from the new selection, including an empty one.
				changUI(beans);
			}
		}	else if(requestCode==12345&&resultCode==RESULT_OK){
			// The member card is filled only when the picker returned a non-null member.
			jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
			if(jzBean!=null){
				mBinding.llHyItem.setVisibility(View.VISIBLE);
				mBinding.tvChoose.setVisibility(View.GONE);
				mBinding.llHyItem.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(),mBinding.imgIcon ,Utils.getOptions());
				mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
				mBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
			}
		}
	}
	/**
	 * Shows the joined seller names, or the "可多选" hint when the list is null or empty.
	 */
	private void changUI(ArrayList<StaffBean> beans) {
		if (beans != null && beans.size() > 0) {
			mTvSeller.setText("");
			String s = Utils.getSaleEmpListName(beans);
			mTvSeller.setText(s);
		} else {
			mTvSeller.setText("可多选");
		}
	}

	/* (non-Javadoc)
	 * @see andr.members2.base.BasePayActivity#requestSubmit(andr.members2.bean.dianpu.ChoosePayModeBean)
	 */
	@Override
	public void requestSubmit(ChoosePayModeBean mode) {
		// The chosen mode is stored before posting, so its ID is what goes into PayTypeID. The
		// LinkedHashMap keeps the parameters in insertion order, and request code 1 matches the
		// branch in onSuccess.
		this.mode = mode;
		showProgress();
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "210020111");
		map.put("ID", Utils.getContent(jzBean.getID()));
		map.put("AddMoney", Utils.getContent(etPrice1.getText().toString()));
		String gifMoney = etPrice2.getText().toString();
		// A blank gift is sent as "0", while AddMoney is sent as typed.
		if(TextUtils.isEmpty(gifMoney)){
			gifMoney="0";
		}
		map.put("GiftMoney", gifMoney);
		map.put("shopid", ((MyApplication) this.getApplication()).mMDInfoBean.ID);
		// "1" requests an SMS when the box is checked, otherwise "0".
		map.put("IsSmd", check_msg.isChecked()?"1":"0");
		map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
		map.put("PayTypeID", mode.getID());
		// Built from beans, which can still be null when sellers are not required.
		map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
		map.put("BillId", "");
		XUitlsHttp.http().post(map, this, this, 1);
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Utils.toast(bean.getMessage());
		// Other open screens that implement NotifyData are told to reload before this one closes.
		if(bean.success){
			Activity consumDetailActivity = app.getActivityByName(New_ConsumDetailActivity.class.getName());
			if(consumDetailActivity!=null){
				((NotifyData)consumDetailActivity).notifyData();
			}
			Activity activityByName = app.getActivityByName(Checkout.class.getName());
			if(activityByName!=null){
				((NotifyData)activityByName).notifyData();
			}
			if(check_print.isChecked()){
				// The bill is parsed from the reply content. It is printed directly when the
				// printer is connected; otherwise PrintNewActivity is opened with it.
				BillBean billBean= JSON.parseObject(bean.content,BillBean.class);
				if(MyApplication.getmDemoApp().isConnect()){
					printAssist.loadData(1, MyApplication.getmDemoApp(), billBean);
				}else{
					PrintNewActivity.start(New_CZActivity.this,billBean,1);
				}
			}
			// Runs after printing has been started, so the screen closes whether or not printing
			// was chosen.
			finish();
		}else{
			Utils.toast(bean.message);
		}
	}

	@Override
	public void handlerMessage(Message msg) {
		
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		super.onSuccess(result, requestCode);
		// Every raw reply is wrapped as a success-flag HttpBean, and only request code 1 is
		// handled.
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		if (requestCode == 1) {
			responseData1(httpBean);
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {
		super.onFail(e, requestCode);
		// Only the progress dialog is dismissed here; the entered data stays, so the user can
		// submit again.
		hideProgress();
	}


}
