/*
 * Turns a partly filled PlayConfig into a list of playable episodes and reports the outcome on the
 * main thread, alongside building ExoPlayer sources. startPlayback posts a PeriodicTask to a
 * lazily started HandlerThread, and its tick runs dispatchLoad. dispatchLoad moves the config's
 * source type on step by step (0 fetches a movie detail, 1 wraps it in a list, 2 and 3 build
 * episodes, 4 checks the index) and calls itself until a notify method fires. Pending detail
 * requests are kept in taskCache by key, so a new request under the same key cancels the old one.
 * The login time and the day check share the "PlayerHelper" SharedPreferences file.
 */
package com.renvanex.education.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpClient;
import cn.renvanex.tvlib.libhttp.HttpResponse;

import com.renvanex.education.CApp;
import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.MovieDetail;
import com.renvanex.education.db.History;
import com.renvanex.education.db.dao2.HistoryManager;
import com.renvanex.education.model.Episode;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.PeriodicTask;
import com.renvanex.kids.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * Singleton that resolves a PlayConfig step by step into a playable episode list and builds media
 * sources; it also receives bandwidth samples through onBandwidthSample(...).
 */
public class PlayerManagerImpl implements PlayerManager, com.google.android.exoplayer2.upstream.BandwidthMeter.EventListener {

    /**
     * Lazily created single instance; getInstance checks it outside and again inside the class
     * lock, so only the first caller constructs it.
     */
    private static PlayerManager instance;

    private final String userAgent;

    /**
     * Maps a task key to the handle returned by API.getMovieDetail, so that a later request or
     * clearCache under the same key can cancel it; entries are overwritten, not removed.
     */
    private HashMap<String, Object> taskCache;

    public static PlayerManager getInstance() {
        if (instance == null) {
            synchronized (PlayerManagerImpl.class) {
                if (instance == null) {
                    instance = new PlayerManagerImpl();
                }
            }
        }

        return instance;
    }


    /**
     * Main-looper handler used both as the ExoPlayer event handler for media sources and to post
     * every Callback outcome from the notify methods.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerManagerImpl() {
        // Builds the ExoPlayer user-agent string from the app name once; CApp's instance must
        // exist before the first getInstance call.
        userAgent = Util.getUserAgent(CApp.getInstance(), CApp.getInstance().getResources().getString(R.string.app_name));
        taskCache = new HashMap<>(3);
    }


    /**
     * Joins the two ids with a pipe, e.g. movieId 12 and episodeId 3 give "12|3"; this suits the
     * key used by startPlayback and clearCache.
     */
    public static final String buildTaskKey(int movieId, int episodeId) {
        return "" + movieId + "|" + episodeId;
    }



    /**
     * The request still stored under the key is cancelled before the new one replaces it, so the
     * older request for that key does not keep running.
     */
    private void putCache(String key, Object obj) {
        evictCache(key);
        taskCache.put(key, obj);
    }

    private void evictCache(String key) {
        Object obj = taskCache.get(key);
        if (obj != null) {
            HttpClient.getDefault().cancel(obj);
        }

    }

    /**
     * HTTP data sources send the app user agent and report their transfers to the given listener.
     */
    private com.google.android.exoplayer2.upstream.HttpDataSource.Factory buildHttpFactory(com.google.android.exoplayer2.upstream.TransferListener<? super com.google.android.exoplayer2.upstream.DataSource> bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    }




    @Override
    public com.google.android.exoplayer2.source.MediaSource createMediaSource(final Uri uri, final com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory, final com.google.android.exoplayer2.upstream.TransferListener<? super com.google.android.exoplayer2.upstream.DataSource> bandwidthMeter, final AdaptiveMediaSourceEventListener eventListener, final com.google.android.exoplayer2.source.ExtractorMediaSource.EventListener eventLogger) {
        // The value from Util.inferContentType picks the source class; only the four C.TYPE_ values are accepted, and anything else
        // throws. DASH and SS use a fresh factory from createDataSourceFactory for the first
        // argument and the passed factory for the second. OTHER reports to eventLogger instead of
        // eventListener. Events go through mainHandler.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new com.google.android.exoplayer2.source.dash.DashMediaSource(uri, createDataSourceFactory(bandwidthMeter),
                        new DefaultDashChunkSource.Factory(dataSourceFactory), mainHandler, eventListener);
            case C.TYPE_SS:
                return new com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource(uri, createDataSourceFactory(bandwidthMeter),
                        new com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource.Factory(dataSourceFactory), mainHandler, eventListener);
            case C.TYPE_HLS:
                return new com.google.android.exoplayer2.source.hls.HlsMediaSource(uri, dataSourceFactory, mainHandler, eventListener);
            case C.TYPE_OTHER:
                return new com.google.android.exoplayer2.source.ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), mainHandler, eventLogger);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    @Override
    public com.google.android.exoplayer2.upstream.DataSource.Factory createDataSourceFactory(com.google.android.exoplayer2.upstream.TransferListener<? super com.google.android.exoplayer2.upstream.DataSource> bandwidthMeter) {


        // DefaultDataSourceFactory serves local, asset and content URIs itself and hands other
        // URIs to the HTTP factory; both report transfers to the same listener.
        return new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(CApp.getInstance(), bandwidthMeter, buildHttpFactory(bandwidthMeter));
    }

    private HandlerThread playerThread;
    private Handler playerHandler;

    /**
     * Starts the "player" HandlerThread on first use and binds playerHandler to its looper; later
     * calls reuse both. The null check takes no lock, so the first call must not race with
     * another.
     */
    final private void ensureThread() {


        if (playerThread == null) {
            playerThread = new HandlerThread("player");
            playerThread.start();
            playerHandler = new Handler(playerThread.getLooper());
        }
    }





    /**
     * Last bitrate reported by onBandwidthSample, overwritten on each sample.
     */
    private long lastBandwidth;
    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        lastBandwidth = bitrate;

        Log.i("PlayerHelper", "onBandwidthSample: elapsedMs = " + elapsedMs + ", bytes = " + bytes +", bitrate = " + bitrate);
    }

    @Override
    public void addBackgroundTask(PeriodicTask playerTask) {
        // A null task is logged and dropped rather than posted.
        if (playerTask == null) {
            Log.w("PlayerHelper", "addBackgroundTask Failed. [PlayerTask is NULL]");
        } else {
            ensureThread();

            // Only a task whose interval is not -1 is given the worker handler; a task with -1
            // gets none.
            if (playerTask.getInterval() != -1) {
                playerTask.setHandler(playerHandler);
            }

            // getInitialDelay() is in milliseconds.
            playerHandler.postDelayed(playerTask, playerTask.getInitialDelay());
        }

    }


    @Override
    public void clearCache(String key) {
        evictCache(key);
    }

    @Override
    public void startPlayback(final String key, final PlayConfig playerConfig, final Callback callback) {

        // A null config skips the worker thread and calls onReady directly on the calling thread,
        // not through mainHandler.
        if (playerConfig == null) {
            if (callback != null) {
                callback.onReady();
            }
        } else {
            // An already resolved config is returned synchronously, but only when there is a
            // callback; with a null callback it goes through dispatchLoad on the worker thread
            // again.
            if (playerConfig.isResolved() && callback != null) {
                callback.onLoaded(playerConfig);
            } else {
                // dispatchLoad runs from this task's onTick, and addBackgroundTask posts the task
                // on the player thread.
                final PeriodicTask task = new PeriodicTask() {
                    @Override
                    protected void onTick() {
                        dispatchLoad(key, playerConfig, callback);
                    }
                };

                addBackgroundTask(task);
            }
        }
    }

    /**
     * Moves the config on by one source type per pass and calls itself until a notify method is
     * reached; the chains are 0, 1, 2, 4 and 3, 4, with type 0 continuing from the HTTP callback.
     * A type outside 0 to 4 matches no case and produces no callback.
     */
    private void dispatchLoad(final String key, final PlayConfig playerConfig, final Callback callback) {
        switch (playerConfig.getSourceType()) {
            case 4:

                if (playerConfig.hasEpisodesSource()) {
                    //播放配置完整，可以播放
                    List<Episode> episodes = playerConfig.getSourceOfEpisodes();

                    // An index outside the episode list is reset to the first episode, e.g. index
                    // 5 with three episodes, or index -1, both become 0.
                    int playIndex = playerConfig.getPlayIndex();
                    if (playIndex < 0 ||playIndex >= episodes.size()) {
                        playerConfig.setPlayIndex(0);
                    }

                    notifyLoaded(playerConfig, callback);
                } else {
                    //播放配置不完整
                    notifyReady(playerConfig, callback);
                }
                break;
            case 1:

                // The unshelf check runs before the detail check, so a detail flagged unshelved
                // never reaches the episode stage.
                MovieDetail m = playerConfig.getSourceOfMovieDetail();
                if (m != null && m.isUnshelf()) {
                    notifyUnshelf(playerConfig, callback);
                } else if (playerConfig.hasDetailSource()) {
                    //合并播放列表

                    List<MovieDetail> arr = new ArrayList<>();
                    arr.add(playerConfig.getSourceOfMovieDetail());

                    // The single detail becomes a one-element list and the config moves to type 2,
                    // so one movie takes the same merge path as several.
                    playerConfig.setSourceType(2);
                    playerConfig.setSourceOfMovieDetails(arr);

                    dispatchLoad(key, playerConfig, callback);
                } else {
                    notifyReady(playerConfig, callback);
                }
                break;
            case 0:
                //请求影片数据
                if (playerConfig.hasMovieIdSource()) {
                    // The request handle is stored under key, cancelling an earlier request with
                    // the same key; ScreenConfig.pageId is sent with it.
                    putCache(key, API.getMovieDetail(ScreenConfig.pageId, playerConfig.getSourceOfMovieId(), new HttpCallback<Result<MovieDetail>>() {
                        @Override
                        public void onSuccess(Call request, HttpResponse<Result<MovieDetail>> response) {

                            // On success the fetched detail feeds type 1, and resolution continues
                            // inside this callback.
                            playerConfig.setSourceType(1);
                            playerConfig.setSourceOfMovieDetail(response.getBody().getData());

                            dispatchLoad(key, playerConfig, callback);
                        }

                        @Override
                        public void onCancel() {
                            // Cancel and error both end as ready with the config marked resolved,
                            // while onFailure alone reports onFailed and leaves it unresolved.
                            notifyReady(playerConfig, callback);
                        }

                        @Override
                        public void onError(Exception e) {
                            notifyReady(playerConfig, callback);
                        }

                        @Override
                        public void onFailure(Call request, Exception e) {
                            notifyFailed(playerConfig, callback);
                        }
                    }));
                } else {
                    notifyReady(playerConfig, callback);
                }
                break;
            case 2:
                //合并播放列表

                if (playerConfig.hasDetailsSource()) {
                    List<MovieDetail> arr = playerConfig.getSourceOfMovieDetails();
                    List<Episode> episodes = new ArrayList<>();

                    int count = arr.size();

                    //查找programIndex
                    boolean isProgramIndexValid = playerConfig.getProgramIndex() != -1;

                    // With a program index set, playIndex counts within that program's episodes;
                    // -1 is first turned into 0.
                    if (isProgramIndexValid && playerConfig.getPlayIndex() == -1) {
                        playerConfig.setPlayIndex(0);
                    }

                    for (int i = 0; i < count; ++i) {
                        // When the loop reaches the chosen program, the episodes built so far are
                        // added as an offset; e.g. if the first detail added 3 episodes,
                        // programIndex 1 and playIndex 2 give index 5. A programIndex not below
                        // count adds no offset.
                        if (isProgramIndexValid && playerConfig.getProgramIndex() == i) {
                            playerConfig.setPlayIndex(episodes.size() + playerConfig.getPlayIndex());
                        }
                        Episode.buildEpisodesFromDetail(episodes, arr.get(i));
                    }

                    //在可能被正常设置的情况下
                    if (playerConfig.getPlayIndex() >= episodes.size()) {
                        // Reached when the index runs past the merged list; -1 is not caught here
                        // and is left for resolveConfigFromHistory to fill.
                        playerConfig.setPlayIndex(0);
                    }

                    // Type and episodes are stored before the empty check, so an empty merge still
                    // leaves the config at type 4 when onReady fires.
                    playerConfig.setSourceType(4);
                    playerConfig.setSourceOfEpisodes(episodes);

                    if (episodes.isEmpty()) {
                        notifyReady(playerConfig, callback);
                        break;
                    }

                    Episode episode = null;

                    //获取播放集信息
                    try {
                        // With playIndex -1 this get throws and the first episode is used instead,
                        // only to pick the programId for the history lookup; the config's index is
                        // not changed here.
                        episode = episodes.get(playerConfig.getPlayIndex());
                    } catch (Exception e) {
                        episode = episodes.get(0);
                    }

                    //获取播放历史
                    resolveConfigFromHistory(playerConfig, episode.getProgramId());

                    // The call lands in type 4, which checks the index set by the history step.
                    dispatchLoad(key, playerConfig, callback);

                } else {
                    notifyReady(playerConfig, callback);
                }
                break;
            case 3:
                //播放url

                if (playerConfig.hasUrlSource()) {
                    //播放配置完整，可以播放

                    playerConfig.setPlayPosition(0);
                    // A direct URL always starts at the first episode from position 0 with
                    // recording off, and no history lookup runs on this path.
                    playerConfig.setPlayIndex(0);
                    playerConfig.setRecordEnable(false);

                    List<Episode> episodes = Episode.buildSingleUrlEpisodes(null, playerConfig.getSourceOfUrl());

                    playerConfig.setSourceType(4);
                    playerConfig.setSourceOfEpisodes(episodes);

                    dispatchLoad(key, playerConfig, callback);
                } else {
                    //播放配置不完整
                    notifyReady(playerConfig, callback);
                }
                break;
        }
    }

    /**
     * Marking the config unresolved makes a later startPlayback run the resolution again; onFailed
     * is then posted to the main looper.
     */
    private void notifyFailed(final PlayConfig playerConfig, final Callback callback) {
        playerConfig.setResolved(false);
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed();
                }
            });
        }
    }

    /**
     * Ready, unshelf and loaded all mark the config resolved, so a later startPlayback with a
     * callback calls onLoaded at once instead of loading again.
     */
    private void notifyReady(final PlayConfig playerConfig, final Callback callback) {
        playerConfig.setResolved(true);
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onReady();
                }
            });
        }
    }

    private void notifyUnshelf(final PlayConfig playerConfig, final Callback callback) {
        playerConfig.setResolved(true);
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onUnshelf();
                }
            });
        }
    }

    private void notifyLoaded(final PlayConfig playerConfig, final Callback callback) {
        playerConfig.setResolved(true);
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onLoaded(playerConfig);
                }
            });
        }
    }


    /**
     * Fills playIndex, playPosition and videoRatio wherever they are -1, using the stored History
     * for programId. The history row is read only if one of the three is -1, and it supplies index
     * and position only when its status is not 1.
     */
    private void resolveConfigFromHistory(PlayConfig playerConfig, final String programId) {
        int playIndex = playerConfig.getPlayIndex();
        long playPosition = playerConfig.getPlayPosition();
        int videoRatio = playerConfig.getVideoRatio();


        History h = null;

        //强制读取播放记录
        if ((playIndex == -1 || playPosition == -1 || videoRatio == -1)) {
            h = HistoryManager.getInstance().findHistory(programId);

            Log.d("PlayerHelper", "resolvePlayConfigByHistory: "
                    + programId
                    + " : "
                    + (h == null ? "empty" : h));
        }

        boolean isPlayIndexValid = true;

        if (playIndex == -1 && h != null && h.getStatus() != 1) {
            //从历史记录中恢复播放信息
            String videoSubId = h.getVideoSubId();

            int arrIndex = 0;
            final List<Episode> arr = playerConfig.getSourceOfEpisodes();
            int count = arr.size();

            // Linear search for the episode whose videoId equals the history's videoSubId; no
            // match leaves the index at -1.
            while (arrIndex < count) {
                if (TextUtils.equals(videoSubId, arr.get(arrIndex).getVideoId())) {
                    playIndex = arrIndex;
                    break;
                }

                ++arrIndex;
            }

        }

        // Falling back to the first episode marks the index invalid, so the saved position is not
        // applied to it.
        if (playIndex == -1) {
            playIndex = 0;
            isPlayIndexValid = false;
        }

        playerConfig.setPlayIndex(playIndex);

        // An index supplied by the caller counts as valid, so a -1 position is taken from history
        // without matching the history's videoSubId.
        if (isPlayIndexValid && playPosition == -1) {

            if (h != null && h.getStatus() != 1) {
                //从历史记录中恢复播放信息
                playPosition = (int) h.getWatchingProgress();
            }
        }

        // Any position still negative, including -1 with no usable history, becomes 0.
        if (playPosition < 0) {
            playPosition = 0;
        }

        playerConfig.setPlayPosition(playPosition);

        // Ratio and play order come from the history's config string even when its status is 1,
        // unlike index and position.
        if (videoRatio == -1 && h != null) {
            //从历史记录中恢复播放配置

            int[] arr = null;

            arr = parseConfigString(h.getPlayConfig());

            if (arr != null) {

                Log.d("PlayerHelper", "parsePlayConfig: " + arr[0] + ", " + arr[1]);

                // Only play orders 0 to 2 are applied; any other first value keeps the config's
                // current order.
                switch (arr[0]) {
                    case 0:
                        playerConfig.setPlayOrder(0);
                        break;
                    case 1:
                        playerConfig.setPlayOrder(1);
                        break;
                    case 2:
                        playerConfig.setPlayOrder(2);
                        break;
                    default:
                        break;

                }

                // Ratios 0 to 6 are kept and anything else becomes 4; e.g. "1|9" sets play order 1
                // and ratio 4.
                switch (arr[1]) {
                    case 0:
                        videoRatio = 0;
                        break;
                    case 1:
                        videoRatio = 1;
                        break;
                    case 2:
                        videoRatio = 2;
                        break;
                    case 3:
                        videoRatio = 3;
                        break;
                    case 4:
                        videoRatio = 4;
                        break;
                    case 5:
                        videoRatio = 5;
                        break;
                    case 6:
                        videoRatio = 6;
                        break;
                    default:
                        videoRatio = 4;
                }

                playerConfig.setVideoRatio(videoRatio);
            }

        }

        // No history, or a string that does not parse, leaves -1, which defaults to ratio 4.
        if (videoRatio == -1) {
            playerConfig.setVideoRatio(4);
        }
    }

    /**
     * Parses a "first|second" string of two integers, e.g. "2|5" gives {2, 5}. Null, empty, a part
     * count other than two ("2|5|1", or "2|" because split drops trailing empty strings) or a
     * non-integer part returns null after logging.
     */
    public final static int[] parseConfigString(String playConfigStr) {
        if (TextUtils.isEmpty(playConfigStr)) {
            Log.d("PlayerHelper", "parsePlayConfig Failed. [playConfigStr is NULL] ");
        } else {
            String[] arr = playConfigStr.split("\\|");

            if (arr == null || arr.length != 2) {
                Log.d("PlayerHelper", "parsePlayConfig Failed. [playConfigStr(" + playConfigStr + ") format error] ");
            } else {
                try {
                    int p1 = Integer.parseInt(arr[0]);
                    int p2 = Integer.parseInt(arr[1]);

                    return new int[]{p1, p2};
                } catch (NumberFormatException e) {
                    Log.d("PlayerHelper", "parsePlayConfig Failed. [parseInt error] ", e);
                }
            }
        }

        return null;
    }


    @Override
    public boolean setLoginTimePoint(long loginTimePoint) {
        SharedPreferences sharedPreferences = CApp.getInstance().getSharedPreferences("PlayerHelper", Context.MODE_PRIVATE);
        // commit writes synchronously and returns whether the write succeeded; isNewDaySinceLogin
        // reads the same file and key.
        return sharedPreferences.edit().putLong("showLoginTimePoint", loginTimePoint).commit();
    }

    @Override
    public void removeBackgroundTask(PeriodicTask playerTask) {
        // Before the first addBackgroundTask there is no handler and nothing to remove.
        if (playerHandler != null) {
            playerHandler.removeCallbacks(playerTask);
        }
    }

    @Override
    public boolean isNewDaySinceLogin() {
        SharedPreferences s = CApp.getInstance().getSharedPreferences("PlayerHelper", Context.MODE_PRIVATE);
        // With no stored value the default 0 is the epoch, so the result is true on any later day.
        final long loginTimePoint = s.getLong("showLoginTimePoint", 0);

        // Compares the YEAR and DAY_OF_YEAR of the stored time with those of now, in the default time zone;
        // the locale does not change the zone.
        Calendar calendar = GregorianCalendar.getInstance(Locale.CHINA);

        calendar.setTimeInMillis(loginTimePoint);
        int year1 = calendar.get(Calendar.YEAR);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year2 = calendar.get(Calendar.YEAR);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);

        // A difference in either field counts, so the same day of year in another year, or 23:59
        // against 00:01 the next day, both give true.
        return  year1 != year2 || day1 != day2;
    }

}
