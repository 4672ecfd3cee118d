/*
 * Shows the new_activity_hydetail_update layout and does nothing else: its click handler and the
 * request, response and message callbacks that BaseActivity requires are all empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class New_yetzActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_hydetail_update);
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
