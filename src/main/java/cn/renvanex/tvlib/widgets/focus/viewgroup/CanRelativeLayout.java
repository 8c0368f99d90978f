package cn.renvanex.tvlib.widgets.focus.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * change draw order to make sure the focused view in front
 */
public class CanRelativeLayout extends RelativeLayout {

    public CanRelativeLayout(Context context) {
        super(context);
        setChildrenDrawingOrderEnabled(true);
    }

    public CanRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors enable the custom drawing order so the focused child is
        // drawn in front.
        setChildrenDrawingOrderEnabled(true);
    }

    private int getFocusChildIndex() {
        int focusIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (getFocusedChild() == getChildAt(i))
                focusIndex = i;
        }

        return focusIndex;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {

        final int focusIndex = getFocusChildIndex();

        if (focusIndex < 0)
            return i;

        if (i == childCount - 1) {
            return focusIndex;
        }

        if (i >= focusIndex) {
            return i + 1;
        }

        return i;
    }
}
