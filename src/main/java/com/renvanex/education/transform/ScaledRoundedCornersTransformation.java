/*
 * Glide transformation that redraws a loaded bitmap into a new ARGB_8888 bitmap of the target size
 * with rounded corners, placing the image as the chosen ImageView scale type would. transform
 * passes the bitmap to drawRoundedBitmap, which takes an output bitmap from the pool and calls
 * calculateDrawConfig to fill the shared offsetX, offsetY, bounds and matrix fields. It then
 * shifts the canvas by the offset and paints bounds through a BitmapShader scaled by the matrix.
 */
package com.renvanex.education.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class ScaledRoundedCornersTransformation extends BitmapTransformation {
    private Context context;
    private int targetWidth;
    private int targetHeight;
    private RectF bounds;
    /**
     * Canvas shift that moves the scaled source so its visible part lines up with the output:
     * negative when cropping, positive when padding.
     */
    private int offsetX;
    private int offsetY;
    private Matrix matrix;
    /**
     * Corner radius of this instance.
     */
    private float radius = 0.0f;
    /**
     * Scale type of this instance.
     */
    private ImageView.ScaleType scaleType;

    public ScaledRoundedCornersTransformation(Context context, float radius, int targetWidth,
                                              int targetHeight, ImageView.ScaleType scaleType) {
        super(context);
        this.context = context;
        this.radius = radius;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.scaleType = scaleType;
        bounds = new RectF();
        matrix = new Matrix();
    }

    private Bitmap drawRoundedBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();

        // -1 means the size of the source bitmap is used
        if (targetWidth == -1) {
            targetWidth = bWidth;
        }

        if (targetHeight == -1) {
            targetHeight = bHeight;
        }

        // Reuses a pooled bitmap of the target size when one is available and creates a new one
        // only when the pool returns null.
        Bitmap newBitmap = pool.get(targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888);
        if (newBitmap == null) {
            newBitmap = Bitmap.createBitmap(targetWidth,
                    targetHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(newBitmap);

        calculateDrawConfig(bitmap, targetWidth, targetHeight, scaleType);

        canvas.translate(offsetX, offsetY);

        // Corners are rounded at the edges of bounds, which for CENTER_INSIDE are the scaled
        // image's edges and for CENTER_CROP are the target's edges.
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(this.matrix);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        canvas.drawRoundRect(this.bounds, radius, radius, paint);

        return newBitmap;
    }

    private void calculateDrawConfig(Bitmap bitmap, int targetWith, int targetHeight, ImageView.ScaleType scaleType) {
        Log.i("RoundedTransform", "calculateDrawConfig: ");

        float scaleX = 1.0f;
        float scaleY = 1.0f;

        int left = 0;
        int top = 0;
        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        // right and bottom edges of the rounded rect that is drawn
        int right = targetWith;
        int bottom = targetHeight;

        // Offsets persist between calls, and several branches set only one axis, so both are
        // cleared first.
        offsetX = offsetY = 0;

        // FIT_XY stretches each axis on its own to fill the target, and bounds stay the full
        // target.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            scaleX = targetWith * 1.0f / bWidth;
            scaleY = targetHeight * 1.0f / bHeight;
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // Only ever shrinks, by the smaller ratio when both sides exceed the target, then
            // centres. For example, 400x200 into 100x100 gives scale 0.25, a 100x50 image, offsetY
            // 25 and bounds (0,0,100,50).
            if (bWidth > targetWith && bHeight > targetHeight){
                scaleX = targetWith * 1.0f / bWidth;
                scaleY = targetHeight * 1.0f / bHeight;
                if (scaleX < scaleY) {
                    scaleY = scaleX;
                } else {
                    scaleX = scaleY;
                }
            }else if (bWidth > targetWith) {
                scaleX = targetWith * 1.0f / bWidth;
                scaleY = scaleX;
            } else if (bHeight > targetHeight){
                scaleX = targetHeight * 1.0f / bHeight;
                scaleY = scaleX;
            }else {
                scaleX = 1.0f;
                scaleY = 1.0f;
            }
            // Adding 0.5 before the int cast rounds the scaled size to the nearest pixel.
            int w = (int) (bWidth * scaleX + 0.5f);
            int h = (int) (bHeight * scaleY + 0.5f);
            offsetX = (targetWith - w) >> 1;
            offsetY = (targetHeight - h) >> 1;
            right = w;
            bottom = h;
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            Log.i("RoundedTransform", "calculateDrawConfig: "+ImageView.ScaleType.CENTER_CROP);
            // Scales so the image covers the target, then crops the overflow evenly from both ends
            // of one axis.
            if (bWidth < targetWith && bHeight < targetHeight) {
                scaleX = targetWith * 1.0f / bWidth;
                scaleY = targetHeight * 1.0f / bHeight;
                if (scaleX < scaleY) {
                    int w = (int) (bWidth * scaleY + 0.5f);
                    left = (w - targetWith) >> 1;
                    right = w - left;
                    scaleX = scaleY;
                    offsetX = -left;
                } else {
                    int h = (int) (bHeight * scaleX + 0.5f);
                    top = (h - targetHeight) >> 1;
                    bottom = h - top;
                    scaleY = scaleX;
                    offsetY = -top;
                }
            } else if (bWidth > targetWith && bHeight > targetHeight) {
                // For example, 400x200 into 100x100 gives ratios 0.25 and 0.5; the larger wins,
                // the image becomes 200x100, bounds are (50,0,150,100) and offsetX is -50, so the
                // middle 100 columns fill the output.
                scaleX = targetWith * 1.0f / bWidth;
                scaleY = targetHeight * 1.0f / bHeight;
                if (scaleX < scaleY) {
                    int w = (int) (bWidth * scaleY + 0.5f);
                    left = (w - targetWith) >> 1;
                    right = w - left;
                    scaleX = scaleY;
                    offsetX = -left;
                } else {
                    int h = (int) (bHeight * scaleX + 0.5f);
                    top = (h - targetHeight) >> 1;
                    bottom = h - top;
                    scaleY = scaleX;
                    offsetY = -top;
                }
            } else if (bWidth < targetWith) {
                // Only the width falls short here, so the width ratio sets the scale. For example,
                // 50x300 into 100x100 scales by 2 to 100x600 and keeps rows 250 to 350, with
                // offsetY -250.
                scaleY = targetWith * 1.0f / bWidth;
                scaleX = scaleY;
                int h = (int) (bHeight * scaleX + 0.5f);
                top = (h - targetHeight) >> 1;
                bottom = h - top;
                offsetY = -top;
            } else if (bHeight < targetHeight) {
                scaleY = targetHeight * 1.0f / bHeight;
                scaleX = scaleY;
                int w = (int) (bWidth * scaleY + 0.5f);
                left = (w - targetWith) >> 1;
                right = w - left;
                offsetX = -left;
            } else if (bWidth > targetWith) {
                // Reached only when neither side is smaller, so nothing is scaled and the extra
                // width is cropped evenly; for example, 300x100 into 100x100 keeps columns 100 to
                // 200. An image of exactly the target size matches no branch and is drawn at scale
                // 1.
                left = (bWidth - targetWith) >> 1;
                right = bWidth - left;
                offsetX = -left;
            } else if (bHeight > targetHeight) {
                top = (bHeight - targetHeight) >> 1;
                bottom = bHeight - top;
                offsetY = -top;
            }
        } else if (scaleType == ImageView.ScaleType.CENTER) {

            // CENTER never scales. Each axis is centred with padding when the image is smaller and
            // cropped evenly when it is larger; for example, width 50 in 100 gives offsetX 25 and
            // right 50.
            if (bWidth <= targetWith) {
                offsetX = (targetWith - bWidth) >> 1;
                right = bWidth;
            } else {
                left = (bWidth - targetWith) >> 1;
                offsetX = -left;
                right = bWidth - left;
            }

            if (bHeight <= targetHeight) {
                offsetY = (targetHeight - bHeight) >> 1;
                bottom = bHeight;
            } else {
                top = (bHeight - targetHeight) >> 1;
                offsetY = -top;
                bottom = bHeight - top;
            }
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            // Uses the smaller ratio so the whole source fits, centred on both axes.
            scaleX = Math.min(targetWith * 1.0f / bWidth, targetHeight * 1.0f / bHeight);
            scaleY = scaleX;
            // For example, 200x100 into 100x100 gives scale 0.5, a 100x50 image and offsetY 25.
            int w = (int) (bWidth * scaleX + 0.5f);
            int h = (int) (bHeight * scaleX + 0.5f);
            offsetX = (targetWith - w) >> 1;
            offsetY = (targetHeight - h) >> 1;
            right = w;
            bottom = h;
        } else if (scaleType == ImageView.ScaleType.FIT_START) {
            // Scales by width alone and keeps the top. A shorter result trims bounds to its
            // height; a taller one is cut at the target's bottom edge.
            scaleX = targetWith * 1.0f / bWidth;
            scaleY = scaleX;
            int h = (int) (bHeight * scaleX + 0.5f);
            if (h < targetHeight) {
                bottom = h;
            }
        } else if (scaleType == ImageView.ScaleType.FIT_END) {
            scaleX = targetWith * 1.0f / bWidth;
            scaleY = scaleX;
            int h = (int) (bHeight * scaleX + 0.5f);
            // Scales by width and aligns the bottom. With h 50 in a 100 target, offsetY is 50 and
            // bottom is 50; with h 300, offsetY is -200 and bounds cover rows 200 to 300, so the
            // lowest 100 rows show.
            if (h < targetHeight) {
                offsetY = targetHeight - h;
                bottom = targetHeight - offsetY;
            } else if (h > targetHeight) {
                offsetY = targetHeight - h;
                top = -offsetY;
                bottom = h;
            }
        } else {
            // Any other scale type draws the source unscaled from the top-left, inside the full
            // target.
            scaleX = 1.0f;
            scaleY = 1.0f;
        }

        this.bounds.set(left, top, right, bottom);

        Matrix matrix = this.matrix;
        // The reset is needed because postScale composes with what the shared matrix already
        // holds; without it, scales from earlier calls would multiply.
        matrix.reset();
        matrix.postScale(scaleX, scaleY);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        return drawRoundedBitmap(pool, toTransform);
    }

    @Override
    public String getId() {
        // The cache key is built from the class name, the rounded radius and the scale type name;
        // for example, radius 7.6 with CENTER_CROP ends in "8CENTER_CROP", and radii that round to
        // the same value share a key.
        return getClass().getName() + Math.round(radius) + scaleType.name();
    }
}
