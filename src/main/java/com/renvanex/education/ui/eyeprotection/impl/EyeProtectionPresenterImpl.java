/*
 * Both reads and writes of the eye-protection flag go straight to the process-wide
 * SharedEyeProtectPolicy singleton, so the flag outlives this presenter. The view reference it
 * holds is only stored here and is cleared by detach.
 */
package com.renvanex.education.ui.eyeprotection.impl;

import android.util.Log;

import com.renvanex.education.player.SharedEyeProtectPolicy;
import com.renvanex.education.ui.eyeprotection.EyeProtectionPresenter;
import com.renvanex.education.ui.eyeprotection.EyeProtectionView;

public class EyeProtectionPresenterImpl implements EyeProtectionPresenter {
    private static String TAG = "AboutUsPresenterImpl";
    private EyeProtectionView view;

    EyeProtectionPresenterImpl(EyeProtectionView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void setEyeProtectorEnabled(boolean newSetting) {
        // Writes to the shared singleton, so any other reader of the policy sees the new value at
        // once.
        SharedEyeProtectPolicy.getInstance().setEyeProtectEnabled(newSetting);

        Log.i("ETHAN", "isEyeProtectorServiceNeeded: " + isEyeProtectorEnabled());
    }

    @Override
    public boolean isEyeProtectorEnabled() {
        return SharedEyeProtectPolicy.getInstance().isEyeProtectEnabled();
    }
}
