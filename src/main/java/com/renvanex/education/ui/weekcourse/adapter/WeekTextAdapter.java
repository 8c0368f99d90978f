/*
 * Shows a numbered list of text items on backgrounds that repeat in a cycle of five. Binding reads
 * each title from the list kept by the constructor rather than from the item passed in. That list
 * and the base class's data must therefore stay in step.
 */
package com.renvanex.education.ui.weekcourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.focus.FocusViewLL;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerViewAdapter;

import com.renvanex.kids.R;

import java.util.List;

/**
 * Uses the raw base type, so onBindViewHolder receives its item as an Object and ignores it.
 */
public class WeekTextAdapter extends CanRecyclerViewAdapter {


    private Context context;
    private List<String> items;
    private static final int[] backgrounds = {R.drawable.week_course_bg1, R.drawable.week_course_bg2,
            R.drawable.week_course_bg3, R.drawable.week_course_bg4, R.drawable.week_course_bg5};
    private LayoutInflater inflater;

    public WeekTextAdapter(Context context, List<String> items) {
        super(items);
        this.context = context;
        this.items = items;
        // The inflater comes from the constructor's context, not from the parent view's.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.week_text_item, parent, false);
        return new WeekTextViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(Object t, RecyclerView.ViewHolder holder, int position) {
        WeekTextViewHolder weekTextViewHolder = (WeekTextViewHolder) holder;

        weekTextViewHolder.titleView.setText(items.get(position));
        // Position 7 gives 7 % 5 = 2, the third background, so rows 2, 7 and 12 share it.
        weekTextViewHolder.container.setBackgroundResource(backgrounds[position % backgrounds.length]);
        // Numbers start at 1: position 0 shows "1".
        weekTextViewHolder.numberView.setText((position + 1) + "");
    }

    private class WeekTextViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private FocusViewLL container;
        private TextView numberView;

        public WeekTextViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_week_item);
            container = (FocusViewLL) itemView.findViewById(R.id.ll_week_text);
            numberView = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }
}
