package cn.renvanex.tvlib.widgets.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Like BaseRecyclerAdapter, with the listener types of the listener package. Item ids are the
 * positions.
 */
public abstract class CanRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	protected List<T> dataList;
	
	private cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemClickListener itemClickListener;
	private cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemFocusChangeListener itemFocusChangeListener;
	private cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemKeyListener itemKeyListener;
	
	public CanRecyclerViewAdapter(List<T> list) {
		this.dataList = list;
	}
	
	protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);
	
	protected abstract void onBindViewHolder(T item, RecyclerView.ViewHolder holder, int position);
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final RecyclerView.ViewHolder holder = onCreateItemViewHolder(parent, viewType);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = holder.getAdapterPosition();
				if (itemClickListener != null && position != RecyclerView.NO_POSITION)
					itemClickListener.onItemClick(v, position, dataList.get(position));
			}
		});
		holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (itemFocusChangeListener != null)
					itemFocusChangeListener.onItemFocusChanged(v, holder.getAdapterPosition(), hasFocus);
			}
		});
		holder.itemView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				return itemKeyListener != null
						&& itemKeyListener.onItemKey(holder.getAdapterPosition(), v, keyCode, event);
			}
		});
		return holder;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder(dataList.get(position), holder, position);
	}
	
	@Override
	public int getItemCount() {
		return dataList == null ? 0 : dataList.size();
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Replaces the list; the caller notifies the change.
	 */
	public void setData(List<T> list) {
		this.dataList = list;
	}
	
	public void setOnItemClickListener(cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemClickListener listener) {
		this.itemClickListener = listener;
	}
	
	public void setOnItemFocusChangeListener(cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemFocusChangeListener listener) {
		this.itemFocusChangeListener = listener;
	}
	
	public void setOnItemKeyListener(cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemKeyListener listener) {
		this.itemKeyListener = listener;
	}
	
	// Subclasses name these without imports.
	public interface OnItemClickListener extends cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemClickListener {
	}
	
	public interface OnItemFocusChangeListener extends cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemFocusChangeListener {
	}
	
	public interface OnItemKeyListener extends cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemKeyListener {
	}
}
