/*
 * Lists products for picking and returns the tapped `Total` to the caller under "total" with
 * RESULT_OK. Rows come from the static `Total.MOCK_DATAS` list rather than from a network request,
 * so requestData1 and responseData1 have no work to do. The nested adapter binds each row's name
 * into the row layout.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.adapter.base.CommonAdapter;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.bean.baobiao.Total;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

/**
 * 选择的商品
 * 
 */
public class New_ChooseSPActivity extends BaseActivity  {

	private Tab mTab;
	private EditText mEdt_Search;
	private Button mBtn_Search;
	private ListView mListView;
	
	private Myadapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview);
		bindViews();
		initView();
		
	}

	private void initView() {
		mEdt_Search.setHint("商品服务名称、编码、描述");
		// The adapter shows `Total.MOCK_DATAS` through the new_item_choose_sp row layout.
		adapter = new Myadapter(New_ChooseSPActivity.this, R.layout.new_item_choose_sp, Total.MOCK_DATAS);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
				// This is a plain ListView with no header rows, so the position indexes the
				// adapter directly.
				Total total = adapter.getItem(position);
				Intent intent = new Intent();
				intent.putExtra("total", total);
				setResult(RESULT_OK, intent);
				finish();
				
			}
		});
	}

	private void bindViews() {
		mTab = (Tab) findViewById(R.id.tab);
		mEdt_Search = (EditText) findViewById(R.id.edt_Search);
		mBtn_Search = (Button) findViewById(R.id.btn_Search);
		mListView = (ListView) findViewById(R.id.listView);
		mTab.setTitle("选择商品");
		
	}
	
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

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

	
	/**
	 * Fills each row's tv1 with the item's name through the shared CommonAdapter view-holder
	 * mechanism.
	 */
	class Myadapter extends CommonAdapter<Total>
	{

		public Myadapter(Context context, int layoutId, List<Total> datas) {
			super(context, layoutId, datas);
		}

		@Override
		protected void convert(ViewHolder viewHolder, Total item, int position) {
			viewHolder.setText(R.id.tv1,item.getName());
		}
	}
}
