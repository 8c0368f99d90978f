/*
 * Base presenter for the parent list screen. It holds the items and search class that callers set,
 * and it leaves navigation, loading, deletion and settings to subclasses. When the view is ready
 * it shows the lock dialog, and refresh reloads the saved list through the subclass's
 * loadSavedList.
 */
package com.renvanex.education.ui.parentlist.activity;

import android.support.v4.app.Fragment;

import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;

import java.util.List;

public abstract class ParentListPresenter extends BasePresenter<PlFragmentActivityView> {
    /**
     * Set only through setItems. It is separate from the list that subclasses return from
     * getLoadedItems.
     */
    private List<SelectableMovie> items;
    private SearchClass searchClass;

    public void setSearchClass(SearchClass searchClass) {
        this.searchClass = searchClass;
    }

    /**
     * Called after the view's mode has been set. Source is the origin passed on to an add screen.
     */
    protected abstract void loadFragment(String source);

    public abstract void handleBack(int mode, Fragment currentFragment);

    public abstract void goToStep(int step, String source);

    public void setItems(List<SelectableMovie> items) {
        this.items = items;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    public abstract void enterDeleteMode(Fragment activeFragment);

    @Override
    protected void onViewReady() {
        // The lock dialog is shown only while a view is attached. With no view, nothing happens.
        if (getView() != null) {
            getView().showLockDialog();
        }
    }

    public void refresh() {
        loadSavedList();
    }

    protected abstract void loadSavedList();

    public abstract void openSettings();

    public abstract List<SelectableMovie> getLoadedItems();

    public List<SelectableMovie> getItems() {
        return items;
    }

    public SearchClass getSearchClass() {
        return searchClass;
    }
}
