/*
 * Presenter contract: refresh a SettingView, drop the screen reference on detach, and return the
 * current Setting.
 */
package com.renvanex.education.ui.settings;

import com.renvanex.education.api.entity.Setting;
import com.renvanex.education.widget.SettingView;

public interface SettingPresenter {
    void refresh(SettingView settingView);

    void detach();

    Setting getSetting();
}
