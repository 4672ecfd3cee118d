/*
 * Runs a quick checkout for an amount typed elsewhere, for a member or a walk-in customer. The
 * amount due is always recomputed by yfjeChange from the total, the discount rate, the typed
 * discount and the coupon amount shown. changeJF then derives the integral to award from that
 * amount. The pickers return through onActivityResult, which updates one field and recalculates.
 * checkData validates and hands the amount to the base class's initPay. The base class then calls
 * requestSubmit with the chosen payment mode, and onSuccess prints, opens the success screen and
 * closes.
 */
package andr.members2.activity;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewKsjzBinding;
import andr.members2.ChooseHyActivity;
import andr.members2.New_ChooseJFActivity;
import andr.members2.New_StaffFileActivity;
import andr.members2.New_YHQFileActivity;
import andr.members2.New_ZKTypeActivity;
import andr.members2.PaySuccessActivity;
import andr.members2.PrintNewActivity;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Quick checkout of the amount typed on the quick-sale keypad ("totalPrice"), for the member
 * passed in or chosen here, or for a walk-in customer: discount type, discount amount, coupon,
 * integral rate, sellers, date and remark, then payment (210020503 member / 210020501 walk-in).
 * The result returns the member under "HYListbean".
 */
public class New_KSJZActivity extends BasePayActivity {
    /**
     * Distinct request codes so onActivityResult can tell which picker answered.
     */
    private static final int CHOOSE_HY = 12345;
    private static final int QUICK_SELLER = 11112;
    private static final int QUICK_JFBL = 11113;
    private static final int QUICK_YOUHUI = 11114;
    private static final int CHOOSE_ZKTYPE = 11124;
    private ActivityNewKsjzBinding mBinding;
    /**
     * Null means a walk-in sale; it picks the interface code and VipId, the default discount and
     * whether the coupon limit is checked.
     */
    private HYListbean jzBean;
    /**
     * Parsed with new BigDecimal on every recalculation, so it must stay numeric text.
     */
    private String totalPrice;
    /**
     * RATE multiplies the total: "1" means no discount, and a member's level rate replaces it in
     * initHy.
     */
    private DiscountTypeBean disBean = new DiscountTypeBean();
    private JFChooseBean jfChoose = new JFChooseBean();
    private YHQNewBean yhBean;
    /**
     * Stays null until sellers are picked; checkData rejects an empty list only when the settings
     * require a seller.
     */
    private List<StaffBean> beans;
    /**
     * Holds the amount exactly as sent, so the success screen shows the submitted value even if
     * the field changes later.
     */
    private String moneyParameter;
    private PrintAssist printAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__ksjz);
        jzBean = (HYListbean) getIntent().getSerializableExtra("BUNDLE_BEAN_HYLISTBEAN");
        totalPrice = Utils.getContentZ(getIntent().getStringExtra("totalPrice"));
        printAssist = new PrintAssist(this);
        mBinding.setOnClick(this);
        mBinding.tab.setTitle("快速结账");
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tvhjprice.setText(totalPrice);
        mBinding.btn.setOnClickListener(this);
        mBinding.imgDelete.setOnClickListener(this);
        mBinding.llDiscount.setOnClickListener(this);
        mBinding.llJfbl.setOnClickListener(this);
        mBinding.llSeller.setOnClickListener(this);
        mBinding.llYc1.setOnClickListener(this);
        // The print box starts from the auto-print setting and can be changed before paying.
        mBinding.checkPrint.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        // The sale date row appears only when the settings allow choosing a date; otherwise
        // today's date, set below, is sent.
        mBinding.llDate.setVisibility(app.parameterSetting.isALLOWSALEDATE() ? View.VISIBLE : View.GONE);
        mBinding.tvDate.setText(Utils.getContent(DateUtil.getDateFromString1(Calendar.getInstance().getTime())));
        mBinding.edYhje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "-" is skipped because new BigDecimal("-") would throw while the user is
                // still typing.
                if (!s.toString().equals("-")) {
                    yfjeChange();
                }
            }
        });
        // resetJF must run before initHy, because initHy ends in yfjeChange and changeJF, which
        // need the rate.
        resetJF();
        initHy();
    }

    /**
     * Starts from the company's default integral rate. The text "请选择" stays as the marker that
     * checkData treats as no rate chosen.
     */
    private void resetJF() {
        jfChoose = new JFChooseBean();
        String rate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(rate)) {
            jfChoose.setRATE(Utils.getContent(rate));
            mBinding.tvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            mBinding.tvjfbl.setText("请选择");
        }
    }

    /** Shows the member, or the choose prompt; a member brings the level discount. */
    private void initHy() {
        // Each call replaces any discount type picked earlier with the member's level rate, or
        // with rate "1" for a walk-in.
        if (jzBean != null) {
            disBean.setNAME(jzBean.getLEVELNAME());
            disBean.setRATE(jzBean.getRATE());
            mBinding.tvChoose.setVisibility(View.GONE);
            mBinding.llHyItem.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mBinding.imgIcon, Utils.getOptions());
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
        } else {
            disBean.setNAME("无折扣");
            disBean.setRATE("1");
            mBinding.tvChoose.setVisibility(View.VISIBLE);
            mBinding.llHyItem.setVisibility(View.GONE);
        }
        mBinding.tvDiscount.setText(Utils.getContent(disBean.getNAME()));
        // Recalculated here because both the rate and the coupon text may have just changed.
        yfjeChange();
    }

    /** 应付金额 = 消费金额 x 折扣 - 优惠金额 - 优惠券金额 */
    private void yfjeChange() {
        // Example: total 100, rate 0.9, typed discount 5 and coupon 10 give 100 × 0.9 − 5 − 10 =
        // 75.00, rounded half up to two places.
        BigDecimal price = new BigDecimal(totalPrice);
        BigDecimal rate = new BigDecimal(TextUtils.isEmpty(disBean.getRATE()) ? "1" : disBean.getRATE());
        String yhText = mBinding.edYhje.getText().toString().trim();
        // A lone "." counts as 0, because new BigDecimal(".") would throw.
        BigDecimal yh = new BigDecimal(".".equals(yhText) ? "0" : Utils.getContentZ(yhText));
        // The coupon amount is read back from its text view, so setting that text to "" removes
        // the coupon from the total.
        BigDecimal yhq = new BigDecimal(Utils.getContentZ(mBinding.tvYhq.getText().toString().trim()));
        mBinding.tvYfje.setText(price.multiply(rate).subtract(yh).subtract(yhq).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        changeJF();
    }

    /**
     * The integral is the amount due times the rate, rounded half up to a whole number. For
     * example 75.00 × 0.5 = 37.5 gives 38. With no rate the last shown value is left unchanged.
     */
    private void changeJF() {
        String yfje = mBinding.tvYfje.getText().toString();
        if (!TextUtils.isEmpty(yfje) && !TextUtils.isEmpty(jfChoose.getRATE())) {
            mBinding.tvGetJf.setText(new BigDecimal(yfje).multiply(new BigDecimal(jfChoose.getRATE()))
                    .setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
    }

    /**
     * The checks run in order and stop at the first failure: integral rate chosen, seller present
     * when required, then for members the coupon's minimum spend. For example a total of 80 with a
     * limit of 100 is refused. The limit is compared with the total before any discount.
     */
    private void checkData() {
        if ("请选择".equals(mBinding.tvjfbl.getText().toString().trim())) {
            Utils.toast("请选择积分倍率");
        } else if (parameterSetting != null && parameterSetting.isISNEEDSALER() && (beans == null || beans.isEmpty())) {
            Utils.toast("请选择销售员");
        } else if (jzBean != null && yhBean != null
                && Float.parseFloat(totalPrice) < Float.parseFloat(Utils.getContentZ(yhBean.getLIMITMONEY()))) {
            Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
        } else {
            // initPay receives the amount due as displayed and the member, which may be null.
            initPay(Utils.getContent(mBinding.tvYfje.getText().toString().trim()), jzBean);
        }
    }

    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        this.mode = mode;
        showProgress();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Member and walk-in sales use different interface codes, and VipId is blank for a
        // walk-in.
        map.put("InterfaceCode", jzBean != null ? "210020503" : "210020501");
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("VipId", jzBean != null ? Utils.getContent(jzBean.getID()) : "");
        map.put("CouponNo", yhBean != null ? Utils.getContent(yhBean.getCOUPONCODE()) : "");
        String yhje = mBinding.edYhje.getText().toString().trim();
        // An empty discount field is sent as "0" rather than blank.
        map.put("DiscountMoney", TextUtils.isEmpty(yhje) ? "0" : yhje);
        moneyParameter = mBinding.tvYfje.getText().toString();
        map.put("Money", moneyParameter);
        // A null mode sends "-199". IsPayVipMoney is "1" only for a non-null mode whose id is
        // "-199".
        map.put("PaytypeId", Utils.getContent(mode == null ? "-199" : mode.getID()));
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        map.put("GetIntegral", Utils.getContentZ(mBinding.tvGetJf.getText().toString()));
        map.put("IsPayVipMoney", mode != null && "-199".equals(mode.getID()) ? "1" : "0");
        map.put("Remark", Utils.getContent(mBinding.dtRemark.getText().toString().trim()));
        map.put("IsSms", mBinding.checkMsg.isChecked() ? "1" : "0");
        map.put("BillId", "");
        map.put("CustomerName", "");
        map.put("CustomerPhone", "");
        // The chosen date is sent as milliseconds since the epoch.
        map.put("BillDate", "" + DateUtil.getDateTime(Utils.getContent(mBinding.tvDate)).getTime());
        // Request code 1 is the only code that onSuccess handles past super.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        // Other request codes are left to the base class, and the progress stays as it is.
        if (requestCode != 1) {
            return;
        }
        hideProgress();
        // The message is shown whether or not the server reports success; only a success goes on
        // to the bill.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Utils.toast(httpBean.message);
        if (!httpBean.success) {
            return;
        }
        BillBean billBean = JSON.parseObject(httpBean.content, BillBean.class);
        // Printing follows the checkbox. With a printer connected the bill prints at once;
        // otherwise the print screen opens with the same bill and type 5.
        if (mBinding.checkPrint.isChecked()) {
            if (MyApplication.getmDemoApp().isConnect()) {
                printAssist.loadData(5, MyApplication.getmDemoApp(), billBean);
            } else {
                PrintNewActivity.start(this, billBean, 5);
            }
        }
        PaySuccessActivity.start(this, 5, billBean, jzBean, mode, moneyParameter);
        // The result carries the member, possibly null, so the caller can refresh it.
        setResult(RESULT_OK, new Intent().putExtra("HYListbean", jzBean));
        finish();
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // The progress is hidden on any failure so the screen can be used again.
        super.onFail(e, requestCode);
        hideProgress();
    }

    @Override
    public CheckBox getCheckMsg() {
        // Returns null before the binding exists, since the base class may ask early.
        return mBinding == null ? null : mBinding.checkMsg;
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click, before the matching here.
        super.onClick(v);
        // Several rows carry no id in the layout, so the views themselves are compared.
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v == mBinding.btn) {
            checkData();
        } else if (v == mBinding.llDate) {
            DatePopUtils.showDatePop(this, mBinding.llDate, mBinding.tvDate);
        } else if (v == mBinding.rlChooseMember) {
            startActivityForResult(new Intent(this, ChooseHyActivity.class).putExtra("pay", "pay"), CHOOSE_HY);
        } else if (v == mBinding.imgDelete) {
            // Removing the member also drops its coupon; initHy then resets the discount to none
            // and recalculates.
            jzBean = null;
            yhBean = null;
            mBinding.tvYhq.setText("");
            initHy();
        } else if (v == mBinding.llDiscount) {
            startActivityForResult(new Intent(this, New_ZKTypeActivity.class), CHOOSE_ZKTYPE);
        } else if (v == mBinding.llJfbl) {
            startActivityForResult(new Intent(this, New_ChooseJFActivity.class), QUICK_JFBL);
        } else if (v == mBinding.llSeller) {
            startActivityForResult(new Intent(this, New_StaffFileActivity.class).putExtra("beans", (ArrayList<StaffBean>) beans), QUICK_SELLER);
        } else if (v == mBinding.llYc1) {
            Intent it = new Intent(this, New_YHQFileActivity.class);
            if (jzBean != null) {
                it.putExtra("HYListbean", jzBean);
            }
            startActivityForResult(it, QUICK_YOUHUI);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one with no data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case CHOOSE_HY:
                // A new member clears the old coupon and brings its own level rate through initHy.
                jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
                yhBean = null;
                mBinding.tvYhq.setText("");
                initHy();
                break;
            case CHOOSE_ZKTYPE:
                // The picked discount type replaces the rate only until initHy runs again.
                disBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
                mBinding.tvDiscount.setText(Utils.getContent(disBean.getNAME()));
                yfjeChange();
                break;
            case QUICK_JFBL:
                jfChoose = (JFChooseBean) data.getSerializableExtra("jfbl");
                // The label reads as money = integral, while changeJF uses the bean's RATE.
                mBinding.tvjfbl.setText(Utils.getContent(jfChoose.getMONEY()) + "元 = " + Utils.getContent(jfChoose.getINTEGRAL()) + "积分");
                changeJF();
                break;
            case QUICK_SELLER:
                beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
                // "可多选" is shown again when the returned list is empty.
                mBinding.tvSeller.setText(beans != null && beans.size() > 0 ? Utils.getSaleEmpListName(beans) : "可多选");
                break;
            case QUICK_YOUHUI:
                yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
                // The coupon amount is written into the view that yfjeChange reads it from.
                mBinding.tvYhq.setText(Utils.getContent(yhBean.getMONEY()));
                yfjeChange();
                break;
        }
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
