/*
 * Transfers money from one payment account to another. The user picks the incoming and outgoing
 * accounts through New_ChoosePayModeActivity and enters an amount. checkData validates the form,
 * and requestData1 then sends request 210020905 on a pool thread. On a successful reply containing
 * BillId, a FragmentMessage is posted to tell FragmentPayMode to reload its list, and the back
 * stack is popped to return to it.
 */
package andr.members2.fragment.paymode;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_ChoosePayModeActivity;
import andr.members2.New_PayModeActivity;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentTransAccount extends Fragment implements View.OnClickListener {
	private New_PayModeActivity activity;
	private View view;

	private Button btnLeft, btnSave;
	private TextView tvIn, tvOut;
	private EditText etPrice;
	private LinearLayout llIn, llOut;
	/**
	 * Two separate request codes let onActivityResult tell which picker returned, since both open
	 * the same activity with the same extra.
	 */
	private static final int CHOOSEPAYMODEIN = 11123;
	private static final int CHOOSEPAYMODEOUT = 11124;
	
//	入账账户
	private ChoosePayModeBean mode1;
//	出账账户
	private ChoosePayModeBean mode2;

	@SuppressLint("ValidFragment")
	public FragmentTransAccount() {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (New_PayModeActivity) getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.new_fragment_transform_account, container, false);
		initView();
		return view;
	}
	
	private void initView(){
		btnLeft=(Button) view.findViewById(R.id.btn_left);
		btnSave=(Button) view.findViewById(R.id.btnSave);
		btnLeft.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		tvIn=(TextView) view.findViewById(R.id.tvIn);
		tvOut=(TextView) view.findViewById(R.id.tvOut);
		etPrice=(EditText) view.findViewById(R.id.etPrice);
		llIn=(LinearLayout) view.findViewById(R.id.llIn);
		llOut=(LinearLayout) view.findViewById(R.id.llOut);
		llIn.setOnClickListener(this);
		llOut.setOnClickListener(this);
		
	}
	private void checkData(){
		String inname=tvIn.getText().toString().trim();
		String outname=tvOut.getText().toString().trim();
		String price=etPrice.getText().toString().trim();
		
		// The fields are checked in the order incoming account, outgoing account, amount, and only
		// the first failure is shown. In the shown code, both names are set only in
		// onActivityResult, together with mode1 and mode2, so passing these checks means both
		// modes are non-null. The amount is checked only for being non-empty.
		if(TextUtils.isEmpty(inname)){
			activity.showToast("请选择转入账户");
		}else if(TextUtils.isEmpty(outname)){
			activity.showToast("请选择转出账户");
		}else if(TextUtils.isEmpty(price)){
			activity.showToast("请输入金额");
		}else {
			requestData1();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnSave:
			// Utils.isFastClick filters quick repeated taps so a double tap does not send the
			// transfer twice.
			if(!Utils.isFastClick()){
				checkData();
			}
			break;
		case R.id.btn_left:
			activity.getSupportFragmentManager().popBackStack();
			break;
		case R.id.llIn:
			Intent intent1=new Intent(activity,New_ChoosePayModeActivity.class);
			intent1.putExtra("payMode", 2);
			startActivityForResult(intent1, CHOOSEPAYMODEIN);
			break;
		case R.id.llOut:
			Intent intent2=new Intent(activity,New_ChoosePayModeActivity.class);
			intent2.putExtra("payMode", 2);
			startActivityForResult(intent2, CHOOSEPAYMODEOUT);
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each picker result carries its selection under the mode extra; its NAME is shown in the
		// row, and that text is what checkData checks.
		if(requestCode==CHOOSEPAYMODEIN&&resultCode==activity.RESULT_OK){
			mode1=(ChoosePayModeBean) data.getSerializableExtra("mode");
			tvIn.setText(mode1.getNAME());
		}
		if(requestCode==CHOOSEPAYMODEOUT&&resultCode==activity.RESULT_OK){
			mode2=(ChoosePayModeBean) data.getSerializableExtra("mode");
			tvOut.setText(mode2.getNAME());
		}
	}
	
	
//	210020905	现金业务中账户转账(流水)
//	ShopId：门店ID
//	OutPaytypeId：转出账户支付方式ID
//	InPaytypeId：转入账户支付方式ID
//	Money：金额
//	Remark：备注
	private void requestData1(){
		activity.showProgress();
		MPools.getPools().execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020905");
				map.put("ShopId", activity.getApp().mMDInfoBean.ID);
				// mode2 is the outgoing account and mode1 the incoming one, matching the
				// OutPaytypeId and InPaytypeId parameters.
				map.put("OutPaytypeId", mode2.getID());
				map.put("InPaytypeId", mode1.getID());
				// The amount is sent as the trimmed text, not as a number.
				map.put("Money", etPrice.getText().toString().trim());
				map.put("Remark", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}
	private void postMessage(final HttpBean bean) {
		Log.e("fbr", bean.toString());
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The reply message is shown on every outcome, and the progress from
					// requestData1 is hidden here.
					Utils.toast(bean.message);
					activity.hideProgress();
					if(bean.success){
						// Success is acted on only when the reply content contains BillId;
						// otherwise the form stays open.
						if(bean.content.contains("BillId")){
							// The mark is FragmentPayMode's simple name and the flag is true, so
							// that fragment sets isRequestSuccess. The popBackStack below then
							// shows it again, and its onHiddenChanged reloads the list.
							FragmentMessage message = new FragmentMessage(FragmentPayMode.class.getSimpleName(),true);
							EventBus.getDefault().post(message);
							activity.getSupportFragmentManager().popBackStack();
						}
					}else {
						Toast.makeText(activity, bean.message, Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
	}

}
