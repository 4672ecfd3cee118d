/*
 * Lists prospective members with search and paging, and runs their add, edit, delete, follow-up
 * and conversion flows through YxhyModel. Every call goes through request, which packs a request
 * code, a load state and a payload. Each result comes back on its own LiveData, observed in
 * observeDetail, and those observers chain the next step, such as reloading the list after a save
 * or setting a password after a conversion. A list row opens the detail dialog, whose buttons open
 * the form dialog on a copy of the shown member. client, shown, converting and both dialogs are
 * shared between the dialogs and the observers, so each flow sets them before it sends its
 * request.
 */
package andr.members2.activity.service;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityYxvipBinding;
import andr.members1.databinding.ServicemoduleYxhyAddBinding;
import andr.members1.databinding.ServicemoduleYxhydetailTopBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.service.GzjlAdapter;
import andr.members2.adapter.service.YxhyAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.service.GzjlBean;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.service.YxhyModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向会员: prospective members of the shop, searchable by the filter text. The bottom entry adds one
 * (servicemodule_yxhy_add); a row opens its detail (servicemodule_yxhydetail_top) with its follow-up
 * records (GzjlAdapter), where a follow-up is added; the detail's edit opens the form filled with the member,
 * saved with its Id or deleted there (REQUEST6). The detail's 转为会员 opens the form as a conversion: its save
 * makes the member (model request 1, 210021103), then sets the password typed (REQUEST7, 210020124_01).
 */
public class YxhyActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityYxvipBinding mBinding;
    private YxhyModel viewModel;
    private YxhyAdapter adapter;
    /**
     * The form dialog last created. The observers dismiss it after a save, a delete or a
     * conversion.
     */
    private Dialog addDialog;
    /**
     * The detail dialog last created. It stays open under the form, and a save while it shows
     * reloads its head.
     */
    private Dialog detailDialog;
    /**
     * Binding of the open detail's head. The detail observer ignores results until one exists.
     */
    private ServicemoduleYxhydetailTopBinding detailBinding;
    /**
     * Adapter of the open detail's follow-up list, replaced each time a detail opens.
     */
    private GzjlAdapter gzjlAdapter;
    /** The intended member whose detail is shown. */
    private HYListbean client;
    /** Its detail as last loaded (REQUEST3). */
    private HYListbean shown;
    /** The intended member the open form converts to a member, or null. */
    private HYListbean converting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_yxvip);
        setTitle("意向会员");
        // The add entry sits in the included bottom bar, so it is looked up there and routed to
        // onClick by its id.
        mBinding.llBottom1.findViewById(R.id.tv_add).setOnClickListener(this);
        mBinding.search.setOnClick(this);
        // The search bar's binding wires only its NFC button
        mBinding.search.btnSearch.setOnClickListener(this);
        mBinding.search.btnSearch1.setOnClickListener(this);
        mBinding.search.btnDelete.setOnClickListener(this);
        mBinding.search.edtSearch.setHint("请输入姓名/手机号");
        adapter = new YxhyAdapter(this);
        mBinding.recycler.setManager(new LinearLayoutManager(this));
        mBinding.recycler.setItemDecoration(Utils.setHorizontalDivider(this));
        mBinding.recycler.setAdapter(adapter);
        mBinding.recycler.setOnRefresh(this);
        mBinding.recycler.setOnLoadMore(this);
        viewModel = ViewModelProviders.of(this).get(YxhyModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));
        viewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                LoadState loadState = (LoadState) responseBean.getValue("response");
                // One observer serves both refresh and load-more, so both are finished on every
                // result. The flag tells the layout whether the load succeeded.
                mBinding.recycler.smratLayout.finishRefresh(loadState == LoadState.LOADSUCCESS);
                mBinding.recycler.smratLayout.finishLoadMore(loadState == LoadState.LOADSUCCESS);
                if (loadState == LoadState.LOADSUCCESS) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values");
                    // This list replaces the adapter data outright and its size is compared with
                    // the total, so it has to be every row loaded so far, not just the latest
                    // page.
                    List<HYListbean> list = responseBean.getValues("values1");
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Load-more stays on while the total exceeds the rows held. A total of 45 with
                    // 20 rows leaves it on, 45 with 45 turns it off, and a missing PageInfo turns
                    // it off.
                    mBinding.recycler.smratLayout.setEnableLoadMore(pageInfo != null && pageInfo.getTotalNumber() > list.size());
                    adapter.replaceData(list);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                showDetail(adapter.getData().get(position));
            }
        });
        observeDetail();
        // Starting through the refresh layout sends the first load down the same onRefresh path,
        // with its header shown.
        mBinding.recycler.smratLayout.autoRefresh();
    }

    private void observeDetail() {
        viewModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Acts only if a form was opened. On success the list reloads, and if the detail
                // is still showing, its head is fetched again so an edit shows at once.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS && addDialog != null) {
                    addDialog.dismiss();
                    mBinding.recycler.smratLayout.autoRefresh();
                    if (detailDialog != null && detailDialog.isShowing()) {
                        request(Constant.REQUEST3, client, null);
                    }
                }
            }
        });
        viewModel.getDeleteLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // A delete also closes the detail, since the member it showed is gone.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS && addDialog != null) {
                    addDialog.dismiss();
                    if (detailDialog != null) {
                        detailDialog.dismiss();
                    }
                    mBinding.recycler.smratLayout.autoRefresh();
                }
            }
        });
        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Results that arrive before any detail was opened are dropped.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS && detailBinding != null) {
                    // shown is the source that edit and conversion copy from, so those buttons do
                    // nothing until this first arrives.
                    shown = (HYListbean) responseBean.getValue("values");
                    detailBinding.setBean(shown);
                    // One that became a member is not converted again
                    detailBinding.tv22.setVisibility(Utils.getContent(shown.getVIPID()).isEmpty() ? View.VISIBLE : View.GONE);
                    // Applies the new bean now rather than on the next frame.
                    detailBinding.executePendingBindings();
                }
            }
        });
        viewModel.getZzLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Acts only while a conversion form is open. converted clears the flag, so later
                // results are ignored.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS && converting != null) {
                    // With no password typed, the conversion is complete. Otherwise a second
                    // request sets the password on the new member.
                    if (Utils.getContent(converting.getPASSWORD()).isEmpty()) {
                        converted();
                    } else {
                        // The member the conversion made gets the password typed
                        HYListbean vip = new HYListbean();
                        // The conversion result's values carries the new member's ID, which the
                        // password request targets.
                        vip.setID((String) responseBean.getValue("values"));
                        vip.setPASSWORD(converting.getPASSWORD());
                        request(Constant.REQUEST7, vip, null);
                    }
                }
            }
        });
        viewModel.getPwdLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Any password result, success or not, ends the conversion, because the member
                // already exists by then.
                if (converting != null) {
                    converted();
                }
            }
        });
        viewModel.getGzjlLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS && gzjlAdapter != null) {
                    List<GzjlBean> list = responseBean.getValues("values1");
                    gzjlAdapter.replaceData(list == null ? new ArrayList<GzjlBean>() : list);
                }
            }
        });
        viewModel.getGzSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // After a follow-up is saved, the same member's records are fetched again,
                // starting over with REFRESH.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS && client != null) {
                    request(Constant.REQUEST4, client, LoadState.REFRESH);
                }
            }
        });
    }

    /** The conversion is done: the form and the detail close, the list is loaded again. */
    private void converted() {
        // Cleared first, so a late result on the conversion or password LiveData does nothing.
        // Both dialogs exist at this point, because a conversion only starts from the form opened
        // over the detail.
        converting = null;
        addDialog.dismiss();
        detailDialog.dismiss();
        mBinding.recycler.smratLayout.autoRefresh();
    }

    /**
     * Builds every model call. The code picks the operation, state is REFRESH or LOADMORE for
     * paged lists and null for single requests, and values carries the payload.
     */
    private void request(int code, Object values, LoadState state) {
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", code);
        requestBean.addValue("response", state);
        requestBean.addValue("values", values);
        viewModel.loadData(requestBean);
    }

    /**
     * The form: its fields write into the bean, saved by REQUEST2 (a new one, or with its Id an edit, which
     * may also be deleted); or, converting, its code, password and sales staff make it a member.
     */
    private void showForm(final HYListbean bean, final boolean convert) {
        final ServicemoduleYxhyAddBinding add = ServicemoduleYxhyAddBinding.inflate(getLayoutInflater());
        add.setBean(bean);
        // Set on every open, so opening a plain form clears any earlier conversion.
        converting = convert ? bean : null;
        // Delete shows only for a saved member, one with an ID, that is being edited rather than
        // converted.
        add.tvDelete.setVisibility(bean.getID() == null || convert ? View.GONE : View.VISIBLE);
        add.llPwd.setVisibility(convert ? View.VISIBLE : View.GONE);
        add.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == add.tvSave && convert) {
                    request(1, bean, null);
                } else if (v == add.tvSave) {
                    request(Constant.REQUEST2, bean, null);
                } else if (v == add.tvDelete) {
                    new AlertDialog.Builder(YxhyActivity.this).setMessage("确定删除该意向会员?")
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The delete is sent only after confirmation. Its result
                                    // closes both dialogs.
                                    request(Constant.REQUEST6, bean, null);
                                }
                            }).setNegativeButton("取消", null).show();
                }
            }
        });
        // Fills the fields from the bean before the dialog shows.
        add.executePendingBindings();
        // A new dialog on each open. The field points at the newest one, which the observers
        // dismiss.
        addDialog = new Dialog(this);
        addDialog.setContentView(add.getRoot());
        addDialog.show();
    }

    /** The detail of an intended member (REQUEST3) and its follow-up records (REQUEST4). */
    private void showDetail(HYListbean bean) {
        client = bean;
        // Cleared so that edit and conversion stay disabled until this member's detail arrives,
        // instead of acting on the previous member's.
        shown = null;
        detailBinding = ServicemoduleYxhydetailTopBinding.inflate(getLayoutInflater());
        detailBinding.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit works on a copy, so the head keeps what was saved
                if ((v == detailBinding.imgEdt || v == detailBinding.tv22) && shown != null) {
                    // tv22 opens the same form, but as a conversion.
                    showForm(JSON.parseObject(JSON.toJSONString(shown), HYListbean.class), v == detailBinding.tv22);
                }
            }
        });
        detailBinding.tv22.setOnClickListener(detailBinding.getListener());
        gzjlAdapter = new GzjlAdapter();
        RecyclerView records = new RecyclerView(this);
        records.setLayoutManager(new LinearLayoutManager(this));
        records.setAdapter(gzjlAdapter);
        TextView addRecord = new TextView(this);
        addRecord.setText("添加跟进");
        // These paddings are raw pixels, not dp, so their size varies with screen density.
        addRecord.setPadding(24, 24, 24, 24);
        addRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFollowUp();
            }
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(detailBinding.getRoot(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        page.addView(addRecord);
        page.addView(records, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        detailDialog = new Dialog(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        detailDialog.setContentView(scroll);
        detailDialog.show();
        // The head and the records are fetched separately. The records request starts over with
        // REFRESH.
        request(Constant.REQUEST3, bean, null);
        request(Constant.REQUEST4, bean, LoadState.REFRESH);
    }

    /** A follow-up record of the shown member with the text entered (REQUEST5). */
    private void addFollowUp() {
        final EditText remark = new EditText(this);
        remark.setHint("跟进内容");
        new AlertDialog.Builder(this).setTitle("添加跟进").setView(remark)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = remark.getText().toString().trim();
                        // An empty entry only shows a prompt. The dialog still closes, because its
                        // positive button always dismisses it.
                        if (text.isEmpty()) {
                            Utils.toast("请输入跟进内容");
                            return;
                        }
                        HYListbean record = new HYListbean();
                        // The record is tied to the member through the member's ID, and only ID
                        // and REMARK are set.
                        record.setID(client.getID());
                        record.setREMARK(text);
                        request(Constant.REQUEST5, record, null);
                    }
                }).setNegativeButton("取消", null).show();
    }

    private void load(LoadState state) {
        // The trimmed search text is the payload, so every refresh or load-more uses whatever is
        // in the box at that moment.
        request(Constant.REQUEST1, mBinding.search.edtSearch.getText().toString().trim(), state);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        load(LoadState.REFRESH);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(LoadState.LOADMORE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A blank HYListbean has no ID, so the form hides delete and its save adds a new member.
        if (id == R.id.tv_add) {
            showForm(new HYListbean(), false);
        } else if (id == R.id.btn_Search || id == R.id.btn_Search1) {
            mBinding.recycler.smratLayout.autoRefresh();
        } else if (id == R.id.btn_Delete) {
            // Clearing the box and then refreshing reloads with an empty search text.
            mBinding.search.edtSearch.setText("");
            mBinding.recycler.smratLayout.autoRefresh();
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
