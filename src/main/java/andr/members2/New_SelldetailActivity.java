/*
 * Shows the fixed Total.MOCK_DATAS list with no request. Each row puts the item's name in tv_type
 * and its data in tv_time. The request and message hooks are empty.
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

/**
 * 销售详情
 */

public class New_SelldetailActivity extends BaseActivity{

    ListView lv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (ListView) findViewById(R.id.listview);
        lv.setAdapter(new CommonAdapter<Total>(this,R.layout.item_total_consumption_detail,Total.MOCK_DATAS) {
            @Override
            protected void convert(ViewHolder viewHolder, Total item, int position) {
                viewHolder.setText(R.id.tv_type,item.getName());
                // tv_time is set visible on every row before its text is filled.
                viewHolder.setVisible(R.id.tv_time,true);
                viewHolder.setText(R.id.tv_time,item.getData());

            }
        });


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Nothing is fetched, so the list never changes after onCreate.
     */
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
