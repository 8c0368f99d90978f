/*
 * Loads a font from the app's assets and installs it as Typeface.MONOSPACE through reflection, so
 * later lookups of the monospace family get that font. Loaded fonts are cached by asset path
 * behind soft references, so repeated applyFont calls for one path reuse the Typeface until the
 * garbage collector reclaims it. Callers reach it through the lazily created singleton from
 * getInstance.
 */
package com.renvanex.education.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class FontManager {
    private final static String TAG = FontManager.class.getSimpleName();
    private static FontManager instance = null;
    public static Typeface DEFAULT = Typeface.DEFAULT;

    private Map<String, SoftReference<Typeface>> cache;

    private FontManager() {
        cache = new HashMap<>();
    }

    /**
     * Double-checked creation under the class lock means concurrent first calls build only one
     * instance.
     */
    public static FontManager getInstance() {
        if (instance == null) {
            synchronized (FontManager.class) {
                //check again, double check
                if (instance == null) {
                    instance = new FontManager();
                }
            }

        }
        return instance;
    }


    // Replaces the system MONOSPACE typeface so views using it pick up the loaded font
    private void setMonospaceTypeface(@NonNull final Typeface typeface) {
        setStaticField(null, "MONOSPACE", typeface);
    }

    /**
     * The target is null because MONOSPACE is a static field. A missing or inaccessible field is
     * only logged, and the previous typeface stays in place.
     */
    private void setStaticField(Object target, String fieldName, Object value) {
        Field field = null;
        try {
            field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(target, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private Typeface loadTypeface(Context context, String fileName) {
        SoftReference<Typeface> tfRef = cache.get(fileName);
        Typeface tf;
        // A cleared soft reference falls through to a fresh load, which replaces the stale map
        // entry.
        if (tfRef != null) {
            tf = tfRef.get();
            if (tf != null) {
                return tf;
            }
        }
        // The cache key is the asset path alone, so the same path requested with another Context
        // reuses the first Typeface.
        tf = Typeface.createFromAsset(context.getAssets(), fileName);
        tfRef = new SoftReference<>(tf);
        cache.put(fileName, tfRef);
        return tf;
    }

    public void applyFont(@NonNull Context context, @NonNull final String fontPath) {
        final Typeface typeface = loadTypeface(context, fontPath);
        setMonospaceTypeface(typeface);
    }
}
