/*
 * Accumulates daily watching time in WATCHING_DURATION, keyed by a date string taken from CApp's
 * current time. addDuration adds to today's row or creates it. getRecentDurations walks
 * consecutive days and fills days without a row with unsaved zero entries. Locale.US keeps the
 * stored date digits the same whatever the device language.
 */
package com.renvanex.education.db.dao2;

import com.renvanex.education.CApp;
import com.renvanex.education.db.DaoManager;
import com.renvanex.education.db.WatchingDuration;
import com.renvanex.education.db.dao.WatchingDurationDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 每天观看时长管理（毫秒），每天一条记录，date 格式 MM/dd/yyyy
 */
public class WatchingDurationManager {
    private static WatchingDurationManager instance;

    private WatchingDurationManager() {}

    public static synchronized WatchingDurationManager getInstance() {
        if (instance == null) {
            instance = new WatchingDurationManager();
        }
        return instance;
    }

    private WatchingDurationDao getDao() {
        return DaoManager.getInstance().getDaoSession().getWatchingDurationDao();
    }

    private static String formatDate(Calendar calendar) {
        // A new formatter is built on each call, since SimpleDateFormat keeps mutable state.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.getTime());
    }

    private static Calendar today() {
        Calendar calendar = Calendar.getInstance();
        // Takes the time from CApp rather than the system clock, so the day boundary follows that
        // source in the default time zone.
        calendar.setTimeInMillis(CApp.getInstance().getCurrentTime());
        return calendar;
    }

    private WatchingDuration findByDate(String date) {
        List<WatchingDuration> list = getDao().queryBuilder()
                .where(WatchingDurationDao.Properties.date.eq(date))
                .build()
                .list();
        // Returns the first match for the date, or null when that day has no row.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 今天的记录，没有则返回 null
     */
    public WatchingDuration getTodayDuration() {
        return findByDate(formatDate(today()));
    }

    /**
     * synchronized so that two concurrent calls cannot both miss today's row and insert two rows,
     * or lose an increment.
     */
    public synchronized void addDuration(long duration) {
        String date = formatDate(today());
        WatchingDuration today = findByDate(date);
        if (today == null) {
            // Uses uid 0 and null video fields, because these rows are kept per day, not per
            // video.
            getDao().insert(new WatchingDuration(null, 0, null, null, duration, date));
        } else {
            today.setWatchingTime(today.getWatchingTime() + duration);
            getDao().update(today);
        }
    }

    /**
     * 最近 n 天（含今天）每天一条，从最早到今天；没有记录的日子时长为 0（不存库）
     */
    public List<WatchingDuration> getRecentDurations(int n) {
        List<WatchingDuration> result = new ArrayList<>();
        Calendar calendar = today();
        // For n = 7 this starts six days back, and the loop steps forward one day at a time to end
        // on today. Calendar handles month and year rollover. For n <= 0 the loop never runs and
        // the list is empty.
        calendar.add(Calendar.DAY_OF_MONTH, -(n - 1));
        for (int i = 0; i < n; i++) {
            String date = formatDate(calendar);
            WatchingDuration duration = findByDate(date);
            // Days with no row get a placeholder with a null id and 0 ms, which is never inserted.
            result.add(duration != null ? duration : new WatchingDuration(null, 0, null, null, 0L, date));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return result;
    }
}
