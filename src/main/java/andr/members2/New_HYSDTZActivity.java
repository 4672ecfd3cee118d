/*
 * Moves the end of a member's validity window for one goods item to a new date and saves it to the
 * server. onCreate reads the member and the time record from the Intent, then fills the member
 * card and shows the current window. Tapping the end-date row opens a date picker that starts on
 * the current end date. The save button reads the chosen date and the remark and sends them along
 * with the SMS checkbox state. A reply that parses to a bill sends a broadcast, sets RESULT_OK and
 * closes the screen.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Function:有效期调整
 */
public class New_HYSDTZActivity extends BaseActivity {
    /**
     * Member passed in by the caller under "JZFSBean"; its ID becomes the VipId of the request and
     * its fields fill the member card.
     */
    private JZFSBean jzBean;
    private ImageView icon;
    private LinearLayout mllPostCard, ll_yc, ll_sd, ll_endDate;
    private TextView mTv1, mTv_hytype, mTv3, mTv4, mTv5;
    private CheckBox cbsmg;
    private String shopid;
    private String id;
    private Tab tab;
    private Button btSave;
    private TextView tvDate;// 有效期调整内容，
    private TextView tvEndDate;// 新的有效期
    private TextView tvBeginYC;
    private TextView tvEndYC;
    private EditText etInstruction;// 调整原因
    private TextView tv_money, tv_youhui, tv_jf;
    private BillBean bill;
    private String instruction, endTime;
    /**
     * Validity record passed in under "ObjTime"; it supplies the goods id, the shown window and
     * the picker's starting date.
     */
    private ObjTime objTime;
    private String goodsid;
    /**
     * Scratch date for the picker, filled by getDate just before each dialog opens; month holds
     * Calendar's zero-based value.
     */
    private int year, month, day;
    private final static int LISTBEAN = 1235;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update2);
        // initData must run before initView, because initView reads jzBean and objTime to fill the
        // screen.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = this.getIntent();
        if (null != intent) {
            jzBean = (JZFSBean) intent.getSerializableExtra("JZFSBean");
            // shopid comes from the app's current store info, not from the Intent.
            shopid = Utils.getContent(app.mMDInfoBean.ID);
            // id and goodsid are taken straight from the two extras, so the caller has to supply
            // both.
            id = jzBean.getID();
            objTime = (ObjTime) intent.getSerializableExtra("ObjTime");
            goodsid = objTime.getGOODSID();
        }
    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setBtnRightVisible(View.INVISIBLE);
        tab.setTitle("有效时段调整");
        mllPostCard = (LinearLayout) findViewById(R.id.postcard);
        ll_yc = (LinearLayout) findViewById(R.id.ll_yc);
        ll_sd = (LinearLayout) findViewById(R.id.ll_sd);
        ll_endDate = (LinearLayout) findViewById(R.id.ll_endDate);
        ll_endDate.setOnClickListener(this);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        cbsmg = (CheckBox) findViewById(R.id.check_msg);
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        etInstruction = (EditText) findViewById(R.id.etInstruction);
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
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(),
                    icon, Utils.getOptions());

            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
        }
        if (null != objTime) {
            tvDate.setText("有效时段");
            // Replaces the text set on the line above with "name:begin至end", built from the
            // record.
            tvDate.setText(Utils.getContent(objTime.getGOODSNAME()));
            tvDate.append(":");
            tvDate.append(Utils.getContent(objTime.getBEGINDATE()));
            tvDate.append("至");
            tvDate.append(Utils.getContent(objTime.getINVALIDDATE()));
            // The end-date field starts at the current expiry, so saving without picking a date
            // resends the existing end date.
            tvEndDate.setText(Utils.getContent(objTime.getINVALIDDATE()));
        }
        // Of the two optional blocks, only ll_sd ends up visible; ll_yc stays hidden.
        ll_yc.setVisibility(View.GONE);
        ll_sd.setVisibility(View.GONE);
        ll_sd.setVisibility(View.VISIBLE);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: {
                finish();
            }
            break;
            case R.id.ll_endDate:
                showDateDialog();
                break;

            case R.id.bt_save:
                requestData1();
                break;
            default:
                break;
        }
    }

    private void showDateDialog() {
        // getDate must run first so the dialog opens on the current expiry rather than on values
        // left from an earlier pick.
        getDate();
        DatePickerDialog dateDlg = new DatePickerDialog(this, 3,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, so monthOfYear 11 is written as 12.
                        // The parts are not zero-padded, so March fifth ends in "-3-5".
                        tvEndDate.setText(year + "-"
                                + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, year, month, day);
        dateDlg.show();
    }

    /**
     * 解析当前失效日期，作为日期选择框的初始值
     */
    private void getDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date newDate = null;
        try {
            // If the stored expiry can't be parsed, the exception is only printed and the calendar
            // keeps today's date, so the picker opens on today.
            newDate = formatter.parse(objTime.getINVALIDDATE());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar ca = new GregorianCalendar();
        if (newDate != null) {
            ca.setTime(newDate);
        }
        year = ca.get(Calendar.YEAR);
        month = ca.get(Calendar.MONTH);
        day = ca.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void requestData1() {
        // Reads the end date and the remark here, then builds the request inside a Runnable given
        // to execute and passes the reply to postMessage.
        long i = 0;
        endTime = tvEndDate.getText().toString().trim();
        // An empty end date leaves i at 0, so "0" is sent as EndDate; otherwise DateUtil converts
        // the text to a long.
        if (!TextUtils.isEmpty(endTime)) {
            i = DateUtil.getLongFromString(endTime);
        }
        instruction = etInstruction.getText().toString().trim();
        // The value is copied into a final local so the anonymous Runnable can capture it.
        final long l = i;
        execute(new Runnable() {

            @Override
            public void run() {
                // LinkedHashMap keeps the parameters in insertion order, with InterfaceCode first.
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("InterfaceCode", "210020123");
                params.put("ShopId", shopid);
                params.put("VipId", id);
                params.put("GoodsId", Utils.getContent(goodsid));
                params.put("EndDate", "" + l);
                params.put("Remark", instruction);
                // The SMS flag is sent as "1" or "0", read from the checkbox when the Runnable
                // runs.
                params.put("IsSms", cbsmg.isChecked() ? "1" : "0");

                HttpBean httpBean = HttpServer.getInstance().getDt(params);

                postMessage(httpBean);
            }

        });
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        // A reply that is not successful gets no message here; only a successful one is parsed.
        if (httpBean.success) {
            String content = httpBean.content;

            bill = JSON.parseObject(content, BillBean.class);
            if (null != bill) {
                showToast("保存成功");
                Intent intent = new Intent(
                        "andr.members2.activity.member.MemberDetailActivity.class");
                sendBroadcast(intent);
                // RESULT_OK tells the opening screen that the save went through.
                this.setResult(RESULT_OK);
                finish();
            } else {
                showToast("保存失败");
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
