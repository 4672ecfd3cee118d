/*
 * Shows one member's profile and account figures, and opens the screens that change them. onCreate
 * takes the member ID from the incoming bean, and requestData1 posts it with flag 1. onSuccess
 * passes the reply to responseData1, which appends the returned time and count card lists to
 * objbeans and the adapter, replaces jzBean with the server copy, and then calls changUI to fill
 * the views. A reload runs when an edit screen returns OK, when the broadcast action arrives, or
 * on an EVENT_SET_PWD bus event. Each of these paths clears objbeans and the adapter first,
 * because the response only appends.
 */
package andr.members2.activity.member;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityMemberDetailBinding;
import andr.members1.widget.Tab;
import andr.members2.BaseActivity;
import andr.members2.ConsumeIntegralDetailActivity;
import andr.members2.New_CheckOutActivity5;
import andr.members2.New_HYCZMXActivity;
import andr.members2.New_HYGSActivity;
import andr.members2.New_HYJFTZActivity;
import andr.members2.New_HYXFMXActivity;
import andr.members2.New_HYYETZActivity;
import andr.members2.PwdSetActivity;
import andr.members2.activity.New_ArrearsActivity;
import andr.members2.adapter.newadapter.CenterAdapter;
import andr.members2.bean.Control;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.dialog.TipPopWindow;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * @包名：andr.members2.activity.member 
 * @描述说明：会员详情页
 * 功能：1.查看多有的会员信息
 * 2.进行会员的余额调整等操作
 */
public class MemberDetailActivity extends BaseActivity implements NetCallBack {
    /**
     * Request code for screens whose OK result triggers a full reload in onActivityResult.
     */
    private static final int UPDATEDATA = 0x0000d74d;
    /**
     * Request code for the history screens. onActivityResult ignores it, so returning from them
     * does not reload.
     */
    private static final int OTHER = 0x0000d74e;

    private ActivityMemberDetailBinding mBinding;

    private GridView gv;
    private ImageView icon;
    private LinearLayout mll_lv;
    private ListView mLv;
    private View line;
    private Tab mTab;
    private TextView mTv1;
    private TextView mTv_hytype;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView tvDiscount;
    private TextView tv_money;
    private TextView tv_youhui;
    private TextView tv_jf;
    private TextView tv_balance;
    private TextView tv_coupon;
    private TextView tv_integral;
    private TextView tv_arrears;
    private GridViewAdapter gridViewAdapter;
    /**
     * Current member. It starts as the intent extra and is replaced by the server copy in each
     * responseData1, so it is the bean later passed to every child screen.
     */
    private JZFSBean jzBean;
    /**
     * Read only for the ID fallback and the phone button. It is never replaced from the server
     * reply.
     */
    private HYListbean hyListbean;
    private TipPopWindow tipPopWindow;
    private List<ObjCount> objCounts;
    private List<ObjTime> objTime;
    /**
     * Time cards followed by count cards from the last response, and its size is the card count
     * shown in tvCiKa. It must be cleared before each reload because responseData1 appends to it.
     */
    private List<Object> objbeans = new ArrayList<>();
    private CenterAdapter cAdapter;
    /**
     * Member ID sent with every reload. It stays empty if neither extra was supplied.
     */
    private String id = "";
    private MemberDetailActivity mInstance;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Intent action that any sender can broadcast to make this screen reload the member and its
     * cards.
     */
    public static final String action = "andr.members2.activity.member.MemberDetailActivity.class";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_detail);
        mInstance = this;
        // The layout's bound click handlers call back into onClick through this, alongside the
        // listeners set in initView.
        mBinding.setOnClick(this);
        // initView must run before the receiver is registered and before any reload, since both
        // use mll_lv and cAdapter.
        initView();
        initBroadcastReceiver();
        // When both extras are present, jzBean wins over hyListbean for the ID.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        hyListbean = (HYListbean) getIntent().getSerializableExtra("beans");
        if (jzBean != null) {
            id = jzBean.getID();
        } else if (hyListbean != null) {
            id = hyListbean.getID();
        }
        tvDiscount.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        // First load. The member views are filled only by changUI after the reply arrives, not
        // from the intent bean here.
        requestData1();
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage mBusMessage) {
        switch (mBusMessage.getType()) {
            // Type EVENT_SET_PWD reloads the member; the list and adapter are cleared first so the
            // appended response does not duplicate cards.
            case Constant.EVENT_SET_PWD: {
                objbeans.clear();
                cAdapter.clean();
                requestData1();
            }
            break;
            // Type EVENT_MEMBERDETAILACTIVITY_FINISH closes the screen. It has no break, so it
            // falls through to default, which only breaks.
            case Constant.EVENT_MEMBERDETAILACTIVITY_FINISH: {
                if (mInstance != null) {
                    mInstance.finish();
                }
            }
            default:
                break;
        }
    }

    private void initBroadcastReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                // Clearing is skipped when there are no cards, but requestData1 runs either way.
                if (objbeans != null && objbeans.size() > 0) {
                    mll_lv.setVisibility(View.GONE);
                    cAdapter.clean();
                    objbeans.clear();
                }
                requestData1();
            }
        };
        IntentFilter filter = new IntentFilter(action);
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Draws jzBean into the views and does nothing when it is null. It is called after every
     * reply, successful or not.
     */
    private void changUI() {
        String sex;
        if (jzBean != null) {
            // SEX 0 gives the first suffix, and any other value gives the second.
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";
            }
            String name = Utils.getContent(jzBean.getNAME());
            String showText = name + "    " + sex;
            // Example: name "Li" gives "Li" plus four spaces plus the two-character suffix, which
            // starts at index 6, so the span from 6 to 8 draws only the suffix at 85% size.
            int start = showText.lastIndexOf(sex);

            SpannableString spanString = new SpannableString(showText);
            RelativeSizeSpan span = new RelativeSizeSpan(0.85f);
            if (start != -1) {
                spanString.setSpan(span, start, showText.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mTv1.setText(spanString);
            } else {
                mTv1.setText(Utils.getContent(jzBean.getNAME()) + "    " + sex);

            }

            mTv_hytype.setText("No." + Utils.getContent(jzBean.getCODE()));
            tvDiscount.setText(Utils.getContent(jzBean.getDISCOUNTNAME()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            // A null or empty VIPFLAG hides the label instead of showing blank text.
            if (jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            } else {
                mTv5.setVisibility(View.GONE);
            }
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            ImageLoader.getInstance()
                    .displayImage(jzBean.getIMAGEURL(), icon,
                            Utils.getOptions());
            gridViewAdapter.notifyDataSetChanged();
            //欠款
            tv_arrears.setText(getResources().getString(R.string.rmb) + jzBean.getOWEMONEY());
            //累计充值
            mBinding.tvTotalRecharge.setText(getResources().getString(R.string.rmb) + jzBean.getADDMONEY());
            //累计消费
            mBinding.tvTotalExpenditure.setText(getResources().getString(R.string.rmb) + jzBean.getPAYMONEY());
            // A member counts as bound when OPENID is neither empty nor "0". onClick uses the same
            // test to refuse binding again.
            if (!TextUtils.isEmpty(jzBean.getOPENID()) && !"0".equals(jzBean.getOPENID())) {//绑定了
                mBinding.tvVipBindingNo.setVisibility(View.INVISIBLE);
                mBinding.ivVipBindingYes.setVisibility(View.VISIBLE);
                mBinding.tvVipBindingWhether.setText("（已绑定）");
            } else {                                                          //没绑定
                mBinding.tvVipBindingWhether.setText("（未绑定）");
                mBinding.tvVipBindingNo.setVisibility(View.VISIBLE);
                mBinding.ivVipBindingYes.setVisibility(View.GONE);
            }
            mBinding.tvExpenditureOpen.setText(jzBean.isISUSEPASSWD() ? "（已开启）" : "（未开启）");
            if (objbeans != null) {
                // Counts both card lists together, so this must run after responseData1 has
                // appended them.
                mBinding.tvCiKa.setText(objbeans.size() + "张");
            }
        }
    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_arrears = (TextView) findViewById(R.id.tv_arrears);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon);
        tv_integral = (TextView) findViewById(R.id.tv_integral);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        mLv = (ListView) findViewById(R.id.lv);
        mll_lv = (LinearLayout) findViewById(R.id.ll_lv);
        tvDiscount = (TextView) findViewById(R.id.tv_discount);
        line = findViewById(R.id.line);

        //绑定监听事件
        mTab.setBtnRightAddListener(this);

        // The label view and the value view of each figure share one onClick case, so tapping
        // either opens the same detail.
        tv_integral.setOnClickListener(this);
        tv_jf.setOnClickListener(this);
        tv_balance.setOnClickListener(this);
        tv_money.setOnClickListener(this);
        tv_coupon.setOnClickListener(this);
        tv_youhui.setOnClickListener(this);
        cAdapter = new CenterAdapter(this);
        mLv.setAdapter(cAdapter);
        findViewById(R.id.img_pay_phone).setOnClickListener(this);

        gv = (GridView) findViewById(R.id.gv);
        // Built with the application context, which it uses only to inflate its cells.
        gridViewAdapter = new GridViewAdapter(getApplicationContext());
        gv.setAdapter(gridViewAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of GridViewAdapter.titles and imgs. Reordering one
                // without the other sends taps to the wrong screen.
                switch (position) {
                    case 0:
                        startActivityWithIntent(New_HYYETZActivity.class, UPDATEDATA);
                        break;
                    case 1:
                        startActivityWithIntent(New_HYJFTZActivity.class, UPDATEDATA);
                        break;
                    case 2:
                        // Position 2 builds its own intent because this screen receives the bean
                        // under "jzBean" with isFromPay false, not under the "JZFSBean" key of
                        // startActivityWithIntent.
                        Intent intent = new Intent(MemberDetailActivity.this,
                                New_CheckOutActivity5.class);
                        intent.putExtra("isFromPay", false);
                        intent.putExtra("jzBean", jzBean);
                        startActivityForResult(intent, UPDATEDATA);
                        break;
                    case 3:
                        startActivityWithIntent(New_HYGSActivity.class, UPDATEDATA);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Sets the window alpha: 1 is fully opaque, and lower values are more transparent.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Extra keys are case-sensitive. MemberEditActivity and MemberQrCodeActivity read "JZFSBEAN",
     * so this helper's "JZFSBean" key cannot be used to launch them.
     */
    private void startActivityWithIntent(Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(getApplicationContext(), cls);
        intent.putExtra("JZFSBean", jzBean);
        startActivityForResult(intent, requestCode);
    }



    @Override
    public void onSuccess(String result, int flag) {
        // Flag 1 is the member reload, and flag 2 closes the screen once its reply reports
        // success. Any other flag is ignored.
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 1:
                responseData1(httpBean);
                break;

            case 2:
                if (httpBean.success) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(Object error, int flag) {
        // A failed request only hides the progress. The views keep their previous values and no
        // message is shown.
        hideProgress();
    }

    @Override
    public void onClick(View view) {
        // A new Control is made on each click. It carries the select type set below: 1 for the
        // balance views, 2 for the coupon views and 0 for the integral views.
        Control mControl=new Control();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                Intent mIntent = new Intent(MemberDetailActivity.this, MemberEditActivity.class);
                mIntent.putExtra("JZFSBEAN", jzBean);
                startActivityForResult(mIntent, UPDATEDATA);
                break;
            case R.id.img_pay_phone:
                // The number comes from hyListbean, so the button does nothing when the screen was
                // opened with only jzBean.
                if (hyListbean != null) {
                    Utils.call(MemberDetailActivity.this, Utils.getContent(hyListbean.getMOBILENO()));
                }
                break;
            case R.id.ll_arrears:
                Intent intent1 = new Intent(
                        MemberDetailActivity.this, New_ArrearsActivity.class);
                intent1.putExtra("hyBean", jzBean);
                startActivity(intent1);
                break;
            case R.id.ll_ciKa:
                Intent mTimeIntent = new Intent(this, MemberTimeCardActivity.class);
                // objbeans is an ArrayList, which is Serializable, so the cast holds and the next
                // screen gets both card lists in one extra.
                mTimeIntent.putExtra("OBJECT", (Serializable) objbeans);
                startActivity(mTimeIntent);
                break;
            case R.id.ll_expenditure_pwd:
                Intent pwdIntent = new Intent(MemberDetailActivity.this, PwdSetActivity.class);
                pwdIntent.putExtra("jzBean", jzBean);
                startActivity(pwdIntent);
                break;
            case R.id.ll_total_expenditure:
                startActivityWithIntent(New_HYXFMXActivity.class, OTHER);
                break;
            case R.id.ll_total_recharge:
                startActivityWithIntent(New_HYCZMXActivity.class, OTHER);
                break;
            case R.id.ll_vip_binding:
                // An already bound member gets a toast and no QR screen. MemberQrCodeActivity
                // would also skip requesting a code for such a member.
                if (!TextUtils.isEmpty(jzBean.getOPENID()) && !"0".equals(jzBean.getOPENID())) {
                    Utils.toast("此会员已经是微信会员");
                    return;
                }
                Intent mIntent1 = new Intent(MemberDetailActivity.this, MemberQrCodeActivity.class);
                mIntent1.putExtra("JZFSBEAN", jzBean);
                // UPDATEDATA makes an OK result from the QR screen reload the member, so the
                // binding label can change.
                startActivityForResult(mIntent1, UPDATEDATA);
                break;
            //余额
            case R.id.tv_balance:
            case R.id.tvCard:
                mControl.setConsumeIntegralYHQSelectType(1);
                ConsumeIntegralDetailActivity.start(this, jzBean, mControl);
                break;
            //优惠券
            case R.id.tv_coupon:
            case R.id.tv_youhui:
                mControl.setConsumeIntegralYHQSelectType(2);
                ConsumeIntegralDetailActivity.start(this, jzBean, mControl);
                break;
            //积分
            case R.id.tv_integral:
            case R.id.tvIntegral:
                mControl.setConsumeIntegralYHQSelectType(0);
                ConsumeIntegralDetailActivity.start(this, jzBean, mControl);
                break;
            default:
                break;
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only UPDATEDATA with RESULT_OK reloads. Cancelled edits and OTHER results leave the
        // screen as it is.
        if (requestCode == UPDATEDATA && resultCode == Activity.RESULT_OK) {
            // Hiding mll_lv and clearing both lists before the request stops the appended response
            // from duplicating cards.
            mll_lv.setVisibility(View.GONE);
            objbeans.clear();
            cAdapter.clean();
            cAdapter.notifyDataSetChanged();
            requestData1();
            return;
        }
    }

    @Override
    public void requestData1() {
        // LinkedHashMap keeps InterfaceCode before ID in the order the parameters are posted.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("InterfaceCode", "210020104_2");
        params.put("ID", id);
        // Flag 1 routes the reply to responseData1 through onSuccess. hideProgress runs on both
        // success and failure.
        XUitlsHttp.http().post(params, this, this, 1);
        showProgress();
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        if (httpBean.success) {
            String json = httpBean.content;
            JSONObject mObject = JSONObject.parseObject(json);
            // Both arrays come from the same reply. Time cards are appended before count cards, so
            // the list shows them in that order.
            objCounts = JSON.parseArray(mObject.getString("objCount"), ObjCount.class);
            objTime = JSON.parseArray(mObject.getString("objTime"), ObjTime.class);
            objbeans.addAll(objTime);
            objbeans.addAll(objCounts);
            if (objbeans != null && objbeans.size() > 0) {
                cAdapter.addData(objbeans);
                cAdapter.notifyDataSetChanged();
            }
            // The member is replaced after the card lists are stored, and changUI below reads
            // both.
            jzBean = JSONObject.parseObject(mObject.getString("obj"), JZFSBean.class);
        } else {
            // On failure the server message is toasted, and changUI redraws whatever jzBean was
            // already held.
            Utils.toast(httpBean.message);
        }
        changUI();
    }

    @Override
    public void handlerMessage(Message message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate, so no broadcast or bus event reaches this
        // screen after it is destroyed.
        unregisterReceiver(broadcastReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fixed four-cell menu. titles and imgs are indexed by the same position, and the grid click
     * switch in initView relies on that order too.
     */
    public class GridViewAdapter extends BaseAdapter {
        public String[] titles = new String[] { "余额调整", "积分调整", "积分兑换", "会员挂失" };
        public int[] imgs = new int[] { R.drawable.ic_hyxq_yetz, R.drawable.ic_hyxq_jftz,
                R.drawable.ic_hyxq_hygs, R.drawable.ic_hyxq_xgmm };
        private Context mContext;

        public GridViewAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, boxed, since the cells carry no data object.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Icon and title are set only when a new cell is inflated. A recycled cell keeps what
            // it was first given.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext)
                        .inflate(R.layout.new_grid_item_main, parent, false);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                viewHolder.image.setImageResource(imgs[position]);
                viewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.title.setText(titles[position]);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public TextView title;
        }
    }
}
