/*
 * Checkout screen for count-card items chosen earlier. It shows the selected items and the member,
 * and lets the user pick sales staff, a date, a remark, SMS and print options before posting the
 * sale. On start it requests parameter settings with request code 3; these decide whether a
 * salesperson is required and whether SMS is pre-ticked. Submitting validates through checkData
 * and sends the order with request code 1, and onSuccess routes each reply by that code. Rows can
 * be edited through JcChangeActivity, and the new counts are merged back in onActivityResult,
 * which drops items whose count falls to zero.
 */
package andr.members2.activity.shop.sale;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityJcxfcardBinding;
import andr.members2.BaseActivity;
import andr.members2.New_StaffFileActivity;
import andr.members2.PaySuccessActivity;
import andr.members2.PrintNewActivity;
import andr.members2.adapter.JCSaleListCheckedAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.StaffBean;
import andr.members2.bean.paramete.JCGoodsBean;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.Constant;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * NetCallBack receives both network replies; clicks on the rows open the count editor.
 */
public class JCXFCardActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, NetCallBack {
    private ActivityJcxfcardBinding mDataBinding;
    /**
     * Replaced in onCreate by the list from the intent. The adapter, the total and the order body
     * all read this one list.
     */
    private ArrayList<ObjCount> spList = new ArrayList<>();
    /**
     * Null until the settings reply arrives; checkData treats null as no salesperson required.
     */
    private ParameterSetting parameterSetting;
    private JCSaleListCheckedAdapter adapter;
    private int allCount;
    private JZFSBean jzBean;
    /**
     * Null until staff are picked; passed back to the staff picker as the current list.
     */
    private ArrayList<StaffBean> staffBeans;
    private PrintAssist printAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_jcxfcard);
        // Extras are read before initView because initHy and initRecycle display them.
        spList = (ArrayList) getIntent().getSerializableExtra("spList");
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        printAssist = new PrintAssist(this);
        setTitle("结账");
        initHy();
        initRecycle();
        // This check uses the app-wide settings, not the parameterSetting field loaded later. When
        // the row is hidden, the default date below is still sent.
        if (app.parameterSetting.isALLOWSALEDATE()) {
            mDataBinding.llDate.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llDate.setVisibility(View.GONE);
        }
        // Today's date is the default; BillDate in requestData1 is parsed from this text.
        String defaultSaleDate = DateUtil.getDateFromString1(Calendar.getInstance().getTime());
        mDataBinding.tvDate.setText(Utils.getContent(defaultSaleDate));
        mDataBinding.llChooseStaff.setOnClickListener(this);
        mDataBinding.btnSubmit.setOnClickListener(this);
        mDataBinding.llDate.setOnClickListener(this);
        requestParames();
    }

    private void requestParames() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        // Request code 3 marks this as the settings call in onSuccess.
        XUitlsHttp.http().post(map, this, this, 3);
    }

    private void initHy() {
        if (jzBean != null) {
            mDataBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            Utils.ImageLoader(this, Utils.getContent(jzBean.getIMAGEURL()), mDataBinding.imgIcon, R.drawable.vip_icon);
            mDataBinding.tvYuEr.setText("余额：" + Utils.getContent(jzBean.getMONEY()));
        }
    }

    private void initRecycle() {
        adapter = new JCSaleListCheckedAdapter(null);
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.recycler.addItemDecoration(Utils.setHorizontalDivider(this));
        mDataBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setNewData(spList);
        // Counts are totalled right after the list is set, so the total is correct on first show.
        caculateCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage msg) {
        switch (msg.getType()) {

            case Constant.EVENT_SUCCESS_PAY://完成
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {
        // The progress indicator is hidden in onSuccess on a reply and in onFail on an error.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020507_1");
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("VipId", Utils.getContent(jzBean.getID()));
        // Goods and staff are passed as strings because the request map only holds strings.
        map.put("GoodsList", initGoodsSend());
        map.put("SaleEmpList", Utils.getSaleEmpListId(staffBeans));
        map.put("Remark", Utils.getContent(mDataBinding.tvRemarke.getText().toString()));
        map.put("IsSms", mDataBinding.checkMsg.isChecked() ? "1" : "0");
        map.put("CompanyId", Utils.getContent(app.shopInfo.getCompanyID()));
        // The displayed date text is converted to epoch milliseconds.
        map.put("BillDate", DateUtil.getDateTime(Utils.getContent(mDataBinding.tvDate)).getTime() + "");
        // Request code 1 routes the reply to responseData1.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Builds the goods array sent as GoodsList, with one entry per selected item holding its id
     * and count.
     */
    private String initGoodsSend() {
        String s = "";
        if (spList == null || spList.size() == 0) {
        } else {
            List<JCGoodsBean> sfs = new ArrayList<>();
            for (int i = 0; i < spList.size(); i++) {
                JCGoodsBean goodsSendBean = new JCGoodsBean();
                goodsSendBean.setGoodsId(spList.get(i).getGOODSID());
                goodsSendBean.setQty(Utils.getContentZ(spList.get(i).getSaleNumf()));
                sfs.add(goodsSendBean);
            }
            // PascalNameFilter capitalizes the first letter of each property name, so the entries
            // are sent with GoodsId and Qty keys.
            s = JSON.toJSONString(sfs, new PascalNameFilter(), new SerializerFeature[]{});
        }
        return s;
    }

    @Override
    public void responseData1(HttpBean bean) {
        if (bean.success) {
            String content = bean.content;
            JSONObject object = JSON.parseObject(content);
            Utils.toast("结账成功");
            // The same reply content is parsed as a bill for printing and for the success screen.
            BillBean billBean = JSON.parseObject(bean.content, BillBean.class);
            String s = JSONObject.toJSONString(jzBean);
            // The member is copied into an HYListbean by a JSON round trip, which carries over
            // properties with matching names.
            HYListbean hyListbean = JSONObject.parseObject(s, HYListbean.class);
            if (mDataBinding.checkPrint.isChecked()) {
                // With a printer connected the bill prints directly; otherwise the print screen
                // opens with it.
                if (MyApplication.getmDemoApp().isConnect()) {
                    printAssist.loadData(6, MyApplication.getmDemoApp(), billBean);
                } else {
                    PrintNewActivity.start(this, billBean, 6);
                }
            }
            // The success screen opens whether or not printing was requested.
            PaySuccessActivity.start(this, 6, billBean, hyListbean, null, null, 3);
        } else {
            Utils.toast(bean.getMessage());
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        Intent intent = new Intent();
        if (i == R.id.ll_choose_staff) {
            intent.setClass(getApplicationContext(), New_StaffFileActivity.class);
            // The current selection is sent so the picker starts from it; the reply arrives as
            // REQUEST2.
            intent.putExtra("beans", staffBeans);
            startActivityForResult(intent, Constant.REQUEST2);
        } else if (i == R.id.btn_submit) {//消费
            checkData();

        } else if (i == R.id.ll_Date) {//选择日期
            DatePopUtils.showDatePop(this, mDataBinding.llDate, mDataBinding.tvDate);
        }
    }

    private void checkData() {
        if (spList.size() <= 0) {
            Utils.toast("请选择消费项目");
            return;
        }
        // If the settings reply has not arrived or has failed, parameterSetting is null and the
        // sale goes ahead without a salesperson.
        if (parameterSetting != null && parameterSetting.isISNEEDSALER()) {
            if (staffBeans == null || staffBeans.size() <= 0) {
                Utils.toast("请选择销售员");
            } else {
                requestData1();
            }
        } else {
            requestData1();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST1 && resultCode == RESULT_OK) {
            ObjCount objCount = (ObjCount) data.getSerializableExtra("spList");
            // The iterator lets rows be removed during the loop without a
            // ConcurrentModificationException. An item whose new count is zero or less leaves the
            // order; for example, an item at 1 set to 0 is removed and the total drops by 1.
            Iterator<ObjCount> iterator = spList.iterator();
            while (iterator.hasNext()) {
                ObjCount next = iterator.next();
                if (objCount.equals(next)) {
                    next.setSaleNumf(objCount.getSaleNumf());
                    if (next.getSaleNumf() <= 0) {//数量小于等于0
                        iterator.remove();
                    }
                }
            }
            onDataChange(objCount);
        } else if (requestCode == Constant.REQUEST2 && resultCode == RESULT_OK) {
            // The picker's list replaces the previous selection entirely.
            staffBeans = (ArrayList<StaffBean>) data.getSerializableExtra("ListStaff");
            changUI();
        }

    }

    private void changUI() {
        // With an empty result the label keeps its previous text.
        if (staffBeans == null || staffBeans.size() == 0) {

        } else {
            if (staffBeans != null && staffBeans.size() > 0) {
                String s = Utils.getSaleEmpListName(staffBeans);
                mDataBinding.tvStaffList.setText(s);
            } else {
                mDataBinding.tvStaffList.setText("可多选");
            }

        }
    }

    private void onDataChange(ObjCount objCount) {
        // The adapter is given the same list again, so removed rows disappear and edited counts
        // redraw.
        adapter.replaceData(spList);
        caculateCount();
    }

    private void caculateCount() {
        // The total is summed as an int; for example, counts 2 and 3 show 5.
        allCount = 0;
        if (spList != null) {
            for (int i = 0; i < spList.size(); i++) {
                ObjCount objCount = spList.get(i);
                allCount += objCount.getSaleNumf();
            }
        } else {
            allCount = 0;
        }
        mDataBinding.tvCount.setText(Utils.getContentZ(Integer.valueOf(allCount)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, JcChangeActivity.class);
        intent.putExtra("spList", (Serializable) adapter.getData().get(position));
        startActivityForResult(intent, Constant.REQUEST1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Code 3 is the settings call from requestParames, and code 1 is the sale from
        // requestData1.
        if (requestCode == 3) {
            if (httpBean.success) {
                String content = httpBean.content;
                JSONObject object = JSON.parseObject(content);
                // The settings sit in the reply's obj field.
                parameterSetting = JSON.parseObject(object.getString("obj"), ParameterSetting.class);
                if (parameterSetting != null) {
                    // The SMS box is only ticked here, never unticked, so otherwise the user's
                    // choice stays.
                    if (parameterSetting.isAUTOSENDPAYSMS()) {
                        mDataBinding.checkMsg.setChecked(true);
                    }
                }
            }
        } else if (requestCode == 1) {
            responseData1(httpBean);
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // An error only clears the progress: no message is shown, and the screen stays open so the
        // user can submit again.
        hideProgress();
    }
}
