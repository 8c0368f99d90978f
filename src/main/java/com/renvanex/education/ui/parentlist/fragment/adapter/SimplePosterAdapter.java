/*
 * Poster adapter with the same row layout and binding as the poster grid, but it keeps the
 * caller's list by reference and blocks DPAD_RIGHT only at position 3. setItems stores the list
 * without copying it or notifying the RecyclerView. The next bind sees any change to that list,
 * and the caller must notify. Clicks reach OnSimpleItemClickListener with the view, and gaining
 * focus re-lays out the parent and scrolls the name as a marquee.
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

public class SimplePosterAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {
	/**
	 * Null until setItems is called; getItemCount reports 0 then, but getItem throws
	 * NullPointerException.
	 */
	private List<SelectableMovie> items;
	private OnSimpleItemClickListener listener;

	/**
	 * 禁止使用
	 */
	private SimplePosterAdapter() {
	}

	public SimplePosterAdapter(OnSimpleItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Throws NullPointerException before setItems and IndexOutOfBoundsException for positions
	 * outside the list.
	 */
	public SelectableMovie getItem(int position) {
		return items.get(position);
	}

	public SimplePosterViewHolder createPosterHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poster_item_large, parent, false);
		view.setClickable(true);
		view.setOnClickListener(this);
		return new SimplePosterViewHolder(view);
	}

	public void bindHolder(SimplePosterViewHolder holder, int position) {
		holder.bind(position);
	}

	public void setItems(List<SelectableMovie> items) {
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((SimplePosterViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createPosterHolder(parent, viewType);
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onItemClick(v);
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
		// TextView is selected.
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

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Consuming the ACTION_DOWN of DPAD_RIGHT stops focus moving right; the matching up event
		// is not consumed.
		if(keyCode==KeyEvent.KEYCODE_DPAD_RIGHT&&event.getAction()==KeyEvent.ACTION_DOWN){
			return true;
		}
		return false;
	}


	public interface OnSimpleItemClickListener {
		void onItemClick(View view);
	}

	class SimplePosterViewHolder extends RecyclerView.ViewHolder {

		FocusViewRL posterView;
		private TextView titleText;
		private ImageView posterImage;
		private ImageView markIcon;
		private View maskView;

		SimplePosterViewHolder(View itemView) {
			super(itemView);
			posterView = (FocusViewRL) itemView;
			posterImage = (ImageView) itemView.findViewById(R.id.iv_poster);
			markIcon = (ImageView) itemView.findViewById(R.id.iv_mark);
			titleText = (TextView) itemView.findViewById(R.id.name);
			maskView = itemView.findViewById(R.id.fr_masking);
			itemView.setOnFocusChangeListener(SimplePosterAdapter.this);

		}

		void bind(int position) {
			posterView.setFocusShowEnable(true);
			// Without dontTransform, Glide may apply the default transformation that matches the
			// ImageView's scale type.
			Glide.with(posterView.getContext())
					.load(items.get(position).getRecord().getPosterUrl())
					.dontAnimate()
					.error(R.drawable.normal_default)
					.into(posterImage);
			titleText.setText(items.get(position).getRecord().getVideoName());
			maskView.setBackgroundResource(R.drawable.masking);
			if (items.get(position).isSelected()) {
				markIcon.setImageResource(R.drawable.ic_done);
			} else {
				markIcon.setImageResource(R.drawable.ic_add);
			}
			// Only position 3 gets the listener that blocks DPAD_RIGHT. Other positions clear it
			// because a recycled holder may still carry it from an earlier bind at position 3.
			if(position==3){
				posterView.setOnKeyListener(SimplePosterAdapter.this);
			} else {
				posterView.setOnKeyListener(null);
			}
		}

	}
}
