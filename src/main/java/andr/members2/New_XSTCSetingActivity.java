/*
 * Presents two rows on the new_activity_xstc layout, one for goods and one for services, with a
 * back button in the Tab. Both rows start New_TCEditActivity with the same bare Intent, so the
 * edit screen receives no extra telling the two apart.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

/**
 * 销售提成设置: goods sales and service items each open the commission edit screen, as the rows
 * of New_CZTCSetingActivity do for recharges.
 */
public class New_XSTCSetingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_xstc);
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("销售提成设置");
        tab.setBtnLeftListener(this);
        // The activity is the click listener for both rows and for the Tab's left button, and
        // onClick dispatches by view id.
        findViewById(R.id.rl_goods).setOnClickListener(this);
        findViewById(R.id.rl_service).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_goods:
            case R.id.rl_service:
                startActivity(new Intent(this, New_TCEditActivity.class));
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
