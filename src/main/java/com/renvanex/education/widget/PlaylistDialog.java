/*
 * Right-edge panel that lists playlist titles vertically, with the playing entry bolded, checked
 * and shown behind a five-character prefix. setData stores the list and playing index, builds or
 * refreshes the adapter, then focusPlayingItem scrolls the playing row into view and focuses it;
 * show repeats that focus step. One PlaylistItemListener, set on each row's title view, tracks
 * focusIndex, switches the playing row through selectItem and the outside click listener, and
 * scrolls by hand on D-pad up and down. The scroll listener keeps the scrolling flag, which makes
 * up/down keys be swallowed until the list is idle.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.renvanex.tvlib.widgets.recyclerview.BaseRecyclerAdapter;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;

import com.renvanex.education.player.ScreenConfig;
import com.renvanex.kids.R;

import java.util.List;

public class PlaylistDialog extends AutoDismissDialog {

    private CanRecyclerView.CanLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private PlaylistAdapter adapter;
    private PlaylistItemListener itemListener;
    private BaseRecyclerAdapter.OnItemClickListener clickListener;
    /**
     * Position of the title that last gained focus; the key handler steps from it.
     */
    private int focusIndex;
    /**
     * Position marked as playing; read by bindItem, selectItem and focusPlayingItem.
     */
    private int playingIndex;
    private ViewGroup rootLayout;
    /**
     * True while the list is not idle, set by the scroll listener added in setData.
     */
    private boolean scrolling;
    /**
     * Row view last marked playing or focused here; selectItem falls back to it when the tag
     * lookup finds nothing.
     */
    private View focusedView;
    /**
     * Shared buffer for the playing title; it must be emptied after each use or the next title
     * would include the old text.
     */
    private StringBuilder prefixBuilder;
    /**
     * Last non-null list from setData; titles are read from it by index when rows are re-marked.
     */
    private List<String> playList;


    public PlaylistDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_right_in_out);
        setContentView(R.layout.dialog_play_list);
        // Fixed-width window, full screen height, pinned to the right edge.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = context.getResources().getDimensionPixelSize(R.dimen.px676);
        attrs.height = ScreenConfig.getInstance().getScreenHeight();
        attrs.gravity = Gravity.RIGHT;
        getWindow().setAttributes(attrs);

        rootLayout = (ViewGroup) findViewById(R.id.ll_root);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        layoutManager = new CanRecyclerView.CanLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        prefixBuilder = new StringBuilder();

        // Created once and handed to the adapter in setData and onAttachedToWindow.
        itemListener = new PlaylistItemListener() {
            @Override
            public void onClick(View v) {
                // The title view carries its Integer position from bindItem; clicking the row that
                // is already playing does nothing.
                Integer index = (Integer) v.getTag();
                if (playingIndex != index) {
                    selectItem(index);
                    if (clickListener != null) {
                        clickListener.onItemClick(v, index, null);
                    }
                }
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusIndex = (Integer) v.getTag();
                }
                // The highlight image sits beside the title in the same parent; it shows the
                // select drawable on focus and is cleared with resource 0 otherwise.
                View background = ((View) v.getParent()).findViewById(R.id.iv_bg);
                if (background != null && background instanceof ImageView) {
                    ((ImageView) background).setImageResource(hasFocus ? R.drawable.bg_playlist_select_item : 0);
                }
            }

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Returns true only while a scroll is running, swallowing up/down; otherwise it
                // returns false so normal focus movement still happens after the manual scrollBy.
                switch (keyCode) {

                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (!scrolling) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                int nextIndex = focusIndex - 1;
                                // Scrolls up one row when the target index is at least 4 and below
                                // the last visible position minus 5; e.g. last visible 12 and
                                // focus at 6 gives target 5, and 5 < 7, so the list scrolls.
                                if (nextIndex >= 4 && nextIndex < layoutManager.findLastVisibleItemPosition() - 5) {
                                    recyclerView.scrollBy(0, -adapter.getItemHeight());
                                }
                            }
                        } else {
                            return true;
                        }
                        break;

                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (!scrolling) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                int nextIndex = focusIndex + 1;
                                // Scrolls down one row when the target is past the first visible
                                // position plus 4 and more than five rows from the end; e.g. first
                                // visible 0, focus 4, 20 items gives target 5, with 5 > 4 and 5 <
                                // 15, so it scrolls.
                                if (nextIndex > layoutManager.findFirstVisibleItemPosition() + 4 && nextIndex < playList.size() - 5) {
                                    recyclerView.scrollBy(0, adapter.getItemHeight());
                                }
                            }
                        } else {
                            return true;
                        }
                        break;

                    default:

                        break;
                }

                return false;
            }
        };
    }

    /**
     * Builds the prefix plus title; the first five characters (the prefix) get the smaller px23
     * size and the title the larger px40 size. The buffer is emptied right after use.
     */
    private SpannableString buildPlayingTitle(String title) {
        SpannableString spannableString = new SpannableString(prefixBuilder.append("正在播放：").append(title));
        prefixBuilder.setLength(0);
        int front = getContext().getResources().getDimensionPixelSize(R.dimen.px23);
        int highlight = getContext().getResources().getDimensionPixelSize(R.dimen.px40);
        spannableString.setSpan(new AbsoluteSizeSpan(front, false), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(highlight, false), 5, 5 + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static class PlaylistViewHolder extends RecyclerView.ViewHolder {

        MarqueeCheckedTextView title;
        ImageView background;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            title = (MarqueeCheckedTextView) itemView.findViewById(R.id.tv_content);
            background = (ImageView) itemView.findViewById(R.id.iv_bg);
        }
    }

    private class PlaylistAdapter extends BaseRecyclerAdapter<String> {

        private PlaylistItemListener listener;
        private List<String> items;
        private int itemHeight;

        public PlaylistAdapter(List<String> list) {
            super(list);
            items = list;
        }

        @Override
        protected RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
            PlaylistViewHolder holder = new PlaylistViewHolder(LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.layout_dlg_playlist_item, parent, false));
            ((FrameLayout.LayoutParams) holder.background.getLayoutParams()).topMargin = -parent.getContext().getResources().getDimensionPixelSize(R.dimen.px50);
            // Holders get the listener that is set when they are created; the adapter starts with
            // none until setListener is called.
            holder.title.setOnFocusChangeListener(listener);
            holder.title.setOnKeyListener(listener);
            holder.title.setOnClickListener(listener);
            // Taken from the first created holder's title height and used as the one-row step for
            // manual scrolling.
            if (itemHeight == 0) {
                itemHeight = holder.title.getLayoutParams().height;
            }
            return holder;
        }

        public void setListener(PlaylistItemListener listener) {
            this.listener = listener;
        }

        @Override
        protected void bindItem(String s, RecyclerView.ViewHolder holder, int position) {

            PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;

            // The playing row is bold, prefixed and checked; all others are plain and unchecked,
            // so rebinding repairs rows that went off screen.
            if (playingIndex == position) {
                playlistViewHolder.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                playlistViewHolder.title.setText(buildPlayingTitle(s));
                playlistViewHolder.title.setChecked(true);
            } else {
                playlistViewHolder.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                playlistViewHolder.title.setText(s);
                playlistViewHolder.title.setChecked(false);
            }

            // The Integer tag on the title is read by the listener and by findViewWithTag in
            // selectItem; the string tag on the row is what focusedView is compared to.
            playlistViewHolder.title.setTag(position);
            playlistViewHolder.itemView.setTag("itemView" + position);
        }

        public int getItemHeight() {
            return itemHeight;
        }
    }

    private interface PlaylistItemListener extends View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {
    }

    /**
     * Posted to the list's queue; does nothing if the index is already playing. It un-marks the
     * old row, found by tag or through focusedView when that view's tag names the old index, then
     * marks the new row and records it as focusedView.
     */
    public void selectItem(final int index) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (playingIndex != index) {

                    int lastIndex = playingIndex;
                    playingIndex = index;

                    //重置前一个状态
                    View lastItemView = recyclerView.findViewWithTag(lastIndex);
                    if ((lastItemView == null) && (focusedView != null) && (focusedView.getTag() != null) && (("itemView" + lastIndex).equals(focusedView.getTag()))) {
                        lastItemView = focusedView;
                    } else {
                        focusedView = null;
                    }
                    if (lastItemView != null) {
                        View titleView = lastItemView.findViewById(R.id.tv_content);
                        if (titleView != null && titleView instanceof MarqueeCheckedTextView) {

                            ((MarqueeCheckedTextView) titleView).setChecked(false);
                            // A list read that throws, such as an index out of range, is caught
                            // and ignored, and the title keeps its current text.
                            try {
                                ((MarqueeCheckedTextView) titleView).setText(playList.get(lastIndex));
                            } catch (Exception e) {

                            }
                            ((MarqueeCheckedTextView) titleView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }

                    //默认选中提前
                    View currentItemView = recyclerView.findViewWithTag(index);
                    if (currentItemView != null) {
                        focusedView = currentItemView;
                        View titleView = currentItemView.findViewById(R.id.tv_content);
                        if (titleView != null && titleView instanceof MarqueeCheckedTextView) {
                            ((MarqueeCheckedTextView) titleView).setChecked(true);
                            try {
                                ((MarqueeCheckedTextView) titleView).setText(buildPlayingTitle(playList.get(index)));
                            } catch (Exception e) {

                            }
                            ((MarqueeCheckedTextView) titleView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            // Empties the shared buffer again after the playing title is built.
                            prefixBuilder.setLength(0);
                        }
                    }
                }
            }
        });
    }

    public void setItemClickListener(BaseRecyclerAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null list keeps the previous data but still updates playingIndex, with no refresh or focus
     * change.
     */
    public void setData(List<String> list, int currentIndex) {

        if (list != null) {
            playList = list;
        }
        playingIndex = currentIndex;

        if (list != null) {
            if (adapter == null) {
                adapter = new PlaylistAdapter(playList);
                adapter.setListener(itemListener);
                recyclerView.setAdapter(adapter);

                // Added only with the first adapter; clipping is turned on while scrolling and off
                // at idle, so rows can draw beyond the root's bounds only when the list is still.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            scrolling = false;
                            rootLayout.setClipToPadding(false);
                            rootLayout.setClipChildren(false);
                        } else {
                            scrolling = true;
                            rootLayout.setClipToPadding(true);
                            rootLayout.setClipChildren(true);
                        }
                    }
                });

            } else {
                adapter.setData(playList);
                adapter.notifyDataSetChanged();
            }

            //确保列表加载和数据放入adapter同步后
            focusPlayingItem();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            // Reattaches the shared listener that onDetachedFromWindow removed.
            adapter.setListener(itemListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (adapter != null) {
            adapter.setListener(null);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Scrolls the playing item into view if needed, then gives it focus.
     */
    private void focusPlayingItem() {
        if (adapter != null) {

            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    int index = playingIndex;
                    int firstIndex = layoutManager.findFirstVisibleItemPosition();
                    int lastIndex = layoutManager.findLastVisibleItemPosition();

                    if ((index < firstIndex) || (index > lastIndex)) {
                        layoutManager.scrollToPositionWithOffset(playingIndex, adapter.getItemHeight() << 2);
                    }

                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            View currentItemView = layoutManager.getChildAt(playingIndex - layoutManager.findFirstVisibleItemPosition());
                            if (currentItemView != null) {
                                focusedView = currentItemView;
                                currentItemView.requestFocus();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void show() {
        super.show();
        // Focuses the playing row each time the panel is shown.
        focusPlayingItem();
    }
}
