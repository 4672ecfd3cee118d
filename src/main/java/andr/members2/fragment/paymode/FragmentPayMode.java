/*
 * Shows the shop's payment accounts in a pull-to-refresh list and opens the screens for adding,
 * viewing, initializing and transferring accounts. The list comes from request 210020901, which
 * runs on a pool thread. postMessage parses the reply on that worker thread, and changeUI then
 * hands the parsed list to the adapter on the UI thread. Each sub-screen is added over this
 * fragment on the back stack while this fragment is hidden. When a FragmentMessage addressed to
 * this class arrives, the isRequestSuccess flag is set, and the list is cleared and reloaded the
 * next time this fragment is shown again.
 */
package andr.members2.fragment.paymode;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_PayModeActivity;
import andr.members2.adapter.newadapter.AccountManageAdapter;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.AccountManageBean;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentPayMode extends MyBaseFragment implements View.OnClickListener {
    /**
     * Cast in onCreate, so this fragment must be hosted by New_PayModeActivity or the cast throws
     * ClassCastException.
     */
    private New_PayModeActivity activity;
    private View view;

    private Button btnLeft;
    private XListView lv;
    /**
     * Holds the most recently parsed reply list; on a failed request it keeps its previous
     * contents.
     */
    private List<AccountManageBean> dataBean = new ArrayList<>();
    private AccountManageAdapter adapter;

    private Button btnAdd, btnInital, btnTransform;
    private Button btnRight;
    private FragmentAddPayMode fragmentAddPayMode;
    private FragmentPayModeDetail fragmentPayModeDetail;
    private FragmentInitAccount fragmentInitAccount;
    private FragmentTransAccount fragmentTransAccount;
    private TextView tvEmpty;
    /**
     * Set by onMessageEvent and consumed in onHiddenChanged, so a reload happens at most once per
     * received success message.
     */
    private boolean isRequestSuccess = false;

    private ImageView img_add;
    private LinearLayout ll_bottom;
    private ArrayList<String> list;
    private ArrayList<Integer> listIcon;

    @SuppressLint("ValidFragment")
    public FragmentPayMode() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PayModeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_paymode, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        requestData1();
    }

    @Override
    protected void initView() {
        img_add = (ImageView) view.findViewById(R.id.img_add);
        img_add.setVisibility(View.VISIBLE);
        ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        ll_bottom.setVisibility(View.VISIBLE);
        btnAdd = (Button) view.findViewById(R.id.btnAdd);
        btnInital = (Button) view.findViewById(R.id.btnInital);
        btnTransform = (Button) view.findViewById(R.id.btnTransform);
        btnAdd.setOnClickListener(this);
        btnInital.setOnClickListener(this);
        btnTransform.setOnClickListener(this);

        btnLeft = (Button) view.findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);
        btnRight = (Button) view.findViewById(R.id.btn_right);
        btnRight.setOnClickListener(this);
        lv = (XListView) view.findViewById(R.id.lv);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter = new AccountManageAdapter(activity);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The XListView adds header rows before the data, so the header count is
                // subtracted; for example, with one header the row at position 1 maps to bean
                // index 0.
                int index = position - lv.getHeaderViewsCount();
                AccountManageBean accountManageBean = adapter.getBeans().get(index);
                fragmentPayModeDetail = new FragmentPayModeDetail();
                Bundle bundle = new Bundle();
                // The detail screen reads the chosen account from this key and passes the same
                // Bundle on to each of its pages.
                bundle.putSerializable("AccountManageBean", accountManageBean);
                fragmentPayModeDetail.setArguments(bundle);
                showFragment(fragmentPayModeDetail, "FragmentPayModeDetail");
            }
        });

        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The adapter appends in changeUI, so it is emptied first; otherwise the refreshed
                // rows would be added after the old ones.
                adapter.clean();
                requestData1();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    private void showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            // This list is hidden instead of replaced, so its views and state survive, and showing
            // it again on back triggers onHiddenChanged(false).
            beginTransaction.hide(this);
            // The callers create a new fragment on every click, so in those paths the show branch
            // runs only when a previously added instance is passed again.
            if (fragment.isAdded()) {
                beginTransaction.show(fragment);
            } else {
                beginTransaction.add(R.id.fragment, fragment, tag);
            }
            // Putting the transaction on the back stack lets popBackStack in a child screen undo
            // both the hide and the add, which brings this list back.
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                // This opens the detail screen without arguments, so its pages get a null Bundle.
                fragmentPayModeDetail = new FragmentPayModeDetail();
                showFragment(fragmentPayModeDetail, "FragmentPayModeDetail");
                break;
            case R.id.btnInital:
                fragmentInitAccount = new FragmentInitAccount();
                showFragment(fragmentInitAccount, "FragmentInitAccount");
                break;
            case R.id.btnTransform:
                fragmentTransAccount = new FragmentTransAccount();
                showFragment(fragmentTransAccount, "FragmentTransAccount");
                break;
            case R.id.btn_left:
                activity.finish();
                break;
            case R.id.btn_right:
                fragmentAddPayMode = new FragmentAddPayMode();
                showFragment(fragmentAddPayMode, "FragmentAddPayMode");
                break;
        }
    }

    private void requestData1() {
        // The progress indicator shown here is hidden only in changeUI, which runs on success and
        // on failure alike.
        showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // LinkedHashMap keeps the parameters in insertion order for HttpServer.getDt.
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("InterfaceCode", "210020901");
                map.put("ShopId", activity.getApp().mMDInfoBean.ID);
                map.put("Filter", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);
                // This call runs on the pool thread, so postMessage must not touch views directly.
                postMessage(bean);
            }
        });
    }

    /**
     * EventBus delivers the message on the main thread, so this flag is written on the same thread
     * that reads it in onHiddenChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentMessage message) {
        // Only messages whose mark equals this class's simple name are accepted, as in the message
        // FragmentTransAccount posts after a successful transfer.
        if (message != null && message.getMARK().equals(FragmentPayMode.class.getSimpleName())) {
            isRequestSuccess = message.isRequestSuccess();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The reload happens only when the fragment becomes visible and a success message has been
        // seen; the flag is then cleared so later returns do not reload again.
        if (!hidden && isRequestSuccess) {
            adapter.clean();
            requestData1();
            isRequestSuccess = false;
        }
    }

    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject object = JSONObject.parseObject(content);
            // The reply content is a JSON object whose List field is parsed into AccountManageBean
            // items.
            dataBean = JSON.parseArray(object.getString("List"), AccountManageBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        // activity comes from getActivity in onCreate and may be null; in that case nothing is
        // posted to the UI thread.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hiding the progress, stopping the pull-refresh header and notifying the
                    // adapter happen here whatever the outcome, because postMessage always calls
                    // changeUI.
                    hideProgress();
                    adapter.addData(dataBean);
                    lv.stopRefresh();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
