/*
 * Opens SearchActivity before each test and waits until the suggestion list fills. type clicks a
 * key in rv_search_keys by its position and waits until the tip text is no longer empty. One test
 * checks the match count, which list is visible, and the player intent started by choosing a
 * result. Another serves a larger catalog from a second server and checks paging. The last checks
 * the no-match state and that BACK first clears the key and then leaves.
 */
package com.renvanex.education.ui.search.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.renvanex.education.TestServer;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.stubserver.ContentServer;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.kids.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Searching with the key pad against the replacement server, which matches the key in names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SearchActivityTest {

    private SearchActivity activity;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void open() {
        // A new activity for each test, so no typed key carries over.
        activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent("com.renvanex.education.intent.action.SEARCH")).setup().get();
        // the suggestions arrive first
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                // Suggestions must be present before typing; the no-match test expects them still
                // listed.
                return list(R.id.rv_search_no_search).getAdapter().getItemCount() > 0;
            }
        });
    }

    private RecyclerView list(int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the key at position and waits for the answer. */
    private void type(int position) {
        // The 36 keys run through the letters in order from position 0, so A is 0, B is 1 and Q is
        // 16.
        list(R.id.rv_search_keys).getLayoutManager().findViewByPosition(position).performClick();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // Any non-empty tip means the answer to the typed key has been shown.
                return text(R.id.tv_search_tip).length() > 0;
            }
        });
    }

    @Test
    public void typingShowsMatchesAndChoosingOnePlaysIt() {
        assertEquals(36, list(R.id.rv_search_keys).getAdapter().getItemCount());
        type(1); // "B": "ABC Songs", "Bedtime Stories"
        assertEquals("B", text(R.id.tv_search_key));
        // The tip shows the number of matches, and the results list replaces the suggestion list.
        assertEquals("2", text(R.id.tv_search_tip));
        RecyclerView results = list(R.id.rv_search_results);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, list(R.id.rv_search_no_search).getVisibility());
        assertEquals(2, results.getAdapter().getItemCount());

        // Lets the result rows lay out before findViewByPosition, which returns null for rows not
        // yet laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        results.getLayoutManager().findViewByPosition(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The second result is the title with id m08, and its play config carries that id.
        assertEquals("m08", ((PlayConfig) started.getParcelableExtra("playConfig")).getSourceOfMovieId());
    }

    @Test
    public void scrollingToTheLastResultLoadsTheNextPage() throws Exception {
        // 30 more titles with an "A" in their names, served by a second server the app is pointed at
        JsonObject catalog = TestServer.catalog();
        JsonArray movies = catalog.getAsJsonArray("movies");
        for (int i = 1; i <= 30; i++) {
            // Thirty deep copies of the fourth catalog entry, with ids a1 to a30 and names
            // containing "A".
            JsonObject copy = movies.get(3).getAsJsonObject().deepCopy();
            copy.addProperty("id", "a" + i);
            copy.addProperty("name", "ABC Songs " + i);
            movies.add(copy);
        }
        // The app is pointed at this server until the finally block stops it, so later tests are
        // unaffected.
        ContentServer big = TestServer.serve(catalog);
        try {
            // 31 matches: the existing ABC Songs plus the 30 copies. The first page holds 20.
            type(0); // "A": 31 names, 20 per page
            assertEquals("31", text(R.id.tv_search_tip));
            final RecyclerView results = list(R.id.rv_search_results);
            assertEquals(20, results.getAdapter().getItemCount());
            results.scrollToPosition(19);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A one-pixel scroll while the last loaded row is in view triggers the load of the
            // next page.
            results.smoothScrollBy(0, 1);
            TestServer.waitFor(new TestServer.Condition() {
                @Override
                public boolean met() {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    // The second page brings the remaining 11, so the list reaches 31.
                    return results.getAdapter().getItemCount() == 31;
                }
            });
            results.scrollToPosition(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Position 30 is the last copy added, named ABC Songs 30.
            assertEquals("ABC Songs 30", ((TextView) results.getLayoutManager().findViewByPosition(30)
                    .findViewById(R.id.name)).getText().toString());
        } finally {
            big.stop();
        }
    }

    @Test
    public void noMatchShowsSuggestionsAndBackClearsTheKeyThenLeaves() {
        type(16); // "Q"
        assertEquals(activity.getString(R.string.no_data), text(R.id.tv_search_tip));
        assertEquals(View.GONE, list(R.id.rv_search_results).getVisibility());
        assertEquals(View.VISIBLE, list(R.id.rv_search_no_search).getVisibility());
        // With no match, the six suggestions are shown instead of results.
        assertEquals(6, list(R.id.rv_search_no_search).getAdapter().getItemCount());

        // The first BACK only clears the typed key and keeps the screen open; the second BACK
        // finishes it.
        activity.onBackPressed();
        assertEquals("", text(R.id.tv_search_key));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
