/*
 * Draws outlined text by painting an unattached TextView copy underneath this view's own text. The
 * copy is built from the same attributes, and its paint is switched to fill-and-stroke, so its
 * glyphs are fatter; drawn first in the stroke colour, it leaves a border around the normal text
 * on top. onMeasure copies the text across, and onLayout and setLayoutParams keep the copy's size
 * in step.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class HollowTextView extends TextView
{

	private TextView fillView = null;
	private TextPaint strokePaint;
	private int strokeColor;


	public HollowTextView(Context context)
	{
		this(context, null, 0);
	}


	public HollowTextView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}


	public HollowTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setGravity(Gravity.CENTER);
		setIncludeFontPadding(false);

		fillView = new TextView(context, attrs, defStyle);
		// strokeColor is still 0 here, so the outline is transparent until setStrokeColor is
		// called.
		fillView.setTextColor(strokeColor);
		fillView.setIncludeFontPadding(false);
		fillView.setGravity(getGravity());

		// getPaint returns the copy's own paint, so these settings change how the copy draws.
		strokePaint = fillView.getPaint();
		strokePaint.setFlags(strokePaint.getFlags() | Paint.ANTI_ALIAS_FLAG);
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		// A 4 px stroke centred on each outline widens glyphs by about 2 px per side.
		strokePaint.setStrokeWidth(4);
	}


	@Override
	protected void onDraw(Canvas canvas)
	{
		// The copy is drawn first so this view's text lies on top of its thickened glyphs.
		fillView.draw(canvas);
		super.onDraw(canvas);
	}


	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		fillView.layout(left, top, right, bottom);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		CharSequence text = fillView.getText();
		// The copy's text is refreshed only when it differs, and a redraw is posted so the outline
		// follows text changes.
		if(text == null || !text.equals(getText()))
		{
			fillView.setText(getText());
			postInvalidate();
		}
		fillView.measure(widthMeasureSpec, heightMeasureSpec);
	}


	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params)
	{
		super.setLayoutParams(params);
		fillView.setLayoutParams(params);
	}


	public void setStrokeColor(int color)
	{
		// invalidate leads to onDraw, which repaints the copy in its new colour.
		strokeColor = color;
		fillView.setTextColor(color);
		invalidate();
	}
}
