/*
 * RecyclerView adapter for one category's filter options, where each row shows an entity's title
 * and carries its id. The selectedViews map is supplied by the caller and keyed by category; it
 * records which row is currently selected, so several adapters can share one map. Focusing a row
 * makes it the category's selected row and scrolls a long title as a marquee, while losing focus
 * returns it to an end ellipsis. setData swaps both the entities and the category key and rebinds
 * all rows.
 */
package com.renvanex.education.ui.parentlist.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvanex.tvlib.widgets.focus.FocusViewLL;

import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.widget.FilterTextView;
import com.renvanex.kids.R;

import java.util.HashMap;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter implements View.OnFocusChangeListener {
	/**
	 * Key used for every selectedViews lookup and for each row's tag; null until setData is
	 * called.
	 */
	private String categoryKey;
	/**
	 * Shared with the caller and holding one view per category key, which is replaced on focus or
	 * by selectItem.
	 */
	private final HashMap<String, FocusViewLL> selectedViews;
	private boolean firstBind = true;
	private List<SearchClass.Entity> entities;
	private final View.OnKeyListener keyListener;


	public FilterAdapter(View.OnKeyListener keyListener, HashMap<String, FocusViewLL> selectedViews) {
		this.keyListener = keyListener;
		this.selectedViews = selectedViews;
	}

	/**
	 * Linear search using TextUtils.equals, so a null id matches an entity whose id is null.
	 * Returns -1 when nothing matches or before any setData; e.g. ids [a, b, c] and id b give 1.
	 */
	public int indexOfId(String id) {
		if (entities != null) {
			for (int i = 0; i < entities.size(); i++) {
				if (TextUtils.equals(id, entities.get(i).getId())) {
					return i;
				}
			}
			return -1;
		} else {
			return -1;
		}
	}

	public FilterViewHolder createFilterHolder(ViewGroup parent, int viewType) {
		FocusViewLL view = (FocusViewLL) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_wraper, parent, false);
		view.setOnKeyListener(keyListener);
		view.setOnFocusChangeListener(this);
		return new FilterViewHolder(view);
	}

	/**
	 * Same swap as onFocusChange but without changing ellipsize: the category's previous view is
	 * deselected before v is stored, so one row per category shows as selected. A null v is
	 * ignored.
	 */
	public void selectItem(FocusViewLL v) {
		if (v != null) {
			FocusViewLL view = selectedViews.remove(categoryKey);
			if (view != null) {
				view.findViewById(R.id.tv_single_item).setSelected(false);
			}
			selectedViews.put(categoryKey, v);
			FilterTextView tvSelected = (FilterTextView) v.findViewById(R.id.tv_single_item);
			tvSelected.setSelected(true);
		}
	}

	public void bindHolder(FilterViewHolder holder, int position) {
		holder.bind(position);
	}

	public void setData(List<SearchClass.Entity> entities, String category) {
		this.entities = entities;
		this.categoryKey = category;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return entities == null ? 0 : entities.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((FilterViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createFilterHolder(parent, viewType);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		FilterTextView textView = (FilterTextView) v.findViewById(R.id.tv_single_item);
		if (hasFocus) {
			// Remove then put keeps a single entry per category, and the old view is deselected so
			// two rows never look selected at once.
			View view = selectedViews.remove(categoryKey);
			if (view != null) {
				FilterTextView tvSelected = (FilterTextView) view.findViewById(R.id.tv_single_item);
				tvSelected.setSelected(false);
				tvSelected.setEllipsize(TextUtils.TruncateAt.END);
			}
			selectedViews.put(categoryKey, ((FocusViewLL) v));
			textView.setSelected(true);
			// A marquee scrolls only while its TextView is selected, which is why setSelected
			// comes first.
			textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		} else {
			textView.setEllipsize(TextUtils.TruncateAt.END);
		}
	}

	class FilterViewHolder extends RecyclerView.ViewHolder {

		private FilterTextView textView;

		FilterViewHolder(View itemView) {
			super(itemView);
			textView = (FilterTextView) itemView.findViewById(R.id.tv_single_item);
		}

		/**
		 * Selection is reset on each bind because views are recycled, unless this view is the one
		 * held as the category's selected view. Only the very first bind of
		 * position 0 makes it the category's default selection. firstBind is never set back, so a
		 * later setData does not repeat this.
		 */
		void bind(int position) {
			itemView.setTag(categoryKey);
			textView.setText(entities.get(position).getTitle());
			textView.setFilterId(entities.get(position).getId());
			textView.setSelected(selectedViews.get(categoryKey) == itemView);
			if (position == 0 && firstBind) {
				selectedViews.put(categoryKey, ((FocusViewLL) itemView));
				textView.setSelected(true);
				firstBind = false;
			}
		}
	}
}
