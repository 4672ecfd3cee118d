/*
 * Settings row widget that inflates widget_settingitem with two text views and a right-hand image.
 * It hides the second text and the image until something sets them, then applies any SettingItem
 * XML attributes. Each setter except setTv1(int) makes the view it fills visible, so rows can be
 * set up in XML or in code.
 */
package andr.members1.widget;

import andr.members1.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingItem extends LinearLayout {
	ImageView imgIcon;
	ImageView img;
	TextView tv1;
	TextView tv2;

	public SettingItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setBackgroundResource(R.drawable.common_list_item_bkg);
		setClickable(true);

		LayoutInflater.from(context).inflate(R.layout.widget_settingitem, this);
		tv1 = (TextView) findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		img = (ImageView) findViewById(R.id.img);
		tv2.setVisibility(View.GONE);
		img.setVisibility(View.GONE);
		// getIndexCount and getIndex visit only attributes actually set in XML, so absent
		// attributes leave the defaults in place.
		TypedArray tArray = context.obtainStyledAttributes(attrs,
				R.styleable.SettingItem);
		int n = tArray.getIndexCount();
		int t;
		for (int i = 0; i < n; i++) {
			t = tArray.getIndex(i);
			switch (t) {
			// A resource id of 0 means no usable reference, so the default common_list_item_bkg
			// stays.
			case R.styleable.SettingItem_setting_background:
				// 背景
				int bgId = tArray.getResourceId(R.styleable.SettingItem_setting_background, 0);
				if (bgId != 0) {
					setBackgroundResource(bgId);
				}
				break;
			case R.styleable.SettingItem_setting_image:
				// 右侧图片
				int imgId = tArray.getResourceId(R.styleable.SettingItem_setting_image, 0);
				if (imgId != 0) {
					setImg(imgId);
				}
				break;
			case R.styleable.SettingItem_setting_text1:
				// A literal string has no resource id, so 0 falls back to getString; a reference
				// is passed as an id so that setTv1(int) resolves it.
				int textId1 = tArray.getResourceId(R.styleable.SettingItem_setting_text1, 0);
				if (textId1 == 0) {
					String text1 = tArray.getString(R.styleable.SettingItem_setting_text1);
					setTv1(text1);
				} else {
					setTv1(textId1);
				}
				break;
			case R.styleable.SettingItem_setting_text1Color:
				int textColerId1 = tArray.getResourceId(R.styleable.SettingItem_setting_text1Color, 0);
				if (textColerId1 != 0) {
					tv1.setTextColor(getResources().getColor(textColerId1));
				}
				break;
			case R.styleable.SettingItem_setting_text2:
				int textId2 = tArray.getResourceId(R.styleable.SettingItem_setting_text2, 0);
				if (textId2 == 0) {
					String text2 = tArray.getString(R.styleable.SettingItem_setting_text2);
					setTv2(text2);
				} else {
					setTv2(textId2);
				}
				break;
			case R.styleable.SettingItem_setting_text2Color:
				int textColerId2 = tArray.getResourceId(R.styleable.SettingItem_setting_text2Color, 0);
				if (textColerId2 != 0) {
					tv2.setTextColor(getResources().getColor(textColerId2));
				}
				break;
			
			default:
				break;
			}
		}
		// Returns the TypedArray for reuse; it must not be read after this call.
		tArray.recycle();
	}
	
	public void setTv1(String str)
	{
		tv1.setText(str);
		tv1.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Unlike the other setters, this does not change visibility; tv1 is never hidden by this
	 * class, so the text still shows.
	 */
	public void setTv1(int sourceId)
	{
		tv1.setText(sourceId);
	}
	
	public void setTv2(String str)
	{
		tv2.setVisibility(View.VISIBLE);
		tv2.setText(str);
	}
	
	public void setTv2(int sourceId)
	{
		tv2.setText(sourceId);
		tv2.setVisibility(View.VISIBLE);
	}
	
	public void setImg(int sourceId)
	{
		img.setImageResource(sourceId);
		img.setVisibility(View.VISIBLE);
	}
}
