/*
 * Shows the service goods whose return visit is on and lets the user add or edit a reminder for
 * one. The list comes from a direct HTTP call that walks every page of goods, keeps only rows with
 * ISRETURNVISIT "true" and shows them once the last page arrives. Saving chains two GoodsViewModel
 * requests: save() records the dialog's bean in saving and asks for the goods detail (REQUEST3).
 * The detail observer then sets the two return visit fields and submits the goods (REQUEST2). The
 * submit observer closes the dialog and reloads the list. saving is the state that links these
 * steps, and it is cleared once it is used.
 */
package andr.members2.activity.service.huifang;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleHyhfSettingBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.service.HyhfNodifyListAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.service.HyhfNotifyBean;
import andr.members2.dialog.HfDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.viewmodel.shop.GoodsViewModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 回访设置: the services whose return visit is on, with their days. The setting is each goods' own
 * ISRETURNVISIT / RETURNVISITDAY: a reminder is saved by loading the goods' detail and saving it
 * back through the goods save with only those two fields changed.
 */
public class HyhfSettingActivity extends BaseActivity implements NetCallBack {

    private HyhfNodifyListAdapter adapter;
    /**
     * Collects matching rows across pages; it is only handed to the adapter after the last page.
     */
    private final List<HyhfNotifyBean> rows = new ArrayList<>();
    /**
     * Page being requested; it goes back to 1 after the last page, on an error reply and on
     * failure, so the next load starts over.
     */
    private int pn = 1;
    private GoodsViewModel viewModel;
    private HfDialog dialog;
    /**
     * Bean being saved, from save() until its detail answer arrives; while it is null, detail
     * answers are only used to hide the progress.
     */
    private HyhfNotifyBean saving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServicemoduleHyhfSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.servicemodule_hyhf_setting);
        setTitle("回访设置");
        View root = binding.getRoot();
        root.findViewById(R.id.tv_add).setOnClickListener(this);
        RecyclerView recycler = (RecyclerView) root.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(Utils.setHorizontalDivider(this));
        adapter = new HyhfNodifyListAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // A tapped row opens the dialog in mode 1 with that row; the add button uses mode
                // 0 with no bean.
                showReminder(1, adapter.getData().get(position));
            }
        });
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getGoodsDetailData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // With no pending save or a failed detail load, the chain stops and only the
                // progress goes away.
                if (saving == null || responseBean.getValue("response") != LoadState.LOADSUCCESS) {
                    hideProgress();
                    return;
                }
                // The goods as it is, with only its return visit changed, saved as the goods form saves it
                GoodsManageBean goods = (GoodsManageBean) responseBean.getValue("values");
                // The flag is stored as the string "true", the same value onSuccess looks for when
                // filtering rows.
                goods.setISRETURNVISIT("true");
                goods.setRETURNVISITDAY(saving.getRETURNVISITDAY());
                // Cleared before submitting, so a later detail answer cannot start a second
                // submit.
                saving = null;
                RequestBean requestBean = new RequestBean();
                requestBean.addValue("request", Constant.REQUEST2);
                requestBean.addValue("values", goods);
                viewModel.requestData(requestBean);
            }
        });
        viewModel.getSubmitData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    // The dialog closes only on success; on failure it stays open with its
                    // content, and only the progress goes.
                    dialog.dismiss();
                    // Reloads from page 1, since pn is back to 1 after any finished load.
                    requestData1();
                }
            }
        });
        requestData1();
    }

    private void showReminder(int mode, HyhfNotifyBean bean) {
        if (dialog == null) {
            // The dialog is built once, and its confirm button always calls save.
            dialog = new HfDialog(this, R.style.dialog_custom, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    save();
                }
            });
        }
        dialog.setMode(mode);
        dialog.setHyhfNotifyBean(bean);
        dialog.show();
    }

    private void save() {
        // Nothing picked yet: the dialog has no goods to give
        if (TextUtils.isEmpty(Utils.getContent(dialog.getmBinding().tvName))) {
            Utils.toast("请选择服务项目");
            return;
        }
        // The dialog's bean supplies the goods ID here and the visit days later in the detail
        // observer.
        saving = dialog.getHyhfNotifyBean();
        // The progress is hidden by the detail observer on failure or by the submit observer.
        showProgress();
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("values", saving.getID());
        viewModel.requestData(requestBean);
    }

    /** Loads the services from page 1, as the service picker lists them; the rows with return visit on are kept. */
    @Override
    public void requestData1() {
        // LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "210020114");
        map.put("Filter", "");
        map.put("IsGift", "-1");
        map.put("GoodsMode", "1");
        map.put("ShopId", app.mMDInfoBean.ID);
        map.put("PN", pn + "");
        map.put("TypeID", "");
        map.put("SumTotalInfo", "");
        // Request code 1 is passed, but onSuccess does not branch on it.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (!bean.success) {
            // An error reply resets paging and leaves the shown list as it was.
            pn = 1;
            Utils.toast(bean.message);
            return;
        }
        JSONObject page = JSON.parseObject(bean.content).getJSONObject("PageData");
        // Page 1 clears rows left from the previous load.
        if (pn == 1) {
            rows.clear();
        }
        for (Object o : page.getJSONArray("DataArr")) {
            JSONObject goods = (JSONObject) o;
            // The comparison ignores case, so "True" also counts.
            if ("true".equalsIgnoreCase(goods.getString("ISRETURNVISIT"))) {
                // Each kept row is re-parsed from its JSON into a HyhfNotifyBean.
                rows.add(JSON.parseObject(goods.toJSONString(), HyhfNotifyBean.class));
            }
        }
        // Every page is read, then the list is shown
        if (pn < page.getIntValue("PageNumber")) {
            pn++;
            requestData1();
        } else {
            pn = 1;
            // The adapter gets a copy, because rows is cleared at the start of the next load.
            adapter.replaceData(new ArrayList<>(rows));
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // On failure only the page resets; the shown list stays as it was.
        pn = 1;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            showReminder(0, null);
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
