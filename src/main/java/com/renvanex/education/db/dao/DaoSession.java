/*
 * Per-session holder of the five DAOs. For each DAO it copies the config from the master's map,
 * gives the copy an identity scope of the requested type, and builds the DAO on it. Because the
 * configs are cloned, the caches of two sessions never share objects, and the master's map stays
 * untouched. registerDao records which DAO serves each entity class for the session's generic
 * operations. clear() empties every cache at once.
 */
package com.renvanex.education.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.db.Configuration;
import com.renvanex.education.db.ParentPlaylist;
import com.renvanex.education.db.History;
import com.renvanex.education.db.WatchingDuration;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig babyInfoDaoConfig;
    private final DaoConfig configurationDaoConfig;
    private final DaoConfig parentPlaylistDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig watchingDurationDaoConfig;

    private final BabyInfoDao babyInfoDao;
    private final ConfigurationDao configurationDao;
    private final ParentPlaylistDao parentPlaylistDao;
    private final HistoryDao historyDao;
    private final WatchingDurationDao watchingDurationDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() keeps the master's config free of this session's cache. initIdentityScope then
        // attaches a cache matching type.
        babyInfoDaoConfig = daoConfigMap.get(BabyInfoDao.class).clone();
        babyInfoDaoConfig.initIdentityScope(type);

        configurationDaoConfig = daoConfigMap.get(ConfigurationDao.class).clone();
        configurationDaoConfig.initIdentityScope(type);

        parentPlaylistDaoConfig = daoConfigMap.get(ParentPlaylistDao.class).clone();
        parentPlaylistDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        watchingDurationDaoConfig = daoConfigMap.get(WatchingDurationDao.class).clone();
        watchingDurationDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all five configs are ready, and each receives this
        // session.
        babyInfoDao = new BabyInfoDao(babyInfoDaoConfig, this);
        configurationDao = new ConfigurationDao(configurationDaoConfig, this);
        parentPlaylistDao = new ParentPlaylistDao(parentPlaylistDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);
        watchingDurationDao = new WatchingDurationDao(watchingDurationDaoConfig, this);

        // Maps each entity class to its DAO, so operations given only an entity can find the right
        // table.
        registerDao(BabyInfo.class, babyInfoDao);
        registerDao(Configuration.class, configurationDao);
        registerDao(ParentPlaylist.class, parentPlaylistDao);
        registerDao(History.class, historyDao);
        registerDao(WatchingDuration.class, watchingDurationDao);
    }
    
    /**
     * Only the cached objects are dropped, and rows in the database stay. Later loads create fresh
     * objects.
     */
    public void clear() {
        babyInfoDaoConfig.clearIdentityScope();
        configurationDaoConfig.clearIdentityScope();
        parentPlaylistDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
        watchingDurationDaoConfig.clearIdentityScope();
    }

    public BabyInfoDao getBabyInfoDao() {
        return babyInfoDao;
    }

    public ConfigurationDao getConfigurationDao() {
        return configurationDao;
    }

    public ParentPlaylistDao getParentPlaylistDao() {
        return parentPlaylistDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public WatchingDurationDao getWatchingDurationDao() {
        return watchingDurationDao;
    }

}
