/*
 * Base adapter whose subclasses supply newViewHolder and bindItem. When a holder is created, its
 * item view gets click, focus and key listeners. Each of these reads the current listener field
 * and getAdapterPosition only when the event fires, so listeners set later, and items moved after
 * binding, are still reported correctly. A null list counts as zero items.
 */
package cn.renvanex.tvlib.widgets.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import cn.renvanex.tvlib.widgets.recyclerview.listener.ItemKeyListener;

/**
 * A list adapter that reports clicks, focus changes and keys of each item view. The listeners
 * may be set before or after the holders are created; they are read when an event arrives.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * May be null; getItemCount then reports 0, and nothing is bound.
	 */
	protected List<T> dataList;
	
	private OnItemClickListener itemClickListener;
	private OnItemFocusListener itemFocusListener;
	private ItemKeyListener itemKeyListener;
	
	public BaseRecyclerAdapter(List<T> list) {
		this.dataList = list;
	}
	
	protected abstract RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType);
	
	protected abstract void bindItem(T item, RecyclerView.ViewHolder holder, int position);
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Listeners are attached per holder rather than per bind, so a rebind never stacks them.
		final RecyclerView.ViewHolder holder = newViewHolder(parent, viewType);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Position is looked up at click time. While an item is being removed it is
				// NO_POSITION (-1), and that case is skipped because it would index dataList.
				int position = holder.getAdapterPosition();
				if (itemClickListener != null && position != RecyclerView.NO_POSITION)
					itemClickListener.onItemClick(v, position, dataList.get(position));
			}
		});
		holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Unlike the click path, this one does not filter NO_POSITION, so listeners may
				// receive -1.
				if (itemFocusListener != null)
					itemFocusListener.onItemFocusChanged(v, holder.getAdapterPosition(), hasFocus);
			}
		});
		holder.itemView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Without a listener, false lets the view's normal key handling continue.
				return itemKeyListener != null
						&& itemKeyListener.onItemKey(holder.getAdapterPosition(), v, keyCode, event);
			}
		});
		return holder;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// position is used directly as the index into dataList.
		bindItem(dataList.get(position), holder, position);
	}
	
	@Override
	public int getItemCount() {
		return dataList == null ? 0 : dataList.size();
	}
	
	/**
	 * Replaces the list; the caller notifies the change.
	 */
	public void setData(List<T> list) {
		// Existing holders keep working, because their listeners look up dataList when the event
		// fires.
		this.dataList = list;
	}
	
	public void updateData(List<T> list) {
		setData(list);
	}
	
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}
	
	public void setOnItemFocusListener(OnItemFocusListener listener) {
		this.itemFocusListener = listener;
	}
	
	public void setOnItemKeyListener(ItemKeyListener listener) {
		this.itemKeyListener = listener;
	}
	
	public interface OnItemClickListener {
		/**
		 * The item is passed as Object; the listener casts it.
		 */
		void onItemClick(View view, int position, Object data);
	}
	
	public interface OnItemFocusListener {
		void onItemFocusChanged(View view, int position, boolean hasFocus);
	}
}
