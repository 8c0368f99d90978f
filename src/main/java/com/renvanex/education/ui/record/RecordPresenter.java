package com.renvanex.education.ui.record;

import com.renvanex.education.base.BasePresenter;

/**
 * Presenter contract paired with RecordView. Subclasses implement setPendingAction.
 */
public abstract class RecordPresenter extends BasePresenter<RecordView> {
    public abstract void setPendingAction(int action);
}
