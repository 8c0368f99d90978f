/*
 * Runs the search screen from a 36-key on-screen grid: each key press appends a character to the
 * query, shows it and asks the presenter to search, and the presenter answers through the show and
 * hide callbacks below. Results fill a 4-column grid, and scrolling to its last item sends the
 * same query again, which the presenter takes as a request for the next page. The query text lives
 * here and is emptied only by showSearchBar(false), while the presenter keeps its own copy of the
 * key.
 */
package com.renvanex.education.ui.search.impl;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.renvanex.education.api.entity.NoSearch;
import com.renvanex.education.api.entity.SearchResult;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.search.SearchView;
import com.renvanex.education.ui.search.adapter.KeyAdapter;
import com.renvanex.education.ui.search.adapter.PosterAdapter;
import com.renvanex.education.ui.search.adapter.PosterResultAdapter;
import com.renvanex.education.util.ToastHelper;
import com.renvanex.education.widget.DataErrorDialogs;
import com.renvanex.education.widget.LoadingDialog;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen: a 6 x 6 key grid on the left, matching posters on the right. While nothing is
 * found the no-search posters show instead.
 */
public class SearchActivity extends SearchView {

    // Sent as maxLimit, which is the page size of each search request.
    private static final int PAGE_SIZE = 20;

    /**
     * Text typed so far; key presses only lengthen it, and it is sent whole each time, so pressing
     * A then B searches "A" and then "AB".
     */
    private final StringBuilder query = new StringBuilder();
    /**
     * Set only from the first page's reply; while false, scrolling to the end asks for nothing.
     */
    private boolean hasMore;

    private TextView keyText;
    private TextView tipText;
    private RecyclerView keyList;
    private RecyclerView resultList;
    private RecyclerView noSearchList;
    private PosterResultAdapter resultAdapter;
    private PosterAdapter noSearchAdapter;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        keyText = (TextView) findViewById(R.id.tv_search_key);
        tipText = (TextView) findViewById(R.id.tv_search_tip);
        keyList = (RecyclerView) findViewById(R.id.rv_search_keys);
        resultList = (RecyclerView) findViewById(R.id.rv_search_results);
        noSearchList = (RecyclerView) findViewById(R.id.rv_search_no_search);

        // KeyAdapter wraps focus by rows of 6 and needs exactly 36 keys.
        List<String> keys = new ArrayList<>();
        // The 26 letters and the 10 digits below make the 36 keys, filling 6 rows of the 6-column
        // grid.
        for (char c = 'A'; c <= 'Z'; c++) {
            keys.add(String.valueOf(c));
        }
        for (char c = '0'; c <= '9'; c++) {
            keys.add(String.valueOf(c));
        }
        KeyAdapter keyAdapter = new KeyAdapter(keys);
        keyAdapter.setKeyListener(new KeyAdapter.OnKeyClickListener() {
            @Override
            public void onKeyClick(int id, String key) {
                // Each press makes a new, longer key, so the presenter starts again at page 1 and
                // drops any reply to the shorter one.
                query.append(key);
                keyText.setText(query);
                getPresenter().onSearch(query.toString(), PAGE_SIZE);
            }
        });
        keyList.setLayoutManager(new GridLayoutManager(this, 6));
        keyList.setAdapter(keyAdapter);

        resultAdapter = new PosterResultAdapter(new ArrayList<SearchResult>(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked poster's adapter position picks the result handed to the presenter.
                getPresenter().onResultSelected(resultAdapter.getResult(resultList.getChildAdapterPosition(v)));
            }
        });
        final GridLayoutManager resultLayoutManager = new GridLayoutManager(this, 4);
        resultList.setLayoutManager(resultLayoutManager);
        resultList.setAdapter(resultAdapter);
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The same key again asks the presenter for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore
                        && resultLayoutManager.findLastCompletelyVisibleItemPosition() == resultAdapter.getItemCount() - 1) {
                    // Fires only when scrolling stops with the last poster fully visible; the
                    // presenter also ignores it while a page is still loading or once loaded pages
                    // cover the total.
                    getPresenter().onSearch(query.toString(), PAGE_SIZE);
                }
            }
        });

        noSearchAdapter = new PosterAdapter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onItemSelected(noSearchAdapter.getItem(noSearchList.getChildAdapterPosition(v)));
            }
        });
        noSearchList.setLayoutManager(new GridLayoutManager(this, 4));
        noSearchList.setAdapter(noSearchAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new SearchPresenterImpl();
    }

    @Override
    public void onBackPressed() {
        // Back is decided by the presenter: with a search made it clears it, otherwise the screen
        // finishes.
        getPresenter().onBackPressed();
    }

    @Override
    public void showSearchBar(boolean resultsVisible) {
        // False empties the query and restores the hint, so the next key press starts a fresh
        // search; true only rewrites the current query.
        if (resultsVisible) {
            keyText.setText(query);
        } else {
            query.setLength(0);
            keyText.setText("");
            keyText.setHint(R.string.search);
        }
    }

    @Override
    public void showResults(List<SearchResult> results, int total, boolean... hasPager) {
        // A missing flag counts as no further pages; the presenter passes total > page size, so a
        // total of 45 with 20 per page gives true.
        hasMore = hasPager.length > 0 && hasPager[0];
        resultAdapter.setResults(results, true);
        resultList.setVisibility(View.VISIBLE);
        noSearchList.setVisibility(View.GONE);
        // The tip shows the server's total count, not the number of posters loaded so far.
        tipText.setText(String.valueOf(total));
    }

    @Override
    public void showMoreResults(List<SearchResult> matchResults) {
        resultAdapter.setResults(matchResults, false);
    }

    @Override
    public void showEmpty() {
        resultList.setVisibility(View.GONE);
        noSearchList.setVisibility(View.VISIBLE);
        tipText.setText(R.string.no_data);
    }

    @Override
    public void showNoSearch(List<NoSearch.DataBean.ItemListBean> mItems) {
        // Fills the posters shown whenever results are hidden or empty, from the presenter's
        // loadResults reply.
        noSearchAdapter.setItems(mItems);
    }

    @Override
    public void hideResults() {
        // Unlike showEmpty, the tip is cleared instead of reporting no data.
        resultList.setVisibility(View.GONE);
        noSearchList.setVisibility(View.VISIBLE);
        tipText.setText("");
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // The dialog is created once and reused; the isShowing checks make repeated show or
            // hide calls do nothing extra, and hiding before any show does nothing.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError() {
        ToastHelper.showToastText(this, getString(R.string.net_error));
    }

    @Override
    public void showRetry() {
        DataErrorDialogs.createDataErrorDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resends the current query: the presenter asks for page 1 if no page has loaded
                // yet, otherwise the page after the last loaded one.
                getPresenter().onSearch(query.toString(), PAGE_SIZE);
            }
        }).show();
    }

    @Override
    public void hideKeyboard() {
        // Input comes from the key grid, so the soft keyboard is kept closed.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Using the decor view's token closes the keyboard for the whole window.
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
