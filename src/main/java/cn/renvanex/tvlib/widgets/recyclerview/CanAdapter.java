/*
 * Minimal adapter that forwards holder creation and binding to the two abstract hooks and takes
 * the item count from the list. It attaches no listeners; subclasses wire their own.
 */
package cn.renvanex.tvlib.widgets.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * A plain list adapter; subclasses attach their own listeners.
 */
public abstract class CanAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * A null list counts as zero items.
	 */
	protected List<T> dataList;
	
	public CanAdapter(List<T> list) {
		this.dataList = list;
	}
	
	protected abstract RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType);
	
	protected abstract void bindItemHolder(T item, RecyclerView.ViewHolder holder, int position);
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// position is used as the index into dataList, so the list and the adapter's notifications
		// must agree.
		bindItemHolder(dataList.get(position), holder, position);
	}
	
	@Override
	public int getItemCount() {
		return dataList == null ? 0 : dataList.size();
	}
}
