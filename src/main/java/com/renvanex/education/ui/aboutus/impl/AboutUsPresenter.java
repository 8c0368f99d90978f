/*
 * Builds the about screen's version text and starts upgrade checks through Bugly's Beta. The
 * constructor puts its two listeners into static CApp fields and shows the version at once. When
 * the upgrade listener receives non-null info, UpgradeManager is refreshed and the text rebuilt.
 * release must be called when the screen goes away, since it drops the view and the static
 * listener references.
 */
package com.renvanex.education.ui.aboutus.impl;

import android.content.pm.PackageInfo;
import android.util.Log;

import com.renvanex.education.CApp;
import com.renvanex.education.upgrade.UpgradeManager;
import com.renvanex.education.ui.aboutus.AboutUsContract;
import com.renvanex.education.util.ViewHelper;
import com.renvanex.kids.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

class AboutUsPresenter {
    private static String TAG = "AboutUsPresenterImpl";

    private AboutUsContract view;
	private String versionName;
	private int versionCode;
	private boolean isManualCheck = false;
    /**
     * Installed as CApp.upgradeListener; calls with null info are ignored.
     */
    private UpgradeListener upgradeListener = new UpgradeListener() {
        @Override
        public void onUpgrade(int i, UpgradeInfo upgradeInfo, boolean b, boolean b1) {
			if (upgradeInfo != null) {
				UpgradeManager.getInstance(view.getContext()).updateUpgradeInfo();
				updateVersionInfo();
			}
        }
    };

    private UpgradeStateListener upgradeStateListener = new UpgradeStateListener() {
        @Override
        public void onUpgradeSuccess(boolean isManual) {
        }

        @Override
        public void onUpgradeFailed(boolean isManual) {
        }

        @Override
        public void onUpgrading(boolean isManual) {
        }

        @Override
        public void onDownloadCompleted(boolean isManual) {
        }

        @Override
        public void onUpgradeNoVersion(boolean isManual) {
            // The up-to-date toast appears only for a manual check started by checkUpgrade.
            if (isManual && isManualCheck){
                isManualCheck = false;
                ViewHelper.showParentListToast(
                        view.getContext().getResources().getString(R.string.is_latest_version));
            }
        }
    };
	AboutUsPresenter(AboutUsContract view) {
        this.view = view;
        CApp.upgradeListener = upgradeListener;
        CApp.upgradeStateListener = upgradeStateListener;
        updateVersionInfo();
	}
	/**
	 * Reads versionName and versionCode from the package manager; if that throws, only a log entry
	 * is written and the previous values stay (null and 0 on the first call).
	 */
	public void updateVersionInfo() {
		try {
			PackageInfo packageInfo = view.getContext()
					.getPackageManager()
					.getPackageInfo(view.getContext().getPackageName(), 0);
			this.versionName = packageInfo.versionName;
			this.versionCode = packageInfo.versionCode;
		} catch (Exception e) {
			Log.i(TAG, "Exception: " + e);
		}

		// A newer CApp.latestVersionCode, for example 12 against an installed 10, gives text
		// naming both versions; an equal or lower one gives the up-to-date text.
		if (versionCode < CApp.latestVersionCode){
			view.showVersion("当前版本: "+ versionName + "\n" + "可更新至: " + CApp.latestVersionName + "\n优化更多细节体验更顺畅:)");
		}else{
			view.showVersion("当前版本: "+ versionName + "\n" + "已经是最新版本");
		}
	}

	public void checkUpgrade() {
        Beta.checkUpgrade();
		// The flag is reset once the no-version toast for this check has been shown.
		isManualCheck = true;
	}

	public void release() {
        // The CApp references are cleared here so they stop pointing at listeners that read view.
        view = null;
		upgradeListener = null;
		CApp.upgradeListener = null;
        CApp.upgradeStateListener = null;
    }
}
