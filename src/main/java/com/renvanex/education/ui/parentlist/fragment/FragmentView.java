/*
 * Base view for the list fragments. showItems hides loading, lets the subclass render the list and
 * then reveals the content, in that order. Most other callbacks are empty hooks for subclasses.
 */
package com.renvanex.education.ui.parentlist.fragment;

import android.view.View;

import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.base.BaseFragmentView;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.education.ui.parentlist.activity.impl.PlFragmentActivityViewImpl;

import java.util.List;

public abstract class FragmentView extends BaseFragmentView<FragmentPresenter> {
	protected View loadingView;

	public void onClear() {

	}

	public void showItems(List<SelectableMovie> items) {
		hideLoading();
		renderItems(items);
		showContent();
	}

	protected abstract void renderItems(List<SelectableMovie> items);

	public void onItemsAppended(List<SelectableMovie> items) {

	}

	public abstract void showLoading();

	public abstract void hideLoading();

	/**
	 * Moves focus to the host's title; the cast means this works only inside a
	 * PlFragmentActivityViewImpl host.
	 */
	public void onRefreshRequested() {
		((PlFragmentActivityViewImpl) getActivity()).focusTitle();
	}

	public void onPageChanged(int pagerNum, int currentPosition, int totalSize) {

	}

	protected abstract void showContent();

	public void onHide() {

	}

	public void onSearchClassChanged(SearchClass data) {

	}
}
