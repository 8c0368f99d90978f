/*
 * Builds the app's toast views from layout resources and hands each one to ToastManager, which
 * cancels the pending toast on each show rather than stacking. Every toast is short and placed at
 * bottom center; they differ only in layout and in the dimension resource used as the vertical
 * offset. Views are inflated with the application context, so they are tied to that context rather
 * than to the calling activity.
 */
package com.renvanex.education.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renvanex.kids.R;

public class ToastHelper {
    /**
     * Clears the shared toast, but a show already posted by ToastManager still appears after its
     * delay and creates a fresh Toast.
     */
    public static final void cancelToast() {
        ToastManager.cancel();
    }

    public static final void showExitTips(Context context) {
        final Context appContext = context.getApplicationContext();
        // Inflated with no parent, so the layout_ attributes on the layout's root element are not
        // applied.
        final View toastView = LayoutInflater.from(appContext).inflate(R.layout.toast_double_back_to_exit_tips, null);
        ToastManager.show(appContext, toastView, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0,
                context.getResources().getDimensionPixelSize(R.dimen.px297));
    }

    public static final void showToast(Context context, int strId) {
        final Context appContext = context.getApplicationContext();
        // The cast requires the root of toast_custom to be a TextView; showToastText relies on the
        // same layout.
        TextView textView = (TextView) LayoutInflater.from(appContext).inflate(R.layout.toast_custom, null);
        // The text is resolved through the caller's context, while inflation uses the application
        // context.
        textView.setText(context.getResources().getString(strId));
        ToastManager.show(appContext, textView, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0,
                context.getResources().getDimensionPixelSize(R.dimen.px260));
    }

    public static final void showToastText(Context context, String str) {
        final Context appContext = context.getApplicationContext();
        TextView textView = (TextView) LayoutInflater.from(appContext).inflate(R.layout.toast_custom, null);
        textView.setText(str);
        ToastManager.show(appContext, textView, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0,
                context.getResources().getDimensionPixelSize(R.dimen.px260));
    }

    public static final void showBreakpointTips(Context context) {
        final Context appContext = context.getApplicationContext();
        final View toastView = LayoutInflater.from(appContext).inflate(R.layout.toast_breakpoint_play_tips, null);
        ToastManager.show(appContext, toastView, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0,
                context.getResources().getDimensionPixelSize(R.dimen.px260));
    }

    public static final void showUnlockSuccess(Context context) {
        final Context appContext = context.getApplicationContext();
        final View toastView = LayoutInflater.from(appContext).inflate(R.layout.toast_unlock_success_tips, null);
        // The unlock tips sit at the px81 offset rather than px260.
        ToastManager.show(appContext, toastView, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0,
                context.getResources().getDimensionPixelSize(R.dimen.px81));
    }

    public static final void showUnlockFail(Context context) {
        final Context appContext = context.getApplicationContext();
        final View toastView = LayoutInflater.from(appContext).inflate(R.layout.toast_unlock_fail_tips, null);
        ToastManager.show(appContext, toastView, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0,
                context.getResources().getDimensionPixelSize(R.dimen.px81));
    }

}
