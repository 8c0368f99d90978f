/*
 * A second name for BaseRecyclerAdapter's item-click callback, adding no members.
 */
package cn.renvanex.tvlib.widgets.recyclerview.listener;

import cn.renvanex.tvlib.widgets.recyclerview.BaseRecyclerAdapter;

public interface OnItemClickListener extends BaseRecyclerAdapter.OnItemClickListener {
}
