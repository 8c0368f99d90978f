/*
 * Tests the kindergarten tab of the home screen, the page at index 3. openKindergartenTab sets a
 * default profile, builds HomeView, waits until the pager and the tab row both hold five entries,
 * focuses tab 3 and then waits until the LoveSchoolView course list reports exactly the expected
 * number of courses with at least one row laid out. The controller field keeps the activity, and
 * each test destroys it itself. The first test checks the courses, the class name, the kept
 * navigation entry and the saved play position after leaving. The second serves an enlarged
 * catalog and selects a course that does not fit on screen.
 */
package com.renvanex.education.ui.home.fragment.loveshcool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renvanex.education.TestServer;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.stubserver.ContentServer;
import com.renvanex.education.ui.home.HomeFlow;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.home.adapter.HomePagerAdapter;
import com.renvanex.education.util.PreferenceUtils;
import com.renvanex.kids.R;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LoveSchoolViewTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /**
     * Set by openKindergartenTab and destroyed at the end of each test.
     */
    private ActivityController<HomeView> controller;

    /** Opens home on the kindergarten tab and waits until its course list holds the given number of courses. */
    private LoveSchoolView openKindergartenTab(final int courseCount) {
        BabyInfo baby = new BabyInfo();
        // Sex 2 with this birthday is the profile whose class the tab shows.
        baby.setSex(2);
        baby.setBirthday("2022-05-01");
        TestServer.freshBabyInfoManager().setDefaultBaby(baby);
        // Touch mode is off so that focusing the tab works as it does under remote control.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        TestServer.awaitDataCenterCache();
        controller = Robolectric.buildActivity(HomeView.class).setup();
        final HomeView home = controller.get();
        final ViewPager pager = (ViewPager) home.findViewById(R.id.home_vp);
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                // Both the adapter and the laid-out tab row must hold five entries before
                // focusTab(3) can reach the fourth tab.
                return pager.getAdapter().getCount() == 5 && ((RecyclerView) home.findViewById(R.id.tab_crv)).getChildCount() == 5;
            }
        });

        home.focusTab(3);
        // The pager adapter's item at index 3 is expected to be the kindergarten page; any other
        // type fails the cast.
        final LoveSchoolView page = (LoveSchoolView) ((HomePagerAdapter) pager.getAdapter()).getItem(3);
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                // The conditions are checked in order, so a missing view or adapter stops the
                // check before it is used; the count must equal courseCount exactly.
                return page.getView() != null
                        && ((RecyclerView) page.getView().findViewById(R.id.recommend_rv)).getAdapter() != null
                        && ((RecyclerView) page.getView().findViewById(R.id.recommend_rv)).getAdapter().getItemCount() == courseCount
                        && ((RecyclerView) page.getView().findViewById(R.id.recommend_rv)).getChildCount() > 0;
            }
        });
        // Focusing tab 3 is expected to have moved the pager to page 3 as well.
        assertEquals(3, pager.getCurrentItem());
        return page;
    }

    @Test
    public void kindergartenTabListsTheCoursesOfTheChildsClass() {
        // Three is the number of courses the default test catalog gives this class.
        LoveSchoolView page = openKindergartenTab(3);
        HomeView home = controller.get();

        RecyclerView courses = (RecyclerView) page.getView().findViewById(R.id.recommend_rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < courses.getChildCount(); i++) {
            names.add(((TextView) courses.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        assertEquals("[早上好, 认识颜色, 晚安故事]", names.toString());
        assertEquals("小班", ((TextView) page.getView().findViewById(R.id.courseclassname_tv)).getText().toString());
        // the courses are kept per navigation entry of the page
        assertNotNull(home.getParam("14"));

        // the small player starts on its own with the first course; Back twice leaves and keeps its position
        ShadowMediaMetadataRetriever.addMetadata(System.getProperty("api.base.url").replace("/v1/", "/video/m01-1.mp4"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "300000");
        // The metadata registered above gives the first course's video, at the URL derived from
        // api.base.url, a length of 300000 ms; 6000 ms of settled time, in 60 steps of 100 ms,
        // lets the player start and advance.
        HomeFlow.settle(6000);
        HomeFlow.press(home, KeyEvent.KEYCODE_BACK);
        HomeFlow.press(home, KeyEvent.KEYCODE_BACK);
        assertTrue(home.isFinishing());
        // A positive lastposition in preferences shows that leaving stored how far the video had
        // played.
        assertTrue(PreferenceUtils.getLong(home, "lastposition") > 0);
        // Torn down here because the test has no @After step.
        controller.pause().stop().destroy();
    }

    @Test
    public void aClassWithMoreCoursesThanFitSelectsTheCourseAtItsPosition() throws Exception {
        // The catalog is changed before it is served, in the first kindergarten class's course
        // array.
        JsonObject catalog = TestServer.catalog();
        JsonArray courses = catalog.getAsJsonArray("kindergarten").get(0).getAsJsonObject().getAsJsonArray("courses");
        // i runs from 4 to 12 and adds nine copies, so the three existing courses become twelve,
        // with ids k4 to k12.
        for (int i = 4; i <= 12; i++) {
            // deepCopy gives each new course its own object; adding the same object again would
            // make every addProperty change all the copies.
            JsonObject copy = courses.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("courseid", "k" + i);
            copy.addProperty("coursename", "课程" + i);
            courses.add(copy);
        }
        // The enlarged catalog runs on its own ContentServer, and the finally block stops it even
        // when an assertion fails.
        ContentServer big = TestServer.serve(catalog);
        try {
            LoveSchoolView page = openKindergartenTab(12);
            RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.recommend_rv);
            // Fewer than twelve laid-out rows shows the list cannot hold every course at once.
            assertTrue(list.getChildCount() < 12);
            // Scrolling to the last position, 11, lays out the rows near the end; settle(100) lets
            // that layout run.
            list.scrollToPosition(11);
            HomeFlow.settle(100);
            page.selectItem(10);
            // The selected view's tag is its position as text, so selecting 10 must give "10".
            assertEquals("10", page.getSelectedItemView().getTag());
            controller.pause().stop().destroy();
        } finally {
            big.stop();
        }
    }
}
