/*
 * Shows a splash layout, then routes onward after a delay of 1500 ms. onStart posts the routing
 * task and onStop cancels it. If AgeFormatter.serverTime is not positive, the task opens a
 * non-cancelable dialog whose button ends the process. Otherwise, on the first launch recorded in
 * shared preferences, it opens registration when no usable baby record exists. In every other case
 * it opens HomeView, and then it finishes itself.
 */
package com.renvanex.education.ui.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.education.util.AgeFormatter;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.widget.CustomDialog;
import com.renvanex.kids.R;

public class GuideActivity extends Activity {

    /**
     * A no-argument Handler, so the delayed routing runs on the thread that created the activity.
     */
    private Handler handler = new Handler();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        routing = new Runnable() {
            @Override
            public void run() {
                // A non-positive serverTime stops routing. The only way out is the dialog's
                // button, which finishes the screen and exits the process.
                if (AgeFormatter.serverTime <= 0) {
                    dialog = new CustomDialog(GuideActivity.this, R.style.common_dialog_scale_in_out).setMessage(R.string.servererror).setCancelableOption(false).setConfirmButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            finish();
                            System.exit(0);
                        }
                    });
                    dialog.show();
                } else {
                    SharedPreferences sp = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
                    // A missing key defaults to true, so a fresh install counts as the first
                    // launch.
                    if (sp.getBoolean("isFirst1", true)) {
                        //判断是否存在宝宝信息
                        BabyInfo info = BabyInfoManager.getInstance().getDefaultBaby();
                        // A baby counts as missing when there is none, or when it has both an
                        // empty birthday and a sex of 0. For example, a record with an empty
                        // birthday and sex 1 still goes to HomeView.
                        if (info == null
                                || (TextUtils.isEmpty(info.getBirthday()) && info.getSex() == 0)) {
                            Navigator.openRegisterInfo(GuideActivity.this, true);
                        } else {
                            startActivity(new Intent(GuideActivity.this, HomeView.class));
                        }
                        // The flag is cleared on both branches, so the registration check runs at
                        // most once, even when the user is sent to HomeView.
                        SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
                        editor.putBoolean("isFirst1", false);
                        editor.apply();
                    } else {
                        startActivity(new Intent(GuideActivity.this, HomeView.class));
                    }
                    // Finishing here removes the splash from the back stack, so Back from the next
                    // screen does not return to it.
                    finish();
                }
            }
        };
    }

    private Dialog dialog;

    private Runnable routing;

    @Override
    protected void onStart() {
        super.onStart();
        // Once the error dialog exists, routing is not posted again. Coming back to a stopped
        // screen therefore leaves the dialog as the only path forward.
        if (dialog == null) {
            handler.postDelayed(routing, 1500);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending routing when the screen stops; onStart posts it again when the
        // screen returns.
        handler.removeCallbacksAndMessages(null);
    }
}
