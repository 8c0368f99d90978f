package com.renvanex.education;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvanex.education.stubserver.ContentServer;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric as the TV would, doing the host's part and no more.
 * Starts the replacement content server (stubs/server) on a free port of 127.0.0.1 and points the
 * app at it, starts the launcher activity of the manifest, starts every activity the app asks for,
 * lets time pass, and after each step prints the texts on screen and saves a screenshot under
 * target/launch/ (BUILDDIR/launch/ with -DbuildDir). -Dkeys=DPAD_DOWN,DPAD_CENTER,BACK,... sends
 * remote keys one at a time to the top window (a showing popup window's or dialog's if any), LAUNCH
 * among them opens the app again from the launcher (a later start, with what the app saved);
 * -Dactivity=CLASS starts that exported activity in place of the launcher's, as am start -n does;
 * -Dcatalog=FILE serves another catalog; -Dlogcat=true prints the app's log.
 * Run: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(Launch.Runner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /** A 1080p TV: 960x540 dp at xhdpi, the 1920x1080 px the px dimens are made for; shots are saved at half size. */
    private static final int WIDTH = 1920, HEIGHT = 1080;

    /** Starts the server before Robolectric creates the Application, whose API reads api.base.url once. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            try {
                System.setProperty("api.base.url", ContentServer.start(0).baseUrl());
            } catch (IOException e) {
                throw new InitializationError(e);
            }
        }
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();
    /** target/launch, or launch/ in the build dir given to Maven with -DbuildDir. */
    private final File dir = new File(System.getProperty("buildDir", "target"), "launch");
    private Application app;
    /** Toasts shown so far, and the texts of those shown since the last screen. */
    private int toastsShown;
    private final List<String> toasts = new ArrayList<>();
    private int step;

    @Test
    public void launch() throws Exception {
        if (Boolean.getBoolean("logcat")) {
            ShadowLog.stream = System.out;
        }
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        app = RuntimeEnvironment.getApplication();
        // A TV has no touch screen: windows start out of touch mode, so the first focusable view takes focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        System.out.println("server: " + System.getProperty("api.base.url"));
        registerMedia(System.getProperty("api.base.url"));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher == null) {
            main.removeCategory(Intent.CATEGORY_LAUNCHER);
            main.addCategory("android.intent.category.LEANBACK_LAUNCHER");
            launcher = app.getPackageManager().resolveActivity(main, 0);
        }
        String activity = System.getProperty("activity", "");
        if (activity.isEmpty()) {
            start(main.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name)));
        } else if (!app.getPackageManager().getActivityInfo(new ComponentName(app, activity), 0).exported) {
            System.out.println("Permission Denial: " + activity + " not exported");
            return;
        } else {
            start(new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(app, activity)));
        }
        settle("splash", 5);
        settle("start", 25);
        for (String key : System.getProperty("keys", "").split(",")) {
            if (key.trim().equals("LAUNCH")) {
                // The user opens the app again from the TV's launcher; what it saved is kept.
                System.out.println("key LAUNCH");
                start(new Intent(main));
                settle("LAUNCH", 30);
                continue;
            }
            if (key.trim().isEmpty() || stack.isEmpty()) {
                continue;
            }
            System.out.println("key " + key.trim());
            press(KeyEvent.keyCodeFromString("KEYCODE_" + key.trim()));
            settle(key.trim(), 10);
        }
    }

    /**
     * A TV decodes the streams; the player stand-in asks MediaMetadataRetriever for their length, so
     * tell it the length each served program's detail gives for its play URLs.
     */
    private static void registerMedia(String base) throws IOException {
        JsonObject all = get(base + "Index/getFilterMovieList.json?pageSize=1000&pageNumber=1");
        for (JsonElement movie : all.getAsJsonArray("data")) {
            JsonObject detail = get(base + "Index/getMovieDetail.json?programSeriesId="
                    + movie.getAsJsonObject().get("id").getAsString()).getAsJsonObject("data");
            for (JsonElement source : detail.getAsJsonArray("sources")) {
                String ms = Long.parseLong(source.getAsJsonObject().get("length").getAsString()) * 1000 + "";
                for (JsonElement play : source.getAsJsonObject().getAsJsonArray("playlist")) {
                    ShadowMediaMetadataRetriever.addMetadata(play.getAsJsonObject().get("playurl").getAsString(),
                            MediaMetadataRetriever.METADATA_KEY_DURATION, ms);
                }
            }
        }
    }

    private static JsonObject get(String url) throws IOException {
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * Lets rounds x 200 ms of app time pass (6 s after the start, 2 s after a key: less than the 6 s
     * a dialog stays up), with real pauses for server answers, then shows the screen.
     */
    private void settle(String label, int rounds) throws Exception {
        for (int i = 0; i < rounds && !stack.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
            }
            closeFinished();
            if (!stack.isEmpty()) {
                render();
            }
            // A toast may be shown again with new text; take each one's text as it is shown.
            List<Toast> shown = shadowOf(app).getShownToasts();
            for (; toastsShown < shown.size(); toastsShown++) {
                List<String> texts = new ArrayList<>();
                if (shown.get(toastsShown).getView() != null) {
                    collect(shown.get(toastsShown).getView(), texts, false);
                }
                toasts.add(texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : String.join(" | ", texts));
            }
        }
        show(label);
    }

    /** Starts the activity an intent names or resolves to through the manifest, as the system would. */
    private void start(Intent intent) throws Exception {
        PackageManager pm = app.getPackageManager();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                System.out.println("  (no activity for " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        System.out.println("  -> " + component.getShortClassName()
                + (intent.getAction() != null ? " (" + intent.getAction() + ")" : ""));
        ActivityInfo info = pm.getActivityInfo(component, 0);
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> existing = stack.get(i);
                if (existing.get().getClass().getName().equals(component.getClassName())
                        && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || i == stack.size() - 1)) {
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).get().finish();
                    }
                    closeFinished();
                    existing.newIntent(intent);
                    return;
                }
            }
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
            stopped.add(top());
        }
        intent.setComponent(component);
        Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Destroys finished activities and brings the new top back to the front. */
    private void closeFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> ctl = stack.get(i);
            if (ctl.get().isFinishing()) {
                if (!stopped.remove(ctl.get())) {
                    ctl.pause().stop();
                }
                ctl.destroy();
                stack.remove(i);
                changed = true;
                System.out.println("  <- " + ctl.get().getClass().getSimpleName() + " finished");
            }
        }
        if (changed && !stack.isEmpty() && stopped.remove(top())) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The showing dialog of the top activity, if any. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && ofTop(dialog.getContext()) ? dialog : null;
    }

    /** The root of the top activity's showing popup window, if any. */
    private View popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && ofTop(popup.getContentView().getContext())
                ? popup.getContentView().getRootView() : null;
    }

    private boolean ofTop(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !stack.isEmpty() && context == top();
    }

    /** The window that has the keys: a showing popup window's, else a showing dialog's, else the activity's. */
    private View topWindow() {
        Dialog dialog = dialog();
        View popup = popup();
        return popup != null ? popup : dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /**
     * One remote key, down then up, to the top window; arrows the window leaves unused move focus as
     * the system does.
     */
    private void press(int code) {
        View root = topWindow();
        long now = SystemClock.uptimeMillis();
        boolean handled = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        int direction = code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : 0;
        if (!handled && direction != 0) {
            View focused = root.findFocus();
            if (focused == null) {
                root.restoreDefaultFocus();
            } else {
                View next = focused.focusSearch(direction);
                if (next != null) {
                    next.requestFocus(direction);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        root.dispatchKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
    }

    /** Prints the visible texts of the windows (and the toasts shown since the last screen) and saves a screenshot. */
    private void show(String label) throws IOException {
        step++;
        if (stack.isEmpty()) {
            System.out.println("== " + step + " " + label + ": no activity left");
            return;
        }
        Activity activity = top();
        Dialog dialog = dialog();
        View popup = popup();
        View decor = activity.getWindow().getDecorView();
        View focus = topWindow().findFocus();
        System.out.println("== " + step + " " + label + ": " + activity.getClass().getSimpleName()
                + (dialog != null ? " + " + dialog.getClass().getSimpleName() : "")
                + (popup != null ? " + popup" : "") + ", focus " + describe(focus)
                + (decor.isInTouchMode() ? " (touch mode)" : ""));
        List<String> texts = new ArrayList<>();
        collect(decor, texts, true);
        System.out.println("   " + String.join(" | ", texts));
        if (dialog != null) {
            texts.clear();
            collect(dialog.getWindow().getDecorView(), texts, true);
            System.out.println("   dialog: " + String.join(" | ", texts));
        }
        if (popup != null) {
            texts.clear();
            collect(popup, texts, false);
            System.out.println("   popup: " + String.join(" | ", texts));
        }
        for (String toast : toasts) {
            System.out.println("   toast: " + toast);
        }
        toasts.clear();

        Bitmap bitmap = Bitmap.createScaledBitmap(render(), WIDTH / 2, HEIGHT / 2, true);
        File file = new File(dir, String.format("%02d-%s.png", step, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    /**
     * Draws the top activity's window, and a showing dialog's and popup window's over it, as the
     * display does each frame (drawing also moves scrolls along, such as the home pager's).
     */
    private Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(top().getWindow().getDecorView(), canvas, true);
        Dialog dialog = dialog();
        if (dialog != null) {
            canvas.drawColor(0x80000000);
            draw(dialog.getWindow().getDecorView(), canvas, false);
        }
        View popup = popup();
        if (popup != null) {
            draw(popup, canvas, false);
        }
        return bitmap;
    }

    /** Draws a window's root: the activity's filling the screen, another at its own size where its gravity puts it. */
    private static void draw(View root, Canvas canvas, boolean full) {
        if (full && (root.getWidth() != WIDTH || root.getHeight() != HEIGHT)) {
            root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, WIDTH, HEIGHT);
        } else if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        int gravity = root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).gravity : 0;
        Rect place = new Rect();
        Gravity.apply(gravity == 0 ? Gravity.CENTER : gravity, root.getWidth(), root.getHeight(),
                new Rect(0, 0, WIDTH, HEIGHT), place);
        int save = canvas.save();
        canvas.translate(place.left, place.top);
        root.draw(canvas);
        canvas.restoreToCount(save);
    }

    /** Visible texts under view; onScreen also leaves out those outside the window (other pages). */
    private static void collect(View view, List<String> texts, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            texts.add(((TextView) view).getText().toString().replace('\n', '/') + (view.isFocused() ? "*" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, onScreen);
            }
        }
    }

    private static String describe(View view) {
        if (view == null) {
            return "none";
        }
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) { // ids set in code name no resource
            name += " " + view.getResources().getResourceEntryName(view.getId());
        }
        List<String> texts = new ArrayList<>();
        collect(view, texts, false);
        return texts.isEmpty() ? name : name + " \"" + texts.get(0).replace("*", "") + "\"";
    }
}
