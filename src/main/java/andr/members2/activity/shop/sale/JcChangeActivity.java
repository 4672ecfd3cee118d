/*
 * Edits how many times one count-card item, passed in the "spList" extra, is used, and returns it
 * under the same key with RESULT_OK. The plus and minus buttons step the number in the text field
 * within 0 and the remaining count. Confirm checks the typed value against the same bounds before
 * storing it with setSaleNumf.
 */
package andr.members2.activity.shop.sale;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.MData;
import andr.members1.databinding.JzJcGoodsChangeBinding;
import andr.members2.BaseActivity;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

/**
 * Changes how many times of one count-card item ("spList") are used in this sale, between 0 and
 * the remaining count; the item goes back under "spList".
 */
public class JcChangeActivity extends BaseActivity {
    private JzJcGoodsChangeBinding mBinding;
    private ObjCount item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.jz_jc_goods_change);
        item = (ObjCount) getIntent().getSerializableExtra("spList");
        if (item == null) {
            // Without an item the screen closes at once and sets nothing else up.
            finish();
            return;
        }
        setTitle("修改次数");
        mBinding.setBean(item);
        mBinding.setListener(this);
        // Bindings are applied now, so the field holds the bean's value before the first click
        // reads it.
        mBinding.executePendingBindings();
        Utils.ImageLoader(this, MData.SITE + "/resources/goodsimage/" + item.getGOODSID() + ".png", mBinding.ivImageID, R.drawable.yhzq);
    }

    private int getRemain() {
        // CALCCOUNT, parsed as an integer, is the upper bound for the count.
        return Integer.parseInt(Utils.getContentZ(item.getCALCCOUNT()));
    }

    private int getNum() {
        try {
            return Integer.parseInt(Utils.getContentZ(mBinding.edSellNum.getText().toString().trim()));
        } catch (NumberFormatException e) {
            // -1 marks unreadable input, e.g. "2.5" or "abc"; confirm rejects it, and plus turns
            // it into 0.
            return -1;
        }
    }

    @Override
    public void onClick(View v) {
        // Read once, before the button is known, and used by every branch.
        int num = getNum();
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v == mBinding.imgAdd) {
            // Example: with 3 remaining and 3 in the field, plus only toasts; with 2 in the field
            // it sets 3.
            if (num + 1 > getRemain()) {
                Utils.toast("次数不能大于剩余次数");
            } else {
                mBinding.edSellNum.setText(String.valueOf(num + 1));
            }
        } else if (v == mBinding.imgSub) {
            // Minus never goes below 0.
            if (num > 0) {
                mBinding.edSellNum.setText(String.valueOf(num - 1));
            }
        } else if (v == mBinding.btn) {
            if (num < 0) {
                Utils.toast("请输入正确的次数");
            } else if (num > getRemain()) {
                Utils.toast("次数不能大于剩余次数");
            } else {
                // The count is stored only when it lies between 0 and the remaining count,
                // inclusive.
                item.setSaleNumf(num);
                setResult(RESULT_OK, new Intent().putExtra("spList", item));
                finish();
            }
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
