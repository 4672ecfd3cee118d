/*
 * Shows a shop-choice screen whose list is filled from the fixed Total.MOCK_DATAS rows, with no
 * network request; the left button closes it.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.adapter.base.CommonAdapter;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.bean.baobiao.Total;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

public class New_ChooseCXshopActivity extends BaseActivity{
	private Tab mTab;
	private ListView mLv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_choose_shop);
		bindViews();
	}

	private void bindViews() {
		mTab = (Tab) findViewById(R.id.tab);
		mLv = (ListView) findViewById(R.id.lv);
		// Each row puts the item's name into tv_cc_card and its getData value into tv_cc_date; the
		// list is set once here and never reloaded.
		mLv.setAdapter(new CommonAdapter<Total>(this,R.layout.new_item_choose_shop,Total.MOCK_DATAS) {
			@Override
			protected void convert(ViewHolder viewHolder, Total item,int position) {
				viewHolder.setText(R.id.tv_cc_card, item.getName());
				viewHolder.setText(R.id.tv_cc_date, item.getData());
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the left button is handled; other ids fall through with no effect.
		case R.id.btn_left:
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
