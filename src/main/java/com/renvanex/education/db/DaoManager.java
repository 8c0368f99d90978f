/*
 * Process-wide holder of one database connection and session. init opens a writable database
 * through DatabaseHelper and builds a DaoSession on it, and getDaoSession hands that session out.
 */
package com.renvanex.education.db;

import android.content.Context;

import com.renvanex.education.db.dao.DaoMaster;
import com.renvanex.education.db.dao.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * 管理greenDao的单例类
 */
public class DaoManager {
    private Context context;
    private String dbName;

    private DatabaseHelper openHelper;
    private Database database;
    private DaoSession daoSession;

    private DaoManager() {}

    /**
     * Nested holder, so INSTANCE is built on the first getInstance call, and class loading makes
     * that creation happen once.
     */
    private static class Holder {
        private static final DaoManager INSTANCE = new DaoManager();
    }

    public static final DaoManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context, String dbName) {
        this.context = context;
        this.dbName = dbName;

        openHelper = new DatabaseHelper(context, dbName);
        database = openHelper.getWritableDb();
        daoSession = new DaoMaster(database).createSession();

    }

    public DaoSession getDaoSession() {
        // With no session yet, rebuilds one from the stored context and name.
        if (daoSession == null) {
            synchronized (DaoManager.class) {
                init(context, dbName);
            }
        }
        return daoSession;
    }



}
