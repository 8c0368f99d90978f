/*
 * Robolectric tests for AboutUsActivity on a 960x540 landscape TV configuration. One reads the
 * version text. The other opens the help panel, pages it with the D-pad and goes back. Neither
 * test starts the stub server.
 */
package com.renvanex.education.ui.aboutus.impl;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanex.kids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * About screen: the installed version, and the help pages paged with LEFT / RIGHT.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AboutUsActivityTest {

    @Test
    public void showsTheInstalledVersion() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView version = (TextView) activity.findViewById(R.id.about_us_current_version_text);
        // Expects version name 1.0 in the test build, followed on a second line by the "already
        // newest" text.
        assertEquals("当前版本: 1.0\n已经是最新版本", version.getText().toString());
    }

    @Test
    public void helpPagesWrapAround() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Clicking the help entry must show the about_us_c panel.
        activity.findViewById(R.id.about_us_help_info).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.about_us_c).getVisibility());
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.sliding_dots);
        // The help panel opens on page 2 of 4; RIGHT three times wraps round to page 1.
        for (int i = 0; i < 3; i++) {
            // Only ACTION_DOWN events are sent, so paging has to happen on the down event alone.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        // The current page is read from the indicator dots. A first dot created from
        // tab_indicator_selected means page 1 is showing.
        assertEquals(R.drawable.tab_indicator_selected,
                shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());

        // Back closes the help panel and shows about_us_a again, instead of finishing the
        // activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.about_us_a).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.about_us_c).getVisibility());
    }
}
