/*
 * Hosts two count fragments in one container and switches between them with a radio group, hiding
 * one rather than removing it. The field current records which one is visible: 1 for xsFragment, 2
 * for bkFragment. A filter picked in New_FilterActivity is handed only to the visible fragment.
 * The last FilterBean is kept and sent back to the filter screen, so that screen opens with the
 * previous choices.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.sell.outfragment.BKCountFragment;
import andr.members2.fragment.sell.outfragment.XSCountFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/***
 * 员工业绩统计
 *
 */
public class New_EmployeeAnalysisActivity extends BaseActivity {

	private Tab mTab;
	private LinearLayout lltop;
	private RadioGroup radioModle;
	private XSCountFragment xsFragment;
	private BKCountFragment bkFragment;
	private static final int BACK = 331;
	public int type = 0;
	public int date = 0;
	/**
	 * Starts at 1 because xsFragment is the fragment left visible at start.
	 */
	private int current = 1;
	private FilterBean fBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_vip_charge1);
		intiView();
	}

	private void intiView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("员工业绩统计");
		mTab.setRigthImageFiling(R.drawable.ic_sx);
		mTab.setBtnRightAddListener(this);
		lltop = (LinearLayout) findViewById(R.id.ll_top);
		lltop.setVisibility(View.VISIBLE);
		xsFragment = new XSCountFragment();
		bkFragment = new BKCountFragment();
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// Tags "1" and "2" are what the radio listener looks up with findFragmentByTag, so they
		// must match the cases there.
		ft.add(R.id.fragment, xsFragment, "1");
		ft.add(R.id.fragment, bkFragment, "2");
		ft.commitAllowingStateLoss();
		ft.hide(bkFragment);
		radioModle = (RadioGroup) findViewById(R.id.titlegroup);
		radioModle
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup arg0, int id) {
						FragmentManager sf = getSupportFragmentManager();
						FragmentTransaction bt = sf.beginTransaction();
						Fragment f1 = sf.findFragmentByTag("1");

						Fragment f2 = sf.findFragmentByTag("2");

						switch (id) {
						case R.id.bt_card:
							// Each branch hides one fragment and shows the other instead of
							// replacing it, so neither fragment is recreated when the tab changes.
							current = 2;
							bt.hide(f1);
							bt.show(f2);
							break;
						case R.id.bt_sell:
							current = 1;
							bt.hide(f2);
							bt.show(f1);
							break;
						}
						bt.commitAllowingStateLoss();
					}
				});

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
		}
	}

	private void showdialog() {
		Intent it = new Intent(New_EmployeeAnalysisActivity.this,
				New_FilterActivity.class);
		if (fBean != null) {
			it.putExtra("fBean", fBean);
		}
		// The filter screen gets position 5 and the previous FilterBean, if there is one; its
		// result comes back under request code BACK.
		it.putExtra("position", 5);
		startActivityForResult(it, BACK);
	}

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean hBean) {

	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	protected void onActivityResult(int requestCode, final int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// data is only read on RESULT_OK, so a cancelled filter leaves fBean and both fragments
		// unchanged.
		if (requestCode == BACK && resultCode == RESULT_OK) {
			fBean = (FilterBean) data.getSerializableExtra("fBean");
			if (current == 1)
				xsFragment.initFilter(fBean);
			else if (current == 2)
				bkFragment.initFilter(fBean);
		}

	}

}
