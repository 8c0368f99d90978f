/*
 * Binds the string items of a looping picker to rows inflated from the month-item layout, with one
 * entry per row in its text view. The looping base class reduces the scroll position to a real
 * index before bindItem runs, so items.get never sees the huge raw position.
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

public class DayPickerAdapter extends RLoopRecyclerView.LoopAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    public DayPickerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Holds the row's only text view, found by the tv_year_item id that the month and year rows
     * also use.
     */
    class DayViewHolder extends RecyclerView.ViewHolder {

        TextView dayText;

        public DayViewHolder(View itemView) {
            super(itemView);

            dayText = (TextView) itemView.findViewById(R.id.tv_year_item);
        }
    }

    public DayViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_month_item, parent, false);
        return new DayViewHolder(view);
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DayViewHolder instances.
        bindDayItem((DayViewHolder) holder, position);
    }

    public void bindDayItem(DayViewHolder holder, int position) {
        holder.dayText.setText(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
