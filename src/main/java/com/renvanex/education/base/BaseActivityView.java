/*
 * Base activity that ties a presenter to the Android lifecycle. onCreate sets the page id in
 * ScreenConfig, inflates the subclass layout and calls initView, then creates, attaches and
 * initialises the presenter. Each later lifecycle callback runs the Activity's own handling first
 * and then calls the presenter method of the same name; pause and resume also report to
 * MobclickAgent. The lifecycle overrides are final, so subclasses shape behaviour only through
 * getLayoutId, initView and createPresenter.
 */
package com.renvanex.education.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.util.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivityView<P extends BasePresenter> extends Activity {

    private P presenter;

    protected P getPresenter(){
        return presenter;
    }

    public Context getContext(){
        return this;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * The result is cast to P in onCreate, so it must be an instance of the subclass's presenter
     * type, and it must be non-null because every lifecycle forward dereferences it.
     */
    protected abstract BasePresenter createPresenter();

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {

        // The stored "pageid" preference is applied first. A non-empty intent extra of the same
        // name then overrides it, and empty values leave ScreenConfig.pageId as it was.
        String pageid = PreferenceUtils.getString(this,"pageid");
        if(!TextUtils.isEmpty(pageid)) {
            ScreenConfig.pageId = pageid;
        }

        super.onCreate(savedInstanceState);

        String activityPageId = getIntent().getStringExtra("pageid");
        if(!TextUtils.isEmpty(activityPageId)) {
            ScreenConfig.pageId = activityPageId;
        }

        // initView runs after setContentView, so the subclass can look up views in the inflated
        // layout. It runs before the presenter exists, so getPresenter() still returns null inside
        // it.
        setContentView(getLayoutId());
        initView();

        // The presenter is created last, so attachView and init see a view whose layout is already
        // set up.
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
}
