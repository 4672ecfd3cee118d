/*
 * Shows the online-purchase list. onCreate binds the layout, initView attaches a PurchAdapter that
 * sends its button clicks back to onClick, and requestData1 posts a single list query. The
 * response arrives in onSuccess, which parses the "list" array into PurchBean objects, appends one
 * fixed printer item and passes everything to the adapter. A click reads the PurchBean from the
 * clicked view's tag and opens a screen chosen by the bean's TYPE.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurchInfoBinding;
import andr.members2.activity.my.PurchPrinterActivity;
import andr.members2.adapter.newadapter.PurchAdapter;
import andr.members2.bean.wode.PurchBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 在线购买
 */
public class PurchActivity extends BaseActivity implements NetCallBack {

	private PurchAdapter adapter;
	private ActivityPurchInfoBinding mBinding;
	private List<PurchBean> beans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_purch_info);
		mBinding.tab.setTitle("在线购买");
		initView();
		requestData1();
	}

	private void initView() {
		adapter = new PurchAdapter(this);
		mBinding.listView.setAdapter(adapter);
		// Both pull gestures are off because requestData1 only ever fetches page "1", once, from
		// onCreate.
		mBinding.listView.setPullRefreshEnable(false);
		mBinding.listView.setPullLoadEnable(false);
		// The adapter's buttons report to this activity's onClick, which expects each button's tag
		// to hold that row's PurchBean.
		adapter.setClick(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.tv_sure_jf:
			// TYPE "1" goes straight to PurchDetailsActivity and "2" to PurchPrinterActivity. Any
			// other value, such as "0", goes to PurchDetailActivity, which shows a summary and
			// then forwards the same bean to PurchDetailsActivity.
			PurchBean bean = (PurchBean) v.getTag();
			if (bean.getTYPE().equals("1")){
				Intent it = new Intent(this,PurchDetailsActivity.class);
				it.putExtra("PurchBean",bean);
				startActivity(it);
			}else if (bean.getTYPE().equals("2")){
				Intent it = new Intent(this,PurchPrinterActivity.class);
				it.putExtra("PurchBean",bean);
				startActivity(it);
			}else{
				Intent it = new Intent(this,PurchDetailActivity.class);
				it.putExtra("PurchBean",bean);
				startActivity(it);
			}
			break;
		}
	}

	@Override
	public void requestData1() {
		HashMap<String, String> config = new LinkedHashMap<String, String>();
		config.put("InterfaceCode", "2100119");
		config.put("PageData", "");
		config.put("PN", "1");
		config.put("ClientType", "1");
		config.put("status", "1");
		config.put("type", "-1");
		config.put("isreturnarr", "1");
		config.put("list", "");
		config.put("version", "3");
		config.put("Platform", "");
		// Request code 1 comes back through onSuccess. onFail is empty, so a failed request leaves
		// the list blank with no message.
		XUitlsHttp.http().post(config, this, this, 1);
	}

	@Override
	public void responseData1(HttpBean bean) {

	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onSuccess(String result, int requestCode) {
		Log.e("purch" , result);
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		if (bean.success) {
			String content = bean.content;
			// The body's content is itself JSON, and only its "list" field is read as an array of
			// PurchBean.
			beans = JSON.parseArray(JSONObject.parseObject(content).getString("list"), PurchBean.class);
			//热敏打印机
			PurchBean purchBean = new PurchBean();
			purchBean.setNAME("热敏打印机");
			purchBean.setREMARK("测试在线购买打印机");
			purchBean.setPRICE("500");
			// TYPE "2" is what makes onClick route this item to PurchPrinterActivity rather than
			// to a detail screen.
			purchBean.setTYPE("2");
			purchBean.setREMARKPRICE("600");
			purchBean.setDAYORQTY("1");
			// If the content has no "list" array, beans is null and nothing is shown, not even the
			// printer item.
			if (beans != null) {
				beans.add(purchBean);
				adapter.addData(beans);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {

	}
}
