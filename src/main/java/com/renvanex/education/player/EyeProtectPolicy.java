/*
 * Contract for computing rest minutes and storing an eye-protection on/off flag.
 */
package com.renvanex.education.player;

public interface EyeProtectPolicy {

    int calcRestMinutes(long startTimeSeconds, long loginTimeSeconds);

    boolean setEyeProtectEnabled(boolean enabled);

    boolean isEyeProtectEnabled();
}
