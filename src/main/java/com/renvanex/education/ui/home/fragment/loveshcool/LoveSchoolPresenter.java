/*
 * Drives a course player screen: it fetches or reuses a cached list of courses, shows them through
 * a CourseAdapter, and hands a flattened playlist to the view's player. Playback progress is kept
 * in static fields, so it is shared by every instance: course, program, video index and position.
 * On a same-day return it is restored from preferences, and it is written back when a playlist is
 * built or a video is selected. onInit must run first, since it creates the adapter and the
 * handler work queue that playDelayed, loadData and resetState post to. onPause and onDestroy drop
 * every pending post.
 */
package com.renvanex.education.ui.home.fragment.loveshcool;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpResponse;

import com.renvanex.education.CApp;
import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.api.entity.CourseClass.CourseListBean;
import com.renvanex.education.api.entity.MovieDetail;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.home.event.HomeEvent;
import com.renvanex.education.ui.home.fragment.loveshcool.adapter.CourseAdapter;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.util.PreferenceUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

class LoveSchoolPresenter extends BasePresenter<LoveSchoolView> {

    /**
     * Static fields keep their values across presenter instances for the life of the process; -1
     * marks that nothing has been restored or chosen yet.
     */
    private static int courseIndex = -1;
    private static int programIndex = -1;
    private static int videoIndex = -1;
    private static long position = -1L;
    private static String KEY_DATE = "lastdate";
    private static String KEY_COURSE = "lastcourse";
    private static String KEY_PROGRAM = "lastprogram";
    private static String KEY_VIDEO = "lastvideo";
    private static String KEY_POSITION = "lastposition";
    private static String KEY_COURSE_ID = "lastcourse_id";
    /**
     * Guards loadData so that only the first call while this flag is false schedules the initial
     * playback; onInit clears it.
     */
    private static boolean loading = false;
    private CourseAdapter adapter;
    private Handler handler = new Handler();
    /**
     * The adapter is given this same list object, so the clear and addAll in loadCourses change
     * what the adapter shows without handing it a new list.
     */
    private List<CourseListBean> courses = new ArrayList<>();
    private PlayConfig playConfig;
    private Gson gson = new Gson();

    /**
     * 将播放列表序列号对应到courses的position。
     */
    private HashMap<Integer, Integer> positionToCourse = new HashMap<>();

    /**
     * Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 maps Sunday to index 0
     * of the array, e.g. a Wednesday (4) gives index 3.
     */
    private String formatWeekday(Date date) {
        String[] weekDays = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        String s = weekDays[w];
        return s;
    }

    @Override
    protected void onInit() {
        super.onInit();
        loading = false;
        getView().setWeekText(formatWeekday(new Date()));

        // The click listener must be set before the RecyclerView creates holders, because each
        // holder reads it in its constructor.
        adapter = new CourseAdapter(courses);
        adapter.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setSelectedView(v);
                programIndex = 0;
                // The tag is the adapter position as a string, set in CourseViewHolder.bind.
                courseIndex = Integer.valueOf((String) v.getTag());
                videoIndex = 0;
                // Builds a flat index counting every source of every program in the earlier
                // courses. For example, if course 0 has programs with 3 and 2 sources and course 1
                // is clicked, videoIndex becomes 5.
                for (int i = 0; i < courseIndex; i++) {
                    List<MovieDetail> programlist = courses.get(i).getProgramlist();
                    for (int j = 0; j < programlist.size(); j++) {
                        videoIndex += programlist.get(j).getSources().size();
                    }
                }
                position = 0;

                // Delay 0 still goes through the handler, so the playlist is built on a later
                // message after refreshIcons has run.
                playDelayed(0);
                getView().refreshIcons();

            }
        });


        getView().bindAdapter(adapter);
        requestCourses();
    }

    private void postTitleEvent() {
        if (!TextUtils.isEmpty(HomeView.naviTarget)) {
            HomeEvent event = new HomeEvent();
            event.type = 0;
            event.navigationId = HomeView.naviTarget;
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        postTitleEvent();

        // The fullscreen button comes back after 5 s and the player resumes after 1.5 s; onPause
        // cancels both if the screen leaves first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getView().updateFullScreenButton(true);
            }
        }, 5000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getView().resumePlayer();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        getView().restoreLayout();
        super.onDestroy();
        // Passing null removes every pending runnable, including a queued playDelayed, so nothing
        // touches the view after it is torn down.
        handler.removeCallbacksAndMessages(null);
        getView().destroyPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }


    public void loadData() {
        restoreLastState();
        // The fullscreen button is disabled for 3 s and the current course is selected on every
        // call, but only the first call while not loading starts playback, after a 2 s delay.
        if (!loading) {
            loading = true;
            getView().setPlayerTitle("加载中，请稍候");
            playDelayed(2000);
        }

        getView().updateFullScreenButton(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getView().updateFullScreenButton(true);
            }
        }, 3000);

        // This runs right away with the restored courseIndex, before the delayed buildPlayList
        // moves courseIndex forward.
        getView().selectItem(courseIndex);
    }

    public void resetState() {
        courseIndex = 0;
        videoIndex = 0;
        position = 0;
        programIndex = 0;
        getView().selectItem(courseIndex);
        playDelayed(0);
    }

    /**
     * Saved progress is used only if it was saved on the same yyyyMMdd day as the app's current
     * time, and only if the course at the saved index still has the saved id. Otherwise all four
     * indices start at 0. The saved date comes from saveLastPlayed and the position from
     * saveLastPosition.
     */
    void restoreLastState() {
        String lastDate = formatDate(PreferenceUtils.getLong(getView().getActivityContext(), KEY_DATE));
        String now = formatDate(CApp.getInstance().getCurrentTime());
        if (lastDate.equals(now)) {
            String lastCourseId = PreferenceUtils.getString(getView().getActivityContext(), KEY_COURSE_ID);
            int lastCourse = PreferenceUtils.getInt(getView().getActivityContext(), KEY_COURSE);
            int lastProgram = PreferenceUtils.getInt(getView().getActivityContext(), KEY_PROGRAM);
            int lastVideo = PreferenceUtils.getInt(getView().getActivityContext(), KEY_VIDEO);
            long lastPosition = PreferenceUtils.getLong(getView().getActivityContext(), KEY_POSITION);
            // The id check guards against the course list having changed order or content since
            // the state was saved.
            if (lastCourse < courses.size() && courses.get(lastCourse).getCourseid().equals(lastCourseId)) {
                courseIndex = lastCourse;
                programIndex = lastProgram;
                videoIndex = lastVideo;
                position = lastPosition;
            } else {
                courseIndex = 0;
                programIndex = 0;
                videoIndex = 0;
                position = 0;
            }
        } else {
            courseIndex = 0;
            programIndex = 0;
            videoIndex = 0;
            position = 0;
        }
    }

    /***
     * 构造播放列表。
     * 放入所有周的列表。
     * 将courseIndex指向下一周，越界则为0。
     * 返回的播放列表可能为null，不可播放
     */
    private List<MovieDetail> buildPlayList() {
        List<MovieDetail> playList = null;
        // A null result means there is no course list, or the current course has no programs;
        // playDelayed then skips playback.
        if (courses != null && courses.size() > 0 && courses.get(courseIndex).getProgramlist() != null && courses.get(courseIndex).getProgramlist().size() > 0) {
            playList = new ArrayList<MovieDetail>();
            // The playlist always holds the programs of every course in order, not only the
            // current one.
            for (int i = 0; i < courses.size(); i++) {
                playList.addAll(courses.get(i).getProgramlist());
            }

            // State is persisted with the current courseIndex before it moves forward. courseIndex
            // then steps to the next course, wrapping to 0 after the last one, e.g. index 3 of 4
            // courses becomes 0.
            saveLastPlayed();
            programIndex = 0;
            courseIndex++;
            if (courseIndex >= courses.size()) {
                courseIndex = 0;
            }
        }

        return playList;
    }

    private void saveLastPlayed() {
        PreferenceUtils.putLong(getView().getActivityContext(), KEY_DATE, CApp.getInstance().getCurrentTime());// 当前天纪录下来，即restore时比较日期
        PreferenceUtils.putInt(getView().getActivityContext(), KEY_COURSE, courseIndex);
        PreferenceUtils.putInt(getView().getActivityContext(), KEY_PROGRAM, programIndex);
        PreferenceUtils.putInt(getView().getActivityContext(), KEY_VIDEO, videoIndex);
        PreferenceUtils.putString(getView().getActivityContext(), KEY_COURSE_ID, courses.get(courseIndex).getCourseid());
    }

    /**
     * videoIndex and position are read when the runnable runs, not when it is posted, so later
     * changes made before the delay ends are picked up.
     */
    void playDelayed(int delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<MovieDetail> playList = buildPlayList();
                if (playList != null) {
                    playConfig = new PlayConfig();
                    playConfig.setSourceType(2);
                    playConfig.setVideoRatio(3);
                    playConfig.setPlayOrder(2);
                    playConfig.setPlayIndex(videoIndex);
                    playConfig.setPlayPosition(position);
                    playConfig.setSourceOfMovieDetails(playList);
                    playConfig.setRecordEnable(false);
                    playConfig.setFocusable(false);
                    playConfig.setCourseProgram(true);
                    playConfig.setToastEnable(false);
                    getView().playCourse(playConfig);
                }
            }
        }, delay);
    }

    /**
     * Only the playback position is written here; the other keys are written by saveLastPlayed.
     */
    void saveLastPosition(long lastPosition) {
        PreferenceUtils.putLong(getView().getActivityContext(), KEY_POSITION, lastPosition);
    }

    /***
     * 根据当前播放的视频序号定位所在课程并保存进度
     */
    void selectVideo(Integer index) {
        // The index must be a key of positionToCourse, which loadCourses fills with one key per
        // source; an absent key yields null and fails on unboxing.
        videoIndex = index;
        courseIndex = positionToCourse.get(index);
        getView().selectItem(courseIndex);
        saveLastPlayed();
    }

    public void setControllerEnabled(boolean enabled) {
        if (playConfig != null) {
            playConfig.setControllerEnable(enabled);
        }
    }

    public void requestCourses() {
        // Course JSON is cached on the HomeView activity under the navigation id, so returning to
        // this tab parses the cached JSON instead of making a request.
        final String naviId = getView().getArguments().getString("navigationid");
        String json = ((HomeView) getView().getActivity()).getParam(naviId);
        if (TextUtils.isEmpty(json)) {
            API.getCourseClass(null, "3", null, getView().getArguments().getString("pageid"), new HttpCallback<Result<CourseClass>>() {
                @Override
                public void onCancel() {
                    // Callbacks can arrive after the view is gone, so each one checks getView
                    // before showing the error.
                    if (getView() != null) {
                        getView().showStartError(true);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (getView() != null) {
                        getView().showStartError(true);
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    if (getView() != null) {
                        getView().showStartError(true);
                    }
                }

                @Override
                public void onSuccess(Call call, HttpResponse<Result<CourseClass>> response) {
                    // A null data body is reported the same way as a failed request.
                    CourseClass cc = response.getBody().getData();
                    if (cc != null && getView() != null) {
                        ((HomeView) getView().getActivity()).putParam(naviId, gson.toJson(cc));
                        loadCourses(cc);
                    } else if (getView() != null) {
                        getView().showStartError(true);
                    }
                }
            });
        } else {
            CourseClass cc = gson.fromJson(json, CourseClass.class);
            loadCourses(cc);
        }
    }

    /***
     * 加载课程列表
     */
    private void loadCourses(CourseClass courseClass) {
        if (getView() != null) {
            // The list contents are replaced in place so that the adapter, which holds the same
            // list, sees the new courses.
            courses.clear();
            courses.addAll(courseClass.getCourselist());

            // 重建索引
            positionToCourse.clear();
            // positionToCourse gets one entry per source, keyed by a running count. For example,
            // with source totals of 3 and 2 for courses 0 and 1, keys 0–2 map to 0 and keys 3–4
            // map to 1.
            for (int i = 0; i < courses.size(); i++) {
                List<MovieDetail> programList = courses.get(i).getProgramlist();
                for (int j = 0; j < programList.size(); j++) {
                    MovieDetail item = programList.get(j);
                    for (int k = 0; k < item.getSources().size(); k++) {
                        positionToCourse.put(positionToCourse.size(), i);
                    }
                }
            }
            adapter.notifyDataSetChanged();

            // An empty course list counts as a start error, and the class name is left unchanged.
            if (courseClass.getCourselist().size() > 0) {
                getView().setCourseClassName(courseClass.getParent().getClassName());
                getView().showStartError(false);
            } else {
                getView().showStartError(true);
            }
        }
    }

    /**
     * Day-level format in the default time zone; two times compare equal in restoreLastState
     * exactly when they fall on the same calendar day.
     */
    String formatDate(long time) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return df.format(time);
    }
}
