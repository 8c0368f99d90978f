/*
 * Shows a frame-animated loading image with an optional caption. The animation starts only after
 * the dialog is shown and stops before the dialog is dismissed.
 */
package com.renvanex.education.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanex.kids.R;

public class LoadingDialog extends Dialog {

    private AnimationDrawable frameAnimation;
    private TextView textView;

    public LoadingDialog(Context context) {
        super(context, R.style.common_dialog_fade_in_out);
        setContentView(R.layout.dialog_crocodileloading);
        ImageView imageView = findViewById(R.id.iv_play_soon_icon);
        // The ImageView's background in the layout must be an AnimationDrawable, or this cast
        // throws ClassCastException.
        frameAnimation = (AnimationDrawable) imageView.getBackground();
        textView = findViewById(R.id.tv_play_soon_text);
    }

    public LoadingDialog(Context context, boolean enableBackKey) {
        super(context, R.style.common_dialog_fade_in_out);
        setContentView(R.layout.dialog_crocodileloading);
        ImageView imageView = findViewById(R.id.iv_play_soon_icon);
        frameAnimation = (AnimationDrawable) imageView.getBackground();
        textView = findViewById(R.id.tv_play_soon_text);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (enableBackKey) {
            // The assignment replaces every flag the window had. These two let touches outside the
            // dialog reach the window behind and keep the dialog from taking key focus, so keys
            // such as Back go to the window below.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        getWindow().setAttributes(params);
    }

    public LoadingDialog setMessage(String message) {
        // Null or empty text keeps the layout's default caption.
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        }
        return this;
    }

    @Override
    public void dismiss() {
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        if (frameAnimation != null) {
            frameAnimation.start();
        }
    }
}
