/*
 * Schema registry for the database. It creates or drops the five tables in one call, registers
 * each DAO class so its config is built once, and opens sessions that share those configs.
 * UpgradeDropHelper ties SCHEMA_VERSION to the platform's open helper: it creates all tables for a
 * new database, and drops and recreates them when the stored version is older.
 */
package com.renvanex.education.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, tables that already exist are kept.
        BabyInfoDao.createTable(db, ifNotExists);
        ConfigurationDao.createTable(db, ifNotExists);
        ParentPlaylistDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        WatchingDurationDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BabyInfoDao.dropTable(db, ifExists);
        ConfigurationDao.dropTable(db, ifExists);
        ParentPlaylistDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        WatchingDurationDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig that DaoSession later looks up by class. A DAO
        // missing here would make DaoSession's constructor fail on the null lookup.
        registerDaoClass(BabyInfoDao.class);
        registerDaoClass(ConfigurationDao.class);
        registerDaoClass(ParentPlaylistDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(WatchingDurationDao.class);
    }

    public DaoSession newSession() {
        // Session scope: within one session, a row loaded twice comes back as the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Same as {@link #newSession()}. */
    public DaoSession createSession() {
        return newSession();
    }

    /**
     * Drops all tables and recreates them on a schema upgrade.
     */
    public static class UpgradeDropHelper extends DatabaseOpenHelper {
        public UpgradeDropHelper(Context context, String name) {
            // SCHEMA_VERSION is compared with the version stored in the database file, and raising
            // it triggers onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every row in every table is lost on upgrade, because tables are dropped rather than
            // migrated. IF EXISTS stops the drop from failing on a table that was never created.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
