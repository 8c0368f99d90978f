/*
 * Gives a presenter an Android Context through whatever object implements this.
 */
package com.renvanex.education.ui.settings;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
