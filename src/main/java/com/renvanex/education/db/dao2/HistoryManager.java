/*
 * Keeps playback history with one row per videoId, newest watchingTime first, through the
 * HistoryDao of the shared DaoManager session. refreshHistory is the write path: it looks up a row
 * by videoId and overwrites it, so replaying a video does not add a row. The DAO is fetched again
 * on every call, so this class caches nothing.
 */
package com.renvanex.education.db.dao2;

import com.renvanex.education.db.DaoManager;
import com.renvanex.education.db.History;
import com.renvanex.education.db.dao.HistoryDao;

import java.util.List;

/**
 * 播放记录管理：每个视频一条记录，最近播放的在前
 */
public class HistoryManager {
    /**
     * There are 86,400,000 ms in one day.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static HistoryManager instance;

    private HistoryManager() {}

    public static synchronized HistoryManager getInstance() {
        if (instance == null) {
            instance = new HistoryManager();
        }
        return instance;
    }

    private HistoryDao getDao() {
        return DaoManager.getInstance().getDaoSession().getHistoryDao();
    }

    /**
     * 全部播放记录，watchingTime 最新的在前
     */
    public List<History> getAllHistory() {
        return getDao().queryBuilder()
                .orderDesc(HistoryDao.Properties.watchingTime)
                .build()
                .list();
    }

    /**
     * 最近 days 天内的播放记录，最新的在前
     */
    public List<History> getRecentHistory(long days) {
        // watchingTime is written from System.currentTimeMillis(), so the window uses that clock.
        long since = System.currentTimeMillis() - days * DAY_MILLIS;
        // For example, days = 7 gives a cutoff 604,800,000 ms before now, and rows at or after
        // that cutoff are kept.
        return getDao().queryBuilder()
                .where(HistoryDao.Properties.watchingTime.ge(since))
                .orderDesc(HistoryDao.Properties.watchingTime)
                .build()
                .list();
    }

    public History findHistory(String programId) {
        List<History> list = getDao().queryBuilder()
                .where(HistoryDao.Properties.videoId.eq(programId))
                .build()
                .list();
        // If several rows share a videoId, the first row the query returns is used. Returns null
        // when there is none.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 按 videoId 更新记录，没有则插入
     */
    public void refreshHistory(History history) {
        if (history == null) {
            return;
        }
        History old = findHistory(history.getVideoId());
        if (old != null) {
            // Takes over the stored id so that update rewrites that row in place with the caller's
            // values.
            history.setId(old.getId());
            getDao().update(history);
        } else {
            // Clears any id the caller set, so SQLite assigns a fresh one instead of colliding
            // with an existing key.
            history.setId(null);
            getDao().insert(history);
        }
    }
}
