/*
 * Robolectric test of DataCenter against the stub server. It calls refresh until a
 * ConfigLoadedEvent arrives on the default EventBus. It then reads the config and the navigation
 * list back through callbacks and checks that both came from a filled cache.
 */
package com.renvanex.education.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.renvanex.education.TestServer;
import com.renvanex.education.api.entity.Config;
import com.renvanex.education.api.entity.Navigation;
import com.renvanex.education.config.event.ConfigLoadedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DataCenterTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /**
     * Subscriber that only records that a ConfigLoadedEvent arrived. The flag is volatile so a
     * write from the posting thread is seen by the polling loop.
     */
    public static class Listener {
        volatile boolean loaded;

        @Subscribe
        public void onConfigLoaded(ConfigLoadedEvent event) {
            loaded = true;
        }
    }

    @Test
    public void cachesConfigAndNavigationAndPostsEvent() {
        final Listener listener = new Listener();
        // Registered before any refresh, so the event from the first refresh that completes cannot
        // be missed.
        EventBus.getDefault().register(listener);
        try {
            // CApp.onCreate started a refresh; a new one starts once it is over.
            TestServer.waitFor(new TestServer.Condition() {
                @Override
                public boolean met() {
                    DataCenter.getInstance().refresh();
                    return listener.loaded;
                }
            });
        } finally {
            // Unregistered in finally, so a timeout does not leave the listener on the
            // process-wide default bus for later tests.
            EventBus.getDefault().unregister(listener);
        }

        final AtomicReference<Config> config = new AtomicReference<>();
        // The value is read right after this call. The test therefore relies on loadConfig
        // answering synchronously from the cache; otherwise config.get() is null and the next line
        // throws NullPointerException.
        DataCenter.getInstance().loadConfig(new DataCallback<Config>() {
            @Override
            public void onSuccess(Config data) {
                config.set(data);
            }

            @Override
            public void onFailed(Status status) {
            }
        });
        assertNotNull(config.get().getHomeId());

        final AtomicReference<List<Navigation>> navigations = new AtomicReference<>();
        // Same synchronous cache read, this time for the navigation list.
        DataCenter.getInstance().getNavigation(new DataCallback<List<Navigation>>() {
            @Override
            public void onSuccess(List<Navigation> data) {
                navigations.set(data);
            }

            @Override
            public void onFailed(Status status) {
            }
        });
        assertFalse(navigations.get().isEmpty());
        // The cache keeps the recommend groups fetched for each OPEN_Recommend tab.
        for (Navigation navigation : navigations.get()) {
            if ("OPEN_Recommend".equals(navigation.getAction())) {
                assertNotNull(navigation.getRecommendGroups());
            }
        }
    }
}
