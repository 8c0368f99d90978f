package cn.renvanex.tvlib.libhttp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request for HttpClient.execute. The url is relative to the client's base url.
 */
public class RequestBuilder {
	String url;
	String method = "GET";
	Map<String, String> queryParams = new LinkedHashMap<>();
	
	public RequestBuilder() {
		
	}
	
	public RequestBuilder setUrl(String relativePath) {
		this.url = relativePath;
		return this;
	}
	
	public RequestBuilder setMethod(String method) {
		this.method = method;
		return this;
	}
	
	/**
	 * A null value is skipped when the url is built.
	 */
	public RequestBuilder addQueryParam(String name, String value) {
		queryParams.put(name, value);
		return this;
	}
}
