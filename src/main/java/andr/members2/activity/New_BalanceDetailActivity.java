/*
 * Shows a paged list of bill records for one shop and date range, where the intent extra type (1
 * to 4) picks which report is loaded, and lets the user open a bill for printing or void it.
 * onCreate reads the filter in initData, builds the list in initView and starts requestData1,
 * whose reply is parsed in responseData1 and appended to the adapter; changeUI then sets
 * visibility and whether load-more stays on. Pull-to-refresh, load-more and the response handler
 * share the pn page counter. Tapping a row goes through showDialog, which either prints the bill
 * or, after a permission check and a confirmation, calls requestCancellation, whose reply in
 * onSuccess reloads the list from page one.
 */
package andr.members2.activity;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members2.BaseActivity;
import andr.members2.PrintNewActivity;
import andr.members2.adapter.newadapter.MultipleBalanceAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.baobiao.BalanceExpendBean;
import andr.members2.bean.baobiao.BalanceRechargeBean;
import andr.members2.bean.baobiao.BalanceTurnOverBean;
import andr.members2.bean.baobiao.ConsumptionBean;
import andr.members2.bean.baobiao.DataInfo;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.TempBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.dialog.ConsumeDetailDialog;
import andr.members2.parambean.CzCount;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.OnClickListener;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements NetCallBack so the void request sent in requestCancellation reports back through
 * onSuccess and onFail with request code 1.
 */
public class New_BalanceDetailActivity extends BaseActivity implements NetCallBack {

    private NewFragmentListviewBinding mBinding;

    /**
     * Page number sent as PN: starts at 1, is reset to 1 on refresh and after a successful void,
     * and is raised by load-more.
     */
    private int pn = 1;
    /**
     * Holds every row loaded so far across pages, because each successful response is appended to
     * its data rather than replacing it.
     */
    private MultipleBalanceAdapter adapter;
    /**
     * Rows of only the most recent successful response. It is cleared and refilled in
     * responseData1 before being appended to the adapter, and changeUI checks it to decide whether
     * anything is shown.
     */
    private List<Object> beans = new ArrayList<>();
    /**
     * Each of these four typed lists is replaced whenever a response is parsed for its own type,
     * so only the one matching type ever gets filled.
     */
    private List<BalanceTurnOverBean> turnOverBeans = new ArrayList<>();    // 营业额
    private List<ConsumptionBean> consumptionBean = new ArrayList<>();      // 会员消费
    private List<BalanceExpendBean> expendBean = new ArrayList<>();         // 支出
    private List<BalanceRechargeBean> rechargeBean = new ArrayList<>();      // 充值


    /**
     * Defaults to 1 when the intent carries no type extra; it selects the title, the interface
     * code, the row class and the dialog behaviour.
     */
    private int type;           // 1、营业额，2、会员消费，3、支出，4、充值
    /**
     * Filter passed by the caller; when present it takes priority over cCount for both the shop
     * and the date range.
     */
    private FilterBean fBean;
    private CzCount cCount;
    /**
     * Shop ID sent as ShipIDList, wrapped in single quotes by requestData1.
     */
    private String shopid;
    /**
     * Begin and end of the date range, stored as decimal strings of long values built in initData;
     * both stay null if reading today's time throws.
     */
    private String beginDate;
    private String endDate;
    /**
     * Set from PageData on every successful response; changeUI compares its total count with the
     * adapter size to decide on load-more.
     */
    private PageInfo pageInfo;
    private DataInfo dataInfo;


    /**
     * Used for printing when the application reports a connection through isConnect; otherwise
     * PrintNewActivity is opened instead.
     */
    private PrintAssist printAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView touches tab, recyclerview and refreshLayout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);

        printAssist = new PrintAssist(this);

        // initData has to run first, because initView ends by calling requestData1, which reads
        // shopid and the two dates.
        initData();
        initView();
    }


    /**
     * Fills type, shopid, beginDate and endDate from the intent in priority order fBean, then
     * cCount, then today. Example: with no extras, type becomes 1, shopid becomes
     * app.mMDInfoBean.ID, and the range runs from Utils.getTodayTimeLong() to the current time in
     * milliseconds.
     */
    private void initData() {
        type = getIntent().getIntExtra("type", 1);
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");


        // A filter with no chosen shop falls back to app.mMDInfoBean.ID, the same ID the other two
        // branches use.
        if (fBean != null) {
            MDInfoBean shopId = fBean.getShopId();
            if (shopId != null) {
                shopid = Utils.getContent(shopId.getSHOPID());
            } else {
                shopid = app.mMDInfoBean.ID;
            }
            // Appending an empty string turns the long timestamps into the strings the request map
            // carries.
            beginDate = fBean.getBeginDateTypeLong() + "";
            endDate = fBean.getEndDateTypeLong() + "";
        } else if (cCount != null) {
            shopid = app.mMDInfoBean.ID;
            beginDate = cCount.getBeginDate() + "";
            endDate = cCount.getEndDate() + "";
        } else {
            shopid = app.mMDInfoBean.ID;
            // If Utils.getTodayTimeLong throws, the exception is only printed and neither date is
            // assigned, so the request carries null for BeginDate and EndDate.
            try {
                beginDate = Utils.getTodayTimeLong() + "";
                endDate = Utils.getContent(new Date().getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the title for the four known types (any other value leaves the title untouched), wires
     * up the list and starts the first load.
     */
    private void initView() {
        mBinding.tab.setVisibility(View.VISIBLE);
        if (type == 1) {
            // 营业额
            mBinding.tab.setTitle("营业额明细");
        } else if (type == 2) {
            // 会员消费
            mBinding.tab.setTitle("会员消费明细");
        } else if (type == 3) {
            // 支出
            mBinding.tab.setTitle("支出明细");
        } else if (type == 4) {
            mBinding.tab.setTitle("充值明细");
        }

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());

        // The adapter starts out empty; responses are appended to its own data through addData, so
        // beans is never its backing list.
        adapter = new MultipleBalanceAdapter(new ArrayList<Object>());
        // A tap hands the row object itself to showDialog, which checks its class against type
        // before reading it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                showDialog(data.get(position));
            }
        });
        mBinding.recyclerview.setAdapter(adapter);

        setPullRefresher();
        requestData1();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts EVENT_REFRESH_SHOP_HEAD when this screen closes, which tells other listeners to react.
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_REFRESH_SHOP_HEAD));

    }

    /*********************************************** Dialog Begin *************************************************/


    private void showDialog(Object o) {
        // Copies bill ID, number, date, pay type and amount from the tapped row into a TempBean
        // for the dialog; if the row's class does not match type, the TempBean stays empty.
        final TempBean tempBean = new TempBean();
        switch (type) {
            case 1:
                if (o instanceof BalanceTurnOverBean) {
                    BalanceTurnOverBean bean = (BalanceTurnOverBean) o;

                    tempBean.setBILLID(bean.getBILLID());
                    tempBean.setBILLNO(bean.getBILLNO());
                    tempBean.setFDATE(bean.getFDATE());
                    tempBean.setPAYTYPENAME(bean.getPAYTYPENAME());         // 支付方式
                    tempBean.setPAYMONEY(bean.getPAYMONEY());               // 实收
                }
                break;
            case 2:
                if (o instanceof ConsumptionBean) {
                    ConsumptionBean bean = (ConsumptionBean) o;

                    tempBean.setBILLID(bean.getBILLID());
                    tempBean.setBILLNO(bean.getBILLNO());
                    tempBean.setFDATE(bean.getFDATE());
                    tempBean.setPAYTYPENAME(bean.getPAYTYPENAME());         // 支付方式
                    // Member consumption rows contribute no amount here, so for type 2 the dialog
                    // is given zero.
                    tempBean.setPAYMONEY(new BigDecimal(0));                // 实收

                }
                break;
            case 3:
                if (o instanceof BalanceExpendBean) {
                    BalanceExpendBean bean = (BalanceExpendBean) o;

                    tempBean.setBILLID(bean.getBILLID());
                    tempBean.setBILLNO(bean.getBILLNO());
                    tempBean.setFDATE(bean.getFDATE());
                    tempBean.setPAYTYPENAME(bean.getPAYTYPENAME());         // 支付方式
                    // The amount comes from MONEY: it passes through Utils.getContentZ, is parsed
                    // as a float and is then wrapped in a BigDecimal.
                    tempBean.setPAYMONEY(new BigDecimal(Float.parseFloat(Utils.getContentZ(bean.getMONEY()))));        // 实收
                }
                break;
            case 4:
                if (o instanceof BalanceRechargeBean) {
                    BalanceRechargeBean bean = (BalanceRechargeBean) o;

                    tempBean.setBILLID(bean.getBILLID());
                    tempBean.setBILLNO(bean.getBILLNO());
                    tempBean.setFDATE(bean.getFDATE());
                    tempBean.setPAYTYPENAME(bean.getPAYTYPENAME());         // 支付方式
                    // Recharge rows take their amount from SUMMONEY, converted the same way as
                    // MONEY above.
                    tempBean.setPAYMONEY(new BigDecimal(Float.parseFloat(Utils.getContentZ(bean.getSUMMONEY()))));        // 实收
                }
                break;
            default:
                break;
        }


        final ConsumeDetailDialog tempDialog;
        // Expenses open the dialog through the four-argument constructor with false; every other
        // type uses the three-argument one.
        if (type == 3) {
            tempDialog = new ConsumeDetailDialog(this, R.style.dialog_custom, tempBean, false);
        } else {
            tempDialog = new ConsumeDetailDialog(this, R.style.dialog_custom, tempBean);
        }

        if (tempDialog != null) {
            // The dialog reports the pressed button as the Integer: 1 opens the bill for printing,
            // 2 asks to void it, and any other value does nothing.
            tempDialog.setOnClickListener(new OnClickListener<String, Integer>() {
                @Override
                public void onClick(String s, Integer integer) {
                    switch (integer) {
                        case 1:
                            //详情
                            tempDialog.dismiss();
                            // Only the bill ID taken from the TempBean goes into the BillBean used
                            // for printing.
                            final BillBean billBean = new BillBean(tempBean.getBILLID());
                            // Type 3 has no case here, so for expenses the details button only
                            // closes the dialog.
                            switch (New_BalanceDetailActivity.this.type) {
                                // With a connection reported by isConnect, printing goes through
                                // printAssist.loadData; otherwise PrintNewActivity.start is
                                // called, with the same code for the same bill type name.
                                case 1:
                                    // 营业额
                                    if (MyApplication.getmDemoApp().isConnect()) {
                                        if (o instanceof BalanceTurnOverBean) {
                                            // The four consumption bill type names map, in the
                                            // order listed, to print codes 5, 4, 6 and 7; a name
                                            // that matches none of them opens nothing.
                                            BalanceTurnOverBean bean = (BalanceTurnOverBean) o;
                                            // 判断单据类型，打开对应的打印订单
                                            if (Utils.getContent(bean.getBILLTYPENAME()).equals("快速消费")) {
                                                printAssist.loadData(5, MyApplication.getmDemoApp(), billBean );
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("普通消费")) {
                                                printAssist.loadData(4, MyApplication.getmDemoApp(), billBean );
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("计次消费")) {
                                                printAssist.loadData(6, MyApplication.getmDemoApp(), billBean );
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("时段卡消费")) {
                                                printAssist.loadData(7, MyApplication.getmDemoApp(), billBean );
                                            }
                                        }
                                    } else {
                                        if (o instanceof BalanceTurnOverBean) {
                                            BalanceTurnOverBean bean = (BalanceTurnOverBean) o;
                                            // 判断单据类型，打开对应的打印订单
                                            if (Utils.getContent(bean.getBILLTYPENAME()).equals("快速消费")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 5);
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("普通消费")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 4);
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("计次消费")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 6);
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("时段卡消费")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 7);
                                            }
                                        }
                                    }
                                    break;
                                // The same name-to-code mapping as type 1, applied here to
                                // ConsumptionBean rows.
                                case 2:
                                    // 会员消费
                                    if (MyApplication.getmDemoApp().isConnect()) {
                                        if (o instanceof ConsumptionBean) {
                                            ConsumptionBean bean = (ConsumptionBean) o;
                                            // 判断单据类型，打开对应的打印订单
                                            if (Utils.getContent(bean.getBILLTYPENAME()).equals("快速消费")) {
                                                printAssist.loadData(5, MyApplication.getmDemoApp(), billBean );
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("普通消费")) {
                                                printAssist.loadData(4, MyApplication.getmDemoApp(), billBean );
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("计次消费")) {
                                                printAssist.loadData(6, MyApplication.getmDemoApp(), billBean );
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("时段卡消费")) {
                                                printAssist.loadData(7, MyApplication.getmDemoApp(), billBean );
                                            }
                                        }
                                    } else {
                                        if (o instanceof ConsumptionBean) {
                                            ConsumptionBean bean = (ConsumptionBean) o;
                                            // 判断单据类型，打开对应的打印订单
                                            if (Utils.getContent(bean.getBILLTYPENAME()).equals("快速消费")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 5);
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("普通消费")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 4);
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("计次消费")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 6);
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("时段卡消费")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 7);
                                            }
                                        }
                                    }
                                    break;
                                // Recharge bills use their own mapping: the three recharge type
                                // names, in order, give print codes 1, 2 and 3.
                                case 4:
                                    // 充值
                                    if (MyApplication.getmDemoApp().isConnect()) {
                                        if (o instanceof BalanceRechargeBean) {
                                            BalanceRechargeBean bean = (BalanceRechargeBean) o;
                                            // 判断单据类型，打开对应的打印订单
                                            if (Utils.getContent(bean.getBILLTYPENAME()).equals("储值卡充值")) {
                                                printAssist.loadData(1, MyApplication.getmDemoApp(), billBean );
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("计次卡充值")) {
                                                printAssist.loadData(2, MyApplication.getmDemoApp(), billBean );
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("时段卡充值")) {
                                                printAssist.loadData(3, MyApplication.getmDemoApp(), billBean );
                                            }
                                        }
                                    } else {
                                        if (o instanceof BalanceRechargeBean) {
                                            BalanceRechargeBean bean = (BalanceRechargeBean) o;
                                            // 判断单据类型，打开对应的打印订单
                                            if (Utils.getContent(bean.getBILLTYPENAME()).equals("储值卡充值")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 1);
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("计次卡充值")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 2);
                                            } else if (Utils.getContent(bean.getBILLTYPENAME()).equals("时段卡充值")) {
                                                PrintNewActivity.start(New_BalanceDetailActivity.this, billBean, 3);
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            // 作废
                            boolean b;
                            // A user name containing "boss" skips the permission lookup; every
                            // other user needs permission 617 from SYSQXConfig.
                            if (MyApplication.getmDemoApp().shopInfo.getUserName().contains("boss")) {
                                b = true;
                            } else {
                                b = SYSQXConfig.getInstance().checkQX(617);
                            }
                            if (!b) {
                                Utils.toast("您还没有获得相关权限");
                            } else {
                                // The detail dialog is closed before the confirmation appears, so
                                // cancelling the confirmation leaves no dialog open.
                                tempDialog.dismiss();
                                AlertDialog alertDialog = new AlertDialog.Builder(New_BalanceDetailActivity.this, R.style.BDAlertDialog)
                                        .setTitle("提示")
                                        .setMessage("是否确认作废此单据")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Runs only after the user confirms; the bill ID
                                                // captured in tempBean is the one sent to be voided.
                                                requestCancellation(tempBean);
                                            }
                                        })
                                        .create();

                                alertDialog.show();
                            }

                            break;
                        default:

                            break;
                    }
                }
            });
        }

        // The dialog is shown for every tap, including one where tempBean stayed empty because the
        // row's class did not match type.
        tempDialog.show();
    }


    /**
     * Sends the void request for one bill; the reply arrives in onSuccess or onFail with request
     * code 1, and both of those call hideProgress to undo the showProgress here.
     */
    private void requestCancellation(TempBean tempBean) {
        showProgress();

        Map<String, String> map = new LinkedHashMap<>();

        // Turnover and member consumption share one void interface code; an unknown type sends the
        // map with no InterfaceCode at all.
        switch (type) {
            case 1:
            case 2:
                map.put("InterfaceCode", "210020534");
                break;
            case 3:
                map.put("InterfaceCode", "210020814");
                break;
            case 4:
                map.put("InterfaceCode", "210020151");
                break;
            default:
                break;
        }
        map.put("BillId", tempBean.getBILLID());

        // Request code 1 is the value onSuccess matches in order to treat the reply as the result
        // of a void.
        XUitlsHttp.http().post(map, this, this, 1);
    }


    /*********************************************** Dialog End *************************************************/

    private void setPullRefresher() {
        // Load-more fires only on an explicit pull up, not automatically when the user scrolls to
        // the end of the list.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the adapter before requesting makes page 1 replace the old rows instead
                // of being appended after them; pn is reset so that PN=1 is sent.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                pn = 1;
                requestData1();
                // finishRefresh is called as soon as the request has been started, without waiting
                // for responseData1.
                refreshLayout.finishRefresh();
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pn advances before the request, so each load-more asks for the next page; a
                // failed request moves pn back, so the following load-more asks for it again.
                pn++;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /******************************* 页面数据 ***************************************/

    @Override
    public void requestData1() {
        // Builds the report query from type, shopid, the date range and pn, and hands HttpServer's
        // reply to postMessage; the reply is parsed in responseData1. Because the map is built
        // inside the Runnable, pn is read as it stands when the task runs.
        showProgress();
        execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                if (type == 1) {
                    map.put("InterfaceCode", "21002071201_01");
                } else if (type == 2) {
                    map.put("InterfaceCode", "21002071201_02");     // 会员消费
                } else if (type == 3) {
                    // Expenses (type 3) use the _04 code and recharge (type 4) the _03 code, so
                    // the suffix does not follow type's number; a type outside 1 to 4 sends no
                    // InterfaceCode.
                    map.put("InterfaceCode", "21002071201_04");
                } else if (type == 4) {
                    map.put("InterfaceCode", "21002071201_03");     // 充值
                }
                // The shop ID is quoted as a one-element list, so shop 12 goes out as '12'.
                map.put("ShipIDList", "'" + shopid + "'");
                map.put("BeginDate", beginDate);
                map.put("EndDate", endDate);
                map.put("PN", pn + "");

                HttpBean bean = HttpServer.getInstance().getDt(map);
                postMessage(bean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean bean) {
        // On success, pageInfo and the DataArr rows come from PageData, while dataInfo is parsed
        // from the whole content; the rows replace beans and are then appended to the adapter. On
        // failure nothing is parsed and beans keeps its previous rows.
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            // content must hold a PageData object, because pageInfo and the DataArr list are both
            // read from it.
            JSONObject jsonObj = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObj.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);

            //解析列表数据
            if (type == 1) {
                beans.clear();
                turnOverBeans = JSON.parseArray(jsonObj.getString("DataArr"), BalanceTurnOverBean.class);
                beans.addAll(turnOverBeans);
            } else if (type == 2) {
                beans.clear();
                consumptionBean = JSON.parseArray(jsonObj.getString("DataArr"), ConsumptionBean.class);
                beans.addAll(consumptionBean);
            } else if (type == 3) {
                beans.clear();
                expendBean = JSON.parseArray(jsonObj.getString("DataArr"), BalanceExpendBean.class);
                beans.addAll(expendBean);
            } else if (type == 4) {
                beans.clear();
                rechargeBean = JSON.parseArray(jsonObj.getString("DataArr"), BalanceRechargeBean.class);
                beans.addAll(rechargeBean);
            }

            //更新ui
            adapter.addData(beans);
        } else if (pn > 1) {
            // Page 1 is never decremented, so pn cannot drop below 1.
            pn--;
        }

        // changeUI runs after success and failure alike, so the no-data view always reflects the
        // current contents of beans.
        changeUI();
    }


    /**
     * Shows the list when the last successful response left rows in beans, and the no-data text
     * otherwise. pageInfo is read only in the first branch, which can be reached only after a
     * successful parse has set it.
     */
    private void changeUI() {
        if (beans != null && beans.size() > 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Load-more stays enabled while the adapter holds fewer rows than PageData's total.
            // Example: with a total of 45 and pages of 20, the count goes to 20 and then 40, both
            // below 45, so it stays on; after the third page the count is 45 and it turns off.
            if (adapter.getItemCount() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        // Only the left button, btn_left, is handled: it closes the screen, and every other view
        // is ignored.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:

                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply arriving here is wrapped with FLAGSUCCESS; whether the void itself succeeded
        // is read from httpBean.success, and its message is shown either way.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                //作废
                hideProgress();
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    // After a successful void the list reloads from page 1, following the same
                    // steps as pull-to-refresh, so every row is fetched again.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    pn = 1;
                    requestData1();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Any failure reports a failed void, whatever the requestCode, since the void request is
        // the only one in this class sent with this callback.
        hideProgress();
        Utils.toast("作废失败");
    }
}
