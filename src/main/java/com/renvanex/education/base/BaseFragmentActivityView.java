/*
 * FragmentActivity base class whose onCreate keeps the same order as the plain presenter activity.
 * It sets the page id from preferences and then from the intent extra, inflates the layout, calls
 * initView, and then creates, attaches and initialises the presenter. Each lifecycle callback is
 * forwarded to the presenter, and pause and resume also report to MobclickAgent. It also tracks
 * focus when the window loses or regains it. A focused FocusAware view is told onFocusLost and
 * remembered when the window loses focus, and it gets onFocusGained when the window regains focus,
 * if it still holds focus then. Unlike the lifecycle overrides, onSaveInstanceState is not final.
 */
package com.renvanex.education.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import cn.renvanex.tvlib.widgets.focus.FocusAware;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.util.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragmentActivityView<P extends BasePresenter> extends FragmentActivity {

    private P presenter;
    /**
     * This field is non-null only after a FocusAware view lost focus with the window and has not
     * yet received onFocusGained.
     */
    private FocusAware focusedView = null;

    protected P getPresenter(){
        return presenter;
    }

    public Context getContext(){
        return this;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract BasePresenter createPresenter();

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {

        String pageid = PreferenceUtils.getString(this,"pageid");
        if(!TextUtils.isEmpty(pageid)) {
            ScreenConfig.pageId = pageid;
        }

        super.onCreate(savedInstanceState);

        String activityPageId = getIntent().getStringExtra("pageid");
        if(!TextUtils.isEmpty(activityPageId)) {
            ScreenConfig.pageId = activityPageId;
        }

        setContentView(getLayoutId());
        initView();

        presenter = (P) createPresenter();
        presenter.attachView(this);
        presenter.init();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        presenter.release();
    }

    @Override
    protected final void onPause() {
        super.onPause();
        presenter.onPause();

        MobclickAgent.onPause(getContext());
    }

    @Override
    protected final void onResume() {
        super.onResume();
        presenter.onResume();

        MobclickAgent.onResume(getContext());
    }


    /**
     * This override writes nothing into outState and skips the superclass version.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected final void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected final void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            View focused = getCurrentFocus();
            if (focused != null && focused instanceof FocusAware) {
                focusedView = (FocusAware) focused;
                focusedView.onFocusLost();
            }
        } else if (focusedView != null) {
            // If the view has not regained focus, it stays remembered, so a later window focus
            // gain can still deliver onFocusGained. A later loss while another FocusAware view is
            // focused replaces it.
            if (focusedView.isFocused()) {
                focusedView.onFocusGained();
                focusedView = null;
            }
        }
    }

}
