/*
 * Hosts five Fragment_ZCManage pages, built with arguments 1 to 5, in a ViewPager kept in step
 * with a RadioGroup. It shows the count and money totals that the fragments report through
 * SendMessageValue. Tapping rlMark opens the add screen; an OK result jumps to page 0 and calls
 * filter() on that fragment. The tab's right button opens the filter screen with the last
 * FilterBean, and an OK result stores the bean, moves to page 4 and passes it to that page's
 * initFilter. Closing the activity posts an EventBus message.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.Fragment_ZCManage;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.parambean.ZcCount;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class New_ZCManagement extends BaseActivity implements Fragment_ZCManage.CallBackValue{
	private RadioGroup radioGroup;
	private ViewPager vp;
	private List<Fragment> list = new ArrayList<Fragment>();
	private MyFragmentAdapter adapter;
	private final static int ADDSUCCESS = 43512;
	/**
	 * Request codes for the add and filter screens; BACK is 43513, one above ADDSUCCESS, so
	 * onActivityResult can tell the two results apart.
	 */
	private final static int BACK = ADDSUCCESS + 1;
	private RelativeLayout rlMark;
	private Tab mTab;
	private FilterBean fBean;
	private TextView tvNum;/*总笔数*/
	private TextView tvPrice;/*总价格*/
	private int currentFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_zc_management);
		intiView();
		initPage();
	}

	private void intiView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setRigthImageFiling(R.drawable.ic_sx);
		mTab.setBtnRightAddListener(this);
		tvNum = (TextView) findViewById(R.id.tvNum);
		tvPrice = (TextView) findViewById(R.id.tvPrice);
		rlMark = (RelativeLayout) findViewById(R.id.rlMark);
		rlMark.setOnClickListener(this);
		vp = (ViewPager) findViewById(R.id.vp);
		
		// A limit of 4 with five pages keeps every other page retained on either side of the
		// current one, so no fragment is torn down while switching.
		vp.setOffscreenPageLimit(4);
		vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			
			@Override
			public void onPageSelected(int arg0)
			{
				((RadioButton) radioGroup.getChildAt(arg0)).setChecked(true);
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2)
			{
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0)
			{
			}
		});
		// radioGroup is assigned after the page listener is added; it is read only when a page
		// changes, after intiView has finished.
		radioGroup = (RadioGroup) findViewById(R.id.group);
		
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				
				// Button ids map to pages as day1 to 0, day3 to 1, day7 to 2, day30 to 3 and day
				// to 4; any other id is ignored.
				switch (checkedId)
				{
				case R.id.day1:
					vp.setCurrentItem(0);
					break;
				case R.id.day3:
					vp.setCurrentItem(1);
					break;
				case R.id.day7:
					vp.setCurrentItem(2);
					break;
				case R.id.day30:
					vp.setCurrentItem(3);
					break;
				case R.id.day:
					vp.setCurrentItem(4);
					break;
				default:
					break;
				}
				
			}
		});
	}

	private void initPage() {
		Fragment_ZCManage fragment1 = new Fragment_ZCManage(1);
		Fragment_ZCManage fragment2 = new Fragment_ZCManage(2);
		Fragment_ZCManage fragment3 = new Fragment_ZCManage(3);
		Fragment_ZCManage fragment4 = new Fragment_ZCManage(4);
		Fragment_ZCManage fragment5 = new Fragment_ZCManage(5);
		list.add(fragment1);
		list.add(fragment2);
		list.add(fragment3);
		list.add(fragment4);
		list.add(fragment5);
		adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
		adapter.notifyDataSetChanged();
		vp.setAdapter(adapter);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			this.finish();
			break;
		case R.id.img_add:
			showdialog();
			break;

		case R.id.rlMark:
			startActivityForResult(new Intent(this, New_AddZCActivity.class),
					ADDSUCCESS);
			break;
		}
	}

	@Override
	protected void onDestroy()
	{
		// 8*611 evaluates to 4888, and the message is posted before super.onDestroy runs.
		EventBus.getDefault().post(new EventBusMessage<Object>(8*611));
		super.onDestroy();
	}

	private void showdialog() {
		Intent it=new Intent(this,New_FilterActivity.class);
		// The earlier FilterBean is sent only after one has come back from the filter screen;
		// position is always 13.
		if (fBean!=null)
		{
			it.putExtra("fBean", fBean);
		}
		it.putExtra("position", 13);
		startActivityForResult(it,BACK);
	}

	@Override
	protected void onActivityResult(int requstCode, int resultCode, Intent data) {
		super.onActivityResult(requstCode, resultCode, data);
		if (requstCode == ADDSUCCESS && resultCode == RESULT_OK) {
			vp.setCurrentItem(0);
			Fragment_ZCManage fragment = (Fragment_ZCManage) list.get(0);
			fragment.filter();
		}else if (requstCode == BACK && resultCode == RESULT_OK) {
			// Reads the extra only under RESULT_OK; the bean is kept so the next showdialog sends
			// it again.
			fBean=(FilterBean) data.getSerializableExtra("fBean");
			vp.setCurrentItem(4);
			Fragment_ZCManage item=(Fragment_ZCManage) adapter.getItem(4);
			item.initFilter(fBean);
		}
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
	public void SendMessageValue(ZcCount czCount)
	{
		tvNum.setText("共"+czCount.getSumCount()+"笔");
		// Count and money are shown as received, wrapped in fixed text and the unit from
		// Utils.getRMBUinit.
		tvPrice.setText("总支出" + Utils.getRMBUinit() + czCount.getSumMoney()+"元");
		currentFragment=currentFragment;
	}

}
