/*
 * Shows one member's details from the "JZFSBean" extra and submits a replacement card number for
 * that member. Confirm proceeds only when the member's STATUS is "2" and a new card number is
 * entered. requestData1 then builds the request and passes it to execute, handing the HttpServer
 * reply to postMessage. responseData1 handles a returned HttpBean: if its content parses as a
 * BillBean, it sets RESULT_OK and closes. The other panels of the shared layout are hidden so that
 * only the card-number input and mll_gsbk remain.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_HYBKActivity extends BaseActivity {
	private Tab tab;
	private TextView mTv1;
	private TextView mTv_hytype;
	private TextView mTv3;
	private TextView mTv4;
	private TextView mTv5;
	private ImageView icon;
	/**
	 * Member shown and updated. initView and requestData1 read it without a null check on the
	 * latter path.
	 */
	private JZFSBean jzBean;
	private TextView tv_money;
	private TextView tv_jf;
	private TextView tv_youhui;
	private LinearLayout mllPostCard;
	private LinearLayout mll_changePsw;
	private LinearLayout mll_gsbk;
	private LinearLayout mll_mx;
	private LinearLayout mll_cardnum;
	// 修改密码
	private EditText etpsw1;
	private EditText etpsw2;
	private EditText etInstruction;
	private EditText etPrice;
	private Button btSave;
	// 更换开始日期结束日期
	private TextView mtvFrom;
	private TextView mtvTo;
	private TextView mtvUpdate;
	// --补卡
	private XListView mxlv;
	private EditText etCardNum;
	private TextView mtvMX2;
	private TextView mtvMX1;
	private EditText et_describe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hydetail_update1);
		// initView reads jzBean, so initData must run first.
		initData();
		initView();
	}

	private void initData() {
		jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
		
	}

	private void initView() {
		
		tab = (Tab)findViewById(R.id.tab);
		tab.setTitle("会员补卡");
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
		mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
		mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
		mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
		mll_mx = (LinearLayout) findViewById(R.id.ll_mx);
		etCardNum = (EditText) findViewById(R.id.etCardNum);
		et_describe = (EditText) findViewById(R.id.et_describe);
		btSave = (Button) findViewById(R.id.bt_save);
		btSave.setText("确认补卡");

		btSave.setOnClickListener(this);
		if (jzBean != null) {
			String sex = "";
			if (jzBean.getSEX() == 0) {// 1女0男
				sex = "(男)";
			} else {
				sex = "(女)";
			}
			mTv1.setText(Utils.getContent(jzBean.getNAME()) + " " + sex);
			mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
			mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
			mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
			mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
			// 金额
			tv_money.setText(Utils.getContent(jzBean.getMONEY()));
			// 积分
			tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
			// 优惠券
			tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon,Utils.getOptions());
		}
		// Of these panels, only mll_gsbk and the card-number panel end up visible, the rest being
		// hidden.
		mll_changePsw.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.GONE);
		mll_mx.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.VISIBLE);
		mll_cardnum.setVisibility(View.VISIBLE);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_save:
			gotoBK();
			break;
		case R.id.btn_left:
			finish();
			break;
		}

	}

	private void gotoBK() {
		// Any STATUS other than "2" shows a dialog and sends nothing.
		if (jzBean.getSTATUS().equals("2")) {
			if (etCardNum.getText().toString().trim().length() > 0) {
				requestData1();
			} else {
				showToast("请输入新卡号");
			}
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(this,
					R.style.BDAlertDialog).setTitle("提示")
					.setMessage("该卡尚未挂失，无法进行补卡")
					.setPositiveButton("确认",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							}).create();
			alertDialog.show();
		}
	}

	@Override
	public void requestData1() {
		execute(new Runnable() {

			@Override
			public void run() {
				// LinkedHashMap keeps the parameters in insertion order, starting with the
				// interface code.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020126");
				String shopId = Utils.getContent(app.mMDInfoBean.ID);
				map.put("ShopId", shopId);
				// Member id and new card number identify the replacement, and the remark is sent
				// as typed, trimmed.
				map.put("VipId", jzBean.getID() + "");
				map.put("NewCode", etCardNum.getText().toString().trim());
				map.put("Remark",et_describe.getText().toString().trim());
				HttpBean dt = HttpServer.getInstance().getDt(map);
				postMessage(dt);
			}
		});

	}

	@Override
	public void responseData1(HttpBean bean) {
		// Logs the whole response under tag "fbr" before it is inspected.
		Log.i("fbr", bean.toString());
		// An unsuccessful response shows no message and leaves the screen open.
		if (bean.success){
			String content = bean.content;
			BillBean parseObject = JSON.parseObject(content, BillBean.class);
			// A null parse result counts as a failed save, so the activity stays open.
			if (parseObject != null){
				showToast("保存成功");
				setResult(RESULT_OK);
				finish();
			}else{
				showToast("保存失败");
			}
		}
	}

	@Override
	public void handlerMessage(Message msg) {

	}

}
