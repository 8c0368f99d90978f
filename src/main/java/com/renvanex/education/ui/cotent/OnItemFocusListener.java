/*
 * Callback receiving a row view, whether it gained or lost focus, and its position.
 */
package com.renvanex.education.ui.cotent;

import android.view.View;

public interface OnItemFocusListener {
    void onItemFocus(View view, boolean hasFocus, int position);
}
