/*
 * Keeps the printer settings in one shared instance, partly mapped by xUtils to a row of the
 * printer_setting table and partly held only in memory. The column fields take defaults from the
 * current shop info when the instance is built. Callers change them through setters, and savaData
 * writes the whole object with saveOrUpdate. The receipt and label field lists, the sign list, the
 * connected Bluetooth device and the connection flag carry no @Column, so the table mapping does
 * not cover them. The private bind methods fill those lists by appending fixed rows.
 */
package andr.members2.bean;

import andr.members1.MyApplication;
import andr.members2.utils.DBManager;
import andr.members2.utils.Utils;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 打印机可配置打印内容
 * 单例模式编写
 */
@Table(name = "printer_setting")
public class ConfigurablePrinterField {

    /**
     * Returns the object built by the nested holder class; the JVM initialises Helper once, on
     * first use, so every caller shares one instance without explicit locking.
     */
    public static ConfigurablePrinterField getInstance() {
        return Helper.singleton;
    }

    private static class Helper {
        /**
         * Construction runs the field initialisers below, so MyApplication and its shopInfo must
         * already be set before the first getInstance call.
         */
        private static final ConfigurablePrinterField singleton = new ConfigurablePrinterField();
    }

    /**
     * Primary key generated by the database (autoGen), so callers need not set it before the first
     * save.
     */
    @Column(name = "id", property = "NOT NULL", isId = true, autoGen = true)
    private int id;
    @Column(name = "shopId") //门店
    private String shopId = Utils.getContent(MyApplication.getmDemoApp().shopInfo.getShopID());
    @Column(name = "title") //小票首行打印内容
    private String title = Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyName());
    @Column(name = "footnote") //小票脚注打印内容
    private String footnote = "谢谢惠顾，欢迎下次光临！";
    @Column(name = "peace")
    private int peace = 1;
    @Column(name = "autoPrint") //是否自动打印订单
    private boolean autoPrint;
    @Column(name = "isUsingQB")  //是否使用切刀，默认false:未使用
    private boolean isUsingQB;
    @Column(name = "isPrintWihtKc")  //是否打印时候显示库存，默认false:不打印
    private boolean isPrintWihtKc;
    @Column(name = "specification")  //小票规格
    private String specification;
    //自定义小票打印内容对象
    private volatile List<PrinterField> printerFields;
    //自定义电子标签打印内容
    private volatile List<TmPrinterField> tmPrinterFields;

    /**
     * The device and connection fields below exist only in memory.
     */
    private BluetoothDevice connectedDevice; //连接的设备信息

    private boolean isConnected; //是否连接

    /**
     * The database handle is taken from DBManager.daoConfig at construction and reused by every
     * savaData call.
     */
    private DbManager dbManager = x.getDb(DBManager.daoConfig);

    private String selectDeviceName; //选择的蓝牙设备

    private List<SignBean> signBeans; //标签对象

    public DbManager getDbManager() {
        return dbManager;
    }

    /**
     * Replaces the list on each call with two sizes; only the first passes the extra true
     * argument, whose meaning lives in SignBean.
     */
    private void bindSignBean() {
        signBeans = new ArrayList<>();
        signBeans.add(new SignBean("40*30", true));
        signBeans.add(new SignBean("40*50"));
    }

    /**
     * Creates the list only if it is absent and then appends, so a second call leaves every entry
     * twice. The rows with an empty key and -1 carry the section titles placed before the shop
     * options and the member options.
     */
    private void bindPrinterFields() {
        if (printerFields == null) {
            printerFields = new ArrayList<>();
        }
        printerFields.add(new PrinterField("", "店铺信息（可选打印选项）", -1, false));
        printerFields.add(new PrinterField("shopPhone", "店铺电话", 1, true));
        printerFields.add(new PrinterField("shopAddress", "店铺地址", 1, true));
        printerFields.add(new PrinterField("shopQXCode", "店铺二维码", 1, true));
        printerFields.add(new PrinterField("cashier", "收银员", 1, true));
        printerFields.add(new PrinterField("saleEmpName", "销售员", 1, false));
        printerFields.add(new PrinterField("cashier", "备注", 1, true));
        printerFields.add(new PrinterField("", "会员信息（可选打印选项）", -1, false));
        printerFields.add(new PrinterField("vipCode", "会员卡号", 1, true));
        printerFields.add(new PrinterField("vipName", "会员姓名", 1, true));
        printerFields.add(new PrinterField("vipBalance", "会员余额", 1, true));
        printerFields.add(new PrinterField("vipIntegral", "会员积分", 1, true));
    }

    /**
     * Same append-only pattern as the receipt list: one -1 title row, then six product options,
     * all passed true.
     */
    private void bindTmPrinterFields() {
        if (tmPrinterFields == null) {
            tmPrinterFields = new ArrayList<>();
        }
        tmPrinterFields.add(new TmPrinterField("", "打印选项设置", -1, false));
        tmPrinterFields.add(new TmPrinterField("productName", "商品名称", 1, true));
        tmPrinterFields.add(new TmPrinterField("productType", "商品分类", 1, true));
        tmPrinterFields.add(new TmPrinterField("productDw", "商品单位", 1, true));
        tmPrinterFields.add(new TmPrinterField("productMs", "商品描述", 1, true));
        tmPrinterFields.add(new TmPrinterField("productPrice", "商品售价", 1, true));
        tmPrinterFields.add(new TmPrinterField("productBm", "商品编码", 1, true));
    }

    public BluetoothDevice getConnectedDevice() {
        return connectedDevice;
    }

    /**
     * Also copies the device name into selectDeviceName, so getSelectDeviceName reflects the last
     * device set; the argument must be non-null because getName is called on it.
     */
    public void setConnectedDevice(BluetoothDevice connectedDevice) {
        this.connectedDevice = connectedDevice;
        selectDeviceName = this.connectedDevice.getName();
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isConnected() {
        return isConnected;
    }

    /**
     * Mirrors the flag into MyApplication, so code that reads the application-level state sees the
     * same value.
     */
    public void setConnected(boolean connected) {
        isConnected = connected;
        MyApplication.getmDemoApp().setConnect(connected);
    }

    public String getTitle() {
        return title;
    }

    public boolean isAutoPrint() {
        return autoPrint;
    }

    public void setAutoPrint(boolean autoPrint) {
        this.autoPrint = autoPrint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change the singleton's state
     * directly.
     */
    public List<PrinterField> getPrinterFields() {
        return printerFields;
    }

    public void setPrinterFields(List<PrinterField> printerFields) {
        this.printerFields = printerFields;
    }

    public String getSelectDeviceName() {
        return selectDeviceName;
    }

    public void setSelectDeviceName(String selectDeviceName) {
        this.selectDeviceName = selectDeviceName;
    }

    public int getPeace() {
        return peace;
    }

    public void setPeace(int peace) {
        this.peace = peace;
    }

    /**
     * Shows the success toast only if saveOrUpdate throws no DbException; on failure the stack
     * trace is printed and the user sees no message.
     */
    public void savaData() {
        try {
            dbManager.saveOrUpdate(this);
            Utils.toast("设置成功");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public boolean isUsingQB() {
        return isUsingQB;
    }

    public void setUsingQB(boolean usingQB) {
        isUsingQB = usingQB;
    }

    public List<SignBean> getSignBeans() {
        return signBeans;
    }

    public void setSignBeans(List<SignBean> signBeans) {
        this.signBeans = signBeans;
    }

    public boolean isPrintWihtKc() {
        return isPrintWihtKc;
    }

    public void setPrintWihtKc(boolean printWihtKc) {
        isPrintWihtKc = printWihtKc;
    }

    public List<TmPrinterField> getTmPrinterFields() {
        return tmPrinterFields;
    }

    public void setTmPrinterFields(List<TmPrinterField> tmPrinterFields) {
        this.tmPrinterFields = tmPrinterFields;
    }
}
