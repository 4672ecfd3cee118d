/*
 * Shows one PurchBean read from the "PurchBean" intent extra. bindData fills the title, name,
 * remark, price, a struck-through original price and a period icon. The confirm button forwards
 * the same bean to PurchDetailsActivity, where payment happens.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPurchDetailBinding;
import andr.members2.bean.wode.PurchBean;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

public class PurchDetailActivity extends BaseActivity {

	private ActivityPurchDetailBinding dataBinding;
	private PurchBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_purch_detail);
		bean = (PurchBean) getIntent().getSerializableExtra("PurchBean");
		bindData();
	}

	private void bindData() {
		// With no extra, nothing is bound and neither the back button nor the confirm button gets
		// a listener.
		if (bean != null){
			dataBinding.tab.setTitle(Utils.getContent(bean.getNAME()));
			dataBinding.tab.setBtnRightVisible(View.INVISIBLE);
			dataBinding.tab.setBtnLeftVisible(View.VISIBLE);
			dataBinding.tab.setBtnLeftListener(this);
			dataBinding.btn.setOnClickListener(this);
			dataBinding.tvName.setText(Utils.getContent(bean.getNAME()));
			dataBinding.shopName.setText(Utils.getContent(bean.getREMARK()));
			dataBinding.tvPrice.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
			// The original-price line is only filled when REMARKPRICE is non-empty; otherwise it
			// keeps the layout's default text.
			if (!TextUtils.isEmpty(bean.getREMARKPRICE())){
				dataBinding.tvYj.setText("原价:" + Utils.getContent(bean.getREMARKPRICE()));
				dataBinding.tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			}
			// These are substring checks tried in order, so "365" gives the year icon, "90" the
			// season icon and "30" the month icon. Any other value keeps the layout's default
			// image.
			if (bean.getDAYORQTY().contains("365")){
				dataBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_year));
			}else if(bean.getDAYORQTY().contains("90")){
				dataBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_season));
			}else if(bean.getDAYORQTY().contains("30")){
				dataBinding.ivImageID.setImageDrawable(getResources().getDrawable(R.drawable.ic_month));
			}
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

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btn_left:
				finish();
				break;
			case R.id.btn:
				// The bean is passed on unchanged, under the same extra key this screen read it
				// from.
				Intent it = new Intent(this,PurchDetailsActivity.class);
				it.putExtra("PurchBean",bean);
				startActivity(it);
				break;
		}
	}
}
