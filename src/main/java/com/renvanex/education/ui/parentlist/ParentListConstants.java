/*
 * Holds two shared header text values, "reset" and "done".
 */
package com.renvanex.education.ui.parentlist;

public class ParentListConstants {
    public static final CharSequence RESET_TEXT = "reset";

    public static final Object DONE_TEXT = "done";
}
