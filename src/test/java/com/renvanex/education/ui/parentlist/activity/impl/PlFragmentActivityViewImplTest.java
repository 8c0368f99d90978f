/*
 * Tests the parent playlist screen against the test server and the app's database. openAndUnlock
 * builds the screen, checks that the back area stays invisible while the lock dialog is up,
 * answers the latest LockDialog through LockDialogTest.answerButton with true and checks that the
 * area becomes visible. The title text shows which mode the screen is in: choosing, saved list,
 * delete or add. The tests check the stored rows through the same DAO the screen writes to, wait
 * for lists filled from the server, and use the MENU key to open the filter picker on the add
 * screen.
 */
package com.renvanex.education.ui.parentlist.activity.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvanex.education.TestServer;
import com.renvanex.education.db.DaoManager;
import com.renvanex.education.db.ParentPlaylist;
import com.renvanex.education.db.dao.ParentPlaylistDao;
import com.renvanex.education.widget.InformationPicker;
import com.renvanex.education.widget.LockDialog;
import com.renvanex.education.widget.LockDialogTest;
import com.renvanex.kids.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Parent playlist: behind the parent lock, the saved list or the recommendations; picking a
 * recommendation saves it, the delete mode removes a saved title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PlFragmentActivityViewImplTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static ParentPlaylistDao dao() {
        // Rows are counted through the DAO from the DaoManager session, so the checks read what
        // the screen stored.
        return DaoManager.getInstance().getDaoSession().getParentPlaylistDao();
    }

    private static PlFragmentActivityViewImpl openAndUnlock() {
        PlFragmentActivityViewImpl activity = Robolectric.buildActivity(PlFragmentActivityViewImpl.class).setup().get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_pl_back).getVisibility());
        // The latest dialog is the lock shown on open; the answer passed as true is the one that
        // unlocks, which the visible back area then confirms.
        LockDialogTest.answerButton((LockDialog) ShadowDialog.getLatestDialog(), true).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_pl_back).getVisibility());
        return activity;
    }

    private static String title(PlFragmentActivityViewImpl activity) {
        return ((TextView) activity.findViewById(R.id.tv_pl_title)).getText().toString();
    }

    @Test
    public void pickingARecommendationSavesIt() {
        PlFragmentActivityViewImpl activity = openAndUnlock();
        TestServer.waitFor(() -> {
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.rc_recommended);
            // Four rows are the recommendations the test server supplies.
            return list != null && list.getChildCount() == 4;
        });
        assertEquals(activity.getString(R.string.pl_title_chose), title(activity));

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rc_recommended);
        list.getChildAt(0).performClick();
        // The first click stores the recommendation as a single row.
        assertEquals(1, dao().queryBuilder().list().size());
        list.getChildAt(0).performClick();
        // A second click on the same item removes it again, so the click toggles the saved state.
        assertEquals(0, dao().queryBuilder().list().size());
    }

    @Test
    public void deleteModeRemovesASavedTitle() {
        ParentPlaylist saved = new ParentPlaylist();
        saved.setVideoId("m05");
        saved.setVideoName("saved");
        // The title is inserted before the screen opens, so the screen finds one saved title and
        // shows the saved list instead of the recommendations.
        dao().insert(saved);

        PlFragmentActivityViewImpl activity = openAndUnlock();
        TestServer.waitFor(() -> {
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.rc_sel);
            return list != null && list.getChildCount() == 1;
        });
        assertEquals(activity.getString(R.string.pl_title_sel), title(activity));

        activity.findViewById(R.id.bt_pl_del).performClick();
        // The delete button switches the title to delete mode; in that mode a click on a saved
        // item removes it.
        assertEquals(activity.getString(R.string.pl_title_del), title(activity));
        // The hidden button's label goes with it.
        assertFalse(((ViewGroup) activity.findViewById(R.id.bt_pl_del)).getChildAt(1).isShown());
        ((RecyclerView) activity.findViewById(R.id.rc_sel)).getChildAt(0).performClick();
        // The click in delete mode removed the only stored row.
        assertEquals(0, dao().queryBuilder().list().size());
        // With nothing saved any more, the screen turns to the recommendations.
        TestServer.waitFor(() -> activity.getString(R.string.pl_title_chose).equals(title(activity)));
    }

    @Test
    public void addScreenPagesTheCatalogAndFilters() {
        PlFragmentActivityViewImpl activity = openAndUnlock();
        // The choose-more button appears only after the screen has shown its list, so the test
        // waits for it.
        TestServer.waitFor(() -> activity.findViewById(R.id.bt_choose_more) != null);
        activity.findViewById(R.id.bt_choose_more).performClick();
        TestServer.waitFor(() -> {
            RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rc_add);
            // 16 is the number of catalog items the add screen is expected to hold at first.
            return grid != null && grid.getAdapter().getItemCount() == 16;
        });
        assertEquals(activity.getString(R.string.pl_title_add), title(activity));

        // MENU opens the filter picker; the centre key on a focused item (type: cartoons) applies it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        // A key down and up pair is sent so the screen sees a full MENU press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        // The picker is read through reflection from the fragment tagged "add", which holds it in
        // its picker field.
        InformationPicker picker = ReflectionHelpers.getField(
                activity.getSupportFragmentManager().findFragmentByTag("add"), "picker");
        // Idling lets the picker lay out its children before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's child 1 is a list whose child 1 is the cartoons choice.
        View cartoons = ((RecyclerView) picker.getChildAt(1)).getChildAt(1);
        cartoons.requestFocus();
        // Only the key up is sent, so the picker applies the filter on release of the centre key.
        cartoons.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // The filtered catalog is expected to hold 5 items.
        TestServer.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rc_add)).getAdapter().getItemCount() == 5);
    }
}
