/*
 * Adds a points rate: the user enters an amount of money and a number of points. After each edit
 * of either field, the labels show both parsed numbers and the rate of points per unit of money.
 * Save sends the trimmed field texts and the displayed rate on a background runnable through
 * HttpServer.getDt. The reply is handed back with postMessage, and responseData1 toasts the
 * message and finishes with RESULT_OK on success.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class New_AddJFActivity extends BaseActivity {

    private Tab mTab;
    private EditText ed_money;
    private EditText ed_jf;
    private TextView tv_money;
    private TextView tv_jf;
    private TextView tv_pl;
    private Button btn_save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_jf);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("新增积分倍率");
        mTab.setBtnRight("");
        initView();
        intListner();
    }

    private void initView() {
        ed_money = (EditText) findViewById(R.id.ed_money);
        ed_jf = (EditText) findViewById(R.id.ed_jf);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_jf = (TextView) findViewById(R.id.tv_jf);
        tv_pl = (TextView) findViewById(R.id.tv_bl);
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
    }

    private void intListner() {
        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers call the same method, so the labels and rate stay current
                // whichever field changes.
                nodifyDataChange();
            }
        });
        ed_jf.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nodifyDataChange();
            }
        });
    }


    /**
     * Called after every edit of either field. An empty field counts as 0. Input that is not a
     * number, such as a lone sign or decimal point, also counts as 0.
     */
    private void nodifyDataChange() {
        String money = ed_money.getText().toString().trim();
        String jf = ed_jf.getText().toString().trim();
        float fMoney = 0.0f;
        if (!TextUtils.isEmpty(money)) {
            try {
                fMoney = Float.parseFloat(money);
            } catch (NumberFormatException e) {
                fMoney = 0.0f;
            }
        }
        float fJf = 0.0f;
        if (!TextUtils.isEmpty(jf)) {
            try {
                fJf = Float.parseFloat(jf);
            } catch (NumberFormatException e) {
                fJf = 0.0f;
            }
        }
        tv_money.setText(fMoney + "");
        tv_jf.setText(fJf + "");
        if (fMoney != 0.0f) {
            // For example, money 10 and points 25 give 2.5, which is shown through
            // Utils.get2Point. When money is 0, the division is skipped and the rate shows "0".
            float bl = fJf / fMoney;
            tv_pl.setText(Utils.get2Point(bl).toString());
        } else
            tv_pl.setText("0");
        if (fMoney == 0.0f)
            tv_pl.setText("0");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                // The save is sent only when Utils.isFastClick returns false, so quick repeated
                // taps do not send duplicate requests.
                if (!Utils.isFastClick())
                    requestData1();
                break;
        }

    }

    @Override
    public void responseData1(HttpBean responsethread) {
        // Closes the progress indicator opened in requestData1 before the reply is shown.
        hideProgress();
        Log.i("fbr", responsethread.content);
        Utils.toast(responsethread.message);
        if (responsethread.success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                // The fields are read inside the runnable and sent as raw trimmed text, not as the
                // parsed floats. A value shown as 0 on the labels is still sent as typed. Rate is
                // the text currently in the rate label.
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060403");
                map.put("ID", "");
                map.put("Money", ed_money.getText().toString().trim());
                map.put("Integral", ed_jf.getText().toString().trim());
                map.put("Rate", tv_pl.getText().toString().trim());
                map.put("Name", "");
                // A blocking call made inside the runnable passed to execute. Its HttpBean reaches
                // responseData1 through postMessage.
                HttpBean responsethread = HttpServer.getInstance().getDt(map);
                postMessage(responsethread);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
