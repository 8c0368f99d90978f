/*
 * Opens RecordActivity by its intent action once the DataCenter cache is ready, then waits until
 * the RecyclerView holds an exact row count. Position 0 is the header, position 1 a label, and the
 * items start at 2. One test seeds a baby, today's watch time and one history row. It then checks
 * the header texts, the five-day chart data read by reflection, the row's progress ratio, drawing
 * of the whole window, and the player intent a click starts. The other test has no baby and no
 * history, and expects the login prompt followed by the latest online titles.
 */
package com.renvanex.education.ui.record.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvanex.education.TestServer;
import com.renvanex.education.config.DataCallback;
import com.renvanex.education.config.DataCenter;
import com.renvanex.education.config.Status;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.db.History;
import com.renvanex.education.db.WatchingDuration;
import com.renvanex.education.db.dao2.HistoryManager;
import com.renvanex.education.db.dao2.WatchingDurationManager;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.cotent.widgets.RecordProgressBar;
import com.renvanex.education.ui.cotent.widgets.ViewChart;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.kids.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * The play records screen: suggestion header with the 5-day chart, then the local history
 * with progress, or the latest online titles when there is none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class RecordActivityTest {

    /**
     * Assigned by open; all the helpers read the views from it.
     */
    private RecordActivity activity;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /**
     * Looked up again on each call, since each test builds a new activity.
     */
    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.rv_record);
    }

    private void open(final int rows) {
        Intent intent = new Intent("com.renvanex.education.intent.action.RECORD");
        intent.putExtra("pageid", "1");
        // Waits for the DataCenter cache first, so the screen's first load finds the data already
        // fetched.
        TestServer.awaitDataCenterCache();
        activity = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        // The condition idles the main looper by 100 ms each time it is checked, which lets the
        // adapter updates posted by the screen run between checks.
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // An exact count, so a partly filled list does not end the wait early.
                return list().getAdapter() != null && list().getAdapter().getItemCount() == rows;
            }
        });
    }

    /**
     * getDeclaredField finds only fields declared on the runtime class itself, not inherited ones.
     * The accessible flag lets private fields be read.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void historyRowsShowProgressUnderTheFiveDayChart() throws Exception {
        BabyInfo baby = new BabyInfo();
        baby.setSex(1);
        baby.setBirthday("2022-05-01");
        TestServer.freshBabyInfoManager().setDefaultBaby(baby);
        // as at a start with a registered baby: the config of its age is cached
        final boolean[] cached = new boolean[1];
        // loadConfig is called again on each check until a callback sets the flag. onFailed leaves
        // the flag false, so the wait simply retries until the time runs out.
        TestServer.waitFor(new TestServer.Condition() {
            @Override
            public boolean met() {
                DataCenter.getInstance().loadConfig(new DataCallback<com.renvanex.education.api.entity.Config>() {
                    @Override
                    public void onSuccess(com.renvanex.education.api.entity.Config config) {
                        cached[0] = true;
                    }

                    @Override
                    public void onFailed(Status status) {
                    }
                });
                return cached[0];
            }
        });
        // Twelve minutes of watch time for today; the header's remaining time and the chart's last
        // day both derive from it.
        WatchingDurationManager.getInstance().addDuration(12 * 60 * 1000L);
        History history = new History();
        history.setVideoId("m05");
        history.setVideoName("月亮船");
        history.setWatchingProgress(30000L);
        // 30000 ms watched out of 120000 ms gives the 0.25 ratio checked on the row's progress
        // bar.
        history.setVideoDuration(120000L);
        history.setWatchingTime(System.currentTimeMillis());
        HistoryManager.getInstance().refreshHistory(history);

        open(3); // header, label, one history row
        View head = list().getLayoutManager().findViewByPosition(0);
        // Age in whole years from the birthday to today, so the expected texts depend on the day
        // the test runs. At age 3 the group is the 3-4 label and the suggestion is 30 minutes.
        int age = java.time.Period.between(java.time.LocalDate.of(2022, 5, 1), java.time.LocalDate.now()).getYears();
        String group = age <= 2 ? "0-2岁宝宝" : age <= 4 ? "3-4岁宝宝" : "5-6岁宝宝";
        int suggest = age <= 2 ? 15 : age <= 4 ? 30 : 45;
        assertEquals(group + activity.getString(R.string.time_everyday) + suggest + activity.getString(R.string.minute),
                ((TextView) head.findViewById(R.id.tv_tip_suggest)).getText().toString());
        // Remaining time is the suggestion minus the 12 minutes watched, so at 30 minutes the
        // header shows 18.
        assertEquals(activity.getString(R.string.today_time) + (suggest - 12) + activity.getString(R.string.minute),
                ((TextView) head.findViewById(R.id.tv_tip_time)).getText().toString());
        ViewChart chart = (ViewChart) head.findViewById(R.id.chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        List<WatchingDuration> days = (List<WatchingDuration>) field(chart, "records");
        // Five days are charted; index 4 is today, holding the 12 minutes added above.
        assertEquals(5, days.size());
        assertEquals(12 * 60 * 1000L, days.get(4).getWatchingTime());

        View row = list().getLayoutManager().findViewByPosition(2);
        assertEquals("月亮船", ((TextView) row.findViewById(R.id.tv_record_name)).getText().toString());
        RecordProgressBar progress = (RecordProgressBar) row.findViewById(R.id.pb_record_progress);
        assertEquals(0.25f, (Float) field(progress, "progressRatio"), 0.001f);

        // the chart and the progress bars draw
        View root = activity.getWindow().getDecorView();
        // Draws the whole window into a bitmap, so the draw code of the chart and the progress
        // bars runs; any exception there fails the test.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The play config handed to the player carries the history row's video id.
        assertEquals("m05", ((PlayConfig) started.getParcelableExtra("playConfig")).getSourceOfMovieId());
    }

    @Test
    public void withoutHistoryTheLatestOnlineTitlesFollowTheLoginPrompt() {
        TestServer.freshBabyInfoManager();
        // Eighteen rows: the header, the label and 16 online titles.
        open(18); // header, label, 16 titles
        View head = list().getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, head.findViewById(R.id.ll_record_tips_login).getVisibility());
        assertEquals(View.GONE, head.findViewById(R.id.rl_record_tips).getVisibility());
        assertEquals(activity.getString(R.string.latest_online),
                ((TextView) list().getLayoutManager().findViewByPosition(1)).getText().toString());
        // The first title row, at position 2, shows a non-empty title.
        assertTrue(((TextView) list().getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_record_title))
                .getText().length() > 0);
    }
}
