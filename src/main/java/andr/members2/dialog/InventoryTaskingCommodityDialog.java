/*
 * Asks for an integer quantity for a KcwpdBean. On confirm it copies the bean, converts it through
 * JSON into a GoodsBean1 with sellerNum set to that quantity, and hands the result to the
 * listener. The layout is inflated in the constructor, so setData works before show. show focuses
 * the number field and requests the soft keyboard 200 ms later from a Timer.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.databinding.DialogInventoryTakingCommodityBinding;
import andr.members2.bean.kucun.KcwpdBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

public class InventoryTaskingCommodityDialog extends Dialog implements View.OnClickListener {

	private Context mContext;
	private DialogInventoryTakingCommodityBinding mBinding;
	private KcwpdBean mKcwpdBean;
	private OnDialogListener mOnDialogListener;

	public InventoryTaskingCommodityDialog(@NonNull Context context) {
		super(context, R.style.dialog_custom);
		mContext = context;
		// Building views here rather than in onCreate lets setData bind the bean right after
		// construction.
		initView();
	}

	private void initView() {
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_inventory_taking_commodity,
				null, false);
		setContentView(mBinding.getRoot());
		mBinding.tvConfig.setOnClickListener(this);
		mBinding.tvCancel.setOnClickListener(this);
		mBinding.etNum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Drops one leading zero per pass, and setText runs the watcher again, so "007"
				// becomes "07" and then "7"; a lone "0" is kept.
				if (s.length() > 1 && s.toString().startsWith("0")) {
					mBinding.etNum.setText(s.subSequence(1, s.length()));
					mBinding.etNum.setSelection(mBinding.etNum.getText().length());
				} else if (s.length() > 2 && s.toString().startsWith("-") && s.toString().indexOf("0") == 1) {
					s.delete(1, 2);
					mBinding.etNum.setSelection(s.length());
				}
			}
		});
		Window mWindow = getWindow();
		WindowManager.LayoutParams mParams = mWindow.getAttributes();
		// Three quarters of the screen width in integer math, e.g. 1080 -> 810 px.
		mParams.width = Utils.getScreenWidth(mContext) * 3 / 4;
		mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.gravity = Gravity.CENTER;
		mWindow.setAttributes(mParams);
	}

	public void setData(KcwpdBean bean) {
		// A null bean is ignored and the previously set bean is kept.
		if (bean != null) {
			mKcwpdBean = bean;
			mBinding.setBean(bean);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_cancel:
				dismiss();
				break;
			case R.id.tv_config:
				// Empty input and input that is not a valid int are rejected before the dialog
				// is dismissed.
				if (TextUtils.isEmpty(mBinding.etNum.getText().toString().trim())) {
					Utils.toast("请输入数量");
					return;
				}
				int num;
				try {
					// The emptiness check trims the text but this parse does not, so " 5" fails to
					// parse here and shows the same prompt.
					num = Integer.valueOf(mBinding.etNum.getText().toString());
				} catch (NumberFormatException e) {
					Utils.toast("请输入数量");
					return;
				}
				dismiss();
				// The copied bean is serialized and read back as GoodsBean1, so only fields whose
				// JSON names match carry over, and sellerNum is set afterwards.
				KcwpdBean copyBean = GsonUtil.copyJavaBean(mKcwpdBean, KcwpdBean.class);
				String s = GsonUtil.toJson(copyBean);
				GoodsBean1 mGoodsBean1 = GsonUtil.toJavaBean(s, GoodsBean1.class);
				mGoodsBean1.setSellerNum(num);
				// Requires setOnDialogListener to have been called before the user confirms.
				mOnDialogListener.onConfigClick(mGoodsBean1);
				break;
			default:
				break;
		}
	}

	@Override
	public void show() {
		super.show();
		mBinding.etNum.setFocusable(true);
		mBinding.etNum.setFocusableInTouchMode(true);
		mBinding.etNum.requestFocus();
		// After 200 ms, the Timer thread asks the input method manager to show the keyboard for
		// the number field, if that service is available.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (inputManager != null) {
					inputManager.showSoftInput(mBinding.etNum, 0);
				}
			}
		}, 200);
	}

	public void setOnDialogListener(OnDialogListener mOnDialogListener) {
		this.mOnDialogListener = mOnDialogListener;
	}

	public interface OnDialogListener {
		void onConfigClick(GoodsBean1 mGoodsBean);
	}
}
