/*
 * Shows the recommended movies as a horizontal poster row, with a "choose more" button and a
 * looping loading animation. A tap on a poster flips its selection, redraws only that row and
 * passes the movie to the presenter, which saves the change. A tap on the button goes to the
 * presenter's onItemClick. The presenter comes from createFragmentPresenter, so a subclass can
 * supply another presenter without changing this wiring.
 */
package com.renvanex.education.ui.parentlist.fragment.rec;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.parentlist.activity.impl.PlFragmentActivityViewImpl;
import com.renvanex.education.ui.parentlist.fragment.FragmentPresenter;
import com.renvanex.education.ui.parentlist.fragment.FragmentView;
import com.renvanex.education.ui.parentlist.fragment.adapter.SimplePosterAdapter;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.kids.R;

import java.util.List;

public class RecFragmentViewImpl extends FragmentView implements View.OnClickListener {

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SimplePosterAdapter adapter;
    private TextView chooseMoreButton;
    private ImageView loadingIcon;

    @Override
    protected BasePresenter createPresenter() {
        return createFragmentPresenter();
    }

    @Override
    protected void initViews(View rootView) {
        chooseMoreButton = (TextView) rootView.findViewById(R.id.bt_choose_more);
        chooseMoreButton.setOnClickListener(this);
        // showLoading and hideLoading toggle it.
        loadingView = rootView.findViewById(R.id.ll_loading_view);
        loadingIcon = (ImageView) loadingView.findViewById(R.id.iv_play_soon_icon);
        recyclerView =(RecyclerView) rootView.findViewById(R.id.rc_recommended);
        // The row scrolls horizontally and is not reversed, so position 0 sits at the left edge.
        layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SimplePosterAdapter(
                new SimplePosterAdapter.OnSimpleItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        // Maps the clicked item view back to its adapter position so the matching
                        // movie can be read.
                        int position = layoutManager.getPosition(view);
                        SelectableMovie movie = adapter.getItem(position);
                        movie.toggleSelected();
                        // Notifies only this position, with payload 1, so a partial rebind is
                        // possible instead of rebuilding the whole list.
                        adapter.notifyItemChanged(position, 1);
                        // Must run after toggleSelected, because the presenter decides between
                        // insert and delete from the flag it reads.
                        getPresenter().onItemSelected(movie);
                    }
                }
        );
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a px16 gap to the right of every poster, the last one included; no other
                // side gets an offset.
                outRect.right = view.getContext().getResources().getDimensionPixelOffset(R.dimen.px16);
            }

            // Both draw hooks only call super, so the decoration adds spacing and draws nothing.
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rec_pl;
    }

    @Override
    protected void renderItems(List<SelectableMovie> items) {
        // A full refresh, since the whole list may have been replaced; the list is made visible in
        // case it was hidden.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        ((PlFragmentActivityViewImpl)getActivity()).focusTitle();
        loadingView.setVisibility(View.VISIBLE);
        // The icon's background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable anim = (AnimationDrawable) loadingIcon.getBackground();
        anim.start();
    }

    @Override
    public void hideLoading() {
        AnimationDrawable anim = (AnimationDrawable) loadingIcon.getBackground();
        anim.stop();
        // INVISIBLE rather than GONE keeps the loading area's space in the layout.
        loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void showContent() {
        // Waits 50 ms so the RecyclerView has laid out its children; if none exist yet, focus is
        // left alone.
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
        return new RecFragmentPresenter();
    }

    /**
     * Gives outside callers the presenter that getPresenter returns.
     */
    public FragmentPresenter getActivePresenter() {
        return getPresenter();
    }

    @Override
    public void onClick(View v) {
        getPresenter().onItemClick(v);
    }

}
