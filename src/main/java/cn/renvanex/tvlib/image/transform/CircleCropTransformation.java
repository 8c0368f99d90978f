/*
 * Cuts the centred square out of a bitmap and paints it as a circle on a pooled or new ARGB_8888
 * bitmap for Glide. The requested output size is ignored, and getId returns the class name, so the
 * cache key is the same for every instance.
 */
package cn.renvanex.tvlib.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleCropTransformation extends BitmapTransformation {

    public CircleCropTransformation(Context context) {
		super(context);
	}

	/**
	 * Example: a 300 by 200 source gives size 200, x 50 and y 0, so columns 50 to 249 are kept and
	 * drawn as a circle of radius 100 centred at (100, 100). A null source gives null.
	 */
	private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        Bitmap squared = null;
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        squared = Bitmap.createBitmap(source, x, y, size, size);

        // Reuses a pooled bitmap of that size and config when the pool has one, otherwise
        // allocates a new one.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps squared from the canvas origin with edges clamped, which lines its
        // pixels up with the circle drawn at (r, r).
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
    
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
    		int outHeight) {
    	return cropCircle(pool, toTransform);
    }

	@Override
	public String getId() {
		return getClass().getName();
	}
}
