/*
 * Opens the sub-page screen through an implicit PAGE action intent, which HomeFlow.start resolves
 * through the manifest to PageView. The test waits until the recommendation rows are laid out and
 * checks the first row's name and its four cells. It then swaps in a new default profile, pauses
 * and resumes the screen, and after 500 ms of settled time checks that the rows are still visible.
 */
package com.renvanex.education.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvanex.education.TestServer;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.ui.home.HomeFlow;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.kids.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PageViewTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Test
    public void subPageShowsTheFirstNavigationOfItsPageAndSurvivesAProfileChange() {
        TestServer.freshBabyInfoManager();
        // The intent names no component, so HomeFlow.start resolves it through the package manager
        // and throws an AssertionError if no activity matches.
        Intent intent = new Intent("com.renvanex.education.intent.action.PAGE");
        intent.putExtra("model", "PAGE");
        intent.putExtra("pageid", "1");
        // pageid selects the page and pageidsub its sub-page, here sub-page 2 of page 1.
        intent.putExtra("pageidsub", "2");
        ActivityController<? extends Activity> controller = HomeFlow.start(intent);
        final Activity page = controller.get();
        assertTrue(page instanceof PageView);
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                RecyclerView rows = (RecyclerView) page.findViewById(R.id.recommend_rv);
                // The list may not be inflated yet, so a null view counts as not ready instead of
                // failing.
                return rows != null && rows.getChildCount() > 0;
            }
        });
        RecyclerView rows = (RecyclerView) page.findViewById(R.id.recommend_rv);
        // 儿歌专区 is the first navigation entry the test catalog gives this sub-page.
        assertEquals("儿歌专区", ((TextView) rows.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals(4, ((ViewGroup) rows.getChildAt(0).findViewById(R.id.data_cgl)).getChildCount());

        // a profile edited from a cell of this page and back here
        BabyInfo baby = new BabyInfo();
        baby.setSex(1);
        baby.setBirthday("2021-03-04");
        // The profile changes through the BabyInfoManager singleton, which freshBabyInfoManager
        // replaced at the start of the test.
        BabyInfoManager.getInstance().setDefaultBaby(baby);
        // Pause then resume with no stop in between is the step the screen goes through when it
        // comes back from the edit.
        controller.pause().resume();
        HomeFlow.settle(500);
        // rows is the view found before the change, and it must still be visible after the
        // screen's resume handling.
        assertEquals(View.VISIBLE, rows.getVisibility());
        controller.pause().stop().destroy();
    }
}
