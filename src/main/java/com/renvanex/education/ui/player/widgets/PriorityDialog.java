/*
 * Dialog contract for DialogManager's priority queue: ranking plus show and dismiss.
 */
package com.renvanex.education.ui.player.widgets;

public interface PriorityDialog extends Comparable<PriorityDialog> {

    int getPriority();

    int comparePriority(PriorityDialog dialog);

    void dismiss();
    void show();
}
