/*
 * Draws an image as a circle inside a square view, with an optional coloured ring around it. The
 * constructor reads ring width and colour from styled attributes into two paints, and onMeasure
 * requests a square of the smaller offered side. For FIT_XY, onDraw paints the background itself,
 * scales the drawable's bitmap to the view and fills a circle through a BitmapShader before
 * stroking the ring. CENTER_INSIDE draws the bitmap at natural size, centred and unclipped, and
 * any other scale type falls back to ImageView drawing. onSizeChanged and onDraw both write the
 * shared bounds rectangle, whose left and top stay at zero.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.renvanex.tvlib.DimenResources;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.lang.ref.SoftReference;

/**
 * 圆形图片
 */
public class CircleImageView extends ImageView {

    private RectF bounds;
    private Paint bitmapPaint;
    private Paint ringPaint;

    /**
     * Stroke width in pixels, double the styled ringWidth; see the constructor.
     */
    private int ringWidth;
    private int ringColor;

    /**
     * Holds the bitmap last handed to the shader; onDraw builds a new shader only when the
     * drawable's bitmap is not this one, and a cleared soft reference also forces a rebuild.
     */
    private SoftReference<Bitmap> cachedBitmap;


    public CircleImageView(Context context) {
        this(context, null);
    }


    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, DimenResources.Styleable.CircleImageView);
        // Doubled because the ring is stroked centred on the circle's edge, so only half its width
        // falls inside the circle: a 3 px attribute gives a 6 px stroke with 3 px inside.
        ringWidth = ta.getDimensionPixelOffset(DimenResources.Styleable.CircleImageView_ringWidth, 0) << 1;
        ringColor = ta.getColor(DimenResources.Styleable.CircleImageView_ringColor, 0);
        ta.recycle();


        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);

        // The ring paint copies the anti-alias and dither settings, then becomes a stroke; it
        // never gets a shader.
        ringPaint = new Paint(bitmapPaint);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(ringColor);

        bounds = new RectF();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // 先画背景
        Drawable background = getBackground();
        // The background is stretched to the full view before the image is drawn over it.
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        // 再画图片
        if (getDrawable() != null) {
            Bitmap bitmap;

            Drawable drawable = getDrawable();
            // Only bitmap-backed drawables can be shaded; any other drawable type, or a null
            // bitmap, ends drawing here with only the background painted.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof GlideBitmapDrawable) {
                bitmap = ((GlideBitmapDrawable) drawable).getBitmap();
            } else {
                bitmap = null;
            }
            if (bitmap == null) {
                return;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            ScaleType scaleType = getScaleType();
            if (scaleType == ScaleType.FIT_XY) {
                int w = getWidth();
                int h = getHeight();
                // cached is null when nothing was stored yet or the soft reference was cleared.
                Bitmap cached = cachedBitmap != null ? cachedBitmap.get() : null;
                if (bitmap != cached) {
                    if (cachedBitmap != null) {
                        cachedBitmap.clear();
                        cachedBitmap = null;
                    }
                    // A bitmap already matching the view is used as is; otherwise, e.g., a 150x150
                    // bitmap in a 200x200 view becomes 201x201.
                    if (width != w || height != h) {
                        // 缩放时宽高各多取1个像素
                        try {
                            bitmap = Bitmap.createScaledBitmap(bitmap, w + 1, h + 1, true);
                        } catch (OutOfMemoryError ex) {
                            System.gc();
                            try {
                                bitmap = Bitmap.createScaledBitmap(bitmap, w + 1, h + 1, true);
                            } catch (Exception ignore) {
                            }
                        }
                    }
                    cachedBitmap = new SoftReference<>(bitmap);
                    // CLAMP repeats edge pixels wherever the circle reaches beyond the bitmap.
                    bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                }

                bounds.right = w;
                bounds.bottom = h;

                float cx = bounds.centerX();
                float cy = bounds.centerY();
                // Radius is half the width, e.g. 100 for a 200 px view, so with the square size
                // from onMeasure the circle touches all four sides.
                float radius = w >> 1;
                canvas.drawCircle(cx, cy, radius, bitmapPaint);
                // The ring is stroked on the same circle after the image, so it lies on top of the
                // image's edge.
                canvas.drawCircle(cx, cy, radius, ringPaint);
            } else if (scaleType == ScaleType.CENTER_INSIDE) {
                bounds.right = width;
                bounds.bottom = height;

                canvas.save();
                // Centres the bitmap at its own size: a 120x80 bitmap in a 200x200 view is shifted
                // by (40, 60); larger bitmaps get a negative offset and are not scaled down.
                canvas.translate((getWidth() - width) >> 1, (getHeight() - height) >> 1);
                canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), bounds, new Paint());
                canvas.restore();
            } else {
                // Any other scale type draws the image as a plain ImageView does.
                super.onDraw(canvas);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // UNSPECIFIED falls back to 100 px; AT_MOST and EXACTLY both take the offered size as is.
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                widthSize = 100;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                break;
            default:
                widthSize = 0;

        }

        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
                heightSize = 100;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                break;
            default:
                heightSize = 0;
        }

        // 取最小边为实际大小
        int size = Math.min(widthSize, heightSize);
        // Example: a 300 px EXACTLY width with a 200 px AT_MOST height gives 200x200.
        setMeasuredDimension(size, size);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Keeps bounds matching the new size so the centre and radius in onDraw follow the view.
        bounds.right = w;
        bounds.bottom = h;
    }
}
