/*
 * Opens a page screen that shows the recommendation fragment for the page named by the launching
 * intent. It sets the root background, then passes the intent's "pageid", "navigationid" and
 * "pageidsub" extras to a new RecommendView and adds it to the fragment container.
 */
package com.renvanex.education.ui.page;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.renvanex.education.base.BaseFragmentActivityView;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.home.fragment.recommend.RecommendView;
import com.renvanex.kids.R;

public class PageView extends BaseFragmentActivityView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_page;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected hook that createPresenter delegates to, so a subclass can return another
     * presenter.
     */
    protected PageViewPresenter newPresenter() {
        return new PageViewPresenter();
    }

    @Override
    protected void initView() {
        // Uses the first bitmap of HomeView's static background array, so that array must already
        // hold a bitmap at index 0.
        findViewById(R.id.root_rl)
                .setBackground(new BitmapDrawable(getResources(), HomeView.backgroundBitmaps[0]));

        Fragment recommendView = new RecommendView();

        // An extra missing from the intent is stored as a null string under its key.
        Bundle b = new Bundle();
        b.putString("pageid", getIntent().getStringExtra("pageid"));
        b.putString("navigationid", getIntent().getStringExtra("navigationid"));
        b.putString("pageidsub", getIntent().getStringExtra("pageidsub"));
        recommendView.setArguments(b);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // This uses add rather than replace, so the fragment is placed on top of whatever
        // fragment_fl already holds.
        fragmentTransaction.add(R.id.fragment_fl, recommendView);
        fragmentTransaction.commit();
    }

}
