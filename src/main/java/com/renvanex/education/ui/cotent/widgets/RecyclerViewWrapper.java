/*
 * Wraps RecyclerView key dispatch. A key-down repeating the previous key within 150 ms is consumed
 * and dropped. Any other key-down may first be taken by an optional listener. Key-up events pass
 * straight through.
 */
package com.renvanex.education.ui.cotent.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class RecyclerViewWrapper extends RecyclerView {

    public interface OnDispatchKeyEventListener {

        /**
         * Return true to consume the key-down; false hands it on to RecyclerView's normal
         * dispatch.
         */
        boolean onKeyIntercept(KeyEvent event);
    }

    /**
     * Both start at 0, so the first key-down is never dropped.
     */
    private long lastKeyTime;

    private int lastKeyCode;

    private OnDispatchKeyEventListener keyEventListener;


    public RecyclerViewWrapper(Context context) {
        super(context);
    }

    public RecyclerViewWrapper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            long currentTimeMills = System.currentTimeMillis();
            /*
             * 同一按键150毫秒内重复按下时直接消费
             */
            if (lastKeyCode == keyCode) {
                // Example: presses of one key at 0, 100 and 160 ms. The press at 100 is dropped,
                // and the press at 160 passes, because dropped events do not move lastKeyTime.
                if (currentTimeMills - lastKeyTime < 150) {
                    return true;
                }
            }
            // These are updated only for events that pass the throttle, so the window runs from
            // the last accepted press.
            lastKeyCode = keyCode;
            lastKeyTime = currentTimeMills;
            if (keyEventListener != null) {
                return keyEventListener.onKeyIntercept(event) ? true : super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void setOnDispatchKeyEventListener(OnDispatchKeyEventListener keyEventListener) {
        this.keyEventListener = keyEventListener;
    }
}
