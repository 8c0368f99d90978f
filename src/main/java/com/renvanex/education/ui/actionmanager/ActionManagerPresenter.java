package com.renvanex.education.ui.actionmanager;

import android.content.Intent;

import com.renvanex.education.base.BasePresenter;

/**
 * Re-sends the launching intent under the action "com.renvanex.education.intent.action." plus its model
 * extra, carrying all extras over, then finishes. For example, model "video" gives
 * "com.renvanex.education.intent.action.video".
 */
public class ActionManagerPresenter extends BasePresenter<ActionManagerView> {
    @Override
    protected void onCreate() {
        super.onCreate();

        Intent waitIntent = getView().getIntent();
        String model = waitIntent.getStringExtra("model");
        // throws when the intent carries no model
        model.hashCode();
        String action = "com.renvanex.education.intent.action.";
        action += model;
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtras(waitIntent);
        getView().startActivity(intent);
        getView().finish();
    }
}
