/*
 * Abstract presenter for the content screen: tab and category selection, movie loading filtered by
 * age, type and language indices, refresh and paging.
 */
package com.renvanex.education.ui.cotent;

import com.renvanex.education.base.BasePresenter;

public abstract class ContentPresenter extends BasePresenter<ContentView> {
    public abstract void selectTab(int index);

    public abstract void loadMovies(int ageIndex, int typeIndex, int languageIndex);

    public abstract void selectCategory(int position);

    public abstract void refresh();

    public abstract void loadMore();

    public abstract void setFirstLoad(boolean firstLoad);
}
