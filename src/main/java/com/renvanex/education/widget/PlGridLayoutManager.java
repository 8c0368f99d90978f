package com.renvanex.education.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager of the parent list's add screen.
 */
public class PlGridLayoutManager extends GridLayoutManager {

    public PlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
