/*
 * Shows the server's product categories as a paged list, from which the user can add, edit or
 * delete a category or pick one to return to the caller. Every request goes through XUitlsHttp,
 * with request code 1 for a page load and 2 for a delete, and onSuccess and onFail branch on that
 * code. pn holds the page being requested: refresh resets it to 1 and clears the adapter, while
 * load-more raises it and appends. The activity is an EventBus subscriber from onCreate until
 * onDestroy, so a save on the edit screen reloads this list.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityShopTypeBinding;
import andr.members2.adapter.newadapter.ShopTypeAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NotifyData;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopTypeActivity extends BaseActivity implements NetCallBack, NotifyData,
        OnLoadMoreListener, OnRefreshListener, OnItemClickListener<SPGLXMBean> {

    private ActivityShopTypeBinding binding;
    private ShopTypeAdapter lvAdapter;
    /**
     * Sent as "PN" with each list request. It starts at 1, is raised by load-more, is reset by
     * refresh, and is lowered on failure only while it is above 1.
     */
    private int pn = 1;
    /**
     * Edit mode flag; each click on edit_img flips it and passes the new value to the adapter.
     */
    private boolean isShow = false;
    /**
     * Holds only the most recently parsed page; the adapter keeps the accumulated rows.
     */
    private List<SPGLXMBean> mxBeans;
    /**
     * pageInfo and dataInfo are re-parsed from each successful list response.
     */
    private andr.members2.bean.baobiao.PageInfo pageInfo;
    private andr.members2.bean.baobiao.DataInfo dataInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_type);
        initData();
        EventBus.getDefault().register(this);
    }

    private void initData() {
        lvAdapter = new ShopTypeAdapter(this);
        lvAdapter.setOnItemClickListener(this);
        // Edit opens the form in mode 1 with the bean; delete sends the request straight away.
        lvAdapter.setOnItemEditOrDeleteListener(new ShopTypeAdapter.OnItemEditOrDeleteListener() {
            @Override
            public void itemEdit(SPGLXMBean bean, int position) {
                Log.i("main", position + "");
                Intent intent = new Intent(ShopTypeActivity.this, ShopTypeEditAddActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("value", bean);
                // The list reloads through the REQUEST_UPDATE_TYPE_DATE event that the form posts
                // on a successful save.
                startActivityForResult(intent, Constant.REQUEST_EDIT_SHOP_TYPE);

            }

            @Override
            public void itemDelete(SPGLXMBean bean, int position) {
                Log.i("main", position + "");
                requestDeleteData(bean);

            }
        });
        // The layout binds these values; the listener receives clicks on tv_back, add_img and
        // edit_img.
        binding.setListener(this);
        binding.setItemDecoration(Utils.setHorizontalDivider(this));
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(lvAdapter);
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        //初始化 数据
        requestData1();
    }

    /**
     * REQUEST_UPDATE_TYPE_DATE is the code ShopTypeEditAddActivity posts after a successful add or
     * edit; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage list) {
        switch (list.getType()) {
            case Constant.REQUEST_UPDATE_TYPE_DATE:
                refresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so a destroyed activity stops
        // receiving refresh events.
        EventBus.getDefault().unregister(this);
    }

    //删除商品分类
    private void requestDeleteData(SPGLXMBean bean) {
        Map<String, String> map = new LinkedHashMap<>();
        // Delete call; its reply comes back to onSuccess with request code 2.
        map.put("InterfaceCode", "21002030108");
        map.put("ID", bean.getID());
        XUitlsHttp.http().post(map, this, this, 2);
    }


    /**
     * 发送请求
     */
    @Override
    public void requestData1() {
        Map<String, String> map = new LinkedHashMap<>();
        // List call with empty PageData and PID and the current page number; its reply uses
        // request code 1.
        map.put("InterfaceCode", "21002030104");
        map.put("PageData", "");
        map.put("PID", "");
        map.put("PN", pn + "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back://点击返回按钮
                finish();
                break;
            case R.id.add_img://添加分类
                Intent intent = new Intent(this, ShopTypeEditAddActivity.class);
                // type 2 opens the add form; no bean is passed, and the list is refreshed through
                // the REQUEST_UPDATE_TYPE_DATE event.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.edit_img://修改  是否可编辑
                isShow = !isShow;
                lvAdapter.setShow(isShow);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                // Both spinners are stopped whether or not the call succeeded, because either a
                // pull-to-refresh or a load-more may have started it.
                binding.smartLayout.finishLoadMore();
                binding.smartLayout.finishRefresh();
                if (bean.success) {
                    String result1 = bean.content;
                    // The content must hold a PageData object whose DataArr array is parsed into
                    // the rows for this page.
                    JSONObject jsonObj = JSONObject.parseObject(result1).getJSONObject("PageData");
                    pageInfo = JSON.parseObject(jsonObj.toString(), andr.members2.bean.baobiao.PageInfo.class);
                    dataInfo = JSON.parseObject(result1, andr.members2.bean.baobiao.DataInfo.class);
                    mxBeans = JSON.parseArray(jsonObj.getString("DataArr"), SPGLXMBean.class);
                    // Rows are appended, and refresh clears the adapter first, so page 1 replaces
                    // the list instead of duplicating it.
                    lvAdapter.addData(mxBeans);

                }
                break;
            case 2:
                // After a delete, the server message is shown, and on success the list reloads
                // from page 1.
                Utils.toast(bean.message);
                if (bean.success) {
                    refresh();
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Only a failed list call rolls the page back; for example, if load-more moves pn from 2
        // to 3 and that page fails, pn returns to 2.
        if (requestCode == 1) {
            binding.smartLayout.finishLoadMore();
            binding.smartLayout.finishRefresh();
            if (pn > 1) {
                pn--;
            }
        }
        // This toast appears for both the list call and the delete call.
        Utils.toast("请求失败");
    }

    @Override
    public void notifyData() {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pn is advanced before the request and is rolled back in onFail when the page fails, so a
        // retry asks for the same page.
        pn++;
        requestData1();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    private void refresh() {
        // The order matters: pn is reset and the adapter emptied before the request, so the
        // response for page 1 fills an empty list.
        pn = 1;
        lvAdapter.clean();
        requestData1();
    }

    @Override
    public void onItemClick(final SPGLXMBean bean) {
        Intent intent = new Intent();
        intent.putExtra("result", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
