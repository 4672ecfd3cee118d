/*
 * onCreate binds the goods item from the "SPGLBean" extra to the layout. The save button checks
 * that a quantity is entered and posts the request through XUitlsHttp, and onSuccess shows the
 * server message and closes only on success.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySpRkBinding;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stock-in of the one goods item passed in: the counterpart of New_SPCKActivity, posting the same
 * movement request with movemode 1 (in).
 */
public class New_SPRKActivity extends BaseActivity implements NetCallBack {

    /**
     * Must be present in the intent, since requestData1 reads its ID and WRITER.
     */
    private SPGLBean bean;
    private NewActivitySpRkBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_rk);
        bean = (SPGLBean) getIntent().getSerializableExtra("SPGLBean");
        // The layout reads the item's fields through the binding.
        mBinding.setBean(bean);
        mBinding.tab.setTitle("商品入库");
        mBinding.tab.setBtnLeftListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void requestData1() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030203");
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("GoodsId", bean.getID());
        // The quantity is sent as typed; onClick only rejects an empty field.
        map.put("Qty", mBinding.tvNum.getText().toString().trim());
        // Purchase is type 1 and transfer type 5, the transfer type the stock-out screen uses.
        map.put("BillType", mBinding.rgType.getCheckedRadioButtonId() == mBinding.rbDb.getId() ? "5" : "1");
        // The employee sent is the one recorded on the goods item as WRITER.
        map.put("EmpId", Utils.getContent(bean.getWRITER()));
        map.put("Remark", Utils.getContent(mBinding.tvDiscribe));
        map.put("movemode", "1");
        // Request code 1 is what onSuccess checks before it handles the reply.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        if (requestCode == 1) {
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                // A failed save keeps the screen open with its input after the message.
                finish();
            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_save:
                // Saving without a quantity stops here with a toast and sends nothing.
                if (TextUtils.isEmpty(mBinding.tvNum.getText().toString().trim())) {
                    Utils.toast("请输入入库数量");
                    return;
                }
                requestData1();
                break;
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
