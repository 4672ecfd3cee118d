/*
 * Shows the shop's QR code on the add-member screen and offers actions on it. initView wires the
 * clicks to onClick and then calls loadShopBarCode, which encodes app.shopBarCodeUrl, passed
 * through Utils.getContent, into a 300×300 bitmap kept in codeImage. That one bitmap is what both
 * the save and the enlarge actions use. A tip icon opens a centred popup that dims the window
 * until it is dismissed.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.Utils;
import andr.members2.utils.download.DownloadBean;
import andr.members2.utils.download.DownloadListener;
import andr.members2.utils.download.DownloadThread;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.zxing.WriterException;

public class New_AddMember1 extends BaseActivity {

	private Button btnSave;
	private ImageView ivCode;//店铺二维码
	private ImageView iv_Tips;

	/**
	 * Set only by loadShopBarCode. It stays null if encoding throws, and the save and enlarge
	 * actions then pass that null on.
	 */
	private Bitmap codeImage;

	private PopupWindow tipsPop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_addmember1);
		initView();
	}

	private void initView() {
		btnSave = (Button) findViewById(R.id.btnSave);
		ivCode = (ImageView) findViewById(R.id.ivCode);
		iv_Tips = (ImageView) findViewById(R.id.iv_Tips);
		iv_Tips.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		ivCode.setOnClickListener(this);
		loadShopBarCode();
	}

	/**
	 * 加载店铺二维码
	 */
	private void loadShopBarCode() {
		try {
			codeImage = BitmapTool.getQrCodeImage(300, 300, Utils.getContent(app.shopBarCodeUrl));
			ivCode.setImageBitmap(codeImage);
		} catch (WriterException e) {
			e.printStackTrace();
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
			// btn_left closes the screen; btn_right moves on to New_AddVipHYActivity.
			case R.id.btn_left:
				finish();
				break;
			case R.id.btn_right:
				Intent intent = new Intent(this, New_AddVipHYActivity.class);
				startActivity(intent);
				break;
			case R.id.btnSave://保存二维码图片
				// Saves codeImage on a DownloadThread, with 0 as the DownloadBean's first
				// argument; the listener only toasts the outcome.
				new DownloadThread(new DownloadBean(0, codeImage), new DownloadListener() {
					@Override
					public void onDownloadFailed(Exception e) {
						// callback runs on a worker thread; Utils.toast shows the toast on the main thread
						Utils.toast("保存失败");
					}

					@Override
					public void onDownloadSuccess(Object result) {
						Utils.toast("保存成功");
					}
				}).start();
				break;
			case R.id.ivCode://查看店铺二维码大图
				Intent intent2 = new Intent(this, New_WXPicActivity.class);
				// The bitmap itself goes in the extra (Bitmap is Parcelable), so the viewer shows
				// the same image that is displayed here.
				intent2.putExtra("wxCode", codeImage);
				startActivity(intent2);
				break;
			case R.id.iv_Tips:
				showTipsDialog();
				break;
		}
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	/**
	 * 展示tips
	 */
	private void showTipsDialog() {
		tipsPop = new PopupWindow(this);
		// Dims the whole activity window to 80% alpha. The dismiss listener below restores it to
		// 1, so any way of closing the popup undims the screen.
		setBackgroundAlpha(0.8f);
		// -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its inflated
		// layout.
		tipsPop.setWidth(-2);
		tipsPop.setHeight(-2);
		tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
		// Focusable plus outside-touchable lets the back key or a tap outside dismiss the popup,
		// which fires the alpha reset.
		tipsPop.setFocusable(true);
		tipsPop.setOutsideTouchable(true);
		View view = LayoutInflater.from(this).inflate(R.layout.new_popupwindow_step, null);
		tipsPop.setContentView(view);
		// The activity's decor view, which is attached to the window, acts as the anchor view for
		// showAtLocation.
		View view2 = getWindow().getDecorView();
		tipsPop.showAtLocation(view2, Gravity.CENTER, 0, 0);
		tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
			}
		});
	}

	/**
	 * Changes the alpha of the activity's own window through its LayoutParams. setAttributes must
	 * be called again for the change to take effect.
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow()
				.getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}
}
