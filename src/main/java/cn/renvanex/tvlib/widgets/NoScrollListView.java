/*
 * A ListView measured under a near-unbounded height so it takes its full content height and does
 * not scroll.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView
{
	public NoScrollListView(Context context)
	{
		super(context);
	}


	public NoScrollListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	public NoScrollListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}


	/**
	 * 高度按极大值测量, 使全部条目展开而不滚动.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The shift keeps the size within MeasureSpec's 30-bit size field (536870911), and AT_MOST
		// lets ListView size itself to its rows up to that bound.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
