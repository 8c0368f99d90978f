/*
 * Robolectric test of ActionManagerView forwarding a MANAGER intent. The model extra CONTENT
 * selects the target action, the page and topic extras are copied over, and the activity finishes
 * itself.
 */
package com.renvanex.education.ui.actionmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvanex.education.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActionManagerViewTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void resendsManagerIntentToTheModelsAction() {
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "CONTENT");
        intent.putExtra("pageid", "7");
        intent.putExtra("topicid", "12");

        // Only create() runs, so the forward and the finish must both happen in onCreate.
        ActivityController<ActionManagerView> controller =
                Robolectric.buildActivity(ActionManagerView.class, intent).create();

        // Returns null if nothing was started, in which case the next line fails with
        // NullPointerException.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.renvanex.education.intent.action.CONTENT", next.getAction());
        assertEquals("CONTENT", next.getStringExtra("model"));
        assertEquals("7", next.getStringExtra("pageid"));
        assertEquals("12", next.getStringExtra("topicid"));
        assertTrue(controller.get().isFinishing());
    }
}
