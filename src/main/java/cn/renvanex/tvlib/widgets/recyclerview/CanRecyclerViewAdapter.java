/*
 * Adapts BaseRecyclerAdapter to another set of hook names and listener types. The base class's
 * create and bind hooks forward to onCreateItemViewHolder and to an onBindViewHolder overload that
 * takes the item. Listener-package listeners are wrapped in the base class's listener types, so
 * the base adapter's event handling is reused unchanged.
 */
package cn.renvanex.tvlib.widgets.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import cn.renvanex.tvlib.widgets.recyclerview.listener.ItemKeyListener;

/**
 * BaseRecyclerAdapter with other hook names and the listener types of the listener package. Item
 * ids are the positions.
 */
public abstract class CanRecyclerViewAdapter<T> extends BaseRecyclerAdapter<T> {
	
	public CanRecyclerViewAdapter(List<T> list) {
		super(list);
	}
	
	protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);
	
	/**
	 * Overloads RecyclerView's onBindViewHolder(holder, position) by its leading item argument.
	 * The base onBindViewHolder calls bindItem, which arrives here.
	 */
	protected abstract void onBindViewHolder(T item, RecyclerView.ViewHolder holder, int position);
	
	@Override
	protected RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
		return onCreateItemViewHolder(parent, viewType);
	}
	
	@Override
	protected void bindItem(T item, RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder(item, holder, position);
	}
	
	@Override
	public long getItemId(int position) {
		// Ids follow positions, not items: after an insertion, the same id refers to a different
		// item.
		return position;
	}
	
	/**
	 * Each call wraps the listener anew and replaces whatever was set before.
	 */
	public void setOnItemFocusChangeListener(final cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemFocusChangeListener listener) {
		setOnItemFocusListener(new OnItemFocusListener() {
			@Override
			public void onItemFocusChanged(View view, int position, boolean hasFocus) {
				listener.onItemFocusChanged(view, position, hasFocus);
			}
		});
	}
	
	/**
	 * Overloads the base setter by parameter type. The inner call passes an ItemKeyListener, so it
	 * resolves to the base method rather than recursing.
	 */
	public void setOnItemKeyListener(final cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemKeyListener listener) {
		setOnItemKeyListener(new ItemKeyListener() {
			@Override
			public boolean onItemKey(int position, View view, int keyCode, KeyEvent event) {
				return listener.onItemKey(position, view, keyCode, event);
			}
		});
	}
	
	// Subclasses name these without imports.
	public interface OnItemClickListener extends cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemClickListener {
	}
	
	/**
	 * These extend the listener package's types, so instances can be passed straight to the
	 * setters above.
	 */
	public interface OnItemFocusChangeListener extends cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemFocusChangeListener {
	}
	
	public interface OnItemKeyListener extends cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemKeyListener {
	}
}
