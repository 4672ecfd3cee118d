/*
 * onCreate reads the member and the Control from the intent, fills the header for the chosen type
 * and loads page 1. requestData1 posts the request for that type with the current page number, and
 * onSuccess either replaces or extends the adapter's rows. Refresh sets pn back to 1 and load more
 * advances it, while failures step it back so the same page is asked for again. pn and type are
 * the only state shared between a request and its reply.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityConsumeIntegralDetailBinding;
import andr.members2.adapter.base.ConsumeIntegralDetailAdapter;
import andr.members2.bean.Control;
import andr.members2.bean.SynthesizeBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A member's integral changes (type 0, 210020132), balance changes (type 1, 21002070601_01) or
 * coupons (type 2, 210021027), chosen by the Control's select type; paged.
 */
public class ConsumeIntegralDetailActivity extends BaseActivity implements NetCallBack, OnRefreshListener, OnLoadMoreListener {
    private ActivityConsumeIntegralDetailBinding mBinding;
    private ConsumeIntegralDetailAdapter adapter;
    private JZFSBean jzBean;
    /**
     * Must be 0 to 2, since it indexes the three titles in onCreate.
     */
    private int type;
    /**
     * 1-based page number sent as PN.
     */
    private int pn = 1;

    /**
     * Both extras are required; onCreate shows a toast and closes when either is missing.
     */
    public static void start(Context context, JZFSBean jzBean, Control control) {
        context.startActivity(new Intent(context, ConsumeIntegralDetailActivity.class)
                .putExtra("jzBean", jzBean)
                .putExtra("control", control));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_consume_integral_detail);
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        Control control = (Control) getIntent().getSerializableExtra("control");
        if (jzBean == null || control == null) {
            Utils.toast("会员信息加载中，请稍后");
            finish();
            return;
        }
        type = control.getConsumeIntegralYHQSelectType();
        String[] titles = {"积分明细", "余额明细", "优惠券"};
        mBinding.tab.setTitle(titles[type]);
        mBinding.tvConsumeWay.setText(type == 0 ? "当前积分" : type == 1 ? "当前余额" : "可用优惠券");
        // For coupons the number stays empty until a reply sets the count.
        mBinding.tvNumber.setText(type == 0 ? Utils.getContentZ(jzBean.getINTEGRAL()) : type == 1 ? Utils.getContentZ(jzBean.getMONEY()) : "");
        ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mBinding.img, Utils.getOptions());
        adapter = new ConsumeIntegralDetailAdapter(this, control);
        mBinding.setBean(jzBean);
        mBinding.setListener(this);
        mBinding.setLayoutManager(new LinearLayoutManager(this));
        mBinding.setItemDecoration(Utils.setHorizontalDivider(this));
        mBinding.setAdapter(adapter);
        mBinding.setOnRefreshListener(this);
        mBinding.setOnLoadListener(this);
        showProgress();
        // onRefresh does not use its argument, so null is passed to reset pn to 1 and load the
        // first page.
        onRefresh(null);
    }

    @Override
    public void requestData1() {
        // A LinkedHashMap posts the parameters in the order they are put, with InterfaceCode first
        // and PN last.
        HashMap<String, String> map = new LinkedHashMap<>();
        switch (type) {
            case 0:
                map.put("InterfaceCode", "210020132");
                map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
                map.put("VipId", jzBean.getID());
                break;
            case 1:
                map.put("InterfaceCode", "21002070601_01");
                // This type uses the key VipID and sends no ShopId.
                map.put("VipID", jzBean.getID());
                break;
            default:
                map.put("InterfaceCode", "210021027");
                map.put("openID", Utils.getContent(jzBean.getOPENID()));
                map.put("VipId", jzBean.getID());
                map.put("PageData", "");
                map.put("Type", "3");
                break;
        }
        map.put("PN", pn + "");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        // Both indicators are finished, whichever of them started the request.
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (!bean.success) {
            Utils.toast(bean.message);
            if (pn > 1) {
                // A failed load more goes back a page, e.g. pn 3 fails and becomes 2, so the next
                // load more asks for page 3 again.
                pn--;
            }
            return;
        }
        JSONObject pageData = JSONObject.parseObject(bean.content).getJSONObject("PageData");
        PageInfo pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
        List<SynthesizeBean> rows = JSON.parseArray(pageData.getString("DataArr"), SynthesizeBean.class);
        // Page 1 replaces the rows; later pages are appended.
        if (pn == 1) {
            adapter.clear();
        }
        adapter.addData(rows);
        int count = adapter.getItemCount();
        // Load more stays on while fewer rows are shown than the total, e.g. 20 of 45; at 45 of
        // 45, or without page info, it turns off.
        mBinding.smartLayout.setEnableLoadMore(pageInfo != null && count < pageInfo.getTotalNumber());
        mBinding.tvNone.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        if (type == 2 && pageInfo != null) {
            // For coupons the header shows the total number of coupons, not the rows loaded so
            // far.
            mBinding.tvNumber.setText(pageInfo.getTotalNumber() + "张");
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        // Same rollback as a failed reply, but without a toast.
        if (pn > 1) {
            pn--;
        }
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pn++;
        requestData1();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
