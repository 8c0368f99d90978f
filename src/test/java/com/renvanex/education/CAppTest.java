/*
 * Checks that CApp.onCreate fetches the server time: with TestServer running and
 * AgeFormatter.serverTime reset, the test waits until that field becomes positive, then expects it
 * and CApp's getCurrentTime to be within 5 s of the local clock.
 */
package com.renvanex.education;

import static org.junit.Assert.assertTrue;

import com.renvanex.education.util.AgeFormatter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CAppTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void serverClockReachesBirthTimestamp() {
        // Reset first, so a value left from an earlier run cannot satisfy the wait.
        AgeFormatter.serverTime = 0;
        CApp.getInstance().onCreate();

        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return AgeFormatter.serverTime > 0;
            }
        });
        long now = System.currentTimeMillis();
        // gettime answers in whole seconds from the same machine's clock.
        assertTrue(Math.abs(AgeFormatter.serverTime - now) < 5000);
        assertTrue(Math.abs(CApp.getInstance().getCurrentTime() - now) < 5000);
    }
}
