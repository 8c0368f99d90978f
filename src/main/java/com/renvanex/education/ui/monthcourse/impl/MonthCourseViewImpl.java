/*
 * Shows a horizontal row of month titles and, below it, up to four vertical week columns, each
 * listing the programs of one entry of the current course's week list. The presenter feeds titles
 * through showMonthTitles and weeks through showWeekCourses. Resting on a title for 700 ms posts a
 * RefreshCourseTask that asks the presenter for that course's weeks. Moving down from a title
 * records its index, so that pressing up on a column's first item refocuses that title. Key
 * listeners stop focus at the ends of the row and the columns. Clicking a program opens the player
 * on that week's list at the clicked index.
 */
package com.renvanex.education.ui.monthcourse.impl;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.focus.FocusViewFL;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;
import cn.renvanex.tvlib.widgets.recyclerview.SpacingItemDecoration;
import cn.renvanex.tvlib.widgets.recyclerview.listener.ItemClickListener;
import cn.renvanex.tvlib.widgets.recyclerview.listener.ItemFocusListener;
import cn.renvanex.tvlib.widgets.recyclerview.listener.ItemKeyListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.renvanex.education.api.entity.CourseClass.CourseListBean;
import com.renvanex.education.api.entity.MovieDetail;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.transform.ScaledRoundedCornersTransformation;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.monthcourse.MonthCoursePresenter;
import com.renvanex.education.ui.monthcourse.MonthCourseView;
import com.renvanex.education.ui.monthcourse.adapter.CourseNameAdapter;
import com.renvanex.education.ui.monthcourse.adapter.MonthTitleAdapter;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.util.Navigator;
import com.renvanex.kids.R;

import java.util.List;

public class MonthCourseViewImpl extends MonthCourseView {
    public static final int[] backgroundIds = new int[]{R.drawable.month_course_bg_1, R.drawable.month_course_bg_2, R.drawable.month_course_bg_3, R.drawable.month_course_bg_4};
    private CourseNameAdapter oneWeekAdapter;
    private CourseNameAdapter twoWeekAdapter;
    private CourseNameAdapter threeWeekAdapter;
    private CourseNameAdapter fourWeekAdapter;
    /**
     * Deduplicated titles from the presenter; RefreshCourseTask indexes into it with
     * currentScrollIndex.
     */
    private List<CourseListBean> courseList;
    /**
     * Week entries of the current course. Positions 0 to 3 map to the one- to four-week columns,
     * and later entries are never shown. The listeners read this field at event time, so they act
     * on whatever course is current.
     */
    private List<CourseListBean> weekList;
    /**
     * Starts at 0 because the presenter loads the first title's weeks, is set by DPAD_DOWN, and
     * becomes -1 once a refresh is scheduled. Focusing the title with this index schedules no
     * reload, so returning up from a column does not refetch.
     */
    private int currentFoucsTitleIndex = 0;
    /**
     * Title index that the pending RefreshCourseTask will load.
     */
    private int currentScrollIndex = 0;
    /**
     * True after DPAD_DOWN on a title, so that title keeps its enlarged text when it loses focus
     * and marks which month the columns belong to; any other key on a title clears it.
     */
    private boolean punishFocusChangeMark = false;
    /**
     * The single pending delayed refresh, if there is one; each title focus change replaces it.
     */
    private RefreshCourseTask Task;
    private TextView tv_oneweek;
    private TextView tv_twoweek;
    private TextView tv_threeweek;
    private TextView tv_fourweek;
    private CanRecyclerView month_recyclerview;
    private CanRecyclerView.CanLinearLayoutManager main_layoutManager;
    private CanRecyclerView.CanLinearLayoutManager oneweek_linearLauoutManager;
    private CanRecyclerView.CanLinearLayoutManager twoweek_linearLauoutManager;
    private CanRecyclerView.CanLinearLayoutManager threeweek_linearLauoutManager;
    private CanRecyclerView.CanLinearLayoutManager fourweek_linearLauoutManager;
    private SpacingItemDecoration main_divider;
    private SpacingItemDecoration week_divider;
    private MonthTitleAdapter monthCourseAdapter;
    private CanRecyclerView oneweek_recycler;
    private CanRecyclerView twoweek_recycler;
    private CanRecyclerView threeweek_recycler;
    private CanRecyclerView fourweek_recycler;
    private TextView tv_oneweek_count;
    private TextView tv_twoweek_count;
    private TextView tv_threeweek_count;
    private TextView tv_fourweek_count;
    private LinearLayout ll_oneweek;
    private LinearLayout ll_twoweek;
    private LinearLayout ll_threeweek;
    private LinearLayout ll_fourweek;
    private ImageView iv_fourweek_image;
    private ImageView iv_threeweek_image;
    private ImageView iv_twoweek_image;
    private ImageView iv_oneweek_image;

    /**
     * Removes the pending refresh, so a title the user only passed over is never loaded.
     */
    private void cancelRefreshTask() {
        if (this.Task != null) {
            this.month_recyclerview.removeCallbacks(this.Task);
        }
    }

    /**
     * Caller must ensure weekIndex < weekList.size(). A null bean leaves the column as
     * hideWeekLayouts left it. INVISIBLE keeps the column's space, so the other columns do not
     * shift.
     */
    private void bindWeekInfo(int weekIndex, ImageView imageView, TextView textView, LinearLayout linearLayout) {
        CourseListBean courseListBean = this.weekList.get(weekIndex);
        if (courseListBean != null) {
            List<MovieDetail> programlist = courseListBean.getProgramlist();
            // A week with no programs is hidden, and its label, image and count are left as they
            // were.
            if (programlist == null || programlist.size() <= 0) {
                linearLayout.setVisibility(View.INVISIBLE);
                return;
            }
            setWeekTitle(courseListBean, weekIndex);
            // Loads through the application context, showing normal_default while loading and on
            // error, with corners rounded by px6.
            Glide.with(getContext().getApplicationContext()).load(courseListBean.getImage()).error(R.drawable.normal_default).placeholder(R.drawable.normal_default).transform(new BitmapTransformation[]{new ScaledRoundedCornersTransformation(getContext().getApplicationContext(), getResources().getDimensionPixelSize(R.dimen.px6), -1, -1, ImageView.ScaleType.FIT_XY)}).into(imageView);
            linearLayout.setVisibility(View.VISIBLE);
            // The count string is filled with the number of programs, for example 5 for a
            // five-program week.
            textView.setText(String.format(getResources().getString(R.string.contain_course_count), new Object[]{Integer.valueOf(programlist.size())}));
        }
    }

    /**
     * All four columns share the one week_divider made in initLayoutManagers. This runs only when
     * a column's adapter is first created, so decorations are added once.
     */
    private void setupWeekRecycler(CanRecyclerView canRecyclerView, CourseNameAdapter courseNameAdapter) {
        canRecyclerView.addItemDecoration(this.week_divider);
        canRecyclerView.setHasFixedSize(true);
        canRecyclerView.setKeyCodeEffectInterval(250);
        canRecyclerView.setAdapter(courseNameAdapter);
    }

    private void showWeekName(String weekId, TextView textView) {
        // weekid "1" to "4" picks a label; any other value leaves the TextView's current text,
        // which may belong to an earlier course.
        switch (weekId) {
            case "1":
                textView.setText(getString(R.string.one_week));
                break;
            case "2":
                textView.setText(getString(R.string.two_week));
                break;
            case "3":
                textView.setText(getString(R.string.three_week));
                break;
            case "4":
                textView.setText(getString(R.string.four_week));
                break;
            default:
                break;
        }
    }

    /**
     * The column comes from the list position weekIndex and the label comes from weekid, so a
     * column's label follows the server's weekid, not its place.
     */
    private void setWeekTitle(CourseListBean courseListBean, int weekIndex) {
        String weekid = courseListBean.getWeekid();
        switch (weekIndex) {
            case 0:
                showWeekName(weekid, this.tv_oneweek);
                return;
            case 1:
                showWeekName(weekid, this.tv_twoweek);
                return;
            case 2:
                showWeekName(weekid, this.tv_threeweek);
                return;
            case 3:
                showWeekName(weekid, this.tv_fourweek);
                return;
            default:
                return;
        }
    }

    /**
     * Must run after initView has found the recyclers. It also creates week_divider, which
     * setupWeekRecycler needs.
     */
    private void initLayoutManagers() {
        main_layoutManager = new CanRecyclerView.CanLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.month_recyclerview.setLayoutManager(main_layoutManager);
        oneweek_linearLauoutManager = new CanRecyclerView.CanLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        twoweek_linearLauoutManager = new CanRecyclerView.CanLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        threeweek_linearLauoutManager = new CanRecyclerView.CanLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fourweek_linearLauoutManager = new CanRecyclerView.CanLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        week_divider = new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.px8));
        this.oneweek_recycler.setLayoutManager(oneweek_linearLauoutManager);
        this.twoweek_recycler.setLayoutManager(twoweek_linearLauoutManager);
        this.threeweek_recycler.setLayoutManager(threeweek_linearLauoutManager);
        this.fourweek_recycler.setLayoutManager(fourweek_linearLauoutManager);
    }

    /**
     * The first call builds the adapter over the current courseList and wires the listeners and
     * the recycler once; later calls only notify that same adapter.
     */
    private void updateMonthTitles() {
        if (this.monthCourseAdapter == null) {
            this.monthCourseAdapter = new MonthTitleAdapter(getContext(), this.courseList);
            setMonthTitleFocusListener();
            setMonthTitleKeyListener();
            setupMonthRecycler();
            return;
        }
        this.monthCourseAdapter.notifyDataSetChanged();
    }

    private void showOneWeekCourses() {
        // Needs an entry 0; a null entry or a null program list leaves the column untouched. The
        // first call builds and attaches an adapter with its listeners; later calls swap its data
        // and scroll back to the top.
        if (this.weekList.size() <= 0) {
            return;
        }
        CourseListBean courseListBean = this.weekList.get(0);
        if (courseListBean != null) {
            List<MovieDetail> programlist = courseListBean.getProgramlist();
            if (programlist != null) {
                if (this.oneWeekAdapter == null) {
                    this.oneWeekAdapter = new CourseNameAdapter(this, programlist);
                    setOneWeekListeners();
                    setupWeekRecycler(this.oneweek_recycler, this.oneWeekAdapter);
                    // A new adapter is already at the top, so no scroll is needed.
                    return;
                }
                this.oneWeekAdapter.updateData(programlist);
                this.oneWeekAdapter.notifyDataSetChanged();
                this.oneweek_recycler.scrollToPosition(0);
            }
        }
    }

    private void setMonthTitleFocusListener() {
        this.monthCourseAdapter.setOnItemFocusListener(new ItemFocusListener() {
            @Override
            public void onItemFocusChanged(View view, int position, boolean hasFocus) {
                View l_scale = view.findViewById(R.id.ll_scale_text);
                View l_non = view.findViewById(R.id.ll_noscale_text);
                // Gaining focus always switches to the enlarged text and plays the focus
                // animation.
                if (hasFocus) {
                    l_scale.setVisibility(View.VISIBLE);
                    l_non.setVisibility(View.GONE);
                    // A different title schedules a refresh 700 ms later and cancels any earlier
                    // one, so quick moves across titles load only the title the user stops on. For
                    // example, focus moving to 1, 2 and 3 within 700 ms cancels the tasks for 1
                    // and 2 and loads 3.
                    if (MonthCourseViewImpl.this.currentFoucsTitleIndex != position) {
                        MonthCourseViewImpl.this.currentScrollIndex = position;
                        MonthCourseViewImpl.this.cancelRefreshTask();
                        MonthCourseViewImpl.this.Task = new RefreshCourseTask();
                        MonthCourseViewImpl.this.month_recyclerview.postDelayed(MonthCourseViewImpl.this.Task, 700L);
                        // -1 matches no position, so every later title focus schedules a refresh
                        // until DPAD_DOWN records an index again.
                        MonthCourseViewImpl.this.currentFoucsTitleIndex = -1;
                    }
                    ((FocusViewFL) view).startFocusAnimation();
                } else if (!MonthCourseViewImpl.this.punishFocusChangeMark) {
                    // Losing focus restores the normal text only when the title was not left with
                    // DPAD_DOWN.
                    l_scale.setVisibility(View.GONE);
                    l_non.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setMonthTitleKeyListener() {
        this.monthCourseAdapter.setOnItemKeyListener(new ItemKeyListener() {
            @Override
            public boolean onItemKey(int position, View view, int keyCode, KeyEvent keyEvent) {
                boolean eventConsume = false;
                int action = keyEvent.getAction();
                // DOWN is not consumed, so focus still moves on. The title index is remembered for
                // focusCurrentTitle.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    MonthCourseViewImpl.this.punishFocusChangeMark = true;
                    MonthCourseViewImpl.this.currentFoucsTitleIndex = position;
                    // Keeps the title looking focused only when the first column has programs that
                    // can take the focus.
                    if (MonthCourseViewImpl.this.weekList != null && MonthCourseViewImpl.this.weekList.size() > 0 && MonthCourseViewImpl.this.weekList.get(0).getProgramlist() != null && MonthCourseViewImpl.this.weekList.get(0).getProgramlist().size() > 0) {
                        ((FocusViewFL) view).keepFocusedState();
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == 0 && action == KeyEvent.ACTION_DOWN) {
                    MonthCourseViewImpl.this.punishFocusChangeMark = false;
                    // Consuming LEFT on the first title and RIGHT on the last title keeps focus
                    // inside the row at its ends.
                    eventConsume = true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position == MonthCourseViewImpl.this.courseList.size() - 1 && action == KeyEvent.ACTION_DOWN) {
                    MonthCourseViewImpl.this.punishFocusChangeMark = false;
                    eventConsume = true;
                } else {
                    MonthCourseViewImpl.this.punishFocusChangeMark = false;
                }
                return eventConsume;
            }
        });
    }

    /**
     * Called only from the first updateMonthTitles, since each call would add another divider.
     */
    private void setupMonthRecycler() {
        main_divider = new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.px10));
        this.month_recyclerview.addItemDecoration(main_divider);
        this.month_recyclerview.setHasFixedSize(true);
        this.month_recyclerview.setKeyCodeEffectInterval(150);
        this.month_recyclerview.setAdapter(this.monthCourseAdapter);
    }

    private void setOneWeekListeners() {
        // A click plays this column's programs from the clicked item. DOWN on the last item and
        // LEFT anywhere are consumed, so focus stays in the column and cannot go left of the first
        // one. UP on the first item refocuses the remembered title, and RIGHT is consumed when
        // this is the only week.
        this.oneWeekAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Checked at click time because weekList may have been replaced or released since
                // the adapter was built.
                if (MonthCourseViewImpl.this.weekList.size() > 0) {
                    MonthCourseViewImpl.this.playProgram(MonthCourseViewImpl.this.weekList.get(0).getProgramlist(), position);
                }
            }
        });
        this.oneWeekAdapter.setOnItemKeyListener(new ItemKeyListener() {
            @Override
            public boolean onItemKey(int position, View view, int keyCode, KeyEvent keyEvent) {
                boolean eventConsume = false;
                int action = keyEvent.getAction();
                if (MonthCourseViewImpl.this.weekList.size() > 0 && position == MonthCourseViewImpl.this.weekList.get(0).getProgramlist().size() - 1 && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    eventConsume = true;
                } else if (position == 0 && keyCode == KeyEvent.KEYCODE_DPAD_UP && action == KeyEvent.ACTION_DOWN) {
                    MonthCourseViewImpl.this.focusCurrentTitle();
                    eventConsume = true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    eventConsume = true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && MonthCourseViewImpl.this.weekList.size() == 1) {
                    eventConsume = true;
                }
                return eventConsume;
            }
        });
    }

    private void showTwoWeekCourses() {
        // Same as showOneWeekCourses for entry 1, so at least two entries are needed.
        if (this.weekList.size() <= 1) {
            return;
        }
        CourseListBean courseListBean = this.weekList.get(1);
        if (courseListBean != null) {
            List<MovieDetail> programlist = courseListBean.getProgramlist();
            if (programlist != null) {
                if (this.twoWeekAdapter == null) {
                    this.twoWeekAdapter = new CourseNameAdapter(this, programlist);
                    setTwoWeekListeners();
                    setupWeekRecycler(this.twoweek_recycler, this.twoWeekAdapter);
                    return;
                }
                this.twoWeekAdapter.updateData(programlist);
                this.twoWeekAdapter.notifyDataSetChanged();
                this.twoweek_recycler.scrollToPosition(0);
            }
        }
    }

    /**
     * Same rules as column one, except that LEFT passes on to column one and RIGHT is blocked only
     * when there are exactly two weeks.
     */
    private void setTwoWeekListeners() {
        this.twoWeekAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                if (MonthCourseViewImpl.this.weekList.size() > 1) {
                    MonthCourseViewImpl.this.playProgram(MonthCourseViewImpl.this.weekList.get(1).getProgramlist(), position);
                }
            }
        });
        this.twoWeekAdapter.setOnItemKeyListener(new ItemKeyListener() {
            @Override
            public boolean onItemKey(int position, View view, int keyCode, KeyEvent keyEvent) {
                boolean eventConsume = false;
                int action = keyEvent.getAction();
                if (MonthCourseViewImpl.this.weekList.size() > 1 && position == MonthCourseViewImpl.this.weekList.get(1).getProgramlist().size() - 1 && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    eventConsume = true;
                } else if (position == 0 && keyCode == KeyEvent.KEYCODE_DPAD_UP && action == KeyEvent.ACTION_DOWN) {
                    MonthCourseViewImpl.this.focusCurrentTitle();
                    eventConsume = true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && MonthCourseViewImpl.this.weekList.size() == 2) {
                    eventConsume = true;
                }
                return eventConsume;
            }
        });
    }

    private void showThreeWeekCourses() {
        // Same as showOneWeekCourses for entry 2, so at least three entries are needed.
        if (this.weekList.size() <= 2) {
            return;
        }
        CourseListBean courseListBean = this.weekList.get(2);
        if (courseListBean != null) {
            List<MovieDetail> programlist = courseListBean.getProgramlist();
            if (programlist != null) {
                if (this.threeWeekAdapter == null) {
                    this.threeWeekAdapter = new CourseNameAdapter(this, programlist);
                    setThreeWeekListeners();
                    setupWeekRecycler(this.threeweek_recycler, this.threeWeekAdapter);
                    return;
                }
                this.threeWeekAdapter.updateData(programlist);
                this.threeWeekAdapter.notifyDataSetChanged();
                this.threeweek_recycler.scrollToPosition(0);
            }
        }
    }

    /**
     * Same rules as column two; RIGHT is blocked only when there are exactly three weeks.
     */
    private void setThreeWeekListeners() {
        this.threeWeekAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                if (MonthCourseViewImpl.this.weekList.size() > 2) {
                    MonthCourseViewImpl.this.playProgram(MonthCourseViewImpl.this.weekList.get(2).getProgramlist(), position);
                }
            }
        });
        this.threeWeekAdapter.setOnItemKeyListener(new ItemKeyListener() {
            @Override
            public boolean onItemKey(int position, View view, int keyCode, KeyEvent keyEvent) {
                boolean eventConsume = false;
                int action = keyEvent.getAction();
                if (MonthCourseViewImpl.this.weekList.size() > 2 && position == MonthCourseViewImpl.this.weekList.get(2).getProgramlist().size() - 1 && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    eventConsume = true;
                } else if (position == 0 && keyCode == KeyEvent.KEYCODE_DPAD_UP && action == KeyEvent.ACTION_DOWN) {
                    MonthCourseViewImpl.this.focusCurrentTitle();
                    eventConsume = true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && MonthCourseViewImpl.this.weekList.size() == 3) {
                    eventConsume = true;
                }
                return eventConsume;
            }
        });
    }

    private void showFourWeekCourses() {
        // Same as showOneWeekCourses for entry 3, so at least four entries are needed.
        if (this.weekList.size() <= 3) {
            return;
        }
        CourseListBean courseListBean = this.weekList.get(3);
        if (courseListBean != null) {
            List<MovieDetail> programlist = courseListBean.getProgramlist();
            if (programlist != null) {
                if (this.fourWeekAdapter == null) {
                    this.fourWeekAdapter = new CourseNameAdapter(this, programlist);
                    setFourWeekListeners();
                    setupWeekRecycler(this.fourweek_recycler, this.fourWeekAdapter);
                    return;
                }
                this.fourWeekAdapter.updateData(programlist);
                this.fourWeekAdapter.notifyDataSetChanged();
                this.fourweek_recycler.scrollToPosition(0);
            }
        }
    }

    /**
     * Same rules as column two, except that RIGHT is always consumed, this being the last column.
     */
    private void setFourWeekListeners() {
        this.fourWeekAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                if (MonthCourseViewImpl.this.weekList.size() > 3) {
                    MonthCourseViewImpl.this.playProgram(MonthCourseViewImpl.this.weekList.get(3).getProgramlist(), position);
                }
            }
        });
        this.fourWeekAdapter.setOnItemKeyListener(new ItemKeyListener() {
            @Override
            public boolean onItemKey(int position, View view, int keyCode, KeyEvent keyEvent) {
                boolean eventConsume = false;
                int action = keyEvent.getAction();
                if (MonthCourseViewImpl.this.weekList.size() > 3 && position == MonthCourseViewImpl.this.weekList.get(3).getProgramlist().size() - 1 && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    eventConsume = true;
                } else if (position == 0 && keyCode == KeyEvent.KEYCODE_DPAD_UP && action == KeyEvent.ACTION_DOWN) {
                    MonthCourseViewImpl.this.focusCurrentTitle();
                    eventConsume = true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    eventConsume = true;
                }
                return eventConsume;
            }
        });
    }

    private void playProgram(List<MovieDetail> programs, int index) {
        // Opens the player on the given list starting at index, with recording off, the controller
        // on, no permission check and the course-program flag set.
        PlayConfig playConfig = new PlayConfig();
        playConfig.setSourceType(2);
        playConfig.setSourceOfMovieDetails(programs);
        playConfig.setProgramIndex(index);
        playConfig.setRecordEnable(false);
        playConfig.setControllerEnable(true);
        playConfig.setNeedCheckPermission(false);
        playConfig.setCourseProgram(true);
        playConfig.setPlayPosition(-1L);
        Navigator.openPlayer(this, playConfig);
    }

    /**
     * INVISIBLE rather than GONE keeps every column's place. bindWeekInfo later shows only the
     * weeks that have programs.
     */
    private void hideWeekLayouts() {
        this.ll_oneweek.setVisibility(View.INVISIBLE);
        this.ll_twoweek.setVisibility(View.INVISIBLE);
        this.ll_threeweek.setVisibility(View.INVISIBLE);
        this.ll_fourweek.setVisibility(View.INVISIBLE);
    }

    private void bindOneWeekInfo() {
        // Each of these four guards makes bindWeekInfo's index precondition hold.
        if (this.weekList.size() > 0) {
            bindWeekInfo(0, this.iv_oneweek_image, this.tv_oneweek_count, this.ll_oneweek);
        }
    }

    private void bindTwoWeekInfo() {
        if (this.weekList.size() > 1) {
            bindWeekInfo(1, this.iv_twoweek_image, this.tv_twoweek_count, this.ll_twoweek);
        }
    }

    private void bindThreeWeekInfo() {
        if (this.weekList.size() > 2) {
            bindWeekInfo(2, this.iv_threeweek_image, this.tv_threeweek_count, this.ll_threeweek);
        }
    }

    private void bindFourWeekInfo() {
        if (this.weekList.size() > 3) {
            bindWeekInfo(3, this.iv_fourweek_image, this.tv_fourweek_count, this.ll_fourweek);
        }
    }

    protected MonthCoursePresenter newPresenter() {
        return new MonthCoursePresenterImpl();
    }

    // Moves focus back to the month title the user left with DPAD_DOWN
    private void focusCurrentTitle() {
        // Posted so the focus change runs after the current key event. getChildAt counts only
        // laid-out children, so the title index is shifted by the first visible position; for
        // example, title 5 with first visible 3 is child 2. A title scrolled out of view gives
        // null, and focus is left where it is.
        this.month_recyclerview.post(new Runnable() {
            @Override
            public void run() {
                View childAt = MonthCourseViewImpl.this.month_recyclerview.getChildAt(MonthCourseViewImpl.this.currentFoucsTitleIndex - MonthCourseViewImpl.this.main_layoutManager.findFirstVisibleItemPosition());
                if (childAt != null) {
                    childAt.setFocusable(true);
                    childAt.requestFocus();
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, so this view gets a MonthCoursePresenterImpl.
        return newPresenter();
    }

    @Override
    public void showMonthTitles(List<CourseListBean> list) {
        // The adapter and RefreshCourseTask read this field.
        this.courseList = list;
        updateMonthTitles();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_course;
    }

    @Override
    public void showWeekCourses(List<CourseListBean> list) {
        // Hiding all four columns first means a course with fewer weeks does not keep earlier
        // columns visible. Columns beyond weekList.size() stay hidden, though their adapters keep
        // the old programs.
        hideWeekLayouts();
        this.weekList = list;
        showOneWeekCourses();
        showTwoWeekCourses();
        showThreeWeekCourses();
        showFourWeekCourses();
        // Info rows run after the lists are filled and make a column visible only when it has
        // programs.
        bindOneWeekInfo();
        bindTwoWeekInfo();
        bindThreeWeekInfo();
        bindFourWeekInfo();
    }

    @Override
    protected void initView() {
        // The background is the first of HomeView's shared bitmaps.
        findViewById(R.id.root_rl).setBackground(new BitmapDrawable(getResources(), HomeView.backgroundBitmaps[0]));
        this.tv_oneweek = (TextView) findViewById(R.id.tv_one);
        this.tv_twoweek = (TextView) findViewById(R.id.tv_two);
        this.tv_threeweek = (TextView) findViewById(R.id.tv_three);
        this.tv_fourweek = (TextView) findViewById(R.id.tv_four);
        this.month_recyclerview = (CanRecyclerView) findViewById(R.id.month_recyclerview);
        this.ll_oneweek = (LinearLayout) findViewById(R.id.ll_oneweek);
        this.ll_twoweek = (LinearLayout) findViewById(R.id.ll_twoweek);
        this.ll_threeweek = (LinearLayout) findViewById(R.id.ll_threeweek);
        this.ll_fourweek = (LinearLayout) findViewById(R.id.ll_fourweek);
        this.iv_oneweek_image = (ImageView) findViewById(R.id.iv_oneweek_image);
        this.oneweek_recycler = (CanRecyclerView) findViewById(R.id.oneweek_recycler);
        this.tv_oneweek_count = (TextView) findViewById(R.id.tv_oneweek_count);
        this.iv_twoweek_image = (ImageView) findViewById(R.id.iv_twoweek_image);
        this.twoweek_recycler = (CanRecyclerView) findViewById(R.id.twoweek_recycler);
        this.tv_twoweek_count = (TextView) findViewById(R.id.tv_twoweek_count);
        this.tv_threeweek_count = (TextView) findViewById(R.id.tv_threeweek_count);
        this.iv_threeweek_image = (ImageView) findViewById(R.id.iv_threeweek_image);
        this.threeweek_recycler = (CanRecyclerView) findViewById(R.id.threeweek_recycler);
        this.tv_fourweek_count = (TextView) findViewById(R.id.tv_fourweek_count);
        this.iv_fourweek_image = (ImageView) findViewById(R.id.iv_fourweek_image);
        this.fourweek_recycler = (CanRecyclerView) findViewById(R.id.fourweek_recycler);
        // Must come after the recyclers above have been found.
        initLayoutManagers();
    }

    @Override
    public void showEmptyView() {
        // Hides only the week columns; the month titles stay.
        hideWeekLayouts();
    }

    @Override
    public void releaseWeekData() {
        if (this.month_recyclerview != null) {
            this.month_recyclerview.clearAnimation();
        }
        if (this.weekList != null) {
            // Clears the list handed over by the presenter, then drops the reference.
            this.weekList.clear();
            this.weekList = null;
        }
        // Cancels a pending refresh so it does not ask the presenter for weeks after the screen is
        // torn down.
        cancelRefreshTask();
    }

    // Swallows DPAD_DOWN while the loading dialog is showing
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN || event.getAction() != KeyEvent.ACTION_DOWN || !getPresenter().isLoading()) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Posted on the title row, so it runs on the main thread 700 ms after a title gains focus. It
     * reads currentScrollIndex at run time and asks the presenter for that title's weeks.
     */
    private class RefreshCourseTask implements Runnable {
        @Override
        public void run() {
            MonthCourseViewImpl.this.getPresenter().loadCourses(MonthCourseViewImpl.this.courseList.get(MonthCourseViewImpl.this.currentScrollIndex).getCourseid());
        }
    }
}
