/*
 * Checks CanRecyclerView with a linear layout manager, a SpacingItemDecoration of 10, and a
 * BaseRecyclerAdapter subclass whose items are 200×50 focusable TextViews. Four items are laid out
 * in a 400×400 activity, and the test checks binding, spacing and click reporting. It then sends
 * DPAD_DOWN events under a 150 ms key interval to show that the item key listener only sees keys
 * spaced at least that far from the last one let through.
 */
package cn.renvanex.tvlib.widgets.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import cn.renvanex.tvlib.widgets.recyclerview.listener.ItemKeyListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CanRecyclerViewTest {
	
	private static class TextAdapter extends BaseRecyclerAdapter<String> {
		TextAdapter(List<String> list) {
			super(list);
		}
		
		@Override
		protected RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
			TextView view = new TextView(parent.getContext());
			view.setFocusable(true);
			view.setLayoutParams(new RecyclerView.LayoutParams(200, 50));
			return new RecyclerView.ViewHolder(view) {
			};
		}
		
		@Override
		protected void bindItem(String item, RecyclerView.ViewHolder holder, int position) {
			((TextView) holder.itemView).setText(item);
		}
	}
	
	@Test
	public void bindsItemsReportsClicksAndThrottlesDpadKeys() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CanRecyclerView list = new CanRecyclerView(activity);
		list.setLayoutManager(new CanRecyclerView.CanLinearLayoutManager(activity));
		list.addItemDecoration(new SpacingItemDecoration(10));
		TextAdapter adapter = new TextAdapter(Arrays.asList("a", "b", "c", "d"));
		final List<Object> clicks = new ArrayList<>();
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position, Object data) {
				clicks.add(position + "=" + data);
			}
		});
		list.setAdapter(adapter);
		list.setKeyCodeEffectInterval(150);
		activity.setContentView(list, new ViewGroup.LayoutParams(400, 400));
		ShadowLooper.idleMainLooper();
		
		assertEquals(4, list.getChildCount());
		assertEquals("b", ((TextView) list.getChildAt(1)).getText().toString());
		// The 60 comes from the first item's 50 px height plus 10 px of spacing.
		assertEquals(60, list.getChildAt(1).getTop());
		list.getChildAt(1).performClick();
		// The click listener gets the adapter position and that position's data.
		assertEquals("[1=b]", clicks.toString());
		
		final List<Object> keys = new ArrayList<>();
		adapter.setOnItemKeyListener(new ItemKeyListener() {
			@Override
			public boolean onItemKey(int position, View view, int keyCode, KeyEvent event) {
				keys.add(position);
				return true;
			}
		});
		list.getChildAt(2).requestFocus();
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
		// The first DOWN reaches the focused item at position 2, whose key listener consumes it.
		assertTrue(list.dispatchKeyEvent(down));
		// A second DOWN within 150 ms is swallowed before it reaches the item; later ones pass.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		// The list still returns true for a key it swallows.
		assertTrue(list.dispatchKeyEvent(down));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertTrue(list.dispatchKeyEvent(down));
		// Keys go out at 0, 100 and 200 ms. The 100 ms key falls inside the interval and is
		// dropped. The 200 ms key passes because the interval counts from the last key let
		// through, not the last one received. Both keys seen come from position 2, since the
		// listener consumes them and focus stays put.
		assertEquals("[2, 2]", keys.toString());
	}
}
