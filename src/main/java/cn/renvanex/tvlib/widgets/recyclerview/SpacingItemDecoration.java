/*
 * Adds a fixed gap before every item except the first: on the left for horizontal linear lists,
 * and on top for all others.
 */
package cn.renvanex.tvlib.widgets.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of spacing px between neighbouring items, along the list's orientation.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
	private int spacing;
	
	public SpacingItemDecoration(int spacing) {
		this.spacing = spacing;
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// getChildAdapterPosition returns 0 for the first item and -1 (NO_POSITION) for a view no
		// longer in the adapter; both keep a zero offset.
		if (parent.getChildAdapterPosition(view) <= 0)
			return;
		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL)
			outRect.left = spacing;
		else
			outRect.top = spacing;
	}
}
