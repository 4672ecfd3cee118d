/*
 * Hosts the member form for editing: it reads the member passed under "JZFSBEAN" and places
 * MemberAddOrEditFragment, built from that member, into frame_layout.
 */
package andr.members2.activity.member;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.BaseActivity;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.fragment.member.MemberAddOrEditFragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

/*
 * @包名：andr.members2.activity.member 
 * @描述说明：编辑会员信息界面
 */
public class MemberEditActivity extends BaseActivity {
    private JZFSBean jzBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_edit);
        jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBEAN");
        initView();
    }

    private void initView() {
        setTitle("编辑会员");
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        // replace, not add, keeps a single form in frame_layout. The bean may be null if no extra
        // was passed.
        mTransaction.replace(R.id.frame_layout, MemberAddOrEditFragment.newInstance(jzBean));
        mTransaction.commit();
    }


    /**
     * The empty callbacks below leave all input and requests to the fragment.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message message) {

    }
}
