/*
 * Shows a spinning indicator: a RotateDrawable from resources is the background, and a repeating
 * one-second linear ValueAnimator drives its level, which sets its angle. setup builds the
 * animator with its update listener but does not start it; startRotate re-adds the listener and
 * starts it. stopRotate pauses or cancels the animator and strips every listener, so spinning
 * again needs startRotate.
 */
package cn.renvanex.tvlib.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.RotateDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import cn.renvanex.tvlib.DimenResources;

public class RotateView extends ImageView
{
	private RotateDrawable rotateDrawable;
	private ValueAnimator rotateAnimator;
	private ValueAnimator.AnimatorUpdateListener updateListener;


	public RotateView(Context context)
	{
		this(context, null, 0);
	}


	public RotateView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}


	public RotateView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setup(context);
	}


	private void setup(Context context)
	{
		setScaleType(ScaleType.CENTER_INSIDE);

		// The cast requires rotate_drawable to be a rotate drawable; any other type throws
		// ClassCastException.
		rotateDrawable = (RotateDrawable) context.getResources().getDrawable(DimenResources.Drawable2.rotate_drawable);
		setBackground(rotateDrawable);

		// Runs from 0 to 1 once per second, repeating until stopped.
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(1000);
		animator.setInterpolator(new LinearInterpolator());
		animator.setRepeatCount(ValueAnimator.INFINITE);
		updateListener = new ValueAnimator.AnimatorUpdateListener()
		{
			// Levels 0 to 10000 span the drawable's from-to angle range, e.g. an animated value of
			// 0.25 gives level 2500.
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				// 顺时针旋转
				rotateDrawable.setLevel((int) ((Float) animation.getAnimatedValue() * 10000));
			}
		};
		animator.addUpdateListener(updateListener);
		rotateAnimator = animator;
	}


	public void startRotate()
	{
		// The listener is added again because stopRotate removes every update listener.
		rotateAnimator.addUpdateListener(updateListener);
		rotateAnimator.start();
	}


	public void stopRotate()
	{
		// Does nothing when the animator was never started.
		if(rotateAnimator.isStarted())
		{
			// ValueAnimator.pause exists only from API 19 (KITKAT); older versions cancel instead.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			{
				rotateAnimator.pause();
			}
			else
			{
				rotateAnimator.cancel();
			}
			// Without listeners the drawable stays at its last level.
			rotateAnimator.removeAllUpdateListeners();
		}
	}
}
