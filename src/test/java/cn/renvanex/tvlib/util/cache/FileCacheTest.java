/*
 * Checks FileCache on a temporary DataCenter directory: a missing key reads as null, a second put
 * for the same key replaces the first, and a lookup through a new File of the same path reads the
 * latest value.
 */
package cn.renvanex.tvlib.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class FileCacheTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	@Test
	public void putThenGetAsStringThroughAnotherLookupOfTheSameDir() {
		File dir = new File(tmp.getRoot(), "DataCenter");
		assertNull(FileCache.get(dir).getAsString("app_config_data"));
		
		FileCache.get(dir).put("app_config_data", "{\"homeId\":\"首页\"}");
		FileCache.get(dir).put("app_config_data", "{\"homeId\":\"儿歌\"}");
		
		assertEquals("{\"homeId\":\"儿歌\"}", FileCache.get(new File(dir.getPath())).getAsString("app_config_data"));
		assertNull(FileCache.get(dir).getAsString("app_navigation_data"));
	}
}
