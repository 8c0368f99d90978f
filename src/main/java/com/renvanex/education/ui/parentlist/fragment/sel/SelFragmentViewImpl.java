/*
 * Shows the playlist as a vertical grid four columns wide, with every item animation turned off. A
 * click reports the item's position and the adapter's mode. In mode 5 the item is removed from the
 * adapter at once, before the presenter deletes its record. The clicked position is kept in
 * pendingFocusPosition until onHide uses it to put focus back. setMode pushes a new mode to the
 * adapter and refocuses the first cell.
 */
package com.renvanex.education.ui.parentlist.fragment.sel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.education.ui.parentlist.fragment.FragmentPresenter;
import com.renvanex.education.ui.parentlist.fragment.FragmentView;
import com.renvanex.education.ui.parentlist.fragment.adapter.PlaylistPosterAdapter;
import com.renvanex.kids.R;

import java.util.List;

public class SelFragmentViewImpl extends FragmentView {

    private PlaylistPosterAdapter adapter;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    /**
     * -1 means no focus is waiting to be restored.
     */
    private int pendingFocusPosition = -1;
    private View rootView;
    /**
     * Mirrors the mode given to the adapter, so getMode can report it.
     */
    private int mode;

    @Override
    protected BasePresenter createPresenter() {
        return createFragmentPresenter();
    }

    /**
     * Uses adapter, so it can only be called after initViews has run.
     */
    public void setMode(int mode)  {
        this.mode = mode;
        adapter.setMode(mode);
        showContent();
    }

    @Override
    protected void initViews(View rootView) {
        this.rootView = rootView;
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rc_sel);
        layoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Zero durations and no change animation make removals and mode switches redraw at once,
        // so focus never lands on a cell that is still moving.
        itemAnimator.setRemoveDuration(0);
        itemAnimator.setAddDuration(0);
        itemAnimator.setChangeDuration(0);
        itemAnimator.setMoveDuration(0);
        itemAnimator.setSupportsChangeAnimations(false);
        adapter = new PlaylistPosterAdapter(
                new PlaylistPosterAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int mode) {
                        int position = layoutManager.getPosition(view);
                        SelectableMovie movie;
                        // Stored before any removal, so onHide aims at the slot where the click
                        // happened.
                        pendingFocusPosition = position;
                        // mode 5 removes the item from the playlist
                        if (mode == 5) {
                            movie = adapter.removeItem(position);
                            adapter.notifyItemRemoved(position);
                            // Rebinds every item from the removed slot to the end, because they
                            // all shift up one. For example, with 6 items and a removal at 2, the
                            // count becomes 5 and the range (2, 3) covers positions 2 to 4.
                            adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
                        }
                        else
                            movie = adapter.getItem(position);
                        // In mode 5 the movie passed on is the one just removed, so the presenter
                        // can still read its record.
                        getPresenter().onItemFocused(movie, mode);
                    }
                }
        );
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sel_pl;
    }

    @Override
    protected void renderItems(List<SelectableMovie> items) {
        // Unlike the recommendation row, this does not change the list's visibility.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * This grid has no loading UI, so both loading hooks do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void showContent() {
        // Waits 50 ms for layout; if no child is laid out yet, focus is left alone.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View child = layoutManager.getChildAt(0);
                if (child != null)
                    child.requestFocus();
            }
        }, 50);
    }

    protected FragmentPresenter createFragmentPresenter() {
        return new SelFragmentPresenter();
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onHide() {
        // With no pending position, focus stays where it is.
        if (pendingFocusPosition != -1) {
            // Works only if that cell is laid out now. After deleting the last of 6 items,
            // position 5 has no view, so focus falls back to position 0.
            final View targetView = layoutManager.findViewByPosition(pendingFocusPosition);
            if (targetView != null) {
                // The root holds focus for 1000 ms, then gives it to the cell and turns
                // unfocusable again, so it does not stay in the focus order.
                rootView.setFocusable(true);
                rootView.requestFocus();
                targetView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        targetView.requestFocus();
                        rootView.setFocusable(false);
                    }
                }, 1000);
            } else {
                final View firstView = layoutManager.findViewByPosition(0);
                if (firstView != null) {
                    rootView.setFocusable(true);
                    rootView.requestFocus();
                    firstView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            firstView.requestFocus();
                            rootView.setFocusable(false);
                        }
                    }, 1000);
                }
            }
            // Cleared on every path, including when no cell was found, so each click restores
            // focus at most once.
            pendingFocusPosition = -1;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
