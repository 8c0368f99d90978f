/*
 * Keeps the app's config and home navigation in a file cache and refreshes them in the background.
 * refresh runs on an executor. It fetches the config, then the navigation list for the config's
 * homeId, then the recommend groups of each OPEN_Recommend entry in parallel, and waits on a latch
 * counted once per entry. It writes both caches only if every such entry got groups, and then
 * posts ConfigLoadedEvent. loadConfig and getNavigation only read the cache, on the caller's
 * thread; a miss or parse error reports failure and starts a refresh. init must run first, since
 * it sets the cache directory.
 */
package com.renvanex.education.config;

import android.content.Context;

import cn.renvanex.tvlib.util.cache.FileCache;

import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.Config;
import com.renvanex.education.api.entity.Navigation;
import com.renvanex.education.api.entity.RecommendGroup;
import com.renvanex.education.config.event.ConfigLoadedEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataCenter {

    /**
     * Eagerly created singleton. init must still be called on it before the cache methods are
     * used.
     */
    private static DataCenter instance = new DataCenter();

    /**
     * refresh and each recommend prefetch run as separate tasks on this pool, which adds threads
     * as needed, so prefetches run in parallel while refresh waits for them.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private File cacheDir;
    /**
     * True while a refresh task is pending or running. It is checked and set under
     * synchronized(this) and cleared in the task's finally block, so at most one refresh runs at a
     * time.
     */
    private volatile boolean loading;

    public static DataCenter getInstance() {
        return instance;
    }

    /**
     * Each refresh replaces this with a latch holding one count per navigation. Every
     * prefetchRecommend call counts it down exactly once, either after its fetch or straight away.
     */
    private CountDownLatch navigationLatch;

    /**
     * For OPEN_Recommend entries, the groups are fetched on the executor and stored on the
     * Navigation object itself, which is later serialized with the list. A failed or unsuccessful
     * fetch leaves the groups unset, but the finally block still counts down, so refresh does not
     * wait forever on that entry.
     */
    private void prefetchRecommend(final String pageId, final Navigation navigation) {
        final String action = navigation.getAction();
        if ("OPEN_Recommend".equals(action)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Result<List<RecommendGroup>> groupResult = API.getRecommendSync(pageId, navigation.getId());
                        if (!groupResult.isSuccessful()) {
                            return;
                        }
                        List<RecommendGroup> recommendGroups = groupResult.getData();
                        navigation.setRecommendGroups(recommendGroups);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        navigationLatch.countDown();
                    }
                }
            });
        } else {
            // Entries with any other action count down at once. For example, with 4 entries of
            // which 1 is OPEN_Recommend, three count-downs happen here and one happens after its
            // fetch.
            navigationLatch.countDown();
        }
    }

    /**
     * Sets the cache directory under the app's files directory and starts the first background
     * refresh.
     */
    public void init(Context context) {
        cacheDir = new File(context.getFilesDir(), "DataCenter");
        refresh();
    }

    /**
     * Reads the cached config synchronously and calls back on the calling thread before returning,
     * without waiting for the network.
     */
    public void loadConfig(DataCallback<Config> callback) {
        Config cache = null;
        try {
            String cacheData = FileCache.get(cacheDir).getAsString("app_config_data");
            // No cached config yet, for example before the first refresh finishes. It reports code
            // 102 and starts a refresh, which returns at once if one is already loading.
            if (cacheData == null) {
                callback.onFailed(new Status("102", "数据异常"));

                refresh();

                return;
            }

            Gson gson = new Gson();
            cache = gson.fromJson(cacheData, Config.class);
        } catch (Exception e) {
            callback.onFailed(new Status("102", "数据异常"));

            refresh();

            return;
        }

        callback.onSuccess(cache);
    }

    /**
     * Starts a background reload unless one is already running. Callers learn of completion
     * through ConfigLoadedEvent, not through a return value.
     */
    public void refresh() {
        synchronized (this) {
            if (loading) {
                return;
            }
            loading = true;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Result<Config> configResult = API.getConfigSync();
                    if (configResult == null || !configResult.isSuccessful()) {
                        return;
                    }
                    final Config config = configResult.getData();

                    Result<List<Navigation>> navigationResult = API.getNavigationSync(config.getHomeId());
                    if (navigationResult == null || !navigationResult.isSuccessful()) {
                        return;
                    }
                    List<Navigation> navigations = navigationResult.getData();
                    // With zero navigations the latch starts at 0, await returns at once, and the
                    // config is cached with an empty list.
                    navigationLatch = new CountDownLatch(navigations.size());
                    for (int i = 0; i < navigations.size(); i++) {
                        Navigation naviItem = navigations.get(i);
                        prefetchRecommend(config.getHomeId(), naviItem);
                    }

                    // Blocks this executor thread until each prefetch task has counted down.
                    navigationLatch.await();

                    // Only cache when every recommend navigation got its groups
                    for (Navigation navigation : navigations) {
                        final String action = navigation.getAction();
                        if ("OPEN_Recommend".equals(action)) {
                            List<RecommendGroup> recommendGroups = navigation.getRecommendGroups();
                            if (recommendGroups != null) {
                                continue;
                            }

                            // Returning here skips both writes and the event, so the previous
                            // cache stays in place; the finally block still clears loading.
                            return;
                        }
                    }

                    Gson gson = new Gson();

                    // The config is written before the navigation list, under the same two keys
                    // that loadConfig and getNavigation read.
                    FileCache.get(cacheDir).put("app_config_data", gson.toJson(config));
                    FileCache.get(cacheDir).put("app_navigation_data", gson.toJson(navigations));

                    // Posted only after both writes, so a subscriber that then calls loadConfig
                    // and getNavigation reads the new data.
                    EventBus.getDefault().post(new ConfigLoadedEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared on every exit, including the early returns above, so a later refresh
                    // can start.
                    loading = false;
                }
            }
        });
    }

    /**
     * Uses the same cache-or-refresh pattern as loadConfig, for the navigation list. The list was
     * written after recommend groups were set on its entries.
     */
    public void getNavigation(DataCallback<List<Navigation>> callback) {
        List<Navigation> cache = null;
        try {
            String cacheData = FileCache.get(cacheDir).getAsString("app_navigation_data");
            if (cacheData == null) {
                callback.onFailed(new Status("102", "数据异常"));

                refresh();

                return;
            }
            Gson gson = new Gson();
            // The TypeToken keeps the List<Navigation> element type, which Gson needs in order to
            // build Navigation objects.
            cache = gson.fromJson(cacheData, new TypeToken<List<Navigation>>() {
            }.getType());
        } catch (Exception e) {
            callback.onFailed(new Status("102", "数据异常"));

            refresh();

            return;
        }

        callback.onSuccess(cache);
    }

}
