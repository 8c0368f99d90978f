/*
 * Uses reflection to replace a ViewPager's private Scroller with one that ignores the duration it
 * is asked for, so every page scroll lasts a fixed time. ViewPager's own interpolator is reused,
 * so only the timing changes. Any reflection failure is printed, and the pager keeps its original
 * scroller.
 */
package cn.renvanex.tvlib.utils.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class ViewPagerUtils {
	
	/**
	 * Replaces the pager's private Scroller by one whose page scrolls always take durationMs.
	 */
	public static void setScrollDuration(Context context, ViewPager viewPager, int durationMs) {
		try {
			// sInterpolator is static, so it is read with get(null).
			Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
			interpolatorField.setAccessible(true);
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			// Affects only this pager instance; each pager needs its own call.
			scrollerField.set(viewPager, new FixedDurationScroller(context,
					(Interpolator) interpolatorField.get(null), durationMs));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static class FixedDurationScroller extends Scroller {
		private final int duration;
		
		FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
			super(context, interpolator);
			this.duration = duration;
		}
		
		@Override
		public void startScroll(int startX, int startY, int dx, int dy) {
			// ViewPager passes durations it computes from distance or velocity; both overloads
			// replace them with the fixed value.
			super.startScroll(startX, startY, dx, dy, duration);
		}
		
		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			super.startScroll(startX, startY, dx, dy, this.duration);
		}
	}
}
