/*
 * Keeps one shared Toast and shows views through it on the main thread. show cancels the current
 * toast; a new thread then posts to the main-looper handler, which after 500 ms reuses or creates
 * the Toast, sets the view, duration and gravity, and shows it. cancel clears the shared Toast, so
 * the next show builds a new one.
 */
package com.renvanex.education.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

public class ToastManager {

    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Toast toast = null;
    private static Object lock = new Object();

    public static final void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static final void show(@NonNull final Context context, @NonNull final View view,
                                  final int duration, final int gravity, final int xOffset, final int yOffset) {
        // Only the application context is captured by the delayed runnable.
        final Context applicationContext = context.getApplicationContext();

        if (toast != null) {
            // The cancelled Toast is kept and reused by the delayed runnable; a new one is created
            // only after cancel has set the field to null.
            toast.cancel();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                // The shared toast is reused and shown on the main thread after a short delay
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runnables posted by several show calls run one after another on the main
                        // thread, and the lock guards the shared field while one runs.
                        synchronized (lock) {
                            if (toast == null) toast = new Toast(applicationContext);
                            toast.setView(view);
                            toast.setDuration(duration);
                            toast.setGravity(gravity, xOffset, yOffset);
                            toast.show();
                        }
                    }
                }, 500);
            }
        }).start();
    }

}
