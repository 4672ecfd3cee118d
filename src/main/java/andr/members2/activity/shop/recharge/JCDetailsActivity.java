/*
 * Edits one selected product passed in as the serializable "spList" extra (quantity, price,
 * discount and an optional limit date) and returns the bean under the same key with RESULT_OK.
 * Plus and minus buttons change the quantity through checkData. Two text watchers keep price and
 * discount in step, each detaching the other while it writes. A toggle flips the time limit on the
 * bean, with a date picker when turning it on. The watchers read the bean's stored price as the
 * base, while quantity, price and discount are written back to the bean only when the confirm
 * button is pressed.
 */
package andr.members2.activity.shop.recharge;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.HyczmuduleGoodsChange1Binding;
import andr.members1.utils.ServerTimeHelper;
import andr.members2.BaseActivity;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.widget.dateview.view.ChangeDatePopwindow;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import java.math.BigDecimal;
import java.util.Date;

public class JCDetailsActivity extends BaseActivity {
    private HyczmuduleGoodsChange1Binding mBinding;
    /**
     * Filled by initSp, which onCreate calls before any other use of it; the watchers read its
     * PRICE as the base price for the whole session.
     */
    private SPGLBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.hyczmudule_goods_change1);
        initSp();
        mBinding.setBean(bean);
        mBinding.setListener(this);

        float sellerNum = bean.getSellerNum();
        // The fractional part decides the display: 3.0 is shown as "3", 2.5 as "2.5".
        float v = sellerNum - (int) sellerNum;
        if (v == 0) {
            mBinding.edSellNum.setText("" + (int) sellerNum);
        } else {
            mBinding.edSellNum.setText("" + sellerNum);
        }

        // The minus button is hidden at zero, so the count cannot be lowered from zero.
        if (sellerNum != 0) {
            mBinding.imgSub.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgSub.setVisibility(View.INVISIBLE);
        }
        mBinding.btn.setOnClickListener(this);
        setTitle("修改选择商品");
        mBinding.edPrice.addTextChangedListener(twPrice);
        mBinding.edZk.addTextChangedListener(twZk);
        // The image is loaded from the site path with the product ID plus ".png", with yhzq as the
        // placeholder.
        Utils.ImageLoader(this, MData.SITE + "/resources/goodsimage/" + bean.getID() + ".png", mBinding.ivImageID, R.drawable.yhzq);

        // A selected imgQx means no time limit; the selection is kept as the inverse of
        // isLimitTime throughout.
        mBinding.imgQx.setSelected(!bean.isLimitTime());
        mBinding.imgQx.setOnClickListener(this);
        changeDate();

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

    private void changeDate() {
        if (bean.isLimitTime()) {
            mBinding.llLimitTime.setVisibility(View.VISIBLE);
            mBinding.tvLimitTime.setText(DateUtil.getDateFromString1(bean.getLimitTime()));
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            mBinding.llLimitTime.setVisibility(View.INVISIBLE);
        }
    }

    public void initSp() {

        bean = (SPGLBean) getIntent().getSerializableExtra("spList");
    }

    /**
     * Whole numbers step by one and keep no decimals: "3" gives "4" or "2". Fractional ones step
     * by one and clamp at zero when lowered: 2.5 gives 3.5, and 0.5 lowered gives "0". A whole
     * value of 0 is never lowered, because the minus button is hidden there.
     */
    private void checkData(boolean isAdd) {
        String sNum = "";
        float num = Float.parseFloat(Utils.getContentZ(mBinding.edSellNum));
        float v1 = num - (int) num;
        if (v1 == 0) {
            if (isAdd) {
                sNum = (int) (num + 1) + "";
            } else {
                sNum = (int) (num - 1) + "";
            }
        } else {
            if (isAdd) {
                sNum = num + 1 + "";
            } else {
                float sNum1 = num - 1;
                sNum = (sNum1 < 0 ? "0" : sNum1 + "");
            }
        }

        // The minus button follows the new value and is shown only above zero, e.g. hidden after
        // lowering 1 to 0.
        float f = Float.parseFloat(Utils.getContentZ(sNum));
        if (f > 0) {
            mBinding.imgSub.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgSub.setVisibility(View.INVISIBLE);
        }
        mBinding.edSellNum.setText(Utils.getContentZ(sNum));

    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn) {
            // The count is whole: a fractional entry like "2.5" is read as a number and saved as 2.
            int num = (int) Float.parseFloat(Utils.getContentZ(mBinding.edSellNum));
            bean.setSellerNum(num);
            bean.setPRICE(mBinding.edPrice.getMoneyText());
            bean.setEdZk(new BigDecimal(mBinding.edZk.getMoneyText()));

            bean.setIsLimitTime(bean.isLimitTime());
            Intent data = new Intent();
            data.putExtra("spList", bean);
            setResult(Activity.RESULT_OK, data);
            finish();


        } else if (i == R.id.img_add) {
            checkData(true);

        } else if (i == R.id.img_sub) {
            checkData(false);

        } else if (i == R.id.img_qx) {
            // The selection is flipped at once for feedback. When a limit is being added, the
            // dismiss listener later resets it from the bean.
            mBinding.imgQx.setSelected(!mBinding.imgQx.isSelected());
            // Turning a limit on needs a valid picked date before the flag changes; turning it off
            // clears the flag directly.
            if (!bean.isLimitTime()) {
                ChangeDatePopwindow changeDatePopwindow = new ChangeDatePopwindow(JCDetailsActivity.this);
                changeDatePopwindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
                changeDatePopwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month, String day) {
                        Date date = Utils.getNewDate1(year + month + day);
                        // The server time goes through DateUtil to a string and back to a long
                        // before comparing, and a picked date earlier than that result is
                        // rejected.
                        long serverTime = ServerTimeHelper.getInstance().getTime();
                        String serverTime1 = DateUtil.getLongFromString(serverTime);
                        long serverTime2 = DateUtil.dateForLongTime(serverTime1);
                        if (date.compareTo(new Date(serverTime2)) < 0) {
                            Utils.toast("不能小于当前日期!");
                        } else {
                            bean.setLimitTime(date);
                            bean.setIsLimitTime(!bean.isLimitTime());
                            mBinding.imgQx.setSelected(bean.isLimitTime() ? false : true);
                            changeDate();
                        }
                    }
                });
                changeDatePopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing resyncs the toggle from the bean, so closing the picker
                        // without a valid date leaves it showing no limit.
                        mBinding.imgQx.setSelected(!bean.isLimitTime());
                    }
                });
            } else {
                bean.setIsLimitTime(!bean.isLimitTime());
                mBinding.imgQx.setSelected(bean.isLimitTime() ? false : true);
                changeDate();
            }

        }
    }

    TextWatcher twZk = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The price watcher is detached while the price is written, so it does not recompute
            // the discount and start a loop of updates.
            mBinding.edPrice.removeTextChangedListener(twPrice);
            String zk = Utils.getContentZ(mBinding.edZk.getMoneyText());
            Float aFloat = Float.parseFloat(zk);

            // The base is the bean's stored price, not the edited field, so e.g. base 50 with
            // discount 0.8 gives a price of 40.
            BigDecimal price = new BigDecimal(Utils.getContentZ(bean.getPRICE()));
            mBinding.edPrice.setText(Utils.getContent(BigDecimalUtils.safeMultiply(aFloat, price, 2)));
            mBinding.edPrice.addTextChangedListener(twPrice);
        }
    };


    TextWatcher twPrice = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The discount watcher is detached while the discount is written, so it does not
            // rewrite the price in turn.
            mBinding.edZk.removeTextChangedListener(twZk);
            String p = Utils.getContentZ(mBinding.edPrice.getMoneyText());
            Float aFloat = Float.parseFloat(p);

            BigDecimal price = new BigDecimal(Utils.getContentZ(bean.getPRICE()));
            // With a base price of zero the discount is left unchanged; otherwise e.g. an entered
            // 40 over base 50 gives 0.8.
            if (price.doubleValue() != 0) {

                mBinding.edZk.setText(BigDecimalUtils.safeDivide(aFloat, price, new BigDecimal(0), 2).toString());
            }
            mBinding.edZk.addTextChangedListener(twZk);


        }
    };
}
