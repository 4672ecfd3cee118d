/*
 * Shows one goods item passed in as SPGLBean in a data-bound form and, on save, posts interface
 * 21002030203 with the shop, the goods id, the entered quantity, a bill type chosen by radio
 * button, the item's writer as employee, a remark and movemode "-1". The reply comes back through
 * onSuccess under request code 1, which shows its message and closes the screen only when it
 * succeeded.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySpCkBinding;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class New_SPCKActivity extends BaseActivity implements NetCallBack {

    private SPGLBean bean;
    private NewActivitySpCkBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_ck);
        // The bean must be present: requestData1 reads its id and writer without a null check.
        bean = (SPGLBean) getIntent().getSerializableExtra("SPGLBean");

        mBinding.setBean(bean);

        // Save is the only trigger for the request; requestData1 is not called anywhere else in
        // this class.
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void requestData1() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030203");
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("GoodsId", bean.getID());
        map.put("Qty", mBinding.tvNum.getText().toString().trim());
        // The checked radio button picks the bill type: rbTh gives 2, rbDs gives 3, rbDb gives 5,
        // and no matching button keeps the default of 2.
        int status = mBinding.rgType.getCheckedRadioButtonId();
        int type = 2;
        if (status == mBinding.rbTh.getId()) {
            type = 2;
        } else if (status == mBinding.rbDs.getId()) {
            type = 3;
        } else if (status == mBinding.rbDb.getId()) {
            type = 5;
        }
        map.put("BillType", type + "");

        map.put("EmpId", Utils.getContent(bean.getWRITER()));
        map.put("Remark", Utils.getContent(mBinding.tvDiscribe) );
        map.put("movemode", "-1");
        XUitlsHttp.http().post(map, this, this, 1);

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    /**
     * A failed reply shows its message and leaves the screen open; onFail does nothing.
     */
    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("appdebug", result);
        if (requestCode == 1) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            Utils.toast(bean.message);
            if (bean.success) {
                finish();
            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                requestData1();
                break;
        }
    }
}
