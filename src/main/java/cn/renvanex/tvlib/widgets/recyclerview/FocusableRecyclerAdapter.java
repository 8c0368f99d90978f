/*
 * Adapter that gives each item view a focus listener and a key listener, both driven by one
 * OnItemFocusChangeListener read when the event fires. Focus changes are reported with the
 * holder's current adapter position. A D-pad key-down is mapped to a View.FOCUS_* direction and
 * offered to interceptFocusMove; returning true consumes it, so focus stays on the item. A null
 * list counts as zero items.
 */
package cn.renvanex.tvlib.widgets.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Reports focus changes of the item views and lets the listener hold focus on an item: a D-pad
 * move it intercepts is consumed.
 */
public abstract class FocusableRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	protected List<T> dataList;
	
	/**
	 * A single listener serves both focus reports and key interception; when it is null, neither
	 * does anything.
	 */
	private OnItemFocusChangeListener focusChangeListener;
	
	public FocusableRecyclerAdapter(List<T> list) {
		this.dataList = list;
	}
	
	protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);
	
	protected abstract void onBindItem(T item, RecyclerView.ViewHolder holder, int position);
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final RecyclerView.ViewHolder holder = onCreateItemViewHolder(parent, viewType);
		holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The position can be NO_POSITION (-1) while the item is being removed.
				if (focusChangeListener != null)
					focusChangeListener.onItemFocusChanged(v, holder.getAdapterPosition(), hasFocus);
			}
		});
		holder.itemView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only key-downs are offered, including auto-repeats while a key is held, so the
				// listener is asked once per step. Key-ups pass through.
				if (focusChangeListener == null || event.getAction() != KeyEvent.ACTION_DOWN)
					return false;
				int direction;
				switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_UP:
						direction = View.FOCUS_UP;
						break;
					case KeyEvent.KEYCODE_DPAD_DOWN:
						direction = View.FOCUS_DOWN;
						break;
					case KeyEvent.KEYCODE_DPAD_LEFT:
						direction = View.FOCUS_LEFT;
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						direction = View.FOCUS_RIGHT;
						break;
					default:
						// Keys other than the D-pad directions are never intercepted.
						return false;
				}
				// true consumes the key before RecyclerView's focus search sees it; false lets
				// focus move normally.
				return focusChangeListener.interceptFocusMove(holder.getAdapterPosition(), direction);
			}
		});
		return holder;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindItem(dataList.get(position), holder, position);
	}
	
	@Override
	public int getItemCount() {
		return dataList == null ? 0 : dataList.size();
	}
	
	public void setOnItemFocusChangeListener(OnItemFocusChangeListener listener) {
		this.focusChangeListener = listener;
	}
	
	/**
	 * An abstract class rather than an interface, so interceptFocusMove can default to false and
	 * subclasses need override only the focus report.
	 */
	public static abstract class OnItemFocusChangeListener {
		public abstract void onItemFocusChanged(View itemView, int position, boolean hasFocus);
		
		/**
		 * @param direction View.FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT or FOCUS_RIGHT
		 * @return true to keep focus on the item
		 */
		public boolean interceptFocusMove(int adapterPosition, int direction) {
			return false;
		}
	}
}
