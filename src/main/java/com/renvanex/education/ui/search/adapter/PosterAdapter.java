/*
 * Displays suggestion items as poster cells, each with a Glide-loaded image and a name, and passes
 * clicks to a listener from the caller, which can look up the item with getItem. The public views
 * list keeps every cell created so callers can reach them directly. setItems replaces the list and
 * redraws all rows.
 */
package com.renvanex.education.ui.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.NoSearch;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.List;

public class PosterAdapter extends RecyclerView.Adapter {

    private List<NoSearch.DataBean.ItemListBean> items;
    private final View.OnClickListener clickListener;
    public List<View> views = new ArrayList<>();

    public PosterAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public NoSearch.DataBean.ItemListBean getItem(int postion) {
        // Expects setItems to have been called and a position inside the current list.
        return items.get(postion);
    }

    public PosterViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poster_item, parent, false);
        // Focusable and clickable so a remote or keyboard can select the poster.
        view.setFocusable(true);
        view.setClickable(true);
        if (!views.contains(view)) {
            views.add(view);
        }
        view.setOnClickListener(clickListener);

        return new PosterViewHolder(view);
    }

    class PosterViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
        private final ImageView posterView;
        private final TextView nameView;

        PosterViewHolder(View itemView) {
            super(itemView);

            posterView = (ImageView) itemView.findViewById(R.id.iv_poster);
            nameView = (TextView) itemView.findViewById(R.id.name);

            itemView.setOnFocusChangeListener(this);
        }

        void bindItem(int position) {
            // Each bind gives the cell a new id from View.generateViewId() plus 1000, so the ids
            // differ from item positions.
            itemView.setId(View.generateViewId() + 1000);
            nameView.setText(items.get(position).getName());

            // Animation is turned off so a recycled cell shows its new poster without a fade, and
            // a failed load shows the default drawable.
            Glide.with(posterView.getContext())
                    .load(items.get(position).getImage())
                    .dontAnimate()
                    .error(R.drawable.normal_default)
                    .into(posterView);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The name's selected state follows focus, so only the focused poster's name is
            // selected.
            if (hasFocus) {
                nameView.setSelected(true);
            } else {
                nameView.setSelected(false);
            }
        }
    }

    public void bindHolder(PosterViewHolder holder, int position) {
        holder.bindItem(position);
    }

    public void setItems(List<NoSearch.DataBean.ItemListBean> items) {
        this.items = items;
        // Replaces the list by reference and refreshes every row; null is allowed and shows
        // nothing.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PosterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
