/*
 * Shows the activity_notice layout under a title, with all displayed content coming from the
 * layout. The BaseActivity request, response, click and message hooks are left empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

/**
 * SMS sending notice opened from the message screen; the notice text is the layout's own.
 */
public class NoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept, because nothing on screen changes after inflation.
        DataBindingUtil.setContentView(this, R.layout.activity_notice);
        setTitle("短信须知");
    }

    @Override
    public void onClick(View v) {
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
