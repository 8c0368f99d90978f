/*
 * Abstract view the content presenter drives: title, menu list, paged movie list, filter popup,
 * and the loading, error, empty and selection indicators.
 */
package com.renvanex.education.ui.cotent;

import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.base.BaseActivityView;

import java.util.ArrayList;

public abstract class ContentView extends BaseActivityView<ContentPresenter> {
    public abstract void showTitle(String title);

    public abstract void showMenus(ArrayList<Object> menus);

    /**
     * startIndex is the position of the first movie of the new page.
     */
    public abstract void showNextPage(ArrayList<Movie> movies, int startIndex);

    public abstract void scrollToPosition(int position);

    public abstract void setContentListVisible(boolean visible);

    public abstract void showFilterLoading();

    public abstract void showError(boolean show);

    public abstract void showListLoading();

    /**
     * Counterpart to showNextPage for the first page, which takes no start index.
     */
    public abstract void showFirstPage(ArrayList<Movie> movies);

    public abstract void dismissLoadingDialogs();

    public abstract void setSelectTextVisible(boolean visible);

    /**
     * Receives the SearchClass for the filter popup together with age, attribute and language
     * indices and the resetOnShow flag.
     */
    public abstract void showChoicePopup(SearchClass searchClass, boolean resetOnShow, int ageIndex, int attributeIndex, int languageIndex);

    public abstract void setEmptyTextVisible(boolean visible);

    public abstract void highlightChoiceMenu();

    public abstract void setTabIndex(int tabIndex);
}
