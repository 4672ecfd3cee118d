/*
 * Holds one shared instance with the saved Bluetooth device list, the printer field configuration,
 * and one Printer and TmPrinter. Construction starts two background xUtils tasks. One loads the
 * BluetoothBean rows. The other opens the database and runs initConfig, which loads or creates the
 * ConfigurablePrinterField and seeds default rows into three field tables when they are empty.
 * Because both tasks run asynchronously, getBluetoothBeans may return null, and
 * getConfigurablePrinterField may return the preloaded instance, until the tasks finish.
 */
package andr.members2.utils;

import andr.members2.bean.BluetoothBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.PrinterField;
import andr.members2.bean.SignBean;
import andr.members2.bean.TmPrinterField;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 单例模式
 * 1:构造函数私有化
 * 2:自身私有属性
 * 3:开发一个可以返回实例的接口
 */

public class SingletonPattern {

    /**
     * 可连接设备列表
     */
    private List<BluetoothBean> bluetoothBeans;

    /**
     * 数据库管理器
     */
    private DbManager dbManager;

    /**
     * 初始化状态
     */
    public boolean isFinish = false;

    /**
     * 数据库中存储的可配置打印项
     */
    private ConfigurablePrinterField configurablePrinterField = ConfigurablePrinterField.getInstance();

    /**
     * 票务打印机
     */
    private TmPrinter tmPrinter = new TmPrinter();

    /**
     * 标签打印机
     */
    private Printer printer = new Printer();

    /**
     * 获取实例
     *
     * @return SingletonPattern
     */
    public static SingletonPattern getInstance() {
        // Helper is initialized by the JVM once, on first access, so the constructor runs a single
        // time even with concurrent first callers.
        return Helper.singletonPattern;
    }

    /**
     * 单例模式
     */
    private SingletonPattern() {

        //可连接设备列表
        x.task().run(new Runnable() {
            @Override
            public void run() {
                try {
                    // The list is assigned from a worker thread; before this runs,
                    // getBluetoothBeans returns null.
                    bluetoothBeans = x.getDb(DBManager.daoConfig).findAll(BluetoothBean.class);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });

        //配置项
        initData();
    }

    /**
     * 初始化所需数据
     */
    private void initData() {

        //开启线程去读库处理
        x.task().run(new Runnable() {
            @Override
            public void run() {

                // dbManager is set inside the same task before initConfig, which relies on it
                // being non-null.
                dbManager = x.getDb(DBManager.daoConfig);

                initConfig();
            }
        });
    }

    /**
     * 初始化打印项配置
     */
    private void initConfig() {
        try {
            // The stored row replaces the instance obtained from
            // ConfigurablePrinterField.getInstance() at field initialization.
            configurablePrinterField = dbManager.findFirst(ConfigurablePrinterField.class);
            if (configurablePrinterField != null) {
                // A stored value of 0 or below is raised to 1 in memory only; this branch does not
                // save it back.
                if (configurablePrinterField.getPeace() <= 0) {
                    configurablePrinterField.setPeace(1);
                }
            } else {
                configurablePrinterField = new ConfigurablePrinterField();
                // On first run, a new default configuration is created and saved.
                dbManager.save(configurablePrinterField);
            }

            //一级字段可配置打印项
            configurablePrinterField.setPrinterFields(dbManager.findAll(PrinterField.class));
            List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();
            if (printerFields == null || printerFields.size() <= 0) {
                bindPrinterFields();
                // The table is cleared before the defaults are saved, so it ends up holding only
                // the seeded rows.
                dbManager.delete(PrinterField.class);
                dbManager.save(configurablePrinterField.getPrinterFields());
            }

            //二维码大小可配置项
            configurablePrinterField.setSignBeans(dbManager.findAll(SignBean.class));
            List<SignBean> signBeans = configurablePrinterField.getSignBeans();
            // Same seeding as for the print fields: defaults are appended, the table is cleared,
            // then the list is saved.
            if (signBeans == null || signBeans.size() <= 0) {
                bindSignBean();
                dbManager.delete(SignBean.class);
                dbManager.save(configurablePrinterField.getSignBeans());
            }

            //票务可配字段
            configurablePrinterField.setTmPrinterFields(dbManager.findAll(TmPrinterField.class));
            List<TmPrinterField> tmPrinterFields = configurablePrinterField.getTmPrinterFields();
            // Same seeding pattern for the ticket print fields.
            if (tmPrinterFields == null || tmPrinterFields.size() <= 0) {
                bindTmPrinterFields();
                dbManager.delete(TmPrinterField.class);
                dbManager.save(configurablePrinterField.getTmPrinterFields());
            }

        } catch (DbException e) {
            // Any DbException ends the whole method, so the steps after the failing one are
            // skipped; for example, a failed save of print fields leaves the label sizes and
            // ticket fields unseeded.
            e.printStackTrace();
        }

    }

    /**
     * 绑定票务可配字段
     */
    private void bindTmPrinterFields() {
        // Appends to the existing list, or creates one and attaches it, so the defaults are saved
        // together with anything already loaded.
        List<TmPrinterField> tmPrinterFields = configurablePrinterField.getTmPrinterFields();
        if (tmPrinterFields == null) {
            tmPrinterFields = new ArrayList<>();
            configurablePrinterField.setTmPrinterFields(tmPrinterFields);
        }

        // The row with an empty key, -1 and false is the section title; each field row uses 1 and
        // true.
        tmPrinterFields.add(new TmPrinterField("", "打印选项设置", -1, false));
        tmPrinterFields.add(new TmPrinterField("productName", "商品名称", 1, true));
        tmPrinterFields.add(new TmPrinterField("productType", "商品分类", 1, true));
        tmPrinterFields.add(new TmPrinterField("productDw", "商品单位", 1, true));
        tmPrinterFields.add(new TmPrinterField("productMs", "商品描述", 1, true));
        tmPrinterFields.add(new TmPrinterField("productPrice", "商品售价", 1, true));
        tmPrinterFields.add(new TmPrinterField("productBm", "商品编码", 1, true));
    }

    /**
     * 标签二维码可配项
     */
    private void bindSignBean() {
        List<SignBean> signBeans = configurablePrinterField.getSignBeans();
        if (signBeans == null) {
            signBeans = new ArrayList<>();
            configurablePrinterField.setSignBeans(signBeans);
        }

        // Only the first size is constructed with true.
        signBeans.add(new SignBean("40*30", true));
        signBeans.add(new SignBean("40*50"));

    }

    /**
     * 标签可配字段
     */
    private void bindPrinterFields() {
        // Same append-or-create rule as for the ticket fields.
        List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();
        if (printerFields == null) {
            printerFields = new ArrayList<>();
            configurablePrinterField.setPrinterFields(printerFields);
        }

        //店铺信息
        printerFields.add(new PrinterField("", "店铺信息（可选打印选项）", -1, false));
        printerFields.add(new PrinterField("shopPhone", "店铺电话", 1, true));
        printerFields.add(new PrinterField("shopAddress", "店铺地址", 1, true));
        printerFields.add(new PrinterField("shopQXCode", "店铺二维码", 1, true));
        printerFields.add(new PrinterField("cashier", "收银员", 1, true));
        printerFields.add(new PrinterField("saleEmpName", "销售员", 1, false));
        printerFields.add(new PrinterField("cashier", "备注", 1, true));

        //会员信息
        printerFields.add(new PrinterField("", "会员信息（可选打印选项）", -1, false));
        printerFields.add(new PrinterField("vipCode", "会员卡号", 1, true));
        printerFields.add(new PrinterField("vipName", "会员姓名", 1, true));
        printerFields.add(new PrinterField("vipBalance", "会员余额", 1, true));
        printerFields.add(new PrinterField("vipIntegral", "会员积分", 1, true));


    }

    /**
     * Returns the live list; Printer adds and removes entries in it directly.
     */
    public List<BluetoothBean> getBluetoothBeans() {
        return bluetoothBeans;
    }

    /**
     * set方法需处理存储
     *
     * @param bluetoothBeans 可连接设备列表
     */
    public void setBluetoothBeans(List<BluetoothBean> bluetoothBeans) {
        // Unlike the constructor's background read, this save runs on the calling thread.
        this.bluetoothBeans = bluetoothBeans;

        //处理存储
        try {
            x.getDb(DBManager.daoConfig).saveOrUpdate(bluetoothBeans);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public ConfigurablePrinterField getConfigurablePrinterField() {
        return configurablePrinterField;
    }

    /**
     * The setter only replaces the reference and does not save to the database.
     */
    public void setConfigurablePrinterField(ConfigurablePrinterField configurablePrinterField) {
        this.configurablePrinterField = configurablePrinterField;
    }

    /**
     * The same Printer instance is returned for the life of the singleton, so its connection state
     * is shared app-wide.
     */
    public Printer getPrinter() {
        return printer;
    }

    public TmPrinter getTmPrinter() {
        return tmPrinter;
    }

    /**
     * 静态内部类持有单例
     */
    private static class Helper {

        public static final SingletonPattern singletonPattern = new SingletonPattern();
    }
}
