/*
 * Hosts two consumption-entry fragments in one frame, switched by a radio group: SPXFFragment for
 * the normal tab and KSXFFragment for the quick tab. bindViews adds the normal fragment at
 * start-up. The radio listener set in intiView hides whichever fragments exist, then adds the
 * chosen one on first use or shows the existing instance, so each is built once and survives
 * switches. The screen listens on EventBus and closes on a successful-payment event; its request
 * and response hooks are empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.fragment.sy.KSXFFragment;
import andr.members2.fragment.sy.SPXFFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.HyListBean;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_HYConSumeActivity1 extends BaseActivity implements HyListBean{

	private Tab mTab;
	private RadioGroup mRg;
	private RadioButton mRbNormal;
	private RadioButton mRbQuick;
	private FrameLayout mFragment;
	private SPXFFragment normalFragment;
	private KSXFFragment quickFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hyconsume1);
		// Registered here and unregistered in onDestroy; while registered, an event of type
		// EVENT_SUCCESS_PAY closes this screen.
		EventBus.getDefault().register(this);
		bindViews();
		intiView();

	}

	private void intiView() {
		mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction transaction = fragmentManager
						.beginTransaction();
				hideFragment(transaction);
				switch (checkId) {
				case R.id.rbNormal:
					// bindViews sets normalFragment before this listener exists, so choosing the
					// normal tab shows that instance rather than adding a new one.
					if (normalFragment == null) {
						normalFragment = new SPXFFragment();
						transaction.add(R.id.fragment, normalFragment);
					} else {
						transaction.show(normalFragment);
					}
					break;

				case R.id.rbQuick:
					if (quickFragment == null) {
						// The quick fragment is created only on the first switch to its tab, with
						// a null first argument and a fixed string.
						quickFragment = KSXFFragment.newInstance(null, "QUICK_EXPENDITURE_SERVICE_MEMBER_NOT");
						
						transaction.add(R.id.fragment, quickFragment);
					} else {
						transaction.show(quickFragment);
					}
					break;
				default:
					break;
				}
				// Each switch commits its own transaction, so the hide and the add or show take
				// effect together.
				transaction.commit();
			}
		});
		// The right button gets an icon and reports clicks to this activity's onClick.
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setRightImage(R.drawable.ic_zjm);
		mTab.setBtnRightAddListener(this);
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(EventBusMessage msg) {
		switch (msg.getType()) {
		case Constant.EVENT_SUCCESS_PAY:
			finish();
		break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Hiding both fragments before one is shown or added keeps only the selected fragment visible
	 * in the shared frame.
	 */
	private void hideFragment(FragmentTransaction transaction) {
		if (normalFragment != null) {
			transaction.hide(normalFragment);
		}
		if (quickFragment != null) {
			transaction.hide(quickFragment);
		}
	}

	private void bindViews() {
		mTab = (Tab) findViewById(R.id.tab);
		mRg = (RadioGroup) findViewById(R.id.rg);
		mRbNormal = (RadioButton) findViewById(R.id.rbNormal);
		mRbQuick = (RadioButton) findViewById(R.id.rbQuick);
		mFragment = (FrameLayout) findViewById(R.id.fragment);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		// The normal fragment is added at creation so the frame has content before any radio
		// button is changed.
		normalFragment = new SPXFFragment();
		normalFragment.setIsWhich(0);
		transaction.add(R.id.fragment, normalFragment);
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:// 返回
			finish();
			break;
		case R.id.img_add:// 首页
			app.goHome();
			break;

		default:
			break;
		}

	}

	@Override
	public void requestData1() {
	}

	@Override
	public void responseData1(HttpBean bb) {
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	/**
	 * Returns null: this screen supplies no member list through HyListBean.
	 */
	@Override
	public HYListbean getHyList() {
		return null;
	}

}
