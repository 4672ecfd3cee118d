/*
 * Shows the message template categories. A tap on any of the nine rows opens
 * MessageSendSelectActivity with a title and a type number. The activity is its own click
 * listener: it is bound through data binding for the rows, and the top bar's left button closes
 * it.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivitySelectMessageTemplateBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class SelectMessageTemplateActivity extends BaseActivity {

    private ActivitySelectMessageTemplateBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_message_template);
        // Binding the activity as listener sends every row click in the layout to onClick below.
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left :
                finish();
                break;
            case R.id.layout1 :
                // Each row passes its display title and a type number: rows 1 to 8 pass 1 to 8 in
                // order.
                MessageSendSelectActivity.start(this, "店铺通知", 1);
                break;
            case R.id.layout2 :
                MessageSendSelectActivity.start(this, "店铺上新", 2);
                break;
            case R.id.layout3 :
                MessageSendSelectActivity.start(this, "店铺回访", 3);
                break;
            case R.id.layout4 :
                MessageSendSelectActivity.start(this, "节日祝福", 4);
                break;
            case R.id.layout5 :
                MessageSendSelectActivity.start(this, "周末祝福", 5);
                break;
            case R.id.layout6 :
                MessageSendSelectActivity.start(this, "生日祝福", 6);
                break;
            case R.id.layout7 :
                MessageSendSelectActivity.start(this, "优惠券", 7);
                break;
            case R.id.layout8 :
                MessageSendSelectActivity.start(this, "优惠活动", 8);
                break;
            case R.id.layout9 :
                // Passes type 8 like layout8 and differs only in the title string.
                MessageSendSelectActivity.start(this, "layout9", 8);
                break;
        }
    }
}
