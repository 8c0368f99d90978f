/*
 * Each constructor turns on custom child drawing order, so the framework asks getChildDrawingOrder
 * which child to draw at each step.
 */
package com.renvanex.education.ui.topic.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvanex.kids.R;

public class TopicViewRL extends RelativeLayout {
    private int lineViewIndex = -1;

    public TopicViewRL(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    public TopicViewRL(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public TopicViewRL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    // Draws the line view first so that all other children are drawn above it.
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The index is searched for once and then cached. If no such child exists, the search
        // repeats on every call.
        if (lineViewIndex == -1) {
            for (int z = 0; z < childCount; z++) {
                View view = getChildAt(z);
                if (view instanceof ImageView && view.getId() == R.id.id_line_view) {
                    lineViewIndex = z;
                    break;
                }
            }
        }
        if (lineViewIndex >= 0 && i == 0) {
            return lineViewIndex;
        }
        // Children before the line view shift up one slot: with the line view at index 2 of 4,
        // steps 0..3 draw children 2, 0, 1, 3. Without a line view, every step keeps its own
        // index.
        if (i <= lineViewIndex) {
            return i - 1;
        } else {
            return i;
        }
    }
}
