/*
 * Shows the fixed Total.MOCK_DATAS records in a ListView, with each row's name in tv_type and its
 * getData value in tv_time. No request is made, and the click and response handlers are empty, so
 * the list never changes after creation.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.adapter.base.CommonAdapter;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.bean.baobiao.Total;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

public class New_FXdetailActivity extends BaseActivity {

    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (ListView) findViewById(R.id.listview);
        lv.setAdapter(new CommonAdapter<Total>(this, R.layout.item_xf_details, Total.MOCK_DATAS) {
            @Override
            protected void convert(ViewHolder viewHolder, Total item, int position) {
                viewHolder.setText(R.id.tv_type, item.getName());
                // Visibility is set on every row because the ViewHolder's views may be reused from
                // an earlier row.
                viewHolder.setVisible(R.id.tv_time, true);
                viewHolder.setText(R.id.tv_time, item.getData());
            }

        });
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
