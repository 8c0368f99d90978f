/*
 * Drives the eye-protection screen under Robolectric on a landscape television configuration and
 * presses its button twice. After each press it checks the flag held by the shared policy
 * singleton together with the switch label text, so a click must update the stored setting and the
 * label in step. The test relies on the setting starting off and on two presses returning it to
 * off.
 */
package com.renvanex.education.ui.eyeprotection.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renvanex.education.player.SharedEyeProtectPolicy;
import com.renvanex.kids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Eye-protection switch: each press flips the stored setting and the label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class EyeProtectionActivityTest {

    @Test
    public void switchTogglesEyeProtection() {
        EyeProtectionActivity activity = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        TextView label = (TextView) activity.findViewById(R.id.toggle_switch_text);
        // The policy must already be off when the screen opens; the test never sets it, so any
        // earlier test that left it on in this process would fail here.
        assertFalse(SharedEyeProtectPolicy.getInstance().isEyeProtectEnabled());
        // The label is compared with the string resource rather than literal text, so it follows
        // the resource values for this configuration.
        assertEquals(activity.getString(R.string.eye_protector_off), label.getText().toString());

        // The click goes to the button, while the text is read from toggle_switch_text, so the
        // label is expected to change through the button's listener.
        activity.findViewById(R.id.eye_protector_button).performClick();
        assertTrue(SharedEyeProtectPolicy.getInstance().isEyeProtectEnabled());
        assertEquals(activity.getString(R.string.eye_protector_on), label.getText().toString());

        // A second click must flip both values back, which shows the button toggles the setting
        // rather than only turning it on.
        activity.findViewById(R.id.eye_protector_button).performClick();
        assertFalse(SharedEyeProtectPolicy.getInstance().isEyeProtectEnabled());
        assertEquals(activity.getString(R.string.eye_protector_off), label.getText().toString());
    }
}
