/*
 * Runs a checkout screen where a member spends points on gift goods. The member comes from the
 * launching intent or from ChooseHyActivity, and the goods list comes from the intent. Each goods
 * row opens a quantity editor, and every change rebuilds the rows and the points total. Submitting
 * sends one order request on a worker thread and handles the reply on the UI thread, where it may
 * print, opens the success screen and closes. A separate parameter request, answered through
 * onSuccess, may pre-check the SMS box.
 */
package andr.members2;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewActivityCheckoutBase7Binding;
import andr.members1.widget.Tab;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.baobiao.GoodsSendInfoBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.bean.dianpu.YHQBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Gets HTTP replies through NetCallBack; the member, goods list and chosen staff fields are shared
 * between the UI callbacks and the submit worker.
 */
public class New_SPDHActivity extends BaseActivity implements NetCallBack {
	HYInfoBean mHYInfoBean;
	/**
	 * Request code for the quantity editor opened from a goods row; requestSPFile also uses it to
	 * tag its posted message.
	 */
	public static final int FLAG_SPFILE = 133;
	SPLPFileItemBean item1 = new SPLPFileItemBean();

	Intent intent = new Intent();
	private TextView mTv_hytype;
	private TextView mTv1, mTv2, mTv3, mTv4, mTv5;
	private TextView mTvzffs;
	private TextView mTvjfbl;
	private LinearLayout mLl_yc15;
	private TextView mTvZKType;

	private TextView tvhjprice;
	private CheckBox check_msg, check_print;
	private LinearLayout mLl_seller, mLl_ptjz;
	private EditText dt_remark;
	private TextView mTvSeller;
	/**
	 * Staff picked in New_StaffFileActivity; the list is sent back to that picker so it opens with
	 * the current choice, and at submit its ids become SaleEmpList.
	 */
	private List<StaffBean> beans;
	/**
	 * Read from the "which" extra, and -1 when it is absent; only the value 0 picks the
	 * seven-argument PaySuccessActivity.start overload.
	 */
	private int isWhich;//表示订单  积分兑换商品
	private NewActivityCheckoutBase7Binding mDataBinding;
	private PrintAssist printAssist;
	private LinearLayout fllv;
	private List<GoodsBean> goodsResult;
	private ImageView icon;
	private Tab mTab;
	private CheckBox cb;
	private LinearLayout mLl_jfbl;
	private TextView tv122;
	private EditText ed_yhje;
	private TextView tv_get_jf;
	private TextView tv_yfje;
	private TextView tv_youhui;
	private ParameterSetting parameterSetting;
	private TextView tv_yu_er;
	private TextView tv_jf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_checkout_base7);
		printAssist = new PrintAssist(this);
		// bindView must run before initView because it assigns mTab, which initView titles.
		bindView();
		initView();
		isWhich = getIntent().getIntExtra("which", -1);
		// A member passed in the intent fills the header at once; otherwise it stays empty until
		// one is chosen through choose_hy_frame.
		jzBean = (HYListbean) getIntent().getSerializableExtra("HYListbean");
		if (jzBean != null) {
			initHy();
		}
		goodsResult = (List<GoodsBean>) getIntent().getSerializableExtra("SPGLBean");
		// Builds one row per goods; each row also refreshes the points total.
		initFllv();
		requestParames();

	}

	/**
	 * Request code 3 sends the reply to the requestCode == 3 branch of onSuccess, which reads the
	 * shop parameters.
	 */
	private void requestParames() {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "2100127_01");
		XUitlsHttp.http().post(map, this, this, 3);
	}

	private void initView() {

		mTab.setTitle("积分兑换礼品");
	}

	/**
	 * 绑定控件
	 */
	private void bindView() {
		mTab = (Tab) findViewById(R.id.tab);
		cb = (CheckBox) findViewById(R.id.cb);
		icon = (ImageView) findViewById(R.id.icon);
		mDataBinding.chooseHyFrame.setOnClickListener(this);

		mTv1 = (TextView) findViewById(R.id.tv1);
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
		mTv3 = (TextView) findViewById(R.id.tv3);

		mTv4 = (TextView) findViewById(R.id.tv4);

		mTv5 = (TextView) findViewById(R.id.tv5);
		tv_jf = (TextView) findViewById(R.id.tv_jf);
		tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);//优惠
		tvhjprice = (TextView) findViewById(R.id.tvhjprice);
		tv_yfje = (TextView) findViewById(R.id.tv_yfje);
		tv_get_jf = (TextView) findViewById(R.id.tv_get_jf);//可得积分

		mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
		// 可多选
		mTvSeller = (TextView) findViewById(R.id.tvSeller);

		fllv = (LinearLayout) findViewById(R.id.fllv);
		tvhjprice = (TextView) findViewById(R.id.tvhjprice);
		dt_remark = (EditText) findViewById(R.id.dt_remark);//备注
		// 短信通知
		check_msg = (CheckBox) findViewById(R.id.check_msg);
		// 打印单据
		check_print = (CheckBox) findViewById(R.id.check_print);
		// The print box starts with the app's configured auto-print setting; the user can still
		// change it.
		check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
		findViewById(R.id.btn).setOnClickListener(this);
		mLl_seller.setOnClickListener(this);

	}

	/**
	 * Blocks submission until a member is chosen and the total field has text, showing a toast for
	 * whichever check fails first.
	 */
	private void checkData() {
		if (jzBean == null) {
			Utils.toast("请选择会员");
			return;
		}
		if (TextUtils.isEmpty(tvhjprice.getText().toString().trim())) {
			Utils.toast("请选择商品");
			return;
		}
		requestSubmit();
	}

	@Override
	public void onClick(View v) {
		// Taps that come too soon after the last one are dropped, so one press cannot send the
		// submit request twice.
		if (!Utils.isFastClick()) {
			switch (v.getId()) {
				case R.id.btn_left:
					finish();
					break;
				case R.id.btn:
					checkData();

					break;
				case R.id.ll_seller:
					intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
					intent.putExtra("beans", (ArrayList<StaffBean>) beans);
					startActivityForResult(intent, NORMAL_SELLER);
					break;
				case R.id.choose_hy_frame:
					Intent it3 = new Intent(this, ChooseHyActivity.class);
					it3.putExtra("pay", "pay");
					// Request code 12345 matches the first branch of onActivityResult, which reads
					// the chosen member.
					startActivityForResult(it3, 12345);
					break;

				default:
					break;
			}
		}
	}

	private ChoosePayModeBean mode;

	private static final int NORMAL_ZFFS = 11121;
	private static final int NORMAL_JFBL = 11122;
	private static final int NORMAL_SELLER = 11123;
	private static final int CHOOSE_ZKTYPE = 11124;
	private static final int QUICK_YOUHUI = 11114;

	private HYListbean jzBean;
	private YHQBean yhBean;
	private String project;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A chosen member is also posted as a sticky EventBus message with code
		// EVENT_CONSUME_SELECT_VIP. Subscribers registered later still receive the latest member.
		if (requestCode == 12345 && resultCode == RESULT_OK) {
			jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
			if (jzBean != null) {
				initHy();
				EventBus.getDefault().postSticky(
						new EventBusMessage<HYListbean>(
								Constant.EVENT_CONSUME_SELECT_VIP, jzBean));
			}
		} else if (requestCode == FLAG_SPFILE && resultCode == RESULT_OK) {
			GoodsBean gBean = (GoodsBean) data
					.getSerializableExtra("GoodsBean");
			// Copies the edited quantity onto every list entry whose ID equals the returned goods
			// ID; the list objects stay the same.
			for (int i = 0; i < goodsResult.size(); i++) {
				if (goodsResult.get(i).getID().equals(gBean.getID())) {
					goodsResult.get(i).setSellerNum(gBean.getSellerNum());
				}
			}
			// Rebuilds every row from the list, which also recounts the total from the new
			// quantities.
			initFllv();
		} else if ((requestCode == NORMAL_SELLER) && resultCode == RESULT_OK) {
			beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
			changUI(beans);
		}
	}

	/**
	 * Shows the member's name, avatar and points balance in place of the choose hint.
	 */
	public void initHy() {

		if (jzBean != null) {
			mDataBinding.tvChoose.setVisibility(View.GONE);
			mDataBinding.llHyItem.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(),
					mDataBinding.imgIcon, Utils.getOptions());
			mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
			mDataBinding.tvMoney.setText(Utils.getContentZ(jzBean.getINTEGRAL()));
			// Unless the intent sets isDeleteHy to true, the delete icon is made INVISIBLE, so it
			// keeps its space in the layout.
			if (!getIntent().getBooleanExtra("isDeleteHy", false)) {
				mDataBinding.imgDelete.setVisibility(View.INVISIBLE);
			}

		}
	}

	/**
	 * An empty or null staff list puts the "可多选" hint back.
	 */
	private void changUI(List<StaffBean> beans2) {
		if (beans2 != null && beans2.size() > 0) {
			mTvSeller.setText("");
			mTvSeller.setText(Utils.getSaleEmpListName(beans2));
		} else {
			mTvSeller.setText("可多选");
		}
	}

	/**
	 * Clears the old rows before inflating new ones, so repeated calls never duplicate rows; a
	 * null list leaves the container empty.
	 */
	private void initFllv() {
		fllv.removeAllViews();
		if (goodsResult != null && null != goodsResult) {
			for (int i = 0; i < goodsResult.size(); i++) {
				View v = LayoutInflater.from(this).inflate(
						R.layout.new_item_goods_show1, null);
				fllv.addView(v);
				initItem(v, goodsResult.get(i));
			}

		}
	}

	/**
	 * Fills one goods row and makes a tap open New_GoodsJFChangeActivity with that goods; its
	 * result comes back under FLAG_SPFILE.
	 */
	private void initItem(View view, final GoodsBean bean) {
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(getApplication(),
						New_GoodsJFChangeActivity.class);
				it.putExtra("GoodsBean", bean);
				startActivityForResult(it, FLAG_SPFILE);
			}
		});

		TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
		TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
		TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
		ImageView img_icon = (ImageView) view.findViewById(R.id.img_icon);
		tv_name.setText(Utils.getContent(bean.getNAME()));
		tv_price.setText(Utils.getContent(bean.getGIFTINTEGRAL()) + "积分");
		tv_num.setText(Utils.getContentZ(bean.getSellerNum()));
		// The image URL is MData.SITE plus /resources/goodsimage/ plus the goods ID plus .png,
		// with a default drawable from Utils.getOptions(R.drawable.yhzq).
		ImageLoader.getInstance().displayImage(
				MData.SITE + "/resources/goodsimage/" + bean.getID() + ".png", img_icon,
				Utils.getOptions(R.drawable.yhzq));
		// Recounts over the whole list for each row added, so the figure left after the last row
		// is the full total.
		countMoney();

	}

	/**
	 * Sums GIFTINTEGRAL times SellerNum over all goods and writes the sum to both total fields.
	 * For example, "10" with quantity 2 plus "5.5" with quantity 1 gives 25.5, which is formatted
	 * by Utils.m2. Each GIFTINTEGRAL must parse as a float, or Float.parseFloat throws.
	 */
	public void countMoney() {
		float money = 0;
		for (int i = 0; i < goodsResult.size(); i++) {
			GoodsBean goodsBean = goodsResult.get(i);
			float price = Float.parseFloat(goodsBean.getGIFTINTEGRAL());
			int num = goodsBean.getSellerNum();
			money += num * price;
		}

		// A zero sum, such as when every quantity is 0, writes "0.00" directly instead of calling
		// Utils.m2.
		if (money == 0) {
			tvhjprice.setText("0.00");
			tv_yfje.setText("0.00");
		} else {
			tvhjprice.setText(Utils.m2(money));
			tv_yfje.setText(Utils.m2(money));
		}

	}

	/**
	 * Fetches a goods file for a scanned code on a worker thread through execute, then posts the
	 * HttpBean tagged FLAG_SPFILE.
	 */
	private void requestSPFile(final String scanResult) {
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

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean bean) {

	}

	/**
	 * Builds the redemption order on a worker thread. goodsdetail is the JSON from getGoodsJSON,
	 * IsSms is "1" or "0", and PayIntegral is the total exactly as shown in tvhjprice.
	 */
	private void requestSubmit() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020515");
				map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
				map.put("VipId", Utils.getContent(jzBean.getID()));
				map.put("Remark", Utils.getContent(dt_remark.getText()
						.toString().trim()));
				map.put("IsSms", (check_msg.isChecked() ? "1" : "0"));
				map.put("BillId", "");
				// 商品列表
				map.put("goodsdetail", getGoodsJSON());
				map.put("PayIntegral", tvhjprice.getText().toString().trim());
				// 员工ID，用逗号分割
				map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
				// getDt blocks, which is why this runs inside execute; getDelSubmit then moves the
				// reply handling back to the UI thread.
				HttpBean bean = HttpServer.getInstance().getDt(map);
				getDelSubmit(bean);
			}

		});
	}

	/**
	 * Always shows the server message. Printing, navigation and finish happen only on success, and
	 * hideProgress runs in both cases.
	 */
	private void getDelSubmit(final HttpBean bean) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Utils.toast(bean.getMessage());
				if (bean.success) {
					// If the New_SYActivity screen is still open, it is told to refresh its data
					// through NotifyData.
					Activity activity = app.getActivityByName(New_SYActivity.class.getName());
					if (activity != null) {
						((NotifyData) activity).notifyData();
					}

					// The reply content becomes the bill that is passed both to printing and to
					// the success screen.
					BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
					// Prints right away through PrintAssist when a printer is connected; otherwise
					// it opens PrintNewActivity with the same bill.
					if (check_print.isChecked()) {
						if (MyApplication.getmDemoApp().isConnect()) {
							printAssist.loadData(
									8,
									MyApplication.getmDemoApp(), billBean);
						} else {
							PrintNewActivity.start(New_SPDHActivity.this,
									billBean,
									8);
						}
					}
					switch (isWhich) {
						case 0:
							// 积分兑换礼品
							PaySuccessActivity.start(New_SPDHActivity.this, 9, billBean, jzBean, null, null,0);
							break;
						default:
							PaySuccessActivity.start(New_SPDHActivity.this, 9, billBean, jzBean, null, null);
							break;
					}
					// Sent as a normal, non-sticky post, so only subscribers registered right now
					// receive EVENT_SET_PWD.
					EventBus.getDefault().post(new EventBusMessage<Object>(Constant.EVENT_SET_PWD,null));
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
		 *"GoodsId":"商品ID",
    	 * "Qty":"赠送商品数量",
     	*"Price":"商品兑换积分",
     	*"PayIntegral":"积分(商品数量*商品价格)"
		 */
		private String getGoodsJSON(){

			// returnBeans points to the same list as goodsResult, so it includes the quantities
			// edited on this screen; goods with SellerNum 0 or less are left out of the payload.
			List<GoodsBean> returnBeans = goodsResult;

			List<GoodsSendInfoBean> sendBean = new ArrayList<GoodsSendInfoBean>();
			for (int i = 0; i < returnBeans.size(); i++) {
				GoodsBean goodsBean = returnBeans.get(i);
				int check = goodsBean.getSellerNum();
				if(check>0){
					GoodsSendInfoBean bean = new GoodsSendInfoBean();
					bean.setGoodsId(goodsBean.getID());
					bean.setQty(goodsBean.getSellerNum());
					bean.setPrice(Float.parseFloat(goodsBean.getGIFTINTEGRAL()));
					// PayIntegral parses GIFTINTEGRAL as a float, like Price above, and rounds the
					// product to a whole number, so a value such as "12.5" is accepted.
					// Example: GIFTINTEGRAL "12" with SellerNum 3 gives Price 12.0 and
					// PayIntegral 36.
					bean.setPayIntegral(Math.round(Float.parseFloat(goodsBean.getGIFTINTEGRAL())*goodsBean.getSellerNum()));
					sendBean.add(bean);
				}
			}
			// PascalNameFilter capitalises each property name, so goodsId is written as GoodsId,
			// matching the keys listed above.
			return JSON.toJSONString(sendBean,new PascalNameFilter(),new SerializerFeature[0]);
		}

	/**
	 * Handles only request code 3. It reads the "obj" string from the reply content and parses it
	 * as ParameterSetting.
	 */
	@Override
	public void onSuccess(String result, int requestCode) {
		if (requestCode == 3) {
			HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
			if (httpBean.success) {
				String content = httpBean.content;
				JSONObject object = JSONObject.parseObject(content);
				String obj = object.getString("obj");
				parameterSetting = JSON.parseObject(obj, ParameterSetting.class);
				if (parameterSetting != null) {
					if (parameterSetting.isAUTOSENDPAYSMS()) {
						// This only ever checks the SMS box, when automatic payment SMS is on;
						// checkMsg is the binding's reference to the same check_msg view.
						mDataBinding.checkMsg.setChecked(true);
					}
				}
			}
		}
	}

	/**
	 * On failure the SMS box keeps the state set in the layout.
	 */
	@Override
	public void onFail(Object e, int requestCode) {

	}
}
