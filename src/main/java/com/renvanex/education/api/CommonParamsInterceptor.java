/*
 * An OkHttp interceptor that passes each request to the rest of the chain unchanged and returns
 * the response.
 */
package com.renvanex.education.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
