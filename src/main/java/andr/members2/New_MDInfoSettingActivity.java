/*
 * Lets the user enter or edit a shop's name, manager, phone, region and address, then save it, or
 * delete it when a shop was passed in. onCreate reads the optional MDInfoBean, and bindView fills
 * the form from it. Save and delete each build a parameter map and call HttpServer in a background
 * task through execute, then post the HttpBean back to the UI thread. Region picking is a
 * three-step chain. Each level's list is fetched by the parent ID chosen one level above and shown
 * in a dialog. The chosen ID is stored in provinceID, cityID or countyID, which the save request
 * sends.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.Utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class New_MDInfoSettingActivity extends BaseActivity {
	private Tab mTab;
	private EditText mEt_ShopName;
	private EditText mEt_ManagerName;
	private EditText mEt_Phone;
	private LinearLayout mLl_Province;
	private TextView mTv_Province;
	private LinearLayout mLl_City;
	private TextView mTv_City;
	private LinearLayout mLl_County;
	private TextView mTv_County;
	private EditText mEt_Address;
	private Button mBt_save;
	private Button mBt_delect;

	/**
	 * Shop being edited, taken from the intent extra. It is null when the screen opens without
	 * one, and then the save request sends empty ShopID and ShopCode.
	 */
	private MDInfoBean mMDInfoBean;

	private String shopName;
	private String managerName;
	private String phone;
	private String province;
	private String city;
	private String county;
	private String address;


    /**
     * Region IDs sent with the save request. They are set only by picks in the address dialog, and
     * cityID and countyID are reset to empty when a higher level changes.
     */
    private String provinceID;
    private String cityID;
    private String countyID;
	/**
	 * These three values double as message codes for address replies, so they must not clash with
	 * FLAG_DELETE or any other code posted to this handler.
	 */
	final int FLAG_PRIVINCE = 132423434;
	final int FLAG_CITY = 132423435;
	final int FLAG_DISTRICT = 132423436;
	@Override
	public void requestData1() {
		// Values are trimmed, so a name of only spaces counts as empty and is rejected below.
		shopName = mEt_ShopName.getText().toString().trim();
		managerName = mEt_ManagerName.getText().toString().trim();
		phone = mEt_Phone.getText().toString().trim();
		province = mTv_Province.getText().toString().trim();
		city = mTv_City.getText().toString().trim();
		county = mTv_County.getText().toString().trim();
		address = mEt_Address.getText().toString().trim();

		if (shopName.equals("")) {
			showToast("店名不能为空!");
		} else {
			// The progress shown here is hidden when a reply is handled in responseData1 or
			// handlerMessage, each of which calls hideProgress first.
			showProgress();
			getParamsForRequest();
		}

	}

	private void getParamsForRequest() {
		execute(new Runnable() {
			@Override
			public void run() {
				// A LinkedHashMap keeps the parameters in insertion order, with InterfaceCode
				// first.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "21002060903");
				map.put("ShopID", mMDInfoBean != null ? mMDInfoBean.getSHOPID()
						: "");
				map.put("ShopCode", mMDInfoBean != null ? mMDInfoBean
						.getSHOPCODE() : "");
				map.put("ShopName", shopName);
				map.put("Manager", managerName);
				map.put("Address", address);
				map.put("ProvinceID", provinceID);
				map.put("CityID", cityID);
				map.put("DistrictID", countyID);
				map.put("PhoneNo", phone);
				// Coordinates are always sent as "0", since the form has no location input.
				map.put("Longitude", "0");
				map.put("Latitude", "0");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				// Posted with no message code, unlike the delete and address requests.
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Log.e("devuser", bean.toString());
		// On success the caller gets RESULT_OK and the screen closes. On failure the server
		// message is shown and the form stays open for another try.
		if (bean.success) {
			showToast("操作成功!");
			setResult(RESULT_OK);
			this.finish();
		} else {
			showToast(bean.message);
		}

	}

	@Override
	public void handlerMessage(Message msg) {
		hideProgress();
		// FLAG_DELETE is the code requestDelete posts with. Success returns RESULT_OK to the caller
		// and closes the screen.
		if (msg.what == FLAG_DELETE) {
			HttpBean bean = (HttpBean) msg.obj;
			Utils.toast(bean.message);
			if (bean.success) {
				setResult(RESULT_OK);
				finish();
			} else {
				showToast(bean.getMessage());
			}

		} else if (msg.what == FLAG_PRIVINCE || msg.what == FLAG_CITY
				|| msg.what == FLAG_DISTRICT) {
			HttpBean bean = (HttpBean) msg.obj;
			try {
				// The reply's list holds entries with NAME and ID, split into two parallel arrays
				// so that the index chosen in the dialog picks both. For example, a three-entry
				// list gives title and addressID of length 3, and tapping row 1 uses title[1] and
				// addressID[1].
				JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
				String[] title = new String[ja.length()];
				addressID = new String[ja.length()];
				for (int i = 0; i < ja.length(); i++) {
					JSONObject jo2 = ja.getJSONObject(i);
					title[i] = jo2.getString("NAME");
					addressID[i] = jo2.getString("ID");
				}
				showAddressDialog(title);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	private void showDelectDialog() {
		// Deletion runs only from the confirm button. The cancel button has no listener, so it
		// just closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.BDAlertDialog)
				.setTitle("删除店铺")
				.setMessage("是否确认删除店铺？")
				.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								requestDelete();
							}
						}).setNegativeButton("取消", null);
		builder.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_mdinfo_setting);
		// Read before bindView, which uses it to choose between the edit title with the delete
		// button and an empty form.
		mMDInfoBean = (MDInfoBean) getIntent().getSerializableExtra(
				"MDInfoBean");
		bindView();
	}

	void requestDelete() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "21002060904");
				// Expects mMDInfoBean to be set, which is the case where bindView makes the delete
				// button visible.
				map.put("ID", mMDInfoBean.getSHOPID());
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean, FLAG_DELETE);
			}
		});
	}

	private void bindView() {
		mTab = (Tab) findViewById(R.id.tab);

		mEt_ShopName = (EditText) findViewById(R.id.et_ShopName);
		mEt_ManagerName = (EditText) findViewById(R.id.et_ManagerName);
		mEt_Phone = (EditText) findViewById(R.id.et_Phone);
		mLl_Province = (LinearLayout) findViewById(R.id.ll_Province);
		mTv_Province = (TextView) findViewById(R.id.tv_Province);
		mLl_City = (LinearLayout) findViewById(R.id.ll_City);
		mTv_City = (TextView) findViewById(R.id.tv_City);
		mLl_County = (LinearLayout) findViewById(R.id.ll_County);
		mTv_County = (TextView) findViewById(R.id.tv_County);
		mEt_Address = (EditText) findViewById(R.id.et_Address);
		mBt_save = (Button) findViewById(R.id.bt_save);
		mBt_delect = (Button) findViewById(R.id.bt_delect);

		mLl_Province.setOnClickListener(this);
		mLl_City.setOnClickListener(this);
		mLl_County.setOnClickListener(this);

		mBt_save.setOnClickListener(this);
		mBt_delect.setOnClickListener(this);

		// Only region names are filled here. provinceID, cityID and countyID stay unset until the
		// user picks in the dialogs.
		if (mMDInfoBean != null) {
			mTab.setTitle("编辑店铺信息");
			mBt_delect.setVisibility(View.VISIBLE);
			mEt_ShopName.setText(mMDInfoBean.getSHOPNAME());
			mEt_ManagerName.setText(mMDInfoBean.getMANAGER());
			mEt_Phone.setText(mMDInfoBean.getPHONENO());
			mTv_Province.setText(mMDInfoBean.getPROVINCENAME());
			mTv_City.setText(mMDInfoBean.getCITYNAME());
			mTv_County.setText(mMDInfoBean.getDISTRICTNAME());
			mEt_Address.setText(mMDInfoBean.getADDRESS());

		}
	}

	/**
	 * Which region level the pending list request and the open dialog belong to. It is set in
	 * onClick before requestAddress, then read again when the reply is posted and when a row is
	 * chosen.
	 */
	int currentAddressFlag = FLAG_PRIVINCE;
    /**
     * IDs parallel to the names shown in the current address dialog, replaced on each parsed
     * reply.
     */
    String[] addressID=null;
    /**
     * Parent ID of the last list requested: "1" for the province list, otherwise the chosen
     * province or city ID.
     */
    String pid="1";


    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.bt_save:
			if (!Utils.isFastClick()) {
				requestData1();
			}
			break;
		case R.id.bt_delect:
			showDelectDialog();
			break;
		case R.id.ll_Province:
			// Each region row sets the parent ID and the level together before requesting, so the
			// reply's code routes it to the right level in showAddressDialog.
			pid="1";
			currentAddressFlag = FLAG_PRIVINCE;
			requestAddress(pid);
			break;
		case R.id.ll_City:
			pid=provinceID;
			currentAddressFlag = FLAG_CITY;
			requestAddress(pid);
			break;
		case R.id.ll_County:
			pid=cityID;
			currentAddressFlag = FLAG_DISTRICT;
			requestAddress(pid);
			break;
		default:
			break;
		}
	}

	void requestAddress(final String pid){
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMDInfoAddress(pid);
				// currentAddressFlag is read when the task runs, not captured at the click, so the
				// reply carries whichever level is in effect at that moment.
				postMessage(bean, currentAddressFlag);
			}
		});
	}

	void showAddressDialog(final String[] address) {
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("选择");
		b.setItems(address, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Choosing a province clears the city and county names and IDs, and disables the
				// county view until a city is chosen. Choosing a city clears only the county, so a
				// county left from an earlier city is not sent with a new one.
				if (currentAddressFlag == FLAG_PRIVINCE) {
					mTv_Province.setText(address[which]);
                    provinceID=addressID[which];
                    mTv_City.setEnabled(true);
					mTv_City.setText("");
                    cityID="";
					mTv_County.setText("");
                    countyID="";
					mTv_County.setEnabled(false);
				} else if (currentAddressFlag == FLAG_CITY) {
					mTv_City.setText(address[which]);
                    cityID=addressID[which];
					mTv_County.setText("");
					mTv_County.setEnabled(true);
                    countyID="";
				} else if (currentAddressFlag == FLAG_DISTRICT) {
					mTv_County.setText(address[which]);
                    if (addressID.length>which) {
                        countyID=addressID[which];
                    }

				}

			}
		});
		// The single button only dismisses the dialog. Tapping a row also closes the list dialog.
		b.setPositiveButton("取消", null);
		AlertDialog dialog = b.create();
		dialog.show();

	}
}
