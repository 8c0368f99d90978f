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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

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
                return AgeFormatter.birthTimestamp > 0;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.renvanex.education.intent.action.MANAGER", next.getAction());
        assertEquals("REGISTERINFO", next.getStringExtra("model"));
        assertTrue(next.getBooleanExtra("isGuide", false));
        assertTrue(activity.isFinishing());
    }
}
