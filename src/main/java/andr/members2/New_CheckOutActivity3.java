/*
 * Lets a member pay for gifts with points. It shows the member passed in as "jzBean", lets the
 * user pick goods on New_CountActivity, lists them with editable quantities, totals the points and
 * submits the redemption. Picked goods live in goodsResult, which initFllv turns into rows. Each
 * row's quantity watcher writes SellerNum back to its bean and calls countMoney, which refreshes
 * the total in tvhjprice. Marking rows toggles isPay, and deleteItem drops the marked ones. The
 * submit button runs checkData, then requestSubmit posts on a worker thread and getDelSubmit
 * handles the reply on the UI thread, optionally printing before closing.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.bean.baobiao.GoodsSendInfoBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_CheckOutActivity3 extends BaseActivity {
	/**
	 * Message code handed to postMessage together with the server reply for a scanned code.
	 */
	public static final int FLAG_SPFILE = 0x85;
	private JZFSBean jzBean;
	private ImageView icon;
	private Tab mTab;
	private TextView mTv1, mTv_hytype, mTv3, mTv4, mTv5;// 会员信息模块
	/**
	 * Reused for every scanner launch; only its target class is set before each start.
	 */
	Intent intent = new Intent();
	private ImageView mIvSaoMa;
	private TextView mTvAdd;
	private CheckBox cb;
	private LinearLayout fllv;
	/**
	 * Goods picked for redemption, shared by the row views, countMoney, deleteItem and
	 * getGoodsJSON; null until the first pick comes back.
	 */
	private List<GoodsBean> goodsResult;
	private TextView tv_jf, tv_youhui, tv_yu_er;
	/**
	 * Shows the points total written by countMoney; checkData and the PayIntegral request
	 * parameter both read this text.
	 */
	private TextView tvhjprice;
	private EditText dt_remark;
	private CheckBox check_msg, check_print;
	private PrintAssist printAssist;// 打印相关

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_checkout_base5);
		printAssist = new PrintAssist(this);

		bindView();
		initView();
		setListener();
		// Read after the views are bound because initCard writes straight into them; a missing
		// extra leaves the member card as laid out.
		jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
		initCard();
	}

	private void setListener() {

	}

	private void initView() {

		mTab.setTitle("积分兑换礼品");

	}

	private void bindView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setRightImage(R.drawable.ic_zjm);
		mTab.setBtnRightAddListener(this);
		mIvSaoMa = findViewById(R.id.ivSaoMa);
		mTvAdd = findViewById(R.id.tvAdd);
		cb = (CheckBox) findViewById(R.id.cb);
		icon = (ImageView) findViewById(R.id.icon);

		mTvAdd.setOnClickListener(this);
		mTv1 = (TextView) findViewById(R.id.tv1);
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
		mTv3 = (TextView) findViewById(R.id.tv3);
		mTv4 = (TextView) findViewById(R.id.tv4);
		mTv5 = (TextView) findViewById(R.id.tv5);
		tv_jf = (TextView) findViewById(R.id.tv_jf);
		tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);
		tvhjprice = (TextView) findViewById(R.id.tvhjprice);
		findViewById(R.id.tvDelect).setOnClickListener(this);
		findViewById(R.id.check_All).setOnClickListener(this);
		fllv = (LinearLayout) findViewById(R.id.fllv);
		tvhjprice = (TextView) findViewById(R.id.tvhjprice);
		dt_remark = (EditText) findViewById(R.id.dt_remark);
		check_msg = (CheckBox) findViewById(R.id.check_msg);
		check_print = (CheckBox) findViewById(R.id.check_print);
		// The print box starts from the app's auto-print setting; getDelSubmit prints only when it
		// is checked.
		check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
		findViewById(R.id.btn).setOnClickListener(this);
	}

	private void checkData() {

		// countMoney writes "0" for a zero total, so once a total has been computed a zero total
		// is not empty and still goes on to requestSubmit.
		if (TextUtils.isEmpty(tvhjprice.getText().toString().trim())) {
			Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
			return;
		} else {
			requestSubmit();
		}

	}

	private void initCard() {
		if (jzBean != null) {
			mTv1.setText(Utils.getContent(jzBean.getNAME()) + " (" + Utils.getSex(jzBean.getSEX()) + ")");
			mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
			mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
			mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
			mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
			// 电话
			findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Utils.call(getSelf(), jzBean.getMOBILENO());
				}
			});
			// 会员详情
			findViewById(R.id.img_detail).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent it = new Intent(getSelf(), MemberDetailActivity.class);
					it.putExtra("jzBean", jzBean);
					Utils.startActivity(562, it);
				}
			});

			tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
			tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
			tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn:
			checkData();
			break;
		// Both the delete button and the select-all control remove the marked rows.
		case R.id.tvDelect:
		case R.id.check_All:
			deleteItem();
			break;
		case R.id.img_add:
			// Opens New_MainActivity and closes this screen instead of coming back to it.
			startActivity(new Intent(this, New_MainActivity.class));
			finish();
			break;
		case R.id.ivSaoMa:
			intent.setClass(getApplicationContext(), QRScanActivity.class);
			startActivityForResult(intent, FLAG_SCANNIN_QCODE2);
			break;
		case R.id.tvAdd:
			Intent intent2 = new Intent(getApplicationContext(), New_CountActivity.class);
			// The current picks go along as "goodsResult" because the list returned under
			// "GoodsBean" replaces goodsResult outright rather than being merged.
			intent2.putExtra("isGift", "1");
			// 在上一次基础上增加，所以必须把已经选择过的商品传递到下一个界面
			intent2.putExtra("goodsResult", (ArrayList<GoodsBean>) goodsResult);
			startActivityForResult(intent2, 12348);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == FLAG_SCANNIN_QCODE2 && resultCode == RESULT_OK) {
			String scanResult = data.getExtras().getString("result");
			// The scanned text is sent to the server by requestSPFile.
			requestSPFile(scanResult);
		} else if (requestCode == 12348 && resultCode == RESULT_OK) {
			/** 返回购买的商品 */
			goodsResult = (ArrayList<GoodsBean>) data.getSerializableExtra("GoodsBean");
			initFllv();
			countMoney();
		}
	}

	private void initFllv() {
		// Rows are rebuilt from scratch each time; each row shows its bean's quantity again.
		fllv.removeAllViews();
		if (goodsResult != null) {
			for (int i = 0; i < goodsResult.size(); i++) {
				View v = LayoutInflater.from(this).inflate(R.layout.new_item_goods_show, null);
				fllv.addView(v);
				// initItem runs after addView; restoring a saved quantity there fires the row
				// watcher and countMoney.
				initItem(v, goodsResult.get(i));
			}
		}
	}

	/**
	 * Fills one row and wires it to its bean. The quantity watcher keeps SellerNum and the line
	 * total in step, and the row click toggles isPay, which deleteItem uses to choose rows to
	 * remove.
	 */
	private void initItem(View view, final GoodsBean bean) {
		TextView tv_name = (TextView) view.findViewById(R.id.tv_name);// 名称
		TextView tv_price1 = (TextView) view.findViewById(R.id.tv_price1);// 价格
		TextView tv_details = (TextView) view.findViewById(R.id.tv_details);
		TextView tv_price = (TextView) view.findViewById(R.id.tv_price);// 所需积分
		TextView tv_num = (TextView) view.findViewById(R.id.tv_num);// 数量
		final View v_check = view.findViewById(R.id.v_click);
		final TextView tv_price_format = (TextView) view.findViewById(R.id.tv_price_format);
		final ImageView check = (ImageView) view.findViewById(R.id.check);// 是否选中
		tv_name.setText(Utils.getContent(bean.getNAME()));
		tv_price1.setText(Utils.getContent(bean.getPRICE()));
		// Per-unit points are the bean's TempGifg override when it is non-empty, else
		// GIFTINTEGRAL, the same choice getGiftPoints makes for the total and the request.
		tv_price.setText(TextUtils.isEmpty(bean.getTempGifg()) ? Utils.getContent(bean.getGIFTINTEGRAL()) : bean.getTempGifg());
		// Starts at the unit points; the watcher replaces it with the line total once a quantity
		// is set.
		tv_price_format.setText(Utils.getContent(bean.getGIFTINTEGRAL()));
		tv_details.setText("需积分：");
		// Kept disabled; the watcher reads this field back as the unit price.
		tv_price.setEnabled(false);
		tv_num.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable e) {
				// Empty text or a lone minus sign counts as quantity 0 and shows "0.00".
				// Otherwise, with unit points 50 and text "3", the line gets Utils.m2(150) and
				// SellerNum becomes 3.
				if (!TextUtils.isEmpty(e.toString()) && !e.toString().equals("-")) {
					String priceStr = Utils.getContent(tv_price);
					float price = TextUtils.isEmpty(priceStr) ? 0 : Float.parseFloat(priceStr);
					int num = Integer.parseInt(e.toString());
					tv_price_format.setText(Utils.m2(num * price));
					bean.setSellerNum(num);
				} else {
					tv_price_format.setText("0.00");
					bean.setSellerNum(0);
				}
				// Called on every change so the total covers all rows, not just this one.
				countMoney();
			}
		});
		// Set after the watcher is attached so a restored quantity recomputes the line total and
		// the overall total; a zero quantity leaves the field as laid out.
		if (bean.getSellerNum() != 0) {
			tv_num.setText(String.valueOf(bean.getSellerNum()));
		}
		boolean b = bean.isPay();
		if (b) {
			check.setImageResource(R.drawable.right);
		} else {
			check.setImageResource(R.drawable.blank);
		}
		// Only flips isPay and the mark image; the totals do not change.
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
	 * The total uses the shown per-unit points, the override when set and GIFTINTEGRAL otherwise. A
	 * null goodsResult makes this throw.
	 */
	public void countMoney() {
		// Sums points times SellerNum over all rows. For example, 50 × 3 plus 20 × 1 gives 170. A
		// zero sum is shown as "0", any other sum through Utils.getContent.
		float money = 0;
		for (int i = 0; i < goodsResult.size(); i++) {
			GoodsBean goodsBean = goodsResult.get(i);
			float price = Float.parseFloat(getGiftPoints(goodsBean));
			float num = goodsBean.getSellerNum();
			money += (price * num);
		}
		if (money == 0) {
			tvhjprice.setText("0");
		} else {
			tvhjprice.setText(Utils.getContent(money));
		}
	}

	/** 删除item */
	private void deleteItem() {
		// Keeps the rows whose isPay mark is off, so the marked rows are the ones deleted; a null
		// list becomes an empty one, so countMoney below does not fail.
		List<GoodsBean> temp = new ArrayList<GoodsBean>();
		if (goodsResult != null) {
			for (int i = 0; i < goodsResult.size(); i++) {
				GoodsBean goodsBean = goodsResult.get(i);
				if (!goodsBean.isPay()) {
					temp.add(goodsBean);
				}
			}
		}
		goodsResult = temp;
		initFllv();
		countMoney();
	}

	private void requestSPFile(final String scanResult) {
		showProgress();
		// execute runs the lookup off the UI thread; postMessage hands the HttpBean back under
		// FLAG_SPFILE.
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getSPFile(app.user.CompanyID, app.user.ShopID, scanResult);
				postMessage(bean, FLAG_SPFILE);
			}
		});
	}

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean bean) {

	}

	/** 提交礼品 */
	private void requestSubmit() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// LinkedHashMap sends the parameters in the order they are put.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020515");
				map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
				map.put("VipId", Utils.getContent(jzBean.getID()));
				map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
				map.put("IsSms", check_msg.isChecked() ? "1" : "0");
				map.put("BillId", "");
				// goodsdetail carries each line's id, quantity and points; PayIntegral is the
				// total exactly as it is displayed.
				map.put("goodsdetail", getGoodsJSON());
				map.put("PayIntegral", tvhjprice.getText().toString().trim());
				HttpBean bean = HttpServer.getInstance().getDt(map);
				// Still on the worker thread; getDelSubmit switches to the UI thread before
				// touching any views.
				getDelSubmit(bean);
			}

		});
	}

	private void getDelSubmit(final HttpBean bean) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A successful reply without a BillId key shows nothing and leaves the screen
				// open; in that case only the progress indicator is hidden.
				if (bean.success) {
					String content = bean.content;
					if (JSON.parseObject(content).containsKey("BillId")) {
						Toast.makeText(getApplication(), "操作成功", Toast.LENGTH_SHORT).show();
						// If the consumption detail screen is still alive, it is notified through
						// NotifyData about the new bill.
						Activity a = app.getActivityByName(New_ConsumDetailActivity.class.getName());
						if (null != a) {
							((NotifyData) a).notifyData();
						}
						// -----打印信息相关
						if (check_print.isChecked()) {
							BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
							// With a connected printer the bill prints directly as type 8;
							// otherwise PrintNewActivity opens with the same bill and type.
							if (MyApplication.getmDemoApp().isConnect()) {
								printAssist.loadData(8, MyApplication.getmDemoApp(), billBean);
							} else {
								PrintNewActivity.start(New_CheckOutActivity3.this, billBean, 8);
							}
						}
						finish();
					}
				} else {
					Toast.makeText(getApplication(), bean.getMessage(), Toast.LENGTH_SHORT).show();
				}
				// Runs on every path, success or failure, so the progress indicator never stays
				// up.
				hideProgress();
			}
		});
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	/**
	 * An empty TempGifg falls back to GIFTINTEGRAL; callers parse the result as a float.
	 */
	private String getGiftPoints(GoodsBean bean) {
		return TextUtils.isEmpty(bean.getTempGifg()) ? bean.getGIFTINTEGRAL() : bean.getTempGifg();
	}

	/** 返回选中商品的提交参数 */
	private String getGoodsJSON() {
		List<GoodsBean> returnBeans = goodsResult;
		List<GoodsSendInfoBean> sendBean = new ArrayList<GoodsSendInfoBean>();
		for (int i = 0; i < returnBeans.size(); i++) {
			GoodsBean goodsBean = returnBeans.get(i);
			// Only beans with isCheck set are sent; this flag is separate from isPay, which the
			// row mark toggles.
			boolean check = goodsBean.isCheck();
			if (check) {
				GoodsSendInfoBean bean = new GoodsSendInfoBean();
				bean.setGoodsId(goodsBean.getID());
				bean.setQty(goodsBean.getSellerNum());
				bean.setPrice(Float.parseFloat(getGiftPoints(goodsBean)));
				// The points for each line are gift points times quantity rounded to a whole number,
				// for example 50 × 3 = 150.
				bean.setPayIntegral(Math.round(Float.parseFloat(getGiftPoints(goodsBean)) * goodsBean.getSellerNum()));
				sendBean.add(bean);
			}
		}
		// PascalNameFilter capitalises the first letter of each property name, so goodsId is sent
		// as GoodsId.
		return JSON.toJSONString(sendBean, new PascalNameFilter());
	}
}
