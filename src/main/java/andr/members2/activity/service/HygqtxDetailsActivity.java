/*
 * Shows one member's expiring card item and lets staff push its end date back. onCreate reads the
 * member bean and "which" from the intent, show fills the labels, and HygqtxModel carries the
 * extension request. The tzLive result redraws from the bean, which was already changed in place,
 * and marks the result OK for the caller. The dialog field is shared between the click handler and
 * the observer so that a successful save can close it.
 */
package andr.members2.activity.service;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleGqtxDetailsBinding;
import andr.members2.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.service.YanQiBean;
import andr.members2.dialog.YanQiDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.service.HygqtxModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One expiring member card ("hyListbean"); "which" 1 is a count card, 2 a time card (the list's
 * IsInvalid), as HygqtxRepository adjusts them. The extend button sets a new end date through HygqtxModel.
 */
public class HygqtxDetailsActivity extends BaseActivity {

    private ServicemoduleGqtxDetailsBinding mBinding;
    private HYListbean bean;
    /**
     * Sent as values1 with every extension request. It defaults to 1 when the intent has no value.
     */
    private int which;
    private HygqtxModel viewModel;
    /**
     * The dialog last opened, kept so the success observer can dismiss it. It is null until the
     * first extend click.
     */
    private YanQiDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.servicemodule_gqtx_details);
        mBinding.setListener(this);
        bean = (HYListbean) getIntent().getSerializableExtra("hyListbean");
        which = getIntent().getIntExtra("which", 1);
        show();
        viewModel = ViewModelProviders.of(this).get(HygqtxModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getTzLiveValue().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Only success is acted on. In any other state the progress hides and the dialog
                // stays open.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    showToast("延期成功");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The bean already holds the new end date, set before the request, so show
                    // redraws without a reload.
                    show();
                    // RESULT_OK tells the opening screen that a date changed.
                    setResult(RESULT_OK);
                }
            }
        });
    }

    private void show() {
        mBinding.tvName.setText(Utils.getContent(bean.getVIPNAME()));
        mBinding.tvGoodName.setText(Utils.getContent(bean.getGOODSNAME()));
        mBinding.tvSycs.setText(Utils.getContent(bean.getQTY()));
        // INVALIDDATE holds epoch millis as text and is parsed to a long here.
        mBinding.tvYxq.setText(Utils.timedate(Long.parseLong(Utils.getContentZ(bean.getINVALIDDATE()))));
        // The end day itself still counts
        long end = Long.parseLong(Utils.getContentZ(bean.getINVALIDDATE()));
        // The card counts as expired only once a full day has passed since its end. With the end
        // at 00:00 on the 10th, the label reads 即将过期 until 00:00 on the 11th and 已过期 from then on.
        mBinding.tvDesc.setText(end + 24L * 3600 * 1000 <= System.currentTimeMillis() ? "已过期" : "即将过期");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_yq) {
            // Extensions count from the later of the old end and now. A card that ended a week
            // ago, given a 30-day span, ends 30 days from today and not 23.
            final long start = Math.max(Long.parseLong(Utils.getContentZ(bean.getINVALIDDATE())), System.currentTimeMillis());
            dialog = new YanQiDialog(this);
            dialog.setStartTime(start);
            dialog.setOnItemClickListener(new OnItemClickListener<YanQiBean>() {
                @Override
                public void onItemClick(YanQiBean item) {
                    // A preset adds its span; a picked date carries its millis in the name.
                    long end = item.getTime() > 0 ? start + item.getTime() : Long.parseLong(item.getName());
                    // The new end goes into the shown bean before the request, so the request
                    // carries it and a success can redraw at once.
                    bean.setINVALIDDATE(String.valueOf(end));
                    RequestBean requestBean = new RequestBean();
                    requestBean.addValue("request", Constant.REQUEST2);
                    requestBean.addValue("values", bean);
                    requestBean.addValue("values1", which);
                    showProgress();
                    viewModel.loadData(requestBean);
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.btn_left) {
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
