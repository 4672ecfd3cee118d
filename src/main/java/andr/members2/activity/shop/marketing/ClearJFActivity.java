/*
 * Clears member loyalty points, either for members picked in a picker screen or for all shop
 * members. The picker's choice arrives as sticky EventBus events that set selectBeans and
 * isSelectAll. Save checks the selection and the remark, then opens a confirmation dialog. The
 * tv_sure_bh click builds a ClearParameteBean and sends REQUEST2 through IntegralClearViewModel.
 * The clear live data observer hides progress and, on success, posts a refresh event and closes
 * the screen.
 */
package andr.members2.activity.shop.marketing;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityClearJfBinding;
import andr.members2.BaseActivity;
import andr.members2.VIPManagement1;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.ClearParameteBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.shop.IntegralClearViewModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:积分清零
 */

public class ClearJFActivity extends BaseActivity {

    private IntegralClearViewModel mViewModel;
    private ActivityClearJfBinding mDataBinding;
    private DeleteGoodsDialog msgDialog;
    /**
     * Select-all takes priority over selectBeans when the request parameters are built.
     */
    private boolean isSelectAll = false;
    /**
     * Null until the first specific-member event; it is also passed back to the picker as the
     * current selection.
     */
    private List<HYListbean> selectBeans;
    private ClearParameteBean clearParameteBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_clear_jf);
        initView();
    }

    private void initView() {
        setTitle("积分清零");
        mDataBinding.setOnClick(this);
        mViewModel = ViewModelProviders.of(this).get(IntegralClearViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true).setRepository(mViewModel.getRepository()));
        mViewModel.getClearLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Progress is hidden for every result, but only LOADSUCCESS closes the screen, so
                // after a failure the user can retry.
                hideProgress();
                LoadState mValue = (LoadState) responseBean.getValue("response");
                if (mValue == LoadState.LOADSUCCESS) {
                    Utils.toast("积分清零成功");
                    // Type EVENT_REFRESH_CLEAR_INTEGRAL tells the list screen to refresh;
                    // IntegralClearActivity listens for this value.
                    EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_REFRESH_CLEAR_INTEGRAL));
                    finish();
                }
            }
        });
    }

    /**
     * sticky = true lets an event posted before this subscriber was registered still reach it;
     * POSTING runs the handler on the thread that posted.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_SELECT_VIP:
                //选择某些人
                selectBeans = (List<HYListbean>) message.getMessage();
                // Three picked members, for example, show "3人"; resetting select-all lets a later
                // specific pick override an earlier select-all.
                mDataBinding.vipSelectTv.setText(selectBeans.size() + "人");
                isSelectAll = false;
                break;
            case Constant.EVENT_SELECT_ALL_VIP:
                //选择全部
                String totalMenber = (String) message.getMessage();
                // EVENT_SELECT_ALL_VIP means select all; any earlier picked list is emptied, and
                // select-all is set only when a member count comes with it.
                if (selectBeans != null && selectBeans.size() > 0) {
                    selectBeans.clear();
                }
                if (!TextUtils.isEmpty(totalMenber)) {
                    isSelectAll = true;
                }
                // The label is updated even when no member count came with the event.
                mDataBinding.vipSelectTv.setText("全部店铺会员(" + Utils.getContent(totalMenber) + "人)");
                break;
        }
        // Removing the latest sticky EventBusMessage stops the same selection from being delivered
        // again to a later subscriber.
        EventBusMessage stickyEvent = EventBus.getDefault().getStickyEvent(EventBusMessage.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }


    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Passes when select-all is on or at least one member is picked; a select-all
                // event with an empty count leaves both unset and is rejected here.
                if (!isSelectAll && (selectBeans == null || selectBeans.size() <= 0)) {
                    Utils.toast("请选择会员");
                    return;
                }
                // The remark is required, and blank text stops the request before the dialog
                // opens.
                if (TextUtils.isEmpty(mDataBinding.edtMessage.getText().toString())) {
                    Utils.toast("请输入备注");
                    return;
                }
                // A new dialog is built on every valid save tap.
                msgDialog = new DeleteGoodsDialog(this, this);
                msgDialog.show();
                msgDialog.setMessage("是否确认将会员积分清零？");
                break;
            case R.id.tv_sure_bh:
                // The tv_sure_bh click is what sends the clear request.
                clear();
                break;
            case R.id.layout_vip_select_tv:
                // Opens the picker with the current selection and mode 1.
                VIPManagement1.start(this, selectBeans, 1);
                break;
        }
    }

    private void clear() {
        showProgress();
        RequestBean mRequestBean = new RequestBean();
        // Parameters must be built before they go into the request; each call replaces the field
        // with a fresh bean.
        setParameteBean();
        // REQUEST2 selects the clear operation here; the list screen sends REQUEST1 to the same
        // view model class.
        mRequestBean.addValue("request", Constant.REQUEST2);
        mRequestBean.addValue("values", clearParameteBean);
        mViewModel.loadData(mRequestBean);
    }

    private void setParameteBean() {
        clearParameteBean = new ClearParameteBean();
        ArrayList<ClearParameteBean.VipIdBean> mVipIdBeans = new ArrayList<>();
        if (isSelectAll) {
            //选择全部
            clearParameteBean.setVipIDJSON("");
            clearParameteBean.setAllVip("1");
        } else {
            for (HYListbean selectBean : selectBeans) {
                mVipIdBeans.add(new ClearParameteBean.VipIdBean(selectBean.getID()));
            }
            // PascalNameFilter makes each JSON key start with a capital letter; two picked members
            // give an array of two objects, each holding one member ID.
            String s = JSON.toJSONString(mVipIdBeans, new PascalNameFilter(), new SerializerFeature[0]);
            clearParameteBean.setVipIDJSON(s);
            clearParameteBean.setAllVip("0");
        }
        clearParameteBean.setRemark(Utils.getContent(mDataBinding.edtMessage.getText().toString()));
        // Each checkbox maps to "1" when checked and "0" when not.
        clearParameteBean.setIsSms(mDataBinding.cbMsg.isChecked()?"1":"0");
        clearParameteBean.setIsWeChat(mDataBinding.cbWx.isChecked()?"1":"0");
    }

}
