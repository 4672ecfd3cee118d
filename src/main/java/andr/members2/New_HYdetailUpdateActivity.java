/*
 * Shows a member's summary card and, depending on an integer mode taken from the launching Intent,
 * reveals one form section for balance or points adjustment, password change, card loss or
 * reissue, or detail totals. onCreate reads the Intent extras before binding views, because
 * initView branches on type and fills the card from hyListbean. Tapping save reads the fields of
 * the visible section in onClick. In password mode it compares the two entries and stops with a
 * toast when they differ.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

/** 会员信息编辑 */
public class New_HYdetailUpdateActivity extends BaseActivity {
    private Tab tab;
    private LinearLayout mllPostCard;//会员信息展示项
    private TextView mTv1, mTv_hytype, mTv3, mTv4, mTv5,tv_money,tv_jf;//会员名，会员卡号，会员手机号，消费次数，会员状态,会员卡余额，会员卡积分
    private ImageView icon;//会员头像

    private int type;//type值有 0余额调整 ，1积分调整，2密码修改，3会员挂失，4会员补卡，5消费明细，6充值明细，7积分明细
    private LinearLayout mll_yejftz,//余额积分调整
            mll_changePsw,//密码修改
            mll_gsbk,//挂失补卡公共布局（挂失和补卡回显的信息相同）
            mll_cardnum,//补卡时新卡号的展示布局
            mll_mx;//消费明细、充值明细、积分明细的布局
    private TextView mtvFrom,mtvTo,mtvUpdate,mtvMX1,mtvMX2;//不同type值不同的回显信息

    private XListView xlv;
    private EditText etPrice,//调整金额或积分
                     etInstruction,//调整说明
                     etpsw1,//密码修改时的新密码
                     etpsw2,//密码修改时的确认密码
                     etCardNum,//补卡申请新卡号
                     et_describe;//挂失补卡备注
    private Button btSave;//保存按钮

    private HYListbean hyListbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update);
        // Must run before initView, which reads type and hyListbean to choose the title, the
        // visible section and the card text.
        initData();
        initView();
    }

    private void initData(){
        // Defaults to 0 when the extra is absent, so the screen opens in balance-adjust mode. A
        // value outside 0–7 matches no branch in initView, which leaves the four sections hidden
        // and the title unset.
        type=getIntent().getIntExtra("type",0);
        // Null when the extra is absent; initView then leaves the card views as the layout defines
        // them.
        hyListbean= (HYListbean) getIntent().getSerializableExtra("HYListbean");
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        mllPostCard = (LinearLayout) findViewById(R.id.postcard);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        mll_yejftz = (LinearLayout) findViewById(R.id.ll_yejftz);
        mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
        mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
        mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
        mll_mx = (LinearLayout) findViewById(R.id.ll_mx);
        mtvFrom= (TextView) findViewById(R.id.tvFrom);
        mtvTo= (TextView) findViewById(R.id.tvTo);
        mtvUpdate= (TextView) findViewById(R.id.tvUpdate);
        mtvMX1= (TextView) findViewById(R.id.tvMX1);
        mtvMX2= (TextView) findViewById(R.id.tvMX2);
        xlv= (XListView) findViewById(R.id.mxlv);
        etPrice= (EditText) findViewById(R.id.etPrice);
        etInstruction= (EditText) findViewById(R.id.etInstruction);
        etpsw1= (EditText) findViewById(R.id.etpsw1);
        etpsw2= (EditText) findViewById(R.id.etpsw2);
        etCardNum= (EditText) findViewById(R.id.etCardNum);
        et_describe= (EditText) findViewById(R.id.et_describe);
        btSave= (Button) findViewById(R.id.bt_save);
        // The listener is the activity itself, so save taps arrive in onClick below, which
        // branches on type.
        btSave.setOnClickListener(this);

        if (hyListbean != null) {
            mTv1.setText(Utils.getContent(hyListbean.getNAME()));
            // The card code is shown after a literal "NO:" prefix.
            mTv_hytype.setText("NO:"+Utils.getContent(hyListbean.getCODE()));
            mTv3.setText(Utils.getContent(hyListbean.getMOBILENO()));
            mTv4.setText(Utils.getContent(hyListbean.getPAYCOUNT()));
            mTv5.setText(Utils.getContent(hyListbean.getVIPFLAG()));
            tv_money.setText(Utils.getContent(hyListbean.getMONEY()));
            tv_jf.setText(Utils.getContent(hyListbean.getINTEGRAL()));
            // Universal Image Loader fetches the image in the background and sets it on icon,
            // using the shared options from Utils.getOptions.
            ImageLoader.getInstance().displayImage(hyListbean.getIMAGEURL(), icon, Utils.getOptions());
        }

        // All four sections are hidden first, so at most one is visible after the type branch
        // below, and exactly one for types 0–7.
        mll_yejftz.setVisibility(View.GONE);
        mll_changePsw.setVisibility(View.GONE);
        mll_gsbk.setVisibility(View.GONE);
        mll_mx.setVisibility(View.GONE);
        // Balance mode keeps the adjustment section's labels from the layout; points mode reuses
        // the same section and only relabels it.
        if (type == 0) {
            tab.setTitle("余额调整");
            mll_yejftz.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tab.setTitle("积分调整");
            mll_yejftz.setVisibility(View.VISIBLE);
            mtvFrom.setText("当前积分");
            mtvTo.setText("调整积分");
            mtvUpdate.setText("调整后积分");
        } else if (type == 2) {
            tab.setTitle("密码修改");
            mll_changePsw.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            tab.setTitle("会员挂失");
            mll_gsbk.setVisibility(View.VISIBLE);
            // Loss and reissue share mll_gsbk. Only reissue shows the row for the new card number,
            // so this row is hidden for loss and shown for reissue.
            mll_cardnum.setVisibility(View.GONE);
        } else if (type == 4) {
            tab.setTitle("会员补卡");
            mll_gsbk.setVisibility(View.VISIBLE);
            mll_cardnum.setVisibility(View.VISIBLE);
        } else if (type == 5) {
            tab.setTitle("消费明细");
            mll_mx.setVisibility(View.VISIBLE);
            // Types 5–7 share mll_mx and differ only in the wording of its two summary lines,
            // which start at zero totals here.
            mtvMX1.setText("累计消费：0元/0笔");
            mtvMX2.setText("计次时段消费：0次");
        } else if (type == 6) {
            tab.setTitle("充值明细");
            mll_mx.setVisibility(View.VISIBLE);
            mtvMX1.setText("累计充值金额：0元");
            mtvMX2.setText("累计充值次数：0次");
        } else if (type == 7) {
            tab.setTitle("积分明细");
            mll_mx.setVisibility(View.VISIBLE);
            mtvMX1.setText("累计获得积分：0积分");
            mtvMX2.setText("累计兑换积分：0积分");
        }
    }


    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the view with id btn_left closes the screen.
            case R.id.btn_left:
                finish();
                break;
            case R.id.bt_save:
                    // Modes 0 and 1 both read etPrice and etInstruction, because balance and
                    // points adjustment share one section.
                    if(type==0){
                        String price=etPrice.getText().toString().trim();
                        String instruction=etInstruction.getText().toString().trim();
                    }else if(type==1){
                        String integral=etPrice.getText().toString().trim();
                        String instruction=etInstruction.getText().toString().trim();
                    }else if(type==2){
                        String psw1=etpsw1.getText().toString().trim();
                        String psw2=etpsw2.getText().toString().trim();
                        // Both entries are trimmed before comparing, so "abc " and "abc" count as
                        // equal. Two empty entries also pass this check.
                        if(!psw1.equals(psw2)){
                            showToast("输入的密码不一致");
                            return;
                        }
                    }
                break;
            default:
                break;
        }
    }

}
