/*
 * Works as a one-column picker built on a vertical RecyclerView. The wheel itself holds focus; the
 * up and down keys move a selected index, scroll to it and restyle the old and new rows. The inner
 * adapter keeps a map from position to bound TextView so that restyling reaches rows on screen,
 * and each selection change is reported through OnSelectChangeListener. setData must be called
 * before the wheel has items; it sets the layout manager, the adapter and the starting index.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.AlwaysMarqueeTextView;
import cn.renvanex.tvlib.widgets.recyclerview.FocusableRecyclerAdapter;
import cn.renvanex.tvlib.widgets.recyclerview.SmoothScrollLinearLayoutManager;

import com.renvanex.kids.R;

import java.util.List;

/**
 * 滚轮view，上下键切换选中项
 */
public class WheelView extends RecyclerView {
    private int selectedIndex;
    private List items;
    private WheelAdapter adapter;
    private OnSelectChangeListener selectListener;

    public WheelView(Context context) {
        this(context, null, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //        防止滚动时item裁剪
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        // Blocking descendant focus keeps key events on the wheel, where onKeyDown handles up and
        // down.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    private void moveSelection(int from, int to, boolean animate) {
        // The index changes before any restyling, so rows bound during the scroll already get the
        // new selected style.
        selectedIndex = to;
        updateItemStyle(from,false);
        if (animate) {
            smoothScrollToPosition(to);
        } else {
            scrollToPosition(to);
        }
        updateItemStyle(to,true);
        if(selectListener != null){
            // The listener fires on every move, including programmatic selectPosition calls, but
            // not from setData.
            selectListener.onSelect(to);
        }
    }

    /**
     * Selected gives bold white, unselected gives normal weight in white_opa50.
     */
    private final void updateTextStyle(TextView view, boolean selected) {
        if (view != null) {
            view.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL)); //加粗显示
            view.setTextColor(selected ? getResources().getColor(android.R.color.white) : getResources().getColor(R.color.white_opa50));
        }

    }

    /**
     * Only rows that the adapter has recorded are restyled. An index with no bound row gives null
     * and is skipped, and onBindItem styles that row when it appears.
     */
    private void updateItemStyle(int index, boolean selected) {
        if (adapter != null) {
            updateTextStyle(adapter.getTextView(index), selected);
        }
    }

    public final void selectPosition(int index) {
        selectPositionSmooth(index, false);
    }

    public final void selectPositionSmooth(int index, boolean animate) {
        moveSelection(selectedIndex, index, animate);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (items != null && !items.isEmpty()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (selectedIndex > 0) {
                    // Arguments are evaluated left to right, so from is the old index and to is
                    // the decremented one; moving up from 2 gives moveSelection(2, 1).
                    moveSelection(selectedIndex, --selectedIndex,true);
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // At the last item going down, or at the first going up, the key falls through to
                // super so focus can leave the wheel; with 3 items and index 2, down is not
                // consumed.
                if (selectedIndex < items.size() - 1) {
                    moveSelection(selectedIndex, ++selectedIndex,true);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setData(List data, int index) {
        this.items = data;
        // index should lie within data. It is applied to rows as they bind and scrolled to through
        // post once the view has been laid out.
        this.selectedIndex = index;
        // A new layout manager and adapter are made on each call, which drops any previous
        // position map.
        setLayoutManager(new SmoothScrollLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new WheelAdapter(items);
        setAdapter(adapter);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        post(new Runnable() {
            @Override
            public void run() {
                scrollToPosition(selectedIndex);
            }
        });
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener){
        this.selectListener = listener;
    }

    public interface OnSelectChangeListener{
        void onSelect(int newPosition);
    }

    private class WheelAdapter extends FocusableRecyclerAdapter<String> {
        /**
         * Maps each position to the TextView of the row currently bound there; a recycled view is
         * kept only under its latest position.
         */
        private SparseArray<TextView> textViews = new SparseArray<>();

        public WheelAdapter(List<String> data) {
            super(data);
            setOnItemFocusChangeListener(new FocusableRecyclerAdapter.OnItemFocusChangeListener() {
                @Override
                public void onItemFocusChanged(View view, int position, boolean hasFoucs) {
                    View rootView = view.findViewById(R.id.tv_content);
                    if (rootView != null && rootView instanceof TextView) {
                        ((TextView) rootView).setTypeface(hasFoucs ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL)); //加粗显示
                        ((TextView) rootView).setTextColor(hasFoucs ? getResources().getColor(android.R.color.white) : getResources().getColor(R.color.white_opa50));
                        if(selectListener != null){
                            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                            // Any focus change on an item, whether gained or lost, reports that
                            // item's adapter position to the listener.
                            selectListener.onSelect(lp.getViewAdapterPosition());
                        }
                    }
                }

                @Override
                public boolean interceptFocusMove(int adapterPosition, int direction) {
                    // 首尾项不让焦点移出
                    return direction == View.FOCUS_UP && adapterPosition == 0 || direction == View.FOCUS_DOWN && adapterPosition == getItemCount() - 1 || super.interceptFocusMove(adapterPosition, direction);
                }
            });
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_play_config_list_item, parent, false));
        }

        @Override
        protected void onBindItem(String item, RecyclerView.ViewHolder holder, final int pos) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.contentView.setText(item);
            // A view rebound from position 0 to position 2 is found under key 0, removed, then
            // stored under key 2, so getTextView(0) no longer returns it.
            int oldIndex = textViews.indexOfValue(itemHolder.contentView);
            if (oldIndex >= 0) {
                textViews.removeAt(oldIndex);
            }
            textViews.append(pos, itemHolder.contentView);
            // Restyles the recycled view so it does not keep the selected style from its previous
            // position.
            updateTextStyle(itemHolder.contentView, selectedIndex == pos);
        }

        public TextView getTextView(int pos) {
            return textViews.get(pos);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        AlwaysMarqueeTextView contentView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            contentView = (AlwaysMarqueeTextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
