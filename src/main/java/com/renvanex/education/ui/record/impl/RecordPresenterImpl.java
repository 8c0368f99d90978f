/*
 * Builds the record screen's list and hands it to the view. The list holds a summary card first,
 * then either recent local history or, when there is none, online movies fetched over HTTP.
 * onResume drives loading through pendingAction, which the view sets before navigating and which
 * is reset to -1 after one use. So only the first resume (default 0) and resumes that follow a
 * click reload anything. The card text comes from DataCenter's config when the default baby is
 * valid; otherwise the card shows a login prompt. The movie request handle is kept so onDestroy
 * can cancel it.
 */
package com.renvanex.education.ui.record.impl;

import android.view.View;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpClient;
import cn.renvanex.tvlib.libhttp.HttpResponse;
import cn.renvanex.tvlib.network.MacAddressUtils;

import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.Config;
import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.config.DataCallback;
import com.renvanex.education.config.DataCenter;
import com.renvanex.education.config.Status;
import com.renvanex.education.config.event.ConfigLoadedEvent;
import com.renvanex.education.db.History;
import com.renvanex.education.db.WatchingDuration;
import com.renvanex.education.db.dao2.HistoryManager;
import com.renvanex.education.db.dao2.WatchingDurationManager;
import com.renvanex.education.ui.record.RecordPresenter;
import com.renvanex.education.ui.record.RecordView;
import com.renvanex.education.ui.record.model.RecordItem;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.education.util.ToastHelper;
import com.renvanex.education.widget.DataErrorDialogs;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordPresenterImpl extends RecordPresenter {

    private RecordView view;
    /**
     * A single list instance is reused for every refresh. The view's click listener keeps the list
     * it first received, and the adapter is only notified afterwards. Replacing this object would
     * leave both reading stale rows.
     */
    private ArrayList<Object> listItems;
    /**
     * Created on first load and then changed in place, so the same object sits at index 0 of
     * listItems across refreshes.
     */
    private RecordItem suggestionModel;
    private String pageId;
    private Object movieCall;
    /**
     * Starts at 0, so the first onResume performs a full load.
     */
    private int pendingAction;

    public RecordPresenterImpl(RecordView view) {
        this.view = view;
    }

    /**
     * Returns true as soon as any entry has a nonzero watching time. An empty list gives false,
     * which hides the chart.
     */
    private boolean hasPlayedRecords(List<WatchingDuration> durations) {
        boolean played = false;
        for (int i = 0; i < durations.size(); i++) {
            if (durations.get(i).getWatchingTime() != 0) {
                played = true;
                break;
            }
        }
        return played;
    }

    @Override
    protected void onStart() {
        initParams();
    }

    // 0: first load, 1: back from baby info, 2: back from an online movie, 3: back from a history item
    private void runPendingAction() {
        switch (pendingAction) {
            case 0:
                loadSuggestion();
                break;
            case 1:
                // If the default baby is still invalid, nothing reloads. Otherwise the presenter
                // subscribes and refreshes the config, and dataEvent continues the load once
                // ConfigLoadedEvent arrives.
                if (isLoggedIn()) {
                    EventBus.getDefault().register(this);
                    DataCenter.getInstance().refresh();
                }
                break;
            case 2:
                // After an online movie, the list is rebuilt only if local history now has
                // entries. Otherwise the online list stays as it was.
                List<History> histories = HistoryManager.getInstance().getRecentHistory(30L);
                if (histories.size() != 0) {
                    loadSuggestion();
                }
                break;
            case 3:
                loadSuggestion();
                break;
            default:
                break;
        }
        // Cleared after each run, so a resume without a new setPendingAction does nothing; -1
        // matches no case.
        pendingAction = -1;

    }

    private void initParams() {
        pageId = view.getIntent().getStringExtra("pageid");
    }

    private boolean isLoggedIn() {
        return BabyInfoManager.getInstance().getDefaultBaby().isValid();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataEvent(ConfigLoadedEvent event) {
        // Unregisters first so the subscription lasts for a single event. A later return from baby
        // info registers again.
        EventBus.getDefault().unregister(this);
        loadSuggestion();
    }

    private void loadSuggestion() {
        if (suggestionModel == null) {
            suggestionModel = new RecordItem();
        }

        if (isLoggedIn()) {

            DataCenter.getInstance().loadConfig(new DataCallback() {
                public void handleConfig(Config config) {
                    // A null config leaves the card and the list untouched and never reaches
                    // refreshHistory.
                    if (config == null) {
                        return;
                    }
                    suggestionModel.setHeader(true);
                    suggestionModel.setSuggestDuration(config.getSuggestions().getSuggestduration());
                    //设置播放记录的时长
                    WatchingDuration todayDuration = WatchingDurationManager.getInstance().getTodayDuration();
                    // Today's watching time is rounded to whole minutes. Zero stays 0, anything up
                    // to 60000 counts as 1, and longer times round half up. For example, 150000 is
                    // 2 minutes plus 30000, which gives 3.
                    int time = 0;
                    if (todayDuration != null) {
                        long watchingTimes = todayDuration.getWatchingTime();
                        if (watchingTimes == 0) {
                            time = 0;
                        } else if (watchingTimes <= 60 * 1000) {
                            time = 1;
                        } else {
                            time = (int) (watchingTimes / (60 * 1000));
                            time = watchingTimes % (60 * 1000) >= 30 * 1000 ? time + 1 : time;
                        }

                    }
                    // Remaining minutes of the suggested time; for example, a suggestion of 30
                    // with 3 watched leaves 27. Only a negative result highlights the card, so
                    // reaching the limit exactly still shows 0 remaining.
                    int duration = config.getSuggestions().getSuggestduration() - time;
                    if (duration < 0) {
                        suggestionModel.setHighlighted(true);
                        suggestionModel.setSubtitle(view.getContext().getApplicationContext().getString(R.string.beyond_suggest_time));
                    } else {
                        suggestionModel.setHighlighted(false);
                        suggestionModel.setSubtitle(view.getContext()
                                .getApplicationContext().getString(R.string.today_time)
                                + duration + view.getContext().getApplicationContext
                                ().getString(R.string.minute));
                    }
                    suggestionModel.setTitle(config.getSuggestions().getAgegroup()
                            + view.getContext().getApplicationContext()
                            .getString(R.string.time_everyday)
                            + config.getSuggestions().getSuggestduration()
                            +
                            view.getContext().getApplicationContext().getString(R.string
                                    .minute));
                    refreshHistory();
                }

                @Override
                public void onSuccess(Object o) {
                    handleConfig((Config) o);
                }

                @Override
                public void onFailed(Status status) {
                    // Each tap on the error dialog retries the whole loadSuggestion, including the
                    // config request.
                    DataErrorDialogs.createDataErrorDialog(view.getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadSuggestion();
                        }
                    }).show();

                }
            });
        } else {
            // Without a valid baby, the card gets no header and only prompts for baby info. The
            // list is then built right away without waiting for any config.
            suggestionModel.setHeader(false);
            suggestionModel.setTitle(view.getContext().getApplicationContext().getString(R
                    .string.login_baby_info) +
                    "\n" + view.getContext().getApplicationContext().getString(R.string
                    .accurate_suggest));
            refreshHistory();
        }
    }

    private void refreshHistory() {
        // Cleared rather than replaced, for the reason given at listItems.
        if (listItems == null) {
            listItems = new ArrayList<Object>();
        } else {
            listItems.clear();
        }

        List<WatchingDuration> durationList = WatchingDurationManager.getInstance().getRecentDurations(5);

        // The chart shows only when at least one of the five recent durations is nonzero. The
        // maximum duration passed to the card is fixed at 120.
        suggestionModel.setChartVisible(hasPlayedRecords(durationList));//是否展开表格

        suggestionModel.setDurations(durationList);

        suggestionModel.setMaxDuration(120);

        // The card always goes first, which is why the view treats position 0 as the baby-info
        // entry.
        listItems.add(suggestionModel);

        //本地历史观看
        List<History> histories = HistoryManager.getInstance().getRecentHistory(30L);
        // Local history and online movies are alternatives. When history exists, its title string
        // and items are shown and no request is sent.
        if (histories.size() != 0) {
            listItems.add(view.getResources().getString(R.string.history_record));
            listItems.addAll(histories);
            view.showRecords(listItems);
        } else {
            loadOnlineMovies();
        }
    }

    private void loadOnlineMovies() {
        // Being offline only shows a toast. The request below is still sent, and its failure
        // callbacks then show the list with just the card.
        if (!MacAddressUtils.isNetworkAvailable(view.getContext().getApplicationContext())) {
            ToastHelper.showToastText(view.getContext().getApplicationContext
                    (), view.getContext().getApplicationContext().getString(R.string.no_net));
        }
        movieCall = API.getFilterMovieList(pageId, "0", "0", "0", "0", "1", 1000, 1, new HttpCallback<Result<List<Movie>>>() {
            // A cancelled request only dismisses loading; showRecords is not called, so the list
            // is not redrawn.
            @Override
            public void onCancel() {
                view.dismissLoading();
            }

            @Override
            public void onError(Exception e) {
                view.dismissLoading();
                view.showRecords(listItems);
            }

            @Override
            public void onSuccess(Call call, HttpResponse<Result<List<Movie>>> response) {
                // A missing response, body or data adds nothing, and an empty movie list shows the
                // no-data label. In every case showRecords is still called, so the card appears.
                if (response != null && response.getBody() != null && response.getBody().getData() != null) {
                    List<Movie> movies = response.getBody().getData();
                    if (movies.size() != 0) {
                        listItems.add(view.getResources().getString(R.string.latest_online));
                        listItems.addAll(movies);
                    } else {
                        view.setNoDataVisible(true);
                    }
                }
                view.showRecords(listItems);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                view.dismissLoading();
                view.showRecords(listItems);
            }
        });
    }

    @Override
    public void setPendingAction(int action) {
        pendingAction = action;

    }

    @Override
    protected void onResume() {
        super.onResume();
        runPendingAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // movieCall is set only once loadOnlineMovies has run, so screens that showed local
        // history have nothing to cancel.
        if (movieCall != null) {
            HttpClient.getDefault().cancel(movieCall);
        }
    }
}
