/*
 * Draws a player seek bar with a gradient-filled played segment, a buffered track, an unplayed
 * track and a bitmap thumb, and turns D-pad keys and accessibility scroll actions into scrub
 * events for a TimeBarListener. onLayout sets barRect and progressRect inside the padding, inset
 * by half the thumb. updatePlayedRect maps position, or scrubPosition while scrubbing, onto
 * progressRect and invalidates, and onDraw paints from those rects. A scrub runs startScrubbing,
 * then one onScrubMove per step, then stopScrubbing. stopScrubbing is reached through a delayed
 * runnable, Enter or center, an accessibility action, disabling, or the duration becoming unset.
 */
package com.renvanex.education.ui.player.widgets.controller;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.renvanex.kids.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.Formatter;
import java.util.Locale;

/**
 * 自定义播放器中进度条的装饰效果
 */
public class GradientTimeBar extends View implements TimeBar {
    private static final long TIME_UNSET = C.TIME_UNSET;

    /**
     * Delay after the last key move before the scrub is ended; each new move restarts it.
     */
    private static final long STOP_SCRUBBING_TIMEOUT_MS = 1000L;
    /**
     * Durations up to this many milliseconds, ten minutes, step by a fixed 10 seconds per key
     * press.
     */
    private static final int DEFAULT_DURATION_MS = 600000;
    private static final int DEFAULT_INCREMENT_COUNT = 100;
    /**
     * Covers the played part of progressRect, but uses playedBarHeight and is centred vertically
     * on its own.
     */
    private final Rect playedRect;
    private final Rect barRect;
    private final Rect progressRect;
    private final Rect thumbRect;
    private final Paint bufferedPaint;
    private final Paint unplayedPaint;
    private final Paint playedPaint;
    private final Paint thumbPaint;
    private final int progressBarHeight;
    private final int barHeight;
    private final Formatter formatter;
    private final Runnable stopScrubbingRunnable;
    private final int playedBarHeight;
    // 写入防止每次调用设置位置时创建新进度消息。
    private final StringBuilder formatBuilder;
    private final int thumbOffset;
    private int[] gradientColors;
    private float[] gradientPositions;
    private TimeBarListener listener;
    private long duration;
    private long position;
    /**
     * Shown instead of position while scrubbing, so playback updates do not move the thumb under
     * the user.
     */
    private long scrubPosition;
    private int thumbSize;
    private Bitmap scrubberBitmap;
    private Rect scrubberSrcRect;
    private boolean scrubbing;
    /**
     * Lazily computed from duration when unset; keyCountIncrement is the number of steps across
     * the whole duration.
     */
    private long positionIncrement;
    private int keyCountIncrement;

    public GradientTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barRect = new Rect();
        progressRect = new Rect();
        playedRect = new Rect();
        thumbRect = new Rect();
        bufferedPaint = new Paint();
        bufferedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        unplayedPaint = new Paint();
        playedPaint = new Paint();
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        thumbPaint.setAntiAlias(true);
        thumbPaint.setDither(true);
//        绘制时的渐变色效果
        gradientColors = new int[]{
                getResources().getColor(R.color.purple_d76a9f_opa5),
                getResources().getColor(R.color.purple_d76a9f_opa50),
                getResources().getColor(R.color.purple_d76a9f_opa85)
        };
        // Gradient stops at the start, 35% and end of the played span, matching the three colours
        // above.
        gradientPositions = new float[]{
                0, 0.35F, 1
        };
        Resources res = context.getResources();
        int defaultProgressBarHeight = res.getDimensionPixelSize(R.dimen.px8);
        int defaultThumbSize = res.getDimensionPixelSize(R.dimen.px68);
        playedBarHeight = res.getDimensionPixelSize(R.dimen.px59);
        barHeight = res.getDimensionPixelSize(R.dimen.px5);
        bufferedPaint.setColor(res.getColor(R.color.white_opa40));
        if (attrs != null) {
            TypedArray a = context
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.DefaultTimeBar, 0, 0);
            try {
                progressBarHeight = a.getDimensionPixelSize(0, defaultProgressBarHeight);
                thumbSize = a.getDimensionPixelSize(3, defaultThumbSize);
                unplayedPaint.setColor(a.getInt(6, 0x33FFFFFF));
                playedPaint.setColor(a.getInt(6, 0x33FFFFFF));
            } finally {
                a.recycle();
            }
        } else {
            progressBarHeight = defaultProgressBarHeight;
            thumbSize = defaultThumbSize;
            unplayedPaint.setColor(0x33FFFFFF);
            playedPaint.setColor(0x33FFFFFF);
        }
        //进度条透明度
        playedPaint.setAlpha(180);

        scrubberBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_progressbar_scrubber);
        // Source covers the whole bitmap, which drawBitmap scales into thumbRect.
        scrubberSrcRect = new Rect(0, 0, scrubberBitmap.getWidth(), scrubberBitmap.getHeight());
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        stopScrubbingRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        stopScrubbing(/* canceled= */ false);
                    }
                };
        // Half the thumb, rounded down, e.g. a thumb size of 68 px gives 34 - 0.5 = 33.5, cast to
        // 33.
        thumbOffset = (int) ((thumbSize / 2f) - 0.5f);
        // With an unset duration the played width is zero and key moves return without scrubbing
        // until setDuration is called.
        duration = TIME_UNSET;
        positionIncrement = TIME_UNSET;
        keyCountIncrement = DEFAULT_INCREMENT_COUNT;
        setFocusable(true);

        if (Util.SDK_INT >= 16) {
            ensureImportantForAccessibility();
        }
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @TargetApi(16)
    private void ensureImportantForAccessibility() {
        if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    private void stopScrubbing(boolean canceled) {
        scrubbing = false;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        long scrubberPosition = getScrubberPosition();
        // Landing within the last second moves the scrub back to three seconds before the end,
        // e.g. duration 100000 and scrubber 99500 give 97000, reported by an extra onScrubMove
        // before onScrubStop.
        if (scrubberPosition >= duration - 1000) {
            // 拖到结尾附近时，退回到结尾前 3 秒
            if (scrubberPosition != duration - 3000) {
                // The clamp keeps the value at 0 or above when the duration is under three
                // seconds.
                scrubPosition = Util.constrainValue(duration - 3000, 0, duration);
                scrubberPosition = scrubPosition;
                if (listener != null) {
                    listener.onScrubMove(this, scrubberPosition);
                }
                updatePlayedRect();
            }
        }
        if (listener != null) {
            listener.onScrubStop(this, scrubberPosition, canceled);
        }
    }

    /**
     * Clamps the moved position into 0..duration and starts a scrub on the first move that changes
     * it; it returns false when the clamp leaves the value unchanged, e.g. at either end.
     */
    private boolean moveScrubPosition(long offset) {
        if (duration <= 0) {
            return false;
        }

        long scrubberPosition = getScrubberPosition();
        scrubPosition = Util.constrainValue(scrubberPosition + offset, 0, duration);
        if (scrubPosition == scrubberPosition) {
            return false;
        }
        if (!scrubbing) {
            startScrubbing();
        }
        if (listener != null) {
            listener.onScrubMove(this, scrubPosition);
        }
        updatePlayedRect();
        return true;
    }

    private void startScrubbing() {
        scrubbing = true;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        if (listener != null) {
            listener.onScrubStart(this);
        }
    }

    private void updatePlayedRect() {
//        progressRect  播放控件的整个Rect，包括缓存，播放板块
        playedRect.set(progressRect);
        long pos = scrubbing ? scrubPosition : position;
        if (duration > 0) {
            // Position is multiplied before dividing to keep precision, e.g. 30000 ms of 120000 on
            // a 600 px bar gives 150 px.
            int playedRight = (int) ((pos * progressRect.width()) / duration);
            playedRect.right = progressRect.left + playedRight;
        } else {
            playedRect.right = progressRect.left;
        }
//        playedBarHeight 播放进度的高度
        playedRect.top = (int) ((getMeasuredHeight() - playedBarHeight) / 2.0f + 0.5f);
        playedRect.bottom = playedRect.top + playedBarHeight;
        invalidate();
    }

    private long getPositionIncrement() {
        // Computed once and cached until a setter resets it, e.g. a duration of 1200000 with 100
        // steps gives 12000 ms per press.
        if (positionIncrement == TIME_UNSET) {
            if(duration == TIME_UNSET){
                return 0L;
            }
            if(duration <= DEFAULT_DURATION_MS){
                positionIncrement = 10000;
            }else{
                positionIncrement = (duration / keyCountIncrement);
            }
        }
        return positionIncrement;
    }

    private String getProgressText() {
        return Util.getStringForTime(formatBuilder, formatter, position);
    }

    private long getScrubberPosition() {
        // The inverse of updatePlayedRect, read back from pixels, so it is exact only to one
        // pixel: 150 * 120000 / 600 = 30000.
        return ((progressRect.width() <= 0) || (duration == TIME_UNSET)) ? 0 : (playedRect.width() * duration) / progressRect.width();
    }

    public boolean handleKey(int keyCode, KeyEvent event) {
        long positionIncrement = getPositionIncrement();
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left negates the step and falls through to share the right-key handling.
                positionIncrement = -positionIncrement;
                // Fall through.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (moveScrubPosition(positionIncrement)) {
                    // Restarting the delay makes repeated presses one scrub that ends one second
                    // after the last press.
                    removeCallbacks(stopScrubbingRunnable);
                    postDelayed(stopScrubbingRunnable, STOP_SCRUBBING_TIMEOUT_MS);
                    handled = true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (scrubbing) {
                    removeCallbacks(stopScrubbingRunnable);
                    // Ends the pending scrub at once instead of waiting for the delay.
                    stopScrubbingRunnable.run();
                    handled = true;
                }
                break;
        }
        return handled;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // Keeps the thumb between the played start and the bar end.
        int thumbX = Util.constrainValue(playedRect.right, playedRect.left, progressRect.right);
        if (playedRect.width() > 0) {
            // Built on every draw because the played span changes; MIRROR tiling matters only
            // outside that span.
            LinearGradient lg = new LinearGradient(playedRect.left, 0, playedRect.right, 0, gradientColors,
                    gradientPositions, Shader.TileMode.MIRROR);
            playedPaint.setShader(lg);
            canvas.drawRect(playedRect.left, playedRect.top, playedRect.right, playedRect.bottom, playedPaint);
        }
        // A 5 px gap is left on each side of the thumb centre between the buffered and unplayed
        // tracks.
        canvas.drawRect(barRect.left, barRect.top, thumbX - 5, barRect.bottom, bufferedPaint);
        canvas.drawRect(thumbX + 5, progressRect.top, progressRect.right, progressRect.bottom, unplayedPaint);
        // The thumb is a square centred on the played bar's vertical middle at thumbX.
        thumbRect.set((thumbX - thumbOffset), (int) playedRect.centerY() - thumbOffset, thumbX + thumbOffset, (int) playedRect.centerY() + thumbOffset);
        canvas.drawBitmap(scrubberBitmap, scrubberSrcRect, thumbRect, thumbPaint);
        canvas.restore();
    }

    @Override
    @TargetApi(14)
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SELECTED) {
            event.getText().add(getProgressText());
        }
        // Reports itself as DefaultTimeBar so accessibility services treat it as a standard time
        // bar.
        event.setClassName(DefaultTimeBar.class.getName());
    }

    @Override
    @TargetApi(21)
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(DefaultTimeBar.class.getCanonicalName());
        info.setContentDescription(getProgressText());
        // Scroll actions are offered only when a positive duration is known, matching
        // performAccessibilityAction.
        if (duration <= 0) {
            return;
        }
        if (Util.SDK_INT >= 21) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        } else if (Util.SDK_INT >= 16) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When disabled, keys go to the default View handling and no scrub starts.
        return isEnabled() ? handleKey(keyCode, event) : super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Integer division happens before adding 0.5, so 100 - 5 = 95 gives 47.
        int barY = (int) ((height - barHeight) / 2 + 0.5f);
        int progressY = (int) ((height - progressBarHeight) / 2 + 0.5f);
        int startX = getPaddingLeft();
        int endX = width - getPaddingRight();
        // Both rects are inset by half the thumb so the thumb stays inside the view at 0% and
        // 100%.
        barRect.set(startX + thumbOffset, barY, endX - thumbOffset, barY + barHeight);
        progressRect.set(startX + thumbOffset, progressY, endX - thumbOffset, progressY + progressBarHeight);
        updatePlayedRect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the spec sizes as they are, whatever the spec mode.
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    @TargetApi(16)
    public boolean performAccessibilityAction(int action, Bundle args) {
        if (super.performAccessibilityAction(action, args)) {
            return true;
        }
        if (duration <= 0) {
            return false;
        }
        // Each action is a full scrub: one move, then an immediate stop that reports the new
        // position.
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            if (moveScrubPosition(-getPositionIncrement())) {
                stopScrubbing(/* canceled= */ false);
            }
        } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (moveScrubPosition(getPositionIncrement())) {
                stopScrubbing(/* canceled= */ false);
            }
        } else {
            return false;
        }
        // Tells accessibility services the progress text changed after a successful move.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        return true;
    }

    @Override
    public void setAdBreakTimesMs(@Nullable long[] adBreakTimesMs, int adBreakCount) {
//        不做处理
    }

    /**
     * Ignored, so the buffered track is always drawn up to the thumb.
     */
    public void setBufferedPosition(long bufferedPosition) {
//        不做处理
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        // Losing the duration cancels a scrub in progress, since positions can no longer be
        // mapped.
        if (scrubbing && duration == TIME_UNSET) {
            stopScrubbing(true);
        }
        updatePlayedRect();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling during a scrub reports it as canceled.
        if (scrubbing && !enabled) {
            stopScrubbing(true);
        }
    }

    public void setKeyCountIncrement(int count) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(count > 0);
        keyCountIncrement = count;
        // Clearing the cached step makes getPositionIncrement recompute it from the new count.
        positionIncrement = TIME_UNSET;
    }

    public void setKeyTimeIncrement(long time) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(time > 0);
        // The count is set to -1 because the fixed step is used directly and the count is read
        // only when the step is unset.
        keyCountIncrement = -1;
        positionIncrement = time;
    }

    @Override
    public void setListener(TimeBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        // Keeps the spoken description in step with playback position, not the scrub position.
        setContentDescription(getProgressText());
        updatePlayedRect();
    }
}
