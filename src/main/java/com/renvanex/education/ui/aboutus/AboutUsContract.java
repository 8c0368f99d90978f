/*
 * Lets the presenter show version text and reach an Android Context.
 */
package com.renvanex.education.ui.aboutus;

import android.content.Context;

public interface AboutUsContract {

    void showVersion(String info);
    Context getContext();
}
