/*
 * Runs the home screen: onInit builds a pager adapter and a tab adapter over two lists this
 * presenter owns, then either forwards the launch intent to another screen or starts an upgrade
 * check, which also loads the config. A loaded config stores suggestion fields and the home page
 * id. If no pages exist yet, it then loads navigations, which refill both lists with one fragment
 * per navigation entry and notify both adapters. A failed load shows a dialog whose button repeats
 * the same request. Between onStart and onStop, bus events reload the config or focus a tab.
 */
package com.renvanex.education.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.renvanex.education.CApp;
import com.renvanex.education.api.entity.Config;
import com.renvanex.education.api.entity.Navigation;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.config.DataCallback;
import com.renvanex.education.config.DataCenter;
import com.renvanex.education.config.Status;
import com.renvanex.education.config.event.ConfigLoadedEvent;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.ui.home.adapter.HomePagerAdapter;
import com.renvanex.education.ui.home.adapter.NavigationTabAdapter;
import com.renvanex.education.ui.home.event.HomeEvent;
import com.renvanex.education.ui.home.fragment.loveshcool.LoveSchoolView;
import com.renvanex.education.ui.home.fragment.recommend.RecommendView;
import com.renvanex.education.upgrade.UpgradeManager;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.util.PreferenceUtils;
import com.renvanex.education.widget.DataErrorDialogs;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Static, so the latest config's values outlive this presenter; both stay empty until a config
     * loads.
     */
    public static String watchSuggestion = "";
    public static String suggestionImage = "";
    /**
     * Passed by reference to pagerAdapter, which reads it on every call, so it must be refilled in
     * place and followed by a notify; fragment i belongs to navigation i.
     */
    private List<Fragment> fragments = new LinkedList<>();
    /**
     * Passed by reference to tabAdapter and searched by homeEvent, so a tab's index is also the
     * index of its page.
     */
    private List<Navigation> navigations = new ArrayList<>();

    private HomePagerAdapter pagerAdapter;
    private NavigationTabAdapter tabAdapter;
    /**
     * The retry listeners dismiss whatever dialog this field holds at click time, which is the
     * most recently created one.
     */
    private Dialog dialog;

    /**
     * Installed as CApp.upgradeListener; it reacts only when a non-null strategy arrives, by
     * running UpgradeManager's own check with the view's context.
     */
    private UpgradeListener upgradeListener = new UpgradeListener() {

        @Override
        public void onUpgrade(int ret, UpgradeInfo strategy, boolean isSilent, boolean isManual) {
            if (strategy != null) {
                UpgradeManager.getInstance(getView().getContext()).checkUpgrade();
            }
        }
    };

    /**
     * Keeps onResume from starting another check; set by checkUpgrade and reset in onInit.
     */
    private boolean upgradeStarted = false;

    private final String lastDateKey = "LASTDATE_HOME";

    /**
     * On success, keeps the suggestion text, image and home id, saves the id under "pageid", then
     * loads navigations only while the fragment list is empty. A reload after the pages exist only
     * refreshes these values.
     */
    private void getConfig() {
        DataCenter.getInstance().loadConfig(new DataCallback() {
            public void handleConfig(Config config) {
                if (config != null) {
                    watchSuggestion = config.getSuggestions().getWatchSugestion();
                    suggestionImage = config.getSuggestions().getImg();
                    ScreenConfig.pageId = String.valueOf(config.getHomeId());
                    PreferenceUtils.putString(getView().getContext(), "pageid", ScreenConfig.pageId);
                    if (fragments.size() > 0)
                        return;
                    getNavigation(ScreenConfig.pageId);
                }
            }

            @Override
            public void onFailed(Status status) {
                // Each click dismisses the dialog and calls getConfig again; nothing limits how
                // often this repeats.
                dialog = DataErrorDialogs.createDataErrorDialog(getView(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                            getConfig();
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onSuccess(Object o) {
                // The result must be a Config; any other type throws ClassCastException at this
                // cast.
                handleConfig((Config) o);
            }
        });
    }

    /**
     * Replaces the navigation list and rebuilds one fragment per entry. Each fragment gets pageid
     * and navigationid arguments, plus action for RecommendView, so it can load its own content.
     */
    private void getNavigation(final String pageId) {
        DataCenter.getInstance().getNavigation(new DataCallback() {
            public void handleNavigations(List<Navigation> navigations) {
                if (navigations != null) {
                    HomePresenter.this.navigations.clear();
                    HomePresenter.this.navigations.addAll(navigations);
                    // The tab adapter is notified at once, but the pager only after the loop, so
                    // the pager never sees a half-built list.
                    tabAdapter.notifyDataSetChanged();
                    HomePresenter.this.fragments.clear();

                    for (Navigation navigation : HomePresenter.this.navigations) {
                        Fragment fragment;
                        Bundle args = new Bundle();
                        args.putString("pageid", pageId);
                        args.putString("navigationid", navigation.getId());
                        // Entries with action OPEN_LOVE_KINDERGARTEN get a LoveSchoolView. All
                        // others get a RecommendView that also carries action.
                        if (navigation.getAction().equals("OPEN_LOVE_KINDERGARTEN")) {
                            Log.i("GETNAVI", "creating loveschool");
                            fragment = new LoveSchoolView();
                        } else {
                            fragment = new RecommendView();
                            args.putString("action", navigation.getAction());
                            Log.i("GETNAVI", "creating: " + navigation.getAction());
                        }
                        fragment.setArguments(args);
                        HomePresenter.this.fragments.add(fragment);
                    }
                    pagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(Status status) {
                // The retry reuses the same pageId and does not reload the config.
                dialog = DataErrorDialogs.createDataErrorDialog(getView(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                            getNavigation(pageId);
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onSuccess(Object o) {
                handleNavigations((List<Navigation>) o);
            }
        });
    }

    /**
     * Counts onResume calls; the first resume follows onInit, which has already chosen whether to
     * check, so only later ones can start a check.
     */
    private int resumeCount = 0;

    /**
     * The listener is assigned before either check is requested, so a result from CApp or Beta
     * finds it in place.
     */
    private void checkUpgrade() {
        upgradeStarted = true;
        getConfig();
        CApp.upgradeListener = upgradeListener;
        CApp.getInstance().checkUpgrade();
        Beta.checkUpgrade();
    }

    @Override
    protected void onInit() {
        super.onInit();
        upgradeStarted = false;
        // The adapters get the live lists, so later clear and addAll calls in getNavigation take
        // effect after a notify.
        pagerAdapter = new HomePagerAdapter(getView().getSupportFragmentManager(), fragments);
        getView().setPagerAdapter(pagerAdapter);
        tabAdapter = new NavigationTabAdapter(navigations);
        getView().setTabAdapter(tabAdapter);


        // An empty or missing model, or "HOME", starts the upgrade check and records an optional
        // navi target; any other model, such as "PLAYER", goes to postIntent, and no config loads
        // until a later resume.
        if (!TextUtils.isEmpty(getView().getIntent().getStringExtra("model"))) {
            if (getView().getIntent().getStringExtra("model") == null
                    || !getView().getIntent().getStringExtra("model").equals("HOME")) {
                postIntent(getView().getIntent());
            } else {
                checkUpgrade();
                String naviId = getView().getIntent().getStringExtra("navi");
                if (!TextUtils.isEmpty(naviId)) {
                    // Kept in the static HomeView.naviTarget; homeEvent clears it once a matching
                    // tab gets focus.
                    HomeView.naviTarget = naviId;
                }
            }
        } else {
            checkUpgrade();
            String naviId = getView().getIntent().getStringExtra("navi");
            if (!TextUtils.isEmpty(naviId)) {
                HomeView.naviTarget = naviId;
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so events are delivered only between
        // these two calls.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataEvent(final ConfigLoadedEvent event) {
        // Once the fragment list is filled, this only refreshes the suggestion fields and the page
        // id.
        getConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: launched with model "VIDEO", onInit posts the intent and skips the check; the
        // first resume sees resumeCount 0 and skips; returning to home gives count 1 with
        // upgradeStarted false, so the check and config load run then.
        if (!upgradeStarted && resumeCount > 0) {
            checkUpgrade();
        }
        // Set again on every resume because onStop sets it to null.
        CApp.upgradeListener = upgradeListener;
        resumeCount++;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here pairs with the register in onStart; registering twice without it
        // would make EventBus throw.
        EventBus.getDefault().unregister(this);
        CApp.upgradeListener = null;
        Beta.unregisterDownloadListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeEvent(final HomeEvent event) {
        // Type 0 focuses the tab whose id matches and clears naviTarget; for example, with ids [a,
        // b, c], "c" focuses index 2. With no match, nothing changes and naviTarget stays. Type 1
        // always focuses index 1, and other types are ignored.
        if (event.type == 0) {
            int index = 0;
            for (Navigation navigation : navigations) {
                if (navigation.getId().equals(event.navigationId)) {
                    getView().focusTab(index);
                    HomeView.naviTarget = "";
                    return;
                } else {
                    index = index + 1;
                }
            }
        } else if (event.type == 1) {
            getView().focusTab(1);
        }
    }

    /**
     * Receives the intents queued by postIntent and trims the model extra: "PLAYER" plays the
     * video named by the "id" extra, and any other model goes to Navigator.openAction with the
     * full intent.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = (Intent) msg.obj;
            String openModel = intent.getStringExtra("model").trim();

            if (openModel.equals("PLAYER")) {
                Navigator.playVideoWithOptions(getView().getContext(), intent.getStringExtra("id"), true, true, true, true);
            } else {
                Navigator.openAction(getView().getContext(), openModel, intent);
            }

        }
    };

    /**
     * Clearing pending messages first means only the latest intent opens if several arrive within
     * 100 ms; handleMessage does not check what.
     */
    void postIntent(Intent intent) {
        handler.removeCallbacksAndMessages(null);
        Message message = handler.obtainMessage();
        message.obj = intent;
        message.what = 1000;
        handler.sendMessageDelayed(message, 100);
    }
}
