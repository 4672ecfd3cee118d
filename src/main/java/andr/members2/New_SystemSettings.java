/*
 * Settings menu: each row opens one settings screen through a single shared Intent. Most targets
 * are started via Utils.startActivity with a numeric code, and a few directly with startActivity.
 * For user management, a user name containing "boss" goes straight in; every other user goes
 * through Utils.startActivity.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySetting1Binding;
import andr.members2.activity.New_ScanPayActivity;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

/** 系统设置 **/
public class New_SystemSettings extends BaseActivity {

	NewActivitySetting1Binding binding;
	/**
	 * One Intent is reused across clicks, so an extra put for one target (such as "edit" or
	 * "isEdit") stays set when a later click reuses it.
	 */
	Intent intent = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 binding = DataBindingUtil.setContentView(this, R.layout.new_activity_setting1);
		// The layout gets this activity as its listener through data binding; initView also sets
		// click listeners on the rows directly.
		binding.setListener(this);
		initView();
		initDate();
	}

	private void initView() {
		binding.llJFSetting.setOnClickListener(this);// 积分设置
		binding.llPayMode.setOnClickListener(this);// 支付方式设置
		binding.llShopManage.setOnClickListener(this);// 店铺管理
		binding.llYGfile.setOnClickListener(this);// 员工档案
		binding.llZKType.setOnClickListener(this);// 会员折扣类型
		binding.llYHManage.setOnClickListener(this);// 用户管理
		binding.llPrintSet.setOnClickListener(this);// 打印机设置
		binding.llScanPay.setOnClickListener(this);// 扫码支付

	}

	private void initDate() {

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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.ll_JFSetting:
			intent.setClass(getApplicationContext(), New_ChooseJFActivity.class);// 积分设置
			intent.putExtra("edit", "edit");
			// The numeric code is passed through to Utils.startActivity unchanged; each target
			// uses its own code.
			Utils.startActivity(574, intent);
			break;
		case R.id.ll_PayMode:
			intent.setClass(getApplicationContext(), New_ChoosePayModeActivity.class);// 支付方式设置
			intent.putExtra("isEdit", "yes");
			Utils.startActivity(576, intent);
			break;
		case R.id.ll_ShopManage:
			intent.setClass(getApplicationContext(), New_MDInfoActivity.class);// 店铺管理
			Utils.startActivity(584, intent);
			break;
		case R.id.ll_YGfile:
			intent.setClass(getApplicationContext(), New_YGFileActivity.class);// 员工档案
			Utils.startActivity(551, intent);
			break;
		case R.id.ll_ZKType:
			intent.setClass(getApplicationContext(), New_ZKTypeActivity.class);// 会员折扣类型
			intent.putExtra("isFromCheckOut", "yes");
			Utils.startActivity(577, intent);
			break;
		case R.id.ll_YHManage:
			intent.setClass(getApplicationContext(), New_UserManagerActivity.class);// 用户管理
			String name = app.shopInfo.getUserName();
			// The check is a substring test, so any user name containing "boss" skips the
			// Utils.startActivity path.
			if (name.contains("boss")) {
				startActivity(intent);
			} else {
				Utils.startActivity(585, intent);
			}

			break;
		case R.id.ll_print_set:
			// Printer setting and scan pay build a fresh Intent, so extras left on the shared
			// Intent do not reach them.
			startActivity(new Intent(New_SystemSettings.this, PrintSettingActivity.class));// 打印机设置
			break;
		case R.id.ll_scan_pay:
			startActivity(new Intent(New_SystemSettings.this, New_ScanPayActivity.class));// 扫码支付
			break;
		case R.id.ll_parameter_set:
			Utils.startActivity(898, new Intent(New_SystemSettings.this, ParameterSettingActivity.class));// 参数设置
			break;
		case R.id.ll_system_reset:
			startActivity(new Intent(New_SystemSettings.this, SystemResetActivity.class));// 系统重置
			break;

		default:
			break;
		}
	}

}
