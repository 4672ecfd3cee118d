/*
 * Shows a read-only list of items that the launching Intent passes in its "OBJECT" extra, handing
 * them straight to a CenterAdapter on the layout's RecyclerView. The network, message and click
 * callbacks that BaseActivity requires are left empty, so the list is filled once in onCreate and
 * never reloaded here.
 */
package andr.members2.activity.member;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityMemberTimeCardBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.newadapter.CenterAdapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.util.List;

public class MemberTimeCardActivity extends BaseActivity{

    private ActivityMemberTimeCardBinding mBinding;
    private List<Object> objbeans;
    private CenterAdapter cAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_member_time_card);
        setTitle("次卡/时段卡");
        // The extra is cast to a list without a type check, so its elements are whatever the
        // caller serialized.
        objbeans = (List <Object>) getIntent().getSerializableExtra("OBJECT");
        cAdapter = new CenterAdapter(this);
        cAdapter.setIsWhite();
        mBinding.recycler.setAdapter(cAdapter);
        cAdapter.addData(objbeans);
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

    }
}
