package com.renvanex.education.widget;

import android.content.Context;

import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;

/**
 * Linear layout manager of the topic screen's program list.
 */
public class CanLinearLayoutManager2 extends CanRecyclerView.CanLinearLayoutManager {

    public CanLinearLayoutManager2(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
