/*
 * Lists the shop's held orders in a refreshable list and opens a tapped order in New_SPJZActivity.
 * onCreate binds the layout and reads ROUTER_SOURCE_TYPE. requestData1 then posts a request with
 * code 1, and its reply reaches onSuccess, which parses it into a GDListBean and replaces the
 * adapter's data. Pull-to-refresh and the EVENT_UPDATE_DATA_GDLISTACTIVITY EventBus event both
 * lead back to requestData1. sourceType is set once in onCreate and decides the flags handed to
 * each opened order.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGdlistBinding;
import andr.members2.BaseActivity;
import andr.members2.New_SPJZActivity;
import andr.members2.adapter.GDListAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.guadan.GDListBean;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 挂单列表
 */

public class GDListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener,NetCallBack {

    private ActivityGdlistBinding dataBinding;
    private GDListAdapter adapter;
    /**
     * Holds the most recent parsed reply, which may be null when the content parses to nothing.
     */
    private GDListBean gdListBean; //列表数据
    /**
     * 0：允许会员操作，并删除会员
     * 其他：不允许会员操作
     */
    private int sourceType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gdlist);
        dataBinding.setListener(this);
        // A missing extra defaults to 0, so callers that pass nothing get the member-editable
        // path.
        sourceType = getIntent().getIntExtra("ROUTER_SOURCE_TYPE", 0);
        initView();
        // The progress shown here is hidden in onSuccess or onFail; EventBus is registered after
        // the first request, so refresh events are only received from that point on.
        showProgress();
        requestData1();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        dataBinding.tab.setBtnRightVisible(View.INVISIBLE);
        dataBinding.setManager(new LinearLayoutManager(this));
        dataBinding.executePendingBindings();
        adapter = new GDListAdapter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLoadMoreListener(this);
        dataBinding.setRefreshListener(this);
        // Load-more is switched off because the whole list arrives in one response; onLoadMore
        // only closes the footer if it is ever triggered.
        dataBinding.smartLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent(GDListActivity.this, New_SPJZActivity.class);
                // The item at the tapped position is cast to Serializable to travel in the intent,
                // so list items must implement it or the cast fails at runtime.
                it.putExtra("gdBean", (Serializable) GDListActivity.this.adapter.getData().get(position));
                // Both flags follow sourceType: 0 gives true and true, and any other value gives
                // false and false; for example, ROUTER_SOURCE_TYPE 2 opens the order with member
                // actions disabled.
                it.putExtra("IS_CAN_CLICK_MEMBER", sourceType == 0 ? true : false);
                it.putExtra("isDeleteHy", sourceType == 0 ? true : false);//为0时走删除会员流程
                GDListActivity.this.startActivity(it);
            }
        });
    }


    @Override
    public void requestData1() {
        // Parameters go in a LinkedHashMap so they are posted in insertion order; request code 1
        // is what onSuccess matches to handle the reply.
        HashMap<String, String> map = new LinkedHashMap<>();

        map.put("InterfaceCode", "210020517");
        map.put("CompanyId", Utils.getContent(app.shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        XUitlsHttp.http().post(map, this, this, 1); //直接调网络请求，不需要判断网络

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        dataBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh animation is closed at once rather than when the reply arrives, and the new
        // rows replace the old ones only when onSuccess runs.
        dataBinding.smartLayout.finishRefresh();
        requestData1();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        // The raw reply is wrapped with the success flag; HttpBean's own success field then
        // decides between parsing the content and showing its message.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                if (httpBean.success) {
                    String content = httpBean.content;
                    gdListBean = JSON.parseObject(content, GDListBean.class);
                    // A null bean or a null bill list leaves the current rows untouched instead of
                    // clearing them.
                    if (gdListBean != null && gdListBean.getBillList() != null) {
                        adapter.replaceData(gdListBean.getBillList());
                    }
                } else {
                    Utils.toast(httpBean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // On failure the list keeps whatever it last showed and only the error text is toasted.
        hideProgress();
        Utils.toast(e.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when registration never happened, for example if onCreate
        // failed before reaching register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {

        switch (message.getType()) {
            case Constant.EVENT_UPDATE_DATA_GDLISTACTIVITY://挂单数据需要刷新
                // Scrolling to the top first makes the refresh header visible; autoRefresh then
                // fires onRefresh, which calls requestData1 again.
                dataBinding.recycler.smoothScrollToPosition(0);
                dataBinding.smartLayout.autoRefresh();
                break;

        }
    }


}
