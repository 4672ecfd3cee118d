/*
 * Shows one of three daily shop money reports as a paged list with a total line above it. The
 * constructor's pageNo picks both the request code and the label, and showMoney is the amount
 * printed on that label. Data moves one way: initDataPost posts the request, and onSuccess parses
 * the reply and hands it to initLV to fill the adapter. Refresh and load-more change the shared
 * page counter in cCount before calling initDataPost, and onFail walks that counter back.
 */
package andr.members2.fragment.sz;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.adapter.newadapter.YXDetailsAdapter;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.SRBean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SrDetailsFragment extends MyFragment implements View.OnClickListener, NetCallBack, XListView.XListViewListener {
    /**
     * Inflated once and cached, so the page keeps its rows when the fragment's view is rebuilt.
     */
    View view;
    private int pageNo;
    private Float showMoney;

    @SuppressLint("ValidFragment")
    public SrDetailsFragment() {
    }

    @SuppressLint("ValidFragment")
    public SrDetailsFragment(int pageNo, Float showMoney) {
        this.pageNo = pageNo;
        this.showMoney = showMoney;
    }


    private TextView tv_info;
    private XListView lv;
    private YXDetailsAdapter adapter;
    private List<SRBean> srBeans;
    private PageInfo pageInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sz_details, null);
            lv = (XListView) view.findViewById(R.id.lv);
            // Load-more stays off until a reply reports more pages.
            lv.setPullLoadEnable(false);
            setXUX(lv);
            adapter = new YXDetailsAdapter(getActivity());
            lv.setAdapter(adapter);
            lv.setRefreshListViewListener(this);
            // The request goes out before tv_info is looked up. This is fine because the label
            // only needs showMoney, which is set in the constructor.
            initDataPost();
            tv_info = (TextView) view.findViewById(R.id.tv_info);
            switch (pageNo) {
                case 0:    // 今日收入:
                    tv_info.setText("今日收入:" + Utils.m2(showMoney));
                    break;
                case 1:
                    tv_info.setText("今日支出:" + Utils.m2(showMoney));
                    break;
                case 2:    // 今日营业额
                    tv_info.setText("今日营业额:" + Utils.m2(showMoney));
                    break;
            }
        } else {
            // A cached view still attached to its old container must be detached first, or
            // returning it for a new container fails.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void initDataPost() {
        // A LinkedHashMap sends the keys in the order they are put.
        Map<String, String> map = new LinkedHashMap<>();
        MyApplication app = MyApplication.getmDemoApp();

        // A pageNo other than 0, 1 or 2 sends the request without any InterfaceCode.
        switch (pageNo) {
            case 0:    // 今日收入:
                map.put("InterfaceCode", "210020202");
                break;
            case 1:
                map.put("InterfaceCode", "210020203");
                break;
            case 2:
                map.put("InterfaceCode", "210020204");
                break;
        }
        map.put("ShopID", app.mMDInfoBean.ID);
        map.put("PageData", "");
        // PN is the page requested, taken from the counter that onRefresh and onLoadMore set.
        map.put("PN", "" + cCount.getPN());
        XUitlsHttp.http().post(map, this, this, 1);
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        Log.e("demo_user", result);
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (bean.success) {
            JSONObject pageData = JSONObject.parseObject(bean.content).getJSONObject("PageData");
            String arr = pageData.getString("DataArr");
            // srBeans holds only the latest page, while the adapter keeps every page appended so
            // far.
            srBeans = JSONArray.parseArray(arr, SRBean.class);

            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);

            initLV();
        }

    }


    private void initLV() {
        lv.stopLoadMore();
        lv.stopRefresh();

        // initLV always appends, so page 1 starts clean only because onRefresh clears the adapter
        // first.
        adapter.addData(srBeans);
        adapter.notifyDataSetChanged();

        // The check is on the latest reply alone, so a later page with no rows hides the list as
        // well.
        if (srBeans == null || srBeans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // For example, PN 2 of PageNumber 3 keeps load-more on, while PN 3 of 3 turns it off.
            if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
    }


    @Override
    public void onFail(Object e, int requestCode) {
        lv.stopLoadMore();
        lv.stopRefresh();
        // onLoadMore raised the page before asking, so a failure steps it back. For example, PN 3
        // fails and returns to 2, and the next load-more asks for 3 again. Page 1 is never
        // lowered.
        if (cCount.getPN() > 1) {
            cCount.setPN(cCount.getPN() - 1);
        }
    }

    @Override
    public void onRefresh() {
        adapter.clean();
        adapter.notifyDataSetChanged();
        cCount.setPN(1);
        initDataPost();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN() + 1);
        initDataPost();
    }
}
