package cn.renvanex.tvlib.utils.focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

/**
 * One focus frame laid over a window's decor view and moved onto the focused view. Rects are in
 * window coordinates; the frame is grown by the drawable's padding.
 */
public class FocusMoveUtil {
	private final ViewGroup decorView;
	private final Drawable focusDrawable;
	private final Rect padding = new Rect();
	private FrameView frameView;
	private boolean shown;
	private boolean placed;
	
	public FocusMoveUtil(Context context, View decorView, int focusDrawableRes) {
		this(context, focusDrawableRes, decorView, false);
	}
	
	/**
	 * @param hiddenUntilShown true keeps the frame hidden until showFocus()
	 */
	public FocusMoveUtil(Context context, int focusDrawableRes, View decorView, boolean hiddenUntilShown) {
		this.decorView = (ViewGroup) decorView;
		focusDrawable = ContextCompat.getDrawable(context, focusDrawableRes);
		focusDrawable.getPadding(padding);
		shown = !hiddenUntilShown;
	}
	
	/**
	 * Frames target as it looks when scaled by scale about its centre, whatever its current
	 * scale is.
	 */
	public void startMoveFocus(View target, float scale) {
		int[] location = new int[2];
		target.getLocationInWindow(location);
		float width = target.getWidth();
		float height = target.getHeight();
		float centerX = location[0] + width * target.getScaleX() / 2f;
		float centerY = location[1] + height * target.getScaleY() / 2f;
		moveFocusTo(new RectF(centerX - width * scale / 2f, centerY - height * scale / 2f,
				centerX + width * scale / 2f, centerY + height * scale / 2f));
	}
	
	public void moveFocus(View target, float scale) {
		startMoveFocus(target, scale);
	}
	
	public void moveFocusTo(RectF windowRect) {
		focusDrawable.setBounds(Math.round(windowRect.left) - padding.left,
				Math.round(windowRect.top) - padding.top,
				Math.round(windowRect.right) + padding.right,
				Math.round(windowRect.bottom) + padding.bottom);
		placed = true;
		update();
	}
	
	public void showFocus() {
		shown = true;
		update();
	}
	
	public void hideFocus() {
		shown = false;
		update();
	}
	
	/** 移除焦点框 */
	public void release() {
		if (frameView != null) {
			decorView.removeView(frameView);
			frameView = null;
		}
		placed = false;
	}
	
	private void update() {
		if (frameView == null) {
			frameView = new FrameView(decorView.getContext());
			decorView.addView(frameView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		frameView.invalidate();
	}
	
	private class FrameView extends View {
		FrameView(Context context) {
			super(context);
			setFocusable(false);
			setWillNotDraw(false);
		}
		
		@Override
		protected void onDraw(Canvas canvas) {
			if (shown && placed)
				focusDrawable.draw(canvas);
		}
	}
}
