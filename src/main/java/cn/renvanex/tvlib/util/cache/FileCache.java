package cn.renvanex.tvlib.util.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Strings kept as one UTF-8 file per key in a directory. One instance per directory; reads and
 * writes of an instance are synchronized. Entries never expire.
 */
public class FileCache {
	private static final Map<String, FileCache> instances = new HashMap<>();
	
	private final File dir;
	
	private FileCache(File dir) {
		this.dir = dir;
	}
	
	public static FileCache get(File dir) {
		synchronized (instances) {
			String key = dir.getAbsolutePath();
			FileCache cache = instances.get(key);
			if (cache == null) {
				cache = new FileCache(dir);
				instances.put(key, cache);
			}
			return cache;
		}
	}
	
	/**
	 * @return the stored value, or null when the key is absent or cannot be read
	 */
	public synchronized String getAsString(String key) {
		File file = new File(dir, key);
		if (!file.exists())
			return null;
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			byte[] data = new byte[(int) file.length()];
			int read = 0;
			while (read < data.length) {
				int n = in.read(data, read, data.length - read);
				if (n < 0)
					break;
				read += n;
			}
			return new String(data, 0, read, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			close(in);
		}
	}
	
	public synchronized void put(String key, String value) {
		if (!dir.exists())
			dir.mkdirs();
		OutputStream out = null;
		try {
			out = new FileOutputStream(new File(dir, key));
			out.write(value.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}
	
	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// ignored
			}
		}
	}
}
