/*
 * Binds period strings into a vertically looping list whose item count and position wrapping come
 * from LoopAdapter. onCreateViewHolder inflates an item layout with a FocusViewLL root and turns
 * off its focus display, and bindRealItem receives an index that is already reduced into the real
 * list and writes that string into the text view.
 */
package com.renvanex.education.ui.timemanagement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.focus.FocusViewLL;

import com.renvanex.education.ui.timemanagement.custom.PeroidLoopRecyclerView;
import com.renvanex.kids.R;

public class PeriodAdapter extends PeroidLoopRecyclerView.LoopAdapter<RecyclerView.ViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    public PeriodAdapter(Context mContext) {
        this.context = mContext;
        inflater = LayoutInflater.from(context);
    }

    public PeriodViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.peroid_item_layout, parent, false);
        return new PeriodViewHolder(view);
    }


    @Override
    public void bindRealItem(RecyclerView.ViewHolder viewHolder, int position) {
        // The position here has already been reduced modulo the real item count by
        // LoopAdapter.onBindViewHolder, so it is a valid index into items.
        bindItem((PeriodViewHolder) viewHolder, position);
    }

    public void bindItem(PeriodViewHolder viewHolder, int position) {
        // items is the list inherited from LoopAdapter and set through setItems.
        viewHolder.periodText.setText(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    class PeriodViewHolder extends RecyclerView.ViewHolder {
        TextView periodText;

        public PeriodViewHolder(View itemView) {
            super(itemView);
            ((FocusViewLL)itemView).setFocusShowEnable(false);
            periodText = (TextView) itemView.findViewById(R.id.tv_peroid);
        }
    }
}
