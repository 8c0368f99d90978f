/*
 * Drives a topic screen that lists specials and the programs of the selected special. It reads a
 * topic id from the launching intent, loads specials 100 per page, moves the requested topic to
 * the front and loads the current special's detail. Up and down keys change currentIndex, stop
 * playback and, after a 500 ms debounce through the handler, load the new detail and logo.
 * schedulePlayback posts a stop message and then a play message, and playRecommend starts the
 * embedded player only for exhibition type "1". List and detail requests each keep one live call,
 * which a newer request of the same kind cancels.
 */
package com.renvanex.education.ui.topic;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpClient;
import cn.renvanex.tvlib.libhttp.HttpResponse;

import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.Special;
import com.renvanex.education.api.entity.SpecialDetail;
import com.renvanex.education.api.entity.SpecialWrapper;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.config.AppConfig;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.widgets.player.PlayerEventListener;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.util.ToastHelper;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import okhttp3.Call;

public class TopicPresenter extends BasePresenter<TopicActivity> {

    /**
     * Latest specials-page request, shared by the first load and loadMore; cancelled before a new
     * one is made and on destroy.
     */
    private Call specialListCall;
    /**
     * Latest detail request; a new detail load cancels it first.
     */
    private Call detailCall;

    /**
     * Last page loadMore has counted as loaded; the first request always asks for page 1.
     */
    private int page = 1;
    /**
     * Total number of specials reported by the server, read from the first response and used to
     * work out how many 100-item pages exist.
     */
    private int totalCount;
    /**
     * Index of the requested topic within the first page; loadSpecialPage moves that topic to the
     * front and then sets this to 0.
     */
    private int targetIndex = -1;

    /**
     * True while a loadMore request is in flight, so further calls return at once.
     */
    private boolean loadingMore;

    private List<Special> specials;
    /**
     * Programs of the current topic; positions passed in from the view index into this list.
     */
    private List<SpecialDetail.RecommendsBean> recommends;

    /**
     * Index into specials of the selected topic; every detail, program and exhibition lookup reads
     * specials at this index.
     */
    private int currentIndex;
    private int pendingIndex;

    private String topicId;

    /**
     * Set when playRecommend starts the player; selectPosition checks it to stop playback on a
     * topic change.
     */
    private boolean playing;

    @Override
    protected void onCreate() {
        super.onCreate();
        // May be null or empty when no topic was requested; the list then keeps the server's
        // order.
        topicId = getView().getIntent().getStringExtra("topicid");

        specials = new ArrayList<>();
        recommends = new ArrayList<>();

        // 初始化专题列表
        loadInitialSpecials();
    }

    /**
     * 初始化专题列表
     */
    private void loadInitialSpecials() {
        loadSpecialPage(page, new LoadCallback<List<Special>>() {
            @Override
            public void onFailure() {
                if (getView() != null) {
                    ToastHelper.showToastText(
                            getView().getContext(),
                            "网络异常，请稍后重试~");
                }
            }

            @Override
            public void onSuccess(List<Special> data) {
                specials.addAll(data);
                getView().showTopics(specials, currentIndex);

                // 查询当前专题的视频
                if (!specials.isEmpty()) {
                    // targetIndex is 0 here, because loadSpecialPage resets it before calling back
                    // with a non-empty page. The first entry, which is the requested topic when
                    // one was given, gets its detail and logo loaded.
                    Special special = specials.get(targetIndex);
                    loadSpecialDetail(special.getId());
                    getView().loadLogo(special.getLogoPath());
                }
            }
        });
    }

    /**
     * 查询专题列表
     *
     * @param index 页码
     */
    private void loadSpecialPage(int index, final LoadCallback<List<Special>> callback) {
        // A request that is still pending is cancelled before the new one is made.
        if (specialListCall != null && !specialListCall.isCanceled()) {
            HttpClient.getDefault().cancel(specialListCall);
        }
        // Asks for 100 items per page, the same size loadMore divides totalCount by.
        specialListCall = (Call) API.getSpecialList(
                AppConfig.channel, 100, index, topicId,
                new HttpCallback<Result<SpecialWrapper>>() {
                    @Override
                    public void onSuccess(Call call, HttpResponse<Result<SpecialWrapper>> response) {
                        // Only the first response sets the total, so later pages change the page
                        // count only through the empty-page case below.
                        if (totalCount == 0) {
                            totalCount = response.body().getTotalNumber();
                        }

                        List<Special> data = response.body().getData().getSpecialList();

                        // An empty page caps totalCount at what is already loaded, which stops
                        // loadMore. With 200 loaded and 250 reported, totalCount becomes 200,
                        // giving 2 pages while page has reached 3.
                        if (data == null || data.isEmpty()) {
                            totalCount = specials.size();
                            callback.onSuccess(new ArrayList<Special>());
                        } else {
                            // With a requested topic, page 1 is reordered so that topic comes
                            // first, and later pages drop their copy of it so it does not appear
                            // twice.
                            if (!TextUtils.isEmpty(topicId)) {
                                if (index == 1) {
                                    for (int i = 0, size = data.size(); i < size; i++) {
                                        Special special = data.get(i);
                                        if (TextUtils.equals(topicId, special.getId())) {
                                            targetIndex = i;
                                            break;
                                        }
                                    }

                                    // Not found on page 1: a stub holding only the id goes in
                                    // front, so the requested topic still appears and its detail
                                    // can be fetched by id.
                                    if (targetIndex == -1) {
                                        Special special = new Special();
                                        special.setId(topicId);
                                        data.add(0, special);
                                    } else {
                                        // Found at targetIndex, it moves to position 0; a match at
                                        // 4 shifts items 0 to 3 down by one.
                                        Special special = data.remove(targetIndex);
                                        data.add(0, special);
                                    }
                                } else {
                                    ListIterator<Special> iterator = data.listIterator();
                                    while (iterator.hasNext()) {
                                        Special special = iterator.next();
                                        if (TextUtils.equals(topicId, special.getId())) {
                                            iterator.remove();
                                            break;
                                        }
                                    }
                                }
                            }
                            // The requested topic, if any, now sits at index 0.
                            targetIndex = 0;

                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation, transport failure and error all reach the caller's single
                        // onFailure.
                        callback.onFailure();
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        callback.onFailure();
                    }

                    @Override
                    public void onError(Exception e) {
                        callback.onFailure();
                    }
                });
    }

    /**
     * Makes `to` the current topic, stops any playback and clears the program list. With a
     * positive delay, any pending detail load is removed and a new one posted, so rapid key
     * presses within 500 ms load only the last topic. The handler reads currentIndex when the
     * message fires.
     */
    private void selectPosition(int from, int to, long duration) {
        currentIndex = to;
        pendingIndex = 0;

        // 当切换专题索引时，停止播放
        if (playing) {
            stopPlayback();
        }

        getView().showTopics(specials, currentIndex);
        getView().hideLoading();
        getView().clearPrograms();
        if (duration > 0L) {
            handler.removeMessages(MSG_SPECIAL_DETAIL);
            handler.sendEmptyMessageDelayed(MSG_SPECIAL_DETAIL, duration);
        } else {
            loadSpecialDetail(specials.get(currentIndex).getId());
        }
    }

    private void selectPrevious() {
        if (currentIndex > 0) {
            // The post-decrement passes the old index first and the new one second: from 3 this
            // calls selectPosition(3, 2, 500).
            selectPosition(currentIndex--, currentIndex, 500L);
        }
    }

    private void selectNext() {
        // From 2 in a list of 5, this calls selectPosition(2, 3, 500); at the last loaded special
        // nothing happens.
        if (currentIndex < (specials.size() - 1)) {
            selectPosition(currentIndex++, currentIndex, 500L);
        }
    }

    /**
     * 查询专题视频
     *
     * @param specialId 专题id
     */
    public void loadSpecialDetail(final String specialId) {
        // On failure, or when the detail has no sections, recommends is replaced by a single
        // placeholder whose id is "empty"; playRecommend and reportRecommendClick both skip that
        // id.
        requestSpecialDetail(specialId, new LoadCallback<SpecialDetail>() {
            @Override
            public void onFailure() {
                SpecialDetail.RecommendsBean bean = new SpecialDetail.RecommendsBean();
                bean.setId("empty");
                bean.setTitle("");
                bean.setImgUrl("");

                recommends.clear();
                recommends.add(bean);
                getView().showPrograms(recommends, currentIndex,
                        specials.get(currentIndex).getExhibition());
            }

            @Override
            public void onSuccess(SpecialDetail data) {
                // A null body leaves recommends and the program list as they were.
                if (data != null) {
                    recommends.clear();

                    List<SpecialDetail.RecommendsBean> sections = data.getSections();
                    if (sections == null || sections.isEmpty()) {
                        SpecialDetail.RecommendsBean bean = new SpecialDetail.RecommendsBean();
                        bean.setId("empty");
                        bean.setTitle("");
                        bean.setImgUrl("");

                        recommends.add(bean);
                    } else {
                        recommends.addAll(sections);
                    }
                    getView().showPrograms(recommends, currentIndex,
                            specials.get(currentIndex).getExhibition());

                    getView().loadPoster(data.getImgUrl1());
                }
            }
        });
    }

    /**
     * 查询专题视频
     *
     * @param specialId 专题id
     */
    public void requestSpecialDetail(final String specialId, final LoadCallback<SpecialDetail> callback) {
        if (detailCall != null && !detailCall.isCanceled()) {
            HttpClient.getDefault().cancel(detailCall);
        }
        detailCall = (Call) API.getSpecialDetail(
                specialId, AppConfig.channel,
                new HttpCallback<Result<SpecialDetail>>() {
                    @Override
                    public void onSuccess(Call call, HttpResponse<Result<SpecialDetail>> response) {
                        // 保证页面们当前专题id与请求的专题id一致
                        if (specials.get(currentIndex).getId().equals(specialId)) {
                            callback.onSuccess(response.body().getData());
                        }
                    }

                    @Override
                    public void onCancel() {
                        callback.onFailure();
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        callback.onFailure();
                    }

                    @Override
                    public void onError(Exception e) {
                        callback.onFailure();
                    }
                });
    }

    /**
     * 处理键盘事件
     *
     * @param event 键盘事件
     * @return 是否已处理
     */
    public boolean handleKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of up and down is handled. The result is true even at either end of
        // the list, where no selection change happens.
        boolean intercept = false;
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            selectPrevious();
            intercept = true;
        } else if (code == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            selectNext();
            intercept = true;
        }

        return intercept;
    }

    /**
     * 反馈程目列表的Click事件
     *
     * @param position 索引
     */
    public void reportRecommendClick(int position) {
        // Any exception, such as a position outside recommends, is logged instead of thrown.
        try {
            SpecialDetail.RecommendsBean bean = recommends.get(position);

            if (!TextUtils.equals("empty", bean.getId())) {
                String exhibition = specials.get(currentIndex).getExhibition();
                // Exhibition "0" and "1" both open the player through Navigator with the program
                // id; any other value is only logged.
                if (TextUtils.equals(exhibition, "0")) {
                    Navigator.playVideoWithOptions(
                            getView().getContext(), bean.getId(),
                            true, true, true, true);
                } else if (TextUtils.equals(exhibition, "1")) {
                    Navigator.playVideoWithOptions(
                            getView().getContext(), bean.getId(),
                            true, true, true, true);
                } else {
                    Log.i("TopicPresenter", "Unknown topic exhibition type : " + (exhibition == null ? "null" : exhibition));
                }
            }
        } catch (Exception e) {
            Log.w("TopicPresenter", "Failed to feedback to Click event of ProgramList.", e);
        }
    }

    /**
     * 调度播放
     *
     * @param position 索引
     */
    public void schedulePlayback(int position) {
        pendingIndex = position;

        // Each message type replaces its own pending copy, so moving quickly across programs
        // yields one stop after 50 ms and one play after 200 ms for the last position.
        handler.removeMessages(MSG_STOP_PLAYER);
        handler.sendMessageDelayed(
                handler.obtainMessage(MSG_STOP_PLAYER, position, 0), DELAY_STOP);

        handler.removeMessages(MSG_PLAY_RECOMMEND);
        handler.sendMessageDelayed(
                handler.obtainMessage(MSG_PLAY_RECOMMEND, position, 0), DELAY_PLAY);
    }

    /**
     * 播放指定节目
     *
     * @param position 索引
     */
    public void playRecommend(int position) {
        // Throws for a position outside recommends; the handler path swallows that exception.
        SpecialDetail.RecommendsBean bean = recommends.get(position);

        // Plays only a real program of an exhibition "1" topic; placeholders and other types do
        // nothing here.
        if (!TextUtils.equals("empty", bean.getId())
                && TextUtils.equals(specials.get(currentIndex).getExhibition(), "1")) {
            // Set before the player starts, so a stop that arrives before onPlaying still reaches
            // stopPlayer.
            playing = true;

            getView().selectProgram(position);

            PlayConfig config = new PlayConfig();
            config.setPlayOrder(2);
            config.setSourceType(0);
            // The program id is passed as the movie source, and the player is set not to be
            // focusable.
            config.setSourceOfMovieId(bean.getId());
            config.setFocusable(false);

            getView().getPlayerFragment()
                    .playWithListener(config, new PlayerEventListener.PlayerControl() {
                        @Override
                        public void onLoading() {
                        }

                        @Override
                        public void onPlaying() {
                            // Set again on playing, since a stop between play and ready clears it.
                            playing = true;
                            getView().showPlayer();
                            getView().hideLoading();
                        }

                        @Override
                        public void onPlaySoonTipsChanged(boolean playing) {
                        }

                        @Override
                        public boolean onPlayComplete() {
                            return false;
                        }

                        @Override
                        public void onEpisodeChanged(String message, String optimize, int code) {
                        }

                        @Override
                        public void onBuffering() {
                        }

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onPaused() {
                        }

                        @Override
                        public boolean onPlayerError(ExoPlaybackException error) {
                            return false;
                        }

                        @Override
                        public void onPlayNext() {
                        }

                        @Override
                        public void onPlayPrevious() {
                        }
                    });
        }
    }

    /**
     * 停止播放
     */
    private void stopPlayback() {
        // stopPlayer() is reached only while something was started.
        if (playing) {
            playing = false;
            getView().getPlayerFragment().stopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both requests and drops every handler message, so no delayed detail load, stop
        // or play runs after this.
        ToastHelper.cancelToast();

        if (specialListCall != null) {
            HttpClient.getDefault().cancel(specialListCall);
        }

        if (detailCall != null) {
            HttpClient.getDefault().cancel(detailCall);
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    /**
     * Requests the next page only when no load is in flight and page is below the page count.
     */
    public void loadMore() {
        if (!loadingMore) {
            // Ceiling of totalCount / 100: 250 gives 3 pages, 200 gives 2.
            int pageCount = totalCount % 100 == 0 ? (totalCount / 100) : (totalCount / 100 + 1);
            if (page < pageCount) {
                loadingMore = true;
                loadSpecialPage(page + 1, new LoadCallback<List<Special>>() {
                    @Override
                    public void onFailure() {
                        loadingMore = false;
                    }

                    @Override
                    public void onSuccess(List<Special> data) {
                        // page advances even for an empty page; together with the capped
                        // totalCount, this ends further loading.
                        page++;
                        if (!data.isEmpty()) {
                            specials.addAll(data);

                            // currentIndex is kept, so the selection stays on the same topic while
                            // the list grows.
                            getView().showTopics(specials, currentIndex);
                        }
                        loadingMore = false;
                    }
                });
            } else {
                loadingMore = false;
            }
        }
    }

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
     * presenter, and every message is handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reads currentIndex when the message fires, not when it was posted, so after
                // several key presses it loads the final selection.
                case MSG_SPECIAL_DETAIL: {
                    Special special = specials.get(currentIndex);
                    getView().loadLogo(special.getLogoPath());

                    loadSpecialDetail(special.getId());
                    break;
                }
                // arg1 carries the program position. A failure in playRecommend, such as a stale
                // position after the program list changed, is dropped.
                case MSG_PLAY_RECOMMEND: {
                    try {
                        playRecommend(msg.arg1);
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case MSG_STOP_PLAYER: {
                    try {
                        // The loading indicator appears only for exhibition "1" topics, the only
                        // ones playRecommend plays.
                        String exhibition = specials.get(currentIndex).getExhibition();
                        if (TextUtils.equals(exhibition, "1")) {
                            getView().showLoading();
                        }
                    } catch (Exception ignored) {
                    }

                    stopPlayback();
                    break;
                }
            }
        }
    };

    /**
     * DELAY_STOP is shorter than DELAY_PLAY, so a scheduled stop is handled before the matching
     * play.
     */
    private static final int MSG_STOP_PLAYER = 3;
    private static final int MSG_PLAY_RECOMMEND = 2;
    private static final int MSG_SPECIAL_DETAIL = 1;
    private static final long DELAY_STOP = 50L;
    private static final long DELAY_PLAY = 200L;

    /**
     * Outcome of a list or detail request: the list's onSuccess may receive an empty list, and
     * every cancel, failure or error becomes onFailure.
     */
    interface LoadCallback<T> {
        void onFailure();

        void onSuccess(T data);
    }

}
