/*
 * A marker interface that the eye-protection presenter holds as its screen.
 */
package com.renvanex.education.ui.eyeprotection;

public interface EyeProtectionView {
}
