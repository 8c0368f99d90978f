package cn.renvanex.tvlib.libhttp;

/**
 * The converted body of a successful response. The body may be null.
 */
public class HttpResponse<T> {
	private final T body;
	
	HttpResponse(T body) {
		this.body = body;
	}
	
	public T body() {
		return body;
	}
	
	public T getBody() {
		return body;
	}
}
