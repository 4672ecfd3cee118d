/*
 * Lets the user change the integer quantity of the GoodsBean passed as "GoodsBean" and returns it
 * under the same key as the activity result. The back button finishes without setting a result.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityGoodsChange1Binding;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class New_GoodsJFChangeActivity extends BaseActivity {
	
	private GoodsBean bean;
	private NewActivityGoodsChange1Binding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding=DataBindingUtil.setContentView(this, R.layout.new_activity_goods_change1);
		bean=(GoodsBean) getIntent().getSerializableExtra("GoodsBean");
		mBinding.setBean(bean);
		mBinding.btn.setOnClickListener(this);
	}

	@Override
	public void requestData1() {
		
	}

	@Override
	public void responseData1(HttpBean bean) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn:
			// parseInt throws on an empty or non-integer quantity. Such input is ignored.
			int num;
			try {
				num =Integer.parseInt(mBinding.edSellNum.getText().toString().trim());
			} catch (NumberFormatException e) {
				break;
			}
			// The parsed integer goes through Utils.getContentZ and is parsed again before it is
			// stored in the bean.
			bean.setSellerNum(Integer.parseInt(Utils.getContentZ(num)));
			Intent data =new Intent();
			data.putExtra("GoodsBean", bean);
			setResult(RESULT_OK, data);
			finish();
			break;
		}
	}

	@Override
	public void handlerMessage(Message msg) {
		
	}

}
