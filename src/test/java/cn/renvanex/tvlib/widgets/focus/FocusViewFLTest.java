/*
 * Checks the focus scale of a FocusViewFL cell from a real item layout. Focusing it scales it to
 * 1.1, and keepFocusedState keeps that scale when focus moves to a sibling. Focusing and then
 * leaving again returns it to 1. A listener starts the focus animation on each focus gain, and
 * ShadowLooper advances the clock so the animations finish.
 */
package cn.renvanex.tvlib.widgets.focus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.renvanex.kids.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FocusViewFLTest {
	
	@Test
	public void focusedCellScalesUpAndKeepFocusedStateHoldsTheScale() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(R.layout.item_homew1h1_lovefriend);
		FocusViewFL cell = (FocusViewFL) activity.findViewById(R.id.focus_fl);
		// As the month titles do: the item focus listener restarts the animation on focus.
		cell.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					((FocusViewFL) v).startFocusAnimation();
			}
		});
		View other = new View(activity);
		other.setFocusable(true);
		((android.view.ViewGroup) cell.getParent()).addView(other);
		
		cell.requestFocus();
		ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
		assertEquals(1.1f, cell.getScaleX(), 0.001f);
		
		cell.keepFocusedState();
		other.requestFocus();
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertEquals(1.1f, cell.getScaleY(), 0.001f);
		
		// The held state lasts only until the next focus change; this round trip releases it, so
		// the scale goes back to 1.
		cell.requestFocus();
		other.requestFocus();
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertEquals(1f, cell.getScaleX(), 0.001f);
	}
}
