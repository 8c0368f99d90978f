/*
 * Lists the display operations a search screen provides for its presenter: the search bar, full
 * and paged result lists, suggestions for when nothing is searched, and the loading, empty, error
 * and retry states.
 */
package com.renvanex.education.ui.search;

import com.renvanex.education.api.entity.NoSearch;
import com.renvanex.education.api.entity.SearchResult;
import com.renvanex.education.base.BaseActivityView;

import java.util.List;

public abstract class SearchView extends BaseActivityView<SearchPresenter> {

    public abstract void showSearchBar(boolean resultsVisible);

    /**
     * hasPager is varargs, so callers may leave it out.
     */
    public abstract void showResults(List<SearchResult> results, int total, boolean... hasPager);

    public abstract void showEmpty();

    public abstract void showError();

    public abstract void showLoading(boolean show);

    public abstract void showRetry();

    public abstract void hideKeyboard();

    public abstract void showNoSearch(List<NoSearch.DataBean.ItemListBean> mItems);

    public abstract void showMoreResults(List<SearchResult> matchResults);

    public abstract void hideResults();
}
