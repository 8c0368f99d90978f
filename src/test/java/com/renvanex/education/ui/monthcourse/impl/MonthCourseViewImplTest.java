/*
 * Drives the month course calendar against the test server. Both tests first wait until the
 * four-week block becomes visible, the sign that the first month's weeks have arrived. The first
 * test expects two month titles, two courses in week one and three in week three, and clicking the
 * second course of week one must start the player with that week's courses. The second test rests
 * focus on the second month so that its weeks load, cycles the screen through stop and start, and
 * waits until the presenter is no longer loading before checking that week's count again.
 */
package com.renvanex.education.ui.monthcourse.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanex.education.TestServer;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.monthcourse.MonthCoursePresenter;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.kids.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Month course calendar: the month titles, the first month's weeks, playing a course, and
 * the chosen month kept when the screen comes back from the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class MonthCourseViewImplTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static String text(MonthCourseViewImpl activity, int id) {
        // Reads the text of a TextView found by id on the screen.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String count(MonthCourseViewImpl activity, int n) {
        // Formats the expected text through the contain_course_count resource, so the checks
        // follow the resource wording.
        return activity.getString(R.string.contain_course_count, n);
    }

    @Test
    public void calendarShowsTheWeeksOfAMonthAndPlaysACourse() {
        MonthCourseViewImpl activity = Robolectric.buildActivity(MonthCourseViewImpl.class).setup().get();
        // The condition is written as a lambda, which works because TestServer.Condition has the
        // single method met.
        TestServer.waitFor(() -> activity.findViewById(R.id.ll_fourweek).getVisibility() == View.VISIBLE);
        RecyclerView titles = (RecyclerView) activity.findViewById(R.id.month_recyclerview);
        assertEquals(2, titles.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.one_week), text(activity, R.id.tv_one));
        assertEquals(count(activity, 2), text(activity, R.id.tv_oneweek_count));
        assertEquals(count(activity, 3), text(activity, R.id.tv_threeweek_count));

        RecyclerView firstWeek = (RecyclerView) activity.findViewById(R.id.oneweek_recycler);
        // Child 1 is the second course of week one; the player config below is expected to carry
        // index 1 for it.
        firstWeek.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayConfig config = started.getParcelableExtra("playConfig");
        // The expected source type 2 is taken as it stands from the screen's behaviour.
        assertEquals(2, config.getSourceType());
        assertEquals(1, config.getProgramIndex());
        // Two details match the two courses counted for week one, so the player gets the whole
        // week and not just the course clicked.
        assertEquals(2, config.getSourceOfMovieDetails().size());
    }

    @Test
    public void chosenMonthStaysAfterThePlayer() {
        ActivityController<MonthCourseViewImpl> controller = Robolectric.buildActivity(MonthCourseViewImpl.class).setup();
        MonthCourseViewImpl activity = controller.get();
        TestServer.waitFor(() -> activity.findViewById(R.id.ll_fourweek).getVisibility() == View.VISIBLE);
        // Resting on the second month for 700 ms loads its weeks (its second week has one course).
        RecyclerView titles = (RecyclerView) activity.findViewById(R.id.month_recyclerview);
        titles.getChildAt(1).requestFocus();
        // 800 ms of virtual time covers the 700 ms the focus has to rest before the month loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The count of 1 for week two shows the second month's weeks replaced the first month's.
        TestServer.waitFor(() -> count(activity, 1).equals(text(activity, R.id.tv_twoweek_count)));

        // Back from the player the titles reload; the loading dialog shows until the weeks are in.
        controller.pause().stop().start().resume();
        // The presenter is fetched through reflection so the test can wait on isLoading.
        MonthCoursePresenter presenter = ReflectionHelpers.callInstanceMethod(activity, "getPresenter");
        TestServer.waitFor(() -> !presenter.isLoading());
        // The second month's count must still be shown after the reload; had the first month come
        // back, this would read a different count.
        assertEquals(count(activity, 1), text(activity, R.id.tv_twoweek_count));
    }
}
