/*
 * Callback from view holders carrying the clicked adapter position.
 */
package com.renvanex.education.ui.cotent;

public interface OnItemClickListener {
    void onItemClick(int position);
}
