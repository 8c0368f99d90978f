/*
 * Shows a parent lock built on AutoDismissDialog with auto-dismiss and cancelling turned off: a
 * product a × b of two numbers from 2 to 9, and three buttons, one holding the product and two
 * nearby wrong values. Each button's tag carries the Integer it shows. onClick compares the
 * clicked tag with the answer field, and isShown reads the same tags to keep the wrong values
 * distinct. Constructing the dialog and each show() draw a fresh question, and a wrong pick draws
 * another before onFailure runs. After clearCallback, clicks still toast but nothing is reported,
 * and Back does nothing.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvanex.education.util.ToastHelper;
import com.renvanex.kids.R;

import java.util.Random;

/**
 * 家长锁：显示一道乘法题，家长用遥控器选出正确答案才能解锁。
 * Right answer: toast, dismiss, onSuccess. Wrong answer: toast, new question, onFailure. Back only
 * calls onBack; the dialog stays until the caller dismisses it.
 */
public class LockDialog extends AutoDismissDialog implements View.OnClickListener {

    public interface LockDialogCallback {
        void onSuccess(DialogInterface dialog);

        void onFailure(DialogInterface dialog);

        void onBack(DialogInterface dialog);
    }

    private final Random random = new Random();
    private LockDialogCallback callback;
    private TextView questionView;
    private Button[] answerButtons;
    private int answer;

    public LockDialog(@NonNull Context context, String tip, LockDialogCallback callback) {
        super(context, R.style.common_dialog_scale_in_out);
        this.callback = callback;
        setAutoDismiss(false);
        setCancelable(false);
        setContentView(R.layout.dialog_lock);
        ((TextView) findViewById(R.id.tv_lock_tip)).setText(tip);
        questionView = findViewById(R.id.tv_lock_question);
        answerButtons = new Button[]{findViewById(R.id.btn_lock_answer1),
                findViewById(R.id.btn_lock_answer2), findViewById(R.id.btn_lock_answer3)};
        for (Button button : answerButtons) {
            button.setOnClickListener(this);
        }
        newQuestion();
    }

    /**
     * 出一道新题：a × b，三个选项中只有一个正确
     */
    private void newQuestion() {
        // nextInt(8) gives 0..7, so each factor is 2..9 and the answer ranges from 4 to 81.
        int a = 2 + random.nextInt(8);
        int b = 2 + random.nextInt(8);
        answer = a * b;
        questionView.setText(getContext().getString(R.string.lock_question, a, b));
        // The correct value goes on a randomly chosen button among the three.
        int rightIndex = random.nextInt(answerButtons.length);
        int wrong = answer;
        for (int i = 0; i < answerButtons.length; i++) {
            int value = answer;
            if (i != rightIndex) {
                do {
                    // A candidate is the answer plus an offset of −4..4, and half the time minus a
                    // as well; for a=3, b=4 the answer is 12 and candidates fall in 8..16 or
                    // 5..13. It is drawn again until it is positive, differs from the answer and
                    // is not on an earlier button.
                    wrong = answer + (random.nextInt(9) - 4) - (random.nextBoolean() ? a : 0);
                } while (wrong <= 0 || wrong == answer || isShown(wrong, i));
                value = wrong;
            }
            answerButtons[i].setText(String.valueOf(value));
            // The tag holds the shown value as an Integer, which onClick and isShown compare
            // against.
            answerButtons[i].setTag(value);
        }
        answerButtons[0].requestFocus();
    }

    /**
     * True if value equals the tag of any of the first count buttons, which are the ones already
     * filled for the current question.
     */
    private boolean isShown(int value, int count) {
        for (int i = 0; i < count; i++) {
            if (Integer.valueOf(value).equals(answerButtons[i].getTag())) {
                return true;
            }
        }
        return false;
    }

    public void clearCallback() {
        callback = null;
    }

    @Override
    public void show() {
        // Reopening the dialog therefore never shows the question left over from its last showing.
        newQuestion();
        super.show();
    }

    @Override
    public void onClick(View v) {
        if (Integer.valueOf(answer).equals(v.getTag())) {
            ToastHelper.showUnlockSuccess(getContext());
            dismiss();
            if (callback != null) {
                callback.onSuccess(this);
            }
        } else {
            ToastHelper.showUnlockFail(getContext());
            // A wrong pick replaces the question, so the options can't be tried one by one against
            // the same product.
            newQuestion();
            if (callback != null) {
                callback.onFailure(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (callback != null) {
            callback.onBack(this);
        }
    }
}
