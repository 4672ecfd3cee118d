/*
 * Shows one member's card details and lets the user report the card lost or cancel that report.
 * The member record arrives as the "JZFSBean" extra, and its STATUS picks the path: "0" gives the
 * report-loss label, prompt and Type "0", and any other value gives the cancel path and Type "1".
 * After the user confirms in the dialog, requestData1 builds the request on a background runnable
 * and passes the resulting HttpBean to postMessage; responseData1 handles that result. A
 * successful save sets RESULT_OK, finishes the screen and broadcasts REQUEST_UPDATE_DATE so the
 * member list reloads.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Constant;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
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

import org.greenrobot.eventbus.EventBus;

public class New_HYGSActivity extends BaseActivity {

	private Tab tab;

	private LinearLayout mllPostCard;
	private ImageView icon;

	private TextView tv_money, tv_jf, tv_youhui;// 余额、积分及其他优惠

	private EditText etCardNum;// 输入卡号
	private TextView mTv1;// 姓名和性别
	private TextView mTv_hytype;// 卡号
	private TextView mTv3;// 手机号
	private TextView mTv4;// 消费次数
	private TextView mTv5;// 会员标志
	private LinearLayout mll_changePsw, mll_gsbk, mll_cardnum, mll_mx;

	private EditText etpsw1, et_describe, etpsw2;

	private TextView mtvFrom, mtvMX1, mtvMX2, mtvTo, mtvUpdate;
	private XListView mxlv;

	private Button btSave;
	/**
	 * Member record from the intent; initView and the request both read its STATUS and ID.
	 */
	private JZFSBean jzBean;
	/**
	 * Parsed save response; only whether it is null is checked.
	 */
	private BillBean bill;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hydetail_update1);
		// initData must run first, because initView reads jzBean to set the labels.
		initData();
		initView();
	}

	private void initData() {
		jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
	}

	private void initView() {
		tab = (Tab) findViewById(R.id.tab);
		tab.setTitle("会员挂失");
		tab.setBtnRightVisible(View.INVISIBLE);

		mllPostCard = (LinearLayout) findViewById(R.id.postcard);
		mTv1 = (TextView) findViewById(R.id.tv1);
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);

		mTv3 = (TextView) findViewById(R.id.tv3);
		mTv4 = (TextView) findViewById(R.id.tv4);
		mTv5 = (TextView) findViewById(R.id.tv5);
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);
		tv_money = (TextView) findViewById(R.id.tvCard);
		tv_jf = (TextView) findViewById(R.id.tvIntegral);
		icon = (ImageView) findViewById(R.id.icon);

		mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
		mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
		mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);

		mll_mx = (LinearLayout) findViewById(R.id.ll_mx);
		etCardNum = (EditText) findViewById(R.id.etCardNum);
		et_describe = (EditText) findViewById(R.id.et_describe);
		btSave = (Button) findViewById(R.id.bt_save);
		if (jzBean.getSTATUS().equals("0")) {
			btSave.setText("确认挂失");
		} else {
			btSave.setText("取消挂失");
		}
		btSave.setOnClickListener(this);
		if (jzBean != null) {
			String sex;
			// SEX 0 selects 先生 and any other value selects 女士.
			if (jzBean.getSEX() == 0) {
				sex = "先生";
			} else {
				sex = "女士";
			}

			String name = Utils.getContent(jzBean.getNAME());
			String s = name + "    " + sex;
			// Shrinks the title suffix to 85%. For example, with the name "Li", s is "Li    先生"
			// and index is 6, so the span covers 6 to 8. lastIndexOf finds the suffix even if the
			// name contains the same characters.
			int index = s.lastIndexOf(sex);
			SpannableString spannableString = new SpannableString(s);
			RelativeSizeSpan relativeSpanTwi = new RelativeSizeSpan(0.85f); // 0.85f变为原先的85%
			if (index != -1) {
				spannableString.setSpan(relativeSpanTwi, index, s.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // 第二个参数是起始，第三个参数是结束
				mTv1.setText(spannableString);
			} else {
				mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
			}

			mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
			mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
			mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
			// The flag row is hidden when VIPFLAG is null or empty, instead of showing an empty
			// label.
			if (jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
				mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
			} else {
				mTv5.setVisibility(View.GONE);
			}
			 tv_money.setText(Utils.getContent(jzBean.getMONEY()));
			 tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
			 tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
			ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon,
					Utils.getOptions());
		}
		// Of the four sections, only the loss-report section stays visible: mll_gsbk is hidden and
		// then shown again.
		mll_changePsw.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.GONE);
		mll_mx.setVisibility(View.GONE);
		mll_gsbk.setVisibility(View.VISIBLE);
		mll_cardnum.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_save:
			gotoGS();
			break;
		case R.id.btn_left:
			finish();
			break;
		}
	}

	private void gotoGS() {
		// Both branches build the same cancelable dialog and differ only in the message. The
		// negative button just dismisses it, and the positive button sends the request.
		if (jzBean.getSTATUS().equals("0")) {
			AlertDialog dialog = new AlertDialog.Builder(this,
					R.style.BDAlertDialog)
					.setTitle("提示")
					.setMessage("挂失后，此卡不允许消费操作")
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							})
					.setPositiveButton("确认",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									requestData1();
								}
							}).setCancelable(true).create();
			dialog.show();
		} else {
			AlertDialog dialog = new AlertDialog.Builder(this,
					R.style.BDAlertDialog)
					.setTitle("提示")
					.setMessage("是否确认取消挂失操作")
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							})
					.setPositiveButton("确认",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									requestData1();
								}
							}).setCancelable(true).create();
			dialog.show();
		}
	}

	@Override
	public void requestData1() {
		execute(new Runnable() {

			@Override
			public void run() {
				// Type mirrors the STATUS path, and Remark is the trimmed description text.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020125");
				map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
				map.put("VipId", (jzBean.getID()) + "");
				map.put("Remark", et_describe.getText().toString().trim());
				map.put("Type",
						jzBean.getSTATUS().equals("0") ? "0" : "1");
				// getDt is called inside the runnable given to execute, off the UI thread, and its
				// result is handed to postMessage.
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("fbr", bean.toString());
		// A success flag with a body that parses to null still counts as a failed save.
		if (bean.success) {
			String content = bean.content;
			bill = JSON.parseObject(content, BillBean.class);
			if (bill != null) {
				showToast("保存成功");
				// RESULT_OK lets a caller that used startActivityForResult know that the status
				// changed.
				setResult(RESULT_OK);
				finish();
				// Posted after finish() is called; REQUEST_UPDATE_DATE makes New_HYFile_NewActivity
				// reload its list.
				EventBus.getDefault().post(
						new EventBusMessage<String>(Constant.REQUEST_UPDATE_DATE));
			} else {
				showToast("保存失败");
			}
		} else {
			// On a server error, the server's message is shown and the screen stays open so the
			// user can try again.
			AlertDialog dialog = new AlertDialog.Builder(this,
					R.style.BDAlertDialog)
					.setTitle("提示")
					.setMessage(bean.getMessage())
					.setPositiveButton("确认",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							}).create();
			dialog.show();
		}
	}

	@Override
	public void handlerMessage(Message msg) {

	}
}
