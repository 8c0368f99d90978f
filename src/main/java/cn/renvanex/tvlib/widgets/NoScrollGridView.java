/*
 * A GridView that lays out every row at full content height instead of scrolling.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView
{
	public NoScrollGridView(Context context)
	{
		super(context);
	}


	public NoScrollGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}


	/**
	 * MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2, 536870911, fits
	 * the size field.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// 高度按极大值测量, 使全部条目展开而不滚动
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
