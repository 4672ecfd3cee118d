/*
 * Lets a user change how many uses a member has left on one counted item, and optionally its
 * expiry date. The screen receives a JZFSBean (the member) and an ObjCount (the item) as intent
 * extras and shows them. It then previews the new count and expiry while the user types or picks a
 * date. On save it sends the change, and on a successful reply it broadcasts, returns RESULT_OK
 * and closes. initData must run before initView, because initView and changeNum read jzBean and
 * objCount.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.Utils;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Screen opened from the item list in New_HYYETZActivity, which passes the JZFSBean and ObjCount
 * extras and reloads its list when this screen returns RESULT_OK.
 */
public class New_HYYCTZActivity extends BaseActivity {

    private LinearLayout ll_yc, ll_sd, mllPostCard;
    private Tab tab;
    private TextView mTv1, mTv_hytype, mTv3, mTv4, mTv5;
    private LinearLayout mLl_EndTime;
    private TextView mTvEndTime;
    private ImageView icon;
    private TextView tv_money, tv_youhui, tv_jf, tvDate, tvEndYC, tvBeginYC,tvEndDate;
    private CheckBox cbsmg;
    private JZFSBean jzBean;
    /**
     * shopid comes from the app's current shop info; id is the member ID taken from jzBean.
     */
    private String shopid, id;
    /**
     * The counted item being adjusted. changeNum reads it on every edit, so it must be set before
     * the text watcher can fire.
     */
    private ObjCount objCount;
    private List<ObjCount> objCounts;
    private List<ObjTime> objTime;
    private List<Object> objbeans = new ArrayList<>();
    private String num, instruction, goodsid;
    private Button btSave;
    private BillBean bill;
    private EditText etUpdateYC, etInstruction;
    private static final int LISTBEAN = 0X04D3;

    /**
     * Captured when the activity is created; the date picker opens one year after this date.
     */
    private Calendar c = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update2);
        initData();
        initView();
    }

    /**
     * If there is no intent, jzBean, objCount, id and goodsid all stay null. Otherwise id comes
     * from jzBean and goodsid from objCount.
     */
    private void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            jzBean = (JZFSBean) intent.getSerializableExtra("JZFSBean");
            shopid = app.mMDInfoBean.ID;
            id = jzBean.getID();

            objCount = (ObjCount) intent.getSerializableExtra("ObjCount");

            goodsid=objCount.getGOODSID();

        }

    }

    private void initView() {
        tab = (Tab) findViewById(R.id.tab);
        tab.setBtnRightVisible(View.INVISIBLE);
        tab.setTitle("余次调整");

        mllPostCard = (LinearLayout) findViewById(R.id.postcard);
        ll_yc = (LinearLayout) findViewById(R.id.ll_yc);
        ll_sd = (LinearLayout) findViewById(R.id.ll_sd);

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

        tvBeginYC = (TextView) findViewById(R.id.tvBeginYC);
        tvEndYC = (TextView) findViewById(R.id.tvEndYC);

        tvDate = (TextView) findViewById(R.id.tvDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        mTvEndTime = (TextView) findViewById(R.id.tvEndTime);

        mLl_EndTime = (LinearLayout) findViewById(R.id.ll_EndTime);
        // This click and the save button both go to onClick, which tells them apart by view id.
        mLl_EndTime.setOnClickListener(this);
        etUpdateYC = (EditText) findViewById(R.id.etUpdateYC);
        etInstruction = (EditText) findViewById(R.id.etInstruction);

        btSave = (Button) findViewById(R.id.bt_save);
        btSave.setOnClickListener(this);

        // Every change to the delta field rebuilds the preview line through changeNum.
        etUpdateYC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeNum();
            }
        });

        if (jzBean != null) {
            String sex;
            // A SEX value of 0 selects the first label; any other value selects the second.
            if (jzBean.getSEX() == 0) {
                sex = "(男)";
            } else {
                sex = "(女)";
            }
            mTv1.setText(Utils.getContent(jzBean.getNAME())+ ' '+sex);

            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            // The VIP flag view is hidden when the flag is null or empty.
            if (jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            } else {
                mTv5.setVisibility(View.GONE);
            }

            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()) );
        }
        // The current line reads item name, ":", count, unit, then the expiry text.
        if (objCount != null) {
            tvBeginYC.setText(Utils.getContent(objCount.getGOODSNAME()));
            tvBeginYC.append(":");
            tvBeginYC.append(Utils.getContent(objCount.getCALCCOUNT()));
            // A unit name of "无" is shown as "次".
            tvBeginYC.append(Utils.getContent("无".equals(objCount.getUNITNAME()) ? "次" : objCount.getUNITNAME()));
            // mTvEndTime gets the same expiry text as the current line. It later drives both the
            // preview and the EndDate that is sent.
            if (objCount.isLimitTime()) {
                tvBeginYC.append(",有效期至");
                tvBeginYC.append(objCount.getINVALIDDATE());
                mTvEndTime.setText(objCount.getINVALIDDATE());
            } else {
                tvBeginYC.append(",有效期:不限期限");
                mTvEndTime.setText("不限期限");
            }
            // Fills the preview once before any input, so it starts equal to the current count.
            changeNum();
        }

        // After these three calls, ll_yc is visible and ll_sd is hidden.
        ll_yc.setVisibility(View.GONE);
        ll_sd.setVisibility(View.GONE);
        ll_yc.setVisibility(View.VISIBLE);

    }

    /**
     * New count = CALCCOUNT + entered delta, with an empty CALCCOUNT counted as 0. An empty entry
     * or a lone "-" counts as 0, so a negative number can be typed one character at a time.
     * Example: CALCCOUNT "10" with entry "-3" shows 7.
     */
    private void changeNum() {
        String tvBeginNumStr = objCount.getCALCCOUNT();
        int tvBeginNum = 0;
        if (!TextUtils.isEmpty(tvBeginNumStr)) {
            tvBeginNum = Integer.parseInt(tvBeginNumStr);
        }
        String num = etUpdateYC.getText().toString().trim();
        int num2 = 0;
        if (!num.equals("-") && !TextUtils.isEmpty(num))
            num2 = Integer.parseInt(num);
        // The expiry part of the preview is copied from mTvEndTime. If that text contains "不限期限",
        // the unlimited suffix is used; otherwise its date is used.
        String tv_date = mTvEndTime.getText().toString();
        tvEndYC.setText(Utils.getContent(objCount.getGOODSNAME()));
        tvEndYC.append(":");
        tvEndYC.append(Utils.getContent(String.valueOf(num2 + tvBeginNum)));
        tvEndYC.append(Utils.getContent("无".equals(objCount.getUNITNAME()) ? "次" : objCount.getUNITNAME()));

        if (tv_date.contains("不限期限")) {
            tvEndYC.append(",有效期:不限期限");
        } else {
            tvEndYC.append(",有效期至");
            tvEndYC.append(tv_date);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                requestData1();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_EndTime:
                    // The picker starts at c's month and day, one year later.
                    DatePickerDialog pickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear is zero-based, hence the +1. Parts are not zero-padded,
                            // so month index 0 and day 5 give year-1-5. That text becomes the
                            // value parsed on save.
                            mTvEndTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            changeNum();

                        }
                    }, c.get(Calendar.YEAR) + 1, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                    pickerDialog.show();
                break;
        }
    }

    @Override
    public void requestData1() {

        // The inputs are read here, before execute, and the Runnable uses these captured values.
        num = etUpdateYC.getText().toString().trim();
        instruction = etInstruction.getText().toString().trim();
        final String tvEndTime = mTvEndTime.getText().toString().trim();
        // An empty delta is sent as "0".
        final String qty = TextUtils.isEmpty(num) ? "0" : num;
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "210020122");
                map.put("ShopId", shopid);
                map.put("VipId", id);
                map.put("GoodsId", Utils.getContent(goodsid));
                map.put("Qty", ""+qty);
                map.put("Remark", instruction);
                map.put("IsSms", cbsmg.isChecked() ? "1" : "0");
                // EndDate depends on mTvEndTime. If it contains the unlimited text, the fixed
                // value shown is sent. A date is converted by Utils.datefortime to a Long and then
                // to text. An empty field sends "0".
                if (tvEndTime != null && tvEndTime.length() > 0) {
                    if (tvEndTime.contains("不限期限")){
                        map.put("EndDate", "9999999999999");
                    }else {
                        map.put("EndDate", Utils.getContent(Long.valueOf(Utils.datefortime(tvEndTime))));
                    }
                } else {
                    map.put("EndDate", Utils.getContent("0"));
                }
                // The built map is sent through HttpServer.getDt, and the HttpBean it returns is
                // passed to postMessage.
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean requestCode) {
        Log.e("fbr", requestCode.toString());
        // A reply counts as saved only when success is true and the content parses to a non-null
        // BillBean. When success is false, nothing is shown.
        if (requestCode.success) {
            String content = requestCode.content;
            bill = JSON.parseObject(content, BillBean.class);
            if (bill != null) {
                showToast("保存成功");

                // RESULT_OK makes New_HYYETZActivity clear and reload its item list.
                Intent intent = new Intent("andr.members2.activity.member.MemberDetailActivity.class");
                sendBroadcast(intent);
                setResult(RESULT_OK);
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
