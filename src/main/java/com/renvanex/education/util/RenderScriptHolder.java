/*
 * Creates one RenderScript context on the first init call; later calls keep that instance and
 * ignore their context.
 */
package com.renvanex.education.util;

import android.content.Context;
import android.renderscript.RenderScript;

public class RenderScriptHolder {
    private static RenderScriptHolder instance;
    private RenderScript renderScript;

    public static void init(Context context) {
        if (instance == null) {
            instance = new RenderScriptHolder();
            instance.renderScript = RenderScript.create(context);
        }
    }
}
