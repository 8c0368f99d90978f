/*
 * Backs a RecyclerView of large poster items for a list of SelectableMovie records. createHolder
 * inflates each item view, and PosterViewHolder.bind fills it. The adapter is the click, focus and
 * key listener of its items. Clicks go to the OnItemClickListener with the current mode, focus
 * toggles a marquee on the title, and right presses are consumed on positions 3, 7, 11 and so on.
 * setMode rebinds every row, because bind reads mode to show or clear the mark and mask.
 */
package com.renvanex.education.ui.parentlist.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.focus.FocusViewRL;

import com.bumptech.glide.Glide;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.kids.R;

import java.util.List;

public class PlaylistPosterAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {

    /**
     * Starts at 6, which bind renders with a transparent mark and mask. Only 5 and 6 change those
     * views; any other value leaves whatever the recycled view last showed.
     */
    private int mode = 6;
    private OnItemClickListener listener;

    private List<SelectableMovie> items;

    /**
     * Instances come from the listener constructor, and onClick tolerates a null listener.
     */
    private PlaylistPosterAdapter() {
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int mode);
    }

    public PlaylistPosterAdapter(OnItemClickListener l) {
        listener = l;
    }

    public PosterViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself. The
        // root must be a FocusViewRL for the cast in PosterViewHolder.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poster_item_large, parent, false);
        view.setClickable(true);
        view.setOnClickListener(this);

        return new PosterViewHolder(view);
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void bindHolder(PosterViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Only swaps the reference and notifies nothing, so the caller must call a notify method for
     * the grid to change. Null is allowed and counts as zero items.
     */
    public void setItems(List<SelectableMovie> items) {
        this.items = items;
    }

    /**
     * Example: for [A, B, C] and position 0 the list becomes [B, C, A], then A is removed from the
     * end and returned, leaving [B, C]. The result is the same as a plain remove. No notify is
     * made here.
     */
    public SelectableMovie removeItem(int position) {
        // Moves the item to the end of the list, then takes it out from there.
        items.add(items.remove(position));

        return items.remove(items.size() - 1);
    }

    public SelectableMovie getItem(int position) {
        return items.get(position);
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
    public void onClick(View v) {
        if (listener != null) {
            // The listener gets the clicked item view rather than a position and must work out the
            // item itself.
            listener.onItemClick(v, mode);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                parent.requestLayout();
            }
        }
        // setSelected(true) is what lets a MARQUEE TextView scroll. Losing focus goes back to END
        // ellipsis, so a long title ends with an ellipsis.
        View nameView = v.findViewById(R.id.name);
        if (nameView != null) {
            if (nameView instanceof TextView) {
                if (hasFocus) {
                    nameView.setSelected(true);
                    ((TextView) nameView).setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    nameView.setSelected(false);
                    ((TextView) nameView).setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }
    }

    // Swallows right presses on items of the last column.
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of DPAD_RIGHT is consumed. Its key-up and every other key return false
        // and keep their normal handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return false;
    }


    class PosterViewHolder extends RecyclerView.ViewHolder {
        FocusViewRL focusView;
        private ImageView posterView, markView;
        private View maskView;
        private TextView nameView;

        PosterViewHolder(View itemView) {
            super(itemView);

            focusView = (FocusViewRL) itemView;

            posterView = (ImageView) itemView.findViewById(R.id.iv_poster);
            markView = (ImageView) itemView.findViewById(R.id.iv_mark);
            maskView = itemView.findViewById(R.id.fr_masking);
            nameView = (TextView) itemView.findViewById(R.id.name);

            itemView.setOnFocusChangeListener(PlaylistPosterAdapter.this);
        }

        void bind(int position) {
            focusView.setFocusShowEnable(true);
            // If the poster URL fails, the normal_default drawable is shown. dontAnimate disables
            // Glide's transition when the view is filled.
            Glide
                    .with(focusView.getContext())
                    .load(items.get(position).getRecord().getPosterUrl())
                    .dontAnimate()
                    .error(R.drawable.normal_default)
                    .into(posterView);

            nameView.setText(items.get(position).getRecord().getVideoName());

            // Mode 5 shows the ic_del mark over a masking background; mode 6 sets both back to
            // transparent.
            if (mode == 5) {
                markView.setImageResource(R.drawable.ic_del);
                maskView.setBackgroundResource(R.drawable.masking);
            } else if (mode == 6) {
                maskView.setBackgroundResource(R.color.color_TRANSPARENT);
                markView.setImageResource(R.color.color_TRANSPARENT);
            }

            // Holders are recycled, so the listener is cleared for every other position. Without
            // that, a view once bound at position 3 would keep swallowing right presses when
            // reused at position 5.
            if (position % 4 == 3) {
                focusView.setOnKeyListener(PlaylistPosterAdapter.this);
            } else {
                focusView.setOnKeyListener(null);
            }
        }
    }
}
