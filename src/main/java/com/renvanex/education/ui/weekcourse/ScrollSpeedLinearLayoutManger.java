/*
 * Linear layout manager whose smooth scrolls run at a speed set by speedFactor instead of the
 * default. smoothScrollToPosition builds a scroller that reads the factor each time it computes
 * speed and asks this manager for the scroll direction. That way, updateSpeedFactor changes the
 * speed of later scrolls.
 */
package com.renvanex.education.ui.weekcourse;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;

public class ScrollSpeedLinearLayoutManger extends CanRecyclerView.CanLinearLayoutManager {
    private float speedFactor = 0.8f;
    /**
     * Stored only by the orientation constructor, and updateSpeedFactor needs it.
     */
    private Context context;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    public ScrollSpeedLinearLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void updateSpeedFactor() {
        // Scales with density, e.g. 2.0 gives 0.6. The scroller then divides by density again,
        // which yields 0.3 milliseconds per pixel on any screen.
        speedFactor = context.getResources().getDisplayMetrics().density * 0.3f;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel
                            (DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: the default 0.8 on a density-2.0 screen gives
                        // 0.4, and larger values scroll slower.
                        return speedFactor / displayMetrics.density;
                    }

                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
