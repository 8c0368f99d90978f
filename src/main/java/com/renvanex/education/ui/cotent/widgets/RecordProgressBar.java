/*
 * Draws a playback progress bar: a thin grey track, a gradient fill whose width follows the
 * watched fraction, and a right-aligned "看至" label with the watched time. setProgressData stores
 * the times, builds the label and the fill ratio, then requests a redraw. onSizeChanged turns the
 * view size into bar geometry through computeSizes. onDraw combines both, so it needs a layout
 * pass and at least one setProgressData call before anything shows.
 */
package com.renvanex.education.ui.cotent.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.renvanex.education.AppAttrs;
import com.renvanex.kids.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 播放进度条
 */

public class RecordProgressBar extends View {

    private int viewWidth;
    private int viewHeight;
    /**
     * Bar geometry in pixels, derived from the view size by computeSizes; all zero until the first
     * onSizeChanged.
     */
    private int barLength;
    private int barHeight;

    // 总时长与当前播放位置
    private long totalTime;
    private long currentTime;

    //进度条的顶部和左边的间距
    private int barTop;
    private int barLeft;

    /**
     * Filled fraction of the track, computed as currentTime / totalTime in setProgressData.
     */
    private float progressRatio;
    private Paint paint;
    private RectF rect;
    private LinearGradient gradient;
    private SimpleDateFormat timeFormat;
    /**
     * Null until setProgressData runs, and onDraw checks for null, so nothing is drawn before data
     * arrives.
     */
    private String label;
    private int labelMargin;    //  标签离右边的间距
    private float textSize;
    private int textColor;
    private int startColor;
    private int endColor;
    private int cornerRadius;

    //进度条未滑动的块的属性，高度和颜色
    private int trackHeight;
    private int trackColor;

    public RecordProgressBar(Context context) {
        super(context);
        initPaint(context);
    }

    public RecordProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
        TypedArray a = context.obtainStyledAttributes(attrs, AppAttrs.AspectRatioStyleable.record_progress_bar);
        // Styleable index 0 is the label text size and index 1 its color, both defaulting to 0;
        // the other two constructors leave them at 0.
        textSize = a.getDimension(0, 0);
        textColor = a.getColor(1, 0);
        a.recycle();
    }

    public RecordProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * 返回 HH:mm:ss 格式的时间文本，小时为 00 时省略小时部分
     *
     * @param dateValue 时间值
     */
    private String formatTime(long dateValue) {
        // The formatter is created once and set to GMT, so a millisecond count prints as elapsed
        // time with no local offset added. HH is the hour of day, so the hour part covers 0 to 23.
        // Example: 65000 ms formats to 00:01:05 and loses its 00: prefix to give 01:05.
        if (timeFormat == null) {
            timeFormat = new SimpleDateFormat("HH:mm:ss");
            timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        }

        String duration = timeFormat.format(dateValue);

        if (duration.startsWith("00:")) {
            return duration.substring(3);
        }

        return duration;
    }

    private void computeSizes() {
        // Example: a 400×40 view gives barLength 380, barHeight 20, barTop 18, barLeft 10 (10.4
        // truncated) and labelMargin 12.
        barLength = (int) (viewWidth * 0.95);
        barHeight = (int) (viewHeight * 0.5);
        barTop = (int) (viewHeight * 0.45);
        barLeft = (int) (viewWidth * 0.026);
        labelMargin = (int) (viewWidth * 0.03);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        rect = new RectF();

        startColor = context.getResources().getColor(R.color.color_33fd6aff);
        endColor = context.getResources().getColor(R.color.color_aafd6aff);

        trackColor = context.getResources().getColor(R.color.color_525554);

        // Corner radius and track height are raw pixels, not scaled by screen density.
        cornerRadius = 2;

        trackHeight = 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // currentTime starts at 0 and label at null, so the label check is what blocks drawing
        // before data. The totalTime check skips the ratio that a zero total produces.
        if (currentTime != -1 && totalTime != 0 && label != null) {
            paint.setShader(null);
            paint.setColor(trackColor);
            rect.left = barLeft;
            // The track is centred on the bar's midline. With barTop 18, barHeight 20 and
            // trackHeight 4 it spans y 26 to 30.
            rect.top = barTop + barHeight / 2 - trackHeight / 2;
            rect.right = barLeft + barLength;
            rect.bottom = barTop + barHeight / 2 + trackHeight / 2;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

            // The gradient is rebuilt each frame over only the filled width, so the full
            // start-to-end color range is stretched across the fill at any progress.
            gradient = new LinearGradient(barLeft, barTop, barLeft + barLength * progressRatio, barTop + barHeight,    //  根据比例显示进度面积
                    startColor, endColor, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
            rect.left = barLeft;
            rect.top = barTop;
            rect.right = barLeft + barLength * progressRatio;
            rect.bottom = barTop + barHeight;
            canvas.drawRect(rect, paint);

            paint.setShader(null);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(label);
            // Subtracting the measured text width right-aligns the label, leaving labelMargin
            // before the view's right edge.
            float left = viewWidth - labelMargin - textWidth;
            // Puts the baseline so the text's glyph box is centred in a band of textSize height at
            // the top of the view.
            float labelHeight = textSize / 2f + (paint.descent() - paint.ascent()) / 2f - paint.descent();
            canvas.drawText(label, left, labelHeight, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        computeSizes();
    }

    public void setProgressData(long currentTime, long totalTime) {
        //  不足1秒的非零进度按1秒记录
        if (currentTime > 0 && currentTime < 1000) {
            // Example: 400 ms becomes 1000, so the label reads 看至00:01 and the fill is not empty.
            this.currentTime = 1000;
        } else {
            this.currentTime = currentTime;
        }

        this.totalTime = totalTime;
        label = "看至" + formatTime(this.currentTime);
        // Example: 90000 of 600000 ms gives a ratio of 0.15 and the label 看至01:30.
        progressRatio = this.currentTime * 1.0f / totalTime;
        invalidate();
    }
}
