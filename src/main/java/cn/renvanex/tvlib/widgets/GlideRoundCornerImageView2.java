/*
 * Stacks two rounded image views in a RelativeLayout: the lower one shows the background and, as
 * its image, a loading or error picture, while the upper one shows the final image with an
 * optional coloured mask. The constructor reads resource ids, scale types, corner size and mask
 * settings from attributes and builds both layers in order. loadImage resets the layers and starts
 * a request through ImageLoader, swapping the lower image to an error picture on failure when one
 * is given. The resource-id fields let setters skip repeats of the same id.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.renvanex.tvlib.DimenResources;
import cn.renvanex.tvlib.image.ImageLoader;
import cn.renvanex.tvlib.image.ImageRequest;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

public class GlideRoundCornerImageView2 extends RelativeLayout
{
	// 底层的图片 View (用于显示背景图或加载图)
	private RoundCornerImageView2 backgroundView;
	// 最终显示的图片
	private RoundCornerImageView2 imageView;

	/**
	 * Resource ids last applied to each layer; backgroundResId and imageResId also drop to 0 after
	 * a drawable, colour or bitmap is set directly.
	 */
	private int backgroundResId;
	private int imageResId;
	private int loadingResId;

	public GlideRoundCornerImageView2(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// These locals shadow the fields, which stay 0 until the setters below run, so a 0
		// resource id from attributes changes nothing.
		final int backgroundResId;
		final int loadingResId;
		final int imageResId;
		final int imageScaleType;
		final int cornerSize;
		final int maskColor;
		final int maskSize;
		final int imageScaleType2;

		if(attrs != null)
		{
			TypedArray ta = context.obtainStyledAttributes(attrs, DimenResources.Styleable.GlideRoundCornerImageView2);
			backgroundResId = ta.getResourceId(DimenResources.Styleable.GlideRoundCornerImageView2_backgroundRes, 0);
			loadingResId = ta.getResourceId(DimenResources.Styleable.GlideRoundCornerImageView2_loadingRes, 0);
			imageResId = ta.getResourceId(DimenResources.Styleable.GlideRoundCornerImageView2_src, 0);
			imageScaleType = ta.getInt(DimenResources.Styleable.GlideRoundCornerImageView2_scaleType, 0);
			ta.recycle();

			ta = context.obtainStyledAttributes(attrs, DimenResources.Styleable.RoundCornerView2);
			// cornerSize defaults to 12 px both here and when attrs is null.
			cornerSize = ta.getDimensionPixelSize(DimenResources.Styleable.RoundCornerView2_cornerSize2, 12);
			maskColor = ta.getColor(DimenResources.Styleable.RoundCornerView2_maskColor, 0);
			maskSize = ta.getDimensionPixelSize(DimenResources.Styleable.RoundCornerView2_maskSize, 0);
			imageScaleType2 = ta.getInt(DimenResources.Styleable.RoundCornerView2_scaleType2, 0);
			ta.recycle();
		}
		else
		{
			cornerSize = 12;
			maskSize = 0;
			maskColor = 0;
			backgroundResId = 0;
			loadingResId = 0;
			imageResId = 0;
			// Without attributes both layers use type 1, FIT_XY; with attributes a missing scale
			// type reads as 0, which toScaleType also maps to FIT_XY.
			imageScaleType = 1;
			imageScaleType2 = 1;
		}

		// 第1步, 先创建一个底层的 View
		backgroundView = new RoundCornerImageView2(context);
		backgroundView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		backgroundView.setScaleType(toScaleType(imageScaleType));
		backgroundView.setCornerRadius(cornerSize);
		addView(backgroundView);

		// 第2步, 为此 View 设置背景图和加载图
		setBackgroundResource(backgroundResId);
		setLoadingResource(loadingResId);

		// 第3步, 再创建最终的要显示的 View
		imageView = new RoundCornerImageView2(context, attrs);
		imageView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		imageView.setScaleType(toScaleType(imageScaleType2));
		imageView.setCornerRadius(cornerSize);
		// The mask is enabled only when both a positive size and a non-zero colour are given.
		boolean useMask = maskSize > 0 && maskColor != 0;
		imageView.setMaskColor(maskColor, maskSize, useMask);
		setImageResource(imageResId);
		addView(imageView);
	}


	/**
	 * Values 1 to 7 map to FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_CROP and
	 * CENTER_INSIDE; any other value, 0 included, maps to FIT_XY.
	 */
	private ImageView.ScaleType toScaleType(int value)
	{
		ImageView.ScaleType scale;
		switch(value)
		{
			case 1:
				scale = ImageView.ScaleType.FIT_XY;
				break;
			case 2:
				scale = ImageView.ScaleType.FIT_START;
				break;
			case 3:
				scale = ImageView.ScaleType.FIT_CENTER;
				break;
			case 4:
				scale = ImageView.ScaleType.FIT_END;
				break;
			case 5:
				scale = ImageView.ScaleType.CENTER;
				break;
			case 6:
				scale = ImageView.ScaleType.CENTER_CROP;
				break;
			case 7:
				scale = ImageView.ScaleType.CENTER_INSIDE;
				break;
			default:
				scale = ImageView.ScaleType.FIT_XY;
		}
		return scale;
	}


	public void loadImage(String url, int bgResId, int loadingResId, final int errorResId, boolean doFade)
	{
		// Resets both layers before the request; setImageResource(0) clears the upper image only
		// when a non-zero resource id is recorded for it.
		setBackgroundResource(bgResId);
		setLoadingResource(loadingResId);
		setImageResource(0);

		ImageRequest.ImageRequestBuilder builder = ImageLoader.getInstance().requestBuilder(imageView, url);
		if(doFade)
		{
			builder.setAnimationResId(DimenResources.Anim.fade_in);
		}

		// 如果错误图与加载图相同, 不需要把加载图改成错误图
		if(errorResId != 0 && errorResId != loadingResId)
		{
			builder.setExceptionListener(new ImageRequest.ExceptionListener()
			{
				@Override
				public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource)
				{
					// The error picture replaces the loading picture in the lower layer.
					setLoadingResource(errorResId);
					return false;
				}
			});
		}

		builder.setResourceListener(new ImageRequest.ResourceListener()
		{
			@Override
			public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource)
			{
				// Only a result from the memory cache is set here directly, and only then does the
				// listener return true.
				boolean canSet = false;
				if(isFromMemoryCache)
				{
					setImageDrawable(resource);
					canSet = true;
				}
				return canSet;
			}
		});

		builder.build().load(getContext());
	}


	/**
	 * Passes loadingResId as the error id, so the error listener is never registered.
	 */
	public void loadImage(String url, int bgResId, int loadingResId, boolean enableFadeAnim)
	{
		loadImage(url, bgResId, loadingResId, loadingResId, enableFadeAnim);
	}


	@Override
	public void setBackground(Drawable background)
	{
		if(backgroundView == null)
		{
			// Called from the base constructor before the lower view exists.
			super.setBackgroundDrawable(background);
			return;
		}
		backgroundView.setBackground(background);
		backgroundResId = 0;
	}


	/**
	 * Forwards to the lower view and resets backgroundResId so a following setBackgroundResource
	 * applies even with the previous id.
	 */
	@Override
	public void setBackgroundColor(int color)
	{
		backgroundView.setBackgroundColor(color);
		backgroundResId = 0;
	}


	/**
	 * Same as setBackground once the lower view exists, including the reset of backgroundResId.
	 */
	@Override
	public void setBackgroundDrawable(Drawable background)
	{
		backgroundView.setBackground(background);
		backgroundResId = 0;
	}


	@Override
	public void setBackgroundResource(int resid)
	{
		// Skips the call when the id equals the recorded one, e.g. after construction without
		// backgroundRes both are 0 and nothing is set.
		if(backgroundResId != resid)
		{
			backgroundView.setBackgroundResource(resid);
			backgroundResId = resid;
		}
	}


	/**
	 * Rounds only the upper view; the lower view keeps the radius from construction.
	 */
	public void setCornerRadius(int radius)
	{
		imageView.setCornerRadius(radius);
	}


	public void setImageBitmap(Bitmap bitmap)
	{
		imageView.setImageBitmap(bitmap);
		imageResId = 0;
	}


	public void setImageDrawable(Drawable drawable)
	{
		imageView.setImageDrawable(drawable);
		imageResId = 0;
	}


	/**
	 * Same-id calls are skipped; setImageBitmap and setImageDrawable reset the id so a following
	 * resource call goes through.
	 */
	public void setImageResource(int resId)
	{
		if(imageResId != resId)
		{
			imageView.setImageResource(resId);
			imageResId = resId;
		}
	}


	/**
	 * Sets the image, not the background, of the lower view; no other setter resets loadingResId.
	 */
	public void setLoadingResource(int resId)
	{
		if(loadingResId != resId)
		{
			backgroundView.setImageResource(resId);
			loadingResId = resId;
		}
	}


	public void setMaskColor(int color, int size, boolean enabled)
	{
		imageView.setMaskColor(color, size, enabled);
	}


	/**
	 * Changes only the upper view's scale type.
	 */
	public void setScaleType(ImageView.ScaleType scaleType)
	{
		imageView.setScaleType(scaleType);
	}
}
