/*
 * Lets the user pick a HyBean from a two-column grid and returns it to the caller. The grid is
 * filled by a getDt call with InterfaceCode "2100122" and a Type of 1 or 2 taken from the radio
 * group. Each response replaces the adapter's data. A selection made in the adapter comes back
 * through HyDialogBack into bean, which starts as the "hybean" intent extra, and the ensure button
 * returns bean under "result".
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.adapter.newadapter.HyNewChooseAdapter;
import andr.members2.bean.wode.HyBean;
import andr.members2.dialog.HyDialog;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HyActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private HyNewChooseAdapter chooseAdapter;
    private RadioGroup rg;


    private Button btn;

    /**
     * Read inside the request runnable; the radio group sets it to 1 or 2 before each new request.
     */
    private int type = 1;
    /**
     * Starts as the caller's extra and may be null; it is replaced by each callback from the
     * adapter.
     */
    private HyBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hy);
        // bean is read before initView because setSelectBean passes it to the adapter as the
        // initial selection.
        bean = (HyBean) getIntent().getSerializableExtra("hybean");
        initView();
        requestData1();
    }

    private void initView(){
        recyclerView = (RecyclerView) findViewById(R.id.recycler);

        rg = (RadioGroup) findViewById(R.id.radioGroup);
        btn = (Button) findViewById(R.id.btnEnsure);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        chooseAdapter = new HyNewChooseAdapter(this);
        chooseAdapter.setSelectBean(bean);
        recyclerView.setAdapter(chooseAdapter);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each change of radio button triggers a new request, and its response replaces
                // the whole grid.
                switch (checkedId) {
                    case R.id.fwRb:
                        type = 1;
                        requestData1();
                        break;
                    case R.id.lsRb:
                        type = 2;
                        requestData1();

                        break;
                }
            }
        });
        chooseAdapter.setHyDialogBack(new HyDialog.HyDialogBack() {
            @Override
            public void backData(HyBean hyBean) {

                bean = hyBean;
            }
        });



        // The button is routed to this activity's onClick, which returns the selection.
        btn.setOnClickListener(this);

    }




    @Override
    public void requestData1() {

        execute(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> map = new HashMap<>();

                map.put("InterfaceCode", "2100122");
                // Sent as a string, for example "2" after the second radio button is checked.
                map.put("Type", ""+type);
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean);

            }
        });


    }

    @Override
    public void responseData1(HttpBean bean) {
        // On failure nothing is shown and the grid keeps its earlier data.
        if(bean.success){
            JSONObject jo = JSONObject.parseObject(bean.content);
            // The reply content is an object whose "List" field holds the array of beans.
            String list = jo.getString("List");
            List<HyBean> datas = JSON.parseArray(list, HyBean.class);
            // If the parse yields null, an empty list is passed so the adapter never receives null
            // and the grid shows no cells.
            if(datas == null){
                datas = new ArrayList<>();
            }
            chooseAdapter.setDatas(datas);
            chooseAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void handlerMessage(Message msg) {

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnEnsure:
                // Confirming without any selection shows a toast and keeps the screen open.
                if(bean ==null){
                    Utils.toast("请选择行业");
                    return;
                }
                Intent intent = new Intent();
                if(bean == null){
                    Utils.toast("请选择行业");
                    return;
                }
                // The caller reads the chosen bean from the "result" extra.
                intent.putExtra("result",bean);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }

    }

}
