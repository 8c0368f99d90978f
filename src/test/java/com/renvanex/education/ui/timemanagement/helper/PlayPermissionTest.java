/*
 * Checks PlayPermission.checkPlayPermission against a configuration saved through
 * TimeConfigManager: 1800 s a play, 3600 s a day, allowed from 00:00 to 24:00. Each test rebuilds
 * the manager and saves this configuration. The period test then narrows the configuration with
 * updateConfig.
 */
package com.renvanex.education.ui.timemanagement.helper;

import static org.junit.Assert.assertEquals;

import com.renvanex.education.db.Configuration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The parental rules the time management screen stores: 1 passes, 2 outside the allowed period,
 * 3 daily total reached (checked first), 4 one play's limit reached.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayPermissionTest {
    /**
     * Kept so a test can change one field and push the stored configuration again.
     */
    private Configuration configuration;

    @Before
    public void setUp() {
        // TimeConfigManager keeps the DAO of the first test's database.
        ReflectionHelpers.setStaticField(TimeConfigManager.class, "instance",
                ReflectionHelpers.callConstructor(TimeConfigManager.class));
        configuration = new Configuration();
        configuration.setPreTimeDuration(1800);
        configuration.setPreDayDuration(3600);
        configuration.setAvailableBeginTime("00:00");
        configuration.setAvailableEndTime("24:00");
        TimeConfigManager.getInstance().saveConfig(configuration);
    }

    @Test
    public void limitsWithinTheWholeDay() {
        assertEquals(1, PlayPermission.checkPlayPermission(0, 0));
        // Times are in milliseconds, the first argument being the day's total and the second this
        // play. At 0 and 1800000 only the per-play limit of 1800 s is reached, giving 4.
        assertEquals(4, PlayPermission.checkPlayPermission(0, 1800 * 1000));
        // Both limits are reached here; 3 wins because the daily total is checked first.
        assertEquals(3, PlayPermission.checkPlayPermission(3600 * 1000, 1800 * 1000));
    }

    @Test
    public void outsideTheAllowedPeriod() {
        // With the end equal to the begin at 00:00 no time of day is allowed, so even zero play
        // gives 2.
        configuration.setAvailableEndTime("00:00");
        TimeConfigManager.getInstance().updateConfig(configuration);
        assertEquals(2, PlayPermission.checkPlayPermission(0, 0));
    }
}
