/*
 * Hosts the two ways to add a member in one pager: page 0 holds VIP_Scan_Add_Fragment and page 1
 * holds MemberAddOrEditFragment. The rb1/rb2 radio group selects the page. Leaving by the back key
 * or by back_tv posts an EventBus message carrying Constant.REQUEST_UPDATE_DATE. Activity results
 * for request codes 28912 and 28913 are passed on to the form fragment.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.bean.EventBusMessage;
import andr.members2.custom.NoScrollViewPager;
import andr.members2.fragment.VIP_Scan_Add_Fragment;
import andr.members2.fragment.member.MemberAddOrEditFragment;

import andr.members2.utils.Constant;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class New_AddVipHYActivity extends BaseActivity{

	private TextView back_tv;
	private TextView title_tv;

	private RadioGroup rg;
	private RadioButton rb1;
	private RadioButton rb2;
	private NoScrollViewPager viewPager;
	/**
	 * Order matters here: the list index is the pager position that the radio buttons select, 0
	 * for scanning and 1 for the form.
	 */
	private List<Fragment> fragments;

	private MemberAddOrEditFragment mMember_add_OrEdit_fragment;
	private VIP_Scan_Add_Fragment vip_scan_add_fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_add_viphy);
		initView();
	}

	private void initView(){
		rg = (RadioGroup) findViewById(R.id.rg);
		rb1 = (RadioButton) findViewById(R.id.rb1);
		rb2 = (RadioButton) findViewById(R.id.rb2);
		back_tv = (TextView) findViewById(R.id.back_tv);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("添加会员");
		back_tv.setOnClickListener(this);
		viewPager = (NoScrollViewPager) findViewById(R.id.pager);
		fragments = new ArrayList<>();
		mMember_add_OrEdit_fragment = new MemberAddOrEditFragment();
		vip_scan_add_fragment = new VIP_Scan_Add_Fragment();
		fragments.add(vip_scan_add_fragment);
		fragments.add(mMember_add_OrEdit_fragment);
		// The adapter hands back the instances built above instead of creating fragments. This is
		// why the activity holds direct references, such as the one onActivityResult forwards to.
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}
			@Override
			public int getCount() {
				return fragments.size();
			}
		});
		// With pager scrolling switched off, the radio group's listener below is what changes
		// pages.
		viewPager.setScroll(false);
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// rb1 maps to position 0 and rb2 to position 1; any other id is ignored.
				switch (checkedId){
					case R.id.rb1:
						viewPager.setCurrentItem(0);
						break;
					case R.id.rb2:
						viewPager.setCurrentItem(1);
						break;
					default:
						break;
				}
			}
		});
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
	public void onBackPressed() {
		super.onBackPressed();
		// Both exits, the back key and back_tv, post the same event code REQUEST_UPDATE_DATE so
		// listeners see one signal whatever the route. Here the post runs after super.onBackPressed
		// has begun finishing the activity.
		EventBusMessage message = new EventBusMessage(Constant.REQUEST_UPDATE_DATE, "");
		EventBus.getDefault().post(message);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()){
			// Posts before finish so listeners get the same update signal that onBackPressed
			// sends.
			case R.id.back_tv:
				EventBusMessage message = new EventBusMessage(Constant.REQUEST_UPDATE_DATE, "");
				EventBus.getDefault().post(message);
				finish();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK replies for 28912 and 28913 reach the form fragment, and both branches
		// forward them identically. Any other code or result stops after super.
		if (requestCode == 28912 && resultCode == RESULT_OK){
			mMember_add_OrEdit_fragment.onActivityResult(requestCode, resultCode, data);
		}else if (requestCode == 28913 && resultCode == RESULT_OK){
			mMember_add_OrEdit_fragment.onActivityResult(requestCode, resultCode, data);
		}
	}
}
