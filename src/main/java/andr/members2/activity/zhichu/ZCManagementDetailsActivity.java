/*
 * Shows the fields of a single expense bill passed in the intent, and lets the user void it.
 * onCreate reads the bean, fills the text views and wires the back and void buttons to onClick.
 * Confirming the dialog calls requestData1, which posts the bill id with request code 1; onSuccess
 * or onFail then receives the answer. The bean field is set once in onCreate and read again when
 * the request is built.
 */
package andr.members2.activity.zhichu;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.BaseActivity;
import andr.members2.bean.dianpu.ZCManageBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One expense bill ("value"); it can be voided (210020814), after which the list reloads through
 * RESULT_OK.
 */
public class ZCManagementDetailsActivity extends BaseActivity implements NetCallBack {
    /**
     * Set only from the intent in onCreate; requestData1 reads its bill id later, so it must stay
     * the same object for the life of the screen.
     */
    private ZCManageBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zc_management_details);
        bean = (ZCManageBean) getIntent().getSerializableExtra("value");
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("支出详情");
        tab.setBtnLeftListener(this);
        // With no bean there is nothing to show, so the screen closes before any field is read;
        // the title and back button are already set up by then.
        if (bean == null) {
            finish();
            return;
        }
        setText(R.id.tv_item, bean.getITEMNAME());
        setText(R.id.tv_money, Utils.getRMBUinit() + bean.getEXPENDMONEY());
        setText(R.id.tv_paytype, bean.getPAYTYPENAME());
        setText(R.id.tv_shop, bean.getSHOPNAME());
        setText(R.id.tv_emp, bean.getEMPNAME());
        setText(R.id.tv_date, Utils.timedate(bean.getBILLDATE()));
        setText(R.id.tv_billno, bean.getBILLNO());
        setText(R.id.tv_remark, bean.getREMARK());
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    /**
     * Every field goes through Utils.getContent before it is shown, so all eight text views are
     * filled the same way.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(Utils.getContent(text));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_cancel:
                // Voiding starts only after confirmation; the negative button has no listener, so
                // cancelling just closes the dialog.
                new AlertDialog.Builder(this).setMessage("确定作废该支出单？").setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestData1();
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void requestData1() {
        // The progress indicator shown here is hidden again in both onSuccess and onFail.
        showProgress();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020814");
        map.put("BillId", Utils.getContent(bean.getBILLID()));
        // This activity is both the context and the callback; request code 1 is passed along, but
        // onSuccess and onFail never check it.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        // The server message is shown whatever the outcome, but only a successful response sets
        // RESULT_OK and closes the screen; otherwise the user stays on the bill.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // A failed request only hides the progress indicator: no message is shown and the screen
        // stays open.
        hideProgress();
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
