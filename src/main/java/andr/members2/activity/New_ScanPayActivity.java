/*
 * Screen that, on a click routed through its binding, posts interface code 000305 with the current
 * shop's ID through XUitlsHttp and reports the outcome. The reply arrives in onSuccess under
 * request code 1, where it is wrapped in an HttpBean and logged. Only an unsuccessful bean
 * produces output, a toast with its message; a successful one shows nothing. onFail and
 * responseData1 are empty.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityScanPayBinding;
import andr.members2.BaseActivity;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class New_ScanPayActivity  extends BaseActivity  implements NetCallBack,View.OnClickListener {
    private NewActivityScanPayBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_scan_pay);
        // Views that use the binding's click handler all call onClick, and each such click starts
        // the request.
        mBinding.setOnClick(this);
    }

    @Override
    public void requestData1() {
        Map<String,String> map=new HashMap<>();
        map.put("InterfaceCode","000305");
        map.put("ShopID",app.mMDInfoBean.ID);
        // Request code 1 is the case onSuccess switches on; this activity is passed as both the
        // context and the callback.
        XUitlsHttp.http().post(map,this,this,1);
    }


    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        requestData1();
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Log.e("fbr",bean.toString());
        switch (requestCode){
            case 1:
             if (!bean.success){
                 Utils.toast(bean.message);
             }
             break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }
}
