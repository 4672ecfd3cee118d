/*
 * Shows one member's account card with their time and count cards, and opens the different
 * checkout screens for that member. onCreate reads the member entry from the "beans" extra and
 * shows its image. It then calls requestData1, which queries the server on a worker using that
 * entry's ID. responseData1 fills jzBean, objTimes and objCounts and hands off to changUI, which
 * fills the card header and the list. The click handlers pass those fields on to other screens,
 * and until a successful reply arrives the fields are still null. A successful-payment event
 * posted on EventBus closes the screen, and notifyData reruns the same query.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.activity.shop.sale.JCXFActivity;
import andr.members2.activity.xiaofei.QuickExpenditureActivity;
import andr.members2.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.bean.Control;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.Constant;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_ConsumDetailActivity extends BaseActivity implements
		View.OnClickListener, NotifyData {
	/**
	 * mTv1 gets the name with a smaller honorific, mTv_hytype the card number, mTv3 the phone,
	 * mTv4 the visit count followed by "次", and mTv5 the VIP flag.
	 */
	private TextView mTv1, mTv2, mTv3, mTv4, mTv5, mTv_hytype, mTv21, mTv22, mTv23;
	private Tab mTab;
	private ListView mLv;
	private LinearLayout mLl_ksjz, mLl_ptjz, mLl_jccard, mLl_sdcard, mLl_gift;
	private TextView mTvQuickPay, mTvPay, mTvJCcard, mTvSDcard, mTvGift;
	private ScrollView sv;

	private ImageView icon;

	private TextView tv_jf, tv_integral, tv_yu_er, tv_balance,
			tv_youhui, tv_coupon;

	/**
	 * Member entry passed in by the caller. Its ID keys the query, and it is forwarded as-is to
	 * the normal checkout screen, while the other screens get jzBean.
	 */
	private HYListbean hyListbean;
	/**
	 * objTimes, objCounts and jzBean are set only by a successful reply. A failed reply leaves
	 * whatever the previous reply stored.
	 */
	private ArrayList<ObjTime> objTimes;
	private ArrayList<ObjCount> objCounts;
	private JZFSBean jzBean;

	private final static int UPDATEDATA = 55117;
    private static final int OTHER = 55118;

	/**
	 * Rows for the list adapter: time cards first, then count cards. The list is rebuilt only on a
	 * successful reply.
	 */
	private ArrayList<Object> list = new ArrayList<Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_consum_detail);
		findViewById(R.id.btn_left).setOnClickListener(this);
		bindViews();
		initView();
		// The extra may be absent. In that case the default icon is shown and requestData1 sends
		// an empty ID.
		hyListbean = (HYListbean) getIntent().getSerializableExtra("beans");
		if(hyListbean != null){
			ImageLoader.getInstance().displayImage(hyListbean.getIMAGEURL(), icon,
					Utils.getOptions());
		} else {
			icon.setImageDrawable(getResources().getDrawable(R.drawable.vip_icon));
		}
		requestData1();
		// Pairs with unregister in onDestroy, so the bus drops its reference to this activity when
		// it is destroyed.
		EventBus.getDefault().register(this);
	}

	private void bindViews() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setRightImage(R.drawable.ic_zjm);
		mTab.setBtnRightAddListener(this);

		mTv1 = (TextView) findViewById(R.id.tv1);
		mTv21 = (TextView) findViewById(R.id.tv21);
		mTv2 = (TextView) findViewById(R.id.tv2);
		mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
		mTv3 = (TextView) findViewById(R.id.tv3);
		mTv22 = (TextView) findViewById(R.id.tv22);
		mTv4 = (TextView) findViewById(R.id.tv4);
		mTv23 = (TextView) findViewById(R.id.tv23);
		mTv5 = (TextView) findViewById(R.id.tv5);
		mLv = (ListView) findViewById(R.id.lv);
		mLl_ksjz = (LinearLayout) findViewById(R.id.ll_ksjz);
		mTvQuickPay = (TextView) findViewById(R.id.tvQuickPay);
		mLl_ptjz = (LinearLayout) findViewById(R.id.ll_ptjz);
		mTvPay = (TextView) findViewById(R.id.tvPay);
		mLl_jccard = (LinearLayout) findViewById(R.id.ll_jccard);
		mTvJCcard = (TextView) findViewById(R.id.tvJCcard);
		mLl_sdcard = (LinearLayout) findViewById(R.id.ll_sdcard);
		mTvSDcard = (TextView) findViewById(R.id.tvSDcard);
		mLl_gift = (LinearLayout) findViewById(R.id.ll_gift);
		mTvGift = (TextView) findViewById(R.id.tvGift);
		sv = (ScrollView) findViewById(R.id.sv);
		icon = (ImageView) findViewById(R.id.icon);
		
		tv_jf = (TextView) findViewById(R.id.tv_jf);
		tv_integral = (TextView) findViewById(R.id.tv_integral);
		tv_jf.setOnClickListener(this);
		tv_integral.setOnClickListener(this);
		tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);
		tv_balance = (TextView) findViewById(R.id.tv_balance);
		tv_yu_er.setOnClickListener(this);
		tv_balance.setOnClickListener(this);
		
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);
		tv_coupon = (TextView) findViewById(R.id.tv_coupon);
		tv_youhui.setOnClickListener(this);
		tv_coupon.setOnClickListener(this);

		mLl_ksjz.setOnClickListener(this);
		mLl_ptjz.setOnClickListener(this);
		mLl_jccard.setOnClickListener(this);
		mLl_sdcard.setOnClickListener(this);
		mLl_gift.setOnClickListener(this);
		this.findViewById(R.id.img_pay_phone).setOnClickListener(this);
		this.findViewById(R.id.img_detail).setOnClickListener(this);
	}

	private void initView() {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * POSTING mode runs this on whatever thread posted the message, so finish() is called from
	 * that thread.
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(EventBusMessage msg) {
		switch (msg.getType()) {
		// Type EVENT_SUCCESS_PAY closes this screen; other message types are ignored.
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

	@Override
	public void onClick(View v) {
		// A fresh Control carries only the tab choice to the detail screen. The value view and the
		// label view of each stat open the same tab.
		Control control=new Control();
		switch (v.getId()) {
		case R.id.tv_balance://存储金账户
		case R.id.tv_yu_er://存储金账户
			control.setConsumeIntegralYHQSelectType(1);//1金额，0积分，2优惠券
			ConsumeIntegralDetailActivity.start(this, jzBean, control);
			break;
		case R.id.tv_integral://积分
		case R.id.tv_jf:
			control.setConsumeIntegralYHQSelectType(0);//1金额，0积分，2优惠券
			ConsumeIntegralDetailActivity.start(this, jzBean, control);
			break;
		case R.id.tv_coupon://优惠券
		case R.id.tv_youhui:
			control.setConsumeIntegralYHQSelectType(2);//1金额，0积分，2优惠券
			ConsumeIntegralDetailActivity.start(this, jzBean, control);
			break;
		case R.id.btn_left:
			finish();
			break;
		// The phone icon reaches this branch only until the first successful reply. This branch
		// dials only when a mobile number exists, and initCard later replaces the icon's listener
		// with one that dials directly.
		case R.id.img_pay_phone:
			if(jzBean != null && !TextUtils.isEmpty(jzBean.getMOBILENO())){
				Utils.call(this, jzBean.getMOBILENO());
			}
			break;
		case R.id.img_add:
			app.goHome();
			break;
        case R.id.img_detail:
            // The member detail screen gets both the account bean and the count-card list.
            Intent it = new Intent(this, MemberDetailActivity.class);
            it.putExtra("jzBean", jzBean);
            it.putExtra("objCounts", objCounts);
            Utils.startActivity(562, it);
            break;
		case R.id.ll_ksjz:// 快速记账
			Intent intent1 = new Intent(this,
					QuickExpenditureActivity.class);
			intent1.putExtra("jzBean", jzBean);
			startActivity(intent1);
			break;
		case R.id.ll_ptjz:// 普通记账
			// Here the normal checkout gets hyListbean under the key "jzBean" rather than the
			// parsed account, plus flag "ptjz" and IS_CAN_CLICK_MEMBER set to false.
			Intent intent2 = new Intent(this, New_CheckOutActivity4.class);
			intent2.putExtra("jzBean", hyListbean);
			intent2.putExtra("flag", "ptjz");
			intent2.putExtra("IS_CAN_CLICK_MEMBER", false);
			startActivity(intent2);

			break;
		case R.id.ll_jccard:// 计次卡消费
			Intent intent4 = new Intent(this, JCXFActivity.class);
			intent4.putExtra("listBean", objCounts);
			intent4.putExtra("jzBean", jzBean);
			startActivity(intent4);
			break;
		case R.id.ll_sdcard:// 时点卡消费
			// The time-card checkout gets isWhich 1, the account and the time-card list.
			Intent intent5 = new Intent(this, New_CheckOutActivity2.class);
			intent5.putExtra("isWhich", 1);
			intent5.putExtra("jzBean", jzBean);
			intent5.putExtra("objTimes", objTimes);
			startActivity(intent5);

			break;
		case R.id.ll_gift:// 礼品消费
			Intent intent6 = new Intent(this, New_CheckOutActivity5.class);
			intent6.putExtra("jzBean", jzBean);
			startActivity(intent6);
			break;
		default:
			break;
		}

	}

	// 携带会员信息启动指定Activity并等待返回结果
	private void startActivityWithIntent(Class<? extends Activity> cls, int code) {
		Intent intent = new Intent(getApplicationContext(), cls);
		intent.putExtra("JZFSBean", jzBean);
		this.startActivityForResult(intent, code);
	}

	@Override
	public void requestData1() {
		// Matched by hideProgress at the end of changUI, which runs after both successful and
		// failed replies.
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// LinkedHashMap keeps the parameters in the order they are put.
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "210020104_2");
				// With no member entry the query is sent with an empty ID.
				map.put("ID", hyListbean == null ? "" : hyListbean.getID());
				map.put("obj", "");
				map.put("objCount", "");
				map.put("objTime", "");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				postMessage(bean);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.e("wangqin", bean.toString());
		if (bean.success) {
			String content = bean.content;
			// The content is one JSON object: "obj" holds the account, and "objTime" and
			// "objCount" hold the card arrays. The null checks below cover arrays that do not come
			// back.
			JSONObject json = JSONObject.parseObject(content);
			String obj = json.getString("obj");
			jzBean = JSON.parseObject(obj, JZFSBean.class);
			/* 时点卡和计次卡 */
			objTimes = (ArrayList<ObjTime>) JSON.parseArray(
					json.getString("objTime"), ObjTime.class);
			objCounts = (ArrayList<ObjCount>) JSON.parseArray(
					json.getString("objCount"), ObjCount.class);
			// Clearing first means a repeat query through notifyData replaces the rows instead of
			// appending to them.
			list.clear();
			if(objTimes != null && objTimes.size() > 0)
			list.addAll(objTimes);
			
			if(objCounts != null && objCounts.size() > 0)
			list.addAll(objCounts);
		}
		// Runs even when the reply failed, so the progress indicator is still hidden; the view
		// then shows whatever earlier values remain.
		changUI();
	}

	private void changUI() {
        if (jzBean != null) {
            initCard();
        }

        // With no rows, the adapter is left as it was, so earlier rows stay on screen. Each
        // non-empty reply builds a new adapter.
        if(list != null && list.size() > 0) {
            HYCZDetailsAdapter adapter = new HYCZDetailsAdapter(this);
            adapter.addData(list);
            mLv.setAdapter(adapter);
        }

        hideProgress();
    }
	
	private void initCard() {
        if (jzBean != null) {
            String sex;
            // SEX 0 selects "先生"; any other value selects "女士".
            if(jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";
            }

            // 姓名
            String name = Utils.getContent(jzBean.getNAME());
            // For a name "AB" the text is "AB    先生". lastIndexOf returns 6, so characters 6 to 8,
            // the honorific, are drawn at 85% size.
            String s = name + "    " + sex;
            int f = s.lastIndexOf(sex);
            SpannableString ss = new SpannableString(s);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
            if (-1 != f) {
                ss.setSpan(sizeSpan, f, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(ss);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME())+"    "+sex);
            }

            // 卡号
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));

            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT())+"次");
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));

            // Replaces the listener set in bindViews, and is set again on every successful reply.
            findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Utils.call(getSelf(), jzBean.getMOBILENO());
                }
            });

            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
        }
    }

	@Override
	public void handlerMessage(Message msg) {
		
	}

	@Override
	public void notifyData() {
		requestData1();
	}

}
