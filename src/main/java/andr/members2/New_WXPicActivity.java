/*
 * Shows a QR code bitmap that the caller passes in the "wxCode" extra, full screen, and closes on
 * the close button. It makes no network request, so its request and response hooks are empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * 二维码显示
 */
public class New_WXPicActivity extends BaseActivity {
	private Bitmap wxCode;
	private Button btn_colse;
	private ImageView ll_bg;
	private Tab tab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_weixin_pic);
		// The bitmap travels in the intent as a Parcelable.
		wxCode = getIntent().getParcelableExtra("wxCode");
		btn_colse = (Button) findViewById(R.id.btn_colse);
		btn_colse.setOnClickListener(this);
		ll_bg=(ImageView) findViewById(R.id.ll_bg);
		ll_bg.setImageBitmap(wxCode);
		tab = (Tab) findViewById(R.id.tab);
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
	public void onClick(View arg0) {
		// Any click routed here closes the screen; only the close button registers this listener.
		finish();
	}
}
