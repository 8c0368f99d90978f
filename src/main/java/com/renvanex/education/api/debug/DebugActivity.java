/*
 * Debug screen whose handlers each fire one DataCenter request and only write the outcome to the
 * log under the ApiDebugActivity tag. Nothing is shown on screen or kept.
 */
package com.renvanex.education.api.debug;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renvanex.education.api.entity.Config;
import com.renvanex.education.api.entity.Navigation;
import com.renvanex.education.config.DataCallback;
import com.renvanex.education.config.DataCenter;
import com.renvanex.education.config.Status;
import com.renvanex.kids.R;

import java.util.List;

public class DebugActivity extends Activity {

    private static final String TAG = "ApiDebugActivity";

    /**
     * Requests the Config and logs either the data or the failure Status through their toString,
     * so Config's toString decides what appears. The View argument is unused; it only gives the
     * shape an android:onClick handler needs.
     */
    public void getConfig(View view) {
        DataCenter.getInstance().loadConfig(new DataCallback<Config>() {
            @Override
            public void onSuccess(Config data) {
                Log.d(TAG, "onSuccess() called with: data = [" + data + "]");
            }

            @Override
            public void onFailed(Status status) {
                Log.d(TAG, "onFailed() called with: status = [" + status + "]");
            }
        });
    }

    /**
     * Same pattern as getConfig, for the navigation list, whose entries print through
     * Navigation.toString.
     */
    public void getNavigation(View view) {
        DataCenter.getInstance().getNavigation(new DataCallback<List<Navigation>>() {
            @Override
            public void onSuccess(List<Navigation> data) {
                Log.d(TAG, "onSuccess() called with: data = [" + data + "]");
            }

            @Override
            public void onFailed(Status status) {
                Log.d(TAG, "onFailed() called with: status = [" + status + "]");
            }
        });
    }

    /**
     * Starts a DataCenter refresh with no callback, so nothing here logs its outcome.
     */
    public void initData(View view) {
        DataCenter.getInstance().refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
    }
}
