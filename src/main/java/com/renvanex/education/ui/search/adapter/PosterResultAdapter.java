/*
 * Shows search results as poster cells, each with a Glide-loaded image and a name. Clicks go to
 * the listener passed to the constructor, and focus changes on any cell reach an optional
 * OnPosterFocusListener through this adapter's own onFocusChange. setResults either swaps in a new
 * list or appends to the current one, so later pages are added without redrawing rows already
 * shown.
 */
package com.renvanex.education.ui.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.SearchResult;
import com.renvanex.kids.R;

import java.util.List;

/**
 * 搜索结果集合的适配器
 */

public class PosterResultAdapter extends RecyclerView.Adapter implements
        View.OnClickListener,
        View.OnFocusChangeListener {

    private List<SearchResult> results;
    private View.OnClickListener clickListener;
    private OnPosterFocusListener focusListener;

    public interface OnPosterFocusListener {
        void onPosterFocus(View v, boolean hasFocus);
    }

    /**
     * 获取指定位置的item
     */
    public SearchResult getResult(int postion) {
        // Valid only for positions below getItemCount.
        return results.get(postion);
    }

    class PosterResultViewHolder extends RecyclerView.ViewHolder {
        private final ImageView posterView;
        private final TextView nameView;

        PosterResultViewHolder(View itemView) {
            super(itemView);

            posterView = (ImageView) itemView.findViewById(R.id.iv_poster);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }

        /**
         * Reads the result at the bound position; a failed image load shows the default drawable.
         */
        void bindResult(int position) {
            // 加载海报图片
            Glide.with(itemView.getContext())
                    .load(results.get(position).getImage())
                    .dontAnimate()
                    .error(R.drawable.normal_default)
                    .into(posterView);

            // 加载海报名称
            nameView.setText(results.get(position).getName());
        }
    }

    /**
     * Keeps the caller's list by reference, so appends made through setResults also change that
     * list object.
     */
    public PosterResultAdapter(List results, View.OnClickListener clickListener) {
        this.results = results;
        // item 的点击事件
        this.clickListener = clickListener;
    }

    public PosterResultViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poster_item, parent, false);
        view.setFocusable(true);
        view.setClickable(true);

        // The adapter itself is the focus listener, so the outside listener can be set or changed
        // after cells exist.
        view.setOnFocusChangeListener(this);
        view.setOnClickListener(clickListener);

        return new PosterResultViewHolder(view);
    }

    public void bindHolder(PosterResultViewHolder holder, int position) {
        holder.bindResult(position);
    }

    public void setFocusListener(OnPosterFocusListener listener) {
        this.focusListener = listener;
    }

    /**
     * With clear set to true the list is replaced and every row redrawn; false appends. Appending
     * 10 results to 20 gives 30 items and an insert at index 30 - 10 = 20 with count 10, so only
     * the new rows are bound.
     */
    public void setResults(List<SearchResult> results, boolean clear) {
        if (clear) {
            this.results = results;
            notifyDataSetChanged();
        } else {
            this.results.addAll(results);
            notifyItemRangeInserted(this.results.size() - results.size(), results.size());
        }
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PosterResultViewHolder) holder, position);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus changes are ignored while no listener is set.
        if (focusListener != null) {
            focusListener.onPosterFocus(v, hasFocus);

        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
