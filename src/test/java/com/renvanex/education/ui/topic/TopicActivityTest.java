/*
 * Opens TopicActivity the way the app does: Navigator.openTopic starts it from a plain activity,
 * and the test builds it from that intent. Tests then wait on the program list by idling the main
 * looper in 100 ms steps inside TestServer.waitFor. They check which topic titles sit in which row
 * slots, that a program click starts PlayerActivity, and that pressing down moves to the next
 * topic, whose programs preview in place of the poster. Each key event is followed by a 600 ms
 * idle before the next wait.
 */
package com.renvanex.education.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.renvanex.education.TestServer;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.education.util.Navigator;
import com.renvanex.kids.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;

/**
 * Viewing a topic and its programs against the replacement server: s1 shows posters
 * (exhibition "0"), s2 previews its programs in place (exhibition "1").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class TopicActivityTest {

    /**
     * Set by open and read by every helper below, so open must run first in each test.
     */
    private TopicActivity activity;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void remoteControl() {
        // a TV is never in touch mode, so focus can move onto every focusable view
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    /**
     * Navigator builds the intent with the same extras the app sends, instead of a hand-written
     * intent.
     */
    private void open(String topicId) {
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Navigator.openTopic(home, topicId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
    }

    private RecyclerView programs() {
        return (RecyclerView) activity.findViewById(R.id.rv_program);
    }

    /**
     * Each poll idles the main looper 100 ms so delayed posts run. The list counts as loaded only
     * when it has an adapter holding exactly count items and is visible.
     */
    private void waitPrograms(final int count) {
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                pass(100);
                return programs().getAdapter() != null && programs().getAdapter().getItemCount() == count
                        && programs().getVisibility() == View.VISIBLE;
            }
        });
    }

    /**
     * Reads the title TextView inside one of the topic row slots.
     */
    private String rowTitle(int rowId) {
        return ((TextView) activity.findViewById(rowId).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Advances Robolectric's main looper by ms, running every message that falls due within that
     * time.
     */
    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void topicShowsItsSectionsAndAClickPlays() {
        open("s2");
        // Topic s2 has three programs in the server's data.
        waitPrograms(3);
        // the requested topic takes the focused slot 4, the next one follows below
        assertEquals("动物世界", rowTitle(R.id.rl_topic5));
        assertEquals("小熊的一天", rowTitle(R.id.rl_topic6));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_topic4).getVisibility());

        // Position 2 is the third program, whose movie id is m16.
        programs().getLayoutManager().findViewByPosition(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("m16", ((PlayConfig) started.getParcelableExtra("playConfig")).getSourceOfMovieId());
    }

    @Test
    public void downSwitchesTopicAndAVideoTopicPreviewsInPlace() {
        // the ExoPlayer stand-in reads each episode's length from MediaMetadataRetriever
        String host = System.getProperty("api.base.url").replace("/v1/", "");
        // Gives the first episode's media a length of 60000 ms, so its duration can be read and
        // the in-place preview can start.
        ShadowMediaMetadataRetriever.addMetadata(host + "/video/m06-1.mp4",
                MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        open("s1");
        waitPrograms(4);
        assertEquals("小熊的一天", rowTitle(R.id.rl_topic5));

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // Idles 600 ms after the key so work the key posts with a delay has run before the list is
        // polled.
        pass(600);
        waitPrograms(3);
        // After down, s2's title moves into slot 5 and s1's into slot 4 above it.
        assertEquals("动物世界", rowTitle(R.id.rl_topic5));
        assertEquals("小熊的一天", rowTitle(R.id.rl_topic4));

        // focusing the first program plays it in place of the poster
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                pass(100);
                return activity.findViewById(R.id.iv_poster2).getVisibility() == View.INVISIBLE;
            }
        });
        // Besides the hidden poster, the loading image is hidden and the first program shows its
        // on-play icon.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_loading).getVisibility());
        assertEquals(View.VISIBLE, programs().getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.iv_onplay_icon).getVisibility());
    }

    @Test
    public void downAndBackUpAtOnceShowsThePosterAgain() {
        open("s1");
        waitPrograms(4);
        // Waits for s1's loaded poster first, so the later wait checks a poster requested after
        // the two keys.
        waitPoster();

        // the second key comes before the next topic's detail is asked for, so the same poster is asked for again
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // Dispatched right after down with no idle between, so both keys are handled before any
        // delayed work runs.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        pass(600);
        waitPrograms(4);
        // The list is back to s1's four programs, with s1's title in slot 5.
        assertEquals("小熊的一天", rowTitle(R.id.rl_topic5));
        waitPoster();
    }

    /**
     * Polls until the poster holds a loaded image; neither null nor a ColorDrawable counts.
     */
    private void waitPoster() {
        final ImageView poster = (ImageView) activity.findViewById(R.id.iv_poster2);
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                pass(100);
                return poster.getDrawable() != null && !(poster.getDrawable() instanceof ColorDrawable);
            }
        });
    }
}
