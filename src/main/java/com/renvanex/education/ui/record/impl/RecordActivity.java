/*
 * Shows the viewing-record screen as a four-column grid, fills it with the rows that
 * RecordPresenterImpl passes to showRecords, and turns taps into navigation. The first showRecords
 * call builds the adapter and the click listener around the given list. Later calls only notify
 * the adapter and, once an item has been opened, move focus back to it. Before each navigation the
 * click handler sets a pending action on the presenter, so the presenter can decide what to reload
 * when the screen resumes. selectedPosition is the state shared between the click handler and that
 * focus restoration.
 */
package com.renvanex.education.ui.record.impl;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.db.History;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.cotent.OnItemClickListener;
import com.renvanex.education.ui.cotent.SpacingItemDecoration;
import com.renvanex.education.ui.cotent.widgets.RecyclerViewWrapper;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.record.RecordPresenter;
import com.renvanex.education.ui.record.RecordView;
import com.renvanex.education.ui.record.ScrollSpeedGridLayoutManger;
import com.renvanex.education.ui.record.adapter.RecordAdapter;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.widget.LoadingDialog;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.kids.R;

import java.util.ArrayList;

public class RecordActivity extends RecordView {

    private LoadingDialog loadingDialog;
    private RecyclerViewWrapper recyclerView;
    private GridLayoutManager layoutManager;
    private RecordAdapter adapter;
    private TextView noDataView, recordTitle;
    /**
     * Grid position of the last opened History or Movie item. It is -1 until one is opened and is
     * never reset, so every later refresh tries to refocus it.
     */
    private int selectedPosition = -1;

    @Override
    protected BasePresenter createPresenter() {
        return newRecordPresenter();
    }

    /**
     * The listener reads from the captured list on each click, so it follows whatever the
     * presenter later puts into that same instance. Position 0 is the summary card that the
     * presenter always adds first. Other positions open the player only when the item is a History
     * or a Movie; section-title strings fall through with no action.
     */
    private void bindItemClick(final ArrayList items) {
        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // the pending action tells the presenter what to reload once this screen resumes
                if (position == 0) {
                    Navigator.openBabyInform(RecordActivity.this);
                    getPresenter().setPendingAction(1);
                } else {
                    PlayConfig config = new PlayConfig();
                    config.setSourceType(0);
                    config.setPlayIndex(-1);
                    config.setPlayPosition(-1L);
                    config.setRecordEnable(true);
                    config.setControllerEnable(true);
                    config.setNeedCheckPermission(true);
                    Object object = items.get(position);
                    if (object instanceof History) {
                        config.setSourceOfMovieId(((History) object).getVideoId());
                        Navigator.openPlayer(RecordActivity.this, config);
                        // Action 3 makes the presenter rebuild the list unconditionally on return,
                        // while action 2 below, for online movies, reloads only if local history
                        // now exists.
                        getPresenter().setPendingAction(3);
                        selectedPosition = position;
                    } else if (object instanceof Movie) {
                        config.setSourceOfMovieId(((Movie) object).getId());
                        Navigator.openPlayer(RecordActivity.this, config);
                        selectedPosition = position;
                        getPresenter().setPendingAction(2);
                    }
                }
            }
        });

    }

    @Override
    public void showRecords(final ArrayList items) {
        // The adapter is created only once. The presenter refills the same list object on each
        // refresh, so later calls only need notifyDataSetChanged.
        if (adapter == null) {
            adapter = new RecordAdapter(this, items, recyclerView);
            recyclerView.setAdapter(adapter);
            bindItemClick(items);
        } else {
            adapter.notifyDataSetChanged();
            if (selectedPosition != -1) {
                // Focus is parked on the title while the grid rebinds. After 500 ms it moves to
                // the item at selectedPosition if that view is laid out; if the view is null, no
                // scroll happens. In both cases the title is made unfocusable again.
                recordTitle.setFocusable(true);
                recordTitle.requestFocus();
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View view = layoutManager.findViewByPosition(selectedPosition);
                        if (view != null) {
                            view.requestFocus();
                            recyclerView.smoothScrollToPosition(selectedPosition);
                        }
                        recordTitle.setFocusable(false);
                    }
                }, 500);
            }
        }
    }

    @Override
    public void setNoDataVisible(boolean visible) {
        if (visible) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        // Uses the first shared background bitmap from HomeView when it has been set, otherwise
        // falls back to the bundled drawable.
        if (HomeView.backgroundBitmaps[0] != null) {
            findViewById(R.id.root_rl).setBackground(new BitmapDrawable(getResources(),
                    HomeView.backgroundBitmaps[0]));
        } else
            findViewById(R.id.root_rl).setBackground(getResources().getDrawable(R.drawable.homebg1));

        recordTitle = (TextView) findViewById(R.id.tv_record);

        recyclerView = (RecyclerViewWrapper) findViewById(R.id.rv_record);
        noDataView = (TextView) findViewById(R.id.tv_no_data);

        initRecyclerView();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected RecordPresenter newRecordPresenter() {
        return new RecordPresenterImpl(this);
    }


    private void initRecyclerView() {
        // Four columns. The span lookup makes view types 0 and 1 fill a whole row and every other
        // item take one cell. For example, one type-0 item followed by eight other items lays out
        // as one full row and then two rows of four.
        layoutManager = new ScrollSpeedGridLayoutManger(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(12, 12));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before the adapter exists there is no view type to check, so one cell is
                // returned.
                if (adapter == null) {
                    return 1;
                }
                int type = adapter.getItemViewType(position);

                if (type == 0 || type == 1) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
    }
}
