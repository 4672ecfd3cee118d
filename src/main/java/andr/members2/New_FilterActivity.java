/*
 * Lets the user set filter conditions for one of thirteen report screens and returns them to the
 * caller as a FilterBean. The caller passes the previous filter and a position number. onCreate
 * binds the views, hides every row, and either restores the old values or starts a new filter
 * seeded with the current shop; setView then shows only the rows that position uses. Tapping a row
 * opens a picker activity or dialog, and each result is written into the shared fBean and shown in
 * that row's text. The clear button nulls the current position's fields, and the search button
 * checks the date order, copies the text fields into fBean and finishes with RESULT_OK.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.bean.baobiao.ConsumTypeBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.dialog.JFDialog;
import andr.members2.dialog.XFDialog;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class New_FilterActivity extends BaseActivity {

	private LinearLayout mLl1;
	private LinearLayout mLl3;
	private LinearLayout mLl2;
	private TextView mTv_from;
	private TextView mTv_to;
	private TextView mTv_code;
	private EditText mEt_code;
	private TextView mTv_shop;
	private LinearLayout mLl4;
	private TextView mTv_xfType;
	private LinearLayout mLl5;
	private TextView mTv_djType;
	private LinearLayout mLl6;
	private EditText mEt_vipName;
	private LinearLayout mLl7;
	private TextView mTv_vipType;
	private LinearLayout mLl8;
	private LinearLayout mLl9;
	private LinearLayout mLl10;
	private EditText mEt_name1;
	private LinearLayout mLlAccount;
	private TextView mTv_account_name;
	private Button mBtn_clear;
	private Button mBtn_search;
	/**
	 * Request code for the pay-mode picker. Both the pay-type row and the account row use it, so
	 * one result fills both rows.
	 */
	private static final int QUICK_ZFFS = 11111;
	private TextView mTv_paytype;
	/**
	 * Selects which report the filter is for; 1 through 13 have branches in initView, setView and
	 * onClickless logic such as cleanSearch. It is read from the intent and defaults to 1.
	 */
	private int position;
	/**
	 * Request code for the member-flag picker.
	 */
	private static final int QUICK_FLAG = 11112;
	/**
	 * The filter being edited and returned. Pickers, dialogs, cleanSearch and filterBack all write
	 * into this one object. After initView it is never null, because a new one is created when the
	 * caller passes none.
	 */
	private FilterBean fBean;

	private XFDialog xfDialo;
	private JFDialog jfDialo;
	private String fromData;
	private String toData;
	private String shop;
	private String payType;
	private String code;
	private Context mContext;
	private LinearLayout mLl11;
	private TextView mTv_yc;
	/**
	 * Request code for the project picker. The rows ll8 and ll9 both use it, and the result is
	 * written to both mTv_yc and mTv_xf.
	 */
	private static final int JCRECHARGE_CZXM = 331;
	private TextView mTv_xf;
	private TextView mTvExpend;
	private LinearLayout mLlExpend;
	private ZCProjectBean goodsBean;
	/**
	 * Request code for the expense-project picker used by position 13.
	 */
	private static final int CHOOSEPROJECT = 3313;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filter);
		// fBean and position must be read before bindViews, because bindViews ends by calling
		// initView, which uses both of them.
		fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
		position = getIntent().getIntExtra("position", 1);
		bindViews();
		// setView runs after bindViews. bindViews has just hidden every row, and setView re-shows
		// only the rows for this position.
		setView();
	}

	private void bindViews() {
		mLl1 = (LinearLayout) findViewById(R.id.ll1);
		mTv_from = (TextView) findViewById(R.id.tv_from);
		mTv_to = (TextView) findViewById(R.id.tv_to);
		mLl2 = (LinearLayout) findViewById(R.id.ll2);
		mTv_code = (TextView) findViewById(R.id.tv_code);
		mEt_code = (EditText) findViewById(R.id.et_code);
		mLl3 = (LinearLayout) findViewById(R.id.ll3);
		mTv_shop = (TextView) findViewById(R.id.tv_shop);
		mLl4 = (LinearLayout) findViewById(R.id.ll4);
		mTv_xfType = (TextView) findViewById(R.id.tv_xfType);
		mLl5 = (LinearLayout) findViewById(R.id.ll5);
		mTv_djType = (TextView) findViewById(R.id.tv_djType);
		mLl6 = (LinearLayout) findViewById(R.id.ll6);
		mEt_vipName = (EditText) findViewById(R.id.et_vipName);
		mLl7 = (LinearLayout) findViewById(R.id.ll7);
		mTv_vipType = (TextView) findViewById(R.id.tv_vipType);
		mLl8 = (LinearLayout) findViewById(R.id.ll8);
		mTv_yc = (TextView) findViewById(R.id.tv_yc);
		mLl9 = (LinearLayout) findViewById(R.id.ll9);
		mTv_xf = (TextView) findViewById(R.id.tv_xf);
		mLl10 = (LinearLayout) findViewById(R.id.ll10);
		mEt_name1 = (EditText) findViewById(R.id.et_name1);
		mLl11 = (LinearLayout) findViewById(R.id.ll11);
		mTv_paytype = (TextView) findViewById(R.id.tv_paytype);
		mLlAccount = (LinearLayout) findViewById(R.id.llAccount);
		mTv_account_name = (TextView) findViewById(R.id.tv_account_name);
		mBtn_clear = (Button) findViewById(R.id.btn_clear);
		mBtn_search = (Button) findViewById(R.id.btn_search);
		mLlExpend = (LinearLayout) findViewById(R.id.ll_expend_project);
		mTvExpend = (TextView) findViewById(R.id.tv_expend_project);

		// Every optional row starts hidden, so a position shows only the rows setView turns on.
		// For example, position 5 shows just the date row and the shop row.
		mLl1.setVisibility(View.GONE);
		mLl2.setVisibility(View.GONE);
		mLl3.setVisibility(View.GONE);
		mLl4.setVisibility(View.GONE);
		mLl5.setVisibility(View.GONE);
		mLl6.setVisibility(View.GONE);
		mLl7.setVisibility(View.GONE);
		mLl8.setVisibility(View.GONE);
		mLl9.setVisibility(View.GONE);
		mLl10.setVisibility(View.GONE);
		mLl11.setVisibility(View.GONE);
		mLlAccount.setVisibility(View.GONE);
		mLlExpend.setVisibility(View.GONE);

		// The activity itself handles every click. The dialog confirm buttons (tv_sure,
		// tv_sure_jf) also arrive here, because this activity is passed to the dialogs as their
		// listener.
		findViewById(R.id.btn_left).setOnClickListener(this);
		mTv_from.setOnClickListener(this);
		mTv_to.setOnClickListener(this);
		mTv_code.setOnClickListener(this);
		mBtn_clear.setOnClickListener(this);
		mBtn_search.setOnClickListener(this);
		mLl3.setOnClickListener(this);
		mLl11.setOnClickListener(this);
		mLl4.setOnClickListener(this);
		mLl5.setOnClickListener(this);
		mLl7.setOnClickListener(this);
		mLl8.setOnClickListener(this);
		mLl9.setOnClickListener(this);
		mLlExpend.setOnClickListener(this);
		mLlAccount.setOnClickListener(this);
		initView();
	}

	/**
	 * Restores the previous filter into the views for the current position; positions 7 and 8
	 * restore the dates and the shop when a filter is passed in.
	 */
	private void initView() {
		if (fBean != null) {
			if (position == 1) {
				mTv_from.setText(fBean.getBeginDate());
				mTv_to.setText(fBean.getEndDate());
				// An empty or null saved code becomes "" so the field never shows the text "null".
				mEt_code.setText(TextUtils.isEmpty(fBean.getVipCode()) ? ""
						: fBean.getVipCode());
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
				ChoosePayModeBean pt = fBean.getPayType();
				if (pt != null)
					mTv_paytype.setText(pt.getNAME());
			} else if (position == 2) {
				mTv_from.setText(fBean.getBeginDate());
				mTv_to.setText(fBean.getEndDate());
				mEt_code.setText(TextUtils.isEmpty(fBean.getVipCode()) ? ""
						: fBean.getVipCode());
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
				ChoosePayModeBean pt = fBean.getPayType();
				if (pt != null)
					mTv_paytype.setText(pt.getNAME());

				// The consumption types are shown as their names joined by spaces, with a trailing
				// space. For example, types A and B display as "A B ".
				List<ConsumTypeBean> cType = fBean.getcType();
				if (cType != null && cType.size() > 0) {
					mTv_xfType.setText("");
					for (int i = 0; i < cType.size(); i++) {
						mTv_xfType.append(cType.get(i).getName());
						mTv_xfType.append(" ");
					}
				}
			} else if (position == 3) {
				mTv_from.setText(fBean.getBeginDate());
				mTv_to.setText(fBean.getEndDate());
				mEt_code.setText(TextUtils.isEmpty(fBean.getVipCode()) ? ""
						: fBean.getVipCode());
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
				List<ConsumTypeBean> cType = fBean.getcType();
				if (cType != null && cType.size() > 0) {
					mTv_djType.setText("");
					for (int i = 0; i < cType.size(); i++) {
						mTv_djType.append(cType.get(i).getName());
						mTv_djType.append(" ");
					}
				}
			} else if (position == 4) {
				mTv_from.setText(fBean.getBeginDate());
				mTv_to.setText(fBean.getEndDate());
				mEt_vipName.setText(Utils.getContent(fBean.getVipFilter()));
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
			} else if (position == 5) {
				mTv_from.setText(fBean.getBeginDate());
				mTv_to.setText(fBean.getEndDate());
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
			} else if (position == 6) {
				mTv_from.setText(fBean.getBeginDate());
				mTv_to.setText(fBean.getEndDate());
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
				// An empty goods/service text is skipped, so the field keeps its layout default.
				if (!TextUtils.isEmpty(fBean.getGoodsAndFW()))
					mEt_name1.setText(fBean.getGoodsAndFW());
			} else if (position == 7 || position == 8) {
				mTv_from.setText(fBean.getBeginDate());
				mTv_to.setText(fBean.getEndDate());
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
			} else if (position == 9) {
				mEt_vipName.setText(Utils.getContent(fBean.getVipFilter()));
				mTv_vipType.setText(Utils.getContent(fBean.getVipFlag()));
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
			} else if (position == 10) {
				mEt_vipName.setText(Utils.getContent(fBean.getVipFilter()));
				mTv_vipType.setText(Utils.getContent(fBean.getVipFlag()));
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
				GoodsCZBean czBean = fBean.getCzBean();
				if (czBean != null)
					mTv_yc.setText(czBean.getNAME());
			} else if (position == 11) {
				mEt_vipName.setText(Utils.getContent(fBean.getVipFilter()));
				mTv_vipType.setText(Utils.getContent(fBean.getVipFlag()));
				MDInfoBean shopId = fBean.getShopId();
				if (shopId != null)
					mTv_shop.setText(shopId.getSHOPNAME());
				GoodsCZBean czBean = fBean.getCzBean();
				if (czBean != null)
					mTv_xf.setText(czBean.getNAME());
			} else if (position == 12) { // 流水
				// Position 12 ignores any saved dates and always opens on today for both ends of
				// the range.
				mTv_from.setText(Utils.getNowStr());
				mTv_to.setText(Utils.getNowStr());
				ChoosePayModeBean bean = fBean.getPayType();
				if (bean != null)
					mTv_account_name.setText(Utils.getContent(bean.getNAME()));
			} else if (position == 13) {
				// Position 13 also resets both dates to today. Its expense project is restored
				// only when it has a non-empty name.
				mTv_from.setText(Utils.getNowStr());
				mTv_to.setText(Utils.getNowStr());
				ChoosePayModeBean bean = fBean.getPayType();
				ZCProjectBean zcBean = fBean.getZcBean();
				if (zcBean != null)
					if (!TextUtils.isEmpty(zcBean.getNAME()))
						mTvExpend.setText(zcBean.getNAME());
				if (bean != null)
					mTv_paytype.setText(bean.getNAME());
			}
		} else { // fbean is null
			// Without a previous filter, position 12 starts with both dates set to today. Every
			// other position starts from Utils.getCurrentMonth up to Utils.getNowStr.
			if (position == 12) { // 流水
				mTv_from.setText(Utils.getNowStr());
				mTv_to.setText(Utils.getNowStr());
			} else {
				mTv_from.setText(Utils.getCurrentMonth());
				mTv_to.setText(Utils.getNowStr());
			}
			// A fresh filter is created here, so later steps can write into fBean without a null
			// check.
			fBean = new FilterBean();
			// 初始化当前门店信息
			mTv_shop.setText(app.mMDInfoBean.NAME);
			// The shop filter is built from the app's current shop info, so a new filter already
			// scopes to that shop before the user picks one.
			MDInfoBean md = new MDInfoBean();
			md.setSHOPNAME(app.mMDInfoBean.NAME);
			md.setSHOPID(app.mMDInfoBean.ID);
			md.setPHONENO(app.mMDInfoBean.PHONENO);
			md.setMANAGER(app.mMDInfoBean.MANAGER);
			md.setPROVINCENAME(app.mMDInfoBean.PROVINCENAME);
			md.setCITYID(app.mMDInfoBean.CITYID);
			md.setSHOPCODE(app.mMDInfoBean.CODE);
			md.setADDRESS(app.mMDInfoBean.ADDRESS);
			md.setCITYNAME(app.mMDInfoBean.CITYNAME);
			md.setDISTRICTNAME(app.mMDInfoBean.DISTRICTNAME);
			md.setINVALIDDATE(app.mMDInfoBean.INVALIDDATE);
			fBean.setShopId(md);
		}
	}

	private void setView() {
		// Each case lists the rows visible for that report. Row ll1 is the date range, ll3 the
		// shop, ll11 the pay type, and ll6/ll7 the member name and member type. A position with no
		// case leaves every row hidden.
		switch (position) {
		case 1:
			mLl1.setVisibility(View.VISIBLE);
			mLl2.setVisibility(View.VISIBLE);
			mLl3.setVisibility(View.VISIBLE);
			mLl11.setVisibility(View.VISIBLE);
			break;
		case 2:
			mLl1.setVisibility(View.VISIBLE);
			mLl2.setVisibility(View.VISIBLE);
			mLl3.setVisibility(View.VISIBLE);
			mLl4.setVisibility(View.VISIBLE);
			mLl11.setVisibility(View.VISIBLE);
			break;
		case 3:
			mLl1.setVisibility(View.VISIBLE);
			mLl2.setVisibility(View.VISIBLE);
			mLl3.setVisibility(View.VISIBLE);
			mLl5.setVisibility(View.VISIBLE);
			break;
		case 4:
			mLl1.setVisibility(View.VISIBLE);
			mLl3.setVisibility(View.VISIBLE);
			mLl6.setVisibility(View.VISIBLE);
			break;
		case 5:
			mLl1.setVisibility(View.VISIBLE);
			mLl3.setVisibility(View.VISIBLE);
			break;
		case 6:
			mLl1.setVisibility(View.VISIBLE);
			mLl3.setVisibility(View.VISIBLE);
			mLl10.setVisibility(View.VISIBLE);
			break;
		case 7:
			mLl1.setVisibility(View.VISIBLE);
			mLl3.setVisibility(View.VISIBLE);
			break;
		case 8:
			mLl1.setVisibility(View.VISIBLE);
			mLl3.setVisibility(View.VISIBLE);
			break;
		case 9:
			mLl3.setVisibility(View.VISIBLE);
			mLl6.setVisibility(View.VISIBLE);
			mLl7.setVisibility(View.VISIBLE);
			break;
		case 10:
			mLl3.setVisibility(View.VISIBLE);
			mLl6.setVisibility(View.VISIBLE);
			mLl7.setVisibility(View.VISIBLE);
			mLl8.setVisibility(View.VISIBLE);
			break;
		case 11:
			mLl3.setVisibility(View.VISIBLE);
			mLl6.setVisibility(View.VISIBLE);
			mLl7.setVisibility(View.VISIBLE);
			mLl9.setVisibility(View.VISIBLE);
			break;
		case 12: // 账户流水
			mLl1.setVisibility(View.VISIBLE);
			mLlAccount.setVisibility(View.VISIBLE);
			break;
		case 13: // 账户支出
			mLl1.setVisibility(View.VISIBLE);
			mLlExpend.setVisibility(View.VISIBLE);
			mLl11.setVisibility(View.VISIBLE);
			break;

		case R.id.btn_left:
			finish();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Picker rows start activities for a result and are finished off in onActivityResult. The
		// type rows open dialogs instead and are finished off through the tv_sure / tv_sure_jf
		// cases.
		switch (v.getId()) {
		case R.id.btn_clear: // 清除
			cleanSearch();
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_search: // 确定
			checkData();
			break;
		case R.id.tv_from:
			Utils.showDateDialog(this, mTv_from);
			break;
		case R.id.tv_to:
			Utils.showDateDialog(this, mTv_to);
			break;
		case R.id.ll11: // 收款方式
		case R.id.llAccount: // 账户
			// One pay-mode picker serves both the pay-type row and the account row. Which of the
			// two is visible depends on the position.
			Intent intent2 = new Intent(this, New_ChoosePayModeActivity.class);
			startActivityForResult(intent2, QUICK_ZFFS);
			break;
		case R.id.ll3: // 所属店铺
			Intent intent = new Intent(getApplicationContext(),
					New_MDInfoActivity.class);
			intent.putExtra("isChose", true);
			// 12348 is the request code that onActivityResult checks for the shop pick.
			startActivityForResult(intent, 12348);
			break;
		case R.id.ll4: // 消费类型
			// Each dialog is created once, on its first tap, and reused after that, so earlier
			// selections stay within the dialog object.
			if (xfDialo == null) {
				xfDialo = new XFDialog(this, R.style.dialog_custom, this);
			}
			xfDialo.show();
			break;
		case R.id.ll5: // 单据类型
			if (jfDialo == null) {
				jfDialo = new JFDialog(this, R.style.dialog_custom, this);
			}
			jfDialo.show();
			break;
		case R.id.ll7: // 会员类型
			Intent it = new Intent(this, New_ChooseVipFlagActivity.class);
			startActivityForResult(it, QUICK_FLAG);
			break;
		case R.id.ll8: // 可充值 项目
		case R.id.ll9: // 可消费 项目
			Intent it1 = new Intent();
			it1.setClass(this, New_CZProjectsActivity.class);
			// Both the rechargeable-project row and the consumable-project row open the same
			// picker with the same request code.
			it1.putExtra("intRage", 1);
			startActivityForResult(it1, JCRECHARGE_CZXM);
			break;
		case R.id.tv_sure:
			// xfDialo is non-null here, because this button belongs to the dialog that the ll4
			// case created before showing it.
			List<ConsumTypeBean> result = xfDialo.getResult();
			// Both dialogs store their choice in the same cType field, so the last confirmed
			// dialog decides the value.
			fBean.setcType(result);
			changeUI();
			xfDialo.dismiss();
			break;
		case R.id.tv_sure_jf:
			List<ConsumTypeBean> result1 = jfDialo.getResult();
			fBean.setcType(result1);
			changeUI();
			jfDialo.dismiss();
			break;
		case R.id.ll_expend_project:
			Intent intent3 = new Intent();
			intent3.setClass(this, New_ChooseZCProjectsActivity.class);
			startActivityForResult(intent3, CHOOSEPROJECT);
			break;
		}
	}

	private void changeUI() {
		// Only positions 2 and 3 display the type list, so other positions leave the view
		// untouched. The text is cleared first, which makes an empty selection show as blank.
		if (position == 2) {
			mTv_xfType.setText("");
			List<ConsumTypeBean> cType = fBean.getcType();
			if (cType != null && cType.size() > 0) {
				for (int i = 0; i < cType.size(); i++) {
					mTv_xfType.append(cType.get(i).getName());
					mTv_xfType.append(" ");
				}
			}
		} else if (position == 3) {
			mTv_djType.setText("");
			List<ConsumTypeBean> cType = fBean.getcType();
			if (cType != null && cType.size() > 0) {
				for (int i = 0; i < cType.size(); i++) {
					mTv_djType.append(cType.get(i).getName());
					mTv_djType.append(" ");
				}
			}
		}
	}

	// 清除过滤条件
	private void cleanSearch() {
		// Each branch blanks the visible fields and nulls the matching fBean fields. Dates are
		// never cleared, and positions 7 and 8 have no branch, so nothing changes for them.
		if (position == 1) {
			mEt_code.setText("");
			mTv_shop.setText("");
			mTv_paytype.setText("");
			fBean.setPayType(null);
			fBean.setShopId(null);
			fBean.setVipCode(null);
		} else if (position == 2) {
			mEt_code.setText("");
			mTv_shop.setText("");
			mTv_paytype.setText("");
			mTv_xfType.setText("");
			fBean.setPayType(null);
			fBean.setShopId(null);
			fBean.setVipCode(null);
			fBean.setcType(null);
		} else if (position == 3) {
			mEt_code.setText("");
			mTv_shop.setText("");
			mTv_djType.setText("");
			fBean.setPayType(null);
			fBean.setShopId(null);
			fBean.setVipCode(null);
			fBean.setcType(null);
		} else if (position == 4) {
			// vipFilter is not nulled here for position 4, but the emptied text field still ends
			// up in the result, because filterBack re-reads mEt_vipName.
			mEt_vipName.setText("");
			mTv_shop.setText("");
			fBean.setVipCode(null);
			fBean.setShopId(null);
		} else if (position == 5) {
			mTv_shop.setText("");
			fBean.setShopId(null);
		} else if (position == 6) {
			mTv_shop.setText("");
			mEt_name1.setText("");
			fBean.setShopId(null);
			fBean.setGoodsAndFW(null);
		} else if (position == 9) {
			mEt_vipName.setText("");
			mTv_vipType.setText("");
			mTv_shop.setText("");
			fBean.setVipFlag(null);
			fBean.setVipFilter(null);
			fBean.setShopId(null);
		} else if (position == 10) {
			mEt_vipName.setText("");
			mTv_vipType.setText("");
			mTv_shop.setText("");
			mTv_yc.setText("");
			fBean.setCzBean(null);
			fBean.setVipFlag(null);
			fBean.setVipFilter(null);
			fBean.setShopId(null);
		} else if (position == 11) {
			mEt_vipName.setText("");
			mTv_vipType.setText("");
			mTv_shop.setText("");
			mTv_xf.setText("");
			fBean.setCzBean(null);
			fBean.setVipFlag(null);
			fBean.setVipFilter(null);
			fBean.setShopId(null);
		} else if (position == 12) { // 流水
			mTv_account_name.setText("");
			fBean.setPayType(null);
		} else if (position == 13) {
			mTvExpend.setText("");
			mTv_paytype.setText("");
			fBean.setZcBean(null);
			fBean.setPayType(null);
		}
	}

	// 检查数据
	@SuppressLint("ShowToast")
	private void checkData() {
		// Both dates are parsed to longs and compared. Equal dates pass, and only a start after
		// the end shows the toast and keeps the screen open.
		long begin = DateUtil
				.getLongFromString(mTv_from.getText().toString().trim());
		long end = DateUtil
				.getLongFromString(mTv_to.getText().toString().trim());
		if (begin > end) {
			Toast.makeText(this, "起始日期不能大于截至日期", Toast.LENGTH_SHORT).show();
		} else {
			filterBack();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch requires RESULT_OK, so a cancelled pick leaves fBean and the views as they
		// were.
		if (requestCode == 12348 && resultCode == RESULT_OK) { // 所属店铺
			MDInfoBean mdInfoBean = (MDInfoBean) data
					.getSerializableExtra("MDInfoBean");
			fBean.setShopId(mdInfoBean);
			mTv_shop.setText(mdInfoBean.getSHOPNAME());
		} else if (requestCode == QUICK_ZFFS && resultCode == RESULT_OK) {
			ChoosePayModeBean mode = (ChoosePayModeBean) data
					.getSerializableExtra("mode");
			fBean.setPayType(mode);
			mTv_paytype.setText(mode.getNAME());
			// The mode name is written to both the pay-type and account labels, because either row
			// may have made the request.
			mTv_account_name.setText(mode.getNAME());
		} else if (requestCode == QUICK_FLAG && resultCode == RESULT_OK) {
			VipFlagBean mode = (VipFlagBean) data
					.getSerializableExtra("VipFlagBean");
			// Only the flag string is kept. filterBack later copies mTv_vipType's text back into
			// vipFlag, so the label and the field stay in step.
			fBean.setVipFlag(mode.getVIPFLAG());
			mTv_vipType.setText(fBean.getVipFlag());
		} else if (requestCode == JCRECHARGE_CZXM && resultCode == RESULT_OK) {
			GoodsCZBean czBean = (GoodsCZBean) data
					.getSerializableExtra("project");
			fBean.setCzBean(czBean);
			// The project name goes to both project labels, since ll8 and ll9 share this request
			// code. Utils.getContent is applied to the name before it is shown.
			mTv_yc.setText(Utils.getContent(czBean.getNAME()));
			mTv_xf.setText(Utils.getContent(czBean.getNAME()));
		} else if (requestCode == CHOOSEPROJECT && resultCode == RESULT_OK) { // 选择支出项目选择
			goodsBean = (ZCProjectBean) data.getSerializableExtra("project");
			fBean.setZcBean(goodsBean);
			mTvExpend.setText(goodsBean.getNAME());
		}
	}

	private void filterBack() {
		// The fields are copied from the views whatever the position. A hidden view contributes
		// what initView put there, or an empty string, so the caller receives every text field.
		fBean.setVipFilter(mEt_vipName.getText().toString().trim());
		fBean.setVipCode(mEt_code.getText().toString().trim());
		fBean.setGoodsAndFW(mEt_name1.getText().toString().trim());
		fBean.setVipFlag(mTv_vipType.getText().toString().trim());
		fBean.setBeginDate(mTv_from.getText().toString().trim());
		fBean.setEndDate(mTv_to.getText().toString().trim());
		Intent data = new Intent();
		// The result uses the same "fBean" extra key that onCreate reads, so the caller can pass
		// the returned filter straight back in next time.
		data.putExtra("fBean", fBean);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void requestData1() {
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	@Override
	public void responseData1(HttpBean bean) {
	}

	/**
	 * Only the position field changes. Row visibility set by setView is not redone, so this
	 * affects only later calls such as changeUI, cleanSearch and onClick-driven updates.
	 */
	public void setViewType(int i) {
		position = i ;
	}
}
