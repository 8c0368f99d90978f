package cn.renvanex.tvlib.util.cache;

public class CacheUtils {
	
	/**
	 * True when nothing is stored under the looked-up key.
	 */
	public static boolean isAbsent(String value) {
		return value == null;
	}
}
