package cn.renvanex.tvlib.widgets.recyclerview;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * A RecyclerView that can throttle D-pad keys, so holding a key does not move focus faster than
 * the list can scroll.
 */
public class CanRecyclerView extends RecyclerView {
	private int keyCodeEffectInterval;
	private long lastKeyDownTime;
	
	public CanRecyclerView(Context context) {
		super(context);
	}
	
	public CanRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CanRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * A D-pad ACTION_DOWN less than ms after the last accepted one is consumed. 0 turns this off.
	 */
	public void setKeyCodeEffectInterval(int ms) {
		this.keyCodeEffectInterval = ms;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (keyCodeEffectInterval > 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
				case KeyEvent.KEYCODE_DPAD_UP:
				case KeyEvent.KEYCODE_DPAD_DOWN:
				case KeyEvent.KEYCODE_DPAD_LEFT:
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					long now = SystemClock.uptimeMillis();
					if (lastKeyDownTime > 0 && now - lastKeyDownTime < keyCodeEffectInterval)
						return true;
					lastKeyDownTime = now;
					break;
			}
		}
		return super.dispatchKeyEvent(event);
	}
	
	public static class CanLinearLayoutManager extends LinearLayoutManager {
		
		public CanLinearLayoutManager(Context context) {
			super(context);
		}
		
		public CanLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
			super(context, orientation, reverseLayout);
		}
		
		public CanLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
			super(context, attrs, defStyleAttr, defStyleRes);
		}
	}
}
