/*
 * Lets a user adjust a member's stored balance, and lists the member's timed and counted items,
 * each of which opens its own adjustment screen. onCreate runs initData (member extra, shop id,
 * print helper) and then initView (member card, balance preview, item list request). It then asks
 * for parameter settings, and a reply to that request with code 3 may pre-check the SMS box. The
 * item list is filled by requestList and handlerMessage, and it is cleared and reloaded whenever a
 * child screen returns RESULT_OK. Saving sends the balance change; a successful reply broadcasts,
 * optionally prints a slip and closes the screen.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.newadapter.CenterAdapter;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.widget.MyListView1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 余额余次调整
 */

public class New_HYYETZActivity extends BaseActivity implements NetCallBack {

    private LinearLayout mllPostCard, mll_yejftz;
    private Tab tab;
    private TextView mTv1, mTv_hytype, mTv3, mTv4, mTv5;
    private TextView tv_money, tv_youhui, tv_jf, mtvFrom, mtvTo, mtvUpdate, mtvPrice1, mtvPrice2;
    private CheckBox cbsmg, check_print;
    private ImageView icon;
    private JZFSBean jzBean;
    private String shopid, id;
    /**
     * Holds the timed items followed by the counted items. handlerMessage appends to it, so it is
     * cleared before every reload.
     */
    private List<Object> objbeans = new ArrayList<>();
    private String price, instruction;
    private Button btSave;
    private BillBean bill;
    private EditText etPrice, etInstruction;
    /**
     * Request codes for the two child screens. onActivityResult checks them to decide when to
     * reload the list.
     */
    private static final int OBJCOUNT = 0X04D4;
    private static final int OBJTIME = 0X04D5;
    /**
     * Message id that links requestList's posted result to the branch in handlerMessage.
     */
    private static final int LISTBEAN = 0X04D3;
    private MyListView1 mLv;
    private CenterAdapter cAdapter;
    private List<ObjCount> objCounts;
    private List<ObjTime> objTime;
    /**
     * Filled by onSuccess; stays null until the settings reply arrives.
     */
    private ParameterSetting parameterSetting;
    private PrintAssist printAssist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update);
        initData();
        initView();
        requestParames();
    }
    //请求参数设置
    private void requestParames() {
          HashMap<String,String> map=new LinkedHashMap<>();
          map.put("InterfaceCode", "2100127_01");
          XUitlsHttp.http().post(map,this,this,3);
    }
    private void initData() {

        Intent intent = getIntent();

        // jzBean.getID() is called right away, so the JZFSBean extra is required.
        jzBean = (JZFSBean) intent.getSerializableExtra("JZFSBean");
        shopid = Utils.getContent(app.mMDInfoBean.ID);
        id = jzBean.getID();
        printAssist=new PrintAssist(this);
    }

    private void initView() {

        tab = (Tab) findViewById(R.id.tab);
        tab.setBtnRightVisible(View.INVISIBLE);
        tab.setTitle("余额调整");

        mllPostCard = (LinearLayout) findViewById(R.id.postcard);

        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);
        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);
        mLv = (MyListView1) findViewById(R.id.lv);
        cAdapter = new CenterAdapter(this);
        cAdapter.withArrow(true);
        mLv.setAdapter(cAdapter);

        // The item's runtime type picks the screen. An ObjCount opens New_HYYCTZActivity with an
        // "ObjCount" extra, an ObjTime opens New_HYSDTZActivity with an "ObjTime" extra, and any
        // other type does nothing. Both screens also get the member as "JZFSBean".
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("JZFSBean", jzBean);
                Object bean = cAdapter.getBeans().get(position);
                if(bean instanceof ObjCount){
                    intent.setClass(New_HYYETZActivity.this, New_HYYCTZActivity.class);
                    intent.putExtra("ObjCount", (ObjCount)bean);
                    startActivityForResult(intent,OBJCOUNT);
                }else if(bean instanceof ObjTime){
                    intent.setClass(New_HYYETZActivity.this, New_HYSDTZActivity.class);
                    intent.putExtra("ObjTime", (ObjTime)bean);
                    startActivityForResult(intent,OBJTIME);
                }
            }
        });

        mll_yejftz = (LinearLayout) findViewById(R.id.ll_yejftz);
        mtvFrom = (TextView) findViewById(R.id.tvFrom);
        mtvTo = (TextView) findViewById(R.id.tvTo);
        mtvUpdate = (TextView) findViewById(R.id.tvUpdate);
        cbsmg = (CheckBox) findViewById(R.id.check_msg);
        check_print=(CheckBox)findViewById(R.id.check_print);
        // The print box starts checked or unchecked according to the app's auto-print setting.
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        mtvPrice1 = (TextView) findViewById(R.id.tvPrice1);
        mtvPrice2 = (TextView) findViewById(R.id.tvPrice2);
        etPrice = (EditText) findViewById(R.id.etPrice);
        etInstruction = (EditText) findViewById(R.id.etInstruction);

        btSave = (Button) findViewById(R.id.bt_save);
        btSave.setOnClickListener(this);

        // Each edit of the amount rebuilds the adjusted balance shown in mtvPrice2.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changePrice();
            }
        });

        // The sex label is appended after four spaces and shrunk to 85% size by the span. The span
        // runs from where the label starts to the end of the string.
        if (jzBean != null) {
            String sex;
            if (jzBean.getSEX() == 0) {
                sex = "先生";
            } else {
                sex = "女士";
            }
            String name = Utils.getContent(jzBean.getNAME());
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
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            if (jzBean.getVIPFLAG() != null && jzBean.getVIPFLAG().length() > 0) {
                mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            } else {
                mTv5.setVisibility(View.GONE);
            }

            tv_money.setText(Utils.getContent(jzBean.getMONEY()));
            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
            // mtvPrice1 holds the current balance. changePrice parses it back as its base, so it
            // must be set before the call on the next lines.
            mtvPrice1.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()) );
            changePrice();
        }
        // After these two calls the adjustment block is visible.
        mll_yejftz.setVisibility(View.GONE);
        mll_yejftz.setVisibility(View.VISIBLE);

        // Starts loading the item list; the reply is handled under LISTBEAN in handlerMessage.
        requestList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens are handled the same way: objbeans and the adapter are emptied before
        // requestList, so the appended reply does not duplicate entries.
        if(requestCode==OBJCOUNT && resultCode==RESULT_OK){
            objbeans.clear();
            cAdapter.clean();
            cAdapter.notifyDataSetChanged();
            requestList();
        } else if(requestCode==OBJTIME && resultCode==RESULT_OK){
            objbeans.clear();
            cAdapter.clean();
            cAdapter.notifyDataSetChanged();
            requestList();
        }
    }

    /**
     * Adjusted balance = current balance from mtvPrice1 + entered amount, as floats. An empty base
     * counts as 0. An empty entry, a lone "-", or text that does not parse counts as 0. Example:
     * base "100" with entry "-20" shows "80.0".
     */
    private void changePrice() {
        String priceStr = mtvPrice1.getText().toString().trim();
        float price = 0;
        if (!TextUtils.isEmpty(priceStr))
            price = Float.parseFloat(priceStr);
        String endPriceStr = etPrice.getText().toString().trim();
        float num1 = 0;
        if (!endPriceStr.equals("-") && !TextUtils.isEmpty(endPriceStr)) {
            try {
                num1 = Float.parseFloat(endPriceStr);
            } catch (NumberFormatException e) {
                num1 = 0;
            }
        }
        mtvPrice2.setText(String.valueOf(num1 + price));
    }

    @Override
    public void onClick(View v) {
        // Clicks for which Utils.isFastClick returns true are dropped.
        if(!Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.bt_save:
                    requestData1();
                    break;
                case R.id.btn_left:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void requestData1() {
        // The progress indicator is shown before parsing. An entry that is not a number hides
        // the indicator and nothing is sent.
        showProgress();
        price = etPrice.getText().toString().trim();
        final float money;
        try {
            money = Float.parseFloat(TextUtils.isEmpty(price) ? "0" : price);
        } catch (NumberFormatException e) {
            hideProgress();
            showToast("请输入正确的金额");
            return;
        }
        // Money is sent as the parsed float's text, so an entry of "-20" is sent as "-20.0" and an
        // empty entry as "0.0".
        instruction = etInstruction.getText().toString().trim();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "210020120");
                map.put("ShopId", shopid);
                map.put("VipId", id);
                map.put("Money", ""+money);
                map.put("Remark", instruction);
                // The SMS box may have been pre-checked by the parameter reply in onSuccess.
                map.put("IsSms", cbsmg.isChecked() ? "1" : "0");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean requestCode) {
        // The progress indicator shown in requestData1 is hidden on every reply, whether or not it
        // succeeded.
        hideProgress();
        Log.e("fbr", requestCode.toString());
        // Saved means success is true and the content parses to a non-null BillBean. A false
        // success shows the reply's message instead.
        if (requestCode.success) {
            String content = requestCode.content;
            bill = JSON.parseObject(content, BillBean.class);
            if (bill != null) {
                showToast("保存成功");
                Intent intent = new Intent("andr.members2.activity.member.MemberDetailActivity.class");
                sendBroadcast(intent);
                // The print record is built from the views as they are when the reply arrives,
                // with type 0. It is printed directly when the app reports a connected printer;
                // otherwise it is handed to PrintNewActivity. The screen finishes in both cases.
                if (check_print.isChecked()) {
                    AdjustBean adjustBean = new AdjustBean();
                    adjustBean.setBean(jzBean);
                    adjustBean.setCurrent(mtvPrice1.getText().toString());
                    adjustBean.setAdjust(etPrice.getText().toString());
                    adjustBean.setAdjusted(mtvPrice2.getText().toString());
                    adjustBean.setRemark(etInstruction.getText().toString());
                    adjustBean.setType(0);
                    if (MyApplication.getmDemoApp().isConnect()) {
                        printAssist.printAdjust(adjustBean);
                    } else {
                        PrintNewActivity.start(New_HYYETZActivity.this, adjustBean);
                    }
                }
                finish();
            } else
                showToast("保存失败");
        } else {
            Utils.toast(requestCode.message);
        }
    }

    /**
     * Asks for the member's items by ID and posts the reply under LISTBEAN.
     */
    private void requestList() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "210020104_2");
                map.put("ID", id);
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean, LISTBEAN);
            }
        });
    }
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case LISTBEAN:
                HttpBean requestCode = (HttpBean) msg.obj;
                // The content must be a JSON object with "objCount" and "objTime" arrays. Timed
                // items are added before counted ones, and the list view is shown only when at
                // least one item arrived.
                if (requestCode.success) {
                    Log.i("yci",requestCode.toString());
                    String content = requestCode.content;
                    JSONObject json = JSONObject.parseObject(content);
                    objCounts = JSON.parseArray(json.getString("objCount"), ObjCount.class);
                    objTime = JSON.parseArray(json.getString("objTime"), ObjTime.class);
                    objbeans.addAll(objTime);
                    objbeans.addAll(objCounts);
                    if (objbeans != null && objbeans.size() > 0) {
                        mLv.setVisibility(View.VISIBLE);
                        cAdapter.addData(objbeans);
                        cAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
             // Only replies with request code 3 are handled. The result is wrapped as a successful
             // HttpBean and its "obj" field is parsed into ParameterSetting. If the auto-SMS flag
             // is false, the checkbox is left as it was.
             if(requestCode==3){
                 HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,result);
                 if(httpBean.success){
                  String content=httpBean.content;
                     parameterSetting = JSON.parseObject(JSONObject.parseObject(content).getString("obj"), ParameterSetting.class);
                     if(parameterSetting!=null) {

                         if(parameterSetting.isAUTOSENDCHANAGESMS())
                         {
                             // 是否默认勾选发送余额变动短信
                             cbsmg.setChecked(true);
                         }
                     }
                     }
             }
    }

    /**
     * A failed parameter request leaves the SMS box at its default.
     */
    @Override
    public void onFail(Object e, int requestCode) {

    }

}
