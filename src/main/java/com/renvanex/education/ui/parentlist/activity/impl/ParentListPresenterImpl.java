/*
 * Runs the parent list flow. loadSavedList runs a LocalLoadTask, and its result picks mode 1 or 2
 * before the matching fragment is loaded. goToStep sets the mode and then loads the fragment, and
 * handleBack decides for each mode whether to move to another step or finish the activity. The
 * loaded list is kept in loadedItems and decides both the first mode and later back navigation.
 * onDestroy cancels any loader, clears Glide's memory cache and releases the view, in that order.
 */
package com.renvanex.education.ui.parentlist.activity.impl;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.renvanex.education.ui.parentlist.activity.ParentListPresenter;
import com.renvanex.education.ui.parentlist.activity.PlFragmentActivityView;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.education.ui.parentlist.fragment.add.AddFragmentViewImpl;
import com.renvanex.education.ui.parentlist.fragment.rec.RecFragmentViewImpl;
import com.renvanex.education.ui.parentlist.fragment.sel.SelFragmentViewImpl;
import com.renvanex.education.ui.parentlist.loader.LocalLoadTask;
import com.renvanex.education.util.Navigator;

import java.util.List;

class ParentListPresenterImpl extends ParentListPresenter {
    /**
     * Stays null until the loader's first result arrives. Back handling treats null the same as an
     * empty list.
     */
    private List<SelectableMovie> loadedItems;
    /**
     * Most recent load task. It is null until loadSavedList first runs.
     */
    private LocalLoadTask loader;

    // mode: 1 selected list, 2 recommendations, 3 add
    @Override
    public void handleBack(int mode, Fragment currentFragment) {
        // For example, in mode 2 with nothing selected and an empty saved list, back finishes the
        // activity. With one saved item it returns to mode 1.
        switch (mode) {
            case 2:
                // In mode 2 the current fragment is always the one loadFragment created for that
                // mode, so this cast expects a RecFragmentViewImpl.
                RecFragmentViewImpl fragment = (RecFragmentViewImpl) currentFragment;
                if (fragment.getActivePresenter().hasSelection()) {
                    goToStep(1, null);
                } else {
                    if (getLoadedItems() != null && getLoadedItems().size() > 0) {
                        goToStep(1, null);
                    } else{
                        getView().finish();
                    }
                }

                break;
            case 3:
                AddFragmentViewImpl addFragment = (AddFragmentViewImpl) currentFragment;
                boolean sourceFromFragment = addFragment.isFragmentSource();
                boolean selected = addFragment.getFragmentPresenter().hasSelection();
                // A selection made on an add screen whose source is a fragment returns to mode 1.
                // Otherwise the step depends on loadedItems: non-empty goes to mode 1, and null or
                // empty goes to mode 2.
                if (sourceFromFragment) {
                    if (selected) {
                        goToStep(1, null);
                    } else {
                        List<SelectableMovie> items = getView().getParentListPresenter().getLoadedItems();
                        if (items != null && items.size() > 0) {
                            goToStep(1, null);
                        } else {
                            goToStep(2, null);
                        }
                    }
                } else {
                    List<SelectableMovie> items = getView().getParentListPresenter().getLoadedItems();
                    if (items != null && items.size() > 0) {
                        goToStep(1, null);
                    } else {
                        goToStep(2, null);
                    }
                }
                break;
            case 1:
                // Any fragment other than SelFragmentViewImpl is ignored. In delete mode, back
                // restores the header buttons and leaves delete mode instead of closing the
                // screen.
                if (currentFragment instanceof SelFragmentViewImpl) {
                    // 5: delete mode, leaving it switches to 6
                    if (((SelFragmentViewImpl) currentFragment).getMode() == 5) {
                        getView().showSelectView();
                        ((SelFragmentViewImpl) currentFragment).setMode(6);
                    } else {
                        getView().finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void goToStep(int mode, String source) {
        // The order matters because the view's loadFragment reads the mode that setMode just
        // stored.
        getView().setMode(mode);
        loadFragment(source);
    }

    @Override
    public void enterDeleteMode(Fragment activeFragment) {
        // Only the fragment's mode changes here. The header text and button changes for delete
        // mode are made by the activity's click handler.
        if (activeFragment instanceof SelFragmentViewImpl) {
            ((SelFragmentViewImpl) activeFragment).setMode(5);
        }
    }

    @Override
    protected void loadFragment(String source) {
        getView().loadFragment(source);
    }

    @Override
    protected void onDestroy() {
        // The loader is still null if the screen is destroyed before the first unlock.
        if(loader != null) {
            loader.cancel(true);
        }
        // The cast requires the view to be a Context, which holds for the activity view.
        Glide.get((Context) getView()).clearMemory();
        getView().release();
    }

    @Override
    protected void loadSavedList() {
        // Every call starts a new loader, but only the first unlock calls it.
        loader = new LocalLoadTask(getView(), new LocalLoadTask.Callback() {

            @Override
            public void onResult(List<SelectableMovie> result) {
                // Expects a non-null list. One or more saved items opens mode 1, and an empty list
                // opens mode 2. A null source is passed because no add screen is involved.
                loadedItems = result;
                if (result.size() > 0) {
                    getView().setMode(1);
                } else {
                    getView().setMode(2);
                }

                loadFragment(null);
            }
        });

        loader.execute();
    }

    @Override
    public void openSettings() {
        Navigator.openSetting(getView().getContext());
    }

    @Override
    public List<SelectableMovie> getLoadedItems() {
        return loadedItems;
    }
}
