/*
 * AsyncTask that reads the whole parent playlist table through the DAO session on a background
 * thread and wraps each record in a SelectableMovie. It passes the list to the callback on the
 * main thread. The view's loading indicator is shown in onPreExecute and hidden before the
 * callback runs.
 */
package com.renvanex.education.ui.parentlist.loader;

import android.os.AsyncTask;

import com.renvanex.education.db.DaoManager;
import com.renvanex.education.db.ParentPlaylist;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.education.ui.parentlist.activity.PlFragmentActivityView;

import java.util.ArrayList;
import java.util.List;

public class LocalLoadTask extends AsyncTask {
	private PlFragmentActivityView view;
	private Callback callback;

	public LocalLoadTask(PlFragmentActivityView view, Callback callback) {
		this.view = view;
		this.callback = callback;
	}

	protected List<SelectableMovie> loadLocal(Object... params) {
		List<ParentPlaylist> playlist = DaoManager.getInstance().getDaoSession().getParentPlaylistDao()
				.queryBuilder().list();
		List<SelectableMovie> result = new ArrayList<>();
		// Iterates from the last row to the first, so the result reverses the query's order; e.g.
		// rows [A, B, C] give [C, B, A].
		for (int i = playlist.size() - 1; i >= 0; i--) {
			SelectableMovie data = new SelectableMovie();
			data.setRecord(playlist.get(i));
			result.add(data);
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		view.showLoading();
	}

	@Override
	protected void onProgressUpdate(Object... params) {

	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadLocal(params);
	}

	@Override
	protected void onPostExecute(Object o) {
		onLoaded((List<SelectableMovie>) o);
	}

	protected void onLoaded(List<SelectableMovie> result) {
		view.hideLoading();
		// A null callback is allowed; loading is still hidden.
		if (callback != null) {
			callback.onResult(result);
		}
	}

	public interface Callback {
		void onResult(List<SelectableMovie> result);
	}
}
