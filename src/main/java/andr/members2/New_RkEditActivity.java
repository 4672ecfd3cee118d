/*
 * Shows a goods item passed in the "SPGLBean" extra through data binding. It registers this
 * activity as the click listener for the stock row and two image buttons. Tapping the stock row
 * opens New_KCdetailActivity with a KCmanageBean that pairs the current shop ID with this item's
 * ID.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySpDetailsBinding;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.lingshou.SPGLBean;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

public class New_RkEditActivity extends BaseActivity {

    private NewActivitySpDetailsBinding mBinding;
    private SPGLBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_sp_details);
        // The bean is read once in onCreate, and onClick later reads its ID, so the launching
        // intent must carry this extra.
        bean = (SPGLBean) getIntent().getSerializableExtra("SPGLBean");
        mBinding.setBean(bean);
        mBinding.llKc.setOnClickListener(this);
        mBinding.imgRk.setOnClickListener(this);
        mBinding.imgCk.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_kc:

                Intent intent = new Intent(this, New_KCdetailActivity.class);
                // The detail screen receives only the shop and goods IDs, taken from
                // app.mMDInfoBean and the displayed item.
                KCmanageBean kBean = new KCmanageBean();
                kBean.setSHOPID(app.mMDInfoBean.ID);
                kBean.setGOODSID(bean.getID());

                intent.putExtra("KCmanageBean", kBean);
                startActivity(intent);
                break;
        }
    }
}
