package com.renvanex.education.ui.parentlist.activity;

import com.renvanex.education.base.BaseFragmentActivityView;

/**
 * View side of the parent list. Mode values: 1 selected list, 2 recommendations, 3 add.
 */
public abstract class PlFragmentActivityView extends BaseFragmentActivityView<ParentListPresenter> {

    public abstract void setMode(int mode);

    public abstract void loadFragment(String source);

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract void showSelectView();

    public abstract void showLockDialog();

    public abstract void release();

    /**
     * getPresenter() is protected in the base, so fragments and loaders reach the presenter here.
     */
    public ParentListPresenter getParentListPresenter() {
        return getPresenter();
    }
}
