/*
 * Robolectric tests for ContentActivity on a TV-sized landscape configuration. Each test opens the
 * screen through open, which builds the activity from a CONTENT intent. It then advances the main
 * looper in 100 ms steps until the grid has items. The grid, menu and title helpers all read the
 * activity field that open sets. The tests cover the initial menu and title, the choice filter
 * popup, loading a second page from a larger catalog on a second server, and the intent a clicked
 * title starts.
 */
package com.renvanex.education.ui.cotent.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import com.renvanex.education.TestServer;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.stubserver.ContentServer;
import com.renvanex.education.ui.cotent.choice.ChoicePopup;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.kids.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import java.time.Duration;

/**
 * Browsing all content, filtering it, paging on and playing a title, against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ContentActivityTest {

    /**
     * Set by open. JUnit makes a new test instance for each method, so this field only ever holds
     * that test's screen.
     */
    private ContentActivity activity;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void remoteControl() {
        // a TV is never in touch mode, so focus can move onto every focusable view
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    /** Opens the screen as Navigator.openModelWithTopic does and waits for the first page. */
    private void open(String pageId, String topicId) {
        Intent intent = new Intent("com.renvanex.education.intent.action.CONTENT");
        intent.putExtra("pageid", pageId);
        intent.putExtra("topicid", topicId);
        // setup drives the activity through create, start, resume and visible before the wait
        // begins.
        activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                pass(100);
                // The adapter is checked for null first, since the grid may have none until the
                // first answer arrives.
                return grid().getAdapter() != null && grid().getAdapter().getItemCount() > 0;
            }
        });
    }

    private RecyclerView grid() {
        return (RecyclerView) activity.findViewById(R.id.rv_content);
    }

    private RecyclerView menu() {
        return (RecyclerView) activity.findViewById(R.id.rv_menu);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_menu_select)).getText().toString();
    }

    private static void pass(long ms) {
        // idleFor moves the paused main-looper clock forward and runs every task due by then, so
        // delayed posts fire as well as arriving answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void labelOpensItsMenuWithTheFirstPage() {
        // SettingActivity passes ScreenConfig.pageId, "" until a page id is stored.
        open("", "105");
        // search, choice and the seven server menus
        assertEquals(9, menu().getAdapter().getItemCount());
        // The title is the menu name plus its item count in brackets. Topic 105 gives 3, which
        // matches the grid.
        assertEquals("睡前故事（3）", title());
        assertEquals(3, grid().getAdapter().getItemCount());
        // Topic 105's menu row at position 6 holds focus. This only works because touch mode was
        // turned off.
        assertTrue(menu().getLayoutManager().findViewByPosition(6).hasFocus());
    }

    @Test
    public void filterNarrowsTheGrid() throws Exception {
        open("", null);
        assertEquals("最新上线（16）", title());
        // Position 1 is the choice entry, since the menu starts with search and then choice.
        menu().getLayoutManager().findViewByPosition(1).performClick();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                pass(100);
                return title().startsWith("全部 / 全部 / 全部");
            }
        });
        assertEquals("全部 / 全部 / 全部（16）", title());

        // choicePopup is private, so reflection reads it to reach the popup's attribute list.
        Field field = ContentActivity.class.getDeclaredField("choicePopup");
        field.setAccessible(true);
        ChoicePopup popup = (ChoicePopup) field.get(activity);
        assertTrue(popup.isShowing());
        RecyclerView types = (RecyclerView) popup.getContentView().findViewById(R.id.rv_pop_attribute);
        // Gives the popup list time to lay out, because findViewByPosition returns null for rows
        // not yet laid out.
        pass(200);
        // Position 1 of the type list is cartoon (动画). Choosing it narrows the 16 titles to 5.
        View cartoon = types.getLayoutManager().findViewByPosition(1);
        cartoon.requestFocus();
        cartoon.performClick();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                pass(100);
                return title().startsWith("全部 / 动画 / 全部");
            }
        });
        assertEquals("全部 / 动画 / 全部（5）", title());
        assertEquals(5, grid().getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // A catalog of 40 titles, served by a second server the app is pointed at.
        JsonObject catalog = TestServer.catalog();
        JsonArray movies = catalog.getAsJsonArray("movies");
        JsonObject first = movies.get(0).getAsJsonObject();
        // Copies the first movie until there are 40. Ids continue from the current size, so they
        // stay unique: with 16 movies, the copies are x17 to x40.
        for (int i = movies.size() + 1; i <= 40; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("id", "x" + i);
            copy.addProperty("name", first.get("name").getAsString() + i);
            movies.add(copy);
        }
        // serve repoints the shared HttpClient at the new server, so it is stopped in finally.
        ContentServer big = TestServer.serve(catalog);
        try {
            open("", "101");
            assertEquals("最新上线（40）", title());
            // The first page holds 18 of the 40 titles.
            assertEquals(18, grid().getAdapter().getItemCount());

            // Jumps to the last loaded item. A 1-pixel smooth scroll then produces a scroll event
            // at the end of the list.
            grid().scrollToPosition(17);
            pass(100);
            grid().smoothScrollBy(0, 1);
            TestServer.waitFor(new TestServer.Condition() {
                @Override
                public boolean met() {
                    pass(100);
                    // At 18 per page, the second page brings the count to 36.
                    return grid().getAdapter().getItemCount() == 36;
                }
            });
        } finally {
            big.stop();
        }
    }

    @Test
    public void choosingATitlePlaysIt() {
        open("", "105");
        grid().getLayoutManager().findViewByPosition(0).performClick();
        // The click must start PlayerActivity synchronously, or this returns null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayConfig config = started.getParcelableExtra("playConfig");
        // The playConfig extra carries the clicked title's movie id, which is m05 for topic 105's
        // first item.
        assertEquals("m05", config.getSourceOfMovieId());
    }
}
