/*
 * Draws the whole source bitmap with rounded corners into a pooled or new ARGB_8888 bitmap of the
 * same size for Glide, ignoring the requested output size. The radius defaults to 7 and is part of
 * getId, so results with different radii get separate cache keys.
 */
package cn.renvanex.tvlib.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {    
    /**
     * The corner radius of this instance, also used by getId().
     */
    private float radius = 0f;
    
    public RoundedCornersTransformation(Context context) {
        this(context, 7f);
    }
    
    public RoundedCornersTransformation(Context context, float radius) {
        super(context);
        this.radius = radius;
    }
    
    private Bitmap cropRounded(BitmapPool pool, Bitmap source) {
    	if (source == null) return null;
    	
        // The result keeps the source dimensions; outWidth and outHeight play no part.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The same radius is used on both axes, and the shader fills the rectangle from the
        // source's pixels.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
    		int outHeight) {
    	return cropRounded(pool, toTransform);
    }

	@Override
	public String getId() {
		// The radius is rounded for the key: 7.4f and 7f both give the suffix 7 and share a cache
		// entry, while 7.6f gives 8.
		return getClass().getName() + Math.round(radius);
	}
}
