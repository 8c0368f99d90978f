/*
 * Keeps one shared instance that shows an upgrade dialog built from Beta's current upgrade
 * information. checkUpgrade copies the new-feature text and version name into fields and registers
 * a download listener that logs progress, completion and failure. It then shows the dialog, whose
 * positive button starts the download through Beta. updateUpgradeInfo refreshes the same fields
 * and CApp's latest version values without showing anything. getInstance replaces the stored
 * context on every later call, so the dialog is built with whichever context was passed last.
 */
package com.renvanex.education.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.renvanex.education.CApp;
import com.renvanex.kids.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

import java.util.ArrayList;

public class UpgradeManager {
    private static UpgradeManager instance = null;

    private Context context;
    private String versionName;
    private ArrayList<String> features;

    private UpgradeManager(Context context){
        this.context = context;
    }

    /**
     * The null test is repeated inside the lock because another thread may have created the
     * instance while this one waited. Only calls after the first take the else branch that swaps
     * in the new context.
     */
    public static UpgradeManager getInstance(Context context){
        if(instance == null){
            synchronized (UpgradeManager.class){
                if(instance == null){
                    instance = new UpgradeManager(context);
                }
            }
        } else {
            instance.context = context;
        }
        return instance;
    }

    private void showUpgradeDialog() {
        UpgradeDialog.DialogBuilder builder = new UpgradeDialog.DialogBuilder(context);
        builder.setTitle("等待下载")
                .setMessage("版本信息：" + versionName)
                .setList(features)
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i("UpgradeManger","install now");
                        Beta.startDownload();
                        dialog.dismiss();
                    }
                });
        Dialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
        // Focus is put on the positive button so that the first key press acts on it.
        dialog.findViewById(R.id.positiveButton).requestFocus();
    }

    /**
     * Refreshes features, versionName and CApp's latest version from Beta.getUpgradeInfo(),
     * without showing the dialog. Does nothing while no upgrade is known.
     */
    public void updateUpgradeInfo() {
        UpgradeInfo info = Beta.getUpgradeInfo();
        if (info == null) {
            return;
        }
        if (features == null) {
            features = new ArrayList<>();
        }
        // The list is cleared before adding, so it holds only the latest feature text instead of
        // growing on each refresh.
        features.clear();
        features.add(info.newFeature);
        versionName = info.versionName;
        CApp.latestVersionCode = info.versionCode;
        CApp.latestVersionName = info.versionName;
    }

    public void checkUpgrade(){
        if(features == null) {
            features = new ArrayList<>();
        }
        features.clear();
        features.add(Beta.getUpgradeInfo().newFeature);
        versionName = Beta.getUpgradeInfo().versionName;
        // A new listener is registered on every checkUpgrade call.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                // This is the fraction of bytes saved so far. For example, 2,500,000 of 10,000,000
                // gives 0.25, which is logged as 25.0 because Math.floor returns a double.
                double percent = (double)downloadTask.getSavedLength() / downloadTask.getTotalLength();
                Log.i("UpgradeManger","下载进度: "+ Math.floor(percent * 100) + "%");
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                Log.i("UpgradeManger","下载完了");
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                Log.i("UpgradeManger","没有下载成功");
            }
        });
        showUpgradeDialog();
    }
}
