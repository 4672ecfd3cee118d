/*
 * Offers three choices as text views and returns the tapped view's displayed text to the caller
 * under the key type, then closes; the left button closes without a result.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

public class New_ChooseKCActivity extends BaseActivity{
	private Tab mTab;
	private TextView mTv_add,mTv_remove,mTv_miss;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_choose_kc);
		bindViews();
		initView();
	}

	private void initView() {
		
		
	}

	private void bindViews() {
		mTab = (Tab) findViewById(R.id.tab);
		mTv_add = (TextView) findViewById(R.id.tv_add);
		mTv_remove = (TextView) findViewById(R.id.tv_remove);
		mTv_miss = (TextView) findViewById(R.id.tv_miss);
		// The activity itself handles these clicks in onClick.
		mTv_add.setOnClickListener(this);
		mTv_remove.setOnClickListener(this);
		mTv_miss.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Closing by the left button sets no result, so the caller receives the default cancelled
		// result.
		case R.id.btn_left:
			finish();
			break;
		case R.id.tv_add:
			// The returned value is the label as shown on screen, so changing the layout text
			// changes what the caller receives.
			Intent it1 = new Intent();
			it1.putExtra("type", mTv_add.getText().toString());
			setResult(RESULT_OK, it1);
			finish();
			break;
		case R.id.tv_miss:
			Intent it3 = new Intent();
			it3.putExtra("type", mTv_miss.getText().toString());
			setResult(RESULT_OK, it3);
			finish();
			break;
		case R.id.tv_remove:
			Intent it2 = new Intent();
			it2.putExtra("type", mTv_remove.getText().toString());
			setResult(RESULT_OK, it2);
			finish();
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
