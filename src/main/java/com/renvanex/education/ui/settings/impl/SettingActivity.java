/*
 * Hosts the settings screen. It creates a SettingPresenterImpl with itself as the context
 * provider, looks up the SettingView, and routes each tile click to a Navigator call. The
 * presenter is refreshed once the listeners are set, again on each resume, and detached on
 * destroy. The recommendation tile acts on whatever Setting the presenter last loaded, so it does
 * nothing until one has arrived.
 */
package com.renvanex.education.ui.settings.impl;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.renvanex.education.api.entity.Setting;
import com.renvanex.education.db.History;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.ui.settings.ContextProvider;
import com.renvanex.education.ui.settings.SettingPresenter;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.widget.SettingView;
import com.renvanex.kids.R;

public class SettingActivity extends Activity implements ContextProvider {
    private static String TAG2 = SettingActivity.class.getSimpleName();
    private SettingView settingView;
    private SettingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The presenter must exist before initView, because initView ends by calling refresh.
        presenter = new SettingPresenterImpl(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's context reference, so a network reply that lands after
        // destruction skips its image load.
        presenter.detach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate's own refresh. The
        // presenter only reloads when the baby's birthday or gender changed, or when no valid baby
        // is set.
        presenter.refresh(settingView);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initView() {
        // The view with id root_ll must be a SettingView, or this cast throws.
        settingView = (SettingView) findViewById(R.id.root_ll);
        settingView.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.image_recommend:
                        // Null until the presenter's first successful load with a non-empty list;
                        // until then a click on this tile does nothing.
                        Setting setting = presenter.getSetting();
                        if (null != setting) {
                            String action = setting.getAction();
                            String pageModel;
                            // A switch on a String needs a non-null action. OPEN_DETAIL is handled
                            // directly, and every other action goes through the page-model
                            // mapping.
                            switch (action) {
                                case "OPEN_DETAIL":
                                    // The video id is the "id" entry of the action parameters,
                                    // cast to String.
                                    Navigator.playVideo(v.getContext(), (String) setting.getActionParam().get("id"), true, true);
                                    break;
                                default:
                                    // For a mapped action, CONTENT also passes the action's id as
                                    // a topic and PAGE passes it as a sub id. Any other model
                                    // opens with the page id alone.
                                    pageModel = Navigator.mapPageModel(action);
                                    if (null != pageModel) {
                                        switch (pageModel) {
                                            case "CONTENT":
                                                Navigator.openModelWithTopic(v.getContext(), pageModel, ScreenConfig.pageId, (String) setting.getActionParam().get("id"));
                                                break;
                                            case "PAGE":
                                                Navigator.openModelWithSub(v.getContext(), pageModel, ScreenConfig.pageId, (String) setting.getActionParam().get("id"));
                                                break;
                                            default:
                                                Navigator.openModel(v.getContext(), pageModel, ScreenConfig.pageId);
                                        }
                                        // Leaves the outer switch once a page model has opened, so
                                        // the record replay below runs only when the mapping
                                        // returned null.
                                        break;
                                    }
                                    // Actions without a page model replay a recorded video
                                    switch (action) {
                                        case "OPEN_LAST_BROAD_RECORD":
                                            // Both record actions read a History stored on the
                                            // clicked view under tag key -1. If no such tag is
                                            // set, nothing plays.
                                            History data = (History) v.getTag(-1);
                                            if (null != data) {
                                                Navigator.playVideo(v.getContext(), data.getVideoId(), true, true);
                                            }
                                            break;
                                        case "OPEN_SECOND_PLAY_RECORD":
                                            History second = (History) v.getTag(-1);
                                            if (null != second) {
                                                Navigator.playVideo(v.getContext(), second.getVideoId(), true, true);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                            }
                        }
                        break;
                    case R.id.image_eye_protection:
                        // The remaining tiles open fixed screens and ignore the loaded Setting.
                        Navigator.openEyeProtection(getContext());
                        break;
                    case R.id.image_time_management:
                        // 10 matches the mode in which TimeManagementActivity focuses its per-play
                        // duration list, which is also that screen's default mode.
                        Navigator.openTimeManager(getContext(), 10);
                        break;
                    case R.id.image_setting_register:
                        Navigator.openBabyInform(getContext());
                        break;
                    case R.id.image_parent_playlist:
                        Navigator.openParentList(getContext());
                        break;
                    case R.id.image_viewing_history:
                        Navigator.openModel(getContext(), "RECORD", ScreenConfig.pageId);
                        break;
                    case R.id.image_about_us:
                        Navigator.openAbout(getContext());
                        break;
                    default:
                        break;
                }
            }
        });
        // First refresh, done only after the listeners are attached; onResume repeats it right
        // away.
        presenter.refresh(settingView);
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context handed to the presenter.
        return this;
    }
}
