/*
 * Robolectric test of HistoryManager. It writes four records, two of them for one video, then
 * checks one row per video, ordering by watching time, the recent window and lookup by id.
 */
package com.renvanex.education.db.dao2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvanex.education.TestServer;
import com.renvanex.education.db.History;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {
    /**
     * Milliseconds in one day, used to place a record 40 days in the past.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /** As PlayerFragment builds a record on every tick: a new object without id. */
    private static History record(String videoId, long progress, long watchingTime) {
        History history = new History();
        history.setVideoId(videoId);
        history.setVideoName("name " + videoId);
        history.setWatchingProgress(progress);
        history.setWatchingTime(watchingTime);
        return history;
    }

    @Test
    public void keepsOneRowPerVideoNewestFirst() {
        HistoryManager manager = HistoryManager.getInstance();
        long now = System.currentTimeMillis();
        // Watching times step forward: a at now-3000, b at now-2000, then a again at now-1000. The
        // second a is the newest, so its row must replace the first one.
        manager.refreshHistory(record("a", 1000L, now - 3000));
        manager.refreshHistory(record("b", 500L, now - 2000));
        manager.refreshHistory(record("a", 9000L, now - 1000));
        // Forty days old, so it stays in the full list but falls outside a 30-day recent window.
        manager.refreshHistory(record("old", 10L, now - 40 * DAY));

        List<History> all = manager.getAllHistory();
        assertEquals(3, all.size());
        assertEquals("a", all.get(0).getVideoId());
        assertEquals(9000L, all.get(0).getWatchingProgress());
        assertEquals("b", all.get(1).getVideoId());
        assertEquals("old", all.get(2).getVideoId());

        // The expected size of 2 treats the 30 as days. With old at 40 days, only a and b remain.
        List<History> recent = manager.getRecentHistory(30L);
        assertEquals(2, recent.size());
        assertEquals("a", recent.get(0).getVideoId());

        // Lookup gives the latest progress of a, and null for an id that has no row.
        assertEquals(9000L, manager.findHistory("a").getWatchingProgress());
        assertNull(manager.findHistory("none"));
    }
}
