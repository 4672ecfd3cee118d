/*
 * Share picker with four rows. The first row hands the owning fragment's activity to
 * ShareUtils.SM_Share. The other three pass a single ShareInfoBean to ShareUtils.shareWeChat, with
 * an integer argument of 0, 1 or 2. onCreate wires the rows and builds that bean once from a link,
 * a title, a description and the app logo. Every row dismisses the dialog after its share call.
 */
package andr.members2.dialog;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members2.bean.baobiao.ConsumTypeBean;
import andr.members2.fragment.Fragment_Personal_Enter;
import andr.members2.utils.share.ShareInfoBean;
import andr.members2.utils.share.ShareUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener {
	/**
	 * Despite its name, this field serves only to supply an activity for the first row.
	 */
	private Fragment_Personal_Enter onClickListener;
	private List<ConsumTypeBean> cBeans = new ArrayList<>();
	private List<LinearLayout> lls = new ArrayList<>();
	private ShareInfoBean mShareInfoBean;

	public ShareDialog(Context context, int theme,
			Fragment_Personal_Enter onClickListener) {
		super(context, theme);
		this.onClickListener = onClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fx_diaog);
		findViewById(R.id.ll_1).setOnClickListener(this);
		findViewById(R.id.ll_2).setOnClickListener(this);
		findViewById(R.id.ll_3).setOnClickListener(this);
		findViewById(R.id.ll_4).setOnClickListener(this);
		// Decoded through the application's resources rather than the dialog's context. The bitmap
		// goes into the share bean.
		Bitmap
				bitmap =
				BitmapFactory
						.decodeResource(
								MyApplication.getmDemoApp().getResources(),
								R.drawable.logo);
		// Title and description are the same text. The bean is rebuilt on each onCreate and shared
		// by the three shareWeChat rows.
		mShareInfoBean = new ShareInfoBean.Builder().setUrl("http://www.download.example/mob/down.htm").setTitle
				("Hi\uff0c\u6211\u6b63\u5728\u4f7f\u7528[\u4e91\u5e97\u52a9\u624b]\u8f6f\u4ef6\uff0c\u5b83\u662f\u6211\u7528\u8fc7\u6700\u597d\u7684\u4f1a\u5458\u7ba1\u7406\u8f6f\u4ef6\uff0c\u53ea\u9700\u5728\u624b\u673a\u8fdb\u884c\u64cd\u4f5c\u5c31\u80fd\u5b8c\u6210\u4f1a\u5458\u7ba1\u7406\u7684\u6240\u6709\u4e1a\u52a1")
				.setDescription("Hi\uff0c\u6211\u6b63\u5728\u4f7f\u7528[\u4e91\u5e97\u52a9\u624b]\u8f6f\u4ef6\uff0c\u5b83\u662f\u6211\u7528\u8fc7\u6700\u597d\u7684\u4f1a\u5458\u7ba1\u7406\u8f6f\u4ef6\uff0c\u53ea\u9700\u5728\u624b\u673a\u8fdb\u884c\u64cd\u4f5c\u5c31\u80fd\u5b8c\u6210\u4f1a\u5458\u7ba1\u7406\u7684\u6240\u6709\u4e1a\u52a1").setBitmap(bitmap).build();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.ll_1:
				// The activity is fetched from the fragment at click time, not when the dialog is
				// created.
				ShareUtils.SM_Share(onClickListener.getActivity());
				dismiss();
				break;
			case R.id.ll_2:
				// The three rows differ only in the integer passed; each dismisses after the call
				// returns.
				ShareUtils.shareWeChat(mShareInfoBean, 0);
				dismiss();
				break;
			case R.id.ll_3:
				ShareUtils.shareWeChat(mShareInfoBean, 1);
				dismiss();
				break;
			case R.id.ll_4:
				ShareUtils.shareWeChat(mShareInfoBean, 2);
				dismiss();
				break;
		}
	}
}
