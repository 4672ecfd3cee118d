/*
 * Bundles the parameters one part of the app passes to another: a type selector, statistics and
 * report modes, a page number, several bill and report beans, a selected index, an adjust index
 * and an order-source code. type starts at -1 while the other int values start at 0, so -1 shows
 * that setType has not been called unless a caller passes -1 itself. The setters store references,
 * so sharing one instance shares its nested beans. createParameterBean gives a separate copy by
 * writing the whole bean to JSON with fastjson and parsing it back.
 */
package andr.members2.bean;

import andr.members2.bean.baobiao.BalanceBean;
import andr.members2.bean.baobiao.BalancePayBean;
import andr.members2.bean.baobiao.BalanceTurnOverBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PayAnalyzeBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * Serializable, so an instance can be passed as a whole object. createParameterBean does not use
 * Java serialization; it relies on the getter/setter pairs that every field here has.
 */
public class ParameterBean implements Serializable {
    /**
     * 类型
     */
    private int type = -1;
    /**
     * 项目经理统计类型
     */
    private int manageStatistical = 0;
    /**
     * 营业报表统计类型
     */
    private int reportType = 0;
    /**
     * 加载数据页
     */
    private int pageNo;
    /**
     * 消费记录
     */
    private BillBean billBean;
    /**
     * 储值查询
     */
    private andr.members2.parambean.CzCount czCount;
    /**
     * 营业收入傻瓜式
     */
    private BalanceBean balanceBean;
    /**
     * 筛选bean
     */
    private FilterBean filterBean;
    /**
     * 订单管理list 保存
     */
    private String ShipIDList;

    public String getShipIDList() {
        return ShipIDList;
    }

    /**
     * ShipIDList starts with a capital letter and the parameter does not, so the assignment
     * reaches the field without this.
     */
    public void setShipIDList(String shipIDList) {
        ShipIDList = shipIDList;
    }

    public JZFSBean getJzBean() {
        return jzBean;
    }

    public void setJzBean(JZFSBean jzBean) {
        this.jzBean = jzBean;
    }

    /**
     * 日结保存
     */
    private JZFSBean jzBean;

    public int getAdjustIndex() {
        return adjustIndex;
    }

    public void setAdjustIndex(int adjustIndex) {
        this.adjustIndex = adjustIndex;
    }

    public PayAnalyzeBean getPayAnalyzeBean() {
        return payAnalyzeBean;
    }

    public BillBean getBillBean() {
        return billBean;
    }

    public void setBillBean(BillBean billBean) {
        this.billBean = billBean;
    }

    public void setPayAnalyzeBean(PayAnalyzeBean payAnalyzeBean) {

        this.payAnalyzeBean = payAnalyzeBean;
    }

    /**
     * 投资收益分析bean
     */
    private PayAnalyzeBean payAnalyzeBean;

    public int getOrderType() {
        return OrderType;
    }

    /**
     * Same case rule: orderType is the parameter and OrderType is the field. The field accepts any
     * int, not only the values its comment lists.
     */
    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    /**
     * 订单管理界面 跳转的时候过来的界面是  1 ,门店接单，2，员工接单  默认值 0
     */
    private int OrderType = 0;
    /**
     * adjustIndex starts at 0 and is reached only through getAdjustIndex and setAdjustIndex.
     */
    private int adjustIndex = 0;

    public BalanceTurnOverBean getBalanceTurnOverBean() {
        return balanceTurnOverBean;
    }

    public void setBalanceTurnOverBean(BalanceTurnOverBean balanceTurnOverBean) {
        this.balanceTurnOverBean = balanceTurnOverBean;
    }

    /**
     * 营业收入明细bean
     */
    private BalanceTurnOverBean balanceTurnOverBean;
    /**
     * 传值selectIndex
     */
    private int balanceOfPaymentsSelectIndex;

    public int getBalanceOfPaymentsSelectIndex() {
        return balanceOfPaymentsSelectIndex;
    }

    public BalanceBean getBalanceBean() {
        return balanceBean;
    }

    public void setBalanceBean(BalanceBean balanceBean) {
        this.balanceBean = balanceBean;
    }

    public void setBalanceOfPaymentsSelectIndex(int balanceOfPaymentsSelectIndex) {
        this.balanceOfPaymentsSelectIndex = balanceOfPaymentsSelectIndex;
    }

    /**
     * 营业收支bean
     */
    private BalancePayBean balancePayBean;

    public BalancePayBean getBalancePayBean() {
        return balancePayBean;
    }

    public void setBalancePayBean(BalancePayBean balancePayBean) {
        this.balancePayBean = balancePayBean;
    }

    /**
     * 记录账户bean  和支出类型
     */
    private BalanceBean.PayListBean payListBean;

    public BalanceBean.PayListBean getPayListBean() {
        return payListBean;
    }

    public void setPayListBean(BalanceBean.PayListBean payListBean) {
        this.payListBean = payListBean;
    }

    public FilterBean getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(FilterBean filterBean) {
        this.filterBean = filterBean;
    }

    public andr.members2.parambean.CzCount getCzCount() {
        return czCount;
    }

    public void setCzCount(andr.members2.parambean.CzCount czCount) {
        this.czCount = czCount;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getManageStatistical() {
        return manageStatistical;
    }

    public void setManageStatistical(int manageStatistical) {
        this.manageStatistical = manageStatistical;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }


    //深复制ParameterBean
    public static ParameterBean createParameterBean(ParameterBean bean) {
        // fastjson serializes through public getters, so every field here, each having a getter
        // and setter, goes into the JSON text. Nested beans are copied only as far as their own
        // properties are visible to fastjson.
        String str = JSONObject.toJSONString(bean);
        // Parsing into a new ParameterBean builds new nested objects. That is why edits to the
        // copy's BillBean or FilterBean do not reach the original, whereas the setters share
        // references.
        return JSONObject.parseObject(str, ParameterBean.class);
    }
}
