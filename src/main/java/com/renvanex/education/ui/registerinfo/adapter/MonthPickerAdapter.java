/*
 * Shows the month strings of a looping picker, one per row, using the month-item layout. The
 * looping base class maps the endless scroll position back to a real index first, so bindMonthItem
 * reads items with an index below the list size.
 */
package com.renvanex.education.ui.registerinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvanex.education.ui.registerinfo.custom.RLoopRecyclerView;
import com.renvanex.kids.R;

public class MonthPickerAdapter extends RLoopRecyclerView.LoopAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    public MonthPickerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Keeps the row's text view, looked up by the tv_year_item id shared with the day and year
     * rows.
     */
    class MonthViewHolder extends RecyclerView.ViewHolder {

        TextView monthText;

        public MonthViewHolder(View itemView) {
            super(itemView);

            monthText = (TextView) itemView.findViewById(R.id.tv_year_item);
        }
    }

    public MonthViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_month_item, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Safe to cast since createHolder is the only source of holders here and always returns a
        // MonthViewHolder.
        bindMonthItem((MonthViewHolder) holder, position);
    }

    public void bindMonthItem(MonthViewHolder holder, int position) {
        holder.monthText.setText(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
