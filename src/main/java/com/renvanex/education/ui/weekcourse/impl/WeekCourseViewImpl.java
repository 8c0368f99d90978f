/*
 * A TV screen that lists the weekdays and shows the program groups of the chosen day. initView
 * binds the views, the layout managers and the weekday adapter. When focus lands on a different
 * weekday, a DelayedPageUpdater runs 500 ms later; it scrolls the program list to the top and asks
 * the presenter to load that day (position plus one). The presenter replies through showCourses,
 * which drops days with no programs and builds or refreshes the program adapter, or through
 * hideCourseList on error. D-pad right on a weekday moves focus into the programs, and D-pad left
 * from the first group returns to the weekday saved in focusedWeekIndex.
 */
package com.renvanex.education.ui.weekcourse.impl;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;
import cn.renvanex.tvlib.widgets.recyclerview.SpaceItemDecoration;
import cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemFocusChangeListener;
import cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemKeyListener;

import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.timemanagement.PeriodLists;
import com.renvanex.education.ui.weekcourse.ScrollSpeedLinearLayoutManger;
import com.renvanex.education.ui.weekcourse.WeekCourseView;
import com.renvanex.education.ui.weekcourse.WeekCoursePresenter;
import com.renvanex.education.ui.weekcourse.adapter.WeekTextAdapter;
import com.renvanex.education.ui.weekcourse.adapter.WeekTitleAdapter;
import com.renvanex.kids.R;

import java.util.Iterator;
import java.util.List;

public class WeekCourseViewImpl extends WeekCourseView{

    private TextView noDataView;
    private CanRecyclerView weekRecyclerView;//星期列表
    private CanRecyclerView programRecyclerView;//节目列表

    private WeekTextAdapter weekAdapter;
    private WeekTitleAdapter programAdapter;

    private ScrollSpeedLinearLayoutManger programLayoutManager;
    private CanRecyclerView.CanLinearLayoutManager weekLayoutManager;

    private SpaceItemDecoration weekItemDecoration;
    private SpaceItemDecoration programItemDecoration;

    /**
     * Weekday row that focus last left toward the program list, so that focus coming back to it
     * does not trigger a reload. It is set to -1 once a new day is chosen. It starts at 0 so the
     * first focus on row 0 does not reload day "1", which onCreate already loads.
     */
    private int focusedWeekIndex = 0;//获取到焦点视图的位置
    /**
     * Zero-based row read later by DelayedPageUpdater; row 2 becomes the request "3".
     */
    private int selectedWeekIndex = 0;//被选中的视图的位置
    /**
     * The same list object the presenter passed in, filtered in place by showCourses.
     */
    private List<CourseClass.CourseListBean> courseList;

    private DelayedPageUpdater pendingScrollTask;

    @Override
    protected BasePresenter createPresenter() {
        return createWeekCoursePresenter();
    }

    /**
     * If the list is empty, only the no-data text shows. Otherwise entries with no programs are
     * removed in place; for example, three days with 0, 2 and 0 programs leave one entry. If none
     * survive, the no-data text is shown after the adapter refresh. In-place removal needs the
     * presenter's list to support Iterator.remove.
     */
    @Override
    public void showCourses(List<CourseClass.CourseListBean> courses) {

        if(courseList != null)
            courseList.clear();

        if(courses.size()==0){
            noDataView.setVisibility(View.VISIBLE);
            programRecyclerView.setVisibility(View.INVISIBLE);
        }else{
            noDataView.setVisibility(View.INVISIBLE);
            programRecyclerView.setVisibility(View.VISIBLE);
            this.courseList = courses;
            Iterator<CourseClass.CourseListBean> iter = courseList.iterator();
            while (iter.hasNext()) {
                if(iter.next().getProgramlist().size() == 0)
                    iter.remove();
            }
            refreshProgramList();
            if(courseList.isEmpty()){
                noDataView.setVisibility(View.VISIBLE);
                programRecyclerView.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_week_course;
    }

    /**
     * Views must be bound before initLayoutManagers and initWeekList, which use these fields. The
     * background is the shared first home bitmap.
     */
    @Override
    protected void initView() {
        View view = findViewById(R.id.root_rl);
        view.setBackground(new BitmapDrawable(getResources(), HomeView.backgroundBitmaps[0]));
        weekRecyclerView = (CanRecyclerView) findViewById(R.id.week_recyclerview);
        programRecyclerView = (CanRecyclerView) findViewById(R.id.week_program_recyclerview);
        noDataView = (TextView) findViewById(R.id.tv_nodata);
        initLayoutManagers();
        initWeekList();
    }

    /**
     * Hides both the list and the no-data text, so neither old programs nor the empty message
     * shows behind the error dialog.
     */
    @Override
    public void hideCourseList() {
        noDataView.setVisibility(View.INVISIBLE);
        programRecyclerView.setVisibility(View.INVISIBLE);

    }

    @Override
    public void releaseCourseData() {
        cancelPendingScroll();
        if(courseList != null)
        {
            courseList.clear();
            courseList = null;
        }
    }


    /**
     * Protected factory, so a subclass can supply another presenter through createPresenter.
     */
    protected WeekCoursePresenter createWeekCoursePresenter(){
        return new WeekCoursePresenterImpl();
    }

    //==============================以下为初始化操作==============================
    private void initLayoutManagers(){
        weekLayoutManager = new CanRecyclerView.CanLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        weekRecyclerView.setLayoutManager(weekLayoutManager);

        programLayoutManager = new ScrollSpeedLinearLayoutManger(getContext(), LinearLayoutManager.VERTICAL, false);

        //该LayoutManager的功能是控制recyclerview滑动的速度
        programLayoutManager.updateSpeedFactor();

        programRecyclerView.setLayoutManager(programLayoutManager);
    }
    /**
     * 初始化星期列表
     */
    private void initWeekList(){
        weekAdapter = new WeekTextAdapter(getContext(),PeriodLists.weekDays);

        weekRecyclerView.setAdapter(weekAdapter);

        setWeekListListeners();
        setupWeekRecyclerView();
    }
    private void setWeekListListeners(){
        // Both checks fire only when a row other than the remembered one gains focus. Clearing
        // firstGroupView makes the next right press focus the first program of the new day instead
        // of restoring the old position. Each new focus removes the previous queued task, so
        // scrolling quickly through days loads only the day where focus rests 500 ms.
        weekAdapter.setOnItemFocusChangeListener(new OnItemFocusChangeListener() {
            @Override
            public void onItemFocusChanged(View view, int position, boolean hasFocus) {
                if (hasFocus && WeekCourseViewImpl.this.focusedWeekIndex != position) {
                    if(programAdapter != null)
                    {
                        programAdapter.firstGroupView = null;
                    }
                }
                if (hasFocus && WeekCourseViewImpl.this.focusedWeekIndex != position) {
                    selectedWeekIndex = position;
                    cancelPendingScroll();
                    pendingScrollTask = new DelayedPageUpdater();
                    weekRecyclerView.postDelayed(pendingScrollTask, 500);
                    focusedWeekIndex = -1;
                }
            }
        });

        // Returns true to consume the key. Right (on key down) saves the row and moves focus into
        // the programs: the first child the first time, or the saved focus later. Up on the first
        // row or down on the last row is consumed so focus cannot leave the weekday list.
        weekAdapter.setOnItemKeyListener(new OnItemKeyListener() {
            @Override
            public boolean onItemKey(int postion, View v, int keyCode, KeyEvent event) {
                boolean eventChange= false;
                int keyAction = event.getAction();
                if(keyCode==KeyEvent.KEYCODE_DPAD_RIGHT && keyAction == KeyEvent.ACTION_DOWN){
                    eventChange = true;
                    WeekCourseViewImpl.this.focusedWeekIndex = postion;
                    //获取焦点
                    if(programAdapter != null && courseList.size() > 0){
                        if(programAdapter.firstGroupView == null){
                            programAdapter.focusFirstProgram(programRecyclerView.getChildAt(0));
                        }else{
                            programAdapter.restoreFocus();
                        }
                    }

                }
                else if((keyCode==KeyEvent.KEYCODE_DPAD_UP && postion == 0 && keyAction == KeyEvent.ACTION_DOWN)
                        || (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && postion == PeriodLists.weekDays.size()-1  && keyAction == KeyEvent.ACTION_DOWN)){
                    eventChange = true;
                }
                return eventChange;
            }
        });
    }
    /**
     * The task is removed but the field is kept; the next focus change replaces it.
     */
    private void cancelPendingScroll(){
        if (pendingScrollTask!=null){
            weekRecyclerView.removeCallbacks(pendingScrollTask);
        }
    }
    private void setupWeekRecyclerView(){
        weekItemDecoration = new SpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.px30));
        weekRecyclerView.addItemDecoration(weekItemDecoration);
        // Apply more optimization for recyclerview
        weekRecyclerView.setHasFixedSize(true);
        weekRecyclerView.setKeyCodeEffectInterval(80);
    }
    /**
     * 加载课程列表
     */
    private void refreshProgramList(){
        // The first call creates the adapter and sets up the recycler view once, so spacing
        // decorations are not added again. Later calls swap the data and redraw the same adapter.
        if (programAdapter == null) {
            programAdapter = new WeekTitleAdapter(getContext(), courseList);
            setupProgramRecyclerView();
        } else {
            programAdapter.setData(courseList);
            programAdapter.notifyDataSetChanged();
        }
        programAdapter.setRecyclerView(programRecyclerView);

    }
    /**
     * 设置节目列表
     */
    private void setupProgramRecyclerView(){
        //设置分割线
        programItemDecoration = new SpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.px10));
        programRecyclerView.addItemDecoration(programItemDecoration);

        // Apply more optimization for recyclerview
        programRecyclerView.setHasFixedSize(true);
        programRecyclerView.setKeyCodeEffectInterval(80);
        programRecyclerView.setAdapter(programAdapter);
    }

    /**
     * Scrolls programs to the top, then converts the zero-based row to the one-based day string:
     * row 0 loads "1".
     */
    private class DelayedPageUpdater implements Runnable{
        @Override
        public void run() {
            // 回到顶部
            programRecyclerView.smoothScrollToPosition(0);

            getPresenter().loadCourses((selectedWeekIndex+1)+"");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN && weekRecyclerView.getChildAt(PeriodLists.weekDays.size()-1).isFocused()){
            //到底了..
        }
        else if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT && programAdapter != null && programAdapter.getFocusedGroup()==0){
            //左键
            if(weekRecyclerView != null){
                View view = weekRecyclerView.getChildAt(focusedWeekIndex);
                if (view != null){
                    view.setFocusable(true);
                    view.requestFocus();
                }
            }
        }else if(keyCode == KeyEvent.KEYCODE_DPAD_UP && weekRecyclerView.getChildAt(0).isFocused()){
            //到顶了..
        }
        else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
