package com.renvanex.education.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/**
 * The paging rule the content grid and the parent list rest on: filters ("0"/"-1" = any) pick the
 * matches, classType orders them, pageNumber (1-based) and pageSize cut the page, and totalNumber
 * counts every match whatever the page.
 */
public class ContentServerTest {
    private static ContentServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new ContentServer(new File("stubs/server/catalog.json")).listen(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static JsonObject get(String query) throws Exception {
        URL url = new URL(server.baseUrl() + "Index/getFilterMovieList.json?channelId=dev&versionId=1.0&pageId=1&" + query);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static String ids(JsonObject result) {
        StringBuilder ids = new StringBuilder();
        JsonArray data = result.getAsJsonArray("data");
        for (int i = 0; i < data.size(); i++) {
            ids.append(i > 0 ? "," : "").append(data.get(i).getAsJsonObject().get("id").getAsString());
        }
        return ids.toString();
    }

    @Test
    public void filtersOrdersAndPages() throws Exception {
        // age 1 matches 8 movies; newest first, the second page of 3 holds the 4th to 6th.
        JsonObject page2 = get("age=1&lg=0&type=-1&topicId=0&classType=1&pageSize=3&pageNumber=2");
        assertEquals(8, page2.get("totalNumber").getAsInt());
        assertEquals("m14,m03,m07", ids(page2));

        // A page past the end is empty but still counts all matches.
        JsonObject past = get("age=1&lg=0&type=-1&topicId=0&classType=1&pageSize=3&pageNumber=4");
        assertEquals(8, past.get("totalNumber").getAsInt());
        assertEquals("", ids(past));

        // Topic and type together, hottest first.
        JsonObject hot = get("age=-1&lg=-1&type=1&topicId=103&classType=2&pageSize=18&pageNumber=1");
        assertEquals("m07,m01,m02,m12,m15", ids(hot));
        assertEquals(5, hot.get("totalNumber").getAsInt());
    }
}
