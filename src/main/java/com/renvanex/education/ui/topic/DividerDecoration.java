/*
 * A RecyclerView decoration that reserves a gap to the right of and below every item and paints a
 * Drawable into those gaps. getItemOffsets sets the gap sizes. onDrawOver then picks which divider
 * sets to draw from the layout manager. Both draw methods use resolveSpanCount and the position
 * checks in isBottomItem and isEndItem to skip items in the last row or last column. The checks
 * compare adapter positions against the total item count, not against the attached children.
 */
package com.renvanex.education.ui.topic;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Thickness of vertical dividers, and of the gap reserved to the right of every item.
     */
    private int dividerWidth;
    /**
     * Thickness of horizontal dividers, and of the gap reserved below every item.
     */
    private int dividerHeight;
    /**
     * Painted into each divider rectangle; its bounds are reset before every draw.
     */
    private Drawable divider;

    /**
     * Uses the same size in both directions with color 0, which as an ARGB value is fully
     * transparent, so the gaps appear but nothing visible is painted into them.
     */
    public DividerDecoration(int size) {
        this(0, size, size);
    }

    /**
     * The arguments run height then width, the reverse of the field order above.
     */
    public DividerDecoration(int color, int height, int width) {
        this(new ColorDrawable(color), height, width);
    }

    public DividerDecoration(Drawable divider, int height, int width) {
        this.divider = divider;

        // Negative sizes throw; zero is accepted and leaves no gap in that direction.
        if (height >= 0 && width >= 0) {
            this.dividerHeight = height;
            this.dividerWidth = width;
        } else {
            throw new IllegalArgumentException("The divider size of RecyclerView must be larger than 0.");
        }
    }

    /**
     * Returns 1 for a plain linear list, the configured spans for grid and staggered layouts, and
     * -1 for any other manager. GridLayoutManager is tested before LinearLayoutManager because it
     * is a subclass, so swapping the branches would report every grid as one span.
     */
    private int resolveSpanCount(RecyclerView parent) {
        int spanCount = -1;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return spanCount;
    }

    /**
     * True when the item at adapter position pos sits in the last row, where no horizontal divider
     * is drawn below it. childCount is the total item count passed in by the caller. Any unknown
     * layout manager gets false, so dividers are drawn for it.
     */
    private boolean isBottomItem(RecyclerView parent, int pos, int spanCount, int childCount) {
        boolean result = true;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            // The last row starts at the boundary. For example, 10 items over 3 spans gives
            // boundary 9, so only position 9 is bottom. With 9 items it is 6, 7 and 8.
            if (orientation == GridLayoutManager.VERTICAL) {
                int part = childCount % spanCount;
                int boundary = part == 0 ? childCount - spanCount : childCount - part;
                if (pos < boundary) {
                    result = false;
                }
            } else {
                // In a horizontal grid, items fill each column from top to bottom, so the last row
                // holds every spanCount-th item: with 3 spans, positions 2, 5 and 8.
                if ((pos + 1) % spanCount != 0) {
                    result = false;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // A horizontal list is a single row, so every item counts as bottom and gets no
            // horizontal divider; a vertical list marks only its last item.
            if (orientation != LinearLayoutManager.HORIZONTAL) {
                if (pos != childCount - 1) {
                    result = false;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Items from childCount minus its remainder onward are bottom: 10 items over 3
                // spans gives 9, so only position 9 qualifies.
                if (pos < childCount - childCount % spanCount) {
                    result = false;
                }
            } else {
                if ((pos + 1) % spanCount != 0) {
                    result = false;
                }
            }
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Works like isBottomItem but for columns: true when the item is in the last column, where no
     * vertical divider is drawn to its right.
     */
    private boolean isEndItem(RecyclerView parent, int pos, int spanCount, int childCount) {
        boolean result = true;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == GridLayoutManager.VERTICAL) {
                // With 3 spans in a vertical grid, positions 2, 5 and 8 end their rows.
                if ((pos + 1) % spanCount != 0) {
                    result = false;
                }
            } else {
                int part = childCount % spanCount;
                int boundary = part == 0 ? childCount - spanCount : childCount - part;
                // Items from the boundary on form the last column and are treated as ends.
                if (pos < boundary) {
                    result = false;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // A vertical list is a single column, so every item is an end; a horizontal list marks
            // only its last item.
            if (orientation != LinearLayoutManager.VERTICAL) {
                if (pos != childCount - 1) {
                    result = false;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount != 0) {
                    result = false;
                }
            } else {
                if (pos < childCount - childCount % spanCount) {
                    result = false;
                }
            }
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Draws one strip under each attached child that is not in the bottom row.
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int itemCount = parent.getLayoutManager().getItemCount();
        int spanCount = resolveSpanCount(parent);

        // i indexes attached children; the bottom check uses each child's adapter position and
        // the adapter's item count.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            if (!isBottomItem(parent, pos, spanCount, itemCount)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

                // The strip spans the child plus its side margins and begins just past the bottom
                // margin. RecyclerView places decoration insets outside the margins, so this is
                // exactly where the bottom inset from getItemOffsets sits.
                int left = view.getLeft() - lp.leftMargin;
                int right = view.getRight() + lp.rightMargin;
                int top = view.getBottom() + lp.bottomMargin;
                int bottom = top + dividerHeight;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int itemCount = parent.getLayoutManager().getItemCount();
        int spanCount = resolveSpanCount(parent);

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            if (!isEndItem(parent, pos, spanCount, itemCount)) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

                // The strip covers the child's height plus its vertical margins and starts past
                // the right margin, filling the right inset reserved by getItemOffsets.
                int top = view.getTop() - lp.topMargin;
                int bottom = view.getBottom() + lp.bottomMargin;
                int left = view.getRight() + lp.rightMargin;
                int right = left + dividerWidth;

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    /**
     * Every item, edge items included, gets the right and bottom insets. The draw methods only
     * skip painting for the last row or column, so that space stays empty.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int spanCount = resolveSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();

        outRect.set(
                0, 0,
                dividerWidth,
                dividerHeight);
    }

    /**
     * Runs after the children are drawn. Grid and staggered layouts get both divider sets. Any
     * other manager is cast to LinearLayoutManager: a vertical list gets horizontal lines between
     * rows, and a horizontal list gets vertical lines between items.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            drawHorizontalDividers(c, parent);
            drawVerticalDividers(c, parent);
        } else {
            LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
            if (layoutManager1.getOrientation() == LinearLayoutManager.VERTICAL) {
                drawHorizontalDividers(c, parent);
            } else {
                drawVerticalDividers(c, parent);
            }
        }
    }
}
