/*
 * Lets the user edit one goods line's quantity and unit price, then returns the edited GoodsBean1
 * as the activity result under "GoodsBean1". The intent's "type" picks the mode: 1 shows the llCg
 * layout and takes the purchase price as base, 2 shows llCg1 and takes the sale price, and any
 * other value keeps the layout and takes the sale price. The two TextWatchers keep edPrice and
 * edZk linked, with edZk equal to edPrice divided by the base price. Each watcher detaches the
 * other while it writes, so the two never trigger each other. The plus and minus buttons step the
 * quantity through checkData, and the confirm button writes the quantity, the update flag and
 * tempPrice into the bean.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityGoodsChangeBinding;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class New_GoodsChangeActivity extends BaseActivity {

	private GoodsBean1 bean;
	private int type;
	private NewActivityGoodsChangeBinding mBinding;
	/**
	 * Base price string chosen in onCreate by type. It is the divisor and multiplier for edZk, and
	 * it is what gets saved when edPrice shows the mask "***".
	 */
	private String price;
	private boolean isCanZeroOrNegative;
	/**
	 * Read once when the activity is constructed, from the shop info held by the application. True
	 * when IsPurPrice is "0", which masks the purchase price.
	 */
	private boolean isHidePurPrice = MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_goods_change);
		bean = (GoodsBean1) getIntent().getSerializableExtra("GoodsBean");
		type = getIntent().getIntExtra("type", -1);
		isCanZeroOrNegative = getIntent().getBooleanExtra("IS_CAN_ZERO_OR_NEGATIVE", false);
		// When this extra is false, edPrice and edZk cannot take focus and their clear icons are
		// hidden.
		boolean isEditable = getIntent().getBooleanExtra("BUNDLE_EDITTEXT_IS_EDITABLE", true);
		if(!isEditable){
			mBinding.edPrice.setFocusable(false);
			mBinding.edPrice.setFocusableInTouchMode(false);
			mBinding.edZk.setFocusable(false);
			mBinding.edZk.setFocusableInTouchMode(false);
			mBinding.ivDelete1.setVisibility(View.GONE);
			mBinding.ivDelete2.setVisibility(View.GONE);
		}

		mBinding.setBean(bean);
		mBinding.setListener(this);
		// Applies the bound bean values now, before the lines below set texts on the same views.
		mBinding.executePendingBindings();
		if (type == 1) {
			mBinding.tvPrice.setVisibility(View.GONE);
			mBinding.llCg1.setVisibility(View.GONE);
			mBinding.llCg.setVisibility(View.VISIBLE);
			mBinding.tvNowPrice.setText("本次进价");
			mBinding.tvNumName.setText("采购数量");
			price = bean.getPURPRICE();
		} else if (type == 2) {
			mBinding.tvPrice.setVisibility(View.GONE);
			mBinding.llCg.setVisibility(View.GONE);
			mBinding.llCg1.setVisibility(View.VISIBLE);
			mBinding.tvNowPrice.setText("本次售价");
			mBinding.tvNumName.setText("调拨数量");
			price = bean.getPRICE();
		} else {
			price = bean.getPRICE();
		}

		float sellerNum = bean.getSellerNum();
		// Whole quantities are shown without a fraction: 3.0 gives "3", while 2.5 stays "2.5".
		float data = sellerNum - (int) sellerNum;
		if (data == 0) {
			mBinding.edSellNum.setText("" + (int) sellerNum);
		} else {
			mBinding.edSellNum.setText("" + sellerNum);
		}

		// The minus button is hidden only when zero or negative quantities are not allowed and the
		// quantity is already 0.
		if (isCanZeroOrNegative) {
			mBinding.imgSub.setVisibility(View.VISIBLE);
		} else {
			if (sellerNum != 0) {
				mBinding.imgSub.setVisibility(View.VISIBLE);
			} else {
				mBinding.imgSub.setVisibility(View.INVISIBLE);
			}
		}

		// Only twPrice is attached here. twZk is first attached to edZk at the end of twPrice's
		// afterTextChanged, which runs when the lines below set edPrice.
		mBinding.edPrice.addTextChangedListener(twPrice);

		mBinding.ivDelete2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mBinding.edZk.setText("");
			}
		});
		mBinding.ivDelete1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mBinding.edPrice.setText("");
			}
		});

		if (bean != null) {

			// A bean already saved once shows its stored tempPrice. Otherwise tempPrice is seeded
			// from the base price.
			if (bean.isUpdate()) {
				mBinding.edPrice.setText(Utils.getContentZ(bean.getTempPrice()));
			} else {
				bean.setTempPrice(Utils.getContentMoney(price));
				mBinding.edPrice.setText(Utils.getContentZ(price));
			}
		}

		mBinding.btn.setOnClickListener(this);

		// In purchase mode with the price hidden, both fields are masked with "***" and locked,
		// and confirm then saves the base price.
		if (type == 1 && isHidePurPrice) {
			mBinding.tvPurPrice.setText(Utils.getRMBUinit() + "***");
			mBinding.edPrice.setEnabled(false);
			mBinding.edZk.setEnabled(false);
			mBinding.ivDelete1.setVisibility(View.INVISIBLE);
			mBinding.ivDelete2.setVisibility(View.INVISIBLE);
			mBinding.edPrice.setText("***");
		} else if (isHidePurPrice) {
			mBinding.tvPurPrice2.setText("***");
		}
	}

	/**
	 * Steps the quantity by one. Empty text becomes "0" and unparsable text counts as 0. Whole
	 * values stay integers ("4" minus gives "3"), while fractional ones keep the fraction ("2.5"
	 * plus gives "3.5").
	 */
	private void checkData(boolean isAdd) {

		if(TextUtils.isEmpty(mBinding.edSellNum.getText().toString().trim())){
			mBinding.edSellNum.setText("0");
		}

		float num;
		try {
			num = Float.parseFloat(mBinding.edSellNum.getText().toString()
					.trim());
		} catch (NumberFormatException e) {
			num = 0;
		}

		if (num - (int) num == 0) {
			mBinding.edSellNum.setText(""
					+ (int) (isAdd ? (num + 1) : (num - 1)));
		} else {
			mBinding.edSellNum.setText(""
					+ (isAdd ? (num + 1) : (num - 1)));
		}

	}

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean bean) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn:
			// The quantity must be non-empty and pass DataConvertUtil.isNumber. Otherwise only a
			// toast is shown and nothing is returned.
			if (!TextUtils.isEmpty(mBinding.edSellNum.getText().toString()
					.trim())
					&& DataConvertUtil.isNumber(mBinding.edSellNum.getText().toString()
							.trim())
					) {
				float num = Float.parseFloat(mBinding.edSellNum.getText()
						.toString().trim());
				bean.setSellerNum(num);
				bean.setUpdate(true);
				// Partial inputs cannot be parsed, so "-.", "-" and "." save 0.
				if (mBinding.edPrice.getText().toString().equals("-.")) {
					bean.setTempPrice("0");
				} else if (mBinding.edPrice.getText().toString().equals("***")) {
					bean.setTempPrice(""+Float.parseFloat(Utils.getContentZ(Utils.getContent(price))));
				} else if(mBinding.edPrice.getText().toString().equals("-") || mBinding.edPrice.getText().toString().equals(".")){
					bean.setTempPrice("0");
				}
				else {
					bean.setTempPrice("" + Float.parseFloat(Utils.getContentZ(Utils.getContent(mBinding.edPrice))));
				}
				Intent data = new Intent();
				data.putExtra("GoodsBean1", bean);
				setResult(RESULT_OK, data);
				finish();
			} else {
				Utils.toast("请输入正确的数值");
			}
			break;
		case R.id.img_add:
			checkData(true);

			// Reads the quantity that checkData just wrote, to decide whether the minus button may
			// show.
			float numSell = Float.parseFloat(mBinding.edSellNum.getText()
					.toString().trim());
			if (isCanZeroOrNegative) {
				mBinding.imgSub.setVisibility(View.VISIBLE);
			} else {
				if (numSell != 0) {
					mBinding.imgSub.setVisibility(View.VISIBLE);
				} else {
					mBinding.imgSub.setVisibility(View.INVISIBLE);
				}
			}

			break;
		case R.id.img_sub:
			checkData(false);
			// Once the quantity reaches 0 or below, the minus button is hidden unless such values
			// are allowed.
			if (!isCanZeroOrNegative
					&& Float.valueOf(mBinding.edSellNum.getText().toString()
							.trim()) <= 0) {
				mBinding.imgSub.setVisibility(View.INVISIBLE);
			}

			break;
		}
	}

	TextWatcher twZk = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Detaching twPrice keeps the setText below from rewriting edZk.
			mBinding.edPrice.removeTextChangedListener(twPrice);
			String s1 = s.toString();
			// Partial or masked inputs are skipped, because Float.parseFloat would throw on them.
			if (!TextUtils.isEmpty(s1) && !s1.equals(".") && !s1.equals("-")
					&& !s1.equals("-.") && !s1.equals("***")
					) {
				Float f = Float.parseFloat(s1);
				String s2 = price;
				// The price is the discount times the base price, so a discount of 0.8 on a price
				// of 50 gives 40.0.
				Float f1 = Float.parseFloat(Utils.getContentZ(s2));
				mBinding.edPrice.setText("" + f * f1);
			}
			mBinding.edPrice.addTextChangedListener(twPrice);
		}
	};

	TextWatcher twPrice = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Detaching twZk keeps the edZk write below from rewriting edPrice.
			mBinding.edZk.removeTextChangedListener(twZk);
			String s1 = s.toString();
			if (!TextUtils.isEmpty(s1) && !s1.equals(".") && !s1.equals("-")
					&& !s1.equals("-.")&& !s1.equals("***")
					) {
				Float f = Float.parseFloat(s1);
				String s2 = price;
				Float f1 = Float.parseFloat(Utils.getContentZ(s2));
				// A zero base price leaves edZk unchanged, avoiding division by zero. Example: a
				// price of 40 over a base of 50 gives 0.8, rounded by Utils.get2Point.
				if (f1 != 0) {
					mBinding.edZk.setText("" + Utils.get2Point(f / f1));
				}
			}
			// Re-attaching here is also what first attaches twZk to edZk.
			mBinding.edZk.addTextChangedListener(twZk);
		}
	};

	@Override
	public void handlerMessage(Message msg) {

	}

}
