/*
 * Edits one purchase-in or purchase-return bill and sends it to CgrkEditModel. The bill object
 * collects the supplier and the pay account from picker results. Before the request, save copies
 * the on-screen amounts, date, remark and goods JSON into it. Any change to the goods
 * (onGoodsChanged), the discount, the other fees or the amount paid recomputes the payable and the
 * amount still owed. When the screen is opened with a saved bill, CgrkModel's detail request fills
 * the screen and replaces the empty bill, so the later save carries the loaded fields.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.databinding.ActivityAddCgrkBinding;
import andr.members2.New_ChoosePayModeActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.CgrkBean;
import andr.members2.bean.kucun.CgrkEditBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.CgrkEditModel;
import andr.members2.viewmodel.kucun.CgrkModel;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import andr.members2.utils.Constant;

/**
 * New or saved 采购入库 ("type1") / 采购退货 ("type2") bill: supplier, goods, discount, other fees,
 * pay account and amount paid, date and remark; saved as draft or checked (CgrkEditModel).
 * A saved bill ("value") is loaded first (CgrkModel).
 */
public class CgrkAddActivity extends BaseGoodsBillActivity {
    /**
     * Request codes that let onActivityResult tell the supplier picker's result apart from the pay
     * account picker's.
     */
    private static final int CHOOSE_GYS = 0x5401, CHOOSE_ZH = 0x5402;
    private ActivityAddCgrkBinding dataBinding;
    private CgrkEditModel editModel;
    private String type;
    /**
     * Starts empty for a new bill, and loadBill may replace it with the server copy. Supplier and
     * account choices write their ids and names into whichever object is current at that moment.
     */
    private CgrkEditBean bill = new CgrkEditBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_cgrk);
        // Hands the goods list and the count and amount views to the base class, which keeps the
        // goods lines.
        setGoodsViews(dataBinding.fllv, dataBinding.tvCount, dataBinding.tvJe);
        // The type goes unchanged into every load and save request as "values1". Only "type2"
        // switches the labels to refund wording.
        type = getIntent().getStringExtra("type");
        boolean isReturn = "type2".equals(type);
        setTitle(isReturn ? "采购退货" : "采购入库");
        dataBinding.tvZhName.setText(isReturn ? "退款账户" : "付款账户");
        dataBinding.tvSfName.setText(isReturn ? "实退金额" : "实付金额");
        dataBinding.setOnClick(this);
        dataBinding.tvDp.setText(Utils.getContent(app.mMDInfoBean.NAME));
        // A new bill defaults to today's date, and a loaded bill overwrites it with its own.
        dataBinding.tvYwDate.setText(DateUtil.getDateFromString1(Calendar.getInstance().getTime()));
        dataBinding.edMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing the amount paid updates the amount owed at once. For example, with a
                // payable of 97.50 and 90 typed, the screen shows 7.50 owed.
                showArrears();
            }
        });
        editModel = ViewModelProviders.of(this).get(CgrkEditModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(editModel.getRepository()));
        // Save results go to observeSave in the base class. This screen only sends the request.
        observeSave(editModel.getSaveLiveData());
        CgrkBean saved = (CgrkBean) getIntent().getSerializableExtra("value");
        if (saved != null) {
            // Only the id of the passed bill is used. The full bill and its goods lines are
            // fetched again.
            loadBill(saved.getBILLID());
        }
        showGoods();
    }

    private void loadBill(String billId) {
        CgrkModel model = ViewModelProviders.of(this).get(CgrkModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(model.getRepository()));
        model.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Progress hides on any result, so a failed load leaves the empty bill and today's
                // date on screen.
                hideProgress();
                if (responseBean.getValue("response") != LoadState.LOADSUCCESS) {
                    return;
                }
                CgrkEditBean loaded = (CgrkEditBean) responseBean.getValue("values");
                // A null result keeps the current bill, and the fields below then show that bill's
                // values.
                if (loaded != null) {
                    bill = loaded;
                }
                String billDate = bill.getBILLDATE();
                // BILLDATE holds epoch milliseconds as digits, which is the form save writes. Any
                // other value leaves the shown date unchanged.
                if (!TextUtils.isEmpty(billDate) && TextUtils.isDigitsOnly(billDate)) {
                    dataBinding.tvYwDate.setText(DateUtil.getDateFromString1(new Date(Long.parseLong(billDate))));
                }
                dataBinding.tvGys.setText(Utils.getContent(bill.getSUPPLIERNAME()));
                dataBinding.tvFkzh.setText(Utils.getContent(bill.getPAYTYPENAME()));
                dataBinding.tvYh.setText(Utils.getContent(bill.getBREAKSMONEY()));
                dataBinding.tvOther.setText(Utils.getContent(bill.getOTHERMONEY()));
                dataBinding.edMoney.setText(Utils.getContent(bill.getPAYMONEY()));
                dataBinding.dtRemark.setText(Utils.getContent(bill.getREMARK()));
                // The loaded goods lines go to the base class, which replaces the shown list.
                showLines((List<CgGoodsBean>) responseBean.getValue("values1"), true);
            }
        });
        showProgress();
        RequestBean requestBean = new RequestBean();
        // REQUEST2 asks CgrkModel for one bill's header and lines. The detail screen sends the
        // same request.
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", billId);
        requestBean.addValue("values1", type);
        model.loadData(requestBean);
    }

    @Override
    protected int getPriceType() {
        return 1;
    }

    @Override
    protected void onGoodsChanged() {
        // The goods total is shown to two decimals through a float. Payable and owed are then
        // refreshed, because the discount and fees apply to the new total.
        dataBinding.tvSpje.setText(Utils.getContent(Utils.get2Point((float) getGoodsMoney())));
        showArrears();
    }

    /** 应付 = 商品金额 - 折让 + 其他费用 */
    private BigDecimal getPayable() {
        // Rounds half up to two places only after the sum is complete. For example, goods 100,
        // discount 5 and other fees 2.5 give 97.50. new BigDecimal(String) throws if a field holds
        // something that is not a number.
        return new BigDecimal(getGoodsMoney())
                .subtract(new BigDecimal(Utils.getContentZ(dataBinding.tvYh.getText().toString().trim())))
                .add(new BigDecimal(Utils.getContentZ(dataBinding.tvOther.getText().toString().trim())))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /** The part not paid now stays owed to the supplier. */
    private void showArrears() {
        // The owed amount goes negative when more is paid than is payable. For example, a payable
        // of 97.50 with 100 paid shows -2.50.
        BigDecimal paid = new BigDecimal(Utils.getContentZ(dataBinding.edMoney.getText().toString().trim()));
        dataBinding.edSuppMoney.setText(getPayable().subtract(paid).toPlainString());
        // tvJe is also handed to the base class as the amount view, and here it ends up showing
        // the payable.
        dataBinding.tvJe.setText(getPayable().toPlainString());
    }

    private void inputMoney(String title, final TextView target) {
        final EditText et = new EditText(this);
        // A decimal number keyboard, prefilled with the current value so the dialog edits it
        // rather than starting blank.
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et.setText(target.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(et).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves the target and the totals untouched. Confirm writes the
                        // trimmed input and recomputes both.
                        target.setText(Utils.getContentZ(et.getText().toString().trim()));
                        showArrears();
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        if (v == dataBinding.llGys) {
            // Type 9 opens GysListActivity in pick mode, and the pick comes back to
            // onActivityResult under CHOOSE_GYS.
            startActivityForResult(new Intent(this, GysListActivity.class).putExtra("type", 9), CHOOSE_GYS);
        } else if (v == dataBinding.llFkzh) {
            // The chosen account comes back under CHOOSE_ZH as a ChoosePayModeBean in the "mode"
            // extra.
            startActivityForResult(new Intent(this, New_ChoosePayModeActivity.class).putExtra("payMode", 1), CHOOSE_ZH);
        } else if (v == dataBinding.llDate) {
            DatePopUtils.showDatePop(this, dataBinding.llDate, dataBinding.tvYwDate);
        } else if (v == dataBinding.rlChooseGoods) {
            chooseGoods();
        } else if (v == dataBinding.rlScan) {
            scanGoods();
        } else if (v == dataBinding.tvYhje) {
            inputMoney("折让金额", dataBinding.tvYh);
        } else if (v == dataBinding.tvOtherFy) {
            inputMoney("其他费用", dataBinding.tvOther);
        } else if (v == dataBinding.tvQk) {
            // The whole bill stays owed.
            dataBinding.edMoney.setText("0");
        } else if (v == dataBinding.tvTempSave) {
            // "0" saves a draft and "1" (the main button) saves the bill checked. The value goes
            // into ISCHECK.
            save("0");
        } else if (v == dataBinding.btn) {
            save("1");
        }
    }

    private void save(String isCheck) {
        // A tap that comes too soon after the last one is dropped, so the same bill is not sent
        // twice.
        if (Utils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(bill.getSUPPLIERID())) {
            Utils.toast("请选择供应商");
            return;
        }
        if (goods.isEmpty()) {
            Utils.toast("请选择商品");
            return;
        }
        // A pay account is needed only when money actually moves. With 0 paid and no account the
        // save goes on and the whole payable stays owed. With 50 paid and no account it stops with
        // a prompt that names the account label.
        if (TextUtils.isEmpty(bill.getPAYTYPEID()) && new BigDecimal(Utils.getContentZ(dataBinding.edMoney.getText().toString().trim())).signum() != 0) {
            Utils.toast("请选择" + dataBinding.tvZhName.getText());
            return;
        }
        // The shown date text is turned back into milliseconds and stored as a digit string, the
        // form loadBill reads.
        bill.setBILLDATE("" + DateUtil.getDateTime(Utils.getContent(dataBinding.tvYwDate)).getTime());
        bill.setPAYMONEY(Utils.getContentZ(dataBinding.edMoney.getText().toString().trim()));
        bill.setBREAKSMONEY(Utils.getContentZ(dataBinding.tvYh.getText().toString().trim()));
        bill.setOTHERMONEY(Utils.getContentZ(dataBinding.tvOther.getText().toString().trim()));
        bill.setREMARK(dataBinding.dtRemark.getText().toString().trim());
        // The goods lines go as JSON built by the base class.
        bill.setGoodsJSON(getGoodsJson());
        bill.setISCHECK(isCheck);
        showProgress();
        RequestBean requestBean = new RequestBean();
        // REQUEST1 is the save request. The whole bill travels with the type alongside it.
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("values", bill);
        requestBean.addValue("values1", type);
        editModel.loadData(requestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CHOOSE_GYS) {
            GysListBean gys = (GysListBean) data.getSerializableExtra("GysListBean");
            // The supplier id is what save checks first.
            bill.setSUPPLIERID(gys.getID());
            bill.setSUPPLIERNAME(gys.getNAME());
            dataBinding.tvGys.setText(Utils.getContent(gys.getNAME()));
        } else if (requestCode == CHOOSE_ZH) {
            ChoosePayModeBean mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
            // The account id is what save checks whenever an amount is paid.
            bill.setPAYTYPEID(mode.getID());
            bill.setPAYTYPENAME(mode.getNAME());
            dataBinding.tvFkzh.setText(Utils.getContent(mode.getNAME()));
        }
    }
}
