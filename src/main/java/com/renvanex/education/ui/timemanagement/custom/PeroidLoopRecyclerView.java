/*
 * Vertical RecyclerView that appears to loop without end. A LoopAdapter reports Integer.MAX_VALUE
 * items whenever its string list is non-empty and maps every adapter position back with position %
 * realCount. setAdapter installs a vertical layout manager, accepts only LoopAdapter and scrolls
 * deep into the range so the user can scroll up or down. A LinearSnapHelper is attached each time
 * the view joins a window so scrolling settles on an item.
 */
package com.renvanex.education.ui.timemanagement.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PeroidLoopRecyclerView extends CanRecyclerView {

    public PeroidLoopRecyclerView(Context context) {
        super(context);
    }

    public PeroidLoopRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PeroidLoopRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Clipping is turned off only in this three-argument constructor; the other two
        // constructors leave the defaults.
        setClipChildren(false);
        setClipToPadding(false);
    }

    private LinearSnapHelper mSnapHelper;

    private void attachSnapHelper() {
        // The old helper is detached and the fling listener cleared because
        // SnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener is
        // already set, which would happen on a second window attach.
        if (mSnapHelper != null) mSnapHelper.attachToRecyclerView(null);
        setOnFlingListener(null);
        mSnapHelper = new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public LoopAdapter getAdapter() {
        return (LoopAdapter) super.getAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachSnapHelper();
    }


    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A new layout manager is installed on every setAdapter call, replacing any earlier one.
        setLayoutManager(new CanLinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        if (!(adapter instanceof LoopAdapter)) {
            throw new IllegalArgumentException("adapter must  instanceof LoopAdapter!");
        }
        super.setAdapter(adapter);
        // 从列表中部开始，以便上下循环滚动
        scrollToPosition(getAdapter().getRealItemCount() * 10000);
    }

    public abstract static class LoopAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

        public abstract void bindRealItem(T holder, int position);

        private RecyclerView recyclerView;

        public  List<String> items = new ArrayList<>();

        private FocusListener focusListener;

        public final void setFocusListener(FocusListener focusListener) {
            this.focusListener = focusListener;
        }

        public void setItems(List<String> items){
            // Stores the reference as given, without notifying observers.
            this.items = items;
        }

        public static abstract class FocusListener {
            public abstract void onItemFocused(View view, int position, boolean focused);

        }

        /**
         * A null list counts as empty.
         */
        public int getRealItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final int getItemCount() {
            // A non-empty list reports Integer.MAX_VALUE positions; an empty or null list reports
            // 0, so RecyclerView never asks for view types or bindings and the modulo by zero
            // below is not reached.
            return getRealItemCount() > 0 ? Integer.MAX_VALUE : 0;
        }

        protected int getRealViewType(int position) {
            return 0;
        }

        @Override
        public final int getItemViewType(int position) {
            // Wraps the position the same way as binding, so subclasses overriding getRealViewType
            // see indexes from 0 to realCount - 1.
            return getRealViewType(position % getRealItemCount());
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Kept so the focus callback can turn a child view back into its adapter position.
            this.recyclerView = recyclerView;

        }

        @Override
        public final void onBindViewHolder(T holder, int position) {
            // Example: with 3 items, adapter position 30001 binds real item 30001 % 3 = 2.
            bindRealItem(holder, position % getRealItemCount());
            holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (focusListener != null) {
                        int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
                        // The listener receives the looped adapter position, not the real index,
                        // so it has to apply % getRealItemCount() itself to find the item.
                        focusListener.onItemFocused(v, childAdapterPosition, hasFocus);
                    }
                }
            });
        }
    }
}
