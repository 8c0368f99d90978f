/*
 * A GridLayoutManager whose smoothScrollToPosition builds its own LinearSmoothScroller. That
 * scroller takes its time per pixel from the scrollSpeed field and its direction from this
 * manager.
 */
package com.renvanex.education.ui.record;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class ScrollSpeedGridLayoutManger extends GridLayoutManager {
    /**
     * Milliseconds per density-independent pixel for smooth scrolls, so larger values scroll more
     * slowly.
     */
    private float scrollSpeed = 0.3f;

    public ScrollSpeedGridLayoutManger(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ScrollSpeedGridLayoutManger(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public ScrollSpeedGridLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Dividing by density turns the per-dp rate into a per-pixel one: at density 2.0,
                // 0.3 / 2 = 0.15 ms per pixel, so a 1000-pixel scroll takes about 150 ms.
                return ScrollSpeedGridLayoutManger.this.scrollSpeed / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegating to the grid manager gives the scroller a direction that honours this
                // manager's orientation and reverseLayout.
                return ScrollSpeedGridLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
