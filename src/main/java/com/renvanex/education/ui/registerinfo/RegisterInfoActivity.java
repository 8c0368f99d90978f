/*
 * Lets the user pick a child's gender and then a birth date with a TV remote, and stores the
 * result as the default baby record through BabyInfoManager. The gender buttons show first;
 * clicking one swaps in three vertical looping pickers for year, month and day, preloaded from the
 * stored birthday or today's date. Scroll listeners copy the text of each picker's selected row
 * into the year, month and day strings. A month change, or a year change while February is picked,
 * rebuilds the day column through two posted tasks. onKeyDown tracks the active column in
 * focusColumn and restyles rows by child index, Back saves the date read from the rows, and a
 * valid existing default baby hides the screen behind a lock dialog until it is unlocked.
 */
package com.renvanex.education.ui.registerinfo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvanex.tvlib.utils.focus.FocusMoveUtil;
import cn.renvanex.tvlib.utils.focus.FocusScaler;
import cn.renvanex.tvlib.widgets.focus.FocusViewRL;
import cn.renvanex.tvlib.widgets.focus.FocusViewTv;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;
import cn.renvanex.tvlib.widgets.recyclerview.ItemSpaceDecoration;

import com.renvanex.education.CApp;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.registerinfo.adapter.DayPickerAdapter;
import com.renvanex.education.ui.registerinfo.adapter.MonthPickerAdapter;
import com.renvanex.education.ui.registerinfo.adapter.YearPickerAdapter;
import com.renvanex.education.ui.registerinfo.custom.RLoopRecyclerView;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.education.ui.registerinfo.util.DateUtils;
import com.renvanex.education.ui.timemanagement.helper.TimeUtils;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.util.ToastHelper;
import com.renvanex.education.widget.LockDialog;
import com.renvanex.kids.R;

import java.util.List;

public class RegisterInfoActivity extends Activity implements View.OnClickListener {
    private RLoopRecyclerView yearRecycler, monthRecycler, dayRecycler;
    private LinearLayout selectDateLayout, selectSexLayout, dateBgLayout;
    private LinearLayout rootLayout;
    private TextView selectTextView;
    private TextView backSaveTextView;
    private View view_bg1, view_bg2, view_bg3;
    /**
     * Stays 0 until a stored non-zero sex is loaded or a button click sets 1 for boy or 2 for
     * girl; saveRecord stores it with the date.
     */
    private int gender = 0;
    private BabyInfo babyInfo;
    private FocusViewRL boyButton, girlButton;
    private FocusViewTv jumpView;
    private LockDialog lockDialog;
    /**
     * Active picker column during date selection: 1 is year, 2 is month, 3 is day. onKeyDown keeps
     * it in that range, and the shift, focus and highlight methods branch on it.
     */
    private int focusColumn = 1;
    private LinearSnapHelper snapHelper;
    /**
     * Hold only the most recently posted tasks, so onDestroy can remove them; each
     * scheduleScrollSync call replaces both fields.
     */
    private DayHighlightTask dayHighlightTask;
    private DayScrollTask dayScrollTask;
    private List<String> monthList = DateUtils.buildNumberList(12);
    private List<String> dayList;
    /**
     * Half the year adapter's item count, set once in initRecyclers and used as the base position
     * by all three index methods.
     */
    private int centerOffset;
    private FocusMoveUtil focusMover;
    private FocusScaler focusScaler;
    private ItemSpaceDecoration spacingDecoration;
    private DayPickerAdapter yearAdapter;
    private MonthPickerAdapter monthAdapter;
    private YearPickerAdapter dayAdapter;
    private List<String> yearList = DateUtils.getRecentYears();
    /**
     * Current selection as text. parseSelectedDate fills these first and readSelectedDate later;
     * loadDayList parses year and month as integers.
     */
    private String year = "", month = "", day = "";
    private CanRecyclerView.CanLinearLayoutManager yearLayoutManager, monthLayoutManager, dayLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_info);

        // initData must run first, because initViews reaches parseSelectedDate, which reads
        // babyInfo to preload the pickers.
        initData();

        initViews();

        initFocusHelpers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastHelper.cancelToast();

        if (dayList != null) {
            dayList.clear();
            dayList = null;
        }

        if (monthList != null) {
            monthList.clear();
            monthList = null;
        }

        if (yearList != null) {
            yearList.clear();
            yearList = null;
        }

        if (lockDialog != null) {
            lockDialog.dismiss();
            lockDialog = null;
        }

        // Removing the pending tasks stops a day rebuild or highlight from touching the pickers
        // after the screen is destroyed.
        if (dayRecycler != null && dayScrollTask != null) {
            dayRecycler.removeCallbacks(dayScrollTask);
        }
        if (monthRecycler != null && dayHighlightTask != null) {
            monthRecycler.removeCallbacks(dayHighlightTask);
        }

        boyButton.clearAnimation();
        girlButton.clearAnimation();
    }

    private void initData() {
        this.babyInfo = BabyInfoManager.getInstance().getDefaultBaby();
        if (babyInfo != null) {
            // A stored sex of 0 leaves gender at its default of 0.
            if (babyInfo.getSex() != 0) {
                gender = babyInfo.getSex();
            }
        }
    }

    private void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.ll_layout);
        // Uses the first cached home background bitmap when HomeView holds one, otherwise a
        // drawable resource.
        if (HomeView.backgroundBitmaps[0] == null) {
            rootLayout.setBackgroundResource(R.drawable.homebg1);
        } else {
            rootLayout.setBackground(new BitmapDrawable(this.getResources(), HomeView.backgroundBitmaps[0]));
        }

        selectTextView = (TextView) findViewById(R.id.tv_select);
        backSaveTextView = (TextView) findViewById(R.id.tv_back_save);
        selectDateLayout = (LinearLayout) findViewById(R.id.ll_select_date);
        selectSexLayout = (LinearLayout) findViewById(R.id.ll_select_sex);
        dateBgLayout = (LinearLayout) findViewById(R.id.ll_date_bg);

        girlButton = (FocusViewRL) findViewById(R.id.rl_girl);
        boyButton = (FocusViewRL) findViewById(R.id.rl_boy);
        jumpView = (FocusViewTv) findViewById(R.id.tv_jump);

        view_bg1 = findViewById(R.id.view_bg1);
        view_bg2 = findViewById(R.id.view_bg2);
        view_bg3 = findViewById(R.id.view_bg3);

        dayRecycler = (RLoopRecyclerView) findViewById(R.id.day_recyclerview);
        monthRecycler = (RLoopRecyclerView) findViewById(R.id.month_recyclerview);
        yearRecycler = (RLoopRecyclerView) findViewById(R.id.year_recyclerview);

        initRecyclers();
        setClickListeners();
    }

    private void initFocusHelpers() {
        // moveFocus calls later pass 1.1, the same scale the focusScaler uses and that scaleUp
        // animates to.
        focusMover = new FocusMoveUtil(this, getWindow().getDecorView(), R.drawable.shape_round8_focus);
        focusScaler = new FocusScaler();
        focusScaler.setScale(1.1f);
    }

    private void initRecyclers() {

        yearLayoutManager = new CanRecyclerView.CanLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        monthLayoutManager = new CanRecyclerView.CanLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dayLayoutManager = new CanRecyclerView.CanLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        snapHelper = new LinearSnapHelper();

        yearRecycler.setLayoutManager(yearLayoutManager);
        monthRecycler.setLayoutManager(monthLayoutManager);
        dayRecycler.setLayoutManager(dayLayoutManager);

        snapHelper.attachToRecyclerView(yearRecycler);
        snapHelper.attachToRecyclerView(monthRecycler);
        snapHelper.attachToRecyclerView(dayRecycler);

        spacingDecoration = new ItemSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.px1));

        // The date must be parsed before the adapters are built, because initDayAdapter builds the
        // day list from year and month. centerOffset must be set after the year adapter exists and
        // before the index methods run, since they read it.
        parseSelectedDate();
        initYearAdapter();
        initMonthAdapter();
        initDayAdapter();
        centerOffset = yearAdapter.getItemCount() / 2;
        scrollToIndex(yearRecycler, yearIndex(year));
        scrollToIndex(monthRecycler, monthIndex(month));
        scrollToIndex(dayRecycler, dayIndex(day));
    }

    /**
     * Splits a "yyyy-MM-dd" text into year, month and day. It uses the stored birthday, or the
     * current time in the same format when there is no birthday, and it expects three
     * dash-separated parts.
     */
    private void parseSelectedDate() {
        String finalDate = "";
        if (babyInfo != null) {
            finalDate = babyInfo.getBirthday();
        }
        if (TextUtils.isEmpty(finalDate)) {
            finalDate = TimeUtils.format(CApp.getInstance().getCurrentTime(), "yyyy-MM-dd");
        }
        String[] parts = finalDate.split("-");
        year = parts[0];
        month = parts[1];
        day = parts[2];
    }

    // Position in the looping list, near its middle, that puts the value in the selected row.
    private int yearIndex(String year) {
        // Subtracting centerOffset % size rounds centerOffset down to a whole number of list
        // cycles. The -1 makes the scrolled-to position hold the entry before the value, so when
        // that position is the top row, the value sits in child 1, which the highlight methods
        // treat as the selected row. Example: 12 entries and centerOffset 500 give 500 % 12 = 8
        // and a base of 492; index 4 gives 4 - 1 + 492 = 495. A null list gives 0.
        return yearList != null ? yearList.indexOf(year) - 1 + centerOffset - centerOffset % yearList.size() : 0;
    }

    private int monthIndex(String month) {
        // Same formula and the same centerOffset, taken from the year adapter. A value not in the
        // list gives indexOf -1, so the result is base - 2.
        return monthList != null ? monthList.indexOf(month) - 1 + centerOffset - centerOffset % monthList.size() : 0;
    }

    private int dayIndex(String day) {
        return dayList != null ? dayList.indexOf(day) - 1 + centerOffset - centerOffset % dayList.size() : 0;
    }

    private void initYearAdapter() {
        yearAdapter = new DayPickerAdapter(this);
        yearAdapter.setItems(yearList);
        yearRecycler.addItemDecoration(spacingDecoration);
        yearRecycler.setHasFixedSize(true);
        yearRecycler.setKeyCodeEffectInterval(200);
        yearRecycler.setItemAnimator(new DefaultItemAnimator());
        yearRecycler.setAdapter(yearAdapter);
        addYearScrollListener();
    }

    private void initMonthAdapter() {
        monthAdapter = new MonthPickerAdapter(this);
        monthAdapter.setItems(monthList);
        monthRecycler.addItemDecoration(spacingDecoration);
        monthRecycler.setHasFixedSize(true);
        monthRecycler.setKeyCodeEffectInterval(200);
        monthRecycler.setItemAnimator(new DefaultItemAnimator());
        monthRecycler.setAdapter(monthAdapter);
        addMonthScrollListener();
    }

    private void initDayAdapter() {
        // The day list must exist before the adapter, because setItems receives it.
        loadDayList();
        dayAdapter = new YearPickerAdapter(this);
        dayAdapter.setItems(dayList);
        dayRecycler.addItemDecoration(spacingDecoration);
        dayRecycler.setHasFixedSize(true);
        dayRecycler.setKeyCodeEffectInterval(200);
        dayRecycler.setItemAnimator(new DefaultItemAnimator());
        dayRecycler.setAdapter(dayAdapter);
        addDayScrollListener();
    }

    private void loadDayList() {
        // Pads the month back to two digits after parsing: year "2020" and month "03" parse to
        // 2020 and 3, giving "2020-03".
        int yearValue = Integer.parseInt(year);
        int monthValue = Integer.parseInt(month);
        dayList = DateUtils.getDaysInMonth(yearValue + "-" + (monthValue > 9 ? monthValue : "0" + monthValue));
    }

    private void addYearScrollListener() {
        this.yearRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only February's length depends on the year, so a year change resyncs days only
                // while month is "02". month here still holds the value read before this scroll
                // ended. readSelectedDate runs right after, before the posted tasks, so they see
                // the new year.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (month.equals("02")) {
                        scheduleScrollSync();
                    }
                    readSelectedDate();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void addMonthScrollListener() {
        this.monthRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Any month change can change the day count, so the day column is always
                    // rebuilt. readSelectedDate runs synchronously and the tasks run later, so
                    // loadDayList inside them sees the newly read month.
                    scheduleScrollSync();
                    readSelectedDate();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void addDayScrollListener() {
        this.dayRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    readSelectedDate();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * The rebuild is posted at 10 ms and the highlight at 20 ms, so the bold style on child 1
     * comes after the new day list has been set and scrolled.
     */
    private void scheduleScrollSync() {
        dayScrollTask = new DayScrollTask();
        dayRecycler.postDelayed(dayScrollTask, 10);
        dayHighlightTask = new DayHighlightTask();
        monthRecycler.postDelayed(dayHighlightTask, 20);
    }

    // Rebuilds the day list for the selected month and scrolls back to the selected day.
    private class DayScrollTask implements Runnable {
        @Override
        public void run() {
            loadDayList();
            int newDayCount = dayList.size();
            dayAdapter.setItems(dayList);
            dayAdapter.notifyDataSetChanged();
            // Equals the day's list index minus one, the same one-row shift the index methods use;
            // day "15" gives 13.
            int targetOffset = Integer.parseInt(day) - 2;
            // A day past the new month's length falls back to -1. For example, "31" in a 28-day
            // February gives 29, and 29 >= 28, so the first day of the cycle lands in the selected
            // row.
            if (targetOffset >= newDayCount) {
                targetOffset = -1;
            }
            // Same base as the index methods, but from the day adapter's own count: half of it,
            // rounded down to a multiple of the day list size, plus the offset.
            int cycledOffset = targetOffset + dayAdapter.getItemCount() / 2 - (dayAdapter.getItemCount() / 2) % dayList.size();
            LinearLayoutManager lm = (LinearLayoutManager) dayRecycler.getLayoutManager();
            // Offset 0 aligns the computed position with the top edge, leaving the wanted day in
            // the second row.
            lm.scrollToPositionWithOffset(cycledOffset, 0);
        }
    }

    /**
     * Bolds child 1 of the day column, the selected row, without scaling it.
     */
    private class DayHighlightTask implements Runnable {
        @Override
        public void run() {
            highlightCenter(dayRecycler);
        }
    }

    private void setClickListeners() {
        boyButton.setOnClickListener(this);
        girlButton.setOnClickListener(this);
        jumpView.setOnClickListener(this);
    }

    /**
     * Clears focus styling on the gender-screen views, swaps the sex layout for the date layout
     * and retitles the screen. The styling is posted so it runs after the newly visible pickers
     * have children. It bolds each column's child 1, enlarges the year background and selected
     * row, and moves focus into the year column.
     */
    private void showDateSelection() {
        boyButton.onFocusLost();
        girlButton.onFocusLost();
        jumpView.onFocusLost();
        selectDateLayout.setVisibility(View.VISIBLE);
        selectSexLayout.setVisibility(View.INVISIBLE);
        dateBgLayout.setVisibility(View.VISIBLE);
        backSaveTextView.setVisibility(View.VISIBLE);
        selectTextView.setText(R.string.select_date_birth);
        jumpView.setVisibility(View.INVISIBLE);

        monthRecycler.post(new Runnable() {
            @Override
            public void run() {
                // Child 1 is the selected row, which gets the focus frame, while requestFocus goes
                // to child 2.
                View firstChild = yearRecycler.getChildAt(1);
                highlightSelected(yearRecycler);
                highlightCenter(monthRecycler);
                highlightCenter(dayRecycler);
                scaleUp(view_bg1);
                focusMover.moveFocus(firstChild, 1.1f);
                yearRecycler.getChildAt(2).requestFocus();
            }
        });
    }

    @NonNull
    private void resetBottom(RLoopRecyclerView year) {
        if (year != null) {
            View bottomChild = year.getChildAt(3) == null ? year.getChildAt(1) : year.getChildAt(2);
            TextView bottomText = (TextView) bottomChild.findViewById(R.id.tv_year_item);
            bottomText.setTextColor(Color.parseColor("#CCFFFFFF"));
            bottomText.getPaint().setFakeBoldText(false);
            scaleDown(bottomChild);
        }
    }

    @NonNull
    private void highlightCenter(RLoopRecyclerView day) {
        if (day != null) {
            View focusedView = day.getChildAt(1);
            TextView focusedText = (TextView) focusedView.findViewById(R.id.tv_year_item);
            focusedText.setTextColor(Color.WHITE);
            focusedText.getPaint().setFakeBoldText(true);
        }
    }

    @NonNull
    private void highlightTop(RLoopRecyclerView year) {
        if (year != null) {
            View topChild = year.getChildAt(0);
            TextView topText = (TextView) topChild.findViewById(R.id.tv_year_item);
            topText.setTextColor(Color.WHITE);
            topText.getPaint().setFakeBoldText(true);
            scaleUp(topChild);
        }
    }

    @NonNull
    private void highlightBottom(RLoopRecyclerView year) {
        if (year != null) {
            View bottomChild = year.getChildAt(3) == null ? year.getChildAt(2) : year.getChildAt(3);
            TextView bottomText = (TextView) bottomChild.findViewById(R.id.tv_year_item);
            bottomText.setTextColor(Color.WHITE);
            bottomText.getPaint().setFakeBoldText(true);
            scaleUp(bottomChild);
        }
    }

    @NonNull
    private void highlightSelected(RLoopRecyclerView year) {
        if (year != null) {
            View centerChild = year.getChildAt(1);
            TextView centerText = (TextView) centerChild.findViewById(R.id.tv_year_item);
            centerText.setTextColor(Color.WHITE);
            centerText.getPaint().setFakeBoldText(true);
            scaleUp(centerChild);
        }
    }

    @NonNull
    private void resetSelected(RLoopRecyclerView year) {
        if (year != null) {
            View centerChild = year.getChildAt(1);
            TextView centerText = (TextView) centerChild.findViewById(R.id.tv_year_item);
            centerText.setTextColor(Color.parseColor("#CCFFFFFF"));
            centerText.getPaint().setFakeBoldText(false);
            scaleDown(centerChild);
        }
    }

    /**
     * Animates both axes from 1.1 to 1.0 over 150 ms with deceleration. The start value is fixed,
     * so a view not already at 1.1 jumps to it first.
     */
    private void scaleDown(View view) {
        ObjectAnimator sy = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f);
        ObjectAnimator sx = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(sy, sx);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(150);
        animSet.start();
    }


    /**
     * Runs after focusColumn was incremented, so it styles the destination column: 2 is entered
     * from year, 3 from month. It enlarges the destination background and selected row, moves the
     * focus frame there, and shrinks the previous column's background and child 1.
     */
    private void shiftColumnRight() {
        if (focusColumn == 2) {
            View targetChild = monthRecycler.getChildAt(3) == null ? monthRecycler.getChildAt(1) : monthRecycler.getChildAt(2);
            scaleUp(view_bg2);
            highlightSelected(monthRecycler);
            focusMover.moveFocus(targetChild, 1.1f);
            scaleDown(view_bg1);
            scaleDown(yearRecycler.getChildAt(1));
        } else if (focusColumn == 3) {
            View targetChild = dayRecycler.getChildAt(3) == null ? dayRecycler.getChildAt(1) : dayRecycler.getChildAt(2);
            scaleUp(view_bg3);
            highlightSelected(dayRecycler);
            focusMover.moveFocus(targetChild, 1.1f);
            scaleDown(view_bg2);
            scaleDown(monthRecycler.getChildAt(1));
        }
    }

    /**
     * Mirror of shiftColumnRight after a decrement: column 1 is entered from month, 2 from day.
     */
    private void shiftColumnLeft() {
        if (focusColumn == 1) {
            View targetChild = yearRecycler.getChildAt(3) == null ? yearRecycler.getChildAt(1) : yearRecycler.getChildAt(2);
            scaleUp(view_bg1);
            highlightSelected(yearRecycler);
            focusMover.moveFocus(targetChild, 1.1f);
            scaleDown(view_bg2);
            scaleDown(monthRecycler.getChildAt(1));
        } else if (focusColumn == 2) {
            View targetChild = monthRecycler.getChildAt(3) == null ? monthRecycler.getChildAt(1) : monthRecycler.getChildAt(2);
            scaleUp(view_bg2);
            highlightSelected(monthRecycler);
            focusMover.moveFocus(targetChild, 1.1f);
            scaleDown(view_bg3);
            scaleDown(dayRecycler.getChildAt(1));
        }
    }

    /**
     * Focuses the row below the selected one: child 3 if attached, else child 2, matching
     * highlightBottom.
     */
    private void focusBottomItem() {
        switch (focusColumn) {
            case 1:
                if (yearRecycler.getChildAt(3) != null) {
                    yearRecycler.getChildAt(3).requestFocus();
                } else {
                    yearRecycler.getChildAt(2).requestFocus();
                }
                break;
            case 2:
                if (monthRecycler.getChildAt(3) != null) {
                    monthRecycler.getChildAt(3).requestFocus();
                } else {
                    monthRecycler.getChildAt(2).requestFocus();
                }
                break;
            case 3:
                if (dayRecycler.getChildAt(3) != null) {
                    dayRecycler.getChildAt(3).requestFocus();
                } else {
                    dayRecycler.getChildAt(2).requestFocus();
                }
                break;
        }
    }

    /**
     * Child 0 is the row above the selected one, matching highlightTop.
     */
    private void focusTopItem() {
        switch (focusColumn) {
            case 1:
                yearRecycler.getChildAt(0).requestFocus();
                break;
            case 2:
                monthRecycler.getChildAt(0).requestFocus();
                break;
            case 3:
                dayRecycler.getChildAt(0).requestFocus();
                break;
        }
    }

    private void highlightUpperRow() {
        switch (focusColumn) {
            case 1:
                resetSelected(yearRecycler);
                highlightTop(yearRecycler);
                break;
            case 2:
                resetSelected(monthRecycler);
                highlightTop(monthRecycler);
                break;
            case 3:
                resetSelected(dayRecycler);
                highlightTop(dayRecycler);
                break;
        }
    }

    /**
     * Highlights the lower row before resetting the current one; both choose their child by
     * whether a fourth child is attached.
     */
    private void highlightLowerRow() {
        switch (focusColumn) {
            case 1:
                highlightBottom(yearRecycler);
                resetBottom(yearRecycler);
                break;
            case 2:
                highlightBottom(monthRecycler);
                resetBottom(monthRecycler);
                break;
            case 3:
                highlightBottom(dayRecycler);
                resetBottom(dayRecycler);
                break;
        }
    }

    /**
     * Reads the label of each column's selected row: child 2 when a fourth child is attached,
     * otherwise child 1. The text is stored exactly as shown, so the "02" check and the integer
     * parsing elsewhere depend on the labels' format.
     */
    private void readSelectedDate() {
        TextView dayEdt, yearEdt, monthEdt;
        if (dayRecycler.getChildAt(3) == null) {
            dayEdt = (TextView) dayRecycler.getChildAt(1).findViewById(R.id.tv_year_item);
        } else {
            dayEdt = (TextView) dayRecycler.getChildAt(2).findViewById(R.id.tv_year_item);
        }

        if (yearRecycler.getChildAt(3) == null) {
            yearEdt = (TextView) yearRecycler.getChildAt(1).findViewById(R.id.tv_year_item);
        } else {
            yearEdt = (TextView) yearRecycler.getChildAt(2).findViewById(R.id.tv_year_item);
        }

        if (monthRecycler.getChildAt(3) == null) {
            monthEdt = (TextView) monthRecycler.getChildAt(1).findViewById(R.id.tv_year_item);
        } else {
            monthEdt = (TextView) monthRecycler.getChildAt(2).findViewById(R.id.tv_year_item);
        }

        day = dayEdt.getText().toString();
        year = yearEdt.getText().toString();
        month = monthEdt.getText().toString();
    }

    public void scrollToIndex(RecyclerView recyclerView, int index) {
        recyclerView.scrollToPosition(index);
    }

    /**
     * Reuses an existing record with the same gender and date as the default. Otherwise it creates
     * a new BabyInfo with those values, keeps it in babyInfo and sets it as the default.
     */
    public void saveRecord(String selectedDate) {
        BabyInfo query = BabyInfoManager.getInstance().queryBaby(gender, selectedDate);

        if (query == null) {
            BabyInfo info = new BabyInfo();
            babyInfo = info;
            info.setSex(gender);
            info.setBirthday(selectedDate);
            BabyInfoManager.getInstance().setDefaultBaby(info);
        } else {
            BabyInfoManager.getInstance().setDefaultBaby(query);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_girl:
                showDateSelection();
                // gender is set after showDateSelection returns; only the posted styling in that
                // method runs later.
                gender = 2;
                break;
            case R.id.rl_boy:
                showDateSelection();
                gender = 1;
                break;
            case R.id.tv_jump:
                // Home opens only when the screen was launched with isGuide true; either way the
                // screen then closes.
                if (getIntent().getBooleanExtra("isGuide", false)) {
                    Navigator.openModel(this, "HOME", "");
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();
        // The column and row keys act only while the date layout is shown. Other cases fall
        // through to the guide check and super.onKeyDown.
        if (selectDateLayout.isShown()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Focus moves first, then the rows are restyled.
                    focusTopItem();
                    if (action == KeyEvent.ACTION_DOWN) {
                        highlightUpperRow();
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    focusBottomItem();
                    if (action == KeyEvent.ACTION_DOWN) {
                        highlightLowerRow();
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // At the edge column the key is consumed so focus cannot leave the pickers;
                    // after a shift the key still reaches super.onKeyDown.
                    if (focusColumn > 1) {
                        focusColumn--;
                        shiftColumnLeft();
                    } else {
                        focusColumn = 1;
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (focusColumn < 3) {
                        focusColumn++;
                        shiftColumnRight();
                    } else {
                        focusColumn = 3;
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_BACK:
                    if (selectDateLayout.isShown()) {
                        // The date is read and saved before the guide check below, which may then
                        // finish the screen.
                        readSelectedDate();
                        String selectedDate = year + "-" + month + "-" + day;
                        saveRecord(selectedDate);
                    }
                    break;
                default:
                    break;
            }
        }

        // When launched with isGuide true, Back always opens home and finishes, whether or not a
        // date was saved; otherwise super handles Back.
        if (keyCode == KeyEvent.KEYCODE_BACK && getIntent().getBooleanExtra("isGuide", false)) {
            Navigator.openModel(this, "HOME", "");
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Checked on every resume. A valid default baby keeps rootLayout hidden until the dialog's
        // onSuccess.
        if (BabyInfoManager.getInstance().getDefaultBaby().isValid()) {
            showLockDialog();
        } else {
            rootLayout.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void showLockDialog() {
        if (rootLayout != null)
            rootLayout.setVisibility(View.INVISIBLE);

        // The dialog is built once and reused on later resumes. onFailure leaves it open, and
        // onBack dismisses it and closes the screen.
        if (lockDialog == null) {
            lockDialog = new LockDialog(this, getString(R.string.baby_info_setting), new LockDialog.LockDialogCallback() {
                @Override
                public void onSuccess(DialogInterface dialog) {
                    rootLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(DialogInterface dialog) {
                    // no-op
                }

                @Override
                public void onBack(DialogInterface dialog) {
                    lockDialog.dismiss();
                    finish();
                }
            });
        }

        lockDialog.show();
    }

    /**
     * Animates both axes from 1.0 to 1.1 over 150 ms with acceleration, the reverse of scaleDown.
     */
    private void scaleUp(View view) {
        ObjectAnimator sy = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f);
        ObjectAnimator sx = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(sy, sx);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.setDuration(150);
        animSet.start();
    }
}
