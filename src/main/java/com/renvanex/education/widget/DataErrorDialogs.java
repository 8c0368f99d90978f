/*
 * Builds the standard data-error dialog: a cancelable message with one wide retry button that
 * closes the dialog and then calls retryListener.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.view.View;

import com.renvanex.kids.R;

/**
 * 网络连接失败等数据问题导致的dialog
 */

public class DataErrorDialogs {
    public static CustomDialog createDataErrorDialog(Context context, View.OnClickListener retryListener){
        return new CustomDialog(context)
                .setMessage(R.string.data_error)
                .setCancelableOption(true)
                .setConfirmButton(R.string.loadagain, retryListener);
    }
}
