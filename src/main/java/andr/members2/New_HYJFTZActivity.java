/*
 * Adjusts a member's points balance and shows a live preview of the balance after the change. The
 * member header comes from the JZFSBean intent extra. Two side requests run at start-up: a
 * parameter request whose AUTOSENDCHANAGESMS flag pre-ticks the SMS box, and a list request whose
 * ObjTime and ObjCount items open other adjustment screens. Saving sends the amount cut to an int,
 * with the remark and the SMS flag. On success it broadcasts, may print an adjustment slip, and
 * closes.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.CenterAdapter;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;
import andr.members2.widget.MyListView1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class New_HYJFTZActivity extends BaseActivity implements NetCallBack{

	private Button btSave;
	private LinearLayout mllPostCard;
	private LinearLayout mll_yejftz;
	private TextView mtvFrom;
	private TextView mtvTo;
	private TextView mtvUpdate;
	private TextView mtvPrice1;
	private TextView mtvPrice2;
	private XListView mxlv;
	private Tab tab;

	private EditText etPrice;
	private EditText etInstruction;

	private JZFSBean jzBean;
	private String shopid;
	/**
	 * Member ID, or an empty string when no member was passed; it is sent as VipId on save and as
	 * ID for the list request.
	 */
	private String id;

	private TextView mTv1;
	private TextView mTv_hytype;
	private TextView mTv3;
	private TextView mTv4;
	private TextView mTv5;
	private ImageView icon;
	private TextView tv_money;
	private TextView tv_jf;
	private TextView tv_youhui;

	private MyListView1 mLv;
	private CenterAdapter cAdapter;
	private List<ObjCount> objCounts;
	private List<ObjTime> objTime;
	/**
	 * Holds the items shown in mLv, ObjTime entries first and then ObjCount. It is filled once
	 * from the list reply.
	 */
	private List<Object> objbeans = new ArrayList<Object>();
	/**
	 * Message code that marks the list reply so that handlerMessage can recognise it.
	 */
	private final static  int LISTBEAN = 123500;
	/**
	 * Request codes for the two adjustment screens opened from the list: OBJCOUNT for ObjCount
	 * items and OBJTIME for ObjTime items.
	 */
	private final static int OBJCOUNT = 12361;
	private final static int OBJTIME = 12371;
	private CheckBox cbsmg;
	private CheckBox check_print;
	private ParameterSetting parameterSetting;
	private PrintAssist printAssist;
	private BillBean bill;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hydetail_update);
		initData();
		initView();
		// initView runs first because the parameter reply ticks cbsmg, which must already be
		// bound.
		requestParames();
	}

	private void requestParames() {
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "2100127_01");
		// The last argument, 3, is the request code that onSuccess checks before it reads the
		// reply.
		XUitlsHttp.http().post(map, this, this, 3);
	}

	private void initData() {

		 jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
		shopid = app.mMDInfoBean.ID;
		id = jzBean != null ? jzBean.getID() : "";
		printAssist = new PrintAssist(this);
	}

	private void initView() {
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("积分调整");
		tab.setBtnRightVisible(View.INVISIBLE);
		
		mllPostCard = (LinearLayout) findViewById(R.id.postcard);
		mTv1 = (TextView) findViewById(R.id.tv1);
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
	
		mTv3 = (TextView) findViewById(R.id.tv3);
		mTv4 = (TextView) findViewById(R.id.tv4);
		mTv5 = (TextView) findViewById(R.id.tv5);
		icon = (ImageView) findViewById(R.id.icon);
		tv_money = (TextView) findViewById(R.id.tvCard);
		tv_jf = (TextView) findViewById(R.id.tvIntegral);
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);
		cbsmg = (CheckBox) findViewById(R.id.check_msg);
		check_print = (CheckBox) findViewById(R.id.check_print);
		// The print box starts from the app's auto-print setting, and the user can change it
		// before saving.
		check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());

		mLv = (MyListView1) findViewById(R.id.lv);
		cAdapter = new CenterAdapter(this);
		cAdapter.withArrow(true);
		mLv.setAdapter(cAdapter);
		mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
									long id) {
				Intent intent = new Intent();
				intent.putExtra("JZFSBean",jzBean);
				// The tapped item is looked up in the adapter's own list. Items that are neither
				// ObjCount nor ObjTime do nothing on click.
				Object o = cAdapter.getBeans().get(position);
				if (o instanceof ObjCount) {
					intent.setClass(New_HYJFTZActivity.this,New_HYYCTZActivity.class);
					intent.putExtra("ObjCount", (ObjCount)o);
					startActivityForResult(intent, OBJCOUNT);
				}else if (o instanceof ObjTime) {
					intent.setClass(New_HYJFTZActivity.this,New_HYSDTZActivity.class);
					intent.putExtra("ObjTime", (ObjTime)o);
					startActivityForResult(intent, OBJTIME);
				}
			}
		});

		mll_yejftz = (LinearLayout) findViewById(R.id.ll_yejftz);
		mtvFrom = (TextView) findViewById(R.id.tvFrom);
		mtvTo = (TextView) findViewById(R.id.tvTo);
		mtvUpdate = (TextView) findViewById(R.id.tvUpdate);
		mtvPrice1 = (TextView) findViewById(R.id.tvPrice1);
		mtvPrice2 = (TextView) findViewById(R.id.tvPrice2);
		etPrice = (EditText) findViewById(R.id.etPrice);
		etPrice.setHint("正数为增加积分，负数为减少积分");
		etInstruction = (EditText) findViewById(R.id.etInstruction);
		btSave = (Button) findViewById(R.id.bt_save);
		btSave.setOnClickListener(this);


		if (jzBean != null) {
			// A SEX of 0 picks the first title and any other value picks the second. lastIndexOf
			// finds the appended title even if the name contains the same text, and the span
			// shrinks only that title to 85%.
			String af = jzBean.getSEX() == 0 ? "先生" : "女士";
			String str = Utils.getContent(jzBean.getNAME()) + "    " + af;
			int index = str.lastIndexOf(af);
			SpannableString spannableString = new SpannableString(str);
			RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
			if (index != -1) {
				spannableString.setSpan(sizeSpan, index, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				mTv1.setText(spannableString);
			} else {
				mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + af);
			}
			mTv_hytype.setText("NO:"+Utils.getContent(jzBean.getCODE()));
			mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
			mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
			// The VIP flag label appears only when the flag is non-empty; otherwise it is removed
			// from the layout.
			if (jzBean.getVIPFLAG()!=null && jzBean.getVIPFLAG().length() >0) {
				mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
			}else {
				mTv5.setVisibility(View.GONE);
			}
			tv_money.setText(Utils.getContent(jzBean.getMONEY()));
			tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
			tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
			ImageLoader.getInstance().displayImage(
					jzBean.getIMAGEURL(), icon,
					Utils.getOptions());
			// mtvPrice1 holds the current balance that changePrice parses, so it is filled before
			// the first preview is computed.
			mtvPrice1.setText(Utils.getContent(jzBean.getINTEGRAL()));
			changePrice();
		}
		mll_yejftz.setVisibility(View.GONE);
		mll_yejftz.setVisibility(View.VISIBLE);
		mtvFrom.setText("当前积分");
		mtvTo.setText("调整积分");
		mtvUpdate.setText("调整后积分");

		etPrice.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
				// The preview is recomputed on every edit, including partial input such as "-".
				changePrice();
			}
		});
		requestList();
	}

	/**
	 * The after-adjustment preview is the current balance plus the signed input, both parsed as
	 * floats. For example, 120 plus "-30.5" shows "89.5". A lone "-" counts as 0 so that typing a
	 * negative number in progress does not throw. Any other text that is not a number, such as a
	 * lone ".", also counts as 0.
	 */
	private void changePrice() {
		float nowf = 0;
		String now = mtvPrice1.getText().toString().trim();
		if (!TextUtils.isEmpty(now)) {
			nowf = Float.parseFloat(now);
		}

		float updatef = 0;
		String update = etPrice.getText().toString().trim();
		if (!update.equals("-") && !TextUtils.isEmpty(update)) {
			try {
				updatef = Float.parseFloat(update);
			} catch (NumberFormatException e) {
				updatef = 0;
			}
		}
		mtvPrice2.setText(String.valueOf(nowf + updatef));
	}

	@Override
	public void onClick(View v) {
		// Taps that come too soon after the last one are dropped, so a double tap does not save
		// the adjustment twice.
		if (Utils.isFastClick()){
			return;
		}
		// 响应每个按钮
		switch (v.getId()) {
		case R.id.bt_save:// 保存
			requestData1();
			break;
		case R.id.btn_left:
			finish();
			break;

		default:
			break;
		}
	}

	private String price;
	private String instruction;

	@Override
	public void requestData1() {
		showProgress();
		price = etPrice.getText().toString().trim();
		// The amount sent to the server is cut to an int. For example, "12.9" sends 12 and "-3.7"
		// sends -3, while the preview still shows the fractional sum. An empty field, or text that
		// is not a number such as a lone "-", sends 0.
		float pf = 0;
		try {
			pf = Float.parseFloat(TextUtils.isEmpty(price) ? "0" : price);
		} catch (NumberFormatException e) {
			pf = 0;
		}
		// The value is final so the background Runnable can capture it.
		final int p = (int) pf;
		instruction = etInstruction.getText().toString().trim();
		execute(new Runnable() {
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020121");
				map.put("ShopId", shopid);
				map.put("VipId", id);
				map.put("Integral", p + "");
				map.put("Remark", instruction);
				// IsSms is "1" when the SMS box is ticked and "0" otherwise.
				map.put("IsSms",cbsmg.isChecked()?"1":"0");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});

	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Log.e("fbr", bean.toString());
		if (bean.success) {
			String content = bean.content;
			// A reply that succeeds but does not parse into a BillBean is reported as a failed
			// save.
			bill = JSON.parseObject(content, BillBean.class);
			if(bill != null){
				showToast("保存成功");
				// Broadcasts an intent whose action names the member detail screen, so any
				// receiver registered for that action can react to the change.
				Intent intent = new Intent("andr.members2.activity.member.MemberDetailActivity.class");
				sendBroadcast(intent);

				if (check_print.isChecked()) {
						// The slip uses the on-screen texts, so it shows the raw typed adjustment
						// and the fractional preview, not the truncated int that was sent. Type 1
						// is set on every slip built here.
						AdjustBean adjustBean = new AdjustBean();
						adjustBean.setBean(jzBean);
						adjustBean.setCurrent(mtvPrice1.getText().toString());
						adjustBean.setAdjust(etPrice.getText().toString());
						adjustBean.setAdjusted(mtvPrice2.getText().toString());
						adjustBean.setRemark(etInstruction.getText().toString());
						adjustBean.setType(1);
						// With a printer connected the slip prints at once; otherwise
						// PrintNewActivity is opened with the slip. In both cases the screen then
						// finishes.
						if (MyApplication.getmDemoApp().isConnect()) {
							printAssist.printAdjust(adjustBean);
						}else {
							PrintNewActivity.start(New_HYJFTZActivity.this, adjustBean);
						}

				}

				finish();
			}else{
				showToast("保存失败");
			}
		} else {
			Utils.toast(bean.message);
		}
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		if (requestCode == 3) {
			// The raw result is wrapped as a successful HttpBean so the usual content parsing can
			// be used. The setting is read from the "obj" key.
			HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
			if (httpBean.success) {
				String content = httpBean.content;
				JSONObject json = JSONObject.parseObject(content);
				parameterSetting = com.alibaba.fastjson.JSON.parseObject(json.getString("obj"), ParameterSetting.class);
				if (parameterSetting != null) {
					// This can only tick the SMS box. When the flag is off, the box keeps whatever
					// state it had.
					if (parameterSetting.isAUTOSENDCHANAGESMS()) {
						cbsmg.setChecked(true);
					}
				}
			}
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {

	}

	/**
	 * 请求明细列表
	 */
	private void requestList(){
		execute(new Runnable() {
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020104_2");
				map.put("ID", id);
				HttpBean bean = HttpServer.getInstance().getDt(map);
				// The reply is posted with the LISTBEAN code, which sends it to the LISTBEAN
				// branch of handlerMessage.
				postMessage(bean,LISTBEAN);
			}
		});
	}


	@Override
	public void handlerMessage(Message msg) {
		switch (msg.what) {
			case LISTBEAN:
				HttpBean bean = (HttpBean) msg.obj;
				if (bean.success) {
					Log.i("yci", bean.toString());
					String content = bean.content;
					JSONObject json = JSONObject.parseObject(content);
					objCounts = JSON.parseArray(json.getString("objCount"),
							ObjCount.class);
					objTime = JSON.parseArray(json.getString("objTime"),
							ObjTime.class);
					// objbeans is never cleared, so the list reply is expected to arrive only
					// once. requestList is called only from initView.
					objbeans.addAll(objTime);
					objbeans.addAll(objCounts);
					// When the combined list is empty, mLv is left with the visibility that the
					// layout gives it.
					if (objbeans != null && objbeans.size() > 0) {
						mLv.setVisibility(View.VISIBLE);
						cAdapter.addData(objbeans);
						cAdapter.notifyDataSetChanged();
					}
				}
				break;

			default:
				break;
		}
	}

}
