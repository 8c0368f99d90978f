/*
 * Drives SettingActivity against the shared test server. Each test rebuilds the baby information
 * through TestServer.freshBabyInfoManager, opens the screen, and waits until the presenter holds
 * the server's setting. It then clicks tiles and reads the intent each click started. The
 * recommendation tile's target depends on the stored baby's sex and age, and age is measured
 * against AgeFormatter.serverTime. So the age tests wait for the server time before computing a
 * birthday, and the last test overwrites that time to pin the date.
 */
package com.renvanex.education.ui.settings.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.renvanex.education.TestServer;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.education.ui.settings.SettingPresenter;
import com.renvanex.education.util.AgeFormatter;
import com.renvanex.kids.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Settings menu: the recommendation the server picks for the baby, and the tiles' screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SettingActivityTest {

    /**
     * Runs once for the class, so the activity's requests in every test reach a live local server.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /**
     * Builds the activity through resume, then reads the presenter from its private field and
     * blocks until it has a setting. Tiles are therefore clicked only after the server's answer
     * has arrived.
     */
    private SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        final SettingPresenter presenter = ReflectionHelpers.getField(activity, "presenter");
        TestServer.waitFor(() -> presenter.getSetting() != null);
        return activity;
    }

    /**
     * Clicks a tile and returns the model extra of the intent it started. getNextStartedActivity
     * takes that intent off Robolectric's queue, so each call sees only the intent of its own
     * click.
     */
    private static String next(SettingActivity activity, int tile) {
        activity.findViewById(tile).performClick();
        return shadowOf(activity).getNextStartedActivity().getStringExtra("model");
    }

    @Test
    public void tilesOpenTheirScreens() {
        // A fresh manager means no baby stored by an earlier test decides the recommendation.
        TestServer.freshBabyInfoManager();
        SettingActivity activity = open();
        // No baby registered: the recommendation for sex 1, age 1 plays its movie.
        activity.findViewById(R.id.image_recommend).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The movie id m12 comes from the server's recommendation for the default baby.
        assertEquals("m12", ((PlayConfig) play.getParcelableExtra("playConfig")).getSourceOfMovieId());

        activity.findViewById(R.id.image_time_management).performClick();
        Intent time = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.renvanex.education.intent.action.MANAGER", time.getAction());
        assertEquals("TIMEMANAGEMENT", time.getStringExtra("model"));
        // The value 10 is carried over from the server's setting; the fallback 0 would show that
        // the extra is missing.
        assertEquals(10, time.getIntExtra("setting_time_manager", 0));
        assertEquals("EYEPROTECTION", next(activity, R.id.image_eye_protection));
        assertEquals("REGISTERINFO", next(activity, R.id.image_setting_register));
        assertEquals("PARENTLIST", next(activity, R.id.image_parent_playlist));
        assertEquals("RECORD", next(activity, R.id.image_viewing_history));
        assertEquals("ABOUT", next(activity, R.id.image_about_us));
    }

    @Test
    public void recommendationFollowsTheBabysSexAndAge() {
        // The birthday below is counted back from the server time, so that time must be known
        // first.
        TestServer.waitFor(() -> AgeFormatter.serverTime != 0);
        BabyInfoManager manager = TestServer.freshBabyInfoManager();
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(AgeFormatter.serverTime);
        birthday.add(Calendar.YEAR, -3);
        // Three years and two months back keeps the baby two months past her third birthday, so
        // her age is 3 however the months are counted.
        birthday.add(Calendar.MONTH, -2);
        BabyInfo baby = manager.getDefaultBaby();
        baby.setSex(2);
        // Formatted with Locale.US so the stored digits are ASCII whatever the default locale is.
        baby.setBirthday(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthday.getTime()));
        manager.setDefaultBaby(baby);

        SettingActivity activity = open();
        // A girl of 3 gets the girls' recommendation, which opens a content label.
        activity.findViewById(R.id.image_recommend).performClick();
        Intent content = shadowOf(activity).getNextStartedActivity();
        assertEquals("CONTENT", content.getStringExtra("model"));
        // The topic id 105 is the content label the server returns for a girl of this age.
        assertEquals("105", content.getStringExtra("topicid"));
    }

    @Test
    public void ageCountsOnlyCompletedMonths() {
        // Clears the time and waits for the server to set it again, so a late server reply cannot
        // overwrite the fixed date assigned next.
        AgeFormatter.serverTime = 0;
        TestServer.waitFor(() -> AgeFormatter.serverTime != 0);
        // On the server's 2026-03-05 a baby born on 2023-03-20 is not yet 3.
        AgeFormatter.serverTime = new GregorianCalendar(2026, Calendar.MARCH, 5).getTimeInMillis();
        BabyInfoManager manager = TestServer.freshBabyInfoManager();
        BabyInfo baby = manager.getDefaultBaby();
        baby.setSex(1);
        // Born 2023-03-20, on 2026-03-05 the last completed month ends on 2026-02-20. That gives 2
        // years and 11 months, with the 13 extra days dropped.
        baby.setBirthday("2023-03-20");
        manager.setDefaultBaby(baby);

        SettingActivity activity = open();
        assertEquals("2岁11个月", ((TextView) activity.findViewById(R.id.baby_age)).getText().toString());
    }
}
