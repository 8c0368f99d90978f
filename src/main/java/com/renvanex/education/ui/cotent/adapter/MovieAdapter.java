/*
 * Binds a list of Movie entries to poster tiles, loading each poster with Glide and showing the
 * name as its title. Holders report clicks and focus changes with their adapter position to the
 * listeners set on the adapter. focusedPosition follows the last tile to gain focus, and
 * getMovieId lets callers map a position back to its movie's id.
 */
package com.renvanex.education.ui.cotent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.ui.cotent.OnItemClickListener;
import com.renvanex.education.ui.cotent.OnItemFocusListener;
import com.renvanex.kids.R;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private Context context;
    private ArrayList<Movie> movies;
    private OnItemClickListener clickListener;
    private OnItemFocusListener focusListener;
    /**
     * Updated only when a tile gains focus, so it still names the last focused tile after focus
     * leaves the list; 0 before any tile gains focus.
     */
    private int focusedPosition;

    public int getFocusedPosition() {
        return focusedPosition;
    }

    private RecyclerView recyclerView;

    public MovieAdapter(Context context, ArrayList<Movie> movies, RecyclerView recyclerView) {
        this.context = context;
        this.movies = movies;
        inflater = LayoutInflater.from(context);
        this.recyclerView = recyclerView;
    }

    public MovieViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_content, parent, false);
        return new MovieViewHolder(view);
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
     */
    public String getMovieId(int position){
        return movies.get(position).getId();
    }
    public void bindMovie(MovieViewHolder holder, int position) {
        String name = movies.get(position).getName();
        // The application context ties the request to the application rather than to an activity;
        // normal_default shows while loading and when the load fails, and dontAnimate skips
        // Glide's transition.
        Glide.with(context.getApplicationContext())
                .load(movies.get(position).getImage())
                .dontAnimate()
                .error(R.drawable.normal_default)
                .placeholder(R.drawable.normal_default).into(holder.posterView);
        holder.titleView.setText(name);
    }

    public void setFocusListener(OnItemFocusListener listener) {
        focusListener = listener;
    }

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the single tile layout, so viewType is passed on but not used.
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMovie((MovieViewHolder) holder, position);
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnFocusChangeListener{
        private ImageView posterView;
        private TextView titleView;

        public MovieViewHolder(View view) {
            super(view);
            posterView = (ImageView) view.findViewById(R.id.iv_content_bg);
            titleView = (TextView) view.findViewById(R.id.iv_content_title);
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(getPosition());
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The listener runs before the title and focusedPosition change, so during the
            // callback getFocusedPosition still returns the previously focused tile.
            if (focusListener != null) {
                focusListener.onItemFocus(v, hasFocus, getPosition());
            }
            if (hasFocus) {
                titleView.setSelected(true);
                focusedPosition = getPosition();
            } else {
                titleView.setSelected(false);
            }
        }
    }
}
