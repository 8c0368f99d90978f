/*
 * Small view utilities: 50 ms scale animations on both axes, and a parent-list toast built from
 * the toast_parent_list layout. The toast is shown through ToastManager with CApp.getContext() as
 * its context.
 */
package com.renvanex.education.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renvanex.education.CApp;
import com.renvanex.kids.R;

public class ViewHelper {
    /**
     * Undoes scaleView by animating both axes back to 1.0.
     */
    public static void resetScale(View view) {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(50).start();
    }

    public static void scaleView(View view, float scale) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(50).start();
    }

    public static void showParentListToast(String msg) {
        // The layout must contain a TextView with id tv_msg, or the cast and setText fail.
        final View toastView = LayoutInflater.from(CApp.getContext()).inflate(R.layout.toast_parent_list, null);
        ((TextView) toastView.findViewById(R.id.tv_msg)).setText(msg);
        ToastManager.show(CApp.getContext(), toastView, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0,
                CApp.getContext().getResources().getDimensionPixelSize(R.dimen.px260));
    }

    /**
     * offset becomes the horizontal shift from bottom center, and the vertical offset comes from
     * px50 instead of px260.
     */
    public static void showParentListToastOffset(String msg, int offset) {
        final View toastView = LayoutInflater.from(CApp.getContext()).inflate(R.layout.toast_parent_list, null);
        ((TextView) toastView.findViewById(R.id.tv_msg)).setText(msg);
        ToastManager.show(CApp.getContext(), toastView, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, offset,
                CApp.getContext().getResources().getDimensionPixelSize(R.dimen.px50));
    }
}
