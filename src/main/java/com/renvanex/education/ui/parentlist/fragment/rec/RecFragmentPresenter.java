/*
 * Drives the horizontal recommendation list, where each tapped movie is added to or removed from
 * the parent playlist. setupViews reuses the item list cached on the activity's
 * ParentListPresenter, or fetches it from API when that cache is null and then stores it there.
 * onItemSelected writes each toggle to the ParentPlaylistDao and mirrors it in the activity's
 * loaded-items list, keeping a running pick count. The "choose more" button moves the activity to
 * step 3, and onRetry reruns setupViews and stops the network receiver.
 */
package com.renvanex.education.ui.parentlist.fragment.rec;

import android.view.View;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpResponse;

import com.renvanex.education.CApp;
import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.db.DaoManager;
import com.renvanex.education.db.dao.ParentPlaylistDao;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.education.ui.parentlist.activity.PlFragmentActivityView;
import com.renvanex.education.ui.parentlist.activity.impl.PlFragmentActivityViewImpl;
import com.renvanex.education.ui.parentlist.fragment.FragmentPresenter;
import com.renvanex.education.util.ViewHelper;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RecFragmentPresenter extends FragmentPresenter {

    /**
     * Net number of picks made while this presenter lives: +1 per select, -1 per deselect. It
     * drives hasSelection.
     */
    private int selectedCount;

    @Override
    public void onItemClick(View view) {
        // Only the "choose more" button is handled; clicks on any other view id fall through and
        // do nothing.
        int viewId = view.getId();
        switch (viewId) {
            case R.id.bt_choose_more: {
                // Assumes the host activity implements PlFragmentActivityView; any other host
                // throws ClassCastException here.
                PlFragmentActivityView view1 = ((PlFragmentActivityView) getView().getActivity());
                view1.getParentListPresenter().goToStep(3, "fragment");
            }
            break;
        }
    }

    @Override
    public void onItemSelected(SelectableMovie movie) {
        // The DAO, the activity's list and the toast are all updated in the same call, so the
        // database and the in-memory list change together.
        ParentPlaylistDao dao = DaoManager.getInstance().getDaoSession().getParentPlaylistDao();
        PlFragmentActivityViewImpl plActivity = ((PlFragmentActivityViewImpl) getView().getActivity());
        List<SelectableMovie> rcList = plActivity.getParentListPresenter().getLoadedItems();
        // The view toggles the flag before calling in, so isSelected() is already the new state:
        // true means the movie was just picked.
        if (movie.isSelected()) {
            selectedCount++;
            dao.insert(movie.getRecord());
            // Inserting at index 0 puts the newest pick first in the list the playlist grid shows.
            rcList.add(0, movie);
            ViewHelper.showParentListToast(CApp.getInstance().getString(R.string.toast_add_success));
        } else {
            selectedCount--;
            dao.delete(movie.getRecord());
            rcList.remove(movie);
        }
        // True while any pick remains. Pick two and drop one, and the count of 1 still marks a
        // selection.
        hasSelection = selectedCount > 0;
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        // Dismisses a dialog that would otherwise outlive its view; clearing the field keeps a
        // later check from reusing the stale dialog.
        if (networkErrorDialog != null && networkErrorDialog.isShowing()) {
            networkErrorDialog.dismiss();
            networkErrorDialog = null;
        }
    }

    @Override
    public void loadData() {
        ((PlFragmentActivityViewImpl)getView().getActivity()).setMode(2);
    }

    @Override
    protected void setupViews() {
        // A non-null list means an earlier load already filled the cache, so no request is needed.
        List<SelectableMovie> items = ((PlFragmentActivityViewImpl)getView().getActivity()).getParentListPresenter().getItems();
        if (items != null)  {
            for (SelectableMovie movie : items) {
                // The cached movies may still carry ticks from an earlier visit, so each one is
                // shown unselected.
                movie.setSelected(false);
            }
            getView().showItems(items);
        } else {
            // The request is sent only when checkNetwork() returns false; otherwise nothing is
            // loaded here.
            if (!checkNetwork()) {
                API.getFilterMovieList(ScreenConfig.pageId, "-1", "-1", "-1", "0", "1", 4, 1, new HttpCallback<Result<List<Movie>>>() {
                    @Override
                    public void onError(Exception e) {
                        showRetryDialog();
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        showRetryDialog();
                    }

                    @Override
                    public void onSuccess(Call call, HttpResponse<Result<List<Movie>>> response) {
                        Result<List<Movie>> result = response.body();
                        // A null body, an unsuccessful result and an empty data list all lead to
                        // the retry dialog instead of an empty screen.
                        if (result != null && result.isSuccessful()) {
                            List<Movie> data = result.getData();
                            if (data != null && data.size()>0) {
                                List<SelectableMovie> movies = new ArrayList<>();
                                // Wraps each Movie in a SelectableMovie, keeping the server's
                                // order.
                                for (int i = 0; i < data.size(); i++) {
                                    SelectableMovie selectableMovie = new SelectableMovie();
                                    selectableMovie.bindMovie(data.get(i));
                                    movies.add(selectableMovie);
                                }
                                // The response can arrive after the view is gone; the update is
                                // then skipped, and the list is not cached either.
                                if (getView() != null) {
                                    PlFragmentActivityViewImpl activity = (PlFragmentActivityViewImpl) getView().getActivity();
                                    // Caching the list here makes the next setupViews take the
                                    // reuse branch and skip the network.
                                    activity.getParentListPresenter().setItems(movies);
                                    getView().showItems(movies);
                                }
                            } else {
                                showRetryDialog();
                            }
                        } else {
                            showRetryDialog();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
    }

    @Override
    public void onRetry() {
        setupViews();
        // Unregistering a receiver that is not registered makes Android throw, so the listening
        // flag guards the call and is cleared afterwards.
        if (networkReceiver != null && networkReceiver.isListening()) {
            getView().getContext().unregisterReceiver(networkReceiver);
            networkReceiver.setListening(false);
        }
    }

}
