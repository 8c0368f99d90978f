/*
 * Declares the contract for reading, changing and releasing the eye-protection setting.
 */
package com.renvanex.education.ui.eyeprotection;

public interface EyeProtectionPresenter {
    void setEyeProtectorEnabled(boolean enabled);

    boolean isEyeProtectorEnabled();

    void detach();
}
