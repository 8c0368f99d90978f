/*
 * Reads and updates baby records through a DAO and marks one of them as the default with its
 * current flag. A single instance is built when the class loads and fetches the DAO from
 * DaoManager, so the DAO session must be ready before getInstance is first used. Every
 * default-baby getter goes through getDefaultBaby.
 */
package com.renvanex.education.ui.registerinfo.util;

import android.text.TextUtils;

import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.db.DaoManager;
import com.renvanex.education.db.dao.BabyInfoDao;

import java.util.List;

/**
 * 数据管理
 */
public class BabyInfoManager {
    private static BabyInfoManager instance;
    private static final BabyInfoManager INSTANCE = new BabyInfoManager();
    private final BabyInfoDao babyInfoDao;

    private BabyInfoManager() {
        babyInfoDao = DaoManager.getInstance().getDaoSession().getBabyInfoDao();
    }

    /**
     * instance is never assigned in this class, so this returns INSTANCE.
     */
    public static final BabyInfoManager getInstance() {
        return instance == null
                ? INSTANCE
                : instance;
    }
    
    public BabyInfo queryBaby(int gender, String birthday) {
        BabyInfo babyInfo = babyInfoDao.queryBuilder()
                .where(BabyInfoDao.Properties.sex.eq(gender), BabyInfoDao.Properties.birthday
                        .eq(birthday))
                .build()
                .unique();
        // A match on both gender and birthday is returned as is, and no match gives null.
        if (babyInfo == null) {
            return null;
        } else {
            return babyInfo;
        }
    }
    
    public void setDefaultBaby(BabyInfo baby) {
        // The old default is cleared and updated first, then the new one is saved with current
        // set, which keeps a single record flagged current.
        BabyInfo oldDefault = getDefaultBaby();
        oldDefault.setCurrent(false);
        babyInfoDao.update(oldDefault);
        if (baby != null) {
            baby.setCurrent(true);
            babyInfoDao.save(baby);
        }
    }
    
    public BabyInfo getDefaultBaby() {
        List<BabyInfo> babyInfoList = babyInfoDao.queryBuilder()
                .where(BabyInfoDao.Properties.current.eq(true))
                .build()
                .list();
        // When several rows are flagged current the first in the query result wins, and none gives
        // null.
        return 0 < babyInfoList.size() ? babyInfoList.get(0) : null;
    }
    
    /**
     * 获取默认宝宝id
     */
    public long getDefaultBabyId() {
        return getDefaultBaby().getId();
    }
    
    /**
     * 获取默认宝宝生日
     */
    public String getDefaultBabyBirthday() {
        String birthday = getDefaultBaby().getBirthday();
        // An empty birthday is returned as null.
        return TextUtils.isEmpty(birthday) ? null : birthday;
    }
    
    /**
     * 获取默认宝宝性别
     */
    public int getDefaultBabyGender() {
        return getDefaultBaby().getSex();
    }
}
