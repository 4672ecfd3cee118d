/*
 * Loads the stores linked to the user passed as the "UserManagerBean" extra and lists them in a
 * ShopChooseAdapter for selection. requestData1 sends the request through execute and postMessage.
 * responseData1 parses the "ShopList" array into the adapter. Pressing save returns the adapter's
 * getReturnBeans as the "ShopBean" extra with RESULT_OK and closes the screen.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.adapter.newadapter.ShopChooseAdapter;
import andr.members2.bean.dianpu.ShopBean;
import andr.members2.bean.dianpu.UserManagerBean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 门店列表
 */

public class New_ShopListActivity extends BaseActivity {
    private ShopChooseAdapter adapter;
    private List<ShopBean> beans;
    private ListView lv;
    /**
     * May be null when the extra is absent, in which case UserID is sent as an empty string.
     */
    private UserManagerBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_shop);
        userBean = ((UserManagerBean) getIntent().getSerializableExtra("UserManagerBean"));
        initView();
        // The adapter is set up in initView before the request, so the reply always has a list to
        // fill.
        requestData1();
    }

    private void initView() {
        adapter = new ShopChooseAdapter(this);
        lv = (ListView) findViewById(R.id.lv);
        lv.setAdapter(adapter);
        // Routed to onClick below through this activity.
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                Intent data = new Intent();
                // The cast lets the selection travel as one Serializable extra. The object
                // returned must really be serializable, or the cast throws.
                data.putExtra("ShopBean",(Serializable)adapter.getReturnBeans());
                setResult(RESULT_OK,data);
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {
        // Paired with hideProgress at the start of responseData1, which runs whether or not the
        // call succeeded.
        showProgress();
        execute(new Runnable() {
            @Override
            public void run () {
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "2100104");
                map.put("UserID",userBean == null ? "":userBean.getUSERID());
                map.put("List", "");
                map.put("ShopList", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Log.e("debugtag",bean.toString());
        // On failure only the progress is hidden and the list is left as it was.
        if(bean.success){
            String content = bean.content;
            beans = JSON.parseArray(JSON.parseObject(content).getString("ShopList"), ShopBean.class);
            adapter.addData(beans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
