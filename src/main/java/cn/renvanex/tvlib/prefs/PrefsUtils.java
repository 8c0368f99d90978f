/*
 * Static helpers over one SharedPreferences file named by prefsName, opened in MODE_PRIVATE on
 * every call.
 */
package cn.renvanex.tvlib.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
	/**
	 * Public and mutable: changing it sends all later reads and writes to another preferences
	 * file.
	 */
	public static String prefsName = "CANTV";
	
	public static float getFloat(Context context, String name, float defaultVal) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName, 
				Context.MODE_PRIVATE);
		return prefs.getFloat(name, defaultVal);
	}
	
	public static boolean getBoolean(Context context, String name, boolean defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName, 
				Context.MODE_PRIVATE);
		return prefs.getBoolean(name, defaultValue);
	}
	
	public static boolean putBoolean(Context context, String name, boolean value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 
				Context.MODE_PRIVATE).edit();
		editor.putBoolean(name, value);
		// commit() writes synchronously and returns whether the write succeeded.
		return editor.commit();
	}
}
