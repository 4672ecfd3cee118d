/*
 * Runs checkout for a goods sale. It takes a goods list and an optional member card from the
 * intent, or rebuilds both from a held bill when "gdBean" is passed, shows one row per item, and
 * keeps the total, payable amount and earned points in step. Text watchers drive this chain: the
 * total, typed discount and coupon fields call yfjeChange, and its output field calls changeJF.
 * Every picker (pay mode, points rate, seller, discount type, coupon, member, item edit) returns
 * through onActivityResult under its own request code and triggers a recompute. Holding a bill
 * (IsCheck 0) posts the parameter map at once, while checkout (IsCheck 1) goes through initPay,
 * and requestSubmit posts the same map. Server replies come back to onSuccess under request codes
 * 1 to 4, and EventBus carries goods lists to and from the other screens.
 */
package andr.members2;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.databinding.BottomDialog2Binding;
import andr.members1.databinding.NewActivityCheckoutBase6Binding;
import andr.members1.widget.Tab;
import andr.members2.activity.New_SYActivity1;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.bean.dianpu.YHQNewBean;
import andr.members2.bean.dianpu.guadan.GDDetailBean;
import andr.members2.bean.dianpu.guadan.GDListBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.dialog.JFDXDialog;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.Constant;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品记账
 */
public class New_SPJZActivity extends BasePayActivity {
    /**
     * Used as the request code for the goods edit screen and also as the message flag for the
     * scanned goods lookup in requestSPFile.
     */
    public static final int FLAG_SPFILE = 133;
    /**
     * Request codes for onActivityResult. They must stay distinct from each other, from
     * FLAG_SPFILE, from FLAG_SCANNIN_QCODE2 and from 12345, which is used for the member picker.
     */
    private static final int NORMAL_ZFFS = 11121;// 支付方式
    private static final int NORMAL_JFBL = 11122;// 积分倍率
    private static final int NORMAL_SELLER = 11123;// 销售人员
    private static final int CHOOSE_ZKTYPE = 11124;// 折扣类型
    private static final int QUICK_YOUHUI = 11114;// 优惠券
    /**
     * The value 0 switches the screen to quick collection: member, SMS and points-rate rows are
     * hidden, and checkData skips the points-rate check. The default is -1 when the extra is
     * absent.
     */
    private int isWhich = -1;
    SPLPFileItemBean item1 = new SPLPFileItemBean();
    HYInfoBean mHYInfoBean;
    private Tab mTab;
    private LinearLayout mLl_seller;
    private LinearLayout mLl_jfbl;
    private TextView mTvSeller;
    private TextView mTvzffs;
    private TextView mTvjfbl;
    private ImageView mIvSaoMa;
    private TextView mTvZKType;
    private CheckBox cb;
    private ImageView icon;
    /**
     * A null or empty list means no seller was chosen. checkData rejects this only when
     * ISNEEDSALER is on. A held bill rebuilds this list with staff IDs only.
     */
    private List<StaffBean> beans;// 保存员工列表
    private LinearLayout fllv;// 显示商品列表
    private TextView tv_youhui;// 优惠券
    private TextView tvhjprice;// 总价
    private EditText ed_yhje;// 优惠金额
    private TextView tv_yfje;// 应付金额
    private TextView tv_get_jf;// 获取积分
    private EditText dt_remark;// 备注
    private CheckBox check_msg, check_print;// 发送短信、打印的复选框
    /**
     * Non-null only after a coupon is picked. It switches getMapHY to send the coupon code and to
     * add the coupon money into FavorMoney.
     */
    private YHQNewBean yhBean;// 优惠券bean(选中带过来)
    /**
     * RATE is parsed as a float multiplier, and "1" means no discount. initHy, the member picker
     * and member deletion rewrite it in place, so yfjeChange and getGoodsJSON always read the
     * current rate.
     */
    private DiscountTypeBean disBean = new DiscountTypeBean();
    /**
     * Owned and mutated here. Item edits change or remove entries, onEvent replaces the whole
     * list, a held bill appends to it, and backData posts it to other screens.
     */
    private List<GoodsBean1> goodsResult;// 传递过来的list
    private LinearLayout ll_hy_item;// 选中的会员
    private ImageView img_delete;// 删除选中的会员
    /**
     * A null value means a walk-in customer. VipId, GetIntegral, the coupon limit check, the card
     * balance check and the points offset all depend on it.
     */
    private HYListbean jzBean;// 会员卡bean
    /**
     * Its RATE multiplies the payable amount in changeJF. While it is null, no points are
     * computed.
     */
    private JFChooseBean jfChoose;// 选中的积分倍率bean
    private LinearLayout mLl_ptjz, mLl_yc15;
    /**
     * Filled by the reply to request 2. Its Obj supplies BillId for submit and delete and VIPID
     * for the member lookup.
     */
    private GDDetailBean gdDetailBean;
    /**
     * A non-null value makes onCreate load a held bill instead of reading goods and member from
     * the intent.
     */
    private GDListBean.BillListBean mGdBean;
    /**
     * Set by btn_gd or btn just before checkData. It is read again in getMapHY and in onSuccess
     * case 1 to decide between holding and checkout.
     */
    private int IsCheck = 1;// 是否挂单 -- 0 -- 挂单 -- 1 -- 结账
    private Calendar calendar = Calendar.getInstance();
    private boolean isCanClickMember = true;
    private boolean isShowDeletedIcon = true;
    /**
     * One Intent object is reused for several pickers, so extras put for one picker (such as
     * "payMode" or "HYListbean") remain on it for later ones.
     */
    Intent intent = new Intent();
    private NewActivityCheckoutBase6Binding mDataBinding;
    private ChoosePayModeBean mode;
    private PrintAssist printAssist;
    /**
     * Set by the pay dialog's points toggle and cleared when that dialog is dismissed. While true,
     * getMapHY sends ysje, useJf and dxje instead of the payable text.
     */
    private boolean isUseJf;//是否使用积分抵现
    private int useJf;//使用积分
    /**
     * Money offset by points, taken from initJFDK defaults or from the JFDXDialog confirmation.
     */
    private float dxje;//抵现金额
    /**
     * Amount still due after the points offset. When the offset is on it is sent as PayMoney.
     */
    private float ysje;//应收金额或者订单支付总金额
    private JFDXDialog mJfdxDialog;
    /**
     * The PayMoney value last sent by getMapHY. It is handed to PaySuccessActivity after a
     * successful checkout.
     */
    private String moneyParameter;//提交的支付金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's click bindings go to onClick through setOnClick(this), alongside the
        // listeners that bindView adds by hand.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_checkout_base6);
        mDataBinding.setOnClick(this);
        isWhich = getIntent().getIntExtra("isWhich", -1);
        isCanClickMember = getIntent().getBooleanExtra("IS_CAN_CLICK_MEMBER", true);
        // The default is false, so the member delete icon stays hidden unless the caller asks for
        // it.
        isShowDeletedIcon = getIntent().getBooleanExtra("isDeleteHy", false);
        mGdBean = (GDListBean.BillListBean) getIntent().getSerializableExtra("gdBean");
        // Quick collection hides member-related rows and shows the collection item and number rows
        // instead.
        if (isWhich == 0) {//一键收款
            mDataBinding.chooseHyFrame.setVisibility(View.GONE);
            mDataBinding.checkMsg.setVisibility(View.GONE);
            mDataBinding.llJfbl.setVisibility(View.GONE);
            mDataBinding.llSkxm.setVisibility(View.VISIBLE);
            mDataBinding.llSkdh.setVisibility(View.VISIBLE);
        }
        printAssist = new PrintAssist(this);
        // bindView must run before initView and before the points-rate setup below, because both
        // use views it looks up, such as mTab and mTvjfbl.
        bindView();
        initView();

        // The company's default points rate becomes the initial choice. If it is unset, the label
        // stays "请选择", which checkData treats as "no rate chosen".
        String integraltyperate = app.companyConfig.getINTEGRALTYPERATE();
        if (!TextUtils.isEmpty(integraltyperate)) {
            jfChoose = new JFChooseBean();
            jfChoose.setRATE(Utils.getContent(app.companyConfig.getINTEGRALTYPERATE()));
            mTvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
        } else {
            //积分规则后台未设置
            mTvjfbl.setText("请选择");
        }

        // Held-bill mode turns the right button into delete. Goods and member load asynchronously:
        // request 2 leads to requestHY, whose reply is request 3.
        if (mGdBean != null) {
            mTab.setBtnRight("删除");
            showProgress();
            requestGDDetail(mGdBean);
        } else {
            // Normal mode has no bill to delete, so the right button is hidden and member and
            // goods come straight from the extras.
            mTab.setBtnRightVisible(View.INVISIBLE);
            jzBean = (HYListbean) getIntent().getSerializableExtra("HYListbean");
            initHy();
            goodsResult = (List<GoodsBean1>) getIntent().getSerializableExtra("SPGLBean");
            initFllv();
        }

        // Registration lets onEvent receive the goods list picked in New_CheckOutActivity4.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化会员显示
     */
    public void initHy() {
        // The icon is only hidden here and is never made visible again, so isDeleteHy decides it
        // for the whole screen.
        if (!isShowDeletedIcon) {
            mDataBinding.imgDelete.setVisibility(View.INVISIBLE);
        }
        // A member's level (ID, company, name, rate) is copied into disBean, so the payable amount
        // and goods discount use the member rate.
        if (jzBean != null) {
            if (disBean == null) {
                disBean = new DiscountTypeBean();
            }
            disBean.setID(jzBean.getLEVELID());
            disBean.setCOMPANYID(jzBean.getCOMPANYID());
            disBean.setNAME(jzBean.getLEVELNAME());
            disBean.setRATE(jzBean.getRATE());
            mDataBinding.tvChoose.setVisibility(View.GONE);
            mDataBinding.llHyItem.setVisibility(View.VISIBLE);
            //显示头像
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mDataBinding.imgIcon, Utils.getOptions());
            mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            mDataBinding.tvMoney.setText(Utils.getContentZ(jzBean.getMONEY()));
            mDataBinding.tvZKType.setText(jzBean.getLEVELNAME());
        } else {
            // 挂单详情存在且行业类型为1时,显示散客
            if (gdDetailBean != null && gdDetailBean.getObj() != null && app.shopInfo.getTradeType().equals("1")) {
                mDataBinding.tvChoose.setVisibility(View.GONE);
                mDataBinding.llHyItem.setVisibility(View.VISIBLE);
                mDataBinding.tvName.setText("散客");
                mDataBinding.tvMoney.setText("0");
            } else {
                mDataBinding.tvChoose.setVisibility(View.VISIBLE);
                mDataBinding.llHyItem.setVisibility(View.GONE);
            }
            // Without a member the discount falls back to rate "1", so yfjeChange multiplies the
            // total by 1.
            mDataBinding.tvZKType.setText("无折扣");
            if (disBean == null) {
                disBean = new DiscountTypeBean();
            }
            disBean.setNAME("无折扣");
            disBean.setRATE("1");
        }
    }

    /**
     * Sets the title, shows the date row only when parameterSetting allows choosing a sale date,
     * and fills in today's date. getMapHY parses this text back into the BillDate timestamp.
     */
    private void initView() {
        mTab.setTitle("商品消费");
        if (app.parameterSetting.isALLOWSALEDATE()) {
            mDataBinding.llDate.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llDate.setVisibility(View.GONE);
        }
        String defaultSaleDate = DateUtil.getDateFromString1(calendar.getTime());
        mDataBinding.tvDate.setText(Utils.getContent(defaultSaleDate));
    }

    private void bindView() {
        mLl_yc15 = (LinearLayout) findViewById(R.id.ll_yc15);
        mLl_ptjz = (LinearLayout) findViewById(R.id.ll_ptjz);
        mLl_ptjz.setVisibility(View.VISIBLE);
        mTab = (Tab) findViewById(R.id.tab);
        mLl_seller = (LinearLayout) findViewById(R.id.ll_seller);
        mTvSeller = (TextView) findViewById(R.id.tvSeller);
        mTvzffs = (TextView) findViewById(R.id.tvzffs);
        mLl_jfbl = (LinearLayout) findViewById(R.id.ll_jfbl);
        mTvjfbl = (TextView) findViewById(R.id.tvjfbl);
        mIvSaoMa = (ImageView) findViewById(R.id.ivSaoMa);
        mTvZKType = (TextView) findViewById(R.id.tvZKType);
        cb = (CheckBox) findViewById(R.id.cb);
        icon = (ImageView) findViewById(R.id.icon);

        mDataBinding.chooseHyFrame.setOnClickListener(this);
        mLl_seller.setOnClickListener(this);
        mLl_jfbl.setOnClickListener(this);
        mLl_yc15.setOnClickListener(this);
        fllv = (LinearLayout) findViewById(R.id.fllv);
        tv_youhui = (TextView) findViewById(R.id.tv_youhui);
        tvhjprice = (TextView) findViewById(R.id.tvhjprice);
        ed_yhje = (EditText) findViewById(R.id.ed_yhje);
        tv_yfje = (TextView) findViewById(R.id.tv_yfje);
        tv_get_jf = (TextView) findViewById(R.id.tv_get_jf);
        tvhjprice = (TextView) findViewById(R.id.tvhjprice);
        dt_remark = (EditText) findViewById(R.id.dt_remark);
        check_msg = (CheckBox) findViewById(R.id.check_msg);
        check_print = (CheckBox) findViewById(R.id.check_print);
        // The print checkbox starts from the printer's auto-print setting. getDelSubmit prints
        // only if it is still checked.
        check_print.setChecked(MyApplication.getmDemoApp().getConfigurablePrinterField().isAutoPrint());
        ll_hy_item = (LinearLayout) findViewById(R.id.ll_hy_item);
        img_delete = (ImageView) findViewById(R.id.img_delete);
        findViewById(R.id.ll_yc1).setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
        img_delete.setOnClickListener(this);

        // The watchers form a chain: the discount, coupon and total fields call yfjeChange, which
        // writes tv_yfje, whose watcher calls changeJF. Any change in one field therefore updates
        // both payable amount and points.
        ed_yhje.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                // A lone "-" is skipped while the user types a sign. Other non-numeric text is
                // treated as 0 inside yfjeChange.
                if (!e.toString().equals("-")) {
                    // 计算 应付金额
                    yfjeChange();
                }
            }
        });
        tv_youhui.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                if (!e.toString().equals("-")) {
                    // 计算 应付金额
                    yfjeChange();
                }
            }
        });
        tv_yfje.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Points follow every change to the payable amount, including the one made by
                // yfjeChange.
                changeJF();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        tvhjprice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // 应付金额改变
                yfjeChange();
            }
        });
    }

    /**
     * Points are the payable amount times the rate, cut at the decimal point rather than rounded.
     * For example, payable "3.30" at rate "1.5" gives 4.950, shown as "4". Nothing is written when
     * the payable text is empty or no rate is chosen.
     */
    private void changeJF() {
        String yfje = tv_yfje.getText().toString();
        if (!TextUtils.isEmpty(yfje) && jfChoose != null) {
            BigDecimal sum = new BigDecimal(BigInteger.ZERO);
            sum.setScale(0);
            BigDecimal jfDecimal = new BigDecimal(Utils.getContentZ(yfje));
            BigDecimal rate = new BigDecimal(Utils.getContentZ(jfChoose.getRATE()));
            sum = jfDecimal.multiply(rate);
            float jf = Float.parseFloat(yfje) * Float.parseFloat(Utils.getContentZ(jfChoose.getRATE()));
            sum.setScale(0, BigDecimal.ROUND_DOWN);
            // Truncation is done on the plain string. For example, "25.00" becomes "25", and a
            // product with no decimal point is shown unchanged.
            int index = sum.toPlainString().lastIndexOf(".");
            if (index != -1) {
                tv_get_jf.setText(sum.toPlainString().substring(0, index));
            } else {
                tv_get_jf.setText(sum.toPlainString());
            }
        }
    }

    /**
     * 校验数据
     */
    private void checkData() {
        // Checks run in order (goods, points rate, seller, coupon limit, card balance), and the
        // first failure shows a toast and returns. countMoney writes "0.00" for a zero total, so
        // an empty total means no goods rows were ever built.
        if (TextUtils.isEmpty(tvhjprice.getText().toString().trim())) {
            Utils.toast("请选择商品");
            return;
        }

        //验证积分规则
        String jfbl = mTvjfbl.getText().toString().trim();
        // The label "请选择" is what onCreate shows when no company rate exists. Picking a rate
        // replaces it with the "元 = 积分" text.
        if ((isWhich != 0) && "请选择".equals(jfbl)) {
            Utils.toast("请选择积分倍率");
            return;
        }

        // 是否选择销售员
        if (parameterSetting != null) {
            if (parameterSetting.isISNEEDSALER()) {//强制开启才需要选择销售员
                if (beans == null || beans.size() <= 0) {
                    Utils.toast("请选择销售员");
                    return;
                }
            }
        }

        // The coupon threshold is compared against the total before discount, and only when a
        // member is chosen. For example, a total of 80 with LIMITMONEY 100 is rejected.
        if (jzBean != null && yhBean != null) {
            String priceStr = tvhjprice.getText().toString();

            if (Float.parseFloat(priceStr) < Float.parseFloat(yhBean.getLIMITMONEY())) {
                Utils.toast("当前优惠券不满足使用条件，请重新选择优惠券或者满足该优惠券的使用条件");
                return;
            }
        }

        //验证会员卡余额
        if (mode != null && mode.getID().equals("-199") && jzBean != null) {
            float money = Float.parseFloat(jzBean.getMONEY());

            float yfje = Float.parseFloat(tv_yfje.getText().toString());
            if (money < yfje) {
                Toast.makeText(this, "会员卡余额不足", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Holding posts at once under request code 1. Checkout passes the payable text and member
        // to initPay, and the final post comes through requestSubmit.
        if (IsCheck == 0) {
            HashMap<String, String> map = getMapHY(mode);
            showProgress();
            XUitlsHttp.http().post(map, this, this, 1);
        } else {
            initPay(Utils.getContent(mDataBinding.tvYfje), jzBean);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.i("lt", "back");
        // The current goods list is posted after the back navigation, so the previous screen
        // receives any quantity or price edits.
        backData();
    }

    /**
     * 返回数据给上一个界面
     */
    private void backData() {
        // Posts the current goods list with type EVENT_CHANGED_PRODUCT_NUM_OR_MONEY, so that the
        // previous screen keeps any edits made here.
        EventBusMessage<List<GoodsBean1>> message = new EventBusMessage<List<GoodsBean1>>(Constant.EVENT_CHANGED_PRODUCT_NUM_OR_MONEY, goodsResult);
        EventBus.getDefault().post(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs RESULT_OK and its own request code. Because the branches are chained
        // with else-if, exactly one runs per result.
        super.onActivityResult(requestCode, resultCode, data);
        // 返回支付方式
        if (requestCode == NORMAL_ZFFS && resultCode == RESULT_OK) {
            // The chosen mode is read later by the card balance check in checkData and by
            // PaytypeId in getMapHY.
            mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            mTvzffs.setText(mode.getNAME());
        }
        // 返回积分倍率
        else if (requestCode == NORMAL_JFBL && resultCode == RESULT_OK) {
            // The label is rebuilt as "money元 = integral积分", which also clears the "请选择" state
            // checked by checkData. changeJF then applies the new RATE right away.
            jfChoose = (JFChooseBean) data
                    .getSerializableExtra("jfbl");
            mTvjfbl.setText(Utils.getContent(jfChoose.getMONEY()));
            mTvjfbl.append("元 = ");
            mTvjfbl.append(Utils.getContent(jfChoose.getINTEGRAL()));
            mTvjfbl.append("积分");
            changeJF();
        }
        //返回扫描结果
        else if (requestCode == FLAG_SCANNIN_QCODE2 && resultCode == RESULT_OK) {
            String scanResult = data.getExtras().getString("result");
            // The scanned code is used as a goods lookup key on a background thread.
            requestSPFile(scanResult);
        }
        // 返回选中的折扣类型
        else if (requestCode == CHOOSE_ZKTYPE && resultCode == RESULT_OK) {
            disBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
            mTvZKType.setText(Utils.getContent(disBean.getNAME()));
            // A picked discount type replaces the member or default rate until a member is picked
            // or removed again.
            yfjeChange();
        }
        // 返回选中的销售人员
        else if (requestCode == NORMAL_SELLER && resultCode == RESULT_OK) {
            beans = (List<StaffBean>) data.getSerializableExtra("ListStaff");
            // The returned list fully replaces the previous sellers.
            changUI(beans);
        }
        // 返回选中的会员
        else if (requestCode == 12345 && resultCode == RESULT_OK) {
            jzBean = (HYListbean) data.getSerializableExtra("HYListbean");
            // The member's level discount replaces any discount chosen before, and type
            // EVENT_CONSUME_SELECT_VIP tells other screens about the new member.
            disBean.setRATE(jzBean.getRATE());
            disBean.setNAME(jzBean.getLEVELNAME());
            EventBus.getDefault().post(new EventBusMessage<HYListbean>(Constant.EVENT_CONSUME_SELECT_VIP, jzBean));
            initHy();
            yfjeChange();
        }
        // 修改商品处理结果
        else if (requestCode == FLAG_SPFILE && resultCode == RESULT_OK) {
            GoodsBean1 gBean = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            // A quantity of 0 means the item was deleted, so every entry with the same ID is
            // removed. If no items remain, the list is posted back and the screen closes.
            if (gBean.getSellerNum() == 0) {
                for (int i = 0; i < goodsResult.size(); i++) {
                    if (goodsResult.get(i).getID().equals(gBean.getID())) {
                        goodsResult.get(i).setUpdate(false);
                        goodsResult.remove(goodsResult.get(i));
                    }
                }
                if (goodsResult.size() == 0) {
                    backData();
                    finish();
                }

            } else {
                // TrueMoney is set from the edited temp price, so countMoney and the row label use
                // the new price. For example, 3 × 9.90 gives 29.70.
                for (int i = 0; i < goodsResult.size(); i++) {
                    if (goodsResult.get(i).getID().equals(gBean.getID())) {
                        goodsResult.get(i).setSellerNum(gBean.getSellerNum()); // 数量
                        goodsResult.get(i).setPRICE(gBean.getPRICE());// 价格
                        goodsResult.get(i).setTempPrice(gBean.getTempPrice());// 临时价格
                        goodsResult.get(i).setTrueMoney(gBean.getTempPrice());// 实际价格
                        goodsResult.get(i).setUpdate(true);//更新了
                    }

                }
            }
            // Rebuilding the rows recalculates the total, which drives the payable amount and
            // points through the watchers.
            initFllv();
        }
        // 返回选中的优惠券
        else if (requestCode == QUICK_YOUHUI && resultCode == RESULT_OK) {
            yhBean = (YHQNewBean) data.getSerializableExtra("YHQNewBean");
            // Setting the coupon text already fires its watcher. The explicit yfjeChange call
            // recomputes once more with the same inputs.
            tv_youhui.setText(Utils.getContent(yhBean.getMONEY()));
            yfjeChange();
        }
    }

    private void initFllv() {
        // Rows are cleared first so repeated calls never duplicate items. If the list is null, the
        // rows are emptied but the total text is left as it was.
        fllv.removeAllViews();
        if (goodsResult != null) {
            for (int i = 0; i < goodsResult.size(); i++) {
                View v = LayoutInflater.from(this).inflate(
                        R.layout.new_item_goods_show1, null);
                fllv.addView(v);
                final GoodsBean1 GoodsBean = goodsResult.get(i);
                initItem(v, GoodsBean);
            }
            // The count is the number of entries, not the sum of quantities. For example, two
            // entries with quantities 3 and 1 show "共2件".
            mDataBinding.tvhjje.setText("共" + goodsResult.size() + "件商品，合计");
        }
    }

    private void initItem(View view, final GoodsBean1 bean) {
        // Each row opens the edit screen for its own bean. The result returns under FLAG_SPFILE
        // and is matched back by ID.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(getApplication(),
                        New_GoodsChangeActivity.class);
                it.putExtra("GoodsBean", bean);
                startActivityForResult(it, FLAG_SPFILE);
            }
        });
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        ImageView img_icon = (ImageView) view.findViewById(R.id.img_icon);

        tv_name.setText(Utils.getContent(bean.getNAME()));
        tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getTrueMoney()));
        tv_num.setText(Utils.getContentZ(bean.getSellerNum()));
        // Item images are looked up by goods ID under MData.SITE, with yhzq as the placeholder.
        ImageLoader.getInstance().displayImage(
                MData.SITE + "/resources/goodsimage/" + bean.getID() + ".png",
                img_icon, Utils.getOptions(R.drawable.yhzq));
        // The total is recalculated after each row, so it is complete once the last row is built.
        // countMoney relies on goodsResult being non-null, which initFllv guarantees before
        // calling here.
        countMoney();
    }

    // 计算商品合计的总价
    public void countMoney() {

        // The total is the sum of TrueMoney × SellerNum, accumulated with BigDecimalUtils. For
        // example, 2 × 12.50 + 1 × 3 = 28.
        double money = 0.0;

        for (int i = 0; i < goodsResult.size(); i++) {
            GoodsBean1 GoodsBean11 = goodsResult.get(i);
            float price = Float.parseFloat(GoodsBean11.getTrueMoney());
            float num = GoodsBean11.getSellerNum();
            money = BigDecimalUtils.add(money,
                    BigDecimalUtils.multi(price, num));

        }
        // A zero total is written as "0.00" so that checkData sees a non-empty total.
        if (money == 0.0) {
            tvhjprice.setText("0.00");
        } else {
            tvhjprice.setText(Utils.getContent(money));
        }
    }

    // 修改销售员布局
    private void changUI(List<StaffBean> beans) {
        // With no sellers the hint "可多选" is shown, and getMapHY builds SaleEmpList from the same
        // beans.
        if (beans != null && beans.size() > 0) {
            mTvSeller.setText("");
            mTvSeller.setText(Utils.getSaleEmpListName(beans));
        } else {
            mTvSeller.setText("可多选");
        }
    }

    private void requestSPFile(final String scanResult) {
        showProgress();
        // The lookup runs on a background thread through execute, and its HttpBean is passed on
        // through postMessage under FLAG_SPFILE.
        execute(new Runnable() {
            @Override
            public void run() {
                HttpBean bean = mHttpServer.getSPFile(app.user.CompanyID, app.user.ShopID, scanResult);
                postMessage(bean, FLAG_SPFILE);
            }
        });
    }

    @Override
    public void requestData1(){}
    @Override
    public void responseData1(HttpBean bean){}
    /**
     * 应付金额逻辑 -- 合计金额 × 折扣 - 优惠金额 - 优惠券
     */
    private void yfjeChange() {
        // Worked example: total 100, rate 0.8, typed discount 5, coupon 10 gives 80 − 5 − 10 = 65,
        // formatted by Utils.m2. Empty or non-numeric inputs count as 0, and a missing RATE counts
        // as 1.
        String priceStr = tvhjprice.getText().toString(); // 合计金额
        String yhStr = ed_yhje.getText().toString(); // 优惠
        String yhq = Utils.getContent(tv_youhui); // 优惠券


        float price = 0; // 合计
        if (!TextUtils.isEmpty(priceStr)) {
            price = Float.parseFloat(priceStr);
        }

        float yh = 0; // 优惠
        if (!TextUtils.isEmpty(yhStr) && DataConvertUtil.isNumber(yhStr)) {
            yh = Float.parseFloat(yhStr);
        }

        float disCount = 1; // 折扣
        if (disBean != null && !TextUtils.isEmpty(disBean.getRATE())) {
            disCount = Float.parseFloat(disBean.getRATE());
        }
        price = price * disCount;
        float yhqF = 0;//优惠券
        if (!TextUtils.isEmpty(yhq) && DataConvertUtil.isNumber(yhq)) {
            yhqF = Float.parseFloat(yhq);
        }
        // When the discounted total is 0, the payable amount is "0.00" and the discount and coupon
        // are not subtracted.
        if (price != 0) {
            tv_yfje.setText(Utils.m2(price - yh - yhqF));
        } else {
            tv_yfje.setText("0.00");
        }
    }

    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        // The chosen mode is stored before posting, because getMapHY reads the mode parameter for
        // PaytypeId and getDelSubmit later passes this.mode on to PaySuccessActivity.
        this.mode = mode;
        showProgress();
        LinkedHashMap<String, String> parmaMap = new LinkedHashMap<>();

        HashMap<String, String> map = getMapHY(mode);
        // This uses the same request code 1 as holding, and onSuccess tells them apart by IsCheck.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 会员接口
     */
    private HashMap<String, String> getMapHY(ChoosePayModeBean mode) {
        // Builds the form for the sale submission. Goods come from getGoodsJSON, and money,
        // member, points, sellers and date are read from the current views and fields.
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020516");
        map.put("CompanyId", app.shopInfo.getCompanyID());
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("GoodsDetail", getGoodsJSON());

        // With a coupon, FavorMoney is the coupon money plus the typed discount. For example, "10"
        // and "5" give "15.0", the float's string form.
        if (yhBean != null) {
            String s = tv_youhui.getText().toString();
            String yhje = ed_yhje.getText().toString().trim();
            float sumMoney = Float.parseFloat(Utils.getContentZ(s)) + Float.parseFloat(Utils.getContentZ(yhje)) ;
            map.put("FavorMoney", sumMoney + "");
            map.put("CouponNo", Utils.getContent(yhBean.getCOUPONCODE()));
        } else {
            map.put("CouponNo", "");
            String yhje = ed_yhje.getText().toString().trim();
            if (TextUtils.isEmpty(yhje)) {
                yhje = "0";
            }
            // Without a coupon, the typed discount is sent as typed, and "0" is sent when the
            // field is empty.
            map.put("FavorMoney", yhje);
        }
        map.put("VipId", jzBean == null ? "" : Utils.getContent(jzBean.getID()));
        // A missing pay mode falls back to "-199", the same ID that checkData checks against the
        // card balance.
        map.put("PaytypeId", mode == null ? Utils.getContent("-199") : Utils.getContent(mode.getID()));
        // Points are only reported for a member. A walk-in always sends "0".
        map.put("GetIntegral", (!TextUtils.isEmpty(tv_get_jf.getText().toString()) && jzBean != null ? tv_get_jf.getText().toString() : "0"));
        map.put("IsSms", (check_msg.isChecked() == true ? "1" : "0"));
        map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
        // With the points offset on, the remaining amount ysje is sent rounded to two places.
        // Otherwise the payable text is sent. Either value is kept for the success screen.
        moneyParameter = isUseJf ? "" + Utils.get2Point(ysje) : Utils.getContentZ(tv_yfje);
        map.put("PayMoney", moneyParameter);
        map.put("PayIntegral", isUseJf ? Utils.getContentZ(useJf) : "");
        map.put("IntegralMoney", isUseJf ? Utils.getContentZ(dxje) : "");
        map.put("IsCheck", IsCheck + "");
        map.put("BillId", gdDetailBean != null && gdDetailBean.getObj() != null ? gdDetailBean.getObj().getBILLID() : "");
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        // BillDate is the epoch-millisecond value of the date text shown in tvDate.
        map.put("BillDate", DateUtil.getDateTime(Utils.getContent(mDataBinding.tvDate)).getTime() + "");
        map.put("CustomerName",Utils.getContent(mDataBinding.edtName.getText().toString()));
        map.put("CustomerPhone",Utils.getContent(mDataBinding.edtContact.getText().toString()));
        return map;
    }

    /**
     * Builds a collection form using a different interface code and key names (DiscountMoney,
     * Money, Paytypeid, lowercase goodsdetail). In quick collection mode it forces IsSms to "0"
     * and adds the customer name and phone.
     */
    private HashMap<String, String> getMapSK(ChoosePayModeBean mode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020502");
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        if (yhBean != null) {
            String s = tv_youhui.getText().toString();
            String yhje = ed_yhje.getText().toString().trim();
            float sumMoney = Float.parseFloat(Utils.getContentZ(s)) + Float.parseFloat(Utils.getContentZ(yhje)) ;
            map.put("DiscountMoney", sumMoney + "");
            map.put("CouponNo", Utils.getContent(yhBean.getCOUPONCODE()));
        } else {
            map.put("CouponNo", "");
            String yhje = ed_yhje.getText().toString().trim();
            if (TextUtils.isEmpty(yhje)) {
                yhje = "0";
            }
            map.put("DiscountMoney", yhje);
        }
        map.put("Money", isUseJf ? "" + Utils.get2Point(ysje) : Utils.getContentZ(tv_yfje));
        map.put("Paytypeid", mode == null ? "-199" : Utils.getContent(mode.getID()));
        map.put("SaleEmpList", Utils.getSaleEmpListId(beans));
        map.put("Remark", Utils.getContent(dt_remark.getText().toString().trim()));
        if (isWhich == 0) {
            map.put("IsSms", "0");
            map.put("CustomerName",Utils.getContent(mDataBinding.edtName.getText().toString()));
            map.put("CustomerPhone",Utils.getContent(mDataBinding.edtContact.getText().toString()));
        } else {
            map.put("IsSms", (check_msg.isChecked() == true ? "1" : "0"));

        }
        map.put("BillId", gdDetailBean != null && gdDetailBean.getObj() != null ? gdDetailBean.getObj().getBILLID() : "");
        map.put("goodsdetail", getGoodsJSON());
        map.put("BillDate", DateUtil.getDateTime(Utils.getContent(mDataBinding.tvDate)).getTime() + "");
        return map;
    }

    /**
     * On success it refreshes the cashier screen if that screen is open, builds a bill ID
     * (OutBillId takes precedence over BillId), prints when asked, opens the success screen and
     * closes this one. On failure only the message is shown.
     */
    private void getDelSubmit(HttpBean bean) {
        Utils.toast(bean.getMessage());
        if (bean.success) {
            // 刷新收银页面
            Activity a = app.getActivityByName(New_SYActivity1.class.getName());
            if (a != null) {
                ((NotifyData) a).notifyData();
            }
            BillBean billBean = new BillBean();
            JSONObject jsonObject = JSON.parseObject(bean.content);
            if (jsonObject.containsKey("OutBillId")) {
                billBean.setBillId(jsonObject.getString("OutBillId"));
            } else if (jsonObject.containsKey("BillId")) {
                billBean.setBillId(jsonObject.getString("BillId"));
            }
            // A connected printer prints directly. Otherwise the print screen is opened with the
            // same bill and type 4.
            if (check_print.isChecked()) {
                //判断蓝牙打印机是否在链接中,直接打印
                if (MyApplication.getmDemoApp().isConnect()) {
                    printAssist.loadData(4, MyApplication.getmDemoApp(), billBean);
                } else {
                    PrintNewActivity.start(this, billBean, 4);
                }
            }
            PaySuccessActivity.start(this, 4, billBean, jzBean, mode, moneyParameter, isWhich);
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Each item is sent with Price from TempPrice, Discount from disBean (1 when RATE is empty),
     * and PayPrice = price × quantity × discount. For example, 12.50 × 2 × 0.8 = 20. A null list
     * is sent as an empty string.
     */
    private String getGoodsJSON() {
        String s;
        if (goodsResult == null) {
            s = "";
        } else {
            List<GoodsBean1> returnBeans = goodsResult;
            List<GoodsSendInfoBean1> sendBean = new ArrayList<>();

            for (int i = 0; i < returnBeans.size(); i++) {
                GoodsBean1 GoodsBean11 = returnBeans.get(i);
                GoodsSendInfoBean1 bean = new GoodsSendInfoBean1();

                bean.setGoodsId(GoodsBean11.getID());
                bean.setQty(GoodsBean11.getSellerNum());
                bean.setPrice(Float.parseFloat(GoodsBean11.getTempPrice()));
                //添加折扣字段 -- 如果rate是空的 -- 给1
                if (TextUtils.isEmpty(disBean.getRATE())) {
                    bean.setDiscount(1f);
                } else {
                    bean.setDiscount(Float.parseFloat(disBean.getRATE()));
                }
                bean.setPayPrice(Float.parseFloat(GoodsBean11.getTempPrice()) * GoodsBean11.getSellerNum() * bean.getDiscount());

                sendBean.add(bean);
            }
            // PascalNameFilter capitalises the first letter of each property name in the JSON
            // keys.
            s = JSON.toJSONString(sendBean, new PascalNameFilter());
        }
        return s;
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Request codes: 1 = submit or hold, 2 = held bill detail, 3 = member detail, 4 = delete
        // held bill.
        switch (requestCode) {
            // 消费接口
            case 1:
                hideProgress();
                if (httpBean.success) {
                    // Checkout goes on to printing and the success screen. Holding notifies with
                    // EVENT_SUCCESS_PAY, refreshes the cashier screen and closes.
                    if (IsCheck == 1) {// 结账
                        getDelSubmit(httpBean);
                    } else {//挂单
                        Utils.toast(httpBean.message);
                        EventBus.getDefault().post(new EventBusMessage<Void>(Constant.EVENT_SUCCESS_PAY, null));
                        Activity a = app.getActivityByName(New_SYActivity1.class.getName());
                        if (a != null) {
                            ((NotifyData) a).notifyData();
                        }
                        finish();

                    }
                    // After either successful submit the held-bill list is told to reload.
                    EventBus.getDefault().post(new EventBusMessage<Void>(Constant.EVENT_UPDATE_DATA_GDLISTACTIVITY));
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
            // 获取挂单
            case 2:
                hideProgress();
                if (httpBean.success) {
                    String content = httpBean.content;
                    gdDetailBean = JSON.parseObject(content, GDDetailBean.class);
                    if (gdDetailBean != null && gdDetailBean.getGoodsObj() != null) {
                        // 获取会员详情
                        requestHY();
                        if (goodsResult == null) {
                            goodsResult = new ArrayList<>();
                        }
                        // Each held line becomes a GoodsBean1 with the goods price copied into
                        // PRICE, TempPrice and TrueMoney, and QTY parsed as the quantity.
                        for (GDDetailBean.GoodsObjBean goodsObjBean : gdDetailBean.getGoodsObj()) {
                            GoodsBean1 goodsBean1 = new GoodsBean1();
                            goodsBean1.setID(goodsObjBean.getGOODSID());
                            goodsBean1.setCODE(goodsObjBean.getGOODSCODE());
                            goodsBean1.setNAME(goodsObjBean.getGOODSNAME());
                            goodsBean1.setUNITNAME(goodsObjBean.getUNITNAME());
                            goodsBean1.setPRICE(goodsObjBean.getGOODSPRICE());
                            goodsBean1.setTempPrice(goodsObjBean.getGOODSPRICE());
                            goodsBean1.setTrueMoney(goodsObjBean.getGOODSPRICE());
                            goodsBean1.setSellerNum(Float.parseFloat(goodsObjBean.getQTY()));
                            goodsResult.add(goodsBean1);
                        }
                        initFllv();
                    }
                    if (gdDetailBean != null && gdDetailBean.getObj() != null) {
                        // Setting the discount text fires its watcher, so tv_yfje is recomputed
                        // from total, discount and coupon after PAYMONEY is written.
                        mDataBinding.dtRemark.setText(gdDetailBean.getObj().getREMARK());
                        mDataBinding.tvYfje.setText(gdDetailBean.getObj().getPAYMONEY());
                        mDataBinding.edYhje.setText(gdDetailBean.getObj().getFAVORMONEY());
                        if (!TextUtils.isEmpty(gdDetailBean.getObj().getSALEEMPNAME())) {
                            mDataBinding.tvSeller.setText(gdDetailBean.getObj().getSALEEMPNAME());
                        }
                        // Sellers are rebuilt from the comma-separated ID list with IDs only. The
                        // names shown come from SALEEMPNAME.
                        if (!TextUtils.isEmpty(gdDetailBean.getObj().getSALEEMPLIST())) {
                            String[] id = gdDetailBean.getObj().getSALEEMPLIST().split(",");
                            beans = new ArrayList<>();
                            for (int i = 0; i < id.length; i++) {
                                StaffBean mStaffBean = new StaffBean();
                                mStaffBean.setID(id[i]);
                                beans.add(mStaffBean);
                            }
                        }
                    }
                } else {
                    // A failed detail load closes the screen, since no goods can be shown.
                    finish();
                    Utils.toast(httpBean.message);
                }
                break;
            // 获取会员详情
            case 3:
                if (httpBean.success) {
                    String content = httpBean.content;
                    // The member comes from the reply's "obj". Its DISCOUNTNAME is used as the
                    // level name shown by initHy.
                    jzBean = JSON.parseObject(JSON.parseObject(content).getString("obj"), HYListbean.class);
                    jzBean.setLEVELNAME(jzBean.getDISCOUNTNAME());
                    // A member with neither ID nor VIPID is treated as a walk-in and set to null.
                    if (TextUtils.isEmpty(jzBean.getID()) && TextUtils.isEmpty(jzBean.getVIPID())) {
                        jzBean = null;
                    }
                    initHy();
                    // The rows are rebuilt after initHy has put the member rate into disBean, so
                    // the total refresh passes through yfjeChange with that rate.
                    if (goodsResult != null) {
                        initFllv();
                    }
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
            case 4 :
                hideProgress();
                if (httpBean.success) {
                    // 删除单号成功
                    Utils.toast("删除成功");
                    finish();
                    EventBus.getDefault().post(new EventBusMessage<Void>(Constant.EVENT_UPDATE_DATA_GDLISTACTIVITY));

                } else {
                    Utils.toast(httpBean.message);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 支付选择弹窗
     */
    @Override
    public void setDialog() {

        // Builds the bottom pay sheet from inherited state (netData, price, gridAdapter) and adds
        // the points offset section.
        mPayDialog = new Dialog(this, R.style.BottomDialog);
        BottomDialog2Binding mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_dialog2, null, false);
        mBinding.frameSure.setOnClickListener(this);
        // With more than eight pay modes the list area is fixed to dialog_height so the sheet does
        // not grow past it.
        if (netData.size() > 8) {
            View v = mBinding.llHeight;
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.dialog_height);
        }
        mBinding.tvSk.setText(Utils.getContent(price));

        initJFDK(mBinding);

        mBinding.gridView.setAdapter(gridAdapter);

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayDialog.cancel();
            }
        });

        // 将布局设置给dialog
        mPayDialog.setContentView(mBinding.getRoot());
        // 获取当前Activity所在的窗体
        Window dialogWindow = mPayDialog.getWindow();
        // 设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 窗口的坐标
        lp.x = 0;
        lp.y = 0;
        // 设置窗口宽度为充满全屏
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Measuring with zero specs (unspecified) gives the layout's natural height, which becomes
        // the window height.
        mBinding.getRoot().measure(0, 0);
        // 高度为布局测量高度
        lp.height = mBinding.getRoot().getMeasuredHeight();
        // 设置透明度
        lp.alpha = 9.0f;
        dialogWindow.setAttributes(lp);
        mPayDialog.show();
        // Dismissing the sheet resets isInitPay and turns the points offset off, so the next sheet
        // starts without an offset.
        mPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isInitPay = false;
                isUseJf = false;
            }
        });
    }

    /**
     * The offset section appears only when points payment is enabled, INTEGRALRATE (points per
     * money unit) is non-zero, and a member is chosen. Otherwise both offset rows are hidden.
     */
    private void initJFDK(final BottomDialog2Binding mBinding) {
        //如果后台存在积分抵扣规则,根据用户积分显示积分抵扣
        if (app.companyConfig.isISPAYINTEGRAL()
                && app.companyConfig.getINTEGRALRATE() != 0
                && jzBean != null) {
            mBinding.tvAllJf.setText(Utils.getContent(jzBean.getINTEGRAL()));
            final Float yfje = Float.parseFloat(Utils.getContentZ(price));
            final Float myJf = Float.parseFloat(Utils.getContentZ(jzBean.getINTEGRAL()));

            //积分足够抵扣全部金额
            if (yfje * app.companyConfig.getINTEGRALRATE() < myJf) {
                float sk = Float.parseFloat(Utils.getContentZ(mBinding.tvSk));
                ysje = 0;
                useJf = (int) (sk * app.companyConfig.getINTEGRALRATE());
                dxje = sk;
            } else {
                float temp = Utils.get2Point(myJf / app.companyConfig.getINTEGRALRATE());
                float sk = Float.parseFloat(Utils.getContentZ(mBinding.tvSk));
                ysje = sk - temp;
                useJf = (int) (temp * app.companyConfig.getINTEGRALRATE());
                dxje = temp;
            }

            mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));
            mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf).floatValue()));
            mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
            // The section starts in the state of isUseJf, which is false after each dismissal.
            mBinding.imgUseJf.setSelected(isUseJf);
            mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);

            mBinding.imgUseJf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Turning the offset on goes through JFDXDialog. Its confirm callback selects
                    // the toggle and replaces ysje, useJf and dxje with the dialog's figures, and
                    // ysje = price − dialog offset.
                    if(!isUseJf){
                        mJfdxDialog = new JFDXDialog(New_SPJZActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                v.setSelected(!v.isSelected());
                                isUseJf = v.isSelected();
                                mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);
                                BigDecimal bdYFje = new BigDecimal(Utils.getContentZ(yfje));
                                BigDecimal bdYSje = BigDecimalUtils.safeSubTract(true, bdYFje, mJfdxDialog.getDxJE());
                                ysje = Float.valueOf(bdYSje.toPlainString());
                                useJf = Integer.valueOf(mJfdxDialog.getUseJF().toPlainString());
                                dxje = Float.valueOf(mJfdxDialog.getDxJE().toPlainString());

                                mBinding.tvYs.setText(Utils.getContent(Utils.get2Point(ysje)));
                                mBinding.tvDes1.setText("使用");
                                mBinding.tvDkjf.setText(Utils.getNumOfFloat(Utils.get2Point(useJf).floatValue()));
                                mBinding.tvDkje.setText(Utils.getContentZ(Utils.get2Point(dxje)));
                            }
                        });
                        mJfdxDialog.setYFJE(yfje);
                        mJfdxDialog.setUserJF(DataConvertUtil.removeZeroOfDot1(myJf));
                        mJfdxDialog.setRATE(app.companyConfig.getINTEGRALRATE());
                        mJfdxDialog.show();
                    }else{
                        // Turning the offset off only clears the selection. The old figures stay,
                        // but getMapHY ignores them while isUseJf is false.
                        v.setSelected(!v.isSelected());
                        isUseJf = v.isSelected();
                        mBinding.llDx.setVisibility(isUseJf ? View.VISIBLE : View.GONE);

                    }

                }
            });
        } else {
            mBinding.llDx.setVisibility(View.GONE);
            mBinding.llDxSetting.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The registration check keeps unregister from being called for a subscriber that is not
        // registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        super.onFail(e, requestCode);
        Log.e("main", e.toString());
    }

    @Override
    public CheckBox getCheckMsg() {
        return mDataBinding.checkMsg;
    }

    private void requestHY() {
        HashMap<String, String> map = new LinkedHashMap<>();

        map.put("InterfaceCode", "210020104_2");
        // The member is looked up by the held bill's VIPID, with an empty ID when it is null. The
        // reply arrives as request 3.
        map.put("ID", gdDetailBean.getObj().getVIPID() == null ? "" : gdDetailBean.getObj().getVIPID());
        map.put("obj", "");
        map.put("objCount", "");
        map.put("objTime", "");

        XUitlsHttp.http().post(map, this, this, 3);
    }

    private void requestGDDetail(GDListBean.BillListBean gdBean) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020531");
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("BillId", Utils.getContent(gdBean.getBILLID()));
        // The reply is handled as request 2, which fills gdDetailBean and the goods list.
        XUitlsHttp.http().post(map, this, this, 2);
    }


    private void requestDeleted() {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020534");
        // BillId is empty when the held bill detail has not loaded. The reply is handled as
        // request 4.
        map.put("BillId", gdDetailBean != null && gdDetailBean.getObj() != null ? Utils.getContent(gdDetailBean.getObj().getBILLID()) : "");
        XUitlsHttp.http().post(map, this, this, 4);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the view ID selects the action here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_add:
                app.goHome();
                finish();
                break;
            // 返回
            case R.id.btn_left:
                // The back button returns the current member to the caller and posts the goods
                // list before closing.
                intent.putExtra("HYListbean", jzBean);
                setResult(RESULT_OK, intent);
                backData();
                finish();
                break;
            case R.id.btn_right:
                // Deletion requires confirmation. Only the positive button shows progress and
                // sends the delete request.
                AlertDialog dialog = new AlertDialog.Builder(this, R.style.BDAlertDialog)
                        .setMessage("是否删除当前挂单？")
                        .setCancelable(true)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showProgress();
                                requestDeleted();
                            }
                        }).setNegativeButton("取消", null)
                        .create();
                dialog.show();
                break;
            // 选择支付方式
            case R.id.ll_zffs:
                intent.setClass(getApplicationContext(),
                        New_ChoosePayModeActivity.class);

                // "payMode" 1 is passed to the pay mode picker and stays on the shared intent.
                intent.putExtra("payMode", 1);

                startActivityForResult(intent, NORMAL_ZFFS);
                break;
            // 选择积分倍率
            case R.id.ll_jfbl:
                intent.setClass(getApplicationContext(),
                        New_ChooseJFActivity.class);

                startActivityForResult(intent, NORMAL_JFBL);
                break;
            case R.id.ivSaoMa:
                intent.setClass(getApplicationContext(), QRScanActivity.class);
                startActivityForResult(intent, FLAG_SCANNIN_QCODE2);
                break;
            // 选择员工
            case R.id.ll_seller:
                intent.setClass(getApplicationContext(),
                        New_StaffFileActivity.class);
                // The current sellers go to the picker. The cast works because the list is either
                // null or an ArrayList built by a picker or by a held bill.
                intent.putExtra("beans", (ArrayList<StaffBean>) beans);
                startActivityForResult(intent, NORMAL_SELLER);
                break;
            // 选择优惠券
            case R.id.ll_yc1:
                // A fresh intent is used here, so the coupon picker receives only the member (when
                // chosen) and no leftover extras.
                Intent it = new Intent(this, New_YHQFileActivity.class);
                // 如果会员卡不为空
                if (jzBean != null) {
                    it.putExtra("HYListbean", jzBean);
                }
                startActivityForResult(it, QUICK_YOUHUI);
                break;
            // 选择折扣类型
            case R.id.ll_yc15:
                intent.setClass(getApplicationContext(),
                        New_ZKTypeActivity.class);
                startActivityForResult(intent, CHOOSE_ZKTYPE);
                break;
            // 添加商品
            case R.id.ll_add_good:
                Intent mIntent = new Intent(this, New_CheckOutActivity4.class);
                mIntent.putExtra("ENTRY_SPGLBEAN1", (Serializable) goodsResult);
                // KUCUN_CHOOSE_GOODS is the event type that onEvent listens for to receive the new
                // goods list.
                mIntent.putExtra("chooseGoods", Constant.KUCUN_CHOOSE_GOODS);
                mIntent.putExtra("type", 3);
                // Opened without a result code. The picked list comes back through onEvent.
                startActivity(mIntent);
                break;
            case R.id.btn_gd:
                // IsCheck must be set before checkData, because both checkData and getMapHY read
                // it.
                IsCheck = 0; // 挂单
                checkData(); // 检验数据
                break;
            case R.id.btn:
                IsCheck = 1; // 结账
                checkData(); // 检验数据
                break;
            case R.id.ll_Date:
                //选择时间
                DatePopUtils.showDatePop(this, mDataBinding.llDate, mDataBinding.tvDate);
                break;
            // 选择会员详情
            case R.id.choose_hy_frame:
                // The member picker opens only when the caller allowed it through
                // IS_CAN_CLICK_MEMBER.
                if (isCanClickMember) {
                    Intent it3 = new Intent(this, ChooseHyActivity.class);
                    it3.putExtra("pay", "pay");
                    startActivityForResult(it3, 12345);
                }
                break;
            // 删除会员
            case R.id.img_delete:
                // Removing the member resets the discount to "无折扣" at rate "1" and the points rate
                // to the company default, then recomputes the payable amount.
                jzBean = null;
                // 隐藏会员信息
                ll_hy_item.setVisibility(View.GONE);
                // 显示选择会员
                mDataBinding.tvChoose.setVisibility(View.VISIBLE);
                // 修改折扣类型
                disBean.setNAME(Utils.getContent("无折扣"));
                disBean.setRATE("1");
                mTvZKType.setText(disBean.getNAME());
                // 修改 积分倍率
                jfChoose = new JFChooseBean();
                jfChoose.setRATE(Utils.getContent(app.companyConfig.getINTEGRALTYPERATE()));
                mTvjfbl.setText(Utils.getContent(app.companyConfig.getINTEGRALTYPENAME()));
                yfjeChange(); // 计算应付金额
                break;
        }

    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.KUCUN_CHOOSE_GOODS:
                // The picked list replaces goodsResult entirely, so earlier edits survive only if
                // the picker's list carries them.
                goodsResult = (List<GoodsBean1>) message.getMessage();
                initFllv();
                break;
            default:
                break;
        }
    }
}
