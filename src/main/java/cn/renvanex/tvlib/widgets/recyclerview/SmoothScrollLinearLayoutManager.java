/*
 * LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller with its per-pixel
 * time divided by a configurable factor. Only smooth scrolls are affected; layout and instant
 * scrolls behave as in the parent.
 */
package cn.renvanex.tvlib.widgets.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * Smooth scrolls run at the default speed times the factor: 0.5 is half speed.
 */
public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
	/**
	 * 1 keeps the default speed; it is read each time a scroll is computed, so changes apply to
	 * the next scroll.
	 */
	private float scrollSpeedFactor = 1f;
	
	public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}
	
	public void setScrollSpeedFactor(float factor) {
		this.scrollSpeedFactor = factor;
	}
	
	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				// The parent value is milliseconds per pixel. With factor 0.5 it doubles, so the
				// scroll runs at half speed; with factor 2 it halves, so the scroll is twice as
				// fast.
				return super.calculateSpeedPerPixel(displayMetrics) / scrollSpeedFactor;
			}
		};
		// A new scroller is built for each request, so every scroll picks up the current factor.
		scroller.setTargetPosition(position);
		startSmoothScroll(scroller);
	}
}
