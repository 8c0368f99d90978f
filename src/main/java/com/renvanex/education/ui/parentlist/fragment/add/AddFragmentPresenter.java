/*
 * Drives the add-to-playlist screen by paging movies from API.getFilterMovieList, 30 per request,
 * either with every filter at "-1" or with the age, type and language picked in the picker. Each
 * successful page goes through handleMovieResult. That method updates page and hasMore, then
 * passes the movies and the activity's loaded playlist items to a MovieSelectTask, whose result
 * the view shows or appends. firstLoad decides whether refresh and retry use the unfiltered or the
 * filtered loader. Selections are written straight to the ParentPlaylistDao and mirrored in the
 * activity's loaded list.
 */
package com.renvanex.education.ui.parentlist.fragment.add;

import android.view.View;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpResponse;
import cn.renvanex.tvlib.widgets.focus.FocusViewLL;

import com.renvanex.education.CApp;
import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.db.DaoManager;
import com.renvanex.education.db.dao.ParentPlaylistDao;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.education.ui.parentlist.activity.ParentListPresenter;
import com.renvanex.education.ui.parentlist.activity.impl.PlFragmentActivityViewImpl;
import com.renvanex.education.ui.parentlist.fragment.FragmentPresenter;
import com.renvanex.education.ui.parentlist.loader.MovieSelectTask;
import com.renvanex.education.util.ViewHelper;
import com.renvanex.education.widget.FilterTextView;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class AddFragmentPresenter extends FragmentPresenter {

    /**
     * Next page to request. It starts at 1, advances only after a successful page that reported
     * more results, and is reset to 1 by filter changes.
     */
    private int page = 1;
    /**
     * Net count of adds minus removals made through this presenter, not the playlist size. It can
     * drop below zero when movies added on an earlier visit are unselected.
     */
    private int playlistCount;

    private boolean hasMore;
    private boolean firstLoad = true;

    private String ageFilter;
    private String langFilter;
    private String typeFilter;

    /**
     * Running MovieSelectTask instances in start order. The head is cancelled when a newer result
     * arrives or the view is destroyed.
     */
    private List<MovieSelectTask> tasks = new ArrayList<>();

    @Override
    protected void onVisibleChanged() {
        super.onVisibleChanged();
        // Hands focus to the container if the filter popup is open (see
        // AddFragmentViewImpl.onClear).
        getView().onClear();
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        // Only the oldest queued task is cancelled here.
        if (tasks.size() > 0) {
            tasks.remove(0).cancel(true);
        }
        if (networkErrorDialog != null) {
            networkErrorDialog.dismiss();
            networkErrorDialog = null;
        }
    }


    /**
     * Fetching is done in setupViews; this only switches the host activity's mode.
     */
    @Override
    public void loadData() {
        ((PlFragmentActivityViewImpl) getView().getActivity()).setMode(3);
    }

    @Override
    protected void setupViews() {
        // The search classes fill the filter picker; on a first setup page is 1 here.
        loadSearchClass();
        loadMovies(page);
    }

    @Override
    public void onItemClick(View itemView) {

    }

    @Override
    public void onItemSelected(SelectableMovie item) {
        ParentPlaylistDao playlistDao = DaoManager.getInstance().getDaoSession().getParentPlaylistDao();
        List<SelectableMovie> playlist = ((PlFragmentActivityViewImpl) getView().getActivity()).getParentListPresenter()
                .getLoadedItems();
        // The view has already toggled the selected flag before calling this, so the flag tells
        // which way to go.
        if (item.isSelected()) {
            playlistDao.insert(item.getRecord());
            // Inserted at the front so the new entry comes first in the activity's list. The toast
            // shows only on adds.
            playlist.add(0, item);
            playlistCount++;
            ViewHelper.showParentListToast(getView().getActivityContext().getString
                    (R.string.toast_add_success));
        } else {
            playlist.remove(item);
            // The DAO row is found again by videoId rather than by the record object, and unique()
            // expects at most one row per video.
            playlistDao.delete(playlistDao.queryBuilder().where(
                    ParentPlaylistDao.Properties.videoId.eq(item.getRecord().getVideoId())).unique());

            playlistCount--;
        }
        // Example: selecting two movies and unselecting one leaves playlistCount at 1, so
        // hasSelection is true. Unselecting a movie added on an earlier visit, starting from 0,
        // gives -1, so it is false.
        hasSelection = playlistCount > 0;
    }

    @Override
    public void onRefresh() {
        // hasMore stays false until a page has succeeded, so a refresh before then only shows the
        // no-more-data toast.
        if (!hasMore) {
            ViewHelper.showParentListToast(CApp.getInstance().getString(R.string.no_more_data));
            return;
        }
        if (!checkNetwork()) {
            // page already points past the last loaded page, so this requests the next one in the
            // current mode.
            if (firstLoad) {
                loadMovies(page);
            } else {
                loadFilteredMovies(ageFilter, typeFilter, langFilter, page);
            }
        }
    }

    @Override
    public void onRetry() {
        // Before any filter change, a retry repeats the full setup, search classes included, since
        // either request may have failed.
        if (firstLoad) {
            setupViews();
        } else {
            loadFilteredMovies(ageFilter, typeFilter, langFilter, page);
        }
        if (networkReceiver != null && networkReceiver.isListening()) {
            getView().getContext().unregisterReceiver(networkReceiver);
            networkReceiver.setListening(false);
        }
    }

    /**
     * Every filter change resets the page; the first switches refresh and retry to filtered loading,
     * until an empty filtered page resets to unfiltered loading. The map must hold the keys "age",
     * "type" and "lg". An unset filter becomes "-1", the same value the unfiltered load sends.
     */
    void onFilterChanged(HashMap<String, FocusViewLL> viewHashMap) {
        page = 1;
        if (firstLoad) {
            firstLoad = false;
        }
        // Each lookup needs the map entry and its tv_single_item child to be a FilterTextView, or
        // it throws.
        FilterTextView ageTextView = (FilterTextView) viewHashMap.get("age").findViewById(R.id.tv_single_item);

        FilterTextView typeTextView = (FilterTextView) viewHashMap.get("type").findViewById(R.id.tv_single_item);

        FilterTextView langTextView = (FilterTextView) viewHashMap.get("lg").findViewById(R.id.tv_single_item);

        ageFilter = ageTextView.getFilterId() == null ? "-1" :
                ageTextView.getFilterId();
        typeFilter = typeTextView.getFilterId() == null ? "-1" :
                typeTextView.getFilterId();
        langFilter = langTextView.getFilterId() == null ? "-1" :
                langTextView.getFilterId();

        // Always loads page 1, so handleMovieResult replaces the grid through showItems instead of
        // appending.
        loadFilteredMovies(ageFilter, typeFilter, langFilter, 1);
    }

    private void loadMovies(final int targetPage) {
        if (!checkNetwork()) {
            // Later pages show the loading overlay while the grid stays in place; page 1 uses the
            // view's refresh state instead.
            if (targetPage > 1) {
                getView().showLoading();
            } else {
                getView().onRefreshRequested();
            }
            // "-1" for age, lang and type makes this the unfiltered request. The page size of 30
            // has to match the 30 used in handleMovieResult for hasMore.
            API.getFilterMovieList(ScreenConfig.pageId, "-1",
                    "-1", "-1", "0", "0", 30, targetPage, new
                            HttpCallback<Result<List<Movie>>>() {

                                @Override
                                public void onSuccess(Call call, final HttpResponse<Result<List<Movie>>> response) {
                                    handleMovieResult(response, targetPage);
                                }

                                @Override
                                public void onFailure(Call call, Exception e) {
                                    // Both failure paths open the same retry dialog; a cancel does
                                    // nothing.
                                    showRetryDialog();
                                }

                                @Override
                                public void onError(Exception e) {
                                    showRetryDialog();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
        }
    }

    private void loadFilteredMovies(String age, String type, String lang, final int targetPage) {
        if (!checkNetwork()) {
            if (targetPage > 1) {
                getView().showLoading();
            } else {
                getView().onRefreshRequested();
            }
            // The API takes language before type, unlike the parameter order of this method.
            API.getFilterMovieList(ScreenConfig.pageId, age, lang, type, "0", "0", 30, targetPage, new
                    HttpCallback<Result<List<Movie>>>() {

                        @Override
                        public void onSuccess(Call call, final HttpResponse<Result<List<Movie>>> response) {
                            handleMovieResult(response, targetPage);
                        }

                        @Override
                        public void onFailure(Call call, Exception e) {
                            showRetryDialog();
                        }

                        @Override
                        public void onError(Exception e) {
                            showRetryDialog();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    private void handleMovieResult(final HttpResponse<Result<List<Movie>>> response, final int
            targetPage) {
        Result<List<Movie>> result = response.body();
        if (result.isSuccessful()) {
            final int resultCount = result.getTotalNumber();
            // Example: with totalNumber 75, page 2 gives 75 > 60, so hasMore is true and page
            // becomes 3. Page 3 gives 75 > 90, which is false, so page stays 3 and further
            // refreshes stop.
            hasMore = resultCount > targetPage * 30;
            if (hasMore) {
                page++;
            }
            // page and hasMore are updated before this check, so they advance even when the view
            // is gone and nothing is shown.
            if (getView() == null) {
                return;
            } else {
                // An older marking task still in the queue is cancelled before this page's task
                // starts.
                if (tasks.size() > 0) {
                    tasks.remove(0).cancel(true);
                }
            }
            final List<Movie> data = result.getData();
            // An empty page, whether from a narrow filter or a page past the end, hides loading,
            // shows the reset tip and lets applyFilter fall back to the unfiltered list.
            if (data.size() <= 0) {
                getView().hideLoading();
                ViewHelper.showParentListToast(CApp.getInstance().getString(R.string.empty_data_reset_tips));
                applyFilter(0, 0, 0);
            } else {
                List<SelectableMovie> loadedMovies = ((PlFragmentActivityViewImpl) getView().getActivity
                        ()).getParentListPresenter().getLoadedItems();
                // The task marks the fetched movies against the playlist items already loaded.
                // Page 1 replaces the grid, and later pages append to it.
                MovieSelectTask task = new MovieSelectTask(new MovieSelectTask.Listener() {
                    @Override
                    public void onResult(List<SelectableMovie> result) {
                        if (targetPage == 1) {
                            getView().showItems(result);
                        } else {
                            getView().onItemsAppended(result);
                        }
                        // Drops the head of the queue once a result has been delivered.
                        if (tasks.size() > 0) {
                            tasks.remove(0);
                        }
                    }
                });
                task.execute(loadedMovies, data);

                // Queued after execute, so the head of tasks is the oldest task still tracked.
                tasks.add(task);
            }
        } else {
            showRetryDialog();
        }
    }

    /**
     * Acts only while the filter popup is showing and at least one filter is not "-1". It then
     * resets the picker to the given indexes, goes back to unfiltered loading and requests page 1.
     * The arguments reach onPageChanged in age, lang, type order.
     */
    private void applyFilter(int age, int lang, int type) {
        AddFragmentViewImpl view = (AddFragmentViewImpl) getView();
        if (view.isFilterPopupShowing()) {
            if (!ageFilter.equals("-1") || !langFilter.equals
                    ("-1") || !typeFilter.equals("-1")) {
                getView().onPageChanged(age, lang, type);
                page = 1;
                firstLoad = true;
                loadMovies(page);
            }
        }
    }

    private void loadSearchClass() {
        // The SearchClass is cached on the activity's ParentListPresenter, so a view re-created in
        // the same activity reuses it without a request.
        final ParentListPresenter presenter = ((PlFragmentActivityViewImpl) getView().getActivity()).getParentListPresenter();
        SearchClass searchClass = presenter.getSearchClass();
        if (searchClass != null) {
            getView().onSearchClassChanged(searchClass);
        } else {
            API.getMovieSearchClass(new HttpCallback<Result<SearchClass>>() {

                @Override
                public void onSuccess(Call call, final HttpResponse<Result<SearchClass>> response) {
                    Result<SearchClass> result = response.body();
                    // Only status 0 is used; any other status leaves the picker empty and shows no
                    // dialog.
                    if (result.getStatus() == 0) {
                        SearchClass searchClass = result.getData();
                        // The response can arrive after the view is gone, and then nothing is
                        // cached or shown.
                        if (getView() != null) {
                            presenter.setSearchClass(searchClass);
                            if (getView() != null) {
                                getView().onSearchClassChanged(searchClass);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    showRetryDialog();
                }

                @Override
                public void onError(Exception e) {
                    showRetryDialog();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

}
