/*
 * RecyclerView adapter for the poster grid used to pick movies. It keeps its own list; setItems
 * replaces the contents and addItems appends, and neither notifies the RecyclerView, so the caller
 * must. Each row loads its poster with Glide, shows the name and shows a done or add mark from the
 * movie's selected flag. Clicks reach OnPosterClickListener with the clicked view. Gaining focus
 * re-lays out the parent and scrolls the name, and a key listener consumes DPAD_RIGHT on the last
 * column so focus stops at the row's end.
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

import java.util.ArrayList;
import java.util.List;

public class PosterAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnFocusChangeListener {
	private List<SelectableMovie> items;
	private OnPosterClickListener listener;
	private View.OnKeyListener keyListener;

	/**
	 * 禁止使用
	 */
	private PosterAdapter() {
	}

	public PosterAdapter(OnPosterClickListener listener) {
		this.listener = listener;
		// setItems copies into this list, so later changes to the caller's list do not affect the
		// adapter.
		items = new ArrayList();
		keyListener = new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// On the last column both the down and up events of DPAD_RIGHT are consumed. Other
				// columns, or a parent that is not a RecyclerView, return false and let the
				// default focus search move right.
				if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					ViewGroup parent = (ViewGroup) v.getParent();
					if (parent instanceof RecyclerView) {
						PosterViewHolder holder = (PosterViewHolder) ((RecyclerView) parent).getChildViewHolder(v);
						// lastInRow is recorded in bind, so it reflects the position the holder
						// was last bound to.
						return holder.isLastInRow();
					}
				}
				return false;
			}
		};
	}

	/**
	 * Throws IndexOutOfBoundsException for positions outside the list.
	 */
	public SelectableMovie getItem(int position) {
		return items.get(position);
	}

	public PosterViewHolder createPosterHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poster_item_large, parent, false);
		view.setClickable(true);
		view.setOnClickListener(this);
		view.setOnKeyListener(keyListener);
		return new PosterViewHolder(view);
	}

	public void bindHolder(PosterViewHolder holder, int position) {
		holder.bind(position);
	}

	public void setItems(List<SelectableMovie> items) {
		this.items.clear();
		this.items.addAll(items);
	}

	/**
	 * Appends after the existing items; the caller then notifies the new range, e.g.
	 * notifyItemRangeInserted(oldSize, items.size()).
	 */
	public void addItems(List<SelectableMovie> items) {
		this.items.addAll(items);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
		bindHolder((PosterViewHolder) holder, position);
	}

	@Override
	public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createPosterHolder(parent, viewType);
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onPosterClick(v);
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			ViewGroup group = (ViewGroup) v.getParent();
			if (group != null) {
				group.requestLayout();
			}
		}
		// Selection and ellipsize change together because a marquee scrolls only while its
		// TextView is selected; on focus loss the name returns to an end ellipsis.
		View nameView = v.findViewById(R.id.name);
		if (nameView != null && nameView instanceof TextView) {
			if (hasFocus) {
				nameView.setSelected(true);
				((TextView) nameView).setEllipsize(TextUtils.TruncateAt.MARQUEE);
			} else {
				nameView.setSelected(false);
				((TextView) nameView).setEllipsize(TextUtils.TruncateAt.END);
			}
		}
	}

	public interface OnPosterClickListener {
		void onPosterClick(View view);
	}

	class PosterViewHolder extends RecyclerView.ViewHolder {

		FocusViewRL focusView;
		private TextView titleText;
		private ImageView posterImage;
		private ImageView markIcon;
		private boolean lastInRow;
		private View maskView;

		PosterViewHolder(View itemView) {
			super(itemView);
			focusView = (FocusViewRL) itemView;
			markIcon = (ImageView) itemView.findViewById(R.id.iv_mark);
			posterImage = (ImageView) itemView.findViewById(R.id.iv_poster);
			titleText = (TextView) itemView.findViewById(R.id.name);
			maskView = itemView.findViewById(R.id.fr_masking);
			itemView.setOnFocusChangeListener(PosterAdapter.this);
		}

		void bind(int position) {
			SelectableMovie movie = items.get(position);
			focusView.setFocusShowEnable(true);
			// dontTransform stops Glide applying its own transformation, and a failed load shows
			// normal_default.
			Glide.with(focusView.getContext())
					.load(movie.getRecord().getPosterUrl())
					.dontTransform()
					.dontAnimate()
					.error(R.drawable.normal_default)
					.into(posterImage);
			titleText.setText(movie.getRecord().getVideoName());
			maskView.setBackgroundResource(R.drawable.masking);
			if (movie.isSelected()) {
				markIcon.setImageResource(R.drawable.ic_done);
			} else {
				markIcon.setImageResource(R.drawable.ic_add);
			}
			// Assumes four posters per row: positions 3, 7 and 11 leave remainder 3 and count as
			// last in their row, while position 8 leaves 0.
			lastInRow = position % 4 == 3;
		}

		boolean isLastInRow() {
			return lastInRow;
		}
	}
}
