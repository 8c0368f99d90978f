/*
 * Checks the guide screen's hand-off when no baby profile exists. Each test first resets the
 * profile store through TestServer and waits until AgeFormatter.serverTime turns positive, which
 * marks the server time answer as received. It then advances the main looper's virtual clock by
 * 1500 ms so the screen's delayed work runs. The first test checks that the screen starts the
 * manager action with the REGISTERINFO model and isGuide set, then finishes. The second stops the
 * screen before that delay, brings it back and checks that it still finishes.
 */
package com.renvanex.education.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renvanex.education.TestServer;
import com.renvanex.education.util.AgeFormatter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * The server is started once for the whole class, before any activity is built.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void firstStartWithoutProfileOpensRegisterInfo() {
        TestServer.freshBabyInfoManager();
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                // A positive serverTime is the sign that the reply arrived; the screen is not
                // expected to move on before then.
                return AgeFormatter.serverTime > 0;
            }
        });
        // idleFor advances only the looper's virtual clock, so 1500 ms of posted delays run
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // getNextStartedActivity reads the intent the screen handed to the shadow, because nothing
        // is actually launched.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.renvanex.education.intent.action.MANAGER", next.getAction());
        assertEquals("REGISTERINFO", next.getStringExtra("model"));
        assertTrue(next.getBooleanExtra("isGuide", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashLeftAndReturnedToStillOpensTheNextScreen() {
        TestServer.freshBabyInfoManager();
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return AgeFormatter.serverTime > 0;
            }
        });
        // The screen is stopped before the 1500 ms pass, so the delayed step falls while it is in
        // the background.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // After the restart another 1500 ms pass, and the screen must still move on and finish
        // rather than stay on the splash.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertTrue(controller.get().isFinishing());
    }
}
