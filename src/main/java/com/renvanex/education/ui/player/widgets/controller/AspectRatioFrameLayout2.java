/*
 * Sizes the frame to a shape chosen by resizeMode. onMeasure first lets FrameLayout measure
 * normally, then, unless the mode is 3 or no positive aspect ratio is set, works out a new width
 * and height and measures again with exact specs. The ratio and mode setters ask for a new layout
 * only when the value changes. The video size used by mode 6 is stored without a layout request,
 * so it takes effect at the next measure pass.
 */
package com.renvanex.education.ui.player.widgets.controller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renvanex.education.AppAttrs;

/**
 * 根据预定义的缩放模式调整其宽度和高度。
 */
public final class AspectRatioFrameLayout2 extends FrameLayout {

    /**
     * Width divided by height; it starts at zero, and any value of zero or below makes onMeasure
     * keep the normal size.
     */
    private float aspectRatio;// 视频宽高比
    /**
     * Read only by mode 6 and set through setVideoOriginalSize.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * 调整大小模式，3 表示不做调整。
     */
    private int resizeMode = 3;

    public AspectRatioFrameLayout2(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a =
                    context.getTheme().obtainStyledAttributes(
                            attrs, AppAttrs.AspectRatioStyleable.AspectRatioFrameLayout, 0, 0);
            try {
                // If attributes exist but lack this entry, 0 is stored; since 0 is not 3,
                // onMeasure takes its default branch rather than leaving the size alone.
                resizeMode =
                        a.getInt(0, 0);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * 返回此视图使用的调整大小模式。
     *
     * @return resize模式
     */
    public int getResizeMode() {
        return resizeMode;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (resizeMode == 3 || aspectRatio <= 0) {
            // Fill mode, or aspect ratio not set.
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float viewAspectRatio = (float) width / height;
        // Positive when the content is wider than the view: a ratio of 1.5 in a 1000x500 view
        // (ratio 2) gives 1.5/2-1 = -0.25.
        float aspectDeformation = aspectRatio / viewAspectRatio - 1;

        switch (resizeMode) {
            case 1: // 固定宽度
                // Keeps the width and derives the height, e.g. width 1000 at ratio 2 gives height
                // 500.
                height = (int) (width / aspectRatio);
                break;
            case 2: // 固定高度
                width = (int) (height * aspectRatio);
                break;
            case 4: // 16:9
                // Shrinks whichever side is too long, e.g. 1000x800: 12800 > 9000, so height
                // becomes 1000*9/16 = 562.
                if (height * 16 > width * 9) {
                    height = width * 9 / 16;
                } else if (height * 16 < width * 9) {
                    width = height * 16 / 9;
                }
                break;
            case 5: // 4:3
                if (height * 4 > width * 3) {
                    height = width * 3 / 4;
                } else if (height * 4 < width * 3) {
                    width = height * 4 / 3;
                }
                break;
            case 6: // 视频原始尺寸（不超过视图大小时）
                // Only shrinks to the video size; if the video is larger than the view in either
                // side, the normal size stays.
                if (videoWidth <= width && videoHeight <= height) {
                    width = videoWidth;
                    height = videoHeight;
                }
                break;
            default:
                // With deformation -0.25 from the example above, the width becomes 500*1.5 = 750
                // and the height stays 500.
                if (aspectDeformation > 0) {
                    height = (int) (width / aspectRatio);
                } else {
                    width = (int) (height * aspectRatio);
                }
                break;
        }
        // Measuring again with EXACTLY specs lays the children out at the new size rather than the
        // first pass's size.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Sets the aspect ratio that this {@link AspectRatioFrameLayout2} should enforce on its children.
     *
     * @param widthHeightRatio 此视图应使用的宽度与高度比率。
     */
    public void setAspectRatio(float widthHeightRatio) {
        if (aspectRatio != widthHeightRatio) {
            aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    /**
     * 设置视图应使用的调整大小模式。
     *
     * @param resizeMode 调整大小模式
     */
    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public void setVideoOriginalSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
