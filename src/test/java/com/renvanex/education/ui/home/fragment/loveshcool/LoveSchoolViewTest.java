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
import com.renvanex.education.ui.home.HomeFlow;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.home.adapter.HomePagerAdapter;
import com.renvanex.education.util.PreferenceUtils;
import com.renvanex.kids.R;

import androidx.test.platform.app.InstrumentationRegistry;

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

    @Test
    public void kindergartenTabListsTheCoursesOfTheChildsClass() {
        BabyInfo baby = new BabyInfo();
        baby.setSex(2);
        baby.setBirthday("2022-05-01");
        TestServer.freshBabyInfoManager().setDefaultBaby(baby);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        TestServer.awaitDataCenterCache();
        ActivityController<HomeView> controller = Robolectric.buildActivity(HomeView.class).setup();
        final HomeView home = controller.get();
        final ViewPager pager = (ViewPager) home.findViewById(R.id.home_vp);
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return pager.getAdapter().getCount() == 5 && ((RecyclerView) home.findViewById(R.id.tab_crv)).getChildCount() == 5;
            }
        });

        home.focusTab(3);
        final LoveSchoolView page = (LoveSchoolView) ((HomePagerAdapter) pager.getAdapter()).getItem(3);
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return page.getView() != null
                        && ((RecyclerView) page.getView().findViewById(R.id.recommend_rv)).getChildCount() == 3;
            }
        });
        assertEquals(3, pager.getCurrentItem());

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
        HomeFlow.settle(6000);
        HomeFlow.press(home, KeyEvent.KEYCODE_BACK);
        HomeFlow.press(home, KeyEvent.KEYCODE_BACK);
        assertTrue(home.isFinishing());
        assertTrue(PreferenceUtils.getLong(home, "lastposition") > 0);
        controller.pause().stop().destroy();
    }
}
