/*
 * Builds a menu screen from a fixed list of entries. initItemDatas fills listDatas with divider
 * entries (isHead true) and labelled icon rows, and initItemView walks that list in order, adding
 * a divider or an inflated row to layoutContent for each entry. A tapped row reaches onClick,
 * which finds its entry by view id and starts the screen whose label matches. checkLimit runs on a
 * background task and posts FLAG_GOTOACTIVITY to mHandler when the target may be opened;
 * handlerMessage then starts that activity. initItemDatas must run before initItemView, and both
 * before any click, since all three index listDatas.
 */
package andr.members2;

import andr.members1.MyListItem;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.MData;
import andr.members1.widget.Tab;
import andr.members2.activity.shop.marketing.IntegralClearActivity;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MarketingManagement extends BaseActivity{
	
	Tab tab;
	LinearLayout conTentView;
	/**
	 * Filled once by initItemDatas; onClick depends on its order staying unchanged after
	 * initItemView has built the views.
	 */
	ArrayList<MyListItem> listDatas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mylistitem);
		
    	tab = (Tab)findViewById(R.id.tab);
    	tab.setTitle("营销管理");
    	tab.setBtnRightVisible(View.INVISIBLE);
    	tab.setBtnLeftVisible(View.VISIBLE);
    	tab.setBtnLeft("");
    	
    	findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish();
			}
		});
		
		conTentView = (LinearLayout)findViewById(R.id.layoutContent);
		initItemDatas();
		initItemView();
		
	}
	
	private void initItemDatas(){
		listDatas = new ArrayList<MyListItem>();
		// Entries with isHead true become dividers rather than rows; whether each becomes a plain
		// or a fixed-height divider depends on its isGounp flag, read in initItemView.
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_yxkq3x, "优惠卡券"));
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_dxyhq3x, "定向优惠券"));
		listDatas.add(new MyListItem(true, 0, "", false));
		listDatas.add(new MyListItem(false, R.drawable.ic_yxsp3x, "优惠商品"));
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_yxhd3x, "优惠活动"));
		listDatas.add(new MyListItem(true, 0, "", false));
		listDatas.add(new MyListItem(false, R.drawable.ic_send_msg, "群发短信"));
		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ico_jfql, "积分清零"));
	}
	
	private void initItemView() {
		LayoutInflater inflater = this.getLayoutInflater();
		for( int i=0; i<listDatas.size(); i++ ){
			MyListItem listItem = listDatas.get(i);
			if(listItem.isHead) {
				// Grouping dividers are inflated as-is; the others get a full-width height taken
				// from R.dimen.height_line, set both on the view and in addView.
				if(listItem.isGounp)
					conTentView.addView(inflater.inflate(R.layout.view_divider, null));
				else{
					View view = LayoutInflater.from(this).inflate(R.layout.view_divider_height, null);
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.height_line));
					view.setLayoutParams(params);
					conTentView.addView(view, params);
				}
				
			} else{
				// Each row gets its own vertical wrapper added to the content first, and the row
				// view is added into it.
				LinearLayout layout = new LinearLayout(this);
				layout.setOrientation(LinearLayout.VERTICAL);
				ViewGroup headView = layout;
				conTentView. addView(headView);
				View itemView = inflater.inflate(R.layout.item_mylist, null);
				TextView tv_itemName = (TextView)itemView.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);
				
				ImageView iv_imageID = (ImageView)itemView.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);
				
				// the item's view id is its index in listDatas, read back in onClick
				itemView.setId(i);
				itemView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						MarketingManagement.this.onClick(v);
					}
				});
				headView.addView(itemView);
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		// A view whose id falls outside listDatas' range would make the get below throw.
		int position = view.getId();
		MyListItem item = listDatas.get(position);
		Intent intent = new Intent(this, New_PreferentialActivity.class);
		// Dispatch goes by label text, so a label changed in initItemDatas must be changed here
		// too; the first three labels share New_PreferentialActivity and differ only by the "type"
		// extra 1, 2 or 3.
		if (item.itemName.equals("优惠卡券")){
			intent.putExtra("type", 1);
			Utils.startActivity(558, intent);
		}else if (item.itemName.equals("优惠商品")) {
			intent.putExtra("type", 2);
			Utils.startActivity(561, intent);
		}else if (item.itemName.equals("优惠活动")) {
			intent.putExtra("type", 3);
			Utils.startActivity(560, intent);
		} else if (item.itemName.equals("群发短信")) {
			Intent s = new Intent(this, MessageSendActivity.class);
			Utils.startActivity(897, s);
		} else if (item.itemName.equals("定向优惠券")) {
			Intent intenty = new Intent(this, New_DxYhqActivity.class);
			Utils.startActivity(896, intenty);
		}else if (item.itemName.equals("积分清零")) {
			Intent intenty = new Intent(this, IntegralClearActivity.class);
			Utils.startActivity(839, intenty);
		}
	}
	
	/**
	 * The message code handlerMessage treats as "start the activity class in msg.obj".
	 */
	final int FLAG_GOTOACTIVITY = 1;
	
	boolean isCheckLimiting = false;
	
	@Override
	public void responseData1(HttpBean httpBean) {
	}

	@Override
	public void requestData1() {
	}
	
	
	/**
	 * 校验权限
	 */
	void checkLimit(final Class<? extends Activity> mclass){
		// Nothing is checked while isCheckLimiting is true.
		if(!isCheckLimiting){			
			execute(new Runnable() {
				
				@Override
				public void run() {
					
					// With a limited location the server check is skipped and the target opens
					// directly.
					if (MData.isLimitedLocation){
						Message msg = mHandler.obtainMessage();
						msg.what = FLAG_GOTOACTIVITY;
						msg.obj = mclass;
						mHandler.sendMessage(msg);
					}
					else {
						// Classes with no entry in classMap also open without a server check.
						String modelucode = classMap.get(mclass);
						if(modelucode == null){
							Message msg = mHandler.obtainMessage();
							msg.what = FLAG_GOTOACTIVITY;
							msg.obj = mclass;
							mHandler.sendMessage(msg);
						}
						else{
							showProgressAsyn();
							// The blocking checkLimit call runs on the background task between the
							// async progress calls, so the handler message is sent only after the
							// reply.
							HttpBean httpBean = mHttpServer.checkLimit(modelucode, app.user.UserID); 
							hideProgressAsyn();
							if(httpBean.success) {
								Message msg = mHandler.obtainMessage();
								msg.what = FLAG_GOTOACTIVITY;
								msg.obj = mclass;
								mHandler.sendMessage(msg);
							}
							else {
								// A reply that arrived but was refused shows the no-permission
								// toast; a failed request shows the reply's own message instead.
								if(httpBean.isHttpSuccess())
									showToastAsyn("您没有权限访问该内容!");
								else
									showToastAsyn(httpBean.getMessage());							
							}	
						}
					}
						
				}
			});
			
		}
	}
	
	void gotoActivityByModeleCode(Class<? extends Activity> c){
		Intent intent = new Intent(getApplicationContext(), c);		
		startActivity(intent);
	}
	
	
	HashMap<Class<? extends Activity>, String> classMap;

	@Override
	public void handlerMessage(Message msg) {
		// The progress indicator is hidden for every message, whatever its code.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);
			
		} 

	}
	
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
 
        // The back key closes the screen; returning true consumes every key event, back or not.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
             finish();
        }
         
     return true; 
    } 
	
}
