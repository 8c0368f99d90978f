/*
 * Turns the screen's search calls into paged server requests and passes the replies back to the
 * view. onSearch compares the key with the stored one: a new key cancels the running request and
 * fetches page 1, the same key fetches the next page while pages remain. Every request takes a
 * serial from requestSerial and cancelSearch also bumps it, so callbacks of an older or cancelled
 * request change nothing. loadResults separately fetches the no-search posters, and onDestroy
 * cancels both requests.
 */
package com.renvanex.education.ui.search.impl;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpClient;
import cn.renvanex.tvlib.libhttp.HttpResponse;

import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.ItemList;
import com.renvanex.education.api.entity.NoSearch;
import com.renvanex.education.api.entity.SearchResult;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.ui.search.SearchPresenter;
import com.renvanex.education.util.Navigator;

import java.util.List;

import okhttp3.Call;

/**
 * Searches page by page: a new key starts at page 1, the same key again asks for the next page.
 * Only the reply to the latest request is shown.
 */
public class SearchPresenterImpl extends SearchPresenter {

    /**
     * Key of the current search; empty means no search, which onBackPressed uses to choose between
     * clearing and closing.
     */
    private String key = "";
    /**
     * Stays 0 until page 1 returns a non-empty list, so repeating the key after an empty or failed
     * first page starts over at page 1.
     */
    private int loadedPages;
    private int total;
    /**
     * True from sending a request until its current reply or cancel arrives; it blocks a second
     * next-page request meanwhile.
     */
    private boolean loading;
    private Object searchRequest;
    private Object noSearchRequest;
    // Numbers each search request; a reply whose number is not the latest is dropped.
    private int requestSerial;

    @Override
    protected void loadResults() {
        // Failure and error both show the network toast; a reply without body or data shows
        // nothing.
        noSearchRequest = API.getNoSearch(new HttpCallback<NoSearch>() {
            @Override
            public void onSuccess(Call call, HttpResponse<NoSearch> response) {
                if (getView() != null && response.body() != null && response.body().getData() != null) {
                    getView().showNoSearch(response.body().getData().getItemList());
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                if (getView() != null) {
                    getView().showError();
                }
            }

            @Override
            public void onError(Exception e) {
                if (getView() != null) {
                    getView().showError();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onSearch(final String key, final int maxLimit) {
        // An empty key clears the search state and hides the results instead of searching.
        if (key == null || key.length() == 0) {
            cancelSearch();
            getView().hideResults();
            return;
        }
        final int page;
        if (key.equals(this.key) && loadedPages > 0) {
            // Same key: the next page, if the server has more and none is on its way.
            if (loading || loadedPages * maxLimit >= total) {
                // Example with maxLimit 20 and total 45: after 1 page 20 < 45 asks for page 2,
                // after 2 pages 40 < 45 asks for page 3, after 3 pages 60 >= 45 returns here.
                return;
            }
            page = loadedPages + 1;
        } else {
            // Resets pages and total and bumps the serial, so a reply still coming for the
            // previous key is dropped.
            cancelSearch();
            this.key = key;
            page = 1;
        }

        loading = true;
        // Taken after any bump in cancelSearch, so this request holds the newest serial.
        final int serial = ++requestSerial;
        getView().showLoading(true);
        searchRequest = API.getSearchProgram(key, "0", ScreenConfig.pageId, page, maxLimit,
                new HttpCallback<Result<ItemList<SearchResult>>>() {
                    @Override
                    public void onSuccess(Call call, HttpResponse<Result<ItemList<SearchResult>>> response) {
                        // Stale replies return before finishRequest, so they neither clear loading
                        // nor hide the dialog of the newer request.
                        if (!isCurrent(serial)) {
                            return;
                        }
                        finishRequest();
                        Result<ItemList<SearchResult>> body = response.body();
                        List<SearchResult> list = body == null || body.getData() == null ? null : body.getData().getItemList();
                        if (page == 1) {
                            // Total is read only from page 1 and becomes 0 when the body is
                            // missing.
                            total = body == null ? 0 : body.getTotalNumber();
                            if (list == null || list.isEmpty()) {
                                // An empty first page leaves loadedPages at 0 while key stays set.
                                getView().showEmpty();
                            } else {
                                loadedPages = 1;
                                getView().showSearchBar(true);
                                // Example: a total of 45 with maxLimit 20 gives hasPager true; a
                                // total of 20 gives false.
                                getView().showResults(list, total, total > maxLimit);
                            }
                        } else if (list != null && !list.isEmpty()) {
                            // An empty later page leaves loadedPages unchanged, so the next scroll
                            // to the end asks for the same page again.
                            loadedPages = page;
                            getView().showMoreResults(list);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        if (isCurrent(serial)) {
                            finishRequest();
                            // Failure offers a retry dialog, while onError below only shows a
                            // toast.
                            getView().showRetry();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        if (isCurrent(serial)) {
                            finishRequest();
                            getView().showError();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancel callback for a request replaced through cancelSearch carries an
                        // old serial and does nothing here, which is why cancelSearch hides the
                        // loading dialog itself.
                        if (isCurrent(serial)) {
                            finishRequest();
                        }
                    }
                });
    }

    private boolean isCurrent(int serial) {
        // The view check matters because every callback then calls getView() directly.
        return serial == requestSerial && getView() != null;
    }

    private void finishRequest() {
        loading = false;
        getView().showLoading(false);
    }

    /**
     * Cancels the request on its way and forgets the key, so its reply is dropped.
     */
    private void cancelSearch() {
        HttpClient.getDefault().cancel(searchRequest);
        searchRequest = null;
        // Makes any later callback of the cancelled request stale, even one already on its way.
        requestSerial++;
        key = "";
        loadedPages = 0;
        total = 0;
        if (loading) {
            loading = false;
            getView().showLoading(false);
        }
    }

    @Override
    public void onResultSelected(SearchResult itemData) {
        String action = itemData.getAction();
        // A null action opens the player just like OPEN_DETAIL.
        if (action == null || "OPEN_DETAIL".equals(action)) {
            play(itemData.getId());
        } else if ("OPEN_PLAY_FEATURES".equals(action) || "OPEN_PROGRAM_FEATURES".equals(action)) {
            // Topic actions read the topic id from the item's actionParam.
            Navigator.openTopic(getView().getContext(), itemData.getActionParam().get("id").getAsString());
        } else {
            String model = Navigator.mapPageModel(action);
            // Actions with no mapped model are ignored.
            if (model != null) {
                Navigator.openModel(getView().getContext(), model, ScreenConfig.pageId);
            }
        }
    }

    @Override
    public void onItemSelected(NoSearch.DataBean.ItemListBean item) {
        play(item.getId());
    }

    private void play(String movieId) {
        // Both poster lists end here: each click opens the player for the movie id with a fresh
        // config.
        PlayConfig playConfig = new PlayConfig();
        playConfig.setSourceType(0);
        playConfig.setSourceOfMovieId(movieId);
        playConfig.setPlayIndex(-1);
        playConfig.setPlayPosition(-1L);
        playConfig.setRecordEnable(true);
        playConfig.setControllerEnable(true);
        playConfig.setNeedCheckPermission(true);
        Navigator.openPlayer(getView().getContext(), playConfig);
    }

    @Override
    public void onResultRemoved(SearchResult searchResult) {
    }

    @Override
    public void onBackPressed() {
        // A non-empty key means a search was made since the last clear, even one that found
        // nothing, so the first Back clears it and only a later Back finishes.
        if (key.length() > 0) {
            cancelSearch();
            getView().showSearchBar(false);
            getView().hideResults();
        } else {
            getView().finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClient.getDefault().cancel(searchRequest);
        HttpClient.getDefault().cancel(noSearchRequest);
    }
}
