/*
 * Gives BaseRecyclerAdapter's item-focus callback a name in the listener package.
 */
package cn.renvanex.tvlib.widgets.recyclerview.listener;

import cn.renvanex.tvlib.widgets.recyclerview.BaseRecyclerAdapter;

public interface ItemFocusListener extends BaseRecyclerAdapter.OnItemFocusListener {
}
