package com.renvanex.education.ui.timemanagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.renvanex.education.TestServer;
import com.renvanex.education.ui.timemanagement.custom.SelectPeriodDialog;
import com.renvanex.education.ui.timemanagement.helper.TimeConfigManager;
import com.renvanex.education.widget.LockDialog;
import com.renvanex.education.widget.LockDialogTest;
import com.renvanex.kids.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Parental time rules: the screen stays hidden behind the parent lock, then stores the chosen
 * per-play and per-day limits; a daily limit below the per-play one is refused.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class TimeManagementActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /** The lists come from the cached config; TimeConfigManager keeps the DAO of the first test's database. */
    @Before
    public void setUp() {
        TestServer.awaitDataCenterCache();
        ReflectionHelpers.setStaticField(TimeConfigManager.class, "instance",
                ReflectionHelpers.callConstructor(TimeConfigManager.class));
    }

    private static void choose(RecyclerView list, int position) {
        list.getChildAt(position).findViewById(R.id.tv_time).performClick();
    }

    private static TimeManagementActivity openAndUnlock() {
        TimeManagementActivity activity = Robolectric.buildActivity(TimeManagementActivity.class,
                new Intent().putExtra("setting_time_manager", 10)).setup().get();
        View content = activity.findViewById(R.id.ll_layou);
        assertEquals(View.INVISIBLE, content.getVisibility());

        LockDialogTest.answerButton((LockDialog) ShadowDialog.getLatestDialog(), true).performClick();
        assertEquals(View.VISIBLE, content.getVisibility());
        return activity;
    }

    @Test
    public void limitsAreStoredAfterUnlock() {
        TimeManagementActivity activity = openAndUnlock();

        RecyclerView perPlay = (RecyclerView) activity.findViewById(R.id.wordplay_recyclerview);
        RecyclerView perDay = (RecyclerView) activity.findViewById(R.id.cumulativeplay_recyclerview);
        TestServer.waitFor(() -> perPlay.getChildCount() == 4 && perDay.getChildCount() == 4);
        choose(perPlay, 2);
        choose(perDay, 0);
        assertEquals(1800, TimeConfigManager.getInstance().getConfig().getPreTimeDuration());
        assertEquals(1800, TimeConfigManager.getInstance().getConfig().getPreDayDuration());

        // 45 minutes a play is more than the 30 minutes a day: refused, the stored limit stays.
        choose(perPlay, 3);
        assertEquals(1800, TimeConfigManager.getInstance().getConfig().getPreTimeDuration());
    }

    @Test
    public void periodWheelsOpenOnTheShownPeriod() {
        TimeManagementActivity activity = openAndUnlock();
        activity.findViewById(R.id.tv_period1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The middle row of each wheel is its value; BACK hands the four values back.
        SelectPeriodDialog dialog = ReflectionHelpers.getField(activity, "periodDialog");
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("00:00", TimeConfigManager.getInstance().getConfig().getAvailableBeginTime());
        assertEquals("24:00", TimeConfigManager.getInstance().getConfig().getAvailableEndTime());
    }
}
