/*
 * Gives callers one shared entry point for image loading: each method creates a fresh
 * ImageRequestBuilder and fills in the view and URL. It then either returns the builder for
 * further settings, or builds the request and runs it at once against the given Context.
 */
package cn.renvanex.tvlib.image;

import android.content.Context;
import android.widget.ImageView;

import cn.renvanex.tvlib.image.ImageRequest.ImageRequestBuilder;

public class ImageLoader {
	private static volatile ImageLoader instance;
	
	private ImageLoader() {
		
	}
	
	public static ImageLoader getInstance() {
		// Double-checked locking: volatile makes a fully constructed instance visible to other
		// threads once the field is non-null, and the inner check stops two threads from both
		// creating one.
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					instance = new ImageLoader();
				}
			}
		}
		
		return instance;
	}
	
	public ImageRequestBuilder requestBuilder(ImageView iView, String url) {
		return new ImageRequestBuilder().setImageView(iView).setUrl(url);
	}
	
	public void load(Context context, ImageView iView, String url) {
		new ImageRequestBuilder()
			.setImageView(iView)
			.setUrl(url)
			.build()
			.load(context);
	}
	
	public void loadWithPlaceholderAndError(Context context, ImageView iView, String url,
			int error, int placeholder) {
		new ImageRequestBuilder()
			.setImageView(iView)
			.setUrl(url)
			.setErrorResId(error)
			.setPlaceholderResId(placeholder)
			.build()
			.load(context);
	}
}
