/*
 * Builds a styled upgrade dialog from a title, a message, lines of changes and one positive
 * button. DialogBuilder only stores values through its chained setters; create() sets the layout,
 * fills the views, wires the button and returns the dialog without showing it. Each create() call
 * makes a new dialog from the stored values.
 */
package com.renvanex.education.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanex.kids.R;

import java.util.ArrayList;

/**
 * 升级对话框：标题、版本信息、更新内容（每条一行）和一个升级按钮
 */
public class UpgradeDialog extends Dialog {

    public UpgradeDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_scale_in_out);
    }

    public static class DialogBuilder {
        private Context context;
        private String title;
        private String message;
        private ArrayList<String> list;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setList(ArrayList<String> list) {
            this.list = list;
            return this;
        }

        public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Dialog create() {
            final UpgradeDialog dialog = new UpgradeDialog(context);
            dialog.setContentView(R.layout.dialog_upgrade);
            // Without a title, the title view keeps the text it has from the layout.
            if (title != null) {
                ((TextView) dialog.findViewById(R.id.tv_upgrade_title)).setText(title);
            }
            ((TextView) dialog.findViewById(R.id.tv_upgrade_message)).setText(message);
            LinearLayout listLayout = dialog.findViewById(R.id.ll_upgrade_list);
            // Each line becomes its own white TextView appended to the list layout; a null list
            // adds none.
            if (list != null) {
                for (String line : list) {
                    TextView item = new TextView(context);
                    item.setText(line);
                    item.setTextColor(context.getResources().getColor(R.color.colorwhite));
                    // The size is given in pixels, so the px28 dimension is used as resolved and
                    // not scaled again.
                    item.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                            context.getResources().getDimensionPixelSize(R.dimen.px28));
                    listLayout.addView(item);
                }
            }
            Button positiveButton = dialog.findViewById(R.id.positiveButton);
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does not dismiss the dialog; the listener has to, and with no
                    // listener the button does nothing.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            return dialog;
        }
    }
}
