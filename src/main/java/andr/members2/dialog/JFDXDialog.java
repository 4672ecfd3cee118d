/*
 * Shows a dialog where the user types a points value into edtJf and sees the converted amount in
 * edtJe, with both kept inside limits set by the caller. The caller must call setYFJE, setUserJF
 * and setRATE before any text is entered, because the text watcher compares against all three
 * fields. The watcher caps the input at userJF and derives the amount by dividing by rate. It then
 * caps that amount at yfje by rewriting the points. Confirming passes the click to the caller's
 * listener, which reads the result back through getUseJF and getDxJE.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.databinding.DialogJfdxBinding;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.math.BigDecimal;

public class JFDXDialog extends Dialog implements View.OnClickListener {

    private DialogJfdxBinding mDataBinding;
    private View.OnClickListener mOnClickListener;
    private Context context;
    private BigDecimal yfje;//已付金额
    private BigDecimal userJF;//会员当前积分
    private BigDecimal rate;//支付比例


    public JFDXDialog(@NonNull Context context, View.OnClickListener mOnClickListener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_jfdx, null, false);
        setContentView(mDataBinding.getRoot());

        //设置dialog显示位置以及控件的宽高
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        WindowManager windowManager = getWindow().getWindowManager();
        // Window width is 85% of the display width; multiplying before dividing keeps integer
        // precision, e.g. 1080 * 85 / 100 = 918 px.
        attributes.width = windowManager.getDefaultDisplay().getWidth() * 85 / 100;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        mDataBinding.setOnClick(this);
        mDataBinding.edtJf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = mDataBinding.edtJf.getMoneyText();
                // getMoneyText can yield a lone minus sign while the user types; that and empty
                // text are skipped, since new BigDecimal would throw NumberFormatException on
                // either.
                if (!s.equals("-") && !TextUtils.isEmpty(s))
                {
                    BigDecimal inputJF = new BigDecimal(s);
                    // Input above userJF is replaced by the largest allowed value; setText re-runs
                    // this watcher, and that second pass, now within userJF, fills edtJe.
                    if(inputJF.compareTo(userJF)>0){
                        // The cap goes through the amount and back: userJF / rate at two decimals,
                        // then times rate at scale 0, e.g. userJF 250 with rate 100 gives 2.50 and
                        // then 250.
                        BigDecimal bdDxje = BigDecimalUtils.safeDivide(userJF, rate, new BigDecimal("0"), 2);
                        BigDecimal bdDxjf = BigDecimalUtils.safeMultiply(bdDxje, rate, 0);
                        Utils.toast("最多可以使用"+bdDxjf.toPlainString()+"积分抵现"+bdDxje.toPlainString()+"元");
                        mDataBinding.edtJf.setText(Utils.getContent(bdDxjf.toPlainString()));
                        mDataBinding.edtJf.setSelection(mDataBinding.edtJf.getText().length());
                    }else{
                        // The amount is inputJF / rate at two decimals, e.g. 350 with rate 100
                        // gives 3.50.
                        BigDecimal dxje = BigDecimalUtils.safeDivide(inputJF, rate, BigDecimal.ZERO, 2);
                        mDataBinding.edtJe.setText(dxje.toPlainString());
                        // Re-parsed from the displayed text, so the check against yfje uses
                        // exactly what edtJe shows.
                        BigDecimal bdDxje = new BigDecimal(mDataBinding.edtJe.getText().toString());
                        // An amount over yfje rewrites the points to yfje * rate at scale 0, e.g.
                        // yfje 2.00 with rate 100 gives 200; the setText re-enters this watcher,
                        // which recomputes edtJe from the new points.
                        if(bdDxje.compareTo(yfje)>0){
                            BigDecimal useJF = BigDecimalUtils.safeMultiply(yfje, rate, 0);
                            mDataBinding.edtJf.setText(Utils.getContent(useJF.toPlainString()));
                            mDataBinding.edtJf.setSelection(mDataBinding.edtJf.getText().length());
                            // By this point the nested watcher run triggered by setText has
                            // already rewritten edtJe, so the toast shows the recomputed amount.
                            Utils.toast("最多可以使用"+useJF.toPlainString()+"积分抵现"+Utils.getContentZ(mDataBinding.edtJe)+"元");
                        }
                    }

                }else {
                    // Empty or lone-minus input clears the amount so the two fields stay in step.
                    mDataBinding.edtJe.setText("");
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The caller's listener runs before dismiss and is expected to read getUseJF and
                // getDxJE; with a null listener the dialog just closes.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    public <T extends Number> void setYFJE(T yfje) {
        this.yfje = new BigDecimal(Utils.getContentZ(yfje));
    }

    public <T extends Number> void setUserJF(T userJF) {
        this.userJF = new BigDecimal(Utils.getContentZ(userJF));
    }

    public void setRATE(int rate) {
        // Negative rates fall back to 1; zero and positive values are used as given.
        this.rate = rate < 0 ? BigDecimal.ONE : new BigDecimal(Utils.getContentZ(rate));
    }

    /**
     * 获取当前使用积分
     */
    public BigDecimal getUseJF() {
        // Reads the displayed text, so it reflects any cap the watcher wrote back.
        return new BigDecimal(Utils.getContentZ(mDataBinding.edtJf.getText().toString()));
    }

    /**
     * 获取当前抵现金额
     */
    public BigDecimal getDxJE() {
        return new BigDecimal(Utils.getContentZ(mDataBinding.edtJe.getText().toString()));
    }
}
