package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose background and image, whatever drawable they are, are clipped to a rounded
 * rect. An optional mask paints a band of one colour along the rounded outline.
 */
public class RoundCornerImageView2 extends ImageView {
	private int cornerRadius = 12;
	private int maskColor;
	private int maskSize;
	private boolean maskEnabled;
	
	private Path clipPath = new Path();
	private RectF rect = new RectF();
	private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	public RoundCornerImageView2(Context context) {
		super(context);
		maskPaint.setStyle(Paint.Style.STROKE);
	}
	
	/**
	 * attrs are those of the enclosing layout (GlideRoundCornerImageView2), so they are not
	 * applied here: the inner view takes no id, background or src from them.
	 */
	public RoundCornerImageView2(Context context, AttributeSet attrs) {
		this(context);
	}
	
	public void setCornerRadius(int radius) {
		cornerRadius = radius;
		invalidate();
	}
	
	/**
	 * @param size width of the band in px, measured inwards from the outline
	 */
	public void setMaskColor(int color, int size, boolean enabled) {
		maskColor = color;
		maskSize = size;
		maskEnabled = enabled;
		invalidate();
	}
	
	@Override
	public void draw(Canvas canvas) {
		rect.set(0, 0, getWidth(), getHeight());
		clipPath.reset();
		clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
		int saveCount = canvas.save();
		canvas.clipPath(clipPath);
		super.draw(canvas);
		if (maskEnabled) {
			// The stroke is centred on the outline and its outer half is clipped away.
			maskPaint.setColor(maskColor);
			maskPaint.setStrokeWidth(maskSize * 2);
			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, maskPaint);
		}
		canvas.restoreToCount(saveCount);
	}
}
