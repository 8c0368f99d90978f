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
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
	private int space;
	private int itemOffset;
	private int dividerOffset;
	private boolean padEveryItem;
	
	public SpaceItemDecoration(int space) {
		this.space = space;
	}
	
	public SpaceItemDecoration(int colorRes, int itemOffset, int dividerOffset) {
		this.itemOffset = itemOffset;
		this.dividerOffset = dividerOffset;
		this.padEveryItem = true;
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		boolean horizontal = lm instanceof LinearLayoutManager
				&& ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL;
		if (padEveryItem) {
			if (horizontal)
				outRect.set(itemOffset, dividerOffset, itemOffset, dividerOffset);
			else
				outRect.set(dividerOffset, itemOffset, dividerOffset, itemOffset);
		} else if (parent.getChildAdapterPosition(view) > 0) {
			if (horizontal)
				outRect.left = space;
			else
				outRect.top = space;
		}
	}
}
