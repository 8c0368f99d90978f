package cn.renvanex.tvlib.widgets.recyclerview.listener;

import android.view.KeyEvent;
import android.view.View;

public interface ItemKeyListener {
	/**
	 * Called for ACTION_DOWN and ACTION_UP on the item view. True consumes the key.
	 */
	boolean onItemKey(int position, View view, int keyCode, KeyEvent event);
}
