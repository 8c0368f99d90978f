package cn.renvanex.tvlib.widgets.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of list items. With one value: a gap of that many px between neighbouring items. With
 * itemOffset and dividerOffset: every item is padded by itemOffset on both sides along the list's
 * orientation and by dividerOffset on both sides across it, so neighbours are 2 * itemOffset
 * apart. The divider colour is not drawn (its only caller passes transparent).
 */
public class SpaceItemDecoration extends SpacingItemDecoration {
	private int itemOffset;
	private int dividerOffset;
	private boolean padEveryItem;
	
	public SpaceItemDecoration(int space) {
		super(space);
	}
	
	public SpaceItemDecoration(int colorRes, int itemOffset, int dividerOffset) {
		super(0);
		this.itemOffset = itemOffset;
		this.dividerOffset = dividerOffset;
		this.padEveryItem = true;
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (!padEveryItem) {
			super.getItemOffsets(outRect, view, parent, state);
			return;
		}
		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL)
			outRect.set(itemOffset, dividerOffset, itemOffset, dividerOffset);
		else
			outRect.set(dividerOffset, itemOffset, dividerOffset, itemOffset);
	}
}
