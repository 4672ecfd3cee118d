/*
 * Holds the one xUtils DaoConfig the app opens its database with: the file name, the schema
 * version, transactions switched on, and an upgrade handler.
 */
package andr.members2.utils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * The app's local database (xUtils): printer settings, saved printers, cached shop data and rights.
 */
public class DBManager {

    private static final String DB_NAME = "members.db";
    /**
     * Raising this makes xUtils call onUpgrade on devices holding the older version, which wipes
     * the data.
     */
    private static final int DB_VERSION = 1;

    /**
     * Public and static, so every caller opens the same database with the same settings.
     */
    public static final DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
            .setDbName(DB_NAME)
            .setDbVersion(DB_VERSION)
            .setAllowTransaction(true)
            .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                @Override
                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                    // Everything kept here is a cache of the server or of the device: start again.
                    try {
                        // Drops every table, so the data is rebuilt from nothing after an upgrade;
                        // a failure is only logged.
                        db.dropDb();
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            });
}
