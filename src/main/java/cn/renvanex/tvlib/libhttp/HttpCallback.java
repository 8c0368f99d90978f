package cn.renvanex.tvlib.libhttp;

import okhttp3.Call;

/**
 * Exactly one of these methods runs per request, always on the main thread. The response type is
 * taken from the type argument of the implementing class.
 */
public interface HttpCallback<T> {
	void onSuccess(Call call, HttpResponse<T> response);
	
	/** 网络错误或非2xx响应 */
	void onFailure(Call call, Exception e);
	
	/** 数据转换错误，或onSuccess中抛出的异常 */
	void onError(Exception e);
	
	void onCancel();
}
