/*
 * Sets a new password for a member. It reuses the shared member-detail layout, fills the member
 * card from the Intent and shows only the password section. The save button checks the two entries
 * in order and, once they pass, sends the MD5 of the password with the member id. A reply that
 * parses to a bill closes the screen with RESULT_OK.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MD5;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_HYXGMMActivity extends BaseActivity {
    /**
     * Member from the Intent; its ID is the VipId in the request, and its fields fill the member
     * card.
     */
    private JZFSBean jzBean;
    private ImageView icon;
    private LinearLayout mllPostCard;
    private TextView mTv1, mTv_hytype, mTv3, mTv4, mTv5,tv_youhui;
    private TextView tv_money, tv_jf;
    private Tab tab;
    private Button btSave;
    private LinearLayout mll_changePsw, mll_gsbk, mll_cardnum, mll_mx;
    private TextView mtvFrom;
    private TextView mtvTo;
    private TextView mtvUpdate, mtvMX1, mtvMX2;
    private XListView mxlv;
    private int type;
    private EditText etCardNum;
    private EditText etpsw1;
    private EditText etpsw2;
    private EditText etPrice;
    private EditText et_describe;
    private EditText etInstruction;
    /**
     * Trimmed entries stored by updatePws and read later by requestData1, so updatePws must run
     * before the request is built.
     */
    private String psw1, psw2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update1);
        initData();
        initView();
    }

    private void initData() {
        jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("密码修改");
        tab.setBtnRightVisible(View.INVISIBLE);
        mllPostCard = (LinearLayout) findViewById(R.id.postcard);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
        mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
        mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
        mll_mx = (LinearLayout) findViewById(R.id.ll_mx);
        etpsw1 = (EditText) findViewById(R.id.etpsw1);
        etpsw2 = (EditText) findViewById(R.id.etpsw2);
        etCardNum = (EditText) findViewById(R.id.etCardNum);
        et_describe = (EditText) findViewById(R.id.et_describe);
        btSave = (Button) findViewById(R.id.bt_save);
        btSave.setOnClickListener(this);
        if (null != jzBean) {
            String sex = "";
            // Any SEX value other than 0 is shown as female.
            if (jzBean.getSEX() == 0) {
                sex = "(男)";
            } else {
                sex = "(女)";
            }
            mTv1.setText(Utils.getContent(jzBean.getNAME()) + " " + sex);
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            // The VIP label is hidden rather than left blank when the flag is null or empty.
            if (jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            } else {
                mTv5.setVisibility(View.GONE);
            }
            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(),
                    icon, Utils.getOptions());
        }

        // Of the shared layout's sections, only the password section is left visible.
        mll_changePsw.setVisibility(View.GONE);
        mll_gsbk.setVisibility(View.GONE);
        mll_mx.setVisibility(View.GONE);
        mll_changePsw.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: {
                finish();
            }
            break;

            case R.id.bt_save:
                updatePws();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in this order and stop at the first failure, each with its own toast: either
     * field empty, then fewer than 6 characters, then a mismatch. For example, "12345"/"12345"
     * fails on length and "123456"/"123457" fails on mismatch; only a pair that passes all three
     * reaches requestData1.
     */
    private void updatePws() {
        psw1 = etpsw1.getText().toString().trim();
        psw2 = etpsw2.getText().toString().trim();
        if (psw1.length() == 0 || psw2.length() == 0) {
            showToast("请输入密码");
        } else {
            // Length is checked on the first entry only; the equality check that follows makes the
            // second entry match it.
            if (psw1.length() < 6) {
                showToast("输入至少6位数密码");
            } else {
                if (!psw1.equals(psw2)) {
                    showToast("输入的密码不一致");
                } else {
                    requestData1();
                }
            }
        }
    }

    @Override
    public void requestData1() {
        // Once updatePws has passed, psw2 equals psw1, so hashing either gives the same digest.
        // The hash is taken before execute so the Runnable captures a final value, and only the
        // digest goes into the request.
        final String md5 = MD5.getMD5(psw2);
        execute(new Runnable() {

            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("InterfaceCode", "210020124");
                params.put("VipId", jzBean.getID());
                params.put("Md5Pass", md5);
                HttpBean httpBean = HttpServer.getInstance().getDt(params);

                postMessage(httpBean);
            }

        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        // On a failed reply or a body that doesn't parse to a bill, nothing is shown and the
        // screen stays open.
        if (httpBean.success) {
            Log.i("fbr", httpBean.toString());
            String content = httpBean.content;
            BillBean bill = JSON.parseObject(content, BillBean.class);
            if (null != bill) {
                showToast("修改成功");
                // RESULT_OK tells the opening screen that the change went through.
                setResult(RESULT_OK);
                finish();

            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
