/*
 * Screen for setting a per-play duration, a daily duration and an allowed viewing period, all
 * persisted in one Configuration record through TimeConfigManager. onCreate reads the mode extra,
 * initData fetches the option lists and the saved record, and initViews builds two horizontal
 * lists whose adapters highlight the saved durations. Each duration click is validated so that a
 * daily limit, when set, never falls below the per-play limit; an accepted click is then saved and
 * the highlight moves. The settings stay hidden behind a lock dialog that is shown on every
 * resume.
 */
package com.renvanex.education.ui.timemanagement;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvanex.tvlib.prefs.PrefsUtils;
import cn.renvanex.tvlib.widgets.focus.FocusViewTv;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;
import cn.renvanex.tvlib.widgets.recyclerview.ItemSpaceDecoration;

import com.renvanex.education.api.entity.Config;
import com.renvanex.education.config.DataCallback;
import com.renvanex.education.config.DataCenter;
import com.renvanex.education.config.Status;
import com.renvanex.education.db.Configuration;
import com.renvanex.education.ui.timemanagement.adapter.DayDurationAdapter;
import com.renvanex.education.ui.timemanagement.adapter.PreTimeDurationAdapter;
import com.renvanex.education.ui.timemanagement.custom.SelectPeriodDialog;
import com.renvanex.education.ui.timemanagement.helper.TimeConfigManager;
import com.renvanex.education.util.ToastHelper;
import com.renvanex.education.util.ViewHelper;
import com.renvanex.education.widget.LockDialog;
import com.renvanex.kids.R;

import java.util.List;

public class TimeManagementActivity extends Activity implements View.OnClickListener {
    /**
     * Indices of the selected option in each list. They are restored from the saved durations and
     * updated on each accepted click.
     */
    private int selectedTimeIndex = 0;
    private int selectedDayIndex = 0;
    /**
     * Position whose highlight the next accepted click resets. It starts at 0, not at the restored
     * selection.
     */
    private int lastTimeIndex = 0;
    private int lastDayIndex = 0;
    /**
     * Current durations. A daily value of 0 means no daily limit in isDayDurationValid.
     */
    private int dayDuration = 0;
    private int timeDuration = 0;
    /**
     * Set once the first accepted click has cleared the highlight that the adapter drew for the
     * restored item.
     */
    private boolean timeSelectedOnce = false;
    private boolean daySelectedOnce = false;
    private CanRecyclerView wordRecycler;
    private CanRecyclerView cumulativeRecycler;
    private TextView startTimeView;
    private TextView endTimeView;
    private List<Config.TimeWrapper> timeOptions;
    private List<Config.TimeWrapper> dayOptions;
    private CanRecyclerView.CanLinearLayoutManager wordLayoutManager;
    private CanRecyclerView.CanLinearLayoutManager cumulativeLayoutManager;
    private PreTimeDurationAdapter timeAdapter;
    private DayDurationAdapter dayAdapter;
    private ItemSpaceDecoration itemDecoration;
    /**
     * Saved settings record. It stays null until one exists, after which all three save methods
     * share and update it.
     */
    private Configuration timeRecord;
    private SelectPeriodDialog periodDialog;
    /**
     * Selects which control receives initial focus: 10 for the per-play list, 11 for the daily
     * list, 12 for the start-time view.
     */
    private int targetMode;
    private LockDialog lockDialog;
    private LinearLayout settingsLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_management);
        Intent intent = getIntent();
        // Without the extra, the per-play list gets focus.
        targetMode = intent.getIntExtra("setting_time_manager", 10);
        // initData must run before initViews, which reads timeRecord, both durations and the
        // option lists.
        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        Log.d("TimeManagementActivity", "onDestroy: ");
        super.onDestroy();
        // Cancels any toast and dismisses both dialogs so neither outlives the activity window.
        ToastHelper.cancelToast();
        dismissPeriodDialog();
        if (lockDialog != null) {
            lockDialog.dismiss();
            lockDialog = null;
        }
    }

    private void initData() {
        // The option lists are assigned only inside this callback. On failure they stay null, and
        // the list builders below receive null.
        DataCenter.getInstance().loadConfig(new DataCallback<Config>() {
            @Override
            public void onSuccess(Config object) {
                handleConfig(object);
            }

            @Override
            public void onFailed(Status status) {
            }
        });
        // Supplies the saved durations that the adapters highlight and restoreSelectedIndices
        // matches against.
        timeRecord = TimeConfigManager.getInstance().getConfig();
        if (timeRecord != null) {
            timeDuration = timeRecord.getPreTimeDuration();
            dayDuration = timeRecord.getPreDayDuration();
            Log.d("TimeManagementActivity", "   mPreTimeDuration : " + timeDuration + "  mPreDayDuration : " + dayDuration);
        }

    }

    private void initViews() {
        settingsLayout = (LinearLayout) findViewById(R.id.ll_layou);
        // Stays hidden until the lock dialog reports success.
        settingsLayout.setVisibility(View.INVISIBLE);
        startTimeView = (FocusViewTv) findViewById(R.id.tv_period1);
        endTimeView = (FocusViewTv) findViewById(R.id.tv_period2);
        wordRecycler = (CanRecyclerView) findViewById(R.id.wordplay_recyclerview);
        cumulativeRecycler = (CanRecyclerView) findViewById(R.id.cumulativeplay_recyclerview);

        // The period texts and selected indices are set before the adapters are built, and focus
        // is requested last.
        showSavedPeriods();
        restoreSelectedIndices();
        bindClickListeners();
        initLayoutManagers();
        initTimeList();
        initDayList();
        focusSelectedItem();
    }

    private void bindClickListeners() {
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_period1:
                // Each period view opens the dialog with its own initial-focus value, which
                // SelectPeriodDialog interprets.
                showPeriodDialog(1);
                break;

            case R.id.tv_period2:
                showPeriodDialog(3);
                break;
            default:
                break;
        }
    }

    private void handleConfig(Config config) {
        Log.d("TimeManagementActivity", "onSuccess: " + config);
        timeOptions = config.getWatchdurationpertime();
        dayOptions = config.getWatchDurationPerDay();
    }

    private void initLayoutManagers() {
        wordLayoutManager = new CanRecyclerView.CanLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        wordRecycler.setLayoutManager(wordLayoutManager);
        cumulativeLayoutManager = new CanRecyclerView.CanLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        cumulativeRecycler.setLayoutManager(cumulativeLayoutManager);
    }

    private void initTimeList() {
        // The adapter receives the saved duration so it can highlight the matching item itself.
        timeAdapter = new PreTimeDurationAdapter(this, timeOptions, timeDuration);
        wordRecycler.setAdapter(timeAdapter);
        setTimeItemListeners();
        initTimeDecoration();
    }

    private void initDayList() {
        dayAdapter = new DayDurationAdapter(this, dayOptions, dayDuration);
        cumulativeRecycler.setAdapter(dayAdapter);
        setDayItemListeners();
        initDayDecoration();
    }

    private void setTimeItemListeners() {
        timeAdapter.setFocusListener(new PreTimeDurationAdapter.OnItemFocusListener() {
            @Override
            public boolean onItemFocus(int position, View itemView, boolean hasFocus) {
                return false;
            }
        });
        timeAdapter.setClickListener(new PreTimeDurationAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position, View itemView, int duration) {
                // Applied tentatively so isDayDurationValid checks the new pair of values.
                timeDuration = duration;
                if (!isDayDurationValid()) {
                    // On rejection the duration reverts to the option at the previous selection
                    // and nothing is saved. For example, with a daily value of 1800, clicking 3600
                    // fails because 1800 < 3600.
                    timeDuration = timeOptions.get(selectedTimeIndex).getValueInSeconds();
                    ViewHelper.showParentListToast(getString(R.string.play_duration_hint));
                    return true;
                }
                saveTimeDuration(duration);
                // The restored item was highlighted by the adapter, not by this listener, so the
                // first accepted click clears it explicitly.
                if (!timeSelectedOnce) {
                    clearInitialTimeHighlight();
                    timeSelectedOnce = true;
                }
                selectedTimeIndex = position;
                if (null != itemView) {
                    itemView.setBackgroundResource(R.drawable.bg_round_btn_select);
                    if (position != lastTimeIndex) {
                        // The previous item is looked up by adapter position; it may be off screen.
                        View lastItem = wordLayoutManager.findViewByPosition(lastTimeIndex);
                        // The reset targets the tv_time child of the previous item, while the new
                        // selection colors the view the adapter passed in.
                        View tv_time = lastItem == null ? null : lastItem.findViewById(R.id.tv_time);
                        if (null != tv_time)
                            tv_time.setBackgroundResource(R.drawable.bg_round_btn);
                    }
                }
                // Remembered so that the next accepted click on another item can reset this one.
                lastTimeIndex = selectedTimeIndex;
                return false;
            }
        });
    }

    private void clearInitialTimeHighlight() {
        // Returns null when that position has no laid-out view, and then the highlight stays.
        View itemView = wordLayoutManager.findViewByPosition(selectedTimeIndex);
        if (itemView != null) {
            itemView = itemView.findViewById(R.id.tv_time);
            if (null != itemView)
                itemView.setBackgroundResource(R.drawable.bg_round_btn);
        }
    }


    /**
     * Shows the saved period, using 00:00 and 24:00 for a missing or empty start or end.
     */
    private void showSavedPeriods() {
        if (timeRecord != null) {
            String startTime = timeRecord.getAvailableBeginTime();
            if (!TextUtils.isEmpty(startTime)) {
                startTimeView.setText(startTime);
            } else {
                startTimeView.setText("00:00");
            }
            String endTime = timeRecord.getAvailableEndTime();
            if (!TextUtils.isEmpty(endTime)) {
                endTimeView.setText(endTime);
            } else {
                endTimeView.setText("24:00");
            }
        } else {
            startTimeView.setText("00:00");
            endTimeView.setText("24:00");
        }
    }

    /**
     * Picks the first option whose value equals the saved duration. With no match or no options,
     * the index stays 0.
     */
    private void restoreSelectedIndices() {
        if (timeOptions != null) {
            for (int i = 0; i < timeOptions.size(); i++) {
                if (timeOptions.get(i).getValueInSeconds() == timeDuration) {
                    selectedTimeIndex = i;
                    break;
                }
            }
        }

        if (dayOptions != null) {
            for (int i = 0; i < dayOptions.size(); i++) {
                if (dayOptions.get(i).getValueInSeconds() == dayDuration) {
                    selectedDayIndex = i;
                    break;
                }
            }
        }
    }

    private void focusSelectedItem() {
        // Any mode other than 10, 11 or 12 requests no focus here.
        if (targetMode == 10) {
            // Posted so that the list has been laid out and its children exist.
            wordRecycler.post(new Runnable() {
                @Override
                public void run() {
                    int index = findSelectedTimeIndex();
                    // getChildAt counts attached children, so this index equals the adapter
                    // position only while the list starts at its first item. A null child means no
                    // focus request.
                    View selectedView = wordRecycler.getChildAt(index);
                    if (selectedView != null) {
                        selectedView.setFocusable(true);
                        selectedView.requestFocus();
                    }
                }
            });
        } else if (targetMode == 11) {
            cumulativeRecycler.post(new Runnable() {
                @Override
                public void run() {
                    int index = findSelectedDayIndex();
                    View selectedView = cumulativeRecycler.getChildAt(index);
                    if (selectedView != null) {
                        selectedView.setFocusable(true);
                        selectedView.requestFocus();
                    }
                }
            });
        } else if (targetMode == 12) {
            startTimeView.setFocusable(true);
            startTimeView.requestFocus();
        }
    }

    /**
     * Same match as restoreSelectedIndices, run at post time on the current duration; returns 0
     * when nothing matches.
     */
    private int findSelectedTimeIndex() {
        if (timeOptions != null && timeOptions.size() > 0) {
            for (int i = 0; i < timeOptions.size(); i++) {
                if (timeDuration == timeOptions.get(i).getValueInSeconds()) {
                    return i;
                }
            }
        }
        return 0;
    }

    private int findSelectedDayIndex() {
        if (dayOptions != null && dayOptions.size() > 0) {
            for (int i = 0; i < dayOptions.size(); i++) {
                if (dayDuration == dayOptions.get(i).getValueInSeconds()) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void initTimeDecoration() {
        // The field is reassigned for the day list, so each list keeps its own decoration
        // instance.
        itemDecoration = new ItemSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.px45));
        wordRecycler.addItemDecoration(itemDecoration);
        // Declares that the list's own size does not depend on adapter content changes.
        wordRecycler.setHasFixedSize(true);
        wordRecycler.setItemAnimator(new DefaultItemAnimator());
    }

    private void initDayDecoration() {
        itemDecoration = new ItemSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.px45));
        cumulativeRecycler.addItemDecoration(itemDecoration);
        cumulativeRecycler.setHasFixedSize(true);
        cumulativeRecycler.setItemAnimator(new DefaultItemAnimator());
    }

    private void setDayItemListeners() {
        dayAdapter.setFocusListener(new DayDurationAdapter.OnItemFocusListener() {
            @Override
            public boolean onItemFocus(int position, View itemView, boolean hasFocus) {
                return false;
            }
        });
        dayAdapter.setClickListener(new DayDurationAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(int position, View itemView, int duration) {
                // Mirrors the per-play listener: apply tentatively, validate, revert on rejection,
                // otherwise save and move the highlight.
                dayDuration = duration;
                if (!isDayDurationValid()) {
                    dayDuration = dayOptions.get(selectedDayIndex).getValueInSeconds();
                    ViewHelper.showParentListToast(getString(R.string.play_duration_hint));
                    return true;
                }
                saveDayDuration(duration);
                if (!daySelectedOnce) {
                    clearInitialDayHighlight();
                    daySelectedOnce = true;
                }
                selectedDayIndex = position;
                if (null != itemView) {
                    itemView.setBackgroundResource(R.drawable.bg_round_btn_select);
                    if (position != lastDayIndex) {
                        View lastItem = cumulativeLayoutManager.findViewByPosition(lastDayIndex);
                        View tv_time = lastItem == null ? null : lastItem.findViewById(R.id.tv_time);
                        if (null != tv_time)
                            tv_time.setBackgroundResource(R.drawable.bg_round_btn);
                    }
                }
                lastDayIndex = selectedDayIndex;
                return false;
            }
        });
    }


    public void clearInitialDayHighlight() {
        View itemView = cumulativeLayoutManager.findViewByPosition(selectedDayIndex);
        if (itemView != null) {
            itemView = itemView.findViewById(R.id.tv_time);
            if (null != itemView)
                itemView.setBackgroundResource(R.drawable.bg_round_btn);
        }
    }

    // A daily limit, when set, must not be shorter than the per-play limit
    private boolean isDayDurationValid() {
        // Example: a daily value of 0 passes with any per-play value; daily 3600 with per-play
        // 1800 passes; daily 1800 with per-play 3600 fails.
        return !(dayDuration > 0 && dayDuration < timeDuration);
    }

    private void showPeriodDialog(int initialFocus) {
        // The dialog starts from the period texts currently shown.
        periodDialog = new SelectPeriodDialog(this, R.style.translucent_dialog, startTimeView.getText().toString(), endTimeView.getText().toString(), initialFocus);
        periodDialog.show();
        // Once shown, the dialog window is stretched to the size of the default display.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = periodDialog.getWindow().getAttributes();
        params.width = d.getWidth();
        params.height = d.getHeight();

        periodDialog.getWindow().setAttributes(params);
        periodDialog.setListener(new SelectPeriodDialog.PeriodSelectListener() {
            @Override
            public void onPeriodSelected(String startTime, String endTime) {
                startTimeView.setText(startTime);
                endTimeView.setText(endTime);
                // Persists the period only when the dialog reports a selection.
                saveRecord(startTime, endTime);
            }
        });

    }

    private void dismissPeriodDialog() {
        if (periodDialog != null) {
            periodDialog.clearPendingFocus();
            periodDialog.dismiss();
            periodDialog = null;
        }
    }

    private void saveRecord(String startTime, String endTime) {
        // The first save of any field creates and stores the record. Later saves change the same
        // instance and update it, so fields set earlier are kept.
        if (timeRecord == null) {
            timeRecord = new Configuration();
            timeRecord.setAvailableBeginTime(startTime);
            timeRecord.setAvailableEndTime(endTime);
            TimeConfigManager.getInstance().saveConfig(timeRecord);
        } else {
            timeRecord.setAvailableBeginTime(startTime);
            timeRecord.setAvailableEndTime(endTime);
            TimeConfigManager.getInstance().updateConfig(timeRecord);
        }
    }

    /**
     * Same create-or-update pattern as saveRecord, for the per-play duration.
     */
    private void saveTimeDuration(int value) {
        if (timeRecord == null) {
            timeRecord = new Configuration();
            timeRecord.setPreTimeDuration(value);
            TimeConfigManager.getInstance().saveConfig(timeRecord);
        } else {
            timeRecord.setPreTimeDuration(value);
            TimeConfigManager.getInstance().updateConfig(timeRecord);
        }
    }

    /**
     * Same create-or-update pattern, for the daily duration.
     */
    private void saveDayDuration(int value) {
        if (timeRecord == null) {
            timeRecord = new Configuration();
            timeRecord.setPreDayDuration(value);
            TimeConfigManager.getInstance().saveConfig(timeRecord);
        } else {
            timeRecord.setPreDayDuration(value);
            TimeConfigManager.getInstance().updateConfig(timeRecord);
        }
    }

    private void showLockDialog() {
        if (settingsLayout != null) {
            settingsLayout.setVisibility(View.INVISIBLE);
        }

        // Created once and reused on later resumes.
        if (lockDialog == null) {
            lockDialog = new LockDialog(this, getString(R.string.time_setting), new LockDialog.LockDialogCallback() {
                @Override
                public void onSuccess(DialogInterface dialog) {
                    // Only a successful unlock reveals the settings; a failed attempt leaves them
                    // hidden.
                    settingsLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(DialogInterface dialog) {

                }

                @Override
                public void onBack(DialogInterface dialog) {
                    // Backing out closes both dialogs and the screen, so the settings cannot be
                    // reached without unlocking.
                    dismissPeriodDialog();
                    lockDialog.dismiss();
                    TimeManagementActivity.this.finish();
                }
            });
        }
        lockDialog.show();

    }

    @Override
    protected void onResume() {
        // Runs on every resume, so returning to this screen hides the settings and asks for the
        // unlock again.
        showLockDialog();
        PrefsUtils.putBoolean(this, "ONCE_OPEN", false);
        super.onResume();
    }
}
