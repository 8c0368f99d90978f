/*
 * AsyncTask that turns a list of movies into SelectableMovies on a background thread, keeping
 * their order and marking those already in the selected list. The result goes to the listener on
 * the main thread.
 */
package com.renvanex.education.ui.parentlist.loader;

import android.os.AsyncTask;

import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;

import java.util.ArrayList;
import java.util.List;

public class MovieSelectTask extends AsyncTask {

	private Listener listener;

	public MovieSelectTask(Listener listener) {
		this.listener = listener;
	}

	protected List<SelectableMovie> computeSelection(Object... params) {
		// params[0] must be the selected list and params[1] the movies; other types throw
		// ClassCastException inside doInBackground.
		List<SelectableMovie> selectedMovies = (List<SelectableMovie>) params[0];
		List<Movie> mediaItems = (List<Movie>) params[1];
		List<SelectableMovie> result = new ArrayList<>();
		for (int i = 0; i < mediaItems.size(); i++) {
			SelectableMovie movie = new SelectableMovie();
			movie.bindMovie(mediaItems.get(i));
			// contains relies on SelectableMovie.equals and scans the selected list once per
			// movie; 20 movies against 10 selected take up to 200 comparisons.
			if (selectedMovies.contains(movie)) {
				movie.setSelected(true);
			}
			result.add(movie);
		}
		return result;
	}

	protected void deliverResult(List<SelectableMovie> result) {
		if (listener != null) {
			listener.onResult(result);
		}
	}

	@Override
	protected Object doInBackground(Object[] objects) {
		return computeSelection(objects);
	}

	@Override
	protected void onPostExecute(Object o) {
		deliverResult((List<SelectableMovie>) o);
	}

	public interface Listener {
		void onResult(List<SelectableMovie> result);
	}
}
