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

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RegisterInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void setUp() {
        TestServer.freshBabyInfoManager();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    @Test
    public void firstRunSavesBoyAndBirthdayOnBackAndOpensHome() {
        Robolectric.buildActivity(GuideActivity.class).setup();
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                return AgeFormatter.birthTimestamp > 0;
            }
        });
        HomeFlow.settle(1500);
        HomeFlow.startNext();
        Activity register = HomeFlow.startNext().get();
        assertTrue(register instanceof RegisterInfoActivity);
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_select_sex).getVisibility());

        register.findViewById(R.id.rl_boy).performClick();
        HomeFlow.settle(500);
        assertTrue(register.findViewById(R.id.ll_select_date).isShown());
        HomeFlow.press(register, KeyEvent.KEYCODE_BACK);

        BabyInfo baby = BabyInfoManager.getInstance().getDefaultBaby();
        assertEquals(1, baby.getSex());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(CApp.getInstance().getCurrentTime())), baby.getBirthday());
        HomeFlow.startNext();
        assertTrue(HomeFlow.startNext().get() instanceof HomeView);
        assertTrue(register.isFinishing());
    }
}
