/*
 * Builds a vertical list of course groups, each row holding a title and a nested horizontal list
 * of that group's programs, fed by a WeekProgramAdapter. Every nested adapter shares the same
 * focus, click and key listeners. As a result, currentGroup is the one record of which group row
 * the user is in: up/down key presses move it and focusFirstProgram resets it. A click joins all
 * groups' programs into one list and opens the player at the clicked program's index within it.
 */
package com.renvanex.education.ui.weekcourse.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerViewAdapter;
import cn.renvanex.tvlib.widgets.recyclerview.SpacingItemDecoration;

import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.api.entity.MovieDetail;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.weekcourse.ScrollSpeedLinearLayoutManger;
import com.renvanex.education.util.Navigator;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.List;

public class WeekTitleAdapter extends CanRecyclerViewAdapter<CourseClass.CourseListBean> {

    private Context context;
    private LayoutInflater inflater;
    private CanRecyclerView recyclerView;
    /**
     * Holds the position of the last focused program within its own row, as reported to the focus
     * listener.
     */
    private int focusedGroup = 0;
    private final int horizontalSpacing;
    /**
     * The last first-position program view to lose focus, in any row; restoreFocus returns focus
     * to it.
     */
    public View firstGroupView = null;

    public WeekTitleAdapter(Context context, List<CourseClass.CourseListBean> courseClasses) {
        super(courseClasses);
        this.context = context;
        inflater = LayoutInflater.from(context);
        horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.px16);

    }

    /**
     * Ranges from 0 to the group count minus one; the key listener clamps it at both ends.
     */
    private int currentGroup = 0;

    private OnItemFocusChangeListener focusListener = new OnItemFocusChangeListener() {
        @Override
        public void onItemFocusChanged(View view, int flatPosition, boolean hasFocus) {
            // The card's label is selected while the card has focus and deselected when it loses
            // focus.
            View titleView = view.findViewById(R.id.tv_name);
            if (hasFocus) {
                focusedGroup = flatPosition;
                if (titleView != null) {
                    titleView.setSelected(true);
                }
            } else {
                if (titleView != null) {
                    titleView.setSelected(false);
                }
            }
            if (!hasFocus && flatPosition == 0) {
                firstGroupView = view;
            }
        }
    };


    /**
     * Concatenates every group's programs in group order, giving the list the player steps
     * through.
     */
    private List<MovieDetail> getAllPrograms() {
        List<MovieDetail> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<MovieDetail> programlist = dataList.get(i).getProgramlist();
            list.addAll(programlist);
        }
        return list;
    }


    private OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int flatPosition, Object data) {
            List<MovieDetail> allPrograms = getAllPrograms();
            PlayConfig playConfig = new PlayConfig();
            playConfig.setSourceType(2);
            playConfig.setSourceOfMovieDetails(allPrograms);
            // Converts the clicked row position into an index in that combined list.
            playConfig.setProgramIndex(getFlatPosition(flatPosition));
            playConfig.setPlayPosition(-1L);
            Navigator.openPlayer(context, playConfig);
        }
    };


    // Index of the given item within the programs of all groups.
    private int getFlatPosition(int flatpos) {
        // Adds the sizes of all groups before currentGroup: with sizes 3, 4 and 5, currentGroup 2
        // and item 1, the result is 3 + 4 + 1 = 8. This assumes currentGroup is the clicked row.
        int total = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (currentGroup > i) {
                total += dataList.get(i).getProgramlist().size();
            }
        }
        return total + flatpos;
    }


    private OnItemKeyListener keyListener = new OnItemKeyListener() {
        @Override
        public boolean onItemKey(int flatPosition, View view, int keyCode, KeyEvent event) {
            // Only key-down events change the group; key-up events fall through to the final
            // check.
            int action = event.getAction();
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && action == KeyEvent.ACTION_DOWN) {
                // Scrolls the outer list to the row above before the index moves. This path casts
                // the outer layout manager, so setRecyclerView must have supplied that list.
                if (currentGroup > 0) {
                    ((ScrollSpeedLinearLayoutManger) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, new RecyclerView.State(), currentGroup -1);
                }
                // At the first group the key is consumed, so focus can't move upward.
                if (currentGroup == 0) {
                    currentGroup = 0;
                    return true;
                } else {
                    currentGroup--;
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && action == KeyEvent.ACTION_DOWN) {
                // At the last group the down key is consumed in the same way.
                if (currentGroup == dataList.size() - 1) {
                    currentGroup = dataList.size() - 1;
                    return true;
                } else {
                    currentGroup++;
                }
            }

            // Consumes a right press on the current row's last item, e.g. position 3 of 4, so
            // focus stops there. Every other key is left to default handling.
            return keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && flatPosition == dataList.get(currentGroup).getProgramlist().size() - 1;
        }
    };


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.week_title_item, parent, false);
        WeekTitleViewHolder weekTitleViewHolder = new WeekTitleViewHolder(view);
        // Each row's nested list runs horizontally, with px16 spacing between program cards.
        weekTitleViewHolder.programRecycler.setLayoutManager(new CanRecyclerView.CanLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        weekTitleViewHolder.programRecycler.setKeyCodeEffectInterval(220);
        weekTitleViewHolder.programRecycler.addItemDecoration(new SpacingItemDecoration(horizontalSpacing));
        weekTitleViewHolder.programRecycler.setHasFixedSize(true);
        return weekTitleViewHolder;
    }

    public void focusFirstProgram(View view) {
        if (view == null) {
            return;
        }
        // Focuses the first visible card of the given row's nested list and treats that row as
        // group 0, so callers should pass the first group's row.
        CanRecyclerView recyclerView = (CanRecyclerView) view.findViewById(R.id.program_recycler);
        if (recyclerView != null) {
            View childAt = recyclerView.getChildAt(0);
            if (childAt != null) {
                currentGroup =0;
                childAt.setFocusable(true);
                childAt.requestFocus();
            }
        }
    }


    public void setRecyclerView(CanRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onBindViewHolder(CourseClass.CourseListBean t, RecyclerView.ViewHolder holder, int position) {
        WeekTitleViewHolder weekTitleViewHolder = (WeekTitleViewHolder) holder;
        weekTitleViewHolder.titleView.setText(t.getCoursename());
        // The tag holds the row's nested adapter. The first bind creates it with the shared
        // listeners. A recycled row reuses it with the new programs and scrolls back to the start,
        // so the old scroll offset doesn't carry over.
        if (weekTitleViewHolder.programRecycler.getTag() == null) {
            WeekProgramAdapter adapter = new WeekProgramAdapter(context, t.getProgramlist());
            adapter.setOnItemFocusChangeListener(focusListener);
            adapter.setOnItemClickListener(clickListener);
            adapter.setOnItemKeyListener(keyListener);
            weekTitleViewHolder.programRecycler.setTag(adapter);
            weekTitleViewHolder.programRecycler.setAdapter(adapter);
        } else {
            WeekProgramAdapter tag = (WeekProgramAdapter) weekTitleViewHolder.programRecycler.getTag();
            tag.setData(t.getProgramlist());
            tag.notifyDataSetChanged();
            weekTitleViewHolder.programRecycler.scrollToPosition(0);
        }


    }


    public int getFocusedGroup() {
        return focusedGroup;
    }

    public void restoreFocus() {
        if (firstGroupView != null) {
            // Made focusable first so that requestFocus can take effect.
            firstGroupView.setFocusable(true);
            firstGroupView.requestFocus();
        }
    }

    private class WeekTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private CanRecyclerView programRecycler;

        public WeekTitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            programRecycler = (CanRecyclerView) itemView.findViewById(R.id.program_recycler);

        }
    }
}
