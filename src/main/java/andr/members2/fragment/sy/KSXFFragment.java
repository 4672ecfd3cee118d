/*
 * A cash-entry keypad for quick checkout. Digit, point, plus and minus buttons build an expression
 * in mStr_display. showStr1 echoes that expression to tv1, and showTotal evaluates it through
 * CalcTool, writing the result to tv2 and tvMoney. The next-step button checks that tvMoney's text
 * parses as a float, then opens New_KSJZActivity with that text plus the member bean and source
 * type. The bean and source type come from the arguments that newInstance sets and initView reads.
 */
package andr.members2.fragment.sy;

import andr.members1.R;
import andr.members1.databinding.KsxfFragmentBinding;
import andr.members2.activity.New_KSJZActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.fragment.BaseFragment;
import andr.members2.utils.CalcTool;
import andr.members2.utils.Constant;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 快速消费界面
 */

public class KSXFFragment extends BaseFragment implements New_SYActivity1.Resume, View.OnClickListener {
    /**
     * Inflated in onCreateView, so every handler here needs the view to exist first.
     */
    private KsxfFragmentBinding mBinding;
    /**
     * Rebuilt on each evaluation in showTotal; holds either the formatted result or a text marker
     * for overflow or bad data.
     */
    private StringBuffer mStr_total;
    /**
     * Raw expression typed on the keypad; only digits, '.', '+' and '-' are ever appended to it.
     */
    private StringBuffer mStr_display = new StringBuffer();
    /**
     * Scratch holder for the last typed character, used by the point, plus and minus checks.
     */
    private char mStr_char;
    /**
     * Last evaluated value; in onClick the next-step branch declares a local String of the same
     * name that hides it.
     */
    private double total;
    private Activity mContext;
    private HYListbean mHYListbean;
    private String sourceType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * @param mHYListbean 一进入新页面的时候直接会员编号选中
     * @param sourceType 启动开单界面时带上的类型
     */
    public static KSXFFragment newInstance(HYListbean mHYListbean, String sourceType) {
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_BEAN_HYLISTBEAN", mHYListbean);
        args.putString("BUNDLE_QUICK_EXPENDITURE_TYPE", sourceType);
        KSXFFragment fragment = new KSXFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ksxf_fragment, container, false);
        // Runs after inflation because it registers this fragment as the binding's click handler.
        initView();
        return mBinding.getRoot();
    }

    public void initView() {
        // Without arguments, the bean and source type stay null and are forwarded to the next
        // activity as null extras.
        if (getArguments() != null) {
            mHYListbean = (HYListbean) getArguments().getSerializable("BUNDLE_BEAN_HYLISTBEAN");
            sourceType = getArguments().getString("BUNDLE_QUICK_EXPENDITURE_TYPE");
        }
        mBinding.setOnClick(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void resume() {
    }
    /**
     * Resets the display buffer in place and shows 0.00 on all three views; mStr_total and total
     * are left as they were.
     */
    public void dataClean() {
        mStr_display.setLength(0);
        mBinding.tv1.setText("0.00");
        mBinding.tv2.setText("0.00");
        mBinding.tvMoney.setText("0.00");
    }
    /**
     * 下一步时需要检查输入的钱是否为数字
     */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn:
                // The text checked here is whatever showTotal last wrote: "12.5" and "12." both
                // pass, while markers such as "错误数据" fail the parse and stop the launch with a
                // toast.
                String total = mBinding.tvMoney.getText().toString().trim();
                try {
                    Float.parseFloat(total);
                } catch (Exception e) {
                    Utils.toast("输入异常");
                    return;
                }
                Intent it = new Intent(mContext, New_KSJZActivity.class);
                it.putExtra("BUNDLE_QUICK_EXPENDITURE_TYPE", sourceType);
                it.putExtra("BUNDLE_BEAN_HYLISTBEAN", mHYListbean);
                it.putExtra("totalPrice", total);
                // REQUEST_SELECT_VIP goes through the host activity, so the result arrives in the
                // activity's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(it, Constant.REQUEST_SELECT_VIP);
                break;

            // Each digit appends to the expression and re-evaluates it, so "5+3" updates tv2 and
            // tvMoney to 8 as soon as the 3 is typed.
            case R.id.btn_1://1
                mStr_display.append(1);
                showStr1();
                showTotal();
                break;
            case R.id.btn_2://2
                mStr_display.append(2);
                showStr1();
                showTotal();
                break;
            case R.id.btn_3://3
                mStr_display.append(3);
                showStr1();
                showTotal();
                break;
            case R.id.btn_4://4
                mStr_display.append(4);
                showStr1();
                showTotal();
                break;
            case R.id.btn_5://5
                mStr_display.append(5);
                showStr1();
                showTotal();
                break;
            case R.id.btn_6://6
                mStr_display.append(6);
                showStr1();
                showTotal();
                break;
            case R.id.btn_7://7
                mStr_display.append(7);
                showStr1();
                showTotal();
                break;
            case R.id.btn_8://8
                mStr_display.append(8);
                showStr1();
                showTotal();
                break;
            case R.id.btn_9://9
                mStr_display.append(9);
                showStr1();
                showTotal();
                break;
            case R.id.btn_0://0
                mStr_display.append(0);
                showStr1();
                showTotal();
                break;
            case R.id.btn_point://.
                // A point is accepted only after a digit; an empty buffer becomes "0.". No
                // evaluation follows, because showTotal would skip a trailing point anyway.
                if (mStr_display.length() > 0) {
                    mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    //当前是数字才添加.
                    if (Character.isDigit(mStr_char)) {
                        mStr_display.append(".");
                        showStr1();
                    }
                } else {
                    mStr_display.append("0.");
                    showStr1();
                }
                break;
            case R.id.btn_add://+
                // Plus needs a preceding digit, so the expression can never start with an operator
                // or contain two operators in a row.
                if (mStr_display.length() > 0) {
                    mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    //输入的最后一个是数字，才允许加
                    if (Character.isDigit(mStr_char)) {
                        mStr_display.append("+");
                        showStr1();
                    }
                }
                break;
            case R.id.btn_sub://-
                if (mStr_display.length() > 0) {
                    mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    //输入的最后一个是数字，才允许减
                    if (Character.isDigit(mStr_char)) {
                        mStr_display.append("-");
                        showStr1();
                    }
                } else {
                    mStr_display.append("-");
                    showStr1();
                }
                break;
            case R.id.btn_del:
                // Clears the whole entry. tvMoney is copied from tv2, so it also shows 0.00.
                mStr_display = new StringBuffer();
                showStr1();
                mBinding.tv1.setText("0.00");
                mBinding.tv2.setText("0.00");
                mBinding.tvMoney.setText(mBinding.tv2.getText().toString().trim());
                break;
            case R.id.btn_clear:
                // Backspace: removes the last character and re-evaluates. For example, "12+3"
                // becomes "12+"; that trailing operator is skipped, so tv2 keeps showing 15.
                if (mStr_display != null && mStr_display.length() > 0) {
                    mStr_display.deleteCharAt(mStr_display.length() - 1);
                    showStr1();
                    showTotal();

                    //当字符串为空字符串时，置位0.00
                    if (TextUtils.isEmpty(mStr_display)) {
                        mBinding.tv1.setText("0.00");
                        mBinding.tv2.setText("0.00");
                        mBinding.tvMoney.setText(mBinding.tv2.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * 数字输入框，显示输入的数字字符串
     */
    private void showStr1() {
        mBinding.tv1.setText(mStr_display);
    }

    /**
     * 先判断有无运算符，不是运算符的情况下，只显示当前数字
     * 运算符包括 + -
     * 若末尾输入字符是运算符 + -，小数点，都不作处理
     */
    private void showTotal() {
        // The buffer is never set to null in the code shown; this only guards the calls below.
        if (mStr_display == null) {
            return;
        }
        // With no operator present, the raw text, e.g. "12.", is shown as the amount without
        // evaluation.
        if (mStr_display.indexOf("+") != -1 || mStr_display.indexOf("-") != -1) {
            //末尾字符不是+ - .
            if (mStr_display.toString().charAt(mStr_display.length() - 1) != '+' && mStr_display.toString().charAt(mStr_display.length() - 1) != '-' && mStr_display.toString().charAt(mStr_display.length() - 1) != '.'
                    && mStr_display.toString().charAt(mStr_display.length() - 1) != '+' && mStr_display.toString().charAt(mStr_display.length() - 1) != '-' && mStr_display.toString().charAt(mStr_display.length() - 1) != '*'
                    && mStr_display.toString().charAt(mStr_display.length() - 1) != '/' && mStr_display.toString().charAt(mStr_display.length() - 1) != '.') {
                try {
                    mStr_total = new StringBuffer();
                    // CalcTool returns the result as a string. If Double.parseDouble cannot read
                    // it, the catch below shows the error marker instead.
                    total = Double.parseDouble(CalcTool.getCacluteMain(mStr_display.toString()));
                    // Results outside the float range are shown as text, which the next-step float
                    // check then rejects.
                    if (total >= Float.MAX_VALUE) {
                        mStr_total.append("无穷大");
                    } else if (total <= -Float.MAX_VALUE) {
                        mStr_total.append("负无穷");
                    } else {
                        mStr_total.append(total);
                        // Double.toString gives "15.0" for a whole result, so "5+10" is trimmed to
                        // show "15".
                        if (mStr_total.toString().endsWith(".0")) {
                            mStr_total.delete(mStr_total.toString().length() - 2, mStr_total.toString().length());
                        }
                    }
                } catch (NumberFormatException e) {
                    // mStr_total was created before the parse, so it is non-null when the marker
                    // is appended.
                    mStr_total.append("错误数据");
                }
                mBinding.tv2.setText(mStr_total.toString());
                mBinding.tvMoney.setText(mStr_total.toString());
            }
        } else {
            mBinding.tv2.setText(mStr_display.toString());
            mBinding.tvMoney.setText(mStr_display.toString());
        }
    }
}
