/*
 * Runs a subclass's onTick each time it is executed and, while intervalMs is not -1 and a Handler
 * is set, posts itself back onto that Handler after intervalMs milliseconds.
 */
package com.renvanex.education.ui.player;

import android.os.Handler;

public abstract class PeriodicTask implements Runnable {

    private int initialDelay;
    private int intervalMs = -1;
    private Handler handler;

    protected abstract void onTick();

    /**
     * 设置延迟时长
     */
    public void setInterval(int interval) {
        // Anything below -1 becomes -1, so -5 means run once; 0 reposts with no delay.
        if (interval < -1) {
            interval = -1;
        }
        this.intervalMs = interval;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public int getInitialDelay() {
        return initialDelay;
    }

    public int getInterval() {
        return intervalMs;
    }

    @Override
    public void run() {
        onTick();
        if (intervalMs != -1) {
            if (handler != null) {
                handler.postDelayed(this, intervalMs);
            }
        } else {
            handler = null;
        }
    }
}
