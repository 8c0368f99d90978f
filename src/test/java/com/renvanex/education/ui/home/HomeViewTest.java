/*
 * Exercises the home screen on a television configuration with a default baby profile and the test
 * server behind it. setUp builds HomeView, waits until the tab row holds five tabs and the first
 * page shows its play-record cell, then focuses the first tab; tearDown destroys the activity
 * after each test. The tests cover the tab labels and poster loading, moving along the tabs with
 * the D-pad (also after a stop and restart), clicks on cells that start the player or a page
 * screen or switch the pager, and a new intent without a model. The helpers look views up again
 * from the live activity on every call.
 */
package com.renvanex.education.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.renvanex.education.TestServer;
import com.renvanex.education.api.entity.Recommend;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.home.adapter.HomePagerAdapter;
import com.renvanex.education.ui.home.fragment.recommend.RecommendView;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.kids.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class HomeViewTest {

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<HomeView> controller;
    private HomeView home;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void setUp() {
        // Sex 1 and this birthday make up the default profile the home screen is built for.
        BabyInfo baby = new BabyInfo();
        baby.setSex(1);
        baby.setBirthday("2022-05-01");
        TestServer.freshBabyInfoManager().setDefaultBaby(baby);
        // With touch mode off, focus moves and focus requests behave as they do under a remote
        // control, which the D-pad presses below depend on.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // Done before the activity is built, so the home screen starts only after this wait has
        // completed.
        TestServer.awaitDataCenterCache();
        controller = Robolectric.buildActivity(HomeView.class).setup();
        home = controller.get();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                // cell returns null instead of failing while the pager adapter or the first page's
                // view is missing, so it can be checked on every round of the wait.
                return tabs().getChildCount() == 5 && cell(0, "OPEN_PLAY_RECORD") != null;
            }
        });
        // the window may have put its first focus on the search button before the tabs arrived
        home.focusTab(0);
    }

    @After
    public void tearDown() {
        // Destroying the activity after each test keeps one test's screen from living on into the
        // next.
        controller.pause().stop().destroy();
    }

    @Test
    public void showsCatalogTabsAndARecommendPageWithPosters() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs().getChildCount(); i++) {
            names.add(((RadioButton) tabs().getChildAt(i).findViewById(R.id.tab_rb)).getText().toString());
        }
        // The five labels come from the test server's catalog, in tab order.
        assertEquals("[家长中心, 首页, 动画, 爱幼儿园, 好朋友]", names.toString());
        assertTrue(page(0) instanceof RecommendView);
        final ImageView poster = (ImageView) cell(0, "OPEN_PLAY_RECORD").findViewById(R.id.bg_iv);
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                // Posters load after the cell is shown, so the test waits until the image view has
                // a drawable.
                return poster.getDrawable() != null;
            }
        });
    }

    @Test
    public void movingAlongTheTabsChangesThePageAlsoAfterReturningToHome() {
        // From the first tab, Right moves focus to the second tab; HomeFlow.press also moves focus
        // itself when no view handles the key.
        HomeFlow.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        // settle(1000) runs ten rounds of 100 ms on the looper, each followed by a 10 ms real
        // pause, which gives the page switch time to happen.
        HomeFlow.settle(1000);
        assertEquals(1, pager().getCurrentItem());

        // back from another screen: the tab row must still switch pages
        controller.pause().stop().restart().resume();
        // After the lifecycle cycle a second Right must move the pager from page 1 to page 2.
        HomeFlow.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        HomeFlow.settle(1000);
        assertEquals(2, pager().getCurrentItem());
    }

    @Test
    public void selectingACellOpensItsScreen() {
        // Right moves to page 1; its cells come from the server, so the test waits for them to
        // appear.
        HomeFlow.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return cell(1, "OPEN_NAVIGATION") != null;
            }
        });

        cell(1, "OPEN_DETAIL").performClick();
        // Each call takes the next intent from the queue, so every check sees the intent started
        // by the click just before it.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // m01 is the movie id that the test catalog gives the OPEN_DETAIL cell.
        assertEquals("m01", ((PlayConfig) player.getParcelableExtra("playConfig")).getSourceOfMovieId());

        cell(1, "OPEN_PAGE").performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("PAGE", page.getStringExtra("model"));
        // The OPEN_PAGE cell passes its target page on as the pageidsub extra, here 2.
        assertEquals("2", page.getStringExtra("pageidsub"));

        cell(1, "OPEN_NAVIGATION").performClick();
        HomeFlow.settle(1000);
        // OPEN_NAVIGATION starts no screen; instead the home pager moves to page 2.
        assertEquals(2, pager().getCurrentItem());
    }

    @Test
    public void aNewIntentWithAPageButNoModelLeavesHomeOpen() {
        // The intent carries pageid but no model, so home must neither change its page nor finish.
        controller.newIntent(new Intent().putExtra("pageid", "2"));
        HomeFlow.settle(500);
        assertEquals(0, pager().getCurrentItem());
        assertTrue(!home.isFinishing());
    }

    private RecyclerView tabs() {
        return (RecyclerView) home.findViewById(R.id.tab_crv);
    }

    private ViewPager pager() {
        return (ViewPager) home.findViewById(R.id.home_vp);
    }

    private Object page(int index) {
        return ((HomePagerAdapter) pager().getAdapter()).getItem(index);
    }

    /** The first shown cell of page index whose recommendation has this action, or null. */
    private View cell(int index, String action) {
        // Returns null while there is no adapter, when index is past the last page, or while that
        // page's view is not yet created; a page that is not a RecommendView makes the cast fail.
        if (pager().getAdapter() == null || pager().getAdapter().getCount() <= index
                || ((RecommendView) page(index)).getView() == null) {
            return null;
        }
        // Only rows the RecyclerView has laid out are children, so cells of rows scrolled out of
        // view are not found.
        RecyclerView rows = (RecyclerView) ((RecommendView) page(index)).getView().findViewById(R.id.recommend_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup grid = (ViewGroup) rows.getChildAt(i).findViewById(R.id.data_cgl);
            for (int j = 0; j < grid.getChildCount(); j++) {
                Object tag = grid.getChildAt(j).getTag();
                // The cell's tag holds its Recommend, and the first cell whose action equals the
                // one asked for is returned.
                if (tag instanceof Recommend && action.equals(((Recommend) tag).getAction())) {
                    return grid.getChildAt(j);
                }
            }
        }
        return null;
    }
}
