/*
 * Shows one member's card header and the list of that member's time and count cards, with
 * shortcuts to points, balance, coupons and three kinds of recharge. onCreate binds the views,
 * builds the three recharge rows, reads the chosen member from the "beans" extra and calls
 * requestData1; the reply comes back through onSuccess into responseData1, which stores jzBean,
 * objTimes and objCounts and then fills the header through initCard. Those three fields are null
 * until that first reply and are passed on by every click that opens another screen. notifyData
 * re-runs the same request to refresh the page, and an EVENT_SUCCESS_PAY message on EventBus
 * closes the screen.
 */
package andr.members2;

import andr.members1.MyListItem;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.activity.shop.recharge.JCRechargeActivity;
import andr.members2.adapter.newadapter.HYCZDetailsAdapter;
import andr.members2.bean.Control;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 会员详情
 */
@ContentView(R.layout.new_activity_checkout)
public class Checkout extends BaseActivity implements View.OnClickListener, NotifyData, NetCallBack {
    private static final int UPDATEDATA = 55117;
    private static final int OTHER = 55118;
    @ViewInject(R.id.tv1)
    private TextView tvName;//会员名字
    @ViewInject(R.id.tv_hytype)
    private TextView tvSex;//会员性别
    @ViewInject(R.id.tv2)
    private TextView tvVipFlag;//会员类别
    @ViewInject(R.id.tv3)
    private TextView tvPhone;//手机号
    @ViewInject(R.id.tv4)
    private TextView tvNum;//消费总次数
    @ViewInject(R.id.tv5)
    private TextView tvNo;//会员no
    @ViewInject(R.id.tvIntegral)
    private TextView tvIntegral;//积分
    @ViewInject(R.id.ll_lv)
    private LinearLayout llLv;//可用卡类


    HYCZDetailsAdapter hyAdapter;
    LinearLayout conTentView;
    HYListbean hyListbean;
    private ListView lv;
    ArrayList<MyListItem> listDatas;
    private Tab mTab;
    private TextView mTv1;
    private TextView mTv_hytype;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView tv_jf;//积分
    private TextView tv_integral;//积分
    private TextView tv_yu_er;//余额
    private TextView tv_balance;//保证余额显示一致
    private TextView tv_coupon;//优惠劵
    private TextView tv_youhui;//保持和积分余额一致
    private ImageView icon;
    private JZFSBean jzBean;


    private View layout;

    private ArrayList<Object> list = new ArrayList<Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With xUtils, this sets the layout named in @ContentView and fills the @ViewInject
        // fields, so it must run before bindView and initView call findViewById.
        x.view().inject(this);
        // Registered here and unregistered in onDestroy, so a message of type EVENT_SUCCESS_PAY
        // closes this screen while it exists.
        EventBus.getDefault().register(this);
        bindView();
        initView();
        initItemDatas();
        initItemView();
        // hyListbean and hyAdapter have to be set before requestData1, because the request reads
        // hyListbean.getID() and the response writes into hyAdapter.
        hyListbean = (HYListbean) getIntent().getSerializableExtra("beans");
        hyAdapter = new HYCZDetailsAdapter(Checkout.this);
        lv.setAdapter(hyAdapter);
        requestData1();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void bindView() {
        conTentView = (LinearLayout) findViewById(R.id.layoutContent);
        lv = (ListView) findViewById(R.id.lv);
        findViewById(R.id.btn_left).setOnClickListener(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage msg) {
        switch (msg.getType()) {
            case Constant.EVENT_SUCCESS_PAY:
                Checkout.this.finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setRightImage(R.drawable.ic_zjm);
        mTab.setBtnRightAddListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.goHome();
            }
        });
        mTv1 = (TextView)findViewById(R.id.tv1);
        mTv_hytype = (TextView)findViewById(R.id.tv_hytype);
        mTv3 = (TextView)findViewById(R.id.tv3);
        mTv4 = (TextView)findViewById(R.id.tv4);
        mTv5= (TextView)findViewById(R.id.tv5);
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
        icon = (ImageView) findViewById(R.id.icon);
    }


    /**
     * Each item's label is matched word for word in the default branch of onClick, so a renamed
     * label must be changed in both places or its row stops opening anything.
     */
    private void initItemDatas() {
        listDatas = new ArrayList<>();
        listDatas.add(new MyListItem(false, R.drawable.ic_jzfs_czkcz, "储值卡充值"));
        listDatas.add(new MyListItem(false, R.drawable.ic_hyxq_jck, "计次卡充值"));
        listDatas.add(new MyListItem(false, R.drawable.ic_hyxq_sdk, "时段卡充值"));
    }

    /**
     * Items with isHead get a bare header layout; every other item gets its own vertical wrapper
     * holding one clickable row. All three items built in initItemDatas are non-header rows.
     */
    private void initItemView() {
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < listDatas.size(); i++) {
            MyListItem listItem = listDatas.get(i);
            if (listItem.isHead) {
                ViewGroup headView = (ViewGroup) inflater.inflate(
                        R.layout.item_mylisthead, null);

                conTentView.addView(headView);
            } else {
                LinearLayout headView;

                headView = new LinearLayout(this);
                headView.setOrientation(LinearLayout.VERTICAL);
                conTentView.addView(headView);
                View itemView = inflater
                        .inflate(R.layout.item_mylist1, null);
                TextView tv_itemName = (TextView) itemView
                        .findViewById(R.id.tv_itemName);
                tv_itemName.setText(listItem.itemName);

                ImageView iv_imageID = (ImageView) itemView
                        .findViewById(R.id.iv_imageID);
                iv_imageID.setImageResource(listItem.imageId);
                // This index doubles as the view ID that onClick's default branch maps back to
                // listDatas.
                itemView.setId(i);
                headView.addView(itemView);
                itemView.setOnClickListener(this);
            }
        }
    }


    /**
     * Does nothing until responseData1 has set jzBean. responseData1 calls it even after a failed
     * reply, so the header keeps whatever it last showed.
     */
    private void initCard() {
        if (jzBean != null) {
            String sex = "";
            // SEX 0 gives the male title; every other value gives the female title.
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";
            }
            String  name =Utils.getContent(jzBean.getNAME());
            // The title follows the name after four spaces, and the span below shrinks only the
            // title. For example, name "张三" gives "张三    先生"; lastIndexOf finds the title at index
            // 6, and the 0.85 size runs from 6 to the end at 8.
            String s = name + "    " + sex;
            int index = s.lastIndexOf(sex);

            SpannableString spannableString = new SpannableString(s);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.85f);
            if (index != -1) {
                spannableString.setSpan(sizeSpan, index, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(spannableString);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);
            }
            mTv_hytype.setText("NO:"+Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT())+"次");
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());

            // These two listeners are attached again on each refresh. They read the jzBean field
            // when clicked, so they always use the latest member data.
            findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.call(getSelf(), jzBean.getMOBILENO());
                }
            });

            findViewById(R.id.img_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(getSelf(), MemberDetailActivity.class);
                    it.putExtra("jzBean", jzBean);
                    // objCounts is the list parsed from the same reply as jzBean, and may be null
                    // if that reply had no "objCount" field.
                    it.putExtra("objCounts",objCounts);
                    Utils.startActivity(562, it);
                }
            });

            // The points, balance and coupon numbers sit in the clickable views that onClick maps
            // to select types 0, 1 and 2.
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));//积分
            tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));//余额
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));//优惠券

        }
    }

    @Override
    public void onClick(View v) {
        // A fresh Control is built on each click. Only its select type is set, and it tells
        // ConsumeIntegralDetailActivity which tab to open: 0 points, 1 balance, 2 coupons. Each
        // number and its label view lead to the same tab.
        Control control = new Control();
        switch (v.getId()) {
            case R.id.btn_left:
                Checkout.this.finish();
                break;
            case R.id.tv_jf:
            case R.id.tv_integral:
                control.setConsumeIntegralYHQSelectType(0);//积分
                ConsumeIntegralDetailActivity.start(Checkout.this, jzBean, control);
                break;
            case R.id.tv_yu_er:
            case R.id.tv_balance:
                control.setConsumeIntegralYHQSelectType(1);//余额
                ConsumeIntegralDetailActivity.start(Checkout.this, jzBean, control);
                break;
            case R.id.tv_youhui:
            case R.id.tv_coupon:
                control.setConsumeIntegralYHQSelectType(2);//优惠劵
                ConsumeIntegralDetailActivity.start(Checkout.this, jzBean, control);
                break;
            default:
                // Recharge rows use their index in listDatas as their view ID, set in
                // initItemView, so here the ID is turned back into a list index (0 to 2).
                int id = v.getId();
                final MyListItem item = listDatas.get(id);
                if (item.itemName.equals("储值卡充值")) {
                    // The stored-value and count-card screens get the count-card list; the
                    // time-card screen below gets objTimes instead.
                    Intent intent = new Intent(Checkout.this, RechargeCard1.class);
                    intent.putExtra("jzBean", jzBean);
                    intent.putExtra("objCounts",objCounts);
                    startActivity(intent);
                } else if (item.itemName.equals("计次卡充值")) {
                    Intent intent = new Intent(Checkout.this, JCRechargeActivity.class);
                    intent.putExtra("jzBean", jzBean);
                    intent.putExtra("objCounts",objCounts);
                    startActivity(intent);
                } else if (item.itemName.equals("时段卡充值")) {
                    Intent intent = new Intent(Checkout.this, New_SDRechargeCard.class);
                    intent.putExtra("jzBean", jzBean);
                    intent.putExtra("objTimes",objTimes);
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * 会员信息
     */
    @Override
    public void requestData1() {
        // The progress shown here is hidden in responseData1 or onFail. Request code 1 sends the
        // reply to onSuccess's case 1.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "210020104_2");
        map.put("ID", hyListbean.getID());
        // The three result keys go out empty; the reply comes back with the same keys filled.
        map.put("obj", "");
        map.put("objCount", "");
        map.put("objTime", "");
        XUitlsHttp.http().post(map, this, this, 1);
    }


    /**
     * Both lists are set only by responseData1 and stay null until the first good reply.
     */
    private ArrayList<ObjCount> objCounts;
    private ArrayList<ObjTime> objTimes;

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin", bean.toString());
        hideProgress();
        if (bean.success) {
            String content = bean.content;
            Log.i("fbr", content.toString());
            JSONObject json = JSONObject.parseObject(content);
            jzBean = JSON.parseObject(json.getString("obj"), JZFSBean.class);
            objTimes = (ArrayList<ObjTime>) JSON.parseArray(json.getString("objTime"), ObjTime.class);
            objCounts = (ArrayList<ObjCount>) JSON.parseArray(json.getString("objCount"), ObjCount.class);
            // list is reused across refreshes, so it is cleared before being filled again. Time
            // cards go first and count cards after them, and that is the order the adapter shows.
            list.clear();


            if (objTimes != null && objTimes.size() > 0) {
                list.addAll(objTimes);
            }
            if (objCounts != null && objCounts.size() > 0) {
                list.addAll(objCounts);
            }

            // The card area is shown once there is at least one card. Nothing here hides it again
            // if a later refresh comes back empty.
            if (list.size() > 0) {
                findViewById(R.id.ll_lv).setVisibility(View.VISIBLE);
            }
            hyAdapter.addData(list);
            hyAdapter.notifyDataSetChanged();
        }
        initCard();

    }


    @Override
    public void handlerMessage(Message msg) {

    }


    /**
     * 更改会员卡信息，刷新页面请求
     */
    @Override
    public void notifyData() {
        requestData1();
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        // Any result that reaches here is wrapped as a success. Whether bean.success is then true
        // depends on HttpBean's handling of the content.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // On failure only the progress is hidden; jzBean and the lists keep their previous values,
        // or stay null on the first load.
        hideProgress();
    }

}
