/*
 * Makes a RecyclerView scroll as if without end over a finite list of strings. The nested
 * LoopAdapter reports Integer.MAX_VALUE items whenever it has any, and maps every raw position
 * back to a real one with position % getItemSize() before binding or picking a view type.
 * setAdapter accepts only a LoopAdapter and jumps far into the range so the user can scroll both
 * ways, and a LinearSnapHelper is attached each time the view joins a window so scrolling settles
 * on a single item.
 */
package com.renvanex.education.ui.registerinfo.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播列表
 */

public class RLoopRecyclerView extends CanRecyclerView {

    public RLoopRecyclerView(Context context) {
        super(context);
    }

    public RLoopRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RLoopRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private LinearSnapHelper snapHelper;

    /**
     * Detaches any earlier helper before creating a new one, so repeated window attachments leave
     * just one snap helper bound.
     */
    private void setupSnapHelper() {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        // 先清除已有的 OnFlingListener，否则 SnapHelper 绑定时会抛出异常
        setOnFlingListener(null);

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    public LoopAdapter getAdapter() {
        return (LoopAdapter) super.getAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupSnapHelper();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Enforced here because getAdapter casts to LoopAdapter and the start position depends on
        // getItemSize.
        if (!(adapter instanceof RLoopRecyclerView.LoopAdapter)) {
            throw new IllegalArgumentException("adapter must  instanceof LoopAdapter!");
        }
        super.setAdapter(adapter);
        // Starts at size times 10000, a multiple of the size, so the first item shown is index 0
        // with many laps of room above it: with 12 items this is 120000, and 120000 % 12 = 0.
        // Items must be set before this call, because an empty list gives size 0 and the scroll
        // goes to position 0.
        scrollToPosition(getAdapter().getItemSize() * 10000);
    }


    public static abstract class LoopAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

        public interface OnItemKeyListener {
            boolean onItemKey(int position, final View itemView, int keyCode, KeyEvent event);
        }

        public abstract static class OnItemFocusListener {
            public abstract void onItemFocus(View view, int position, boolean hasFocus);
        }


        private RecyclerView recyclerView;
        /**
         * Public and replaced by reference in setItems; subclasses read it in bindItem with the
         * already reduced index.
         */
        public List<String> items = new ArrayList<>();

        private OnItemKeyListener keyListener;
        private OnItemFocusListener focusListener;

        public abstract void bindItem(T holder, int position);

        public void setItems(List<String> items) {
            this.items = items;
        }

        public int getItemSize() {
            return items == null ? 0 : items.size();
        }

        protected int getRealViewType(int position) {
            return 0;
        }


        @Override
        public final int getItemCount() {
            // Reporting Integer.MAX_VALUE lets the list scroll as if endless, while an empty list
            // reports 0 so no position is bound.
            return getItemSize() > 0 ? Integer.MAX_VALUE : 0;
        }

        @Override
        public final int getItemViewType(int position) {
            return getRealViewType(position % getItemSize());
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public final void onBindViewHolder(final T holder, final int position) {
            // The subclass sees position % size: raw position 120005 with 12 items binds index 5.
            // Both listeners are set again on every bind and replace those from the holder's
            // earlier item.
            bindItem(holder, position % getItemSize());

            holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (focusListener != null) {
                        // Gives the raw adapter position, not the reduced index, so listeners must
                        // apply % getItemSize() themselves.
                        int position = recyclerView.getChildAdapterPosition(view);
                        focusListener.onItemFocus(view, position, hasFocus);
                    }
                }
            });

            holder.itemView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (keyListener != null) {
                        keyListener.onItemKey(position, view, keyCode, keyEvent);
                    }
                    // Returning false leaves the key event to default handling, such as moving
                    // focus, whatever the listener returns.
                    return false;
                }
            });
        }


    }
}
