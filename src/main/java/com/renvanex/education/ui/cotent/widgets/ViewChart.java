/*
 * Draws a bar chart of daily watching durations from a list of WatchingDuration records. Each
 * record gets a group with a value bar, framed by a nine-patch and labelled above with its
 * duration and below with its date. A legend sits above the chart. In full-legend mode each group
 * also has a fixed-height suggestion bar, and the value bar turns the warning color above the
 * threshold. setData supplies records, threshold, maximum and mode; onSizeChanged derives pixel
 * geometry through computeSizes; onDraw needs both and draws nothing until setData has run.
 */
package com.renvanex.education.ui.cotent.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.renvanex.education.AppAttrs;
import com.renvanex.education.db.WatchingDuration;
import com.renvanex.kids.R;

import java.util.List;

/**
 * 看看时间
 */
public class ViewChart extends View {

    private Paint paint;
    private RectF barRect;
    private Rect bitmapRect;
    /**
     * Kept by reference from setData; null until then, which makes onDraw return early.
     */
    private List<WatchingDuration> records;

    // 显示表格的提示文字
    private String suggestText;
    private String accurateText;
    private String warningText;
    private String minuteText;

    /**
     * Loop bound for onDraw, set from the list size by both setData and computeSizes.
     */
    private float recordCount;  //  数据条数
    private int maxValue;       // 柱状图最大值
    private int suggestThreshold;   // 建议时间阈值
    private int minuteMillis;   // 一分钟的毫秒数
    private float viewWidth;
    private float viewHeight;
    private float maxBarHeight; // 柱状图最大高度
    /**
     * maxBarHeight / maxValue, recomputed whenever either changes, so maxValue must be non-zero.
     */
    private float pixelsPerUnit;    // 1时长单位对应的像素

    private int legendX;
    private int legendY;
    private int legendBoxSize;
    private int legendBoxGap;

    //控制文字和图例之间的间距
    private float legendSpacing;
    //控制柱状图背后的圆角图左右间隙
    private int bitmapPaddingX;
    private int bitmapPaddingY;

    //柱状图的圆角
    private float barCornerRadius;
    private int groupGap;
    private int barGap;
    private int barWidth;
    private int chartBottom;
    private int chartLeft;
    private int groupWidth;
    private float legendTextSize;

    //数字的颜色
    private int barTextColor;

    //长条上方文字的尺寸大小
    private int barTextSize;

    //图例文字的颜色
    private int labelColor;
    //底部日期文字的颜色
    private int valueColor;
    private int legendRadius;

    /**
     * Decoded once per view; drawNinePatch reads its nine-patch chunk, so R.drawable.chart must be
     * a nine-patch image.
     */
    private Bitmap ninePatchBitmap;

    private int suggestColor;
    private int accurateColor;
    private int warningColor;
    private boolean showFullLegend;
    private int shadowColor;

    public ViewChart(Context context) {
        super(context);
        initResources(context, null);
    }

    public ViewChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources(context, attrs);
    }

    public ViewChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context, attrs);
    }

    private int toRoundedMinutes(long ms) {
        // Converts milliseconds to whole minutes rounded half up, except that a non-zero value
        // under 1 s counts as 1. Example: 0 gives 0, 500 gives 1, 89999 gives 1, 90000 gives 2
        // (30000 ms remainder reaches half a minute).
        int duration = 1;
        if (ms == 0) {
            duration = 0;
        } else if (ms < 1000) {
            duration = 1;
        } else {
            duration = (int) (ms / minuteMillis);
            if (ms % minuteMillis >= minuteMillis / 2) {
                duration += 1;
            }
        }
        return duration;
    }

    // 格式化图表底部显示的时间(月/日 格式)
    private String formatChineseDate(String sqlDate) {
        // Input needs at least one "/" or gap[1] throws; parts after the second are ignored.
        // Example: "03/07" becomes "3月7日" once each leading zero is stripped.
        String[] gap = sqlDate.split("/");
        String month = gap[0];
        month = month.length() == 2 && month.startsWith("0") ? month.substring(1) : month;
        String day = gap[1];
        day = day.length() == 2 && day.startsWith("0") ? day.substring(1) : day;
        return month + "月" + day + "日";
    }

    private void computeSizes() {
        // Example for a 1000×500 view with maxValue 100: maxBarHeight 270, pixelsPerUnit 2.7,
        // legendX 44, legendY 20, legend box and gap 30, barWidth 50, chartLeft 50, groupGap 76,
        // barGap 20, chartBottom 408, groupWidth 196.
        maxBarHeight = viewHeight * 0.54F; // 长条的最大尺寸高度
        pixelsPerUnit = maxBarHeight / maxValue;                // 确定长条单位的高度
        // Keeps the loop count at the list size once setData has run, and 5 before that.
        recordCount = records == null ? 5 : records.size();
        legendSpacing = 3;
        legendRadius = 5;
        legendX = (int) (viewWidth * 0.044F);
        legendY = (int) (viewWidth * 0.02F);
        legendY = (int) (viewWidth * 0.02F);
        legendBoxGap = legendBoxSize = (int) (viewWidth * 0.03F);
        barWidth = (int) (viewWidth * 0.05F);
        chartLeft = (int) (viewWidth * 0.05F);
        groupGap = (int) (viewWidth * 0.076F);
        barGap = (int) (viewWidth * 0.02F);
        chartBottom = (int) (viewHeight * 0.816F);
        // One group holds two bars, the gap between them and the gap to the next group; bar i is
        // shifted right by i * groupWidth.
        groupWidth = barWidth * 2 + barGap + groupGap;
    }

    private void initResources(Context context, AttributeSet attrs) {
        ninePatchBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.chart);

        // Without attrs every text size and color field stays 0, so labels have size 0 and colors
        // are transparent.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, AppAttrs.AspectRatioStyleable.chart);
            //图例文字的尺寸大小
            legendTextSize =
                    (int) array.getDimension(0, context.getResources().getDimension(R.dimen.px28));
            barTextSize = (int) array.getDimension(1, context.getResources().getDimension(R.dimen.px28));
            valueColor = labelColor = array.getColor(2, 0xFFFFFFFF);
            barTextColor = array.getColor(3, 0xFFFFFFFF);
            suggestColor = array.getColor(4, 0xFFFFFFFF);
            accurateColor = array.getColor(5, 0xFF0000FF);
            warningColor = array.getColor(6, 0xFF00FF00);
            array.recycle();
        }
        // Defaults, in the minute units that toRoundedMinutes produces; setData overrides maxValue
        // and may override the threshold.
        suggestThreshold = 60;
        maxValue = 100;
        minuteMillis = 60 * 1000;
        barCornerRadius = context.getResources().getDimension(R.dimen.px12);
        bitmapPaddingY = (int) context.getResources().getDimension(R.dimen.px8);
        bitmapPaddingX = (int) context.getResources().getDimension(R.dimen.px8);
        shadowColor = context.getResources().getColor(R.color.color_56177F);

        suggestText = context.getResources().getString(R.string.suggest_time);
        accurateText = context.getResources().getString(R.string.accurate_time);
        warningText = context.getResources().getString(R.string.warning_time);
        minuteText = context.getResources().getString(R.string.text_minute);

        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(5);
        }

        if (bitmapRect == null) {
            bitmapRect = new Rect();
        }

        if (barRect == null) {
            barRect = new RectF();
        }
    }

    public void drawNinePatch(Canvas canvas, Bitmap bitmap, Rect dstRect) {
        // A new NinePatch is built on every call, which happens once or twice per record per
        // frame.
        NinePatch patch = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
        patch.draw(canvas, dstRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (records == null) {
            return;
        }

        // The full legend has three box-and-text pairs: suggestion (text plus threshold plus
        // minute word), normal and warning. The short legend shows only the normal box.
        if (showFullLegend) {
            barRect.left = legendX;
            barRect.top = legendY;
            barRect.right = legendX + legendBoxSize;
            barRect.bottom = legendY + legendBoxSize;
            paint.setColor(suggestColor);
            canvas.drawRoundRect(barRect, legendRadius, legendRadius, paint);

            paint.setTextSize(legendTextSize);                  //  图例文字颜色、位置、尺寸
            paint.setColor(labelColor);
            float textWidth = paint.measureText(suggestText + suggestThreshold + minuteText);
            float left = legendX + legendBoxSize + legendSpacing;
            // Centres the text's glyph box on the legend box's vertical midline; the later legend
            // labels repeat this formula.
            float labelHeight = legendY + legendBoxSize / 2 + (paint.descent() - paint.ascent()) / 2 - paint.descent();
            canvas.drawText(suggestText + suggestThreshold + minuteText, left, labelHeight, paint);

            // Each later pair starts one box, the spacing, the previous text width and a gap
            // further right. Example: text width 200, box 30, spacing 3, gap 30 give offsetX 263.
            int offsetX = (int) (textWidth + (legendBoxSize + legendSpacing) + legendBoxGap);
            barRect.left = legendX + offsetX;
            barRect.top = legendY;
            barRect.right = legendX + legendBoxSize + offsetX;
            barRect.bottom = legendY + legendBoxSize;
            paint.setColor(accurateColor);
            canvas.drawRoundRect(barRect, legendRadius, legendRadius, paint);
            textWidth = paint.measureText(accurateText);
            left = legendX + legendBoxSize + legendSpacing + offsetX;
            labelHeight = legendY + legendBoxSize / 2;
            paint.setColor(labelColor);
            canvas.drawText(accurateText, left, labelHeight + (paint.descent() - paint.ascent()) / 2 - paint.descent(), paint);

            offsetX += (int) (textWidth + (legendBoxSize + legendSpacing) + legendBoxGap);
            barRect.left = legendX + offsetX;
            barRect.top = legendY;
            barRect.right = legendX + legendBoxSize + offsetX;
            barRect.bottom = legendY + legendBoxSize;
            paint.setColor(warningColor);
            canvas.drawRoundRect(barRect, legendRadius, legendRadius, paint);

            left = legendX + legendBoxSize + legendSpacing + offsetX;
            paint.setColor(labelColor);
            canvas.drawText(warningText, left, labelHeight + (paint.descent() - paint.ascent()) / 2 - paint.descent(), paint);
        } else {
            barRect.left = legendX;
            barRect.top = legendY;
            barRect.right = legendX + legendBoxSize;
            barRect.bottom = legendY + legendBoxSize;
            paint.setColor(accurateColor);
            canvas.drawRoundRect(barRect, legendRadius, legendRadius, paint);
            paint.setTextSize(legendTextSize);
            paint.setColor(labelColor);
            float left = legendX + legendBoxSize + legendSpacing;
            float labelHeight = legendY + legendBoxSize / 2;
            canvas.drawText(accurateText, left, labelHeight + (paint.descent() - paint.ascent()) / 2 - paint.descent(), paint);
        }

        for (int i = 0; i < recordCount; i++) {
            WatchingDuration record = records.get(i);    //  从数据库中取出的数据
            // count sets bar height and color, while durationLabel is text only. Under a minute
            // the label shows seconds ("1s" below one second, else whole seconds such as "45s");
            // from a minute up it shows rounded minutes and is not clamped.
            int count = toRoundedMinutes(record.getWatchingTime());
            String durationLabel;
            if (record.getWatchingTime() == 0) {
                durationLabel = "0";
            } else if (record.getWatchingTime() < minuteMillis) {
                if (record.getWatchingTime() < 1000) {
                    durationLabel = "1" + "s";
                } else {
                    durationLabel = record.getWatchingTime() / 1000 + "s";
                }
            } else {
                durationLabel = String.valueOf(toRoundedMinutes(record.getWatchingTime()));
            }
            String dateLabel = formatChineseDate(record.getDate());
            //判断数据是否超过最大值
            if (count > maxValue) {
                count = maxValue;
            }

            if (showFullLegend) {
                // The suggestion bar is always suggestThreshold units tall, e.g. 60 * 2.7 = 162
                // px, top at 246 when chartBottom is 408.
                barRect.left = (groupWidth * i) + (chartLeft + 2);
                barRect.top = (int) (chartBottom - suggestThreshold * pixelsPerUnit);
                barRect.right = (groupWidth * i) + (chartLeft + barWidth);
                barRect.bottom = chartBottom;
                paint.setColor(suggestColor);

                canvas.drawRoundRect(barRect, barCornerRadius, barCornerRadius, paint);

                // The frame covers the full possible bar height plus padding on every side,
                // whatever the value.
                bitmapRect.left = (chartLeft - bitmapPaddingX) + (i * groupWidth);
                bitmapRect.top = (int) (chartBottom - maxBarHeight) - bitmapPaddingY;
                bitmapRect.right = (chartLeft + barWidth + bitmapPaddingX) + (groupWidth * i);
                bitmapRect.bottom = chartBottom + bitmapPaddingY;

                drawNinePatch(canvas, ninePatchBitmap, bitmapRect);

                int offset = barGap + barWidth;
                // Strictly greater: a count equal to the threshold still uses the normal color.
                if (count > suggestThreshold) {
                    paint.setColor(warningColor);
                } else {
                    paint.setColor(accurateColor);
                }

                float length = count * pixelsPerUnit;
                // Any non-zero duration gets at least an eighth of the maximum height. Example: 1
                // minute at 2.7 px per unit rises from 2.7 to 33.75 px. Only a zero duration keeps
                // length 0.
                if (record.getWatchingTime() > 0 && length < maxBarHeight / 8f) length = maxBarHeight / 8f;

                // The value bar sits one bar width plus barGap right of the suggestion bar.
                barRect.left = (chartLeft + offset + (i * groupWidth) + 2);
                barRect.top = (int) (chartBottom - length);
                barRect.right = (chartLeft + offset + barWidth + (i * groupWidth));
                barRect.bottom = chartBottom;
                canvas.drawRoundRect(barRect, barCornerRadius, barCornerRadius, paint);

                bitmapRect.left = (chartLeft + offset - bitmapPaddingX) + (i * groupWidth);
                bitmapRect.top = (int) (chartBottom - maxBarHeight) - bitmapPaddingY;
                bitmapRect.right = (chartLeft + barWidth + offset + bitmapPaddingX) + (groupWidth * i);
                bitmapRect.bottom = chartBottom + bitmapPaddingY;
                drawNinePatch(canvas, ninePatchBitmap, bitmapRect);

                paint.setColor(barTextColor);               //  长条上边文字颜色、位置、尺寸
                paint.setTextSize(barTextSize);
                float textWidth = paint.measureText(String.valueOf(suggestThreshold));
                // Centres the threshold number horizontally over the suggestion bar, just inside
                // its top.
                float left = chartLeft + (barWidth - textWidth) / 2 + (i * groupWidth);
                float labelHeight = (int) (chartBottom - suggestThreshold * pixelsPerUnit + viewHeight / 100 + barTextSize / 2);
                canvas.drawText(
                        String.valueOf(suggestThreshold),
                        left, labelHeight + (paint.descent() - paint.ascent()) / 2 - paint.descent(), paint);

                paint.setColor(barTextColor);               //  长条上边文字颜色、位置、尺寸
                paint.setTextSize(barTextSize);
                textWidth = paint.measureText(durationLabel);
                left = chartLeft + (barWidth - textWidth) / 2 + offset + (i * groupWidth);

                // Aims the label just below the bar top. A zero-length bar puts it at the lowest
                // allowed line. A bar too short to hold it there centres it on the bar's midpoint
                // instead.
                labelHeight = (int) (chartBottom - length + viewHeight / 100 + barTextSize / 2);
                float bottom = chartBottom - viewHeight / 100 - barTextSize / 2;
                if (length == 0) {
                    labelHeight = bottom;
                } else if (labelHeight > bottom) {
                    labelHeight = (int) (chartBottom - length / 2);
                }

                canvas.drawText(durationLabel, left, labelHeight + (paint.descent() - paint.ascent()) / 2 - paint.descent(), paint);
            } else {
                float length = count * pixelsPerUnit;
                if (record.getWatchingTime() > 0 && length < maxBarHeight / 8f) length = maxBarHeight / 8f;

                paint.setColor(accurateColor);
                // The single bar is shifted by half of barWidth + barGap so it sits centred in the
                // two-bar span. Example: barWidth 50 and barGap 20 put it at x 85–135 within the
                // 50–170 span for i = 0.
                barRect.left = chartLeft + (barWidth + barGap) / 2 + (i * groupWidth);
                barRect.top = (int) (chartBottom - length);
                barRect.right = chartLeft + (barWidth + barGap) / 2 + barWidth + (i * groupWidth);
                barRect.bottom = chartBottom;
                canvas.drawRoundRect(barRect, barCornerRadius, barCornerRadius, paint);

                bitmapRect.left = (chartLeft + (barWidth + barGap) / 2 + (i * groupWidth)) - bitmapPaddingX;
                bitmapRect.top = (int) (chartBottom - maxBarHeight) - bitmapPaddingY;
                bitmapRect.right = (chartLeft + (barWidth + barGap) / 2 + barWidth + (i * groupWidth)) + bitmapPaddingX;
                bitmapRect.bottom = chartBottom + bitmapPaddingY;
                drawNinePatch(canvas, ninePatchBitmap, bitmapRect);

                paint.setColor(barTextColor);               //  长条上边文字颜色、位置、尺寸
                paint.setTextSize(barTextSize);
                float textWidth = paint.measureText(durationLabel);
                // Centred across the whole two-bar span, which matches the centred single bar.
                float left = chartLeft + (barWidth * 2 + barGap - textWidth) / 2 + (i * groupWidth);
                float labelHeight = (int) (chartBottom - length + viewHeight / 100 + barTextSize / 2);
                float bottom = chartBottom - viewHeight / 100 - barTextSize / 2;
                if (length == 0) {
                    labelHeight = bottom;
                } else if (labelHeight > bottom) {
                    labelHeight = (int) (chartBottom - length / 2);
                }

                canvas.drawText(String.valueOf(durationLabel), left, labelHeight + (paint.descent() - paint.ascent()) / 2 - paint.descent(), paint);
            }

            paint.setColor(valueColor);               //  图表底部时间颜色、位置、尺寸
            paint.setTextSize(barTextSize);
            // The Paint is shared by every draw call, so the shadow is switched on only for the
            // date text and cleared afterwards; otherwise the next bars and labels would also cast
            // a shadow.
            paint.setShadowLayer(1f, 0, 2, shadowColor);
            float textWidth = paint.measureText(dateLabel);
            // Date text is centred under the group's two-bar span, a twentieth of the view height
            // below chartBottom.
            float valueLeft = chartLeft + (barWidth * 2 + barGap - textWidth) / 2 + (i * groupWidth);
            float labelHeight = chartBottom + viewHeight / 20 + legendTextSize / 2;
            canvas.drawText(
                    String.valueOf(dateLabel),
                    valueLeft,
                    labelHeight + (paint.descent() - paint.ascent()) / 2 - paint.descent(), paint);
            paint.setShadowLayer(0, 0, 0, shadowColor);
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

    public void setData(List<WatchingDuration> datas, int suggestTime, int maxDuration, boolean showFullLegend) {
        // datas must not be null. suggestTime 0 keeps the current threshold, which is 60 unless
        // changed.
        records = datas;
        recordCount = datas.size();
        maxValue = maxDuration;
        this.showFullLegend = showFullLegend;
        if (suggestTime != 0) {
            suggestThreshold = suggestTime;
        }

        // If called before layout, maxBarHeight is still 0 here. The later onSizeChanged
        // recomputes pixelsPerUnit with the new maxValue.
        pixelsPerUnit = maxBarHeight / maxValue;
        invalidate();
    }
}
