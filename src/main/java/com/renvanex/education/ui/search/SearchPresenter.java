/*
 * Declares the actions a search screen's presenter handles: running a query with a result limit,
 * picking a suggested item or a result, removing a result and going back.
 */
package com.renvanex.education.ui.search;

import com.renvanex.education.api.entity.NoSearch;
import com.renvanex.education.api.entity.SearchResult;
import com.renvanex.education.base.BasePresenter;

public abstract class SearchPresenter extends BasePresenter<SearchView> {

    public abstract void onSearch(final String key, int maxLimit);

    public abstract void onItemSelected(NoSearch.DataBean.ItemListBean item);

    public abstract void onResultSelected(SearchResult itemData);

    public abstract void onResultRemoved(SearchResult searchResult);

    public abstract void onBackPressed();

    @Override
    protected void onStart() {
        super.onStart();
        // On start the keyboard is hidden before the subclass loads results.
        getView().hideKeyboard();
        loadResults();
    }

    protected abstract void loadResults();
}
