/*
 * Runs a quick-sale checkout screen. The user enters a sale amount and a manual discount, and can
 * pick a coupon, sellers and a points rate; text watchers keep the payable amount and the earned
 * points up to date. Tapping the submit button validates the form and opens a bottom sheet of
 * payment methods loaded from the server. Picking a method posts the sale, with a password check
 * first for balance payment when the member requires one. All server replies arrive in onSuccess,
 * routed by request code: 3 is the startup parameters, 2 is the payment methods, and 1 is the sale
 * result. The host activity must be a BaseActivity that also implements HyListBean, because the
 * code casts to both.
 */
package andr.members2.fragment.sy;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members2.BaseActivity;
import andr.members2.New_ChooseJFActivity;
import andr.members2.New_SYActivity;
import andr.members2.New_StaffFileActivity;
import andr.members2.New_YHQFileActivity;
import andr.members2.PaySuccessActivity;
import andr.members2.PrintNewActivity;
import andr.members2.adapter.newadapter.GridAdapter;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.dialog.PwdInputDialog;
import andr.members2.fragment.MyFragment;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.HyListBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One object handles everything: form-row clicks and the password dialog's confirm button, replies
 * to all three requests, grid taps on the payment sheet, and an empty resume hook from the host.
 */
public class SYKSFragment extends MyFragment implements View.OnClickListener, NetCallBack, AdapterView.OnItemClickListener, New_SYActivity.Resume {
    /**
     * Set in onCreate; every later member lookup casts this same reference to HyListBean, so it
     * must be non-null before any click or reply arrives.
     */
    private BaseActivity mContext;
    /**
     * Inflated once and kept, so onCreateView can reuse the same view tree and its entered values.
     */
    private View layout;
    private LinearLayout mLl_seller;
    private LinearLayout mLl_YHQ;
    private LinearLayout mLl_jfbl;
    private TextView mTvzffs;
    private TextView mTvjfbl;
    private TextView mTvSeller;
    private ImageView icon;
    private CheckBox cb;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mTv_hytype;
    private TextView tv_jf;
    private TextView tv_yu_er;
    private TextView tv_youhui;
    private EditText ed_yhje;
    private EditText tvPrice;
    private TextView tv_yfje;
    private TextView tv_get_jf;
    private EditText dt_remark;
    private CheckBox check_msg;
    private CheckBox check_print;
    private TextView tv_yhq;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell the
     * picker screens apart.
     */
    private static final int QUICK_ZFFS = 11111;
    private static final int QUICK_SELLER = 11112;
    private static final int QUICK_JFBL = 11113;
    private static final int QUICK_YOUHUI = 11114;

    @SuppressLint("ValidFragment")
    public SYKSFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the host as a BaseActivity here; the app config and the progress methods used
        // later are reached through it.
        mContext = ((BaseActivity) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, and adding a view that still has one throws
        // IllegalStateException, so a reused layout is detached from its old container before it
        // is returned.
        if (layout == null) {
            layout = inflater.inflate(R.layout.syks_fragment, null);
            // Runs only on first inflation, so listeners are bound and the parameter request is
            // sent once per fragment instance.
            init();
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    /**
     * Stays null until request 3 succeeds; while it is null, checkData skips the seller
     * requirement.
     */
    private ParameterSetting parameterSetting;
    /**
     * Sellers chosen in the staff picker; null or empty means none chosen.
     */
    private List<StaffBean> beans;
    /**
     * Holds the points rate, whose RATE string is multiplied by the payable amount in changeJF.
     */
    private JFChooseBean jfChoose;

    private PrintAssist printAssist;
    private void init() {
        bindView();
        requestParames();
    }

    private void requestParames() {
        // A LinkedHashMap keeps the parameters in insertion order when they are posted.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        // Request code 3 routes the reply to the parameter branch of onSuccess.
        XUitlsHttp.http().post(map,this,this,3);
    }

    private void bindView() {
        mLl_seller = ((LinearLayout) layout.findViewById(R.id.ll_seller));
        mLl_YHQ = ((LinearLayout) layout.findViewById(R.id.ll_YHQ));
        mTvzffs = ((TextView) layout.findViewById(R.id.tvzffs));
        mLl_jfbl = ((LinearLayout) layout.findViewById(R.id.ll_jfbl));
        mTvjfbl = ((TextView) layout.findViewById(R.id.tvjfbl));
        mTvSeller = ((TextView) layout.findViewById(R.id.tvSeller));
        icon = ((ImageView) layout.findViewById(R.id.icon));
        cb = ((CheckBox) layout.findViewById(R.id.cb));
        mLl_seller.setOnClickListener(this);
        mLl_jfbl.setOnClickListener(this);
        mTv1 = ((TextView) layout.findViewById(R.id.tv1));
        mTv2 = ((TextView) layout.findViewById(R.id.tv2));
        mTv_hytype = ((TextView) layout.findViewById(R.id.tv_hytype));
        mTv3 = ((TextView) layout.findViewById(R.id.tv3));
        mTv4 = ((TextView) layout.findViewById(R.id.tv4));
        mTv5 = ((TextView) layout.findViewById(R.id.tv5));
        tv_jf = ((TextView) layout.findViewById(R.id.tv_jf));
        tv_yu_er = ((TextView) layout.findViewById(R.id.tv_yu_er));
        tv_youhui = ((TextView) layout.findViewById(R.id.tv_youhui));
        ed_yhje = ((EditText) layout.findViewById(R.id.ed_yhje));
        tvPrice = ((EditText) layout.findViewById(R.id.tvPrice));
        tv_yfje = ((TextView) layout.findViewById(R.id.tv_yfje));
        tv_get_jf = ((TextView) layout.findViewById(R.id.tv_get_jf));
        dt_remark = ((EditText) layout.findViewById(R.id.dt_remark));
        check_msg = ((CheckBox) layout.findViewById(R.id.check_msg));
        check_print = ((CheckBox) layout.findViewById(R.id.check_print));
        // The print checkbox defaults to the app's auto-print setting.
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        tv_yhq = (TextView) layout.findViewById(R.id.tv_yhq);
        // Editing the sale amount recomputes the payable amount, except when the text is a lone
        // "-", which is an in-between state while typing a negative number.
        tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                if (!e.toString().equals("-")){
                    yfjeChange();
                }
            }

        });
        // The manual discount triggers the same recalculation as the sale amount.
        ed_yhje.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                if (!e.toString().equals("-")){
                    yfjeChange();
                }
            }

        });
        // Chains the recalculations: any change to the payable text, from the user or from
        // yfjeChange, updates the earned points.
        tv_yfje.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeJF();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {

            }
        });
        layout.findViewById(R.id.btn).setOnClickListener(this);
        // Takes the default rate from the company config. With no configured rate, the label shows
        // 请选择 ("please choose"), and checkData treats that text as "no rate chosen".
        jfChoose = new JFChooseBean();
        String integraltyperate = mContext.app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(Utils.getContent(integraltyperate));
            mTvjfbl.setText(Utils.getContent(mContext.app.companyConfig.getINTEGRALTYPENAME()));
        }else {
            mTvjfbl.setText("请选择");
        }
        // This row opens the coupon picker.
        layout.findViewById(R.id.ll_yc1).setOnClickListener(this);
    }

    //消费金额发生改变
    private void yfjeChange() {
        // Payable = sale amount − manual discount − coupon amount, rounded half-up to 2 places.
        // For example, 100 − 5.5 − 10 gives "84.50". Blank or unparseable inputs count as zero,
        // and the result can go negative: 5 − 0 − 10 gives "-5.00".
        String priceStr = tvPrice.getText().toString();
        String yhStr = ed_yhje.getText().toString();
        String tvyhq = tv_yhq.getText().toString();
        BigDecimal price;
        if (TextUtils.isEmpty(priceStr)||priceStr.equals("-")) {
            price = new BigDecimal(BigInteger.ZERO);
        }else {
            try {
                price = new BigDecimal(priceStr);
            } catch (NumberFormatException ex) {
                price = new BigDecimal(BigInteger.ZERO);
            }
        }
        BigDecimal yhq = new BigDecimal(Utils.getContentZ(tvyhq));

        BigDecimal yh;
        if (TextUtils.isEmpty(yhStr)) {
            yh = new BigDecimal(BigInteger.ZERO);
        }else {
            try {
                yh = new BigDecimal(yhStr);
            } catch (NumberFormatException ex) {
                yh = new BigDecimal(BigInteger.ZERO);
            }
        }

        // Only a price built from BigInteger.ZERO prints as "0". A typed "0.00" prints as "0.00",
        // so it still goes through the subtraction.
        if (!price.toString().equals("0")) {
            tv_yfje.setText(price.subtract(yh).subtract(yhq).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString());
        }else {
            tv_yfje.setText("0.00");
        }
    }

    //实付金额发生改变
    private void changeJF() {
        // Points = payable × rate, rounded half-up to a whole number. For example, 84.50 × 1 gives
        // 85. Nothing changes when the payable text, jfChoose or its rate is empty.
        String yfje = tv_yfje.getText().toString();
        if (!TextUtils.isEmpty(yfje)) {
            if (jfChoose!=null) {
                if (!TextUtils.isEmpty(jfChoose.getRATE())) {
                    BigDecimal yf = new BigDecimal(yfje);
                    BigDecimal bl = new BigDecimal(jfChoose.getRATE());
                    tv_get_jf.setText(yf.multiply(bl).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
                }
            }
        }
    }

    /**
     * Checks run in order: a non-blank sale amount, a chosen rate, sellers if the parameters
     * require them, then the coupon limit. The coupon limit is checked only when a member is
     * attached.
     */
    private void checkData() {
        if (!TextUtils.isEmpty(tvPrice.getText().toString().trim())) {
            String jfbl = mTvjfbl.getText().toString().trim();
            if ("请选择".equals(jfbl)) {
                Utils.toast("请选择积分倍率");
            } else {
                if (parameterSetting != null && parameterSetting.isISNEEDSALER()) {
                    if (beans != null && beans.size() > 0) {
                        if (((HyListBean) mContext).getHyList() != null) {
                            if (yhBean != null) {
                                String priceStr = tvPrice.getText().toString();
                                // Compares the raw sale amount, not the payable amount, with the
                                // coupon's LIMITMONEY. For example, a limit of 100 blocks a sale
                                // of 80.
                                if (Float.parseFloat(priceStr) < Float.parseFloat(yhBean.getLIMITMONEY())) {
                                    Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
                                    return;
                                }
                            }
                            intPay();
                        } else {
                            intPay();
                        }
                    } else {
                        Utils.toast("请选择销售员");
                    }
                } else {
                    if (((HyListBean) mContext).getHyList() != null) {
                        if (yhBean != null) {
                            String priceStr = tvPrice.getText().toString();
                            if (Float.parseFloat(priceStr) < Float.parseFloat(yhBean.getLIMITMONEY())) {
                                Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
                                return;
                            }
                        }
                        intPay();
                    } else {
                        intPay();
                    }
                }
            }
        } else {
            Utils.toast("请输入消费金额");
        }
    }


    /**
     * Copy of the payable amount taken at submit time. dataClean empties the fields before the
     * success screen opens, so the screen reads this copy instead.
     */
    private String moneyParameter;

    //消费
    private void requestSubmit() {
        mContext.showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        // The interface code depends on whether a member is attached; without one, VipId is sent
        // empty.
        if (((HyListBean) mContext).getHyList() != null) {
            map.put("InterfaceCode", "210020503");
        } else {
            map.put("InterfaceCode", "210020501");
        }

        map.put("ShopId", Utils.getContent(mContext.app.mMDInfoBean.ID));

        if (((HyListBean) mContext).getHyList() != null) {
            map.put("VipId", ((HyListBean) mContext).getHyList().getID());
        } else {
            map.put("VipId", "");
        }

        // With no coupon, DiscountMoney is the manual discount alone, or "0" when it is blank.
        // With a coupon, it is the coupon amount plus the manual discount, summed as floats: 10
        // and 5.5 give "15.5".
        if (yhBean == null) {
            map.put("CouponNo", "");
            String yhje = ed_yhje.getText().toString().trim();
            map.put("DiscountMoney", TextUtils.isEmpty(yhje)?"0":yhje);
        } else {
            map.put("CouponNo", Utils.getContent(yhBean.getCOUPONCODE()));

            String yhje = ed_yhje.getText().toString().trim();
            String s = tv_yhq.getText().toString().trim();
            float sum = Float.parseFloat(Utils.getContentZ(s)) + Float.parseFloat(Utils.getContentZ(yhje));
            map.put("DiscountMoney", sum+"");
        }


        // Money carries the payable amount shown on screen, after all discounts.
        map.put("Money", Utils.getContent(tv_yfje));
        moneyParameter = tv_yfje.getText().toString();

        // With no method chosen, -199 is sent, the same ID the payment list gives to the
        // balance-payment entry it inserts.
        if (mode == null) {
            map.put("PaytypeId", Utils.getContent("-199"));
        } else {
            map.put("PaytypeId", Utils.getContent(mode.getID()));
        }

        // The seller list is formatted by Utils from the current selection; it may be null when no
        // seller was picked.
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        if (!TextUtils.isEmpty(tv_get_jf.getText().toString())) {
            map.put("GetIntegral", Utils.getContentZ(tv_get_jf.getText().toString()));
        } else {
            map.put("GetIntegral", "0");
        }
        map.put("IsPayVipMoney", "0");
        map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
        map.put("IsSms", check_msg.isChecked() ? "1" : "0");
        map.put("BillId", "");
        map.put("CustomerName", "");
        map.put("CustomerPhone", "");
        // Request code 1 routes the reply to the sale-result branch.
        XUitlsHttp.http().post(map, this, this, 1);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // R.id.tv_sure_jf belongs to the password dialog, which is built with this fragment as its
        // click listener.
        switch (v.getId()) {
            case R.id.btn:
                checkData();
                break;
            case R.id.ll_jfbl:
                Intent intent3 = new Intent(mContext, New_ChooseJFActivity.class);
                startActivityForResult(intent3, QUICK_JFBL);
                break;
            case R.id.ll_seller:
                Intent intent2 = new Intent(mContext, New_StaffFileActivity.class);
                // Sends the current selection so the staff picker can show it.
                intent2.putExtra("beans", (ArrayList) beans);
                startActivityForResult(intent2, QUICK_SELLER);
                break;
            case R.id.ll_yc1:
                Intent it = new Intent(mContext, New_YHQFileActivity.class);
                // The coupon picker receives the attached member, if there is one.
                if (((HyListBean) mContext).getHyList() != null) {
                    it.putExtra("HYListbean", ((HyListBean) mContext).getHyList());
                }
                startActivityForResult(it, QUICK_YOUHUI);
                break;
            case R.id.tv_sure_jf:
                // The password must be exactly 6 characters. Its MD5 is compared with the member's
                // stored PASSWORD, and only a match submits the sale and closes the dialog.
                String result = pwdInputDialog.getResult();
                if (!TextUtils.isEmpty(result)) {
                    if (result.length() != 6) {
                        Utils.toast("请输入六位数字密码");
                    } else {
                        if (MD5.getMD5(result).equals(((HyListBean) mContext).getHyList().getPASSWORD())) {
                            requestSubmit();
                            pwdInputDialog.dismiss();
                        } else {
                            Utils.toast("密码错误");
                        }
                    }
                } else {
                    Utils.toast("请输入六位数字密码");
                }


                break;
        }
    }

    @Override
    public void initDataPost() {

    }

    private List<ChoosePayModeBean> netData;

    private ChoosePayModeBean mode;

    @Override
    public void onSuccess(String result, int requestCode) {
        // Progress is hidden for every request code before the reply is handled.
        mContext.hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);

        //消费成功
        if (requestCode == 1) {
            Utils.toast(bean.message);
            mContext.hideProgress();
            if (bean.success) {
                // The form is cleared before the bill is parsed; mode and moneyParameter survive
                // the clearing for the screens opened below.
                dataClean();
                BillBean billBean = JSON.parseObject(bean.content, BillBean.class);

                if(check_print.isChecked()) {
                    // If the host is not a BaseActivity, this returns early, so the success screen
                    // is not opened either.
                    if(!(getActivity() instanceof BaseActivity)){
                        Toast.makeText(mContext,"打印机开小差了",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    printAssist = new PrintAssist((BaseActivity) getActivity());
                    // With a printer connected, the bill prints directly through PrintAssist;
                    // otherwise a print screen opens with the same bill and type 5.
                    if(MyApplication.getmDemoApp().isConnect()) {
                        printAssist.loadData(5, MyApplication.getmDemoApp(), billBean);
                    }else{
                        PrintNewActivity.start(getContext(),billBean,5);
                    }
                }
                PaySuccessActivity.start(getActivity(), 5, billBean, ((HyListBean) mContext).getHyList(), mode, moneyParameter);
            }
            //支付方式
        } else if (requestCode == 2) {
            // Parses the "List" array into netData. For members, a balance-payment entry with ID
            // -199 is placed at index 0, so the grid positions still match the netData indexes
            // used by onItemClick.
            String content = bean.content;
            JSONObject object = JSONObject.parseObject(content);
            netData = JSON.parseArray(object.getString("List"), ChoosePayModeBean.class);
            if (((HyListBean) mContext).getHyList() != null) {
                ChoosePayModeBean firstBean = new ChoosePayModeBean();
                firstBean.setID("-199");
                firstBean.setNAME("余额支付");
                if (netData!=null) {
                    netData.add(0, firstBean);
                }
            }
            gridAdapter.addData(netData);
            gridAdapter.notifyDataSetChanged();
        }
        else if (requestCode == 3) {
            // Reads "obj" into parameterSetting. The auto-SMS option can only tick the SMS box,
            // never untick it.
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (httpBean.success) {
                String content = httpBean.content;
                JSONObject object = JSONObject.parseObject(content);
                String obj = object.getString("obj");
                parameterSetting = JSON.parseObject(obj, ParameterSetting.class);
                if (parameterSetting!=null) {
                    if (parameterSetting.isAUTOSENDPAYSMS()) {
                        check_msg.setChecked(true);
                    }

                }
            }
        }

    }
    //消费成功后数据清理
    public void dataClean() {
        yhBean = null;
        beans = null;
        ed_yhje.setText("");
        tv_yhq.setText("");
        tvPrice.setText("");
        dt_remark.setText("");
        if (mCameraDialog!=null) {
            mCameraDialog.cancel();
        }
        jfChoose = new JFChooseBean();
        String integraltyperate = mContext.app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose.setRATE(Utils.getContent(integraltyperate));
            mTvjfbl.setText(Utils.getContent(mContext.app.companyConfig.getINTEGRALTYPENAME()));
        }else {
            mTvjfbl.setText("请选择");
        }

        // With beans now null, the seller label shows 可多选 ("multiple allowed").
        changUI(beans);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QUICK_ZFFS) {
            if (resultCode == mContext.RESULT_OK) {
                mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
                mTvzffs.setText(mode.getNAME());
            }
        } else if (requestCode == QUICK_JFBL) {
            if (resultCode == mContext.RESULT_OK) {
                jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
                // The label reads "<MONEY>元 = <INTEGRAL>积分", for example "1元 = 2积分". The points
                // are then recomputed with the new rate.
                mTvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
                mTvjfbl.append("元 = ");
                mTvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
                mTvjfbl.append("积分");
                changeJF();
            }
        } else if (requestCode == QUICK_SELLER) {
            if (resultCode == mContext.RESULT_OK) {
                // The staff picker's list replaces the selection outright, and the label is
                // redrawn from it.
                beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
                changUI(beans);
            }
        } else if (requestCode == QUICK_YOUHUI) {
            if (resultCode == mContext.RESULT_OK) {
                // The coupon's amount goes into tv_yhq, which yfjeChange then subtracts from the
                // payable amount.
                yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
                tv_yhq.setText(Utils.getContent(yhBean.getMONEY()));
                yfjeChange();
            }
        }
    }


    /**
     * Writes every name followed by a comma, so sellers A and B show as "A,B,".
     */
    private void changUI(List<StaffBean> beans) {
        if (beans != null && beans.size() > 0) {
            mTvSeller.setText("");
            for (int i = 0; i < beans.size(); i++) {
                mTvSeller.append(Utils.getContent(beans.get(i).getNAME()));
                mTvSeller.append(",");
            }
        } else {
            mTvSeller.setText("可多选");
        }
    }

    /**
     * Failed requests cause no change to the screen.
     */
    @Override
    public void onFail(Object e, int requestCode) {

    }
    /**
     * Replaced on every submit, so each sheet starts with an empty grid that request 2 fills.
     */
    GridAdapter gridAdapter;
    Dialog mCameraDialog;
    /**
     * The sheet is shown before the request is sent; the methods appear once the reply for code 2
     * reaches onSuccess.
     */
    private void intPay() {
        gridAdapter = new GridAdapter(mContext, false);
        setDialog();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002060301");
        map.put("List", "");
        map.put("Name", "");
        XUitlsHttp.http().post(map, this, this, 2);
    }
    private void setDialog() {
        // Builds the payment sheet: anchored to the bottom, full screen width, with its height
        // measured from its content.
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.bottom_dialog, null);
        GridView gridView = ((GridView) root.findViewById(R.id.gridView));
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(this);

        TextView tv_sk = ((TextView) root.findViewById(R.id.tv_sk));
        // Shows the payable amount as it stands when the sheet opens.
        tv_sk.setText(tv_yfje.getText().toString());
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.cancel();
            }
        });

        mCameraDialog.setContentView(root);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's natural
        // height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);

        mCameraDialog.show();


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes netData directly, which relies on the adapter holding the same list in
        // the same order.
        mode = netData.get(position);

        HYListbean hyList = ((HyListBean) mContext).getHyList();
        // Balance payment (-199) for a member whose ISUSEPASSWD is "true", in any case, asks for a
        // password; every other choice submits at once.
        if (mode.getID().equals("-199") && hyList != null && hyList.getISUSEPASSWD().equalsIgnoreCase("true")) {
            pwdInputDialog = new PwdInputDialog(getContext(), R.style.dialog_custom, this);
            pwdInputDialog.show();
        } else {
            requestSubmit();
        }


    }

    /**
     * The coupon chosen in the coupon picker; null means no coupon, which changes both the
     * DiscountMoney value and the limit check.
     */
    private YHQNewBean yhBean;
    private String project;
    private String yhqInfo;
    private PwdInputDialog pwdInputDialog;


    /**
     * The host's resume callback does nothing here.
     */
    @Override
    public void resume() {

    }
}
