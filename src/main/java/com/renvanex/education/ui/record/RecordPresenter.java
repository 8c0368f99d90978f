package com.renvanex.education.ui.record;

import com.renvanex.education.base.BasePresenter;

/**
 * Presenter contract paired with RecordView. Subclasses implement openRecord.
 */
public abstract class RecordPresenter extends BasePresenter<RecordView> {
    public abstract void openRecord(int i);
}
