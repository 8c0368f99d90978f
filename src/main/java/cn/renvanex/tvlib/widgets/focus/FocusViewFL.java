/*
 * A FrameLayout whose focus look is handled by a FocusHelper created from its attributes. Focus
 * changes update the helper's flag, callbacks and scale, and the helper draws after all children.
 * The public methods forward switches to the helper, including resume and suspend. isFocused from
 * FocusAware comes from View.
 */
package cn.renvanex.tvlib.widgets.focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FocusViewFL extends FrameLayout implements FocusAware {
	
	private FocusHelper focusHelper;
	
	public FocusViewFL(Context context) {
		this(context, null, 0);
	}
	
	public FocusViewFL(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public FocusViewFL(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		focusHelper = new FocusHelper(this, attrs);
	}
	
	@Override
	public void onFocusGained() {
		focusHelper.onFocusGained();
	}
	
	@Override
	public void onFocusLost() {
		focusHelper.onFocusLost();
	}
	
	public void startFocusAnimation() {
		// Resumes the helper; pairs with the two methods below, which suspend it.
		focusHelper.resume();
	}
	
	public void keepFocusedState() {
		// Suspends the helper, so the scaled look stays after focus leaves.
		focusHelper.suspend();
	}
	
	/**
	 * Calls the same suspend as keepFocusedState, so the two behave alike.
	 */
	public void stopFocusAnimation() {
		focusHelper.suspend();
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		
		// After super.dispatchDraw, so the helper's drawing covers the children.
		focusHelper.draw(canvas);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// Deferred until the layout is attached and has a parent.
		focusHelper.attachToParent();
	}
	
	@Override  
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {  
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);  
        
        // Setting the flag first lets the gain or loss calls see the new state. Only the loss
        // branch resets the scale.
        focusHelper.setFocused(gainFocus);
		if(gainFocus) {
			focusHelper.onFocusGained();
			focusHelper.startScaleAnimation();
		} else {
			focusHelper.onFocusLost();
			focusHelper.resetScale();
		}
		
	}
	
	/** 设置 获取焦点时是否显示焦点图标 */
	public void setFocusShowEnable(boolean enable) {
		focusHelper.setFocusShowEnabled(enable);
	}
	
	/**
	 * 设置是否允许缩放动画
	 */
	public void setScaleEnable(boolean enable) {
		focusHelper.setScaleEnabled(enable);
	}
	
	/** 设置缩放对应的比例数 */
	public void setScaleFactor(float scale) {
		focusHelper.setScale(scale);
	}
	
	public void setTranslationZEnable(boolean enable) {
		focusHelper.setTransZEnabled(enable);
	}
}
