/*
 * Recharges a member's card balance with an amount, an optional gift amount, a payment method and
 * the selling staff, then submits the recharge and can print the bill. onCreate reads the member
 * and the count list from the intent, builds the views, fills the member header and takes the
 * company's default payment method. Editing either amount recomputes the total shown. The
 * payment-method and staff pickers are started for a result and come back through
 * onActivityResult. The submit button runs checkData and then requestData1, which builds the
 * request off the UI thread and hands the result to postMessage. responseData1 then refreshes any
 * open consumption or checkout screen, prints when asked and closes this screen.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.activity.member.MemberDetailActivity;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYCZDetails;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class RechargeCard extends BaseActivity implements View.OnClickListener
{
    /**
     * Starts as an empty bean and is replaced by the company default or the picker's choice; its
     * ID is sent as PayTypeID.
     */
    private ChoosePayModeBean mode = new ChoosePayModeBean();
    private Tab mTab;
    private List<ChoosePayModeBean> netData;
    /**
     * Staff chosen in the seller picker; it is null until the first pick and is passed back to the
     * picker so the last choice is kept.
     */
    private ArrayList<StaffBean> beans;
    /**
     * Request codes that tell onActivityResult which picker is returning.
     */
    private static final int RECHARGECARD_ZFFS = 123;
    private static final int RECHARGECARD_SELLER = 124;
    private LinearLayout mLl_zffs, mLl_seller;
    private TextView mTvPayMode, mTvSeller, mTv1, mTv3, mTv4, mTv5, mTv_hytype,
            tv_jf, tv_yu_er, tv_youhui;
    private MoneyEditText etPrice1, etPrice2;
    private TextView mTvPrice;
    private JZFSBean jzBean;
    private ImageView icon;
    private CheckBox check_msg, check_print;
    private EditText dt_remark;
    /**
     * Passed on to MemberDetailActivity under the key "objCount".
     */
    private ArrayList<HYCZDetails.ObjCount> objCounts;
    private View layout;
    private PrintAssist printAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_rechargecard);
        objCounts = (ArrayList<HYCZDetails.ObjCount>) getIntent().getSerializableExtra("objCounts");
        initView();
        printAssist = new PrintAssist(RechargeCard.this);
        // jzBean must be read before initCard runs, and initCard leaves the header empty when it
        // is null.
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        initCard();
        if (app.companyConfig != null)
        {
            mode.setID(Utils.getContent(app.companyConfig.getPAYTYPEID()));
            mode.setNAME(Utils.getContent(app.companyConfig.getPAYTYPENAME()));
            // The label is changed only when the default has a non-empty ID, so a blank config
            // leaves the layout's placeholder text.
            if (!TextUtils.isEmpty(mode.getID()))
            {
                mTvPayMode.setText(Utils.getContent(mode.getNAME()));
            }
        }
    }

    private void initView()
    {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setRightImage(R.drawable.ic_zjm);
        mTab.setBtnRightAddListener(this);
        mLl_zffs = (LinearLayout) findViewById(R.id.ll_zffs);
        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
        mTvPayMode = (TextView) findViewById(R.id.tvPayMode);
        mTvSeller = (TextView) findViewById(R.id.tvSeller);
        etPrice1 = (MoneyEditText) findViewById(R.id.etPrice1);
        // Signed decimal input allows negative amounts, which is why getTotalPrice has to skip a
        // lone sign.
        etPrice1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        etPrice2 = (MoneyEditText) findViewById(R.id.etPrice2);
        mTvPrice = (TextView) findViewById(R.id.tvPrice);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        tv_jf = (TextView) findViewById(R.id.tv_jf);
        tv_yu_er = (TextView) findViewById(R.id.tv_yu_er);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        icon = (ImageView) findViewById(R.id.icon);
        check_msg = (CheckBox) findViewById(R.id.check_msg);
        check_print = (CheckBox) findViewById(R.id.check_print);
        // The print checkbox starts from the printer configuration's auto-print setting.
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        dt_remark = (EditText) findViewById(R.id.dt_remark);
        mLl_zffs.setOnClickListener(this);
        mLl_seller.setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
        etPrice1.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Both amount fields recompute the total after every edit.
                getTotalPrice();
            }
        });

        etPrice2.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                getTotalPrice();
            }
        });
    }

    private void initCard()
    {
        if (jzBean != null)
        {
            // Shows the name followed by the sex in brackets, such as "Li (M)", using whatever
            // Utils.getSex returns.
            mTv1.setText(Utils.getContent(jzBean.getNAME()) + " (" + Utils.getSex(jzBean.getSEX()) + ")");
            mTv_hytype.setText("NO:" + Utils.getContent(jzBean.getCODE()));
            mTv3.setText(Utils.getContent(jzBean.getMOBILENO()));
            mTv4.setText(Utils.getContent(jzBean.getPAYCOUNT()) + "次");
            mTv5.setText(Utils.getContent(jzBean.getVIPFLAG()));
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), icon, Utils.getOptions());
            findViewById(R.id.img_pay_phone).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Utils.call(getSelf(), jzBean.getMOBILENO());
                }
            });

            findViewById(R.id.img_detail).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent it = new Intent(getSelf(), MemberDetailActivity.class);
                    it.putExtra("jzBean", jzBean);
                    it.putExtra("objCount", objCounts);
                    // Starts the member detail screen through Utils with request code 562.
                    Utils.startActivity(562, it);
                }
            });

            tv_jf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            tv_yu_er.setText(Utils.getContent(jzBean.getMONEY()));
            tv_youhui.setText(Utils.getContent(jzBean.getCOUPONNUM()));
        }
    }

    /**
     * 获取总价
     */
    private void getTotalPrice()
    {
        String price1 = etPrice1.getText().toString().trim();
        String price2 = etPrice2.getText().toString().trim();
        // A lone sign in the first amount skips the update, so the total keeps its last value
        // while a negative number is being typed.
        if (!price1.equals("-") && !price1.equals("+"))
        {
            if (price1.length() == 0)
            {
                price1 = String.valueOf(0);
            }
            if (price2.length() == 0)
            {
                price2 = String.valueOf(0);
            }
            try
            {
                // Empty fields count as 0; for example "12.5" and "" give 12.5 + 0, shown as
                // "12.50". Text that cannot be parsed, such as "." or a lone sign in the gift
                // field, is caught and the old total stays.
                mTvPrice.setText(String.format("%.2f", Float.parseFloat(price1) + Float.parseFloat(price2)));
            } catch (NumberFormatException e)
            {
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // A new Intent is built on every click, but only the two picker cases use it.
        Intent intent = new Intent();
        switch (v.getId())
        {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                app.goHome();
                break;
            case R.id.ll_zffs:
                intent.setClass(this, New_ChoosePayModeActivity.class);
                intent.putExtra("payMode", 2);
                intent.putExtra("netData", (ArrayList<ChoosePayModeBean>) netData);
                // The chosen mode comes back in onActivityResult under RECHARGECARD_ZFFS.
                startActivityForResult(intent, RECHARGECARD_ZFFS);
                break;
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_seller:
                intent.setClass(this, New_StaffFileActivity.class);
                intent.putExtra("beans", beans);
                startActivityForResult(intent, RECHARGECARD_SELLER);
                break;
        }
    }

    private void checkData()
    {
        // Only the recharge amount is required; an empty gift amount becomes "0" in requestData1.
        if (TextUtils.isEmpty(etPrice1.getText().toString()))
        {
            Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
        } else
        {
            requestData1();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous mode or sellers as they were, and data is only
        // read on RESULT_OK.
        if (requestCode == RECHARGECARD_ZFFS && resultCode == RESULT_OK)
        {
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvPayMode.setText(mode.getNAME());
        } else if (requestCode == RECHARGECARD_SELLER && resultCode == RESULT_OK)
        {
            beans = (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI(beans);
        }
    }

    private void changUI(ArrayList<StaffBean> beans)
    {
        // The check reads the field while the names are built from the parameter; they are the
        // same list, because the method is only called with the field. An empty or null list
        // brings back the "可多选" (multiple allowed) hint.
        if (this.beans != null && this.beans.size() > 0)
        {
            mTvSeller.setText("");
            String s = Utils.getSaleEmpListName(beans);
            mTvSeller.setText(s);
        } else
        {
            mTvSeller.setText("可多选");
        }
    }

    /**
     * 充值卡余额
     */
    @Override
    public void requestData1()
    {
        // The progress shown here is hidden again in responseData1, whatever the result.
        showProgress();
        execute(new Runnable()
        {
            @Override
            public void run()
            {
                // LinkedHashMap keeps the parameters in the order they are put.
                HashMap<String, Object> params = new LinkedHashMap<String, Object>();
                params.put("InterfaceCode", "210020111");
                // jzBean is not null-checked here, so a member must have been passed in before
                // submitting.
                params.put("ID", Utils.getContent(jzBean.getID()));
                // The raw text is sent, so a negative amount entered in the signed field goes to
                // the server as typed.
                params.put("AddMoney", Utils.getContent(etPrice1.getText().toString()));

                String gifMoney = etPrice2.getText().toString();
                if (TextUtils.isEmpty(gifMoney))
                {
                    gifMoney = "0";
                }

                params.put("GiftMoney", gifMoney);
                params.put("shopid", ((MyApplication) getApplication()).mMDInfoBean.ID);
                // The message checkbox is sent as "1" or "0".
                params.put("IsSmd", check_msg.isChecked() ? "1" : "0");
                params.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
                params.put("PayTypeID", mode.getID());
                String saleEmpList = Utils.getSaleEmpListId(beans);
                params.put("SaleEmpList", saleEmpList);
                params.put("BillId", "");
                // Blocking server call made on the worker thread started by execute; its result
                // goes to postMessage.
                HttpBean httpBean = HttpServer.getInstance().getDt(params);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean httpBean)
    {
        Log.e("tester", httpBean.toString());
        hideProgress();
        Toast.makeText(this, httpBean.getMessage(), Toast.LENGTH_SHORT).show();
        if (httpBean.success)
        {
            // Any open consumption-detail or checkout screen is told to reload. Each must
            // implement NotifyData or the cast throws.
            Activity act = app.getActivityByName(New_ConsumDetailActivity.class.getName());
            if (act != null)
                ((NotifyData) act).notifyData();
            Activity act2 = app.getActivityByName(Checkout.class.getName());
            if (act2 != null)
                ((NotifyData) act2).notifyData();
            if (check_print.isChecked())
            {
                // The reply content is parsed as a bill only when printing was requested.
                BillBean billBean = JSON.parseObject(httpBean.content, BillBean.class);
                // A connected printer prints the bill directly; otherwise the print screen opens
                // with the bill.
                if (MyApplication.getmDemoApp().isConnect())
                {
                    printAssist.loadData(1, MyApplication.getmDemoApp(), billBean);
                } else
                {
                    PrintNewActivity.start(this, billBean, 1);
                }
            }
            // The screen closes only on success; on failure it stays with the entered values so
            // the user can try again.
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg)
    {
    }
}
