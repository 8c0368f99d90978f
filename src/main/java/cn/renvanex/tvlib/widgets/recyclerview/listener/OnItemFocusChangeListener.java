/*
 * Callback told when an item view gains or loses focus, with its position.
 */
package cn.renvanex.tvlib.widgets.recyclerview.listener;

import android.view.View;

public interface OnItemFocusChangeListener {
	void onItemFocusChanged(View view, int position, boolean hasFocus);
}
