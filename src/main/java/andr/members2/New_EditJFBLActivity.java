/*
 * Edits one points-rate entry received in the "jfbl" extra. The entry has a money amount and a
 * points amount, and the rate is points divided by money, recalculated after every edit of either
 * field. Save sends the raw amounts, the displayed rate and the entry ID. If the server accepts
 * and the default box is ticked, a second request follows, and its success copies the entry into
 * the application-wide companyConfig. Delete sends only the ID. The screen closes with RESULT_OK
 * only when the last request in a path succeeds.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.utils.Utils;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Description: 编辑积分倍率
 */
public class New_EditJFBLActivity extends BaseActivity {

    private Tab mTab;
    private Button btn_save;
    private Button btn_delete;
    private EditText ed_money;
    private EditText ed_jf;
    private TextView tv_money;
    private TextView tv_jf;
    private TextView tv_pl;
    private CheckBox cbStatus;
    /**
     * Entry being edited, read once in onCreate. The fields stay empty when it is null, but every
     * request method calls jfbean.getID(), so saving or deleting needs it non-null.
     */
    private JFChooseBean jfbean;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_edit_integratingrate);
        // Read before initView, because initView fills the inputs and labels from it.
        jfbean = (JFChooseBean) getIntent().getSerializableExtra("jfbl");
        mTab = (Tab) this.findViewById(R.id.tab);
        mTab.setTitle("编辑积分倍率");
        // initView has to run before intListner, which attaches listeners to the views initView
        // looks up. Because the text is filled before the watchers exist, tv_pl first shows the
        // stored RATE rather than a recalculated one.
        initView();
        intListner();
    }

    private void initView() {
        ed_money = (EditText) this.findViewById(R.id.ed_money);
        ed_jf = (EditText) this.findViewById(R.id.ed_jf);
        tv_money = (TextView) this.findViewById(R.id.tv_money);
        tv_jf = (TextView) this.findViewById(R.id.tv_jf);
        tv_pl = (TextView) this.findViewById(R.id.tv_bl);
        cbStatus = (CheckBox) this.findViewById(R.id.cbStatus);
        btn_save = (Button) this.findViewById(R.id.btn_save);
        btn_delete = (Button) this.findViewById(R.id.btn_delete);
        if (jfbean != null) {
            ed_money.setText(jfbean.getMONEY());
            ed_jf.setText(jfbean.getINTEGRAL());
            tv_money.setText(jfbean.getMONEY());
            tv_jf.setText(jfbean.getINTEGRAL());
            tv_pl.setText(jfbean.getRATE());
            // ISDEF 0 leaves the default box unticked; any other value ticks it.
            if (jfbean.getISDEF().intValue() == 0) {
                cbStatus.setChecked(false);
            } else {
                cbStatus.setChecked(true);
            }
        }

    }

    private void intListner() {
        btn_save.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        // Both watchers run the same recalculation after each change, so the labels and rate
        // follow whichever field was edited.
        ed_money.addTextChangedListener(new TextWatcher() {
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
     * Parses both fields and treats empty or unparsable text as 0. Example: money "10" and points
     * "25" give labels "10.0" and "25.0", and 25/10 = 2.5 is passed to Utils.get2Point for the
     * rate label.
     */
    private void nodifyDataChange() {
        String money = ed_money.getText().toString().trim();
        String jf = ed_jf.getText().toString().trim();
        float fMoney = 0;
        if (!TextUtils.isEmpty(money)) {
            try {
                fMoney = Float.parseFloat(money);
            } catch (NumberFormatException e) {
                fMoney = 0;
            }
        }
        float fJf = 0;
        if (!TextUtils.isEmpty(jf)) {
            try {
                fJf = Float.parseFloat(jf);
            } catch (NumberFormatException e) {
                fJf = 0;
            }
        }
        // Concatenating a float always shows a decimal, so "10" entered appears as "10.0" in the
        // label.
        tv_money.setText(fMoney + "");
        tv_jf.setText(fJf + "");
        // Dividing only when money is nonzero keeps the rate label from showing Infinity or NaN,
        // which float division by zero would produce.
        if (fMoney != 0) {
            float bl = fJf / fMoney;
            tv_pl.setText(Utils.get2Point(bl).toString());
        } else {
            tv_pl.setText("0");
        }

        if (fMoney == 0) {
            tv_pl.setText("0");
        }

    }

    /**
     * Only save is passed through Utils.isFastClick; delete sends its request on every click.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.btn_delete:
                requestData3();
                break;
            case R.id.btn_save:
                if (!Utils.isFastClick()) {
                    requestData1();
                }
                break;
        }

    }

    /**
     * Delete request that carries just the entry ID.
     */
    private void requestData3() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060404");
                map.put("ID", Utils.getContent(jfbean.getID()));
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage3(bean);
            }
        });
    }

    /**
     * Progress is hidden before the success check. On failure nothing else happens, and the screen
     * stays open without a message.
     */
    private void postMessage3(final HttpBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                if (bean.success) {
                    hideProgress();
                    showToast("成功删除");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

    }

    /**
     * 编辑积分倍率
     */
    @Override
    public void requestData1() {
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060403");
                map.put("ID", Utils.getContent(jfbean.getID()));
                // Money and Integral are sent as the trimmed raw text, not as the parsed floats.
                map.put("Money", ed_money.getText().toString().trim());
                map.put("Integral", ed_jf.getText().toString().trim());
                // The rate comes from the label, so it is whatever nodifyDataChange or initView
                // last displayed.
                map.put("Rate", tv_pl.getText().toString().trim());
                map.put("Name", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean bean) {
        // On success, the entry either goes on to the default request or closes the screen. On
        // failure, a dialog shows the message; the default request still runs if the box is
        // ticked, and RESULT_OK is set while the screen stays open.
        Utils.toast(bean.message);
        hideProgress();
        if (bean.success) {
            // Must run before requestData2, because postMessage1 copies jfbean.getRATE() into
            // companyConfig.
            jfbean.setRATE(tv_pl.getText().toString().trim());
            if (cbStatus.isChecked()) {
                requestData2();
            } else {
                setResult(RESULT_OK);
                this.finish();
            }
        } else {
            AlertDialog alert = new AlertDialog.Builder(this, R.style.BDAlertDialog).setMessage(bean.message).setPositiveButton("确定", null).create();
            alert.show();
            if (cbStatus.isChecked()) {
                requestData2();
            }
            setResult(RESULT_OK);
        }

    }

    /**
     * 默认设置
     */
    private void requestData2() {
        // Shows no progress of its own; postMessage1 still calls hideProgress when the result
        // arrives.
        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "21002060405");
                map.put("ID", Utils.getContent(jfbean.getID()));
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage1(bean);
            }
        });
    }

    /**
     * 默认设置
     */
    private void postMessage1(final HttpBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.toast(bean.message);
                hideProgress();

                if (bean.success) {
                    if (jfbean != null) {
                        // The rate, ID and name are written into the shared companyConfig only
                        // when the default request succeeds and jfbean exists.
                        MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPERATE(jfbean.getRATE());
                        MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPEID(jfbean.getID());
                        MyApplication.getmDemoApp().companyConfig.setINTEGRALTYPENAME(jfbean.getNAME());
                    }
                    setResult(RESULT_OK);
                    New_EditJFBLActivity.this.finish();
                }

            }
        });

    }

}
