/*
 * Two-way result callback: onSuccess receives the data, and onFailed receives a Status.
 */
package com.renvanex.education.config;

public interface DataCallback<T> {

    void onSuccess(T data);

    void onFailed(Status status);

}
