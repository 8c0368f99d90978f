/*
 * Runs the first-launch flow from GuideActivity through HomeFlow. It waits for the server time,
 * then advances the started activities until RegisterInfoActivity. There it picks the boy option,
 * moves the year wheel up one row and presses BACK. Finally it checks the stored baby and that the
 * following start is HomeView. Touch mode is turned off in setup so views take focus from key
 * navigation.
 */
package com.renvanex.education.ui.registerinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.renvanex.education.CApp;
import com.renvanex.education.TestServer;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.ui.guide.GuideActivity;
import com.renvanex.education.ui.home.HomeFlow;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.education.util.AgeFormatter;
import com.renvanex.kids.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RegisterInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void setUp() {
        // Each test starts from a fresh baby manager, so no profile from an earlier test is
        // current.
        TestServer.freshBabyInfoManager();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    @Test
    public void firstRunSavesTheChosenSexAndBirthdayOnBackAndOpensHome() {
        Robolectric.buildActivity(GuideActivity.class).setup();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                // A positive serverTime means the server time has arrived; the expected birthday
                // is later computed from CApp's current time.
                return AgeFormatter.serverTime > 0;
            }
        });
        HomeFlow.settle(1500);
        // The first activity started after the guide is passed over; the second must be the
        // registration screen.
        HomeFlow.startNext();
        Activity register = HomeFlow.startNext().get();
        assertTrue(register instanceof RegisterInfoActivity);
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_select_sex).getVisibility());

        register.findViewById(R.id.rl_boy).performClick();
        HomeFlow.settle(500);
        assertTrue(register.findViewById(R.id.ll_select_date).isShown());
        // the wheels start on today; one row up on the year wheel
        HomeFlow.press(register, KeyEvent.KEYCODE_DPAD_UP);
        HomeFlow.settle(1000);
        HomeFlow.press(register, KeyEvent.KEYCODE_BACK);

        BabyInfo baby = BabyInfoManager.getInstance().getDefaultBaby();
        // Sex 1 is what the boy option stores.
        assertEquals(1, baby.getSex());
        // Expected birthday: the same month and day as CApp's current time, one year earlier,
        // formatted as yyyy-MM-dd.
        Calendar lastYear = Calendar.getInstance();
        lastYear.setTimeInMillis(CApp.getInstance().getCurrentTime());
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(lastYear.getTime()), baby.getBirthday());
        // Again one started activity is passed over before the home screen.
        HomeFlow.startNext();
        ActivityController<? extends Activity> home = HomeFlow.startNext();
        assertTrue(home.get() instanceof HomeView);
        assertTrue(register.isFinishing());
        // Tears down the home screen so its work does not carry into later tests.
        home.pause().stop().destroy();
    }
}
