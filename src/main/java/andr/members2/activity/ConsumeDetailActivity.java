/*
 * An activity whose request, response, message and click hooks from BaseActivity are all left
 * empty, so it loads nothing and reacts to no input.
 */
package andr.members2.activity;

import andr.members1.bean.HttpBean;
import andr.members2.BaseActivity;

import android.os.Message;
import android.view.View;

public class ConsumeDetailActivity extends BaseActivity {

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {


    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {


    }
}
