/*
 * Builds GET requests from a base url, a relative path and query parameters, runs them through
 * OkHttp and turns each body into an object with the Gson converter. The asynchronous get converts
 * on OkHttp's background thread and posts only the outcome to the main thread, where cancellation
 * is checked last, so a cancelled call reaches onCancel even when its result has already arrived.
 * execute builds the url the same way, swaps in the requested method and blocks instead. The
 * static default client is just a holder that callers fill with setDefault.
 */
package cn.renvanex.tvlib.libhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import cn.renvanex.tvlib.libhttp.converter.GsonConverterFactory;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

/**
 * GET requests over OkHttp with Gson bodies. The asynchronous get returns the okhttp3.Call as the
 * request handle, and every callback is posted to the main thread.
 */
public class HttpClient {
	/**
	 * Shared across the process; getDefault returns null until setDefault has been called.
	 */
	private static HttpClient defaultClient;
	
	private final OkHttpClient okHttpClient;
	private final HttpUrl baseUrl;
	private final GsonConverterFactory converterFactory;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	
	HttpClient(OkHttpClient okHttpClient, String baseUrl, GsonConverterFactory converterFactory) {
		this.okHttpClient = okHttpClient;
		// The base url must be a well-formed http or https url, because buildRequest resolves
		// every relative path against it.
		this.baseUrl = HttpUrl.parse(baseUrl);
		this.converterFactory = converterFactory;
	}
	
	public static void setDefault(HttpClient client) {
		defaultClient = client;
	}
	
	public static HttpClient getDefault() {
		return defaultClient;
	}
	
	public <T> Object get(String relativePath, HttpCallback<T> callback) {
		return get(relativePath, null, callback);
	}
	
	/**
	 * The body is converted to the type argument the callback class gives HttpCallback, e.g.
	 * Result<Config> for new HttpCallback<Result<Config>>(){...}.
	 */
	public <T> Object get(String relativePath, Map<String, String> params, final HttpCallback<T> callback) {
		// Read once, before the call is queued, from the callback's class.
		final Type type = responseType(callback);
		Call call = okHttpClient.newCall(buildRequest(relativePath, params));
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				deliverFailure(call, e, callback);
			}
			
			@Override
			public void onResponse(final Call call, Response response) {
				try {
					// A non-2xx status goes to onFailure with a message such as "HTTP 404 Not
					// Found".
					if (!response.isSuccessful()) {
						deliverFailure(call, new IOException("HTTP " + response.code() + " " + response.message()), callback);
						return;
					}
					final Object body;
					// Read errors go to onFailure and Gson parse errors go to onError, which is
					// how HttpCallback tells the two apart.
					try {
						body = converterFactory.convert(response.body(), type);
					} catch (IOException e) {
						deliverFailure(call, e, callback);
						return;
					} catch (RuntimeException e) {
						deliverError(call, e, callback);
						return;
					}
					// Only delivery is posted; the body has already been read and converted off
					// the main thread.
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							// This is checked when the runnable runs, so a cancel() that comes
							// after the response but before delivery still ends in onCancel.
							if (call.isCanceled()) {
								callback.onCancel();
								return;
							}
							// An exception thrown by onSuccess is handed to the same callback's
							// onError.
							try {
								callback.onSuccess(call, new HttpResponse<T>((T) body));
							} catch (RuntimeException e) {
								callback.onError(e);
							}
						}
					});
				} finally {
					// Runs on every path, including the early returns; by now convert has read the
					// whole body, so the posted runnable needs only the converted object.
					response.close();
				}
			}
		});
		// The Call is the handle that cancel later accepts.
		return call;
	}
	
	/**
	 * Blocks the calling thread and returns the converted body. A non-2xx response throws
	 * IOException.
	 */
	public Object execute(RequestBuilder requestBuilder, Type type) throws IOException {
		// Takes the url and query from buildRequest and then replaces GET with the requested
		// method; methods such as POST get an empty body, because OkHttp refuses them without one.
		Response response = okHttpClient.newCall(buildRequest(requestBuilder.url, requestBuilder.queryParams)
				.newBuilder().method(requestBuilder.method, HttpMethod.requiresRequestBody(requestBuilder.method)
						? RequestBody.create(null, new byte[0]) : null).build()).execute();
		try {
			if (!response.isSuccessful())
				throw new IOException("HTTP " + response.code() + " " + response.message());
			return converterFactory.convert(response.body(), type);
		} finally {
			response.close();
		}
	}
	
	/**
	 * handle is a value returned by get, or null. A call already answered gets no further
	 * callback.
	 */
	public void cancel(Object handle) {
		// A null handle, or any handle that is not a Call, is ignored.
		if (handle instanceof Call)
			((Call) handle).cancel();
	}
	
	private Request buildRequest(String relativePath, Map<String, String> params) {
		HttpUrl.Builder urlBuilder = baseUrl.resolve(relativePath).newBuilder();
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// Null values are left out of the query.
				if (entry.getValue() != null)
					urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
			}
		}
		return new Request.Builder().url(urlBuilder.build()).get().build();
	}
	
	private static Type responseType(HttpCallback<?> callback) {
		// Only the interfaces the callback's own class declares are examined. new
		// HttpCallback<Result<Config>>(){} yields Result<Config>, while a subclass of another
		// implementer, or a raw implementation, falls back to Object.class and leaves the shape to
		// Gson.
		for (Type t : callback.getClass().getGenericInterfaces()) {
			if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == HttpCallback.class)
				return ((ParameterizedType) t).getActualTypeArguments()[0];
		}
		return Object.class;
	}
	
	/**
	 * deliverFailure and deliverError differ only in which callback they reach; in both,
	 * cancellation takes precedence.
	 */
	private void deliverFailure(final Call call, final Exception e, final HttpCallback<?> callback) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (call.isCanceled())
					callback.onCancel();
				else
					callback.onFailure(call, e);
			}
		});
	}
	
	private void deliverError(final Call call, final Exception e, final HttpCallback<?> callback) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (call.isCanceled())
					callback.onCancel();
				else
					callback.onError(e);
			}
		});
	}
}
