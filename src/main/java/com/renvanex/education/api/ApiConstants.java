/*
 * Holds HTTP settings: a base URL that the api.base.url system property can override, plus the
 * cache location and size.
 */
package com.renvanex.education.api;

public class ApiConstants {

    static final String BASE_URL = System.getProperty("api.base.url", "http://api.tvservice.example/v1/");

    static final String CACHE_HTTP_DIR = "HTTP_API_CACHE";
    static final int CACHE_HTTP_SIZE = 1024 * 1024 * 10;

}
