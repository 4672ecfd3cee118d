/*
 * Shows a shop dashboard: today's money figures fetched over HTTP, a vertical list of feature
 * entries that open other screens, and buttons for checkout, recharge and statistics. onCreateView
 * inflates the layout once and reuses it, registers for EventBus refresh events, builds the entry
 * list and binds the widgets, then calls loadData. That request comes back through onSuccess with
 * request code 1, and introduceData writes the figures into the bound TextViews. The shop's trade
 * type (whether getTradeType() equals "1") picks which entries appear, the label texts and which
 * activity the two main buttons open. A single shared Intent field, `it`, collects extras from
 * delProfit and from onClick between launches.
 */
package andr.members2.fragment;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.MarketingManagement;
import andr.members2.New_AddVipHYActivity;
import andr.members2.New_BookingManagement1;
import andr.members2.New_CZActivity;
import andr.members2.New_HYFile_NewActivity;
import andr.members2.New_MainActivity;
import andr.members2.New_PayModeActivity;
import andr.members2.New_SPGLActivity;
import andr.members2.New_SZDetailsActivity;
import andr.members2.New_SystemSettings;
import andr.members2.New_ZCManagement;
import andr.members2.ServiceExpenditureCheckoutActivity;
import andr.members2.VIPManagement1;
import andr.members2.activity.New_BalanceDetailActivity;
import andr.members2.activity.New_BalanceStatisticsActivity;
import andr.members2.activity.New_InventoryActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.adapter.ShopItemAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.ShopItemBean;
import andr.members2.bean.dianpu.InInfo;
import andr.members2.bean.dianpu.OtherInfo;
import andr.members2.utils.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Acts as its own click listener for the header views and as the NetCallBack for the today-figures
 * request, sending each response on by its request code.
 */
public class Fragment_Shop extends BaseFragment implements View.OnClickListener, NetCallBack {
    /**
     * The hosting main activity, captured on first inflation; click handlers and background tasks
     * call back into it.
     */
    private New_MainActivity ctx;
    /**
     * Root view kept across view re-creation, so the bound widgets and their state survive;
     * onCreateView detaches it from its old parent before returning it again.
     */
    private View layout;
    private TextView tv_shopName;
    private TextView recharge_money;
    private TextView expand_money;
    private TextView tvCenter;
    private TextView turnover_money;
    private TextView vip_consume;
    private TextView income_money;
    private TextView vip_recharge;
    private TextView consume_paying;
    private TextView vip_recharge_small;
    private TextView consume_paying_small;
    private RecyclerView recyclerView;
    private ShopItemAdapter adapter;
    /**
     * Feature-list entries, rebuilt from scratch on each onCreateView call.
     */
    private List<ShopItemBean> datas;

    @SuppressLint("ValidFragment")
    public Fragment_Shop() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates without a parent. Later calls reuse the view, and its old parent
        // must drop it first because a View can have only one parent; otherwise the container
        // would throw IllegalStateException when it adds the view again.
        if (layout == null) {
            ctx = (New_MainActivity) getActivity();
            layout = ctx.getLayoutInflater().inflate(R.layout.new_shop_main_new, null);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null)
                parent.removeView(layout);
        }
        // Subscribes so that an EventBusMessage of type EVENT_REFRESH_SHOP_HEAD refreshes today's
        // figures. It is unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initTileColor();
        // initNewData binds the TextViews that introduceData writes to, so it runs before loadData
        // issues the request.
        initNewData();
        loadData();
        return layout;
    }

    private void initTileColor() {
        // Decodes the top banner drawable and has Palette extract its colours asynchronously; the
        // callback reads the light vibrant swatch.
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.top);
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                Palette.Swatch vibrant = palette.getLightVibrantSwatch();
            }
        });
    }

    /**
     * POSTING mode runs this handler on whichever thread posted the event, so loadData also starts
     * from that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage event) {
        switch (event.getType()) {
            case Constant.EVENT_REFRESH_SHOP_HEAD:
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Requests today's figures. The shop ID is wrapped in single quotes for ShipIDList, so ID A1
     * is sent as 'A1'. The window runs from DateUtil.getTodayLongDate(0) to the current epoch
     * milliseconds, and both bounds are sent as decimal strings. The answer arrives in onSuccess
     * under request code 1.
     */
    private void loadData() {
        //获取今日营销数据
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002071201A");
        String s = MyApplication.getmDemoApp().mMDInfoBean.ID;
        map.put("ShipIDList", "'" + MyApplication.getmDemoApp().mMDInfoBean.ID + "'");
        map.put("BeginDate", "" + DateUtil.getTodayLongDate(0));
        long time = new Date().getTime();
        map.put("EndDate", "" + time);
        // The fragment is passed both as the second argument and as the callback, and 1 is the
        // request code that onSuccess matches on.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * Copies the figure strings as they come and does no number formatting. fastjson's getString
     * gives null for a missing key. When success is false, only the server message is shown as a
     * toast and the figures keep their previous text.
     */
    private void introduceData(HttpBean hb) {
        if (hb.success) {
            String content = hb.content;
            JSONObject jsonObject = JSONObject.parseObject(content);

            String SaleMoney = jsonObject.getString("SaleMoney"); // 营业额
            String SaleVipMoney = jsonObject.getString("SaleVipMoney"); // 会员消费金额
            // Mapping: SaleMoney to turnover_money, SaleVipMoney to vip_consume, GainMoney to
            // income_money, ExpMoney to expand_money, AddMoney to recharge_money.
            String ExpMoney = jsonObject.getString("ExpMoney");
            String AddMoney = jsonObject.getString("AddMoney"); // 本日充值额
            String GainMoney = jsonObject.getString("GainMoney"); // 收益

            turnover_money.setText(SaleMoney);
            vip_consume.setText(SaleVipMoney);
            income_money.setText(GainMoney);
            expand_money.setText(ExpMoney);
            recharge_money.setText(AddMoney);
        } else {
            Utils.toast(hb.message);
        }
    }

    /**
     * Set true in onDestroyView; delProfit's UI-thread block checks it and skips its work once the
     * view is gone.
     */
    boolean destroy;
    HashMap<Class<? extends Activity>, String> classMap;

    /**
     * getDt runs synchronously, so the request is executed on an MPools worker thread and the
     * result is passed to delProfit. OutInfo and SaleInfo are sent as empty strings.
     */
    private void initProfit() {
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "210020201");
                params.put("OutInfo", "");
                params.put("SaleInfo", "");
                params.put("ShopID", ctx.app.mMDInfoBean.ID);
                HttpBean hb = HttpServer.getInstance().getDt(params);
                delProfit(hb);
            }
        });
    }

    /**
     * Moves to the UI thread with runOnUiThread. It parses the three nested JSON strings InInfo,
     * SaleInfo and OutInfo into beans and puts each on the shared Intent `it`, so a later launch
     * through onClick carries them as extras.
     */
    private void delProfit(HttpBean hb) {
        final HttpBean bean = hb;
        Log.e("devlog", hb.toString());
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean.success && !destroy) {
                    String content = bean.content;
                    JSONObject obj = JSON.parseObject(content);
                    InInfo inInfo = JSON.parseObject(obj.getString("InInfo"), InInfo.class);
                    it.putExtra("inInfo", inInfo);
                    //营业结账
                    OtherInfo saleInfo = JSON.parseObject(obj.getString("SaleInfo"), OtherInfo.class);
                    it.putExtra("saleInfo", saleInfo);
                    //支出结账
                    OtherInfo outInfo = JSON.parseObject(obj.getString("OutInfo"), OtherInfo.class);
                    it.putExtra("outInfo", outInfo);

                    // Each net amount is the first sum minus the second; for example, MONEY1 120
                    // and MONEY2 20 give 100.
                    float inInfoM = inInfo.getMONEY1() - inInfo.getMONEY2();
                    /**
                     * 支出
                     */
                    float outInfoM = outInfo.getSUMMONEY1() - outInfo.getSUMMONEY2();
                    /**
                     * 营业额
                     */
                    float saleInfoM = saleInfo.getSUMMONEY1() - saleInfo.getSUMMONEY2();
                }
            }
        });

    }

    /**
     * Shared by delProfit and the today-detail cases in onClick. Extras stay on it between
     * launches, and a later putExtra with the same key replaces the earlier value.
     */
    Intent it = new Intent();

    /**
     * Gives eight entries when the trade type is "1" and nine otherwise, because the booking entry
     * is added only in the second case. Display order follows insertion order.
     */
    private void initNewData() {
        datas = new ArrayList<ShopItemBean>();
        datas.add(new ShopItemBean(R.drawable.ic_sy_wxhy, "添加会员", "微信会员 营销利器 效果倍增"));
        datas.add(new ShopItemBean(R.drawable.ic_sy_hygl, "会员管理", "会员全面分析提高二次消费率"));
        datas.add(new ShopItemBean(R.drawable.ic_sy_spgl, "商品管理", "商品库存轻松管理"));
        datas.add(new ShopItemBean(R.drawable.ic_sy_sppd, "商品盘点", "清点库存，账实相符"));
        datas.add(new ShopItemBean(R.drawable.ic_sy_yysz, "营业设置", "店铺经营基础设置"));
        datas.add(new ShopItemBean(R.drawable.ic_sy_yxgl, "营销管理", "微信卡券、会员沉淀方法多"));
        // getTradeType() must not be null here, because equals is called on its result.
        if (!MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
            datas.add(new ShopItemBean(R.drawable.ic_sy_yygl, "预约管理", "微信一键预约，后台轻松管理"));
        }
        datas.add(new ShopItemBean(R.drawable.ic_sy_zcgl, "支出管理", "轻松记账，理清开支"));
        datas.add(new ShopItemBean(R.drawable.ic_sy_zmgl, "账户管理", "账户资金，一目了然"));
        initViewNew();
        // The shop name comes from the stored store info and uses the custom character font from
        // TextTypeUtils.
        tv_shopName = (TextView) layout.findViewById(R.id.tv_shopName);
        tv_shopName.setTypeface(TextTypeUtils.getCharaterFont());
        tv_shopName.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);
    }

    private void initViewNew() {
        // text1 and text2 are routed to onClick, which runs the permission check before it opens
        // anything.
        layout.findViewById(R.id.text1).setOnClickListener(this);
        layout.findViewById(R.id.text2).setOnClickListener(this);
        recharge_money = (TextView) layout.findViewById(R.id.recharge_money);
        expand_money = (TextView) layout.findViewById(R.id.expand_money);
        income_money = (TextView) layout.findViewById(R.id.income_money);
        tvCenter = (TextView) layout.findViewById(R.id.tvCenter);
        tvCenter.setOnClickListener(this);
        // 收益统计
        income_money.setOnClickListener(this);
        turnover_money = (TextView) layout.findViewById(R.id.turnover_money);
        vip_consume = (TextView) layout.findViewById(R.id.vip_consume);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recycler);

        vip_recharge = (TextView) layout.findViewById(R.id.vip_recharge);
        consume_paying = (TextView) layout.findViewById(R.id.consume_paying);
        vip_recharge_small = (TextView) layout.findViewById(R.id.vip_recharge_small);
        consume_paying_small = (TextView) layout.findViewById(R.id.consume_paying_small);

        vip_recharge_small = (TextView) layout.findViewById(R.id.vip_recharge_small);
        consume_paying_small = (TextView) layout.findViewById(R.id.consume_paying_small);

        // All four summary blocks open the same detail activity and differ only in the type extra,
        // 1 to 4. Each launch goes through Utils.startActivity with 557, like the other money
        // screens.
        layout.findViewById(R.id.llTrunOver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), New_BalanceDetailActivity.class);
                intent.putExtra("type", 1);
                Utils.startActivity(557, intent);
            }
        });
        layout.findViewById(R.id.llConsume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), New_BalanceDetailActivity.class);
                intent.putExtra("type", 2);
                Utils.startActivity(557, intent);
            }
        });
        layout.findViewById(R.id.rlExpend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), New_BalanceDetailActivity.class);
                intent.putExtra("type", 3);
                Utils.startActivity(557, intent);
            }
        });
        layout.findViewById(R.id.rlRecharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), New_BalanceDetailActivity.class);
                intent.putExtra("type", 4);
                Utils.startActivity(557, intent);
            }
        });

        // Trade type "1" gets the consume-checkout labels and the other types get cashier and
        // quick-recharge labels. The small receipt line is the same in both branches.
        if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
            consume_paying.setText("消费结账");
            vip_recharge_small.setText("储值、计次、时段");
            consume_paying_small.setText("电子小票实时推送");
        } else {
            consume_paying.setText("收银结账");
            vip_recharge_small.setText("快速充值");
            consume_paying_small.setText("电子小票实时推送");
        }
        // Set after the branch, so the orange text colour applies for every trade type.
        consume_paying.setTextColor(Color.rgb(242, 151, 37));
        adapter = new ShopItemAdapter(getActivity(), datas);
        adapter.setOnItemClickListener(new ShopItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ShopItemBean shopItemBean, int position) {
                // Dispatch is by display name, so each case must match the exact strings added in
                // initNewData.
                switch (shopItemBean.getName()) {
                    // Some cases call startActivity directly and others go through
                    // Utils.startActivity with a number; keep each number with its own entry when
                    // moving cases.
                    case "添加会员":
                        startActivity(new Intent(getActivity(), New_AddVipHYActivity.class));
                        break;
                    case "会员管理":
                        Utils.startActivity(562, new Intent(getActivity(), VIPManagement1.class));
                        break;
                    case "商品管理":
                        Intent intent = new Intent(getActivity(), New_SPGLActivity.class);
                        // Opens the goods screen with its filter flag set to true.
                        intent.putExtra("SPGLACTIVTY_IS_OPEN_FILTER", true);
                        Utils.startActivity(549, intent);
                        break;
                    case "营业设置":
                        startActivity(new Intent(getActivity(), New_SystemSettings.class));
                        break;
                    case "营销管理":
                        startActivity(new Intent(getActivity(), MarketingManagement.class));
                        break;
                    case "预约管理":
                        Utils.startActivity(559, new Intent(getActivity(), New_BookingManagement1.class));
                        break;
                    case "支出管理":
                        Utils.startActivity(554, new Intent(getActivity(), New_ZCManagement.class));
                        break;
                    case "账户管理":
                        Utils.startActivity(553, new Intent(getActivity(), New_PayModeActivity.class));
                        break;
                    case "商品盘点":
                        startActivity(new Intent(getActivity(), New_InventoryActivity.class));
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions. With
        // nested scrolling off, the list does not take part in nested-scroll dispatch with a
        // scrolling parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateView. removeCallbacks then drops any pending
        // posts of runnable on handler.
        EventBus.getDefault().unregister(this);
        System.out.println("Main_onDestroy");
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment.
     */
    Handler handler = new Handler();
    /**
     * Re-posts itself 10000 ms ahead before calling ctx.requestData1, so once posted it repeats
     * every ten seconds until onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //每隔10s循环执行run方法
            handler.postDelayed(this, 1000 * 10);
            //获取最新的数据
            ctx.requestData1();
        }

    };


    // 请求营销数据
    public void requestData1() {
        // mdDataTj runs inside ctx.execute with the company ID and the store ID, and its result
        // goes to ctx.postMessage.
        ctx.execute(new Runnable() {
            public void run() {
                HttpBean hb = ctx.mHttpServer.mdDataTj(ctx.getApp().user.CompanyID, ctx.getApp().mMDInfoBean.ID);
                ctx.postMessage(hb);
            }
        });
    }

    /**
     * Hides the activity's progress indicator first. Each entry in the "list" array overwrites the
     * shop name and the three arrow icons, so when there are several entries the last one wins.
     * Any parse error, such as a missing key, is caught and reported with a toast.
     */
    void responseData1(HttpBean hb) {
        ctx.hideProgress();
        if (hb.success) {
            try {
                org.json.JSONObject jo_all = new org.json.JSONObject(hb.content);
                JSONArray ja = jo_all.getJSONArray("list");

                for (int i = 0; i < ja.length(); i++) {
                    org.json.JSONObject jo = ja.getJSONObject(i);

                    String NAME = jo.getString("NAME");
                    double CURTOTALMONEY = jo.getDouble("CURTOTALMONEY");
                    double YESTOTALMONEY = jo.getDouble("YESTOTALMONEY");
                    double CURADDMONEY = jo.getDouble("CURADDMONEY");
                    double YESADDMONEY = jo.getDouble("YESADDMONEY");
                    int CURREGCOUNT = jo.getInt("CURREGCOUNT");
                    int YESREGCOUNT = jo.getInt("YESREGCOUNT");

                    ((TextView) layout.findViewById(R.id.tv_shopName)).setText(NAME);


                    // setCompoundDrawables draws a drawable within its own bounds, so the bounds
                    // are set to the minimum size; without them the icon would not be drawn.
                    Drawable Up = getResources().getDrawable(R.drawable.ic_arrow_up); //获取资源图片
                    Up.setBounds(0, 0, Up.getMinimumWidth(), Up.getMinimumHeight());
                    Drawable Down = getResources().getDrawable(R.drawable.ic_arrow_down);
                    Down.setBounds(0, 0, Down.getMinimumWidth(), Down.getMinimumHeight());

                    // Equal values show the down arrow, because the test is less-than-or-equal;
                    // for example, 50 today against 50 yesterday shows down.
                    if (CURTOTALMONEY <= YESTOTALMONEY) {
                        ((TextView) layout.findViewById(R.id.tv_yes1)).setCompoundDrawables(Down, null, null, null);
                    } else {
                        ((TextView) layout.findViewById(R.id.tv_yes1)).setCompoundDrawables(Up, null, null, null);
                    }

                    if (CURADDMONEY <= YESADDMONEY) {
                        ((TextView) layout.findViewById(R.id.tv_yes2)).setCompoundDrawables(Down, null, null, null);
                    } else {
                        ((TextView) layout.findViewById(R.id.tv_yes2)).setCompoundDrawables(Up, null, null, null);
                    }

                    // The same rule applies to registration counts, compared as ints.
                    if (CURREGCOUNT <= YESREGCOUNT) {
                        ((TextView) layout.findViewById(R.id.tv_yes3)).setCompoundDrawables(Down, null, null, null);
                    } else {
                        ((TextView) layout.findViewById(R.id.tv_yes3)).setCompoundDrawables(Up, null, null, null);
                    }

                }

            } catch (Exception ex) {
                ex.printStackTrace();
                ctx.showToast("解析错误！");
            }
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The raw result is wrapped with FLAGSUCCESS before dispatch. Only request code 1 is
        // handled.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                introduceData(httpBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone so that delProfit's pending UI-thread block skips its work.
        destroy = true;
    }

    @Override
    public void onClick(View v) {
        // Clicks need the permission list. While it is null, the click starts initQX on the main
        // activity, asks the user to retry and is dropped.
        if(SYSQXConfig.getInstance().getSysQXBeans()==null){
            ((New_MainActivity) getActivity()).initQX();
            Utils.toast("正在获取用户权限,请重试");
            return;
        }
        switch (v.getId()) {

            // Each today-detail case reuses the shared Intent: it puts enterFlag 0, 1 or 2, sets
            // the target class and starts it, so any earlier extras go along too.
            case R.id.ll_today_sr:
                it.putExtra("enterFlag", 0);
                it.setClass(getActivity(), New_SZDetailsActivity.class);
                getActivity().startActivity(it);
                break;
            case R.id.ll_today_zc:
                it.putExtra("enterFlag", 1);
                it.setClass(getActivity(), New_SZDetailsActivity.class);
                getActivity().startActivity(it);
                break;
            case R.id.ll_today_yye:
                it.putExtra("enterFlag", 2);
                it.setClass(getActivity(), New_SZDetailsActivity.class);
                getActivity().startActivity(it);
                break;

            // The centre label and the income figure both open the statistics screen.
            case R.id.tvCenter://收益
            case R.id.income_money:
                Utils.startActivity(557, new Intent(getContext(), New_BalanceStatisticsActivity.class));
                break;
            // flt_flag is set to true here and to false under text1, in each case before the
            // launch. The trade type then chooses the activity.
            case R.id.text2:
                ctx.getApp().flt_flag = true;
                if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
                    Utils.startActivity(557, new Intent(getActivity(), ServiceExpenditureCheckoutActivity.class));
                } else {
                    Utils.startActivity(557, new Intent(getActivity(), New_SYActivity1.class));
                }
                break;
            case R.id.text1:
                ctx.getApp().flt_flag = false;
                if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
                    Utils.startActivity(556, new Intent(getActivity(), New_HYFile_NewActivity.class));
                } else {
                    Utils.startActivity(556, new Intent(getActivity(), New_CZActivity.class));
                }
                break;
            default:
        }
    }

    // 网格适配器
    public class GridViewAdapter extends BaseAdapter {

        private Context mContext;

        public String[] titles = new String[]{"添加会员", "会员管理", "商品管理", "预约管理", "支出管理", "账目管理", "营销管理", "系统设置"};
        public int[] imgs = new int[]{R.drawable.ic_sy_wxhy, R.drawable.ic_sy_hygl, R.drawable.ic_sy_spfw, R.drawable.ic_sy_yygl, R.drawable.ic_sy_zcgl, R.drawable.ic_sy_zmgl, R.drawable.ic_sy_yxgl, R.drawable.ic_sy_xtsz};

        public GridViewAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated only when convertView is null, and its holder is stored as
            // the view's tag so a reused view can read it back without more findViewById calls.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_main, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
                holder.image.setImageResource(imgs[position]);
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.title.setText(titles[position]);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public TextView title;
        }
    }
}
