/*
 * Shows home recommendation groups as rows. Each row is a title above a GridLayout that every bind
 * refills with 1x1 and 2x1 cells, built from the group's layout strings. Each cell's focus frame
 * carries its Recommend as its tag, and its two separator lines and its title under tags -1, -2
 * and -3. The adapter is the click and focus listener for every cell and reads those tags back.
 * Clicks turn the item's action into navigation or an EventBus HomeEvent. Focus changes reorder
 * drawing, toggle the title marquee and schedule a delayed relayout of the parent. The
 * RecyclerView reference comes from onAttachedToRecyclerView, and the code needs it before any
 * cell gains focus.
 */
package com.renvanex.education.ui.home.fragment.recommend.adapter;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.focus.FocusViewBtn;
import cn.renvanex.tvlib.widgets.focus.FocusViewFL;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.Recommend;
import com.renvanex.education.api.entity.RecommendGroup;
import com.renvanex.education.ui.home.event.HomeEvent;
import com.renvanex.education.util.Navigator;
import com.renvanex.kids.R;

import java.util.List;

/**
 * 推荐适配器
 */

public class LoveFriendAdapter extends BaseRecommendAdapter implements View.OnClickListener, View.OnFocusChangeListener {
    // 列表项列数量
    private static final int COLUMN_COUNT = 7;
    /**
     * Bound to the looper of the thread that creates the adapter; it runs the delayed layout
     * requests posted when focus moves.
     */
    private Handler handler;
    // 分组列表
    private List<RecommendGroup> groups;
    // 列表控件
    private RecyclerView recyclerView;
    /**
     * A single shared runnable, so each new focus event cancels the pending request and retargets
     * it at the latest view.
     */
    private LayoutRequester layoutRunnable;
    /**
     * The first 1x1 or 2x1 cell bound by this adapter. It is cleared when the first group is
     * rebound, so it follows that group's current cells.
     */
    private View firstFocusView;

    /**
     * The list is kept by reference, not copied, and getItemCount reads it directly, so it must
     * not be null.
     */
    public LoveFriendAdapter(List<RecommendGroup> groups) {
        handler = new Handler();
        this.groups = null;
        layoutRunnable = new LayoutRequester();
        this.groups = groups;
    }


    /**
     * Null until some group has bound a 1x1 or 2x1 cell.
     */
    public View getFirstFocusView() {
        return firstFocusView;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onFocusChange can scroll the list back to the top.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LoveFriendGroupViewHolder) holder).bind();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Recommend set during bind; each case maps its action to a destination,
        // mostly using the id entry of its action parameters.
        Recommend item = (Recommend) v.getTag();
        String action = item.getAction();
        switch (action) {

            case "OPEN_DETAIL":
                Navigator.playVideoWithOptions(v.getContext(), item.getActionParam().get("id"), true, true, true, true);
                break;
            case "OPEN_PLAY_FEATURES":
            case "OPEN_PROGRAM_FEATURES":
                Navigator.openTopic(v.getContext(), item.getActionParam().get("id"));
                break;
            case "OPEN_NAVIGATION":
                // A navigation action is broadcast as a HomeEvent of type 0 that carries the
                // target navigation id, leaving the switch to whichever subscriber handles it.
                HomeEvent event = new HomeEvent();
                event.type = 0;
                event.navigationId = item.getActionParam().get("id");
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                break;
            default:
                // Other actions are mapped to a page model, and a null result makes the click do
                // nothing. PAGE passes the id as a sub-page, CONTENT passes it as a topic, and any
                // other model opens with only the page id.
                String pageType = Navigator.mapPageModel(action);
                if (pageType != null) {
                    switch (pageType) {
                        case "PAGE":
                            Navigator.openModelWithSub(v.getContext(), pageType, pageId, item.getActionParam().get("id"));
                            break;
                        case "CONTENT":
                            Navigator.openModelWithTopic(v.getContext(), pageType, pageId, item.getActionParam().get("id"));
                            break;
                        default:
                            Navigator.openModel(v.getContext(), pageType, pageId);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoveFriendGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_lovefriend, parent, false));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Raises the focused cell above its siblings in the grid so it draws over its
            // neighbours.
            v.bringToFront();
            // When nothing focusable lies above, or the next view up is a FocusViewBtn, the list
            // scrolls back to position 0.
            View nextUp = v.focusSearch(View.FOCUS_UP);
            if (nextUp instanceof FocusViewBtn || nextUp == null) {
                recyclerView.smoothScrollToPosition(0);
            }
            // The earlier pending request is removed first, so during rapid focus moves inside 50
            // ms only the last focused cell's parent is asked to lay out again.
            layoutRunnable.setTarget(v);
            handler.removeCallbacks(layoutRunnable);
            handler.postDelayed(layoutRunnable, 50);
            // Tag -3 holds the title view set in bind; being selected lets its marquee run while
            // the cell has focus.
            TextView titleView = (TextView) v.getTag(-3);
            titleView.setSelected(true);
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        } else {
            // On focus loss the separator lines are raised again so they draw above the cell that
            // was brought to front, and the title goes back to end ellipsis.
            View line1 = ((View) v.getTag(-1));
            line1.bringToFront();
            View line2 = ((View) v.getTag(-2));
            line2.bringToFront();
            TextView titleView = (TextView) v.getTag(-3);
            titleView.setSelected(false);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 触发布局变化
     */
    private class LayoutRequester implements Runnable {
        private View v;

        public void setTarget(View v) {
            this.v = v;
        }

        @Override
        public void run() {
            // A rebind may have detached the target before the delay ends, so the parent is
            // checked first.
            if (v != null && v.getParent() != null) {
                v.getParent().requestLayout();
            }
        }
    }

    /**
     * 推荐视图持有者
     */
    private class LoveFriendGroupViewHolder extends RecyclerView.ViewHolder {
        // 列表控件
        private GridLayout gridLayout;
        private TextView nameView;
        /**
         * The margin from the inflated layout, saved because bind changes the same params object
         * in place for position 0.
         */
        private int titleTopMargin;

        LoveFriendGroupViewHolder(View itemView) {
            super(itemView);
            gridLayout = (GridLayout) itemView.findViewById(R.id.data_cgl);
            nameView = (TextView) itemView.findViewById(R.id.name_tv);
            titleTopMargin = ((ViewGroup.MarginLayoutParams) nameView.getLayoutParams()).topMargin;
        }

        void bind() {
            // Cells are rebuilt from scratch on each bind, so a recycled holder keeps none of the
            // previous group's views.
            gridLayout.removeAllViews();

            RecommendGroup group = groups.get(getAdapterPosition());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) nameView.getLayoutParams();
            // The first group sits flush at the top, and other groups get the saved margin back.
            // This restore is needed because holders are reused across positions.
            if (getAdapterPosition() == 0) {
                params.topMargin = 0;
                firstFocusView = null;
            } else {
                params.topMargin = titleTopMargin;
            }
            if (group.isShowTitle()) {
                nameView.setVisibility(View.VISIBLE);
                nameView.setText(group.getGroupName());

            } else {
                nameView.setVisibility(View.GONE);
            }

            // A layout size such as "7*2" becomes "7,2", giving 7 columns and 2 rows; both parts
            // must be integers, or Integer.valueOf throws.
            String[] groupSize = group.getLayoutSize().replace("*", ",").split(",");
            gridLayout.setColumnCount(Integer.valueOf(groupSize[0]));
            gridLayout.setRowCount(Integer.valueOf(groupSize[1]));

            List<Recommend> items = group.getItemList();
            if (items != null) {
                int columnCount = 0;
                for (int i = 0; i < items.size(); i++) {
                    Recommend item = items.get(i);
                    String layoutStr = item.getLayout();
                    // The item layout is comma separated, with width at index 2 and height at
                    // index 3; for example, "0,0,2,1" is a 2x1 cell. Fewer than four fields
                    // throws.
                    String[] layouts = layoutStr.split(",");
                    String width = layouts[2];
                    String height = layouts[3];
                    int columnSize = 1;
                    View itemView = null;

                    FocusViewFL focusView = null;
                    // columnCount is the number of columns used in the current row of the
                    // grid's columns, including this cell.
                    if (width.equals("1") && height.equals("1")) {
                        // Only 1x1 and 2x1 cells are built. Other sizes leave itemView null and
                        // are skipped without changing columnCount.
                        itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homew1h1_lovefriend, gridLayout, false);
                        focusView = (FocusViewFL) itemView.findViewById(R.id.focus_fl);
                        focusView.setScaleFactor(1.2f);
                        columnCount++;
                        columnSize = 1;
                    } else if (width.equals("2") && height.equals("1")) {
                        itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homew2h1_lovefriend, gridLayout, false);
                        focusView = (FocusViewFL) itemView.findViewById(R.id.focus_fl);
                        focusView.setScaleFactor(1.12f);
                        columnCount += 2;
                        columnSize = 2;
                    }

                    if (itemView != null) {
                        // Records only the first cell built since position 0 was last rebound.
                        if (firstFocusView == null) {
                            firstFocusView = focusView;
                        }
                        focusView.setTag(item);
                        focusView.setOnFocusChangeListener(LoveFriendAdapter.this);
                        focusView.setOnKeyListener(keyListener);
                        focusView.setOnClickListener(LoveFriendAdapter.this);
                        ImageView imageVIew = (ImageView) itemView.findViewById(R.id.bg_iv);
                        TextView titleView = (TextView) itemView.findViewById(R.id.name_tv);
                        View line1 = itemView.findViewById(R.id.leftline_v);
                        View line2 = itemView.findViewById(R.id.rightline_v);
                        // The separators and title are stored on the focus view so the focus
                        // listener can reach them without searching the hierarchy.
                        focusView.setTag(-1, line1);
                        focusView.setTag(-2, line2);
                        focusView.setTag(-3, titleView);

                        // A cell that would overrun the row starts a new one: with 7 columns and 6
                        // already used, a 2x1 cell makes the count 8, so it restarts at 2.
                        if (columnCount > gridLayout.getColumnCount()) {
                            columnCount = columnSize;
                        }
                        // Separators follow the cell's place in its row. With 7 columns of 1x1
                        // cells, the first (count 1) hides its left line, the seventh hides its
                        // right line, and the ones between show both. The group's last item also
                        // hides its right line, and a first cell that is also last hides both.
                        if (columnCount == columnSize) {
                            line1.setVisibility(View.INVISIBLE);
                            if (columnCount == gridLayout.getColumnCount() || i == items.size() - 1) {
                                line2.setVisibility(View.INVISIBLE);
                            }
                        } else if (columnCount == gridLayout.getColumnCount() || i == items.size() - 1) {
                            line2.setVisibility(View.INVISIBLE);
                        } else {
                            line1.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                        }

                        titleView.setText(item.getName());
                        Glide.with(imageVIew.getContext().getApplicationContext()).load(item.getForeimage()).into(imageVIew);
                        gridLayout.addView(itemView);
                    }

                    // A new row starts when the count fills the grid's columns.
                    if (columnCount == gridLayout.getColumnCount()) {
                        columnCount = 0;
                    }
                }
            }
        }

    }
}
