/*
 * Shows one bill whose ID comes from the "BillID" intent extra. If the ID is empty, the screen
 * finishes at once; otherwise it sets up a list, a toolbar add action and a view model, then
 * requests the bill's detail with REQUEST3. On a LOADSUCCESS result, the observer totals the goods
 * lines, fills three summary views, binds the bean and passes the goods list to the adapter.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcpdYpdBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.KcpdYpdAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.Constant;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.LoadState;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KcpdModel;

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
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

public class KcpdYpdActivity extends BaseActivity {

    private ActivityKcpdYpdBinding mDataBinding;
    private KcpdYpdAdapter kcpdYpdAdapter;
    private KcpdModel viewModel;
    private String billID;

    /**
     * The extra key here must match the "BillID" key read in onCreate.
     */
    public static void start(Context context, String billID){
        context.startActivity(new Intent(context, KcpdYpdActivity.class)
                .putExtra("BillID", billID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kcpd_ypd);
        billID = getIntent().getStringExtra("BillID");
        setTitle("库存盘点");
        // An empty or missing bill ID ends the activity before any view model or request is
        // created, so initView only runs with a non-empty ID.
        if (TextUtils.isEmpty(billID))
            finish();
        else
            initView();
    }

    private void initView(){

        // The adapter must exist before the observer below calls setNewData on it.
        initRecycler();
        mDataBinding.toolbar.toolbar.inflateMenu(R.menu.menu_add);
        mDataBinding.toolbar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                RouterUtil.skipActivity(KcpdYpdActivity.this, KcpdEditActivity.class);
                return true;
            }
        });
        viewModel = ViewModelProviders.of(this).get(KcpdModel.class);
        // Hands the view model's repository to a lifecycle observer attached to this activity.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // hideProgress runs before the state check, so the spinner also goes away on
                // non-success results, which leave the screen unchanged.
                hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS){
                    KcpdDetailBean kcpdDetailBean = (KcpdDetailBean) responseBean.getValue("values");
                    // Totals start at zero, so a null bean or a null goods list shows 0 for all
                    // three. For lines priced 2.5 with stock 4 and priced 1 with stock 3, spje is
                    // 10 + 3 = 13; yqsl and yqje are plain sums of QTY and MONEY.
                    double spje = 0, yqsl = 0, yqje = 0;
                    if (null != kcpdDetailBean && null != kcpdDetailBean.getGoodsObj()) {
                        for (KcpdDetailBean.GoodsObjBean mGoodsObjBean : kcpdDetailBean.getGoodsObj()) {
                            spje = BigDecimalUtils.add(BigDecimalUtils.multi(mGoodsObjBean.getGOODSPRICE(), mGoodsObjBean.getSTOCKQTY()), spje);
                            yqsl = BigDecimalUtils.add(mGoodsObjBean.getQTY(), yqsl);
                            yqje = BigDecimalUtils.add(mGoodsObjBean.getMONEY(), yqje);
                        }
                    }
                    mDataBinding.tvPdje.setText(String.valueOf(spje));
                    // Only the quantity total goes through removeZeroOfDot; the money totals show
                    // raw String.valueOf output, such as "13.0".
                    mDataBinding.tvYqsl.setText("盈亏数量:" + DataConvertUtil.removeZeroOfDot(yqsl));
                    mDataBinding.tvYqje.setText(String.valueOf(yqje));

                    mDataBinding.setBean(kcpdDetailBean);
                    // A null bean still calls setNewData, passing null.
                    kcpdYpdAdapter.setNewData(kcpdDetailBean != null ? kcpdDetailBean.getGoodsObj() : null);
                    // Applies the new bean's bindings now rather than on the next frame.
                    mDataBinding.executePendingBindings();
                }
            }});
        showProgress();
        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST3);
        bean.addValue("values", Utils.getContent(billID));
        // Sends the content built from billID under "values" and REQUEST3 under "request"; the
        // result arrives through the detail live data observed above.
        viewModel.loadData(bean);
    }

    private void initRecycler() {
        // Nested scrolling is turned off here and on the recycler below.
        mDataBinding.scrollView.setNestedScrollingEnabled(false);
        mDataBinding.setManager(new LinearLayoutManager(this));
        mDataBinding.setItemDecoration(Utils.setHorizontalDivider(this));
        kcpdYpdAdapter = new KcpdYpdAdapter(this);
        mDataBinding.setAdapter(kcpdYpdAdapter);
        mDataBinding.recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {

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

}
