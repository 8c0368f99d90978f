/*
 * Reads and writes the single time-limit Configuration row through the DAO obtained from
 * DaoManager. The instance field is never assigned here, so getInstance always returns
 * defaultInstance.
 */
package com.renvanex.education.ui.timemanagement.helper;

import com.renvanex.education.db.Configuration;
import com.renvanex.education.db.DaoManager;
import com.renvanex.education.db.dao.ConfigurationDao;

public class TimeConfigManager {

    private static TimeConfigManager instance;

    private static final TimeConfigManager defaultInstance = new TimeConfigManager();

    private final ConfigurationDao configurationDao;

    private TimeConfigManager() {
        configurationDao = DaoManager.getInstance().getDaoSession().getConfigurationDao();
    }

    public final static TimeConfigManager getInstance() {
        return instance == null ? defaultInstance : instance;
    }


    public void saveConfig(Configuration config) {
        if (null != config) {
            configurationDao.insert(config);
        }

    }

    public Configuration getConfig() {
        // greenDAO's unique() returns null when no row exists and throws when several rows match,
        // so saveConfig suits first creation and later changes should go through updateConfig.
        return configurationDao.queryBuilder().build().unique();
    }

    public void updateConfig(Configuration configuration) {
        if (null != configuration) {
            configurationDao.update(configuration);
        }
    }
}
