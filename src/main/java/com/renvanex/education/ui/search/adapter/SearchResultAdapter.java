/*
 * Lists search results as text rows and sends clicks to a listener given at construction. Focus
 * changes go to an optional listener and also switch the name between marquee scrolling and a
 * trailing ellipsis. Row views are gathered in the public views list, and setResults swaps the
 * whole list.
 */
package com.renvanex.education.ui.search.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvanex.education.api.entity.SearchResult;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {

    public List<SearchResult> results;
    public List<View> views = new ArrayList<>();
    private final View.OnClickListener clickListener;

    private View.OnFocusChangeListener focusListener;

    public SearchResultAdapter(List<SearchResult> results, View.OnClickListener clickListener) {
        this.results = results;
        this.clickListener = clickListener;
    }

    /**
     * The position must fall within the current results.
     */
    public SearchResult getResult(int postion) {
        return results.get(postion);
    }

    public ResultViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_app_default_item, parent, false);
        if (!views.contains(view)) {
            views.add(view);
        }
        view.setOnClickListener(clickListener);
        return new ResultViewHolder(view);
    }

    public void setFocusListener(View.OnFocusChangeListener listener) {
        focusListener = listener;
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.default_name_view);
        }

        /**
         * The name view comes from the holder; each bind also assigns a new generated id plus 1000
         * and replaces the focus listener.
         */
        void bindResult(final int position, final TextView nameText) {
            nameText.setText(results.get(position).getName());

            itemView.setId(View.generateViewId() + 1000);

            // The outside listener is read when focus changes, so one set after binding still gets
            // the events.
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (focusListener != null) {
                        focusListener.onFocusChange(v, hasFocus);
                    }
                    // A focused row gets marquee with selected set, since a TextView only scrolls
                    // a marquee while selected; an unfocused row goes back to a trailing ellipsis.
                    if (hasFocus) {
                        nameText.setSelected(true);
                        nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    } else {
                        nameText.setSelected(false);
                        nameText.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
            });
        }
    }

    public void bindHolder(ResultViewHolder holder, int position) {
        holder.bindResult(position, holder.nameView);
    }

    public void setResults(List<SearchResult> results) {
        // Replaces the list by reference and redraws every row; null shows an empty list.
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ResultViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
