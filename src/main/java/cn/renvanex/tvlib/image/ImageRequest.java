/*
 * Collects image options in ImageRequestBuilder, copies them into an ImageRequest with build(),
 * and turns them into one Glide request in load(). load() takes one of two paths. It either blocks
 * to fetch the file and reports through SuccessListener or ErrorListener, or it configures a
 * DrawableTypeRequest step by step and finally calls into(imageView). The builder's small int
 * codes select priority, disk cache, scaling and transform, and a value with no match leaves
 * Glide's default. ExceptionListener and ResourceListener are both wrapped in a single Glide
 * RequestListener.
 */
package cn.renvanex.tvlib.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.Target;

import cn.renvanex.tvlib.image.transform.CircleCropTransformation;
import cn.renvanex.tvlib.image.transform.RoundedCornersTransformation;

import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Fields are filled by ImageRequestBuilder.build(); in load() a zero or null value means the
 * option is not applied.
 */
public class ImageRequest {
	private ImageView imageView;
	private String url;
	private int width;
	private int height;
	private int placeholderResId;
	private int errorResId;
	/**
	 * Multiplier passed to Glide thumbnail(); 0 means no thumbnail request is added.
	 */
	private float thumbnail;
	
	private BitmapTransformation transformation;
	private int transformType;
	
	private boolean animate = true;
	private ViewPropertyAnimation.Animator animator;
	/**
	 * Compared with CENTER_CROP or CENTER_INSIDE; the default 0 matches neither, so Glide's
	 * default scaling stays.
	 */
	private int scaleType;
	private int priority = ImageRequestBuilder.NORMAL;
	
	private boolean downloadOnly;
	
	private int diskCacheStrategy = ImageRequestBuilder.CACHE_ALL;
	
	private int animationResId;
	private boolean dontAnimate;
	
	private ExceptionListener exceptionListener;
	private ResourceListener resourceListener;
	
	private SuccessListener downloadCallback;
	private ErrorListener errorCallback;
	
	/**
	 * The download path blocks the calling thread in get() until the file is ready or the load
	 * fails, while the display path returns once into() has queued the load.
	 */
	public void load(Context context) {
		DrawableTypeRequest<String> glideRequest = Glide
				.with(context)
				.load(url);
		
		if (downloadOnly) {
			File tmp = null;
			try {
				// Integer.MIN_VALUE is passed only when both sizes are 0; otherwise the sizes go
				// through as given, e.g. width 200 and height 0 call downloadOnly(200, 0).
				if (width == 0 && height == 0) {
					tmp = glideRequest
							.downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
							.get();
				} else {
					tmp = glideRequest
							.downloadOnly(width, height)
							.get();
				}
				// 下载后资源为空抛也作为异常处理。
				if ((tmp != null && (tmp.exists() && tmp.length() > 0)
						&& downloadCallback != null)) {
					downloadCallback.onSuccess(url, tmp);
				} else {
					// Reached when the file is missing or has zero length, or when
					// downloadCallback is null; the URL is reported with a NullPointerException
					// naming an empty file.
					errorCallback.onError(url, new NullPointerException(
							"The download file is empty."));
				}
			} catch (InterruptedException e) {
				// Each of the three failure types is printed and then forwarded to errorCallback
				// with the original exception.
				e.printStackTrace();
				errorCallback.onError(url, e);
			} catch (ExecutionException e) {
				e.printStackTrace();
				errorCallback.onError(url, e);
			} catch (CancellationException e) {
				e.printStackTrace();
				errorCallback.onError(url, e);
			}
		} else {
			// Resource ids of 0 or below count as unset, for both placeholder and error drawables.
			if (placeholderResId > 0)
				glideRequest
					.placeholder(placeholderResId);
			
			if (errorResId > 0)
				glideRequest
					.error(errorResId);
			
			if (thumbnail != 0)
				glideRequest
					.thumbnail(thumbnail);
			
			if (!animate)
				glideRequest
					.skipMemoryCache(!animate);
			
			// NORMAL, the default, and any unknown code fall through all branches, so Glide keeps
			// its own default priority.
			if (priority == ImageRequestBuilder.IMMEDIATE) {
				glideRequest
					.priority(Priority.IMMEDIATE);
			} else if (priority == ImageRequestBuilder.HIGH) {
				glideRequest
					.priority(Priority.HIGH);
			} else if (priority == ImageRequestBuilder.LOW) {
				glideRequest
					.priority(Priority.LOW);
			}
			
			// Each code maps to one DiskCacheStrategy; the builder default CACHE_ALL gives ALL,
			// and an unknown code leaves Glide's default.
			if (diskCacheStrategy == ImageRequestBuilder.CACHE_ALL) {
				glideRequest
					.diskCacheStrategy(DiskCacheStrategy.ALL);
			} else if (diskCacheStrategy == ImageRequestBuilder.CACHE_NONE) {
				glideRequest
					.diskCacheStrategy(DiskCacheStrategy.NONE);
			} else if (diskCacheStrategy == ImageRequestBuilder.CACHE_SOURCE) {
				glideRequest
					.diskCacheStrategy(DiskCacheStrategy.SOURCE);
			} else if (diskCacheStrategy == ImageRequestBuilder.CACHE_RESULT) {
				glideRequest
					.diskCacheStrategy(DiskCacheStrategy.RESULT);
			}
			
			// CENTER_INSIDE is served by fitCenter(); any other code applies no scaling call.
			if (scaleType == ImageRequestBuilder.CENTER_CROP) {
				glideRequest
					.centerCrop();
			} else if (scaleType == ImageRequestBuilder.CENTER_INSIDE) {
				glideRequest
					.fitCenter();
			}
			
			// These three options are exclusive, and only the first one that is set applies. The
			// builder defaults dontAnimate to true, so dontAnimate() runs unless an animator or an animation
			// is given.
			if (animator != null) {
				glideRequest
					.animate(animator);
			} else if (animationResId > 0) {
				glideRequest
					.animate(animationResId);
			} else if (dontAnimate) {
				glideRequest
					.dontAnimate();
			}
			
			// An explicit transformation wins; otherwise transformType picks a built-in one made
			// with this Context, e.g. ROUND_CROP gives RoundedCornersTransformation with its 7f
			// default radius.
			if (transformation != null) {
				glideRequest
					.bitmapTransform(new Transformation[]{transformation});
			} else if (transformType == ImageRequestBuilder.CIRCLE_CROP) {
				glideRequest
					.bitmapTransform(new Transformation[]{new CircleCropTransformation(context)});
			} else if (transformType == ImageRequestBuilder.ROUND_CROP) {
				glideRequest
					.bitmapTransform(new Transformation[]{new RoundedCornersTransformation(context)});
			}
			
			// One RequestListener serves both callbacks; a side with no listener returns false,
			// which lets Glide continue its own handling (setting the resource or the error
			// drawable).
			if (resourceListener != null || exceptionListener != null) {
				glideRequest
					.listener(new RequestListener<String, GlideDrawable>(){
						@Override
						public boolean onResourceReady(GlideDrawable resource, String model,
								Target<GlideDrawable> target,
								boolean isFromMemoryCache, boolean isFirstResource) {
							boolean flag = false;
							if (resourceListener != null) {
								flag = resourceListener.onResourceReady(resource, model, target,
										isFromMemoryCache, isFirstResource);
							}
							return flag;
						}

						@Override
						public boolean onException(Exception e, String model,
								Target<GlideDrawable> target, boolean isFirstResource) {
							boolean flag = false;
							if (exceptionListener != null) {
								flag = exceptionListener.onException(e, model, target, isFirstResource);
							}
							return flag;
						}
					});
			}
			
			// Sizes are overridden only when both are positive; e.g. 300 by 0 leaves sizing to the
			// target view.
			if (width > 0 && height > 0) {
				glideRequest
					.override(width, height);
			}
			
			// into() starts the load, so it comes after every option call; the earlier calls only
			// configure glideRequest.
			glideRequest
				.into(imageView);
		}		
	}
	
	/**
	 * Fluent builder whose setters each return this; its defaults are animation on, dontAnimate
	 * true, NORMAL priority and CACHE_ALL.
	 */
	public static class ImageRequestBuilder {
		/**
		 * The scale, transform, priority and cache groups reuse the same small ints; load()
		 * compares each group only against its own field.
		 */
		public static final int CENTER_CROP = 2;
		public static final int CENTER_INSIDE = 1;
		
		public static final int CIRCLE_CROP = 1;
		public static final int ROUND_CROP = 2;
		
		public static final int IMMEDIATE = 0;
		public static final int HIGH 	= 1;
		public static final int NORMAL 	= 2;
		public static final int LOW 	= 3;
		
		public static final int CACHE_ALL = 1;
		public static final int CACHE_NONE = 0;
		public static final int CACHE_SOURCE = 2;
		public static final int CACHE_RESULT = 3;
		
		private ImageView imageView;
		private String url;
		private int width;
		private int height;
		private int placeholderResId;
		private int errorResId;
		private float thumbnail;
		
		private BitmapTransformation transformation;
		private int transformType;
		
		private boolean animateEnabled = true;
		private ViewPropertyAnimation.Animator animator;
		private int scaleType;
		
		private int priority = NORMAL;
		
		private int diskCacheStrategy = CACHE_ALL;
		
		private int animationResId;
		private boolean dontAnimate = true;
		
		private ExceptionListener exceptionListener;
		private ResourceListener resourceListener;
		
		public ImageRequestBuilder setImageView(ImageView imageView) {
			this.imageView = imageView;
			return this;
		}
		
		public ImageRequestBuilder setUrl(String url) {
			this. url = url;
			return this;
		}
		
		/**
		 * 设置占位图资源，大于0时生效。
		 * @param placeholderResId
		 * @return
		 */
		public ImageRequestBuilder setPlaceholderResId(int placeholderResId) {
			this.placeholderResId = placeholderResId;
			return this;
		}
		
		/**
		 * 加载失败时显示的资源，大于0时生效。
		 */
		public ImageRequestBuilder setErrorResId(int errorResId) {
			this.errorResId = errorResId;
			return this;
		}
		
		/**
		 * 动画资源，大于0且未设置animator时生效。
		 * @param animationResId
		 * @return
		 */
		public ImageRequestBuilder setAnimationResId(int animationResId) {
			this.animationResId = animationResId;
			return this;
		}
		
		/**
		 * Keeps the two flags opposite: setAnimate(false) sets dontAnimate true, so load() calls
		 * dontAnimate() unless an animator or animation resource is set, while setAnimate(true)
		 * applies no animation call and leaves Glide's default.
		 */
		public ImageRequestBuilder setAnimate(boolean animate) {
			this.animateEnabled = animate;
			this.dontAnimate = !animate;
			return this;
		}
		
		public ImageRequestBuilder setExceptionListener(ExceptionListener listener) {
			this.exceptionListener = listener;
			return this;
		}
		
		public ImageRequestBuilder setResourceListener(ResourceListener listener) {
			this.resourceListener = listener;
			return this;
		}
		
		/**
		 * Copies each builder field into a new ImageRequest, so reassigning builder fields later
		 * does not change a request already built.
		 */
		public ImageRequest build() {
			ImageRequest request = new ImageRequest();
			request.imageView = imageView;
			request.url = url;
			request.width = width;
			request.height = height;
			request.placeholderResId = placeholderResId;
			request.errorResId = errorResId;
			request.thumbnail = thumbnail;
			request.animate = animateEnabled;
			request.priority = priority;
			request.diskCacheStrategy = diskCacheStrategy;
			request.dontAnimate = dontAnimate;
			request.animationResId = animationResId;
			request.scaleType = scaleType;
			request.transformType = transformType;
			request.animator = animator;
			request.transformation = transformation;
			request.resourceListener = resourceListener;
			request.exceptionListener = exceptionListener;
			return request;
		}
		
		/**
		 * Each call builds a separate ImageRequest from the builder's current fields and loads it.
		 */
		public void load(Context context) {
			ImageRequest request = build();
			request.load(context);
		}
	}
	
	/**
	 * Receives the downloaded file on the download-only path, only when the file exists and is not
	 * empty.
	 */
	public interface SuccessListener {
		void onSuccess(String url, File result);
	}

	/**
	 * Receives the URL and cause for an interrupted, failed or cancelled download, or an empty
	 * result file.
	 */
	public interface ErrorListener {
		void onError(String url, Exception e);
	}

	/**
	 * Mirrors Glide's onException; returning true tells Glide the failure was handled, so the
	 * target is not given the error drawable.
	 */
	public interface ExceptionListener {
		boolean onException(Exception e, String model,
				Target<GlideDrawable> target,
				boolean isFirstResource);
	}
	
	/**
	 * Mirrors Glide's onResourceReady; returning true tells Glide the resource was handled, so the
	 * target does not set it itself.
	 */
	public interface ResourceListener {
		boolean onResourceReady (GlideDrawable resource, String model, 
				Target<GlideDrawable> target,
				boolean isFromMemoryCache, boolean isFirstResource);
	}
}
