/*
 * Shows four vertical wheels for play order, play mode, display ratio and eye protection, in a
 * window anchored to the bottom of the screen. Each wheel reports selections to onSelect, which
 * uses the most recently focused wheel to decide which setting changed. It stores the new value
 * and notifies the PlayerConfigListener only on a real change. The ratio is stored as a
 * resize-mode number and translated to and from wheel positions by two mapping methods.
 * FocusMoveUtil draws a highlight over the focused wheel, the inherited six-second timer stays on,
 * and the Menu key closes the dialog.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import cn.renvanex.tvlib.utils.focus.FocusMoveUtil;

import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放器配置对话框
 * 包括：播放顺序、播放模式、显示比例、护眼模式
 */
public class PlayerConfigDialog extends AutoDismissDialog implements View.OnFocusChangeListener, WheelView.OnSelectChangeListener {

    private WheelView playOrderWheel, playModeWheel, ratioWheel, eyeProtectWheel;
    private PlayerConfigListener listener;

    private List<String> playOrderOptions = new ArrayList<>();
    private List<String> playModeOptions = new ArrayList<>();
    private List<String> ratioOptions = new ArrayList<>();
    private List<String> eyeProtectOptions = new ArrayList<>();

    /**
     * Order and mode are stored as wheel positions, unlike the ratio, which is stored as a mode.
     */
    private int playOrderIndex;
    private int playModeIndex;
    /**
     * Compared with mapIndexToResizeMode results.
     */
    private int ratioResizeMode;
    private boolean eyeProtectOn;

    private FocusMoveUtil focusMover;
    /**
     * The last wheel to gain focus; onSelect routes by it, and onWindowFocusChanged redraws the
     * highlight over it.
     */
    private View focusedView;

    public PlayerConfigDialog(@NonNull Context context, PlayerConfigListener listener, int playOrderIndex, int playModeIndex, int ratioResizeMode, boolean eyeProtectOn) {
        super(context, R.style.common_dialog_bottom_in_out);
        this.listener = listener;
        this.playOrderIndex = playOrderIndex;
        this.playModeIndex = playModeIndex;
        this.ratioResizeMode = ratioResizeMode;
        this.eyeProtectOn = eyeProtectOn;

        setContentView(R.layout.dialog_player_config);
        playOrderWheel = (WheelView) findViewById(R.id.wv_play_order);
        playModeWheel = (WheelView) findViewById(R.id.wv_play_mode);
        ratioWheel = (WheelView) findViewById(R.id.wv_video_ratio);
        eyeProtectWheel = (WheelView) findViewById(R.id.wv_eye_protect_mode);

        Resources res = context.getResources();
        //播放顺序
        playOrderOptions.add(res.getString(R.string.play_in_order));
        playOrderOptions.add(res.getString(R.string.replay));
        playOrderWheel.setData(playOrderOptions, playOrderIndex);
        playOrderWheel.setOnFocusChangeListener(this);
        playOrderWheel.setOnSelectChangeListener(this);

        //播放模式
        playModeOptions.add(res.getString(R.string.play_with_video));
        playModeOptions.add(res.getString(R.string.play_with_audio));
        playModeWheel.setData(playModeOptions, playModeIndex);
        playModeWheel.setOnFocusChangeListener(this);
        playModeWheel.setOnSelectChangeListener(this);

        //显示比例
        ratioOptions.add(res.getString(R.string.original_ratio));
        ratioOptions.add(res.getString(R.string._16_9));
        ratioOptions.add(res.getString(R.string._4_3));
        // The constructor throws IllegalArgumentException if ratioResizeMode is not 0, 3, 4, 5 or
        // 6.
        ratioWheel.setData(ratioOptions, mapResizeModeToIndex(ratioResizeMode, 0));
        ratioWheel.setOnFocusChangeListener(this);
        ratioWheel.setOnSelectChangeListener(this);

        //护眼模式
        eyeProtectOptions.add(res.getString(R.string.eye_protect_off));
        eyeProtectOptions.add(res.getString(R.string.eye_protect_on));
        eyeProtectWheel.setData(eyeProtectOptions, boolToIndex(eyeProtectOn));
        eyeProtectWheel.setOnFocusChangeListener(this);
        eyeProtectWheel.setOnSelectChangeListener(this);

        //初始化移动焦点控件
        focusMover = new FocusMoveUtil(context, R.drawable.shape_round8_focus, getWindow().getDecorView(), true);
        focusedView = playOrderWheel; //默认焦点在playOrderWheel

        //底部显示
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = context.getResources().getDimensionPixelSize(R.dimen.px500);
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    // 显示模式 -> 滚轮下标
    private static int mapResizeModeToIndex(int resizeMode, int defIndex) {
        // Modes 0 and 3 have no wheel entry of their own and fall back to defIndex; for example,
        // mode 4 maps to position 1 and mode 6 to position 0.
        switch (resizeMode) {
            case 0:
                return defIndex;
            case 3:
                return defIndex;
            case 4:
                return 1;
            case 5:
                return 2;
            case 6:
                return 0;
        }
        throw new IllegalArgumentException("Unsupported resizeMode : " + resizeMode);
    }

    private RectF getViewRect(View view) {
        RectF frame = new RectF();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        frame.left = location[0];
        // The rectangle drops vertical padding: a view at y 100 that is 300 high, with top padding
        // 20 and bottom padding 30, gives top 120 and bottom 370; the width stays full.
        frame.top = location[1] + view.getPaddingTop();
        frame.right = frame.left + view.getWidth();
        frame.bottom = frame.top + view.getHeight() - view.getPaddingBottom() - view.getPaddingTop();
        return frame;
    }

    // 滚轮下标 -> 显示模式
    private static int mapIndexToResizeMode(int index, int defMode) {
        switch (index) {
            case 0:
                return 6;
            case 1:
                return 4;
            case 2:
                return 5;
            case 3:
                return 0;
            case 4:
                return 3;
        }
        // Positions 0 to 2 are the three ratio entries; any index outside 0 to 4 returns defMode.
        return defMode;
    }

    private int boolToIndex(boolean bool) {
        return bool ? 1 : 0;
    }

    @Override
    public void onSelect(int newPosition) {
        if (listener != null) {
            // The focused wheel stands in for the wheel that fired, because onSelect receives only
            // the position.
            if (focusedView == playOrderWheel) {
                if (playOrderIndex != newPosition) {
                    playOrderIndex = newPosition;
                    listener.onPlayOrderChanged(this, newPosition);
                }
            } else if (focusedView == playModeWheel) {
                if (playModeIndex != newPosition) {
                    playModeIndex = newPosition;
                    listener.onPlayModeChanged(this, newPosition);
                }
            } else if (focusedView == ratioWheel) {
                // The position is compared as a resize mode, because ratioResizeMode stores modes.
                int resizeMode = mapIndexToResizeMode(newPosition, 0);
                if (ratioResizeMode != resizeMode) {
                    ratioResizeMode = resizeMode;
                    listener.onRatioChanged(this, resizeMode);
                }
            } else if (focusedView == eyeProtectWheel) {
                // Position 0 means off and any other position means on, matching boolToIndex.
                boolean on = newPosition != 0;
                if (eyeProtectOn != on) {
                    eyeProtectOn = on;
                    listener.onEyeProtectChanged(this, eyeProtectOn);
                }
            }
        }
    }

    public boolean setEyeProtectOn(boolean eyeProtectOn) {
        if (this.eyeProtectOn == eyeProtectOn) {
            return false;
        }
        // The field is set before selectPosition. If the wheel's callback then reaches onSelect
        // while this wheel is focused, onSelect finds no change and does not notify a second time.
        this.eyeProtectOn = eyeProtectOn;
        eyeProtectWheel.selectPosition(boolToIndex(eyeProtectOn));
        listener.onEyeProtectChanged(this, eyeProtectOn);
        return true;
    }

    public boolean setPlayOrder(int index) {
        if (this.playOrderIndex == index) {
            return false;
        }
        // Same order of steps as setEyeProtectOn; when the index is unchanged it returns false and
        // notifies nothing.
        playOrderIndex = index;
        playOrderWheel.selectPosition(index);
        listener.onPlayOrderChanged(this, index);
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Only the first press of Menu counts, so holding the key does not repeat the action. The
        // press closes the dialog, is consumed, and skips the timer restart in the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_MENU:
                    dismiss();
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public boolean setPlayMode(int index) {
        if (this.playModeIndex == index) {
            return false;
        }
        this.playModeIndex = index;
        playModeWheel.selectPosition(index);
        listener.onPlayModeChanged(this, index);
        return true;
    }

    public boolean setRatio(int resizeMode) {
        if (this.ratioResizeMode != resizeMode) {
            this.ratioResizeMode = resizeMode;
            // resizeMode must be 0, 3, 4, 5 or 6, the values mapResizeModeToIndex accepts; modes 0
            // and 3 move the wheel to position 0.
            ratioWheel.selectPosition(mapResizeModeToIndex(resizeMode, 0));
            listener.onRatioChanged(this, resizeMode);
            return true;
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // When focus arrives on a wheel, onSelect is retargeted to it and the highlight moves
            // to its rectangle without padding.
            focusedView = v;
            focusMover.moveFocusTo(getViewRect(v));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // When the window regains focus, the highlight is redrawn over the last focused wheel,
            // or over playOrderWheel if no wheel has reported focus.
            focusMover.moveFocusTo(getViewRect(focusedView));
            focusMover.showFocus();
        } else {
            focusMover.hideFocus();
        }
    }

    /**
     * Each callback receives the dialog and the new value; onRatioChanged gets a resize mode, not
     * a wheel position.
     */
    public interface PlayerConfigListener {
        void onPlayOrderChanged(PlayerConfigDialog dialog, int order);

        void onEyeProtectChanged(PlayerConfigDialog dialog, boolean on);

        void onPlayModeChanged(PlayerConfigDialog dialog, int mode);

        void onRatioChanged(PlayerConfigDialog dialog, int ratio);
    }
}
