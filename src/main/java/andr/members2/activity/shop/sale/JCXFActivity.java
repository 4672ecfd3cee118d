/*
 * Lets the user pick counts of count-card items for the member passed in, then hands the chosen
 * items to JCXFCardActivity for checkout. The item list comes from the "listBean" extra and is
 * shown by JcSaleListAdapter. That adapter reports count changes through onDataChange and
 * onDataChangeNotRefresh, which add the item to checkBeans, the shared selection list, and refresh
 * the bottom totals. Tapping a row opens JcChangeActivity for a result, and the returned count is
 * merged back in onActivityResult. A bottom dialog lists the selected items and can clear them,
 * and an EventBus payment-success message closes the screen.
 */
package andr.members2.activity.shop.sale;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityJcxfBinding;
import andr.members1.databinding.HyczmoduleBottomDialog2Binding;
import andr.members2.BaseActivity;
import andr.members2.adapter.JcSaleCarAdapter;
import andr.members2.adapter.JcSaleListAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Constant;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Listens for the refresh layout, the list adapter's count callbacks and item clicks from both the
 * main list and the cart dialog. Refresh and load-more are switched off in initView, so those two
 * callbacks stay empty.
 */
public class JCXFActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, JcSaleListAdapter.OnDataChangeListner, BaseQuickAdapter.OnItemClickListener {
    private ActivityJcxfBinding mBinding;
    private JZFSBean jzBean;
    private JcSaleListAdapter adapter;
    /**
     * Initial rows, read from the intent and handed to the adapter in initView.
     */
    private List<ObjCount> mListBeans;
    /**
     * Selected items, unique by equals(). Entries may hold a zero count until the submit button
     * prunes them. setTagertCheck puts these same objects into the adapter's data, so changing a
     * count here also changes the row shown in the list.
     */
    private List<ObjCount> checkBeans = new ArrayList<>();
    /**
     * Kept as a field so onItemClick can dismiss the cart dialog before opening the edit screen.
     */
    private Dialog mCameraDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_jcxf);
        // Registered here and unregistered in onDestroy so the payment-success event can close
        // this screen.
        EventBus.getDefault().register(this);
        initView();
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

    private void initView() {
        setTitle("计次卡消费");
        Intent intent=getIntent();
        jzBean= (JZFSBean) intent.getSerializableExtra("jzBean");
        mListBeans= (ArrayList)intent.getSerializableExtra("listBean");
        adapter=new JcSaleListAdapter(this);
        mBinding.setAdapter(adapter);
        mBinding.setItemDecoration(Utils.setHorizontalDivider(this));
        mBinding.setManager(new LinearLayoutManager(this));
        mBinding.setOnRefresh(this);
        mBinding.setOnLoadMore(this);
        // Both gestures are disabled because the whole list arrives in the intent.
        mBinding.layoutSmart.setEnableLoadMore(false);
        mBinding.layoutSmart.setEnableRefresh(false);
        adapter.setNewData(mListBeans);
        adapter.setOnItemClickListener(this);
        // The adapter receives clicks on its own child views itself and reports changes back
        // through the OnDataChangeListner callbacks.
        adapter.setOnItemChildClickListener(adapter);
        mBinding.rlCar.setOnClickListener(this);
        mBinding.chooseHyFrame.setOnClickListener(this);
        mBinding.btn.setOnClickListener(this);
        initHy();

    }

    private void initHy() {
        // When no member was passed, the header keeps its layout defaults.
        if (jzBean!=null){
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            Utils.ImageLoader(this,jzBean.getIMAGEURL(),mBinding.imgIcon,R.drawable.vip_icon);
            mBinding.tvMoney.setText("余额："+Utils.getContent(jzBean.getMONEY()));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_car) {
            setDialog();
        } else if (id == R.id.btn) {
            if (checkBeans==null||checkBeans.size()==0){
                Utils.toast("请选择商品");
            }else {
                // Drops items whose count is zero. The i-- keeps the index on the element that
                // slid into the removed slot, so no neighbour is skipped. Example: counts [0,0,2]
                // remove index 0 twice, then keep the 2.
                for (int i = 0; i < checkBeans.size(); i++) {
                    ObjCount spList = checkBeans.get(i);
                    if (spList.getSaleNumf() == 0) {
                        checkBeans.remove(spList);
                        i--;
                    }
                }
                float num=0;
                for (int i = 0; i < checkBeans.size(); i++) {
                    ObjCount spList = checkBeans.get(i);
                    num+=spList.getSaleNumf();
                }
                // A zero total means nothing is left to sell, for example when every selected item
                // was pruned above.
                if (num==0){
                    Utils.toast("请选择商品");
                }else {
                    Intent intent=new Intent(this, JCXFCardActivity.class);
                    // The pruned selection travels as a serializable list, so the checkout screen
                    // works on its own copies and its edits do not flow back here.
                    intent.putExtra("spList", (ArrayList)checkBeans);
                    intent.putExtra("jzBean",jzBean);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage msg) {
        switch (msg.getType()) {

            // Type EVENT_SUCCESS_PAY is posted when the sale completes. Every screen in this flow
            // closes itself on it.
            case Constant.EVENT_SUCCESS_PAY://完成
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST1 is the request code used for JcChangeActivity in onItemClick. The returned object
        // is a deserialized copy, so rows are matched with equals(), not by reference, and the new
        // count is copied onto each match.
        if (requestCode == Constant.REQUEST1 && resultCode == RESULT_OK) {
            ObjCount spList = (ObjCount) data.getSerializableExtra("spList");

            for (int i = 0; i < adapter.getData().size(); i++) {
                ObjCount myData = adapter.getData().get(i);
                if (spList.equals(myData)) {
                    myData.setSaleNumf(spList.getSaleNumf());
                }
            }
            // Adds the returned copy to checkBeans if no equal item is there yet. It then rebuilds
            // the list, so the row is replaced by the selected object.
            onDataChange(spList);
        }
    }

    /**
     * Builds a fresh bottom dialog on every tap, listing only selected items whose count is
     * non-zero.
     */
    private void setDialog() {
        mCameraDialog = new Dialog(this, R.style.BottomDialog);
        HyczmoduleBottomDialog2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.hyczmodule_bottom_dialog2, null, false);
        // This local adapter shadows the field. Its item clicks go to onItemClick just like the
        // main list's, and onItemClick dismisses this dialog first.
        JcSaleCarAdapter adapter = new JcSaleCarAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        float numCount = 0;
        for (ObjCount sp : checkBeans) {
            if (sp.getSaleNumf()!=0) {
                numCount += sp.getSaleNumf();
                adapter.addData(sp);
            }
        }
        adapter.notifyDataSetChanged();

        // Shows the number of distinct items and the summed count. For example, counts 2 and 3
        // give 2 items and a total of 5.
        binding.tvTypeNum.setText(Utils.getContentZ(Integer.valueOf(adapter.getData().size())));
        binding.tvCountNum.setText(Utils.getNumOfFloat(numCount));

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.dismiss();
            }
        });
        binding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPageClean();
                mCameraDialog.dismiss();
            }
        });

        mCameraDialog.setContentView(binding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Measuring with unspecified specs gives the content's natural height, which becomes the
        // window height so the sheet wraps its items.
        binding.getRoot().measure(0, 0);
        lp.height = binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f; //设置透明度（0.0-1.0)
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
        // Every dismissal, whether by cancel, clear or an item tap, passes null so nothing is
        // added. It then recomputes the totals and redraws the main list with the changed counts.
        mCameraDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDataChange(null);
                JCXFActivity.this.adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 清空已选商品
     */
    private void onPageClean() {
        // Counts are zeroed before clearing because the same objects back rows in the main list.
        // Clearing alone would leave their old counts on screen.
        for (int i = 0; i < checkBeans.size(); i++) {
            checkBeans.get(i).setSaleNumf(0);
        }
        // Runs while the zeroed items are still in checkBeans, so the bar shows zero.
        changeBottomBar();
        checkBeans.clear();
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
    /**
     * Called by the list adapter and by onActivityResult. contains() relies on ObjCount.equals, so
     * an equal copy is not added twice and the object already stored is the one kept.
     */
    @Override
    public void onDataChange(ObjCount bean) {
        if (bean != null) {
            if (!checkBeans.contains(bean)) {
                checkBeans.add(bean);
            }
        }
        onPageRefresh();
    }
    /**
     * Same as onDataChange but only updates the bottom bar, leaving the list data as it is.
     */
    @Override
    public void onDataChangeNotRefresh(ObjCount bean) {
        if (bean != null) {
            if (!checkBeans.contains(bean)) {
                checkBeans.add(bean);
            }
        }
        changeBottomBar();
    }

    private void onPageRefresh() {
        changeBottomBar();
        refreshList();
    }

    /**
     * Replacing the adapter data with setTagertCheck's result makes each selected row the object
     * stored in checkBeans, so later count edits land on the selection.
     */
    private void refreshList() {
        List<ObjCount> spLists = setTagertCheck(adapter.getData()); //隔离已选择的数据
        adapter.setNewData(spLists);
        adapter.notifyDataSetChanged();
    }

    /**
     * 用已选中的对象替换列表中的对应项
     */
    private List<ObjCount> setTagertCheck(List<ObjCount> beans) {
        List<ObjCount> spglBeans = new ArrayList<>();
        for (ObjCount sp : beans) {
            // The order of the original list is kept; only the element identity changes for
            // selected rows.
            if (checkBeans.contains(sp)) {
                for (int i = 0; i < checkBeans.size(); i++) {
                    if (checkBeans.get(i).equals(sp)) {
                        spglBeans.add(checkBeans.get(i));
                        break;
                    }
                }
            } else {
                spglBeans.add(sp);
            }
        }
        return spglBeans;
    }
    /**
     * Sums the selected counts as ints and writes the same total into both labels, the first with
     * a suffix appended.
     */
    public void changeBottomBar() {
        int numAmount = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            int num=checkBeans.get(i).getSaleNumf();
            numAmount+=num;
        }
        mBinding.tvJe.setText(Utils.getContentZ(Integer.valueOf(numAmount))+"次");
        mBinding.tvNum.setText(Utils.getContentZ(Utils.getNumOfFloat(numAmount)));
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Closing the cart dialog also fires its dismiss listener, which refreshes this screen
        // before the edit screen opens.
        if (mCameraDialog!=null){
            mCameraDialog.dismiss();
        }
        Intent intent = new Intent(this, JcChangeActivity.class);
        // Uses the adapter that raised the click, so a tap in the cart dialog sends that dialog's
        // item.
        intent.putExtra("spList", (Serializable) adapter.getData().get(position));
        startActivityForResult(intent, Constant.REQUEST1);
    }
}
