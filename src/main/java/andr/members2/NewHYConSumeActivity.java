/*
 * Declares an activity whose click handler and BaseActivity request, response and message
 * callbacks are all empty, so it adds no behaviour of its own.
 */
package andr.members2;

import andr.members1.bean.HttpBean;

import android.os.Message;
import android.view.View;

public class NewHYConSumeActivity extends BaseActivity implements View.OnClickListener  {

    @Override
    public void onClick(View view) {

    }

    @Override
    public void responseData1(HttpBean http){

    }

    @Override
    public void requestData1(){

    }

    @Override
    public void handlerMessage(Message message) {

    }
}
