/*
 * Application subclass that sets up process-wide services once at start: the local database, the
 * HTTP API, a clock offset taken from the server, the data cache and the Bugly upgrade hooks. The
 * singleton is stored first, so the setup calls that follow can already reach getInstance() and
 * getContext(). Bugly's upgrade callbacks go to two fixed forwarders owned by this object. The
 * forwarders record the newest version and pass each event to whichever static listener a screen
 * has set, or drop it when none is set.
 */
package com.renvanex.education;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpResponse;

import com.renvanex.education.api.API;
import com.renvanex.education.api.TimeResult;
import com.renvanex.education.config.DataCenter;
import com.renvanex.education.db.DaoManager;
import com.renvanex.education.util.AgeFormatter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import okhttp3.Call;

/**
 * Starts the database, the HTTP client, the server clock, the config cache and the upgrade
 * listeners, in that order.
 */
public class CApp extends Application {

    /**
     * Bugly app id; without one Bugly is not started and no upgrade check reaches a server.
     */
    private static final String BUGLY_APP_ID = System.getProperty("bugly.app.id", "");

    private static final String DB_NAME = "education.db";

    /**
     * Set in onCreate and null before then, so getInstance and getContext work only once the
     * Application has been created.
     */
    private static CApp instance;

    /**
     * Set by the screen that wants the upgrade answers; Bugly's own listeners forward to them.
     */
    public static UpgradeListener upgradeListener;
    public static UpgradeStateListener upgradeStateListener;

    /**
     * Filled by upgradeForwarder from the last non-null UpgradeInfo. They stay 0 and null until
     * Bugly reports one.
     */
    public static int latestVersionCode;
    public static String latestVersionName;

    /**
     * Server clock minus the local clock, in ms; 0 until the server answered.
     */
    private long timeOffset;

    public static CApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so code run from the setup calls below can already use
        // getInstance or getContext.
        instance = this;

        DaoManager.getInstance().init(this, DB_NAME);
        API.init(this);
        // The server sends its time in seconds, and the code scales it to ms. Example: with a
        // local clock at 10,000 ms and a server answer of 12 s, the offset is 2,000, so
        // getCurrentTime at local 15,000 ms returns 17,000. Only a non-null, successful answer
        // changes anything.
        API.getServerTime(new HttpCallback<TimeResult>() {
            @Override
            public void onSuccess(Call call, HttpResponse<TimeResult> response) {
                TimeResult result = response.body();
                if (result != null && result.isSuccessful()) {
                    long serverTime = result.getTime() * 1000L;
                    // AgeFormatter gets the absolute server time, fixed at the moment of the
                    // answer. timeOffset instead keeps following the local clock afterwards.
                    AgeFormatter.serverTime = serverTime;
                    timeOffset = serverTime - System.currentTimeMillis();
                }
            }

            // Failure, error and cancel are all ignored, so timeOffset stays 0 and getCurrentTime
            // equals the device clock.
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onCancel() {
            }
        });
        DataCenter.getInstance().init(this);

        // Automatic checking is switched off and the forwarders are installed before Bugly.init,
        // so Bugly does not check on start and any answer it later gives reaches the forwarders.
        Beta.autoCheckUpgrade = false;
        installUpgradeListeners();
        if (!TextUtils.isEmpty(BUGLY_APP_ID)) {
            Bugly.init(this, BUGLY_APP_ID, false);
        }
    }

    /**
     * Called just before Beta.checkUpgrade(); puts the forwarders back in place.
     */
    public void checkUpgrade() {
        // Writes both forwarders back into Beta's static listener fields, replacing any other
        // listener assigned there since start.
        installUpgradeListeners();
    }

    private void installUpgradeListeners() {
        Beta.upgradeListener = upgradeForwarder;
        Beta.upgradeStateListener = upgradeStateForwarder;
    }

    /**
     * Instance field initialisers run before onCreate, so both forwarders already exist when
     * onCreate installs them.
     */
    private final UpgradeListener upgradeForwarder = new UpgradeListener() {
        @Override
        public void onUpgrade(int ret, UpgradeInfo info, boolean isManual, boolean isSilence) {
            // The version is recorded whether or not a screen listener is set. A null info leaves
            // the previous values in place.
            if (info != null) {
                latestVersionCode = info.versionCode;
                latestVersionName = info.versionName;
            }
            // upgradeListener is read on every call, so a screen can set or clear it at any time.
            // With none set, the event is dropped.
            if (upgradeListener != null) {
                upgradeListener.onUpgrade(ret, info, isManual, isSilence);
            }
        }
    };

    /**
     * Each state callback is passed on unchanged to upgradeStateListener if one is set, and
     * dropped otherwise.
     */
    private final UpgradeStateListener upgradeStateForwarder = new UpgradeStateListener() {
        @Override
        public void onUpgradeFailed(boolean isManual) {
            if (upgradeStateListener != null) {
                upgradeStateListener.onUpgradeFailed(isManual);
            }
        }

        @Override
        public void onUpgradeSuccess(boolean isManual) {
            if (upgradeStateListener != null) {
                upgradeStateListener.onUpgradeSuccess(isManual);
            }
        }

        @Override
        public void onUpgradeNoVersion(boolean isManual) {
            if (upgradeStateListener != null) {
                upgradeStateListener.onUpgradeNoVersion(isManual);
            }
        }

        @Override
        public void onUpgrading(boolean isManual) {
            if (upgradeStateListener != null) {
                upgradeStateListener.onUpgrading(isManual);
            }
        }

        @Override
        public void onDownloadCompleted(boolean isManual) {
            if (upgradeStateListener != null) {
                upgradeStateListener.onDownloadCompleted(isManual);
            }
        }
    };

    /**
     * Epoch ms on the server's clock.
     */
    public long getCurrentTime() {
        // Adds the offset to the current device time rather than returning a stored server
        // timestamp, so the result keeps advancing between server answers.
        return System.currentTimeMillis() + timeOffset;
    }
}
