/*
 * Shows the detail of one coupon bill identified by the billid intent extra. onCreate binds the
 * layout and sends one request with request code 1. On success, onSuccess parses the obj field
 * into a PreCardBean bound to the layout, and the List field into receiver rows that initView
 * inflates and appends one by one. The back button only finishes the activity. The failure and
 * message callbacks are empty, so a failed or unsuccessful request leaves the screen without data.
 */
package andr.members2.fragment;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityCoupondxDetailBinding;
import andr.members1.databinding.ItemReceiverBinding;
import andr.members2.BaseActivity;
import andr.members2.bean.dianpu.CouponReceiverBean;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CouponDxDetailActivity extends BaseActivity implements NetCallBack {


    private ActivityCoupondxDetailBinding dataBinding;
    private String billid;
    private PreCardBean dataBean;
    private List<CouponReceiverBean> couponReceiverBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_coupondx_detail);
        // If the extra is missing, this is null and is sent as the BillId as is.
        billid = getIntent().getStringExtra("billid");

        // Routes the layout's clicks to onClick.
        dataBinding.setListenr(this);


        requestData1();
    }

    @Override
    public void requestData1() {
        Map<String,String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021024_01");
        map.put("BillId",billid);
        // Request code 1 is the only code onSuccess handles.
        XUitlsHttp.http().post(map,this,this,1);
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left://返回
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result,int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode){
            case 1:
                if(httpBean.success){
                    String content = httpBean.content;
                    JSONObject jsonObject = JSONObject.parseObject(content);
                    // The header object and the receiver array are read from separate keys of the
                    // same content.
                    dataBean = JSON.parseObject(jsonObject.getString("obj"), PreCardBean.class);
                    couponReceiverBeans = JSON.parseArray(jsonObject.getString("List"), CouponReceiverBean.class);
                    dataBinding.setBean(dataBean);
                    initView();
                }
                break;
        }
    }

    private void initView() {
        if(couponReceiverBeans != null){
            // Existing rows are not removed, so each successful response appends another full set
            // of receivers.
            for(int i = 0 ; i < couponReceiverBeans.size() ; i++){
                // The container is passed so the row gets its layout params, but with attach set
                // to false; the row is then added explicitly by the next line.
                ItemReceiverBinding dataBinding1 = DataBindingUtil.inflate(LayoutInflater.from(CouponDxDetailActivity.this),R.layout.item_receiver,dataBinding.layout,false);
                dataBinding.layout.addView(dataBinding1.getRoot());
                // Each row's separator view is given the divider color.
                dataBinding1.view.setBackgroundColor(getResources().getColor(R.color.divider));
                dataBinding1.setBean(couponReceiverBeans.get(i));
            }
        }
    }

    @Override
    public void onFail(Object e,int requestCode) {

    }
}
