/*
 * Opens the week course screen and waits for the first day's two course rows. It clicks the second
 * program inside the first row and checks the PlayerActivity intent: source type 2, the day's
 * three programs as one list, and the clicked index. It then moves focus onto the third day and
 * idles the looper 600 ms. That day's load shows up as a single row with another title.
 */
package com.renvanex.education.ui.weekcourse.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanex.education.TestServer;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.kids.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Week course schedule: a day's course rows, playing the day's courses from the clicked one,
 * and another day loaded when focus rests on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class WeekCourseViewImplTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /**
     * Reads the title of the row laid out at that child index.
     */
    private static String rowTitle(RecyclerView rows, int position) {
        return ((TextView) rows.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void dayShowsItsCoursesAndPlaysThemFromTheClickedOne() {
        WeekCourseViewImpl activity = Robolectric.buildActivity(WeekCourseViewImpl.class).setup().get();
        RecyclerView days = (RecyclerView) activity.findViewById(R.id.week_recyclerview);
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.week_program_recyclerview);
        // Waits until the rows are visible and the first day's two rows are laid out.
        TestServer.waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 2);
        // Five day entries are laid out in the week list.
        assertEquals(5, days.getChildCount());
        assertEquals("语言", rowTitle(rows, 0));

        // Each course row holds its own program list; child 1 is that row's second program.
        RecyclerView programs = (RecyclerView) rows.getChildAt(0).findViewById(R.id.program_recycler);
        programs.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayConfig config = started.getParcelableExtra("playConfig");
        assertEquals(2, config.getSourceType());
        // All programs of the day, one list, from the second one.
        assertEquals(3, config.getSourceOfMovieDetails().size());
        // Index 1 points at the clicked program within the three, so playback starts from it
        // rather than from the first.
        assertEquals(1, config.getProgramIndex());

        days.getChildAt(2).requestFocus();
        // Focus, not a click, selects the day. Idling 600 ms runs the delayed work the focus
        // change posts before the rows are polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestServer.waitFor(() -> rows.getChildCount() == 1 && "艺术".equals(rowTitle(rows, 0)));
    }
}
