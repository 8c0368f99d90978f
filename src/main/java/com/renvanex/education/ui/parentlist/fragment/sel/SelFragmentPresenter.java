/*
 * Drives the grid of movies already in the parent playlist, showing the activity's loaded-items
 * list, the same list the recommendation screen adds picks to. In mode 5 a clicked movie is
 * deleted from the ParentPlaylistDao. Once the loaded list is empty, every recommendation is
 * unticked and the activity returns to step 2. In any other mode the movie opens in the player.
 * Selection and plain clicks are ignored here.
 */
package com.renvanex.education.ui.parentlist.fragment.sel;

import android.view.View;

import com.renvanex.education.db.DaoManager;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.education.ui.parentlist.activity.ParentListPresenter;
import com.renvanex.education.ui.parentlist.activity.impl.PlFragmentActivityViewImpl;
import com.renvanex.education.ui.parentlist.fragment.FragmentPresenter;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.util.ViewHelper;
import com.renvanex.kids.R;

import java.util.List;

public class SelFragmentPresenter extends FragmentPresenter {

    @Override
    public void onItemSelected(SelectableMovie movie) {
    }

    @Override
    public void onItemFocused(SelectableMovie movie, int mode) {
        // mode 5 deletes the item, any other mode plays it
        if (mode == 5) {
            DaoManager.getInstance().getDaoSession().getParentPlaylistDao().delete(movie.getRecord());
            ViewHelper.showParentListToast(getView().getActivityContext().getString(R.string.toast_del_success));
            // The view has already removed the movie from its adapter before calling in; the
            // emptiness test reads the activity's loaded list.
            List<SelectableMovie> items = ((PlFragmentActivityViewImpl)getView().getActivity()).getParentListPresenter().getLoadedItems();
            // A null list skips this block; only a list that is empty leads back to step 2.
            if (items != null && items.size() == 0) {
                ParentListPresenter presenter = ((PlFragmentActivityViewImpl) getView().getActivity()).getParentListPresenter();
                List<SelectableMovie> fromItems = presenter.getItems();
                if (fromItems != null) {
                    // Clears every recommendation's flag so the row shown at step 2 has nothing
                    // ticked.
                    for (int i = 0; i < fromItems.size(); i++) {
                        SelectableMovie moveTmp = fromItems.get(i);
                        moveTmp.setSelected(false);
                    }
                }
                presenter.goToStep(2, null);
            }
        }
        else  {
            PlayConfig config = new PlayConfig();
            config.setSourceType(0);
            // Playback is keyed by the saved record's video id, not by the movie object itself.
            config.setSourceOfMovieId(movie.getRecord().getVideoId());
            config.setPlayIndex(-1);
            config.setRecordEnable(true);
            config.setControllerEnable(true);
            config.setNeedCheckPermission(true);
            Navigator.openPlayer(getView().getActivityContext(), config);
        }
    }

    @Override
    protected void onVisibleChanged() {
        super.onVisibleChanged();
        // Runs on every visibility change, in either direction, and lets the view put focus back
        // on the last clicked cell.
        getView().onHide();
    }

    @Override
    public void onItemClick(View view) {
    }

    @Override
    public void loadData() {
        ((PlFragmentActivityViewImpl)getView().getActivity()).setMode(1);
    }

    @Override
    protected void setupViews() {
        ParentListPresenter presenter = ((PlFragmentActivityViewImpl) getView().getActivity()).getParentListPresenter();
        // Shows the shared list as is; nothing is fetched.
        getView().showItems(presenter.getLoadedItems());
    }

}
