/*
 * Supplies the layout, an empty initView and an ActionManagerPresenter, which re-sends the
 * launching intent under a model-based action and finishes.
 */
package com.renvanex.education.ui.actionmanager;

import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.base.BaseActivityView;
import com.renvanex.kids.R;

public class ActionManagerView extends BaseActivityView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_actionmanager;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return createActionManagerPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can supply another ActionManagerPresenter.
     */
    protected ActionManagerPresenter createActionManagerPresenter() {
        return new ActionManagerPresenter();
    }
}
