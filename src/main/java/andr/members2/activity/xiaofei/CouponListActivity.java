/*
 * Lists the shop's coupons page by page, lets the user tick several, then sends one give request
 * per ticked coupon for the member in "hyListbean". The list request uses request code LIST, and
 * each give request uses its coupon's index, so onSuccess and onFail tell the replies apart by
 * code. pending counts the give replies still awaited. When the last one arrives, successful or
 * not, the screen closes. checked is shared with the adapter, which reads it to draw the ticks.
 */
package andr.members2.activity.xiaofei;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityCouponListBinding;
import andr.members2.BaseActivity;
import andr.members2.adapter.xiaofei.CouponListAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.CouponBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.lingshou.SendYHQBean;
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
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Gives coupons to the member of a finished sale: the shop's coupons (210021023_01) are listed,
 * the ticked ones are issued to this member only (210021021_01, as a coupon limited to the
 * member, like the directed coupon screen).
 */
public class CouponListActivity extends BaseActivity implements NetCallBack, OnRefreshListener, OnLoadMoreListener {
    /**
     * At -1 it cannot clash with give request codes, which run from 0 upward.
     */
    private static final int LIST = -1;
    private ActivityCouponListBinding mBinding;
    private CouponListAdapter adapter;
    /**
     * The same list is handed to the adapter; taps toggle entries, and removal relies on
     * CouponBean equality.
     */
    private List<CouponBean> checked = new ArrayList<>();
    private HYListbean hyListbean;
    /**
     * Page being requested; refresh sets it to 1 and load-more adds one before asking.
     */
    private int pn = 1;
    /**
     * Give replies still awaited; set to the number of ticked coupons when they are sent.
     */
    private int pending;

    /**
     * The member may be null; confirm then refuses with a toast instead of giving.
     */
    public static void start(Context context, HYListbean hyListbean) {
        context.startActivity(new Intent(context, CouponListActivity.class).putExtra("hyListbean", hyListbean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        hyListbean = (HYListbean) getIntent().getSerializableExtra("hyListbean");
        mBinding.toolbar.tvTitle.setText("赠送优惠券");
        mBinding.toolbar.newToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CouponListAdapter(null);
        adapter.setIsCheck(checked);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                CouponBean bean = adapter.getData().get(position);
                // remove returns false when the coupon was not ticked, and it is then added, so
                // each tap toggles.
                if (!checked.remove(bean)) {
                    checked.add(bean);
                }
                // Every row is redrawn, because the adapter draws each tick from membership in
                // checked.
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.setManager(new LinearLayoutManager(this));
        mBinding.setAdapter(adapter);
        mBinding.setOnRefresh(this);
        mBinding.setOnLoadMore(this);
        mBinding.setOnClick(this);
        showProgress();
        // The first page is loaded directly; the refresh layout argument is not used, so null is
        // passed.
        onRefresh(null);
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021023_01");
        map.put("IsValid", "-1");
        map.put("PN", pn + "");
        XUitlsHttp.http().post(map, this, this, LIST);
    }

    /**
     * Sends one coupon, quantity 1, limited to this one member; the request code carries the
     * coupon's index.
     */
    private void give(CouponBean coupon, int requestCode) {
        SendYHQBean vip = new SendYHQBean();
        vip.setVipID(hyListbean.getID());
        vip.setMobileNo(hyListbean.getMOBILENO());
        vip.setMobileName(hyListbean.getNAME());
        vip.setOpenID(hyListbean.getOPENID());
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021021_01");
        params.put("ImgName", Utils.getContent(coupon.getIMGNAME()));
        params.put("ShopList", "");
        params.put("Money", Utils.getContent(coupon.getMONEY()));
        params.put("Qty", "1");
        params.put("Remark", Utils.getContent(coupon.getREMARK()));
        params.put("BeginDate", Utils.getContent(coupon.getBEGINDATE()));
        params.put("EndDate", Utils.getContent(coupon.getENDDATE()));
        params.put("Tel", Utils.getContent(coupon.getTEL()));
        params.put("LimitMoney", Utils.getContent(coupon.getLIMITMONEY()));
        params.put("Address", "");
        params.put("BillId", "");
        params.put("IsLitmitVip", "true");
        // The member goes in a one-element list; PascalNameFilter capitalises the first letter of
        // each property name.
        params.put("LitmitVipList", JSON.toJSONString(Collections.singletonList(vip), new PascalNameFilter(), new SerializerFeature[0]));
        params.put("IsSMS", "false");
        XUitlsHttp.http().post(params, this, this, requestCode);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Any code other than LIST is a give reply.
        if (requestCode != LIST) {
            if (!bean.success) {
                Utils.toast(bean.message);
            }
            // Example: with 3 coupons ticked, pending starts at 3 and the screen closes on the
            // third reply, whatever order they come in.
            if (--pending == 0) {
                hideProgress();
                Utils.toast("赠送完成");
                finish();
            }
            return;
        }
        // A list reply ends the progress and both refresh indicators, even on error.
        hideProgress();
        mBinding.smartLayout.finishRefresh();
        mBinding.smartLayout.finishLoadMore();
        if (!bean.success) {
            Utils.toast(bean.message);
            return;
        }
        JSONObject pageData = JSONObject.parseObject(bean.content).getJSONObject("PageData");
        PageInfo pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
        List<CouponBean> page = JSON.parseArray(pageData.getString("DataArr"), CouponBean.class);
        if (page == null) {
            page = new ArrayList<>();
        }
        // Counted before stopped coupons are removed, so a page made only of stopped coupons still
        // counts as received.
        int received = page.size();
        // Stopped coupons cannot be given.
        for (Iterator<CouponBean> it = page.iterator(); it.hasNext(); ) {
            if (it.next().isISSTOP()) {
                it.remove();
            }
        }
        // Page 1 replaces the rows; later pages are appended.
        if (pn == 1) {
            adapter.setNewData(page);
        } else {
            adapter.addData(page);
        }
        // Example: page size 20, total 45: page 1 gives 20<45 and page 2 gives 40<45, so more
        // loads; page 3 gives 60, which stops it. An empty page also stops it, and Math.max keeps
        // a zero page size from being read as 0.
        mBinding.smartLayout.setEnableLoadMore(pageInfo != null && received > 0 && pn * Math.max(1, pageInfo.getPageSize()) < pageInfo.getTotalNumber());
    }

    @Override
    public void onFail(Object e, int requestCode) {
        if (requestCode != LIST) {
            // A failed give is toasted but still counts toward pending, so the screen closes after
            // the last reply.
            Utils.toast("赠送失败");
            if (--pending == 0) {
                hideProgress();
                Utils.toast("赠送完成");
                finish();
            }
            return;
        }
        // A failed list load only stops the progress and the indicators.
        hideProgress();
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
        // Fast repeat taps are ignored, so one confirm sends each give once.
        if (v == mBinding.btn && !Utils.isFastClick()) {
            if (hyListbean == null) {
                Utils.toast("散客不能赠送优惠券");
            } else if (checked.isEmpty()) {
                Utils.toast("请选择优惠券");
            } else {
                showProgress();
                // Set to the full count before any request is sent.
                pending = checked.size();
                for (int i = 0; i < checked.size(); i++) {
                    give(checked.get(i), i);
                }
            }
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
