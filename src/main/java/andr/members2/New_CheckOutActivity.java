/*
 * Checkout screen where a member pays for a purchase: the member record comes in through the
 * intent, staff enter the purchase amount, a manual discount and an optional coupon, and the
 * screen works out the amount payable and the points it earns. Payment mode, salespeople, points
 * rate and coupon are each chosen in a child activity and returned through onActivityResult.
 * checkData validates the input and hands the payable amount to initPay from the base class.
 * requestSubmit posts the bill with request code 1, and onSuccess sends the reply to getDelSubmit,
 * which prints and opens the success screen. The fields isUseJf, ysje, useJf and dxje are set in
 * the payment dialog and read back by requestSubmit.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.BottomDialog2Binding;
import andr.members1.databinding.NewActivityCheckoutBase2Binding;
import andr.members1.widget.Tab;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.dialog.JFDXDialog;
import andr.members2.dialog.PwdInputDialog;
import andr.members2.dialog.YHQDialog;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 消费金额
 */
public class New_CheckOutActivity extends BasePayActivity {
	private Tab mTab;
	private NewActivityCheckoutBase2Binding mDataBinding;
	private ImageView img_icon;
	private TextView mTv1,mTvzffs,mTvjfbl,mTvSeller,tv_money,tv_yfje,tv_get_jf;
	private LinearLayout mLl_zffs, mLl_seller, mLl_jfbl,mLl_YHQ;
	/**
	 * Passed as cardNo to the coupon picker; only set from outside through setYhqInfo.
	 */
	private String yhqInfo;//优惠券信息
	private YHQNewBean yhBean;
	private EditText ed_yhje,tvPrice,dt_remark;
	private JZFSBean jzBean;
	private ChoosePayModeBean mode;
	/**
	 * Request codes for the child pickers, each matched by one branch of onActivityResult.
	 */
	private static final int QUICK_ZFFS = 11111;
	private static final int QUICK_SELLER = 11112;
	private static final int QUICK_JFBL = 11113;
	private static final int QUICK_YOUHUI = 11114;
	private TextView tv_yhq;
	private CheckBox check_msg,check_print;
	/**
	 * Salespeople chosen in the staff picker; null until one is picked, sent as SaleEmpList and
	 * checked by checkData when a salesperson is required.
	 */
	private List<StaffBean> beans;
	/**
	 * Its RATE is the multiplier changeJF applies to the payable amount.
	 */
	private JFChooseBean jfChoose;
	private String project;
	private YHQDialog yhqDialog;
	private PrintAssist printAssist;
	private String scanPayBillID;
	private PwdInputDialog pwdInputDialog;
	private String auth_no;
	/**
	 * Money value actually submitted, kept so the success screen receives the same figure.
	 */
	private String moneyParameter;
	private ParameterSetting parameterSetting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_checkout_base2);
		mDataBinding.setOnClick(this);
		bindView();
		initView();
		setListener();
		printAssist =new PrintAssist(this);
		// The intent must carry jzBean with a numeric MONEY, otherwise the parse below throws.
		jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
		float money = Float.parseFloat(jzBean.getMONEY());
		mode = new ChoosePayModeBean();
		// A member with a zero balance starts on the company's configured pay type (or a "请选择"
		// prompt); any other balance defaults to balance payment, ID "-199".
		if(money == 0){
			String paytypename = app.companyConfig.getPAYTYPENAME();
			if(!TextUtils.isEmpty(paytypename)){
				mode.setNAME(paytypename);
				mode.setID(Utils.getContent(app.companyConfig.getPAYTYPEID()));
			}else{
				mode.setNAME("请选择");
			}
		}else {
			mode.setNAME("余额支付");
			mode.setID("-199");
		}
		mTvzffs.setText(mode.getNAME());
		jfChoose = new JFChooseBean();
		// Default points rate comes from company config; if none is set the label keeps "请选择",
		// which checkData rejects.
		String integraltyperate = app.companyConfig.getINTEGRALTYPERATE();
		if(!TextUtils.isEmpty(integraltyperate)){
			jfChoose.setRATE(Utils.getContent(integraltyperate));
			mTvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
		}else{
			mTvjfbl.setText("请选择");
		}
		initCard();
	}

	private void initCard() {
		if(jzBean != null){
			mTv1.setText(Utils.getContent(jzBean.getNAME()));
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), img_icon, Utils.getOptions());
			tv_money.setText(Utils.getContent(jzBean.getMONEY()));
		}
	}

	private void setListener() {
	}

	private void initView() {
		parameterSetting = app.parameterSetting;
		// The sale-date row is only shown when the parameter allows choosing a date, but the date
		// label still defaults to today and is always submitted as BillDate.
		if(app.parameterSetting.isALLOWSALEDATE()){
			mDataBinding.llDate.setVisibility(View.VISIBLE);
		}else{
			mDataBinding.llDate.setVisibility(View.GONE);
		}
		String defaultSaleDate = DateUtil.getDateFromString1(Calendar.getInstance().getTime());
		mDataBinding.tvDate.setText(Utils.getContent(defaultSaleDate));
	}

	private void bindView(){
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setRightImage(R.drawable.ic_zjm);
		mTab.setBtnRightAddListener(this);
		mLl_zffs = (LinearLayout) findViewById(R.id.ll_zffs);
		mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
		mLl_YHQ = (LinearLayout) findViewById(R.id.ll_YHQ);
		mTvzffs = (TextView) findViewById(R.id.tvzffs);
		mLl_jfbl = (LinearLayout) findViewById(R.id.ll_jfbl);
		mTvjfbl = (TextView) findViewById(R.id.tvjfbl);
		mTvSeller = (TextView) findViewById(R.id.tvSeller);
		img_icon = (ImageView) findViewById(R.id.img_icon);
		tv_yhq = (TextView) findViewById(R.id.tv_yhq);
		mLl_zffs.setOnClickListener(this);
		mLl_seller.setOnClickListener(this);
		mLl_jfbl.setOnClickListener(this);
		mTv1 = (TextView) findViewById(R.id.tv_name);
		tv_money = (TextView) findViewById(R.id.tv_money);
		ed_yhje = (EditText) findViewById(R.id.ed_yhje);
		tvPrice = (EditText) findViewById(R.id.tvPrice);
		tv_yfje = (TextView) findViewById(R.id.tv_yfje);
		tv_get_jf = (TextView) findViewById(R.id.tv_get_jf);
		dt_remark = (EditText) findViewById(R.id.dt_remark);
		check_msg = (CheckBox) findViewById(R.id.check_msg);
		check_print = (CheckBox) findViewById(R.id.check_print);
		// Print-after-payment starts checked when the printer config has auto print on.
		check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
		yhqDialog = new YHQDialog(this, R.style.DialogCenterHint, this);
		yhqDialog.setCancelable(false);
		// Editing the purchase amount or the discount recomputes the payable amount; changing the
		// payable text then fires changeJF, so every edit runs price, then payable, then points.
		tvPrice.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				yfjeChange();
			}
		});
		ed_yhje.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable e) {
				yfjeChange();
			}
		});
		// Points are recomputed in onTextChanged, after yfjeChange has already written the new
		// payable text.
		tv_yfje.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				changeJF();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		findViewById(R.id.btn).setOnClickListener(this);
		findViewById(R.id.ll_yc1).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.btn:
				checkData();
				break;
			case R.id.ll_Date:
				DatePopUtils.showDatePop(this, mDataBinding.llDate, mDataBinding.tvDate);
				break;
			case R.id.ll_zffs:
				Intent intent = new Intent(this,
						New_ChoosePayModeActivity.class);
				// Mode 1 tells the pay-mode picker what kind of selection this is.
				intent.putExtra("payMode", 1);
				startActivityForResult(intent, QUICK_ZFFS);
				break;
			case R.id.img_add:
				app.goHome();
				finish();
				break;
			case R.id.btn_checkyhq:
				Intent it3 = new Intent(this, New_YHQFileActivity.class);
				it3.putExtra("cardNo", Utils.getContent(yhqInfo));
				startActivityForResult(it3, QUICK_YOUHUI);
				break;
			case R.id.btn_left:
				finish();
				break;
			case R.id.ll_yc1:
				Intent it = new Intent(this, New_YHQFileActivity.class);
				// JSON round trip copies the matching fields of the member record into an
				// HYListbean, the type the coupon and payment screens take.
				String s = JSON.toJSONString(jzBean);
				HYListbean bean = JSON.parseObject(s, HYListbean.class);//转化一下数据源
				it.putExtra("HYListbean", bean);
				startActivityForResult(it, QUICK_YOUHUI);
				break;
			case R.id.ll_seller:
				Intent intent2 = new Intent(this, New_StaffFileActivity.class);
				// Passes the current selection, possibly null, so the picker can show what is
				// already chosen.
				intent2.putExtra("beans", (ArrayList<StaffBean>) beans);
				startActivityForResult(intent2, QUICK_SELLER);
				break;
			case R.id.ll_jfbl:
				Intent intent3 = new Intent(this, New_ChooseJFActivity.class);
				startActivityForResult(intent3, QUICK_JFBL);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch only runs on RESULT_OK, so a cancelled picker leaves the earlier choice in
		// place.
		if (requestCode == QUICK_ZFFS && resultCode == RESULT_OK) {
			mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
			mTvzffs.setText(mode.getNAME());
		} else if (requestCode == QUICK_JFBL && resultCode == RESULT_OK) {
			jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
			// Label is built as, for example, "10元 = 1积分" from the chosen rate's money and points.
			mTvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
			mTvjfbl.append("元 = ");
			mTvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
			mTvjfbl.append("积分");
			// Rate changed, so points earned must be recomputed for the same payable amount.
			changeJF();
		} else if (requestCode == QUICK_SELLER && resultCode == RESULT_OK) {
			beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
			changUI(beans);
		} else if (requestCode == QUICK_YOUHUI && resultCode == RESULT_OK) {
			yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
			// Coupon value goes into tv_yhq, which yfjeChange reads as the coupon deduction.
			tv_yhq.setText(Utils.getContent(yhBean.getMONEY()));
			yfjeChange();
		}
	}

	private void changUI(List<StaffBean> beans) {
		if (beans != null && beans.size() > 0) {
			mTvSeller.setText("");
			// Each name is followed by a comma, so two sellers show as "A,B,".
			for (int i = 0; i < beans.size(); i++) {
				mTvSeller.append(Utils.getContent(beans.get(i).getNAME()));
				mTvSeller.append(",");
			}
		} else {
			mTvSeller.setText("可多选");
		}
	}

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean bean) {
	}

	/**
	 * 应付金额 = 消费金额 - 优惠金额 - 优惠券金额
	 */
	private void yfjeChange() {
		String priceStr = tvPrice.getText().toString();
		String yhStr = ed_yhje.getText().toString();
		String tvyhq = tv_yhq.getText().toString();
		BigDecimal price = new BigDecimal(BigInteger.ZERO);
		BigDecimal yh = new BigDecimal(BigInteger.ZERO);
		// An empty field or a lone "-" (while a negative is being typed) counts as zero instead of
		// failing to parse.
		if (TextUtils.isEmpty(priceStr) || priceStr.equals("-")) {
			price = new BigDecimal(BigInteger.ZERO);
		} else {
			try {
				price = new BigDecimal(priceStr);
			} catch (NumberFormatException ex) {
				price = new BigDecimal(BigInteger.ZERO);
			}
		}

		// Coupon amount is read back from the label that onActivityResult filled.
		BigDecimal yhq = new BigDecimal(Utils.getContentZ(tvyhq));

		if (TextUtils.isEmpty(yhStr)) {
			yh = new BigDecimal(BigInteger.ZERO);
		} else {
			try {
				yh = new BigDecimal(Utils.getContentZ(yhStr));
			} catch (NumberFormatException ex) {
				yh = new BigDecimal(BigInteger.ZERO);
			}
		}
		// Only a price that prints exactly as "0" takes the shortcut; otherwise payable = price -
		// discount - coupon, rounded half up to 2 places, e.g. 100 - 5 - 10 gives "85.00". The
		// result is not clamped, so 10 - 20 shows "-10.00".
		if (!price.toString().equals("0")) {
			tv_yfje.setText(price.subtract(yh).subtract(yhq).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
		} else {
			tv_yfje.setText("0.00");
		}
	}

	private void changeJF() {
		String yfje = tv_yfje.getText().toString();
		// With no payable text or no rate, the points label keeps its earlier value.
		if (!TextUtils.isEmpty(yfje) && jfChoose != null && !TextUtils.isEmpty(jfChoose.getRATE())) {
			BigDecimal yf = new BigDecimal(yfje);
			BigDecimal bl = new BigDecimal(jfChoose.getRATE());
			// Points are rounded half up to a whole number, e.g. payable 85.00 at rate 1.5 gives
			// 127.5, shown as 128.
			tv_get_jf.setText(yf.multiply(bl).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
		}

	}

	@Override
	public void handlerMessage(Message msg) {

	}

	public String getYhqInfo() {
		return yhqInfo;
	}

	public void setYhqInfo(String yhqInfo) {
		this.yhqInfo = yhqInfo;
	}

	/**
	 * 检测数据
	 */
	private void checkData() {
		if (TextUtils.isEmpty(tvPrice.getText().toString().trim())) {
			Toast.makeText(this, "请输入消费金额",
					Toast.LENGTH_SHORT).show();
		} else{
			String jfbl = mTvjfbl.getText().toString().trim();
			// The label still reading "请选择" means no points rate was ever set, from config or from
			// the picker.
			if("请选择".equals(jfbl)){
				Toast.makeText(this, "请选择积分倍率",
						Toast.LENGTH_SHORT).show();
			}else if(parameterSetting != null && parameterSetting.isISNEEDSALER() && (beans == null ||beans.size() <= 0)) {
				Utils.toast("请选择销售员");
			}else{
				//检测优惠券使用条件
				if(jzBean != null && yhBean != null){
					//都存在才进行判断
					String priceStr = tvPrice.getText().toString();
					// Coupon threshold check: a purchase of 80 against a LIMITMONEY of 100 is
					// refused and nothing is submitted.
					if(Float.parseFloat(priceStr) < Float.parseFloat(yhBean.getLIMITMONEY())){
						Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
						return;
					}
				}
				String s = JSON.toJSONString(jzBean);
				HYListbean bean = JSON.parseObject(s, HYListbean.class);//转化一下数据源
				// The rounded payable amount and a copy of the member go to the base payment flow.
				initPay(Utils.getContent(tv_yfje.getText().toString().trim()),bean);
			}
		}
	}

	@Override
	public void requestSubmit(ChoosePayModeBean mode) {
		this.mode = mode;
		showProgress();
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		// Interface code that identifies this consumption-submit call to the server.
		map.put("InterfaceCode", "210020503_V1");
		map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
		map.put("VipId", Utils.getContent(jzBean.getID()));
		if(yhBean != null){
			//使用了优惠券，带上优惠券编号
			map.put("CouponNo", Utils.getContent(yhBean.getCOUPONCODE()));
			//优惠金额组成：优惠金额+优惠券优惠额
			String yhje = ed_yhje.getText().toString().trim();
			String s = tv_yhq.getText().toString().trim();
			// With a coupon, DiscountMoney is the manual discount plus the coupon amount added as
			// floats, e.g. 5 + 10 is sent as "15.0".
			float sumMoney = Float.parseFloat(Utils.getContentZ(yhje)) + Float.parseFloat(Utils.getContentZ(s));
			map.put("DiscountMoney", "" + sumMoney);
		}else{
			map.put("CouponNo","");
			//没使用优惠券，则优惠金额为第一项
			String yhje = ed_yhje.getText().toString().trim();
			map.put("DiscountMoney",TextUtils.isEmpty(yhje) ? "0" : yhje);
		}
		//优惠完成之后消费金额
		moneyParameter = isUseJf ? "" + Utils.get2Point(ysje) : Utils.getContentZ(tv_yfje);
		map.put("Money", moneyParameter);
		// A null mode falls back to balance payment, ID "-199".
		if(mode == null){
			map.put("PaytypeId", Utils.getContent("-199") );
		}else{
			map.put("PaytypeId", Utils.getContent(mode.getID()) );
		}
		map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
		if(!TextUtils.isEmpty(tv_get_jf.getText().toString())){
			map.put("GetIntegral", tv_get_jf.getText().toString());
		}else{
			map.put("GetIntegral", "0");
		}
		// Balance payment (ID "-199") is flagged to the server as paid from the member's stored
		// money.
		map.put("IsPayVipMoney",mode.getID().equals("-199") ? "1" : "0");
		map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
		map.put("IsSms", check_msg.isChecked() ? "1" : "0");
		map.put("BillId","");
		// Points fields are sent empty unless points are used, and then carry the points used and
		// the cash they cover.
		map.put("PayIntegral",isUseJf ? Utils.getContentZ(Integer.valueOf(useJf)) : "");
		map.put("IntegralMoney",isUseJf ? Utils.getContentZ(Float.valueOf(dxje)) : "");
		// Sale date label is converted to epoch milliseconds.
		map.put("BillDate",""+DateUtil.getDateTime(Utils.getContent(mDataBinding.tvDate)).getTime());
		// Request code 1 is the only code onSuccess acts on.
		XUitlsHttp.http().post(map,this,this,1 );
	}

	@Override
	public void setDialog() {
		mPayDialog = new Dialog(this, R.style.BottomDialog);
		final BottomDialog2Binding mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_dialog2, null, false);
		mBinding.frameSure.setOnClickListener(this);
		// With more than 8 payment options the list area gets a fixed height from dimens instead
		// of its natural height.
		if(netData.size() > 8){
			View v = mBinding.llHeight;
			ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
			layoutParams.height = (int) getResources().getDimension(R.dimen.dialog_height);
		}
		mBinding.tvSk.setText(Utils.getContent(price));
		//检测积分兑换功能------------------
		initJFDK(mBinding);
		//---------------
		mBinding.gridView.setAdapter(gridAdapter);
		mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPayDialog.cancel();
			}
		});
		mPayDialog.setContentView(mBinding.getRoot());
		Window dialogWindow = mPayDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
		// The root is measured unconstrained so the window height can be set to its measured
		// content height.
		mBinding.getRoot().measure(0, 0);
		lp.height = mBinding.getRoot().getMeasuredHeight();
		lp.alpha = 9.0f;
		dialogWindow.setAttributes(lp);
		mPayDialog.show();
		// Closing the dialog resets the pay and points flags, so the next opening starts with
		// points off.
		mPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				isInitPay = false;
				isUseJf = false;
			}
		});
	}

	/**
	 * 检测积分兑换功能
	 */
	private boolean isUseJf;
	private float ysje;//实收金额（用于提交）
	private int useJf;//使用积分
	private float dxje;//抵消金额(用于提交)
	private JFDXDialog mJfdxDialog;
	/**
	 * Only when the company allows paying with points, has a nonzero points rate and a member is
	 * present; otherwise both points rows are hidden.
	 */
	private void initJFDK(final BottomDialog2Binding mBinding) {
			if(app.companyConfig.isISPAYINTEGRAL() && app.companyConfig.getINTEGRALRATE() != 0 && jzBean != null){
				mBinding.tvAllJf.setText(Utils.getContent(jzBean.getINTEGRAL()));
				final Float yfje = Float.parseFloat(Utils.getContentZ(price));
				//拿到所有积分
				final Integer myJf = Integer.parseInt(Utils.getContentZ(jzBean.getINTEGRAL()));
				//积分足够抵扣全部金额时实收为0，否则用全部积分抵扣
				if(yfje * app.companyConfig.getINTEGRALRATE() < myJf){
					float sk = Float.parseFloat(Utils.getContentZ(mBinding.tvSk));
					ysje = 0f;
					useJf = (int) (app.companyConfig.getINTEGRALRATE() * sk);
					dxje = sk;
				}else{
					float temp = Utils.get2Point(myJf / app.companyConfig.getINTEGRALRATE());
					float sk = Float.parseFloat(Utils.getContentZ(mBinding.tvSk));
					ysje = sk - temp;
					useJf = (int) (app.companyConfig.getINTEGRALRATE() * temp);
					dxje = temp;
				}
				//设置数据
				mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));
				mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf).floatValue()));
				mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
				// Points start off, since isUseJf is false until the dialog confirms.
				mBinding.imgUseJf.setSelected(isUseJf);
				mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
				mBinding.imgUseJf.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						// Tapping while points are on just switches them off; tapping while off
						// opens the points dialog, and only its confirm turns them on.
						if(isUseJf){
							v.setSelected(!v.isSelected());
							isUseJf = v.isSelected();
							mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
						}else{
							//弹出积分抵现对话框
							mJfdxDialog = new JFDXDialog(New_CheckOutActivity.this, new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									//先切换状态
									v.setSelected(!v.isSelected());
									isUseJf = v.isSelected();
									mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
									//设置数据
									BigDecimal bdYFje = new BigDecimal(Utils.getContentZ(yfje));
									// Amount received is the payable amount minus the cash value
									// the dialog reports for the points.
									BigDecimal bdYSje = BigDecimalUtils.safeSubTract(true,bdYFje,mJfdxDialog.getDxJE());
									//计算实收金额
									ysje = Float.valueOf(bdYSje.toPlainString());
									//转回int类型
									useJf = Integer.valueOf(mJfdxDialog.getUseJF().toPlainString());
									// These replace the defaults from above, and requestSubmit
									// reads them.
									dxje = Float.valueOf(mJfdxDialog.getDxJE().toPlainString());
									mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));
									mBinding.tvDes1.setText("使用");
									mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf).floatValue()));
									mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
								}
							});
							// Dialog gets the payable amount, the member's points and the rate so
							// it can limit what may be used.
							mJfdxDialog.setYFJE(yfje);
							mJfdxDialog.setUserJF(myJf);
							mJfdxDialog.setRATE(app.companyConfig.getINTEGRALRATE());
							mJfdxDialog.show();
						}
					}
				});
			}else{
				mBinding.llDx.setVisibility(View.GONE);
				mBinding.llDxSetting.setVisibility(View.GONE);
			}
	}

	/**
	 * 处理提交成功数据
	 * @param bean
	 */
	private void getDelSubmit(HttpBean bean) {
		Toast.makeText(getApplication(), bean.message, Toast.LENGTH_SHORT)
				.show();
		if (bean.success) {
			// If a consumption detail screen is open it is told to refresh.
			Activity a = app.getActivityByName(New_ConsumDetailActivity.class.getName());
			if(a != null){
				((NotifyData)a).notifyData();
			}
			BillBean billBean = JSON.parseObject(bean.content,BillBean.class);
			// Prints at once when a printer is connected; otherwise it opens the print screen with
			// the same bill and type 5.
			if(check_print.isChecked()){
				if(MyApplication.getmDemoApp().isConnect()) {
					printAssist.loadData(5, MyApplication.getmDemoApp(), billBean);
				}else{
					PrintNewActivity.start(this,billBean,5);
				}
			}
			String s = JSONObject.toJSONString(jzBean);
			HYListbean hyListbean = JSONObject.parseObject(s, HYListbean.class);
			// The success screen gets the same pay mode and submitted money as the request, then
			// this screen closes.
			PaySuccessActivity.start(this,5,billBean,hyListbean,mode,moneyParameter,0);
			finish();
		}
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		super.onSuccess(result, requestCode);
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
		// Only the submit reply is handled; the progress shown by requestSubmit is hidden and
		// failures show the server message.
		if(requestCode == 1){
			hideProgress();
			if(httpBean.success){
				getDelSubmit(httpBean);
			}else{
				Utils.toast(httpBean.message);
			}
		}
	}

	@Override
	public CheckBox getCheckMsg() {
		return check_msg;
	}

	@Override
	public void onFail(Object e, int requestCode) {
		super.onFail(e, requestCode);
		// Hides the progress shown by requestSubmit when the request fails.
		hideProgress();
	}
}
