/*
 * Wraps each backend endpoint the app calls as a static method over one shared HttpClient. init
 * builds that client and installs it as the process default, so it must run before any request
 * method here, since each one reads HttpClient.getDefault(). Most methods fill a string map of
 * query parameters, usually versionId "1.0" and the device MAC, often channelId "dev", and hand it
 * with a relative path and the callback to the client's get. The three Sync methods build a
 * similar request through RequestBuilder and block on execute, passing a Gson TypeToken so the
 * generic Result type survives erasure.
 */
package com.renvanex.education.api;

import android.content.Context;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpClient;
import cn.renvanex.tvlib.libhttp.HttpClientBuilder;
import cn.renvanex.tvlib.libhttp.RequestBuilder;
import cn.renvanex.tvlib.libhttp.converter.GsonConverterFactory;
import cn.renvanex.tvlib.network.MacAddressUtils;

import com.renvanex.education.api.entity.Config;
import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.api.entity.ItemList;
import com.renvanex.education.api.entity.Label;
import com.renvanex.education.api.entity.MenuGroup;
import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.api.entity.MovieDetail;
import com.renvanex.education.api.entity.Navigation;
import com.renvanex.education.api.entity.NoSearch;
import com.renvanex.education.api.entity.ProgramList;
import com.renvanex.education.api.entity.Rank;
import com.renvanex.education.api.entity.RecommendGroup;
import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.api.entity.SearchResult;
import com.renvanex.education.api.entity.Setting;
import com.renvanex.education.api.entity.SpecialDetail;
import com.renvanex.education.api.entity.SpecialWrapper;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Every member is static, so no instance is needed, and all requests go through the client
 * installed by init.
 */
public class API {
    /**
     * Query parameter keys. PAGEID and PAGE_ID hold the same string, so either one writes the same
     * map entry. DEV is used as a value, the channelId sent with many requests, not as a key.
     */
    public static final String PAGEID = "pageId";
    public static final String NAVID = "navId";
    public static final String AGE = "age";
    public static final String SEX = "sex";
    public static final String MAC = "mac";
    public static final String DEV = "dev";
    public static final String CHANNELID = "channelId";
    public static final String VERSIONID = "versionId";
    public static final String PAGE_ID = "pageId";
    public static final String PROGRAM_SERIES_ID = "programSeriesId";
    public static final String PAGE_NUMBER = "pageNumber";
    public static final String PAGE_SIZE = "pageSize";

    /**
     * Must be called once before any request method, because each of them reads
     * HttpClient.getDefault(), which this method replaces.
     */
    public static void init(Context context) {
        // Responses are cached in this subdirectory of the app's cache directory, sized by
        // CACHE_HTTP_SIZE, which is 1024 * 1024 * 10 = 10,485,760 bytes.
        File cacheDir = new File(context.getCacheDir(), ApiConstants.CACHE_HTTP_DIR);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level.NONE makes the logging interceptor record nothing. Raising the level here turns on
        // request and response logging for every call.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // setVersion(1.0) makes Gson skip any field marked @Since with a higher version when it
        // converts responses.
        GsonBuilder gson = new GsonBuilder().setVersion(1.0);
        // Interceptors run in the order they are added, so CommonParamsInterceptor sees each
        // request before the logging interceptor does. All three timeouts are given the same
        // value, 8.
        HttpClient httpClient = new HttpClientBuilder()
                .setBaseUrl(ApiConstants.BASE_URL)
                .setConnectTimeout(8L).setReadTimeout(8L).setWriteTimeout(8L)
                .addConverterFactory(new GsonConverterFactory(gson))
                .setCache(cacheDir, ApiConstants.CACHE_HTTP_SIZE)
                .addInterceptor(new CommonParamsInterceptor())
                .addInterceptor(logging)
                .build();
        // Installs the client globally. Calling init again replaces it for every later request,
        // including the Sync calls made from DataCenter.
        HttpClient.setDefault(httpClient);
    }

    /**
     * Loads the app configuration asynchronously, sending the default baby's sex and dash-free
     * birthday. A null default baby throws NullPointerException here, before any request is sent.
     */
    public static Object getConfig(final HttpCallback<Result<Config>> callback) {
        BabyInfo defaultBaby = BabyInfoManager.getInstance().getDefaultBaby();
        Map<String, String> params = new HashMap<>();
        params.put(CHANNELID, DEV);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());
        params.put(SEX, String.valueOf(defaultBaby.getSex()));
        params.put(AGE, defaultBaby.getBirthdayWithoutDash());

        HttpClient defaultClient = HttpClient.getDefault();
        // The Object that get returns is handed back to the caller unchanged.
        return defaultClient.get("config/getConfig.json", params, callback);
    }

    /**
     * Blocking version of getConfig with the same five query parameters. It holds the calling
     * thread until the response is parsed or an IOException is thrown. DataCenter.refresh calls it
     * from its executor.
     */
    public static Result<Config> getConfigSync() throws IOException {
        BabyInfo defaultBaby = BabyInfoManager.getInstance().getDefaultBaby();
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setUrl("config/getConfig.json");
        requestBuilder.setMethod("GET");
        requestBuilder.addQueryParam(CHANNELID, DEV);
        requestBuilder.addQueryParam(VERSIONID, "1.0");
        requestBuilder.addQueryParam(MAC, MacAddressUtils.getMacAddress());
        requestBuilder.addQueryParam(SEX, String.valueOf(defaultBaby.getSex()));
        requestBuilder.addQueryParam(AGE, defaultBaby.getBirthdayWithoutDash());

        HttpClient defaultClient = HttpClient.getDefault();
        // The anonymous TypeToken subclass captures the full generic type Result<Config>, which a
        // plain class literal would lose to erasure, so the converter can fill data with a Config.
        Type responseType = new TypeToken<Result<Config>>() {
        }.getType();
        // execute returns Object, which is why the result is cast to the type described by
        // responseType.
        return (Result<Config>) defaultClient.execute(requestBuilder, responseType);
    }

    /**
     * Fetches the menu entries for a page. DataCenter uses the Sync version of this call with the
     * config's homeId.
     */
    public static Object getNavigation(String pageId, final HttpCallback<Result<List<Navigation>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(PAGEID, pageId);
        params.put(VERSIONID, "1.0");
        // The MAC is read from MacAddressUtils on every call rather than being stored here.
        params.put(MAC, MacAddressUtils.getMacAddress());

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("nav/getMenuList.json", params, callback);
    }

    /**
     * Unlike getNavigation, this sends only pageId, with no versionId or MAC. DataCenter later
     * fills recommend groups into the Navigation objects it returns.
     */
    public static Result<List<Navigation>> getNavigationSync(String pageId) throws IOException {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setUrl("nav/getMenuList.json");
        requestBuilder.setMethod("GET");
        requestBuilder.addQueryParam(PAGEID, pageId);

        HttpClient defaultClient = HttpClient.getDefault();
        Type responseType = new TypeToken<Result<List<Navigation>>>() {
        }.getType();
        return (Result<List<Navigation>>) defaultClient.execute(requestBuilder, responseType);
    }

    /**
     * Fetches the recommend groups shown under one navigation entry of a page.
     */
    public static Object getRecommend(String pageId, String navId, final HttpCallback<Result<List<RecommendGroup>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(PAGEID, pageId);
        params.put(NAVID, navId);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("nav/getRecommend.json", params, callback);
    }

    /**
     * Sends only pageId and navId. DataCenter calls it once for each navigation whose action is
     * OPEN_Recommend and stores the groups on that navigation.
     */
    public static Result<List<RecommendGroup>> getRecommendSync(String pageId, String navId) throws IOException {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setUrl("nav/getRecommend.json");
        requestBuilder.setMethod("GET");
        requestBuilder.addQueryParam(PAGEID, pageId);
        requestBuilder.addQueryParam(NAVID, navId);

        HttpClient defaultClient = HttpClient.getDefault();
        Type responseType = new TypeToken<Result<List<RecommendGroup>>>() {
        }.getType();
        return (Result<List<RecommendGroup>>) defaultClient.execute(requestBuilder, responseType);
    }

    /**
     * Fetches one page of filtered movies. The filter strings are passed through as given under
     * the keys lg, type, topicId and classType.
     */
    public static Object getFilterMovieList(String pageId, String age, String lg, String type, String topicId, String classType, int pageSize, int pageNumber, final HttpCallback<Result<List<Movie>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(CHANNELID, DEV);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());

        params.put(AGE, age);
        params.put("lg", lg);

        params.put("type", type);
        params.put(PAGEID, pageId);

        params.put("topicId", topicId);

        // The paging ints are sent as decimal strings. For example, pageSize 20 and pageNumber 2
        // become "20" and "2".
        params.put(PAGE_SIZE, String.valueOf(pageSize));

        params.put(PAGE_NUMBER, String.valueOf(pageNumber));

        params.put("classType", classType);

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getFilterMovieList.json", params, callback);
    }

    public static Object getMovieDetail(String pageId, String movieId, final HttpCallback<Result<MovieDetail>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(CHANNELID, DEV);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());

        params.put(PAGEID, pageId);
        // movieId is sent under the programSeriesId key, the same key that getRelatedLabelList and
        // getRelationList use for it.
        params.put(PROGRAM_SERIES_ID, movieId);

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getMovieDetail.json", params, callback);
    }

    /**
     * Like getConfig, this needs a default baby, because it sends that baby's sex and birthday
     * along with the common parameters.
     */
    public static Object getMovieSearchClass(final HttpCallback<Result<SearchClass>> callback) {
        BabyInfo defaultBaby = BabyInfoManager.getInstance().getDefaultBaby();
        Map<String, String> params = new HashMap<>();
        params.put(CHANNELID, DEV);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());
        params.put(SEX, String.valueOf(defaultBaby.getSex()));
        params.put(AGE, defaultBaby.getBirthdayWithoutDash());

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getMovieSearchClass.json", params, callback);
    }

    /**
     * Sends no channelId, only versionId, the MAC and the page id.
     */
    public static Object getRankList(String pageId, final HttpCallback<Result<List<Rank>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());

        params.put(PAGE_ID, pageId);

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getRankList.json", params, callback);
    }

    /**
     * The two related lookups send the same five parameters and differ only in path and response
     * type: a list of Label here, and a ProgramList for getRelationList.
     */
    public static Object getRelatedLabelList(String pageId, String movieId, final HttpCallback<Result<List<Label>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(PROGRAM_SERIES_ID, movieId);
        params.put(CHANNELID, DEV);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());
        params.put(PAGE_ID, pageId);

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getRelatedLabelList.json", params, callback);
    }

    public static Object getRelationList(String pageId, String movieId, final HttpCallback<Result<ProgramList>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(PROGRAM_SERIES_ID, movieId);
        params.put(CHANNELID, DEV);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());
        params.put(PAGE_ID, pageId);

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getRelationList.json", params, callback);
    }

    /**
     * Unlike the other profile-based calls, sex and age come from the caller instead of the
     * default baby, so values other than the default baby's can be sent.
     */
    public static Object getSetting(String sex,String age, final HttpCallback<Result<List<Setting>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(CHANNELID, DEV);
        params.put(SEX, sex);
        params.put(AGE, age);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getSetting.json", params, callback);
    }

    /**
     * Search suggestions need nothing beyond versionId and the MAC. Results come wrapped as an
     * ItemList of SearchResult, the same shape that getSearchRank and getSearchProgram return.
     */
    public static Object getSearchRecommend(final HttpCallback<Result<ItemList<SearchResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("search/getSearchRecommend.json", params, callback);
    }

    public static Object getSearchRank(String pageId, final HttpCallback<Result<ItemList<SearchResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());
        params.put(PAGE_ID, pageId);

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("search/getSearchRank.json", params, callback);
    }

    /**
     * Paged keyword search. The argument order here is pageNumber then pageSize, the reverse of
     * getFilterMovieList and getSpecialList, so swapped ints still compile but request the wrong
     * page.
     */
    public static Object getSearchProgram(String key, String type, String pageId, int pageNumber, int pageSize, final HttpCallback<Result<ItemList<SearchResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put(PAGE_ID, pageId);
        params.put(CHANNELID, DEV);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());
        params.put("type", type);
        params.put(PAGE_NUMBER, String.valueOf(pageNumber));
        params.put(PAGE_SIZE, String.valueOf(pageSize));

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("search/getSearchProgram.json", params, callback);
    }

    /**
     * The callback receives a bare NoSearch, not a Result wrapper, so Result.isSuccessful does not
     * apply here.
     */
    public static Object getNoSearch(final HttpCallback<NoSearch> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());

        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("search/getNoSearch.json", params, callback);
    }

    /**
     * Uses the two-argument get with no query map, so neither versionId nor the MAC is sent. The
     * response parses into TimeResult rather than Result.
     */
    public static Object getServerTime(final HttpCallback<TimeResult> callback) {
        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("index/gettime.json", callback);
    }

    /**
     * Mixes caller values (course, date type, day, page) with the default baby's sex and birthday.
     * A null default baby throws before the request is sent.
     */
    public static Object getCourseClass(String courseId, String dateType,String day, String pageId,final HttpCallback<Result<CourseClass>> callback) {
        BabyInfo defaultBaby = BabyInfoManager.getInstance().getDefaultBaby();
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("dateType", dateType);
        params.put(PAGE_ID, pageId);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());
        params.put(SEX, String.valueOf(defaultBaby.getSex()));
        params.put(AGE, defaultBaby.getBirthdayWithoutDash());
        params.put("day", day);
        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getCourseClass.json", params, callback);
    }

    /**
     * Sends the same parameter set as getConfig, for the shared menu groups.
     */
    public static Object getCommonMenuList(final HttpCallback<Result<List<MenuGroup>>> callback) {
        BabyInfo defaultBaby = BabyInfoManager.getInstance().getDefaultBaby();
        Map<String, String> params = new HashMap<>();
        params.put(CHANNELID, DEV);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());
        params.put(SEX, String.valueOf(defaultBaby.getSex()));
        params.put(AGE, defaultBaby.getBirthdayWithoutDash());
        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getCommonMenuList.json", params, callback);
    }

    /**
     * Here specialId identifies a single special.
     */
    public static Object getSpecialDetail(String specialId, String pageId, final HttpCallback<Result<SpecialDetail>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("specialId", specialId);
        params.put(PAGE_ID, pageId);
        params.put(VERSIONID, "1.0");
        params.put(MAC, MacAddressUtils.getMacAddress());
        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getSpecialDetail.json", params, callback);
    }


    /**
     * specialTypeId is sent under the specialId key, the same key that getSpecialDetail uses for a
     * single special's id.
     */
    public static Object getSpecialList(String pageId, int pageSize, int pageNumber, String specialTypeId, final HttpCallback<Result<SpecialWrapper>> callback) {
        Map<String, String> params = new HashMap<>();
        params.put(MAC, MacAddressUtils.getMacAddress());
        params.put(VERSIONID, "1.0");
        params.put(PAGE_ID, pageId);
        params.put(PAGE_SIZE, String.valueOf(pageSize));
        params.put(PAGE_NUMBER, String.valueOf(pageNumber));
        params.put("specialId", specialTypeId);
        HttpClient defaultClient = HttpClient.getDefault();
        return defaultClient.get("Index/getSpecialList.json", params, callback);
    }

}
