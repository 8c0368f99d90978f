/*
 * Draws a focus frame around a view and animates its scale and Z translation as focus comes and
 * goes. Each feature is switched by a bit in the per-instance flags word, and bits 1–4 only count
 * when the static featureMask also has them. The owning view is expected to call
 * onFocusGained/onFocusLost and startScaleAnimation/resetScale on focus changes, call draw from
 * its own drawing pass, and call attachToParent once it has a parent. Frame drawables and their
 * nine-patch padding are loaded once per resource id into static caches shared by all instances.
 */
package cn.renvanex.tvlib.widgets.focus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import cn.renvanex.tvlib.DimenResources;

/**
 * 设置焦点的辅助类
 */
public class FocusHelper implements FocusAware {

    /**
     * drawableCache和记录焦点图片的rect的rectCache主要用来防止每次切换焦点都会重新获取Drawable和Rect，
     * drawableCache和rectCache的键值都是焦点图片的resId，
     * 所以切换焦点图片时，请使用{@link #setFocusRes(Context, int, int)}方法
     */
    private static SparseArray<Drawable> drawableCache = new SparseArray<>(2);
    /**
     * Holds the nine-patch padding of each frame resource; for a non-nine-patch resource the Rect
     * stays empty, so the frame matches the view's own size.
     */
    private static SparseArray<Rect> rectCache = new SparseArray<>(2);
    /**
     * 允许调用者决定启用哪些功能
     */
    public static int featureMask = 1 << 1 | 1 << 2 | 1 << 3 | 1 << 4;

    /**
     * Null until the first startScaleAnimation; resetScale does nothing while it is null.
     */
    private AnimatorSet scaleAnimator;
    private View view;// view holder
    private int focusResId;//焦点图resource
    /**
     * Extra pixels added on every side of the frame, used only when bit 3 (bound include) is
     * enabled.
     */
    private int focusBoundWidth;
    private boolean focusShown = false;// 是否显示焦点框
    /**
     * focusable flag
     */
    private boolean focused;
    /**
     * Bit 1 scale, bit 2 frame display, bit 3 bound include, bit 4 Z translation, bit 5 suspended;
     * bit 5 is read from here alone, without featureMask.
     */
    private int flags;//焦点辅助功能增强标志位
    private int scaleDuration = 300;
    private int resetDuration = 500;
    private float scale = 1.1f;
    /**
     * Resting elevation set in attachToParent when Z translation is enabled; a value of 0 or less
     * skips it.
     */
    private int elevation = 5;
    /**
     * Target translationZ for startScaleAnimation, which always animates it up from 0.
     */
    private int translationZDistance = 30;

    private Interpolator scaleInterpolator = new DecelerateInterpolator();
    private Interpolator resetInterpolator = new DecelerateInterpolator();

    /**
     * Without attributes, scale, frame display and bound include are on and Z is off; with
     * attributes every feature starts off and is turned on only by its attribute. With attributes
     * but no focusRes, the id is 0 and setFocusRes throws IllegalArgumentException.
     */
    FocusHelper(View view, AttributeSet attrs) {
        this.view = view;

        // Turning off clipping on a ViewGroup host lets its enlarged children draw outside its
        // bounds.
        if (view instanceof ViewGroup)
            setClipDisabled((ViewGroup) view);

        if (attrs == null) {
            flags = 1 << 1 | 1 << 2 | 1 << 3;
        } else {
            TypedArray array = view.getContext().obtainStyledAttributes(attrs, DimenResources.Styleable.FocusView);

            int focusRes = array.getResourceId(DimenResources.Styleable.FocusView_focusRes, 0);
            int boundWidth = array.getDimensionPixelSize(DimenResources.Styleable.FocusView_focusBoundWidth, 0);
            boolean boundInclude = array.getBoolean(DimenResources.Styleable.FocusView_focusBoundInclude, false);
            boolean scaleEnabled = array.getBoolean(DimenResources.Styleable.FocusView_ScaleEnable, false);
            scale = array.getFloat(DimenResources.Styleable.FocusView_scale, 1.1f);
            boolean showEnabled = array.getBoolean(DimenResources.Styleable.FocusView_focusShowEnable, false);
            boolean zEnabled = array.getBoolean(DimenResources.Styleable.FocusView_transZEnable, false);
            array.recycle();
            setFocusRes(view.getContext(), focusRes, boundWidth);
            if (boundInclude)
                flags |= 1 << 3;
            if (scaleEnabled)
                flags |= 1 << 1;
            if (showEnabled)
                flags |= 1 << 2;
            if (zEnabled)
                flags |= 1 << 4;
        }
    }

    private final void setClipDisabled(ViewGroup view) {
        view.setClipChildren(false);
        view.setClipToPadding(false);
    }

    private final boolean isBoundIncluded() {
        return ((featureMask & (1 << 3)) != 0) && (flags & (1 << 3)) != 0;
    }

    private final boolean isShowEnabled() {
        return ((featureMask & (1 << 2)) != 0) && (flags & (1 << 2)) != 0;
    }

    private final boolean isScaleEnabled() {
        return ((featureMask & (1 << 1)) != 0) && (flags & (1 << 1)) != 0;
    }

    private final boolean isTransZEnabled() {
        // Elevation and translationZ exist only from API 21, so below that this is false whatever
        // the flags say.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && ((featureMask & (1 << 4)) != 0) && (flags & (1 << 4)) != 0;
    }

    /**
     * 显示焦点框
     */
    @Override
    public void onFocusGained() {
        if (isShowEnabled()) {
            // Only a change of state invalidates, so repeated focus callbacks cause no extra
            // redraws.
            if (!focusShown) {
                focusShown = true;
                view.invalidate();
            }
        }
    }

    /**
     * @param scale 缩放比率
     */
    public void setScale(float scale) {
        this.scale = scale;
        // A view not at scale 1 is treated as currently enlarged and animates from its present
        // scale to the new one; at scale 1 the value waits for the next startScaleAnimation.
        if (!isSuspended()) {
            if (view.getScaleX() != 1 || view.getScaleY() != 1)
                startScaleAnimation();
        }
    }

    public void setFocusRes(Context context, int focusResId, int borderWidth) {
        //焦点图resId为0不允许
        if (focusResId == 0)
            throw new IllegalArgumentException("Failed to setFocusRes.[focusResId shouldn't be 0]");

        // An unchanged id returns here before borderWidth is stored, so the old bound width is
        // kept.
        if (this.focusResId == focusResId)
            return;

        this.focusResId = focusResId;
        this.focusBoundWidth = borderWidth;

        // A cached id skips loading; only the fields change, and no invalidate is issued on that
        // path.
        if (rectCache.indexOfKey(focusResId) < 0) {
            byte[] chunk = null;
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeResource(context.getResources(), focusResId);
            } catch (Exception e) {
                // no bitmap, treated as a plain drawable below
            }
            // If decoding failed the bitmap is null and this call throws, which is caught and
            // leaves chunk null, so the resource is used as a plain drawable.
            try {
                chunk = bitmap.getNinePatchChunk();
            } catch (Exception e) {
                chunk = null;
            }

            Drawable drawable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                drawable = context.getResources().getDrawable(focusResId, null);
            else
                drawable = context.getResources().getDrawable(focusResId);
            Rect rect = new Rect();
            // An image carrying a nine-patch chunk is rebuilt as a NinePatchDrawable from the
            // decoded bitmap; otherwise the Rect stays (0,0,0,0) and the frame sits on the view
            // bounds.
            if (bitmap != null && NinePatch.isNinePatchChunk(chunk)) {
                NinePatch patch = new NinePatch(bitmap, chunk);
                // padding is taken from the resource drawable before it is replaced
                drawable.getPadding(rect);
                drawable = new NinePatchDrawable(context.getResources(), patch);
            }

            // add into cache
            drawableCache.put(focusResId, drawable);
            rectCache.put(focusResId, rect);
            view.invalidate();
        }
    }

    public void draw(Canvas canvas) {
        final int id = focusResId;//局部变量化
        final boolean hasFocusRes = id != 0;
        // The cache checks make draw a no-op for an id that has no stored entry.
        if (focusShown && hasFocusRes && isShowEnabled()
                && rectCache.indexOfKey(id) >= 0
                && drawableCache.indexOfKey(id) >= 0) {
            final int offset = focusBoundWidth;
            final boolean shouldOffset = isBoundIncluded() && offset > 0;

            final Rect rect = rectCache.get(id);
            // Bounds grow outward by the padding and, with bound include on, by focusBoundWidth.
            // Example: a 200x100 view with padding 10 on each side and bound width 4 gets bounds
            // (-14,-14,214,114).
            final int left = -rect.left + (shouldOffset ? -offset : 0),
                    top = -rect.top + (shouldOffset ? -offset : 0),
                    right = view.getWidth() + rect.right + (shouldOffset ? offset : 0),
                    bottom = view.getHeight() + rect.bottom + (shouldOffset ? offset : 0);

            Drawable foreground = drawableCache.get(id);
            // The Drawable is shared through the static cache, so its bounds are set for this
            // view's size on every draw, right before drawing.
            foreground.setBounds(left, top, right, bottom);
            foreground.draw(canvas);
        }
    }

    public void setFocusShowEnabled(boolean enable) {
        if (enable) {
            enableFlag(1 << 2);
            // Enabling while focused shows the frame at once instead of waiting for the next focus
            // change.
            if (isFocused() && !focusShown)
                onFocusGained();
        } else {
            disableFlag(1 << 2);
            if (focusShown)
                onFocusLost();
        }
    }

    public boolean enableFlag(int flag) {
        // Returns true only when the bit was newly set.
        final boolean hadEnabled = (flags & flag) != 0;
        if (!hadEnabled) {
            flags |= flag;
        }
        return !hadEnabled;
    }

    /**
     * 隐藏焦点框
     */
    @Override
    public void onFocusLost() {
        if (focusShown) {
            focusShown = false;
            view.invalidate();
        }
    }

    public void setScaleEnabled(boolean enable) {
        if (enable) {
            enableFlag(1 << 1);
            // Moves the view to the target scale if it is not there yet; while suspended only the
            // flag changes.
            if (!isSuspended() && (view.getScaleX() != scale || view.getScaleY() != scale))
                startScaleAnimation();
        } else {
            disableFlag(1 << 1);
            if (!isSuspended() && (view.getScaleX() != 1 || view.getScaleY() != 1))
                resetScale();
        }
    }

    public boolean disableFlag(int flag) {
        // Returns true only if the bit was set; the XOR then clears just that bit, since it is
        // known to be on.
        final boolean hadEnabled = (flags & flag) > 0;
        if (hadEnabled) {
            flags ^= flag;
        }
        return hadEnabled;
    }

    public void attachToParent() {
        // The parent's clipping is turned off so the enlarged view and its frame are not cut at
        // the view's edges.
        final ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null)
            setClipDisabled(parent);
        if (isTransZEnabled() && elevation > 0)
            view.setElevation(elevation);
    }

    public void setTransZEnabled(boolean enable) {
        if (enable)
            enableFlag(1 << 4);
        else {
            // Read before the bit is cleared, because afterwards isTransZEnabled would already be
            // false.
            final boolean wasEnabled = isTransZEnabled();
            disableFlag(1 << 4);
            // Only when Z was in effect and translationZ differs from elevation does the view
            // animate translationZ to the elevation value.
            if (wasEnabled && view.getTranslationZ() != elevation) {
                ViewPropertyAnimator animator = view.animate();
                animator.translationZ(elevation)
                        .setDuration(resetDuration)
                        .setInterpolator(resetInterpolator)
                        .start();
            }
        }
    }

    /**
     * 暂停焦点缩放
     */
    public void suspend() {
        if (!isSuspended())
            enableFlag(1 << 5);
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    /**
     * 恢复焦点缩放
     */
    public void resume() {
        if (isSuspended()) {
            disableFlag(1 << 5);
            // Re-applies the current scale flag now that calls run again: enabled animates to the
            // target scale, disabled resets to 1, each only if the view is not already there.
            setScaleEnabled(isScaleEnabled());
        }
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    public final boolean isSuspended() {
        return (flags & (1 << 5)) != 0;
    }

    public void startScaleAnimation() {
        if (isSuspended() || !isScaleEnabled())
            return;

        // A new AnimatorSet is built on each call; an earlier one is not cancelled here.
        scaleAnimator = new AnimatorSet();
        scaleAnimator.setDuration(scaleDuration);
        scaleAnimator.setInterpolator(scaleInterpolator);

        if (isTransZEnabled()) {
            AnimatorSet.Builder builder;
            // Starting from the current scale lets a new animation pick up from a half-finished
            // reset without a jump.
            builder = scaleAnimator.play(ObjectAnimator.ofFloat(view, "ScaleX", view.getScaleX(), scale))
                    .with(ObjectAnimator.ofFloat(view, "ScaleY", view.getScaleY(), scale));
            builder.with(ObjectAnimator.ofFloat(view, "translationZ", 0, translationZDistance));
        } else
            scaleAnimator.play(ObjectAnimator.ofFloat(view, "ScaleX", view.getScaleX(), scale))
                    .with(ObjectAnimator.ofFloat(view, "ScaleY", view.getScaleY(), scale));
        scaleAnimator.start();
    }

    public void resetScale() {
        // Skipped until startScaleAnimation has run once, and while suspended.
        if (!isSuspended() && scaleAnimator != null) {
            // Cancelling first keeps the enlarge animation from fighting the reset.
            if (scaleAnimator.isRunning())
                scaleAnimator.cancel();
            ViewPropertyAnimator animator = view.animate();
            animator.scaleX(1f).scaleY(1f)
                    .setDuration(resetDuration)
                    .setInterpolator(resetInterpolator);
            // translationZ goes back to 0 only when Z translation is in effect.
            if (isTransZEnabled())
                animator.translationZ(0);
            animator.start();
        }
    }
}
