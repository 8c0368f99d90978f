/*
 * Drives PlayerActivity under Robolectric from the same intent Navigator builds for the content
 * screens. Each test registers episode lengths on ShadowMediaMetadataRetriever before opening the
 * player. Setup swaps two singletons for new instances by reflection and marks today's reminder as
 * done. Teardown pauses and destroys the activity so its periodic tasks stop. Tests move the main
 * looper's clock with pass or waitUntil and send key pairs through press. They then check play
 * position, episode index, shown dialogs, finishing, and the rows stored through HistoryManager
 * and WatchingDurationManager. The order is always media, then open, then waits, so every episode
 * URL has a duration before the player asks for it.
 */
package com.renvanex.education.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renvanex.education.TestServer;
import com.renvanex.education.db.Configuration;
import com.renvanex.education.db.History;
import com.renvanex.education.db.WatchingDuration;
import com.renvanex.education.db.dao2.HistoryManager;
import com.renvanex.education.db.dao2.WatchingDurationManager;
import com.renvanex.education.player.PlayerManagerImpl;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.ui.player.widgets.player.PlayerFragment;
import com.renvanex.education.ui.timemanagement.helper.TimeConfigManager;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.widget.CustomDialog;
import com.renvanex.education.widget.ExitPlayerDialog;
import com.renvanex.education.widget.PlayerConfigDialog;
import com.renvanex.education.widget.PlaylistDialog;
import com.renvanex.kids.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The player jobs from the app's entry (Navigator → PlayerActivity) against the replacement server;
 * the ExoPlayer stand-in takes each episode's duration from MediaMetadataRetriever.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /**
     * Stays null until open runs; closePlayer checks this before tearing anything down.
     */
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity activity;
    /**
     * Found by R.id.fragment_player in open; every playback query in the tests goes through it.
     */
    private PlayerFragment fragment;

    @BeforeClass
    public static void startServer() {
        // Runs once per class, before any activity is built, so the content requests made while
        // opening the player get answers.
        TestServer.start();
    }

    @Before
    public void freshRules() throws Exception {
        // TimeConfigManager keeps the DAO of the first database it saw, ScreenConfig the display of
        // the first test (DOWN and MENU need a full-screen player); give them the current ones.
        fresh(TimeConfigManager.class);
        fresh(ScreenConfig.class);
        // The register-baby reminder shows once a day; today's is already done.
        PlayerManagerImpl.getInstance().setLoginTimePoint(System.currentTimeMillis());
    }

    /** Stops the player's periodic record and watch-time tasks, which would write into later tests' databases. */
    @After
    public void closePlayer() {
        // Null only if a test failed before open assigned it.
        if (controller != null) {
            // historyAndTodaysWatchingTimeAreStored already pauses the controller itself, so pause
            // is skipped when the fragment is no longer resumed.
            if (fragment.isResumed()) {
                controller.pause();
            }
            controller.stop().destroy();
        }
    }

    /**
     * Builds a new object through the type's private no-argument constructor and writes it into
     * its static field named instance. If the type lacks either one, the reflective lookup throws
     * and the test fails in setup.
     */
    private static <T> void fresh(Class<T> type) throws Exception {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, constructor.newInstance());
    }

    /** Every episode of the movie lasts durationMs. */
    private static void media(String movieId, int episodes, long durationMs) {
        // Drops the "/v1/" part of the API base so the keys match the video URLs. For episode 2 of
        // m01 the key becomes host + "/video/m01-2.mp4".
        String host = System.getProperty("api.base.url").replace("/v1/", "");
        // Episodes are numbered from 1, matching sub ids such as m01-1 that the history rows
        // store.
        for (int i = 1; i <= episodes; i++) {
            ShadowMediaMetadataRetriever.addMetadata(host + "/video/" + movieId + "-" + i + ".mp4",
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        }
    }

    /** Opens the player as the content screens do and waits until the picture moves. */
    private void open(String movieId, boolean checkPermission) {
        // A plain started Activity acts as the caller. Its shadow records the intent Navigator
        // starts instead of launching it, and the next line reads that intent back.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.playVideoWithOptions(caller, movieId, true, checkPermission, true, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // setup drives the activity through create, start and resume, so the fragment exists when
        // it is looked up below.
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        activity = controller.get();
        fragment = (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_player);
    }

    private void open(String movieId) {
        // Only tests that expect playback use this form.
        // dailyLimitReachedShowsDialogAndDoesNotPlay calls the two-argument form directly because
        // playback never starts there.
        open(movieId, false);
        waitPlaying();
    }

    private void waitPlaying() {
        waitUntil(new TestServer.Condition() {
            @Override
            public boolean met() {
                // Both checks are needed: a paused player can still report a position above zero.
                return !fragment.isPlayerPaused() && fragment.getPlayPosition() > 0;
            }
        });
    }

    /** Lets 100 ms pass per round (real background work gets 20 ms) until the condition holds. */
    private static void waitUntil(TestServer.Condition condition) {
        // A budget of 15 s of wall-clock time; the assertion below fails the test with "timed out"
        // once it is spent.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.met()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The looper clock and the wall clock move apart. A wait of 40 rounds moves player
            // time by 4 s while only about 0.8 s really passes, so simulated positions run far
            // ahead of anything counted with the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of quietly waiting less.
            throw new AssertionError(e);
        }
    }

    /**
     * Moves only the main looper's clock; background threads get no extra real time.
     */
    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void press(int keyCode) {
        // A full down/up pair is sent, then the looper is drained so handlers posted by the key
        // run before the caller asserts.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void selectedProgrammePlaysAndTimeAdvances() {
        // Six episodes of 60 s each, so 5 s of play stays inside the first episode.
        media("m01", 6, 60000);
        open("m01");
        long start = fragment.getPlayPosition();
        pass(5000);
        long played = fragment.getPlayPosition() - start;
        // Allows 100 ms either side of the 5000 ms that pass moved the clock.
        assertTrue("played " + played, played >= 4900 && played <= 5100);
        assertEquals(0, fragment.getEpisodeIndex());
    }

    @Test
    public void rightSeeksAndCenterPausesAndBackResumes() {
        media("m01", 6, 60000);
        open("m01");
        long before = fragment.getPlayPosition();
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        pass(1000); // the seek is committed 1 s after the last key
        long jumped = fragment.getPlayPosition() - before;
        // 10 s steps, read back from the bar's pixels
        assertTrue("jumped " + jumped, jumped >= 9000 && jumped <= 12000);

        // CENTER pauses the player. Three more simulated seconds must then leave the position
        // exactly where it was.
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(fragment.isPlayerPaused());
        long paused = fragment.getPlayPosition();
        pass(3000);
        assertEquals(paused, fragment.getPlayPosition());

        // BACK while paused resumes playback rather than closing the activity.
        press(KeyEvent.KEYCODE_BACK);
        assertFalse(fragment.isPlayerPaused());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void downOpensEpisodeListAndTheChosenEpisodePlaysFromStart() {
        media("m01", 6, 60000);
        open("m01");
        pass(3000);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        pass(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PlaylistDialog);
        assertTrue(dialog.isShowing());
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.rv_list);
        // One row per episode registered by media, so six.
        assertEquals(6, list.getAdapter().getItemCount());

        // Rows are tagged with their zero-based index: tag 2 is the third episode, and the index
        // below reads 2.
        list.findViewWithTag(2).performClick();
        waitPlaying();
        assertEquals(2, fragment.getEpisodeIndex());
        // Under 1 s shows the chosen episode restarted instead of keeping the 3 s already played.
        assertTrue(fragment.getPlayPosition() < 1000);
    }

    @Test
    public void endOfEpisodePlaysNextAndEndOfListFinishes() {
        // Four episodes of 3 s each, so 3 s of simulated time ends one episode.
        media("m05", 4, 3000);
        open("m05");
        assertEquals(0, fragment.getEpisodeIndex());
        // Ends episode index 0; the player then moves on to index 1 by itself.
        pass(3000);
        waitPlaying();
        assertEquals(1, fragment.getEpisodeIndex());

        // Jump near the end of the last episode through the episode list.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        pass(500);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).findViewWithTag(3).performClick();
        waitPlaying();
        // Ends the last episode, index 3. With no next episode the activity finishes, and the
        // stored history status for m05 reads 1.
        pass(3000);
        assertTrue(activity.isFinishing());
        assertEquals(1, HistoryManager.getInstance().findHistory("m05").getStatus());
    }

    @Test
    public void repeatOneReplaysTheSameEpisode() {
        media("m05", 4, 3000);
        open("m05");
        press(KeyEvent.KEYCODE_MENU);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof PlayerConfigDialog);
        // One DOWN on the play-order wheel changes the order. After the 3 s episode ends, index 0
        // starts again from under 1 s and the activity stays open.
        menu.findViewById(R.id.wv_play_order).onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        menu.dismiss();
        pass(3000);
        waitPlaying();
        assertEquals(0, fragment.getEpisodeIndex());
        assertTrue(fragment.getPlayPosition() < 1000);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backShowsExitDialogWithRelatedProgrammes() {
        media("m01", 6, 60000);
        open("m01");
        pass(6000); // the controller shown at the start hides itself; BACK would hide it first
        press(KeyEvent.KEYCODE_BACK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ExitPlayerDialog);
        // Final so the anonymous Condition below can read it.
        final RecyclerView list = (RecyclerView) dialog.findViewById(R.id.rv_recommend_list);
        waitUntil(new TestServer.Condition() {
            @Override
            public boolean met() {
                // The related titles load asynchronously, so the adapter can be null or empty
                // until they arrive.
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        // At most four related titles are shown, and the player stays paused behind the dialog.
        assertTrue(list.getAdapter().getItemCount() <= 4);
        assertTrue(fragment.isPlayerPaused());

        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyAndTodaysWatchingTimeAreStored() {
        // Episodes of 600 s, so 60 s of play stays in m01-1 and the saved progress is below the
        // saved duration.
        media("m01", 6, 600000);
        open("m01");
        pass(60000);
        sleep(1100); // watching time is counted with the wall clock
        // Pausing makes the player store its history and watch time; the idle call runs the writes
        // it posts.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();

        WatchingDuration today = WatchingDurationManager.getInstance().getTodayDuration();
        // At least 1000 ms comes from the 1.1 s real sleep, not from the 60 s of simulated time.
        assertTrue(today.getWatchingTime() >= 1000);
        History history = HistoryManager.getInstance().findHistory("m01");
        assertNotNull(history);
        assertEquals("m01-1", history.getVideoSubId());
        // The stored duration is the 600000 ms registered through media.
        assertEquals(600000L, history.getVideoDuration());
        assertTrue(history.getWatchingProgress() >= 60000);
    }

    @Test
    public void resumesEpisodeAndPositionFromHistory() {
        // The history row must exist before open so the player reads it on start.
        History history = new History();
        history.setVideoId("m01");
        history.setVideoSubId("m01-3");
        history.setWatchingProgress(20000);
        history.setWatchingTime(System.currentTimeMillis());
        history.setPlayConfig("1|4");
        HistoryManager.getInstance().refreshHistory(history);

        media("m01", 6, 60000);
        open("m01");
        // Sub id m01-3 maps to episode index 2, and the position resumes at or after the saved
        // 20000 ms.
        assertEquals(2, fragment.getEpisodeIndex());
        assertTrue(fragment.getPlayPosition() >= 20000);
    }

    @Test
    public void dailyLimitReachedShowsDialogAndDoesNotPlay() {
        Configuration configuration = new Configuration();
        // The daily limit is set to 60, and 120000 ms of watch time is added for today. Together
        // they put today over the limit, which the dialog checked below confirms.
        configuration.setPreDayDuration(60);
        TimeConfigManager.getInstance().saveConfig(configuration);
        WatchingDurationManager.getInstance().addDuration(120000);

        media("m01", 6, 60000);
        // Opens with checkPermission true, and waits for the dialog instead of for playback.
        open("m01", true);
        waitUntil(new TestServer.Condition() {
            @Override
            public boolean met() {
                return ShadowDialog.getLatestDialog() instanceof CustomDialog;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.over_the_today_total_time_tips),
                ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        pass(3000);
        // After 3 simulated seconds the position is still 0, so playback never started.
        assertEquals(0, fragment.getPlayPosition());
    }
}
