/*
 * Shows one member opinion and, while it is unanswered, lets staff type and send a reply. onCreate
 * shows the passed bean at once, then asks YjslModel for the full record. The detail result
 * replaces the bean and supplies objBean, the record that the reply is written into. The reply
 * result sets RESULT_OK and closes the screen. The phone and message icons open the dialer or a
 * messaging app with the member's number.
 */
package andr.members2.activity.service;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleYjslDetailsBinding;
import andr.members2.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.service.YjslBean;
import andr.members2.bean.service.YjslObjBean;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.viewmodel.service.YjslModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

/**
 * One member opinion ("value"); "pageno" 0 is waiting for a reply, which is typed here and sent.
 */
public class YjslDetailActivity extends BaseActivity {

    private ServicemoduleYjslDetailsBinding mBinding;
    private YjslModel viewModel;
    private YjslBean bean;
    /**
     * Null until the detail loads. A reply needs it, so sending before then is refused.
     */
    private YjslObjBean objBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.servicemodule_yjsl_details);
        mBinding.setListener(this);
        bean = (YjslBean) getIntent().getSerializableExtra("value");
        // Any page other than 0 is the answered list, so the input is locked and the send button
        // hidden.
        boolean answered = getIntent().getIntExtra("pageno", 0) != 0;
        mBinding.edt.setEnabled(!answered);
        mBinding.tvCommit.setVisibility(answered ? View.GONE : View.VISIBLE);
        // Binding the passed bean right away fills the page while the detail request runs.
        mBinding.setBean(bean);
        viewModel = ViewModelProviders.of(this).get(YjslModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    // The loaded record replaces the passed one, so the phone and message icons
                    // use the loaded number.
                    bean = (YjslBean) responseBean.getValue("values");
                    objBean = (YjslObjBean) responseBean.getValue("values1");
                    mBinding.setBean(bean);
                    mBinding.setObjBean(objBean);
                }
            }
        });
        viewModel.getReplyLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    showToast("回复成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", bean);
        showProgress();
        viewModel.loadData(requestBean);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_commit) {
            String text = mBinding.edt.getText().toString().trim();
            // An empty reply and a detail not yet loaded both get the same prompt to enter text.
            if (TextUtils.isEmpty(text) || objBean == null) {
                showToast("请输入回复内容");
                return;
            }
            // The reply goes into the loaded record, and that whole record is sent as REQUEST3.
            objBean.setCHECKREMARK(text);
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST3);
            requestBean.addValue("values", objBean);
            showProgress();
            viewModel.loadData(requestBean);
        } else if (id == R.id.iv_phone && bean != null) {
            // ACTION_DIAL only opens the dialer with the number filled in. The user places the
            // call, so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getMOBILENO())));
        } else if (id == R.id.iv_msg && bean != null) {
            // The smsto: scheme opens a messaging app addressed to the member, with an empty
            // message.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + bean.getMOBILENO())));
        } else if (id == R.id.btn_left) {
            finish();
        }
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
}
