/*
 * Opens the database through DaoMaster.UpgradeDropHelper and, after super.onCreate runs on a fresh
 * database, inserts one BabyInfo row marked current, with sex 0 and no birthday.
 */
package com.renvanex.education.db;

import android.content.Context;

import com.renvanex.education.db.dao.BabyInfoDao;
import com.renvanex.education.db.dao.DaoMaster;
import com.renvanex.education.db.dao.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DatabaseHelper extends DaoMaster.UpgradeDropHelper {

    public DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
        // Builds a session on the db passed in, because DaoManager assigns its own session only
        // after getWritableDb, which is still running while this executes, returns.
        DaoSession daoSession = new DaoMaster(db).createSession();
        BabyInfoDao babyInfoDao = daoSession.getBabyInfoDao();
        BabyInfo babyInfo = new BabyInfo();
        babyInfo.setSex(0);
        babyInfo.setCurrent(true);
        babyInfoDao.save(babyInfo);
    }
}
