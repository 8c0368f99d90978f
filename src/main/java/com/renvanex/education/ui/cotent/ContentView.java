package com.renvanex.education.ui.cotent;

import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.base.BaseActivityView;

import java.util.ArrayList;

/**
 * Abstract view for the content list screen. It only declares the callbacks ContentPresenter
 * drives; concrete subclasses provide the layout.
 */
public abstract class ContentView extends BaseActivityView<ContentPresenter> {
    public abstract void showTitle(String title);

    public abstract void showMenus(ArrayList<Object> menus);

    /**
     * focusedPosition is the item to focus once the movies are shown.
     */
    public abstract void showMovies(ArrayList<Movie> movies, int focusedPosition);

    public abstract void scrollToPosition(int position);

    public abstract void showProgress(boolean indeterminate);

    public abstract void showEmpty();

    public abstract void showError(boolean focus);

    public abstract void showNetworkError();

    public abstract void appendMovies(ArrayList<Movie> movies);

    public abstract void refreshList();

    public abstract void setHasMore(boolean hasMore);

    public abstract void showSearchResult(SearchClass searchClass, boolean more, int total, int tab, int category);

    public abstract void setMenuVisible(boolean visible);

    public abstract void hideLoading();

    public abstract void setTabIndex(int tabIndex);
}
