/*
 * Runs a member checkout: it shows the member card passed in as jzBean, builds a goods list from a
 * picker, and lets the cashier choose pay mode, discount type, points rate, sellers and a coupon.
 * Totals flow through chained text watchers. An edited line price or quantity calls countMoney,
 * which writes tvhjprice; its watcher runs yfjeChange, which writes tv_yfje; that watcher runs
 * changeJF, which writes tv_get_jf. Picker results arrive in onActivityResult and update the
 * shared fields goodsResult, disBean, jfChoose, mode and beans. The submit button runs checkData,
 * then requestSubmit on a worker thread, and getDelSubmit handles the reply on the UI thread.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.bean.dianpu.YHQBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.dialog.YHQDialog;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

//一般收银界面
public class New_CheckOutActivity1 extends BaseActivity implements
		YHQDialog.YHQInfo {
	/**
	 * Request codes passed to startActivityForResult; onActivityResult matches on them to tell
	 * which picker answered.
	 */
	private static final int CHOOSE_ZKTYPE = 11124;
	private static final int NORMAL_JFBL = 11122;
	private static final int NORMAL_SELLER = 11123;
	private static final int NORMAL_ZFFS = 11121;
	private ImageView mIvSaoMa;
	private LinearLayout mLl_zffs;
	private LinearLayout mLl_jfbl;
	private LinearLayout mLl_seller;
	private TextView mTvSeller;
	private TextView mTvzffs;
	private TextView mTvjfbl;
	private TextView mTvAdd;
	private ImageView icon;
	private TextView mTv1;
	private TextView mTv2;
	/**
	 * Message code that requestSPFile sends with the barcode lookup result through postMessage.
	 */
	public static final int FLAG_SPFILE = 0x85;
	private TextView mTv_hytype;
	private TextView mTv3;
	private TextView mTv4;
	private TextView mTv5;
	private LinearLayout fllv;
	private Tab mTab;
	/**
	 * Points rate. While it is null, changeJF leaves the expected points unchanged.
	 */
	private JFChooseBean jfChoose;
	/**
	 * One Intent is reused for several picker launches, and each onClick case sets its own target
	 * with setClass before starting it.
	 */
	Intent intent = new Intent();
	private CheckBox cb;
	private TextView tv_jf;
	private TextView tv_yu_er;
	private TextView tv_youhui;
	/**
	 * Coupon returned by the last successful lookup. cancelYHQ reads its money to undo the
	 * coupon's discount.
	 */
	private YHQBean yhBean;
	/**
	 * Coupon code typed or scanned into the coupon dialog. It is sent as CouponNo only while the
	 * coupon checkbox is ticked.
	 */
	private String yhqInfo;
	private Dialog yhqDialog;
	private TextView tvhjprice;
	private List<GoodsBean1> goodsResult;
	HYInfoBean mHYInfoBean;
	private LinearLayout mLl_yc15;
	/**
	 * Starts empty, so yfjeChange skips the rate until a RATE is set from company config, the card
	 * lookup or the discount picker.
	 */
	private DiscountTypeBean disBean = new DiscountTypeBean();
	private TextView mTvZKType;
	private EditText ed_yhje;
	private String project;
	private TextView tv_yfje;
	private TextView tv_get_jf;
	private EditText dt_remark;
	private CheckBox check_msg;
	/**
	 * Member card received through the intent extra "jzBean". Its MONEY is the balance checked
	 * before card payment.
	 */
	private JZFSBean jzBean;
	private TextView tv122;
	private int isWhich;
	private CheckBox check_print;
	private PrintAssist printAssist;
	private LinearLayout mLl_ptjz;
	/**
	 * Selected pay mode. An ID of "-199" marks payment from the member card balance in both
	 * checkData and requestSubmit.
	 */
	private ChoosePayModeBean mode;//支付信息

	private static final int QUICK_YOUHUI = 11114;
	SPLPFileItemBean item1 = new SPLPFileItemBean();
	/**
	 * Selected staff. The list is handed back to the staff picker so earlier choices can be shown,
	 * and it is sent as SaleEmpList.
	 */
	private List<StaffBean> beans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_checkout_base3);
		isWhich = getIntent().getIntExtra("isWhich", 0);
		// Created here so getDelSubmit can print directly after a successful submit.
		printAssist = new PrintAssist(this);
		bindView();
		initView();
		setListener();
		// When the company config names a default discount type, that discount and the configured
		// points rate are preselected. Otherwise both fields show the "请选择" placeholder, which
		// checkData rejects.
		String discounttypename = app.companyConfig.getDISCOUNTTYPENAME();
		if (!TextUtils.isEmpty(discounttypename)) {
			disBean.setNAME(Utils.getContent(app.companyConfig
					.getDISCOUNTTYPENAME()));
			disBean.setRATE(Utils.getContent(app.companyConfig
					.getDISCOUNTTYPERATE()));
			mTvZKType.setText(disBean.getNAME());
			jfChoose = new JFChooseBean();
			jfChoose.setRATE(Utils.getContent(app.companyConfig
					.getINTEGRALTYPERATE()));

			mTvjfbl.setText(Utils.getContent(app.companyConfig
					.getINTEGRALTYPENAME()));
		} else {
			mTvZKType.setText("请选择");
			mTvjfbl.setText("请选择");
		}
		jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
		initCard();
		// Sets the default pay mode from company config before any picker result arrives.
		requestDataPayType();
		// When the card carries a discount name, the discount list is fetched so the card's own
		// discount type can be matched and displayed.
		if (!TextUtils.isEmpty(jzBean.getDISCOUNTNAME())) {
			requestDataZk();
		}
	}

	private void setListener() {

	}

	private void initView() {
		mTab.setTitle("商品消费");
	}

	private void bindView() {
		mLl_yc15 = (LinearLayout) findViewById(R.id.ll_yc15);
		mLl_ptjz = (LinearLayout) findViewById(R.id.ll_ptjz);
		// This checkout shows the ll_ptjz section, which the shared layout can otherwise hide.
		mLl_ptjz.setVisibility(View.VISIBLE);
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setRightImage(R.drawable.ic_zjm);
		mTab.setBtnRightAddListener(this);

		mLl_zffs = (LinearLayout) findViewById(R.id.ll_zffs);
		mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
		mTvSeller = (TextView) findViewById(R.id.tvSeller);
		mTvzffs = (TextView) findViewById(R.id.tvzffs);
		mLl_jfbl = (LinearLayout) findViewById(R.id.ll_jfbl);
		mTvjfbl = (TextView) findViewById(R.id.tvjfbl);
		mIvSaoMa = (ImageView) findViewById(R.id.ivSaoMa);
		mTvAdd = (TextView) findViewById(R.id.tvAdd);// 添加
		mTvZKType = (TextView) findViewById(R.id.tvZKType);// 折扣类型
		cb = (CheckBox) findViewById(R.id.cb);
		icon = (ImageView) findViewById(R.id.icon);
		mTvAdd.setOnClickListener(this);
		mLl_zffs.setOnClickListener(this);
		mLl_seller.setOnClickListener(this);
		mLl_jfbl.setOnClickListener(this);
		mLl_yc15.setOnClickListener(this);
		fllv = (LinearLayout) findViewById(R.id.fllv);
		mTv1 = (TextView) findViewById(R.id.tv1);// 姓名
		mTv2 = (TextView) findViewById(R.id.tv2);// 卡类型
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);// no:
		mTv3 = (TextView) findViewById(R.id.tv3);// 电话
		mTv4 = (TextView) findViewById(R.id.tv4);// 消费次数
		mTv5 = (TextView) findViewById(R.id.tv5);// VIP级别
		tv_jf = (TextView) findViewById(R.id.tv_jf);// 积分
		tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);// 余额
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);// 优惠券个数
		tvhjprice = (TextView) findViewById(R.id.tvhjprice);// 合计金额

		findViewById(R.id.tvDelect).setOnClickListener(this);// 清空
		findViewById(R.id.check_All).setOnClickListener(this);// 全选

		ed_yhje = (EditText) findViewById(R.id.ed_yhje);// 优惠金额
		tv_yfje = (TextView) findViewById(R.id.tv_yfje);// 应付金额
		tv_get_jf = (TextView) findViewById(R.id.tv_get_jf);// 应得积分
		tvhjprice = (TextView) findViewById(R.id.tvhjprice);// 合计金额
		dt_remark = (EditText) findViewById(R.id.dt_remark);// 备注
		check_msg = (CheckBox) findViewById(R.id.check_msg);// 短信
		check_print = (CheckBox) findViewById(R.id.check_print);// 自动打票据
		// The auto-print checkbox starts from the app's printer setting and can be changed for
		// this sale only.
		check_print
				.setChecked(MyApplication.getmDemoApp()
						.getConfigurablePrinterField()
.isAutoPrint());
		findViewById(R.id.btn).setOnClickListener(this);
		// Ticking the coupon box opens the coupon dialog. Unticking it, whether by the user or by
		// code, subtracts the coupon's value from the discount.
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton btn, boolean isCheck) {
				if (isCheck) {
					yhqDialog.show();
				} else {
					cancelYHQ();
				}
			}
		});
		yhqDialog = new YHQDialog(this, R.style.DialogCenterHint, this);
		// The dialog cannot be dismissed by back or outside touch, so it closes only through its
		// own buttons or responseData1.
		yhqDialog.setCancelable(false);
		// Every edit of the discount amount recomputes the payable amount.
		ed_yhje.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable e) {
				yfjeChange();
			}
		});
		// The payable field drives the expected points, so every payable change recomputes them.
		tv_yfje.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				changeJF();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// A new total also recomputes the payable amount, which is how countMoney's result reaches
		// tv_yfje.
		tvhjprice.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				yfjeChange();
			}
		});
	}

	/**
	 * Expected points are the payable amount times the points rate, truncated toward zero. For
	 * example, 99.50 × 1.5 = 149.25, shown as 149. An empty payable leaves the points as they
	 * were.
	 */
	private void changeJF() {
		String yfje = tv_yfje.getText().toString();
		if (TextUtils.isEmpty(yfje)) {
			return;
		}
		if (jfChoose != null) {
			float yf = Float.parseFloat(yfje);
			float bl = Float.parseFloat(jfChoose.getRATE());
			tv_get_jf.setText((int) (yf * bl) + "");
		}
	}

	// 取消优惠券
	private void cancelYHQ() {
		// Takes the coupon's money off the discount and stops at zero. A discount of 30.00 with a
		// 20 coupon becomes 10.00, and with a 50 coupon it becomes 0.00. An empty coupon money or
		// discount field leaves things unchanged.
		if (getYhBean() != null) {
			String money = getYhBean().getMoney();
			if (TextUtils.isEmpty(money)) {
				return;
			}
			String yh = ed_yhje.getText().toString();
			if (TextUtils.isEmpty(yh)) {
				return;
			}
			// 优惠金额
			float yhje = Float.parseFloat(yh);
			// 当前优惠券金额
			float yhq = Float.parseFloat(money);
			if (yhje - yhq > 0) {
				ed_yhje.setText(Utils.m2(yhje - yhq));
			} else {
				ed_yhje.setText("0.00");
			}
		}
	}

	/**
	 * 检查
	 */
	private void checkData() {
		// Checks run in a fixed order: goods, pay mode, discount type, points rate, then card
		// balance. The first failure shows a toast and stops, so nothing is submitted.
		String hj = tvhjprice.getText().toString().trim();
		if (TextUtils.isEmpty(hj)) {
			Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
			return;
		}
		String zffs = mTvzffs.getText().toString().trim();
		if ("请选择".equals(zffs)) {
			Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
			return;
		}
		String zk = mTvZKType.getText().toString().trim();
		if ("请选择".equals(zk)) {
			Toast.makeText(this, "请选择折扣类型", Toast.LENGTH_SHORT).show();
			return;
		}
		String jfbl = mTvjfbl.getText().toString().trim();
		if ("请选择".equals(jfbl)) {
			Toast.makeText(this, "请选择积分倍率", Toast.LENGTH_SHORT).show();
			return;
		}
		//会员卡支付余额不足验证
		if (mode.getID().equals("-199")){
			float money = Float.parseFloat(jzBean.getMONEY());
			float yfje = Float.parseFloat(tv_yfje.getText().toString());
			if (money < yfje){
				Toast.makeText(this, "会员卡余额不足", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		requestSubmit();
	}

	/**
	 * 初始化会员卡中的数据
	 */
	private void initCard() {
		if (jzBean != null) {
			// Name and sex appear together, for example "name (sex)", with the sex text taken from
			// Utils.getSex.
			mTv1.setText(Utils.getContent(jzBean.getNAME())+" ("+Utils.getSex(jzBean.getSEX())+")");
			mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
			mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
			mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
			mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon,
					Utils.getOptions());
			findViewById(R.id.img_pay_phone).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Utils.call(getSelf(), jzBean.getMOBILENO());
						}
					});
			findViewById(R.id.img_detail).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent it = new Intent(getSelf(),
									MemberDetailActivity.class);
							it.putExtra("jzBean", jzBean);
							// Opens the member detail screen with the same card, using request
							// code 562 through Utils.startActivity.
							Utils.startActivity(562, it);
						}
					});
			tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
			tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
			tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
		}
	}

	/**
	 * 折扣类型
	 */
	void requestDataZk() {
		// The discount list is requested on a worker thread, and posZk moves the result back to
		// the UI thread.
		execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				// An empty Name filter asks this interface for every discount type.
				map.put("InterfaceCode", "21002060201");
				map.put("Name", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				posZk(bean);
			}
		});
	}

	private void posZk(final HttpBean bean) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (bean.success) {
					String content = bean.content;
					List<DiscountTypeBean> disBeans = JSON.parseArray(
							JSONObject.parseObject(content).getString("List"),
							DiscountTypeBean.class);
					// Every discount whose name contains the card's trimmed discount name is
					// applied in turn, so the last match in the list wins. The new rate reaches
					// the payable amount the next time yfjeChange runs.
					for (int i = 0; i < disBeans.size(); i++) {
						if (disBeans.get(i).getNAME()
								.contains(jzBean.getDISCOUNTNAME().trim())) {
							disBean.setNAME(disBeans.get(i).getNAME());
							disBean.setRATE(disBeans.get(i).getRATE());
							mTvZKType.setText(disBean.getNAME());
						}
					}
				}
			}
		});
	}

	// -----------------OnClickedListener------------------
	@Override
	public void onClick(View v) {
		// A single handler serves all clickable views registered with this activity, including
		// those inside the coupon dialog and the title bar.
		switch (v.getId()) {
		case R.id.ll_yc15:
			intent.setClass(getApplicationContext(), New_ZKTypeActivity.class);
			startActivityForResult(intent, CHOOSE_ZKTYPE);

			break;
		case R.id.img_add:
			app.goHome();
			finish();
			break;
		// The dialog's back button also unticks the coupon box, which runs cancelYHQ.
		case R.id.btn_back:
			yhqDialog.dismiss();
			cb.setChecked(false);
			break;
		case R.id.ll_zffs:
			intent.setClass(getApplicationContext(),
					New_ChoosePayModeActivity.class);
			// payMode 1 is passed to the pay mode picker.
			intent.putExtra("payMode",1);
			startActivityForResult(intent, NORMAL_ZFFS);
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.ll_yc1:
		case R.id.btn_checkyhq:
			Intent it = new Intent(this, New_YHQFileActivity.class);
			it.putExtra("cardNo", Utils.getContent(yhqInfo));
			startActivityForResult(it, QUICK_YOUHUI);
			break;
		case R.id.ll_seller:
			intent.setClass(getApplicationContext(),
					New_StaffFileActivity.class);
			// The current staff selection goes to the picker so it can show what is already
			// chosen.
			intent.putExtra("beans", (ArrayList) beans);
			startActivityForResult(intent, NORMAL_SELLER);
			break;
		case R.id.ll_jfbl:
			intent.setClass(getApplicationContext(),
					New_ChooseJFActivity.class);
			startActivityForResult(intent, NORMAL_JFBL);
			break;
		case R.id.ivSaoMa:// 扫商品码
			intent.setClass(getApplicationContext(), QRScanActivity.class);
			startActivityForResult(intent, FLAG_SCANNIN_QCODE2);
			break;
		case R.id.ivSaoMa2:
			Intent it1 = new Intent();
			it1.setClass(this, QRScanActivity.class);
			// The coupon scanner is started with CLEAR_TOP. Its result fills the coupon dialog's
			// text field rather than the goods list.
			it1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(it1, SCANNIN_GREQUEST_CODE);
			break;
		case R.id.btn_useyhq:
			// The code typed in the dialog is stored first, because requestData1 reads it through
			// getYhqInfo.
			setYhqInfo(((YHQDialog) yhqDialog).getEdText());
			requestData1();
			break;
		case R.id.tvAdd:// 添加
			// The goods picker receives the current list and returns the edited list under request
			// code 12348.
			Intent intent = new Intent(getApplicationContext(),
					New_CountActivity1.class);
			intent.putExtra("goodsResult",
					(ArrayList) goodsResult);
			startActivityForResult(intent, 12348);
			break;
		// Select-all and clear both remove every ticked row, as deleteItem defines it.
		case R.id.check_All:// 全选
		case R.id.tvDelect:// 清空
			deleteItem();
			break;
		case R.id.btn:
			checkData();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch acts only on RESULT_OK, so a cancelled picker leaves the previous choice in
		// place.
		if (requestCode == NORMAL_ZFFS && resultCode == RESULT_OK) {//支付方式
			mode = (ChoosePayModeBean) data
					.getSerializableExtra("mode");
			mTvzffs.setText(mode.getNAME());
		} else if (requestCode == NORMAL_JFBL && resultCode == RESULT_OK) {//兑换比例
			jfChoose = (JFChooseBean) data
					.getSerializableExtra("jfbl");
			// The points label reads as "money元 = points积分", and changeJF then recomputes the
			// points with the new rate.
			mTvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
			mTvjfbl.append("元 = ");
			mTvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
			mTvjfbl.append("积分");
			changeJF();
		} else if (requestCode == FLAG_SCANNIN_QCODE2 && resultCode == RESULT_OK) {

			String scanResult = data.getExtras().getString("result");
			requestSPFile(scanResult);

		} else if (requestCode == 12348 && resultCode == RESULT_OK) {// 商品返回
			// The returned list replaces the old one. Rows are rebuilt before the total is
			// recounted from the new items.
			goodsResult = (List<GoodsBean1>) data
					.getSerializableExtra("GoodsBean1");
			initFllv();
			countMoney();
		}else if (requestCode == CHOOSE_ZKTYPE && resultCode == RESULT_OK){//折扣类型
			// The newly picked discount rate is applied right away by recomputing the payable
			// amount.
			disBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
			mTvZKType.setText(Utils.getContent(disBean.getNAME()));
			yfjeChange();
		}else if (requestCode == NORMAL_SELLER && resultCode == RESULT_OK) {//销售员
			beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
			changUI(beans);
		} else if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
			// The scanned coupon code only fills the dialog field. The lookup waits until the use
			// button is pressed.
			String result = data.getExtras().getString("result");
			((YHQDialog) yhqDialog).setEdText(result);
		}
	}

	private void initFllv() {
		// The old rows are cleared first so repeated calls do not stack duplicate rows.
		fllv.removeAllViews();
		if (goodsResult == null) {
			return;
		}
		if (goodsResult != null) {
			for (int i = 0; i < goodsResult.size(); i++) {
				View v = LayoutInflater.from(this).inflate(
						R.layout.new_item_goods_show, null);
				fllv.addView(v);
				initItem(v, goodsResult.get(i));
			}
		}
	}

	/**
	 * Binds one goods row. Edits to its price or quantity are written back into the bean and
	 * trigger a recount of the whole total.
	 */
	private void initItem(View view, final GoodsBean1 bean) {
		final TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
		final TextView tv_price1 = (TextView) view.findViewById(R.id.tv_price1);
		final TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
		final TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
		View v_check = view.findViewById(R.id.v_click);
		final TextView tv_price_format = (TextView) view
				.findViewById(R.id.tv_price_format);
		final ImageView check = (ImageView) view.findViewById(R.id.check);

		tv_name.setText(Utils.getContent(bean.getNAME()));
		tv_price1.setText(Utils.getContent(bean.getPRICE()));
		// The editable price shows the last edited price (tempPrice) when there is one, and the
		// list price otherwise.
		tv_price.setText(TextUtils.isEmpty(bean.getTempPrice()) ? Utils
				.getContent(bean.getPRICE()) : bean.getTempPrice());
		tv_price_format.setText(Utils.m2(Float.parseFloat(Utils
				.getContent(bean.getPRICE()))));
		tv_price.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable e) {
				// A price that is empty, or a quantity that is "-" or still ends in ".", counts
				// the line as 0.00 and stores the price as "0", so countMoney never parses partial
				// input.
				if (TextUtils.isEmpty(e.toString())
						|| Utils.getContent(tv_num).equals("-")
						|| Utils.getContent(tv_num).endsWith(".")) {
					tv_price_format.setText("0.00");
					bean.setTempPrice("0");
				} else {
					float price = Float.parseFloat(e.toString());
					String numStr = Utils.getContent(tv_num);
					// Here the quantity is read as a decimal, so the line total is quantity ×
					// price.
					float i = TextUtils.isEmpty(numStr) ? 0 : Float
							.parseFloat(numStr);
					tv_price_format.setText(Utils.m2(i * price));
					bean.setTempPrice(e.toString());
				}
				countMoney();

			}
		});
		// Mirrors the price watcher for the quantity. For example, price 12.5 and quantity 3 give
		// a line total of 37.50, and the quantity is stored as sellerNum.
		tv_num.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable e) {
				if (TextUtils.isEmpty(e.toString())
						|| e.toString().equals("-")
						|| Utils.getContent(tv_num).endsWith(".")) {
					tv_price_format.setText("0.00");
					bean.setSellerNum(0);
				} else {
					String priceStr = Utils.getContent(tv_price);
					float f1 = TextUtils.isEmpty(priceStr) ? 0 : Float
							.parseFloat(priceStr);
					float num = Float.parseFloat(e.toString());
					tv_price_format.setText(Utils.m2(f1 * num));
					bean.setSellerNum(num);
				}
				countMoney();
			}
		});
		// This runs after the watchers are attached, so restoring a nonzero quantity fires the
		// quantity watcher and fills in the line total and the grand total.
		if (bean.getSellerNum() != 0) {
			tv_num.setText(String.valueOf(bean.getSellerNum()));
		}

		boolean b = bean.isPay();

		if (b) {
			check.setImageResource(R.drawable.right);
		} else {
			check.setImageResource(R.drawable.blank);
		}
		// Tapping the row toggles isPay and its tick image. deleteItem removes the ticked rows.
		v_check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				boolean b = bean.isPay();
				if (b) {
					bean.setPay(false);
					check.setImageResource(R.drawable.blank);
				} else {
					bean.setPay(true);
					check.setImageResource(R.drawable.right);
				}
			}
		});
	}

	/**
	 * Sums tempPrice × sellerNum over every item. For example, 2 × 10.00 + 1.5 × 4.00 = 26.00. It
	 * expects goodsResult to be set and each tempPrice to parse as a number. Writing tvhjprice
	 * then sets off the payable recalculation.
	 */
	public void countMoney() {
		float money = 0;
		for (int i = 0; i < goodsResult.size(); i++) {
			GoodsBean1 goods = goodsResult.get(i);
			float price = Float.parseFloat(goods.getTempPrice());
			float num = goods.getSellerNum();
			money += price * num;
		}
		if (money == 0) {
			tvhjprice.setText("0.00");
		} else {
			tvhjprice.setText(Utils.m2(money));
		}
	}

	private void deleteItem() {
		if (goodsResult == null) {
			return;
		}
		// Unticked items are copied into a new list, and then the rows and the total are rebuilt
		// from it.
		List<GoodsBean1> temp = new ArrayList<GoodsBean1>();
		for (int i = 0; i < goodsResult.size(); i++) {
			GoodsBean1 goods = goodsResult.get(i);
			if (!goods.isPay()) {
				temp.add(goods);
			}
		}
		goodsResult = temp;
		initFllv();
		countMoney();
	}

	private void changUI(List<StaffBean> beans) {
		// Shows the selected staff names, or the "可多选" hint when none are chosen.
		if (beans != null && beans.size() > 0) {
			mTvSeller.setText("");
			mTvSeller.setText(Utils.getSaleEmpListName(beans));
		} else {
			mTvSeller.setText("可多选");
		}
	}

	/**
	 * 扫码
	 */
	private void requestSPFile(final String scanResult) {
		// The barcode lookup runs off the UI thread, and its result is posted under FLAG_SPFILE.
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getSPFile(app.user.CompanyID,
						app.user.ShopID, scanResult);
				postMessage(bean, FLAG_SPFILE);
			}
		});
	}

	// 优惠券查询
	@Override
	public void requestData1() {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				// The coupon query filters by code only; every other filter is sent empty.
				map.put("InterfaceCode", "210020521");
				map.put("Code", Utils.getContent(getYhqInfo()));
				map.put("Money", "");
				map.put("OutTime", "");
				map.put("BeginDate", "");
				map.put("EndDate", "");
				map.put("VipId", "");
				map.put("VipCode", "");
				map.put("VipName", "");
				map.put("MobileNo", "");
				map.put("ReceiveTime", "");
				map.put("UseVipId", "");
				map.put("UseVipCode", "");
				map.put("UseVipName", "");
				map.put("UseTime", "");
				map.put("username", "");
				map.put("IsUse", "");
				map.put("StatusName", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("linmei", bean.toString());
		if (bean.success) {
			String content = bean.content;
			// A successful reply is parsed as one coupon. Only the status "未使用" applies it: the
			// coupon money goes into the discount field, which recomputes the payable amount.
			yhBean = JSON.parseObject(content, YHQBean.class);
			if (Utils.getContent(yhBean.getStatusName()).equals("未使用")) {
				String money = Utils.getContent(yhBean.getMoney());
				ed_yhje.setText(Utils.m2(Float.parseFloat(money)));
			} else {
				// yhBean is cleared before the box is unticked, so the cancelYHQ triggered by
				// unticking returns early and leaves the discount unchanged.
				yhBean = null;
				cb.setChecked(false);
				Toast.makeText(this, "请输入正确的优惠卡券", Toast.LENGTH_SHORT).show();
			}
		} else {
			cb.setChecked(false);
			Toast.makeText(this, "优惠卡查询失败，请重试", Toast.LENGTH_SHORT).show();
		}
		// On success and on every failure path, the progress indicator is hidden and the dialog
		// closes.
		hideProgress();
		yhqDialog.dismiss();
	}

	/**
	 * Payable = total × discount rate − discount amount. For example, 100 × 0.9 − 10 = 80.00. A
	 * lone "-" in the discount field counts as 0, and an empty rate leaves the total unscaled.
	 */
	private void yfjeChange() {
		String priceStr = tvhjprice.getText().toString();// 总价
		String yhStr = ed_yhje.getText().toString();// 优惠
		float price = 0;
		if (!TextUtils.isEmpty(priceStr)) {
			price = Float.parseFloat(priceStr);
		}
		float yh = 0;
		if (!TextUtils.isEmpty(yhStr)) {
			if (!yhStr.equals("-")) {
				yh = Float.parseFloat(yhStr);
			} else {
				yh = 0;
			}
		}
		if (disBean != null) {
			if (!TextUtils.isEmpty(disBean.getRATE())) {
				float disCount = Float.parseFloat(disBean.getRATE());
				price = disCount * price;
			}
		}
		// When the scaled total is zero, the payable amount shows 0.00 whatever discount was
		// typed.
		if (price != 0) {
			tv_yfje.setText(Utils.m2(price - yh));
		}else{
			try {
				tv_yfje.setText("0.00");
			} catch (Exception e) {
				Toast.makeText(app, "输入格式不正确，请重新输入", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	public YHQBean getYhBean() {
		return yhBean;
	}

	public void setYhBean(YHQBean yhBean) {
		this.yhBean = yhBean;
	}

	public String getYhqInfo() {
		return yhqInfo;
	}

	public void setYhqInfo(String yhqInfo) {
		this.yhqInfo = yhqInfo;
	}

	// -----------------InterfaceImplement------------------
	@Override
	public void setYHQInfo(String yhq) {
		setYhqInfo(yhq);
	}

	@Override
	public String getYHQInfo() {
		return getYhqInfo();
	}
	

	/**
	 * 支付方式
	 */
	void requestDataPayType() {
		// The config's pay type ID is copied only when a pay type name is configured. Otherwise
		// the mode has just the "请选择" name, which checkData rejects.
		ChoosePayModeBean firstBean = new ChoosePayModeBean();
		String paytypename = app.companyConfig.getPAYTYPENAME();
		if (!TextUtils.isEmpty(paytypename)) {
			firstBean.setID(app.companyConfig.getPAYTYPEID());
			firstBean.setNAME(paytypename);
		} else {
			firstBean.setNAME("请选择");
		}
		mode = firstBean;
		mTvzffs.setText(mode.getNAME());
	}

	/**
	 * 提交
	 */
	private void requestSubmit() {
		// The request is built on a worker thread from the current view contents, and getDelSubmit
		// handles the reply on the UI thread.
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020505");
				map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
				map.put("VipId", Utils.getContent(jzBean.getID()));
				// The coupon code is sent only while the coupon box is ticked.
				map.put("CouponNo", cb.isChecked() ? getYhqInfo() : "");
				// Money is the payable amount shown on screen, or "0" when that field is empty.
				map.put(
						"Money",
						TextUtils.isEmpty(tv_yfje.getText().toString().trim()) ? "0"
								: tv_yfje.getText().toString().trim());
				String yhje = ed_yhje.getText().toString().trim();
				if (TextUtils.isEmpty(yhje)) {
					yhje = "0";
				}
				map.put("DiscountMoney", yhje);
				// A null mode falls back to the card-balance ID "-199".
				if (mode == null) {
					map.put("PaytypeId", Utils.getContent("-199"));
				} else {
					map.put("PaytypeId", Utils.getContent(mode.getID()));
				}
				map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
				if (!TextUtils.isEmpty(tv_get_jf.getText().toString())) {
					map.put("GetIntegral", tv_get_jf.getText().toString());
				} else {
					map.put("GetIntegral", "0");
				}
				// Flags card-balance payment with "1" when the mode ID is "-199", and "0"
				// otherwise.
				map.put("IsPayVipMoney",mode.getID().equals("-199")?"1":"0");
				map.put("Remark", Utils.getContent(dt_remark.getText()
						.toString().trim()));
				map.put("IsSms", check_msg.isChecked() ? "1" : "0");
				map.put("BillId", "");
				map.put("goodsdetail", getGoodsJSON());

				HttpBean bean = HttpServer.getInstance().getDt(map);
				getDelSubmit(bean);
			}
		});
	}

	/**
	 * The server message is always shown as a toast. On success, an open consumption detail screen
	 * is told to refresh, the bill is printed if requested, and the screen closes. On failure the
	 * cashier stays here.
	 */
	private void getDelSubmit(final HttpBean bean) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(getApplication(), bean.getMessage(),
						Toast.LENGTH_SHORT).show();
				if (bean.success) {

					Activity a = app
							.getActivityByName(New_ConsumDetailActivity.class
									.getName());
					if (a != null) {
						((NotifyData) a).notifyData();
					}
					if (check_print.isChecked()) {
						// 走打印
						BillBean billBean = JSON.parseObject(bean.content,
								BillBean.class);
						// With a printer connected the bill prints directly as type 4. Otherwise
						// the print screen opens with the bill.
						if (MyApplication.getmDemoApp().isConnect()) {

							printAssist.loadData(4,
									MyApplication.getmDemoApp(), billBean);
						} else {

							PrintNewActivity.start(New_CheckOutActivity1.this,
									billBean, 4);
						}
					}
					finish();
				}
				hideProgress();
			}
		});

	}

	@Override
	public void handlerMessage(Message msg) {
		
	}

	/**
	 * Only goods whose isCheck flag is set are sent. Each line's payPrice is price × quantity ×
	 * discount rate, for example 10 × 3 × 0.8 = 24. PascalNameFilter capitalizes the first letter
	 * of each JSON key, so goodsId becomes GoodsId.
	 */
	private String getGoodsJSON() {
		List<GoodsBean1> returnBeans = goodsResult;
		List<GoodsSendInfoBean1> sendBean = new ArrayList<GoodsSendInfoBean1>();
		for (int i = 0; i < returnBeans.size(); i++) {
			GoodsBean1 goods = returnBeans.get(i);
			boolean check = goods.isCheck();
			if (check) {
				GoodsSendInfoBean1 bean = new GoodsSendInfoBean1();
				bean.setGoodsId(goods.getID());
				bean.setQty(goods.getSellerNum());
				bean.setPrice(Float.parseFloat(goods.getTempPrice()));//售价
				bean.setDiscount(Float.parseFloat(disBean.getRATE()));//折扣
				bean.setPayPrice(Float.parseFloat(goods.getTempPrice()) * goods.getSellerNum() * bean.getDiscount());
				sendBean.add(bean);
			}
		}
		return JSON.toJSONString(sendBean, new PascalNameFilter());
	}
}
