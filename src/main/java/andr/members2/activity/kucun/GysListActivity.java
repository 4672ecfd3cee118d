/*
 * A supplier list in two modes, chosen by the int "type" extra. A value of 9 picks a supplier and
 * returns it; any other value, including the default -1, manages suppliers. Rows come from
 * GysDZModel's statement request, always for every supplier and narrowed by the search text, and
 * are converted to GysListBean. In manage mode a tap or the add menu opens GysEditActivity, and a
 * 0x10106 event reloads the list.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.BaseActivity;
import andr.members2.adapter.kucun.GysListAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.GysDZModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import andr.members2.utils.Constant;

/**
 * 供应商管理: all suppliers (the supplier list of 210021231), searchable; a tap edits one and the
 * toolbar adds one. Started with "type" 9 it picks a supplier and returns it as "GysListBean".
 */
public class GysListActivity extends BaseActivity {
    /**
     * The value CgrkAddActivity passes to open this screen in pick mode.
     */
    private static final int TYPE_CHOOSE = 9;
    private GysListAdapter adapter;
    private GysDZModel viewModel;
    private int type;
    private String filter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gys_list);
        // -1 when the extra is missing, which means manage mode.
        type = getIntent().getIntExtra("type", -1);
        setTitle(type == TYPE_CHOOSE ? "选择供应商" : "供应商管理");
        if (type != TYPE_CHOOSE) {
            // Pick mode inflates no add menu here, so the menu handler below is reached only from
            // manage mode's add item.
            inflateToolbar(R.menu.menu_add);
        }
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(Utils.setHorizontalDivider(this));
        // The adapter receives 9 in pick mode and -1 in every other case.
        adapter = new GysListAdapter(null, type == TYPE_CHOOSE ? TYPE_CHOOSE : -1);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                GysListBean bean = adapter.getData().get(position);
                if (type == TYPE_CHOOSE) {
                    // The caller checks for RESULT_OK and reads the supplier from this extra.
                    // Finishing returns straight to that caller.
                    setResult(RESULT_OK, new Intent().putExtra("GysListBean", bean));
                    finish();
                } else {
                    // Editing opens GysEditActivity with the row, while the add menu opens it
                    // without one.
                    startActivity(new Intent(GysListActivity.this, GysEditActivity.class).putExtra("GysListBean", bean));
                }
            }
        });
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter = s.toString().trim();
                // Each keystroke sends a new load without showing progress.
                requestData1();
            }
        });
        viewModel = ViewModelProviders.of(this).get(GysDZModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // On failure nothing changes and the previous rows stay.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    // The statement list carries the supplier fields under the same names.
                    List<GysListBean> list = JSON.parseArray(JSON.toJSONString(responseBean.getValue("values1")), GysListBean.class);
                    // The converted rows replace the whole list.
                    adapter.setNewData(list);
                }
            }
        });
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST1);
        // Trimmed search text. An empty value puts no name limit on the list.
        requestBean.addValue("values", filter);
        // "0": every supplier, not only those with a balance.
        requestBean.addValue("values1", "0");
        viewModel.loadData(requestBean);
    }

    /** 0x10106: a supplier was saved in GysEditActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        if (message.getType() == 0x10106) {
            // Other event types are ignored, so only a 0x10106 event reloads the list.
            requestData1();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Opens an empty editor for a new supplier, whichever item was tapped.
        startActivity(new Intent(this, GysEditActivity.class));
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
