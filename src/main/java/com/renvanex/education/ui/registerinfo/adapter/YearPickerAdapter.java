/*
 * Shows the year strings of a looping picker, one per row, using the year-item layout rather than
 * the month one. The looping base class has already turned the endless scroll position into an
 * index within items before bindYearItem reads it.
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

public class YearPickerAdapter extends RLoopRecyclerView.LoopAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    public YearPickerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Caches the row's text view, found by the tv_year_item id.
     */
    class YearViewHolder extends RecyclerView.ViewHolder {

        TextView yearText;

        public YearViewHolder(View itemView) {
            super(itemView);

            yearText = (TextView) itemView.findViewById(R.id.tv_year_item);
        }
    }

    public YearViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_year_item, parent, false);
        return new YearViewHolder(view);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates comes from createHolder.
        bindYearItem((YearViewHolder) holder, position);
    }

    public void bindYearItem(YearViewHolder holder, int position) {
        holder.yearText.setText(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
