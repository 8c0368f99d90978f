/*
 * View that paints one filled rounded rectangle in a colour given as a string, with an optional
 * grey drop shadow. The corner radius and shadow offset start from dimension resources and can be
 * changed later; each setter stores the value and calls invalidate so onDraw redraws with it.
 * Turning the shadow on or off also switches the view between a software layer and no layer.
 */
package com.renvanex.education.ui.monthcourse.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.renvanex.kids.R;

/**
 * 普通的自定义圆角阴影
 */
public class CustomShadowView extends View {
    private int roundSize;
    private int offsetSize;
    /**
     * 画笔
     */
    private Paint paint;
    /**
     * 视图的宽度
     */
    private int viewWidth;
    /**
     * 视图的高度
     */
    private int viewHeight;

    private boolean showShadow = false;

    private String backGroundColor = "#00FF00";

    public CustomShadowView(Context context) {
        this(context, null);
    }

    public CustomShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        roundSize = context.getResources().getDimensionPixelSize(R.dimen.px5);
        offsetSize = context.getResources().getDimensionPixelSize(R.dimen.px2);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(backGroundColor));

        // The software layer is set here even though showShadow starts false, and it stays until
        // setShowShadow is called.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public int getOffestSize() {
        return offsetSize;
    }

    public int getRoundSize() {
        return roundSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Parsing on every draw lets setBackGroundColor take effect without touching the paint
        // directly; Color.parseColor throws IllegalArgumentException for a string it cannot read.
        paint.setColor(Color.parseColor(backGroundColor));

        RectF rectF = null;

        if (showShadow) {
            paint.setShadowLayer(roundSize, offsetSize, offsetSize, 0xFF888888);
            // The rectangle is shrunk on the right and bottom by the blur radius plus the offset
            // so the shadow fits inside the view; for a 100-pixel width with radius 5 and offset
            // 2, the right edge is 93.
            rectF = new RectF(0, 0, getWidth() - roundSize - offsetSize, getHeight() - roundSize - offsetSize);
        } else {
            rectF = new RectF(0, 0, getWidth(), getHeight());
        }

        canvas.drawRoundRect(rectF, roundSize, roundSize, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;

        invalidate();
    }

    public void setOffestSize(int offestSize) {
        this.offsetSize = offestSize;

        invalidate();
    }

    public void setRoundSize(int roundSize) {
        this.roundSize = roundSize;

        invalidate();
    }

    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;

        if (showShadow) {
            // A shadow layer on shapes needs software rendering on hardware-accelerated canvases
            // in older Android releases, so the layer type follows the shadow flag.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }

        invalidate();
    }
}
