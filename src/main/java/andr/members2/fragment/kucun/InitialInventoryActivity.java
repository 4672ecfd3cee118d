/*
 * Shows the InitialInventoryBean list passed in under the extra "INITIALINVENTORYBEAN_LIST". The
 * right title button returns the adapter's current list under the same key with RESULT_OK, and the
 * left button closes the screen without a result. Both tab buttons send their clicks to this
 * activity's onClick, which dispatches by view id.
 */
package andr.members2.fragment.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityInitialInventoryBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.InitialInventoryAdapter;
import andr.members2.bean.params.InitialInventoryBean;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class InitialInventoryActivity extends BaseActivity {

    private ActivityInitialInventoryBinding mBinding;
    private InitialInventoryAdapter mInitialInventoryAdapter;
    private List<InitialInventoryBean> mInitialInventoryBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_initial_inventory);
        // This is null when the caller sent nothing under this key, and it is handed straight to
        // the adapter in initView.
        mInitialInventoryBeanList = getIntent().getParcelableArrayListExtra("INITIALINVENTORYBEAN_LIST");
        initView();
    }

    private void initView() {
        mBinding.tab.setBtnRight("确定");
        mBinding.tab.setBtnRigthListener(this);
        mBinding.tab.setBtnLeftListener(this);
        mInitialInventoryAdapter = new InitialInventoryAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(Utils.getLine(this));
        mBinding.recyclerView.setAdapter(mInitialInventoryAdapter);
        mInitialInventoryAdapter.setNewData(mInitialInventoryBeanList);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean data) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_right:
                Logger.i("初始库存(全店铺):" + mInitialInventoryAdapter.getData().toString());
                Intent intent = new Intent();
                // The cast needs getData() to be an ArrayList at runtime. Whatever list the
                // adapter holds now goes back to the caller.
                intent.putExtra("INITIALINVENTORYBEAN_LIST", (ArrayList<? extends Parcelable>) mInitialInventoryAdapter.getData());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
