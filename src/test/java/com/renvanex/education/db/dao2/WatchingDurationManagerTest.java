/*
 * Robolectric test of WatchingDurationManager. Two additions must sum into one total for today. A
 * five-day query must list every day oldest first, with zero for days that have no row.
 */
package com.renvanex.education.db.dao2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvanex.education.CApp;
import com.renvanex.education.TestServer;
import com.renvanex.education.db.WatchingDuration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WatchingDurationManagerTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void sumsTodayAndZeroFillsTheLastDays() {
        WatchingDurationManager manager = WatchingDurationManager.getInstance();
        // Null, not a zero row, before anything is added today.
        assertNull(manager.getTodayDuration());

        manager.addDuration(60000L);
        manager.addDuration(30000L);
        assertEquals(90000L, manager.getTodayDuration().getWatchingTime());

        // Expected order: i=0 is four days before today, and i=4 is today holding 90000.
        List<WatchingDuration> days = manager.getRecentDurations(5);
        assertEquals(5, days.size());
        Calendar day = Calendar.getInstance();
        // Dates come from the app's clock in MM/dd/yyyy with US locale, and each must equal the
        // manager's date string exactly.
        day.setTimeInMillis(CApp.getInstance().getCurrentTime());
        day.add(Calendar.DAY_OF_MONTH, -4);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        for (int i = 0; i < 5; i++) {
            assertEquals(format.format(day.getTime()), days.get(i).getDate());
            assertEquals(i == 4 ? 90000L : 0L, days.get(i).getWatchingTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
