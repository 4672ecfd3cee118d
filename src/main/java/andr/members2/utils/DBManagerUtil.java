/*
 * Keeps a single row each of MDInfoBean, CompanyConfig and ShopInfoBean in the xUtils database
 * configured by DBManager.daoConfig. Each save deletes every row of that table before inserting,
 * so the table holds only the latest object, and each get reads the first row back. Saves ignore
 * null, and database errors are printed and swallowed.
 */
package andr.members2.utils;

import andr.members1.bean.MDInfoBean;
import andr.members2.bean.dianpu.CompanyConfig;
import andr.members2.bean.dianpu.ShopInfoBean;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DBManagerUtil {
    /**
     * This is reassigned from x.getDb on each call. Being static and shared, it only holds
     * whichever handle was fetched last.
     */
    private static DbManager db;

    public static void saveMDInfo(MDInfoBean mdInfoBean) {
        if (mdInfoBean != null) {
            db = x.getDb(DBManager.daoConfig);
            try {
                // The delete runs before the save in the same try. If the save throws, the old row
                // is already gone and the table is left empty.
                db.delete(MDInfoBean.class);
                db.save(mdInfoBean);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    public static MDInfoBean getMDInfo() {
        db = x.getDb(DBManager.daoConfig);
        MDInfoBean mdInfoBean;
        try {
            // xUtils findFirst gives null on an empty table, so callers can receive null here.
            // Only a DbException yields a new MDInfoBean.
            mdInfoBean = db.findFirst(MDInfoBean.class);
        } catch (DbException e) {
            e.printStackTrace();
            mdInfoBean = new MDInfoBean();
        }
        return mdInfoBean;
    }

    public static void saveCompanyConfig(CompanyConfig companyConfig) {
        if (companyConfig != null) {
            db = x.getDb(DBManager.daoConfig);
            try {
                db.delete(CompanyConfig.class);
                db.save(companyConfig);
            } catch (DbException e) {

                e.printStackTrace();

            }

        }
    }

    public static CompanyConfig getCompanyConfig() {
        db = x.getDb(DBManager.daoConfig);
        CompanyConfig companyConfig1;
        try {
            // Same contract: null for an empty table, and a new CompanyConfig only on a
            // DbException.
            companyConfig1 = db.findFirst(CompanyConfig.class);

        } catch (DbException e) {

            e.printStackTrace();
            companyConfig1 = new CompanyConfig();

        }

        return companyConfig1;
    }

    public static void saveShopInfoBean(ShopInfoBean shopInfoBean) {
        if (shopInfoBean != null) {
            db = x.getDb(DBManager.daoConfig);
            try {
                db.delete(ShopInfoBean.class);
                db.save(shopInfoBean);
            } catch (DbException e) {

                e.printStackTrace();

            }

        }
    }

    public static ShopInfoBean getShopInfoBean() {
        db = x.getDb(DBManager.daoConfig);
        ShopInfoBean shopInfoBean;
        try {

            // Likewise, null for an empty table, and a new ShopInfoBean only on a DbException.
            shopInfoBean = db.findFirst(ShopInfoBean.class);

        } catch (DbException e) {

            e.printStackTrace();
            shopInfoBean = new ShopInfoBean();

        }

        return shopInfoBean;
    }
}
