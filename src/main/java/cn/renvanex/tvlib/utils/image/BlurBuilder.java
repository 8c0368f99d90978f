package cn.renvanex.tvlib.utils.image;

import android.graphics.Bitmap;

/**
 * A stack blur in plain Java, so it runs on any thread and needs no Context. Each pixel becomes
 * the average of its neighbours within radius, weighted radius + 1 - distance, first along the
 * rows and then along the columns. Edge pixels are repeated outside the bitmap.
 */
public class BlurBuilder {
	
	/**
	 * @param canReuseInBitmap true blurs src in place (it must be mutable) and returns it; false
	 *                         blurs a copy
	 * @return a bitmap of the same size as src
	 */
	public static Bitmap blur(Bitmap src, int radius, boolean canReuseInBitmap) {
		Bitmap bitmap = canReuseInBitmap ? src : src.copy(Bitmap.Config.ARGB_8888, true);
		if (radius < 1)
			return bitmap;
		
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		int[] line = new int[Math.max(w, h)];
		int[] out = new int[Math.max(w, h)];
		
		for (int y = 0; y < h; y++) {
			System.arraycopy(pixels, y * w, line, 0, w);
			blurLine(line, out, w, radius);
			System.arraycopy(out, 0, pixels, y * w, w);
		}
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++)
				line[y] = pixels[y * w + x];
			blurLine(line, out, h, radius);
			for (int y = 0; y < h; y++)
				pixels[y * w + x] = out[y];
		}
		
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}
	
	private static void blurLine(int[] in, int[] out, int length, int radius) {
		int div = (radius + 1) * (radius + 1);
		for (int i = 0; i < length; i++) {
			int a = 0, r = 0, g = 0, b = 0;
			for (int k = -radius; k <= radius; k++) {
				int p = in[Math.min(length - 1, Math.max(0, i + k))];
				int weight = radius + 1 - Math.abs(k);
				a += (p >>> 24) * weight;
				r += ((p >> 16) & 0xff) * weight;
				g += ((p >> 8) & 0xff) * weight;
				b += (p & 0xff) * weight;
			}
			out[i] = (a / div) << 24 | (r / div) << 16 | (g / div) << 8 | (b / div);
		}
	}
}
