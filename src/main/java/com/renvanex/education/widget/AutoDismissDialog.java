/*
 * Adds to the platform dialog a six-second idle timer and an integer priority used to order
 * dialogs. show starts the timer, each key press restarts it, and dismiss or setAutoDismiss(false)
 * cancels it. The timer runs on a Handler bound to the thread that built the dialog.
 */
package com.renvanex.education.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.KeyEvent;

import com.renvanex.education.ui.player.widgets.PriorityDialog;

public class AutoDismissDialog extends Dialog implements PriorityDialog {
    private Handler handler = new Handler();
    private boolean autoDismiss = true;
    private int priority;

    public AutoDismissDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    // 6秒内无按键则自动关闭
    private final void startAutoDismiss() {
        if (autoDismiss) {
            // Removing the pending runnable first keeps at most one countdown queued, so each call
            // restarts the full 6000 ms wait instead of adding a second one.
            cancelAutoDismiss();
            handler.postDelayed(dismissRunnable, 6000);
        }
    }

    private final void cancelAutoDismiss() {
        handler.removeCallbacks(dismissRunnable);
    }

    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public int comparePriority(PriorityDialog another) {
        int result = compareWith(another);
        // Inverts compareWith: with priority 5 against 2, compareWith gives -1 and this returns 1,
        // so a positive result means this dialog ranks higher; a null argument also gives 1.
        return result > 0 ? -1 : result == 0 ? 0 : 1;
    }

    public final int compareWith(PriorityDialog another) {
        if (another != null) {
            final int anotherPriority = another.getPriority();
            // Higher priority sorts first: 5 against 2 gives -1 and equal priorities give 0; a
            // null argument counts as lower than this dialog.
            return priority > anotherPriority ? -1 : priority == anotherPriority ? 0 : 1;
        }
        return -1;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        if (!autoDismiss) {
            cancelAutoDismiss();
        }
    }

    public AutoDismissDialog withPriority(int priority) {
        setPriority(priority);
        return this;
    }

    @Override
    public int compareTo(@NonNull PriorityDialog o) {
        return compareWith(o);
    }

    public final void setPriority(int priority) {
        // Negative values clamp to 0, so -3 is stored as 0.
        this.priority = priority < 0 ? 0 : priority;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancelAutoDismiss();
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            startAutoDismiss();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void show() {
        super.show();
        startAutoDismiss();
    }
}
