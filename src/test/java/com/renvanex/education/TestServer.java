package com.renvanex.education;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvanex.education.api.entity.Navigation;
import com.renvanex.education.config.DataCallback;
import com.renvanex.education.config.DataCenter;
import com.renvanex.education.config.Status;
import com.renvanex.education.stubserver.ContentServer;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import cn.renvanex.tvlib.libhttp.HttpClient;
import okhttp3.HttpUrl;

/**
 * Test support: starts the replacement server once per JVM and points the app at it (the
 * property must be set before the first CApp.onCreate), and waits for answers.
 */
public final class TestServer {

    public interface Condition {
        boolean met();
    }

    private TestServer() {
    }

    public static synchronized void start() {
        if (System.getProperty("api.base.url") != null) {
            return;
        }
        try {
            System.setProperty("api.base.url", ContentServer.start(0).baseUrl());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The shipped catalog, to be changed by a test and handed to {@link #serve}. */
    public static JsonObject catalog() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/catalog.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Serves the catalog from a second server and points this test's app at it; stop it after. */
    public static ContentServer serve(JsonObject catalog) throws Exception {
        File file = File.createTempFile("catalog", ".json");
        Files.write(file.toPath(), catalog.toString().getBytes(StandardCharsets.UTF_8));
        ContentServer server = new ContentServer(file).listen(0);
        Field baseUrl = HttpClient.class.getDeclaredField("baseUrl");
        baseUrl.setAccessible(true);
        baseUrl.set(HttpClient.getDefault(), HttpUrl.parse(server.baseUrl()));
        return server;
    }

    /** Idles the main looper (where HTTP answers arrive) until the condition holds, at most 10 s. */
    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.met()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * DataCenter is one instance per JVM: a refresh of an earlier test may still be running (and
     * fail) when this test's CApp starts, and that refresh is then skipped. Asks for the navigation
     * until the cache of this test holds it (each miss starts a refresh once none is running).
     */
    public static void awaitDataCenterCache() {
        final boolean[] cached = {false};
        waitFor(new Condition() {
            @Override
            public boolean met() {
                DataCenter.getInstance().getNavigation(new DataCallback<List<Navigation>>() {
                    @Override
                    public void onSuccess(List<Navigation> data) {
                        cached[0] = true;
                    }

                    @Override
                    public void onFailed(Status status) {
                    }
                });
                return cached[0];
            }
        });
    }

    /**
     * BabyInfoManager keeps the DAO of the first database it saw; each test's CApp opens a new
     * one, so give the manager a new instance over the current session.
     */
    public static BabyInfoManager freshBabyInfoManager() {
        try {
            Constructor<BabyInfoManager> constructor = BabyInfoManager.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            Field field = BabyInfoManager.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, constructor.newInstance());
            return BabyInfoManager.getInstance();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
