/*
 * Adds no behaviour of its own: both constructors pass straight to RoundCornerImageView.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class GlideRoundCornerImageView extends RoundCornerImageView
{
	public GlideRoundCornerImageView(Context context)
	{
		super(context);
	}


	public GlideRoundCornerImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
