/*
 * Lists suppliers with what is owed to them. GysDZModel reloads the list whenever the search text
 * changes, the balance switch flips, or a 0x10106 event arrives. Each reload sends the current
 * search text and the switch state as "1" or "0". The result carries a totals bean and the rows,
 * and the rows replace the whole list. Tapping a row opens GysDzDetailActivity for that supplier.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGysDzBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.GysDZListAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.GysDZBean;
import andr.members2.bean.kucun.GysDZListBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.GysDZModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import andr.members2.utils.Constant;

/**
 * 供应商对账: suppliers with their balances (210021231) and the totals (suppliers, suppliers owed,
 * amount owed), searchable, optionally only those with a balance; a tap opens the statement.
 */
public class GysDZActivity extends BaseActivity {
    private ActivityGysDzBinding dataBinding;
    private GysDZListAdapter adapter;
    private GysDZModel viewModel;
    /**
     * Trimmed search text. The empty start value puts no name limit on the first load.
     */
    private String filter = "";
    /**
     * False at start, so the first load asks for every supplier ("0").
     */
    private boolean onlyCurr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gys_dz);
        setTitle("供应商对账");
        adapter = new GysDZListAdapter(null);
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycler.addItemDecoration(Utils.setHorizontalDivider(this));
        dataBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The tapped row goes whole to the statement screen under "GysListBean".
                startActivity(new Intent(GysDZActivity.this, GysDzDetailActivity.class)
                        .putExtra("GysDZListBean", adapter.getData().get(position)));
            }
        });
        // The switch's selected state always mirrors onlyCurr, both here and after each tap.
        dataBinding.ivCurr.setSelected(onlyCurr);
        dataBinding.ivCurr.setOnClickListener(this);
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter = s.toString().trim();
                // Every keystroke sends a new load, without the progress shown for the first load
                // and for the switch.
                requestData1();
            }
        });
        viewModel = ViewModelProviders.of(this).get(GysDZModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // A failed load keeps the previous list and totals.
                if (responseBean.getValue("response") != LoadState.LOADSUCCESS) {
                    return;
                }
                GysDZBean total = responseBean.getValue("values");
                List<GysDZListBean> list = (List<GysDZListBean>) responseBean.getValue("values1");
                // The totals keep their old values when the server sends none, but the rows are
                // still replaced.
                if (total != null) {
                    dataBinding.tvCount.setText(Utils.getContentZ(total.getCOUNT()));
                    dataBinding.tvCurrCount.setText(Utils.getContentZ(total.getCURRCOUNT()));
                    dataBinding.tvCurrMoney.setText(Utils.getContentZ(total.getCURRMONEY()));
                }
                adapter.setNewData(list);
            }
        });
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        requestBean.addValue("values", filter);
        // "1" asks only for suppliers with a balance and "0" for all of them.
        requestBean.addValue("values1", onlyCurr ? "1" : "0");
        viewModel.loadData(requestBean);
    }

    /** 0x10106: a payment or supplier change was saved. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        // Any other event type is ignored.
        if (message.getType() == 0x10106) {
            requestData1();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == dataBinding.ivCurr) {
            // Flipping the switch keeps the search text, so the two narrow the list together.
            onlyCurr = !onlyCurr;
            dataBinding.ivCurr.setSelected(onlyCurr);
            showProgress();
            requestData1();
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
