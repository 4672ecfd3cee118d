/*
 * Shows one purchase bill read-only and can void it. Both actions go through CgrkModel with the
 * bill id and the type. REQUEST2 answers on the detail live data and REQUEST3 on the void live
 * data, and each has its own observer. After a successful void the screen posts the refresh event
 * so the open tab lists reload, then closes.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityDetailCgrkBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.CgGoodsAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.CgrkEditBean;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.CgrkModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 采购入库 / 采购退货 单据详情: header, goods and totals of a checked or voided bill; a checked bill
 * can be voided, which tells the lists to refresh (event KUCUN_KCDB_REFRESH).
 */
public class CgrkDetailActivity extends BaseActivity {
    private ActivityDetailCgrkBinding dataBinding;
    private CgrkModel viewModel;
    private CgGoodsAdapter adapter;
    private String billId;
    private String type;

    /**
     * @param isInvalid true for a voided bill, which is shown stamped and cannot be voided again
     */
    public static void start(Context context, String billId, String type, boolean isInvalid) {
        // onCreate reads all three extras back. A missing "isInvalid" counts as false, so the void
        // button stays visible.
        context.startActivity(new Intent(context, CgrkDetailActivity.class)
                .putExtra("BILLID", billId)
                .putExtra("type", type)
                .putExtra("isInvalid", isInvalid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail_cgrk);
        billId = getIntent().getStringExtra("BILLID");
        type = getIntent().getStringExtra("type");
        // Only "type2" shows return wording. Any other or missing type shows purchase-in wording.
        boolean isReturn = "type2".equals(type);
        setTitle(isReturn ? "采购退货" : "采购入库");
        dataBinding.tvBillnoName.setText(isReturn ? "退货单号" : "入库单号");
        dataBinding.tvFkName.setText(isReturn ? "退款账户" : "付款账户");
        dataBinding.tvYfName.setText(isReturn ? "应退金额" : "应付金额");
        dataBinding.tvSfName.setText(isReturn ? "实退金额" : "实付金额");
        if (getIntent().getBooleanExtra("isInvalid", false)) {
            dataBinding.ivInvalid.setVisibility(View.VISIBLE);
            // The void button sits in this bottom bar, so hiding the bar is what prevents a second
            // void.
            dataBinding.llBottom.setVisibility(View.GONE);
        }
        // No receipt format exists for purchase bills, so there is nothing to print.
        dataBinding.tvPrint.setVisibility(View.GONE);
        dataBinding.setOnClick(this);
        adapter = new CgGoodsAdapter(this);
        adapter.setType(1);
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(Utils.setHorizontalDivider(this));
        dataBinding.setAdapter(adapter);
        viewModel = ViewModelProviders.of(this).get(CgrkModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Progress hides on any result. On failure the screen stays empty and this
                // observer shows no message.
                hideProgress();
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    CgrkEditBean bean = (CgrkEditBean) responseBean.getValue("values");
                    List<CgGoodsBean> goods = (List<CgGoodsBean>) responseBean.getValue("values1");
                    // The bound bean fills the header. The payable is computed here because it is
                    // not read from the bean.
                    dataBinding.setBean(bean);
                    adapter.setNewData(goods);
                    if (bean != null) {
                        // 应付 = 商品金额 - 折让 + 其他费用
                        BigDecimal yf = new BigDecimal(Utils.getContentZ(bean.getGOODSMONEY()))
                                .subtract(new BigDecimal(Utils.getContentZ(bean.getBREAKSMONEY())))
                                .add(new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())));
                        // For example, goods 100, discount 5 and other fees 2.5 give 97.50, the
                        // same figure the add screen showed.
                        dataBinding.tvYfje.setText(yf.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                    }
                }
            }
        });
        viewModel.getInvalidLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    // Posted before finish so that BillTabListActivity pages still open reload. A
                    // failed void keeps the screen open.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_KCDB_REFRESH));
                    finish();
                }
            }
        });
        // Progress is shown once here, because requestData1 does not show it itself.
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        RequestBean requestBean = new RequestBean();
        // REQUEST2 returns one bill's header and lines. The add screen uses the same request to
        // load a saved bill.
        requestBean.addValue("request", Constant.REQUEST2);
        requestBean.addValue("values", billId);
        requestBean.addValue("values1", type);
        viewModel.loadData(requestBean);
    }

    @Override
    public void onClick(View v) {
        // Only the void button reacts, and a quick repeat tap is dropped.
        if (v == dataBinding.tvInValid && !Utils.isFastClick()) {
            showProgress();
            RequestBean requestBean = new RequestBean();
            // REQUEST3 voids the bill, and its result arrives on the void live data rather than
            // the detail one.
            requestBean.addValue("request", Constant.REQUEST3);
            requestBean.addValue("values", billId);
            requestBean.addValue("values1", type);
            viewModel.loadData(requestBean);
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
