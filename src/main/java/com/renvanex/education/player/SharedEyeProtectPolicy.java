/*
 * Implements the eye-protection policy as a lazily created singleton: rest minutes are delegated
 * to PlayPermission, and the enabled flag lives in the "playController" SharedPreferences file
 * under "eyeProtectStatus".
 */
package com.renvanex.education.player;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvanex.education.CApp;
import com.renvanex.education.ui.timemanagement.helper.PlayPermission;

public class SharedEyeProtectPolicy implements EyeProtectPolicy {

    private SharedEyeProtectPolicy() {
    }

    @Override
    public int calcRestMinutes(long startTimeSeconds, long loginTime) {
        // Both long arguments are narrowed to int before the call, so values beyond the int range
        // wrap.
        return PlayPermission.checkPlayPermission((int) startTimeSeconds, (int) loginTime);
    }

    @Override
    public boolean setEyeProtectEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = CApp.getInstance().getSharedPreferences("playController", Context.MODE_PRIVATE);
        return sharedPreferences.edit().putBoolean("eyeProtectStatus", enabled).commit();
    }

    @Override
    public boolean isEyeProtectEnabled() {
        SharedPreferences sharedPreferences = CApp.getInstance().getSharedPreferences("playController", Context.MODE_PRIVATE);
        // An unset flag reads as disabled.
        return sharedPreferences.getBoolean("eyeProtectStatus", false);
    }

    private static EyeProtectPolicy instance;

    public static EyeProtectPolicy getInstance() {

        if (instance == null) {
            // Locks on PlayerManagerImpl.class, the same monitor that singleton uses.
            synchronized (PlayerManagerImpl.class) {
                if (instance == null) {
                    instance = new SharedEyeProtectPolicy();
                }
            }
        }

        return instance;
    }
}
