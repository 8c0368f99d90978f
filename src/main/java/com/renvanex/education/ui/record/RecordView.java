/*
 * Abstract record screen, typed to RecordPresenter, whose subclasses supply loading dismissal, a
 * no-data toggle and display of an untyped record list.
 */
package com.renvanex.education.ui.record;

import com.renvanex.education.base.BaseActivityView;

import java.util.ArrayList;

public abstract class RecordView extends BaseActivityView<RecordPresenter> {
    public abstract void dismissLoading();

    public abstract void setNoDataVisible(boolean visible);

    public abstract void showRecords(ArrayList records);
}
