/*
 * Keeps TextView marquee scrolling running by always reporting this view as focused.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView
{
	public AlwaysMarqueeTextView(Context context)
	{
		super(context);
	}


	public AlwaysMarqueeTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}


	/**
	 * Returning true regardless of real focus makes any focus-dependent TextView behaviour,
	 * marquee included, treat this view as focused even when another view holds input focus.
	 */
	@Override
	public boolean isFocused()
	{
		return true;
	}
}
