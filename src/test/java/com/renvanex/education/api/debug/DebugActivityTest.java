/*
 * Robolectric test of the debug activity. It keeps pressing the first button until a config
 * success line appears under the ApiDebugActivity log tag.
 */
package com.renvanex.education.api.debug;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.renvanex.education.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Debug screen: its config button loads the cached config and logs it.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @BeforeClass
    public static void startServer() {
        // Starts the shared stub server once per JVM, so api.base.url is set before the first
        // activity brings up the app.
        TestServer.start();
    }

    /**
     * True when any log line captured for the ApiDebugActivity tag begins with the given text.
     * Only the prefix is compared, so the logged data after it does not matter.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ApiDebugActivity")) {
            if (item.msg.startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void configButtonLoadsTheConfig() {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The button is reached as the first child of the first child of the content frame, so
        // this test depends on that view nesting.
        final ViewGroup buttons = (ViewGroup) activity.findViewById(android.R.id.content);
        // Until CApp's refresh has cached the config, each press reports a failure and refreshes.
        TestServer.waitFor(() -> {
            ((ViewGroup) buttons.getChildAt(0)).getChildAt(0).performClick();
            return logged("onSuccess() called with: data = [Config");
        });
        assertTrue(logged("onSuccess()"));
    }
}
