/*
 * Tests LockDialog and supplies answerButton, which other tests use to get past the dialog. The
 * helper reads the question text, multiplies the numbers at words 0 and 2, and picks the answer
 * button whose text does or does not equal the product. The test records each callback in calls
 * and checks their order. A wrong answer and BACK leave the dialog open; a right answer closes it.
 */
package com.renvanex.education.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import com.renvanex.education.TestServer;
import com.renvanex.kids.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockDialogTest {
    /**
     * Collects callback names in call order; JUnit makes a new instance, and so a new builder, for
     * each test.
     */
    private final StringBuilder calls = new StringBuilder();

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /** The button with the right answer to the dialog's question, or one with a wrong answer. */
    public static Button answerButton(LockDialog dialog, boolean right) {
        String[] question = ((TextView) dialog.findViewById(R.id.tv_lock_question)).getText().toString().split(" ");
        // Splitting on spaces, words 0 and 2 are the factors; if they read 3 and 4, the answer is
        // "12".
        String answer = String.valueOf(Integer.parseInt(question[0]) * Integer.parseInt(question[2]));
        for (int id : new int[]{R.id.btn_lock_answer1, R.id.btn_lock_answer2, R.id.btn_lock_answer3}) {
            Button button = dialog.findViewById(id);
            // contentEquals compares against the button's CharSequence directly. Comparing the
            // match with right returns the first matching button for true and the first
            // non-matching one for false.
            if (answer.contentEquals(button.getText()) == right) {
                return button;
            }
        }
        // Reached when no button fits, for instance when right is true and no button shows the
        // product.
        throw new AssertionError("no such answer");
    }

    @Test
    public void unlocksOnlyWithTheRightAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LockDialog dialog = new LockDialog(activity, "tip", new LockDialog.LockDialogCallback() {
            @Override
            public void onSuccess(DialogInterface d) {
                calls.append("success ");
            }

            @Override
            public void onFailure(DialogInterface d) {
                calls.append("failure ");
            }

            @Override
            public void onBack(DialogInterface d) {
                calls.append("back ");
            }
        });
        dialog.show();

        answerButton(dialog, false).performClick();
        // BACK is reported through onBack, yet the dialog keeps showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        answerButton(dialog, true).performClick();

        assertFalse(dialog.isShowing());
        // One failure, one back, then one success, in the order the actions were made.
        assertEquals("failure back success ", calls.toString());
    }
}
