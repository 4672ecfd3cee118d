/*
 * Shows one stock-count or stock-transfer bill and lets the user void or submit it. It reads the
 * bill, a type string and a page number from the launching Intent. onCreate calls initView, which
 * sets what is visible from the page number, wires three LiveData observers on KCmanageModel, then
 * calls requestData1 to load the detail. Each button click sends another RequestBean to the same
 * model. The goods list set by the detail observer is the state that getGoodsJSON later turns into
 * the submit body, and a successful void or submit posts a refresh event and closes the screen.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityDetailKcBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.CgGoodsAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KCmanageModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 库存 详情界面 调拨 盘点
 */

public class KcPDDetailActivity extends BaseActivity {
    /**
     * Taken from the Intent and used only for its bill ID in every request; the bean shown on
     * screen comes from the detail response instead.
     */
    private KcManageBean mKcManageBean;
    private ActivityDetailKcBinding dataBinding;
    private KCmanageModel viewModel;
    private String type;
    /**
     * Defaults to -1 when the extra is absent; only the values 2 and 4 change the layout in
     * initView.
     */
    private int pageNo;
    /**
     * Replaced by the list in the detail response, so it may become null if that response has
     * none; getGoodsJSON allows for a null list.
     */
    private List<CgGoodsBean> goodsBeans = new ArrayList<>();
    private CgGoodsAdapter cgrkAdapter;

    /**
     * The extra keys "type", "pageNo" and "value" must match the keys onCreate reads; the bill is
     * read back with getSerializableExtra.
     */
    public static void start(Context context, String type, int pageNo, KcManageBean kcManageBean) {
        context.startActivity(new Intent(context, KcPDDetailActivity.class)
                .putExtra("type", type)
                .putExtra("pageNo", pageNo)
                .putExtra("value", kcManageBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail_kc);
        mKcManageBean = (KcManageBean) getIntent().getSerializableExtra("value");
        type = getIntent().getStringExtra("type");
        pageNo = getIntent().getIntExtra("pageNo", -1);
        // With no bill the screen toasts and finishes before initView, so no request is ever built
        // from a null bill ID.
        if (mKcManageBean == null) {
            Utils.toast("没有该单号详情");
            finish();
        } else
            initView();
    }

    private void initView() {
        // type must be non-null here; any value other than "type2" gets the transfer title.
        if (type.equals("type2")) setTitle("库存盘点");
        else setTitle("库存调拨");
        // Page 2 shows the submit button and status panel 3 and hides the bottom bar and the other
        // status panels. Page 4 shows the void marker and hides the bottom bar. Any other page
        // keeps the layout defaults, and the detail observer later picks status panel 1 or 2.
        switch (pageNo) {
            case 2:
                dataBinding.llBtn.setVisibility(View.VISIBLE);
                dataBinding.llStatus3.setVisibility(View.VISIBLE);
                dataBinding.llBottom.setVisibility(View.GONE);
                dataBinding.llStatus1.setVisibility(View.GONE);
                dataBinding.llStatus2.setVisibility(View.GONE);
                break;
            case 4:
                dataBinding.ivInvalid.setVisibility(View.VISIBLE);
                dataBinding.llBottom.setVisibility(View.GONE);
                break;
        }
        dataBinding.setOnClick(this);
        // The add menu opens KcEditActivity with only the type, not this bill.
        dataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_add);
        dataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(KcPDDetailActivity.this, KcEditActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                return true;
            }
        });
        cgrkAdapter = new CgGoodsAdapter(this);
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(Utils.setHorizontalDivider(this));
        dataBinding.setAdapter(cgrkAdapter);
        // The ViewModel is scoped to this activity, and its repository is handed to a lifecycle
        // observer bound to this screen's lifecycle.
        viewModel = ViewModelProviders.of(this).get(KCmanageModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this)
                .setRepository(viewModel.getRepository()));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Each response carries its LoadState under "response". On any state other than
                // LOADSUCCESS, only the progress is hidden.
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    KcManageBean bean = (KcManageBean) responseBean.getValue("values");
                    goodsBeans = (List<CgGoodsBean>) responseBean.getValue("values1");
                    dataBinding.setBean(bean);
                    cgrkAdapter.setNewData(goodsBeans);
                    // On page 2 the panels set in initView stay as they are. Otherwise ISFLAG
                    // decides, compared case-insensitively, so "TRUE" shows panel 2 and "false"
                    // shows panel 1.
                    if (pageNo != 2) {
                        if (bean.getISFLAG().equalsIgnoreCase("true"))
                            dataBinding.llStatus2.setVisibility(View.VISIBLE);
                        else dataBinding.llStatus1.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        viewModel.getInvalidLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    // After a successful void or submit, other screens are told through event
                    // KUCUN_KCDB_REFRESH to refresh, then this detail screen closes, since the bill
                    // has changed state.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_KCDB_REFRESH));
                    finish();
                }
            }
        });
        // This is the result of the submit (REQUEST5), handled the same way as a void.
        viewModel.getRequestInLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                LoadState state = (LoadState) responseBean.getValue("response");
                if (state == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_KCDB_REFRESH));
                    finish();
                }
            }
        });
        // Progress is shown before the request, and each of the three observers hides it when a
        // response arrives.
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST2);
        // The same bill ID and type are sent with every request: REQUEST2 loads detail, REQUEST3 voids,
        // REQUEST5 submits.
        requestBean.addValue("values", mKcManageBean.getBILLID());
        requestBean.addValue("values1", type);
        viewModel.loadData(requestBean);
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
            // Submit sends the goods as last set by the detail observer, so it depends on the
            // detail having loaded first.
            case R.id.ll_btn://入库
                showProgress();
                RequestBean requestBean1 = new RequestBean();
                requestBean1.addValue("request", Constant.REQUEST5);
                requestBean1.addValue("values", mKcManageBean.getBILLID());
                requestBean1.addValue("values1", type);
                requestBean1.addValue("values2", getGoodsJSON());
                viewModel.loadData(requestBean1);
                break;
            // A void carries only the bill ID and type, with no goods.
            case R.id.tv_InValid://作废
                showProgress();
                RequestBean requestBean = new RequestBean();
                requestBean.addValue("request", Constant.REQUEST3);
                requestBean.addValue("values", mKcManageBean.getBILLID());
                requestBean.addValue("values1", type);
                viewModel.loadData(requestBean);
                break;
        }
    }

    /**
     * Builds the body for the REQUEST5 request from the currently loaded goods, keeping only each
     * item's ID and quantity. With an empty or null list it still returns a JSON array of no
     * elements, so the request is sent with no goods.
     */
    private String getGoodsJSON() {
        List<GoodsSendInfoBean1> sendBean = new ArrayList<>();
        if (goodsBeans != null && goodsBeans.size() > 0)
            for (int i = 0; i < goodsBeans.size(); i++) {
                CgGoodsBean goodsBean = goodsBeans.get(i);
                GoodsSendInfoBean1 bean = new GoodsSendInfoBean1();
                bean.setId(goodsBean.getID());
                // QTY is a string parsed to a float, so "3.5" becomes 3.5f; a null or non-numeric
                // value throws here and stops the submit.
                bean.setQty(Float.parseFloat(goodsBean.getQTY()));
                sendBean.add(bean);
            }
        // PascalNameFilter gives each serialized property name an upper-case first letter, so a
        // property named qty is written as "Qty".
        return JSON.toJSONString(sendBean, new PascalNameFilter(), new SerializerFeature[0]);
    }
}
