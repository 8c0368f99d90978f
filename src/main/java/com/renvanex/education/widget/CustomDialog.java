/*
 * Builds a titled message dialog with either one wide confirm button or a confirm and cancel pair,
 * all taken from one inflated layout whose parts stay hidden until a setter fills them. Setters
 * return the dialog so they can be chained, and the string-resource overloads resolve the text and
 * forward to the String versions. Clicking any button dismisses the dialog first and then runs the
 * caller's listener, if one was given. The idle timer inherited from AutoDismissDialog is switched
 * off in the constructor.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanex.education.ui.player.widgets.PriorityDialog;
import com.renvanex.kids.R;

public class CustomDialog extends AutoDismissDialog implements View.OnClickListener, PriorityDialog {
    //dialog主体
    FrameLayout contentFrame;
    //背景
    LinearLayout backgroundLayout;
    //标题
    TextView titleView;
    //信息
    TextView messageView;
    //确定按钮 (大)
    Button confirmButtonBig;
    //两个按钮
    LinearLayout confirmCancelLayout;
    Button confirmButton;
    Button cancelButton;

    /**
     * Shared by the wide button and the paired confirm button, since only one of the two button
     * layouts can be active.
     */
    View.OnClickListener confirmListener;
    View.OnClickListener cancelListener;

    public CustomDialog(@NonNull Context context) {
        // Uses the scale-in/out dialog theme and keeps the content size from the layout XML.
        this(context, R.style.common_dialog_scale_in_out, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        this(context, themeResId, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CustomDialog(@NonNull Context context, int width, int height) {
        this(context, R.style.common_dialog_scale_in_out, width, height);
    }

    /**
     * Width or height equal to WRAP_CONTENT keeps that dimension from the layout XML; any other
     * value overrides only that dimension of the content frame.
     */
    public CustomDialog(@NonNull Context context, @StyleRes int themeResId, int width, int height) {
        super(context, themeResId);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent; the view is attached to the dialog only by setContentView at
        // the end of the constructor.
        View layout = layoutInflater.inflate(R.layout.dialog_custom, null);

        contentFrame = layout.findViewById(R.id.dialog_content);

        backgroundLayout = contentFrame.findViewById(R.id.ll_bg);
        titleView = contentFrame.findViewById(R.id.tv_title);
        messageView = contentFrame.findViewById(R.id.tv_msg);
        confirmButtonBig = contentFrame.findViewById(R.id.btn_confirm_big);
        confirmCancelLayout = contentFrame.findViewById(R.id.ll_confirm_cancel_layout);
        confirmButton = contentFrame.findViewById(R.id.btn_confirm);
        cancelButton = contentFrame.findViewById(R.id.btn_cancel);

        // The dialog stays open until a button or a cancel closes it; a caller can turn the timer
        // back on with setAutoDismiss(true).
        setAutoDismiss(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Display dis = getWindow().getWindowManager().getDefaultDisplay();
        // The window is set to the full display size, while the content frame inside it keeps its
        // own layout size unless it is overridden below.
        params.width = dis.getWidth();
        params.height = dis.getHeight();
        // requestFeature has to run before any content is set, which is why setContentView comes
        // last.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setAttributes(params);
        //设置对话框的大小
        if (width != ViewGroup.LayoutParams.WRAP_CONTENT || height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Only dimensions that differ from WRAP_CONTENT are replaced: width 600 with height
            // WRAP_CONTENT makes the frame 600 wide and keeps the XML height.
            ViewGroup.LayoutParams contentParams = contentFrame.getLayoutParams();
            contentParams.width = width == ViewGroup.LayoutParams.WRAP_CONTENT ? contentParams.width : width;
            contentParams.height = height == ViewGroup.LayoutParams.WRAP_CONTENT ? contentParams.height : height;
            contentFrame.setLayoutParams(contentParams);
        }
        setContentView(layout);
    }

    public CustomDialog setDialogTitle(@StringRes int title) {
        return setDialogTitle(getContext().getResources().getString(title));
    }

    public CustomDialog setConfirmButton(@StringRes int message, View.OnClickListener onClickListener) {
        return setConfirmButton(getContext().getResources().getString(message), onClickListener);
    }

    public CustomDialog setConfirmCancelButtons(@StringRes int confirmMessage, View.OnClickListener confirmListener,
                                                @StringRes int cancelMessage, View.OnClickListener cancelListener) {
        return setConfirmCancelButtons(getContext().getResources().getString(confirmMessage), confirmListener,
                getContext().getResources().getString(cancelMessage), cancelListener);
    }

    /**
     * Sets the title; empty titles are ignored.
     *
     * @param title dialog title
     * @return CustomDialog instance
     */
    public CustomDialog setDialogTitle(String title) {
        // A null or empty title leaves the title view as it was, which is hidden unless a title
        // was set earlier.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            if (titleView.getVisibility() != View.VISIBLE) {
                titleView.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    /**
     * Sets one button.
     *
     * @param message         confirm message
     * @param onClickListener confirm button listener
     * @return CustomDialog instance
     * @throws IllegalStateException Confirm & Cancel Buttons have been added.
     */
    public CustomDialog setConfirmButton(String message, View.OnClickListener onClickListener) {
        // The two button layouts exclude each other: calling this after setConfirmCancelButtons
        // throws, while calling it again only replaces the text and the listener.
        if (confirmCancelLayout.getVisibility() == View.VISIBLE) {
            throw new IllegalStateException("Positive & Negative Buttons have been added.");
        }
        confirmButtonBig.setText(message);
        confirmButtonBig.setOnClickListener(this);
        confirmListener = onClickListener;
        if (confirmButtonBig.getVisibility() != View.VISIBLE) {
            confirmButtonBig.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Sets two buttons.
     *
     * @param confirmMessage  confirm message
     * @param confirmListener confirm button listener
     * @param cancelMessage   cancel message
     * @param cancelListener  cancel button listener
     * @return CustomDialog instance
     * @throws IllegalStateException the single confirm button has been added.
     */
    public CustomDialog setConfirmCancelButtons(String confirmMessage, View.OnClickListener confirmListener,
                                                String cancelMessage, View.OnClickListener cancelListener) {
        // Mirrors the check in setConfirmButton: once the wide button is visible, adding the pair
        // throws IllegalStateException.
        if (confirmButtonBig.getVisibility() == View.VISIBLE) {
            throw new IllegalStateException("confirm buttton have been added.");
        }
        confirmButton.setText(confirmMessage);
        cancelButton.setText(cancelMessage);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // These assignments overwrite the fields that the parameters shadow; onClick reads the
        // fields.
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        if (confirmCancelLayout.getVisibility() != View.VISIBLE) {
            confirmCancelLayout.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Sets cancelable.
     *
     * @param cancelableOption cancelable config param
     * @return CustomDialog instance
     * @see android.app.Dialog#setCancelable(boolean)
     */
    public CustomDialog setCancelableOption(boolean cancelableOption) {
        setCancelable(cancelableOption);
        return this;
    }

    /**
     * Sets message.
     *
     * @param textRes message string resource
     * @return CustomDialog instance
     */
    public CustomDialog setMessage(@StringRes int textRes) {
        return setMessage(getContext().getResources().getString(textRes));
    }

    /**
     * Sets message.
     *
     * @param message message
     * @return CustomDialog instance
     */
    public CustomDialog setMessage(String message) {
        // Unlike setDialogTitle, this applies empty text too and still makes the message view
        // visible.
        messageView.setText(message);
        if (messageView.getVisibility() != View.VISIBLE) {
            messageView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses before the listener runs, so the listener runs with this dialog
        // already dismissed; a null listener just closes the dialog.
        if (v == confirmButton) {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        } else if (v == cancelButton) {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        } else if (v == confirmButtonBig) {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        }
    }
}
