/*
 * Shows one of three detail lists, picked by the int "type" extra (1 sale, 2 card opening, 3
 * recharge). The type sets both the title and the row adapter, which is filled from
 * Total.MOCK_DATAS. requestData1 then sends the date range from the "cCount" extra, with an
 * interface code chosen by type. responseData1 only logs the reply, so the rows shown stay the
 * fixed ones.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.adapter.XfAdapter;
import andr.members2.adapter.base.CommonAdapter;
import andr.members2.adapter.base.ViewHolder;
import andr.members2.bean.baobiao.Total;
import andr.members2.parambean.CzCount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 门店销售详情
 */

public class New_ShopXSdetailActivity extends BaseActivity{

    private Tab mTab;
    /**
     * Defaults to 0 when the extra is missing. In that case no title or adapter is set, but a
     * request is still sent.
     */
    private int type;//1为销售，2为开卡，3为充值
    ListView lv;
    CzCount cCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        Intent intent = getIntent();
        if(intent!=null){
            type = intent.getIntExtra("type",0);
        }
        cCount = (CzCount) intent.getSerializableExtra("cCount");
        initView();

    }

    private void initView() {
        mTab = (Tab) findViewById(R.id.tab);
        lv = (ListView) findViewById(R.id.listview);
        // For example, type 1 gives the title 销售详情 and an XfAdapter over Total.MOCK_DATAS.
        if(type == 1){
            mTab.setTitle("销售详情");
            lv.setAdapter(new XfAdapter(this,Total.MOCK_DATAS));
        }else if(type == 2){
            mTab.setTitle("开卡详情");
            // convert is empty, so each row shows its layout exactly as inflated.
            lv.setAdapter(new CommonAdapter<Total>(getApplicationContext(),R.layout.new_item_open_card,Total.MOCK_DATAS) {
                @Override
                protected void convert(ViewHolder viewHolder, Total item, int position) {

                }
            });
        }else if(type == 3){
            mTab.setTitle("充值详情");
            lv.setAdapter(new CommonAdapter<Total>(getApplicationContext(),R.layout.item_total_vipcz,Total.MOCK_DATAS) {
                @Override
                protected void convert(ViewHolder viewHolder, Total item, int position) {

                }
            });
        }
        // The request is sent after the adapter is chosen, so it reads the same type field.
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }

    }

    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                if(type == 1){
                    map.put("InterfaceCode", "21002070902");//销售
                }else if(type == 3){
                    map.put("InterfaceCode", "21002070904");//充值
                }
                // Both dates come from cCount, which must be present in the intent.
                map.put("BeginDate", "" + cCount.getBeginDate());
                map.put("EndDate", "" + cCount.getEndDate());
                map.put("PageData", "");
                map.put("SaleEmpID", "");
                // Only page 1 is ever requested.
                map.put("PN", "1");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        // The reply is logged and nothing else, so the list never changes.
        Log.e("debugtag",bean.toString());
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
