package cn.renvanex.tvlib.widgets.recyclerview;

/**
 * A gap of space px between neighbouring items, along the list's orientation.
 */
public class ItemSpaceDecoration extends SpacingItemDecoration {
	
	public ItemSpaceDecoration(int space) {
		super(space);
	}
}
