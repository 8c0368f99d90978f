package com.renvanex.education.ui.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.renvanex.education.TestServer;
import com.renvanex.education.player.PlayerManagerImpl;
import com.renvanex.education.util.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ScratchShotTest {
    static void shot(View v, String name) throws Exception {
        v.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 960, 540);
        Bitmap b = Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/shot-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
    static void pass(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
    static void press(Activity a, int k) { a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, k)); a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, k)); shadowOf(Looper.getMainLooper()).idle(); }
    @org.junit.BeforeClass
    public static void s() { TestServer.start(); }
    @Test
    public void t() throws Exception {
        PlayerManagerImpl.getInstance().setLoginTimePoint(System.currentTimeMillis());
        String host = System.getProperty("api.base.url").replace("/v1/", "");
        for (int i = 1; i <= 6; i++) ShadowMediaMetadataRetriever.addMetadata(host + "/video/m01-" + i + ".mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "300000");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.playVideoWithOptions(caller, "m01", true, false, true, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PlayerActivity a = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        shot(a.getWindow().getDecorView(), "0-loading");
        for (int i = 0; i < 30; i++) { pass(100); Thread.sleep(30); }
        shot(a.getWindow().getDecorView(), "1-playing");
        pass(30000);
        press(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        pass(300);
        shot(a.getWindow().getDecorView(), "2-seek");
        pass(8000);
        press(a, KeyEvent.KEYCODE_DPAD_DOWN);
        pass(500);
        Dialog d = ShadowDialog.getLatestDialog();
        shot(d.getWindow().getDecorView(), "3-list");
        d.dismiss(); pass(500);
        press(a, KeyEvent.KEYCODE_MENU); pass(500);
        d = ShadowDialog.getLatestDialog();
        shot(d.getWindow().getDecorView(), "4-menu");
        d.dismiss(); pass(6000);
        press(a, KeyEvent.KEYCODE_BACK);
        for (int i = 0; i < 30; i++) { pass(100); Thread.sleep(30); }
        d = ShadowDialog.getLatestDialog();
        shot(d.getWindow().getDecorView(), "5-exit");
    }
}
