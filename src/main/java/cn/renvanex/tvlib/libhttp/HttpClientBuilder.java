/*
 * Gathers client settings into a single OkHttpClient.Builder, plus the base url and converter.
 * build turns them into an HttpClient. Every setter returns this, so calls can be chained in any
 * order before build.
 */
package cn.renvanex.tvlib.libhttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import cn.renvanex.tvlib.libhttp.converter.GsonConverterFactory;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Timeouts are in seconds. Interceptors run in the order they are added.
 */
public class HttpClientBuilder {
	private OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
	private String baseUrl;
	/**
	 * Has no default and must be set before build, because HttpClient converts every successful
	 * body with it.
	 */
	private GsonConverterFactory converterFactory;
	
	public HttpClientBuilder() {
		
	}
	
	public HttpClientBuilder setBaseUrl(String url) {
		this.baseUrl = url;
		return this;
	}
	
	public HttpClientBuilder setConnectTimeout(long seconds) {
		okBuilder.connectTimeout(seconds, TimeUnit.SECONDS);
		return this;
	}
	
	public HttpClientBuilder setReadTimeout(long seconds) {
		okBuilder.readTimeout(seconds, TimeUnit.SECONDS);
		return this;
	}
	
	public HttpClientBuilder setWriteTimeout(long seconds) {
		okBuilder.writeTimeout(seconds, TimeUnit.SECONDS);
		return this;
	}
	
	/**
	 * A second call replaces the first factory; only one is kept.
	 */
	public HttpClientBuilder addConverterFactory(GsonConverterFactory factory) {
		this.converterFactory = factory;
		return this;
	}
	
	public HttpClientBuilder setCache(File dir, long maxBytes) {
		okBuilder.cache(new Cache(dir, maxBytes));
		return this;
	}
	
	/**
	 * Application interceptors, which OkHttp runs once per call.
	 */
	public HttpClientBuilder addInterceptor(Interceptor interceptor) {
		okBuilder.addInterceptor(interceptor);
		return this;
	}
	
	/**
	 * The base url is parsed only here, in the HttpClient constructor; later setter calls do not
	 * affect a client that is already built.
	 */
	public HttpClient build() {
		return new HttpClient(okBuilder.build(), baseUrl, converterFactory);
	}
}
