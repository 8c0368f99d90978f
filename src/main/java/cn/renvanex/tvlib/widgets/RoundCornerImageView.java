/*
 * Draws an ImageView's bitmap with rounded corners by painting it through a BitmapShader into a
 * round rectangle, instead of letting ImageView draw the drawable. Size changes rebuild the clip
 * path and re-centre an optional placeholder bitmap decoded from resources. The first draw after a
 * size, scale-type or image change computes a scale matrix, a bounds rectangle and a canvas offset
 * for the current ScaleType. Background setters are intercepted and stored, so the background is
 * drawn inside the same rounded path. When animLoad is on, a new image starts at alpha 0 and a
 * posted task raises alpha on each frame until it reaches 255.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.renvanex.tvlib.DimenResources;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

public class RoundCornerImageView extends ImageView {

    /**
     * Static, so it is shared by every instance; the constructor turns it off only around its own
     * super.setBackgroundResource(0) call.
     */
    private static boolean allowBackgroundUpdate = true;

    /**
     * Image setters read this to pick the starting alpha, and onDraw uses alpha only while it is
     * true, otherwise drawing at 255.
     */
    protected boolean animLoad;

    /**
     * Drawn at its natural pixel size, centred, underneath the image on every frame.
     */
    protected Bitmap placeholderBitmap;
    protected int placeholderResId;
    protected Drawable backgroundDrawable;
    /**
     * Last value given to setBackgroundColor or setBackgroundResource, used to skip repeated
     * calls; reset to 0 when a drawable is set directly.
     */
    protected int backgroundColor;
    /**
     * Radius in pixels for both the clip path and the image's round rect; the XML attribute
     * defaults to 12.
     */
    protected int cornerRadius;

    /**
     * Shared by the constructor and setPlaceHolder, so both decode placeholders the same way.
     */
    private BitmapFactory.Options decodeOptions;

    private Paint paint;
    /**
     * Round rect over the measured size, used to clip the background and ColorDrawable images.
     */
    private Path clipPath;
    private Matrix shaderMatrix;
    /**
     * Area in the shader's scaled space that gets filled; together with the offsets it picks which
     * part of the scaled bitmap shows and where.
     */
    private RectF imageRect;
    private RectF placeholderRect;
    /**
     * Canvas translation applied before the round rect is drawn; negative values shift a cropped
     * image left or up so its visible part starts at the view's edge.
     */
    private int imageOffsetX;
    private int imageOffsetY;
    /**
     * Set by size, scale-type and image changes; onDraw recomputes the matrix once and clears it.
     */
    private boolean needsMatrixUpdate = true;

    /**
     * Delay in milliseconds before each fade redraw.
     */
    protected int invalidateDelay = 16;
    /**
     * Alpha added per fade step; with 20 the sequence is 0, 20, …, 240, then 260 clamps to 255, so
     * 13 steps.
     */
    protected int alphaStep = 20;
    private int alpha;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A placeholder id of 0 means no placeholder is decoded.
        TypedArray array = context.obtainStyledAttributes(attrs, DimenResources.Styleable.RoundCornerView);
        cornerRadius = array.getDimensionPixelSize(DimenResources.Styleable.RoundCornerView_cornerSize, 12);
        int placeholder = array.getResourceId(DimenResources.Styleable.RoundCornerView_placeholder, 0);
        array.recycle();

        decodeOptions = new BitmapFactory.Options();
        // inPremultiplied is only set from API 19, and inPurgeable only below API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decodeOptions.inPremultiplied = true;
        }
        decodeOptions.inMutable = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            decodeOptions.inPurgeable = true;
        }
        // Decoding at the display's density makes the placeholder's pixel size the one
        // centerPlaceholder centres.
        decodeOptions.inTargetDensity = getResources().getDisplayMetrics().densityDpi;

        if (placeholder != 0) {
            placeholderBitmap = BitmapFactory.decodeResource(getResources(), placeholder, decodeOptions);
        }

        // With the flag off, the overridden background setters reached from this call return at
        // once, leaving backgroundDrawable untouched.
        allowBackgroundUpdate = false;
        super.setBackgroundResource(0);
        allowBackgroundUpdate = true;

        // One paint serves both placeholder and image; bitmap filtering smooths the scaled shader.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setFilterBitmap(true);

        imageRect = new RectF();
        shaderMatrix = new Matrix();
        clipPath = new Path();
    }

    /**
     * Uses the measured size, so the path is only right after measurement; onSizeChanged and
     * setCornerRadius call it.
     */
    private void updatePath() {
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()),
                cornerRadius, cornerRadius, Path.Direction.CCW);
    }

    private Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            postInvalidate();
        }
    };

    // The delay argument is ignored; invalidateDelay is always used.
    private void scheduleInvalidate(int delay) {
        // Removing first keeps at most one redraw pending, so bursts of setter calls collapse into
        // one invalidate.
        removeCallbacks(invalidateTask);
        postDelayed(invalidateTask, invalidateDelay);
    }

    /**
     * Reuses placeholderRect when present. A 40x40 bitmap in a 100x60 view gets (30,10)-(70,50); a
     * bitmap larger than the view gets negative left/top and overhangs evenly.
     */
    private void centerPlaceholder(int width, int height) {
        if (placeholderBitmap != null) {
            RectF rect = placeholderRect;
            if (placeholderRect == null) {
                rect = new RectF();
            }
            int placeholderWidth = placeholderBitmap.getWidth();
            int placeholderHeight = placeholderBitmap.getHeight();

            rect.left = ((width - placeholderWidth) >> 1);
            rect.top = ((height - placeholderHeight) >> 1);
            rect.right = rect.left + placeholderWidth;
            rect.bottom = rect.top + placeholderHeight;

            placeholderRect = rect;
        }
    }

    /**
     * Writes imageRect, shaderMatrix and both offsets; the matrix only scales, while position
     * comes from imageRect inside the scaled space plus the canvas translation in onDraw.
     */
    private void computeImageMatrix(Bitmap bitmap,
                                    int width,
                                    int height,
                                    ScaleType scaleType) {
        RectF rect = imageRect;
        Matrix matrix = shaderMatrix;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int dLeft;
        int dTop;
        int dRight;
        int dBottom;

        float scaleX = 1.0f;
        float scaleY = 1.0f;

        imageOffsetX = 0;
        imageOffsetY = 0;

        // Fit/center the image in the container.
        if (scaleType == ScaleType.FIT_XY) {
            // Each axis is stretched on its own; a 200x100 bitmap in a 400x300 view gives scaleX 2
            // and scaleY 3.
            dLeft = 0;
            dTop = 0;
            dRight = width;
            dBottom = height;

            scaleX = width * 1.0f / bitmapWidth;
            scaleY = height * 1.0f / bitmapHeight;
        } else if (scaleType == ScaleType.CENTER_INSIDE) {
            // Never scales up: a bitmap that fits stays at 1.0, otherwise the smaller ratio is
            // used so both sides fit.
            if (bitmapWidth <= width && bitmapHeight <= height) {
                scaleX = 1.0f;
            } else if (bitmapWidth > width && bitmapHeight > height) {
                // An 800x400 bitmap in 400x300 gives 0.5 and 0.75, so 0.5; dRight 400, dBottom
                // 200, offsets (0, 50).
                scaleX = (width * 1.0f / bitmapWidth);
                scaleY = (height * 1.0f / bitmapHeight);
                if (scaleX < scaleY) {
                    scaleY = scaleX;
                } else {
                    scaleX = scaleY;
                }
            } else if (bitmapWidth > width) {
                // Only the width overflows, so the width ratio is applied to both axes.
                scaleX = (width * 1.0f / bitmapWidth);
                scaleY = scaleX;
            } else if (bitmapHeight > height) {
                scaleX = (height * 1.0f / bitmapHeight);
                scaleY = scaleX;
            }

            dLeft = 0;
            dTop = 0;
            dRight = (int) (bitmapWidth * scaleX + 0.5f);
            dBottom = (int) (bitmapHeight * scaleY + 0.5f);

            // Centres the scaled image; the round rect then sits on the image's own corners, not
            // the view's.
            imageOffsetX = (width - dRight) >> 1;
            imageOffsetY = (height - dBottom) >> 1;
        } else if (scaleType == ScaleType.CENTER_CROP) {
            // Both sides smaller: scale up by the larger ratio so the view is covered, then crop
            // the overflow evenly on the long axis.
            if (bitmapWidth < width && bitmapHeight < height) {
                scaleX = width * 1.0f / bitmapWidth;
                scaleY = height * 1.0f / bitmapHeight;
                if (scaleX < scaleY) {
                    // A 100x50 bitmap in 400x300 gives 4 and 6; showWidth 600, clip 100, bounds
                    // 100..500 shifted by -100 land on 0..400.
                    int showWidth = (int) (bitmapWidth * scaleY + 0.5f);
                    int clipHorizontal = (showWidth - width) >> 1;
                    dLeft = clipHorizontal;
                    dTop = 0;
                    dRight = showWidth - clipHorizontal;
                    dBottom = height;

                    imageOffsetX = -clipHorizontal;
                    scaleX = scaleY;
                } else {
                    dLeft = 0;
                    int showHeight = (int) (bitmapHeight * scaleX + 0.5f);
                    int clipVertical = (showHeight - height) >> 1;
                    dTop = clipVertical;
                    dRight = width;
                    dBottom = showHeight - clipVertical;

                    imageOffsetY = -clipVertical;
                    scaleY = scaleX;
                }
            } else if (bitmapWidth > width && bitmapHeight > height) {
                // Both sides larger: the same choice of the larger ratio shrinks the bitmap while
                // keeping the view covered, e.g. 800x400 in 400x300 scales by 0.75 and crops 100
                // from each side.
                scaleX = width * 1.0f / bitmapWidth;
                scaleY = height * 1.0f / bitmapHeight;
                if (scaleX < scaleY) {
                    int showWidth = (int) (bitmapWidth * scaleY + 0.5f);
                    int clipHorizontal = (showWidth - width) >> 1;
                    dLeft = clipHorizontal;
                    dTop = 0;
                    dRight = showWidth - clipHorizontal;
                    dBottom = height;

                    imageOffsetX = -clipHorizontal;
                    scaleX = scaleY;
                } else {
                    dLeft = 0;
                    int showHeight = (int) (bitmapHeight * scaleX + 0.5f);
                    int clipVertical = (showHeight - height) >> 1;
                    dTop = clipVertical;
                    dRight = width;
                    dBottom = showHeight - clipVertical;

                    imageOffsetY = -clipVertical;
                    scaleY = scaleX;
                }
            } else if (bitmapWidth < width) {
                // Only the width is smaller, so the height is at least the view's; scale to the
                // width and crop top and bottom.
                dLeft = 0;
                int showHeight = (int) (bitmapHeight * (width * 1.0f / bitmapWidth) + 0.5f);
                int clipVertical = (showHeight - height) >> 1;
                dTop = clipVertical;
                dRight = width;
                dBottom = showHeight - clipVertical;

                imageOffsetY = -clipVertical;
                scaleX = scaleY = width * 1.0f / bitmapWidth;
            } else if (bitmapHeight < height) {
                // Only the height is smaller; scale to the height and crop left and right.
                int showWidth = (int) (bitmapWidth * (height * 1.0f / bitmapHeight) + 0.5f);
                int clipHorizontal = (showWidth - width) >> 1;
                dLeft = clipHorizontal;
                dTop = 0;
                dRight = showWidth - clipHorizontal;
                dBottom = height;

                imageOffsetX = -clipHorizontal;
                scaleX = scaleY = height * 1.0f / bitmapHeight;
            } else if (bitmapWidth > width) {
                // Reached when one side is larger and the other equals the view, so the bitmap is
                // cropped unscaled.
                int clipHorizontal = (bitmapWidth - width) >> 1;
                dLeft = clipHorizontal;
                dTop = 0;
                dRight = bitmapWidth - clipHorizontal;
                dBottom = height;

                imageOffsetX = -clipHorizontal;
            } else if (bitmapHeight > height) {
                int clipVertical = (bitmapHeight - height) >> 1;
                dLeft = 0;
                dTop = clipVertical;
                dRight = width;
                dBottom = bitmapHeight - clipVertical;

                imageOffsetY = -clipVertical;
            } else {
                // Bitmap and view are the same size.
                dLeft = 0;
                dTop = 0;
                dRight = width;
                dBottom = height;
            }
        } else if (scaleType == ScaleType.CENTER) {
            // No scaling: each axis is centred on its own, padded when the bitmap is smaller and
            // cropped evenly when larger.
            if (bitmapWidth <= width) {
                imageOffsetX = (width - bitmapWidth) >> 1;
                dLeft = 0;
                dRight = bitmapWidth;
            } else {
                int clipHorizontal = (bitmapWidth - width) >> 1;
                dLeft = clipHorizontal;
                dRight = bitmapWidth - clipHorizontal;
                imageOffsetX = -clipHorizontal;
            }
            if (bitmapHeight <= height) {
                imageOffsetY = (height - bitmapHeight) >> 1;
                dTop = 0;
                dBottom = bitmapHeight;
            } else {
                int clipVertical = (bitmapHeight - height) >> 1;
                dTop = clipVertical;
                dBottom = bitmapHeight - clipVertical;
                imageOffsetY = -clipVertical;
            }
        } else if (scaleType == ScaleType.FIT_CENTER) {
            // Scales by the width ratio only, then centres vertically, cropping the middle when
            // the scaled height exceeds the view.
            dLeft = 0;
            scaleX = scaleY = width * 1.0f / bitmapWidth;
            int drawHeight = (int) (bitmapHeight * scaleY + 0.5f);

            if (drawHeight <= height) {
                imageOffsetY = (height - drawHeight) >> 1;
                dTop = 0;
                dBottom = drawHeight;
            } else {
                int clipVertical = (drawHeight - height) >> 1;
                dTop = clipVertical;
                dBottom = drawHeight - clipVertical;
                imageOffsetY = -clipVertical;
            }

            dRight = width;
        } else if (scaleType == ScaleType.FIT_START) {
            // Width-scaled and pinned to the top; the view height cuts off any overflow at the
            // bottom.
            dLeft = 0;
            dTop = 0;

            scaleX = scaleY = width * 1.0f / bitmapWidth;
            int drawHeight = (int) (bitmapHeight * scaleY + 0.5f);

            if (drawHeight < height) {
                dRight = width;
                dBottom = drawHeight;
            } else {
                dRight = width;
                dBottom = height;
            }
        } else if (scaleType == ScaleType.FIT_END) {
            // Width-scaled and pinned to the bottom: a shorter image is pushed down by the gap, a
            // taller one is shifted up so its bottom part shows.
            dLeft = 0;
            scaleX = scaleY = width * 1.0f / bitmapWidth;
            int drawHeight = (int) (bitmapHeight * scaleY + 0.5f);

            if (drawHeight < height) {
                imageOffsetY = height - drawHeight;
                dTop = 0;
                dRight = width;
                dBottom = height - imageOffsetY;
            } else if (drawHeight > height) {
                imageOffsetY = height - drawHeight;
                dTop = -imageOffsetY;
                dRight = width;
                dBottom = drawHeight;
            } else {
                dTop = 0;
                dRight = width;
                dBottom = drawHeight;
            }
        } else {
            // Every ScaleType but MATRIX is handled above, and onDraw rejects MATRIX before
            // calling here.
            dLeft = 0;
            dTop = 0;
            dRight = width;
            dBottom = height;
        }

        // Bounds of the image inside the shader's scaled space; onDraw translates by the offsets.
        rect.set(dLeft, dTop, dRight, dBottom);

        // The matrix is reused, so it is reset before scaling or the scales would compound.
        matrix.reset();
        matrix.postScale(scaleX, scaleY);
    }

    /**
     * Every setter and the fade task redraw through this, sharing the single pending
     * invalidateTask.
     */
    private void scheduleRedraw() {
        scheduleInvalidate(10);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels a pending fade step and jumps to full opacity, so a re-attached view does not
        // resume half faded.
        if (fadeTask != null) {
            removeCallbacks(fadeTask);
            alpha = 255;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ScaleType scaleType = getScaleType();
        if (scaleType == ScaleType.MATRIX) {
            throw new IllegalStateException("Unsupported scaleType 'MATRIX'");
        }

        int width = getWidth();
        int height = getHeight();

        // Returning here also skips the fade post at the end, so no fade step runs until the view
        // has a size.
        if (width == 0 || height == 0) {
            return;
        }

        // save/restore keep the rounded clip from applying to the placeholder and image drawn
        // after it.
        Drawable drawable = backgroundDrawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            canvas.save();
            canvas.clipPath(clipPath);
            drawable.draw(canvas);
            canvas.restore();
        }

        Bitmap placeholder = placeholderBitmap;
        if (placeholder != null) {

            // The paint still holds the last frame's image shader and alpha, which would otherwise
            // tint the placeholder.
            paint.setShader(null);
            paint.setAlpha(255);
            canvas.drawBitmap(placeholder, null, placeholderRect, paint);
        }

        drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        // getCurrent resolves state-list or level drawables to the one being shown.
        Drawable current = drawable.getCurrent();

        Bitmap bitmap = null;
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (current instanceof GlideBitmapDrawable) {
            bitmap = ((GlideBitmapDrawable) current).getBitmap();
        } else if (current instanceof ColorDrawable) {
            // A colour image fills the rounded clip directly and returns, so it gets no fade.
            canvas.clipPath(clipPath);
            current.setBounds(0, 0, width, height);
            current.draw(canvas);
            return;
        }

        // Drawables of other types leave bitmap null, so only the background and placeholder show.
        if (bitmap != null) {
            // Computed lazily here because only now are both the bitmap and the final size known.
            if (needsMatrixUpdate) {
                needsMatrixUpdate = false;
                computeImageMatrix(bitmap, width, height, scaleType);
            }

            paint.setAlpha(animLoad ? alpha : 255);
            // CLAMP extends edge pixels if imageRect reaches past the scaled bitmap; the local
            // matrix maps bitmap pixels into the scaled space that imageRect uses.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(shaderMatrix);
            paint.setShader(shader);

            // For the crop example above, imageRect (100,0,500,300) moves to (0,0,400,300), so the
            // rounded corners land on the view's corners.
            canvas.translate(imageOffsetX, imageOffsetY);
            canvas.drawRoundRect(imageRect, cornerRadius, cornerRadius, paint);
        }

        // Each draw during a fade posts fadeTask, which raises alpha and schedules the next
        // redraw, looping until alpha reaches 255.
        if (alpha < 255) {
            post(fadeTask);
        }
    }

    private Runnable fadeTask = new Runnable() {
        @Override
        public void run() {
            // If animLoad was turned off mid-fade, alpha jumps straight to 255.
            if (animLoad) {
                alpha += alphaStep;
                if (alpha > 255) {
                    alpha = 255;
                }
                scheduleRedraw();
            } else {
                alpha = 255;
                scheduleRedraw();
            }
        }
    };

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // All three size-dependent pieces are refreshed together: placeholder position, clip path
        // and, on the next draw, the image matrix.
        centerPlaceholder(w, h);
        updatePath();
        needsMatrixUpdate = true;
    }

    public void setAnimLoad(boolean animLoad) {
        this.animLoad = animLoad;
    }

    @Override
    public void setBackground(Drawable background) {
        // None of the background setters call super, so the view's own background stays unset and
        // the stored drawable is drawn in onDraw inside the clip.
        if (!allowBackgroundUpdate || backgroundDrawable == background) {
            return;
        }

        backgroundColor = 0;
        backgroundDrawable = background;

        scheduleRedraw();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Each new colour creates a fresh ColorDrawable; repeating the same colour is a no-op.
        if (!allowBackgroundUpdate || backgroundColor == color) {
            return;
        }

        backgroundColor = color;
        backgroundDrawable = new ColorDrawable(color);
        scheduleRedraw();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (!allowBackgroundUpdate || backgroundDrawable == background) {
            return;
        }

        backgroundColor = 0;
        backgroundDrawable = background;
        scheduleRedraw();
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (!allowBackgroundUpdate || backgroundColor == resId) {
            return;
        }

        backgroundColor = resId;
        // A resId of 0 clears the background.
        backgroundDrawable = resId != 0 ? getResources().getDrawable(resId) : null;
        scheduleRedraw();
    }

    /**
     * The image's round rect reads cornerRadius on each draw, so no matrix update is needed.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updatePath();
        scheduleRedraw();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Set before super so the redraw super requests already sees the new alpha and the stale
        // matrix flag.
        alpha = animLoad ? 0 : 255;
        needsMatrixUpdate = true;
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        alpha = animLoad ? 0 : 255;
        needsMatrixUpdate = true;
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        alpha = animLoad ? 0 : 255;
        needsMatrixUpdate = true;
        super.setImageResource(resId);
    }

    public void setPlaceHolder(int placeholderResId) {
        // Decodes only when the id changes. Centres against the measured size, so a call before
        // layout uses 0x0 until onSizeChanged centres it again.
        if (this.placeholderResId != placeholderResId) {
            this.placeholderResId = placeholderResId;
            placeholderBitmap = BitmapFactory.decodeResource(getResources(), placeholderResId, decodeOptions);

            centerPlaceholder(getMeasuredWidth(), getMeasuredHeight());
            scheduleRedraw();
        }
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The next draw recomputes bounds and scale for the new type.
        needsMatrixUpdate = true;
        super.setScaleType(scaleType);
    }

}
